/*
 * A dialog that shows a "do you know" fact with tappable links to its related verses, plus a
 * refresh icon that fades in another fact. onViewCreated sets the close and share buttons before
 * the base class runs, gets the DoYouKnowViewModel, and calls refreshContent for the first fact.
 * refreshContent takes the last fact while none is shown and a random one after that, stores it in
 * doYouKnowBean, and rebuilds the verse links. fadeContent animates the content layout and, when
 * fading in, swaps the content as the animation starts.
 */
package com.dradaza.bible.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.dao.bible.OneDay
import com.dradaza.bible.databinding.QuizChallengeBinding
import com.dradaza.bible.debugtool.ViewClickListener
import com.dradaza.bible.entity.DoYouKnowBean
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.launch.DoYouKnowViewModel
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper

class DoYouKnowDialog : CommBaseDialog() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onViewCreated unless already assigned. refreshContent dereferences it with !!, so it
     * must be non-null before that method runs.
     */
    var viewModel: DoYouKnowViewModel? = null
    /**
     * The fact currently shown. It is null only before the first refreshContent, which uses that
     * to choose the last fact rather than a random one.
     */
    var doYouKnowBean: DoYouKnowBean? = null
    lateinit var binding8: QuizChallengeBinding

    override fun createContentView(): View? {
        binding8 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_do_you_know_layout,
            null,
            false,
            null
        )
        return binding8.root
    }

    /**
     * With true, the layout fades from transparent to opaque over 400 ms and new content is loaded
     * as the animation starts, so the swap happens while the layout is invisible. With false, it
     * only fades out and the content is left as it is.
     */
    fun fadeContent(loadingLayout: Boolean) {
        val objectAnimator = ObjectAnimator.ofFloat(
            binding8.layout,
            "alpha",
            if (loadingLayout) 0.0f else 1.0f,
            if (loadingLayout) 1.0f else 0.0f
        ).apply { duration = 400 }
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) {
                if (loadingLayout) {
                    refreshContent()
                }
            }
        })
        objectAnimator.start()
    }

    fun refreshContent() {
        // Returns without changes when the fragment has no activity, for example if a fade starts
        // after the dialog has gone.
        if (activity == null) {
            return
        }
        var doYouKnow: DoYouKnowBean? =
            if (doYouKnowBean == null) viewModel!!.lastDoYouKnow else viewModel!!.randomDoYouKnow
        // A null result becomes an empty bean so the rest of the method works on a non-null
        // object. Empty content leaves the previous text in place.
        if (doYouKnow == null) {
            doYouKnow = DoYouKnowBean()
        }
        doYouKnowBean = doYouKnow
        if (!TextUtils.isEmpty(doYouKnow.content)) {
            binding8.layoutText.text = doYouKnow.content.trim()
        }
        // Links from the previous fact are removed before the new ones are added.
        binding8.playLayout.removeAllViews()
        val relatedVerses = doYouKnow.relatedVerses
        if (relatedVerses == null || relatedVerses.size == 0) {
            binding8.layoutTwo.setVisibility(View.GONE)
        } else {
            binding8.layoutTwo.setVisibility(View.VISIBLE)
            for (index in relatedVerses.indices) {
                val oneDay: OneDay = relatedVerses[index]
                val chapterId = oneDay.chapter_id.toInt()
                val chapter = oneDay.chapter
                val space = oneDay.space
                val fromInt = NumberUtils.String2Int(oneDay.from)
                val toInt = NumberUtils.String2Int(oneDay.to)
                // Label rules with space 3: from 16 and to 18 give "3:16-18"; from 18 and to 16
                // are swapped to "3:16-18"; from 16 alone, or equal values, give "3:16"; neither
                // gives "3". A space of 0 or less shows the chapter name only.
                var text =
                    chapter
                if (space > 0) {
                    if (fromInt > 0 && toInt > 0 && fromInt < toInt) {
                        text += " $space:$fromInt-$toInt"
                    } else if (toInt > 0 && fromInt > toInt) {
                        text += " $space:$toInt-$fromInt"
                    } else if (fromInt > 0) {
                        text += " $space:$fromInt"
                    } else {
                        text += " $space"
                    }
                }
                val string = SpannableString(text)
                string.setSpan(UnderlineSpan(), 0, text.length, 0)
                // Each link is a plain TextView with the TextBody2 style, underlined across its
                // whole text. Tapping it passes the parsed chapter id, name and verse range to
                // DoYouKnowJumpClickListener.
                val textView = TextView(context)
                TextViewCompat.setTextAppearance(textView, R.style.TextBody2)
                textView.text = string
                textView.setOnClickListener(
                    DoYouKnowJumpClickListener(
                        this@DoYouKnowDialog,
                        chapterId,
                        chapter,
                        space,
                        fromInt,
                        toInt
                    )
                )
                binding8.playLayout.addView(textView)
                if (Utils.getCurrentMode() == 1) {
                    textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                } else {
                    textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                }
                // 5dp-high spacer between links, with none after the last one.
                if (index < relatedVerses.size - 1) {
                    binding8.playLayout.addView(
                        View(context),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        com.blankj.utilcode.util.SizeUtils.dp2px(5f))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These base-dialog button settings are assigned before super.onViewCreated, so they are
        // in place when the base class runs.
        rightClickListener = ViewClickListener(this, 7)
        positiveTextRes = R.string.global_share
        leftClickListener = View.OnClickListener { dismiss() }
        titleRes = R.string.close_text
        super.onViewCreated(view, savedInstanceState)
        if (viewModel == null) {
            viewModel = ViewModelProviderHelper.getActivityViewModelProvider(activity)
                .get(DoYouKnowViewModel::class.java)
        }
        binding8.playText.text = getString(R.string.do_you_know_title)
        refreshContent()
        // Refresh fades the content in and loads a random fact as the fade starts.
        binding8.icon.setOnClickListener { fadeContent(true) }
        val drawable: Drawable = kotlin.jvm.internal.f.g(R.drawable.icon_share_small_yellow)!!
        // setCompoundDrawables uses the bounds exactly as given, so the icon is sized to 24 dp
        // square first.
        drawable.setBounds(0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(24f), com.blankj.utilcode.util.SizeUtils.dp2px(24f))
        binding.titleView.setCompoundDrawables(drawable, null, null, null)
        binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
        binding.secondText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
        if (Utils.getCurrentMode() == 1) {
            binding8.playText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding8.layoutText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding8.layoutTwoText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding8.icon.setImageResource(R.drawable.ic_devotion_refresh_black)
        } else {
            binding8.playText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding8.layoutText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding8.layoutTwoText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding8.icon.setImageResource(R.drawable.ic_devotion_refresh_white)
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Shown under the fixed tag "DoYouKnowDialog".
        super.show(fragmentManager, "DoYouKnowDialog")
    }
}
