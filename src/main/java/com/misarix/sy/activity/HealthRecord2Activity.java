/*
 * Shows one patient's basic details and a set of rows that each open JiuZhenActivity for one
 * record category. onCreate binds the views, switches to the empty state, then starts an
 * asynchronous request through HttpHelper. The HTCallback either fills the detail views and
 * reveals the app bar and scroll view, or falls back to the empty state. The identity-card value
 * saved from that response is the only state shared with the click handler, which forwards it with
 * every row's launch.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.global.Constants;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PatientInformation;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Response;

public class HealthRecord2Activity extends BaseActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.cd_layout)
    CoordinatorLayout cdLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Identity-card value of the first returned record. It stays null until setDate finds a
     * record, and is sent as the cardNum extra on each row tap.
     */
    String cardNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_record2);
        ButterKnife.bind(this);

        // The empty layout is shown before the request is enqueued, so nothing half-filled is
        // visible while it is in flight, and the empty layout's own back button already works.
        showEmpty();

        initData();

    }

    private void initData() {
        // enqueue returns at once. One of the two callback methods runs when the request
        // completes, and both touch only the views bound above.
        HttpHelper.getInstance().getPatientInformation().enqueue(new HTCallback<List<PatientInformation>>() {
            @Override
            public void setErrorMessage(String m) {
                // A failed request leaves the screen in the same empty state that onCreate set.
                showEmpty();
            }

            @Override
            public void setDate(Response<BaseResponse<List<PatientInformation>>> response) {

                List<PatientInformation> list = response.body().getData();
                // Only the first record is used, and a null or empty list yields null and the
                // empty state below. Example: a list of two patients shows the first and ignores
                // the second.
                PatientInformation data = (list == null || list.isEmpty()) ? null : list.get(0);

                if (null != data) {
                    name.setText(data.getXINGMING());
                    tvSex.setText(data.getXINGBIE());
                    tvIdCard.setText(data.getSHENFENZ());
                    cardNum = data.getSHENFENZ();
                    tvAddress.setText(data.getJIATINGDZ());
                    tvCompany.setText(data.getGONGZUODW());

                    // This reverses showEmpty: it hides the placeholder, shows the header and
                    // content, and changes the status bar colour to match.
                    llEmpty.setVisibility(View.GONE);
                    appbar.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    cdLayout.setStatusBarBackgroundResource(R.color._3ab0bb);
                } else {
                    showEmpty();
                }

            }
        });
    }

    /**
     * Switches to the placeholder layout and wires its own back button, which lives inside llEmpty
     * rather than in the header, to close the screen. Calling this again just replaces that
     * listener.
     */
    void showEmpty() {
        llEmpty.setVisibility(View.VISIBLE);
        appbar.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        cdLayout.setStatusBarBackgroundResource(R.color.bg_gray);

        llEmpty.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * ButterKnife binds this to the back icon and nine rows. Each row launches JiuZhenActivity
     * with a type read from Constants.HEALTHRECORD2_ITEM at a fixed index, from 0 for
     * rl_MenZhenJiuZhen up to 8 for rl_ZhuYuanJianCha. That array therefore needs at least nine
     * entries, and its index order must stay aligned with the row ids.
     */
    @OnClick({R.id.iv_back, R.id.rl_MenZhenJiuZhen, R.id.rl_ZhuYuanJiuZhen, R.id.rl_MenZhenXiYao, R.id.rl_MenZhenZhongYao, R.id.rl_ZhuYuanYongYao, R.id.rl_MenZhenJianYan, R.id.rl_ZhuYuanJianYan, R.id.rl_MenZhenJianCha, R.id.rl_ZhuYuanJianCha})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The back icon closes the screen without starting anything.
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_MenZhenJiuZhen:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[0]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
            case R.id.rl_ZhuYuanJiuZhen:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[1]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;

            case R.id.rl_MenZhenXiYao:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[2]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
            case R.id.rl_MenZhenZhongYao:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[3]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
            case R.id.rl_ZhuYuanYongYao:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[4]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
            case R.id.rl_MenZhenJianYan:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[5]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
            case R.id.rl_ZhuYuanJianYan:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[6]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
            case R.id.rl_MenZhenJianCha:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[7]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
            case R.id.rl_ZhuYuanJianCha:
                intent = new Intent(this, JiuZhenActivity.class);
                intent.putExtra("type", Constants.HEALTHRECORD2_ITEM[8]);
                intent.putExtra("cardNum", cardNum);
                startActivity(intent);
                break;
        }
    }
}
