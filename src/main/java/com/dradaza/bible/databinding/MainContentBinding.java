package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.views.RoundImageView;

/**
 * Base holding 25 views. The plan, devotion, quick, voice and extra sections each have a list and
 * a title text. All but the plan section also have a row layout; the plan row layout is grouped
 * with its description.
 */
public abstract class MainContentBinding extends ViewDataBinding {

    public final FrameLayout planCoverLayout;

    public final RoundImageView headImage;

    public final TextView titleText;

    public final FrameLayout planFrame;

    public final RecyclerView planList;

    public final TextView planNameText;

    public final RelativeLayout planRowLayout;

    public final TextView planDescText;

    public final RecyclerView devotionList;

    public final TextView devotionTitleText;

    public final RelativeLayout devotionRowLayout;

    public final RecyclerView quickList;

    public final TextView quickTitleText;

    public final RelativeLayout quickRowLayout;

    public final RecyclerView voiceList;

    public final TextView voiceTitleText;

    public final RelativeLayout voiceRowLayout;

    public final FrameLayout voiceFrame;

    public final RecyclerView extraList;

    public final TextView extraTitleText;

    public final RelativeLayout extraRowLayout;

    public final TextView extraDescText;

    public final TextView footerText;

    public final TextView hintText;

    public final TextView actionText;
    /** Section titles and lists the voice tab shows or hides by what the server sends; set by the subclass. */
    public FrameLayout loadingLayout;
    public LinearLayout contentLayout;
    public TextView updateTitle;
    public RecyclerView updateList;
    public TextView passagesTitle;
    public RecyclerView passagesList;
    public TextView playlistTitle;
    public TextView livroTitle;
    public RecyclerView livroList;
    public TextView planTitle;
    public TextView featuredForyouText;
    public TextView devotionNameText;

    /**
     * A subclass must pass views in exactly this parameter order. Neighbouring parameters of the
     * same type, such as the TextViews, are not checked against each other, so a swap compiles and
     * runs silently.
     */
    public MainContentBinding(Object bindingComponent, View contentView,
            android.widget.FrameLayout planCoverLayout,
            com.dradaza.bible.views.RoundImageView headImage,
            android.widget.TextView titleText, android.widget.FrameLayout planFrame,
            androidx.recyclerview.widget.RecyclerView planList, android.widget.TextView planNameText,
            android.widget.RelativeLayout planRowLayout, android.widget.TextView planDescText,
            androidx.recyclerview.widget.RecyclerView devotionList,
            android.widget.TextView devotionTitleText, android.widget.RelativeLayout devotionRowLayout,
            androidx.recyclerview.widget.RecyclerView quickList, android.widget.TextView quickTitleText,
            android.widget.RelativeLayout quickRowLayout, androidx.recyclerview.widget.RecyclerView voiceList,
            android.widget.TextView voiceTitleText, android.widget.RelativeLayout voiceRowLayout,
            android.widget.FrameLayout voiceFrame, androidx.recyclerview.widget.RecyclerView extraList,
            android.widget.TextView extraTitleText, android.widget.RelativeLayout extraRowLayout,
            android.widget.TextView extraDescText, android.widget.TextView footerText,
            android.widget.TextView hintText, android.widget.TextView actionText) {
        // Zero observed fields: nothing is watched, so changes come only through explicit
        // invalidation.
        super(bindingComponent, contentView, 0);
        this.planCoverLayout = planCoverLayout;
        this.headImage = headImage;
        this.titleText = titleText;
        this.planFrame = planFrame;
        this.planList = planList;
        this.planNameText = planNameText;
        this.planRowLayout = planRowLayout;
        this.planDescText = planDescText;
        this.devotionList = devotionList;
        this.devotionTitleText = devotionTitleText;
        this.devotionRowLayout = devotionRowLayout;
        this.quickList = quickList;
        this.quickTitleText = quickTitleText;
        this.quickRowLayout = quickRowLayout;
        this.voiceList = voiceList;
        this.voiceTitleText = voiceTitleText;
        this.voiceRowLayout = voiceRowLayout;
        this.voiceFrame = voiceFrame;
        this.extraList = extraList;
        this.extraTitleText = extraTitleText;
        this.extraRowLayout = extraRowLayout;
        this.extraDescText = extraDescText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
}
