/*
 * Abstract holder for a quiz challenge panel's seven views: an icon, three LinearLayouts and three
 * TextViews, all final and set once by the subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuizChallengeBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout layout;

    public final TextView layoutText;

    public final LinearLayout layoutTwo;

    public final TextView layoutTwoText;

    public final LinearLayout playLayout;

    public final TextView playText;

    /**
     * Arguments come as text then layout (layoutText then layout, layoutTwoText then layoutTwo),
     * with icon, playText and playLayout last; passing 0 to ViewDataBinding watches no observable
     * fields.
     */
    public QuizChallengeBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, ImageView imageView, TextView textView3, LinearLayout linearLayout3) {
        super(obj, view, 0);
        this.layoutText = textView;
        this.layout = linearLayout;
        this.layoutTwoText = textView2;
        this.layoutTwo = linearLayout2;
        this.icon = imageView;
        this.playText = textView3;
        this.playLayout = linearLayout3;
    }
}
