/*
 * Runs a crossword on a 7-row by 12-column grid, drawn as a RecyclerView with one item per square,
 * so adapter position = row * 12 + col. Each square links to the across and down clue objects it
 * belongs to. The adapter tracks the selected square, the typing direction and the current clue,
 * and checkCurrentWord compares each completed word with its formatted answer, marks it, and moves
 * on. When no unsolved clue remains, advanceToNextQuestion shows the pass panel on the detail
 * activity, stops its timer, sends an event, and saves the level as passed while unlocking the
 * next one. Sounds and activity updates happen only while mListener is set.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.dradaza.bible.entity.crossword.CrossWordBean;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.entity.crossword.CrossWordQuestionItemBean;
import com.dradaza.bible.ui.crossword.CrossWordDetailActivity;
import com.dradaza.bible.utils.CrossWordUtils;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;

import java.io.IOException;
import java.util.ArrayList;

public final class CrossWordAdapter extends RecyclerView.Adapter {
    /**
     * Grid width; it is also the span count of the layout and the stride that turns a position
     * into row and column.
     */
    private static final int COLS = 12;
    private static final int ROWS = 7;
    /**
     * Indexed [row][col]; a null entry is a blank square that belongs to no word. In clue objects,
     * start_x is a row and start_y is a column.
     */
    public CrossWordCell[][] cells = new CrossWordCell[ROWS][COLS];
    public ArrayList<CrossWordQuestionItemBean> questions = new ArrayList<>();
    /**
     * Both start at 0, which is why selectCell checks the previous cell for null before clearing
     * it.
     */
    public int selectedRow, selectedCol;
    /**
     * 0 means across and 1 means down; revealLetter also reads 2 as across.
     */
    public int direction = 0;

    public CrossWordQuestionItemBean currentQuestion;

    /**
     * Set once the last clue is solved; onBindViewHolder then stops drawing the current-clue
     * outline.
     */
    public boolean allPassed = false;
    public boolean hasFailed = false;
    /**
     * True when the last delayed check was scheduled for a crossing word rather than the word
     * being typed.
     */
    public boolean pendingRetry = false;
    /**
     * Every use casts this to CrossWordDetailActivity, so any listener set here must be that
     * activity.
     */
    public CrossWordListener mListener;
    public RecyclerView recyclerView;

    /**
     * Installs a 12-span grid layout so each grid row holds exactly one row of squares; the caller
     * still attaches the adapter.
     */
    public CrossWordAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), COLS));
        this.recyclerView = recyclerView;
    }

    /**
     * Checks the word or words through the selected square once all of their letters are filled.
     * tap is true for typed input: an unfinished word then moves the cursor on. revealLetter
     * passes false, so after a reveal the cursor stays put.
     */
    public final void checkCurrentWord(boolean tap) {
        CrossWordCell cell = currentCell();
        if (cell.direction == 0) {
            // A word already solved needs no check, and the cursor jumps straight to the next
            // unsolved clue.
            if (cell.acrossClue.isRight == 1) {
                advanceToNextQuestion();
                return;
            }
            StringBuffer sb = new StringBuffer();
            for (int k = 0; k < cell.acrossClue.length; k++) {
                CrossWordCell currCell = cells[cell.acrossClue.start_x][cell.acrossClue.start_y + k];
                // An empty square means the word isn't finished: nothing is marked.
                if (TextUtils.isEmpty(currCell.letter)) {
                    if (tap) {
                        moveToNextCell();
                    }
                    return;
                }
                sb.append(currCell.letter);
            }
            // The collected letters must equal the answer after CrossWordUtils.formatWord. A wrong
            // word is marked, and a check for that same word is scheduled one second later.
            if (sb.toString().equals(CrossWordUtils.formatWord(cell.acrossClue.answer))) {
                markCorrect(cell.acrossClue);
                advanceToNextQuestion();
            } else {
                markWrong(cell.acrossClue);
                postDelayedCheck(cell.acrossClue, true);
            }
            return;
        } else if (cell.direction == 1) {
            if (cell.downClue.isRight == 1) {
                advanceToNextQuestion();
                return;
            }
            StringBuffer sb = new StringBuffer();
            for (int k = 0; k < cell.downClue.length; k++) {
                CrossWordCell currCell = cells[cell.downClue.start_x + k][cell.downClue.start_y];
                if (TextUtils.isEmpty(currCell.letter)) {
                    if (tap) {
                        moveToNextCell();
                    }
                    return;
                }
                sb.append(currCell.letter);
            }
            if (sb.toString().equals(CrossWordUtils.formatWord(cell.downClue.answer))) {
                markCorrect(cell.downClue);
                advanceToNextQuestion();
            } else {
                markWrong(cell.downClue);
                postDelayedCheck(cell.downClue, true);
            }
            return;
        } else {
            // The cell belongs to both an across and a down word: check both.
            boolean isAcrossFull = false;
            if (cell.acrossClue.isRight == 1) {
                isAcrossFull = true;
            } else {
                // isNeedWait separates an unfinished word, which is left alone, from a full but
                // wrong one, which is marked wrong.
                boolean isNeedWait = false;
                StringBuffer sb = new StringBuffer();
                for (int k = 0; k < cell.acrossClue.length; k++) {
                    CrossWordCell currCell = cells[cell.acrossClue.start_x][cell.acrossClue.start_y + k];
                    if (TextUtils.isEmpty(currCell.letter)) {
                        isNeedWait = true;
                        break;
                    }
                    sb.append(currCell.letter);
                }
                if (sb.toString().equals(CrossWordUtils.formatWord(cell.acrossClue.answer))) {
                    markCorrect(cell.acrossClue);
                    isAcrossFull = true;
                } else if (!isNeedWait) {
                    markWrong(cell.acrossClue);
                    // hasCurrent is true only for the word in the current direction, so a wrong
                    // crossing word sets pendingRetry.
                    if (direction == 0) {
                        postDelayedCheck(cell.acrossClue, true);
                    } else {
                        postDelayedCheck(cell.acrossClue, false);
                    }
                }
            }
            boolean isDownFull = false;
            if (cell.downClue.isRight == 1) {
                isDownFull = true;
            } else {
                boolean isNeedWait = false;
                StringBuffer sb = new StringBuffer();
                for (int k = 0; k < cell.downClue.length; k++) {
                    CrossWordCell currCell = cells[cell.downClue.start_x + k][cell.downClue.start_y];
                    if (TextUtils.isEmpty(currCell.letter)) {
                        isNeedWait = true;
                        break;
                    }
                    sb.append(currCell.letter);
                }
                if (sb.toString().equals(CrossWordUtils.formatWord(cell.downClue.answer))) {
                    markCorrect(cell.downClue);
                    isDownFull = true;
                } else if (!isNeedWait) {
                    markWrong(cell.downClue);
                    if (direction == 1) {
                        postDelayedCheck(cell.downClue, true);
                    } else {
                        postDelayedCheck(cell.downClue, false);
                    }
                }
            }
            // For direction 0 or 1, the cursor advances exactly when the word in that direction is
            // solved; otherwise a typed letter only moves the cursor. Example: direction 0, down
            // word just solved, across word still unfinished → moveToNextCell.
            if (isDownFull) {
                if (direction == 1) {
                    advanceToNextQuestion();
                } else {
                    if (isAcrossFull) {
                        advanceToNextQuestion();
                    } else {
                        if (tap) {
                            moveToNextCell();
                        }
                    }
                }
            } else {
                if (isAcrossFull && direction == 0) {
                    advanceToNextQuestion();
                } else {
                    if (tap) {
                        moveToNextCell();
                    }
                }
            }
        }
    }

    /**
     * The runnable is posted on the grid view to run 1000 ms later, and it receives the word and
     * the hasCurrent flag.
     */
    public final void postDelayedCheck(CrossWordQuestionItemBean question, boolean hasCurrent) {
        pendingRetry = !hasCurrent;
        recyclerView.postDelayed(new CrossWordFillRunnable(this, question, hasCurrent), 1000L);
    }

    /**
     * Moves the highlight and takes the current clue from the new direction. If the target is a
     * blank square, the stored position still changes, but direction and clue stay as they were
     * and nothing is redrawn.
     */
    public final void selectCell(int row, int col, int direction) {
        CrossWordCell prevCell = cells[selectedRow][selectedCol];
        if (prevCell != null) {
            prevCell.selected = false;
        }
        selectedRow = row;
        selectedCol = col;
        CrossWordCell cell = cells[row][col];
        if (cell != null) {
            cell.selected = true;
            this.direction = direction;
            // Direction 0 picks the across clue and any other value the down clue.
            currentQuestion = direction == 0 ? cell.acrossClue : cell.downClue;
            notifyDataSetChanged();
        }
    }

    /**
     * Writes the answer letter into the selected square and re-checks its word without moving the
     * cursor; returns false if the square was already revealed.
     */
    public final boolean revealLetter() {
        CrossWordCell currCell = currentCell();
        if (currCell.revealed) {
            return false;
        }
        String letter;
        // Down words index the answer by row offset. Example: a clue starting at row 2 with row 4
        // selected gives offset 2, the third letter.
        if (direction != 2 && direction != 0) {
            int offsetY = selectedRow - currCell.downClue.start_x;
            letter = currCell.downClue.answer.substring(offsetY, offsetY + 1);
        } else {
            // Across words index by column offset. Example: start_y 5 with column 7 selected gives
            // the third letter.
            int offsetX = selectedCol - currCell.acrossClue.start_y;
            letter = currCell.acrossClue.answer.substring(offsetX, offsetX + 1);
        }
        currCell.letter = CrossWordUtils.format(letter);
        currCell.revealed = true;
        checkCurrentWord(false);
        if (mListener != null) {
            ((CrossWordDetailActivity) mListener).updateShowButtonVisibility();
        }
        // Redraws just this square; row * COLS + col is its adapter position, e.g. row 2, col 3 →
        // 27.
        notifyItemChanged(selectedRow * COLS + selectedCol);
        return true;
    }

    /**
     * Flags each square of the word as wrong except squares already solved by a crossing word, so
     * a shared correct letter keeps its look. Also sets hasFailed and resets the clue to unsolved,
     * then plays the failure sound from assets; an asset that fails to open is only logged.
     */
    public final void markWrong(CrossWordQuestionItemBean question) {
        for (int k = 0; k < question.length; k++) {
            CrossWordCell cell;
            if (question.direction == 0) {
                cell = cells[question.start_x][question.start_y + k];
            } else {
                cell = cells[question.start_x + k][question.start_y];
            }
            if (!cell.isCorrect) {
                cell.isWrong = true;
            } else {
                cell.isWrong = false;
            }
        }
        hasFailed = true;
        question.isRight = 0;
        notifyDataSetChanged();
        if (mListener != null) {
            CrossWordDetailActivity activity = (CrossWordDetailActivity) mListener;
            try {
                AssetFileDescriptor descriptor = activity.getAssets().openFd("crossword/bgms/crossword_failed.mp3");
                activity.sfxPlayer.play(descriptor);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks every square of the word correct and clears any wrong flag, including squares shared
     * with a crossing word. Sets the clue's isRight to 1 and plays the success sound.
     */
    public final void markCorrect(CrossWordQuestionItemBean question) {
        for (int k = 0; k < question.length; k++) {
            CrossWordCell cell;
            if (question.direction == 0) {
                cell = cells[question.start_x][question.start_y + k];
            } else {
                cell = cells[question.start_x + k][question.start_y];
            }
            cell.isCorrect = true;
            cell.isWrong = false;
        }
        question.isRight = 1;
        notifyDataSetChanged();
        if (mListener != null) {
            CrossWordDetailActivity activity = (CrossWordDetailActivity) mListener;
            try {
                AssetFileDescriptor descriptor = activity.getAssets().openFd("crossword/bgms/crossword_succeed.mp3");
                activity.sfxPlayer.play(descriptor);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Steps one square along the current word, wrapping to its first square at the end of the word
     * or the grid edge. Example: an across word with start_y 3 and length 4 covers columns 3 to 6;
     * from column 6 the next column, 7, equals 3 + 4, so it wraps back to column 3.
     */
    public final void moveToNextCell() {
        if (direction == 0) {
            if (selectedCol + 1 != COLS
                    && selectedCol + 1 != currentQuestion.start_y + currentQuestion.length) {
                selectCell(selectedRow, selectedCol + 1, 0);
            } else {
                selectCell(selectedRow, currentQuestion.start_y, 0);
            }
        } else {
            if (selectedRow + 1 != ROWS
                    && selectedRow + 1 != currentQuestion.start_x + currentQuestion.length) {
                selectCell(selectedRow + 1, selectedCol, 1);
            } else {
                selectCell(currentQuestion.start_x, selectedCol, 1);
            }
        }

        if (mListener != null) {
            ((CrossWordDetailActivity) mListener).updateShowButtonVisibility();
        }
    }

    /**
     * Looks for the next unsolved clue in list order, starting with the selected square's own clue
     * and wrapping around. Example: with 5 clues and current index 3, it checks 3, 4, 0, 1, 2. If
     * one is found, it is selected and shown; if none is, the level is passed.
     */
    public final void advanceToNextQuestion() {
        CrossWordCell currCell = currentCell();
        CrossWordQuestionItemBean currentQuestion = direction == 0 ? currCell.acrossClue : currCell.downClue;
        int index = questions.indexOf(currentQuestion);
        // A clue that isn't in the list stops the search with nothing changed.
        if (index == -1) {
            return;
        }
        CrossWordQuestionItemBean nextQuestion = null;
        for (int i = index; i < index + questions.size(); i++) {
            nextQuestion = questions.get(i % questions.size());
            if (nextQuestion.isRight == 0) {
                break;
            }
        }
        // nextQuestion holds the last clue checked, so isRight is tested again to tell a found
        // clue from a full loop of solved ones.
        if (nextQuestion != null && nextQuestion.isRight == 0) {
            selectCell(nextQuestion.start_x, nextQuestion.start_y, nextQuestion.direction);
            // this.currentQuestion is the field that selectCell has just updated, not the local
            // variable with the same name.
            if (mListener != null) {
                ((CrossWordDetailActivity) mListener).showQuestion(this.currentQuestion);
            }
            return;
        }
        // Every non-blank square is shown solved and unselected when the level is passed.
        for (int j = 0; j < cells.length; j++) {
            for (int k = 0; k < cells[j].length; k++) {
                CrossWordCell cell = cells[j][k];
                if (cell != null) {
                    cell.selected = false;
                    cell.isCorrect = true;
                    cell.isWrong = false;
                }
            }
        }
        allPassed = true;
        if (mListener != null) {
            ((CrossWordDetailActivity) mListener).showQuestion(this.currentQuestion);
        }
        if (mListener != null) {
            CrossWordDetailActivity activity = (CrossWordDetailActivity) mListener;
            try {
                AssetFileDescriptor descriptor = activity.getAssets().openFd("crossword/bgms/crossword_pass.mp3");
                activity.sfxPlayer.play(descriptor);
            } catch (IOException e) {
                e.printStackTrace();
            }
            EventTracker tracker = EventTracker.getInstance();
            String level = android.support.v4.media.b.f(new StringBuilder(), activity.gameData.level, "");
            long usedTime = activity.elapsedSeconds;
            Bundle bundle = new Bundle();
            bundle.putString("level", level);
            bundle.putLong("time", usedTime);
            tracker.sendEvent("CrossWord_Suc_Total", bundle);
            // The grid and the input are hidden, the pass panel slides in with the level and
            // today's date, and the game timer is stopped.
            activity.adPending = true;
            activity.binding5.rootFrame.setVisibility(View.GONE);
            activity.binding5.crossInputView.setVisibility(View.GONE);
            activity.binding5.bottomLayout.setVisibility(View.VISIBLE);
            activity.binding5.tipText.setText(String.format(activity.getString(R.string.quiz_encourage_pass_descr_2),
                    android.support.v4.media.b.f(new StringBuilder(), activity.gameData.level, ""),
                    TimeUtils.getDateString(System.currentTimeMillis())));
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.cross_enter_anim);
            activity.binding5.bottomLayout.startAnimation(animation);
            activity.timer.cancel();
            CrossWordItemBean item = activity.gameData;
            // The in-memory level is marked fully solved and passed before saving, and the save
            // lambda writes this same object.
            item.rightCount = item.list.size();
            CrossWordItemBean passedItem = activity.gameData;
            passedItem.isPass = 1;
            CrossWordViewModel viewModel = activity.viewModel;
            io.reactivex.Single<CrossWordBean> source = viewModel.getCrossWordBean();
            // Replaces the stored entry whose level matches with the passed item and sets
            // isUnLocked on the entry after it; the last level has nothing to unlock. The whole
            // bean is then written back as JSON to the view model's file path, and the write
            // result is returned.
            io.reactivex.functions.Function<CrossWordBean, Boolean> saveTask = bean -> {
                // The passed level is stored and the level after it unlocked.
                for (int i = 0; bean.list != null && i < bean.list.size(); i++) {
                    if (bean.list.get(i).level == passedItem.level) {
                        bean.list.set(i, passedItem);
                        if (i + 1 < bean.list.size()) {
                            bean.list.get(i + 1).isUnLocked = 1;
                        }
                    }
                }
                return FileIOUtils.writeFileFromString(viewModel.getCrossWordFilePath(), new Gson().toJson(bean));
            };
            // Subscribing starts the load-and-save; no result or error handler is attached here.
            new io.reactivex.internal.operators.single.SingleMap<>(source, saveTask).subscribe();
            // Mode 1 uses the plain emphasis colours and any other mode the _dark ones.
            if (Utils.getCurrentMode() == 1) {
                activity.binding5.answerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
                activity.binding5.tipText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            } else {
                activity.binding5.answerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
                activity.binding5.tipText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = android.support.v4.media.c.d(parent, R.layout.layout_cross_word_game_item, parent, false);
        return new CellViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CellViewHolder holder = (CellViewHolder) viewHolder;
        holder.selectionView.setVisibility(View.GONE);
        // Example: position 30 → row 2, column 6.
        int row = position / COLS;
        int col = position % COLS;
        CrossWordCell cell = cells[row][col];
        holder.textView.setBackground(null);
        holder.textView.setText("");
        if (cell == null) {
            return;
        }
        holder.textView.setText(cell.letter);
        holder.textView.setTextColor(
            ColorAndMarketUtils.getColor(
                Utils.getCurrentMode() == 1 ? 
                R.color.color_white : R.color.color_high_emphasis));

        holder.selectionView.setBackgroundResource(
            Utils.getCurrentMode() == 1 ? 
            R.drawable.img_cross_word_item_select : R.drawable.img_cross_word_item_select_dark);

        if (cell.selected) {
            holder.textView
                .setBackgroundResource(
                    Utils.getCurrentMode() == 1 ? 
                    R.drawable.img_cross_word_item_select : R.drawable.img_cross_word_item_select_dark);
        } else {
            holder.textView.setBackgroundResource(R.drawable.img_cross_word_item_def);
            if (cell.isCorrect) {
                holder.textView.setBackgroundResource(
                    Utils.getCurrentMode() == 1 ? 
                    R.drawable.img_cross_word_item_succeed : R.drawable.img_cross_word_item_succeed_dark);
                holder.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white));
            }
            if (cell.isWrong) {
                holder.textView
                    .setBackgroundResource(
                        Utils.getCurrentMode() == 1 ? 
                        R.drawable.img_cross_word_item_failed : R.drawable.img_cross_word_item_failed_dark);
                holder.textView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_white));
            }
        }
        // The outline covers every square of the current clue in the current direction; clues are
        // compared by reference.
        if (!allPassed) {
            if (direction == 0) {
                if (currentQuestion == cell.acrossClue) {
                    holder.selectionView.setVisibility(View.VISIBLE);
                }
            } else {
                if (currentQuestion == cell.downClue) {
                    holder.selectionView.setVisibility(View.VISIBLE);
                }
            }
        }
        // A new listener is created on each bind and carries this square's row, column and cell.
        holder.textView.setOnClickListener(new CrossWordCellClickListener(this, row, col, cell));
    }

    /**
     * The cell at the selected position; checks, reveals and advancing all act on it.
     */
    public final CrossWordCell currentCell() {
        return cells[selectedRow][selectedCol];
    }

    @Override
    public final int getItemCount() {
        // Always 84 items, one for each square, blank or not.
        return ROWS * COLS;
    }

    public final class CellViewHolder extends RecyclerView.ViewHolder {
        public View selectionView;
        public TextView textView;

        public CellViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_game);
            selectionView = itemView.findViewById(R.id.view_game_select);
        }
    }

    public interface CrossWordListener {
        void showQuestion(CrossWordQuestionItemBean question);
    }

    public static final class CrossWordCell {
        public boolean selected;
        public boolean isCorrect;
        public boolean isWrong;
        public boolean revealed;

        public String letter;
        // 0: across word only, 1: down word only, otherwise both
        public int direction;
        /**
         * A clue object is shared by every square of its word, so reference equality identifies
         * the word.
         */
        public CrossWordQuestionItemBean acrossClue;
        public CrossWordQuestionItemBean downClue;
    }

}
