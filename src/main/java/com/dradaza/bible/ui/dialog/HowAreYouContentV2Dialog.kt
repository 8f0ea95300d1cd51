/*
 * A full-screen transparent dialog that shows a verse for a chosen mood and reports the choice
 * when it closes. moodIndex must be set before the view is created. onViewCreated looks up that
 * mood's HowareyouBean, loads its verse text and reference with fallbacks, picks the mood label,
 * icon and background by index, and fades the parts in one after another. On dismiss, a set
 * listener is treated as a BookNoteSubscriber whose manager is a HowAreYouV2Dialog. That dialog's
 * emotion listener receives the subscriber's noteKey plus one, and the dialog is then dismissed.
 */
package com.dradaza.bible.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.EventTracker
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.note.BookNoteSubscriber
import com.dradaza.bible.databinding.ShareSettingsBinding
import com.dradaza.bible.entity.howareyou.HowareyouBean
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.Utils

class HowAreYouContentV2Dialog:DialogFragment() {
    /**
     * Resource id of the mood icon. 0 means none, and then no icon is attached.
     */
    var moodIconRes = 0
    lateinit var binding: ShareSettingsBinding

    var moodLabel: String? = null

    var dismissListener: DismissListener? = null

    var verseContent: String? = null

    var chapterTitle: String? = null

    var moodIndex = 0

    /**
     * An empty interface; onDismiss casts whatever object implements it to BookNoteSubscriber.
     */
    interface DismissListener {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applied here, once the dialog and its window exist, so the dialog fills the whole screen
        // over a transparent background.
        dialog!!.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_how_are_you_content_layout_v2,
            null,
            false,
            null
        )
        return  binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if  ( dismissListener != null) {
            val bookNoteSubscriber = dismissListener as BookNoteSubscriber
            val howAreYouV2Dialog = bookNoteSubscriber.manager as HowAreYouV2Dialog
            val second = bookNoteSubscriber.noteKey
            EventTracker.getInstance().sendSimpleEvent("howDoYouFeel_Confirm")
            try {
                val emotionListener=howAreYouV2Dialog.emotionListener
                if (emotionListener != null) {
                    // Example: noteKey 2 is reported as 3. Exceptions from the listener or from
                    // the dismiss are printed and swallowed.
                    emotionListener.onEmotionSelected(second + 1)
                }
                howAreYouV2Dialog.dismiss()
            } catch  ( e : Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside touches do not close it; only tapping titleView does.
        isCancelable = false
        val howareyouBean : HowareyouBean? = Utils.getHowareyouBean(this.moodIndex)
        if (howareyouBean!=null) {
            var string = howareyouBean.space
            var string2 = howareyouBean.from
            var string3 = howareyouBean.to
            var list: List<ChapterContent>? = DaoManager.getInstance().queryInChapterContent(
                NumberUtils.String2Long(howareyouBean.chapter_id),
                NumberUtils.String2Int(howareyouBean.space),
                NumberUtils.String2Int(string2),
                NumberUtils.String2Int(string3)
            )
            // These defaults go into the title when neither the passage nor the whole chapter is
            // found.
            var toText = "0"
            var fromText = "1"
            // Fall back to the whole chapter, then to a default passage
            if (list == null || list.size == 0) {
                list = DaoManager.getInstance().queryInChapterContent(NumberUtils.String2Long(howareyouBean.chapter_id), NumberUtils.String2Int(howareyouBean.space), 1, 0)
                string3 = "0"
                string2 = "1"
            }
            // Example: if verses 5-7 are missing, the whole chapter is reloaded and the title
            // range becomes verse "1". If that chapter is also empty, chapter 1 of chapter id 1 is
            // used, and space and fromText become "1".
            if (list != null && list.size != 0) {
                fromText = string2
                toText = string3
            } else {
                list = DaoManager.getInstance().queryInChapterContent(1L, 1, 1, 0)
                string = "1"
            }
            if (list != null && list.size > 0) {
                // The legend is the chapter field of the first returned row.
                val legend: String? = list[0].chapter
                val sb = StringBuilder()
                for (i in list.indices) {
                    sb.append(list[i].content)
                }
                verseContent = sb.toString()
                // A to of 0 or less uses the single-verse title with legend, chapter number and
                // fromText; otherwise the range title also receives toText.
                if (NumberUtils.String2Int(toText) <= 0) {
                    chapterTitle = String.format(
                        resources.getString(R.string.home_content_title1),
                        legend,
                        NumberUtils.String2Int(string),
                        fromText
                    )
                } else {
                    chapterTitle = String.format(
                        resources.getString(R.string.home_content_title),
                        legend,
                        NumberUtils.String2Int(string),
                        fromText,
                        toText
                    )
                }
            }
        }
        moodIconRes = kotlin.jvm.internal.f.h("ic_mood_" + this.moodIndex)
        // Only indexes 1 to 9 have labels. Any other index leaves moodLabel null, and the template
        // below then shows "null" after the prefix.
        when (this.moodIndex) {
            1 -> moodLabel = getString(R.string.hdyf_emo_angry)
            2 -> moodLabel = getString(R.string.hdyf_emo_sick)
            3 -> moodLabel = getString(R.string.hdyf_emo_anxious)
            4 -> moodLabel = getString(R.string.hdyf_emo_fearful)
            5 -> moodLabel = getString(R.string.hdyf_emo_faithful)
            6 -> moodLabel = getString(R.string.hdyf_emo_sad)
            7 -> moodLabel = getString(R.string.hdyf_emo_calm)
            8 -> moodLabel = getString(R.string.hdyf_emo_happy)
            9 -> moodLabel = getString(R.string.hdyf_emo_blessed)
        }
        binding.imageTextView.setText("${getString(R.string.hdyf_feel)} $moodLabel")
        if (moodIconRes != 0) {
            binding.imageTextView.setRightImage(moodIconRes)
        }
        binding.leftView.setText(this.verseContent)
        var drawableId=kotlin.jvm.internal.f.h("bg_mood_" + this.moodIndex)
        // A zero id falls back to bg_mood_1.
        if (drawableId == 0) {
            drawableId=R.drawable.bg_mood_1
        }
        binding.buttonLayout.setBackgroundResource(drawableId)
        binding.centerView.setText(Utils.getCurrentDate())
        binding.rightView.setText(this.chapterTitle)
        binding.titleView.setOnClickListener { dismiss() }
        // Staggered fade-in: the background over 300 ms, the mood line from 300 ms, the subtitle
        // from 1200 ms, the date from 2100 ms, and the reference, verse text and close control
        // together from 3000 ms, each lasting 600 ms.
        binding.buttonLayout.animate().alphaBy(0.0f).alpha(1.0f).setDuration(300L).start()
        binding.imageTextView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(600L)
            .setStartDelay(300L).start()
        binding.subtitleView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(600L)
            .setStartDelay(1200L).start()
        binding.centerView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(600L)
            .setStartDelay(2100L).start()
        binding.rightView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(600L)
            .setStartDelay(3000L).start()
        binding.leftView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(600L)
            .setStartDelay(3000L).start()
        binding.titleView.animate().alphaBy(0.0f).alpha(1.0f).setDuration(600L)
            .setStartDelay(3000L).start()
    }

    fun showDialog(fragmentManager: FragmentManager?) {
        // fragmentManager must not be null, because it is dereferenced with !!; the dialog is
        // shown under a fixed tag.
        super.show(fragmentManager!!, "HowAreYouContentV2Dialog")
    }
}
