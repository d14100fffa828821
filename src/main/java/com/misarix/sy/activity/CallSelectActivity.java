/*
 * Screen for choosing a form of address. Nine text views in a grid act as single-choice options,
 * the chosen text is copied into an editable field that can be changed by hand, and the agree
 * button returns the field's text to the caller. Clicks arrive through the ButterKnife bindings
 * made in onCreate.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;

/**
 * Description:选择称呼
 */
public class CallSelectActivity extends BaseUiActivity {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.et_selected)
    EditText etSelected;
    @BindView(R.id.btn_agree)
    Button btnAgree;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_select);
        // bind must follow setContentView, because the binding looks its views up in the window
        // and throws if any is missing.
        ButterKnife.bind(this);
        etSelected.setHint("选择称呼: ");

    }

    @Override
    public void setTitle(TextView mTitle2) {
        mTitle2.setText("选择称呼");
    }


    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.btn_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
                // Clears the selected state of every grid child first, so only the tapped option
                // stays selected. For example, tapping tv_3 after tv_1 leaves only tv_3 selected.
                setTvSelectedFalse();
                gridLayout.findViewById(view.getId()).setSelected(true);
                // The leading space becomes part of the field's text and is returned with it.
                etSelected.setText(" " + ((TextView) gridLayout.findViewById(view.getId())).getText());
                break;
            case R.id.btn_agree:
                Intent intent = getIntent();
                // The launching intent is reused as the result. The caller receives the field's
                // text under call_select_activity_text with result code 11.
                intent.putExtra("call_select_activity_text", etSelected.getText());
                setResult(11, intent);
                finish();
                break;
        }
    }

    private void setTvSelectedFalse() {
        // Every direct child of the grid is deselected, including any that is not an option.
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            gridLayout.getChildAt(i).setSelected(false);
        }
    }
}
