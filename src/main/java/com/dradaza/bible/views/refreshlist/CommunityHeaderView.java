package com.dradaza.bible.views.refreshlist;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The head of the community list: a cover that can be pulled down (pulled far enough and let go, it asks for a
 * refresh) and the row of tabs (0 and 1) that choose the list.
 */
public class CommunityHeaderView extends LinearLayout {
    private static final int TAB_COUNT = 2;
    private final int minHeight;
    private final int refreshDistance;
    private final LinearLayout cover;
    private final ProgressBar progressBar;
    private final LinearLayout tabRow;
    private int pulled;
    private int selectedTab;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private OnTabSelectListener onTabSelectListener;

    public CommunityHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        minHeight = (int) (96 * density);
        refreshDistance = (int) (64 * density);
        cover = new LinearLayout(context);
        cover.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        cover.addView(progressBar);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, getCoverHeight()));
        tabRow = new LinearLayout(context);
        for (int i = 0; i < TAB_COUNT; i++) {
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setText(String.valueOf(i + 1));
            int index = i;
            tab.setOnClickListener(v -> {
                selectTab(index);
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelected(index);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, minHeight - getCoverHeight()));
        selectTab(0);
    }

    /** A click on one of the header's tabs, passed on by a shared click listener: that tab is chosen. */
    public static void onHeaderClick(CommunityHeaderView header, android.view.View view) {
        int index = header.tabRow.indexOfChild(view);
        if (index >= 0) {
            header.selectTab(index);
            if (header.onTabSelectListener != null) {
                header.onTabSelectListener.onTabSelected(index);
            }
        }
    }

    public int getMinHeight() {
        return minHeight;
    }

    /** The height of the cover part above the tabs when nothing is pulled. */
    public int getCoverHeight() {
        return minHeight / 2;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    /** Pulls the cover by offsetY pixels; true when the move went to the header (pulling down, or back up while pulled). */
    public boolean move(float offsetY) {
        if (offsetY <= 0 && pulled == 0) {
            return false;
        }
        pulled = Math.max(0, pulled + (int) (offsetY / 2));
        setCoverHeight(getCoverHeight() + pulled);
        return true;
    }

    /** Lets go of a pull: far enough asks for a refresh. True when there was a pull to settle. */
    public boolean keyUp() {
        if (pulled == 0) {
            return false;
        }
        boolean refresh = pulled >= refreshDistance;
        pulled = 0;
        setCoverHeight(getCoverHeight());
        if (refresh && onRefreshListener != null) {
            setRefreshing(true);
            onRefreshListener.onRefresh();
        }
        return true;
    }

    public void setRefreshing(boolean refreshing) {
        progressBar.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public void selectTab(int tabIndex) {
        selectedTab = tabIndex;
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            tabRow.getChildAt(i).setSelected(i == selectedTab);
            tabRow.getChildAt(i).setAlpha(i == selectedTab ? 1f : 0.5f);
        }
    }

    private void setCoverHeight(int height) {
        LayoutParams params = (LayoutParams) cover.getLayoutParams();
        params.height = height;
        cover.setLayoutParams(params);
        if (getLayoutParams() != null) {
            getLayoutParams().height = height + tabRow.getLayoutParams().height;
            requestLayout();
        }
    }

    public interface OnTabSelectListener {
        void onTabSelected(int tabIndex);
    }
}
