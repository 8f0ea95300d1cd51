/*
 * Supplies the home screen's content by querying or fetching data and publishing it to public
 * LiveData fields, using setValue in main-thread methods and postValue in the static loaders. The
 * plan, devotion and voice loaders share a version handshake. They fetch the homepage module list,
 * compare its homepage_plan version with the JSON saved by saveHomeApiVersion, save the new list,
 * then choose a one-year or one-millisecond save time for the content request. runDailyVerseCheck
 * sends analytics and hands the prayer cache work to a PrayTrinityCacheTask through TaskService.
 */
package com.dradaza.bible.viewmodel.home;

import com.dradaza.bible.utils.LanguageUtils;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.HomepageConfigRequest;
import com.dradaza.bible.api.request.crossword.CrosswordVersionRequest;
import com.dradaza.bible.api.request.home.ApiVersionRequest;
import com.dradaza.bible.api.request.home.HomeConfigRequest;
import com.dradaza.bible.api.request.home.HomeNewestRequest;
import com.dradaza.bible.api.request.home.HomeRandomRequest;
import com.dradaza.bible.api.request.quiz.QuizVersionRequest;
import com.dradaza.bible.api.response.HomepageModule;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.entity.HomeDevotionBean;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.entity.pray.MeditateBean;
import com.dradaza.bible.entity.pray.PrayBean;
import com.dradaza.bible.entity.pray.PrayTrinity;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * HomeFragment ViewModel
 *
 * <p>Loads the daily verse, pray, devotions, plans and voices for the home screen and publishes
 * them through LiveData.
 */
public final class HomeViewModel extends BaseViewModel {
  // LiveData data object
  public MutableLiveData<PrayTrinity> prayTrinityLiveData = new MutableLiveData<>();
  /**
   * Written only by HomeTopicsCallback; no method in this class sets it.
   */
  public MutableLiveData<ArrayList<TopicBean>> topicsLiveData = new MutableLiveData<>();
  /**
   * Posted by loadHomePlans only when the response list is non-empty.
   */
  public MutableLiveData<ArrayList<PlanBean>> planLiveData = new MutableLiveData<>();
  public MutableLiveData<ArrayList<HomeDevotionBean>> dailyDevotionsLiveData = new MutableLiveData<>();
  public MutableLiveData<ArrayList<HomeDevotionBean>> devotionHighlightsLiveData =
      new MutableLiveData<>();
  public MutableLiveData<ArrayList<VoiceModel>> voiceLiveData = new MutableLiveData<>();

  public HomeViewModel(Application application) {
    super(application);
    new MutableLiveData<>();
  }

  /**
   * isSame is computed once here and passed into the task. The task repeats the same date
   * comparison after its own calls to tell whether those calls changed the outcome.
   */
  public final void runDailyVerseCheck() {
    boolean isSame =
        androidx.appcompat.a.Y()
        .a0().equals(TimeUtils.getTodayDate());
    // Night covers hours 0 to 4 and 18 to 23. Hour 4 counts as night, hours 5 and 17 as morning,
    // and hour 18 as night again.
    boolean isNight =
        TimeUtils.getCurrentHour() < 5 || TimeUtils.getCurrentHour() >= 18;
    // Server events are sent here only when the dates already match; otherwise
    // PrayTrinityCacheTask decides which events to send.
    if (isSame) {
      EventTracker.getInstance()
          .sendSimpleEvent(isNight ? "DailyVerse_N_Server" : "DailyVerse_M_Server");
      Bundle bundle = new Bundle();
      // Utils.getCurrentOneDay() is dereferenced twice, so it must return non-null whenever isSame
      // is true.
      bundle.putString("abTest", Utils.getCurrentOneDay().getAbTest());
      bundle.putString("uuid", MyEnvironment.getDeviceId(getApplication()));
      bundle.putString("content_id", "" + Utils.getCurrentOneDay().getId());
      bundle.putString(
          "language_type",
          LanguageUtils.getLanguage());
      EventTracker.getInstance().sendEvent("NewPray_Show", bundle);
    }
    // The task publishes through postValue, which works from the thread TaskService runs it on.
    TaskService.getInstance()
        .doBackTask(new PrayTrinityCacheTask(this, isSame, isNight));
  }

