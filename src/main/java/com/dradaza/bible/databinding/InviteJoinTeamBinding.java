/*
 * Exposes the invite button, the usePersonsText view and the binding of an included cover layout;
 * the count of 1 passed to super reserves one local field slot, where the sibling bindings pass 0.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InviteJoinTeamBinding extends ViewDataBinding {
    public final TextView inviteButton;
    public final UserCircleCoverBinding includedCover;
    public final TextView usePersonsText;

    public InviteJoinTeamBinding(Object obj, View view, TextView inviteButton, UserCircleCoverBinding includedCover, TextView usePersonsText) {
        super(obj, view, 1);
        this.inviteButton = inviteButton;
        this.includedCover = includedCover;
        this.usePersonsText = usePersonsText;
    }
}
