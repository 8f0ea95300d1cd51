/*
 * Shows a list of Bible books in a RecyclerView, filtered to the first 39 books, the remaining
 * books or all of them, and optionally narrowed by a search keyword. The update methods reload
 * books from DaoManager into three backing lists, set the testament flags and call
 * notifyDataSetChanged. getItemCount, onBindViewHolder and getBookChapterForPosition then read
 * whichever list the flags select. Binding also fetches each book's read percentage
 * asynchronously, marks group headers and highlights the book whose id equals currentChapterId.
 * Clicks go to the registered BookChapterClickListener.
 */
package com.dradaza.bible.views.chapterindex.v2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.support.v4.media.c
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bible.holybible.nkjv.dailyverse.R
import com.dradaza.bible.utils.ColorAndMarketUtils
import com.dradaza.bible.dao.bible.BookChapter
import com.dradaza.bible.dao.bible.DaoManager
import com.dradaza.bible.dao.note.BookNoteDbManager
import com.dradaza.bible.entity.Config
import com.dradaza.bible.interfaces.BookChapterClickListener
import com.dradaza.bible.utils.MetricsUtils
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver
import com.dradaza.bible.utils.SPUtil
import com.dradaza.bible.utils.Utils

import java.util.Locale

import kotlin.jvm.internal.f

/**
 * One instance keeps its list, flag and keyword state across calls, so each update method changes
 * what every later bind sees.
 */
class LivrosListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<LivrosListAdapter.LivrosListViewHolder>() {

    /**
     * Holds books by list position, not by id: indices 0 to 38 go here and the rest go to
     * newTestamentData. After a search it holds only the matches.
     */
    private val oldTestamentData: MutableList<BookChapter> = mutableListOf()
    private val newTestamentData: MutableList<BookChapter> = mutableListOf()
    /**
     * Shown whenever isAllTestament is true; updateModeBySearchKey1 replaces its contents with
     * search results.
     */
    private val allTestamentData: MutableList<BookChapter> = mutableListOf()
    private var onLivrosListItemClickListener: BookChapterClickListener? = null
    /**
     * Book id of the active book. The bind whose book id matches it gets the highlight, and
     * performActiveChapterItem looks it up.
     */
    @JvmField
    var currentChapterId: Long = 0
    /**
     * Parsed from the "read_config" preference only by updateMode(Boolean) and updateModeAllMode.
     * initWithConfig dereferences it with !!, so one of those must run before the first bind.
     */
    private var mConfig: Config? = null
    /**
     * An empty keyword means no highlighting; updateMode clears it, but updateModeAllMode keeps
     * it.
     */
    private var searchKeyWords: String = ""
    /**
     * isAllTestament is checked first everywhere, so isOldTestament only matters while
     * isAllTestament is false.
     */
    private var isOldTestament: Boolean = false
    private var isAllTestament: Boolean = false

    companion object {
        // The first 39 books of the list belong to the Old Testament
        private const val OLD_TESTAMENT_NUM = 39
    }

