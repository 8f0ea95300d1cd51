/*
 * Turns Bible references in a TextView's text into underlined clickable spans. On the first call,
 * getChapterSpanList loads every BookChapter from DaoManager into chapterList. It then builds
 * REGEX_CHAPTER by putting each chapter and abbreviation string into REGEX_CHAPTER_FORMAT as
 * alternatives, and both stay cached in the companion. Each match is trimmed and tied to the entry
 * whose contained name is longest. Its digits are read as chapter, first verse and last verse into
 * a SpanItem. toSpanString adds one ClickableSpan per item, and that span passes the item to the
 * listener on click.
 */
package com.dradaza.bible.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.dradaza.bible.dao.bible.BookChapter
import com.dradaza.bible.dao.bible.DaoManager
import java.util.regex.Matcher
import java.util.regex.Pattern

class BibleChapterLink {
    companion object {
        /**
         * Everything after the name group is optional, so "John 3:16-18", "John 3" and a bare
         * "John" all match.
         */
        const val REGEX_CHAPTER_FORMAT = "(%s)[ ]?(\\d*)?:?(\\d*)?-?(\\d*)?"

        /**
         * Empty means the pattern is not built yet, and once it is set the database is not read
         * again.
         */
        var REGEX_CHAPTER: String = ""
        val chapterList: MutableList<BookChapter> = mutableListOf()

        private fun getChapterSpanList(string: String): List<SpanItem>{

            if (REGEX_CHAPTER.isEmpty()){
                val chapters = DaoManager.getInstance().loadAllInBookChapter()
                chapterList.clear()
                chapterList.addAll(chapters)
                var bookNames = ""
                // Rows (Genesis, Gen) and (Exodus, Ex) give "Genesis|Gen|Exodus|Ex", with no
                // separator after the last row.
                chapterList.forEachIndexed { index, bookChapter ->
                    bookNames += bookChapter.chapter + '|' + bookChapter.abbreviation + if (index < chapterList.size - 1) "|"
                    else ""
                }
                REGEX_CHAPTER = String.format(REGEX_CHAPTER_FORMAT, bookNames);
                LogUtils.i("REGEX_CHAPTER = $REGEX_CHAPTER")
            }

            val matcher: Matcher = Pattern
                .compile(REGEX_CHAPTER)
                .matcher(string)

            val list = mutableListOf<SpanItem>()

            while (matcher.find()){

                val startIndex = matcher.start();

                var spanString = matcher.group().trim();

                val chars = spanString.toCharArray()
                var i = chars.size - 1;
                // Drops trailing colons and spaces left after trim, so "John 3:" becomes "John 3".
                while (i > -1 && (chars[i] == ' ' || chars[i] == ':')){
                    spanString = spanString.substring(0, spanString.length - 1)
                    i --;
                }

                // The book with the longest contained name wins; ties keep list order.
                val chapter = chapterList.filter {
                    spanString.contains(it.chapter) || spanString.contains(it.abbreviation)
                }.sortedByDescending {
                    maxOf(if (spanString.contains(it.chapter)) it.chapter.length else 0,
                        if (spanString.contains(it.abbreviation)) it.abbreviation.length else 0)
                }.firstOrNull()

                // A match that contains no known name adds no span.
                chapter ?: continue;

                //提取数字
                var tempStr = spanString.replace(chapter.chapter, "");
                tempStr = tempStr.replace(chapter.abbreviation, "");

                val numMatcher = Pattern
                    .compile("\\d+")
                    .matcher(tempStr);

                // every number in the reference: chapter, first verse, last verse
                val numbers = mutableListOf<String>()
                while (numMatcher.find()) numbers.add(numMatcher.group())

                var `chapter number` = 0;
                var `from number` = 0;
                var `to number` = 0;

                // "John 3:16-18" yields [3, 16, 18], while any count other than 1 to 3 leaves all
                // three values at 0.
                when(numbers.size){
                    1 -> {
                        // toIntOrNull turns a digit run too long for Int into 0 instead of
                        // throwing.
                        `chapter number` = numbers[0].toIntOrNull() ?: 0
                    }
                    2 -> {
                        `chapter number` = numbers[0].toIntOrNull() ?: 0
                        `from number` = numbers[1].toIntOrNull() ?: 0
                    }
                    3 -> {
                        `chapter number` = numbers[0].toIntOrNull() ?: 0
                        `from number` = numbers[1].toIntOrNull() ?: 0
                        `to number` = numbers[2].toIntOrNull() ?: 0
                    }
                }
                // The span covers the trimmed text from the match start, so a stripped trailing
                // colon is not underlined.
                list.add(SpanItem(
                    startIndex = startIndex,
                    spanString = spanString,
                    chapterId = chapter.id.toInt(),
                    space = `chapter number`,
                    from = `from number`,
                    to = `to number`
                ))
            }
            return list
        }

        @JvmStatic
        fun toSpanString(textView: TextView, onChapterSpanClickListener: OnChapterSpanClickListener) {
            val text = textView.text.toString()
            val spannableString = SpannableString(text)
            try {
                getChapterSpanList(text).forEach { item ->

                    try {
                        // Each span has its own try, so one bad range does not stop the remaining
                        // spans.
                        spannableString.setSpan(object: ClickableSpan(){

                            override fun onClick(widget: View) {
                                onChapterSpanClickListener.onChapterSpanClick(item)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // super is not called, so the default link colour is not applied
                                // and only the underline changes.
                                ds.isUnderlineText = true
                            }

                        }, item.startIndex, item.startIndex + item.spanString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                // LinkMovementMethod is what delivers taps to ClickableSpan.onClick.
                textView.setTextIsSelectable(true)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }catch (e: Exception){
                e.printStackTrace()
                LogUtils.e(e)
            }
            // Set outside the try, so the text is replaced even after a failure, keeping any spans
            // added before it.
            textView.text = spannableString
        }
    }
}
