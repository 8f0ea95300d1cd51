/*
 * Declares final references to every view of a large card layout rooted in a ShadowViewCard, plus
 * one nested IconRowBinding, for a concrete subclass to bind. A subclass locates the views and
 * passes them to the single constructor, which stores each in the field declared at the same
 * position. The class has no setters and no mutable state. The 1 passed to ViewDataBinding
 * reserves one observable local field slot.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ShadowViewCard;

public abstract class ShadowCardBinding2 extends ViewDataBinding {

    /**
     * Filled from the shadowViewCard parameter; it is the only field whose name differs from its
     * constructor parameter.
     */
    public final ShadowViewCard shadowCard;
    public final ImageView ivHeaderIcon;
    public final RelativeLayout rlHeaderText;
    public final ImageView ivTopBadge;
    public final TextView tvTopText;
    public final ImageView ivTopCheck;
    public final FrameLayout flLayer;
    /**
     * viewWm1 to viewWm3 are plain View references, so a subclass that needs more than View
     * methods on them has to cast.
     */
    public final View viewWm1;
    public final View viewWm2;
    public final View viewWm3;
    public final TextView tvTitle;
    public final RelativeLayout rlStatus;
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final LinearLayout llAction;
    public final TextView tvAction;
    public final RelativeLayout rlShare;
    public final TextView tvShare;
    public final RelativeLayout rlWm;
    public final ImageView ivWm;
    public final TextView tvWm;
    public final RelativeLayout rlHide;
    public final ImageView ivStartIcon;
    public final TextView tvStartText;
    public final ImageView ivStartArrow;
    public final FrameLayout flStart;
    /**
     * viewStartLine, viewMidLine and viewEndLine are likewise typed only as View.
     */
    public final View viewStartLine;
    public final View viewMidLine;
    public final View viewEndLine;
    public final TextView tvTime;
    public final RelativeLayout rlFlag;
    public final ImageView ivFlag;
    public final TextView tvFlag;
    public final LinearLayout llRemind;
    public final TextView tvRemind;
    public final RelativeLayout rlRemind;
    public final TextView tvRestore;
    public final RelativeLayout rlChoose;
    public final ImageView ivChoose;
    public final TextView tvChoose;
    public final View viewChooseLine;
    public final RelativeLayout rlCircle;
    public final ImageView ivCircle;
    public final TextView tvCircle;
    public final TextView tvWrapText;
    public final RelativeLayout rlNote;
    public final TextView tvNote;
    public final TextView tvNoteHint;
    public final View viewNoteLine;
    public final RelativeLayout rlAlbum;
    public final ImageView ivAlbum;
    public final TextView tvAlbum;
    public final RelativeLayout rlQuestion;
    public final TextView tvQuestion;
    public final TextView tvMore;
    public final ImageView ivMore;
    public final RelativeLayout rlSymbol;
    public final TextView tvLabel;
    /**
     * includedHeader is a binding of its own rather than a View, so its views are reached through
     * its fields. It is passed in already built and stored like the views.
     */
    public final IconRowBinding includedHeader;
    public final TextView tvHeader;

    /**
     * Parameters follow field declaration order exactly. Long runs share a type, such as the many
     * TextView and RelativeLayout parameters, so two arguments swapped at a call site still
     * compile and bind the wrong views without any error. Adding a view means inserting it at the
     * same position here, in the field list and in the caller's super call.
     */
    public ShadowCardBinding2(Object obj, View view, ShadowViewCard shadowViewCard,
                              ImageView ivHeaderIcon, RelativeLayout rlHeaderText, ImageView ivTopBadge,
                              TextView tvTopText, ImageView ivTopCheck, FrameLayout flLayer, View viewWm1, View viewWm2,
                              View viewWm3, TextView tvTitle, RelativeLayout rlStatus, ImageView ivIcon,
                              TextView tvContent, LinearLayout llAction, TextView tvAction, RelativeLayout rlShare,
                              TextView tvShare, RelativeLayout rlWm, ImageView ivWm, TextView tvWm,
                              RelativeLayout rlHide, ImageView ivStartIcon, TextView tvStartText,
                              ImageView ivStartArrow, FrameLayout flStart, View viewStartLine, View viewMidLine,
                              View viewEndLine, TextView tvTime, RelativeLayout rlFlag, ImageView ivFlag,
                              TextView tvFlag, LinearLayout llRemind, TextView tvRemind, RelativeLayout rlRemind,
                              TextView tvRestore, RelativeLayout rlChoose, ImageView ivChoose, TextView tvChoose,
                              View viewChooseLine, RelativeLayout rlCircle, ImageView ivCircle, TextView tvCircle,
                              TextView tvWrapText, RelativeLayout rlNote, TextView tvNote, TextView tvNoteHint,
                              View viewNoteLine, RelativeLayout rlAlbum, ImageView ivAlbum, TextView tvAlbum,
                              RelativeLayout rlQuestion, TextView tvQuestion, TextView tvMore, ImageView ivMore,
                              RelativeLayout rlSymbol, TextView tvLabel, IconRowBinding includedHeader,
                              TextView tvHeader) {
        // The 1 is the count of observable local fields that ViewDataBinding reserves; the base
        // class sizes its observer array from this value.
        super(obj, view, 1);
        // Assignments run in declaration order, and each field is written exactly once, as final
        // requires; a missed assignment fails to compile.
        this.shadowCard = shadowViewCard;
        this.ivHeaderIcon = ivHeaderIcon;
        this.rlHeaderText = rlHeaderText;
        this.ivTopBadge = ivTopBadge;
        this.tvTopText = tvTopText;
        this.ivTopCheck = ivTopCheck;
        this.flLayer = flLayer;
        this.viewWm1 = viewWm1;
        this.viewWm2 = viewWm2;
        this.viewWm3 = viewWm3;
        this.tvTitle = tvTitle;
        this.rlStatus = rlStatus;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.rlShare = rlShare;
        this.tvShare = tvShare;
        this.rlWm = rlWm;
        this.ivWm = ivWm;
        this.tvWm = tvWm;
        this.rlHide = rlHide;
        this.ivStartIcon = ivStartIcon;
        this.tvStartText = tvStartText;
        this.ivStartArrow = ivStartArrow;
        this.flStart = flStart;
        this.viewStartLine = viewStartLine;
        this.viewMidLine = viewMidLine;
        this.viewEndLine = viewEndLine;
        this.tvTime = tvTime;
        this.rlFlag = rlFlag;
        this.ivFlag = ivFlag;
        this.tvFlag = tvFlag;
        this.llRemind = llRemind;
        this.tvRemind = tvRemind;
        this.rlRemind = rlRemind;
        this.tvRestore = tvRestore;
        this.rlChoose = rlChoose;
        this.ivChoose = ivChoose;
        this.tvChoose = tvChoose;
        this.viewChooseLine = viewChooseLine;
        this.rlCircle = rlCircle;
        this.ivCircle = ivCircle;
        this.tvCircle = tvCircle;
        this.tvWrapText = tvWrapText;
        this.rlNote = rlNote;
        this.tvNote = tvNote;
        this.tvNoteHint = tvNoteHint;
        this.viewNoteLine = viewNoteLine;
        this.rlAlbum = rlAlbum;
        this.ivAlbum = ivAlbum;
        this.tvAlbum = tvAlbum;
        this.rlQuestion = rlQuestion;
        this.tvQuestion = tvQuestion;
        this.tvMore = tvMore;
        this.ivMore = ivMore;
        this.rlSymbol = rlSymbol;
        this.tvLabel = tvLabel;
        this.includedHeader = includedHeader;
        this.tvHeader = tvHeader;
    }
}
