/*
 * Shows the rating a user gave to one consultation order, whose id comes from the "data" intent
 * extra (0 when absent). init sets the title, reads the id and requests the appraisal; a
 * successful reply fills the result text and four star bars through setDataView. Errors are
 * ignored, so the views stay as laid out. The confirm button only closes the screen.
 */
package com.misarix.sy.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.AllInOrderAppraise;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import retrofit2.Response;

/**
 * 查看图文咨询评价
 */
public class LookConsultCommentActivity extends GlhBaseTitleActivity {

    @BindView(R.id.tv_symptom)
    TextView mTvSymptom;
    @BindView(R.id.starBar_whole)
    StarBarView mStarBarWhole;
    @BindView(R.id.starBar_time)
    StarBarView mStarBarTime;
    @BindView(R.id.starBar_service)
    StarBarView mStarBarService;
    @BindView(R.id.starBar_skill)
    StarBarView mStarBarSkill;
    @BindView(R.id.photos)
    BGANinePhotoLayout mPhotos;
    private int orderId;

    @Override
    protected void init() {
        // super.init runs first, before titleTv, which this class does not declare, is used.
        super.init();
        titleTv.setText("咨询评价");
        orderId = getIntent().getIntExtra("data", 0);
        getData();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        // The request is asynchronous; setDataView runs only when the callback's setDate is
        // called.
        HttpHelper.getInstance().lookDiseaseAppraise(orderId).enqueue(new HTCallback<AllInOrderAppraise>() {
            @Override
            public void setDate(Response<BaseResponse<AllInOrderAppraise>> response) {
                AllInOrderAppraise appraise = response.body().getData();
                setDataView(appraise);
            }

            @Override
            public void setErrorMessage(String error) {

            }
        });
    }

    private void setDataView(AllInOrderAppraise appraise) {
        mTvSymptom.setText(appraise.result);
        // Each score is halved to get the star mark; multiplying by 1.0 keeps the fraction, so a
        // score of 7 gives 3.5 stars.
        mStarBarWhole.setStarMark((float) (appraise.dimensionTotal * 1.0 / 2));
        mStarBarTime.setStarMark((float) (appraise.dimensionTime * 1.0 / 2));
        mStarBarService.setStarMark((float) (appraise.dimensionManner * 1.0 / 2));
        mStarBarSkill.setStarMark((float) (appraise.dimensionStrength * 1.0 / 2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_consult_comment;
    }
}
