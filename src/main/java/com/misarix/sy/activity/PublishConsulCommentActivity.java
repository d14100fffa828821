/*
 * Lets the user rate a consultation order and submit the rating. init reads the order passed in
 * the launching intent under "data", shows its symptom and keeps its id. The confirm button builds
 * an appraisal from the account id, the order id, the comment text and four star bars, and posts
 * it through HttpHelper. When the server answers true, a toast is shown and the screen closes. A
 * false answer or a failed request leaves the screen open with no message.
 */
package com.misarix.sy.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.http.RequestBodyUtils;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.AllInDiseaseOrder;
import com.misarix.sy.pojo.responsebody.AllInOrderAppraise;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.AppraiseUtils;
import com.misarix.sy.util.ToastUtils;

import java.io.Serializable;

import okhttp3.RequestBody;

import retrofit2.Response;

public class PublishConsulCommentActivity extends GlhBaseTitleActivity {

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
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.add_photos)
    BGASortableNinePhotoLayout mAddPhotos;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Copied from the intent extra in init. It stays 0 when the extra is missing or is not an
     * AllInDiseaseOrder, and that 0 is then sent as diseaseOrderId.
     */
    private int orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_consultation_comment;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("咨询评价");
        //解析订单信息
        Serializable serializable = getIntent().getSerializableExtra("data");
        // The instanceof test is also false for a null extra, so a missing order skips the cast
        // and leaves the symptom text unchanged.
        if (serializable instanceof AllInDiseaseOrder) {
            AllInDiseaseOrder allInDiseaseOrder = (AllInDiseaseOrder) serializable;
            orderId = allInDiseaseOrder.orderId;
            mTvSymptom.setText(allInDiseaseOrder.symptom);
        }
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            publishComment();
        }
    }

    private void publishComment() {
        AllInOrderAppraise allInOrderAppraise = new AllInOrderAppraise();
        allInOrderAppraise.accountId = AccountManager.getInstance().getAccountId();
        allInOrderAppraise.diseaseOrderId = orderId;
        String comment = mEtComment.getText().toString().trim();
        // A blank or whitespace-only comment leaves result unset rather than sending an empty
        // string.
        if (!TextUtils.isEmpty(comment)) {
            allInOrderAppraise.result = comment;
        }
        // The bar names do not match the appraisal field names. whole goes to dimensionTotal, time
        // to dimensionTime, service to dimensionManner and skill to dimensionStrength, so keep
        // this mapping in step when the layout changes.
        int whole = AppraiseUtils.getStarScore(mStarBarWhole);
        int time = AppraiseUtils.getStarScore(mStarBarTime);
        int service = AppraiseUtils.getStarScore(mStarBarService);
        int skill = AppraiseUtils.getStarScore(mStarBarSkill);
        allInOrderAppraise.dimensionTotal = whole;
        allInOrderAppraise.dimensionTime = time;
        allInOrderAppraise.dimensionManner = service;
        allInOrderAppraise.dimensionStrength = skill;
        RequestBody requestBody = RequestBodyUtils.toRequestBody(allInOrderAppraise);
        // The post runs asynchronously. This method returns at once, and the outcome arrives in
        // setDate or setErrorMessage.
        HttpHelper.getInstance().postDiseaseAppraise(requestBody).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                // Only a true data value shows the toast and closes the activity. False falls
                // through and the user stays on the form.
                if (response.body().getData()) {
                    ToastUtils.Tip("评论成功");
                    PublishConsulCommentActivity.this.finish();
                }
            }

            // Errors are dropped here. Nothing is shown and the form stays filled, so the user can
            // tap confirm again.
            @Override
            public void setErrorMessage(String message) {
            }
        });
    }
}
