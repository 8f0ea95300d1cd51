/*
 * Builds EncourageModel messages for sharing, check-in, prayer and data-unlock events and
 * publishes them through one shared MutableLiveData. Each post method fills title, descr1, descr2
 * (today's date) and subTitle, calls setValue and returns that same LiveData. Observers therefore
 * see only the most recent message, and EncourageObserver also writes to this field.
 */
package com.dradaza.bible.viewmodel.encourage;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.EncourageModel;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.viewmodel.BaseViewModel;

public final class EncourageViewModel extends BaseViewModel {
  // LiveData Model
  public MutableLiveData<EncourageModel> encourageLiveData = new MutableLiveData<>();

  public EncourageViewModel(Application application) {
    super(application);
  }

  /**
   * Uses setValue, so it must be called on the main thread. The returned object is the shared
   * field, not a new LiveData.
   */
  public final MutableLiveData<EncourageModel> postShareEncourage(Context context) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.descr2 = TimeUtils.getTodayDate();
    model.descr1 = context.getString(R.string.share_encourage_descr1);
    model.subTitle = context.getString(R.string.share_encourage_descr2);
    encourageLiveData.setValue(model);
    return encourageLiveData;
  }

  /**
   * consecutiveDays is passed through android.support.v4.media.a.c together with an empty string
   * before being formatted into the check-in subtitle template.
   */
  public final MutableLiveData<EncourageModel> postCheckinEncourage(Context context, int consecutiveDays) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.descr2 = TimeUtils.getTodayDate();
    model.descr1 = context.getString(R.string.checkin_encourage_descr1);
    model.subTitle =
        String.format(
            context.getString(R.string.checkin_encourage_descr2),
            android.support.v4.media.a.c(consecutiveDays, ""));
    encourageLiveData.setValue(model);
    return encourageLiveData;
  }

  /**
   * Differs from postShareEncourage only in the pray string resources used for descr1 and
   * subTitle.
   */
  public final MutableLiveData<EncourageModel> postPrayEncourage(Context context) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.descr2 = TimeUtils.getTodayDate();
    model.descr1 = context.getString(R.string.pray_encourage_descr1);
    model.subTitle = context.getString(R.string.pray_encourage_descr2);
    encourageLiveData.setValue(model);
    return encourageLiveData;
  }

  /**
   * Same shape as the check-in message but with the data-unlock strings. The fields are set in a
   * different order, which does not change the published model.
   */
  public final MutableLiveData<EncourageModel> postMyDataUnlockEncourage(
      Context context, int consecutiveDays) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.subTitle =
        String.format(
            context.getString(R.string.my_data_unlock_encourage_descr2),
            android.support.v4.media.a.c(consecutiveDays, ""));
    model.descr1 = context.getString(R.string.my_data_unlock_encourage_descr1);
    model.descr2 = TimeUtils.getTodayDate();
    encourageLiveData.setValue(model);
    return encourageLiveData;
  }
}
