/*
 * Shows a paged, pull-to-refresh news feed in a RecyclerView. requestNews enqueues the list
 * request with NewsListCallback plus a featured-story request, and the callback rebuilds or
 * extends the adapter's dataList. The endless-scroll listener raises pageIndex for the next page.
 * A pending featured item kept in pendingNews is pinned to the top of the first page by
 * insertPendingNews. Each response gets an ad placeholder, and onResume strips ad items and cached
 * ad views once ads are removed.
 */
package com.dradaza.bible.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.community.StoryDetailRequest;
import com.dradaza.bible.api.request.news.NewsListRequest;
import com.dradaza.bible.entity.news.NewsFlowBean;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.ui.adapter.NewsFlowAdapter;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BNewsFragment extends BaseFragment implements OnListLoadNextPageListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_STATE = 0;
    public NewsFlowAdapter adapter;
    public LoadMoreFooterView footerView;
    public LinearLayout rootLayout;
    public View searchLayout;
    /**
     * Item to pin at the top of page 0; it is cleared whenever a featured-story request is
     * enqueued, and insertPendingNews does nothing while it is null.
     */
    public NewsInformationBean pendingNews;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public int dividerColor;
    /**
     * Zero-based page counter: onRefresh resets it to 0 and onLoadNextPage adds 1; page 0
     * responses replace the list, later ones append to it.
     */
    public int pageIndex = 0;
    /**
     * Used only as the page size passed to loadAdForPage.
     */
    public int pageSize = 20;

    public class NewsListCallback extends ApiCallback<ApiResponse<ArrayList<NewsInformationBean>>> {
        public NewsListCallback() {
        }

        @Override 
        public final void onFailure(int code, String message) {
            BNewsFragment bNewsFragment = BNewsFragment.this;
            // A failure on the first page shows the empty-state text in the footer; on later pages
            // the footer completes with no text.
            if (bNewsFragment.pageIndex == 0) {
                bNewsFragment.footerView.showComplete(bNewsFragment.getString(R.string.audio_player_empty));
            } else {
                bNewsFragment.footerView.showComplete("");
            }
        }

        @Override 
        public final void onFinish() {
            super.onFinish();
            // Stops the pull-to-refresh spinner once the call has finished.
            BNewsFragment.this.refreshLayout.setRefreshing(false);
        }

        @Override 
        public final void onSuccess(ApiResponse<ArrayList<NewsInformationBean>> apiResponse) {
            BNewsFragment bNewsFragment = BNewsFragment.this;
            ArrayList<NewsInformationBean> list = apiResponse.getData();
            int state = BNewsFragment.DEFAULT_STATE;
            Objects.requireNonNull(bNewsFragment);
            // A null data list changes nothing, not even the footer.
            if (list != null) {
                // First page: the old items are dropped and the pending featured item, if any, is
                // put back on top before the new page is appended.
                if (bNewsFragment.pageIndex == 0) {
                    bNewsFragment.adapter.dataList.clear();
                    bNewsFragment.insertPendingNews();
                }
                if (list.size() > 0) {
                    // The first item of every page, not only page 0, gets view type 2.
                    list.get(0).setViewType(2);
                }
                // An ad placeholder goes in at the third position
                if (list.size() >= 2) {
                    // A page of 5 items becomes 6 with the placeholder at index 2 between the
                    // second and third item; a page of exactly 2 gets it at the end, and a single
                    // item gets none.
                    NewsInformationBean newsInformationBean = new NewsInformationBean();
                    newsInformationBean.setViewType(3);
                    newsInformationBean.markAd();
                    list.add(2, newsInformationBean);
                }
                bNewsFragment.footerView.showComplete("");
                // New items are appended after whatever is already there, including a pending item
                // inserted above.
                bNewsFragment.adapter.dataList.addAll(list);
                bNewsFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The flag only decides whether ads for the current page are requested alongside the list.
     */
    public final void fetchNews(boolean z16) {
        this.commonHelper.enqueue(new NewsListRequest(), new NewsListCallback());
        if (z16) {
            this.adapter.loadAdForPage(this.pageIndex, this.pageSize);
        }
    }

    // Puts the pending item at the top unless the first item already has view type 1.
    public final void insertPendingNews() {
        if (this.adapter.dataList == null || this.pendingNews == null) {
            return;
        }
        if (this.adapter.dataList.size() == 0) {
            this.adapter.dataList.add(this.pendingNews);
            this.adapter.notifyDataSetChanged();
            return;
        }
        List<NewsInformationBean> list = this.adapter.dataList;
        if (list.get(0).getViewType() == 1) {
            return;
        }
        this.adapter.dataList.add(0, this.pendingNews);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * pendingNews is cleared before the featured-story request is enqueued, so insertPendingNews
     * has nothing to add until it is set again.
     */
    public final void requestNews() {
        fetchNews(true);
        this.pendingNews = null;
        this.commonHelper.enqueue(new StoryDetailRequest(), new FeaturedNewsCallback(this));
    }

    @Override 
    public final View createContentView(LayoutInflater layoutInflater) {
        // Inflated without a parent; the views are kept in fields because onViewCreated and the
        // callbacks use them.
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.fragment_home_new_news_layout, null);
        this.rootLayout = linearLayout;
        this.refreshLayout = (SwipeRefreshLayout) linearLayout.findViewById(R.id.swiperefreshLayout);
        this.searchLayout = this.rootLayout.findViewById(R.id.ll_search_layout);
        this.recyclerView = (RecyclerView) this.rootLayout.findViewById(R.id.recyclerview);
        return this.rootLayout;
    }

    @Override 
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        NewsFlowBean newsFlowBean;
        super.onActivityResult(requestCode, resultCode, intent);
        // Applied only for an OK result (-1 is Activity.RESULT_OK) with request code 273 and a
        // news_bean whose id is positive.
        if (resultCode == -1 && requestCode == 273 && intent != null && (newsFlowBean = (NewsFlowBean) intent.getSerializableExtra("news_bean")) != null && newsFlowBean.get_id() > 0) {
            int index = 0;
            while (true) {
                if (index >= this.adapter.dataList.size()) {
                    break;
                }
                // Stops at the first item with the same id; the like value is written and redrawn
                // only when it differs.
                if (this.adapter.dataList.get(index).get_id() == newsFlowBean.get_id()) {
                    if (this.adapter.dataList.get(index).getLike() != newsFlowBean.getLike()) {
                        this.adapter.dataList.get(index).setLike(newsFlowBean.getLike());
                        NewsFlowAdapter newsFlowAdapter = this.adapter;
                        // Adapter positions count the header when there is one, so list index 3
                        // becomes position 4 with a header.
                        newsFlowAdapter.notifyItemChanged((newsFlowAdapter.hasHeaderLayout() ? 1 : 0) + index);
                    }
                    break;
                } else {
                    index++;
                }
            }
        }
    }

    @Override 
    public final void onLoadNextPage(View view) {
        // The increment comes before the request so the callback treats the response as a later
        // page and appends it.
        this.pageIndex++;
        requestNews();
        this.footerView.showLoadding();
    }

    @Override 
    public final void onRefresh() {
        // Resetting to 0 makes the next successful response clear the list and re-pin the pending
        // item.
        this.pageIndex = 0;
        requestNews();
        EventTracker.getInstance().sendSimpleEvent("Discover_pageFresh");
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // An empty list on resume starts a load without the page's ad request, clears the pending
        // item, fetches the featured story and shows the spinner; ads are requested on the next
        // line in every case.
        if (this.adapter.dataList.size() == 0) {
            fetchNews(false);
            this.pendingNews = null;
            this.commonHelper.enqueue(new StoryDetailRequest(), new FeaturedNewsCallback(this));
            this.refreshLayout.setRefreshing(true);
        }
        this.adapter.loadAdForPage(this.pageIndex, this.pageSize);
        // Once ads are removed, ad items are dropped walking backwards so a removal does not shift
        // indices still to be checked, and cached ad views are cleared.
        if (BillingManager2.isAdRemoved()) {
            NewsFlowAdapter newsFlowAdapter = this.adapter;
            if (newsFlowAdapter != null) {
                boolean z16 = false;
                if (newsFlowAdapter.dataList.size() > 0) {
                    for (int size = newsFlowAdapter.dataList.size() - 1; size >= 0; size--) {
                        if (newsFlowAdapter.dataList.get(size).isAd()) {
                            newsFlowAdapter.dataList.remove(size);
                            z16 = true;
                        }
                    }
                }
                // Cached ad views alone force a redraw, even when no ad item was in the list.
                if (newsFlowAdapter.adViews.size() > 0) {
                    z16 = true;
                }
                SparseArray<View> sparseArray = newsFlowAdapter.adViews;
                if (sparseArray != null) {
                    sparseArray.clear();
                }
                if (z16) {
                    newsFlowAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        // Setup runs only while the RecyclerView has no adapter, so a second call does not add
        // another decoration, footer or scroll listener.
        if (this.recyclerView.getAdapter() == null) {
            this.dividerColor = getResources().getColor(R.color.color_e8e8e8);
            // 8 is View.GONE: the search bar is hidden, though it still gets a click listener
            // below.
            this.rootLayout.findViewById(R.id.ll_search_layout).setVisibility(8);
            // Mode 1 keeps the light divider colour; any other mode uses a fixed packed ARGB
            // value.
            if (Utils.getCurrentMode() == 1) {
                this.dividerColor = getResources().getColor(R.color.color_e8e8e8);
            } else {
                this.dividerColor = 452984831;
            }
            this.adapter = new NewsFlowAdapter(getContext());
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.recyclerView.addItemDecoration(new HideSingleItemDividerDecoration(getContext(), this.dividerColor, MetricsUtils.dp2px(getContext(), 1.0f)).setDividerPadding(MetricsUtils.dp2px(getContext(), 12.0f), MetricsUtils.dp2px(getContext(), 12.0f)));
            LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
            this.footerView = loadMoreFooterView;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the width and wraps
            // its height.
            loadMoreFooterView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            this.adapter.addFooterView(this.footerView);
            EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener();
            endlessRecyclerOnScrollListener.setOnListLoadNextPageListener(this);
            endlessRecyclerOnScrollListener.setLoadMoreFooterView(this.footerView);
            this.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
            this.refreshLayout.setOnRefreshListener(this);
            this.searchLayout.setOnClickListener(new NewsSearchClickListener(this));
            this.adapter.setOnItemClickListener(new NewsItemClickListener(this));
        }
        // Sent on every onViewCreated, not only on the first setup.
        EventTracker.getInstance().sendSimpleEvent("Discover_article_list_total");
    }
}
