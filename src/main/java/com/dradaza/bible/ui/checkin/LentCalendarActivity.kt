/*
 * Builds a fixed vertical list of Lent calendar cells, one per listed day from Ash Wednesday to
 * Easter, each showing a weekday, a day number, a month name from TimeUtils.getMMM and a tinted
 * label. onCreate adds the cells in display order through addDayCell, which inflates each row,
 * colours it by its id and appends it to the container. The days and month indexes are hard-coded,
 * and both header icons close the screen.
 */
package com.dradaza.bible.ui.checkin

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bible.holybible.nkjv.dailyverse.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.databinding.ImageLinearImageBinding
import com.dradaza.bible.databinding.QuadTextBinding
import com.dradaza.bible.ui.base.BaseActivity
import com.dradaza.bible.utils.TimeUtils

class LentCalendarActivity : BaseActivity() {
    /**
     * The id of the first cell, which addDayCell styles the same way as id 7.
     */
    private val DEFAULT_DAY = 0

    private lateinit var binding: ImageLinearImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lent_calendar_layout)

        // addDayCell appends each row, so the order of these calls is the display order; the id
        // only picks the colours.
        addDayCell(
            DEFAULT_DAY,
            getString(R.string.calendar_date_wed),
            "2",
            TimeUtils.getMMM(2),
            getString(R.string.lent_date_ash_wed)
        )
        addDayCell(1, getString(R.string.calendar_date_sun), "6", TimeUtils.getMMM(2), getString(R.string.lent_date_1st_sun))
        addDayCell(2, getString(R.string.calendar_date_sun), "13", TimeUtils.getMMM(2), getString(R.string.lent_date_2nd_sun))
        addDayCell(3, getString(R.string.calendar_date_sun), "20", TimeUtils.getMMM(2), getString(R.string.lent_date_3rd_sun))
        addDayCell(4, getString(R.string.calendar_date_sun), "27", TimeUtils.getMMM(2), getString(R.string.lent_date_4th_sun))

        addDayCell(5, getString(R.string.calendar_date_sun), "3", TimeUtils.getMMM(3), getString(R.string.lent_date_5th_sun))
        addDayCell(6, getString(R.string.calendar_date_sun), "10", TimeUtils.getMMM(3), getString(R.string.lent_date_palm_sun))
        addDayCell(7, getString(R.string.calendar_date_thu), "14", TimeUtils.getMMM(3), getString(R.string.lent_date_holy_thu))
        addDayCell(8, getString(R.string.calendar_date_fri), "15", TimeUtils.getMMM(3), getString(R.string.lent_date_good_fri))
        addDayCell(9, getString(R.string.calendar_date_sat), "16", TimeUtils.getMMM(3), getString(R.string.lent_date_easter_eve))
        addDayCell(
            10,
            getString(R.string.calendar_date_sun),
            "17",
            TimeUtils.getMMM(3),
            getString(R.string.lent_date_easter)
        )
        binding.firstIcon.setOnClickListener {
            finish()
        }
        binding.secondIcon.setOnClickListener {
            finish()
        }
    }

    /**
     * Inflates one row without attaching it to a parent, fills its four texts, tints the label by
     * id, and then adds it to the container at full width.
     */
    private fun addDayCell(id:Int,dayOfWeek: String, date: String, month: String, day: String) {
        val itemBinding= DataBindingUtil.inflate<QuadTextBinding>(layoutInflater, R.layout.item_lent_calendar_layout, null, false, null)

        itemBinding.footerText.text = dayOfWeek
        itemBinding.titleText.text = date
        itemBinding.dateText.text=month
        itemBinding.contentText.text=day

        // Colours by id: 0 and 7 get #121212 text on a white tint, 1–5 get a #360F55 tint, 6 and 8
        // get #A81010, 9 gets #121212, and every other id (10 here) gets #BF9B7A, all with white
        // text.
        if(id==0|| id ==7){
            itemBinding.contentText.setTextColor(Color.parseColor("#121212"))
            // SRC_ATOP tints only the drawable's existing pixels, so the background keeps its
            // shape and takes the new colour.
            itemBinding.contentText.background.setColorFilter(PorterDuffColorFilter(ColorAndMarketUtils.getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP))
        } else if (id in 1..5) {
            itemBinding.contentText.setTextColor(Color.parseColor("#ffffff"))
            itemBinding.contentText.background.setColorFilter(PorterDuffColorFilter(Color.parseColor("#360F55"), PorterDuff.Mode.SRC_ATOP))
        }else if(id==6||id==8){
            itemBinding.contentText.setTextColor(Color.parseColor("#ffffff"))
            itemBinding.contentText.background.setColorFilter(PorterDuffColorFilter(Color.parseColor("#A81010"), PorterDuff.Mode.SRC_ATOP))
        }else if(id==9){
            itemBinding.contentText.setTextColor(Color.parseColor("#ffffff"))
            itemBinding.contentText.background.setColorFilter(PorterDuffColorFilter(Color.parseColor("#121212"), PorterDuff.Mode.SRC_ATOP))
        }else{
            itemBinding.contentText.setTextColor(Color.parseColor("#ffffff"))
            itemBinding.contentText.background.setColorFilter(PorterDuffColorFilter(Color.parseColor("#BF9B7A"), PorterDuff.Mode.SRC_ATOP))
        }

        val itemView=itemBinding.root
        // Each row spans the full width and gets a 14 dp top margin, which also spaces the first
        // row from whatever sits above the container.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin=SizeUtils.dp2px(14f)
        binding.containerLayout.addView(itemView,layoutParams)

    }
}
