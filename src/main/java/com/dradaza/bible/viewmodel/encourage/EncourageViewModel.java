package com.dradaza.bible.viewmodel.encourage;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.p;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.EncourageModel;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.viewmodel.BaseViewModel;

/**
 * Every post method fills a fresh EncourageModel with the shared title and today's date, sets it
 * on encourageLiveData and returns that same holder, so all callers observe one stream.
 */
public final class EncourageViewModel extends BaseViewModel {
  // LiveData Model
  public p<EncourageModel> encourageLiveData = new p<>();

  public EncourageViewModel(Application application) {
    super(application);
  }

  public final p<EncourageModel> postShareEncourage(Context context) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.descr2 = TimeUtils.getTodayDate();
    model.descr1 = context.getString(R.string.share_encourage_descr1);
    model.subTitle = context.getString(R.string.share_encourage_descr2);
    encourageLiveData.j(model);
    return encourageLiveData;
  }

  /**
   * consecutiveDays goes into the check-in subtitle format string.
   */
  public final p<EncourageModel> postCheckinEncourage(Context context, int consecutiveDays) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.descr2 = TimeUtils.getTodayDate();
    model.descr1 = context.getString(R.string.checkin_encourage_descr1);
    model.subTitle =
        String.format(
            context.getString(R.string.checkin_encourage_descr2),
            android.support.v4.media.a.c(consecutiveDays, ""));
    encourageLiveData.j(model);
    return encourageLiveData;
  }

  public final p<EncourageModel> postPrayEncourage(Context context) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.descr2 = TimeUtils.getTodayDate();
    model.descr1 = context.getString(R.string.pray_encourage_descr1);
    model.subTitle = context.getString(R.string.pray_encourage_descr2);
    encourageLiveData.j(model);
    return encourageLiveData;
  }

  /**
   * Same shape as the check-in message. The fields are set in a different order, but that has no
   * effect because the model is handed over only after every field is set.
   */
  public final p<EncourageModel> postMyDataUnlockEncourage(
      Context context, int consecutiveDays) {
    EncourageModel model = new EncourageModel();
    model.title = context.getString(R.string.share_success_title);
    model.subTitle =
        String.format(
            context.getString(R.string.my_data_unlock_encourage_descr2),
            android.support.v4.media.a.c(consecutiveDays, ""));
    model.descr1 = context.getString(R.string.my_data_unlock_encourage_descr1);
    model.descr2 = TimeUtils.getTodayDate();
    encourageLiveData.j(model);
    return encourageLiveData;
  }
}
