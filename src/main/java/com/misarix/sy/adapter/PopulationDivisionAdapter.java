/*
 * Shows ten fixed population categories as tappable labels, and each label's selected state lives
 * in its TextView's Boolean tag. Binding records each label's TextView in lookup maps keyed by its
 * trimmed text. A tap first validates and toggles the label through clickChangeStyle, then applies
 * four exclusion rules that unselect conflicting labels. setIdCode supplies the ID number and the
 * derived age that the checks use, so it must accept a number before 老人, 小孩, 孕妇 or 85岁以上 can be
 * toggled. getTagList reads the tags back and turns each selected label into a tag through
 * Dictionary.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.constant.Dictionary;
import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopulationDivisionAdapter extends RecyclerView.Adapter<PopulationDivisionAdapter.VH> {
    private final Context mContext;
    private final List<String> mDatas;
    private final int mLayout;
    /**
     * Labels of which at most one may stay selected. Values start null and are filled with the
     * real TextView when that label is bound. These same keys are the labels that need an ID
     * number before they can be tapped.
     */
    private Map<String, TextView> mRejectView;
    /**
     * Second group of which at most one may stay selected: selecting one of these unselects the
     * other.
     */
    private Map<String, TextView> mRejectView2;
    /**
     * Group that conflicts with birthPlanTextView: selecting a member unselects that label, and
     * selecting that label unselects every member.
     */
    private Map<String, TextView> mRejectView3;
    /**
     * Same rule as mRejectView3, but against healthTextView instead.
     */
    private Map<String, TextView> mRejectView4;
    /**
     * Every bound label keyed by its text; getTagList reads the selection only from here.
     */
    private Map<String, TextView> mAllView;
    private TextView healthTextView;
    private TextView birthPlanTextView;

    //身份证号码
    private String mIdCode="";
    /**
     * Age derived from the ID number; it stays 0 until setIdCode parses one and falls back to 0 if
     * parsing fails.
     */
    private int mAge;

    public PopulationDivisionAdapter(Context context, int layout) {
        mContext = context;
        mLayout = layout;
        mDatas = new ArrayList<>();
        mDatas.add("老人");
        mDatas.add("小孩");
        mDatas.add("孕妇");
        mDatas.add("残疾");
        mDatas.add("计生");
        mDatas.add("困难");
        mDatas.add("85岁以上");
        mDatas.add("失能");
        mDatas.add("半失能");
        mDatas.add("健康人群");

        mRejectView = new HashMap<>();
        mRejectView.put("老人", null);
        mRejectView.put("小孩", null);
        mRejectView.put("孕妇", null);
        mRejectView.put("85岁以上", null);

        mRejectView2 = new HashMap<>();
        mRejectView2.put("失能", null);
        mRejectView2.put("半失能", null);

        mRejectView3 = new HashMap<>();
        mRejectView3.put("老人", null);
        mRejectView3.put("小孩", null);
        mRejectView3.put("85岁以上", null);

        mRejectView4 = new HashMap<>();
        mRejectView4.put("失能", null);
        mRejectView4.put("半失能", null);
        mRejectView4.put("残疾", null);

        mAllView = new HashMap<>();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, mLayout, null));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.textView.setText(mDatas.get(position));

        // Keys come from the text just set, so a rebound holder overwrites the entry for its label
        // and each map tracks the latest TextView for that label.
        mAllView.put(holder.textView.getText().toString().trim(), holder.textView);

        if (mRejectView.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (mRejectView2.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView2.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (mRejectView3.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView3.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (mRejectView4.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView4.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (TextUtils.equals(holder.textView.getText().toString().trim(), "健康人群")) {
            healthTextView = holder.textView;
        }
        if (TextUtils.equals(holder.textView.getText().toString().trim(), "计生")) {
            birthPlanTextView = holder.textView;
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: the toggle runs first so the exclusion rules read the new state,
                // and a refused tap leaves the label unselected, so every rule returns early. With
                // 老人 and 计生 selected and age 4, tapping 小孩 selects it, then mRejectView clears 老人,
                // 孕妇 and 85岁以上, and mRejectView3 clears 计生.
                clickChangeStyle((TextView) view);
                viewRejectOneToOne((TextView) view, mRejectView);
                viewRejectOneToOne((TextView) view, mRejectView2);
                viewRejectOneToMany((TextView) view, mRejectView3, birthPlanTextView);
                viewRejectOneToMany((TextView) view, mRejectView4, healthTextView);
            }
        });
    }

    /**
     * 当点击view状态变为选择时
     * 清除map中其他view被选中的状态
     */

    private void viewRejectOneToOne(TextView view, Map<String, TextView> map) {

        Boolean isChoose = getIsChoose(view);

        // Views outside the group are ignored, checked by identity against the stored TextViews.
        if (!map.containsValue(view)) {
            return;
        }
        //view不是选中，不清除map里面的三个，无反应
        if (!isChoose) {
            return;
        }
        //view是选中，清除map里面的其他选中，保留自己
        for (Map.Entry<String, TextView> next : map.entrySet()) {
            // The tapped view is recognised by equal text rather than identity, and every other
            // member is forced unselected, even one that is already unselected.
            if (!TextUtils.equals(next.getValue().getText(), view.getText())) {
                //不是自己，改变为非选中状态
                changeStyle(next.getValue(), false);
            }
        }

    }

    /**
     * 当点击的view状态变为选中时：
     * 1.如果view在map中，取消boss的选中状态
     * 2.如果view就是boss，取消map中所有view的选中状态
     */
    private void viewRejectOneToMany(TextView view, Map<String, TextView> map, TextView boss) {

        Boolean isChoose = getIsChoose(view);

        // The boss labels are not map keys, so inGroup and isBoss are never true together.
        boolean inGroup = map.containsValue(view);
        boolean isBoss = TextUtils.equals(view.getText(), boss.getText());
        if (!inGroup && !isBoss) {
            return;
        }
        if (inGroup) {
            if (!isChoose) {
                return;
            }
            // A member has just become selected, so the single boss label is unselected.
            changeStyle(boss, false);
        }

        if (isBoss) {
            if (!isChoose) {
                return;
            }
            // The boss has just become selected, so every member of the group is unselected.
            for (TextView textView : map.values()) {
                changeStyle(textView, false);
            }
        }
    }

    /**
     * 获取选中的类别
     */
    public List<String> getTagList() {
        ArrayList<String> list = new ArrayList<>();
        // Only labels that have been bound appear in mAllView, and a selected label whose
        // Dictionary lookup returns null is left out of the result.
        for (Map.Entry<String, TextView> entry : mAllView.entrySet()) {
            Boolean aBoolean = getIsChoose(entry.getValue());
            if (aBoolean) {
                String s = Dictionary.queryTagByValue(entry.getKey());
                if (s != null) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 获取视图选择状态
     */
    private Boolean getIsChoose(TextView textView) {
        // A label that was never toggled has no tag and counts as unselected.
        Boolean tag = (Boolean) textView.getTag();
        if (tag == null) {
            tag = false;
        }
        return tag;
    }

    /**
     * 点击改变视图状态
     */
    private void clickChangeStyle(TextView textView) {
        //身份证检测开始
        //mRejectView中的类别需先填写身份证号码
        for (Map.Entry<String, TextView> entry : mRejectView.entrySet()) {
            // Any mRejectView label, whether being selected or unselected, is refused with a tip
            // while no valid ID number has been accepted.
            if (TextUtils.equals(entry.getValue().getText(), textView.getText())) {
                if (TextUtils.isEmpty(mIdCode)) {
                    ToastUtils.Tip("请先填写正确的身份证号码");
                    return;
                }
            }
        }
        //判断老人
        if (!getIsChoose(textView) && TextUtils.equals(textView.getText().toString().trim(), "老人") && mAge < 65) {
            ToastUtils.Tip("大于65岁才能算老人哦");
            return;
        }
        //判断小孩
        if (!getIsChoose(textView) && TextUtils.equals(textView.getText().toString().trim(), "小孩") && mAge > 6) {
            ToastUtils.Tip("小于六岁才是小孩哦");
            return;
        }
        //判断85岁以上
        if (!getIsChoose(textView) && TextUtils.equals(textView.getText().toString().trim(), "85岁以上") && mAge < 85) {
            ToastUtils.Tip("身份证显示年龄没有85哦");
            return;
        }
        //判断孕妇
        if (!getIsChoose(textView) && TextUtils.equals(textView.getText().toString().trim(), "孕妇") && RegularHelper.isMan(mIdCode)) {
            ToastUtils.Tip("身份证显示为男性不能选择孕妇哦，请重性选择");
            return;
        }

        //身份证检测结束
        Boolean isChoose = getIsChoose(textView);
        //切换view选择状态
        changeStyle(textView, !isChoose);
    }

    public void setIdCode(String idCode) {
        // An invalid ID is ignored, and the previous ID and age are kept.
        if (!RegularHelper.isIDCard(idCode)) {
            return;
        }

        mIdCode = idCode;
        try {
            // If the age cannot be parsed, mAge becomes 0, which lets 小孩 be selected and blocks 老人
            // and 85岁以上.
            mAge = Integer.parseInt(RegularHelper.getAgeByCertId(mIdCode));
        } catch (Exception e) {
            mAge = 0;
        }
    }

    /**
     * view选择状态改变
     */
    private void changeStyle(TextView textView, boolean b) {
        if (b) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color._3ab0bb));
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corners_stoke_3ab0bb_2));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_main));
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corners_stoke_ccc_2));
        }
        // The tag is the only record of selected state that getIsChoose, and so getTagList and the
        // exclusion rules, read.
        textView.setTag(b);

    }

    public class VH extends RecyclerView.ViewHolder {
        private final TextView textView;

        public VH(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
