/*
 * Abstract binding base for a prayer card layout that holds 27 final view references: the root
 * frame, icons, round images, inner layouts, a scroll view and text views. Subclasses look up the
 * views and pass them in. This class only stores them and has no binding logic of its own.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.RoundLinearLayout;

public abstract class PrayerCardBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ImageView avatarImage;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView bottomIcon;
    /**
     * Typed as the app's RoundImageView rather than a plain ImageView, so callers can use that
     * type's members without a cast; avatarRoundImage is typed the same way.
     */
    public final RoundImageView cardImage;
    public final FrameLayout cardFrame;
    public final ImageView shareIcon;
    public final ImageView likeIcon;
    public final RoundImageView avatarRoundImage;
    public final FrameLayout imageFrame;
    public final ImageView playIcon;
    public final LinearLayout headerLayout;
    /**
     * Typed as the app's RoundLinearLayout, not a plain LinearLayout.
     */
    public final RoundLinearLayout cardLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout descriptionLayout;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final View dividerView;
    public final NestedScrollView scrollView;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView verseText;
    public final TextView likeCountText;
    public final TextView shareText;
    public final TextView commentText;

    /**
     * Parameters map one-to-one onto the fields of the same names, in declaration order. Many
     * parameters share a type (ImageView, LinearLayout, TextView), so a subclass that swaps two of
     * them compiles and runs but points a field at the wrong view.
     */
    public PrayerCardBinding(Object obj, View view,
            FrameLayout rootLayout,
            ImageView avatarImage,
            ImageView leftIcon,
            ImageView rightIcon,
            ImageView bottomIcon,
            RoundImageView cardImage,
            FrameLayout cardFrame,
            ImageView shareIcon,
            ImageView likeIcon,
            RoundImageView avatarRoundImage,
            FrameLayout imageFrame,
            ImageView playIcon,
            LinearLayout headerLayout,
            RoundLinearLayout cardLayout,
            LinearLayout contentLayout,
            LinearLayout actionLayout,
            LinearLayout descriptionLayout,
            TextView titleText,
            LinearLayout footerLayout,
            View dividerView,
            NestedScrollView scrollView,
            TextView nameText,
            TextView dateText,
            TextView verseText,
            TextView likeCountText,
            TextView shareText,
            TextView commentText) {
        // Passes a count of 0, so no local field observers are set up.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomIcon = bottomIcon;
        this.cardImage = cardImage;
        this.cardFrame = cardFrame;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.avatarRoundImage = avatarRoundImage;
        this.imageFrame = imageFrame;
        this.playIcon = playIcon;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.descriptionLayout = descriptionLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.dateText = dateText;
        this.verseText = verseText;
        this.likeCountText = likeCountText;
        this.shareText = shareText;
        this.commentText = commentText;
    }
}
