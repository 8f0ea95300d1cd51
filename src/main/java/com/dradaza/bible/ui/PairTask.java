/*
 * Bundles two objects with a kind code so that a screen update or a request can be passed around
 * as a plain Runnable and performed later. The constructor fixes kind, first and second, and run
 * switches on kind, casting first and second to the types that branch expects: a callback holder,
 * a push-copy analytics request, a home guide bubble, a check-in result, a plan list or team
 * avatars. All three fields are final, so an instance always takes the same branch, and a mismatch
 * between kind and argument types shows up only as a ClassCastException when run executes.
 */
package com.dradaza.bible.ui;

import androidx.room.w;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.push.CollectPushCopyPointRequest;
import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;
import com.dradaza.bible.api.response.team.GroupStatsResponse;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.databinding.MainMenuBinding;
import com.dradaza.bible.databinding.RoundAvatarItemBinding;
import com.dradaza.bible.databinding.ShimmerListBinding2;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.dialog.HomeV5GuideDialog;
import com.dradaza.bible.ui.home.v5.HomeFragmentV5;
import com.dradaza.bible.ui.mydata.DataCenterActivity;
import com.dradaza.bible.ui.plan.PlanDayCountObserver;
import com.dradaza.bible.ui.plan.PlanItemClickListener;
import com.dradaza.bible.ui.plan.PlanListMainNewFragment;
import com.dradaza.bible.ui.plan.PlanTodayFinishObserver;
import com.dradaza.bible.ui.plan.PlanStatusObserver;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred tasks, chosen by the kind passed to the constructor.
public final class PairTask implements Runnable {
    @Override
    public final void run() {
        int kind = this.kind;
        // Only case 7 uses this flag: it starts at 1 and drops to 0 when no unfinished plan
        // produced a row, which swaps the plan list for the footer.
        int hasPlans = 1;
        switch (kind) {
            case 0: {
                // Kind 0 expects first to be a w; its Runnable is run directly on the calling
                // thread, so a null a throws a NullPointerException here.
                Runnable callback = ((w) this.first).a;
                Collections.emptyList();
                callback.run();
                return;
            }
            // first is the parameter and second the event name; the request goes to a new
            // ApiClient built on App.instance, and run returns without waiting for a result.
            case 4: {
                String eventName = (String) this.second;
                String parameter = (String) this.first;
                ApiClient client = new ApiClient(App.instance);
                CollectPushCopyPointRequest request = new CollectPushCopyPointRequest();
                request.event_name = eventName;
                request.parameter = parameter;
                client.request(request);
                return;
            }
            case 5: {
                Fragment fragment = (HomeFragmentV5) this.first;
                HomeV5GuideDialog dialog = (HomeV5GuideDialog) this.second;
                Objects.requireNonNull(fragment);
                dialog.dismiss();
                // getActivity is cast without a check, so the fragment must be attached to a
                // MainActivity or this line throws.
                MainActivity activity = (MainActivity) fragment.getActivity();
                String string = fragment.getString(R.string.home_tap_bible_read);
                activity.guideBubbleLayout.setVisibility(View.VISIBLE);
                ((TextView) activity.guideBubbleLayout.findViewById(R.id.guide_bubble_text)).setText(string);
                // The bubble moves from its place to 12 dp upward, converted to pixels for this
                // screen; REVERSE with INFINITE repeats makes it bob up and down, each 800 ms leg
                // following the 0.42, 0, 0.58, 1 ease-in-out curve.
                Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -MetricsUtils.dp2px(activity, 12.0F));
                animation.setDuration(800L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setInterpolator(androidx.core.view.animation.PathInterpolatorCompat.create(0.42F, 0.0F, 0.58F, 1.0F));
                activity.guideBubbleLayout.startAnimation(animation);
                // The bubble is hidden again 5000 ms after the animation starts.
                activity.guideBubbleLayout.postDelayed(activity::hideGuideBubble, 5000L);
                return;
            }
            case 6: {
                DataCenterActivity dataCenter = (DataCenterActivity) this.first;
                CheckinHistoryResponse response = (CheckinHistoryResponse) this.second;
                ((MainMenuBinding) dataCenter.binding).includeFirst.titleView
                        .setText(dataCenter.buildHighlightedText(dataCenter.getString(R.string.checkin_data_lianxu),
                        android.support.v4.media.b.g("").append(((MyDataViewModel) dataCenter.getViewModel()).checkinStreak)
                        .toString()));
                // The streak title and the day list both come from the view model, not from
                // response; only the EncourageActivity extra uses response.days.
                dataCenter.bindCheckinDays(((MyDataViewModel) dataCenter.getViewModel()).checkins);
                Dialog loadingDialog = dataCenter.dialogHelper;
                // The loading dialog is dismissed only when it exists and is showing, so a null or
                // already closed dialog is skipped.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    dataCenter.dialogHelper.dismiss();
                }
                // The encouragement screen opens only while currentActivity is not finishing; the
                // receiving screen must read the exact keys "from" and "checindays".
                if (!dataCenter.currentActivity.isFinishing()) {
                    Intent intent = new Intent(dataCenter.currentActivity, EncourageActivity.class);
                    intent.putExtra("from", "checkin");
                    intent.putExtra("checindays", response.days);
                    dataCenter.startActivity(intent);
                }
                return;
            }
            case 7: {
                PlanListMainNewFragment fragment = (PlanListMainNewFragment) this.first;
                List plans = (List) this.second;
                // Nothing happens unless the fragment is visible, so a result that arrives after
                // it is hidden leaves the list unchanged.
                if (fragment.isVisible()) {
                    ((ShimmerListBinding2) fragment.binding).contentLayout.removeAllViews();
                    // Finished plans get no row and are only collected in completedPlans; every
                    // other plan is inflated into its own item.
                    for (PlanBean bean : (List<PlanBean>) plans) {
                        if (bean.isFinishRead()) {
                            fragment.completedPlans.add(bean);
                            continue;
                        }
                        RoundAvatarItemBinding itemBinding = (RoundAvatarItemBinding) androidx.databinding.DataBindingUtil.inflate(
                                fragment.getLayoutInflater(), R.layout.item_plan_my_item, null, false, null);
                        com.bumptech.glide.Glide.with(fragment.getContext())
                                .load(bean.getImges()).placeholder(R.drawable.image_placehoder_gray)
                                .error(R.drawable.image_placehoder_gray).into(itemBinding.avatarView);
                        itemBinding.subtitleText.setText(bean.getPlan_name());
                        // The total part count is loaded from the database only when the bean
                        // holds 0; the finished-day count and today's part are always queried, and
                        // each observer fills itemBinding when its result arrives.
                        if (bean.getTotalPlanPart() == 0L) {
                            PlanDbManager.getInstance().getTotalPartCount(bean.getPlanId())
                                    .subscribe(new PlanStatusObserver(fragment, bean, itemBinding));
                        }
                        PlanDbManager.getInstance().getFinishedDayNum(bean.getPlanId())
                                .subscribe(new PlanDayCountObserver(fragment, itemBinding, bean));
                        itemBinding.getRoot().setOnClickListener(new PlanItemClickListener(fragment, bean));
                        PlanDbManager.getInstance().getTodayPartForDay()
                                .subscribe(new PlanTodayFinishObserver(bean, itemBinding));
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        View root = itemBinding.getRoot();
                        ((ShimmerListBinding2) fragment.binding).contentLayout.addView(root, -1, -2);
                    }
                    // Example: three plans, all finished, add no rows, so hasPlans becomes 0, the
                    // shimmer is hidden, the footer shown and the content hidden, and since
                    // completedPlans then holds at least three beans the action layout appears.
                    if (((ShimmerListBinding2) fragment.binding).contentLayout.getChildCount() <= 0) {
                        hasPlans = 0;
                    }
                    ((ShimmerListBinding2) fragment.binding).shimmerLayout.setVisibility(View.GONE);
                    ((ShimmerListBinding2) fragment.binding).footerLayout.setVisibility(hasPlans != 0 ? View.GONE : View.VISIBLE);
                    ((ShimmerListBinding2) fragment.binding).contentLayout.setVisibility(hasPlans != 0 ? View.VISIBLE : View.GONE);
                    // The action layout, with a kind 15 ViewClickListener on the fragment, shows
                    // whenever at least one completed plan has been collected.
                    if (fragment.completedPlans.size() > 0) {
                        ((ShimmerListBinding2) fragment.binding).actionLayout.setVisibility(View.VISIBLE);
                        ((ShimmerListBinding2) fragment.binding).actionLayout
                                .setOnClickListener(new ViewClickListener(fragment, 15));
                    } else {
                        ((ShimmerListBinding2) fragment.binding).actionLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Every kind other than 0, 4, 5, 6 and 7 lands here, so first must be an
            // InviteJoinTeamActivity and second a GroupStatsResponse whose data is an ArrayList.
            default: {
                InviteJoinTeamActivity activity = (InviteJoinTeamActivity) this.first;
                ApiResponse response = (GroupStatsResponse) this.second;
                Objects.requireNonNull(activity);
                activity.updateAvatars((ArrayList) response.getData());
                return;
            }
        }
    }

    /**
     * arg1 goes to first and arg2 to second, and each case reads them in that order.
     */
    public PairTask(Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
    }

    /**
     * This constructor always sets kind 4, storing eventName in second and parameter in first. The
     * three-argument constructor stores arg1 in first, so with kind 4 there arg1 becomes the
     * parameter and arg2 the event name.
     */
    public PairTask(String eventName, String parameter) {
        this.kind = 4;
        this.second = eventName;
        this.first = parameter;
    }

    public final int kind;

    public final Object first;

    public final Object second;
}
