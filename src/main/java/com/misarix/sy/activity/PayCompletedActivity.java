/*
 * Shows the payment completed screen. The back button, the icon and the hardware back key all post
 * a ShopMallPayBean on the default EventBus and then finish the activity.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.pojo.eventBean.ShopMallPayBean;

import org.greenrobot.eventbus.EventBus;

public class PayCompletedActivity extends BaseUiActivity {


    @Override
    public void setTitle(TextView mTitleText) {
        mTitleText.setText("支付完成");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_complete);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_icon,R.id.btn_back})
    public void onClick(View view) {
        // btn_back and the icon share one path, so either tap ends the screen the same way.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.iv_icon:
            case R.id.iv_back:
                // Posting before finish lets subscribers on the default EventBus react to the
                // completed payment.
                EventBus.getDefault().post(new ShopMallPayBean());
                finish();
                break;
        }
    }

    /**
     * Back is consumed here; other keys reach default handling. Back goes through the
     * same post-and-finish path as the button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new ShopMallPayBean());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
