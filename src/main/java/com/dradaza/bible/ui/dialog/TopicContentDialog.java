/*
 * Shows a topic's verse card as a full-screen dialog fragment and limits how often the next button
 * fetches new content, using a display count kept per day. onViewCreated reads the plan type and
 * thresholds from remote config and loads today's count from preferences through getDisplayState.
 * It then sizes the card, wires the clicks and calls updateConfirmButton, which puts the next
 * button into ad state (state 2) once the count reaches the plan's threshold. In onClick, the next
 * button in ad state shows an interstitial, and the unlock follows from its listener; otherwise it
 * requests new content, plays a scale animation and raises the stored count. The like, share and
 * read buttons act on the current topicContent. This class reads topic and source but never
 * assigns them, so whoever creates it supplies them.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.SettingsCache;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.topic.MoodGetRequest;
import com.dradaza.bible.api.request.topic.MoodLikeCreateRequest;
import com.dradaza.bible.api.request.topic.MoodLikeDeleteRequest;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.databinding.MoodCardBinding;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.entity.TopicContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.TopicListActivity;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.TimeUtils;

import java.util.List;

public class TopicContentDialog extends DialogFragment implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * A value of 2 means the next button plays an ad, and 0 means it fetches new content.
     * updateConfirmButton sets it to 2, and listener sets it back to 0.
     */
    public int state = 0;
    public boolean adLoaded = false;
    public TopicContentBean topicContent;
    /**
     * Created in onViewCreated and handed to ShareDialog for text sharing; onActivityResult
     * forwards results to it.
     */
    public CallbackManagerImpl shareHelper;
    public TopicBean topic;
    public MoodCardBinding binding;
    public int screenWidth;
    /**
     * The server id of the like record. Unliking sends a delete only when this is positive, and
     * fetching new content resets it to 0.
     */
    public int moodLikeId;
    /**
     * Selects which guide event a next-button tap logs: 0 and 1 each have their own event, and any
     * other value logs none.
     */
    public int source;
    public LoadingDialog loadingDialog;
    /**
     * Taken from the hosting MainActivity or TopicListActivity in onViewCreated. Under any other
     * host it stays null, and the ad branch goes straight to the delayed fallback.
     */
    public InterstitialAdManager interstitialAdManager;

    /**
     * 1、2、3 三种方案，方案 3 区分热门 topic 与非热门 topic
     */
    public int planType = 3;
    /**
     * The number of displays in a day at which each plan switches the next button to the ad. These
     * values are defaults; onViewCreated replaces them from remote config unless the config string
     * is empty.
     */
    public int planOneCount = 1;
    public int planTwoCount = 3;
    public int planThreeHotCount = 3;
    public int planThreeNormalCount = 3;
    // 当前显示次数
    public int displayCount = 0;

    // 当前日期
    public String today = "";

    /**
     * Raised before the ad is requested so that the ad branch does not run again for a second ad;
     * the fetch branch clears it at its end.
     */
    public boolean adPending = false;

    /** Set once new content has arrived; the running "next" animation then stops. */
    public boolean stopLoopAnimation = false;

    public boolean animationPlayed = false;

    /** After the ad, the "next" button leaves the ad state. */
    public final UnlockListener listener = () -> state = 0;

    public interface UnlockListener {
        void onChanged();
    }

    /**
     * Changes only the model's like status, not the like icon; nothing happens when there is no
     * content.
     */
    public void updateLikeState(boolean liked) {
        if (topicContent != null) {
            topicContent.setLikeStatus(liked ? 1 : 0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background and a window sized to the full screen leave the layout's own
        // card and margins to define what is seen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // shareHelper is only created in onViewCreated, so this forwarding relies on the view
        // having been created first.
        shareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            this.dismiss();
        } else if (v.getId() == R.id.like_btn) {
            if (topicContent == null) {
                return;
            }
            // A status of 0 means not liked. The like is applied locally at once, the icon stops
            // accepting clicks so a second tap cannot send a duplicate request, and the create
            // request carries the user, mood and topic ids.
            if (topicContent.getLikeStatus() == 0) {
                if (topic != null && topicContent != null) {
                    topicContent.setLikeStatus(1);
                    binding.imageThird.setClickable(false);
                    binding.imageThird.setImageResource(R.drawable.icon_like_checked);

                    MoodLikeCreateRequest request = new MoodLikeCreateRequest();
                    request.user_id = UserManager.getInstance().getUserId();
                    request.mood_id = topicContent.getMoodId();
                    request.mode_type_name = topic.getName();
                    request.mode_type_id = topic.getId();

                    new ApiClient(getContext()).enqueue(request, new TopicMoodCallback(this));
                }

                // The like event is sent even when topic is null and no request went out.
                String topicKey = getTopicKey();
                if (!TextUtils.isEmpty(topicKey)) {
                    EventTracker.getInstance().sendEventFrom("Topic_result_like", topicKey);
                }
            } else {
                // Unliking updates the icon and the model at once. The server delete is sent only
                // when a like id is known; otherwise the change stays local.
                binding.imageThird.setImageResource(R.drawable.icon_like_black_normal);
                topicContent.setLikeStatus(0);

                if (moodLikeId > 0) {
                    binding.imageThird.setClickable(false);
                    MoodLikeDeleteRequest request = new MoodLikeDeleteRequest();
                    request.mood_like_id = moodLikeId;
                    new ApiClient(getContext()).enqueue(request, new TopicMoodEmptyCallback(this));
                }

                String topicKey = getTopicKey();
                if (!TextUtils.isEmpty(topicKey)) {
                    EventTracker.getInstance().sendEventFrom("Topic_result_like_cancel", topicKey);
                }
            }
        } else if (v.getId() == R.id.share_image_btn) {
            if (topicContent == null) {
                return;
            }

            // Builds a OneDay from the current verse range. The chapter name comes from the first
            // matching BookChapter row and stays unset when there is none, the content joins every
            // verse in the range, and to becomes an empty string when it is 0 or less.
            NewShareContentDialog shareDailog = new NewShareContentDialog();
            OneDay oneDayBean = new OneDay();
            oneDayBean.setChapter_id(topicContent.getChapterId());
            List<BookChapter> bookChapterList = DaoManager.getInstance().queryInBookChapter(topicContent.getChapterId());
            if (bookChapterList != null && bookChapterList.size() > 0) {
                oneDayBean.setChapter(bookChapterList.get(0).getChapter());
            }
            oneDayBean.setContent(getChapterContent());
            oneDayBean.setSpace(topicContent.getSpace());
            oneDayBean.setFrom(topicContent.getFrom() + "");
            oneDayBean.setTo(topicContent.getTo() > 0 ? topicContent.getTo() + "" : "");

            shareDailog.oneDay = oneDayBean;
            shareDailog.show(getFragmentManager(), "NewShareContentDialog");

            String topicKey = getTopicKey();
            if (!TextUtils.isEmpty(topicKey)) {
                EventTracker.getInstance().sendEventFrom("Topic_result_share", topicKey);
            }
        } else if (v.getId() == R.id.share_text_btn) {
            if (topicContent == null) {
                return;
            }

            // prepare data for share
            OneDay oneDayBean = new OneDay();
            oneDayBean.setChapter_id(topicContent.getChapterId());
            List<BookChapter> bookChapterList = DaoManager.getInstance().queryInBookChapter(topicContent.getChapterId());
            if (bookChapterList != null && bookChapterList.size() > 0) {
                oneDayBean.setChapter(bookChapterList.get(0).getChapter());
            }
            oneDayBean.setContent(getChapterContent());
            oneDayBean.setSpace(topicContent.getSpace());
            oneDayBean.setFrom(topicContent.getFrom() + "");
            oneDayBean.setTo(topicContent.getTo() > 0 ? topicContent.getTo() + "" : "");
            String verseContent;
            // When to parses to 0 or below, the single-verse format takes three arguments;
            // otherwise the range format takes four, with a leading space.
            if (NumberUtils.String2Int(oneDayBean.getTo()) <= 0) {
                verseContent = String.format(getResources().getString(R.string.home_content_title1), oneDayBean.getChapter(),
                        oneDayBean.getSpace(),
                        oneDayBean.getFrom());
            } else {
                verseContent = String.format(" " + getResources().getString(R.string.home_content_title), oneDayBean.getChapter(),
                        oneDayBean.getSpace(),
                        oneDayBean.getFrom(),
                        oneDayBean.getTo());
            }

            ShareDialog dialog = new ShareDialog(shareHelper, this);
            ShareContentBean shareBean = new ShareContentBean();
            shareBean.setTitle(oneDayBean.getChapter() + " " + oneDayBean.getSpace() + ":" + oneDayBean.getFrom());
            shareBean.setContent(oneDayBean.getContent());

            // A saved share link stored under this key takes precedence, and the bundled
            // emotion_share_url string is the fallback.
            String url = ShareLinkBuilder.getSavedShareUrl("emotion_sharing_text");
            if (TextUtils.isEmpty(url)) {
                url = getResources().getString(R.string.emotion_share_url);
            }

            shareBean.setUrl(url);
            shareBean.setLinkKey("emotion_sharing_text");
            // The extra text appends the verse reference line, then the app subtitle followed by
            // the share URL.
            shareBean.setExtraText("\n-- " + verseContent + "\n" + getResources().getString(R.string.app_subtitle) + " " + shareBean.getUrl());

            // Unlike getChapterContent, only the text of the first verse in the range becomes the
            // share verse.
            String currentVerse = "";
            if (topicContent != null) {
                long chapterId = topicContent.getChapterId();
                int space = topicContent.getSpace();
                int from = topicContent.getFrom();
                int to = topicContent.getTo();
                List<ChapterContent> contents = DaoManager.getInstance().queryInChapterContent(chapterId, space, from, to);
                LogUtils.i("chapterid = " + chapterId + " space = " + space + " from = " + from + " to = " + to + " contents.size = " + contents.size());
                if (contents.size() > 0) {
                    currentVerse = contents.get(0).getContent();
                }
            }

            shareBean.setVerse(currentVerse);
            shareBean.setChapterId((int) oneDayBean.getChapter_id());
            shareBean.setSpace(oneDayBean.getSpace());
            shareBean.setFrom(oneDayBean.getFrom());

            dialog.shareContent = shareBean;
            dialog.show();

            String topicKey = getTopicKey();
            if (!TextUtils.isEmpty(topicKey)) {
                EventTracker.getInstance().sendEventFrom("Topic_result_sharetext", topicKey);
            }
        } else if (v.getId() == R.id.mid_confirm_btn) {
            // 播放广告
            if (state == 2 && !adPending) {
                // The loading dialog covers the wait for the ad, and adPending is raised before
                // the ad call.
                loadingDialog.show();

                boolean success = false;

                adPending = true;
                if (this.interstitialAdManager != null) {

                    interstitialAdManager.listener = new TopicContentStartListener(this);
                    success = interstitialAdManager.showInterstitialAd();
                }

                // Once the ad is shown, the TopicContentStartListener set above takes over. When
                // no ad could be shown, the loading dialog stays up for 5000 ms before the
                // fallback runs.
                if (success) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } else {
                    TaskService.getInstance().runInMainThreadDelay(() -> {
                        // No ad could be shown: the content is unlocked as if it had been watched.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        new TopicContentStartListener(this).onDismissed();
                    }, 5000);
                }

                EventTracker.getInstance().sendSimpleEvent("Topic_add");

            } else {
                // Fetch branch: a request for new content for this topic is queued, and
                // TopicContentCallback receives the result.
                if (topic != null) {
                    // get new topic content
                    MoodGetRequest request = new MoodGetRequest();
                    request.mode_type_id = topic.getId();

                    new ApiClient(getContext()).enqueue(request, new TopicContentCallback(this));
                }

                // The like id belonged to the outgoing content, so it is cleared before the new
                // content arrives.
                moodLikeId = 0;
                // A linear 0-to-1 animation of 1000 ms drives TopicContentScaleListener, and
                // TopicContentCancelAnimatorListener is given the animator itself.
                ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0, 1);
                mValueAnimator.setDuration(1000);
                mValueAnimator.setInterpolator(new LinearInterpolator());
                mValueAnimator.addUpdateListener(new TopicContentScaleListener(this));
                mValueAnimator.addListener(new TopicContentCancelAnimatorListener(this, mValueAnimator));
                mValueAnimator.start();

                // This key must match the one getDisplayState builds. Plan 1, and non-hot topics
                // under plan 3, use a per-topic key; everything else shares the global one. For
                // example, under plan 3 topic 9 uses topic_display_count_9 while topic 2 uses
                // topic_display_count.
                if (topic != null) {
                    String key = "topic_display_count";
                    if (planType == 1) {
                        key += "_" + topic.getId();
                    } else if (planType == 3) {

                        if (!isHotTopic()) {
                            key += "_" + topic.getId();
                        }
                    }

                    // getDisplayState resets the count when the stored date is not today, so the
                    // first fetch of a day saves a count of 1.
                    TopicDisplayState state = getDisplayState();
                    state.count++;
                    SPUtil.getInstant().save(key, JsonPaserUtil.objectToJsonString(state));
                    displayCount = state.count;
                }

                adPending = false;
            }

            // The guide event is logged on every tap of the next button, whichever branch ran.
            if (source == 0) {
                EventTracker.getInstance().sendSimpleEvent("Topic_guide");
            } else if (source == 1) {
                EventTracker.getInstance().sendSimpleEvent("Topic_search_guide");
            }

            // The user property is set on every tap of the next button, whether or not an ad was
            // involved.
            SettingsCache.getInstance().setUserProperty("emotion_users");

        } else if (v.getId() == R.id.ll_topic_content) {
            // Reading the verse in the Bible tab needs MainActivity; under any other host, or with
            // no content, the tap does nothing.
            if (getContext() == null || !(getContext() instanceof MainActivity) || topicContent == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("from_topic", topicContent);

            ((MainActivity) getContext()).switchTab(1, bundle, 0, 0);

            EventTracker.getInstance().sendSimpleEvent("Topic_read");
            this.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen width is captured here because onViewCreated sizes the card from it.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_topic_content_layout, container, true, null);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        shareHelper = new CallbackManagerImpl();

        // today must be set before getDisplayState runs below, because it decides whether the
        // stored count belongs to today.
        today = TimeUtils.getTodayDate();
        LogUtils.i("todayString = " + today);

        String planType_str = RemoteConfigManager2.getInstance().remoteConfig.getString("topic_display_advideo_plan");
        // An empty remote value keeps the default of 3; any other value goes through String2Int.
        // The same rule applies to each threshold below, each with its own default.
        planType = TextUtils.isEmpty(planType_str) ? 3 : NumberUtils.String2Int(planType_str);

        String planOneCount_str = RemoteConfigManager2.getInstance().remoteConfig.getString("topic_display_advideo_plan_1_count");
        planOneCount = TextUtils.isEmpty(planOneCount_str) ? 1 : NumberUtils.String2Int(planOneCount_str);

        String planTwoCount_str = RemoteConfigManager2.getInstance().remoteConfig.getString("topic_display_advideo_plan_2_count");
        planTwoCount = TextUtils.isEmpty(planTwoCount_str) ? 3 : NumberUtils.String2Int(planTwoCount_str);

        String planThreeHotCount_str = RemoteConfigManager2.getInstance().remoteConfig.getString("topic_display_advideo_plan_3_hot_count");
        planThreeHotCount = TextUtils.isEmpty(planThreeHotCount_str) ? 3 : NumberUtils.String2Int(planThreeHotCount_str);

        String planThreeNormalCount_str = RemoteConfigManager2.getInstance().remoteConfig.getString("topic_display_advideo_plan_3_normal_count");
        planThreeNormalCount = TextUtils.isEmpty(planThreeNormalCount_str) ? 3 : NumberUtils.String2Int(planThreeNormalCount_str);

        // Users who removed ads get plan 1 with a threshold of 10000, so the ad state needs 10000
        // displays in one day.
        if (BillingManager2.isAdRemoved()) {
            planType = 1;
            planOneCount = 10000;
        }

        // 当前已经显示的次数
        displayCount = getDisplayState().count;
        // The card keeps the image's aspect ratio at the screen width minus both margins. For
        // example, a 1080 px screen, a 40 px margin and a 500 by 600 image give a width of 1000
        // and a height of 1200.
        Drawable drawable = binding.imageSeventh.getDrawable();
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_size);
        int width = screenWidth - 2 * margin;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layoutRelativeOne.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        layoutParams.height = (int) ((width / (float) imageWidth) * imageHeight);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        binding.layoutRelativeOne.setLayoutParams(layoutParams);

        binding.frameContainer.setOnClickListener(this);
        binding.imageFifth.setOnClickListener(this);
        binding.imageFourth.setOnClickListener(this);
        binding.imageThird.setOnClickListener(this);
        binding.imageFirst.setOnClickListener(this);
        binding.layoutFirst.setOnClickListener(this);

        // If today's stored count already meets the threshold, the next button enters ad state at
        // once.
        updateConfirmButton(true);

        if (topic != null) {
            // Topic id 1 gets the fixed random-topic title; any other topic has its name formatted
            // into the title.
            if (topic.getId() == 1) {
                binding.textThird.setText(R.string.emotion_topic_tips_title_random);
            } else {
                binding.textThird.setText(String.format(getResources().getString(R.string.emotion_topic_tips_title), topic.getName()));
            }
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }

        if (getActivity() instanceof MainActivity) {
            interstitialAdManager = ((MainActivity) getActivity()).exitAdManager;
        } else if (getActivity() instanceof TopicListActivity) {
            interstitialAdManager = ((TopicListActivity) getActivity()).interstitialAd;
        }
    }

    /**
     * Builds the analytics key as chapterId:space:from, plus -to when to is above 0. For example,
     * 40, 5, 3 and 9 give 40:5:3-9, while a to of 0 gives 40:5:3. With no content it returns an
     * empty string, and callers then skip the event.
     */
    public String getTopicKey() {
        String topicKey = "";
        if (topicContent != null) {
            topicKey = topicContent.getChapterId() + ":" + topicContent.getSpace() + ":" + topicContent.getFrom();
            if (topicContent.getTo() > 0) {
                topicKey += "-" + topicContent.getTo();
            }
        }

        return topicKey;
    }

    /**
     * Joins the text of every verse in the range with no separator; it returns an empty string
     * when there is no content or no verses match.
     */
    public String getChapterContent() {
        if (topicContent == null) {
            return "";
        }
        // prepare current Chapter Content
        String currentVerse = "";
        {
            long chapterId = topicContent.getChapterId();
            int space = topicContent.getSpace();
            int from = topicContent.getFrom();
            int to = topicContent.getTo();
            List<ChapterContent> contents = DaoManager.getInstance().queryInChapterContent(chapterId, space, from, to);
            LogUtils.i("chapterid = " + chapterId + " space = " + space + " from = " + from + " to = " + to + " contents.size = " + contents.size());
            if (contents.size() > 0) {
                for (int i = 0; i < contents.size(); i++) {
                    ChapterContent content = contents.get(i);
                    currentVerse += content.getContent();
                }
            }
        }

        return currentVerse;
    }

    /**
     * The key choice here must stay in step with the write in onClick. A null parse result gives a
     * fresh state, and any stored date other than today resets the state to today with count 0.
     * That reset is saved only when onClick later writes the state back.
     */
    public TopicDisplayState getDisplayState() {
        String key = "topic_display_count";
        if (planType == 1 && topic != null) {
            key += "_" + topic.getId();
        } else if (planType == 3 && topic != null) {

            if (!isHotTopic()) {
                key += "_" + topic.getId();
            }
        }

        String json = SPUtil.getInstant().get(key, "");
        TopicDisplayState state = JsonPaserUtil.parserJson2Object(json, TopicDisplayState.class);
        if (state == null) {
            state = new TopicDisplayState();
        }

        if (!today.equals(state.date)) {
            state.date = today;
            state.count = 0;
        }

        return state;
    }

    // 是否是热门topic
    public boolean isHotTopic() {
        // Ids 1 to 5 and 7 count as hot; a null topic is not hot.
        return topic == null ? false : (topic.getId() == 1 || topic.getId() == 2 || topic.getId() == 3 || topic.getId() == 4 || topic.getId() == 5 || topic.getId() == 7);
    }

    /**
     * Plans 1 to 3 need displayCount to reach their threshold; any other plan type enables at
     * once. When enabled, it sets state to 2 and reveals the ad prompt, with white text when show
     * is true. When not enabled, it returns without touching state or the views, so this method
     * never switches back to state 0.
     */
    public void updateConfirmButton(boolean show) {
        boolean enable = false;

        if (planType == 1) {
            if (displayCount >= planOneCount) {
                enable = true;
            }
        } else if (planType == 2) {
            if (displayCount >= planTwoCount) {
                enable = true;
            }
        } else if (planType == 3) {

            if (isHotTopic()) {
                if (displayCount >= planThreeHotCount) {
                    enable = true;
                }
            } else {
                if (displayCount >= planThreeNormalCount) {
                    enable = true;
                }
            }
        } else {
            enable = true;
        }

        if (!enable) {
            return;
        }

        state = 2;

        binding.layoutSecond.setVisibility(View.VISIBLE);
        binding.textSecond.setVisibility(View.INVISIBLE);

        binding.textFirst.setVisibility(View.VISIBLE);
        binding.textFirst.setTextColor(ColorAndMarketUtils.getColor(show ? R.color.color_white : R.color.color_675860));
    }

    /**
     * Stored as JSON under the display-count key. date holds the day from TimeUtils.getTodayDate,
     * and count holds the displays on that day.
     */
    public final class TopicDisplayState {
        public String date;
        public int count;
    }
}
