/*
 * Records the laid-out height of the first member card's action area in activity.points, which the
 * height animation uses as the full expanded height.
 */
package com.dradaza.bible.ui.team;

import com.dradaza.bible.databinding.UserCircleItemBinding;

public final class MemberCardHeightRunnable implements Runnable {
    public final ReadTeamDetailActivity activity;
    public final UserCircleItemBinding binding;

    public MemberCardHeightRunnable(final ReadTeamDetailActivity activity, final UserCircleItemBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Posted to the view so it runs after layout, when getHeight no longer returns zero.
        activity.points = binding.actionLayout.getHeight();
    }
}
