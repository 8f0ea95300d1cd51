/*
 * Bottom-sheet style settings dialog for the reading screen: it loads a Config from shared
 * preferences as JSON, mirrors it into seek bars, font options and day/night controls, and writes
 * it back whenever the user changes something. Clicks on mode and font options update config, then
 * call refreshViews to restyle the panel and applyConfig to persist and push the change to the
 * attached reader. The size and spacing buttons only move the seek bars, leaving the seek bar
 * listeners to react. A separate toggle flips the "follow system night mode" preference and
 * animates the manual day/night row in or out.
 */
package com.dradaza.bible.ui.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.App
import com.dradaza.bible.EventTracker
import com.dradaza.bible.dao.note.BookNoteDbManager
import com.dradaza.bible.databinding.TabIconBaseBinding
import com.dradaza.bible.entity.Config
import com.dradaza.bible.interfaces.Marker
import com.dradaza.bible.manager.UserManager
import com.dradaza.bible.ui.MainActivity
import com.dradaza.bible.ui.read.BookMarkObserver
import com.dradaza.bible.ui.read.ReadFragmentHolder
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.Utils

/**
 * Reads and writes config; views are bound in init, so every lateinit view field is set before any
 * click or refresh can run.
 */
class ConfigDialog(context: Context) : Dialog(context, R.style.dialog_fullscreen), View.OnClickListener {

