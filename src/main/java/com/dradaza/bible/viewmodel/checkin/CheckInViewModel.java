package com.dradaza.bible.viewmodel.checkin;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.b0;

import com.google.android.exoplayer2.p;
import com.google.gson.Gson;
import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.RxSchedulersHelper;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.BaseViewModel;

import io.reactivex.d;
import io.reactivex.e;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

public final class CheckInViewModel extends BaseViewModel {

    public CheckInViewModel(@NonNull Application application) {
        super(application);
    }

    /** Puts the morning thought on today's entry, saves the map and emits the entry. */
    public final io.reactivex.Single<UserCheckInBean> mine2TodayCheckIn(LinkedHashMap<String, UserCheckInBean> map, String content) {
        return io.reactivex.Single.fromCallable(() -> saveThought(map, content, true));
    }

    /** Puts the evening thought on today's entry, saves the map and emits the entry. */
    public final io.reactivex.Single<UserCheckInBean> saveTodayCheckIn(LinkedHashMap<String, UserCheckInBean> map, String content) {
        return io.reactivex.Single.fromCallable(() -> saveThought(map, content, false));
    }

    // Same day key and storage as SaveMoodFunction: a new entry gets time, an existing one update_time.
    private UserCheckInBean saveThought(LinkedHashMap<String, UserCheckInBean> map, String content, boolean morning) {
        String today = formatDate(System.currentTimeMillis());
        UserCheckInBean bean = map.get(today);
        if (bean == null) {
            bean = new UserCheckInBean();
            bean.time = System.currentTimeMillis();
            map.put(today, bean);
        } else {
            bean.update_time = System.currentTimeMillis();
        }
        if (morning) {
            bean.morning = content;
        } else {
            bean.evening = content;
        }
        SPUtil.getInstant().save("check_in_data_local_save", new Gson().toJson(map));
        return bean;
    }

    public final d<LinkedHashMap<String, UserCheckInBean>> getCheckInMap() {
        return d.b(new b0(this, 15)).a(RxSchedulersHelper.io_main());
    }

    /**
     * A new SimpleDateFormat per call, as the class is not thread-safe; it uses the default time
     * zone, so keys follow the local day.
     */
    @SuppressLint("SimpleDateFormat")
    public final String formatDate(long time) {
        return (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(time));
    }

    public final d<UserCheckInBean> getTodayCheckIn() {
        return this.getCheckInMap().c(new p(this, 18)).a(RxSchedulersHelper.io_main());
    }

    /**
     * Applies SaveMoodFunction to the loaded map and emits today's entry after it has been saved.
     */
    public final d<UserCheckInBean> updateMood(int mood) {
        return (new io.reactivex.internal.operators.single.c<>(this.getCheckInMap(), new SaveMoodFunction(this, mood))).a(RxSchedulersHelper.io_main());
    }

    // Reads the locally saved check-in map and emits it (empty when nothing is stored or parsing fails)
    public static void loadCheckInData(CheckInViewModel viewModel, e emitter) {
        // A fresh map is emitted even on failure, so callers always get a mutable map that
        // SaveMoodFunction can add to.
        LinkedHashMap map = new LinkedHashMap();

        try {
            String json = SPUtil.getInstant().get("check_in_data_local_save", "");
            if (!TextUtils.isEmpty(json)) {
                // A stored JSON null parses to null; the size check then throws, is caught, and
                // the map stays empty.
                LinkedHashMap saved = (LinkedHashMap)(new Gson()).fromJson(json, (new CheckInMapType()).getType());
                if (saved.size() > 0) {
                    map.putAll(saved);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        ((io.reactivex.internal.operators.single.a.a_2) emitter).a(map);
    }

}
