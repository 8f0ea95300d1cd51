package com.dradaza.bible.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dradaza.bible.ui.home.ShareImageCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a photo from the gallery for a fragment, optionally through a crop screen, and
 * hands the result back as a local file from onActivityResult.
 */
public class ChoosePictureUtils {
    public static final int REQUEST_GALLERY = 1001;
    public static final int REQUEST_CROP = 1002;

    public final Fragment fragment;
    public boolean isCrop;
    /** Share images are cropped by ShareImageCropActivity; other picks by the system crop screen. */
    public boolean shareImageCrop;
    public File cropFile;

    public ChoosePictureUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setIsCrop(boolean isCrop) {
        this.isCrop = isCrop;
        this.shareImageCrop = false;
    }

    public void setShareImageCrop() {
        this.isCrop = true;
        this.shareImageCrop = true;
    }

    public void selectPicFromGallary() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** Returns the picked (or cropped) image file, or null when this result is not a finished pick. */
    public File onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (requestCode == REQUEST_CROP) {
            return shareImageCrop ? new File(data.getStringExtra("outimagepath")) : cropFile;
        }
        if (requestCode != REQUEST_GALLERY || data == null || data.getData() == null) {
            return null;
        }
        File file = copyToFile(data.getData());
        if (file == null || !isCrop) {
            return file;
        }
        if (shareImageCrop) {
            fragment.startActivityForResult(new Intent(fragment.requireContext(), ShareImageCropActivity.class)
                    .putExtra("imagepath", file.getPath()), REQUEST_CROP);
            return null;
        }
        cropFile = new File(Utils.getSavedImageFile(fragment.requireContext()));
        Intent crop = new Intent("com.android.camera.action.CROP");
        // Android 7.0 and later refuse file URIs in an intent: both files go out as content URIs,
        // granted to the crop screen for reading the picture and writing its output.
        String authority = "com.bible.holybible.nkjv.dailyverse.FileProvider";
        Uri output = FileProvider.getUriForFile(fragment.requireContext(), authority, cropFile);
        crop.setDataAndType(FileProvider.getUriForFile(fragment.requireContext(), authority, file), "image/*");
        crop.putExtra("crop", "true");
        crop.putExtra("aspectX", 1);
        crop.putExtra("aspectY", 1);
        crop.putExtra("output", output);
        crop.setClipData(ClipData.newRawUri("output", output));
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            fragment.startActivityForResult(crop, REQUEST_CROP);
            return null;
        } catch (Exception e) {
            // No crop screen on this device: the picked image is used as it is.
            return file;
        }
    }

    private File copyToFile(Uri uri) {
        File file = new File(Utils.getSavedImageFile(fragment.requireContext()));
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            LogUtils.e("picture copy failed", e);
            return null;
        }
    }
}
