package fj.mtsortbutton.lib;

/*
 * Stand-in for SoreButton of the MTSortButton library (not served by the registry).
 * Only what the app calls: setViewControl, setView(list of layout ids) and init(). It is a
 * horizontally paged view with one page per layout id; each page is inflated and handed to the
 * ViewControl with its position. Its height follows the tallest page.
 */

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fj.mtsortbutton.lib.Interface.ViewControl;

import java.util.ArrayList;
import java.util.List;

public class SoreButton extends ViewPager {
    private final List<Integer> mLayouts = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private ViewControl mViewControl;

    public SoreButton(Context context) {
        super(context);
    }

    public SoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewControl(ViewControl viewControl) {
        mViewControl = viewControl;
    }

    /**
     * The layout ids of the pages, in page order.
     */
    public SoreButton setView(List<Integer> layouts) {
        mLayouts.clear();
        if (layouts != null) {
            mLayouts.addAll(layouts);
        }
        return this;
    }

    /**
     * Inflates every page, lets the ViewControl fill it, and shows the pages.
     */
    public void init() {
        mPages.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mLayouts.size(); i++) {
            View page = inflater.inflate(mLayouts.get(i), this, false);
            if (mViewControl != null) {
                mViewControl.setView(page, i);
            }
            mPages.add(page);
        }
        setOffscreenPageLimit(Math.max(1, mPages.size()));
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
