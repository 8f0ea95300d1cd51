/*
 * Makes animated WebP images loaded through Glide play a single time, and leaves every other
 * drawable type untouched.
 */
package com.dradaza.bible.ui.home

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class WebpLoopRequestListenerAlt : RequestListener<Drawable> {
    /**
     * Returning false passes the failure on to Glide's usual handling.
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
        // Returning false lets Glide still deliver the drawable to its target after the loop count
        // has been set.
        return false
    }
}
