/*
 * Exercises the read tab and the screens it opens (chapter picker, font dialog, verse menu, note
 * editor, note lists, history, editions, messages and search) by building real activities in
 * Robolectric and driving them through clicks. Several static helpers are shared across the tests:
 * idle and get pump the main looper until asynchronous work lands, texts and shown search the view
 * tree for visible text, verse and tapRow reach verse rows, and openFromPicker and switchEdition
 * drive the picker's screens. Results from hand-built activities are handed back to the read
 * fragment by calling onActivityResult with the request code the fragment expects. Data written
 * through BookNoteDbManager is read back through get to check what was stored.
 */
package com.dradaza.bible.read;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradaza.bible.JobTest;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.read.ReadFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Dialog;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.entity.Config;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.ui.dialog.ConfigDialog;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.note.BookNote;
import com.dradaza.bible.dao.note.Highlight;
import com.dradaza.bible.ui.SearchFragment;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.ui.popup.ShareMenuPopup;
import com.dradaza.bible.ui.read.MyNotesActivity;
import com.dradaza.bible.ui.read.NoteEditActivity;
import com.dradaza.bible.ui.read.ReadRecentHistoryActivity;
import com.dradaza.bible.viewmodel.search.SearchHistoryViewModel;
import com.dradaza.bible.account.AccountJobsTest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.ui.me.MultiEditionActivity;
import com.dradaza.bible.ui.me.MyMessageActivity;
import android.widget.ImageView;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The read tab's jobs, through MainActivity's read tab and the screens it opens. */
public class ReadJobsTest extends JobTest {
    /**
     * Runs the main looper 30 times with a 10 ms sleep between passes, about 300 ms of real time.
     * This lets results posted from background threads reach the main thread and their follow-up
     * work run.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Depth-first walk that appends the text of each shown TextView followed by a bar. Assertions
     * can then match a whole text, such as "Genesis 2|", rather than a prefix of "Genesis 20".
     * Views inside a hidden parent are skipped, since isShown checks the ancestors.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Subscribes, then polls up to 300 times, idling the looper and sleeping 10 ms each time,
     * until a value arrives. A Single that emits nothing within about 3 s leaves the result null.
     * The cast is unchecked, so a wrong T only fails where the caller uses the value.
     */
    static <T> T get(Single<T> single) throws Exception {
        Object[] box = new Object[1];
        single.subscribe(v -> box[0] = v);
        for (int i = 0; i < 300 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (T) box[0];
    }

    /**
     * Reads the read tab's title text; it throws if the fragment has no view yet.
     */
    static String title(ReadFragment read) {
        return ((TextView) read.getView().findViewById(R.id.tv_read_title)).getText().toString();
    }

    ReadFragment openRead() throws Exception {
        // Each call builds a fresh MainActivity, so calling it again acts like a restart that
        // reloads settings from storage. Tab index 1 is the read tab, and the idles let its
        // chapter load before the fragment is returned.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.switchTab(1, null, 0, 0);
        idle();
        return activity.readFragment;
    }

    /** Job 1: a new user's touch on Bible shows the first chapter, its title and verses at the font dialog's 16 sp step. */
    @Test
    public void readsAChapter() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Bottom bar child 1 is the Bible entry; it is touched through the shared touch helper
        // rather than by switchTab, to act as a user does.
        touch(main.bottomBar.getChildAt(1));
        idle();
        ReadFragment read = main.readFragment;
        String shown = texts(read.getView());
        assertTrue(shown, shown.contains("In the beginning God created the heaven and the earth."));
        // Adapter position 1 holds Genesis 1:1 with the chapter title above it; verse fails if
        // that row is not bound.
        TextView title = verse(read, 1).findViewById(R.id.tv_read_content_title), text = verse(read, 1).findViewById(R.id.tv_read_content);
        // 16 sp at xhdpi is 32 px; the title is 1.25 times that
        assertEquals("Genesis 1 32.0 40.0", title.getText() + " " + text.getTextSize() + " " + title.getTextSize());
        // the plan, audio and way-back bars show only when they have something to show
        assertTrue(!read.planInfoLayout.isShown() && !read.voicePlayingLayout.isShown() && !read.gobackLayout.isShown());
    }

