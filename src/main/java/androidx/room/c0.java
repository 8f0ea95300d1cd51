package androidx.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.exoplayer2.q0;
import com.google.android.exoplayer2.s0;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dradaza.bible.RemoteConfigManager;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.CardListBinding;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.entity.news.NewsRecommendBean;
import com.dradaza.bible.entity.news.NewsRecruitBean;
import com.dradaza.bible.entity.pray.PrayTrinity;
import com.dradaza.bible.manager.BillingManager;
import com.dradaza.bible.manager.PurchaseManager;
import com.dradaza.bible.manager.admanager.exitnative.ExitNativeAdState;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.receiver.HomeReceiver;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.base.MVVMCommonFragment;
import com.dradaza.bible.ui.dialog.AgeSelectDialog;
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog;
import com.dradaza.bible.ui.dialog.LoadingDialog;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment;
import com.dradaza.bible.ui.home.v4.HomePlanPartFragment;
import com.dradaza.bible.ui.home.v4.PlanDaysObserver;
import com.dradaza.bible.ui.news.NewsDetailActivity;
import com.dradaza.bible.ui.plan.v2.PlanMyFragment;
import com.dradaza.bible.ui.recruit.RecruitActivity;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

import java.util.ArrayList;
import java.util.List;


/**
 * Shared callback that dispatches on {@link #a} to the behaviour for the captured target {@link #b_3}.
 */
