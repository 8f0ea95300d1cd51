package androidx.room;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.o0;
import androidx.fragment.app.Fragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.push.CollectPushCopyPointRequest;
import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;
import com.dradaza.bible.api.response.team.GroupStatsResponse;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.databinding.ActivityDataCenterBinding;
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
public final class v implements Runnable {
    @Override
    public final void run() {
        int kind = this.a_4;
        // hasPlans starts at 1, and only kind 7 clears it.
        int hasPlans = 1;
        switch (kind) {
            case 0: {
                d0.d callback = ((w) this.c_3).a;
                Collections.emptyList();
                callback.a();
                return;
            }
            case 1: {
                Context context = (Context) this.c_3;
                String applicationId = (String) this.b_3;
                com.facebook.b0 sdk = com.facebook.b0.a_4;
                try {
                    com.facebook.internal.b identifiers = com.facebook.internal.b.f_3.b(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking",
                            0);
                    String pingKey = androidx.constraintlayout.widget.f.D(applicationId, "ping");
                    // getLong returns 0 when nothing is stored, so 0 means no ping has been
                    // recorded under this key.
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject params;
                    try {
                        com.facebook.appevents.internal.e eventsHelper = com.facebook.appevents.internal.e.a_4;
                        params = com.facebook.appevents.internal.e.a(com.facebook.appevents.internal.e.a.MOBILE_INSTALL_EVENT,
                                identifiers, com.facebook.appevents.l.b.a(context), com.facebook.b0.h(context), context);
                    } catch (JSONException e) {
                        throw new com.facebook.s("An error occurred while publishing install.", e);
                    }
                    // With applicationId "123", this gives the path "123/activities".
                    String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    Objects.requireNonNull(com.facebook.b0.t);
                    com.facebook.e0 request = com.facebook.e0.j_2.j(null, graphPath, params, null);
                    // Because && short-circuits, request.c() is only called while no timestamp is
                    // stored, so runs after one is saved skip it. The timestamp is saved only when
                    // the result's c is null.
                    if (lastPing == 0L && request.c().c == null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putLong(pingKey, System.currentTimeMillis());
                        editor.apply();
                    }
                } catch (Exception e) {
                    // a failed install ping is ignored
                }
                return;
            }
            case 2: {
                com.facebook.internal.u.b callback = (com.facebook.internal.u.b) this.c_3;
                com.facebook.internal.u instance = com.facebook.internal.u.a_4;
                callback.onSuccess();
                return;
            }
            case 3: {
                com.google.android.exoplayer2.video.r.a dispatcher = (com.google.android.exoplayer2.video.r.a) this.c_3;
                com.google.android.exoplayer2.decoder.d counters = (com.google.android.exoplayer2.decoder.d) this.b_3;
                com.google.android.exoplayer2.video.r listener = dispatcher.b;
                int sdkInt = com.google.android.exoplayer2.util.e0.a_4;
                listener.A(counters);
                return;
            }
            case 4: {
                String eventName = (String) this.b_3;
                String parameter = (String) this.c_3;
                ApiClient client = new ApiClient(App.instance);
                CollectPushCopyPointRequest request = new CollectPushCopyPointRequest();
                request.event_name = eventName;
                request.parameter = parameter;
                client.post(request);
                return;
            }
            case 5: {
                Fragment fragment = (HomeFragmentV5) this.c_3;
                HomeV5GuideDialog dialog = (HomeV5GuideDialog) this.b_3;
                int state = HomeFragmentV5.DEFAULT_STATE;
                Objects.requireNonNull(fragment);
                dialog.dismiss();
                // The fragment must be attached to a MainActivity; a detached fragment or any
                // other host fails here.
                MainActivity activity = (MainActivity) fragment.getActivity();
                String string = fragment.getString(R.string.home_tap_bible_read);
                activity.guideBubbleLayout.setVisibility(0);
                ((TextView) activity.guideBubbleLayout.findViewById(R.id.guide_bubble_text)).setText(string);
                // The bubble moves up by 12 dp and back. Each leg takes 800 ms, REVERSE mode (2)
                // plays it back down, and a repeat count of -1 loops it forever.
                Animation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -MetricsUtils.dp2px(activity, 12.0F));
                animation.setDuration(800L);
                animation.setRepeatMode(2);
                animation.setRepeatCount(-1);
                // Control points (0.42, 0, 0.58, 1) give the standard ease-in-out curve.
                animation.setInterpolator(androidx.core.view.animation.a.b(0.42F, 0.0F, 0.58F, 1.0F));
                activity.guideBubbleLayout.startAnimation(animation);
                // o0 is posted on the bubble view to run 5000 ms after the animation starts.
                activity.guideBubbleLayout.postDelayed(new o0(activity, 8), 5000L);
                return;
            }
            case 6: {
                DataCenterActivity dataCenter = (DataCenterActivity) this.c_3;
                CheckinHistoryResponse response = (CheckinHistoryResponse) this.b_3;
                int state = DataCenterActivity.DEFAULT_STATE;
                ((ActivityDataCenterBinding) dataCenter.binding).checkinData.continuousDaysText
                        .setText(dataCenter.formatDataText(dataCenter.getString(R.string.checkin_data_lianxu),
                        android.support.v4.media.b.g("").append(((MyDataViewModel) dataCenter.getViewModel()).continuousDays)
                        .toString()));
                dataCenter.refreshCheckinData(((MyDataViewModel) dataCenter.getViewModel()).checkinRecords);
                Dialog loadingDialog = dataCenter.loadingDialog;
                // The loading dialog may be absent or already hidden, so it is dismissed only when
                // present and showing.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    dataCenter.loadingDialog.dismiss();
                }
                // The follow-up screen is never started from an activity that is already
                // finishing. Extras are matched by name, so their keys must stay spelled as
                // written.
                if (!dataCenter.activity.isFinishing()) {
                    Intent intent = new Intent(dataCenter.activity, EncourageActivity.class);
                    intent.putExtra("from", "checkin");
                    intent.putExtra("checindays", response.days);
                    dataCenter.startActivity(intent);
                }
                return;
            }
            case 7: {
                PlanListMainNewFragment fragment = (PlanListMainNewFragment) this.c_3;
                List plans = (List) this.b_3;
                int state = PlanListMainNewFragment.DEFAULT_VALUE;
                // Nothing is rebuilt unless the fragment is visible. The container is emptied
                // first so that a second run does not duplicate rows.
                if (fragment.isVisible()) {
                    ((ShimmerListBinding2) fragment.binding).contentLayout.removeAllViews();
                    for (PlanBean bean : (List<PlanBean>) plans) {
                        // Completed plans get no row; they are only collected for the
                        // completed-plans entry.
                        if (bean.isCompleted()) {
                            fragment.completedPlans.add(bean);
                            continue;
                        }
                        RoundAvatarItemBinding itemBinding = (RoundAvatarItemBinding) androidx.databinding.DataBindingUtil.inflate(
                                fragment.getLayoutInflater(), R.layout.item_plan_my_item, null, false, null);
                        ((com.bumptech.glide.i) ((com.bumptech.glide.i) com.bumptech.glide.c.g(fragment.getContext())
                                .f(bean.getImageUrl()).t(R.drawable.image_placehoder_gray))
                                .h(R.drawable.image_placehoder_gray)).K(itemBinding.avatarView);
                        itemBinding.subtitleText.setText(bean.getTitle());
                        // Only a zero part count triggers the database lookup of the total.
                        if (bean.getPartCount() == 0L) {
                            PlanDbManager.getInstance().getTotalPartCount(bean.getPlanId())
                                    .e(new PlanStatusObserver(fragment, bean, itemBinding));
                        }
                        // The finished-day and today-part lookups run for every row and update it
                        // through their observers when they deliver.
                        PlanDbManager.getInstance().getFinishedDayNum(bean.getPlanId())
                                .e(new PlanDayCountObserver(fragment, itemBinding, bean));
                        itemBinding.d.setOnClickListener(new PlanItemClickListener(fragment, bean));
                        PlanDbManager.getInstance().getTodayPartForDay()
                                .e(new PlanTodayFinishObserver(bean, itemBinding));
                        View root = itemBinding.d;
                        ((ShimmerListBinding2) fragment.binding).contentLayout.addView(root, -1, -2);
                    }
                    // hasPlans becomes 0 only when no row was added. For example, a list holding
                    // only completed plans shows the empty view together with the completed-plans
                    // entry.
                    if (((ShimmerListBinding2) fragment.binding).contentLayout.getChildCount() <= 0) {
                        hasPlans = 0;
                    }
                    ((ShimmerListBinding2) fragment.binding).progressBar.setVisibility(8);
                    ((ShimmerListBinding2) fragment.binding).emptyText.setVisibility(hasPlans != 0 ? 8 : 0);
                    ((ShimmerListBinding2) fragment.binding).contentLayout.setVisibility(hasPlans != 0 ? 0 : 8);
                    if (fragment.completedPlans.size() > 0) {
                        ((ShimmerListBinding2) fragment.binding).subtitleView.setVisibility(0);
                        ((ShimmerListBinding2) fragment.binding).subtitleView
                                .setOnClickListener(new ViewClickListener(fragment, 15));
                    } else {
                        ((ShimmerListBinding2) fragment.binding).subtitleView.setVisibility(8);
                    }
                }
                return;
            }
            default: {
                InviteJoinTeamActivity activity = (InviteJoinTeamActivity) this.c_3;
                ApiResponse response = (GroupStatsResponse) this.b_3;
                int state = InviteJoinTeamActivity.DEFAULT_STATE;
                Objects.requireNonNull(activity);
                // response.getData() must be an ArrayList, or the cast throws.
                activity.updateTeamList((ArrayList) response.getData());
                return;
            }
        }
    }

    /**
     * arg1 goes to c_3 and arg2 to b_3, and each case reads them in that order.
     */
    public v(Object arg1, Object arg2, int kind) {
        this.a_4 = kind;
        this.c_3 = arg1;
        this.b_3 = arg2;
    }

    /**
     * This constructor always sets kind 4, storing eventName in b_3 and parameter in c_3. The
     * three-argument constructor stores arg1 in c_3, so with kind 4 there arg1 becomes the
     * parameter and arg2 the event name.
     */
    public v(String eventName, String parameter) {
        this.a_4 = 4;
        this.b_3 = eventName;
        this.c_3 = parameter;
    }

    public final int a_4;

    public final Object c_3;

    public final Object b_3;
}
