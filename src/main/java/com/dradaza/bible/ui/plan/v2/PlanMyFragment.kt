/*
 * Shows the user's joined plans as pages, one per plan. Each page has day chips in leftContainer
 * and the selected day's readings in rightContainer. Each resume queries the plan database and
 * feeds the result to the view model through PlanDetailObserver. The observer on the detail list
 * switches between the empty header and the pager, then binds a new PlanDetailAdapter. Binding a
 * page builds the chips with addDayButton, picks the first unfinished day and passes it to
 * bindDetailParts. That method highlights the matching chip and rebuilds the readings: an optional
 * commentary row first, then one row per part.
 */
package com.dradaza.bible.ui.plan.v2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.content.Intent
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.databinding.DayNumBaseBinding
import com.dradaza.bible.databinding.ItemShareImageBinding
import com.dradaza.bible.databinding.SingleTextImageBinding
import com.dradaza.bible.databinding.ViewPagerHostBinding
import com.dradaza.bible.entity.plan.PlanBean
import com.dradaza.bible.entity.plan.PlanDayBean
import com.dradaza.bible.entity.plan.PlanDetailBean
import com.dradaza.bible.ui.ActionClickHandler
import com.dradaza.bible.ui.ActionClickListener
import com.dradaza.bible.ui.base.MVVMCommonFragment
import com.dradaza.bible.ui.me.DialogClickListener
import com.dradaza.bible.ui.SwitchClickListener
import com.dradaza.bible.utils.MetricsUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.viewmodel.plan.PlanDetailObserver
import com.dradaza.bible.viewmodel.plan.PlanListViewModel
import kotlin.jvm.internal.Ref

