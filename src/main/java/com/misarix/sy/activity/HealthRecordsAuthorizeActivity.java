/*
 * Shows a consent screen where the user must tick a checkbox before the app sends a server request
 * authorizing health-record lookup. init colors the agreement sentence in three runs. A tap on the
 * checkbox flips the check flag and its icon, and a tap on confirm reads that flag in auth before
 * calling the server. A tap on the agreement row opens the agreement as a web page instead. The
 * screen closes itself only after the server answers true.
 */
package com.misarix.sy.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Response;

public class HealthRecordsAuthorizeActivity extends GlhBaseTitleActivity {


    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Starts false on every creation, so the user must tick the box again each time the screen
     * opens; auth refuses to send while it is false.
     */
    private boolean check = false;


    @Override
    protected void init() {
        super.init();
        titleTv.setText("服务授权");
        mViewLine.setVisibility(View.GONE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("同意《用户授权协议》，授权健康盛京 APP 获取居民姓名、手机号、证件号用于查询居民健康档案");
        ForegroundColorSpan colorSpan0 = new ForegroundColorSpan(getResources().getColor(R.color.text_assist));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.text_theme));
        // Span ranges are character indices into the 46-character text: 0–2 covers the two leading
        // characters, 2–10 the bracketed agreement title with both brackets, and 10–46 the rest.
        // Editing the text without recomputing these puts colors on the wrong words, and an end
        // past the text length throws.
        spannableStringBuilder.setSpan(colorSpan0, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inclusive at both ends, so text later inserted at either boundary would also take the
        // theme color.
        spannableStringBuilder.setSpan(colorSpan1, 2, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_assist)), 10, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAgree.setText(spannableStringBuilder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthrecord_author;
    }


    @OnClick({R.id.iv_check, R.id.tv_confirm, R.id.ll_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                // The icon is set from the new flag value, so the picture and the flag stay in
                // step.
                check = !check;
                if (check) {
                    mIvCheck.setImageResource(R.mipmap.app_sel);
                } else {
                    mIvCheck.setImageResource(R.mipmap.app_unselect);
                }
                break;
            case R.id.tv_confirm:
                auth();
                break;
            case R.id.ll_agree:
                JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.INPATIENT_RECORDS_AUTHOR);
                break;
        }
    }

    private void auth() {
        if (!check) {
            ToastUtils.Tip("请先阅读用户授权协议");
            return;
        }

        HttpHelper.getInstance().postZxAuth()
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                       // Only a true result shows the success toast and closes the screen; a false
                       // result leaves the screen open with no message.
                       if (response.body().getData()){
                           ToastUtils.Tip("授权成功");
                           finish();
                       }
                    }
                });
    }
}
