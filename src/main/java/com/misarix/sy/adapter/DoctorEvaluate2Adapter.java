/*
 * Shows evaluation phrases as chips that the user can toggle on and off. Selection state lives in
 * isSelects, a list of 0 or 1 values parallel to the tags, and getSelects lets callers read it.
 * Each bind copies the stored state into the TextView's tag and styles the chip from it. A click
 * flips both the view tag and the list entry, so the chip and the stored state stay in step.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.EvaluateDoctor2Tags;

import java.util.ArrayList;
import java.util.List;

public class DoctorEvaluate2Adapter extends RecyclerView.Adapter<DoctorEvaluate2Adapter.VH> {

    private final Context mContext;
    private final List<EvaluateDoctor2Tags> mDatas;
    /**
     * One entry per tag at the same index: 1 means selected, 0 means not.
     */
    private final ArrayList<Integer> isSelects = new ArrayList<>();

    public DoctorEvaluate2Adapter(Context context, List<EvaluateDoctor2Tags> tags) {
        mContext = context;
        // The loop only counts the tags to fill one 0 per tag, so tags must be non-null here even
        // though getItemCount tolerates a null list.
        for (EvaluateDoctor2Tags evaluateDoctor2Tags : tags) {
            isSelects.add(0);
        }

        mDatas = tags;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH vh = new VH(View.inflate(mContext, R.layout.item_doctor_evaluate2_recycler, null));
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        EvaluateDoctor2Tags tags = mDatas.get(position);
        holder.tv.setText(tags.getEvaluate());
        int selected = isSelects.get(position);
        // Mirrors the stored state into the view so the click handler can read it directly; this
        // is needed because a recycled holder still carries the previous row's tag.
        holder.tv.setTag(selected);
        if (selected == 1) {
            holder.tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_circle_blue_solid_bg));
            holder.tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_white));
        } else {
            holder.tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_circle_grey_bg));
            holder.tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_assist_2));
        }
        // A tag of 0 turns the chip blue with white text and records 1; any other tag turns it
        // grey and records 0.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                Integer tag = (Integer) textView.getTag();
                if (tag == 0) {
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_circle_blue_solid_bg));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_white));
                    // position is the one captured at bind time, so the entry written is the row
                    // this listener was created for.
                    isSelects.set(position,1);
                    textView.setTag(1);
                } else {
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_circle_grey_bg));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_assist_2));
                    isSelects.set(position,0);
                    textView.setTag(0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final TextView tv;

        public VH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            // The starting tag of 0 means an unbound chip reads as unselected; every bind
            // overwrites it.
            tv.setTag(0);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter the stored
     * selection.
     */
    public ArrayList<Integer> getSelects() {
        return isSelects;
    }
}