public final class c0 implements androidx.arch.core.util.Function,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        com.google.android.exoplayer2.util.n.a, OnSuccessListener, com.android.billingclient.api.SkuDetailsResponseListener,
        NativeAd.OnNativeAdLoadedListener, HowAreYouV2Dialog.EmotionSelectedListener, androidx.lifecycle.q,
        AgeSelectDialog.AgeSelectListener, com.chad.library.adapter.base.listener.OnItemClickListener,
        HomeReceiver.HomeKeyListener, io.reactivex.g {
    public final int a;
    public final Object b_3;

    /**
     * a selects the branch in b, i and then. The other callbacks ignore a and cast b_3 directly,
     * so b_3 must be the type that callback expects or a ClassCastException follows.
     */
    public c0(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public void b(Object obj) {
        switch (this.a) {
            case 2:
                q0 q0Var = (q0) this.b_3;
                s0.b bVar = (s0.b) obj;
                // Listeners get the state from q0Var.l and q0Var.e together in one call.
                bVar.onPlayerStateChanged(q0Var.l, q0Var.e);
                return;
            case 3:
                com.google.android.exoplayer2.w wVar = (com.google.android.exoplayer2.w) this.b_3;
                s0.b bVar2 = (s0.b) obj;
                bVar2.onAvailableCommandsChanged(wVar.B);
                return;
            // The default branch ignores b_3 and only forwards the seek-processed event.
            default:
                ((com.google.android.exoplayer2.analytics.d0) obj).onSeekProcessed();
                return;
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        NewsDetailActivity newsDetailActivity = (NewsDetailActivity) this.b_3;
        int i2 = NewsDetailActivity.INITIAL_STATE;
        // Only recommendation and recruitment items react. Any other item type at the position is
        // ignored.
        if (adapter.getData().get(i) instanceof NewsRecommendBean) {
            int i3 = ((NewsRecommendBean) adapter.getData().get(i)).getId();
            Intent intent = new Intent(newsDetailActivity, NewsDetailActivity.class);
            List<NewsInformationBean> list = newsDetailActivity.newsList;
            // The current news list goes with the new screen only when it is non-empty. Otherwise
            // only the id is passed.
            if (list != null && list.size() > 0) {
                intent.putExtra("news_list", com.blankj.utilcode.util.j.f(newsDetailActivity.newsList));
            }
            intent.putExtra("news_id", i3);
            intent.addFlags(268435456);
            newsDetailActivity.startActivity(intent);
            // The event is sent after the activity start call returns, and only for
            // recommendations.
            EventTracker.getInstance().sendSimpleEvent("Discover_article_rec");
        } else if (adapter.getData().get(i) instanceof NewsRecruitBean) {
            newsDetailActivity.startActivity(new Intent(newsDetailActivity, RecruitActivity.class));
        }
    }

    @Override
    public void i(Object obj) {
        switch (this.a) {
            case 11:
                MVVMCommonFragment mVVMCommonFragment = (MVVMCommonFragment) this.b_3;
                Boolean bool = (Boolean) obj;
                int i = MVVMCommonFragment.MVVM_FRAGMENT_ZERO_FLAG;
                BaseActivity baseActivity = mVVMCommonFragment.baseActivity;
                if (baseActivity != null) {
                    // A null Boolean throws on unboxing. True shows the loading dialog, and false
                    // dismisses it only if it is showing. A null activity or dialog is ignored.
                    if (bool.booleanValue()) {
                        LoadingDialog loadingDialog = baseActivity.dialogHelper;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                            return;
                        }
                        return;
                    } else if (baseActivity.dialogHelper != null && baseActivity.dialogHelper.isShowing()) {
                        mVVMCommonFragment.baseActivity.dialogHelper.dismiss();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                PagerHomeCardImageFragment pagerHomeCardImageFragment = (PagerHomeCardImageFragment) this.b_3;
                PrayTrinity prayTrinity = (PrayTrinity) obj;
                int i2 = PagerHomeCardImageFragment.NO_REQUEST;
                // Every emission triggers n(), whatever the value.
                pagerHomeCardImageFragment.n();
                return;
            case 14:
                PlanDaysObserver planDaysObserver = (PlanDaysObserver) this.b_3;
                List list = (ArrayList) obj;
                // The section is made visible first and hidden again when the list is null or
                // empty. The pages already in the container are kept in that case.
                planDaysObserver.fragment.binding.d.setVisibility(0);
                HomePlanPartFragment homePlanPartFragment = planDaysObserver.fragment;
                if (list == null || list.size() == 0) {
                    homePlanPartFragment.binding.d.setVisibility(8);
                    return;
                }
                // Old pages are removed before rebuilding, so repeated emissions do not stack
                // pages.
                homePlanPartFragment.binding.pageContainer.removeAllViews();
                // Up to two pages of at most three plans each
                for (int i3 = 0; i3 < 2; i3++) {
                    CardListBinding cardListBinding = (CardListBinding) DataBindingUtil.inflate(LayoutInflater.from(homePlanPartFragment.getContext()), R.layout.fragment_home_plan_part_page_layout, null, false, null);
                    if (i3 == 0) {
                        if (list.size() >= 3) {
                            homePlanPartFragment.setupPlanList(cardListBinding.itemList, list.subList(0, 3));
                        } else {
                            homePlanPartFragment.setupPlanList(cardListBinding.itemList, list);
                        }
                    } else if (list.size() > 3 && list.size() <= 6) {
                        homePlanPartFragment.setupPlanList(cardListBinding.itemList, list.subList(3, list.size()));
                    } else if (list.size() > 6) {
                        homePlanPartFragment.setupPlanList(cardListBinding.itemList, list.subList(3, 6));
                    }
                    RecyclerView.g adapter = cardListBinding.itemList.getAdapter();
                    // A page is added only if its list got items, so a short list yields one page.
                    // Its width is u.d() minus v.a(40.0f), and its height wraps its content.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        homePlanPartFragment.binding.pageContainer.addView(cardListBinding.d, com.blankj.utilcode.util.u.d() - com.blankj.utilcode.util.v.a(40.0f), -2);
                    }
                    // The card colour follows the current mode and is set on every page, including
                    // pages that are not added.
                    if (Utils.getCurrentMode() == 1) {
                        cardListBinding.cardView.setCardBackgroundColor(com.google.android.exoplayer2.drm.y.f(R.color.color_bg_container));
                    } else {
                        cardListBinding.cardView.setCardBackgroundColor(com.google.android.exoplayer2.drm.y.f(R.color.color_bg_container_dark));
                    }
                }
                return;
            default:
                PlanMyFragment planMyFragment = (PlanMyFragment) this.b_3;
                ArrayList arrayList = (ArrayList) obj;
                int i4 = PlanMyFragment.DEFAULT_INDEX;
                // A null or empty list, or a detached fragment, leaves the current items in place.
                // Only a non-empty list replaces them.
                if (planMyFragment.getActivity() == null || arrayList == null || arrayList.size() == 0) {
                    return;
                }
                // The items are cleared before adding so the new list replaces the old one instead
                // of being appended.
                planMyFragment.planListAdapter.getData().clear();
                planMyFragment.planListAdapter.setList(arrayList);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.b_3, (Boolean) obj);
    }

    @Override
    public void onHomeKeyDown() {
        LaunchActivity launchActivity = (LaunchActivity) this.b_3;
        int i = LaunchActivity.launchDelayMax;
        // The tap on home is logged only while the launch screen is not paused.
        if (!launchActivity.isPaused) {
            LaunchAdManager.getInstance().logEvent("appopen_click_home_launch", 0);
        }
    }

    @Override
    public void onEmotionSelected(int i) {
        MainActivity mainActivity = (MainActivity) this.b_3;
        int i2 = MainActivity.NO_VALUE;
        mainActivity.submitMood(i);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ExitNativeAdState exitNativeAdState = (ExitNativeAdState) this.b_3;
        // A fresh ad clears the expired flag so it is treated as usable again.
        exitNativeAdState.ad = nativeAd;
        exitNativeAdState.expired = false;
    }

    @Override
    public Object apply(Object obj) {
        return d0.a((d0) this.b_3, (androidx.sqlite.db.b) obj);
    }

    @Override
    public Object execute() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.d) this.b_3).o();
    }

    @Override
    public void subscribe(io.reactivex.e emitter) {
        QuizRepositoryViewModel.emitQuizzes((QuizRepositoryViewModel) this.b_3, emitter);
    }

    @Override
    public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List skuList) {
        BillingManager.SkuDetailsCallback skuCallback = (BillingManager.SkuDetailsCallback) this.b_3;
        // The purchase path runs only for a zero response code with a non-empty list, and only the
        // first details entry is used. Any other result shows the failure toast and reports the
        // payment as cancelled.
        if (billingResult.getResponseCode() == 0 && skuList != null && skuList.size() > 0) {
            com.android.billingclient.api.SkuDetails skuDetails = (com.android.billingclient.api.SkuDetails) skuList.get(0);
            if (skuCallback != null) {
                PurchaseManager.PurchaseCallbackHolder holder = (PurchaseManager.PurchaseCallbackHolder) skuCallback;
                Activity activity = holder.this$0.activity;
                // Nothing is shown or launched once the holder's activity is gone or finishing.
                // The loading dialog is dismissed first so it does not stay over the purchase
                // screen.
                if (activity != null && !activity.isFinishing()) {
                    Dialog dialog = holder.this$0.activity.dialogHelper;
                    if (dialog != null && dialog.isShowing()) {
                        holder.this$0.activity.dialogHelper.dismiss();
                    }
                    BillingManager billingManager = holder.this$0.billingHelper;
                    // If the client is not ready, a reconnect is started instead of a purchase.
                    // The user has to ask again, because the fetched details are not kept.
                    if (!billingManager.billingClient.isReady()) {
                        billingManager.startConnection();
                    } else {
                        // Launches the purchase flow for the first returned SKU
                        com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        billingManager.billingClient.launchBillingFlow(billingManager.activity, flowParams);
                        // pendingRequest is set whenever the flow was launched, whatever its
                        // outcome. It is not set when the client had to reconnect.
                        billingManager.pendingRequest = skuDetails;
                    }
                }
            }
        } else {
            PurchaseManager.PurchaseCallbackHolder holder = (PurchaseManager.PurchaseCallbackHolder) skuCallback;
            Activity activity = holder.this$0.activity;
            if (activity != null && !activity.isFinishing()) {
                Dialog dialog = holder.this$0.activity.dialogHelper;
                if (dialog != null && dialog.isShowing()) {
                    holder.this$0.activity.dialogHelper.dismiss();
                }
                ToastUtil.showMessage(holder.this$0.activity, R.string.failed);
                PurchaseManager.PayCallback payCallback = holder.this$0.callback;
                if (payCallback != null) {
                    payCallback.onPayCancelled();
                }
            }
        }
        // This runs after both branches, so every response code is logged, including ones that
        // were ignored.
        StringBuilder logMessage = android.support.v4.media.b.g("onSkuDetailsResponse response code = ");
        logMessage.append(billingResult.getResponseCode());
        LogUtils.i(logMessage.toString());
    }
}
