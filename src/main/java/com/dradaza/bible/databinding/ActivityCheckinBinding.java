/*
 * Data-binding base for the check-in screen, holding its views and one nested binding as public
 * final fields that the constructor sets once.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * The base of the binding CheckinBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ActivityCheckinBinding extends ViewDataBinding {
    /**
     * checkinDateViewpager is the androidx ViewPager, so any adapter set on it must be a
     * PagerAdapter subclass.
     */
    public final ViewPager checkinDateViewpager;
    public final LinearLayout checkinPointLayout;
    public final TextView checkinPointNum;
    public final LinearLayout checkinPointNumLayout;
    public final TextView dateDay;
    public final TextView dateMonthYear;
    public final TextView gotoBtn;
    public final TextView myDataBtn;
    public final TextView oneDayChapter;
    public final TextView oneDayContent;
    /**
     * includedBinding holds another binding object of type IconRowBinding rather than a view, and
     * the subclass passes it in like the views.
     */
    public final IconRowBinding includedBinding;
    public final FrameLayout topContentLayout;
    /**
     * loadingView is a plain View and is the last constructor argument, after topContentLayout.
     */
    public final View loadingView;

    public ActivityCheckinBinding(Object bindingComponent, View view, ViewPager checkinDateViewpager, LinearLayout checkinPointLayout, TextView checkinPointNum, LinearLayout checkinPointNumLayout, TextView dateDay, TextView dateMonthYear, TextView gotoBtn, TextView myDataBtn, TextView oneDayChapter, TextView oneDayContent, IconRowBinding includedBinding, FrameLayout topContentLayout, View loadingView) {
        // The 0 passed to ViewDataBinding means no observable local fields are tracked. Six
        // TextView parameters sit side by side, from dateDay to oneDayContent, so their order must
        // match the subclass's call exactly.
        super(bindingComponent, view, 0);
        this.checkinDateViewpager = checkinDateViewpager;
        this.checkinPointLayout = checkinPointLayout;
        this.checkinPointNum = checkinPointNum;
        this.checkinPointNumLayout = checkinPointNumLayout;
        this.dateDay = dateDay;
        this.dateMonthYear = dateMonthYear;
        this.gotoBtn = gotoBtn;
        this.myDataBtn = myDataBtn;
        this.oneDayChapter = oneDayChapter;
        this.oneDayContent = oneDayContent;
        this.includedBinding = includedBinding;
        this.topContentLayout = topContentLayout;
        this.loadingView = loadingView;
    }
}
