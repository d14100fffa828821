package com.misarix.sy.adapter;

import android.widget.TextView;

import com.brioal.starbar.StarBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.AllInDoctor;
import com.misarix.sy.util.AppraiseUtils;
import com.misarix.sy.util.StringUtils;

import java.util.List;

/**
 * One user appraisal per row. The phone number is masked by StringUtils and the score shows as
 * both text and stars.
 */
public class DoctorInfoDetailScoreAdapter extends BaseQuickAdapter<AllInDoctor.DiseaseOrderAppraiseListBean, BaseViewHolder> {

    public DoctorInfoDetailScoreAdapter(List<AllInDoctor.DiseaseOrderAppraiseListBean> list) {
        super(R.layout.item_user_evalution, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllInDoctor.DiseaseOrderAppraiseListBean item) {
        helper.setText(R.id.tv_user, StringUtils.showUserPhone(item.phoneNumber))
                .setText(R.id.tv_evalution, item.result);
        TextView tvGrade = helper.getView(R.id.tv_grade);
        // The same dimensionTotal drives both the grade text and the star bar.
        AppraiseUtils.showTvGrade(mContext,tvGrade, item.dimensionTotal);
        StarBarView starBarView = helper.getView(R.id.starBar);
        AppraiseUtils.showStar(starBarView, item.dimensionTotal);
    }

}
