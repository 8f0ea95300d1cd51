/*
 * Abstract binding base for a push-settings screen. It stores the row frames for the morning,
 * night, quiz, plan and note reminders, a title, and two nested bindings from included layouts.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PushSettingsBinding extends ViewDataBinding {
    public final FrameLayout morningLayout;
    public final FrameLayout nightLayout;
    public final TextView titleText;
    /**
     * Included layouts are held as their own binding types, so callers can reach the views inside
     * them.
     */
    public final ContainerBinding2 reminderSwitchInclude;
    public final FrameLayout quizLayout;
    public final FrameLayout planLayout;
    public final TodayDevotionBaseBinding planLayoutInclude;
    public final FrameLayout readNoteLayout;

    public PushSettingsBinding(Object obj, View view,
            FrameLayout morningLayout,
            FrameLayout nightLayout,
            TextView titleText,
            ContainerBinding2 reminderSwitchInclude,
            FrameLayout quizLayout,
            FrameLayout planLayout,
            TodayDevotionBaseBinding planLayoutIncludeBinding,
            FrameLayout readNoteLayout) {
        // The count 2 reserves two local field observer slots.
        super(obj, view, 2);
        this.morningLayout = morningLayout;
        this.nightLayout = nightLayout;
        this.titleText = titleText;
        this.reminderSwitchInclude = reminderSwitchInclude;
        this.quizLayout = quizLayout;
        this.planLayout = planLayout;
        this.planLayoutInclude = planLayoutIncludeBinding;
        this.readNoteLayout = readNoteLayout;
    }
}
