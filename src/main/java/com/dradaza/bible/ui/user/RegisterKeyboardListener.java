package com.dradaza.bible.ui.user;

import com.dradaza.bible.utils.FullScreenInputNoting;

/**
 * Hides the header and bottom bars while the soft keyboard is up and shows the keyboard spacer
 * instead. statusBarHeight is unused; only isShow decides the layout.
 */
public final class RegisterKeyboardListener implements FullScreenInputNoting.InputShowListener {
    public final RegisterActivity activity;

    @Override // com.dradaza.bible.utils.FullScreenInputNoting.InputShowListener
    public final void inputShow(int statusBarHeight, boolean isShow) {
        // 8 is View.GONE and 0 is View.VISIBLE. The hide branch and the show branch set exactly
        // opposite states.
        if (isShow) {
            this.activity.binding.headerLayout.setVisibility(8);
            this.activity.binding.bottomLayout.setVisibility(8);
            this.activity.binding.keyboardSpace.setVisibility(0);
            return;
        }
        this.activity.binding.headerLayout.setVisibility(0);
        this.activity.binding.bottomLayout.setVisibility(0);
        this.activity.binding.keyboardSpace.setVisibility(8);
    }

    public RegisterKeyboardListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }
}
