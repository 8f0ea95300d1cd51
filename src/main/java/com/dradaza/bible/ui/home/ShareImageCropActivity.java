package com.dradaza.bible.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ImageCropBinding;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.Utils;

import java.io.File;

/**
 * Crops a picked picture to a square for a share image. The picture's path comes in the
 * "imagepath" extra; the select button crops its centred square and SquareCropTask returns the
 * written file's path as "outimagepath".
 */
public class ShareImageCropActivity extends BaseActivity {
    public ImageCropBinding binding;
    public Bitmap bitmap;
    public int padding;
    public String outputPath;
    public File outputFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_image_crop_layout);
        padding = binding.getRoot().getPaddingLeft();
        outputPath = Utils.getSavedImageFile(this);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("imagepath"));
        // The crop frame is the square the output will be: the screen width less both paddings.
        binding.cropView.getLayoutParams().height = screenWidth - padding * 2;
        binding.cropView.setImageBitmap(bitmap);
        binding.tvCropHint.setOnClickListener(v -> {
            if (bitmap != null) {
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                new SquareCropTask(this).execute((bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2);
            }
        });
    }
}
