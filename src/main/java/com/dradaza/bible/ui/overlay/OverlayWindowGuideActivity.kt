/*
 * Shows a transparent guide screen, with its layout chosen by f.w(). While the screen is visible,
 * a hand image slides sideways and a checkbox image pulses. A tap on the root layout or the back
 * key closes it with a fade-out.
 */
package com.dradaza.bible.ui.overlay

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.SizeUtils
import com.dradaza.bible.ui.base.BaseActivity
import kotlin.jvm.internal.f

class OverlayWindowGuideActivity : BaseActivity() {

    /**
     * Passing 0 as the enter animation means no entry animation plays, so only alpha_out_anim runs
     * as this screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(DEFAULT_MODE, R.anim.alpha_out_anim)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (f.w())
            setContentView(R.layout.activity_overlay_window_2)
        else
            setContentView(R.layout.activity_overlay_window)
        val root_layout = findViewById<View>(R.id.rl_over_layout)
        // Routing the click through onBackPressed gives a tap the same fade-out close as the back
        // key.
        root_layout!!.setOnClickListener { onBackPressed() }

    }

    public override fun onResume() {
        super.onResume()
        val iv_over_hand = findViewById<View>(R.id.iv_over_hand) as ImageView
        val iv_over_checkbox = findViewById<View>(R.id.iv_over_checkbox) as ImageView
        // The hand slides right by SizeUtils.dp2px(23f) pixels each second and restarts from its origin
        // forever. Both animations restart on every onResume.
        val translateAnimation = TranslateAnimation(0f, SizeUtils.dp2px(23f).toFloat(), 0f, 0f)
        translateAnimation.duration = 1000
        translateAnimation.repeatCount = Animation.INFINITE
        iv_over_hand.startAnimation(translateAnimation)

        //创建动画
        val animation = AlphaAnimation(1f, 0.5f)
        animation.duration = 1000 //设置动画持续时间
        animation.repeatCount = Animation.INFINITE
        iv_over_checkbox.startAnimation(animation)
    }

    override fun getThemeResId(): Int {
        return R.style.Transparent
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

}
