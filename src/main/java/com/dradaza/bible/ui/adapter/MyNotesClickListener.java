/*
 * One click handler shared by several screens: the int type picks the action, and target and
 * argument carry the objects that action needs, cast per case. Type 0 selects a check-in day. Type
 * 1 deletes a note, bookmark or highlight from the local database and the list, and type 2 renders
 * a verse card to a bitmap preview. Type 3 opens a plan tab with a part list, types 4 and 5
 * dismiss a dialog and start a quiz countdown, and type 6 marks the current plan part done and
 * moves on. Any other type delegates to ShareItemView.handleClick, and a type paired with the
 * wrong target class fails with ClassCastException at the first cast.
 */
package com.dradaza.bible.ui.adapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.plan.PlanStatusRequest;
import com.dradaza.bible.dao.note.BookMark;
import com.dradaza.bible.dao.note.BookNote;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.dao.note.Highlight;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.databinding.ShadowCardBinding;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.entity.note.MyNoteItemBean;
import com.dradaza.bible.ui.checkin.CheckInActivityNew;
import com.dradaza.bible.ui.collect.CollectVerseActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.home.v4.HomePlanPartFragment;
import com.dradaza.bible.ui.quiz.QuizDetailActivity;
import com.dradaza.bible.ui.quiz2.QuizHomeActivity;
import com.dradaza.bible.ui.read.MyNotesActivity;
import com.dradaza.bible.ui.read.PlanFinishObserver;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.MetricsUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.plan.PlanListViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.views.ShareItemView;

import java.util.ArrayList;
import java.util.Objects;

