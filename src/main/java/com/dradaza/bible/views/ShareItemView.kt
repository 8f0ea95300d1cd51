/*
 * A share panel view. The two-argument constructor inflates its layout into itself, routes each
 * share row and the header to one click handler, and colours the parts for the current mode.
 * onClick maps the clicked view's id to one method of the share listener. The visibility setters
 * toggle the edit-image row, the divider and the verse tab row. The verse tab methods switch which
 * of two tabs shows the checked icon and its caption. Every method reads the binding, which only
 * the two-argument constructor sets, so that constructor must have built the view.
 */
package com.dradaza.bible.views

import com.dradaza.bible.utils.ColorAndMarketUtils
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.databinding.ToolbarMenuBinding
import com.dradaza.bible.utils.Utils

open class ShareItemView : LinearLayout, View.OnClickListener {
    private var listener: OnShareItemClickListener? = null
    /**
     * This constructor inflates nothing and leaves the binding unset.
     */
    constructor(context: Context?) : super(context) {}
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        mLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_share_item_view, this, true, null
            )
        mLayoutBinding.itemLayout7.setOnClickListener(this)
        mLayoutBinding.itemLayout2.setOnClickListener(this)
        mLayoutBinding.itemLayout3.setOnClickListener(this)
        mLayoutBinding.itemLayout4.setOnClickListener(this)
        mLayoutBinding.headerLayout.setOnClickListener(this)
        mLayoutBinding.itemLayout5.setOnClickListener(this)
        mLayoutBinding.itemLayout1.setOnClickListener(this)
        // Colours are set once here, so a later mode change is not reflected until the view is
        // rebuilt.
        updateTheme()
    }

    private fun updateTheme() {
        // Mode 1 takes the plain colour resources, and any other mode takes the _dark variants of
        // the same roles.
        if (Utils.getCurrentMode() == 1) {
            mLayoutBinding.iconView.setColorFilter(
                ColorAndMarketUtils.getColor(R.color.color_medium_emphasis)
            )
            mLayoutBinding.panelText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_medium_emphasis)
            )
            mLayoutBinding.dividerView.setBackgroundColor(
                ColorAndMarketUtils.getColor(R.color.color_border_line)
            )
            mLayoutBinding.itemText5.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
            mLayoutBinding.itemText1.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
            mLayoutBinding.itemText2.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
            mLayoutBinding.itemText3.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
            mLayoutBinding.headerText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
            mLayoutBinding.itemText4.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis)
            )
        } else {
            mLayoutBinding.iconView.setColorFilter(
                ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark)
            )
            mLayoutBinding.panelText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark)
            )
            mLayoutBinding.dividerView.setBackgroundColor(
                ColorAndMarketUtils.getColor(R.color.color_border_line_dark)
            )
            mLayoutBinding.itemText5.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            mLayoutBinding.itemText1.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            mLayoutBinding.itemText2.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            mLayoutBinding.itemText3.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            mLayoutBinding.headerText.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            mLayoutBinding.itemText4.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
        }
    }

    /**
     * State 0 draws tab 1 unchecked, with a mode-tinted icon and its caption hidden, and draws tab
     * 2 checked, in the active colour with its caption shown. State 1 is the mirror image. Any
     * other value changes nothing.
     */
    private fun updateVerseOnlyTabLayout(checkedId: Int) {
        val textColor =
            ColorAndMarketUtils.getColor(if (Utils.getCurrentMode() == 1) R.color.color_medium_emphasis else R.color.color_medium_emphasis_dark)
        when (checkedId) {
            0 -> {
                // The !! throws NullPointerException if the call returns null.
                val iconVerseOnly: Drawable = kotlin.jvm.internal.f.g(R.drawable.ic_verse_only)!!
                // SRC_IN replaces the icon's colours with the text colour while keeping its alpha
                // shape.
                iconVerseOnly.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                mLayoutBinding.menuItemView1.setLeftImage(iconVerseOnly)
                mLayoutBinding.menuItemView1.setTextColor(textColor)
                mLayoutBinding.menuText1.visibility = View.INVISIBLE
                mLayoutBinding.menuItemView2.setLeftImage(R.drawable.ic_verse_pray_checked)
                mLayoutBinding.menuItemView2.setTextColor(
                    ColorAndMarketUtils.getColor(
                        R.color.color_active
                    )
                )
                mLayoutBinding.menuText2.visibility = View.VISIBLE
            }

            1 -> {
                val iconVersePray: Drawable = kotlin.jvm.internal.f.g(R.drawable.ic_verse_pray)!!
                iconVersePray.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                mLayoutBinding.menuItemView2.setLeftImage(iconVersePray)
                mLayoutBinding.menuItemView2.setTextColor(textColor)
                mLayoutBinding.menuText2.visibility = View.INVISIBLE
                mLayoutBinding.menuItemView1.setLeftImage(R.drawable.ic_verse_only_checked)
                mLayoutBinding.menuItemView1.setTextColor(
                    ColorAndMarketUtils.getColor(R.color.color_active)
                )
                mLayoutBinding.menuText1.visibility = View.VISIBLE
            }

            else -> Unit
        }
    }

    fun setShowEditImage(isEnable: Boolean) {
        // The edit row and the divider are shown or hidden together.
        mLayoutBinding.itemLayout1.visibility =
            if (isEnable) View.VISIBLE else View.GONE
        mLayoutBinding.dividerView.visibility =
            if (isEnable) View.VISIBLE else View.GONE
    }

    fun setShowVersePrayTab(isEnable: Boolean) {
        // Enabling the tab row hides the edit row, the inverse of setShowEditImage. Both setters
        // write itemLayout1 and the divider, so the later call wins on those views.
        mLayoutBinding.itemLayout1.visibility =
            if (isEnable) View.GONE else View.VISIBLE
        mLayoutBinding.dividerView.visibility =
            if (isEnable) View.VISIBLE else View.GONE
        mLayoutBinding.itemLayout6.visibility =
            if (isEnable) View.VISIBLE else View.GONE
        // Resets the tabs to state 0 on every call, whether the row is being shown or hidden.
        updateVerseOnlyTabLayout(0)
    }

    fun setVerseOnlyTabClickListener(l: OnCheckedChangeListener?) {
        // With a null listener, tab clicks do nothing, and the tab state is left unchanged too.
        // The tab is redrawn only after the listener has been told.
        mLayoutBinding.panelLayout2.setOnClickListener {
            if (l != null) {
                l.onCheckChange(false)
                updateVerseOnlyTabLayout(0)
            }
        }
        mLayoutBinding.panelLayout1.setOnClickListener {
            if (l != null) {
                l.onCheckChange(true)
                updateVerseOnlyTabLayout(1)
            }
        }
    }
    /**
     * A null listener or an unmatched id makes the click a no-op.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_share_download -> listener?.onShareDownload()

            R.id.ll_share_edit_image_layout -> listener?.onEditImage()

            R.id.ll_share_facebook -> listener?.onShareFacebook()

            R.id.ll_share_instagram -> listener?.onShareInstagram()

            R.id.ll_share_messager -> listener?.onShareMessager()

            R.id.ll_share_more -> listener?.onShareMore()

            R.id.ll_share_whatsapp -> listener?.onShareWhtasApp()

            else -> Unit
        }
    }

    /**
     * Passing null detaches the listener, and share clicks then do nothing.
     */
    fun setOnShareItemClickListener(listener: OnShareItemClickListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * A verse tab click from the shared click listener: panelLayout1 reports true and selects
         * state 1, the other tab reports false and selects state 0. Nothing happens without a
         * listener.
         */
        @JvmStatic
        fun handleClick(view: ShareItemView, l: OnCheckedChangeListener?, v: View) {
            if (l == null) return
            // Identity comparison against the bound view. Every view other than panelLayout1
            // counts as unchecked.
            val checked = v === view.mLayoutBinding.panelLayout1
            l.onCheckChange(checked)
            view.updateVerseOnlyTabLayout(if (checked) 1 else 0)
        }
    }

    private lateinit var mLayoutBinding: ToolbarMenuBinding

    interface OnShareItemClickListener {
        fun onShareWhtasApp()
        fun onShareMessager()
        fun onShareFacebook()
        fun onShareInstagram()
        fun onShareDownload()
        fun onShareMore()
        fun onEditImage()
    }

    /**
     * isChecked is true for a panelLayout1 click and false for a panelLayout2 click.
     */
    interface OnCheckedChangeListener {
        fun onCheckChange(isChecked: Boolean)
    }
}
