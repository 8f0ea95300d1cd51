/*
 * RxJava mapping step used by updateMood. It sets the mood on today's entry in the loaded map,
 * persists the whole map under the shared preference key and returns today's entry. It keeps the
 * view model only for its date formatting.
 */
package com.dradaza.bible.viewmodel.checkin;

import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.SPUtil;

import java.util.LinkedHashMap;

public final class SaveMoodFunction implements io.reactivex.functions.Function<LinkedHashMap<String, UserCheckInBean>, UserCheckInBean> {
    public final CheckInViewModel viewModel;
    public final int mood;

    @Override
    public final UserCheckInBean apply(LinkedHashMap<String, UserCheckInBean> input) {
        CheckInViewModel model = this.viewModel;
        int newMood = this.mood;
        LinkedHashMap map = (LinkedHashMap)input;
        // Computes the key once, so the write and the returned entry use the same day even across
        // midnight.
        String today = model.formatDate(System.currentTimeMillis());
        // An existing entry keeps its time and gets mood and update_time. A new entry gets mood
        // and time, and its update_time stays at the bean's default.
        if (map.containsKey(today)) {
            ((UserCheckInBean)map.get(today)).mood = newMood;
            ((UserCheckInBean)map.get(today)).update_time = System.currentTimeMillis();
        } else {
            UserCheckInBean bean = new UserCheckInBean();
            bean.mood = newMood;
            bean.time = System.currentTimeMillis();
            map.put(today, bean);
        }

        SPUtil.getInstant().save("check_in_data_local_save", GsonUtils.toJson(map));
        // Today's key is always present at this point, so the result is non-null.
        return (UserCheckInBean)map.get(today);
    }

    public SaveMoodFunction(CheckInViewModel viewModel, int mood) {
        this.viewModel = viewModel;
        this.mood = mood;
    }
}
