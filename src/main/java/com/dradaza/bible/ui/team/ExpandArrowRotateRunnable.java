/*
 * Turns the member card's arrow by 180 degrees from its current angle over 250 ms, flipping it
 * between pointing states.
 */
package com.dradaza.bible.ui.team;

import com.dradaza.bible.databinding.UserCircleItemBinding;

public final class ExpandArrowRotateRunnable implements Runnable {
    public final UserCircleItemBinding binding;

    public ExpandArrowRotateRunnable(final UserCircleItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        binding.avatarView.animate().rotation(binding.avatarView.getRotation() + 180).setDuration(250).start();
    }
}
