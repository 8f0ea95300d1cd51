/*
 * Shows the share-success screen. It reads and logs the remote config value for the native ad
 * display style, sets the layout, and sends clicks on the image view to ShareBackClickListener.
 */
package com.dradaza.bible.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.databinding.FrameTripleBinding;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;

import java.util.Objects;

public class ShareSuccessActivity extends BaseActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws a NullPointerException at once if the config manager instance is missing, before
        // its static remoteConfig is read.
        Objects.requireNonNull(RemoteConfigManager2.getInstance());
        String onlyOne = RemoteConfigManager2.remoteConfig.getString("share_success_nativead_display_style");
        LogUtils.i("share_success_nativead_display_style = " + onlyOne);
        if (!TextUtils.isEmpty(onlyOne)){
            NumberUtils.String2Int(onlyOne);
        }

        FrameTripleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_share_success_layout);
        binding.imageView.setOnClickListener(new ShareBackClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Back returns RESULT_OK to the caller before finishing instead of the default result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


}
