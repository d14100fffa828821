/*
 * Pinning runs from the list's own scroll listener. Each scroll calls updatePinned, which walks
 * back from the first visible row to its section header. ensurePinned builds and lays out a
 * detached copy of that header from the adapter, and updatePinned then measures how far the next
 * header pushes it. dispatchDraw paints the copy over the children, and dispatchTouchEvent
 * captures touches that start on it. A data change or a new adapter drops the copy, and the next
 * scroll rebuilds it.
 */
package com.misarix.sy.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section headers stay pinned: while the rows of a section scroll under the top
 * edge, a copy of that section's header stays drawn there, and the next header pushes it up and
 * out. The adapter says which of its view types are headers by implementing
 * PinnedSectionListAdapter. Tapping the pinned copy clicks the header's own row.
 */
public class PinnedSectionListView extends ListView {

    /**
     * An adapter whose header rows get pinned.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        /**
         * True for the view type of the section header rows.
         */
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * Marks that no header type is remembered; isPinned never asks about types below zero.
     */
    private static final int NO_VIEW_TYPE = -1;

    /**
     * The listener set by outside code; the list's own listener forwards every callback to it.
     */
    private OnScrollListener delegateOnScrollListener;

    /**
     * The copy of the current section's header, made by the adapter, drawn over the top edge.
     */
    private View pinnedView;
    /**
     * Adapter position of the header copied into pinnedView, or -1 when there is none.
     */
    private int pinnedPosition = -1;
    /**
     * The view type of that header, which decides whether pinnedView can be handed back as a
     * convertView.
     */
    private int pinnedViewType = NO_VIEW_TYPE;
    /**
     * Zero or less: how far the next header has pushed the pinned copy up.
     */
    private int translateY;

    private final int touchSlop;
    private boolean touchOnPinned;
    private float touchDownY;
    /**
     * A copy of the down event on the pinned header, replayed to the list if the touch turns into
     * a drag.
     */
    private MotionEvent downEvent;

