package com.dradaza.bible.ui.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.databinding.DailyFinishBinding;
import com.dradaza.bible.databinding.PlanItemBinding2;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.plan.PlanDayBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.ui.adapter.PlanDayAdapter;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.plan.PlanDayViewModel;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One plan: its days page by page, the share of parts finished, and the main button that joins
 * the plan, returns today's parts to the reader, or starts a finished plan again.
 * Status: 1 nothing finished, 2 partly finished, 3 all finished.
 */
public class PlanDetailActivity extends MVVMCommonActivity<DailyFinishBinding, PlanDayViewModel> implements View.OnClickListener {
    public static final String PLAN_ID_KEY = "planid";
    public static final String PLAN_FROM_KEY = "from";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public PlanItemBinding2 headerBinding;
    public ProgressBar progressBar;
    public TextView progressText;
    public PlanDayAdapter adapter;
    public LoadMoreFooterView loadMoreView;
    public int pageNum = 0;
    public int pageSize = 10;
    public int planId;
    public PlanBean planBean;
    public int status = 1;
    public boolean isTodayFinished;
    public long finishedCount;
    public long startTime;
    public OneDay oneDay;
    public CallbackManager shareOwner = new CallbackManagerImpl();

    /** Holds the activity for PlanStartObserver once a join is saved. */
    public static final class StartPlanHandler {
        public final PlanDetailActivity activity;

        public StartPlanHandler(PlanDetailActivity activity) {
            this.activity = activity;
        }
    }

    /** Holds the activity for PlanDetailRefreshObserver, which reloads the days. */
    public static final class RefreshHandler {
        public final PlanDetailActivity activity;

        public RefreshHandler(PlanDetailActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_detail_layout;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planId = getIntent().getIntExtra(PLAN_ID_KEY, 0);
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_plan_detail_head_layout, null, false);
        LinearLayout header = (LinearLayout) headerBinding.getRoot();
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(View.GONE);
        progressText = new TextView(this);
        progressText.setVisibility(View.GONE);
        header.addView(progressBar);
        header.addView(progressText);
        adapter = new PlanDayAdapter();
        adapter.addHeaderView(header);
        loadMoreView = new LoadMoreFooterView(this);
        adapter.addFooterView(loadMoreView);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A full last page may have more days after it: the next page loads once the
                // footer comes into view.
                if (!recyclerView.canScrollVertically(1) && adapter.getData().size() >= (pageNum + 1) * pageSize) {
                    pageNum++;
                    viewModel.loadPlanDayPage(pageNum, pageSize, planId);
                }
            }
        });
        binding.tvFirst.setOnClickListener(this);
        binding.tvThird.setOnClickListener(this);
        // The title bar's reminder entry opens the plan's reminder and quit screen.
        ((CommonActivity) this).binding.toolbar.iconTwo.setImageResource(Utils.getCurrentMode() == 1 ? R.drawable.icon_reminder : R.drawable.icon_reminder_dark);
        ((CommonActivity) this).binding.toolbar.iconTwo.setOnClickListener(this);
        viewModel.footerViewRef = new WeakReference<>(loadMoreView);
        viewModel.planDayResponses.observe(this, response -> {
            planBean = response.getPlanDetails();
            PlanDbManager.getInstance().getFinishedPartCount(planId).subscribe(new PlanDetailObserver(this, response));
        });
        viewModel.dayLiveData.observe(this, new PlanDayObserver(this));
        PlanDbManager.getInstance().getStartTime(planId).subscribe(new SimpleSingleObserver<Long>() {
            @Override
            public void onSuccess(Long time) {
                startTime = time == null ? 0 : time;
            }
        });
        refreshData();
    }

    public void refreshData() {
        pageNum = 0;
        viewModel.loadPlanDayPage(pageNum, pageSize, planId);
    }

    /** After a join the plan counts as started; the today prompt follows the day list. */
    public void refreshPlanStatus() {
        status = 2;
        isTodayFinished = hasTodayPart(this, adapter.getData());
        binding.tvSecond.setVisibility(isTodayFinished ? View.VISIBLE : View.INVISIBLE);
        binding.tvThird.setVisibility(isTodayFinished ? View.VISIBLE : View.GONE);
        setResult(Activity.RESULT_OK);
    }

    /** Shows finished parts against all parts of the days loaded. Example: 3 of 12 shows 25%. */
    public static void updateProgress(PlanDetailActivity activity, Long finished, List<PlanDayBean> days) {
        int total = 0;
        for (PlanDayBean day : days) {
            total += day.getParts().size();
        }
        activity.progressBar.setMax(total);
        activity.progressBar.setProgress(finished.intValue());
        activity.progressText.setText((total == 0 ? 0 : (int) (finished * 100 / total)) + "%");
    }

    /** Whether the plan's day for today (day 1 is the day it was joined) is among the days and fully read. */
    public static boolean hasTodayPart(PlanDetailActivity activity, List<PlanDayBean> days) {
        if (activity.startTime <= 0) {
            return false;
        }
        int today = (int) ((System.currentTimeMillis() - activity.startTime) / DAY_MILLIS) + 1;
        for (PlanDayBean day : days) {
            if (day.getDay() == today) {
                for (PartForDayPlan part : day.getParts()) {
                    if (part.getStatus() == 0) {
                        return false;
                    }
                }
                return day.getParts().size() > 0;
            }
        }
        return false;
    }

    /** A plan (re)started at startTime: its days count from then on. */
    public static void updatePlanDays(PlanDetailActivity activity, long startTime, List<PlanDayBean> days) {
        activity.startTime = startTime;
        activity.isTodayFinished = hasTodayPart(activity, days);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvFirst) {
            if (startTime <= 0) {
                joinPlan();
            } else if (status == 3) {
                // Starting again clears the plan's progress; the days then load afresh and the
                // button offers to join again.
                startTime = 0;
                PlanDbManager.getInstance().deletePlan(planId).subscribe(new PlanDetailRefreshObserver(new RefreshHandler(this)));
            } else {
                returnNextParts();
            }
        } else if (view == ((CommonActivity) this).binding.toolbar.iconTwo) {
            startActivityForResult(new Intent(this, PlanAlarmSettingActivity.class)
                    .putExtra("title", planBean == null ? "" : planBean.getPlan_name()).putExtra("planId", planId), 1300);
        } else if (view == binding.tvThird || view == headerBinding.gotoMydataBtn) {
            if (planBean == null) {
                return;
            }
            dialogHelper.show();
            ShareLinkBuilder builder = new ShareLinkBuilder(this);
            builder.buildShortLink(builder.buildPlanDeepLink(planId), new PlanShareListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The plan was quit on the reminder screen: its detail closes.
        if (requestCode == 1300 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    private void joinPlan() {
        if (planBean == null) {
            return;
        }
        PlanItem item = planBean.toPlanItem();
        item.setStart_time(System.currentTimeMillis());
        viewModel.joinPlan(item);
        dialogHelper.show();
        PlanDbManager.getInstance().savePlan(item).subscribe(new PlanStartObserver(new StartPlanHandler(this), item));
    }

    /** Hands the parts of the first day not yet read back to the screen that opened this one. */
    private void returnNextParts() {
        for (PlanDayBean day : adapter.getData()) {
            for (PartForDayPlan part : day.getParts()) {
                if (part.getStatus() == 0) {
                    Intent data = new Intent();
                    data.putExtra("plan_parts", new ArrayList<>(day.getParts()));
                    data.putExtra("planid", planId);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    return;
                }
            }
        }
    }
}
