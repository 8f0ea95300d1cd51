/*
 * Keeps per-day check-in records in local preferences as one JSON map, keyed by "yyyy-MM-dd"
 * strings of the device's local date. getCheckInMap parses the stored JSON on the io scheduler and
 * emits it on the main thread; getTodayCheckIn and updateMood map over that result. The save
 * methods take a map the caller already holds, change today's entry in place and write the whole
 * passed map back under the same preference key. A map missing stored days would therefore replace
 * them.
 */
package com.dradaza.bible.viewmodel.checkin;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

public final class CheckInViewModel extends BaseViewModel {

    public CheckInViewModel(@NonNull Application application) {
        super(application);
    }

    public final Single<LinkedHashMap<String, UserCheckInBean>> getCheckInMap() {
        // Single.create defers the read until subscription, and each subscription reads and parses
        // the preferences again.
        return Single.create((SingleEmitter<LinkedHashMap<String, UserCheckInBean>> emitter) -> loadCheckInData(this, emitter)).compose(RxSchedulersHelper.io_main());
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatDate(long time) {
        // Uses the default locale and time zone, so the same instant can give a different key on
        // another device; the output is a four-digit year with two-digit month and day.
        return (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(time));
    }

    public final Single<UserCheckInBean> getTodayCheckIn() {
        // Because getCheckInMap already observes on the main thread, this lookup runs there. When
        // today has no entry, the bean returned is new and unsaved.
        return this.getCheckInMap().map(map -> todayEntry(map)).compose(RxSchedulersHelper.io_main());
    }

    public final Single<UserCheckInBean> updateMood(int mood) {
        // The mapping, including SaveMoodFunction's preference write, runs on the main thread
        // after getCheckInMap's observeOn. The second compose only re-delivers on main.
        return this.getCheckInMap().map(new SaveMoodFunction(this, mood)).compose(RxSchedulersHelper.io_main());
    }

    // Reads the locally saved check-in map and emits it (empty when nothing is stored or parsing fails)
    public static void loadCheckInData(CheckInViewModel viewModel, SingleEmitter<LinkedHashMap<String, UserCheckInBean>> emitter) {
        // Starts empty so the emitter always receives a map and never an error.
        LinkedHashMap map = new LinkedHashMap();

        try {
            // Shares this key with saveToday and SaveMoodFunction. The empty default makes the
            // isEmpty check skip parsing when nothing is stored.
            String json = SPUtil.getInstant().get("check_in_data_local_save", "");
            if (!TextUtils.isEmpty(json)) {
                LinkedHashMap saved = (LinkedHashMap)(new Gson()).fromJson(json, (new CheckInMapType()).getType());
                // Gson returns null for the JSON text null; the resulting NullPointerException
                // lands in the catch below.
                if (saved.size() > 0) {
                    map.putAll(saved);
                }
            }
        } catch (Exception exception) {
            // Any failure is only printed and the empty map is emitted. Unreadable data then looks
            // like no check-ins, and the next save writes a map holding only the new entry.
            exception.printStackTrace();
        }

        emitter.onSuccess(map);
    }


    // Today's entry, or a new one carrying only the current time when today has none
    private UserCheckInBean todayEntry(LinkedHashMap<String, UserCheckInBean> map) {
        // Returns the map's own object when present, so callers that modify it are modifying the
        // map entry.
        UserCheckInBean bean = map.get(formatDate(System.currentTimeMillis()));
        if (bean == null) {
            bean = new UserCheckInBean();
            // The new bean only gets its time set and is not put into the map here.
            bean.time = System.currentTimeMillis();
        }
        return bean;
    }

    // Writes today's entry back into the map and the whole map to the local save
    private UserCheckInBean saveToday(LinkedHashMap<String, UserCheckInBean> map, UserCheckInBean bean) {
        // Replaces any existing entry for today's key.
        map.put(formatDate(System.currentTimeMillis()), bean);
        SPUtil.getInstant().save("check_in_data_local_save", GsonUtils.toJson(map));
        return bean;
    }

    /** Saves the morning thought on today's entry. */
    public final Single<UserCheckInBean> mine2TodayCheckIn(LinkedHashMap<String, UserCheckInBean> map, String thought) {
        UserCheckInBean bean = todayEntry(map);
        bean.morning = thought;
        // Single.just takes an already computed value, so the save happens on the calling thread
        // when this method is called, not on subscription.
        return Single.just(saveToday(map, bean));
    }

    /** Saves the evening thought on today's entry. */
    public final Single<UserCheckInBean> saveTodayCheckIn(LinkedHashMap<String, UserCheckInBean> map, String thought) {
        UserCheckInBean bean = todayEntry(map);
        bean.evening = thought;
        return Single.just(saveToday(map, bean));
    }

    /** Marks today as checked in. */
    public final boolean checkInToday(LinkedHashMap<String, UserCheckInBean> map) {
        UserCheckInBean bean = todayEntry(map);
        // Sets the check-in flag to 1. The method returns true regardless of the outcome of the
        // write.
        bean.checkin = 1;
        saveToday(map, bean);
        return true;
    }

}
