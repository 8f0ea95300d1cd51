/*
 * Shows the user's point history as a paged list under the point total. onCreate sets up the list,
 * a load-more footer and an endless scroll listener that calls onLoadNextPage, then loads the
 * first page. loadCheckinPoints requests the page number held in the shared page field; page 0
 * replaces the list and shows a blocking dialog, later pages append and drive the footer. A failed
 * later page rolls the counter back so the next scroll asks for it again.
 */
package com.dradaza.bible.ui.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.checkin.CheckinPointsRequest;
import com.dradaza.bible.api.response.checkin.CheckinPointConvertResponse;
import com.dradaza.bible.databinding.PointDetailBaseBinding;
import com.dradaza.bible.entity.checkin.CheckinPointCovertBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.views.headerfooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.OnListLoadNextPageListener;

public class CheckinPointDetailActivity extends BaseActivity implements View.OnClickListener, OnListLoadNextPageListener {

    public PointDetailBaseBinding binding;

    public com.chad.library.adapter.base.BaseQuickAdapter pointAdapter;

    /**
     * Zero-based page index; pageSize is both the request size and the threshold for detecting the
     * last page.
     */
    public int page = 0;
    public int pageSize = 15;

    public LoadMoreFooterView loadMoreFooter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkin_point_detail_layout);
        binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back_dark);
        binding.titleLayout.leftIcon.setOnClickListener(new CloseDetailClickListener(this));
        binding.pointBtn.setOnClickListener(this);
        binding.pointDetailView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        pointAdapter = new com.chad.library.adapter.base.BaseQuickAdapter(R.layout.item_checkin_point_detail_layout) {
            @Override
            public final void convert(BaseViewHolder helper, Object object) {
                CheckinPointCovertBean item = (CheckinPointCovertBean) object;
                // A row with an empty description but a positive day count shows the
                // consecutive-days text; otherwise the description is shown, even if empty.
                if (TextUtils.isEmpty(item.getDescribe()) && item.getDays()>0){
                    helper.setText(R.id.title, String.format(CheckinPointDetailActivity.this.getResources().getString(R.string.check_in_consecutive_days), item.getDays() + ""));
                }else {
                    helper.setText(R.id.title, item.getDescribe());
                }
                // createdAt is a UTC string turned into a timestamp before formatting.
                helper.setText(R.id.time, TimeUtils.getDateString(TimeUtils.utcToTimestamp(item.getCreatedAt())));
                // Only a positive point value gets "+"; zero and negatives get "-" plus the
                // absolute value. Example: 5 gives "+5", -3 gives "-3", 0 gives "-0".
                helper.setText(R.id.point_num, item.getPoint() > 0 ? "+" + Math.abs(item.getPoint()) : "-" + Math.abs(item.getPoint()));
            }
        };
        binding.pointDetailView.setAdapter(pointAdapter);
        loadMoreFooter = new LoadMoreFooterView(this);
        loadMoreFooter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added as an adapter footer so it sits below the rows; the scroll listener and the
        // request callbacks switch its states.
        pointAdapter.addFooterView(loadMoreFooter);
        EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener();
        endlessRecyclerOnScrollListener.setOnListLoadNextPageListener(this);
        endlessRecyclerOnScrollListener.setLoadMoreFooterView(loadMoreFooter);
        binding.pointDetailView.addOnScrollListener(endlessRecyclerOnScrollListener);

        loadCheckinPoints();
    }

    public final void loadCheckinPoints(){
        CheckinPointsRequest request = new CheckinPointsRequest();
        request.user_id = UserManager.getInstance().getUserId();
        request.page = page;
        request.size = (pageSize);
        commonHelper.enqueue(request, new ApiCallback<CheckinPointConvertResponse>() {
            @Override
            public void onStart() {
                // Only the first page uses the blocking dialog; later pages show progress in the
                // footer.
                if (page == 0) {
                    dialogHelper.show();
                }
            }

            @Override
            public void onFinish() {
                if (page == 0 && dialogHelper.isShowing()) {
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtil.showMessage(currentActivity, R.string.service_busy_error);
                // Rolls the counter back so the failed page is requested again on the next scroll;
                // a first-page failure leaves page at 0.
                if (page > 0) {
                    page -= 1;
                    loadMoreFooter.showIdle();
                }
            }

            @Override
            public void onSuccess(CheckinPointConvertResponse response) {
                CheckinPointConvertResponse convertResponse = (CheckinPointConvertResponse) response;
                // Null or empty data returns before the total is updated, and marks the footer
                // complete.
                if (convertResponse.getData() == null || convertResponse.getData().size() == 0) {
                    loadMoreFooter.showComplete("");
                    return;
                }
                binding.pointNum.setText(convertResponse.getTotalPoint()+"");
                // A short page marks the end; a full page leaves the footer idle. Example: with 30
                // rows, pages 0 and 1 are full and page 2 comes back empty, hitting the early
                // return.
                if (convertResponse.getData().size() < pageSize) {
                    loadMoreFooter.showComplete("");
                } else {
                    loadMoreFooter.showIdle();
                }
                if (page == 0) {
                    pointAdapter.setList(convertResponse.getData());
                } else {
                    pointAdapter.addData(convertResponse.getData());
                }
            }
        });
    }
    @Override
    public final void onLoadNextPage(View view) {
        // The counter is raised before the request is built, since loadCheckinPoints reads it when
        // filling the request.
        page += 1;
        loadCheckinPoints();
        loadMoreFooter.showLoadding();
    }

    @Override
    public final void onClick(View v) {
        // Only a view with id get_point_btn opens CheckinPointGetActivity; other clicks do
        // nothing.
        if (v.getId() == R.id.get_point_btn) {
            Intent intent = new Intent(this, CheckinPointGetActivity.class);
            startActivity(intent);
        }
    }
}