    private final OnScrollListener onScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateOnScrollListener != null) {
                delegateOnScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateOnScrollListener != null) {
                delegateOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            // The delegate is told first, then the pin is updated for the new scroll position.
            updatePinned(firstVisibleItem, visibleItemCount);
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Positions may have shifted, so the copy is dropped and rebuilt on the next scroll.
            destroyPinned();
        }

        @Override
        public void onInvalidated() {
            destroyPinned();
        }
    };

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnScrollListener(onScrollListener);
    }

    /**
     * The list keeps its own scroll listener for the pinning; a listener set here is told too.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only the list's own listener reaches ListView. Any other replaces the delegate, so one
        // outside listener is kept at a time.
        if (l == onScrollListener) {
            super.setOnScrollListener(l);
        } else {
            delegateOnScrollListener = l;
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old != null) {
            // The observer comes off the previous adapter before the swap, so a replaced adapter
            // no longer clears the pin.
            old.unregisterDataSetObserver(dataSetObserver);
        }
        destroyPinned();
        super.setAdapter(adapter);
        if (adapter != null) {
            // Registered on the list's own (possibly header-wrapped) adapter, as unregistered above.
            getAdapter().registerDataSetObserver(dataSetObserver);
        }
    }

    private PinnedSectionListAdapter pinnedAdapter() {
        ListAdapter adapter = getAdapter();
        // With list header or footer views, getAdapter returns a wrapper, so the caller's adapter
        // is unwrapped before the type check.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    private boolean isPinned(int position) {
        PinnedSectionListAdapter pinned = pinnedAdapter();
        ListAdapter adapter = getAdapter();
        // Positions count in the list's own adapter, so added list headers shift them; positions
        // out of range are never pinned.
        if (pinned == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        int viewType = adapter.getItemViewType(position);
        return viewType >= 0 && pinned.isItemViewTypePinned(viewType);
    }

    private void updatePinned(int firstVisibleItem, int visibleItemCount) {
        if (pinnedAdapter() == null || visibleItemCount == 0) {
            destroyPinned();
            return;
        }
        int sectionPosition = firstVisibleItem;
        // Walks up from the first visible row to the nearest header. With rows 5 to 9 visible and
        // a header at 4, it finds 4.
        while (sectionPosition >= 0 && !isPinned(sectionPosition)) {
            sectionPosition--;
        }
        View firstChild = getChildAt(0);
        // No section above, or its header is fully in view at the top: nothing to pin.
        if (sectionPosition < 0 || (sectionPosition == firstVisibleItem
                && firstChild != null && firstChild.getTop() >= getPaddingTop())) {
            destroyPinned();
            return;
        }
        ensurePinned(sectionPosition);
        if (pinnedView == null) {
            return;
        }
        translateY = 0;
        int pinnedBottom = getPaddingTop() + pinnedView.getHeight();
        // Finds the first header among the visible rows below the top one. If its top is above the
        // copy's bottom, the copy shifts up by the overlap: a 60-pixel copy with no padding and
        // the next header at 40 gives translateY -20.
        for (int position = firstVisibleItem + 1; position < firstVisibleItem + visibleItemCount; position++) {
            if (isPinned(position)) {
                View next = getChildAt(position - firstVisibleItem);
                if (next != null && next.getTop() < pinnedBottom) {
                    translateY = next.getTop() - pinnedBottom;
                }
                break;
            }
        }
        invalidate();
    }

    private void ensurePinned(int position) {
        // The copy is kept while the same header stays pinned, so the adapter is asked again only
        // when the section changes.
        if (pinnedView != null && pinnedPosition == position) {
            return;
        }
        ListAdapter adapter = getAdapter();
        int viewType = adapter.getItemViewType(position);
        // The old copy is offered for reuse only when the new header has the same view type.
        View convertView = viewType == pinnedViewType ? pinnedView : null;
        View view = adapter.getView(position, convertView, this);
        if (view == null) {
            destroyPinned();
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Width is the list's inner width. Height is the layout's fixed height when one is set,
        // otherwise whatever the header asks for.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        // The copy is laid out at the origin, because dispatchDraw translates the canvas to the
        // padding corner.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedView = view;
        pinnedPosition = position;
        pinnedViewType = viewType;
        translateY = 0;
    }

    private void destroyPinned() {
        if (pinnedView != null) {
            pinnedView = null;
            pinnedPosition = -1;
            pinnedViewType = NO_VIEW_TYPE;
            translateY = 0;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            canvas.save();
            // Clipping from the top padding down to the shifted bottom edge hides the part of the
            // copy pushed above the list's top.
            canvas.clipRect(left, top, left + pinnedView.getWidth(), top + pinnedView.getHeight() + translateY);
            canvas.translate(left, top + translateY);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }

    private boolean isPinnedViewTouched(float x, float y) {
        if (pinnedView == null) {
            return false;
        }
        int left = getPaddingLeft();
        // The hit area follows the drawn position, translateY included.
        int top = getPaddingTop() + translateY;
        return x >= left && x < left + pinnedView.getWidth()
                && y >= top && y < top + pinnedView.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The down is not passed to the list, so the row underneath sees nothing unless the touch
        // becomes a drag.
        if (action == MotionEvent.ACTION_DOWN && isPinnedViewTouched(ev.getX(), ev.getY())) {
            touchOnPinned = true;
            touchDownY = ev.getY();
            downEvent = MotionEvent.obtain(ev);
            return true;
        }
        if (touchOnPinned) {
            if (action == MotionEvent.ACTION_UP) {
                if (isPinnedViewTouched(ev.getX(), ev.getY()) && pinnedView != null) {
                    // A tap released inside the copy clicks the header's row, with its item id
                    // from the list's adapter.
                    performItemClick(pinnedView, pinnedPosition, getAdapter().getItemId(pinnedPosition));
                }
                clearTouch();
            } else if (action == MotionEvent.ACTION_CANCEL) {
                clearTouch();
            } else if (action == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - touchDownY) > touchSlop) {
                // A drag that starts on the pinned header scrolls the list as usual.
                super.dispatchTouchEvent(downEvent);
                // The current move follows the replayed down, so scrolling starts from the
                // original touch point.
                super.dispatchTouchEvent(ev);
                clearTouch();
            }
            // Every event of a touch that began on the copy is consumed here until it ends or
            // becomes a drag.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void clearTouch() {
        touchOnPinned = false;
        if (downEvent != null) {
            // The saved down event is recycled, returning it to the pool.
            downEvent.recycle();
            downEvent = null;
        }
    }
}
