/*
 * Lists a doctor's user reviews. Each row shows the reviewer's phone number formatted by
 * StringUtils, the review text, and the total score, which AppraiseUtils draws both as a grade
 * label and as a star bar. Binding is done in convert, which CommonAdapter calls for each visible
 * row.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.AllInDoctorAppraise;
import com.misarix.sy.util.AppraiseUtils;
import com.misarix.sy.util.StringUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class UserEvaluationAdapter extends CommonAdapter<AllInDoctorAppraise> {

    public UserEvaluationAdapter(Context context, List<AllInDoctorAppraise> datas) {
        super(context, R.layout.item_user_evalution, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AllInDoctorAppraise bean, final int position) {

        // The phone number is passed through StringUtils.showUserPhone and not shown raw.
        holder.setText(R.id.tv_user, StringUtils.showUserPhone(bean.phoneNumber))
                .setText(R.id.tv_evalution,bean.result);

        TextView tv_grade = (TextView) holder.getView(R.id.tv_grade);

        // The same dimensionTotal feeds the grade text here and the star count below, so the two
        // always come from one score. mContext is the context field inherited from CommonAdapter.
        AppraiseUtils.showTvGrade(mContext,tv_grade,bean.dimensionTotal);

        StarBarView starBarGrade = (StarBarView) holder.getView(R.id.starBar);

        AppraiseUtils.showStar(starBarGrade,bean.dimensionTotal);
    }

}
