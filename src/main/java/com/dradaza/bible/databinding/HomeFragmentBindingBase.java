/*
 * Holds final references to a home fragment's views. These include FrameLayout containers such as
 * devotionFragmentLayout, planFragmentLayout, quickFragmentLayout and voiceFragmentLayout, a
 * NestedScrollView, and the text and image views of the top card and pray areas. They are assigned
 * once from the subclass's positional arguments. Callers read the public fields, and the base
 * defines no methods of its own.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding HomeFragmentBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class HomeFragmentBindingBase extends ViewDataBinding {
    /**
     * devotionFragmentLayout comes first in the list, ahead of the fl fields, so it is the first
     * view argument after the root view.
     */
    public final android.widget.FrameLayout devotionFragmentLayout;
    public final android.widget.FrameLayout flHomeCheckin;
    public final android.widget.FrameLayout flHomePray;
    public final android.widget.TextView gotoPrayBtn;
    public final android.widget.ImageView gotoPrayFinish;
    public final android.widget.ImageView ivHeadLine;
    public final android.widget.ImageView ivHomeBibleEnter;
    public final android.widget.ImageView ivHomeCheckinBtn;
    public final android.widget.ImageView ivHomeCheckinCircle;
    /**
     * ivHomeCopy and ivHomeShare are plain ImageView here, while BaseHomeBinding and HomeV5Binding
     * declare fields of the same names as RoundImageView, so code shared across these bindings can
     * rely only on ImageView.
     */
    public final android.widget.ImageView ivHomeCopy;
    public final android.widget.ImageView ivHomeQuiz;
    public final android.widget.ImageView ivHomeSearch;
    public final android.widget.ImageView ivHomeShare;
    public final android.widget.ImageView ivTopBg;
    public final android.widget.LinearLayout llHomeBibleEnter;
    /**
     * llHomeCardBottom is the only custom-typed field, a RoundLinearLayout, the same type
     * BaseHomeBinding uses for it.
     */
    public final com.dradaza.bible.views.RoundLinearLayout llHomeCardBottom;
    public final android.widget.LinearLayout llHomeCardTop;
    public final android.widget.LinearLayout llHomeQuiz;
    public final android.widget.LinearLayout llHomeSearch;
    public final android.widget.FrameLayout planFragmentLayout;
    public final android.widget.FrameLayout prayTextLayout;
    public final android.widget.FrameLayout quickFragmentLayout;
    /**
     * The scroll container is named scrollView here but nestedScrollLayout in BaseHomeBinding,
     * even though both are NestedScrollView.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView tvHomeBibleEnter;
    public final android.widget.TextView tvHomeOneDayContent;
    public final android.widget.TextView tvHomeOneDayTitle;
    public final android.widget.TextView tvHomePrayHint;
    public final android.widget.TextView tvHomeQuiz;
    public final android.widget.TextView tvHomeSearch;
    public final android.widget.TextView tvHomeTime;
    public final android.widget.FrameLayout voiceFragmentLayout;
    /**
     * The last four TextView fields come after voiceFragmentLayout rather than in name order, and
     * the constructor takes them in that same trailing position, so new views must be added
     * consistently to both lists.
     */
    public final android.widget.TextView headerTitleText;
    public final android.widget.TextView cardTitleText;
    public final android.widget.TextView prayTitleText;
    public final android.widget.TextView checkInText;

    /**
     * Arguments are matched by position only. With a run of TextView parameters at the end,
     * passing cardTitleText and headerTitleText in swapped order still compiles and leaves each
     * field holding the other's view.
     */
    public HomeFragmentBindingBase(Object bindingComponent, View view, android.widget.FrameLayout devotionFragmentLayout, android.widget.FrameLayout flHomeCheckin, android.widget.FrameLayout flHomePray, android.widget.TextView gotoPrayBtn, android.widget.ImageView gotoPrayFinish, android.widget.ImageView ivHeadLine, android.widget.ImageView ivHomeBibleEnter, android.widget.ImageView ivHomeCheckinBtn, android.widget.ImageView ivHomeCheckinCircle, android.widget.ImageView ivHomeCopy, android.widget.ImageView ivHomeQuiz, android.widget.ImageView ivHomeSearch, android.widget.ImageView ivHomeShare, android.widget.ImageView ivTopBg, android.widget.LinearLayout llHomeBibleEnter, com.dradaza.bible.views.RoundLinearLayout llHomeCardBottom, android.widget.LinearLayout llHomeCardTop, android.widget.LinearLayout llHomeQuiz, android.widget.LinearLayout llHomeSearch, android.widget.FrameLayout planFragmentLayout, android.widget.FrameLayout prayTextLayout, android.widget.FrameLayout quickFragmentLayout, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView tvHomeBibleEnter, android.widget.TextView tvHomeOneDayContent, android.widget.TextView tvHomeOneDayTitle, android.widget.TextView tvHomePrayHint, android.widget.TextView tvHomeQuiz, android.widget.TextView tvHomeSearch, android.widget.TextView tvHomeTime, android.widget.FrameLayout voiceFragmentLayout, android.widget.TextView headerTitleText, android.widget.TextView cardTitleText, android.widget.TextView prayTitleText, android.widget.TextView checkInText) {
        // The 0 declares no observable local fields, so ViewDataBinding registers no change
        // listeners for this base.
        super(bindingComponent, view, 0);
        this.devotionFragmentLayout = devotionFragmentLayout;
        this.flHomeCheckin = flHomeCheckin;
        this.flHomePray = flHomePray;
        this.gotoPrayBtn = gotoPrayBtn;
        this.gotoPrayFinish = gotoPrayFinish;
        this.ivHeadLine = ivHeadLine;
        this.ivHomeBibleEnter = ivHomeBibleEnter;
        this.ivHomeCheckinBtn = ivHomeCheckinBtn;
        this.ivHomeCheckinCircle = ivHomeCheckinCircle;
        this.ivHomeCopy = ivHomeCopy;
        this.ivHomeQuiz = ivHomeQuiz;
        this.ivHomeSearch = ivHomeSearch;
        this.ivHomeShare = ivHomeShare;
        this.ivTopBg = ivTopBg;
        this.llHomeBibleEnter = llHomeBibleEnter;
        this.llHomeCardBottom = llHomeCardBottom;
        this.llHomeCardTop = llHomeCardTop;
        this.llHomeQuiz = llHomeQuiz;
        this.llHomeSearch = llHomeSearch;
        this.planFragmentLayout = planFragmentLayout;
        this.prayTextLayout = prayTextLayout;
        this.quickFragmentLayout = quickFragmentLayout;
        this.scrollView = scrollView;
        this.tvHomeBibleEnter = tvHomeBibleEnter;
        this.tvHomeOneDayContent = tvHomeOneDayContent;
        this.tvHomeOneDayTitle = tvHomeOneDayTitle;
        this.tvHomePrayHint = tvHomePrayHint;
        this.tvHomeQuiz = tvHomeQuiz;
        this.tvHomeSearch = tvHomeSearch;
        this.tvHomeTime = tvHomeTime;
        this.voiceFragmentLayout = voiceFragmentLayout;
        this.headerTitleText = headerTitleText;
        this.cardTitleText = cardTitleText;
        this.prayTitleText = prayTitleText;
        this.checkInText = checkInText;
    }
}
