/*
 * Shows the user's messages in a paged, swipeable list with a load-more footer. onCreate sets up
 * the adapter, footer and endless-scroll listener, then loadMessages fetches page 0. Reaching the
 * end of the list calls onLoadNextPage, which advances page and fetches the next one. Cached and
 * network results both go through populateList, which replaces rows on page 0, appends them
 * otherwise, and shows empty-state text when page 0 has no items. The page field is shared state:
 * it is raised before a request and lowered again if that request fails.
 */
package com.dradaza.bible.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.messages.MessageListRequest;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.databinding.RecyclerListBinding2;
import com.dradaza.bible.entity.MessageItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.NewsAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.views.SwipeItemLayout;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils;
import com.dradaza.bible.views.recyclerview.DividerDecoration;

import java.util.ArrayList;

public class MyMessageActivity extends BaseActivity implements OnListLoadNextPageListener, View.OnClickListener, NewsAdapter.NewsActionListener {
    public static final int defaultFlag = 0;
    public RecyclerListBinding2 binding;

    public NewsAdapter messageAdapter;
    public LoadMoreFooterView footerView;
    public int page = 0;
    public int pageSize = 20;
    /**
     * List position to scroll to once, after enough rows have loaded; it is reset to 0 after use.
     */
    public int initialPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the "initPosition" extra; the default 0 means no scroll.
        initialPosition = getIntent().getIntExtra("initPosition", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mynews_layout);
        messageAdapter = new NewsAdapter(this);
        // Wrapping the adapter lets a footer view sit below the message rows.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(messageAdapter);
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerDecoration(this, getResources().getColor(R.color.color_ededed), 1));
        footerView = new LoadMoreFooterView(this);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerViewUtils.setFooterView(binding.recyclerView, footerView);
        EndlessRecyclerOnScrollListener recyclerOnScrollListener = new EndlessRecyclerOnScrollListener();
        recyclerOnScrollListener.setOnListLoadNextPageListener(this);
        recyclerOnScrollListener.setLoadMoreFooterView(footerView);
        binding.recyclerView.addOnScrollListener(recyclerOnScrollListener);
        messageAdapter.listener = this;
        // Lets rows built with SwipeItemLayout respond to swipe gestures.
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        binding.headerLayout.leftIcon.setOnClickListener(this);
        binding.headerLayout.titleText.setText(R.string.my_item_news);
        // Only this first load shows the progress dialog; next-page loads use the footer's loading
        // state instead.
        loadMessages(true);
    }

    public final void loadMessages(boolean showProgress) {
        MessageListRequest request = new MessageListRequest();
        request.user_id = UserManager.getInstance().getUserId();
        request.edition_id = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        request.page = page;
        request.size = pageSize;
        request.setSaveTime(1L);
        commonHelper.enqueue(request, new ApiCallback<ApiResponse<ArrayList<MessageItemBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                if (MyMessageActivity.this.isFinishing()) {
                    return;
                }
                // This undoes the page increase from onLoadNextPage, so the same page is asked for
                // again. For example, a failed load of page 2 sets page back to 1 and makes the
                // footer idle again.
                if (page > 0) {
                    page--;
                    footerView.showIdle();
                }
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showMessage(currentActivity, R.string.service_busy_error);
                } else {
                    ToastUtil.showMessage(currentActivity, msg);
                }
            }

            @Override
            public void onFinish() {
                if (MyMessageActivity.this.isFinishing()) {
                    return;
                }
                if (dialogHelper != null && dialogHelper.isShowing()) {
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void onStart() {
                if (MyMessageActivity.this.isFinishing()) {
                    return;
                }
                if (showProgress)
                    dialogHelper.show();
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<MessageItemBean>> apiResponse) {
                if (MyMessageActivity.this.isFinishing()) {
                    return;
                }
                ArrayList<MessageItemBean> messageItemBeans = apiResponse.getData();
                MyMessageActivity.populateList(MyMessageActivity.this, messageItemBeans);
            }

            @Override
            public void onStartWithCache(ApiResponse<ArrayList<MessageItemBean>> apiResponse) {
                // Cached data is used only for the first page, where populateList clears the rows
                // before adding.
                if (MyMessageActivity.this.isFinishing() || page > 0) {
                    return;
                }
                ArrayList<MessageItemBean> messageItemBeans = apiResponse.getData();
                MyMessageActivity.populateList(MyMessageActivity.this, messageItemBeans);
            }
        });
    }

    public static void populateList(MyMessageActivity activity, ArrayList<MessageItemBean> messageItemBeans) {
        // A null result is handled as an empty page.
        if (messageItemBeans == null) {
            messageItemBeans = new ArrayList<>();
        }
        // An empty first page hides the list and shows the empty-state text instead.
        if (activity.page == 0 && messageItemBeans.size() == 0) {
            activity.binding.recyclerView.setVisibility(View.GONE);
            activity.binding.contentView.setVisibility(View.VISIBLE);
            activity.binding.emptyView.setText(R.string.news_is_empty);
        } else {
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.contentView.setVisibility(View.GONE);

            // Page 0 replaces the rows, so when both a cached first page and the network one
            // arrive, the rows are not doubled.
            if (activity.page == 0) {
                activity.messageAdapter.clear();
            }
            activity.messageAdapter.addAll(messageItemBeans);
            // A short page marks the end. With pageSize 20, receiving 12 items shows the complete
            // footer, while receiving 20 leaves it idle so another page can be loaded.
            if (messageItemBeans.size() < activity.pageSize) {
                activity.footerView.showComplete("");
            } else {
                activity.footerView.showIdle();
            }

            int initialPosition = activity.initialPosition;
            // Scrolls only when the target row exists; for example, initialPosition 25 waits until
            // at least 26 rows are loaded. Clearing the field afterwards stops later pages from
            // jumping back to that row.
            if (initialPosition > 0 && initialPosition < activity.messageAdapter.getItemCount()) {
                activity.binding.recyclerView.scrollToPosition(activity.initialPosition);
                ((LinearLayoutManager) activity.binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(activity.initialPosition, 0);
                activity.initialPosition = 0;
            }
        }
    }

    @Override
    public final void onLoadNextPage(View view) {
        // The page is advanced before loading because loadMessages reads the field; onFailure
        // rolls it back.
        page++;
        loadMessages(false);
        footerView.showLoadding();
    }

    @Override
    public final void onClick(View view) {
        // Only a view with id back_btn closes the screen.
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
