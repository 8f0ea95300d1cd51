package com.dradaza.bible.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Picks a picture from the gallery for a fragment and hands it back as a JPEG file; with crop on,
 * the picture is cut to its centred square first.
 */
public class ChoosePictureUtils {
    public static final int REQUEST_GALLERY = 3021;

    private final Fragment fragment;
    private boolean isCrop;

    public ChoosePictureUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setIsCrop(boolean isCrop) {
        this.isCrop = isCrop;
    }

    public void selectPicFromGallary() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** The chosen picture as a file, or null when the result is not a picked picture. */
    public File onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            if (isCrop) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            }
            File file = new File(fragment.requireContext().getCacheDir(), "choose_picture.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