  /**
   * Each query falls back to a broader one. The first is the day's chapter and space with the
   * parsed from and to values, the second is the same chapter and space with bounds 1 and 0, and
   * the last is chapter 1 with space 1 and bounds 1 and 0.
   */
  public final MutableLiveData<PrayTrinity> loadTodayPray() {
    OneDay oneDay = Utils.getCurrentOneDay();
    if (oneDay != null) {
      List<ChapterContent> chapterContents =
          DaoManager.getInstance()
              .queryInChapterContent(
                  oneDay.getChapter_id(),
                  oneDay.getSpace(),
                  NumberUtils.String2Int(oneDay.getFrom()),
                  NumberUtils.String2Int(oneDay.getTo()));
      if (chapterContents == null || chapterContents.size() == 0) {
        chapterContents =
            DaoManager.getInstance()
                .queryInChapterContent(oneDay.getChapter_id(), oneDay.getSpace(), 1, 0);
      }
      if (chapterContents == null || chapterContents.size() == 0) {
        chapterContents = DaoManager.getInstance().queryInChapterContent(1L, 1, 1, 0);
      }
      if (chapterContents != null && chapterContents.size() > 0) {
        // Only the first returned row supplies the chapter name, while the loop below draws on
        // every row, in query order, to build content.
        String chapter = chapterContents.get(0).getChapter();
        String content = "";
        for (int i = 0; i < chapterContents.size(); i++) {
          content =
              android.support.v4.media.b.g(content).append(chapterContents.get(i).getContent())
                  .toString();
        }
        oneDay.setChapter(chapter);
        oneDay.setContent(content);
      }
    }
    // days, meditates and prays are each a one-element list holding the current item. oneDay is
    // added even when getCurrentOneDay returned null.
    PrayTrinity prayTrinity = new PrayTrinity();
    ArrayList<OneDay> oneDays = new ArrayList<>();
    oneDays.add(oneDay);
    prayTrinity.setDays(oneDays);
    MeditateBean currentMeditate = Utils.getCurrentMeditate();
    ArrayList<MeditateBean> meditateBeans = new ArrayList<>();
    meditateBeans.add(currentMeditate);
    prayTrinity.setMeditates(meditateBeans);
    PrayBean currentPray = Utils.getCurrentPray();
    ArrayList<PrayBean> prayBeans = new ArrayList<>();
    prayBeans.add(currentPray);
    prayTrinity.setPrays(prayBeans);
    // setValue requires the main thread, unlike the postValue used by the static loaders.
    prayTrinityLiveData.setValue(prayTrinity);
    return prayTrinityLiveData;
  }

  /**
   * Fetches the current versions of the quiz and crossword games and stores them.
   */
  public final void fetchGameVersions() {
    // The two requests are enqueued independently. Their callbacks write to preferences, which
    // getQuizVersion and getCrosswordVersion read later.
    QuizVersionRequest quizRequest = new QuizVersionRequest();
    apiClient.enqueue(quizRequest, new QuizVersionCallback());
    CrosswordVersionRequest crosswordRequest = new CrosswordVersionRequest();
    apiClient.enqueue(crosswordRequest, new CrosswordVersionCallback());
  }

  /**
   * Loads the home voices; the cached copy is kept for a year unless the homepage plan version
   * is newer.
   */
  public static void loadHomeVoices(HomeViewModel viewModel) {
    // Like the other static loaders, this one calls executeRequest and publishes with postValue,
    // which can be called from any thread.
    Objects.requireNonNull(viewModel);
    ApiVersionRequest versionRequest = new ApiVersionRequest();
    ApiRequest request = new HomeConfigRequest(0);
    ApiResponse versionResponse =
        viewModel.apiClient.executeRequest(versionRequest, new HomeVoiceVersionListType().getType());
    // A null version response counts as a new version, which selects the one-millisecond save
    // time.
    boolean hasNewVersion =
        versionResponse == null || viewModel.hasNewHomeApiVersion((List) versionResponse.getData());
    // The comparison above reads the previously saved list, so the new list is saved only after
    // it. Saving first would make every comparison see the new list against itself and report no
    // change.
    if (versionResponse != null && versionResponse.getData() != null) {
      viewModel.saveHomeApiVersion((List) versionResponse.getData());
    }
    if (!hasNewVersion) {
      // 365*24*60*60 is 31,536,000, which fits in an int, and multiplying by 1000L gives
      // 31,536,000,000 ms as a long.
      request.setSaveTime(365 * 24 * 60 * 60 * 1000L);
    } else {
      // One millisecond, the shortest positive save time, used when a newer version was reported.
      request.setSaveTime(1L);
    }
    ApiResponse response =
        viewModel.apiClient.executeRequest(request, new VoiceListType().getType());
    // A null, empty or data-less response posts nothing, leaving voiceLiveData unchanged.
    if (response != null && response.getData() != null
        && ((ArrayList) response.getData()).size() > 0) {
      viewModel.voiceLiveData.postValue((ArrayList) response.getData());
    }
  }

