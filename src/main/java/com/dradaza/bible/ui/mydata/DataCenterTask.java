/*
 * Drives the data-center screen. Action 0 walks a chain of blocking loads through MyDataViewModel
 * and posts each view update to the main thread through TaskService; action 1 and every other
 * value only unlock a step on DataCenterActivity. Each stage of action 0 binds its own card and
 * uses the numbers it just loaded to decide whether the next stage runs. Several stages also post
 * further step tasks: this class with action 2, StepThreeFourTask, StepFourFiveTask and
 * CheckinLoadTask. Every exit from action 0 turns the loading flag off, writes a MyDataState
 * snapshot to CacheStore and posts showFirstStepEncourage.
 */
package com.dradaza.bible.ui.mydata;

import android.text.TextUtils;

import com.dradaza.bible.ui.ArgumentTask;

import com.dradaza.bible.App;
import com.dradaza.bible.api.CacheStore;
import com.dradaza.bible.api.response.team.GroupStatsResponse;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.note.BookNote;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.entity.ShareCountBean;
import com.dradaza.bible.entity.checkin.CheckinBean;
import com.dradaza.bible.entity.pray.PrayCountBean;
import com.dradaza.bible.entity.read.ReadCountBean;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.entity.voice.VoiceCount;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.views.UserCircleCoverView;
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * One instance carries one action and does its work in run(), so the same activity can receive
 * several instances, as action 0 does when it posts action 2.
 */
public final class DataCenterTask implements Runnable {

    /**
     * 0 runs the full staged load, 1 unlocks step 3, and any other value unlocks step 2 and
     * records it in unlockedSteps.
     */
    public final int action;
    /**
     * Gives the task its view model, bindings and isFinishing() state; the task reads and writes
     * view model fields directly.
     */
    public final DataCenterActivity activity;

