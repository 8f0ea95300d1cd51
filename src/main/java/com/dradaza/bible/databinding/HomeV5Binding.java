/*
 * Holds final references to a home screen built from CardView tiles for audio, crossword,
 * devotion, quiz and search, each with an image and a title. It also holds a check-in frame, copy
 * and share controls, two HomeTaskItemLayout rows, a words RecyclerView and a NestedScrollView.
 * The subclass supplies every view in one positional constructor call, and the fields are never
 * reassigned.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.RoundLinearLayout;
import com.dradaza.bible.views.businessview.homev5.HomeTaskItemLayout;

/**
 * The base of the binding HomeCardBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class HomeV5Binding extends ViewDataBinding {
    /**
     * Each tile repeats the same trio of CardView, ImageView and TextView in that order, so
     * swapping two tiles' arguments in the subclass call compiles and silently cross-wires them.
     */
    public final CardView audioCardLayout;
    public final ImageView audioImage;
    public final TextView audioTitle;
    public final CardView crosswordCardLayout;
    public final ImageView crosswordImage;
    public final TextView crosswordTitle;
    public final CardView devotionCardLayout;
    public final ImageView devotionImage;
    public final TextView devotionTitle;
    /**
     * exploreText is a standalone TextView that sits between the devotion tile and the check-in
     * frame in the argument order.
     */
    public final TextView exploreText;
    public final FrameLayout flHomeCheckin;
    public final ImageView ivHeadLine;
    public final ImageView ivHomeCheckinBtn;
    public final ImageView ivHomeCheckinCircle;
    public final ImageView ivHomeCollectNew;
    /**
     * As in BaseHomeBinding, this is a RoundImageView, so the subclass must pass that custom type;
     * ivHomeCopyBtn next to it is a FrameLayout and ivHomeCopyNew a plain ImageView.
     */
    public final RoundImageView ivHomeCopy;
    public final FrameLayout ivHomeCopyBtn;
    public final ImageView ivHomeCopyNew;
    public final RoundImageView ivHomeShare;
    public final FrameLayout ivHomeShareBtn;
    public final ImageView ivHomeShareNew;
    public final ImageView ivTopBg;
    /**
     * llCopyShareCollectLayout is a ConstraintLayout, despite the ll prefix that the other layout
     * fields share with LinearLayout.
     */
    public final ConstraintLayout llCopyShareCollectLayout;
    public final LinearLayout llCopyShareLayout;
    public final RoundLinearLayout llHomeCardBottom;
    public final LinearLayout llHomeCardTop;
    public final LinearLayout llHomeOneDayLayout;
    /**
     * planTaskLayout and prayTaskLayout share the custom HomeTaskItemLayout type and sit next to
     * each other, so a reordered call would exchange them without any error.
     */
    public final HomeTaskItemLayout planTaskLayout;
    public final HomeTaskItemLayout prayTaskLayout;
    public final CardView quizCardLayout;
    public final ImageView quizImage;
    public final TextView quizTitle;
    /**
     * rvWords gets no adapter or layout manager here, so it shows nothing until one is attached
     * elsewhere.
     */
    public final RecyclerView rvWords;
    /**
     * Named scrollView here, as in HomeFragmentBindingBase, while BaseHomeBinding uses
     * nestedScrollLayout for the same type.
     */
    public final NestedScrollView scrollView;
    public final CardView searchCardLayout;
    public final ImageView searchImage;
    public final TextView searchTitle;
    public final TextView tvHomeOneDayContent;
    public final TextView tvHomeOneDayTitle;
    public final TextView tvHomeTime;
    public final TextView tvWordsTitle;

    /**
     * The constructor does no null checks, so any null the subclass passes is stored as is and
     * fails only when a caller uses that field.
     */
    public HomeV5Binding(Object bindingComponent, View view, CardView audioCardLayout, ImageView audioImage, TextView audioTitle, CardView crosswordCardLayout, ImageView crosswordImage, TextView crosswordTitle, CardView devotionCardLayout, ImageView devotionImage, TextView devotionTitle, TextView exploreText, FrameLayout flHomeCheckin, ImageView ivHeadLine, ImageView ivHomeCheckinBtn, ImageView ivHomeCheckinCircle, ImageView ivHomeCollectNew, RoundImageView ivHomeCopy, FrameLayout ivHomeCopyBtn, ImageView ivHomeCopyNew, RoundImageView ivHomeShare, FrameLayout ivHomeShareBtn, ImageView ivHomeShareNew, ImageView ivTopBg, ConstraintLayout llCopyShareCollectLayout, LinearLayout llCopyShareLayout, RoundLinearLayout llHomeCardBottom, LinearLayout llHomeCardTop, LinearLayout llHomeOneDayLayout, HomeTaskItemLayout planTaskLayout, HomeTaskItemLayout prayTaskLayout, CardView quizCardLayout, ImageView quizImage, TextView quizTitle, RecyclerView rvWords, NestedScrollView scrollView, CardView searchCardLayout, ImageView searchImage, TextView searchTitle, TextView tvHomeOneDayContent, TextView tvHomeOneDayTitle, TextView tvHomeTime, TextView tvWordsTitle) {
        // Passing 0 means ViewDataBinding tracks no observable local fields for this base.
        super(bindingComponent, view, 0);
        this.audioCardLayout = audioCardLayout;
        this.audioImage = audioImage;
        this.audioTitle = audioTitle;
        this.crosswordCardLayout = crosswordCardLayout;
        this.crosswordImage = crosswordImage;
        this.crosswordTitle = crosswordTitle;
        this.devotionCardLayout = devotionCardLayout;
        this.devotionImage = devotionImage;
        this.devotionTitle = devotionTitle;
        this.exploreText = exploreText;
        this.flHomeCheckin = flHomeCheckin;
        this.ivHeadLine = ivHeadLine;
        this.ivHomeCheckinBtn = ivHomeCheckinBtn;
        this.ivHomeCheckinCircle = ivHomeCheckinCircle;
        this.ivHomeCollectNew = ivHomeCollectNew;
        this.ivHomeCopy = ivHomeCopy;
        this.ivHomeCopyBtn = ivHomeCopyBtn;
        this.ivHomeCopyNew = ivHomeCopyNew;
        this.ivHomeShare = ivHomeShare;
        this.ivHomeShareBtn = ivHomeShareBtn;
        this.ivHomeShareNew = ivHomeShareNew;
        this.ivTopBg = ivTopBg;
        this.llCopyShareCollectLayout = llCopyShareCollectLayout;
        this.llCopyShareLayout = llCopyShareLayout;
        this.llHomeCardBottom = llHomeCardBottom;
        this.llHomeCardTop = llHomeCardTop;
        this.llHomeOneDayLayout = llHomeOneDayLayout;
        this.planTaskLayout = planTaskLayout;
        this.prayTaskLayout = prayTaskLayout;
        this.quizCardLayout = quizCardLayout;
        this.quizImage = quizImage;
        this.quizTitle = quizTitle;
        this.rvWords = rvWords;
        this.scrollView = scrollView;
        this.searchCardLayout = searchCardLayout;
        this.searchImage = searchImage;
        this.searchTitle = searchTitle;
        this.tvHomeOneDayContent = tvHomeOneDayContent;
        this.tvHomeOneDayTitle = tvHomeOneDayTitle;
        this.tvHomeTime = tvHomeTime;
        this.tvWordsTitle = tvWordsTitle;
    }
}
