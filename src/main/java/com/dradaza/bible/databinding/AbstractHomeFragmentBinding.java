/*
 * Data-binding base for the home screen that holds its views as public final fields, so fragment
 * code reads them directly once the binding exists. The constructor passes the binding component
 * and root view to ViewDataBinding, then stores each view argument in its field.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.dradaza.bible.views.RoundLinearLayout;

/**
 * The base of the binding HomeFragmentBinding2 builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class AbstractHomeFragmentBinding extends ViewDataBinding {
    /**
     * All fields are final and set only by the constructor, so a view can be replaced only by
     * building a new binding.
     */
    public final FrameLayout flHomeCheckin;
    public final FrameLayout flHomePray;
    public final TextView gotoPrayBtn;
    public final ImageView gotoPrayFinish;
    public final ImageView ivHeadLine;
    public final ImageView ivHomeBibleEnter;
    public final ImageView ivHomeCheckinBtn;
    public final ImageView ivHomeCheckinCircle;
    public final ImageView ivHomeCollectNew;
    public final ImageView ivHomeCopy;
    public final ImageView ivHomeCopyNew;
    public final ImageView ivHomeQuiz;
    public final ImageView ivHomeSearch;
    public final ImageView ivHomeShare;
    public final ImageView ivHomeShareNew;
    public final ImageView ivTopBg;
    public final LinearLayout llCopyShareChildLayout;
    /**
     * llCopyShareCollectLayout is a ConstraintLayout and llCopyShareLayout a FrameLayout, unlike
     * the LinearLayout fields around them, so the subclass must pass views of those types.
     */
    public final ConstraintLayout llCopyShareCollectLayout;
    public final FrameLayout llCopyShareLayout;
    public final LinearLayout llHomeBibleEnter;
    /**
     * llHomeCardBottom is typed as the app's RoundLinearLayout, so the view passed for it must be
     * that class and not a plain LinearLayout.
     */
    public final RoundLinearLayout llHomeCardBottom;
    public final LinearLayout llHomeCardTop;
    public final LinearLayout llHomeQuiz;
    public final LinearLayout llHomeSearch;
    public final FrameLayout prayTextLayout;
    public final LinearLayout reminderLayout;
    /**
     * reminderMidLine is held as a plain View, so only View methods are available on it without a
     * cast.
     */
    public final View reminderMidLine;
    public final NestedScrollView scrollView;
    /**
     * The seven TextView fields from tvHomeBibleEnter to tvHomeTime are also the last constructor
     * arguments, in this same order.
     */
    public final TextView tvHomeBibleEnter;
    public final TextView tvHomeOneDayContent;
    public final TextView tvHomeOneDayTitle;
    public final TextView tvHomePrayHint;
    public final TextView tvHomeQuiz;
    public final TextView tvHomeSearch;
    public final TextView tvHomeTime;

    public AbstractHomeFragmentBinding(Object bindingComponent, View view, FrameLayout flHomeCheckin, FrameLayout flHomePray, TextView gotoPrayBtn, ImageView gotoPrayFinish, ImageView ivHeadLine, ImageView ivHomeBibleEnter, ImageView ivHomeCheckinBtn, ImageView ivHomeCheckinCircle, ImageView ivHomeCollectNew, ImageView ivHomeCopy, ImageView ivHomeCopyNew, ImageView ivHomeQuiz, ImageView ivHomeSearch, ImageView ivHomeShare, ImageView ivHomeShareNew, ImageView ivTopBg, LinearLayout llCopyShareChildLayout, ConstraintLayout llCopyShareCollectLayout, FrameLayout llCopyShareLayout, LinearLayout llHomeBibleEnter, RoundLinearLayout llHomeCardBottom, LinearLayout llHomeCardTop, LinearLayout llHomeQuiz, LinearLayout llHomeSearch, FrameLayout prayTextLayout, LinearLayout reminderLayout, View reminderMidLine, NestedScrollView scrollView, TextView tvHomeBibleEnter, TextView tvHomeOneDayContent, TextView tvHomeOneDayTitle, TextView tvHomePrayHint, TextView tvHomeQuiz, TextView tvHomeSearch, TextView tvHomeTime) {
        // The third argument to ViewDataBinding is the count of observed local fields; 0 means
        // this binding tracks no observable variables.
        super(bindingComponent, view, 0);
        // The assignments follow the parameter list, and many neighbouring parameters share a
        // type, such as the thirteen ImageView arguments from gotoPrayFinish to ivTopBg. A caller
        // that swaps two of them still compiles but wires the wrong views.
        this.flHomeCheckin = flHomeCheckin;
        this.flHomePray = flHomePray;
        this.gotoPrayBtn = gotoPrayBtn;
        this.gotoPrayFinish = gotoPrayFinish;
        this.ivHeadLine = ivHeadLine;
        this.ivHomeBibleEnter = ivHomeBibleEnter;
        this.ivHomeCheckinBtn = ivHomeCheckinBtn;
        this.ivHomeCheckinCircle = ivHomeCheckinCircle;
        this.ivHomeCollectNew = ivHomeCollectNew;
        this.ivHomeCopy = ivHomeCopy;
        this.ivHomeCopyNew = ivHomeCopyNew;
        this.ivHomeQuiz = ivHomeQuiz;
        this.ivHomeSearch = ivHomeSearch;
        this.ivHomeShare = ivHomeShare;
        this.ivHomeShareNew = ivHomeShareNew;
        this.ivTopBg = ivTopBg;
        this.llCopyShareChildLayout = llCopyShareChildLayout;
        this.llCopyShareCollectLayout = llCopyShareCollectLayout;
        this.llCopyShareLayout = llCopyShareLayout;
        this.llHomeBibleEnter = llHomeBibleEnter;
        this.llHomeCardBottom = llHomeCardBottom;
        this.llHomeCardTop = llHomeCardTop;
        this.llHomeQuiz = llHomeQuiz;
        this.llHomeSearch = llHomeSearch;
        this.prayTextLayout = prayTextLayout;
        this.reminderLayout = reminderLayout;
        this.reminderMidLine = reminderMidLine;
        this.scrollView = scrollView;
        this.tvHomeBibleEnter = tvHomeBibleEnter;
        this.tvHomeOneDayContent = tvHomeOneDayContent;
        this.tvHomeOneDayTitle = tvHomeOneDayTitle;
        this.tvHomePrayHint = tvHomePrayHint;
        this.tvHomeQuiz = tvHomeQuiz;
        this.tvHomeSearch = tvHomeSearch;
        this.tvHomeTime = tvHomeTime;
    }
}
