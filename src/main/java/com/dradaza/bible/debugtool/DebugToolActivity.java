/*
 * Debug screen that inflates debug_tool_layout through data binding and gives its start button a
 * ViewClickListener with action 0, which shows progressDialog and then opens LaunchActivity.
 * saveSpValue stores a key and value through a settings singleton reached by reflection.
 */
package com.dradaza.bible.debugtool;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ReflectUtils;
import com.dradaza.bible.debugtool.databinding.DebugToolBinding;

public class DebugToolActivity extends AppCompatActivity {
    public static final int FLAG_NONE = 0;
    public DebugToolBinding binding;
    /**
     * Stays null until the first click, when ViewClickListener creates it; later clicks reuse the
     * same dialog.
     */
    public ProgressDialog progressDialog;

    public final void saveSpValue(String key, Object value) {
        // The settings class and its members are named as strings. Renaming
        // com.dradaza.bible.utils.SPUtil, getInstant or save breaks this only at run time.
        ReflectUtils.reflect("com.dradaza.bible.utils.SPUtil").method("getInstant").method("save", key, value);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DebugToolBinding debugToolBinding = (DebugToolBinding) DataBindingUtil.setContentView(this, R.layout.debug_tool_layout);
        this.binding = debugToolBinding;
        debugToolBinding.startAppBtn.setOnClickListener(new ViewClickListener(this, 0));
    }
}
