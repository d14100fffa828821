/*
 * Shows the finished-consultation screen with its title set in init and two buttons: cancel goes
 * back as the back key would, and confirm opens the comment-publishing screen.
 */
package com.misarix.sy.activity;

import android.view.View;

import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.util.JumpUtils;

public class MyConsultFinishActivity extends GlhBaseTitleActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_myconsult_finish;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("我的咨询");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                // No extra is passed, so the next screen gets no order id.
                JumpUtils.toActivity(_mActivity,PublishConsulCommentActivity.class);
                break;
        }
    }
}
