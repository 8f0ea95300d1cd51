/*
 * Shows one day of a reading plan, one page at a time, from a list of parts and a start index
 * passed in the launching intent. When the day has a commentary, that commentary is page 0 and
 * each part moves one page later, so the page count is the number of parts plus one. onCreate
 * loads the day record, builds the list with a footer and applies colours; updateCommentaryText,
 * loadContent and updateHeader then read the shared index, planParts and planDay. The forward
 * button moves index and reruns all three. On the last page it saves the day as read and opens the
 * finish screen.
 */
package com.dradaza.bible.ui.plan.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bible.holybible.nkjv.dailyverse.R
import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.EventTracker
import com.dradaza.bible.dao.bible.ChapterContent
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.plan.PartForDayPlan
import com.dradaza.bible.dao.plan.PlanDay
import com.dradaza.bible.dao.plan.PlanDbManager
import com.dradaza.bible.databinding.RecyclerListBinding4
import com.dradaza.bible.ui.ActionClickHandler
import com.dradaza.bible.ui.adapter.ReadContentAdapter
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.utils.MetricsUtils
import com.dradaza.bible.utils.NumberUtils
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.Utils
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils
import java.util.Locale

class PlanReadActivity : BaseActivity() {
    /**
     * Parts for the day, read from the "data" extra. The activity finishes when this is null or
     * empty.
     */
    var planParts: ArrayList<PartForDayPlan>? = null
    /**
     * Day record looked up from the first part. A non-empty commentary adds a page before the
     * parts.
     */
    var planDay: PlanDay? = null
    lateinit var mDataBindingLayout: RecyclerListBinding4
    /**
     * Zero-based page, counting the commentary page when there is one. Example: a commentary and 3
     * parts give pages 0..3, and page 2 shows parts[1].
     */
    var index: Int = INITIAL_INDEX
    lateinit var mAdapter: ReadContentAdapter
    /**
     * Footer holding the whole-chapter button, which loadContent shows or hides for each page.
     */
    lateinit var mFooterView: View

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(window, Utils.getCurrentMode() == 1)
        // The as? cast yields null when the extra is missing or is not an ArrayList; the element
        // type is not checked at runtime.
        planParts = intent.getSerializableExtra("data") as? ArrayList<PartForDayPlan>
        index = intent.getIntExtra("index", INITIAL_INDEX)
        // The trailing ?: finish() runs only for a null list. An empty list finishes and returns
        // inside the block.
        planParts?.let { parts ->
            if (parts.isEmpty()) {
                finish()
                return
            }
            // Looks the day up from the first part's plan_id and day.
            planDay = PlanDbManager.getInstance().getPlanDay(parts[0].plan_id, parts[0].day)
            mDataBindingLayout = DataBindingUtil.setContentView(this, R.layout.activity_plan_read_layout)
            // Only needs the binding assigned on the line above. It runs before the adapter and
            // footer exist.
            updateCommentaryText()
            val itemAnimator = mDataBindingLayout.recyclerView.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                // With change animations off, replacing the content on a page change is not
                // animated as an item change.
                itemAnimator.supportsChangeAnimations = false
            }
            mAdapter = ReadContentAdapter()
            // The wrapper adapter is what lets RecyclerViewUtils attach the footer below the
            // verses.
            val wrapperAdapter = HeaderAndFooterRecyclerViewAdapter(mAdapter)
            mDataBindingLayout.recyclerView.adapter = wrapperAdapter
            mFooterView = LayoutInflater.from(this).inflate(R.layout.fragment_read_footer_layout, null)
            RecyclerViewUtils.setFooterView(mDataBindingLayout.recyclerView, mFooterView)
            // Must come after mAdapter and mFooterView are set. Both are lateinit and loadContent
            // uses them.
            loadContent()
            updateHeader()
            // Same count that updateHeader calls total. Example: a commentary and 2 parts give 3
            // pages, so maxIndex is 2.
            val contentCount = (if (planDay?.commentary.isNullOrEmpty()) 0 else 1) + (planParts?.size ?: 0)
            val maxIndex = contentCount - 1
            // Mode 1 gets the light palette, matching the light status bar set above; any other
            // value gets the dark palette.
            if (Utils.getCurrentMode() == 1) {
                mDataBindingLayout.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
                mDataBindingLayout.icon.setImageResource(R.drawable.icon_back)
                mDataBindingLayout.expand.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                mDataBindingLayout.divTime.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
                mDataBindingLayout.subDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line))
                mDataBindingLayout.frameLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white))
                mDataBindingLayout.expandCollapse.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                mDataBindingLayout.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis))
                mDataBindingLayout.time.setImageResource(R.drawable.before)
                mDataBindingLayout.time.setBackgroundResource(R.drawable.bg_btn_read_fab)
                // On the last page the forward button shows the done image with no padding, and
                // its background is not set here. Other pages get 19dp padding, an arrow and the
                // round background.
                if (index == maxIndex) {
                    mDataBindingLayout.more.setPadding(0, 0, 0, 0)
                    mDataBindingLayout.more.setImageResource(R.drawable.btn_fab_done)
                } else {
                    val padding = MetricsUtils.dp2px(this, 19f)
                    mDataBindingLayout.more.setPadding(padding, padding, padding, padding)
                    mDataBindingLayout.more.setImageResource(R.drawable.after)
                    mDataBindingLayout.more.setBackgroundResource(R.drawable.bg_btn_read_fab)
                }
            } else {
                mDataBindingLayout.root.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
                mDataBindingLayout.icon.setImageResource(R.drawable.icon_back_dark)
                mDataBindingLayout.expand.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                mDataBindingLayout.divTime.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
                mDataBindingLayout.subDivider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark))
                mDataBindingLayout.frameLayout.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark))
                mDataBindingLayout.expandCollapse.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                mDataBindingLayout.title.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark))
                mDataBindingLayout.time.setImageResource(R.drawable.moon_before)
                mDataBindingLayout.time.setBackgroundResource(R.drawable.bg_btn_read_fab_dark)
                if (index == maxIndex) {
                    mDataBindingLayout.more.setPadding(0, 0, 0, 0)
                    mDataBindingLayout.more.setImageResource(R.drawable.btn_fab_done)
                } else {
                    val padding = MetricsUtils.dp2px(this, 19f)
                    mDataBindingLayout.more.setPadding(padding, padding, padding, padding)
                    mDataBindingLayout.more.setImageResource(R.drawable.moon_after)
                    mDataBindingLayout.more.setBackgroundResource(R.drawable.bg_btn_read_fab_dark)
                }
            }

        } ?: finish()
    }

    /**
     * Sets the back action and the label for the current page. With a commentary, page 0 gets the
     * commentary string. Otherwise the label is built from the part: chapter text, the space
     * value, then ":from" and "-to" only when each is positive. Example: from 3, to 7 gives
     * ":3-7"; from 3, to 0 gives ":3"; from 0 gives no verse suffix.
     */
    fun updateCommentaryText() {
        mDataBindingLayout.icon.setOnClickListener { onBackPressed() }
        mDataBindingLayout.expand.text = if (!planDay?.commentary.isNullOrEmpty() && index == INITIAL_INDEX) {
            getString(R.string.plan_commentory)
        } else {
            // Turns the page into a part index by skipping the commentary page when it exists.
            planParts?.get(if (planDay?.commentary.isNullOrEmpty()) index else index - 1)?.let { part ->
                DaoManager.getInstance().getChapterTextWithId(NumberUtils.String2Long(part.chapter_id)) + " ${part.space}" +
                        (if (NumberUtils.String2Int(part.from) > 0) ":${part.from}" + (if (NumberUtils.String2Int(part.to) > 0) "-${part.to}" else "") else "")
            } ?: ""
        }
    }

    fun loadContent() {
        // With no parts or a negative index, the adapter and footer are left as they are.
        if ((planParts?.size ?: 0) == 0 || index < 0) return
        // When a commentary exists it is shown as the first page, before the plan parts
        if (!planDay?.commentary.isNullOrEmpty() && index == INITIAL_INDEX) {
            // The commentary is shown as a single content item with an empty sentence. The
            // whole-chapter button is hidden because no passage is shown.
            mAdapter.setContents(ArrayList<ChapterContent>().apply {
                add(ChapterContent().apply {
                    content = planDay?.commentary
                    sentence = ""
                })
            })
            mFooterView.findViewById<View>(R.id.read_whole_content_btn)!!.visibility = View.GONE
            return
        }
        // Same page-to-part mapping as in updateCommentaryText.
        val partForDayPlan = planParts!![if (planDay?.commentary.isNullOrEmpty()) index else index - 1]
        val chapterId = NumberUtils.String2Long(partForDayPlan.chapter_id)
        val space = NumberUtils.String2Int(partForDayPlan.space)
        val from = NumberUtils.String2Int(partForDayPlan.from)
        val to = NumberUtils.String2Int(partForDayPlan.to)
        var chapterContentList: List<ChapterContent>? = null
        try {
            // When both from and to are zero or less, the whole chapter is read; otherwise only
            // the verse range. If the query throws, the trace is printed and the list stays null.
            chapterContentList = if (from <= 0 && to <= 0) DaoManager.getInstance().queryInChapterContent(chapterId, space) else DaoManager.getInstance().queryInChapterContent(chapterId, space, from, to)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty result returns early and keeps the previous page's content and footer. A null
        // result still goes on to setContents.
        if (chapterContentList != null && chapterContentList!!.isEmpty()) return
        mAdapter.setContents(chapterContentList)
        mFooterView.findViewById<View>(R.id.read_whole_content_btn)!!.apply {
            // The button appears only for a partial passage (from > 0). Its listener gets the
            // loaded list in a Ref holder, along with the chapter and space.
            if (from <= 0) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(WholeChapterClickListener(kotlin.jvm.internal.Ref.ObjectRef<List<ChapterContent?>?>().apply { element = chapterContentList }, chapterId, space, this@PlanReadActivity, this))
            }
        }
    }

    /**
     * Fills the header (plan name, day and page counter) and the two navigation buttons. It also
     * rebinds the forward action, which calls this method again on every page change.
     */
    fun updateHeader() {
        // Plan id 0 is used when there are no parts. An empty name from the database falls back to
        // the first part's name.
        PlanDbManager.getInstance().getPlanName(planParts?.get(0)?.plan_id ?: 0).subscribe(object : SimpleSingleObserver<String>() {
            override fun onSuccess(planName: String) {
                mDataBindingLayout.expandCollapse.text = if (planName.isNullOrEmpty()) planParts?.get(0)?.name else planName
            }
        })
        val startDay = planParts?.get(0)?.day ?: 0
        val currentIndex = index + 1
        val total = (planParts?.size ?: 0) + if (planDay?.commentary.isNullOrEmpty()) 0 else 1
        // day_f must hold the first %d, which takes startDay; the two numbers after the bullet are
        // the one-based page and the total. Example: startDay 5, index 1, total 3 ends in "2/3".
        mDataBindingLayout.title.text = String.format(Locale.getDefault(), "${getString(R.string.day_f)} • %d/%d", startDay, currentIndex, total)
        mDataBindingLayout.time.visibility = View.VISIBLE
        mDataBindingLayout.more.visibility = View.VISIBLE
        // INVISIBLE, not GONE, so the button keeps its space on the first page.
        if (index == 0) { mDataBindingLayout.time.visibility = View.INVISIBLE }
        // Runs on every page change, so this is what swaps the forward image after onCreate.
        if (index == total - 1) {
            mDataBindingLayout.more.setPadding(0, 0, 0, 0)
            mDataBindingLayout.more.setImageResource(R.drawable.btn_fab_done)
        } else {
            val padding = MetricsUtils.dp2px(this, 19f)
            mDataBindingLayout.more.setPadding(padding, padding, padding, padding)
            mDataBindingLayout.more.setImageResource(if (Utils.getCurrentMode() == 1) R.drawable.after else R.drawable.moon_after)
        }
        mDataBindingLayout.time.setOnClickListener(ActionClickHandler(this, 9))
        // Each call replaces this listener. The listener captures that call's total, which never
        // changes because the parts and commentary stay fixed. Index moves first so the label,
        // header and content all read the new page, and then the list scrolls back to the top.
        mDataBindingLayout.more.setOnClickListener {
            if (index < total - 1) {
                index++
                updateCommentaryText()
                updateHeader()
                loadContent()
                mDataBindingLayout.recyclerView.scrollToPosition(0)
            } else {
                // The last page marks the day read, then shows the plan's progress.
                val parts = planParts ?: return@setOnClickListener
                // Marks every part read (status 1) and the day's commentary read. The day save is
                // subscribed without waiting for its result.
                parts.forEach { it.status = 1 }
                planDay?.let {
                    it.commentaryStatus = 1
                    PlanDbManager.getInstance().savePlanDay(it).subscribe()
                }
                PlanDbManager.getInstance().savePartForDayList(parts).subscribe(object : SimpleSingleObserver<Boolean>() {
                    override fun onSuccess(saved: Boolean) {
                        // Opens once the parts save succeeds, whatever Boolean it returns. It
                        // passes the header text as the plan name and the first part's plan_id.
                        startActivity(Intent(this@PlanReadActivity, PlanFinishEncourageActivity::class.java)
                            .putExtra("plan_name", mDataBindingLayout.expandCollapse.text.toString())
                            .putExtra("plan_id", parts[0].plan_id))
                        finish()
                    }
                })
            }
        }
    }

    override fun onBackPressed() {
        // The quit event is sent only for plans with a positive id.
        if ((planParts?.get(0)?.plan_id ?: 0) > 0) { EventTracker.getInstance().sendSimpleEvent("NewPlan_Read_Quit") }
        super.onBackPressed()
    }
}
