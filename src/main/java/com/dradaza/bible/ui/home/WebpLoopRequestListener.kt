/*
 * Makes animated WebP images loaded through Glide play once instead of looping, and leaves all
 * other drawables as they are.
 */
package com.dradaza.bible.ui.home

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class WebpLoopRequestListener : RequestListener<Drawable> {
    /**
     * Returning false lets Glide carry on with its normal failure handling for the target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable: Drawable? = resource
        if (drawable is com.bumptech.glide.integration.webp.decoder.WebpDrawable) {
            drawable.loopCount = 1
        }
        // Returning false lets the target still receive and show the drawable, with the loop count
        // already set by then.
        return false
    }
}