    lateinit var binding: TabIconBaseBinding
    lateinit var configLayout: LinearLayout
    lateinit var fontSmallButton: ImageView
    lateinit var fontAddButton: ImageView
    lateinit var sectionBigButton: ImageView
    lateinit var sectionSmallButton: ImageView
    lateinit var fontSeekBar: SeekBar
    lateinit var sectionSeekBar: SeekBar
    lateinit var fontLayout: View
    lateinit var fontOption1: TextView
    lateinit var fontOption2: TextView
    lateinit var fontOption3: TextView
    lateinit var fontOption4: TextView
    /**
     * Receiver of applied changes; applyConfig casts it to ReadFragmentHolder, so any other Marker
     * set here makes that cast throw.
     */
    var listener: Marker? = null
    lateinit var config: Config

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_config, null, false, null)
        setContentView(binding.root)

        // Each lookup uses !!, so a layout missing one of these ids fails during construction
        // rather than on first click.
        configLayout = findViewById<LinearLayout>(R.id.ll_config)!!
        fontSmallButton = findViewById<ImageView>(R.id.iv_config_font_small)!!
        fontAddButton = findViewById<ImageView>(R.id.iv_config_font_add)!!
        sectionBigButton = findViewById<ImageView>(R.id.iv_config_section_big)!!
        sectionSmallButton = findViewById<ImageView>(R.id.iv_config_section_small)!!
        fontSeekBar = findViewById<SeekBar>(R.id.sb_config_font)!!
        sectionSeekBar = findViewById<SeekBar>(R.id.sb_config_section)!!
        fontLayout = findViewById<View>(R.id.font_layout)!!
        fontOption1 = findViewById<TextView>(R.id.tv_config_font_1)!!
        fontOption2 = findViewById<TextView>(R.id.tv_config_font_2)!!
        fontOption3 = findViewById<TextView>(R.id.tv_config_font_3)!!
        fontOption4 = findViewById<TextView>(R.id.tv_config_font_4)!!

        binding.frameLayout.setOnClickListener(this)
        binding.secondFrameLayout.setOnClickListener(this)
        fontSmallButton.setOnClickListener(this)
        fontAddButton.setOnClickListener(this)
        sectionBigButton.setOnClickListener(this)
        sectionSmallButton.setOnClickListener(this)
        fontOption1.setOnClickListener(this)
        fontOption2.setOnClickListener(this)
        fontOption3.setOnClickListener(this)
        fontOption4.setOnClickListener(this)

        // Setting progress from code (as the +/- buttons do) also fires these listeners.
        fontSeekBar.setOnSeekBarChangeListener(FontSizeSeekListener(this))
        sectionSeekBar.setOnSeekBarChangeListener(LineSpacingSeekListener(this))

        // config must be assigned before refreshViews, which reads it throughout; the
        // "read_config" key is the same one applyConfig writes.
        config = Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config::class.java)
        refreshViews()

        window!!.setWindowAnimations(R.style.pop_animation_bottom_up)

        // When this check passes, the system-theme row is shown and the manual day/night row
        // starts hidden if the preference is 1 (following the system), matching the state the
        // toggle animation expects.
        if (kotlin.jvm.internal.f.t()) {
            binding.secondLinearLayout.visibility = View.VISIBLE
            val autoSwitch = SPUtil.getInstant().get("night_mode_auto_by_system", 1) as Int == 1
            binding.linearLayout.visibility = if (autoSwitch) View.GONE else View.VISIBLE
            binding.secondLinearLayout.setOnClickListener(this)
        }
    }

    /**
     * Persists config first so the reader, which is refreshed next, and a later dialog both see
     * the new values.
     */
    fun applyConfig() {
        SPUtil.getInstant().save("read_config", Utils.objectToJson(config))
        val readListener = listener
        if (readListener != null) {
            val holder = readListener as ReadFragmentHolder
            holder.fragment.applyReadTheme(true)
            if (holder.fragment.activity is MainActivity) {
                (holder.fragment.activity as MainActivity).updateBottomCardBackground()
            }
            // Bookmarks are only reloaded for logged-in users, using the fragment's current
            // chapter and space.
            if (UserManager.getInstance().isLoggedIn()) {
                val fragment = holder.fragment
                BookNoteDbManager.getInstance().getBookmark(fragment.chapterId.toInt(), fragment.space)
                    .subscribe(BookMarkObserver(holder))
            }
        }
    }

    /**
     * Restyles the whole panel from config: contentMode 1 uses the light palette, any other value
     * the dark one, then the spacing bar, size bar and selected font are set.
     */
    fun refreshViews() {

        if (config.contentMode == 1) {
            binding.firstImageText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
            binding.firstImageText.setLeftImage(R.drawable.icon_mode_day_selected)
            binding.secondImageText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
            binding.secondImageText.setLeftImage(R.drawable.icon_mode_night)
            binding.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            // Toggle image reflects the follow-system preference: 1 shows "on"; other values show
            // "off", with a dark-theme variant only for "off".
            if ((SPUtil.getInstant().get("night_mode_auto_by_system", 1) as Int) != 1) {
                binding.imageView.setImageResource(R.drawable.img_theme_toggle_off)
            } else {
                binding.imageView.setImageResource(R.drawable.img_theme_toggle_on)
            }
            binding.firstView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.secondView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.thirdView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            binding.fourthView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
            configLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            // All four font options are reset to the neutral colour here so the selection
            // highlight applied at the end of this method leaves exactly one option active.
            fontOption1.setTextColor(context.resources.getColor(R.color.color_medium_emphasis))
            fontOption2.setTextColor(context.resources.getColor(R.color.color_medium_emphasis))
            fontOption3.setTextColor(context.resources.getColor(R.color.color_medium_emphasis))
            fontOption4.setTextColor(context.resources.getColor(R.color.color_medium_emphasis))
            fontAddButton.setImageResource(R.drawable.f2)
            fontSmallButton.setImageResource(R.drawable.f1)
            sectionSmallButton.setImageResource(R.drawable.h1)
            sectionBigButton.setImageResource(R.drawable.h2)
            sectionSeekBar.progressDrawable = context.resources.getDrawable(R.drawable.layer_light_bg)
            sectionSeekBar.thumb = context.resources.getDrawable(R.drawable.shape_circle_light)
            fontSeekBar.progressDrawable = context.resources.getDrawable(R.drawable.layer_light_bg)
            fontSeekBar.thumb = context.resources.getDrawable(R.drawable.shape_circle_light)
        } else {
            binding.firstImageText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
            binding.firstImageText.setLeftImage(R.drawable.icon_mode_day)
            binding.secondImageText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
            binding.secondImageText.setLeftImage(R.drawable.icon_mode_night_selected)
            binding.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            if ((SPUtil.getInstant().get("night_mode_auto_by_system", 1) as Int) != 1) {
                binding.imageView.setImageResource(R.drawable.img_theme_toggle_off_dark)
            } else {
                binding.imageView.setImageResource(R.drawable.img_theme_toggle_on)
            }
            binding.firstView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.secondView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.thirdView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            binding.fourthView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
            configLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            fontOption1.setTextColor(context.resources.getColor(R.color.color_medium_emphasis_dark))
            fontOption2.setTextColor(context.resources.getColor(R.color.color_medium_emphasis_dark))
            fontOption3.setTextColor(context.resources.getColor(R.color.color_medium_emphasis_dark))
            fontOption4.setTextColor(context.resources.getColor(R.color.color_medium_emphasis_dark))
            fontAddButton.setImageResource(R.drawable.f2_1)
            fontSmallButton.setImageResource(R.drawable.f1_1)
            sectionSmallButton.setImageResource(R.drawable.h1_1)
            sectionBigButton.setImageResource(R.drawable.h2_1)
            sectionSeekBar.progressDrawable = context.resources.getDrawable(R.drawable.layer_moo_bg)
            sectionSeekBar.thumb = context.resources.getDrawable(R.drawable.shape_circle_moom)
            fontSeekBar.progressDrawable = context.resources.getDrawable(R.drawable.layer_moo_bg)
            fontSeekBar.thumb = context.resources.getDrawable(R.drawable.shape_circle_moom)
        }

        // Spacing values 0..4 map one-to-one to progress; any other value leaves the bar where it
        // was.
        when (config.contentSpace) {
            0 -> sectionSeekBar.progress = 0
            1 -> sectionSeekBar.progress = 1
            2 -> sectionSeekBar.progress = 2
            3 -> sectionSeekBar.progress = 3
            4 -> sectionSeekBar.progress = 4
        }

        // Size maps as progress = (size - 14) / 2, e.g. 20 gives 3; sizes outside 14..28 or odd
        // sizes leave the bar unchanged.
        when (config.contentSize) {
            14 -> fontSeekBar.progress = 0
            16 -> fontSeekBar.progress = 1
            18 -> fontSeekBar.progress = 2
            20 -> fontSeekBar.progress = 3
            22 -> fontSeekBar.progress = 4
            24 -> fontSeekBar.progress = 5
            26 -> fontSeekBar.progress = 6
            28 -> fontSeekBar.progress = 7
        }

        // Font 0 is shown by the fourth option, fonts 1..3 by the first three; this matches the
        // ids handled in onClick.
        when (config.contentFont) {
            0 -> fontOption4.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
            1 -> fontOption1.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
            2 -> fontOption2.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
            3 -> fontOption3.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
        }
    }

    /**
     * Mode and font clicks fall through to refreshViews and applyConfig; the four +/- branches
     * return early and rely on the seek bar listeners instead.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.btn_mode_day -> config.contentMode = 1
            R.id.btn_mode_night -> config.contentMode = 2
            R.id.use_system_dark_mode_layout -> {
                // Reads the current preference before it is flipped below: 1 means the theme
                // follows the system.
                val autoSwitch = SPUtil.getInstant().get("night_mode_auto_by_system", 1) == 1
                // The manual day/night options are shown once following the system is switched off
                val expand = autoSwitch
                // Flips the preference: following the system (1) becomes manual (0) and vice
                // versa.
                SPUtil.getInstant().save("night_mode_auto_by_system", if (expand) 0 else 1)
                
                // On returning to follow-system, contentMode is taken from the app's current
                // uiMode: night gives 2, day or undefined gives 1.
                if (!expand) {
                    val currentNightMode = App.instance.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                    when (currentNightMode) {
                        android.content.res.Configuration.UI_MODE_NIGHT_NO, android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED -> config.contentMode = 1
                        android.content.res.Configuration.UI_MODE_NIGHT_YES -> config.contentMode = 2
                    }
                }

                val expanded = expand
                val bottomLayout = binding.linearLayout
                // Skips the animation when the row is already in its target state, e.g. expanding
                // while it is already VISIBLE.
                if (!((expanded && bottomLayout.visibility == View.VISIBLE) || (!expanded && bottomLayout.visibility == View.GONE))) {
                    // Disabled so repeated taps cannot start overlapping animations while this one
                    // runs.
                    binding.secondLinearLayout.isEnabled = false
                    val startValue = 0f
                    val endValue = 1f
                    val startHeight = com.blankj.utilcode.util.SizeUtils.dp2px(57f).toFloat()
                    // Expanding animates 0 to 1 and collapsing 1 to 0 over 250 ms; the update
                    // listener scales the row against a 57dp height.
                    val ration = if (expanded) floatArrayOf(startValue, endValue) else floatArrayOf(endValue, startValue)
                    ValueAnimator.ofFloat(*ration).apply {
                        duration = 250
                        addUpdateListener(HeightAnimatorUpdateListener(bottomLayout, startHeight))
                        addListener(ViewVisibilityAnimatorListener(this@ConfigDialog, bottomLayout, expanded))
                    }.start()
                }
                EventTracker.getInstance().sendSimpleEvent("Setting_Theme_set")
            }
            R.id.tv_config_font_1 -> config.contentFont = 1
            R.id.tv_config_font_2 -> config.contentFont = 2
            R.id.tv_config_font_3 -> config.contentFont = 3
            R.id.tv_config_font_4 -> config.contentFont = 0
            R.id.iv_config_font_small -> {
                // Stops at 0 so the bar never goes below its first step.
                if (fontSeekBar.progress > 0) {
                    fontSeekBar.progress = fontSeekBar.progress - 1
                }
                return
            }
            R.id.iv_config_font_add -> {
                // Stops at max so the bar never passes its last step; the spacing buttons below
                // follow the same bounds.
                if (fontSeekBar.progress != fontSeekBar.max) {
                    fontSeekBar.progress = fontSeekBar.progress + 1
                }
                return
            }
            R.id.iv_config_section_small -> {
                if (sectionSeekBar.progress > 0) {
                    sectionSeekBar.progress = sectionSeekBar.progress - 1
                }
                return
            }
            R.id.iv_config_section_big -> {
                if (sectionSeekBar.progress != sectionSeekBar.max) {
                    sectionSeekBar.progress = sectionSeekBar.progress + 1
                }
                return
            }
        }

        refreshViews()
        applyConfig()
    }

    // Dismisses the dialog when a touch lands outside the config panel
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val container = configLayout
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        // Bounds test against the panel's on-screen rectangle, e.g. a panel at y=1200 with height
        // 600 dismisses for a touch at y=500; the touch is consumed either way.
        if (event.x < x || event.x > x + container.width || event.y < y || event.y > y + container.height) {
            dismiss()
        }
        return true
    }
}
