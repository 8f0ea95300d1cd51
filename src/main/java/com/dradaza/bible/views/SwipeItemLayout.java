/*
 * Lays its children edge to edge, the first as wide as the row and the rest beyond its right edge.
 * It reveals them by scrolling its own content between 0 and the menu width. The nested listener,
 * attached to a RecyclerView, finds the row under a touch and drags it with moveTo. On release it
 * snaps the row open or closed, and it remembers one open row.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the row itself and whose other children form a menu to its
 * right (such as a delete button); a leftward swipe reveals the menu and close() hides it again.
 * OnSwipeItemTouchListener, added to the RecyclerView, drives the swipes.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The first child is offered the full row width, and menu children at most that width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            // measureChild passes these specs through the child's layout params again and
            // subtracts padding, so they act as limits rather than final sizes.
            measureChild(child, childWidthSpec, heightMeasureSpec);
            // The row is as tall as its tallest visible child: a 72 px row with a 56 px button
            // gives 72.
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Menu children take the row's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Remeasured here because the final height is known only now. Each child keeps the
            // width measured above, and the first child keeps its own height.
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit edge to edge from x 0: a 360 px row with an 80 px menu puts the menu at 360
        // to 440, outside the view until scrolled.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /** Width of the menu that a full swipe reveals. */
    int getMenuWidth() {
        // Before the first measure the widths are 0, so moveTo cannot move the row yet.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    void moveTo(int offset) {
        // Clamps the scroll: with an 80 px menu, an offset of -20 gives 0 and 120 gives 80.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), offset)), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    /**
     * Swipes the row under the finger horizontally; a row already open is closed when another
     * touch starts elsewhere.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout touchedItem;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        /**
         * The row's scroll at touch down, so dragging an already open row continues from its open
         * offset.
         */
        private int startOffset;
        private boolean swiping;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    swiping = false;
                    // The search goes down into the list item, because the SwipeItemLayout may be
                    // nested inside it.
                    touchedItem = findSwipeItem(rv.findChildViewUnder(e.getX(), e.getY()));
                    if (openItem != null && openItem != touchedItem) {
                        openItem.close();
                        openItem = null;
                        // Claims the gesture, so the tap that closes the open row does not also
                        // reach the row under it. swiping stays false, so onTouchEvent ignores the
                        // rest of that gesture.
                        return true;
                    }
                    startOffset = touchedItem == null ? 0 : touchedItem.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touchedItem == null) {
                        return false;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // dx 30 and dy 10 with a slop of 8 is a swipe; dx 30 and dy 40 leaves the list
                    // to scroll.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        swiping = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touchedItem == null || !swiping) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A leftward drag makes dx negative and the offset grow: from 0, moving the
                    // finger from 300 to 250 gives moveTo(50).
                    touchedItem.moveTo(startOffset - (int) (e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at the halfway point: with an 80 px menu, 41 opens and 40 closes.
                    // CANCEL is handled like a release.
                    if (touchedItem.getScrollX() > touchedItem.getMenuWidth() / 2) {
                        touchedItem.open();
                        openItem = touchedItem;
                    } else {
                        touchedItem.close();
                        openItem = null;
                    }
                    swiping = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Depth-first search returning the first SwipeItemLayout in child order, or null for a
         * null view or one with none inside.
         */
        private static SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout item = findSwipeItem(group.getChildAt(i));
                    if (item != null) {
                        return item;
                    }
                }
            }
            return null;
        }
    }
}
