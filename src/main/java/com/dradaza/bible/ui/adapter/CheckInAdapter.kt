package com.dradaza.bible.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.entity.checkin.UserCheckInBean
import com.dradaza.bible.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CheckInAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context
    var checkInList: ArrayList<UserCheckInBean>? = null
    @JvmField var callback: CheckInCallback? = null
    @JvmField var selectedTime: Long = 0

    init {
        this.context = context
    }


    fun getCheckInForSelectedDate(): UserCheckInBean? {
        if (checkInList == null || checkInList!!.size == 0 || selectedTime == 0L) {
            return null
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        for (bean in checkInList!!) {
            val entryTime = sdf.format(Date(bean.time))
            val selectedTime = sdf.format(Date(selectedTime))
            if (entryTime == selectedTime) {
                return bean
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var calendarViewHolder = holder as CalendarViewHolder
        val bean: UserCheckInBean = checkInList!!.get(position)

        var calendar = Calendar.getInstance()
        calendar.timeInMillis = bean.time
        var day = calendar.get(Calendar.DAY_OF_WEEK)
        var text: String? = null;
        when (day) {
            1 -> {
                text = context.getString(R.string.calendar_date_sun)
            }

            2 -> {
                text = context.getString(R.string.calendar_date_mon)
            }

            3 -> {
                text = context.getString(R.string.calendar_date_tue)
            }

            4 -> {
                text = context.getString(R.string.calendar_date_wed)
            }

            5 -> {
                text = context.getString(R.string.calendar_date_thu)
            }

            6 -> {
                text = context.getString(R.string.calendar_date_fri)
            }

            7 -> {
                text = context.getString(R.string.calendar_date_sat)
            }
        }
        calendarViewHolder.titleView.text = text
        calendarViewHolder.dateView.text = SimpleDateFormat("dd").format(Date(bean.time))
        calendarViewHolder.dotView.visibility = View.GONE

        calendarViewHolder.dateLayout.setBackground(null);
        calendarViewHolder.dateView.setTextColor(Color.WHITE)

        if (isAfterToday(bean.time)) {
            calendarViewHolder.dateView.setTextColor(0x4AFFFFFF)
        }

        var moodResId = kotlin.jvm.internal.f.h("ic_mood_" + bean.mood)
        if (moodResId == 0) {
            calendarViewHolder.moodView.setImageResource(R.drawable.shape_checkin_item_circle)
        } else {
            calendarViewHolder.moodView.setImageResource(moodResId)
        }

        if (!TextUtils.isEmpty(bean.morning) || !TextUtils.isEmpty(bean.evening)) {
            calendarViewHolder.dotView.visibility = View.VISIBLE
        }

        //如果是选择的日期
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val entryTime = sdf.format(Date(bean.time))
        val selectedTime = sdf.format(Date(selectedTime))

        if (entryTime == selectedTime) {
            calendarViewHolder.dateLayout.setBackgroundResource(R.drawable.img_checkin_data_select)
            calendarViewHolder.dotView.visibility = View.GONE
        }

        calendarViewHolder.moodView.setOnClickListener(MyNotesClickListener(this, bean, 0))
        calendarViewHolder.dateLayout.setOnClickListener(MyNotesClickListener(this, bean, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_checkin_item, parent, false)
        return CalendarViewHolder(view)
    }

    fun isAfterToday(time: Long): Boolean {
        return time > TimeUtils.getTomorrowTimeInMillisForHourMinue(0, 1)
    }

    inner class CalendarViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleView: TextView = v.findViewById(R.id.tv_checkin_calendar_title)!!
        var dateView: TextView = v.findViewById(R.id.tv_checkin_calendar_date)!!
        var dotView: View = v.findViewById(R.id.view_checkin_calendar_dot)!!
        var moodView: ImageView = v.findViewById(R.id.iv_checkin_calendar_mood)!!
        var dateLayout: RelativeLayout = v.findViewById(R.id.rl_checkin_calendar_date)!!
    }

    override fun getItemCount(): Int {
        return checkInList?.size ?: 0
    }

    interface CheckInCallback {

    }
}