    /** Job 2: next and previous chapter, and a chapter picked in the chapter picker. */
    @Test
    public void changesChapter() throws Exception {
        ReadFragment read = openRead();
        // Next, then previous, must land back on Genesis 1; the trailing bar in the checks keeps
        // "Genesis 1" from matching the title of another chapter such as Genesis 10.
        read.getView().findViewById(R.id.iv_read_next).performClick();
        idle();
        String shown = texts(read.getView());
        assertTrue(shown, shown.contains("Genesis 2|") && shown.contains("Thus the heavens and the earth were finished"));
        read.getView().findViewById(R.id.iv_read_pre).performClick();
        idle();
        assertTrue(texts(read.getView()).contains("Genesis 1|"));

        read.getView().findViewById(R.id.icon_menu).performClick();
        // Moves the looper clock 300 ms so that delayed work from opening the picker runs before
        // its visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, read.chapterPagerView.getVisibility());
        ((View) shown(read.chapterPagerView, "Genesis").getParent()).performClick();
        // The book row is opened through the parent of its "Genesis" label, and the chapter is
        // then picked by its "2" label; the text then shows chapter 2.
        idle();
        shown(read.chapterPagerView, "2").performClick();
        idle();
        shown = texts(read.getView());
        assertTrue(shown, shown.contains("Genesis 2|") && shown.contains("Thus the heavens and the earth were finished"));
    }

    /** The first shown view whose text is the one given. */
    static View shown(View v, String text) {
        // Returns the first match in depth-first order, or null when none is found; callers click
        // the result directly, so a missing label fails with a NullPointerException.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 3: a font picked in the font dialog is kept after a restart; the night theme applies at once, and the theme follows the system again at the next start. */
    @Test
    public void keepsFontAfterRestart() throws Exception {
        ReadFragment read = openRead();
        read.getView().findViewById(R.id.icon_read_font).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfigDialog && dialog.isShowing());
        // The slider starts at step 1, which the first test reads as 16 sp.
        assertEquals(1, ((ConfigDialog) dialog).fontSeekBar.getProgress());
        assertNull(brokenWord(dialog.findViewById(R.id.tv_config_font_1), Float.MAX_VALUE));
        // Picks the second font, so the saved config's content font becomes 2.
        dialog.findViewById(R.id.tv_config_font_2).performClick();
        // the font steps run from 14 to 28, the largest at the slider's end: past it, one step down gives 26
        for (int i = 0; i < 9; i++) {
            dialog.findViewById(R.id.iv_config_font_add).performClick();
        }
        // Nine add clicks from step 1 overshoot the last step, so the progress stays at the
        // slider's maximum instead of passing it.
        assertEquals(((ConfigDialog) dialog).fontSeekBar.getMax(), ((ConfigDialog) dialog).fontSeekBar.getProgress());
        dialog.findViewById(R.id.iv_config_font_small).performClick();
        dialog.findViewById(R.id.btn_mode_night).performClick();
        // Night mode takes effect at once and reads 2; after the restart below the mode reads 1,
        // the one that follows the system.
        assertEquals(2, Utils.getCurrentMode());
        // The dialog writes its settings as JSON under "read_config"; the checks below read that
        // stored copy, not the dialog's fields.
        Config saved = Utils.jsonToObject(SPUtil.getInstant().get("read_config", ""), Config.class);
        assertEquals(2, saved.getContentFont());
        assertEquals(26, saved.getContentSize());
        // A second openRead builds a new activity, so its fontDialog's config must come from
        // storage.
        ConfigDialog again = openRead().fontDialog;
        assertEquals(2, again.config.getContentFont());
        assertEquals(saved.getContentSize(), again.config.getContentSize());
        assertEquals(1, Utils.getCurrentMode());
    }

