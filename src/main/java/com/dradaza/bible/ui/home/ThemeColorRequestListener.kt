/*
 * Reacts to a Glide image load on the waterfall screen. On failure it falls back to the activity's
 * background image and returns true, so the target does not get its own failure callback. On
 * success it hides sixthFrame and tints both round images by the current day's textColor. It then
 * returns false, so the target still shows the image.
 */
package com.dradaza.bible.ui.home

import com.dradaza.bible.utils.ColorAndMarketUtils
import android.graphics.drawable.Drawable
import android.view.View
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradaza.bible.dao.bible.OneDay

class ThemeColorRequestListener(private val waterfallActivity: PrayDetailActivityWaterfallC) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        waterfallActivity.applyBackgroundImage()
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        waterfallActivity.binding.sixthFrame.visibility = View.INVISIBLE
        // currentOneDay must be set before the load finishes; if it is null, this line throws
        // NullPointerException.
        val oneDay: OneDay = waterfallActivity.currentOneDay!!
        // textColor 1 selects white; any other value selects the high emphasis colour.
        if (oneDay.textColor == 1) {
            waterfallActivity.binding.firstRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
            waterfallActivity.binding.secondRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_white))
        } else {
            waterfallActivity.binding.secondRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            waterfallActivity.binding.firstRoundImage.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        }
        return false
    }
}
