/*
 * Toggles a member card's action area between expanded and collapsed. The expanded state is kept
 * as a Boolean in the action layout's tag. On a change it runs a 250 ms height animation that the
 * height listener applies and the visibility listener finishes.
 */
package com.dradaza.bible.ui.team;

import android.animation.ValueAnimator;
import android.view.View;

import com.dradaza.bible.databinding.UserCircleItemBinding;

public final class MemberExpandClickListener implements View.OnClickListener {
    public final ReadTeamDetailActivity activity;
    public final UserCircleItemBinding binding;

    public MemberExpandClickListener(final ReadTeamDetailActivity activity, final UserCircleItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View v) {
        // The tag must already hold a Boolean; the progress callback sets one for each card before
        // this listener is attached.
        boolean expanded = (boolean) binding.actionLayout.getTag();
        expanded = !expanded;
        binding.actionLayout.setTag(expanded);
        View actionLayout = binding.actionLayout;
        // Animate only when the layout is not already in the target state
        if ((!expanded || actionLayout.getVisibility() != View.VISIBLE) && (expanded || actionLayout.getVisibility() != View.GONE)) {
            // Expanding animates the ratio from 0 to 1 and collapsing from 1 to 0; for example, a
            // hidden card with tag false becomes expanded and grows from 0.
            float[] values = new float[2];
            if (expanded) {
                values[0] = 0.0F;
                values[1] = 1.0F;
            } else {
                values[0] = 1.0F;
                values[1] = 0.0F;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            animator.setDuration(250L);
            animator.addUpdateListener(new ExpandHeightUpdateListener(activity, actionLayout));
            animator.addListener(new VisibilityAnimatorListener(actionLayout, expanded));
            animator.start();
        }
        // The arrow flips on every click, even when no height animation runs.
        binding.avatarView.animate().rotation(binding.avatarView.getRotation() + 180).setDuration(250).start();
    }
}
