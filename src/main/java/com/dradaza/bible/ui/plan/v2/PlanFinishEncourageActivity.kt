/*
 * Shows a full-screen page for a finished plan. It reads the plan name and id from the intent,
 * makes the status bar transparent and pads the root by its height, and subscribes a
 * PlanProgressObserver to the plan's finish progress from the plan database. The start button
 * shows the dialog helper and asks ShareLinkBuilder for a short link made from the plan's deep
 * link, with PlanShareCallback taking the result. The close icon finishes the activity, and mode 1
 * picks the non-dark icon and colors.
 */
package com.dradaza.bible.ui.plan.v2

import android.os.Bundle
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.BarUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.manager.ShareLinkBuilder
import com.dradaza.bible.debugtool.ViewClickListener
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.databinding.PlanProgressBinding
import com.dradaza.bible.ui.base.MVVMCommonActivity
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.BaseViewModel

class PlanFinishEncourageActivity : MVVMCommonActivity<PlanProgressBinding, BaseViewModel>() {
    var planName = ""
    var planId = 0
    var shareHelper: com.facebook.internal.CallbackManagerImpl? = null
    @JvmField var pendingAction = 0

    override fun isFullScreen(): Boolean = true

    override fun isTitleBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        planName = intent.getStringExtra("plan_name") ?: ""
        // A missing id falls back to 0, and that 0 then feeds both the progress query and the
        // share link.
        planId = intent.getIntExtra("plan_id", DEFAULT_INDEX)
        shareHelper = com.facebook.internal.CallbackManagerImpl()
        // Only the top padding is nonzero; DEFAULT_INDEX is 0, so the other three sides are set to
        // 0.
        binding.root.setPadding(DEFAULT_INDEX, BarUtils.getStatusBarHeight(), DEFAULT_INDEX, DEFAULT_INDEX)
        binding.iconView.setOnClickListener { finish() }
        PlanDbManager.getInstance().getFinishProgress(planId).subscribe(PlanProgressObserver(this))
        binding.startButton.setOnClickListener {
            dialogHelper.show()
            val builder = ShareLinkBuilder(this)
            builder.buildShortLink(builder.buildPlanDeepLink(planId), PlanShareCallback(this))
        }
        binding.percentProgress.setOnClickListener(ViewClickListener(this, 16))
        if (Utils.getCurrentMode() == 1) {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
            binding.iconView.setImageResource(R.drawable.icon_close_48dp)
            binding.dateView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
        } else {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.iconView.setImageResource(R.drawable.icon_close_48dp_dark)
            binding.dateView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_plan_finish_encourage_layout // 指定特定的资源 ID

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