    /** Job 4: a chapter bookmarked and unbookmarked; marking it read opens the encourage screen and the next chapter. */
    @Test
    public void bookmarksAndMarksRead() throws Exception {
        ReadFragment read = openRead();
        View identify = read.getView().findViewById(R.id.icon_read_bookmark_identify);
        read.getView().findViewById(R.id.icon_read_bookmark).performClick();
        idle();
        assertEquals(View.VISIBLE, identify.getVisibility());
        // The lookup gives chapter 1 while the bookmark exists and chapter 0 after removal. It
        // therefore emits a bean rather than nothing when no bookmark exists, since a null from
        // get would throw on getChapter.
        assertEquals(1, get(BookNoteDbManager.getInstance().getBookmark(1, 1)).getChapter());
        read.getView().findViewById(R.id.icon_read_bookmark).performClick();
        idle();
        assertEquals(View.GONE, identify.getVisibility());
        assertEquals(0, get(BookNoteDbManager.getInstance().getBookmark(1, 1)).getChapter());

        // Marking the chapter read stores space 1 for it, starts the encourage screen, and moves
        // the read tab on to Genesis 2; the text checks "book 1 of 66".
        read.getView().findViewById(R.id.btn_markread).performClick();
        idle();
        assertEquals(1, get(BookNoteDbManager.getInstance().getMardReadsWithChapterIdSpace(1, 1)).getSpace());
        Intent next = shadowOf(read.getActivity()).getNextStartedActivity();
        assertEquals(EncourageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(texts(read.getView()).contains("Genesis 2|"));
        EncourageActivity encourage = Robolectric.buildActivity(EncourageActivity.class, next).setup().get();
        idle();
        String shown = texts(encourage.getWindow().getDecorView());
        assertTrue(shown, shown.contains("You finished this chapter") && shown.contains("Keep going! You are on book 1 of 66."));
    }

    static View verse(ReadFragment read, int position) {
        RecyclerView list = read.getView().findViewById(R.id.rc_read_content);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows near the top, positions 1 to 5 here, can be reached this way.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Job 5: a tapped verse is highlighted in red, gets a note, and its text goes to the share sheet and the clipboard. */
    @Test
    public void highlightsNotesAndSharesAVerse() throws Exception {
        ReadFragment read = openRead();
        verse(read, 1).performClick();
        idle();
        ShareMenuPopup popup = read.readMenuPopup;
        assertTrue(popup.isShowing());
        assertNull(brokenWord(popup.getContentView().findViewById(R.id.tv_pop_hightlight), Float.MAX_VALUE));
        // Highlight, then red, then dismiss; the stored colour for book 1, chapter 1, verse 1 must
        // then be the red value.
        popup.getContentView().findViewById(R.id.tv_pop_hightlight).performClick();
        popup.getContentView().findViewById(R.id.red_color_btn).performClick();
        popup.dismiss();
        idle();
        assertEquals("#E73B50", get(BookNoteDbManager.getInstance().getHighlight(1, 1, 1)).getColor());

        NoteEditActivity edit = noteOn(read, 1);
        edit.binding.input.setText("God made light.");
        edit.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals("God made light.", get(BookNoteDbManager.getInstance().getAllBookNotes()).get(0).getContent());

        // The popup is the same object, reopened by a second tap on the verse, so its share
        // control can be reached from the saved reference.
        verse(read, 1).performClick();
        idle();
        popup.getContentView().findViewById(R.id.tv_pop_share_word).performClick();
        idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        // the share sheet's names each show whole
        for (int id : new int[]{R.id.ll_share_whatsapp, R.id.ll_share_facebook, R.id.ll_share_instagram, R.id.ll_share_messager}) {
            assertNull(brokenWord((TextView) ((ViewGroup) share.findViewById(id)).getChildAt(0), Float.MAX_VALUE));
        }
        // The download entry of the share sheet copies the verse text and its reference to the
        // clipboard, which is read back below.
        share.findViewById(R.id.ll_share_download).performClick();
        ClipboardManager clipboard = (ClipboardManager) read.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("In the beginning God created the heaven and the earth.") && copied.contains("Genesis 1:1"));
    }

    /** The note screen as a verse's menu opens it. */
    static NoteEditActivity noteOn(ReadFragment read, int position) throws Exception {
        // tapRow binds a detached row, so the menu opens for a row that was never laid out.
        tapRow(read, position);
        idle();
        // the row tapped here has no room above it (not laid out: at 0, 0 high), where the menu goes lower; its items show
        View note = read.readMenuPopup.getContentView().findViewById(R.id.tv_pop_note);
        assertTrue(note.getGlobalVisibleRect(new android.graphics.Rect()));
        note.performClick();
        // The note editor is built from whatever activity the read screen started last, which the
        // verse menu's note control must be.
        return Robolectric.buildActivity(NoteEditActivity.class, shadowOf(read.getActivity()).getNextStartedActivity()).setup().get();
    }

    /** Job 6: sharing a verse as an image opens the card editor with the verse. */
    @Test
    public void sharesAVerseAsAnImage() throws Exception {
        ReadFragment read = openRead();
        verse(read, 1).performClick();
        idle();
        // The image share shows a dialog fragment tagged "share_read"; it is looked up only after
        // 300 ms of looper time and an idle have let it attach.
        read.readMenuPopup.getContentView().findViewById(R.id.tv_pop_share_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idle();
        NewShareContentDialog dialog = (NewShareContentDialog) read.getFragmentManager().findFragmentByTag("share_read");
        // The verse text is trimmed, since only its words are compared.
        assertEquals("In the beginning God created the heaven and the earth.", dialog.oneDay.getContent().trim());
        String shown = texts(dialog.getView());
        assertTrue(shown, shown.contains("In the beginning God created the heaven and the earth."));
        // the card holds its verse and invitation line, seen scrolled into sight, so the image shared from it does too
        assertTrue(com.dradaza.bible.home.HomeJobsTest.cardWhole(dialog.shareCardView.getChildAt(0)));
    }

    /** Job 7: the note, bookmark and highlight lists show what was kept, and each row's delete removes it. */
    @Test
    public void listsAndDeletesNotesBookmarksHighlights() throws Exception {
        ReadFragment read = openRead();
        // A bookmark on Genesis 1, a highlight on 1:3 and a note on 1:2 give each of the three
        // lists exactly one row.
        read.getView().findViewById(R.id.icon_read_bookmark).performClick();
        BookNoteDbManager db = BookNoteDbManager.getInstance();
        int user = UserManager.getInstance().getUserId();
        int edition = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        get(db.saveHightlight(new Highlight(0, user, "", edition, 1, 1, 3, "#E73B50", 1L, 0), false));
        // The extras name the chapter id, book name, space and verse number that the editor saves
        // the note under; the verse text is read from the Bible database, so the row shows real
        // content.
        Intent noteIntent = new Intent(read.getActivity(), NoteEditActivity.class).putExtra("chartperid", 1L)
                .putExtra("chartper", "Genesis").putExtra("space", 1).putExtra("sentence", "2")
                .putExtra("content", DaoManager.getInstance().queryInSpaceOneContent(1, 1, 2).getContent());
        NoteEditActivity edit = Robolectric.buildActivity(NoteEditActivity.class, noteIntent).setup().get();
        edit.binding.input.setText("A first note.");
        edit.findViewById(R.id.confirm_btn).performClick();
        idle();
        // the note row's edit saves over that note, and the list shows it again
        MyNotesActivity notes = Robolectric.buildActivity(MyNotesActivity.class, new Intent().putExtra("func_type", 1)).setup().get();
        idle();
        // The row's edit control starts the editor for that note; saving it replaces the text
        // rather than adding a second note, since the note list still has only one row to delete.
        notes.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_edit).performClick();
        Intent editIntent = shadowOf(notes).getNextStartedActivity();
        edit = Robolectric.buildActivity(NoteEditActivity.class, editIntent).setup().get();
        edit.binding.input.setText("God made light.");
        edit.findViewById(R.id.confirm_btn).performClick();
        idle();
        // The editor's result is handed to the list by hand so that it reloads and shows the
        // edited text.
        shadowOf(notes).receiveResult(editIntent, Activity.RESULT_OK, null);
        idle();
        assertTrue(texts(notes.getWindow().getDecorView()).contains("God made light."));
        // The list types are 1 for notes, 2 for bookmarks and 3 for highlights; the returned text
        // is captured before the delete, so the row's reference can still be checked.
        assertTrue(deletesTheOnlyRow(1, "God made light.").contains("Genesis 1:2"));
        deletesTheOnlyRow(2, "In the beginning God created the heaven and the earth.");
        assertTrue(deletesTheOnlyRow(3, "And God said, Let there be light: and there was light.").contains("Genesis 1:3"));
        // After all three deletes, the stored notes, bookmarks and highlights must all be empty,
        // not only hidden.
        assertTrue(get(db.getAllBookNotes()).isEmpty());
        assertTrue(get(db.getAllBookmarks()).isEmpty());
        assertTrue(get(db.getAllHighlights()).isEmpty());
    }

    static String deletesTheOnlyRow(int funcType, String text) throws Exception {
        // Opens the list of the given type, checks that the text shows, deletes row 0 and checks
        // that the text is gone. It returns the text seen before the delete, so it suits lists
        // holding a single matching row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyNotesActivity.class).putExtra("func_type", funcType);
        MyNotesActivity notes = Robolectric.buildActivity(MyNotesActivity.class, intent).setup().get();
        idle();
        String shown = texts(notes.getWindow().getDecorView());
        assertTrue(shown, shown.contains(text));
        notes.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_delete).performClick();
        idle();
        assertTrue(!texts(notes.getWindow().getDecorView()).contains(text));
        return shown;
    }

