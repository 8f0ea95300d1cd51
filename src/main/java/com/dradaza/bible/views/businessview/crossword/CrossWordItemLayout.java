/*
 * Binds one crossword level cell. It shows the level name and binds the item, then sets the lock
 * mask and icon from the show flag and the item's unlock state. Colours come from
 * Utils.getCurrentMode(). A private helper blurs a bitmap through RenderScript into a new
 * ARGB_8888 copy.
 */
package com.dradaza.bible.views.businessview.crossword;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.CrossWordItemBinding;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.businessview.BaseBusinessView;

public class CrossWordItemLayout extends BaseBusinessView<CrossWordItemBinding> {
    public CrossWordItemLayout(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_cross_word_item_layout;
    }

    /**
     * Steps run in a fixed order because later ones overwrite earlier ones. The theme colour is
     * set first, then a passed item replaces the name colour, and padding is reset last, after the
     * background change.
     */
    public void updateView(int position, CrossWordItemBean item, boolean show) {

        mContentViewBinding.levelNameText.setText(item.level_name);
        mContentViewBinding.setItem(item);

        // With show false the lock is hidden whatever the item holds. With show true it is hidden
        // only when isUnLocked equals 1, so 0 or any other value shows both the mask and the icon.
        if (!show) {
            mContentViewBinding.lockMaskView.setVisibility(View.GONE);
            mContentViewBinding.lockIcon.setVisibility(View.GONE);
        } else {
            mContentViewBinding.lockMaskView.setVisibility(item.isUnLocked == 1 ? View.GONE : View.VISIBLE);
            mContentViewBinding.lockIcon.setVisibility(item.isUnLocked == 1 ? View.GONE : View.VISIBLE);
        }

        // Mode 1 uses the resources without the _dark suffix; every other mode value falls through
        // to the _dark set.
        if (Utils.getCurrentMode() == 1) {
            mContentViewBinding.levelLayout.setBackgroundResource(R.drawable.bg_quiz_level);
            mContentViewBinding.levelNameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            mContentViewBinding.lockIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            mContentViewBinding.levelLayout.setBackgroundResource(R.drawable.bg_quiz_level_dark);
            mContentViewBinding.levelNameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            mContentViewBinding.lockIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }
        // This runs after the theme branch so a passed level keeps the active colour in either
        // mode. Moved above it, the theme colour would overwrite it.
        if (item.isPass == 1) {
            mContentViewBinding.levelNameText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active));
        }

        // This is set after setBackgroundResource because a background drawable with its own
        // padding can replace the view's padding. It restores 16dp on the left and right and zero
        // at the top and bottom.
        mContentViewBinding.levelLayout.setPadding(MetricsUtils.dp2px(getContext(), 16.0F), 0,
                MetricsUtils.dp2px(getContext(), 16.0F), 0);
    }

    /**
     * Returns a new blurred bitmap and leaves source unchanged. radius goes straight to
     * ScriptIntrinsicBlur, which accepts only values above 0 and up to 25 and throws otherwise.
     */
    private static Bitmap rsBlur(Context context, Bitmap source,
                                 int radius) {
        // Drawing into an ARGB_8888 copy gives four bytes per pixel, whatever config source has.
        // That matches the U8_4 element the blur script is created with.
        Bitmap inputBmp = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inputBmp);
        canvas.drawBitmap(source, 0, 0, new Paint());
        // Detaches the canvas from the copy before RenderScript reads it.
        canvas.setBitmap(null);
        RenderScript renderScript = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(renderScript, inputBmp);
        Allocation output = Allocation.createTyped(renderScript,
                input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                renderScript, Element.U8_4(renderScript));
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.forEach(output);
        // The blurred output is copied back over the input copy, and that copy is the bitmap
        // returned.
        output.copyTo(inputBmp);
        renderScript.destroy();
        return inputBmp;
    }
}
