/*
 * A RecyclerView that builds its own header, footer and adapter in init and turns touch, scroll
 * and adapter events into calls on one CommunityRefreshListCallback. While the tracked scroll
 * offset is 0, vertical drags go first to the header's move and releases to keyUp, and any event
 * the header consumes never reaches RecyclerView. When scrolling stops at the end of the content,
 * the footer shows its loading state and more data is requested. mScrollY is the sum of dy and is
 * reset to 0 by initDate, when a callback is set, and by setRefreshing(true).
 */
package com.dradaza.bible.views.refreshlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;

import java.util.List;

public class CommunityRefreshList extends RecyclerView implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scroll offset summed from onScrolled deltas rather than read from the layout; mStart is the
     * raw Y of the last touch event handled.
     */
    private int mScrollY = 0;
    private float mStart;

    private LinearLayoutManager mLayoutManager;
    private CommunityHeaderView mHeadView;
    private CommunityRefreshAdapter mRefreshAdapter;
    private LoadMoreFooterView mFooterView;
    private CommunityRefreshListCallback mCallback;

    public CommunityRefreshList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(mLayoutManager);

        mHeadView = new CommunityHeaderView(getContext());
        mFooterView = new LoadMoreFooterView(getContext());

        // -1 is MATCH_PARENT; the header starts at its minimum height, and the footer below uses
        // -2, WRAP_CONTENT, for its height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, mHeadView.getMinHeight());
        mHeadView.setLayoutParams(params);

        ViewGroup.LayoutParams footerParams = new ViewGroup.LayoutParams(-1, -2);
        mFooterView.setLayoutParams(footerParams);
        mFooterView.showIdle();

        mRefreshAdapter = new CommunityRefreshAdapter(mHeadView, mFooterView);
        setAdapter(mRefreshAdapter);
        // mCallback is checked at tap time, so the callback may be set after construction.
        mRefreshAdapter.setOnItemClickListener(new CommunityRefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommunityInfo info) {
                if (mCallback != null) mCallback.onItemClick(info);
            }

            @Override
            public void onPrayClick(CommunityInfo info) {
                if (mCallback != null) mCallback.onPrayClick(info);
            }

            @Override
            public void onCommentClick(CommunityInfo info) {
                if (mCallback != null) mCallback.onCommentClick(info);
            }
        });
        mHeadView.setOnRefreshListener(this);
        mHeadView.setOnTabSelectListener(tabIndex -> dispatchTabSelected(tabIndex));
    }

    private void dispatchTabSelected(int tabIndex) {
        if (mCallback != null) mCallback.onTabSelected(tabIndex);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction() is compared without masking, so secondary-pointer actions match no case and
        // go straight to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStart = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollY == 0) {
                    // The offset is measured from the previous event, because mStart is updated on
                    // every move; for example, a finger moving from 500 to 520 gives 20.
                    float offsetY = ev.getRawY() - mStart;
                    if (mHeadView.move(offsetY)) {
                        mStart = ev.getRawY();
                        // When the header takes the drag, returning true keeps the list from
                        // scrolling at the same time.
                        return true;
                    }
                }
                mStart = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Returns true when the header's keyUp reports it handled the release.
                if (mHeadView.keyUp()) return true;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void initDate(List<CommunityInfo> list) {
        mRefreshAdapter.init(list);
        // The scroll reset and the onScrolled(0) report happen only when a callback is set.
        if (mCallback != null) {
            mScrollY = 0;
            mCallback.onScrolled(0);
        }
    }

    @Override
    public void onRefresh() {
        if (mCallback != null) mCallback.onRefresh();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Extent plus offset reaching the range means the viewport's bottom is at the end of
            // the content, for example 1000 + 2000 >= 3000; content shorter than the view also
            // meets this with offset 0.
            int totalItemCount = computeVerticalScrollExtent() + computeVerticalScrollOffset();
            if (totalItemCount >= computeVerticalScrollRange()) {
                mFooterView.showLoadding();
                if (mCallback != null) mCallback.onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        mScrollY += dy;
        if (mCallback != null) mCallback.onScrolled(mScrollY);
    }

    public void setRefreshing(boolean refresh) {
        // Starting a refresh jumps to the top and zeroes mScrollY so that header drags are
        // accepted again.
        if (refresh) {
            scrollToPosition(0);
            mScrollY = 0;
        }
        mHeadView.setRefreshing(refresh);
    }

    public void filterBlockUser() {
        mRefreshAdapter.filterBlockUser();
    }

    public LoadMoreFooterView getFooterView() {
        return mFooterView;
    }

    public void selectTab(int tabIndex) {
        mHeadView.selectTab(tabIndex);
    }

    public void setCommunityRefreshListCallback(CommunityRefreshListCallback callback) {
        mCallback = callback;
    }

    public void update(List<CommunityInfo> list) {
        mRefreshAdapter.update(list);
    }

    public interface CommunityRefreshListCallback {
        void onItemClick(CommunityInfo info);

        void onPrayClick(CommunityInfo info);

        void onCommentClick(CommunityInfo info);

        void onRefresh();

        void onLoadMore();

        void onScrolled(int scrollY);

        void onTabSelected(int tabIndex);
    }
}
