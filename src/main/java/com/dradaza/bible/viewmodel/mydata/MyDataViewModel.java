/*
 * Gathers the user's activity data from the server: check-ins, group membership and progress, and
 * prayer, read, share and voice counts. Each load method builds a request and passes it with a
 * Gson type token to a new ApiClient. It then copies the result into a public field and returns
 * this, so calls can be chained. On a null response, most methods keep the field's previous value.
 * The check-in methods share the checkins list, so they must run in order: loadCheckinRange builds
 * seven day entries, and loadCheckinWeek then needs that list and merges server check-in state
 * into it. loadGroupId and loadGroupProgress return their results instead of returning this.
 */
package com.dradaza.bible.viewmodel.mydata;

import android.app.Application;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.ShareCountGetRequest;
import com.dradaza.bible.api.request.checkin.CheckinDeviceRequest;
import com.dradaza.bible.api.request.checkin.CheckinQueryRequest;
import com.dradaza.bible.api.request.checkin.CheckinSubmitRequest;
import com.dradaza.bible.api.request.pray.PrayerCountRequest;
import com.dradaza.bible.api.request.read.ReadCountGetRequest;
import com.dradaza.bible.api.request.team.InviteTeamInfoRequest;
import com.dradaza.bible.api.request.team.InviteUserTeamRequest;
import com.dradaza.bible.api.request.team.GroupTaskRequest;
import com.dradaza.bible.api.request.voice.VoiceCountGetRequest;
import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;
import com.dradaza.bible.api.response.checkin.CheckinResponse;
import com.dradaza.bible.api.response.team.GroupStatsResponse;
import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.entity.ShareCountBean;
import com.dradaza.bible.entity.checkin.CheckinBean;
import com.dradaza.bible.entity.pray.PrayCountBean;
import com.dradaza.bible.entity.read.ReadCountBean;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.entity.team.GroupProgressDetailBean;
import com.dradaza.bible.entity.team.ProgressItemBean;
import com.dradaza.bible.entity.voice.VoiceCount;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class MyDataViewModel extends BaseViewModel {
    /**
     * Plain holder with the same counters, lists and count beans as the view model's fields, so
     * they can be grouped in one object.
     */
    public static final class MyDataState {
        public int checkinTotal = 0;
        public int checkinStreak = 0;
        public int groupProgressTotal = 0;
        public int groupProgressDone = 0;
        public ArrayList<CheckinBean> checkins = new ArrayList<>();
        public List<PlanItem> planItems;
        public int loadCounter;
        public int errorCount;
        public PrayCountBean prayCount;
        public ReadCountBean readCount;
        public ShareCountBean shareCount;
        public VoiceCount voiceCount;
    }

    public int checkinTotal = 0;
    public int checkinStreak = 0;
    public ArrayList<CheckinBean> checkins = new ArrayList<>();
    public List<PlanItem> planItems;
    public ReadCountBean readCount;
    public PrayCountBean prayCount;
    public GroupStatsResponse groupInfo;
    public ShareCountBean shareCount;
    public VoiceCount voiceCount;
    public CheckinHistoryResponse checkinInfo;
    /**
     * groupId starts at 0 and is overwritten only when loadGroupId reads an id from the server.
     */
    public int groupProgressTotal, groupId = 0, loadCounter = 0, errorCount = 0, groupProgressDone;

    public MyDataViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the current user's id and stores the parsed history in checkinInfo; a null response
     * leaves the previous value in place.
     */
    public final MyDataViewModel loadCheckinInfo() {
        CheckinSubmitRequest storage = new CheckinSubmitRequest();
        storage.user_id = UserManager
                .getInstance()
                .getUserId();
        CheckinHistoryResponse apiResponse = (CheckinHistoryResponse) new ApiClient(App.instance).executeRequest(storage, new CheckinType().getType());
        if (apiResponse == null) return this;
        checkinInfo = apiResponse;
        return this;
    }

    /**
     * Asks for the current user's group; any exception while reading the id, such as a null
     * response or null data, is printed and groupId keeps its previous value, which is then
     * returned.
     */
    public final int loadGroupId() {
        InviteUserTeamRequest storage = new InviteUserTeamRequest();
        storage.user_id = UserManager
                .getInstance()
                .getUserId();
        ApiResponse<GroupIdBean> groupIdResponse = new ApiClient(App.instance).executeRequest(storage, new GroupIdType().getType());
        try {
            groupId = groupIdResponse.getData().getGroupId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groupId;
    }

    /**
     * Returns the number of items the current user has completed in the given group. Null entries
     * and entries for other users are skipped, and getCompleted() of each progress item is summed;
     * for example, items with 2, 0 and 3 give 5. A null response or null data gives 0.
     */
    public final int loadGroupProgress(int group_id) {
        GroupTaskRequest storage = new GroupTaskRequest();
        storage.group_id = group_id;
        ApiResponse<ArrayList<GroupProgressDetailBean>> response = new ApiClient(App.instance).executeRequest(storage, new GroupProgressListType().getType());
        if (response == null || response.getData() == null) return 0;
        int completed = 0;
        ArrayList<GroupProgressDetailBean> progressList = response.getData();
        for (GroupProgressDetailBean bean : progressList) {
            if (bean == null) continue;
            if (bean.getUserId() != UserManager.getInstance()
                    .getUserId())
                continue;
            for (ProgressItemBean itemBean : bean.getProgress()) {
                completed += itemBean.getCompleted();
            }
        }
        return completed;
    }

    /**
     * Sends dateTime with the device id, copies the day total and getIsCheckin() into checkinTotal
     * and checkinStreak, then merges the returned check-in state into the beans of checkins.
     */
    public final MyDataViewModel loadCheckinWeek(long dateTime) {
        // This runs even when dateTime is given, so checkins must be non-empty; loadCheckinRange
        // fills it, and its last bean is the start day plus six days.
        String str = checkins.get(checkins.size() - 1).getCheckin_date();
        // -1 means use the last day in checkins, parsed back from its millisecond string.
        if (dateTime == -1) dateTime = NumberUtils.String2Long(str);
        CheckinQueryRequest storage = new CheckinQueryRequest();
        storage.date_time = dateTime + "";
        storage.uuid = MyEnvironment.getDeviceId(App.instance);
        storage.setSaveTime(1L);
        CheckinResponse apiResponse = (CheckinResponse) new ApiClient(App.instance).executeRequest(storage, new CheckinWeekType().getType());
        if (apiResponse == null) return this;
        checkinTotal = apiResponse.getDays();
        checkinStreak = apiResponse.getIsCheckin();
        final CheckinResponse.CheckinData data = apiResponse.getData();
        // For each local bean, the first returned entry with the same formatted date supplies the
        // id, the checked-in flag and the user id. Comparing formatted strings instead of raw
        // millis lets different times of day match. Beans without a match keep their previous
        // values.
        for (CheckinBean bean : checkins) {
            for (CheckinBean checkedBean : data.getCheckDate()) {
                String dateString = TimeUtils.getDateString(NumberUtils.String2Long(checkedBean.getCheckin_date()));
                if (dateString.equals(TimeUtils.getDateString(NumberUtils.String2Long(bean.getCheckin_date())))) {
                    bean.set_id(checkedBean.get_id());
                    bean.set_checkin(checkedBean.is_checkin());
                    bean.setUser_id(checkedBean.getUser_id());
                    break;
                }
            }
        }
        return this;
    }

    /**
     * Requests the prayer count for this device and stores whatever getData() returns in
     * prayCount.
     */
    public final MyDataViewModel loadPrayCount() {
        PrayerCountRequest storage = new PrayerCountRequest();
        storage.uuid = MyEnvironment.getDeviceId(App.instance);
        storage.setSaveTime(1L);
        ApiResponse<PrayCountBean> apiResponse = new ApiClient(App.instance).executeRequest(storage, new PrayCountType().getType());
        if (apiResponse == null) return this;
        prayCount = apiResponse.getData();
        return this;
    }

    /**
     * Requests the read count for this device and stores the data part in readCount.
     */
    public final MyDataViewModel loadReadCount() {
        ReadCountGetRequest storage = new ReadCountGetRequest();
        storage.uuid = MyEnvironment.getDeviceId(App.instance);
        ApiResponse<ReadCountBean> apiResponse = new ApiClient(App.instance).executeRequest(storage, new ReadCountType().getType());
        if (apiResponse == null) return this;
        readCount = apiResponse.getData();
        return this;
    }

    /**
     * Requests the stats for the given group and stores the whole response in groupInfo.
     */
    public final MyDataViewModel loadGroupInfo(int group_id) {
        InviteTeamInfoRequest storage = new InviteTeamInfoRequest();
        storage.group_id = group_id;
        GroupStatsResponse apiResponse = (GroupStatsResponse) new ApiClient(App.instance).executeRequest(storage, new GroupInfoType().getType());
        if (apiResponse == null) return this;
        groupInfo = apiResponse;
        return this;
    }

    /**
     * The share count request carries no device or user id; the data part goes into shareCount.
     */
    public final MyDataViewModel loadShareCount() {
        ShareCountGetRequest storage = new ShareCountGetRequest();
        ApiResponse<ShareCountBean> apiResponse = new ApiClient(App.instance).executeRequest(storage, new ShareCountType().getType());
        if (apiResponse == null) return this;
        shareCount = apiResponse.getData();
        return this;
    }

    /**
     * Requests the voice count for this device and stores the data part in voiceCount.
     */
    public final MyDataViewModel loadVoiceCount() {
        VoiceCountGetRequest storage = new VoiceCountGetRequest();
        storage.uuid = MyEnvironment.getDeviceId(App.instance);
        ApiResponse<VoiceCount> apiResponse = new ApiClient(App.instance).executeRequest(storage, new VoiceCountType().getType());
        if (apiResponse == null) return this;
        voiceCount = apiResponse.getData();
        return this;
    }

    /**
     * Builds a seven-day checkins list that starts at the server-reported start date, or at the
     * current time when that date cannot be read.
     */
    public final MyDataViewModel loadCheckinRange() {
        CheckinDeviceRequest storage = new CheckinDeviceRequest();
        CheckinHistoryResponse apiResponse = (CheckinHistoryResponse) new ApiClient(App.instance).executeRequest(storage, new CheckinRangeType().getType());
        long currentTimeMillis = 0;
        try {
            // Any failure here, including a null response or null data, is caught and leaves
            // currentTimeMillis at 0, which the next check replaces with the current time.
            currentTimeMillis = NumberUtils.String2Long(apiResponse.getData().getStartDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentTimeMillis == 0) currentTimeMillis = System.currentTimeMillis();

        ArrayList<CheckinBean> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // A fresh Calendar set to the same start on each pass keeps the offsets from adding
            // up: pass i lands exactly i days after the start, so day d through d+6, and month
            // ends roll over.
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(currentTimeMillis);
            // 5 = Calendar.DAY_OF_MONTH
            instance.add(5, i);
            long timeInMillis = instance.getTimeInMillis();
            // Each bean stores its day as a millisecond string, which loadCheckinWeek parses back
            // with String2Long.
            list.add(new CheckinBean("" + timeInMillis));
            LogUtils.i(TimeUtils.getDateString(timeInMillis));
        }

        // Replaces the list outright, so ids and flags merged by an earlier loadCheckinWeek are
        // dropped; call this before loadCheckinWeek.
        checkins = list;
        return this;
    }
}
