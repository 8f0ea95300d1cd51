/*
 * Checks the local data layer as the app uses it: BibleDbHelper.init must run before DaoManager
 * queries, so each Bible test calls it itself instead of relying on test order. Verse queries take
 * a book id, a chapter and an optional verse range, and come back as ChapterContent rows. The
 * voice test saves ad-unlock records into VoiceDaoManager's Room database and asks whether each
 * type and profile pair is still unlocked, judged from its saved add time.
 */
package com.dradaza.bible.dao;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.voice.VoiceAdUnlockedModel;
import com.dradaza.bible.dao.voice.VoiceDaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradaza.bible.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The local data as the app reads it: the bundled Bible text copied into place on first start and
 * read back by book and chapter, verse ranges, and the voice ad-unlock period.
 */
@RunWith(AppTestRunner.class)
public class BibleDataTest {

    @Test
    public void firstStartCopiesTheBibleAndReadsAChapter() {
        Application app = RuntimeEnvironment.getApplication();
        BibleDbHelper.getInstance().init(app);

        String path = ((SQLiteDatabase) BibleDbHelper.getInstance().getDaoSession().getDatabase().getRawDatabase()).getPath();
        // The copied database sits in the app's databases directory under the name bible-db.
        assertTrue(path.endsWith("/databases/bible-db") && new File(path).exists());
        // Book 43, chapter 3; each row's getChapter holds the book name and getSentence the verse
        // number as text.
        List<ChapterContent> john3 = DaoManager.getInstance().queryInChapterContent(43L, 3);
        assertEquals(36, john3.size());
        assertEquals("John", john3.get(0).getChapter());
        assertEquals("1", john3.get(0).getSentence());
        // Rows start at verse 1, so index 15 is verse 16.
        assertTrue(john3.get(15).getContent().startsWith("For God so loved the world"));
        assertEquals("Genesis", DaoManager.getInstance().getChapterTextWithId(1L));
        // The first row for book 19 carries a count of 150.
        assertEquals(150, DaoManager.getInstance().queryInBookChapter(19L).get(0).getCount());
    }

    @Test
    public void verseRangesCompareVerseNumbersAsNumbers() {
        BibleDbHelper.getInstance().init(RuntimeEnvironment.getApplication());

        // As text, "10" and "11" sort before "9"; the range must still be verses 9, 10 and 11.
        List<ChapterContent> range = DaoManager.getInstance().queryInChapterContent(1L, 1, 9, 11);
        assertEquals(3, range.size());
        assertEquals("9", range.get(0).getSentence());
        assertEquals("11", range.get(2).getSentence());
        // to = 0 is the single verse from.
        List<ChapterContent> one = DaoManager.getInstance().queryInChapterContent(43L, 3, 16, 0);
        assertEquals(1, one.size());
        assertEquals("16", one.get(0).getSentence());
    }

    @Test
    public void aVoiceAdUnlockLastsThreeDays() throws Exception {
        VoiceDaoManager manager = VoiceDaoManager.getInstance();
        // 24 × 60 × 60 × 1000 = 86,400,000 ms.
        long day = 24L * 60 * 60 * 1000;
        VoiceAdUnlockedModel fresh = new VoiceAdUnlockedModel();
        fresh.setSpeech_type_id(1);
        fresh.setSpeech_profile_id(2);
        // One day old, inside the three-day period.
        fresh.setAddtime(System.currentTimeMillis() - day);
        VoiceAdUnlockedModel old = new VoiceAdUnlockedModel();
        old.setSpeech_type_id(1);
        old.setSpeech_profile_id(3);
        // Four days old, past the three-day period.
        old.setAddtime(System.currentTimeMillis() - 4 * day);

        // Room refuses the main thread, so the database work runs on a worker as in the app.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // get() blocks, so each save finishes before the next step, and an exception on the
            // worker comes back as an ExecutionException that fails the test.
            worker.submit((Callable<Long>) () -> manager.getVoiceDatabase().getAdUnlockedData().saveAdUnlockedModel(fresh)).get();
            worker.submit((Callable<Long>) () -> manager.getVoiceDatabase().getAdUnlockedData().saveAdUnlockedModel(old)).get();
            assertTrue(worker.submit(() -> manager.isAdUnlockedSync(1, 2)).get());
            assertFalse(worker.submit(() -> manager.isAdUnlockedSync(1, 3)).get());
            // No record was ever saved for profile 4, so it is not unlocked.
            assertFalse(worker.submit(() -> manager.isAdUnlockedSync(1, 4)).get());
        } finally {
            // Shutdown sits in finally so the worker thread ends even when an assertion fails.
            worker.shutdown();
        }
    }
}