class PlanMyFragment : MVVMCommonFragment<ViewPagerHostBinding, PlanListViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_plan_my_layout

    override fun isFullScreenContent(): Boolean = false

    override fun hasTitleBar(): Boolean = false

    override fun prepareViewModel() {
    }

    override fun onResume() {
        super.onResume()
        // The query runs on every resume; the observer is registered once at view creation.
        PlanDbManager.getInstance().getMePlanDetailList().subscribe(PlanDetailObserver(viewModel))
        EventTracker.getInstance().sendSimpleEvent("NewPlan_Home_MyPlans")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.detailListLiveData.observe(viewLifecycleOwner) { list ->
            if (activity == null) return@observe
            // The empty views show only while no plan is joined, the plans' pages only while one is.
            binding.headerLayout.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.hostView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Returns before touching the pager, so an empty result leaves the previous adapter on
            // the hidden pager.
            if (list.isNullOrEmpty()) return@observe
            // A new adapter replaces the old one on each emission, so every page is bound again.
            val detailAdapter = PlanDetailAdapter()
            binding.pager.adapter = detailAdapter
            detailAdapter.setList(list)
        }
        // The empty page's explore button switches to the explore tab.
        binding.titleText.setOnClickListener(ActionClickHandler(this, 8))
        if (Utils.getCurrentMode() == 1) {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_f6f7fc))
            binding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
        } else {
            binding.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
            binding.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
        }
    }

    /**
     * Binds a plan row with its small image, its name and its day count, and hides the start
     * button; the gray placeholder is shown both while loading and on error.
     */
    val planListAdapter =
        object : com.chad.library.adapter.base.BaseQuickAdapter<PlanBean, BaseViewHolder>(R.layout.item_dialog_plan_item) {
            override fun convert(
                holder: BaseViewHolder, item: PlanBean
            ) {
                Glide.with(getContext()).load(item.small_imges).placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray)
                    .into(holder.getView<View>(R.id.plan_image) as ImageView)
                val nameView = holder.getView<TextView>(R.id.plan_name)
                val dayView =
                    holder.getView<TextView>(R.id.plan_day_num)
                val startBtn =
                    holder.getView<ImageView>(R.id.plan_start_btn)
                startBtn.visibility = View.GONE
                nameView.text = item.plan_name
                // For days = 7 the text is "7 " followed by the days string.
                dayView.text = item.days.toString() + " " + this@PlanMyFragment.getString(R.string.days)
                if (Utils.getCurrentMode() == 1) {
                    nameView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                    dayView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
                } else {
                    nameView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                    dayView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
                }
            }
        }

    /**
     * One page per joined plan. Both containers are cleared before they are refilled, so binding a
     * recycled page rebuilds its chips and readings from scratch.
     */
    inner class PlanDetailAdapter :
        com.chad.library.adapter.base.BaseQuickAdapter<PlanDetailBean, BaseDataBindingHolder<ItemShareImageBinding>>(
            R.layout.item_my_plan_page_layout,
            null
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemShareImageBinding>, item: PlanDetailBean) {
            val itemBinding = holder.dataBinding!!
            Glide.with(itemBinding.roundImage)
                .load(item.planBean?.imges).placeholder(R.drawable.image_placehoder_gray)
                .into(itemBinding.roundImage)
            itemBinding.titleText.text = item.planBean?.plan_name
            // The chips must exist before a day is selected, because bindDetailParts finds the
            // chip to highlight among the container's children.
            addDayButton(itemBinding, item.planDayPart!!)
            // The index is a mutable box so that the layout listener below shares the same
            // selected index.
            val selectedIndex = Ref.IntRef()
            // Selects the first unfinished day. For example, with [done, done,
            // open] the result is 2.
            for ((index, dayPart) in item.planDayPart!!.withIndex()) {
                if (!dayPart.isFinished) {
                    selectedIndex.element = index
                    break
                }
            }
            // The index is kept at least 0. When every
            // day is finished the loop never breaks and the index stays at its default of 0.
            if (selectedIndex.element < DEFAULT_INDEX) {
                selectedIndex.element = DEFAULT_INDEX
            }
            bindDetailParts(itemBinding, item.planDayPart!![selectedIndex.element])
            // Registered now and run on a later layout pass, when the chips have sizes; the
            // listener receives the page binding, this adapter and the selected index.
            itemBinding.leftContainer.viewTreeObserver.addOnGlobalLayoutListener(
                ScrollOnLayoutListener(itemBinding, this, selectedIndex)
            )
            itemBinding.roundImage.setOnClickListener(ActionClickListener(this, item, this@PlanMyFragment, 2))
            itemBinding.subtitleText.setOnClickListener(
                DialogClickListener(
                    this@PlanMyFragment, this, item, 1
                )
            )
            if (Utils.getCurrentMode() == 1) {
                itemBinding.root.setBackgroundResource(R.drawable.bg_panel_plan)
                itemBinding.iconView.setImageResource(R.drawable.ic_plan_detail)
                itemBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            } else {
                itemBinding.root.setBackgroundResource(R.drawable.bg_panel_plan_dark)
                itemBinding.iconView.setImageResource(R.drawable.ic_plan_detail_dark)
                itemBinding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            }
        }
    }

    /**
     * Fills leftContainer with one 112x40 dp chip per day, each tagged with its PlanDayBean, and
     * puts a 16x1.5 dp divider between neighbours. With three days the container holds chip,
     * divider, chip, divider, chip, which makes five children. Clearing the container first keeps
     * a rebound page from doubling its chips.
     */
    private fun addDayButton(
        itemBinding: ItemShareImageBinding,
        planDayPart: List<PlanDayBean>
    ) {
        itemBinding.leftContainer.removeAllViews()
        for ((index, dayPart) in planDayPart.withIndex()) {
            val childBinding =
                DataBindingUtil.inflate<DayNumBaseBinding>(layoutInflater, R.layout.item_my_plan_day_layout, null, false, null)
            itemBinding.leftContainer.addView(
                childBinding.root, MetricsUtils.dp2px(context, 112f), MetricsUtils.dp2px(context, 40f)
            )
            // The day number fills the day_f format; for day 3 the format receives "3".
            childBinding.dayNumText.text = String.format(getString(R.string.day_f), dayPart.day.toString())
            // The tag lets bindDetailParts tell chips from dividers and find the selected day.
            childBinding.root.tag = dayPart
            if (index < planDayPart.size - 1) {
                // 添加一条分隔线
                val space = View(context)
                space.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
                itemBinding.leftContainer.addView(
                    space, MetricsUtils.dp2px(context, 16f), MetricsUtils.dp2px(context, 1.5F)
                )
            }

            // Each chip's listener gets the page binding, and the chip's own tag records which day
            // it stands for.
            childBinding.root.setOnClickListener(SwitchClickListener(this, itemBinding, 2))
            if (Utils.getCurrentMode() == 1) {
                childBinding.dayNumText.setTextColor(
                    ColorAndMarketUtils.getColor(
                        R.color.color_high_emphasis
                    )
                )
            } else {
                childBinding.dayNumText.setTextColor(
                    ColorAndMarketUtils.getColor(
                        R.color.color_high_emphasis_dark
                    )
                )
            }
        }
    }

    /**
     * Selects a day on a page. It restyles every chip in leftContainer, then rebuilds
     * rightContainer from the day's commentary and parts. Because the readings are cleared first,
     * calling it again for another day replaces the old rows instead of adding to them.
     */
    fun bindDetailParts(itemBinding: ItemShareImageBinding, dayBean: PlanDayBean) {
        val layout: ViewGroup = itemBinding.leftContainer
        val childCount = layout.childCount
        for (index in DEFAULT_INDEX until childCount) {
            val child = layout.getChildAt(index)
            val tag = child.tag
            if (tag is PlanDayBean) {
                // Chips match by day number, not by object identity, so a separate bean for the
                // same day still selects the chip.
                if (tag.day == dayBean.day) {
                    child.setBackgroundResource(R.drawable.chip_plan_selected)
                    child.findViewById<ImageView>(R.id.day_state_image)!!
                        .setImageResource(R.drawable.state_selected)
                    continue
                }
            }
            // Dividers carry no tag and fail both checks. Unselected chips show the done or
            // default state according to their finished flag.
            if (tag is PlanDayBean) {
                if (Utils.getCurrentMode() == 1) {
                    child.setBackgroundResource(R.drawable.chip_plan_default)
                    child.findViewById<ImageView>(R.id.day_state_image)!!
                        .setImageResource(if (tag.isFinished) R.drawable.state_done else R.drawable.state_default)
                } else {
                    child.setBackgroundResource(R.drawable.chip_plan_default_dark)
                    child.findViewById<ImageView>(R.id.day_state_image)!!
                        .setImageResource(if (tag.isFinished) R.drawable.state_done else R.drawable.state_default_dark)
                }
            }
        }
        val partList = dayBean.parts
        // The tag is overwritten on each selection, so the commentary click always reads the
        // currently selected day's parts.
        itemBinding.subtitleText.tag = partList
        itemBinding.rightContainer.removeAllViews()
        // A null or empty commentary adds no commentary row.
        if (!dayBean.commentary.isNullOrEmpty()) {
            val binding = DataBindingUtil.inflate<SingleTextImageBinding>(
                layoutInflater,
                R.layout.item_my_plan_part_layout,
                null,
                false,
                null
            )
            binding.titleView.text = getString(R.string.plan_commentory)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                MetricsUtils.dp2px(context, 32f)
            )
            itemBinding.rightContainer.addView(binding.root, lp)
            if (Utils.getCurrentMode() == 1) {
                binding.iconView.setImageResource(if (dayBean.commentaryStatus == 1) R.drawable.state_done else R.drawable.state_default)
                binding.titleView.setTextColor(ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis
                ))
            } else {
                binding.iconView.setImageResource(if (dayBean.commentaryStatus == 1) R.drawable.state_done else R.drawable.state_default_dark)
                binding.titleView.setTextColor(ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis_dark
                ))
            }
            binding.root.setOnClickListener {
                // The commentary is page 0 of the day's reading.
                if (itemBinding.subtitleText.tag != null) {
                    startActivity(Intent(context, PlanReadActivity::class.java)
                        .putExtra("data", itemBinding.subtitleText.tag as ArrayList<*>)
                        .putExtra("index", DEFAULT_INDEX))
                }
            }
        }

        for ((index, partItem) in partList.withIndex()) {
            val binding = DataBindingUtil.inflate<SingleTextImageBinding>(
                layoutInflater,
                R.layout.item_my_plan_part_layout,
                null,
                false,
                null
            )
            // The chapter id arrives as a string and is turned into a long before the lookup.
            val chapter = DaoManager.getInstance().getChapterTextWithId(
                NumberUtils.String2Long(partItem.getChapter_id())
            )
            // The range is appended only when from is positive, and the end only when to is also
            // positive. For example, from 3 and to 7 give ":3-7", from 3 and to 0 give ":3", and
            // from 0 gives nothing.
            var verseText = ""
            if (NumberUtils.String2Int(partItem.getFrom()) > 0) {
                verseText = ":${partItem.getFrom()}"
                if (NumberUtils.String2Int(partItem.getTo()) > 0) {
                    verseText += "-${partItem.getTo()}"
                }
            }
            binding.titleView.text = "${chapter} ${partItem.getSpace()}${verseText}"
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                MetricsUtils.dp2px(context, 32f)
            )
            // Every row after the first gets an 8 dp top gap; when the commentary row is present,
            // it is the first row.
            if (itemBinding.rightContainer.childCount > DEFAULT_INDEX) {
                lp.topMargin = MetricsUtils.dp2px(context, 8f)
            }
            itemBinding.rightContainer.addView(binding.root, lp)
            if (Utils.getCurrentMode() == 1) {
                // Status 1 marks a finished part.
                binding.iconView.setImageResource(if (partItem.getStatus() == 1) R.drawable.state_done else R.drawable.state_default)
                binding.titleView.setTextColor(ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis
                ))
            } else {
                binding.iconView.setImageResource(if (partItem.getStatus() == 1) R.drawable.state_done else R.drawable.state_default_dark)
                binding.titleView.setTextColor(ColorAndMarketUtils.getColor(
                    R.color.color_high_emphasis_dark
                ))
            }
            // The index counts parts only, so the commentary row does not shift it.
            binding.root.setOnClickListener(
                PlanDayClickListener(
                    itemBinding,
                    this,
                    dayBean,
                    index
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
