/*
 * Bundles several listener interfaces into one object that stores a target and a mode, so one
 * class can serve as the callback for many screens. Each callback casts the target to the type it
 * expects and acts on it. The callbacks open news pages, save an age, log a home-key event,
 * forward a mood, keep a loaded native ad and feed a Single emitter. Only onChanged reads mode,
 * switching between a loading dialog, a daily-verse reload, the home plan pages and the plan list.
 * The two final fields set in the constructor are the only state.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.CardListBinding;
import com.dradaza.bible.entity.news.NewsInformationBean;
import com.dradaza.bible.entity.news.NewsRecommendBean;
import com.dradaza.bible.entity.news.NewsRecruitBean;
import com.dradaza.bible.entity.pray.PrayTrinity;
import com.dradaza.bible.manager.admanager.exitnative.ExitNativeAdState;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.receiver.HomeReceiver;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.community.CommunityShareActivity;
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
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

import java.util.ArrayList;
import java.util.List;


/**
 * Shared callback that dispatches on {@link #mode} to the behaviour for the captured target {@link #target}.
 */
public final class TargetCallback implements
        NativeAd.OnNativeAdLoadedListener, HowAreYouV2Dialog.EmotionSelectedListener, androidx.lifecycle.Observer,
        AgeSelectDialog.AgeSelectListener, com.chad.library.adapter.base.listener.OnItemClickListener,
        HomeReceiver.HomeKeyListener, io.reactivex.SingleOnSubscribe {
    /**
     * Read only by onChanged: 11, 13 and 14 pick their own cases, and any other value falls to the
     * PlanMyFragment branch.
     */
    public final int mode;
    /**
     * The object every callback acts on; its runtime type must match the callback that is invoked.
     */
    public final Object target;

    /**
     * mode selects the branch in onChanged. The other callbacks ignore mode and cast target directly,
     * so target must be the type that callback expects or a ClassCastException follows.
     */
    public TargetCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // Reads the clicked item from the adapter's data at position i. Recommendation items open
        // another detail page for that item's id, recruit items open RecruitActivity, and any
        // other item type does nothing.
        NewsDetailActivity newsDetailActivity = (NewsDetailActivity) this.target;
        if (adapter.getData().get(i) instanceof NewsRecommendBean) {
            int i3 = ((NewsRecommendBean) adapter.getData().get(i)).get_id();
            Intent intent = new Intent(newsDetailActivity, NewsDetailActivity.class);
            List<NewsInformationBean> list = newsDetailActivity.newsList;
            // The current page's news list goes along as JSON only when it is non-null and
            // non-empty; otherwise the new page gets just the id.
            if (list != null && list.size() > 0) {
                intent.putExtra("news_list", com.blankj.utilcode.util.GsonUtils.toJson(newsDetailActivity.newsList));
            }
            intent.putExtra("news_id", i3);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newsDetailActivity.startActivity(intent);
            // Sent only on the recommendation path, after the activity has been started; recruit
            // clicks log nothing.
            EventTracker.getInstance().sendSimpleEvent("Discover_article_rec");
        } else if (adapter.getData().get(i) instanceof NewsRecruitBean) {
            newsDetailActivity.startActivity(new Intent(newsDetailActivity, RecruitActivity.class));
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            // obj must be a Boolean. true shows the host activity's dialogHelper if one exists;
            // false dismisses it only while it is showing. Nothing happens when the fragment has
            // no baseActivity.
            case 11:
                MVVMCommonFragment mVVMCommonFragment = (MVVMCommonFragment) this.target;
                Boolean bool = (Boolean) obj;
                BaseActivity baseActivity = mVVMCommonFragment.baseActivity;
                if (baseActivity != null) {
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
                PagerHomeCardImageFragment pagerHomeCardImageFragment = (PagerHomeCardImageFragment) this.target;
                PrayTrinity prayTrinity = (PrayTrinity) obj;
                // Every emission triggers loadDailyVerse(), whatever the value.
                pagerHomeCardImageFragment.loadDailyVerse();
                return;
            case 14:
                // obj is the plan list. The section is made visible first and then hidden again
                // for a null or empty list, so it shows only when there are plans.
                PlanDaysObserver planDaysObserver = (PlanDaysObserver) this.target;
                List list = (ArrayList) obj;
                planDaysObserver.fragment.binding.getRoot().setVisibility(View.VISIBLE);
                HomePlanPartFragment homePlanPartFragment = planDaysObserver.fragment;
                if (list == null || list.size() == 0) {
                    homePlanPartFragment.binding.getRoot().setVisibility(View.GONE);
                    return;
                }
                // Old pages are removed before rebuilding, so repeated emissions do not stack
                // pages.
                homePlanPartFragment.binding.container.removeAllViews();
                // Up to two pages of at most three plans each
                for (int i3 = 0; i3 < 2; i3++) {
                    CardListBinding cardListBinding = (CardListBinding) DataBindingUtil.inflate(LayoutInflater.from(homePlanPartFragment.getContext()), R.layout.fragment_home_plan_part_page_layout, null, false, null);
                    // Worked example: with 5 plans, page 0 gets items 0 to 2 and page 1 gets
                    // subList(3, 5), two items. With 8 plans, page 1 gets subList(3, 6) and items
                    // 6 and 7 are not shown. With 2 plans, page 0 gets the whole list and page 1
                    // gets no setupPlanList call.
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
                    RecyclerView.Adapter adapter = cardListBinding.itemList.getAdapter();
                    // A page is added only if its list got items, so a short list yields one page.
                    // Its width is the screen width minus 40 dp, and its height wraps its content.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        homePlanPartFragment.binding.container.addView(cardListBinding.getRoot(), com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(40.0f), -2);
                    }
                    // getCurrentMode() == 1 selects color_bg_container and any other value the
                    // dark variant. The card is colored even when its page was not added.
                    if (Utils.getCurrentMode() == 1) {
                        cardListBinding.cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container));
                    } else {
                        cardListBinding.cardView.setCardBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark));
                    }
                }
                return;
            default:
                PlanMyFragment planMyFragment = (PlanMyFragment) this.target;
                ArrayList arrayList = (ArrayList) obj;
                // Skips when the fragment has no activity or the list is null or empty, so an
                // empty emission leaves the previously shown plans in place. Otherwise the
                // adapter's backing data is cleared and then replaced with the new list.
                if (planMyFragment.getActivity() == null || arrayList == null || arrayList.size() == 0) {
                    return;
                }
                planMyFragment.getPlanListAdapter().getData().clear();
                planMyFragment.getPlanListAdapter().setList(arrayList);
                return;
        }
    }

    @Override
    public void onAgeSelected(int age) {
        CommunityShareActivity communityShareActivity = (CommunityShareActivity) this.target;
        // The chosen age is kept for later posts, so the set-age button is no longer needed.
        SPUtil.getInstant().save("community_age", age);
        communityShareActivity.binding.sectionThree.footerText.setVisibility(View.GONE);
    }

    @Override
    public void onHomeKeyDown() {
        // Logs the home-key event only while the launch activity is not paused, so a press that
        // arrives after the screen has already paused is not counted.
        LaunchActivity launchActivity = (LaunchActivity) this.target;
        int i = LaunchActivity.launchDelayMax;
        if (!launchActivity.isPaused) {
            LaunchAdManager.getInstance().logEvent("appopen_click_home_launch", 0);
        }
    }

    @Override
    public void onEmotionSelected(int i) {
        // The selected emotion value is passed unchanged to submitMood; this callback adds no
        // handling of its own.
        MainActivity mainActivity = (MainActivity) this.target;
        int i2 = MainActivity.NO_VALUE;
        mainActivity.submitMood(i);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Keeps the newly loaded ad on the shared state and clears expired, so later readers of
        // the state treat it as a fresh ad.
        ExitNativeAdState exitNativeAdState = (ExitNativeAdState) this.target;
        exitNativeAdState.ad = nativeAd;
        exitNativeAdState.expired = false;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        // Called once for each subscriber of a Single built from this callback. All emission,
        // success or error, is left to the static emitItemMap with the view model and the emitter.
        QuizRepositoryViewModel.emitItemMap((QuizRepositoryViewModel) this.target, emitter);
    }
}
