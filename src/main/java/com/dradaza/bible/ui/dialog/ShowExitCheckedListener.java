/*
 * Shared singleton that stores the inverse of a checkbox under the show_exit preference: checking
 * it saves false and unchecking saves true.
 */
package com.dradaza.bible.ui.dialog;

import android.widget.CompoundButton;

import com.dradaza.bible.utils.SPUtil;

public final class ShowExitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final ShowExitCheckedListener INSTANCE = new ShowExitCheckedListener();

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = ExitDialog.DEFAULT_VALUE;
        SPUtil.getInstant().save("show_exit", !z);
    }

}
