/*
 * Shows a bottom-sheet dialog where a seek bar picks one of four fixed playback speeds, with the
 * bar's progress used as an index into speeds. onCreateView inflates the binding. onViewCreated
 * sets the bar to the entry that equals VoicePlaybackManager's current speed, writes the label and
 * attaches a SpeedSeekBarListener built with this dialog. It then picks light or dark colours from
 * Utils.getCurrentMode(). onActivityCreated and onStart make the window transparent, full size and
 * anchored to the bottom, and open the sheet at the height of its content.
 */
package com.dradaza.bible.ui.voice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dradaza.bible.databinding.AudioPlayerBaseBinding2
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.voice.VoicePlaybackManager
import kotlin.jvm.internal.f

class PlayingSpeedSetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AudioPlayerBaseBinding2
    @JvmField
    var seekBarListener: SeekBar.OnSeekBarChangeListener? = null

    companion object {
        /**
         * Seek bar positions 0 to 3 map to 0.6x, 0.8x, 1.0x and 1.2x, and the loop in
         * onViewCreated reads exactly these four entries.
         */
        @JvmField
        var speeds = floatArrayOf(0.6f, 0.8f, 1.0f, 1.2f)
    }

    fun showIfNotAdded(fragmentManager: FragmentManager) {
        // Keeps a second show of this same instance from adding the fragment again while it is
        // still attached.
        if (isAdded) return
        super.show(fragmentManager, "PlayingSpeedSetDialog")
    }

    fun updateSpeedLabel(i: Int) {
        // For example, index 3 gives the text "1.2x".
        binding.mCurrentTimeText.text = "${speeds[i]}x"
        // Posted so the position is computed after layout, when the seek bar and label widths are
        // no longer zero.
        binding.mCurrentTimeText.post {
            // keep the speed label above the seek bar thumb
            val seekBar = binding.mSeekBar
            if (seekBar.max > 0) {
                val trackWidth = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
                // Int arithmetic truncates here: width 400 with 20 padding on each side gives a
                // 360 track, and progress 2 of max 3 gives 240, so thumbX is x + 20 + 240.
                val thumbX = seekBar.x + seekBar.paddingLeft + trackWidth * seekBar.progress / seekBar.max
                binding.mCurrentTimeText.x = thumbX - binding.mCurrentTimeText.width / 2f
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.full_dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The transparent window background lets only the layout's own container colour show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        params.windowAnimations = R.style.pop_animation_bottom_up
        dialog!!.window!!.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_voice_speed_layout, container, true, null)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The !! throws if the dialog layout has no design_bottom_sheet view.
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view?.let { sheetContainer ->
            sheetContainer.post {
                // open the sheet at the full height of its content
                val parent = sheetContainer.parent as? View ?: return@post
                // Run after layout because measuredHeight is still zero before it, so the
                // collapsed sheet shows all of its content.
                BottomSheetBehavior.from(parent).peekHeight = sheetContainer.measuredHeight
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mDurationText.setText(R.string.Listen_reading_speed)
        binding.mIcon.setOnClickListener {
            dismiss()
        }

        if (context != null) {
            // Index 2 (1.0x) stays selected when the current speed equals none of the four floats,
            // since the comparison is exact.
            var defaultSpeedIndex = 2
            for (i in 0..3) {
                if (VoicePlaybackManager.getSpeed() == speeds[i]) {
                    defaultSpeedIndex = i
                }
            }
            // Progress is set before the listener is attached, so this first value does not reach
            // SpeedSeekBarListener.
            binding.mSeekBar.setProgress(defaultSpeedIndex)
            updateSpeedLabel(defaultSpeedIndex)
            binding.mSeekBar.setOnSeekBarChangeListener(SpeedSeekBarListener(this))
        }

        // Mode 1 gets the light resources, and any other value gets the dark set.
        if (Utils.getCurrentMode() == 1) {
            binding.mContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.mIcon.setImageResource(R.drawable.icon_close_black)
            binding.mDurationText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.mDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.mSeekBar.progressDrawable = f.g(R.drawable.layer_light_bg)
            binding.mSeekBar.thumb = f.g(R.drawable.shape_circle_light)
            binding.mCurrentTimeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        } else {
            binding.mContainer.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.mIcon.setImageResource(R.drawable.icon_close_white)
            binding.mDurationText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.mDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.mSeekBar.progressDrawable = f.g(R.drawable.layer_moo_bg)
            binding.mSeekBar.thumb = f.g(R.drawable.shape_circle_moom)
            binding.mCurrentTimeText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        }
    }

}
