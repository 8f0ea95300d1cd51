/*
 * Checks the reading and search histories through their view models. Re-adding an entry moves it
 * to the front instead of duplicating it. Reading history is expected to survive into a fresh view
 * model on the same Application. The reading list is capped at 20 and the keyword list at 10, and
 * an empty keyword is dropped.
 */
package com.dradaza.bible.read;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dradaza.bible.entity.RecentHistoryItemBean;
import com.dradaza.bible.viewmodel.read.ReadHistoryViewModel;
import com.dradaza.bible.viewmodel.search.SearchHistoryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradaza.bible.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The histories the reading and search screens keep: chapters read (job 8) and search keywords
 * (job 9), through the screens' own view models.
 */
@RunWith(AppTestRunner.class)
public class ReadSearchHistoryTest {

    @Test
    public void recentReadingKeepsEachChapterOnceNewestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        ReadHistoryViewModel history = new ReadHistoryViewModel(app);
        history.addRecentHistory("Genesis", 1L, 1);
        history.addRecentHistory("John", 43L, 3);
        // Same chapter, id and space as the first call, so the list stays at two entries with
        // Genesis moved back to the front.
        history.addRecentHistory("Genesis", 1L, 1);

        // This is a new instance, so these checks hold only if the history is stored outside the
        // view model.
        ArrayList<RecentHistoryItemBean> items = new ReadHistoryViewModel(app).getRecentHistory();
        assertEquals(2, items.size());
        assertEquals("Genesis", items.get(0).getChapter());
        assertEquals(1L, items.get(0).getChapterId());
        assertEquals("John", items.get(1).getChapter());
        assertEquals(43L, items.get(1).getChapterId());
        assertEquals(3, items.get(1).getSpace());

        // Spaces 1 to 25 make 25 more distinct entries, 27 in all, and the cap trims them to 20
        // with the newest (space 25) first.
        for (int i = 1; i <= 25; i++) {
            history.addRecentHistory("Psalms", 19L, i);
        }
        items = history.getRecentHistory();
        assertEquals(20, items.size());
        assertEquals(25, items.get(0).getSpace());
    }

    @Test
    public void searchHistoryKeepsTenKeywordsAndIgnoresAnEmptyQuery() {
        SearchHistoryViewModel history = new SearchHistoryViewModel(RuntimeEnvironment.getApplication());
        history.addSearchKeyword("love");
        history.addSearchKeyword("faith");
        history.addSearchKeyword("");
        // Trace: love gives [love], faith gives [faith, love], the empty query is ignored, and
        // love again moves to the front, giving [love, faith].
        history.addSearchKeyword("love");
        assertEquals("[love, faith]", history.getSearchHistory().toString());

        // Two plus twelve keywords is 14, so only the 10 newest remain, with word11 first.
        for (int i = 0; i < 12; i++) {
            history.addSearchKeyword("word" + i);
        }
        ArrayList<String> keywords = history.getSearchHistory();
        assertEquals(10, keywords.size());
        assertEquals("word11", keywords.get(0));
    }
}
