/*
 * Resets one clue's word on the crossword grid. It clears the grid's failed flag and empties the
 * letter and wrong mark of each cell in the word that is not marked correct. It then optionally
 * reselects the word's first cell and finally sets pendingRetry. Cells already marked correct keep
 * their letters, so a solved letter shared with a crossing word survives the reset.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.entity.crossword.CrossWordQuestionItemBean;

public final class CrossWordFillRunnable implements Runnable {
    public final CrossWordAdapter crossWordGrid;
    public final CrossWordQuestionItemBean question;
    public final boolean clearOthers;

    public CrossWordFillRunnable(CrossWordAdapter crossWordGrid, CrossWordQuestionItemBean question, boolean clearOthers) {
        this.crossWordGrid = crossWordGrid;
        this.question = question;
        this.clearOthers = clearOthers;
    }

    // Clears the unsolved cells of the question and optionally reselects its first cell.
    @Override
    public final void run() {
        CrossWordAdapter crossWordGrid = this.crossWordGrid;
        crossWordGrid.hasFailed = false;
        CrossWordQuestionItemBean question = this.question;
        boolean clearOthers = this.clearOthers;
        int i = 0;
        // For direction 0 the row start_x stays fixed and the column runs from start_y. For
        // example, start (2,3) with length 4 clears (2,3) through (2,6). Direction 1 instead walks
        // down the rows from start_x.
        if (question.direction == 0) {
            for (int offset = 0; offset < question.length; offset++) {
                CrossWordAdapter.CrossWordCell cell = crossWordGrid.cells[question.start_x][question.start_y + offset];
                if (!cell.isCorrect) {
                    cell.letter = null;
                    cell.isWrong = false;
                }
            }
        }
        if (question.direction == 1) {
            while (i < question.length) {
                CrossWordAdapter.CrossWordCell cell = crossWordGrid.cells[question.start_x + i][question.start_y];
                if (!cell.isCorrect) {
                    cell.letter = null;
                    cell.isWrong = false;
                }
                i++;
            }
        }
        if (clearOthers) {
            // The reselection uses the grid's current direction, not the question's own direction.
            crossWordGrid.selectCell(question.start_x, question.start_y, crossWordGrid.direction);
        }
        // pendingRetry is set only after the cells have been cleared.
        crossWordGrid.pendingRetry = true;
    }
}
