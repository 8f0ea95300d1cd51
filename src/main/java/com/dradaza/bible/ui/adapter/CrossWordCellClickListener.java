/*
 * Handles a tap on one crossword grid cell by giving haptic feedback and then, only while the
 * puzzle is neither fully passed nor failed, changing the selection. Tapping the cell that is
 * already selected flips the direction if it is a crossing cell. Tapping any other cell selects it
 * with a chosen direction. The grid adapter holds all the shared state read and written here: the
 * cells, the selected row and column, the direction, the current question and the listener. After
 * either branch, the listener is asked to show the current question and to refresh the show
 * button.
 */
package com.dradaza.bible.ui.adapter;

import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.dradaza.bible.entity.crossword.CrossWordQuestionItemBean;
import com.dradaza.bible.ui.crossword.CrossWordDetailActivity;

public final class CrossWordCellClickListener implements View.OnClickListener {
    public final CrossWordAdapter grid;
    public final int row, col;
    public final CrossWordAdapter.CrossWordCell cell;

    public CrossWordCellClickListener(CrossWordAdapter grid, int row, int col, CrossWordAdapter.CrossWordCell cell) {
        this.grid = grid; this.row = row; this.col = col; this.cell = cell;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        CrossWordAdapter crossWordGrid = this.grid;
        // Once the puzzle is all passed or has failed, a tap only vibrates and changes nothing.
        if (!crossWordGrid.allPassed && !crossWordGrid.hasFailed) {
            if (row == crossWordGrid.selectedRow && col == crossWordGrid.selectedCol) {
                // Tapping the selected crossing cell again flips the direction.
                if (cell.direction == 2) {
                    // Direction 0 picks the across clue and 1 the down clue, as the next line
                    // shows. Any value other than 0 becomes 0.
                    int i = crossWordGrid.direction == 0 ? 1 : 0;
                    crossWordGrid.direction = i;
                    crossWordGrid.currentQuestion = i == 0 ? cell.acrossClue : cell.downClue;
                    crossWordGrid.notifyDataSetChanged();
                }
            } else {
                CrossWordAdapter crossWordAdapter = crossWordGrid;
                int targetRow = row;
                int targetCol = col;
                CrossWordAdapter.CrossWordCell crossWordCell = crossWordAdapter.cells[targetRow][targetCol];
                // A cell on a single word keeps that word's direction. Only crossing cells, marked
                // 2, go through the choice below, starting from across (0).
                int newDirection = crossWordCell.direction;
                if (newDirection == 2) {
                    newDirection = 0;
                    // A crossing cell follows the word it shares with the current cell,
                    // otherwise the direction depends on which words are solved or empty.
                    resolve:
                    {
                        // When the selected cell is itself a crossing, this shared-word check is
                        // skipped. For example, if the selected cell lies only on across clue A
                        // and the tapped crossing also has across clue A, the direction stays 0.
                        CrossWordAdapter.CrossWordCell currentCell = crossWordAdapter.currentCell();
                        if (currentCell.direction != 2) {
                            CrossWordQuestionItemBean currentAcross = currentCell.acrossClue;
                            if (currentAcross != null && currentAcross == crossWordCell.acrossClue) {
                                break resolve;
                            }
                            CrossWordQuestionItemBean currentDown = currentCell.downClue;
                            if (currentDown != null && currentDown == crossWordCell.downClue) {
                                newDirection = 1;
                                break resolve;
                            }
                        }
                        // A clue counts as solved when isRight is 1.
                        boolean acrossRight = crossWordCell.acrossClue.isRight == 1;
                        boolean downRight = crossWordCell.downClue.isRight == 1;
                        boolean acrossEmpty = true;
                        // Across letters run along the second index from start_y, and down letters
                        // run along the first index from start_x.
                        for (int k = 0; k < crossWordCell.acrossClue.length; k++) {
                            if (!TextUtils.isEmpty(crossWordAdapter.cells[crossWordCell.acrossClue.start_x][crossWordCell.acrossClue.start_y + k].letter)) {
                                acrossEmpty = false;
                                break;
                            }
                        }
                        boolean downEmpty = true;
                        for (int k = 0; k < crossWordCell.downClue.length; k++) {
                            if (!TextUtils.isEmpty(crossWordAdapter.cells[crossWordCell.downClue.start_x + k][crossWordCell.downClue.start_y].letter)) {
                                downEmpty = false;
                                break;
                            }
                        }
                        // The condition reduces to this: choose down when down is unsolved and
                        // either across is solved or exactly one of the two words has any letter.
                        // For example, with neither solved, across partly filled and down empty,
                        // the result is down. If both are empty, it stays across.
                        if (acrossRight && !downRight || (!acrossRight || !downRight) && !downRight && (!downEmpty || !acrossEmpty)
                                && (downEmpty || acrossEmpty) && (!downEmpty && acrossEmpty || downEmpty)) {
                            newDirection = 1;
                        }
                    }
                }
                crossWordAdapter.selectCell(targetRow, targetCol, newDirection);
            }
            // The listener is cast to CrossWordDetailActivity, so any listener set on the grid
            // must be that activity.
            CrossWordAdapter.CrossWordListener painterListener = grid.mListener;
            if (painterListener != null) {
                ((CrossWordDetailActivity) painterListener).showQuestion(grid.currentQuestion);
            }
            CrossWordAdapter.CrossWordListener buttonListener = grid.mListener;
            if (buttonListener != null) {
                ((CrossWordDetailActivity) buttonListener).updateShowButtonVisibility();
            }
        }
    }
}
