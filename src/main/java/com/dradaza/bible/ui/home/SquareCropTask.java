/*
 * AsyncTask that crops the share image for ShareImageCropActivity. onPreExecute shows the
 * activity's progress dialog. doInBackground crops activity.bitmap with params[0], params[1] and a
 * side of screenWidth minus twice the padding, writes the result to outputPath and returns that
 * path. onPostExecute dismisses the dialog and returns the path as a RESULT_OK extra when the file
 * exists. Any crop failure, including OutOfMemoryError, falls back to saving the uncropped bitmap.
 */
package com.dradaza.bible.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.BitmapUtils;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.ToastUtil;

import java.io.File;

public final class SquareCropTask extends AsyncTask<Integer, Void, String> {
    public final ShareImageCropActivity activity;

    public SquareCropTask(ShareImageCropActivity shareImageCropActivity) {
        this.activity = shareImageCropActivity;
    }

    @Override
    public final void onPreExecute() {
        activity.dialogHelper.show();
    }

    
    @Override
    public final String doInBackground(final Integer... params) {
        Bitmap result = null;

        try {
            // Fewer than two params, or a null entry that fails to unbox, throws inside the try,
            // so it is logged and the fallback below takes over.
            result = BitmapUtils.getSquareCropBitmap(activity.bitmap, (int) params[0], (int) params[1], activity.screenWidth - activity.padding * 2);
        } catch (Exception exp) {
            LogUtils.e(exp.getMessage(), exp);
        } catch (OutOfMemoryError error) {
            LogUtils.e(error.getMessage(), error);
            // After an OutOfMemoryError, a collection is requested before the uncropped bitmap is
            // saved, which needs no new crop allocation.
            System.gc();
        }

        // Fall back to the uncropped bitmap
        if (result == null) {
            result = activity.bitmap;
        }

        // With both the crop and activity.bitmap null, nothing is written, and onPostExecute
        // decides only by whether a file already exists at outputPath.
        if (result != null) {
            BitmapUtils.bitmap2File(result, activity.outputPath);
        }
        // The path is returned even when writing failed; success is judged afterwards by whether
        // the file exists.
        return activity.outputPath;
    }

    
    @Override
    public final void onPostExecute(final String outputImgPath) {
        final Activity currentActivity = activity.currentActivity;
        // A missing or finishing activity ends here without dismissing the dialog or setting any
        // result.
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }

        activity.dialogHelper.dismiss();
        activity.outputFile = new File(outputImgPath);
        if (!activity.outputFile.exists()) {
            ToastUtil.showMessage(activity.currentActivity, R.string.failed);
        } else {
            Intent intent = new Intent();
            intent.putExtra("outimagepath", outputImgPath);
            // -1 is Activity.RESULT_OK; the caller finds the saved file path in the "outimagepath"
            // extra.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
