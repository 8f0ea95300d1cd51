/*
 * Declares final references to the views of a layout that contains a PrayLayerLayout, a
 * PrayScrollView and three ColorPointView instances, for a concrete subclass to bind. The
 * constructor receives the views in field declaration order and stores each one. It passes 0 to
 * ViewDataBinding, so no local fields are observed, and the class keeps no mutable state.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ColorPointView;
import com.dradaza.bible.views.PrayScrollView;
import com.dradaza.bible.views.PrayLayerLayout;

public abstract class PrayLayerBinding extends ViewDataBinding {

    public final TextView titleView;
    public final LinearLayout layoutTop;
    public final TextView tvPrayHint;
    public final ImageView ivPrayIcon;
    public final TextView tvPrayTime;
    public final LinearLayout llPrayBody;
    public final ImageView ivPrayBg;
    public final FrameLayout flPray;
    public final ImageView ivPrayCheck;
    public final RelativeLayout rlPray;
    public final PrayLayerLayout prayLayer;
    /**
     * colorPoint1 to colorPoint3 differ only by their position in the parameter list, so the
     * caller's argument order decides which view each one names.
     */
    public final ColorPointView colorPoint1;
    public final ColorPointView colorPoint2;
    public final ColorPointView colorPoint3;
    /**
     * Because scrollView is typed as PrayScrollView, a subclass can use that class's own methods
     * without a cast.
     */
    public final PrayScrollView scrollView;
    public final ImageView ivColorPick;
    public final TextView tvColorName;
    public final RelativeLayout rlColorPick;

    /**
     * Four TextView and four ImageView parameters share a type, so two of them passed in swapped
     * positions still compile. Callers must follow the declared order exactly.
     */
    public PrayLayerBinding(Object bindingComponent,
                            View root,
                            TextView titleView,
                            LinearLayout layoutTop,
                            TextView tvPrayHint,
                            ImageView ivPrayIcon,
                            TextView tvPrayTime,
                            LinearLayout llPrayBody,
                            ImageView ivPrayBg,
                            FrameLayout flPray,
                            ImageView ivPrayCheck,
                            RelativeLayout rlPray,
                            PrayLayerLayout prayLayer,
                            ColorPointView colorPoint1,
                            ColorPointView colorPoint2,
                            ColorPointView colorPoint3,
                            PrayScrollView scrollView,
                            ImageView ivColorPick,
                            TextView tvColorName,
                            RelativeLayout rlColorPick) {
        super(bindingComponent, root, 0);

        this.titleView = titleView;
        this.layoutTop = layoutTop;
        this.tvPrayHint = tvPrayHint;
        this.ivPrayIcon = ivPrayIcon;
        this.tvPrayTime = tvPrayTime;
        this.llPrayBody = llPrayBody;
        this.ivPrayBg = ivPrayBg;
        this.flPray = flPray;
        this.ivPrayCheck = ivPrayCheck;
        this.rlPray = rlPray;
        this.prayLayer = prayLayer;
        this.colorPoint1 = colorPoint1;
        this.colorPoint2 = colorPoint2;
        this.colorPoint3 = colorPoint3;
        this.scrollView = scrollView;
        this.ivColorPick = ivColorPick;
        this.tvColorName = tvColorName;
        this.rlColorPick = rlColorPick;
    }
}
