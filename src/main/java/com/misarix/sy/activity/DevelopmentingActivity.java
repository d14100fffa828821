/*
 * Shows a placeholder screen whose title and background are chosen by the string extra "fromWhere"
 * of the starting intent, while the back icon just finishes the activity. The layout must be set
 * and bound before init() runs, because init() writes to the bound views.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;

public class DevelopmentingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    private String fromWhere;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developmenting);

        ButterKnife.bind(this);

        // Read once here; the switch in init() needs it non-null, since switching on a null String
        // throws NullPointerException.
        fromWhere = getIntent().getStringExtra("fromWhere");
        init();
    }

    private void init() {
        // Three keys are recognised; any other value matches no case, leaving the title and
        // background as the layout defines them. For example "nursing" selects the drug_a_bg
        // background.
        switch (fromWhere) {
            case "homeService":
                tvTitle.setText("上门护理");
                rlParent.setBackground(ContextCompat.getDrawable(this, R.mipmap.drug_b_bg));
                break;
            case "nursing":
                tvTitle.setText("就医陪护");
                rlParent.setBackground(ContextCompat.getDrawable(this, R.mipmap.drug_a_bg));
                break;
            case "healthInsurance":
                tvTitle.setText("健康保险");
                rlParent.setBackground(ContextCompat.getDrawable(this, R.mipmap.drug_c_bg));
                break;
        }

    }

    /**
     * Reached through the binding's debounced listener on iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
