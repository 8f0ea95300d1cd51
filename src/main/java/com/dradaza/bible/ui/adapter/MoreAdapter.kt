/*
 * Builds and shows the fixed menu of the More screen in a four-column grid. The constructor
 * attaches a GridLayoutManager to the given RecyclerView and fills items once. Header rows (tag 0)
 * span all four columns, feature tiles are one column wide, and rows whose view type is 2 become a
 * two-column share card. Binding picks light or dark resources from Utils.getCurrentMode(), maps
 * each tag to an icon, and shows red points from saved SPUtil flags; every non-header cell gets a
 * ClickListener with flag 0.
 */
package com.dradaza.bible.ui.adapter

import com.dradaza.bible.utils.ColorAndMarketUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.entity.more.MoreItem
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.Utils

class MoreAdapter(view: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var layoutManager: GridLayoutManager
    var callback: MoreItemCallback? = null
    /**
     * List order is the on-screen order; tag 0 entries are section headers, and other tags pick
     * the icon and identify the feature.
     */
    var items: ArrayList<MoreItem>

    init {
        layoutManager = GridLayoutManager(view.context, 4)
        view.layoutManager = layoutManager
        // MoreSpanSizeLookup reads items, so the list must be filled before the first layout pass,
        // which the rest of this constructor does.
        layoutManager.spanSizeLookup = MoreSpanSizeLookup()
        items = ArrayList()
        //设置目录项
        items.add(MoreItem(R.string.today_learningbible, 0))
        items.add(MoreItem(R.string.today_calendar, 1))
        items.add(MoreItem(R.string.more_my_plan, 2))
        // Both branches use tag 3, so only the label differs.
        if (kotlin.jvm.internal.f.l()) {
            items.add(MoreItem(R.string.more_quiz_3, 3))
        } else {
            items.add(MoreItem(R.string.more_quiz, 3))
        }
        items.add(MoreItem(R.string.more_crossword, 4))
        items.add(MoreItem(R.string.today_more_dailydevotion, 6))
        items.add(MoreItem(R.string.do_you_know_title_n, 7))
        items.add(MoreItem(R.string.bottom_bar_item_community, 19))

        // Starts the notes section; tag 0 marks a header, not a feature.
        items.add(MoreItem(R.string.more_my_notes, 0))
        items.add(MoreItem(R.string.more_notes, 8))
        items.add(MoreItem(R.string.more_bookmarks, 9))
        items.add(MoreItem(R.string.more_highlight, 10))
        items.add(MoreItem(R.string.Favorites_Saved_Verses, 50))

        items.add(MoreItem(R.string.More_Setting_Account, 0))
        // Built with MoreItem's no-argument constructor; its type and tag decide whether it is
        // laid out as the share card.
        items.add(MoreItem())
        items.add(MoreItem(R.string.today_more_setting, 13))
        items.add(MoreItem(R.string.today_more_feedsback, 14))
        items.add(MoreItem(R.string.today_more_group, 15))

        // The purchase tile appears only when more_remove_ad_show is true and remove_ad_test is
        // between 1 and 4. Values 1 or 2 show the sponsor label, and 3 or 4 show the remove-ads
        // label, both with tag 17. Any other value, including the default 0, adds nothing.
        if (SPUtil.getInstant().get("more_remove_ad_show", false)) {
            val test: Int = SPUtil.getInstant().get("remove_ad_test", 0)
            if (test == 1 || test == 2) {
                items.add(MoreItem(R.string.my_purchase_sponsor, 17))
            } else if (test == 3 || test == 4) {
                items.add(MoreItem(R.string.my_purchase_remove, 17))
            }
        }
        items.add(MoreItem(R.string.aboutus, 18))
        notifyDataSetChanged()
    }

    /**
     * Every view property is set on each bind, since holders are recycled between headers and
     * tiles; visibility, click listener and red point are set on every path.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoreViewHolder) {
            val item = items.get(position)
            //设置背景
            if (Utils.getCurrentMode() == 1) {
                holder.layout.setBackgroundResource(R.drawable.shape_more_item_bg)
                holder.itemTitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
                holder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            } else {
                holder.layout.setBackgroundResource(R.drawable.shape_more_item_bg_night)
                holder.itemTitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
                holder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            }

            // A header hides the tile layout, shows only the title text, and clears any click
            // listener a recycled tile left behind.
            if (item.tag == 0) {
                holder.layout.visibility = View.GONE
                holder.titleView.visibility = View.VISIBLE
                holder.itemView.setOnClickListener(null)
                holder.titleView.setText(item.title)
            } else {
                holder.layout.visibility = View.VISIBLE
                holder.titleView.visibility = View.GONE

                holder.itemTitleView.setText(item.title)
                // Tags 8, 9, 10 and 50 have separate dark-mode icons; the other tags use one icon
                // in both modes.
                holder.iconView.setImageResource(
                    when (item.tag) {
                        1 -> R.drawable.img_icon_more_calendar
                        2 -> R.drawable.img_icon_more_plans
                        3 -> R.drawable.img_icon_more_quiz
                        4 -> R.drawable.img_icon_more_crossword
                        5 -> R.drawable.img_icon_more_audio
                        6 -> R.drawable.img_icon_more_daily_devotion
                        7 -> R.drawable.img_icon_more_doyouknow
                        8 -> {
                            if (Utils.getCurrentMode() == 1) {
                                R.drawable.img_icon_more_pencil
                            } else {
                                R.drawable.img_icon_more_pencil_dark
                            }
                        }

                        9 -> {
                            if (Utils.getCurrentMode() == 1) {
                                R.drawable.img_icon_more_bookmarks
                            } else {
                                R.drawable.img_icon_more_bookmarks_dark
                            }
                        }

                        10 -> {
                            if (Utils.getCurrentMode() == 1) {
                                R.drawable.img_icon_more_highlight
                            } else {
                                R.drawable.img_icon_more_highlight_dark
                            }
                        }

                        11 -> R.drawable.img_icon_more_version_language
                        12 -> R.drawable.img_icon_more_share
                        13 -> R.drawable.img_icon_more_setting
                        14 -> R.drawable.img_icon_more_feedbacks
                        15 -> R.drawable.img_icon_more_group
                        16 -> R.drawable.img_icon_more_donate
                        17 -> R.drawable.img_icon_more_remove_ad_new
                        18 -> R.drawable.img_icon_more_aboutus
                        19 -> R.drawable.img_icon_more_community
                        50 -> {
                            if (Utils.getCurrentMode() == 1) {
                                R.drawable.img_icon_more_collect
                            } else {
                                R.drawable.img_icon_more_collect_dark
                            }
                        }
                        else -> {
                            -1
                        }
                    }
                )
                // Forces a 24dp square icon by editing the existing layout params, e.g. 72px on a
                // screen with density 3.0.
                var iconSizeDp = 24
                var iconSize = com.blankj.utilcode.util.SizeUtils.dp2px(iconSizeDp.toFloat())
                holder.iconView.layoutParams.width = iconSize
                holder.iconView.layoutParams.height = iconSize
                holder.itemView.setOnClickListener(ClickListener(this, item, 0))
            }
            // Red points default to visible: a tile's point shows until its SPUtil key is saved as
            // false, so a fresh install shows points on tags 7, 19 and 50.
            if (item.tag == 7) {
                if (SPUtil.getInstant()
                        .get("do_you_know_has_red_point", true)
                ) {
                    holder.redPointView.visibility = View.VISIBLE
                } else {
                    holder.redPointView.visibility = View.GONE
                }
            } else if (item.tag == 19) {
                holder.redPointView.visibility =
                    if (SPUtil.getInstant()
                            .get(
                                "more_community_has_red_point",
                                true
                            )
                    ) View.VISIBLE else View.GONE
            } else if (item.tag == 50) {
                holder.redPointView.visibility =
                    if (SPUtil.getInstant()
                            .get(
                                "more_collect_verse_has_red_point",
                                true
                            )
                    ) View.VISIBLE else View.GONE
            } else {
                holder.redPointView.visibility = View.GONE
            }
        } else if (holder is ShareViewHolder) {
            // The share card only sets its background, title colour and title; it has no icon or
            // red point.
            val item = items.get(position)
            //设置背景
            if (Utils.getCurrentMode() == 1) {
                holder.shareLayout.setBackgroundResource(R.drawable.img_share_app_light)
                holder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            } else {
                holder.shareLayout.setBackgroundResource(R.drawable.img_share_app_dark)
                holder.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark))
            }

            holder.titleView.setText(item.title)
            holder.itemView.setOnClickListener(ClickListener(this, item, 0))
        }
    }

    /**
     * View type 2 inflates the share layout; every other type, headers included, uses the standard
     * tile layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            var view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_more_item_share, viewGroup, false)
            return ShareViewHolder(view)
        }
        var view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_more_item, viewGroup, false)
        return MoreViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type comes from each MoreItem, and the same value drives onCreateViewHolder and the span
     * lookup.
     */
    override fun getItemViewType(position: Int): Int {
        return items.get(position).type
    }

    /**
     * Holds both the header title and the tile layout, so one holder type serves headers and tiles
     * by toggling visibility.
     */
    class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById<TextView>(R.id.tv_more_title)!!
        val itemTitleView: TextView = view.findViewById<TextView>(R.id.tv_more_item)!!
        val iconView: ImageView = view.findViewById<ImageView>(R.id.iv_more_item)!!
        val redPointView = view.findViewById<View>(R.id.iv_more_item_redpoint)!!
        val layout: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_more_layout)!!
    }

    inner class MoreSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Spans are out of 4: headers take the full row, share cards half, and tiles a quarter, so
         * four tiles share a row. The tag check comes first, so a tag 0 item stays full width
         * whatever its type.
         */
        override fun getSpanSize(position: Int): Int {
            val item = items.get(position)
            return if (item.tag == 0) {
                4
            } else if (getItemViewType(position) == 2) {
                2
            } else {
                1
            }
        }
    }

    inner class ShareViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleView: TextView = v.findViewById<TextView>(R.id.tv_more_item)!!
        var shareLayout: LinearLayout = v.findViewById<LinearLayout>(R.id.ll_more_layout)!!
    }

    interface MoreItemCallback {
        fun handleMoreItem(item: MoreItem)
    }
}
