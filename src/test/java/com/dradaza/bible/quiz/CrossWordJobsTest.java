/*
 * Walks the crossword job from the more tab through the loading screen, the level home, one solved
 * puzzle and the start of level 2. Each screen is built by hand from the intent the previous one
 * started, fetched with the shared next and nextPastAd helpers, while idleFor advances the main
 * looper between steps. The type helper stands in for the on-screen keyboard by clicking the key
 * whose label matches a letter. The puzzle is first given a wrong word, then solved by reading
 * each current question's answer. Finally the test checks that the stored data unlocks level 2,
 * that a fresh home colours the passed level, and that the next-level button opens level 2.
 */
package com.dradaza.bible.quiz;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.entity.crossword.CrossWordQuestionItemBean;
import com.dradaza.bible.entity.more.MoreItem;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.adapter.CrossWordAdapter;
import com.dradaza.bible.ui.crossword.CrossWordDetailActivity;
import com.dradaza.bible.ui.crossword.CrossWordHomeActivity;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.dradaza.bible.quiz.QuizJobsTest.idleFor;
import static com.dradaza.bible.quiz.QuizJobsTest.next;
import static com.dradaza.bible.quiz.QuizJobsTest.nextPastAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The crossword job: levels load, a puzzle is filled with the keyboard, and the next level opens. */
public class CrossWordJobsTest extends JobTest {
    /** Taps the keyboard key of a letter. */
    private static void type(CrossWordDetailActivity game, char letter) {
        // The keyboard is searched row by row and key by key; the first key whose text equals the
        // letter is clicked and the method returns. A letter with no key clicks nothing. A child
        // that is not a ViewGroup row, or a key that is not a TextView, throws ClassCastException.
        ViewGroup keyboard = game.binding5.crossInputView;
        for (int r = 0; r < keyboard.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
            for (int k = 0; k < row.getChildCount(); k++) {
                TextView key = (TextView) row.getChildAt(k);
                if (key.getText().toString().equals(String.valueOf(letter))) {
                    key.performClick();
                    return;
                }
            }
        }
    }

    /** Job 6, from the crossword entry of the more tab. */
    @Test
    public void solvesPuzzleAndOpensNextLevel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 4 is the one whose moreFragment receives the crossword item, and that item is
        // what starts the loading screen.
        main.switchTab(4, null, 0, 0);
        idleFor(100);
        main.moreFragment.handleMoreItem(new MoreItem(R.string.more_crossword, 4));
        CrossWordLoadDataActivity load = Robolectric.buildActivity(CrossWordLoadDataActivity.class,
                next(main, CrossWordLoadDataActivity.class)).setup().get();
        CrossWordHomeActivity home = Robolectric.buildActivity(CrossWordHomeActivity.class,
                next(load, CrossWordHomeActivity.class)).setup().get();
        // Before any play, level 1 is unlocked (1) and level 2 is locked (0); the home lists both
        // as its two rows.
        CrossWordBean levels = await(() -> home.crossWordBean);
        assertEquals(2, home.binding.infoLayout.getChildCount());
        assertEquals(1, levels.list.get(0).isUnLocked);
        assertEquals(0, levels.list.get(1).isUnLocked);

        home.binding.infoLayout.getChildAt(0).performClick();
        CrossWordDetailActivity game = Robolectric.buildActivity(CrossWordDetailActivity.class,
                next(home, CrossWordDetailActivity.class)).setup().get();
        CrossWordAdapter grid = game.gridAdapter;
        // the loading spinner's frame shows only while a screen says it loads; this one never does
        assertFalse(game.findViewById(R.id.loading_layout).isShown());
        // The grid's adapter position is row times 12 plus column, so the grid has 12 cells per
        // row; for example, row 1, column 3 is position 15.
        int first = grid.selectedRow * 12 + grid.selectedCol;
        type(game, 'G');
        idleFor(100);
        // the typed letter shows in its cell, readable, with room for it
        TextView typed = ((CrossWordAdapter.CellViewHolder) grid.recyclerView.findViewHolderForAdapterPosition(first)).textView;
        assertEquals("G", typed.getText().toString());
        assertTrue(shownWhole(typed, new Rect()) && unreadable(typed) == null);
        for (char c : "RACO".toCharArray()) {
            type(game, c);
        }
        // Five letters, G R A C O, go in from the first selected cell, and the cell at row 0,
        // column 4 must then be marked wrong.
        assertTrue(grid.cells[0][4].isWrong);
        idleFor(1100);
        for (int i = 0; i < 40 && !grid.allPassed; i++) {
            CrossWordQuestionItemBean q = grid.currentQuestion;
            // The index into the answer is the cursor's distance from the question's start: the
            // column minus start_y across (direction 0), otherwise the row minus start_x. A
            // question starting at column 2, with the cursor at column 5, types answer character
            // 3.
            int at = grid.direction == 0 ? grid.selectedCol - q.start_y : grid.selectedRow - q.start_x;
            type(game, q.answer.charAt(at));
            idleFor(1100);
        }
        assertTrue(grid.allPassed);
        assertEquals(View.VISIBLE, game.binding5.bottomLayout.getVisibility());
        // The lambda reads the stored levels again on each try and gives true only once level 2
        // has isUnLocked 1; until then it gives null.
        await(() -> {
            CrossWordBean[] saved = new CrossWordBean[1];
            game.viewModel.getCrossWordBean().subscribe(b -> saved[0] = b);
            return await(() -> saved[0]).list.get(1).isUnLocked == 1 ? true : null;
        });
        // The level list shows the passed level in the active colour.
        CrossWordHomeActivity again = Robolectric.buildActivity(CrossWordHomeActivity.class).setup().get();
        // The new home fills its list asynchronously, so this waits for both rows before reading
        // the first level's name.
        TextView passed = await(() -> again.binding.infoLayout.getChildCount() == 2
                ? (TextView) again.binding.infoLayout.getChildAt(0).findViewById(R.id.level_name) : null);
        assertEquals(again.getColor(R.color.color_active), passed.getCurrentTextColor());
        game.findViewById(R.id.tv_next_level).performClick();
        // nextPastAd closes an interstitial if one is started first, then returns the crossword
        // screen's intent, whose level must be 2.
        Intent level2 = nextPastAd(game, CrossWordDetailActivity.class);
        assertEquals(2, ((CrossWordItemBean) level2.getSerializableExtra("extra_game_data")).level);
    }
}
