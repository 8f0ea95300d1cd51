/*
 * Lists the user's notes, bookmarks or highlights for the current Bible edition, chosen by the
 * "func_type" extra. loadNotes reads the matching rows from the note database inside an Rx Single
 * composed with RxSchedulersHelper.io_main. It turns each row into a MyNoteItemBean with its verse
 * text refreshed from the Bible database, sorts them with MyNoteItemComparator and passes the list
 * to showNotes. showNotes fills the adapter, or switches to an empty state whose button returns a
 * blank item of the current kind to the caller. loadNotes runs again from onRefresh and when a
 * request-1 child returns RESULT_OK; colors follow Utils.getCurrentMode().
 */
package com.dradaza.bible.ui.read;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.note.BookMark;
import com.dradaza.bible.dao.note.BookNote;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.dao.note.Highlight;
import com.dradaza.bible.dao.note.NoteDatabase;
import com.dradaza.bible.databinding.BookListBinding;
import com.dradaza.bible.entity.note.BibleOriContentBean;
import com.dradaza.bible.entity.note.MyNoteItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.MyNotesAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.SwipeItemLayout;
import com.dradaza.bible.views.headerfooterRecyclerView.HeaderAndFooterRecyclerViewAdapter;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;
import com.dradaza.bible.views.headerfooterRecyclerView.RecyclerViewUtils;
import com.dradaza.bible.views.recyclerview.DividerDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyNotesActivity extends BaseActivity implements View.OnClickListener, MyNotesAdapter.NoteActionListener,
        SwipeRefreshLayout.OnRefreshListener {
    public BookListBinding binding;
    public MyNotesAdapter notesAdapter;
    /**
     * Only sets the footer state: fewer items than this show the complete footer, and this many or
     * more show the idle footer.
     */
    public int pageSize = 100;
    /**
     * Row to scroll to, from the "initPosition" extra. showNotes checks it on every call,
     * including reloads, so the list returns to this row after each refresh; 0 means no scroll.
     */
    public int initPosition;
    // 1 = notes, 2 = bookmarks, 3 = highlights
    public int funcType = 1;
    /**
     * Footer added below the adapter rows; showNotes sets its text to report whether the list is
     * complete.
     */
    public LoadMoreFooterView loadMoreFooter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this);
        // Without extras, no scroll position is used and notes (1) are listed.
        initPosition = getIntent().getIntExtra("initPosition", 0);
        funcType = getIntent().getIntExtra("func_type", 1);

        binding = (BookListBinding) DataBindingUtil.setContentView(this, R.layout.activity_mynotes_layout);

        ViewGroup.LayoutParams layoutParams = binding.titleLayout.getRoot().getLayoutParams();
        // The height includes the same e.b() amount that is used as top padding below, so the
        // space left for the title content stays 50 dp.
        layoutParams.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(50.0F);

        binding.titleLayout.getRoot().setPadding(0, com.blankj.utilcode.util.BarUtils.getStatusBarHeight(), 0, 0);

        notesAdapter = new MyNotesAdapter(this);
        // The notes adapter is wrapped so that RecyclerViewUtils.setFooterView can add the
        // load-more footer below its rows.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(notesAdapter);
        binding.recyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
        // Built vertical and not reversed (1, false); the setOrientation call below sets the same
        // vertical value again.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);

        // Mode 1 gets the light divider color and any other mode the dark one; the divider is 1 dp
        // in both cases.
        if (Utils.getCurrentMode() == 1) {
            binding.recyclerView.addItemDecoration(new DividerDecoration(this, getResources().getColor(R.color.color_border_line), com.blankj.utilcode.util.SizeUtils.dp2px(1.0F)));
        } else {
            binding.recyclerView.addItemDecoration(new DividerDecoration(this,
                    getResources().getColor(R.color.color_border_line_dark), com.blankj.utilcode.util.SizeUtils.dp2px(1.0F)));
        }

        loadMoreFooter = new LoadMoreFooterView(this);
        loadMoreFooter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerViewUtils.setFooterView(binding.recyclerView, loadMoreFooter);
        // Row actions from MyNotesAdapter are sent to this activity as its NoteActionListener.
        notesAdapter.listener = this;
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        binding.titleLayout.leftIcon.setOnClickListener(this);

        // An unknown funcType leaves the title empty.
        String title = "";
        if (funcType == 1) {
            title = getResources().getString(R.string.my_note);
        } else if (funcType == 2) {
            title = getResources().getString(R.string.my_bookmark);
        } else if (funcType == 3) {
            title = getResources().getString(R.string.my_highlight);
        }
        binding.titleLayout.subtitleText.setText(title);

        loadNotes();
        if (Utils.getCurrentMode() == 1) {
            binding.titleLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_f6f6f9));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back);
            binding.titleLayout.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line));
            loadMoreFooter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.headerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            binding.titleLayout.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.titleLayout.leftIcon.setImageResource(R.drawable.icon_back_dark);
            binding.titleLayout.subtitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.titleLayout.divider.setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_border_line_dark));
            loadMoreFooter.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            binding.headerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    public void loadNotes() {
        io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<ArrayList<MyNoteItemBean>>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<ArrayList<MyNoteItemBean>> emitter) {
                // User and edition ids are read inside the Single, so each load, including a
                // refresh, uses the values current at that moment.
                int userId = UserManager.getInstance().getUserId();
                int bibleId = BibleDbHelper.getInstance().getCurrentBibleEditionId();
                ArrayList<MyNoteItemBean> noteItemBeans = new ArrayList<>();
                NoteDatabase noteDatabase = BookNoteDbManager.getInstance().getNoteDatabase();

                // Each branch handles one funcType. Any other value leaves the list empty, so
                // showNotes shows the empty state.
                if (funcType == 2) {
                    List<BookMark> allBookmarks = noteDatabase.getBookMarDao().getAllBookmarks(userId, bibleId);
                    for (BookMark allBookmark : allBookmarks) {
                        MyNoteItemBean noteItemBean = new MyNoteItemBean();
                        // Item type codes differ from funcType: bookmarks are 2 here, notes 0 and
                        // highlights 1.
                        noteItemBean.setType(2);
                        noteItemBean.setMarkId(allBookmark.getMark_id());

                        noteItemBean.setUserId(allBookmark.getUser_id());
                        noteItemBean.setEditionId(allBookmark.getEdition_id());
                        noteItemBean.setChapter(allBookmark.getChapter());
                        noteItemBean.setSpace(allBookmark.getSpace());
                        // Bookmarks are looked up at verse 1 of their chapter and space. The
                        // stored bookmark content is used only when the Bible database returns no
                        // row.
                        ChapterContent chapterContent = DaoManager.getInstance().queryInSpaceOneContent(allBookmark.getChapter(), allBookmark.getSpace(), 1);
                        noteItemBean.setContent(chapterContent == null ? allBookmark.getContent() : chapterContent.getContent());
                        noteItemBean.setAddTime(allBookmark.getAddtime());
                        noteItemBeans.add(noteItemBean);
                    }

                } else if (funcType == 1) {
                    List<BookNote> bookNotes = noteDatabase.getBookNoteDao().getAllBookNotes(userId, bibleId);
                    for (BookNote bookNote : bookNotes) {
                        MyNoteItemBean noteItemBean = new MyNoteItemBean();
                        noteItemBean.setType(0);
                        noteItemBean.setNoteBookId(bookNote.getNote_book_id());

                        noteItemBean.setUserId(bookNote.getUser_id());
                        noteItemBean.setEditionId(bookNote.getEdition_id());
                        noteItemBean.setChapter(bookNote.getChapter());
                        noteItemBean.setSpace(bookNote.getSpace());
                        // For notes, content is the user's own note text. The verse references
                        // come from the notebook JSON parsed below.
                        noteItemBean.setContent(bookNote.getContent());
                        // A TypeToken subclass keeps the generic ArrayList<BibleOriContentBean>
                        // type at runtime, which Gson needs to build typed list elements.
                        Type type = new BibleOriContentListTypeToken().getType();

                        // The notebook field holds the JSON list that NoteEditActivity writes. If
                        // parsing yields null, the refresh loop is skipped and contentList is set
                        // to null.
                        ArrayList<BibleOriContentBean> bibleOriContentBeans = (ArrayList<BibleOriContentBean>) JsonPaserUtil.parserJson2Object(bookNote.getNotebook(), type);
                        if (bibleOriContentBeans != null && bibleOriContentBeans.size() > 0) {
                            for (BibleOriContentBean bibleOriContentBean : bibleOriContentBeans) {
                                // Each verse's text is replaced with the current edition's text
                                // when a row is found; verses with no row keep their saved text.
                                ChapterContent chapterContent = DaoManager.getInstance().queryInSpaceOneContent(bibleOriContentBean.getChapter(), bibleOriContentBean.getSpace(), bibleOriContentBean.getVerse());
                                if (chapterContent != null) {
                                    bibleOriContentBean.setContent(chapterContent.getContent());
                                }
                            }
                        }
                        noteItemBean.setContentList(bibleOriContentBeans);
                        // The first verse's number becomes the item's sentence. With no verses,
                        // the sentence is left unset.
                        if (noteItemBean.getContentList() != null && noteItemBean.getContentList().size() > 0) {
                            noteItemBean.setSentence(((BibleOriContentBean) noteItemBean.getContentList().get(0)).getVerse());
                        }
                        noteItemBean.setAddTime(bookNote.getAddtime());
                        noteItemBean.setIsPrivate(bookNote.getIs_private());

                        noteItemBeans.add(noteItemBean);
                    }
                } else if (funcType == 3) {
                    List<Highlight> allHighlights = noteDatabase.getHighlightDao().getAllHighlights(userId, bibleId);
                    for (Highlight allHighlight : allHighlights) {
                        MyNoteItemBean noteItemBean = new MyNoteItemBean();
                        noteItemBean.setType(1);
                        noteItemBean.setHighlightId(allHighlight.getHighlight_id());

                        noteItemBean.setUserId(allHighlight.getUser_id());
                        noteItemBean.setEditionId(allHighlight.getEdition_id());
                        noteItemBean.setChapter(allHighlight.getChapter());
                        noteItemBean.setSpace(allHighlight.getSpace());
                        // Highlights store their own sentence, and it is passed straight through
                        // as the verse argument of the lookup.
                        noteItemBean.setSentence(allHighlight.getSentence());
                        ChapterContent chapterContent = DaoManager.getInstance().queryInSpaceOneContent(allHighlight.getChapter(), allHighlight.getSpace(), noteItemBean.getSentence());
                        noteItemBean.setContent(chapterContent == null ? allHighlight.getContent() : chapterContent.getContent());
                        noteItemBean.setColor(allHighlight.getColor());

                        noteItemBean.setAddTime(allHighlight.getAddtime());

                        noteItemBeans.add(noteItemBean);
                    }
                }

                // Sorting happens inside the Single before results reach showNotes; the order
                // comes entirely from MyNoteItemComparator.
                if (noteItemBeans.size() > 0) {
                    Collections.sort(noteItemBeans, new MyNoteItemComparator());
                }

                // Emits the list even when it is empty. An exception thrown above is routed by
                // Single.create to the observer's onError instead, so showNotes is not reached.
                emitter.onSuccess(noteItemBeans);
            }
        }).compose(RxSchedulersHelper.io_main())
                .subscribe(new SimpleSingleObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // Raw cast back to the ArrayList<MyNoteItemBean> built in subscribe.
                        ArrayList noteItemBeans = (ArrayList) o;
                        showNotes(MyNotesActivity.this, noteItemBeans);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A note edited from its row (request 1) is listed again as saved.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadNotes();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            this.finish();
        }
    }

    /**
     * Reloads the whole list from the database, the same as the first load.
     */
    @Override
    public void onRefresh() {
        loadNotes();
    }

    /**
     * Static, so the activity is passed explicitly. A null list is treated as empty and leads to
     * the empty state.
     */
    public static void showNotes(MyNotesActivity activity, ArrayList<MyNoteItemBean> noteItemBeans) {
        if (noteItemBeans == null) {
            noteItemBeans = new ArrayList<>();
        }
        if (noteItemBeans.size() == 0) {
            activity.showEmptyState();
        } else {
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.containerLayout.setVisibility(View.GONE);
            // Cleared before adding, so a reload replaces the rows instead of appending to them.
            activity.notesAdapter.clear();
            activity.notesAdapter.addAll(noteItemBeans);
            // Example with pageSize 100: 12 notes show the note help text in the footer, 12
            // bookmarks or highlights show an empty complete footer, and 100 or more items of any
            // kind show the idle footer.
            if (noteItemBeans.size() < activity.pageSize) {
                if (activity.funcType == 1 && activity.notesAdapter.getItemCount() > 0) {
                    activity.loadMoreFooter.showComplete(activity.getString(R.string.note_help));
                } else {
                    activity.loadMoreFooter.showComplete("");
                }

            } else {
                activity.loadMoreFooter.showIdle();
            }
            int initPosition = activity.initPosition;
            // Scrolls only for positions 1 to itemCount-1; scrollToPositionWithOffset with offset
            // 0 puts that row at the top edge. For example, initPosition 5 with 20 items shows row
            // 5 first.
            if (initPosition > 0 && initPosition < activity.notesAdapter.getItemCount()) {
                activity.binding.recyclerView.scrollToPosition(activity.initPosition);
                LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(activity.initPosition, 0);
            }
        }
    }

    /**
     * Hides the list and shows the empty container with texts for the current kind. An unknown
     * funcType leaves both texts empty.
     */
    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.VISIBLE);
        String headText = "", buttonText = "";
        if (funcType == 1) {
            headText = getResources().getString(R.string.my_note_empty_text);
            buttonText = getResources().getString(R.string.my_note_empty_btn);
        } else if (funcType == 3) {
            headText = getResources().getString(R.string.my_highlight_empty_text);
            buttonText = getResources().getString(R.string.my_highlight_empty_btn);
        } else if (funcType == 2) {
            headText = getResources().getString(R.string.my_mark_empty_text);
            buttonText = getResources().getString(R.string.my_mark_empty_btn);
        }
        binding.headerText.setText(headText);
        binding.emptyText.setText(buttonText);
        // The empty-state button closes this screen and hands the caller a default item whose type
        // uses the same codes as loadNotes: notes 0, highlights 1, bookmarks 2.
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNoteItemBean noteItemBean = new MyNoteItemBean();
                noteItemBean.initDefaults();
                if (funcType == 1) {
                    noteItemBean.setType(0);
                } else if (funcType == 3) {
                    noteItemBean.setType(1);
                } else if (funcType == 2) {
                    noteItemBean.setType(2);
                }
                Intent intent = new Intent();
                intent.putExtra("item_note_bean", noteItemBean);
                // The item is returned under "item_note_bean" with RESULT_OK before the activity
                // finishes.
                MyNotesActivity.this.setResult(Activity.RESULT_OK, intent);
                MyNotesActivity.this.finish();
            }
        });
    }
}
