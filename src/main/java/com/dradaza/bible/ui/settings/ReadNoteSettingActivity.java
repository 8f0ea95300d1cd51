/*
 * Settings screen with a single toggle backed by the stored integer "read_show_other_note". A
 * missing value counts as 1, so the toggle starts on, and each change writes 1 or 0 back at once.
 */
package com.dradaza.bible.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ToggleBaseBinding;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.SPUtil;

public class ReadNoteSettingActivity extends CommonActivity {
    public ToggleBaseBinding binding;

    @Override
    public View createBodyView() {
        this.binding = (ToggleBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_readnote_setting_layout, null, false, null);
        // Only a stored 1 shows as checked; any other value shows as unchecked.
        this.binding.toggleButton.setChecked(SPUtil.getInstant().get("read_show_other_note", 1).intValue() == 1);
        // Attached after setChecked, so setting the initial state does not trigger a write.
        this.binding.toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtil.getInstant().save("read_show_other_note", isChecked ? 1 : 0));
        return this.binding.getRoot();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        // No title bar is shown on this screen.
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
