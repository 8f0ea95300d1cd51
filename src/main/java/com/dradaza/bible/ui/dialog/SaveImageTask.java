/*
 * Saves the bitmap held by ShareDialog's share content to the device gallery off the main thread,
 * then shows a success or failure toast back on it.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ToastUtil;

// 异步保存图片并且返回是否成功
public final class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
    public final String imagePath;
    public final ShareDialog owner;

    public SaveImageTask(ShareDialog shareDialog, String str) {
        this.owner = shareDialog;
        this.imagePath = str;
    }

    @Override
    public Boolean doInBackground(Void... voidArr) {
        try {
            // The image path is passed as the gallery title with an empty description; any
            // exception in this block turns into a false result.
            String insertImage = MediaStore.Images.Media.insertImage(this.owner.context.getContentResolver(), this.owner.shareContent.getBitmap(), this.imagePath, "");
            // The returned content string is parsed into a Uri and sent in a media-scanner
            // broadcast so the new image gets scanned.
            this.owner.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(insertImage)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean bool) {
        Activity activity = this.owner.activity;
        // No toast is shown when the owning activity is null or finishing.
        if (activity != null && !activity.isFinishing()) {
            ToastUtil.showMessage(this.owner.context, bool.booleanValue() ? R.string.success_text : R.string.failed);
        }
    }
}
