/*
 * Scrolls a share item's scroll container sideways by 128dp per step once layout has run, then
 * unregisters itself.
 */
package com.dradaza.bible.ui.plan.v2

import android.view.ViewTreeObserver
import com.dradaza.bible.databinding.ItemShareImageBinding
import com.dradaza.bible.utils.MetricsUtils
import kotlin.jvm.internal.Ref

class ScrollOnLayoutListener(
    private val binding: ItemShareImageBinding,
    private val viewState: PlanMyFragment.PlanDetailAdapter,
    private val scrollOffset: Ref.IntRef
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // An element of 3 scrolls to 384dp. The element is read when layout fires, not when the
        // listener is built.
        binding.scrollContainer.scrollTo(MetricsUtils.dp2px(viewState.context, 128f) * scrollOffset.element, 0)
        // The listener is removed from leftContainer's observer, so it fires once if it was
        // registered there.
        binding!!.leftContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this)
    }


}
