package com.dradaza.bible.views.chapterindex.v2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.interfaces.OnChapterSelectChangeListener;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.ui.read.ReadRecentHistoryActivity;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.chapterindex.BaseChapterPagerView;

import java.util.List;

/**
 * The book and chapter picker laid over the reading screen: the list of books, and for the book
 * picked the grid of its chapters. Picking a chapter opens it in the reading screen and hides the
 * picker; the title goes back from the chapters to the books. Above it, the edition control opens
 * the edition picker (request 39) and the history control the reading history (request 35).
 */
public class ChapterPagerView extends BaseChapterPagerView {
    private final TextView titleView;
    private final RecyclerView bookListView;
    private final RecyclerView chapterGridView;
    private final LivrosListAdapter bookAdapter;
    private final CaptiulosListAdapter chapterAdapter = new CaptiulosListAdapter();
    private ReadFragment readFragment;
    private OnChapterSelectChangeListener onChapterSelectChangeListener;
    private BookChapter pickedBook;

    public ChapterPagerView(Context context) {
        this(context, null);
    }

    public ChapterPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        int padding = MetricsUtils.dp2px(context, 16.0f);
        titleView = new TextView(context);
        titleView.setTextSize(18.0f);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setOnClickListener(v -> onChapterClick(this, v));
        LinearLayout toolsView = new LinearLayout(context);
        addTool(toolsView, R.string.bible_version, v -> readFragment.loadData());
        addTool(toolsView, R.string.recent_history_title,
                v -> readFragment.startActivityForResult(new Intent(context, ReadRecentHistoryActivity.class), 35));
        addView(toolsView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bookListView = new RecyclerView(context);
        bookListView.setLayoutManager(new LinearLayoutManager(context));
        bookAdapter = new LivrosListAdapter(context);
        bookAdapter.setOnLivrosListItemClickListener(this::showChapters);
        bookListView.setAdapter(bookAdapter);
        addView(bookListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        chapterGridView = new RecyclerView(context);
        chapterGridView.setLayoutManager(new GridLayoutManager(context, 5));
        chapterAdapter.setOnChapterClickListener(this::openChapter);
        chapterGridView.setAdapter(chapterAdapter);
        addView(chapterGridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    /** A control of the top row, labelled with its words. */
    private void addTool(LinearLayout toolsView, int label, OnClickListener listener) {
        TextView tool = new TextView(getContext());
        tool.setText(label);
        tool.setTextSize(16.0f);
        tool.setTextColor(getResources().getColor(R.color.color_active));
        tool.setGravity(Gravity.CENTER);
        int padding = MetricsUtils.dp2px(getContext(), 12.0f);
        tool.setPadding(padding, padding, padding, padding);
        tool.setOnClickListener(listener);
        toolsView.addView(tool, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    @Override
    public void setReadFragment(ReadFragment readFragment) {
        this.readFragment = readFragment;
        updateChapterPage();
    }

    @Override
    public void setOnChapterSelectChangeListener(OnChapterSelectChangeListener listener) {
        this.onChapterSelectChangeListener = listener;
    }

    /**
     * Reloads the books (after an edition change, say) and applies the reading theme.
     */
    @Override
    public void updateChapterPage() {
        boolean day = Utils.getCurrentMode() == 1;
        setBackgroundColor(getResources().getColor(day ? R.color.color_bg_container : R.color.color_bg_container_dark));
        int textColor = getResources().getColor(day ? R.color.color_high_emphasis : R.color.color_high_emphasis_dark);
        titleView.setTextColor(textColor);
        chapterAdapter.setColors(textColor, getResources().getColor(R.color.color_active));
        bookAdapter.updateModeAllMode();
        showBooks();
    }

    /**
     * True opens straight at the chapters of the book being read; false at the list of books.
     */
    @Override
    public void setIsToSpace(boolean isToSpace) {
        if (readFragment == null) {
            return;
        }
        bookAdapter.currentChapterId = readFragment.chapterId;
        if (isToSpace) {
            List<BookChapter> books = DaoManager.getInstance().queryInBookChapter(readFragment.chapterId);
            if (books != null && books.size() > 0) {
                showChapters(books.get(0));
                return;
            }
        }
        showBooks();
        for (int i = 0; i < bookAdapter.getItemCount(); i++) {
            if (bookAdapter.getBookChapterForPosition(i).getId() == readFragment.chapterId) {
                ((LinearLayoutManager) bookListView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /** From the chapters back to the books; false when the books already show. */
    @Override
    public boolean back() {
        if (pickedBook == null) {
            return false;
        }
        showBooks();
        return true;
    }

    private void showBooks() {
        pickedBook = null;
        titleView.setText(R.string.bible_chapter_list_books);
        bookAdapter.notifyDataSetChanged();
        bookListView.setVisibility(VISIBLE);
        chapterGridView.setVisibility(GONE);
    }

    private void showChapters(BookChapter book) {
        pickedBook = book;
        titleView.setText(book.getChapter());
        int current = readFragment != null && readFragment.chapterId == book.getId() ? readFragment.space : 0;
        chapterAdapter.setChapters(book.getCount(), current);
        bookListView.setVisibility(GONE);
        chapterGridView.setVisibility(VISIBLE);
    }

    private void openChapter(int chapter) {
        if (readFragment == null || pickedBook == null) {
            return;
        }
        readFragment.loadChapterWithHighlight(pickedBook.getId(), chapter, null);
        readFragment.onVisibilityChanged(false);
    }

    /** The title: from the chapters back to the books. */
    public static void onChapterClick(ChapterPagerView pager, View view) {
        pager.showBooks();
    }

    /** A chapter number cell: opens that chapter of the book picked. */
    public static void onItemClick(ChapterPagerView pager, View view) {
        pager.openChapter(Integer.parseInt(((TextView) view).getText().toString()));
    }

    /** Closes the picker and leaves the reading screen as it was. */
    public static void onChapterViewClick(ChapterPagerView pager, View view) {
        if (pager.readFragment != null) {
            pager.readFragment.onVisibilityChanged(false);
        }
    }
}
