/*
 * Progress dialog that downloads a language split with Play Core and reacts to the install
 * outcome. When a language tag is set, onViewCreated registers the dialog once in the shared
 * DynamicModuleManager listener list. It then starts an install request unless the module is
 * already installed. Progress updates fill the bar and the percentage label. Success switches the
 * host activity's language and failure shows a toast, both then dismissing, and onDismiss takes
 * the dialog off the listener list.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.dradaza.bible.databinding.LoadingBinding;
import com.dradaza.bible.manager.DynamicModuleManager;
import com.dradaza.bible.ui.base.BaseDialogFragment;
import com.dradaza.bible.ui.me.SplitDownloadCallback;
import com.dradaza.bible.utils.ToastUtil;

import java.util.Locale;

public class SplitDownloadDialog extends BaseDialogFragment implements DynamicModuleManager.InstallListener {
    /**
     * Marker with no methods; onInstalled and onFailed cast it to SplitDownloadCallback, so
     * callers must pass that type.
     */
    public interface DownloadCallback {
    }

    public LoadingBinding binding;
    public String languageTag;
    public DownloadCallback callback;

    @Override
    public void onInstalled() {
        // Switches the callback's activity to the edition name it carries before closing.
        if (callback != null) {
            SplitDownloadCallback splitDownloadCallback = (SplitDownloadCallback) callback;
            splitDownloadCallback.activity.switchLanguage(splitDownloadCallback.editionName);
        }

        this.dismiss();
    }

    @Override
    public void onProgress(long bytesDownloaded, long totalBytesNeededToDownload) {
        // Multiplied as long before dividing so large byte counts do not overflow int; e.g. 3,000
        // of 12,000 bytes gives 25 and the label 25%.
        int progress = (int) (bytesDownloaded * 100 / totalBytesNeededToDownload);
        binding.progressBar.setProgress(progress);
        binding.messageText.setText(String.format("%d%%", progress));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            // The window is transparent and full size on both axes.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_split_download, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        DynamicModuleManager dynamicModuleManager = DynamicModuleManager.Holder.INSTANCE;
        // Unregistering here keeps later progress or results from reaching a closed dialog.
        if (dynamicModuleManager.listeners.contains(this)) {
            dynamicModuleManager.listeners.remove(this);
        }
    }

    @Override
    public void onFailed() {
        if (callback != null) {
            ToastUtil.showMessage(((SplitDownloadCallback) callback).activity, R.string.failed);
        }

        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.progressBar.setProgress(0);
        binding.messageText.setText("0%");

        // Without a tag nothing is registered or requested, and the bar stays at 0%.
        if (!TextUtils.isEmpty(languageTag)){
            DynamicModuleManager dynamicModuleManager = DynamicModuleManager.Holder.INSTANCE;
            // An equal entry is replaced rather than added again, so the list never holds this
            // dialog twice.
            int index = dynamicModuleManager.listeners.indexOf(this);
            if (index == -1) {
                dynamicModuleManager.listeners.add(this);
            } else {
                dynamicModuleManager.listeners.set(index, this);
            }
            // An already installed module starts no request here.
            if (!dynamicModuleManager.isModuleInstalled(languageTag)) {
                SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
                builder.addLanguage(Locale.forLanguageTag(languageTag));
                SplitInstallRequest request = builder.build();
                dynamicModuleManager.splitInstallManager.startInstall(request);
            }
        }
    }
}
