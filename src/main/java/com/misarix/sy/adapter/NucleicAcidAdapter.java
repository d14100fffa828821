/*
 * Binds HeSuanCheck reports into list rows. Each row has a summary line of name, sex and age, the
 * report name and department, and three staff fields. The nested RecyclerView and the item's
 * detail list are handed to OnItemResultListener, which fills them in. The listener must be set
 * before any row binds, because convert calls it without a null check.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.HeSuanCheck;
import com.misarix.sy.util.TimeUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class NucleicAcidAdapter extends CommonAdapter<HeSuanCheck> {
    private OnItemResultListener listener;

    public void setOnItemResultListener(OnItemResultListener listener) {
        this.listener = listener;
    }

    public NucleicAcidAdapter(Context context, List<HeSuanCheck> datas) {
        super(context, R.layout.item_nucleicacid, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HeSuanCheck item, int position) {
        String sex = item.xingbie;
        // Sex codes: "0" or "9" mean unknown, "1" male, "2" female, and anything else, null
        // included, gives an empty string; for example "2" becomes "女性".
        if ("0".equals(sex) || "9".equals(sex)) {
            sex = "未知性别";
        } else if ("1".equals(sex)) {
            sex = "男性";
        } else if ("2".equals(sex)) {
            sex = "女性";
        } else {
            sex = "";
        }
        // Name, sex and age are joined by three spaces, and the age comes from TimeUtils.getHcAge
        // on chushengrq.
        holder.setText(R.id.tv_info, item.xingming + "   " + sex + "   " + TimeUtils.getHcAge(item.chushengrq) + "岁")
                .setText(R.id.tv_project, item.jianyanbgmc)
                .setText(R.id.tv_department, item.jianyanbgdjg)
                .setText(R.id.tv_doctor_1, item.shenqingz)
                .setText(R.id.tv_doctor_2, item.zhixingz)
                .setText(R.id.tv_doctor_3, item.shenhez);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // The listener fills each row's inner RecyclerView; if none was set, this line throws a
        // NullPointerException.
        listener.onResult(recyclerView, item.heSuanDetailList);
    }

    /**
     * Callback that receives a row's inner RecyclerView together with that report's detail
     * entries.
     */
    public interface OnItemResultListener {
        void onResult(RecyclerView recyclerView, List<HeSuanCheck.HeSuanDetailListBean> list);
    }
}