    /**
     * Runs on every bind and resets the text and background colors, so a recycled holder loses the
     * active colors set for another book. Content mode 1 takes the plain color resources, and any
     * other value takes the _dark variants.
     */
    private fun initWithConfig(holder: LivrosListViewHolder) {
        if (mConfig!!.getContentMode() == 1) {
            holder.chapter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            c.l(mContext, R.color.color_medium_emphasis, holder.groupNameView)
            holder.progressView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis))
            holder.itemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container))
        } else {
            holder.chapter.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            c.l(mContext, R.color.color_medium_emphasis_dark, holder.groupNameView)
            holder.progressView.setTextColor(
                ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark)
            )
            holder.itemView.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_container_dark))
        }
    }


    /**
     * If the DAO returns null or an empty list, this returns before clearing, so all three lists
     * keep their earlier contents. Example: with 66 books, indices 0 to 38 give 39 old entries and
     * indices 39 to 65 give 27 new ones.
     */
    private fun loadData() {
        val books = DaoManager.getInstance().loadAllInBookChapter()
        if (books == null || books.size == 0) {
            return
        }
        oldTestamentData.clear()
        newTestamentData.clear()
        allTestamentData.clear()
        for (i in books.indices) {
            if (i < OLD_TESTAMENT_NUM) {
                oldTestamentData.add(books[i])
            } else {
                newTestamentData.add(books[i])
            }
        }
        // The combined list holds every book, in the order the DAO returned them.
        allTestamentData.addAll(books)
    }

    /**
     * Uses the same list choice as onBindViewHolder and getItemCount, so a position valid for the
     * adapter maps to the same book here.
     */
    fun getBookChapterForPosition(position: Int): BookChapter {
        return if (isAllTestament) {
            allTestamentData[position]
        } else if (isOldTestament) {
            oldTestamentData[position]
        } else {
            newTestamentData[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivrosListViewHolder {
        val view = c.d(parent, R.layout.item_liveros_linear, parent, false)
        return LivrosListViewHolder(view)
    }

    /**
     * Scans only the two testament lists, which may hold search-filtered subsets. The
     * old-testament loop runs second, so its match wins if both lists hold the id. Nothing happens
     * when there is no listener or no match.
     */
    fun performActiveChapterItem() {
        var targetBookChapter: BookChapter? = null
        for (book in newTestamentData) {
            if (currentChapterId == book.id) {
                targetBookChapter = book
            }
        }
        for (book in oldTestamentData) {
            if (currentChapterId == book.id) {
                targetBookChapter = book
            }
        }
        onLivrosListItemClickListener?.let {
            targetBookChapter?.let { it1 -> it.onItemClick(it1) }
        }
    }

    /**
     * Keeps the current testament choice but goes through updateMode(Boolean), which clears the
     * search keyword and reloads the data.
     */
    fun updateMode() {
        updateMode(isOldTestament)
    }

    /**
     * Reloads all lists and the config but leaves searchKeyWords unchanged, so an earlier keyword
     * still highlights names.
     */
    fun updateModeAllMode() {
        isAllTestament = true
        val readConfig = SPUtil.getInstant().get("read_config", "")
        mConfig = Utils.jsonToObject(readConfig, Config::class.java)
        loadData()
        notifyDataSetChanged()
    }

    fun updateModeBySearchKey(searchKeyWords: String) {
        updateModeBySearchKey(searchKeyWords, isOldTestament)
    }

    /**
     * Filters every book, not one testament, case-insensitively under the default locale, on the
     * chapter name or the non-null abbreviation. Only allTestamentData is replaced. An empty
     * keyword matches every book because contains("") is true.
     */
    fun updateModeBySearchKey1(searchKeyWords: String) {
        isAllTestament = true
        this.searchKeyWords = searchKeyWords
        val bookChapters = DaoManager.getInstance().loadAllInBookChapter()
        val books: MutableList<BookChapter> = mutableListOf()
        for (i in bookChapters.indices) {
            val bookChapter = bookChapters[i]
            val chapterName = bookChapter.chapter
            val abbreviation = bookChapter.abbreviation
            if (chapterName.lowercase(Locale.getDefault()).contains(searchKeyWords.lowercase(Locale.getDefault())) ||
                abbreviation != null && abbreviation.lowercase(Locale.getDefault()).contains(searchKeyWords.lowercase(Locale.getDefault()))
            ) {
                books.add(bookChapter)
            }
        }
        allTestamentData.clear()
        allTestamentData.addAll(books)
        notifyDataSetChanged()
    }

    /**
     * The bound book comes from the list selected by the flags, so the flags and lists must not
     * change without a notifyDataSetChanged.
     */
    override fun onBindViewHolder(holder: LivrosListViewHolder, position: Int) {
        val bookChapter =
            if (isAllTestament) allTestamentData[position] else if (isOldTestament) oldTestamentData[position] else newTestamentData[position]
        // Resets colors before the active-book check, which only sets colors for the matching
        // book.
        initWithConfig(holder)
        val chapterName = bookChapter.chapter
        val ss = SpannableString(chapterName)
        // Only the first occurrence in the chapter name is colored, so a book matched only by its
        // abbreviation shows no highlight. Example: name "John" with key "oh" gives index 1 and a
        // span from 1 to 3.
        if (!TextUtils.isEmpty(searchKeyWords)) {
            val lowerCaseNameKey = bookChapter.chapter.lowercase(Locale.getDefault())
            val lowerCaseKey = searchKeyWords.lowercase(Locale.getDefault())
            val lastIndexName = lowerCaseNameKey.indexOf(lowerCaseKey)
            if (lastIndexName > -1) {
                val keySpan = ForegroundColorSpan(mContext.resources.getColor(R.color.search_result_high_text_color))
                ss.setSpan(keySpan, lastIndexName, (lastIndexName + searchKeyWords.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.chapter.text = ss
        holder.chapter.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        holder.chapter.setPadding(
            MetricsUtils.dp2px(holder.itemView.context, 16f),
            0, 0, 0
        )
        holder.chapter.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val id = (bookChapter.id).toInt()
        // The tag records which book this holder is showing now; the async callback compares it to
        // drop results that arrive after the holder was rebound to another book.
        holder.progressView.tag = id
        // Hidden and emptied first so a recycled holder does not show the previous book's
        // percentage while the query is pending.
        holder.progressView.visibility = View.GONE
        holder.progressView.text = ""
        BookNoteDbManager.getInstance().getMardReadsWithChapterIdPercent(id)
            .subscribe(object : SimpleSingleObserver<Long>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: Long) {
                    // Example: the holder is bound to id 5 and then rebound to id 9 before the
                    // id-5 result arrives. The tag is now 9, so the stale result is ignored.
                    if (holder.progressView.tag != id) {
                        return
                    }
                    holder.progressView.visibility = View.VISIBLE
                    // The value is shown as a whole number followed by a percent sign, for example
                    // 42 becomes "42%".
                    holder.progressView.text = "$t%"
                }
            })
        if (f.u() || f.v()) {
            holder.chapterImage.visibility = View.VISIBLE

            // The drawable is looked up by a name built from the book id, for example id 12 gives
            // "ic_chapter_12".
            val imageResId = f.h("ic_chapter_${bookChapter.id}")
            // A result of 0 falls back to ic_chapter_1, so every book gets an image in this
            // branch.
            if (imageResId == 0) {
                holder.chapterImage.setImageResource(R.drawable.ic_chapter_1)
            } else {
                holder.chapterImage.setImageResource(imageResId)
            }

            // When the image is shown, the text padding drops to 12dp, replacing the 16dp set just
            // above.
            holder.chapter.setPadding(
                MetricsUtils.dp2px(holder.itemView.context, 12f),
                0, 0, 0
            )
        } else {
            holder.chapterImage.visibility = View.GONE
            holder.chapter.setPadding(
                MetricsUtils.dp2px(
                    holder.itemView.context,
                    16f
                ), 0, 0, 0
            )
        }
        // Headers appear only on the first book id of each group. Example: id 6 shows the 6–17
        // header, and ids 7 to 17 hide the view so recycled holders do not keep an old header.
        if (f.u()) {
            when (bookChapter.id) {
                1L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group1_5)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                6L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group6_17)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                18L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group18_22)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                23L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group23_27)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                28L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group28_39)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                40L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group40_43)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                44L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group44)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                45L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group45_57)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                58L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group58_65)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                66L -> {
                    holder.groupNameView.setText(R.string.bible_chapter_group66)
                    holder.groupNameView.visibility = View.VISIBLE
                }
                else -> {
                    holder.groupNameView.visibility = View.GONE
                }
            }
        } else {
            holder.groupNameView.visibility = View.GONE
        }

        // Highlighting depends on the book id, not the list position, so the active book stays
        // marked in any filter or search result that contains it.
        if (currentChapterId == bookChapter.id) {
            if (f.u() || f.v()) {
                // Highlight the active book with the color of its book group
                when {
                    bookChapter.id in 1..5 -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#DAA2A2" else {
                                    "#4E3D3D"
                                }
                            )
                        )
                    }

                    bookChapter.id in 6..17 -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#CFB7A4" else {
                                    "#5E544C"
                                }
                            )
                        )
                    }

                    bookChapter.id in 18..22 -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#BBA7BB" else {
                                    "#564E56"
                                }
                            )
                        )
                    }

                    bookChapter.id in 23..39 -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#A2A2CD" else {
                                    "#4C4C5D"
                                }
                            )
                        )
                    }

                    bookChapter.id in 40..43 -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#E6B875" else {
                                    "#67543A"
                                }
                            )
                        )
                    }

                    bookChapter.id == 44L -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#E6A980" else {
                                    "#715643"
                                }
                            )
                        )
                    }

                    bookChapter.id in 45..57 -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#84BD84" else {
                                    "#405640"
                                }
                            )
                        )
                    }

                    bookChapter.id in 58..65 -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#7FC7C0" else {
                                    "#496D69"
                                }
                            )
                        )
                    }

                    bookChapter.id == 66L -> {
                        holder.chapterContentLayout.setBackgroundColor(
                            Color.parseColor(
                                if (Utils.getCurrentMode() == 1) "#99C7E8" else {
                                    "#566D7D"
                                }
                            )
                        )
                    }
                }
                // White text is used on the colored background for both the name and the progress
                // label.
                holder.chapter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
                holder.progressView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white))
            } else {
                // In this branch the active book is shown by the color_active text color; no
                // background is set here.
                holder.chapter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
                holder.progressView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_active))
            }

        } else {
            // A transparent background clears a highlight left on a recycled holder by an earlier
            // active book.
            holder.chapterContentLayout.setBackgroundColor(Color.parseColor("#00000000"))
        }
        // A new listener is attached on every bind, so a click always reports the book currently
        // bound to this holder.
        holder.chapterContentLayout.setOnClickListener { view -> handleChapterClick(bookChapter, view) }
    }

    /**
     * Clears the keyword, leaves all-books mode and reloads the config and every list before
     * refreshing.
     */
    fun updateMode(isOldTestament: Boolean) {
        searchKeyWords = ""
        this.isOldTestament = isOldTestament
        isAllTestament = false
        val readConfig = SPUtil.getInstant().get("read_config", "")
        mConfig = Utils.jsonToObject(readConfig, Config::class.java)
        loadData()
        notifyDataSetChanged()
    }

    /**
     * Slices books by index the same way loadData does, then applies the same keyword match as
     * updateModeBySearchKey1. Only the chosen testament list is replaced. isAllTestament is left
     * as it is, so after updateModeAllMode the display still comes from allTestamentData.
     */
    fun updateModeBySearchKey(searchKeyWords: String, isOldTestament: Boolean) {
        this.isOldTestament = isOldTestament
        this.searchKeyWords = searchKeyWords
        val bookChapters = DaoManager.getInstance().loadAllInBookChapter()
        val bookChapterModeData: MutableList<BookChapter> = mutableListOf()
        for (i in 0 until bookChapters.size) {
            if (isOldTestament) {
                if (i < OLD_TESTAMENT_NUM) {
                    bookChapterModeData.add(bookChapters[i])
                }
            } else {
                if (i >= OLD_TESTAMENT_NUM) {
                    bookChapterModeData.add(bookChapters[i])
                }
            }
        }
        val books: MutableList<BookChapter> = mutableListOf()
        for (i in bookChapterModeData.indices) {
            val bookChapter = bookChapterModeData[i]
            val chapterName = bookChapter.chapter
            val abbreviation = bookChapter.abbreviation
            if (chapterName.lowercase(Locale.getDefault()).contains(searchKeyWords.lowercase(Locale.getDefault())) ||
                abbreviation != null && abbreviation.lowercase(Locale.getDefault()).contains(searchKeyWords.lowercase(Locale.getDefault()))
            ) {
                books.add(bookChapter)
            }
        }
        // The other testament list keeps whatever it held before this call.
        if (isOldTestament) {
            oldTestamentData.clear()
            oldTestamentData.addAll(books)
        } else {
            newTestamentData.clear()
            newTestamentData.addAll(books)
        }
        notifyDataSetChanged()
    }

    /**
     * Must use the same flag precedence as onBindViewHolder, or positions could index past the end
     * of the bound list.
     */
    override fun getItemCount(): Int {
        return if (isAllTestament) allTestamentData.size else if (isOldTestament) oldTestamentData.size else newTestamentData.size
    }

    /**
     * Passing null removes the listener; clicks and performActiveChapterItem then do nothing.
     */
    fun setOnLivrosListItemClickListener(onLivrosListItemClickListener: BookChapterClickListener?) {
        this.onLivrosListItemClickListener = onLivrosListItemClickListener
    }

    /**
     * Forwards the bound book to the listener if one is set.
     */
    fun handleChapterClick(bookChapter: BookChapter, view: View) {
        onLivrosListItemClickListener?.onItemClick(bookChapter)
    }

    /**
     * Looks up every child view once, when the holder is created. The !! makes creation throw if
     * item_liveros_linear lacks any of these ids.
     */
    class LivrosListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val groupNameView: TextView = itemView.findViewById(R.id.tv_liveros_group_name)!!
        val chapterContentLayout: View = itemView.findViewById(R.id.rl_liveros_chapter_layout)!!
        val chapterImage: ImageView = itemView.findViewById(R.id.iv_liveros_chapter)!!
        val chapter: TextView = itemView.findViewById(R.id.tv_liveros_chapter)!!
        val progressView: TextView = itemView.findViewById(R.id.tv_liveros_chapter_progress)!!
    }
}
