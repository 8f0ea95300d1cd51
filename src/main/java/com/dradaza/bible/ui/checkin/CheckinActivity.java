/*
 * Shows a daily verse above a pager of check-in weeks with a running day count and point total.
 * onCreate takes the verse from the intent or requests it, wires the title bar and buttons,
 * preloads an interstitial ad and sends a check-in submit request. loadCheckinList asks the server
 * about one week, copies the returned check-in flags onto that week's beans, stores the day count
 * and points, and refreshes the pager. CheckinPagerAdapter draws one page per CheckinWeek and
 * reads the same checkinWeeks and checkinCount fields the callbacks write. onResume reloads the
 * last week while the count is not positive, except on the resume that follows creation.
 */
package com.dradaza.bible.ui.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.SettingsCache;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.OneDayRequest;
import com.dradaza.bible.api.request.checkin.CheckinQueryRequest;
import com.dradaza.bible.api.request.checkin.CheckinSubmitRequest;
import com.dradaza.bible.api.response.checkin.CheckinResponse;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.databinding.ActivityCheckinBinding;
import com.dradaza.bible.entity.checkin.CheckinBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.ViewClickListener;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.CheckinPointDialog;
import com.dradaza.bible.ui.dialog.RemoveAdDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class CheckinActivity extends BaseActivity {

    public static final int INITIAL_INDEX = 0;

    public ActivityCheckinBinding binding;
    public CheckinPagerAdapter pagerAdapter;

    /**
     * The verse shown and shared; null when the intent has no "data" extra, in which case a
     * request is sent and showDailyVerse returns early until oneDay is set.
     */
    public OneDay oneDay;

    /**
     * Flat list filled by addDaysOfYear with one bean per day, each holding a millisecond time as
     * a string.
     */
    public final ArrayList<CheckinBean> checkinDates = new ArrayList<>();
    /**
     * One entry per pager page; getCount returns its size, and loadCheckinList only queries a week
     * holding at least 7 dates.
     */
    public final ArrayList<CheckinWeek> checkinWeeks = new ArrayList<>();
    /**
     * Written by each successful week query; the adapter prints it on every page, and onResume
     * treats a value of 0 or less as "not loaded yet".
     */
    public int checkinCount;
    public int points;

    public InterstitialAdManager interstitialAdManager;

    /**
     * Set in onCreate so the onResume that directly follows creation does not query; onResume
     * clears it each time it runs.
     */
    public boolean skipResume = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipResume = true;
        oneDay = (OneDay) getIntent().getSerializableExtra("data");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkin_layout);
        binding.includedBinding.leftIcon.setImageResource(R.drawable.icon_back_dark);
        binding.includedBinding.leftIcon.setOnClickListener(view -> finish());
        binding.includedBinding.iconTwo.setVisibility(View.VISIBLE);
        // 12 dp converted to pixels for the share icon, so the touch padding scales with screen
        // density.
        int padding = MetricsUtils.dp2px(this, 12);
        binding.includedBinding.iconTwo.setPadding(padding, padding, padding, padding);
        binding.includedBinding.iconTwo.setImageResource(R.drawable.icon_white_sharetext);
        binding.includedBinding.iconTwo.setOnClickListener(view -> ShareDialog.showDailyVerseShare(null, this, new CallbackManagerImpl(), oneDay));
        pagerAdapter = new CheckinPagerAdapter();
        binding.checkinDateViewpager.setAdapter(pagerAdapter);
        binding.checkinDateViewpager.addOnPageChangeListener(new CheckinPageChangeListener(this));

        // Returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, handing over the current verse
        // (possibly null) under "goto_read_one_day_bean".
        binding.gotoBtn.setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class).putExtra("goto_read_one_day_bean", oneDay).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
        binding.myDataBtn.setOnClickListener(new com.dradaza.bible.debugtool.ViewClickListener(this, 3));

        if (oneDay != null) {
            showDailyVerse();
        } else {
            // No verse was passed, so one is requested; its reply is handled by
            // CheckinDaysCallback.
            OneDayRequest request = new OneDayRequest();
            request.setSaveTime(1000L);
            commonHelper.enqueue(request, new CheckinDaysCallback(this));
        }
        SettingsCache.getInstance().setUserProperty("checkin_users");

        interstitialAdManager = new InterstitialAdManager(this, "224222");
        interstitialAdManager.loadInterstitialAd();
        EventTracker.getInstance().sendSimpleEvent("share_ad_request");
        // A submit request is sent on every creation of this screen, keyed by the current user id,
        // with CheckinLoadCallback handling the reply.
        CheckinSubmitRequest request = new CheckinSubmitRequest();
        request.user_id = UserManager.getInstance().getUserId();
        commonHelper.enqueue(request, new CheckinLoadCallback(this));
        // Hidden right after the requests are enqueued, without waiting for any reply.
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * weekIndex must name an existing week; isShowProgress only decides whether the blocking
     * dialog appears, while onStart makes the dialog non-cancelable either way.
     */
    public final void loadCheckinList(int weekIndex, boolean isShowProgress) {
        // Example: with 3 weeks, an index of 3 returns here, as does a week holding only 6 dates,
        // before any request is made.
        if (checkinWeeks.size() <= weekIndex || checkinWeeks.get(weekIndex).dates.size() < 7) {
            return;
        }
        // The week's seventh date is sent as the query time, parsed from the bean's string into
        // milliseconds.
        final long lastDate = NumberUtils.String2Long(checkinWeeks.get(weekIndex).dates.get(6).getCheckin_date());
        LogUtils.i("loadCheckinList lastdate = " + TimeUtils.getDateString(lastDate));
        CheckinQueryRequest request = new CheckinQueryRequest();
        request.date_time = (lastDate + "");
        request.uuid = MyEnvironment.getDeviceId(App.instance);
        commonHelper.enqueue(request, new CheckinCallback<CheckinResponse>() {
            @Override
            public void onStart() {
                dialogHelper.setCancelable(false);
                if (isShowProgress) {
                    dialogHelper.show();
                }
            }

            @Override
            public void onFinish() {
                // Dismisses only a dialog that is showing, so a request run without progress
                // finishes quietly.
                if (dialogHelper != null && dialogHelper.isShowing()) {
                    dialogHelper.dismiss();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtil.showMessage(currentActivity, R.string.service_busy_error);
            }

            @Override
            public void onSuccess(CheckinResponse response) {
                CheckinResponse checkinResponse = (CheckinResponse) response;
                if (checkinResponse.getData() != null && checkinResponse.getData().getCheckDate() != null) {
                    List<CheckinBean> dates = checkinResponse.getData().getCheckDate();
                    // copy the server's check-in state onto the matching days of this week
                    if (dates != null && dates.size() != 0) {
                        for (int i = 0; i < checkinWeeks.get(weekIndex).dates.size(); i++) {
                            CheckinBean checkinBean = checkinWeeks.get(weekIndex).dates.get(i);
                            for (int j = 0; j < dates.size(); j++) {
                                // Days are matched by formatted date string rather than raw
                                // milliseconds, so times on the same day match; the break keeps
                                // the first server entry for each day.
                                if (TimeUtils.getDateString(NumberUtils.String2Long(dates.get(j).getCheckin_date())).equals(TimeUtils.getDateString(NumberUtils.String2Long(checkinBean.getCheckin_date())))) {
                                    checkinBean.set_id(dates.get(j).get_id());
                                    checkinBean.set_checkin(dates.get(j).is_checkin());
                                    checkinBean.setUser_id(dates.get(j).getUser_id());
                                    break;
                                }
                            }
                        }
                        // Set only when the server returned at least one date; with an empty list
                        // the week stays unloaded but count and points below are still updated.
                        checkinWeeks.get(weekIndex).loaded = true;
                    }
                }
                // Count and points are taken from the reply even when it carries no date data.
                checkinCount = checkinResponse.getDays();
                points = checkinResponse.getTotalPoint();
                pagerAdapter.notifyDataSetChanged();
                // Jumps without animation to the queried week after notifyDataSetChanged;
                // getItemPosition reports the current page as changed, so that page is rebuilt
                // with the new flags.
                binding.checkinDateViewpager.setCurrentItem(weekIndex, false);
                binding.checkinPointNum.setText(" " + points);
                // The listener receives this callback object, whose activity field refers back to
                // the activity.
                binding.checkinPointLayout.setOnClickListener(new ViewClickListener(this, 3));
            }
        });
    }

    /**
     * Fills the verse text, a reference line and today's date; the reference uses
     * home_content_title1 with chapter, space and from when To parses to 0 or less, and
     * home_content_title with To added otherwise.
     */
    public final void showDailyVerse() {
        if (this.oneDay == null) {
            return;
        }
        binding.oneDayContent.setText(this.oneDay.getContent());
        // Example: To "5" gives the four-value form with a leading space; To "0" gives the
        // three-value form without the To value.
        binding.oneDayChapter.setText("--" + (oneDay == null ? "" : NumberUtils.String2Int(oneDay.getTo()) <= 0 ? String.format(getResources().getString(R.string.home_content_title1), oneDay.getChapter(), oneDay.getSpace(), oneDay.getFrom()) : String.format((" " + getResources().getString(R.string.home_content_title)), oneDay.getChapter(), oneDay.getSpace(), oneDay.getFrom(), oneDay.getTo())));
        // Day and month come from TimeUtils for the current date, not from the verse.
        binding.dateDay.setText(TimeUtils.getdd());
        binding.dateMonthYear.setText(TimeUtils.getMMMYY());
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Only after a later resume, with weeks present and no positive count, is the newest week
        // reloaded with the progress dialog.
        if (!skipResume && checkinCount <= 0 && checkinWeeks.size() > 0) {
            loadCheckinList(checkinWeeks.size() - 1, true);
        }
        skipResume = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (interstitialAdManager != null) {
            Objects.requireNonNull(interstitialAdManager);
        }
    }

    /**
     * Appends a bean for time, then recurses one day later. It continues while the next day's YEAR
     * and DAY_OF_YEAR are not after today's. Each bean keeps the time of day of the start
     * value.
     */
    public final void addDaysOfYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Despite its name, today holds the passed time; the real current date is read into
        // todayCal below.
        final long today = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        final long nextDay = calendar.getTimeInMillis();
        CheckinBean dateBean = new CheckinBean(today + "");
        checkinDates.add(dateBean);
        Calendar todayCal = Calendar.getInstance();
        // Example: starting two days ago adds days -2, -1 and today. The step to tomorrow is
        // after today and stops. There is one stack frame per day added.
        if (calendar.get(Calendar.YEAR) < todayCal.get(Calendar.YEAR) || (calendar.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) <= todayCal.get(Calendar.DAY_OF_YEAR))) {
            addDaysOfYear(nextDay);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // after a share, try to show the interstitial ad
        if (resultCode == RESULT_OK && 4097 == requestCode) {
            if (interstitialAdManager != null) {
                boolean adShow = interstitialAdManager.showInterstitialAd();
                // When no ad was shown, the failure is logged. A RemoveAdDialog with source
                // "share" is shown only when Utils.getProbability() is below 0.5.
                if (!adShow) {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show_failed");
                    if (Utils.getProbability() < 0.5f) {
                        RemoveAdDialog dialog = new RemoveAdDialog();
                        dialog.source = "share";
                        dialog.show(getSupportFragmentManager(), "RemoveAdDialog");
                    }
                } else {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show");
                }
            }
        }
    }


    /**
     * Pages are kept in viewPool when destroyed and reused by instantiateItem, so a layout is
     * inflated only when the pool is empty.
     */
    public final class CheckinPagerAdapter extends PagerAdapter {

        //viewpager中的组件数量
        @Override
        public final int getCount() {
            return checkinWeeks.size();
        }

        //滑动切换的时候销毁当前的组件
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            viewPool.offer(view);
        }

        @Override
        public final int getItemPosition(Object object) {
            // The tag is the position set in instantiateItem; only the page equal to the current
            // item reports POSITION_NONE, so notifyDataSetChanged rebuilds that page and leaves
            // the others as they are. Example: current item 2 rebuilds the view tagged 2.
            View view = (View) object;
            int currentpage = binding.checkinDateViewpager.getCurrentItem();
            if (currentpage == (Integer) view.getTag()) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }

        //当前的view和instantiateItem（）返回的对象是否是同一个，这个方法必须要重写。不然会报错
        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Holds detached page layouts between destroyItem and the next instantiateItem.
         */
        public LinkedList viewPool = new LinkedList<ViewGroup>();

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Each layout row j reads dates.get(j), so the week must have at least as many dates
            // as the layout has rows.
            final ArrayList<CheckinBean> dates = checkinWeeks.get(position).dates;
            LogUtils.i("instantiateItem position = " + position);
            int viewPoolSize = viewPool.size();
            LogUtils.i("viewPoolSize = " + viewPoolSize);
            ViewGroup layout = null;
            if (viewPoolSize > 0) {
                layout = (ViewGroup) viewPool.poll();
            } else {
                // Inflated without a parent; it is attached by the addView call below.
                layout = (ViewGroup) getLayoutInflater().inflate(R.layout.view_checkin_dates_layout, null, false);
            }
            TextView checkinDaysNum = layout.findViewById(R.id.checkin_days_num);
            ImageView tipsIcon = layout.findViewById(R.id.tips_icon);
            final LinearLayout checkinDatesItem = layout.findViewById(R.id.checkin_dates_item_layout);
            for (int j = 0; j < checkinDatesItem.getChildCount(); j++) {
                View dateLayout = checkinDatesItem.getChildAt(j);
                TextView jifenDescr = dateLayout.findViewById(R.id.jifen_descr);
                ImageView checkinImage = dateLayout.findViewById(R.id.checkin_image);
                View checkinDateLine1 = dateLayout.findViewById(R.id.left_line);
                View checkinDateLine2 = dateLayout.findViewById(R.id.right_line);
                TextView dateText = dateLayout.findViewById(R.id.date_text);
                // Connector lines are hidden at the first and last row; pooled layouts share the
                // same row count, so the same rows stay hidden on reuse.
                if (j == 0) {
                    checkinDateLine1.setVisibility(View.INVISIBLE);
                }
                if (j == checkinDatesItem.getChildCount() - 1) {
                    checkinDateLine2.setVisibility(View.INVISIBLE);
                }
                dateText.setText(TimeUtils.getMonthDay(NumberUtils.String2Long(dates.get(j).getCheckin_date())));
                // A bean with is_checkin() equal to 1 gets the checked icon; any other value gets
                // the normal one.
                checkinImage.setImageResource(dates.get(j).is_checkin() == 1 ? R.drawable.icon_checkin_date_checked : R.drawable.icon_checkin_date_normal);
                if (j == 0) {
                    jifenDescr.setVisibility(View.VISIBLE);
                    jifenDescr.setBackgroundResource(R.drawable.icon_jifen_1);
                } else if (j == 2) {
                    jifenDescr.setVisibility(View.VISIBLE);
                    jifenDescr.setBackgroundResource(R.drawable.icon_jifen_2);
                } else if (j == 5) {
                    jifenDescr.setVisibility(View.VISIBLE);
                    jifenDescr.setBackgroundResource(R.drawable.icon_jifen_3);
                } else {
                    jifenDescr.setVisibility(View.INVISIBLE);
                }
                jifenDescr.setVisibility(View.GONE);
            }
            // The same overall count is shown on every page, not a per-week figure.
            checkinDaysNum.setText(" " + checkinCount + " ");
            // Opens the rules dialog in layout 1; it cannot be cancelled, so its right button,
            // bound to DismissDialogListener, is the way to close it.
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CheckinPointDialog checkinPointDialog = new CheckinPointDialog();
                    checkinPointDialog.layoutType = 1;
                    checkinPointDialog.setCancelable(false);
                    DismissDialogListener listener = new DismissDialogListener(checkinPointDialog);
                    checkinPointDialog.positiveTextRes = R.string.check_in_rule_understood;
                    checkinPointDialog.rightClickListener = listener;
                    checkinPointDialog.showDialog(getSupportFragmentManager());
                }
            });
            container.addView(layout);
            // The position tag is what getItemPosition compares with the current item.
            layout.setTag(position);
            return layout;
        }
    }

    /**
     * The check-in list request's callback; the points row it wires opens its activity's point
     * details. It names its reply type, which the client reads to parse the reply and call back.
     */
    public abstract class CheckinCallback<T extends ApiResponse> extends ApiCallback<T> {
        /**
         * Captures the enclosing activity for code that only holds the callback.
         */
        public final CheckinActivity activity = CheckinActivity.this;
    }

    /**
     * Dates for one pager page, expected to hold 7 days; loaded becomes true once server data has
     * been merged into them.
     */
    public static final class CheckinWeek {
        public ArrayList<CheckinBean> dates = new ArrayList<>();
        public boolean loaded;
    }
}