    public DataCenterTask(DataCenterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Dispatches on action; only action 0 changes view model state and the cache, the others touch
     * a single step.
     */
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Loads the sections one after another; a section is only loaded when the previous one has data.
                // Whatever was loaded is cached at the end.
                DataCenterActivity activity = this.activity;
                int noStep = DataCenterActivity.noStep;
                ((MyDataViewModel) activity.getViewModel()).loading.postValue(true);
                // Cleared before any stage runs so that steps recorded by an earlier run (the
                // default branch adds to this collection) do not carry over into this one.
                activity.unlockedSteps.clear();
                MyDataViewModel viewModel = activity.getViewModel();
                // Each load call fills a field on the view model before returning, and the task
                // reads that field right after, so the read must follow the call.
                viewModel.loadReadCount();
                ReadCountBean readCountBean = viewModel.readCount;
                // The bean is captured now and handed to ArgumentTask, so the main thread gets
                // this reference even if the view model field is reassigned later.
                TaskService.getInstance().runInMainThread(new ArgumentTask(activity, readCountBean, 8));
                MyDataViewModel viewModel2 = activity.getViewModel();
                viewModel2.loadCheckinRange();
                viewModel2.loadCheckinWeek(-1L);
                ArrayList<CheckinBean> arrayList = viewModel2.checkins;
                MyDataViewModel viewModel3 = activity.getViewModel();
                viewModel3.loadPrayCount();
                PrayCountBean prayCountBean = viewModel3.prayCount;
                // First of several isFinishing() checks: once the activity is closing no further
                // stage is loaded, but whatever was gathered so far is still cached.
                if (activity.isFinishing()) {
                    ((MyDataViewModel) activity.getViewModel()).loading.postValue(false);
                    MyDataViewModel cacheViewModel = activity.getViewModel();
                    Objects.requireNonNull(cacheViewModel);
                    MyDataViewModel.MyDataState cacheState = new MyDataViewModel.MyDataState();
                    cacheState.checkinTotal = cacheViewModel.checkinTotal;
                    cacheState.checkinStreak = cacheViewModel.checkinStreak;
                    cacheState.checkins = cacheViewModel.checkins;
                    cacheState.prayCount = cacheViewModel.prayCount;
                    cacheState.readCount = cacheViewModel.readCount;
                    cacheState.voiceCount = cacheViewModel.voiceCount;
                    cacheState.shareCount = cacheViewModel.shareCount;
                    cacheState.planItems = cacheViewModel.planItems;
                    cacheState.groupProgressTotal = cacheViewModel.groupProgressTotal;
                    cacheState.groupProgressDone = cacheViewModel.groupProgressDone;
                    cacheState.loadCounter = cacheViewModel.loadCounter;
                    cacheState.errorCount = cacheViewModel.errorCount;
                    // The snapshot assigns the view model's field references into a fresh
                    // MyDataState, serialises it to JSON and stores it under
                    // data_center_cache_key; the same block repeats at every exit of action 0.
                    String cacheJson = JsonPaserUtil.objectToJsonString(cacheState);
                    LogUtils.i("setDataCenterCache content = " + cacheJson);
                    CacheStore.saveCache(App.instance, cacheJson, "data_center_cache_key");
                    TaskService.getInstance().runInMainThread(activity::showFirstStepEncourage);
                    return;
                }
                // The lambda reads checkinStreak from the view model when it runs on the main
                // thread, while the check-in list and pray bean are the values captured here.
                TaskService.getInstance().runInMainThread(() -> activity.bindCheckinAndPrayData(arrayList, activity.getViewModel().checkinStreak, prayCountBean));
                // The plan stage runs only with a non-null pray bean, a non-zero prayer total and
                // a non-zero check-in streak; otherwise control drops to the final cache write.
                if (prayCountBean != null && prayCountBean.getTotal() != 0 && ((MyDataViewModel) activity.getViewModel()).checkinStreak != 0) {
                    // Action 2 falls into the default branch, which unlocks step 2 on the main
                    // thread.
                    TaskService.getInstance().runInMainThread(new DataCenterTask(activity, 2));
                    MyDataViewModel viewModel5 = activity.getViewModel();
                    Objects.requireNonNull(viewModel5);
                    // Plans come straight from the local plan database; a null result becomes an
                    // empty list so the loop and the size check below never see null.
                    viewModel5.planItems = PlanDbManager.getInstance().getPlanDatabase().getPlanDao().getMePlan();
                    if (viewModel5.planItems == null) {
                        viewModel5.planItems = new ArrayList<>();
                    }
                    // Both counters are rebuilt from zero on every run, so repeated runs do not
                    // add up.
                    viewModel5.groupProgressTotal = 0;
                    viewModel5.groupProgressDone = 0;
                    for (int index = 0; index < viewModel5.planItems.size(); index++) {
                        int plan_id = viewModel5.planItems.get(index).getPlan_id();
                        long finishedPartCount = PlanDbManager.getInstance().getPlanDatabase().getPartForDayPlanDao().getFinishedPartCount(plan_id);
                        long totalPartCount = PlanDbManager.getInstance().getPlanDatabase().getPartForDayPlanDao().getTotalPartCount(plan_id);
                        // groupProgressTotal ends as the number of plans whose finished part count
                        // equals their total; parts 3/10, 10/10 and 5/10 give 1.
                        if (finishedPartCount == totalPartCount) {
                            viewModel5.groupProgressTotal++;
                        }
                        // Float division truncated to a whole percent, so 3 of 10 gives 30. A plan
                        // with 0 total parts gives 0/0 = NaN, which the int cast turns into 0, and
                        // the equality check above counts that plan as finished.
                        int percent = (int) ((((float) finishedPartCount) / ((float) totalPartCount)) * 100.0f);
                        // groupProgressDone starts at the first plan's percent, whatever it is,
                        // and only later plans below 100 and further along can raise it: with
                        // 3/10, 10/10 and 5/10 it goes 30, stays 30 because 100 is skipped, then
                        // becomes 50.
                        if (index == 0) {
                            viewModel5.groupProgressDone = percent;
                        } else if (percent < 100 && percent > viewModel5.groupProgressDone) {
                            viewModel5.groupProgressDone = percent;
                        }
                    }
                    List<PlanItem> list = viewModel5.planItems;
                    // The lambda reads both counters from the view model at run time; this method
                    // does not change them after this point.
                    TaskService.getInstance().runInMainThread(() -> activity.bindReadAndPlanData(readCountBean, list, viewModel5.groupProgressTotal, viewModel5.groupProgressDone));
                    // The voice stage needs a non-null read bean with a non-zero read_count and at
                    // least one plan; otherwise the run ends here with the cache write.
                    if (readCountBean == null || NumberUtils.String2Int(readCountBean.getRead_count()) == 0 || list == null || list.size() == 0) {
                        ((MyDataViewModel) activity.getViewModel()).loading.postValue(false);
                        MyDataViewModel cacheViewModel = activity.getViewModel();
                        Objects.requireNonNull(cacheViewModel);
                        MyDataViewModel.MyDataState cacheState = new MyDataViewModel.MyDataState();
                        cacheState.checkinTotal = cacheViewModel.checkinTotal;
                        cacheState.checkinStreak = cacheViewModel.checkinStreak;
                        cacheState.checkins = cacheViewModel.checkins;
                        cacheState.prayCount = cacheViewModel.prayCount;
                        cacheState.readCount = cacheViewModel.readCount;
                        cacheState.voiceCount = cacheViewModel.voiceCount;
                        cacheState.shareCount = cacheViewModel.shareCount;
                        cacheState.planItems = cacheViewModel.planItems;
                        cacheState.groupProgressTotal = cacheViewModel.groupProgressTotal;
                        cacheState.groupProgressDone = cacheViewModel.groupProgressDone;
                        cacheState.loadCounter = cacheViewModel.loadCounter;
                        cacheState.errorCount = cacheViewModel.errorCount;
                        String cacheJson = JsonPaserUtil.objectToJsonString(cacheState);
                        LogUtils.i("setDataCenterCache content = " + cacheJson);
                        CacheStore.saveCache(App.instance, cacheJson, "data_center_cache_key");
                        TaskService.getInstance().runInMainThread(activity::showFirstStepEncourage);
                        return;
                    }
                    // Queued on the main thread before the voice load starts, so it runs ahead of
                    // the voice binding posted below.
                    TaskService.getInstance().runInMainThread(new StepThreeFourTask(activity, 1));
                    MyDataViewModel viewModel6 = activity.getViewModel();
                    viewModel6.loadVoiceCount();
                    VoiceCount voiceCount = viewModel6.voiceCount;
                    // Checked after the voice load, so a load that outlasts the activity stops the
                    // chain here and caches what was gathered.
                    if (activity.isFinishing()) {
                        ((MyDataViewModel) activity.getViewModel()).loading.postValue(false);
                        MyDataViewModel cacheViewModel = activity.getViewModel();
                        Objects.requireNonNull(cacheViewModel);
                        MyDataViewModel.MyDataState cacheState = new MyDataViewModel.MyDataState();
                        cacheState.checkinTotal = cacheViewModel.checkinTotal;
                        cacheState.checkinStreak = cacheViewModel.checkinStreak;
                        cacheState.checkins = cacheViewModel.checkins;
                        cacheState.prayCount = cacheViewModel.prayCount;
                        cacheState.readCount = cacheViewModel.readCount;
                        cacheState.voiceCount = cacheViewModel.voiceCount;
                        cacheState.shareCount = cacheViewModel.shareCount;
                        cacheState.planItems = cacheViewModel.planItems;
                        cacheState.groupProgressTotal = cacheViewModel.groupProgressTotal;
                        cacheState.groupProgressDone = cacheViewModel.groupProgressDone;
                        cacheState.loadCounter = cacheViewModel.loadCounter;
                        cacheState.errorCount = cacheViewModel.errorCount;
                        String cacheJson = JsonPaserUtil.objectToJsonString(cacheState);
                        LogUtils.i("setDataCenterCache content = " + cacheJson);
                        CacheStore.saveCache(App.instance, cacheJson, "data_center_cache_key");
                        TaskService.getInstance().runInMainThread(activity::showFirstStepEncourage);
                        return;
                    }
                    TaskService.getInstance().runInMainThread(() -> activity.bindVoiceAndReadTimeData(voiceCount, readCountBean));
                    // readCountBean cannot be null here because the earlier check returned when it
                    // was; the share stage also needs a non-zero voice count and non-empty read
                    // times.
                    if (voiceCount != null && NumberUtils.String2Int(voiceCount.count) != 0 && !TextUtils.isEmpty(readCountBean.getTimes())) {
                        TaskService.getInstance().runInMainThread(new StepFourFiveTask(activity, 1));
                        MyDataViewModel viewModel7 = activity.getViewModel();
                        viewModel7.loadShareCount();
                        ShareCountBean shareCountBean = viewModel7.shareCount;
                        if (!activity.isFinishing()) {
                            MyDataViewModel viewModel8 = activity.getViewModel();
                            Objects.requireNonNull(viewModel8);
                            // Notes are fetched for the current user and the current Bible edition
                            // only, so both counts below depend on the selected edition.
                            List<BookNote> allBookNotes = BookNoteDbManager.getInstance().getNoteDatabase().getBookNoteDao().getAllBookNotes(UserManager.getInstance().getUserId(), BibleDbHelper.getInstance().getCurrentBibleEditionId());
                            if (allBookNotes == null) {
                                allBookNotes = new ArrayList<>();
                            }
                            // loadCounter holds the total note count, and errorCount is reset and
                            // then reused below as the number of notes added this week.
                            viewModel8.loadCounter = allBookNotes.size();
                            viewModel8.errorCount = 0;
                            // Start of the current week
                            Calendar instance = Calendar.getInstance();
                            // Calendar fields 11, 12, 13, 14 and 7 are HOUR_OF_DAY, MINUTE, SECOND,
                            // MILLISECOND and DAY_OF_WEEK, and 1 is SUNDAY. The week is taken to
                            // start on Sunday whatever the default locale's first day of the week.
                            instance.setFirstDayOfWeek(1);
                            instance.set(11, 0);
                            instance.set(12, 0);
                            instance.set(13, 0);
                            instance.set(14, 0);
                            instance.set(7, 1);
                            // This is Sunday 00:00:00.000 of the current week in the default time
                            // zone; a note counts only if its add time is strictly later, so a
                            // note stamped exactly at that instant is left out.
                            long timeInMillis = instance.getTimeInMillis();
                            for (BookNote bookNote : allBookNotes) {
                                if (bookNote.getAddtime() > timeInMillis) {
                                    viewModel8.errorCount++;
                                }
                            }
                            // The share bean goes to the main thread even when it is null or zero;
                            // only the later stages depend on its count.
                            TaskService.getInstance().runInMainThread(new ArgumentTask(activity, shareCountBean, 9));
                            // The group stage needs a non-null share bean with a non-zero count
                            // and a logged-in user; otherwise control falls through to the final
                            // cache write.
                            if (shareCountBean != null && shareCountBean.count != 0) {
                                TaskService.getInstance().runInMainThread(new CheckinLoadTask(activity, 2));
                                if (UserManager.getInstance().isLoggedIn()) {
                                    int loadGroupId = activity.getViewModel().loadGroupId();
                                    // Only a positive group id goes on to the group lookup; 0 or
                                    // below ends the run with the cache write.
                                    if (loadGroupId <= 0) {
                                        ((MyDataViewModel) activity.getViewModel()).loading.postValue(false);
                                        MyDataViewModel cacheViewModel = activity.getViewModel();
                                        Objects.requireNonNull(cacheViewModel);
                                        MyDataViewModel.MyDataState cacheState = new MyDataViewModel.MyDataState();
                                        cacheState.checkinTotal = cacheViewModel.checkinTotal;
                                        cacheState.checkinStreak = cacheViewModel.checkinStreak;
                                        cacheState.checkins = cacheViewModel.checkins;
                                        cacheState.prayCount = cacheViewModel.prayCount;
                                        cacheState.readCount = cacheViewModel.readCount;
                                        cacheState.voiceCount = cacheViewModel.voiceCount;
                                        cacheState.shareCount = cacheViewModel.shareCount;
                                        cacheState.planItems = cacheViewModel.planItems;
                                        cacheState.groupProgressTotal = cacheViewModel.groupProgressTotal;
                                        cacheState.groupProgressDone = cacheViewModel.groupProgressDone;
                                        cacheState.loadCounter = cacheViewModel.loadCounter;
                                        cacheState.errorCount = cacheViewModel.errorCount;
                                        String cacheJson = JsonPaserUtil.objectToJsonString(cacheState);
                                        LogUtils.i("setDataCenterCache content = " + cacheJson);
                                        CacheStore.saveCache(App.instance, cacheJson, "data_center_cache_key");
                                        TaskService.getInstance().runInMainThread(activity::showFirstStepEncourage);
                                        return;
                                    }
                                    MyDataViewModel viewModel9 = activity.getViewModel();
                                    viewModel9.loadGroupInfo(loadGroupId);
                                    // loadGroupInfo fills groupInfo on the view model, which is
                                    // read straight after; a null response skips both display
                                    // branches.
                                    GroupStatsResponse groupStatsResponse = viewModel9.groupInfo;
                                    if (!activity.isFinishing()) {
                                        // A getGroupSuccess() of 1 shows the team card with its
                                        // progress via ReadTeamUpdater; any other value with
                                        // member data only fills avatars.
                                        if (groupStatsResponse != null && groupStatsResponse.getGroupSuccess() == 1) {
                                            int loadGroupProgress = activity.getViewModel().loadGroupProgress(loadGroupId);
                                            TaskService.getInstance().runInMainThread(new ReadTeamUpdater(activity, groupStatsResponse, loadGroupProgress));
                                        } else if (groupStatsResponse != null && groupStatsResponse.getData() != null) {
                                            // Fills at most three avatars in list order; a shorter
                                            // member list leaves the remaining avatars unchanged,
                                            // and extra members are ignored.
                                            TaskService.getInstance().runInMainThread(() -> {
                                                UserCircleCoverView[] avatars = {activity.binding.includeEighth.cardHeader.avatarOne, activity.binding.includeEighth.cardHeader.avatarTwo, activity.binding.includeEighth.cardHeader.avatarThree};
                                                for (int i = 0; i < groupStatsResponse.getData().size() && i < avatars.length; i++) {
                                                    GroupIdBean member = groupStatsResponse.getData().get(i);
                                                    avatars[i].updateUserCover(member.getUserName(), member.getImages());
                                                }
                                            });
                                        }
                                    } else {
                                        ((MyDataViewModel) activity.getViewModel()).loading.postValue(false);
                                        MyDataViewModel cacheViewModel = activity.getViewModel();
                                        Objects.requireNonNull(cacheViewModel);
                                        MyDataViewModel.MyDataState cacheState = new MyDataViewModel.MyDataState();
                                        cacheState.checkinTotal = cacheViewModel.checkinTotal;
                                        cacheState.checkinStreak = cacheViewModel.checkinStreak;
                                        cacheState.checkins = cacheViewModel.checkins;
                                        cacheState.prayCount = cacheViewModel.prayCount;
                                        cacheState.readCount = cacheViewModel.readCount;
                                        cacheState.voiceCount = cacheViewModel.voiceCount;
                                        cacheState.shareCount = cacheViewModel.shareCount;
                                        cacheState.planItems = cacheViewModel.planItems;
                                        cacheState.groupProgressTotal = cacheViewModel.groupProgressTotal;
                                        cacheState.groupProgressDone = cacheViewModel.groupProgressDone;
                                        cacheState.loadCounter = cacheViewModel.loadCounter;
                                        cacheState.errorCount = cacheViewModel.errorCount;
                                        String cacheJson = JsonPaserUtil.objectToJsonString(cacheState);
                                        LogUtils.i("setDataCenterCache content = " + cacheJson);
                                        CacheStore.saveCache(App.instance, cacheJson, "data_center_cache_key");
                                        TaskService.getInstance().runInMainThread(activity::showFirstStepEncourage);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                ((MyDataViewModel) activity.getViewModel()).loading.postValue(false);
                // Shared exit for every path that did not return earlier, including each stage
                // whose condition was not met.
                MyDataViewModel cacheViewModel = activity.getViewModel();
                Objects.requireNonNull(cacheViewModel);
                MyDataViewModel.MyDataState cacheState = new MyDataViewModel.MyDataState();
                cacheState.checkinTotal = cacheViewModel.checkinTotal;
                cacheState.checkinStreak = cacheViewModel.checkinStreak;
                cacheState.checkins = cacheViewModel.checkins;
                cacheState.prayCount = cacheViewModel.prayCount;
                cacheState.readCount = cacheViewModel.readCount;
                cacheState.voiceCount = cacheViewModel.voiceCount;
                cacheState.shareCount = cacheViewModel.shareCount;
                cacheState.planItems = cacheViewModel.planItems;
                cacheState.groupProgressTotal = cacheViewModel.groupProgressTotal;
                cacheState.groupProgressDone = cacheViewModel.groupProgressDone;
                cacheState.loadCounter = cacheViewModel.loadCounter;
                cacheState.errorCount = cacheViewModel.errorCount;
                String cacheJson = JsonPaserUtil.objectToJsonString(cacheState);
                LogUtils.i("setDataCenterCache content = " + cacheJson);
                CacheStore.saveCache(App.instance, cacheJson, "data_center_cache_key");
                TaskService.getInstance().runInMainThread(activity::showFirstStepEncourage);
                return;
            // Unlocks step 3 only; unlike the default branch it does not add to unlockedSteps.
            case 1:
                DataCenterActivity activity2 = this.activity;
                int noStep2 = DataCenterActivity.noStep;
                activity2.setStepLocked(3, false);
                return;
            // Reached for action 2 and any other value that is neither 0 nor 1.
            default:
                DataCenterActivity activity3 = this.activity;
                int noStep3 = DataCenterActivity.noStep;
                activity3.setStepLocked(2, false);
                activity3.unlockedSteps.add(2);
                return;
        }
    }
}