public final class MyNotesClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 each have their own case, and every other value, negative ones included,
     * reaches the share item case.
     */
    public final int type;

    /**
     * Object the chosen case acts on; its runtime class must match the type, e.g. a CheckInAdapter
     * for 0 or a ReadFragment for 6.
     */
    public final Object target;

    /**
     * Extra value for the case: the tapped check-in bean, a view holder, a card binding, a part
     * list, a dialog, the finished plan part or a checked-change listener.
     */
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheckInAdapter checkInAdapter = (CheckInAdapter) this.target;
                UserCheckInBean userCheckInBean = (UserCheckInBean) this.argument;
                Objects.requireNonNull(checkInAdapter);
                // Days after today are ignored, so neither the selected time, the callback nor the
                // list changes.
                if (checkInAdapter.isAfterToday(userCheckInBean.time)) {
                    return;
                }
                // The new time is stored before the full refresh below, so every row is rebound
                // after the selection has changed.
                checkInAdapter.selectedTime = userCheckInBean.time;
                CheckInAdapter.CheckInCallback checkInCallback = checkInAdapter.callback;
                if (checkInCallback != null) {
                    ((CheckInActivityNew) checkInCallback).bindCheckIn(userCheckInBean);
                }
                checkInAdapter.notifyDataSetChanged();
                return;
            case 1:
                MyNotesAdapter myNotesAdapter = (MyNotesAdapter) this.target;
                MyNotesAdapter.MyNoteViewHolder myNoteViewHolder = (MyNotesAdapter.MyNoteViewHolder) this.argument;
                Objects.requireNonNull(myNotesAdapter);
                // The swipe layout is closed first, whether or not a listener is set to perform
                // the delete.
                myNoteViewHolder.swipeLayout.close();
                MyNotesAdapter.NoteActionListener noteActionListener = myNotesAdapter.listener;
                if (noteActionListener != null) {
                    // The absolute position is read at click time, so it reflects rows removed
                    // since this holder was bound.
                    int absoluteAdapterPosition = myNoteViewHolder.getAbsoluteAdapterPosition();
                    MyNotesActivity myNotesActivity = (MyNotesActivity) noteActionListener;
                    // funcType selects the record kind: 1 deletes a note, 2 a bookmark and 3 a
                    // highlight. Any other value deletes nothing but still sends the delete event
                    // below.
                    int funcType = myNotesActivity.funcType;
                    if (funcType == 1) {
                        BookNote bookNote = new BookNote();
                        // The item is fetched from the activity's adapter by the current position
                        // and not from the holder, so that position must still be in range.
                        MyNoteItemBean myNoteItemBean = (MyNoteItemBean) myNotesActivity.notesAdapter.getItem(absoluteAdapterPosition);
                        bookNote.setNote_book_id(myNoteItemBean.getNoteBookId());
                        bookNote.setUser_id(myNoteItemBean.getUserId());
                        bookNote.setEdition_id(myNoteItemBean.getEditionId());
                        bookNote.setChapter(myNoteItemBean.getChapter());
                        bookNote.setSpace(myNoteItemBean.getSpace());
                        // The note is rebuilt from the item's ids, chapter and space, with its
                        // notebook serialized to JSON. It goes to the database manager before its
                        // row leaves the adapter.
                        bookNote.setNotebook(JsonPaserUtil.objectToJsonString(myNoteItemBean.getNotebook()));
                        BookNoteDbManager.getInstance().delBookNote(bookNote);
                        myNotesActivity.notesAdapter.remove(absoluteAdapterPosition);
                    } else if (funcType == 3) {
                        MyNoteItemBean myNoteItemBean2 = (MyNoteItemBean) myNotesActivity.notesAdapter.getItem(absoluteAdapterPosition);
                        Highlight highlight = new Highlight();
                        // A highlight is keyed by its highlight id and also carries the sentence,
                        // which the note and bookmark deletions do not set.
                        highlight.setHighlight_id(myNoteItemBean2.getHighlightId());
                        highlight.setUser_id(myNoteItemBean2.getUserId());
                        highlight.setEdition_id(myNoteItemBean2.getEditionId());
                        highlight.setChapter(myNoteItemBean2.getChapter());
                        highlight.setSpace(myNoteItemBean2.getSpace());
                        highlight.setSentence(myNoteItemBean2.getSentence());
                        BookNoteDbManager.getInstance().delHightlight(highlight);
                        myNotesActivity.notesAdapter.remove(absoluteAdapterPosition);
                    } else if (funcType == 2) {
                        MyNoteItemBean myNoteItemBean3 = (MyNoteItemBean) myNotesActivity.notesAdapter.getItem(absoluteAdapterPosition);
                        BookMark bookMark = new BookMark();
                        // A bookmark carries only its mark id, user, edition, chapter and space.
                        bookMark.setMark_id(myNoteItemBean3.getMarkId());
                        bookMark.setUser_id(myNoteItemBean3.getUserId());
                        bookMark.setEdition_id(myNoteItemBean3.getEditionId());
                        bookMark.setChapter(myNoteItemBean3.getChapter());
                        bookMark.setSpace(myNoteItemBean3.getSpace());
                        BookNoteDbManager.getInstance().delBookMark(bookMark);
                        myNotesActivity.notesAdapter.remove(absoluteAdapterPosition);
                    }
                    // Sent after every funcType, including one that matched no branch.
                    EventTracker.getInstance().sendSimpleEvent("read_myNotes_delete");
                    return;
                }
                return;
            case 2:
                CollectVerseActivity.VerseAdapter verseAdapter = (CollectVerseActivity.VerseAdapter) this.target;
                ShadowCardBinding shadowCardBinding = (ShadowCardBinding) this.argument;
                Objects.requireNonNull(verseAdapter);
                // The round radius is zero only while iconContainer is captured and is set back to
                // 6dp, converted to pixels, right after. The two calls must bracket screenShot.
                shadowCardBinding.priceImage.setRoundRadio(0.0f);
                CollectVerseActivity collectVerseActivity = verseAdapter.activity;
                Bitmap screenShot = Utils.screenShot(shadowCardBinding.iconContainer);
                // 0 is View.VISIBLE. The preview frame is shown with the captured bitmap, and
                // ViewClickListener with type 4 handles taps on it.
                collectVerseActivity.binding.flSecond.setVisibility(0);
                collectVerseActivity.binding.flSecond.setOnClickListener(new ViewClickListener((CollectVerseActivity) collectVerseActivity, 4));
                collectVerseActivity.binding.ivIcon.setImageBitmap(screenShot);
                shadowCardBinding.priceImage.setRoundRadio(MetricsUtils.dp2px(collectVerseActivity, 6.0f));
                return;
            case 3:
                // The clicked view plays no part here; only the fragment and the stored part list
                // are used.
                HomePlanPartFragment homePlanPartFragment = (HomePlanPartFragment) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                int defaultIndex = HomePlanPartFragment.defaultIndex;
                Objects.requireNonNull(homePlanPartFragment);
                Bundle bundle = new Bundle();
                // Index 0 goes under plan_part_index together with the whole part list as a
                // Serializable ArrayList.
                bundle.putInt("plan_part_index", 0);
                bundle.putSerializable("plan_parts", arrayList);
                homePlanPartFragment.navigateMainTab(1, bundle, 0, 0);
                return;
            case 4:
                QuizDetailActivity quizDetailActivity = (QuizDetailActivity) this.target;
                CommonTitleMessageDialog commonTitleMessageDialog = (CommonTitleMessageDialog) this.argument;
                int defaultQuizIndex = QuizDetailActivity.DEFAULT_INDEX;
                Objects.requireNonNull(quizDetailActivity);
                // The dialog is closed before the countdown starts, and startCountdown is passed
                // false.
                commonTitleMessageDialog.dismiss();
                quizDetailActivity.startCountdown(false);
                return;
            case 5:
                QuizHomeActivity quizHomeActivity = (QuizHomeActivity) this.target;
                CommonTitleMessageDialog commonTitleMessageDialog2 = (CommonTitleMessageDialog) this.argument;
                int noValue = QuizHomeActivity.NO_VALUE;
                Objects.requireNonNull(quizHomeActivity);
                commonTitleMessageDialog2.dismiss();
                // The quiz item is the one the activity has selected at click time, not one
                // captured with the listener.
                quizHomeActivity.openCountdown(quizHomeActivity.selectedQuizItem);
                return;
            case 6:
                ReadFragment readFragment = (ReadFragment) this.target;
                PartForDayPlan partForDayPlan = (PartForDayPlan) this.argument;
                int defaultFlag = ReadFragment.DEFAULT_FLAG;
                Objects.requireNonNull(readFragment);
                // plan_next is sent on every tap, even when the index check below fails.
                EventTracker.getInstance().sendSimpleEvent("plan_next");
                int partIndex = readFragment.planPartIndex;
                // Only an index inside planParts is marked finished. The part gets status 1, is
                // saved locally, and is reported to the server through a PlanStatusRequest
                // carrying the part's _id.
                if (partIndex >= 0 && partIndex < readFragment.planParts.size()) {
                    PartForDayPlan partForDayPlan2 = readFragment.planParts.get(readFragment.planPartIndex);
                    partForDayPlan2.setStatus(1);
                    // subscribe() with no observer starts the save and discards its result.
                    PlanDbManager.getInstance().savePlanPart(partForDayPlan2).subscribe();
                    // The view model comes from the fragment's own provider, so it is shared with
                    // other users of that fragment scope.
                    PlanListViewModel planListViewModel = (PlanListViewModel) ViewModelProviderHelper.getFragmentViewModelProvider(readFragment).get(PlanListViewModel.class);
                    int planListId = partForDayPlan2.get_id();
                    Objects.requireNonNull(planListViewModel);
                    PlanStatusRequest planStatusRequest = new PlanStatusRequest();
                    planStatusRequest.plan_list_id = planListId;
                    planStatusRequest.status = 1;
                    planListViewModel.apiClient.enqueueWithCache(planStatusRequest, ApiResponse.class, null);
                }
                // For example, with 3 parts and index 1 the index becomes 2 and that part is
                // shown. At index 2, the last, the plan's finished state is queried instead.
                if (readFragment.planPartIndex < readFragment.planParts.size() - 1) {
                    readFragment.planPartIndex++;
                    readFragment.showPlanPart();
                    return;
                } else {
                    PartForDayPlan partForDayPlan3 = readFragment.planParts.get(readFragment.planPartIndex);
                    // PlanFinishObserver receives the fragment and the part captured with this
                    // listener, not the one just looked up.
                    PlanDbManager.getInstance().isPlanFinished(partForDayPlan3.getPlan_id()).subscribe(new PlanFinishObserver(readFragment, partForDayPlan));
                    return;
                }
            default:
                ShareItemView shareItemView = (ShareItemView) this.target;
                ShareItemView.OnCheckedChangeListener onCheckedChangeListener = (ShareItemView.OnCheckedChangeListener) this.argument;
                // The clicked view is passed through along with the share item and its listener.
                ShareItemView.handleClick(shareItemView, onCheckedChangeListener, view);
                return;
        }
    }

    /**
     * The arguments come in a different order from the fields: target, argument, then type.
     */
    public MyNotesClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
