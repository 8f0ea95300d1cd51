/*
 * Holds direct references to the widgets of an about screen, so callers reach them without looking
 * views up. A subclass supplies the views, and the base class drives rebinding. The 0 passed to
 * super registers no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutUsBinding extends ViewDataBinding {
    public final TextView aboutUsText;
    public final ImageView backButton;
    public final TextView closeAccountButton;
    public final TextView contactUsText;
    public final TextView contentPolicyButton;
    public final TextView privacyPolicyButton;
    public final View statusBarView;
    public final TextView termPolicyButton;

    /**
     * Parameters are matched by position, not by field order, so any change to their order must
     * also be made in the subclass's super call.
     */
    public AboutUsBinding(Object obj, View view, TextView aboutUsText, ImageView backButton, TextView closeAccountButton, TextView contactUsText, TextView contentPolicyButton, TextView privacyPolicyButton, View statusBarView, TextView termPolicyButton) {
        super(obj, view, 0);
        this.aboutUsText = aboutUsText;
        this.backButton = backButton;
        this.closeAccountButton = closeAccountButton;
        this.contactUsText = contactUsText;
        this.contentPolicyButton = contentPolicyButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.statusBarView = statusBarView;
        this.termPolicyButton = termPolicyButton;
    }
}
