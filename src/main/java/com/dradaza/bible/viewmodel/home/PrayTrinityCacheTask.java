/*
 * Runs the background step queued by runDailyVerseCheck. It refreshes and reads a PrayTrinity
 * through androidx.appcompat.a.Y(), posts it to prayTrinityLiveData and chooses which daily-verse
 * events to send. dateMatched holds the date comparison made before the task was queued. The task
 * repeats that comparison after its own calls, and the pair of results selects the events.
 */
package com.dradaza.bible.viewmodel.home;

import com.dradaza.bible.utils.LanguageUtils;
import android.os.Bundle;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.pray.PrayTrinity;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;

import java.util.Objects;

public final class PrayTrinityCacheTask implements Runnable {
  public final HomeViewModel viewModel;
  public final boolean dateMatched;
  public final boolean isNight;

  public PrayTrinityCacheTask(HomeViewModel viewModel, boolean dateMatched, boolean isNight) {
    this.viewModel = viewModel;
    this.dateMatched = dateMatched;
    this.isNight = isNight;
  }

  @Override
  public final void run() {
    HomeViewModel viewModel = this.viewModel;
    boolean dateMatched = this.dateMatched;
    boolean isNight = this.isNight;
    Objects.requireNonNull(viewModel);
    // When the stored date differs from today, B0() is called before d0() is read.
    if (!androidx.appcompat.a.Y().a0().equals(TimeUtils.getTodayDate())) {
      androidx.appcompat.a.Y().B0();
    }
    PrayTrinity prayTrinity = androidx.appcompat.a.Y().d0();
    // Nothing is posted or tracked when d0() returns null.
    if (prayTrinity != null) {
      androidx.appcompat.a.Y().D0();
      // postValue can be called from any thread, including the one this task runs on.
      viewModel.prayTrinityLiveData.postValue(prayTrinity);
      LogUtils.i(
          "mPrayTrinity.hasActiveObservers() = " + viewModel.prayTrinityLiveData.hasActiveObservers());
      // This comparison runs after B0() and D0(), so it can differ from dateMatched.
      boolean dataMatched = true;
      if (!androidx.appcompat.a.Y()
          .a0()
          .equals(TimeUtils.getTodayDate())) {
        dataMatched = false;
      }
      // There are three cases. Matched before the task sends nothing here, since
      // runDailyVerseCheck already sent the Server events. Unmatched before but matched now sends
      // the CacheServer event plus NewPray_Show. Unmatched both times sends only the Cache event.
      if (!dateMatched && dataMatched) {
        EventTracker.getInstance()
            .sendSimpleEvent(isNight ? "DailyVerse_N_CacheServer" : "DailyVerse_M_CacheServer");
        Bundle bundle = new Bundle();
        bundle.putString("abTest", Utils.getCurrentOneDay().getAbTest());
        bundle.putString("uuid", MyEnvironment.getDeviceId(viewModel.getApplication()));
        bundle.putString("content_id", "" + Utils.getCurrentOneDay().getId());
        bundle.putString(
            "language_type",
            LanguageUtils.getLanguage());
        EventTracker.getInstance().sendEvent("NewPray_Show", bundle);
      } else if (!dateMatched) {
        EventTracker.getInstance()
            .sendSimpleEvent(isNight ? "DailyVerse_N_Cache" : "DailyVerse_M_Cache");
      }
    }
  }
}