    /** Job 8: two chapters read are in the history the picker opens, newest first; one picked there shows in the read tab, whose way-back bar returns to the history. */
    @Test
    public void jumpsBackFromRecentHistory() throws Exception {
        ReadFragment read = openRead();
        // Reading Genesis 2 after the opening Genesis 1 leaves exactly two history entries.
        read.getView().findViewById(R.id.iv_read_next).performClick();
        idle();
        ReadRecentHistoryActivity history = openFromPicker(read, "Recent History", ReadRecentHistoryActivity.class);
        RecyclerView list = history.binding.listView;
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = texts(history.getWindow().getDecorView());
        // The history rows show the book and the chapter as separate texts, hence "Genesis|2|";
        // the index comparison checks that the newest entry comes first.
        assertTrue(shown, shown.indexOf("Genesis|2|") >= 0 && shown.indexOf("Genesis|2|") < shown.indexOf("Genesis|1|"));
        // Position 1 is the older entry, Genesis 1; picking it finishes the history screen with a
        // result.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(history.isFinishing());
        // Request code 35 is the one the read fragment handles for a history pick; without this
        // call the fragment would never see the pick.
        read.onActivityResult(35, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        idle();
        shown = texts(read.getView());
        assertTrue(shown, shown.contains("Genesis 1|") && shown.contains("|Back to Reading History|"));
        // The way-back bar, shown after a history jump, starts the history screen again.
        read.gobackLayout.performClick();
        assertEquals(ReadRecentHistoryActivity.class.getName(), shadowOf(read.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A screen the chapter picker's control of that label opens. */
    static <T extends Activity> T openFromPicker(ReadFragment read, String control, Class<T> screen) throws Exception {
        // Opens the chapter picker, waits 300 ms of looper time, and clicks the control with the
        // given label. It then builds the last started activity as the given class; the intent's
        // target is not checked against that class.
        read.getView().findViewById(R.id.icon_menu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        shown(read.chapterPagerView, control).performClick();
        T opened = Robolectric.buildActivity(screen, shadowOf(read.getActivity()).getNextStartedActivity()).setup().get();
        idle();
        return opened;
    }

    /** Job 11: the picker's edition control lists the server's editions; another one is downloaded and read, then the first again. */
    @Test
    public void switchesEditionFromThePicker() throws Exception {
        // The download service is bound before the read screen opens, so the edition list can
        // reach its binder.
        AccountJobsTest.bindDownloadService();
        ReadFragment read = openRead();
        MultiEditionActivity editions = openFromPicker(read, "Bible Version", MultiEditionActivity.class);
        // The list must hold the server's two editions and be connected to the download service
        // before a row is clicked.
        await(() -> editions.adapter.beans.size() == 2 && editions.connection.binder != null);
        AccountJobsTest.editionRow(editions, "World English Bible").performClick();
        // Clicking the other edition starts its download; switching to it is done only once its
        // database is available.
        await(() -> BibleDbHelper.getInstance().getDownloadDb() != null);
        switchEdition(read, editions, "World English Bible");
        assertTrue(texts(read.getView()).contains("In the beginning, God created the heavens and the earth."));
        // Switching back to NKJV must restore the first edition's wording of Genesis 1:1.
        switchEdition(read, openFromPicker(read, "Bible Version", MultiEditionActivity.class), "NKJV");
        assertTrue(texts(read.getView()).contains("In the beginning God created the heaven and the earth."));
    }

    static void switchEdition(ReadFragment read, MultiEditionActivity editions, String name) throws Exception {
        // Selects the row, gives the switch one second of looper time, and presses back so the
        // screen sets its result. That result is handed to the fragment with request code 39 and
        // the chapter is then reloaded.
        await(() -> editions.adapter.beans.size() == 2);
        AccountJobsTest.editionRow(editions, name).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editions.onBackPressed();
        read.onActivityResult(39, Activity.RESULT_OK, shadowOf(editions).getResultIntent());
        idle();
    }

    /** Job 12: a reader likes another user's public notes on two verses in the verses' notes popups; the writer's messages list both likes. */
    @Test
    public void likesPublicNotes() throws Exception {
        // The writer signs up first and saves two notes; the authority button is pressed before
        // each save, which makes the notes public as the job describes.
        UserResponse writer = signUp("anna");
        ReadFragment read = openRead();
        for (int v = 1; v <= 2; v++) {
            NoteEditActivity edit = noteOn(read, v);
            edit.findViewById(R.id.authority_btn).performClick();
            edit.binding.input.setText("Note " + v);
            edit.findViewById(R.id.confirm_btn).performClick();
        }
        // Both notes have to reach the server's notebooks table before another user can see them.
        await(() -> rows("notebooks").size() == 2);
        // A second sign-up switches the user; the read screen is rebuilt, so its popups load the
        // notes as that user sees them.
        signUp("ben");
        read = openRead();
        for (int v = 1; v <= 2; v++) {
            tapRow(read, v);
            ShareMenuPopup popup = read.readMenuPopup;
            await(() -> popup.adapter.getItemCount() == 1);
            noteRow(popup).findViewById(R.id.like_layout).performClick();
            // The loop counter is copied to a local so the lambda can capture it; after the v-th
            // like the server holds v likes.
            int likes = v;
            await(() -> rows("likes").size() == likes);
            View row = noteRow(popup);
            // Each row must show its own note text and a like count of 1, with the icon drawn from
            // the checked-like drawable.
            assertEquals("Note " + v + " 1", ((TextView) row.findViewById(R.id.note_content)).getText() + " "
                    + ((TextView) row.findViewById(R.id.like_num)).getText());
            assertEquals(R.drawable.icon_like_checked, shadowOf(((ImageView) row.findViewById(R.id.like_icon)).getDrawable()).getCreatedFromResId());
            popup.dismiss();
        }
        // Back as the writer, the messages screen opened from the more tab must list both likes.
        signIn(writer);
        MainActivity main = (MainActivity) read.getActivity();
        main.switchTab(4, null, 0, 0);
        idle();
        main.moreFragment.getView().findViewById(R.id.fl_more_message).performClick();
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> messages.messageAdapter.getItemCount() == 2);
    }

    /** The first note row of a verse's notes popup, laid out. */
    static View noteRow(ShareMenuPopup popup) {
        // The popup's list is measured and laid out at 1080 by 1920 by hand; without a layout pass
        // it has no child views, and getChildAt(0) would be null.
        RecyclerView list = popup.binding.menuTop;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** Job 9: the search tab finds verses in the local text, keeps the keyword, and leaves an empty query alone. */
    @Test
    public void searchesTheBible() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Tab index 3 is the search tab.
        activity.switchTab(3, null, 0, 0);
        idle();
        View root = activity.searchFragment.getView();
        EditText edit = root.findViewById(R.id.et_search_result);
        // An empty query sent with the search action must leave the search history empty.
        edit.setText("");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(new SearchHistoryViewModel(activity.getApplication()).getSearchHistory().isEmpty());
        edit.setText("without form");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching runs off the main thread; the loop idles in rounds, up to 30, until the
        // expected words appear.
        for (int i = 0; i < 30 && !texts(root).contains("and void"); i++) {
            idle();
        }
        String shown = texts(root);
        assertTrue(shown, shown.contains("And the earth was without form, and void"));
        // The history must hold the keyword exactly once.
        assertEquals("[without form]", new SearchHistoryViewModel(activity.getApplication()).getSearchHistory().toString());
    }

    /** A verse row as the read list binds it, tapped. */
    static void tapRow(ReadFragment read, int position) {
        // Creates a row with view type 0 and binds it outside the RecyclerView, so any position
        // can be tapped whether or not it is laid out.
        RecyclerView list = read.getView().findViewById(R.id.rc_read_content);
        RecyclerView.ViewHolder holder = read.chapterAdapter.onCreateViewHolder(list, 0);
        read.chapterAdapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** Multi-select takes at most five verses, a second tap drops one, and the shared text names the verses picked. */
    @Test
    public void multiSelectRangeRules() throws Exception {
        ReadFragment read = openRead();
        verse(read, 1).performClick();
        idle();
        read.readMenuPopup.getContentView().findViewById(R.id.tv_pop_multiselect).performClick();
        // 600 ms of looper time lets the multi-select bar show before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, read.multiSelectBottomLayout.getVisibility());
        // The verse the menu was opened on starts the selection.
        for (int i = 1; i < 6; i++) {
            // Positions 1 to 5 are tapped; the pending list then holds five verses, the most it
            // takes.
            tapRow(read, i);
        }
        assertEquals(5, read.chapterAdapter.pendingContents.size());
        // A second tap on position 1 drops the count from five to four, and the shared reference
        // then lists verses 1, 3, 4 and 5.
        tapRow(read, 1);
        assertEquals(4, read.chapterAdapter.pendingContents.size());
        read.multiSelectBottomLayout.findViewById(R.id.multi_sharetext_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_download).performClick();
        ClipboardManager clipboard = (ClipboardManager) read.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("In the beginning God created the heaven and the earth. And God said, Let there be light"));
        assertTrue(copied, copied.contains("-- Genesis 1:1,3,4,5"));
    }

    /** Search: a reference finds that verse first, a word finds at most 50 verses containing it, nonsense finds none. */
    @Test
    public void searchMatching() {
        SearchFragment search = new SearchFragment();
        // buildResults is called on a new fragment, without an activity. A reference such as "John
        // 3:16" puts that verse first, and a common word like "and" fills exactly 50 results, each
        // containing it.
        List<ChapterContent> found = SearchFragment.buildResults(search, "John 3:16");
        assertTrue(found.get(0).getContent().startsWith("For God so loved the world"));
        found = SearchFragment.buildResults(search, "and");
        assertEquals(50, found.size());
        for (ChapterContent c : found) {
            assertTrue(c.getContent(), c.getContent().toLowerCase().contains("and"));
        }
        // A string found in no verse gives an empty list, not null.
        assertTrue(SearchFragment.buildResults(search, "qwxzq").isEmpty());
    }

    /** Notes and highlights are kept per verse: a new colour replaces the old one, a removed highlight is gone, notes stay with their chapter. */
    @Test
    public void noteAndHighlightStorage() throws Exception {
        BookNoteDbManager db = BookNoteDbManager.getInstance();
        int user = UserManager.getInstance().getUserId();
        int edition = BibleDbHelper.getInstance().getCurrentBibleEditionId();
        get(db.saveHightlight(new Highlight(0, user, "", edition, 1, 1, 3, "#F5A623", 1L, 0), false));
        get(db.saveHightlight(new Highlight(0, user, "", edition, 1, 1, 3, "#4C9BF7", 2L, 0), false));
        // The two saves above are for the same verse with different colours; one highlight
        // remains, holding the second colour.
        assertEquals(1, get(db.getHighlights(1, 1)).size());
        assertEquals("#4C9BF7", get(db.getHighlight(1, 1, 3)).getColor());
        get(db.delHightlight(get(db.getHighlight(1, 1, 3))));
        // Deleting the highlight read back from the store leaves none in the chapter.
        assertTrue(get(db.getHighlights(1, 1)).isEmpty());

        get(db.saveBookNote(new BookNote(0, user, edition, "[]", 0, "first", 1, 1, 0, 0, 1L, 0), false));
        get(db.saveBookNote(new BookNote(0, user, edition, "[]", 0, "second", 1, 2, 0, 0, 2L, 0), false));
        // The two notes differ only in one argument, 1 and 2, and only "first" comes back for
        // chapter 1; both are kept overall.
        assertEquals("first", get(db.getBookNotes(1, 1)).get(0).getContent());
        assertEquals(2, get(db.getAllBookNotes()).size());
    }
}
