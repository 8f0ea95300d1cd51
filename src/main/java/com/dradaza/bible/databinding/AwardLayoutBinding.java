/*
 * Holds references to six views of an award layout (four frame layouts, a ReadTeamAwardLayout and
 * a bottom linear layout), which a subclass constructor supplies once; callers reach the views
 * through the public final fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ReadTeamAwardLayout;

public abstract class AwardLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameFirst;

    public final FrameLayout frameSecond;

    public final FrameLayout frameThird;

    public final FrameLayout frameFourth;

    public final ReadTeamAwardLayout awardLayout;

    public final LinearLayout layoutBottom;

    public AwardLayoutBinding(Object bindingComponent, View view, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, FrameLayout frameFourth, ReadTeamAwardLayout awardLayout, LinearLayout layoutBottom) {
        // A local field count of 0 means this base asks ViewDataBinding to track no observable
        // fields.
        super(bindingComponent, view, 0);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.awardLayout = awardLayout;
        this.layoutBottom = layoutBottom;
    }
}
