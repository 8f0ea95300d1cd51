/*
 * Shows a full-screen dialog fragment with the multi-version agreement text, where the privacy
 * policy phrase inside it links to the web view page. onCreateView inflates the layout into
 * mLayoutBinding, and onViewCreated fills in the views and wires up their clicks.
 * onActivityCreated then styles the dialog window. Tapping the root or the title closes the
 * dialog, while taps on the content area are absorbed.
 */
package com.dradaza.bible.ui.me

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.databinding.ItemCardBinding
import com.dradaza.bible.debugtool.ViewClickListener
import com.dradaza.bible.ui.WebViewActivity
import com.dradaza.bible.ui.adapter.ClickDispatcher
import java.util.Locale

class MultiEditionDownloadConfirmDialog : DialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var mLayoutBinding: ItemCardBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Styling is skipped when the dialog has no window, but the dialog itself is asserted
        // non-null with !!.
        if (dialog!!.window != null) {
            dialog!!.window!!.setWindowAnimations(R.style.pop_animation_bottom_up)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with a null parent and attach set to false, and the resulting
        // root becomes the fragment's view.
        mLayoutBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_multiedition_download_confirm_layout, null, false, null
        )
        return mLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty listener on contentLayout makes it consume its own taps, so only taps outside
        // the content reach the root and dismiss the dialog.
        mLayoutBinding.root.setOnClickListener { dismiss() }
        mLayoutBinding.contentLayout.setOnClickListener { }
        // The subtitle and time views are cleared, so this dialog shows no text in them.
        mLayoutBinding.subtitleText.setText(null)
        mLayoutBinding.timeText.setText(null)
        val str = resources.getString(R.string.MultiVersion_Agreement)
        val str1 = resources.getString(R.string.privacy_policy)

        // Make the privacy policy part of the agreement text clickable
        val ss = SpannableString(str)
        val upperCaseStr = str.uppercase(Locale.ROOT)
        val upperCaseStr1 = str1.uppercase(Locale.ROOT)
        val startIndex = upperCaseStr.indexOf(upperCaseStr1, 0)
        // If the phrase is not found, the agreement is shown as plain text with no link.
        if (startIndex >= 0) {
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        Intent(context, WebViewActivity::class.java)
                            .putExtra("url", "https://www.privacy-site.example/privacypolicy.html")
                            .putExtra("title", str1)
                    )
                }

                // The link is drawn in the color_2d9cdb color and underlined.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorAndMarketUtils.getColor(R.color.color_2d9cdb)
                    ds.isUnderlineText = true
                }
            }
            ss.setSpan(clickSpan, startIndex, startIndex + str1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mLayoutBinding.descriptionText.setTextIsSelectable(true)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        mLayoutBinding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        mLayoutBinding.descriptionText.text = ss

        // The icon click passes this fragment and the privacy policy title to ClickDispatcher with
        // the selector value 3.
        mLayoutBinding.iconImage.setOnClickListener(ClickDispatcher(this, str1, 3))
        mLayoutBinding.titleText.setOnClickListener { dismiss() }
        // The action view's click goes to ViewClickListener with this fragment and the value 14.
        mLayoutBinding.actionText.setOnClickListener(ViewClickListener(this, 14))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
