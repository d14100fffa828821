/*
 * Shows the picture paths or urls given to setData as a three-column grid of square cells, each
 * with a margin of 2 density-independent pixels, and with nested scrolling turned off. setData
 * replaces the list and forgets the last tap. A tap records the cell's adapter position before
 * calling the Delegate, so getCurrentClickItem returns that path until the data changes.
 */
package cn.bingoogolapple.photopicker.widget;

/*
 * Stand-in for BGANinePhotoLayout of BGAPhotoPicker (the served bga-photopicker 1.1.9 lacks the
 * API the app uses). Only what the app calls: a three-column grid of square pictures given as
 * paths or urls by setData; a tap is remembered and reported to the Delegate.
 */

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends RecyclerView {

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private static final int SPAN_COUNT = 3;

    private final ArrayList<String> mData = new ArrayList<>();
    private final int mSpacing;
    private Delegate mDelegate;
    private int mCurrentClickItemPosition = -1;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSpacing = (int) (2 * context.getResources().getDisplayMetrics().density);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setNestedScrollingEnabled(false);
        setAdapter(new PhotoAdapter());
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        mData.clear();
        if (photos != null) {
            mData.addAll(photos);
        }
        mCurrentClickItemPosition = -1;
        getAdapter().notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    /**
     * The path of the last tapped picture, or null before any tap.
     */
    public String getCurrentClickItem() {
        if (mCurrentClickItemPosition < 0 || mCurrentClickItemPosition >= mData.size()) {
            return null;
        }
        return mData.get(mCurrentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareItemLayout item = new SquareItemLayout(parent.getContext(), false);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(mSpacing, mSpacing, mSpacing, mSpacing);
            item.setLayoutParams(params);
            return new ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            SquareItemLayout item = (SquareItemLayout) holder.itemView;
            item.showPhoto(mData.get(position));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == NO_POSITION) {
                        return;
                    }
                    mCurrentClickItemPosition = pos;
                    if (mDelegate != null) {
                        mDelegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, pos, mData.get(pos), mData);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
