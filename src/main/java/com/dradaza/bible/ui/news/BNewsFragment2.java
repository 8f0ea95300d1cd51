/*
 * A simpler paged news list backed by DevotionPartAdapter. requestNews enqueues the list request,
 * NewsListCallback clears the list on page 0 and appends each response, and the endless-scroll
 * listener advances pageIndex. Item clicks open NewsDetailActivity with request code 273, and
 * onActivityResult copies a changed like state back into the matching item. Unlike BNewsFragment
 * it has no pinned featured item, no ad placeholder and no ad cleanup.
 */
package com.dradaza.bible.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.news.NewsListRequest;
import com.dradaza.bible.entity.news.NewsFlowBean;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.ui.base.BaseFragment;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;

import java.util.ArrayList;
import java.util.Objects;

public class BNewsFragment2 extends BaseFragment implements OnListLoadNextPageListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_STATE = 0;
    public DevotionPartAdapter adapter;
    public LoadMoreFooterView footerView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Zero-based: onRefresh sets it to 0 and onLoadNextPage adds 1 before requesting, and only
     * page 0 responses clear the list.
     */
    public int pageIndex = 0;

    public class NewsListCallback extends ApiCallback<ApiResponse<ArrayList<NewsInformationBean>>> {
        public NewsListCallback() {
        }

        @Override 
        public final void onFailure(int code, String message) {
            BNewsFragment2 bNewsFragment2 = BNewsFragment2.this;
            bNewsFragment2.footerView.showComplete(bNewsFragment2.getString(R.string.audio_player_empty));
        }

        @Override 
        public final void onFinish() {
            super.onFinish();
            BNewsFragment2.this.refreshLayout.setRefreshing(false);
        }

        @Override 
        public final void onSuccess(ApiResponse<ArrayList<NewsInformationBean>> apiResponse) {
            BNewsFragment2 bNewsFragment2 = BNewsFragment2.this;
            ArrayList<NewsInformationBean> list = apiResponse.getData();
            int state = BNewsFragment2.DEFAULT_STATE;
            Objects.requireNonNull(bNewsFragment2);
            // A null data list leaves the items and the footer as they were.
            if (list != null) {
                if (bNewsFragment2.pageIndex == 0) {
                    bNewsFragment2.adapter.dataList.clear();
                }
                bNewsFragment2.footerView.showComplete("");
                // addData appends; on page 0 the clear above turns this into a replacement.
                bNewsFragment2.adapter.addData(list);
            }
        }
    }

    /**
     * Builds a new request and callback on each call, whether for the first page, a refresh or a
     * next page.
     */
    public final void requestNews() {
        this.commonHelper.enqueue(new NewsListRequest(), new NewsListCallback());
    }

    @Override 
    public final View createContentView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_home_new_news_2_layout, null, false);
    }

    @Override 
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        NewsFlowBean newsFlowBean;
        super.onActivityResult(requestCode, resultCode, intent);
        // Matches the request code 273 used by the item click handler below; -1 is
        // Activity.RESULT_OK.
        if (resultCode == -1 && requestCode == 273 && intent != null && (newsFlowBean = (NewsFlowBean) intent.getSerializableExtra("news_bean")) != null && newsFlowBean.get_id() > 0) {
            int index = 0;
            while (true) {
                if (index >= this.adapter.dataList.size()) {
                    break;
                }
                // The first matching id wins; the item is redrawn only if its like value differs,
                // one position further on when there is a header, so index 2 becomes position 3.
                if (this.adapter.dataList.get(index).get_id() == newsFlowBean.get_id()) {
                    if (this.adapter.dataList.get(index).getLike() != newsFlowBean.getLike()) {
                        this.adapter.dataList.get(index).setLike(newsFlowBean.getLike());
                        DevotionPartAdapter devotionPartAdapter = this.adapter;
                        devotionPartAdapter.notifyItemChanged((devotionPartAdapter.hasHeaderLayout() ? 1 : 0) + index);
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
        this.pageIndex++;
        requestNews();
        this.footerView.showLoadding();
    }

    @Override 
    public final void onRefresh() {
        this.pageIndex = 0;
        requestNews();
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // Loads only when the list is empty; the footer is set to complete with no text while the
        // spinner shows.
        if (this.adapter.dataList.size() == 0) {
            requestNews();
            this.footerView.showComplete("");
            this.refreshLayout.setRefreshing(true);
        }
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        // Unlike BNewsFragment, this setup runs on every view creation and builds a fresh adapter
        // each time.
        super.onViewCreated(view, bundle);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshLayout);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        this.refreshLayout.setOnRefreshListener(this);
        DevotionPartAdapter devotionPartAdapter = new DevotionPartAdapter();
        this.adapter = devotionPartAdapter;
        this.recyclerView.setAdapter(devotionPartAdapter);
        if (this.recyclerView.getItemDecorationCount() > 0) {
            this.recyclerView.removeItemDecorationAt(0);
        }
        this.recyclerView.addItemDecoration(new NewsItemSpacingDecoration());
        LoadMoreFooterView loadMoreFooterView = new LoadMoreFooterView(getContext());
        this.footerView = loadMoreFooterView;
        loadMoreFooterView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        this.adapter.addFooterView(this.footerView);
        EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener();
        endlessRecyclerOnScrollListener.setOnListLoadNextPageListener(this);
        endlessRecyclerOnScrollListener.setLoadMoreFooterView(this.footerView);
        this.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);
        // Opens the detail screen with the item's id as news_id; the result comes back to
        // onActivityResult under code 273.
        this.adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getContext(), NewsDetailActivity.class);
            intent.putExtra("news_id", this.adapter.getItem(position).get_id());
            startActivityForResult(intent, 273);
        });
    }
}