  /**
   * Same version handshake as loadHomeVoices, but with HomeNewestRequest, and results are posted
   * to dailyDevotionsLiveData.
   */
  public static void loadHomeDevotions(HomeViewModel viewModel) {
    Objects.requireNonNull(viewModel);
    ApiVersionRequest versionRequest = new ApiVersionRequest();
    ApiRequest request = new HomeNewestRequest(0);
    ApiResponse versionResponse =
        viewModel.apiClient.executeRequest(versionRequest, new HomeDevotionVersionListType().getType());
    // hasNewHomeApiVersion compares only the homepage_plan entry, so devotion and voice freshness
    // both follow the plan version.
    boolean hasNewVersion =
        versionResponse == null || viewModel.hasNewHomeApiVersion((List) versionResponse.getData());
    if (versionResponse != null && versionResponse.getData() != null) {
      viewModel.saveHomeApiVersion((List) versionResponse.getData());
    }
    if (!hasNewVersion) {
      request.setSaveTime(365 * 24 * 60 * 60 * 1000L);
    } else {
      request.setSaveTime(1L);
    }
    ApiResponse response =
        viewModel.apiClient.executeRequest(request, new DevotionListType().getType());
    if (response != null && response.getData() != null
        && ((ArrayList) response.getData()).size() > 0) {
      viewModel.dailyDevotionsLiveData.postValue((ArrayList) response.getData());
    }
  }

  /**
   * Skips the version handshake entirely, so no save time is set on this request.
   */
  public static void loadDevotionHighlights(HomeViewModel viewModel) {
    Objects.requireNonNull(viewModel);
    HomeRandomRequest request = new HomeRandomRequest(0);
    ApiResponse response =
        viewModel.apiClient.executeRequest(request, new DevotionHighlightListType().getType());
    if (response != null && response.getData() != null
        && ((ArrayList) response.getData()).size() > 0) {
      viewModel.devotionHighlightsLiveData.postValue((ArrayList) response.getData());
    }
  }

  /**
   * Same handshake again, requesting HomepageConfigRequest(1) and posting the result to
   * planLiveData.
   */
  public static void loadHomePlans(HomeViewModel viewModel) {
    Objects.requireNonNull(viewModel);
    ApiVersionRequest versionRequest = new ApiVersionRequest();
    ApiRequest request = new HomepageConfigRequest(1);
    ApiResponse versionResponse =
        viewModel.apiClient.executeRequest(versionRequest, new HomePlanVersionListType().getType());
    boolean hasNewVersion =
        versionResponse == null || viewModel.hasNewHomeApiVersion((List) versionResponse.getData());
    if (versionResponse != null && versionResponse.getData() != null) {
      viewModel.saveHomeApiVersion((List) versionResponse.getData());
    }
    if (!hasNewVersion) {
      request.setSaveTime(365 * 24 * 60 * 60 * 1000L);
    } else {
      request.setSaveTime(1L);
    }
    ApiResponse response =
        viewModel.apiClient.executeRequest(request, new PlanListType().getType());
    if (response != null && response.getData() != null
        && ((ArrayList) response.getData()).size() > 0) {
      viewModel.planLiveData.postValue((ArrayList) response.getData());
    }
  }

  /**
   * Overwrites the whole list under home_api_version; all three handshake loaders share this
   * single key.
   */
  public final void saveHomeApiVersion(List<HomepageModule> data) {
    SPUtil.getInstant().save("home_api_version", com.blankj.utilcode.util.GsonUtils.toJson(data));
  }

  /**
   * Returns true for a null or empty list. Otherwise it reads the homepage_plan version from each
   * list and reports whether the new one is larger.
   */
  public final boolean hasNewHomeApiVersion(List<HomepageModule> newList) {
    if (newList != null && newList.size() != 0) {
      // The new default of 1 against the local default of 0 means that when neither list has
      // homepage_plan, 1 > 0 returns true. If only the saved list has it, say at version 2, then 1
      // > 2 returns false.
      int newPlanVersion = 1;
      for (HomepageModule module : newList) {
        if ("homepage_plan".equals(module.getName())) {
          newPlanVersion = module.getVersion();
          break;
        }
      }
      // If the saved string does not parse to a list, localList is null and the local version
      // stays 0.
      String localVersionStr = SPUtil.getInstant().get("home_api_version", "");
      List<HomepageModule> localList =
          (List<HomepageModule>) com.blankj.utilcode.util.GsonUtils.fromJson(
              localVersionStr, com.blankj.utilcode.util.GsonUtils.getListType(HomepageModule.class));
      int localPlanVersion = 0;
      if (localList != null) {
        for (HomepageModule module : localList) {
          if ("homepage_plan".equals(module.getName())) {
            localPlanVersion = module.getVersion();
            break;
          }
        }
      }
      // Example: a new version of 3 against a saved 3 gives false and the one-year save time,
      // while 4 against 3 gives true.
      return newPlanVersion > localPlanVersion;
    }
    return true;
  }

  /**
   * Returns 1 until QuizVersionCallback saves a positive version.
   */
  public final int getQuizVersion() {
    return SPUtil.getInstant().get("game_quiz_version", 1);
  }

  public final int getCrosswordVersion() {
    return SPUtil.getInstant().get("game_crossword_version", 1);
  }
}
