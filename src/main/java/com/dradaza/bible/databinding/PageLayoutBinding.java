/*
 * Holds the twenty-seven views of a check-in page as public final fields, from the content layout
 * and the date RecyclerView to the share and refresh images. CheckinFragmentBinding fills them
 * from its mapBindings array. Of these views it touches only textTwo and textThird, clearing their
 * tags and restyling them in executeBindings() along with its own two texts. This base has no
 * binding logic of its own; it stores the views once and passes a local field count of 0.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageLayoutBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final TextView doYouKnowContent;

    public final LinearLayout doYouKnowContentLayout;

    public final ImageView ivCalendarLent;

    public final ImageView ivCheckinBack;

    public final ImageView ivCheckinLast;

    public final ImageView ivCheckinMood;

    public final ImageView ivCheckinNext;

    public final LinearLayout llCalendarLent;

    public final LinearLayout llCheckinDay;

    public final LinearLayout llCheckinNight;

    public final LinearLayout llCheckinThoughts;

    public final LinearLayout llDoYouKnowLayout;

    /**
     * Only the layout around the related verses is kept; CheckinFragmentBinding casts the inner
     * text view but stores no reference to it.
     */
    public final LinearLayout ralatedVersesLayout;

    public final ImageView refreshBtn;

    public final RecyclerView rvCheckinDate;

    public final ImageView shareBtn;

    public final TextView titleText;

    public final TextView tvCheckinDate;

    public final FrameLayout tvCheckinDoYouKnowLayout;

    public final TextView tvCheckinDoYouKnowTextview;

    /**
     * Receives index 1 from CheckinFragmentBinding, and textThird below receives index 2; neither
     * index has an entry in that class's id table.
     */
    public final TextView textTwo;

    public final TextView textThird;

    public final TextView tvCheckinReturn;

    public final TextView tvCheckinTitle;

    public final LinearLayout verseLayout;

    public final ImageView imageArrow;

    /**
     * Parameters map one to one onto the fields of the same name, so a subclass must pass them in
     * this exact order, as CheckinFragmentBinding does with indices that do not run in sequence.
     */
    public PageLayoutBinding(Object bindingComponent, View view, LinearLayout contentLayout, TextView doYouKnowContent, LinearLayout doYouKnowContentLayout, ImageView ivCalendarLent, ImageView ivCheckinBack, ImageView ivCheckinLast, ImageView ivCheckinMood, ImageView ivCheckinNext, LinearLayout llCalendarLent, LinearLayout llCheckinDay, LinearLayout llCheckinNight, LinearLayout llCheckinThoughts, LinearLayout llDoYouKnowLayout, LinearLayout ralatedVersesLayout, ImageView refreshBtn, RecyclerView rvCheckinDate, ImageView shareBtn, TextView titleText, TextView tvCheckinDate, FrameLayout tvCheckinDoYouKnowLayout, TextView tvCheckinDoYouKnowTextview, TextView textTwo, TextView textThird, TextView tvCheckinReturn, TextView tvCheckinTitle, LinearLayout verseLayout, ImageView imageArrow) {
        super(bindingComponent, view, 0);
        this.contentLayout = contentLayout;
        this.doYouKnowContent = doYouKnowContent;
        this.doYouKnowContentLayout = doYouKnowContentLayout;
        this.ivCalendarLent = ivCalendarLent;
        this.ivCheckinBack = ivCheckinBack;
        this.ivCheckinLast = ivCheckinLast;
        this.ivCheckinMood = ivCheckinMood;
        this.ivCheckinNext = ivCheckinNext;
        this.llCalendarLent = llCalendarLent;
        this.llCheckinDay = llCheckinDay;
        this.llCheckinNight = llCheckinNight;
        this.llCheckinThoughts = llCheckinThoughts;
        this.llDoYouKnowLayout = llDoYouKnowLayout;
        this.ralatedVersesLayout = ralatedVersesLayout;
        this.refreshBtn = refreshBtn;
        this.rvCheckinDate = rvCheckinDate;
        this.shareBtn = shareBtn;
        this.titleText = titleText;
        this.tvCheckinDate = tvCheckinDate;
        this.tvCheckinDoYouKnowLayout = tvCheckinDoYouKnowLayout;
        this.tvCheckinDoYouKnowTextview = tvCheckinDoYouKnowTextview;
        this.textTwo = textTwo;
        this.textThird = textThird;
        this.tvCheckinReturn = tvCheckinReturn;
        this.tvCheckinTitle = tvCheckinTitle;
        this.verseLayout = verseLayout;
        this.imageArrow = imageArrow;
    }
}
