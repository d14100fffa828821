/*
 * Shows a list of icon-and-caption items built from two parallel arrays, one drawable resource id
 * and one string per row, and reports taps by position to the listener given to the constructor.
 * Each bind stores the row's position in the item view's tag and registers the adapter itself as
 * the click listener. onClick then reads that tag back to learn which row was tapped.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.sy.R;

public class DailyMonitorAdapter extends RecyclerView.Adapter<DailyMonitorAdapter.VH> implements View.OnClickListener {

    private final Context mContext;
    /**
     * Drawable resource ids, matched by index to mDescribes.
     */
    private final int[] mIcons;
    private final String[] mDescribes;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public DailyMonitorAdapter(Context context, int[] icons, String[] describes,OnRecyclerViewItemClickListener onItemClickListener) {
        mContext = context;
        mIcons = icons;
        mDescribes = describes;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_daily_monitor, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.icon.setImageResource(mIcons[position]);
        holder.tv.setText(mDescribes[position]);
        // The tag is reset on every bind, so a recycled view always carries its current position
        // rather than the one it was first bound to.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Uses the shorter of the two arrays so neither is read past its end; with 5 icons and 4
        // descriptions, 4 rows are shown.
        return mIcons.length > mDescribes.length ? mDescribes.length : mIcons.length;
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so the constructor must be given a non-null
        // one.
        mOnItemClickListener.onItemClick( (Integer) v.getTag());
    }

    public class VH extends RecyclerView.ViewHolder{

        private final ImageView icon;
        private final TextView tv;

        public VH(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public interface OnRecyclerViewItemClickListener
    {
        void onItemClick(int position);
    }
}
