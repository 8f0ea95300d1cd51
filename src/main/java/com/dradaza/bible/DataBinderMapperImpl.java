/*
 * Resolves data-binding requests for this module's layouts in two directions: from a layout
 * resource id plus its inflated root view to a concrete ViewDataBinding, and from a root-view tag
 * string back to a layout resource id. getDataBinder turns the resource id into a dense index
 * through layoutIdToIndex and picks one of five case groups from that index. In the chosen case it
 * checks the view's tag before it constructs the binding. getLayoutId reads LayoutTagMap instead,
 * a nested class, so its map is built on first use rather than when this class loads. Both static
 * tables are written only by the static initializers shown here.
 */
package com.dradaza.bible;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.AboutUsBindingImpl;
import com.dradaza.bible.databinding.ActionSheetBindingImpl;
import com.dradaza.bible.databinding.AdLayoutBinding;
import com.dradaza.bible.databinding.AnimImageBinding;
import com.dradaza.bible.databinding.AnswerInputDialogBinding;
import com.dradaza.bible.databinding.AudioPlayerBinding3;
import com.dradaza.bible.databinding.AudioPlayerBindingImpl;
import com.dradaza.bible.databinding.BackButtonBinding;
import com.dradaza.bible.databinding.BibleListBinding;
import com.dradaza.bible.databinding.BibleNoteEditBinding;
import com.dradaza.bible.databinding.BigImageListBinding;
import com.dradaza.bible.databinding.CalendarDayBinding;
import com.dradaza.bible.databinding.CalendarDayBinding2;
import com.dradaza.bible.databinding.CategoryPlanBinding;
import com.dradaza.bible.databinding.ChapterTitleItemBinding;
import com.dradaza.bible.databinding.CheckinBinding;
import com.dradaza.bible.databinding.CheckinBinding2;
import com.dradaza.bible.databinding.CheckinFragmentBinding;
import com.dradaza.bible.databinding.ChristmasBinding;
import com.dradaza.bible.databinding.CloseDuringTimeBinding;
import com.dradaza.bible.databinding.CommentActionsBinding;
import com.dradaza.bible.databinding.CommentEditBinding;
import com.dradaza.bible.databinding.CommentInputBinding;
import com.dradaza.bible.databinding.CommentReplyBinding;
import com.dradaza.bible.databinding.CommunityBinding;
import com.dradaza.bible.databinding.CommunityEditBinding;
import com.dradaza.bible.databinding.CommunityMessageBinding;
import com.dradaza.bible.databinding.CommunityProtocolBinding;
import com.dradaza.bible.databinding.CommunityShareBinding;
import com.dradaza.bible.databinding.ConfirmDialogBinding;
import com.dradaza.bible.databinding.ConfirmDialogBinding2;
import com.dradaza.bible.databinding.ConfirmDialogBinding3;
import com.dradaza.bible.databinding.ConfirmDialogBinding4;
import com.dradaza.bible.databinding.ConfirmDialogBinding5;
import com.dradaza.bible.databinding.ConfirmDialogBinding6;
import com.dradaza.bible.databinding.CovidHomeBinding;
import com.dradaza.bible.databinding.CrossWordBinding2;
import com.dradaza.bible.databinding.CrosswordLevelItemBinding;
import com.dradaza.bible.databinding.DailyFinishBinding;
import com.dradaza.bible.databinding.DailyVerseBinding;
import com.dradaza.bible.databinding.DailyVerseBinding2;
import com.dradaza.bible.databinding.DailyVerseItemBinding;
import com.dradaza.bible.databinding.DayDetailBindingImpl;
import com.dradaza.bible.databinding.DayNumBinding;
import com.dradaza.bible.databinding.DevotionBinding;
import com.dradaza.bible.databinding.DialogBinding;
import com.dradaza.bible.databinding.DialogContentBinding;
import com.dradaza.bible.databinding.DialogQuizUnlockBinding;
import com.dradaza.bible.databinding.DialogTitleBinding;
import com.dradaza.bible.databinding.DialogTitleMessageBinding;
import com.dradaza.bible.databinding.DiscoverBindingImpl;
import com.dradaza.bible.databinding.DiscoverFragmentBinding;
import com.dradaza.bible.databinding.DoYouKnowBinding;
import com.dradaza.bible.databinding.DownloadAgreementBinding;
import com.dradaza.bible.databinding.DownloadPermissionBinding;
import com.dradaza.bible.databinding.EditColorBinding;
import com.dradaza.bible.databinding.EditParagraphBinding;
import com.dradaza.bible.databinding.EditPositionBinding;
import com.dradaza.bible.databinding.EmptyRecyclerBinding;
import com.dradaza.bible.databinding.EmptyStateBinding;
import com.dradaza.bible.databinding.EmptyStateBinding2;
import com.dradaza.bible.databinding.ErrorCountDialogBinding;
import com.dradaza.bible.databinding.ExamCountdownBinding;
import com.dradaza.bible.databinding.ExpressionGridBinding;
import com.dradaza.bible.databinding.ExpressionGridBinding2;
import com.dradaza.bible.databinding.FindPlanBinding;
import com.dradaza.bible.databinding.FinishBinding;
import com.dradaza.bible.databinding.FlowTipsBinding;
import com.dradaza.bible.databinding.FontSettingBinding;
import com.dradaza.bible.databinding.FontTimelessBoldBinding;
import com.dradaza.bible.databinding.FontTimelessDialogBinding;
import com.dradaza.bible.databinding.FontTimelessTextBinding;
import com.dradaza.bible.databinding.ForgetPasswordBinding;
import com.dradaza.bible.databinding.GuideOverlayBinding;
import com.dradaza.bible.databinding.HandGuideBindingImpl;
import com.dradaza.bible.databinding.HighlightPopupBinding;
import com.dradaza.bible.databinding.HomeBinding;
import com.dradaza.bible.databinding.HomeCardBinding;
import com.dradaza.bible.databinding.HomeCardBinding2;
import com.dradaza.bible.databinding.HomeEntranceBinding;
import com.dradaza.bible.databinding.HomeFragmentBinding;
import com.dradaza.bible.databinding.HomeFragmentBinding2;
import com.dradaza.bible.databinding.HomeFragmentBinding3;
import com.dradaza.bible.databinding.HomeOneDayPrayBinding;
import com.dradaza.bible.databinding.HomePagerBindingImpl;
import com.dradaza.bible.databinding.HomePlanItemBinding;
import com.dradaza.bible.databinding.HomeTabsBinding;
import com.dradaza.bible.databinding.HomeTopicBinding;
import com.dradaza.bible.databinding.ImageCropBinding2;
import com.dradaza.bible.databinding.ImageHeaderBinding;
import com.dradaza.bible.databinding.InviteJoinTeamBinding2;
import com.dradaza.bible.databinding.InviteJoinTeamBindingImpl;
import com.dradaza.bible.databinding.InviteTeamBinding;
import com.dradaza.bible.databinding.LanguageSelectBinding;
import com.dradaza.bible.databinding.LevelCountdownBinding;
import com.dradaza.bible.databinding.LevelItemBinding;
import com.dradaza.bible.databinding.LoadingContentBinding;
import com.dradaza.bible.databinding.LoginBinding;
import com.dradaza.bible.databinding.LoginBinding2;
import com.dradaza.bible.databinding.MedalBinding;
import com.dradaza.bible.databinding.MedalDialogBinding;
import com.dradaza.bible.databinding.MessageDialogBinding;
import com.dradaza.bible.databinding.MyCenterBinding;
import com.dradaza.bible.databinding.MyDataBinding;
import com.dradaza.bible.databinding.NewsDetailBinding;
import com.dradaza.bible.databinding.NumDescrItemBinding;
import com.dradaza.bible.databinding.OneDayCheckinBinding;
import com.dradaza.bible.databinding.OperateBarBinding;
import com.dradaza.bible.databinding.OptionItemBinding;
import com.dradaza.bible.databinding.OptionsBinding;
import com.dradaza.bible.databinding.OverGuideBinding;
import com.dradaza.bible.databinding.OverGuideBinding2;
import com.dradaza.bible.databinding.PagerIndicatorBinding;
import com.dradaza.bible.databinding.PassOrFailBinding;
import com.dradaza.bible.databinding.PlanContentBinding;
import com.dradaza.bible.databinding.PlanDayItemBinding;
import com.dradaza.bible.databinding.PlanDayPartBinding;
import com.dradaza.bible.databinding.PlanDetailBinding;
import com.dradaza.bible.databinding.PlanDialogBinding;
import com.dradaza.bible.databinding.PlanFragmentBinding;
import com.dradaza.bible.databinding.PlanItemBinding;
import com.dradaza.bible.databinding.PlanItemBinding2;
import com.dradaza.bible.databinding.PlanItemBinding3;
import com.dradaza.bible.databinding.PlanItemBindingImpl;
import com.dradaza.bible.databinding.PlanListBinding;
import com.dradaza.bible.databinding.PlanMyBinding;
import com.dradaza.bible.databinding.PlanMyCardBindingImpl;
import com.dradaza.bible.databinding.PlanPartPageBinding;
import com.dradaza.bible.databinding.PlanReminderBinding;
import com.dradaza.bible.databinding.PlayListBinding;
import com.dradaza.bible.databinding.PlayerListBinding;
import com.dradaza.bible.databinding.PointDetailBinding;
import com.dradaza.bible.databinding.PolicyCheckBinding;
import com.dradaza.bible.databinding.PrayBinding;
import com.dradaza.bible.databinding.PrayEncourageBinding;
import com.dradaza.bible.databinding.PrayShareBinding;
import com.dradaza.bible.databinding.PrayerShareBinding;
import com.dradaza.bible.databinding.ProgressOverlayBinding;
import com.dradaza.bible.databinding.ProgressTextBinding3;
import com.dradaza.bible.databinding.ProgressTextBinding4;
import com.dradaza.bible.databinding.ProvisionBinding;
import com.dradaza.bible.databinding.PurchaseBinding;
import com.dradaza.bible.databinding.QuestionBindingImpl;
import com.dradaza.bible.databinding.QuizDiscoverBinding;
import com.dradaza.bible.databinding.QuizDiscoverBinding2;
import com.dradaza.bible.databinding.QuizItemBinding2;
import com.dradaza.bible.databinding.QuizItemBinding4;
import com.dradaza.bible.databinding.QuizListBinding;
import com.dradaza.bible.databinding.QuizResultBinding;
import com.dradaza.bible.databinding.ReadChapterBinding;
import com.dradaza.bible.databinding.ReadChapterBinding2;
import com.dradaza.bible.databinding.ReadChapterBinding3;
import com.dradaza.bible.databinding.ReadNoteOpenBinding;
import com.dradaza.bible.databinding.ReadPageBinding;
import com.dradaza.bible.databinding.ReadPlanBinding;
import com.dradaza.bible.databinding.ReadSettingsBinding;
import com.dradaza.bible.databinding.ReadTeamAwardBinding;
import com.dradaza.bible.databinding.ReadingPlanBinding;
import com.dradaza.bible.databinding.ReadingPlanItemBinding;
import com.dradaza.bible.databinding.RecruitFormBinding;
import com.dradaza.bible.databinding.RecyclerBinding;
import com.dradaza.bible.databinding.RecyclerContainerBinding;
import com.dradaza.bible.databinding.RecyclerIncludeBinding;
import com.dradaza.bible.databinding.RecyclerViewWithTitleBinding;
import com.dradaza.bible.databinding.RegisterBinding;
import com.dradaza.bible.databinding.ReminderSetBinding;
import com.dradaza.bible.databinding.ReminderSettingBinding;
import com.dradaza.bible.databinding.ReminderSettingsBinding;
import com.dradaza.bible.databinding.ReminderSettingsBinding2;
import com.dradaza.bible.databinding.ReminderSettingsBindingImpl;
import com.dradaza.bible.databinding.ReplyBinding;
import com.dradaza.bible.databinding.ReportDialogBinding;
import com.dradaza.bible.databinding.ResultNumBinding;
import com.dradaza.bible.databinding.RightImageItemBinding;
import com.dradaza.bible.databinding.RightMarkItemBinding;
import com.dradaza.bible.databinding.SearchBinding;
import com.dradaza.bible.databinding.SettingsMoreBinding;
import com.dradaza.bible.databinding.ShareAdBinding;
import com.dradaza.bible.databinding.ShareBindingImpl;
import com.dradaza.bible.databinding.ShareBottomBinding;
import com.dradaza.bible.databinding.ShareCardBinding;
import com.dradaza.bible.databinding.ShareCardBinding2;
import com.dradaza.bible.databinding.ShareCardBinding3;
import com.dradaza.bible.databinding.ShareCardBinding4;
import com.dradaza.bible.databinding.ShareCardBinding5;
import com.dradaza.bible.databinding.ShareContentBinding;
import com.dradaza.bible.databinding.ShareContentBinding2;
import com.dradaza.bible.databinding.ShareContentBindingImpl;
import com.dradaza.bible.databinding.ShareDialogBinding;
import com.dradaza.bible.databinding.ShareDialogBinding2;
import com.dradaza.bible.databinding.ShareGuideBinding;
import com.dradaza.bible.databinding.ShareImageBinding;
import com.dradaza.bible.databinding.ShareImageDialogBinding;
import com.dradaza.bible.databinding.ShareCardBinding6;
import com.dradaza.bible.databinding.ShareVerseBinding;
import com.dradaza.bible.databinding.SimpleRelativeBinding;
import com.dradaza.bible.databinding.SpeedSettingBindingImpl;
import com.dradaza.bible.databinding.SurveyBinding;
import com.dradaza.bible.databinding.TabPagerBinding;
import com.dradaza.bible.databinding.TabViewPagerBinding;
import com.dradaza.bible.databinding.TabViewPagerBinding2;
import com.dradaza.bible.databinding.TaskItemBinding;
import com.dradaza.bible.databinding.TaskItemBinding2;
import com.dradaza.bible.databinding.TeamMemberItemBinding;
import com.dradaza.bible.databinding.ThoughtsDateBinding;
import com.dradaza.bible.databinding.TimePickerBinding;
import com.dradaza.bible.databinding.TitleBarBinding;
import com.dradaza.bible.databinding.TitleScrollBinding;
import com.dradaza.bible.databinding.TodayDevotionBinding;
import com.dradaza.bible.databinding.TopicBinding;
import com.dradaza.bible.databinding.TopicDialogBinding;
import com.dradaza.bible.databinding.TwoLineItemBinding;
import com.dradaza.bible.databinding.UploadBinding;
import com.dradaza.bible.databinding.UserCoverBindingImpl;
import com.dradaza.bible.databinding.VerseCardBinding;
import com.dradaza.bible.databinding.VoiceHomeBinding;
import com.dradaza.bible.databinding.VoiceListBinding;
import com.dradaza.bible.databinding.VoicePlayingBinding;
import com.dradaza.bible.databinding.WatchShareBinding;
import com.dradaza.bible.databinding.WebContentBinding;
import com.dradaza.bible.databinding.WordsGamesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout resource id plus the root view that was inflated from it into the matching
 * binding class in com.dradaza.bible.databinding. Three tables must agree for every layout: the
 * dense index in layoutIdToIndex, the tag string in LayoutTagMap, and the switch case that
 * compares that same tag and constructs the binding. Changing one without the others makes that
 * layout either go unresolved or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the dense indices 1 to 221 that select the switch cases
     * in getDataBinder. Index 0 is never stored because SparseIntArray.get answers 0 for a key it
     * does not hold, and getDataBinder reads that 0 as "not one of this module's layouts". The 221
     * given to the constructor is only an initial capacity. SparseIntArray keeps its keys sorted,
     * finds them by binary search and grows as needed, so a new layout needs no change to this
     * number.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(221);

    /**
     * Kept in a nested class so that the tag table is set up only when LayoutTagMap is first
     * touched. In this file that happens only from getLayoutId. getDataBinder compares tags
     * against string literals in its cases and never loads this class, so building bindings does
     * not depend on this map.
     */
    public static final class LayoutTagMap {
        /**
         * Keyed by root-view tags of the form "layout/<resource name>_0" and holding R.layout ids,
         * the reverse direction of layoutIdToIndex. Each tag string passed in below matches the
         * literal that the switch case for the same layout expects. HashMap treats 221 as a sizing
         * hint and grows past it, so adding tags needs no change to the number.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(221);
        static {
            // Each of these calls receives the map together with four layout-id and tag pairs,
            // with every id written just before its own tag. In this first call the map sits
            // between the first id and that id's tag. The pairs follow the same order as
            // layoutIdToIndex: this call holds the layouts at indices 1 to 4, and each later call
            // holds the next four.
            android.support.v4.media.b.l(R.layout.activity_about_us_layout, tagToLayoutId, "layout/activity_about_us_layout_0",
                    R.layout.activity_checkin_layout, "layout/activity_checkin_layout_0", R.layout.activity_checkin_new,
                    "layout/activity_checkin_new_0", R.layout.activity_checkin_point_detail_layout,
                    "layout/activity_checkin_point_detail_layout_0");
            // Indices 5 to 8, from activity_checkin_point_get_layout to activity_community_reply.
            // A tag typed differently here than in its switch case would leave getLayoutId and
            // getDataBinder disagreeing about the same layout.
            android.support.v4.media.b.l(R.layout.activity_checkin_point_get_layout, tagToLayoutId,
                    "layout/activity_checkin_point_get_layout_0", R.layout.activity_collect_verse_layout,
                    "layout/activity_collect_verse_layout_0", R.layout.activity_community_info,
                    "layout/activity_community_info_0", R.layout.activity_community_reply,
                    "layout/activity_community_reply_0");
            // Indices 9 to 12. The tag is always the resource name with "layout/" in front and
            // "_0" behind, so activity_cross_word_detail pairs with
            // "layout/activity_cross_word_detail_0".
            android.support.v4.media.b.l(R.layout.activity_cross_word_detail, tagToLayoutId, "layout/activity_cross_word_detail_0",
                    R.layout.activity_cross_word_home, "layout/activity_cross_word_home_0",
                    R.layout.activity_encourage_layout, "layout/activity_encourage_layout_0",
                    R.layout.activity_encourage_pray_layout, "layout/activity_encourage_pray_layout_0");
            // Indices 13 to 16, activity_forget_password_layout through activity_login_layout.
            android.support.v4.media.b.l(R.layout.activity_forget_password_layout, tagToLayoutId,
                    "layout/activity_forget_password_layout_0", R.layout.activity_invite_join_team_layout,
                    "layout/activity_invite_join_team_layout_0", R.layout.activity_lent_calendar_layout,
                    "layout/activity_lent_calendar_layout_0", R.layout.activity_login_layout,
                    "layout/activity_login_layout_0");
            // Indices 17 to 20. Within each call the pairs run in ascending character order of
            // resource name, the same order used for the dense indices.
            android.support.v4.media.b.l(R.layout.activity_multiedition_layout, tagToLayoutId,
                    "layout/activity_multiedition_layout_0", R.layout.activity_multiedition_upload_info_layout,
                    "layout/activity_multiedition_upload_info_layout_0", R.layout.activity_my_data_center_layout,
                    "layout/activity_my_data_center_layout_0", R.layout.activity_mynews_layout,
                    "layout/activity_mynews_layout_0");
            android.support.v4.media.b.l(R.layout.activity_mynotes_layout, tagToLayoutId, "layout/activity_mynotes_layout_0",
                    R.layout.activity_news_detail_layout, "layout/activity_news_detail_layout_0",
                    R.layout.activity_note_edit_layout, "layout/activity_note_edit_layout_0",
                    R.layout.activity_notification_setting_layout, "layout/activity_notification_setting_layout_0");
            // Indices 25 to 28. The last pair here, activity_overlay_guide, comes just before
            // activity_overlay_guide_2, which opens the next call at index 29.
            android.support.v4.media.b.l(R.layout.activity_notification_setting_v2_layout, tagToLayoutId,
                    "layout/activity_notification_setting_v2_layout_0", R.layout.activity_oneday_all_layout,
                    "layout/activity_oneday_all_layout_0", R.layout.activity_oneday_inspiration_layout,
                    "layout/activity_oneday_inspiration_layout_0", R.layout.activity_overlay_guide,
                    "layout/activity_overlay_guide_0");
            android.support.v4.media.b.l(R.layout.activity_overlay_guide_2, tagToLayoutId, "layout/activity_overlay_guide_2_0",
                    R.layout.activity_plan_alarm_setting_layout, "layout/activity_plan_alarm_setting_layout_0",
                    R.layout.activity_plan_detail_head_layout, "layout/activity_plan_detail_head_layout_0",
                    R.layout.activity_plan_detail_layout, "layout/activity_plan_detail_layout_0");
            android.support.v4.media.b.l(R.layout.activity_plan_finish_encourage_layout, tagToLayoutId,
                    "layout/activity_plan_finish_encourage_layout_0", R.layout.activity_plan_list_classification_layout,
                    "layout/activity_plan_list_classification_layout_0", R.layout.activity_plan_list_completed_layout,
                    "layout/activity_plan_list_completed_layout_0", R.layout.activity_plan_read_layout,
                    "layout/activity_plan_read_layout_0");
            // Indices 37 to 40. The fourth pair has its id on one line and its tag on the next,
            // but it is still an id followed by its tag like the others.
            android.support.v4.media.b.l(R.layout.activity_plan_tip_layout, tagToLayoutId, "layout/activity_plan_tip_layout_0",
                    R.layout.activity_pray_detail_layout, "layout/activity_pray_detail_layout_0",
                    R.layout.activity_pray_detail_layout_2, "layout/activity_pray_detail_layout_2_0",
                    R.layout.activity_pray_detail_waterfall_b_layout,
                    "layout/activity_pray_detail_waterfall_b_layout_0");
            android.support.v4.media.b.l(R.layout.activity_pray_detail_waterfall_c_layout, tagToLayoutId,
                    "layout/activity_pray_detail_waterfall_c_layout_0", R.layout.activity_pray_layout,
                    "layout/activity_pray_layout_0", R.layout.activity_present_active_success_layout,
                    "layout/activity_present_active_success_layout_0", R.layout.activity_quiz_detail_layout,
                    "layout/activity_quiz_detail_layout_0");
            android.support.v4.media.b.l(R.layout.activity_quiz_detail_layout_2, tagToLayoutId,
                    "layout/activity_quiz_detail_layout_2_0", R.layout.activity_quiz_encourage_layout,
                    "layout/activity_quiz_encourage_layout_0", R.layout.activity_quiz_encourage_layout_2,
                    "layout/activity_quiz_encourage_layout_2_0", R.layout.activity_quiz_home_layout,
                    "layout/activity_quiz_home_layout_0");
            // Indices 49 to 52. This call straddles the boundary between getDataBinder's first and
            // second inline switch: 49 and 50 give (index - 1) / 50 = 0, while 51 and 52 give 1.
            android.support.v4.media.b.l(R.layout.activity_quiz_home_layout_2, tagToLayoutId,
                    "layout/activity_quiz_home_layout_2_0", R.layout.activity_quiz_load_data_layout,
                    "layout/activity_quiz_load_data_layout_0", R.layout.activity_quiz_load_data_layout_2,
                    "layout/activity_quiz_load_data_layout_2_0", R.layout.activity_quiz_start_countdown_layout,
                    "layout/activity_quiz_start_countdown_layout_0");
            android.support.v4.media.b.l(R.layout.activity_quiz_start_countdown_layout_2, tagToLayoutId,
                    "layout/activity_quiz_start_countdown_layout_2_0", R.layout.activity_read_recent_history_layout,
                    "layout/activity_read_recent_history_layout_0", R.layout.activity_read_team_detail_layout,
                    "layout/activity_read_team_detail_layout_0", R.layout.activity_readmark_success_layout,
                    "layout/activity_readmark_success_layout_0");
            // Indices 57 to 60. activity_register_layout sorts before activity_registergui_layout
            // because '_' has a lower character code than 'g'.
            android.support.v4.media.b.l(R.layout.activity_readnote_setting_layout, tagToLayoutId,
                    "layout/activity_readnote_setting_layout_0", R.layout.activity_recruit, "layout/activity_recruit_0",
                    R.layout.activity_register_layout, "layout/activity_register_layout_0",
                    R.layout.activity_registergui_layout, "layout/activity_registergui_layout_0");
            android.support.v4.media.b.l(R.layout.activity_remove_ad_layout, tagToLayoutId, "layout/activity_remove_ad_layout_0",
                    R.layout.activity_report_issue_layout, "layout/activity_report_issue_layout_0",
                    R.layout.activity_share_community, "layout/activity_share_community_0",
                    R.layout.activity_share_image_crop_layout, "layout/activity_share_image_crop_layout_0");
            android.support.v4.media.b.l(R.layout.activity_share_image_edit_layout, tagToLayoutId,
                    "layout/activity_share_image_edit_layout_0", R.layout.activity_share_success_layout,
                    "layout/activity_share_success_layout_0", R.layout.activity_thoughts, "layout/activity_thoughts_0",
                    R.layout.activity_topic_list_layout, "layout/activity_topic_list_layout_0");
            android.support.v4.media.b.l(R.layout.activity_topic_medal_layout, tagToLayoutId,
                    "layout/activity_topic_medal_layout_0", R.layout.activity_voice_complete_success_layout,
                    "layout/activity_voice_complete_success_layout_0", R.layout.activity_voice_passages_layout,
                    "layout/activity_voice_passages_layout_0", R.layout.activity_voice_playing_layout,
                    "layout/activity_voice_playing_layout_0");
            // Indices 73 to 76, the last two activity layouts and then base_common_layout and
            // common_recycler_view_layout.
            android.support.v4.media.b.l(R.layout.activity_voice_playlist_detail_layout, tagToLayoutId,
                    "layout/activity_voice_playlist_detail_layout_0", R.layout.activity_voice_playlist_layout,
                    "layout/activity_voice_playlist_layout_0", R.layout.base_common_layout,
                    "layout/base_common_layout_0", R.layout.common_recycler_view_layout,
                    "layout/common_recycler_view_layout_0");
            // Indices 77 to 80, the first of the dialog layouts, which run through index 133.
            android.support.v4.media.b.l(R.layout.dialog_bible_voice_hk_tw_select_layout, tagToLayoutId,
                    "layout/dialog_bible_voice_hk_tw_select_layout_0", R.layout.dialog_change_tagalog,
                    "layout/dialog_change_tagalog_0", R.layout.dialog_checkin_shareimage_layout,
                    "layout/dialog_checkin_shareimage_layout_0", R.layout.dialog_checkin_tips_layout,
                    "layout/dialog_checkin_tips_layout_0");
            android.support.v4.media.b.l(R.layout.dialog_christmas_layout, tagToLayoutId, "layout/dialog_christmas_layout_0",
                    R.layout.dialog_comm_base_layout, "layout/dialog_comm_base_layout_0",
                    R.layout.dialog_comm_tips_layout, "layout/dialog_comm_tips_layout_0",
                    R.layout.dialog_common_title_message_layout, "layout/dialog_common_title_message_layout_0");
            android.support.v4.media.b.l(R.layout.dialog_community_comment_layout, tagToLayoutId,
                    "layout/dialog_community_comment_layout_0", R.layout.dialog_community_comment_more_layout,
                    "layout/dialog_community_comment_more_layout_0", R.layout.dialog_community_info_more_layout,
                    "layout/dialog_community_info_more_layout_0", R.layout.dialog_config, "layout/dialog_config_0");
            android.support.v4.media.b.l(R.layout.dialog_do_you_know_layout, tagToLayoutId, "layout/dialog_do_you_know_layout_0",
                    R.layout.dialog_home_guide, "layout/dialog_home_guide_0", R.layout.dialog_home_v5_guide,
                    "layout/dialog_home_v5_guide_0", R.layout.dialog_how_are_you_content_layout,
                    "layout/dialog_how_are_you_content_layout_0");
            android.support.v4.media.b.l(R.layout.dialog_how_are_you_content_layout_v2, tagToLayoutId,
                    "layout/dialog_how_are_you_content_layout_v2_0", R.layout.dialog_how_are_you_layout,
                    "layout/dialog_how_are_you_layout_0", R.layout.dialog_how_are_you_layout_v2,
                    "layout/dialog_how_are_you_layout_v2_0", R.layout.dialog_invite_feedback_layout,
                    "layout/dialog_invite_feedback_layout_0");
            // Indices 97 to 100, the last four layouts handled by the second inline switch in
            // getDataBinder.
            android.support.v4.media.b.l(R.layout.dialog_invite_team_share_layout, tagToLayoutId,
                    "layout/dialog_invite_team_share_layout_0", R.layout.dialog_medal_get_tip_layout,
                    "layout/dialog_medal_get_tip_layout_0", R.layout.dialog_multiedition_download_confirm_layout,
                    "layout/dialog_multiedition_download_confirm_layout_0", R.layout.dialog_plan_alarm_layout,
                    "layout/dialog_plan_alarm_layout_0");
            // Indices 101 to 104, the first layouts that getDataBinder hands to
            // createBinding101To150.
            android.support.v4.media.b.l(R.layout.dialog_plan_finish_layout, tagToLayoutId, "layout/dialog_plan_finish_layout_0",
                    R.layout.dialog_plan_list_dialog, "layout/dialog_plan_list_dialog_0",
                    R.layout.dialog_plan_list_old_dialog, "layout/dialog_plan_list_old_dialog_0",
                    R.layout.dialog_present_layout, "layout/dialog_present_layout_0");
            // Indices 105 to 108. dialog_privacy_policy_layout2 has no underscore before its "2",
            // so its tag is "layout/dialog_privacy_policy_layout2_0". It sorts before
            // dialog_privacy_policy_layout_a because '2' has a lower character code than '_'.
            android.support.v4.media.b.l(R.layout.dialog_privacy_policy_layout2, tagToLayoutId,
                    "layout/dialog_privacy_policy_layout2_0", R.layout.dialog_privacy_policy_layout_a,
                    "layout/dialog_privacy_policy_layout_a_0", R.layout.dialog_quiz_skip_coupon_layout,
                    "layout/dialog_quiz_skip_coupon_layout_0", R.layout.dialog_quiz_skip_coupon_layout_2,
                    "layout/dialog_quiz_skip_coupon_layout_2_0");
            android.support.v4.media.b.l(R.layout.dialog_read_team_ad_layout, tagToLayoutId, "layout/dialog_read_team_ad_layout_0",
                    R.layout.dialog_read_team_share_layout, "layout/dialog_read_team_share_layout_0",
                    R.layout.dialog_receive_award_way_layout, "layout/dialog_receive_award_way_layout_0",
                    R.layout.dialog_reminder_tips_layout, "layout/dialog_reminder_tips_layout_0");
            android.support.v4.media.b.l(R.layout.dialog_reminder_tips_v2_layout, tagToLayoutId,
                    "layout/dialog_reminder_tips_v2_layout_0", R.layout.dialog_remove_ad_layout,
                    "layout/dialog_remove_ad_layout_0", R.layout.dialog_share, "layout/dialog_share_0",
                    R.layout.dialog_share_image_more_detail_layout, "layout/dialog_share_image_more_detail_layout_0");
            // Indices 117 to 120. Each tag copies its resource name letter for letter, including
            // dialog_surver.
            android.support.v4.media.b.l(R.layout.dialog_share_image_more_list_layout, tagToLayoutId,
                    "layout/dialog_share_image_more_list_layout_0", R.layout.dialog_split_download,
                    "layout/dialog_split_download_0", R.layout.dialog_story, "layout/dialog_story_0",
                    R.layout.dialog_surver, "layout/dialog_surver_0");
            android.support.v4.media.b.l(R.layout.dialog_topic_content_layout, tagToLayoutId,
                    "layout/dialog_topic_content_layout_0", R.layout.dialog_topic_layout,
                    "layout/dialog_topic_layout_0", R.layout.dialog_unlock_discover_quiz,
                    "layout/dialog_unlock_discover_quiz_0", R.layout.dialog_verse, "layout/dialog_verse_0");
            android.support.v4.media.b.l(R.layout.dialog_vertical_home_guide, tagToLayoutId, "layout/dialog_vertical_home_guide_0",
                    R.layout.dialog_voice_bible_index_chapter_item_layout,
                    "layout/dialog_voice_bible_index_chapter_item_layout_0", R.layout.dialog_voice_bible_index_layout,
                    "layout/dialog_voice_bible_index_layout_0", R.layout.dialog_voice_bible_index_space_item_layout,
                    "layout/dialog_voice_bible_index_space_item_layout_0");
            android.support.v4.media.b.l(R.layout.dialog_voice_feedback_layout, tagToLayoutId,
                    "layout/dialog_voice_feedback_layout_0", R.layout.dialog_voice_pay_feedback_layout,
                    "layout/dialog_voice_pay_feedback_layout_0", R.layout.dialog_voice_playing_list_layout,
                    "layout/dialog_voice_playing_list_layout_0", R.layout.dialog_voice_speed_layout,
                    "layout/dialog_voice_speed_layout_0");
            // Indices 133 to 136. The first pair is the last dialog layout; the other three are
            // the first fragment layouts.
            android.support.v4.media.b.l(R.layout.dialog_voice_video_unlock_tip_layout, tagToLayoutId,
                    "layout/dialog_voice_video_unlock_tip_layout_0", R.layout.fragment_community,
                    "layout/fragment_community_0", R.layout.fragment_community_input,
                    "layout/fragment_community_input_0", R.layout.fragment_community_protocol,
                    "layout/fragment_community_protocol_0");
            android.support.v4.media.b.l(R.layout.fragment_community_submit, tagToLayoutId, "layout/fragment_community_submit_0",
                    R.layout.fragment_home_devotion_part_layout, "layout/fragment_home_devotion_part_layout_0",
                    R.layout.fragment_home_new_3, "layout/fragment_home_new_3_0", R.layout.fragment_home_new_4,
                    "layout/fragment_home_new_4_0");
            android.support.v4.media.b.l(R.layout.fragment_home_new_5, tagToLayoutId, "layout/fragment_home_new_5_0",
                    R.layout.fragment_home_new_covid_itemdata_layout,
                    "layout/fragment_home_new_covid_itemdata_layout_0", R.layout.fragment_home_new_covid_layout,
                    "layout/fragment_home_new_covid_layout_0", R.layout.fragment_home_new_head_layout,
                    "layout/fragment_home_new_head_layout_0");
            android.support.v4.media.b.l(R.layout.fragment_home_new_layout, tagToLayoutId, "layout/fragment_home_new_layout_0",
                    R.layout.fragment_home_plan_part_layout, "layout/fragment_home_plan_part_layout_0",
                    R.layout.fragment_home_plan_part_page_layout, "layout/fragment_home_plan_part_page_layout_0",
                    R.layout.fragment_home_quick_part_layout, "layout/fragment_home_quick_part_layout_0");
            // Indices 149 to 152. This call straddles the split between createBinding101To150
            // (149, 150) and createBinding151To200 (151, 152).
            android.support.v4.media.b.l(R.layout.fragment_home_voice_part_layout, tagToLayoutId,
                    "layout/fragment_home_voice_part_layout_0", R.layout.fragment_more, "layout/fragment_more_0",
                    R.layout.fragment_my, "layout/fragment_my_0", R.layout.fragment_pager_discover,
                    "layout/fragment_pager_discover_0");
            android.support.v4.media.b.l(R.layout.fragment_pager_discover_2, tagToLayoutId, "layout/fragment_pager_discover_2_0",
                    R.layout.fragment_pager_home, "layout/fragment_pager_home_0",
                    R.layout.fragment_pager_home_card_image, "layout/fragment_pager_home_card_image_0",
                    R.layout.fragment_pager_home_card_image_pic, "layout/fragment_pager_home_card_image_pic_0");
            android.support.v4.media.b.l(R.layout.fragment_pager_home_card_image_v2, tagToLayoutId,
                    "layout/fragment_pager_home_card_image_v2_0", R.layout.fragment_pager_quick,
                    "layout/fragment_pager_quick_0", R.layout.fragment_plan_explore_layout,
                    "layout/fragment_plan_explore_layout_0", R.layout.fragment_plan_main_layout,
                    "layout/fragment_plan_main_layout_0");
            android.support.v4.media.b.l(R.layout.fragment_plan_main_new_layout, tagToLayoutId,
                    "layout/fragment_plan_main_new_layout_0", R.layout.fragment_plan_main_v2_layout,
                    "layout/fragment_plan_main_v2_layout_0", R.layout.fragment_plan_my_layout,
                    "layout/fragment_plan_my_layout_0", R.layout.fragment_read, "layout/fragment_read_0");
            // Indices 165 to 168. The last pair, item_collect_verse_layout, is the first item
            // layout.
            android.support.v4.media.b.l(R.layout.fragment_read_v2, tagToLayoutId, "layout/fragment_read_v2_0",
                    R.layout.fragment_search_v2, "layout/fragment_search_v2_0", R.layout.fragment_voice,
                    "layout/fragment_voice_0", R.layout.item_collect_verse_layout, "layout/item_collect_verse_layout_0");
            android.support.v4.media.b.l(R.layout.item_home_plan_part_my_item, tagToLayoutId,
                    "layout/item_home_plan_part_my_item_0", R.layout.item_lent_calendar_layout,
                    "layout/item_lent_calendar_layout_0", R.layout.item_my_plan_day_layout,
                    "layout/item_my_plan_day_layout_0", R.layout.item_my_plan_page_layout,
                    "layout/item_my_plan_page_layout_0");
            android.support.v4.media.b.l(R.layout.item_my_plan_part_layout, tagToLayoutId, "layout/item_my_plan_part_layout_0",
                    R.layout.item_oneday_layout, "layout/item_oneday_layout_0",
                    R.layout.item_plan_category_content_layout, "layout/item_plan_category_content_layout_0",
                    R.layout.item_plan_h_layout, "layout/item_plan_h_layout_0");
            // Indices 177 to 180. The tag for item_plan_list_for_compeleted_layout keeps the
            // resource name's spelling, and the switch case at index 178 expects exactly that
            // spelling.
            android.support.v4.media.b.l(R.layout.item_plan_list_for_classification_layout, tagToLayoutId,
                    "layout/item_plan_list_for_classification_layout_0", R.layout.item_plan_list_for_compeleted_layout,
                    "layout/item_plan_list_for_compeleted_layout_0", R.layout.item_plan_my_item,
                    "layout/item_plan_my_item_0", R.layout.item_share_image_bottom_layout,
                    "layout/item_share_image_bottom_layout_0");
            android.support.v4.media.b.l(R.layout.layout_new_home_entrance, tagToLayoutId, "layout/layout_new_home_entrance_0",
                    R.layout.layout_share_item_view, "layout/layout_share_item_view_0",
                    R.layout.layout_share_style_card, "layout/layout_share_style_card_0",
                    R.layout.layout_share_style_card_image, "layout/layout_share_style_card_image_0");
            android.support.v4.media.b.l(R.layout.layout_share_style_date, tagToLayoutId, "layout/layout_share_style_date_0",
                    R.layout.layout_share_style_default, "layout/layout_share_style_default_0",
                    R.layout.layout_share_style_edit, "layout/layout_share_style_edit_0",
                    R.layout.layout_share_style_plan, "layout/layout_share_style_plan_0");
            android.support.v4.media.b.l(R.layout.layout_share_style_pray, tagToLayoutId, "layout/layout_share_style_pray_0",
                    R.layout.layout_share_style_pray_2, "layout/layout_share_style_pray_2_0",
                    R.layout.layout_share_style_verse_pray, "layout/layout_share_style_verse_pray_0",
                    R.layout.no_ad_get_layout, "layout/no_ad_get_layout_0");
            android.support.v4.media.b.l(R.layout.title_layout, tagToLayoutId, "layout/title_layout_0",
                    R.layout.view_cross_word_item_layout, "layout/view_cross_word_item_layout_0",
                    R.layout.view_home_new_v5_item_task_layout, "layout/view_home_new_v5_item_task_layout_0",
                    R.layout.view_home_plan_item_layout, "layout/view_home_plan_item_layout_0");
            // Indices 197 to 200. view_inivte_join_team_cover_layout is spelled as in its
            // resource, and its case at index 199 compares against that same spelling.
            android.support.v4.media.b.l(R.layout.view_home_plan_item_layout_new, tagToLayoutId,
                    "layout/view_home_plan_item_layout_new_0", R.layout.view_home_today_devotion,
                    "layout/view_home_today_devotion_0", R.layout.view_inivte_join_team_cover_layout,
                    "layout/view_inivte_join_team_cover_layout_0", R.layout.view_my_data_item_layout,
                    "layout/view_my_data_item_layout_0");
            // Indices 201 to 204, the first layouts routed to createBinding201To221.
            android.support.v4.media.b.l(R.layout.view_my_data_readteam_layout, tagToLayoutId,
                    "layout/view_my_data_readteam_layout_0", R.layout.view_news_detail_bottom_edit_layout,
                    "layout/view_news_detail_bottom_edit_layout_0", R.layout.view_news_detail_bottom_operate_layout,
                    "layout/view_news_detail_bottom_operate_layout_0", R.layout.view_news_detail_top_layout,
                    "layout/view_news_detail_top_layout_0");
            android.support.v4.media.b.l(R.layout.view_pray_share_layout, tagToLayoutId, "layout/view_pray_share_layout_0",
                    R.layout.view_quiz_item_layout, "layout/view_quiz_item_layout_0", R.layout.view_quiz_item_layout_2,
                    "layout/view_quiz_item_layout_2_0", R.layout.view_quiz_item_light_layout,
                    "layout/view_quiz_item_light_layout_0");
            android.support.v4.media.b.l(R.layout.view_quiz_item_light_layout_2, tagToLayoutId,
                    "layout/view_quiz_item_light_layout_2_0", R.layout.view_quiz_item_option_layout,
                    "layout/view_quiz_item_option_layout_0", R.layout.view_quiz_item_option_layout_2,
                    "layout/view_quiz_item_option_layout_2_0", R.layout.view_quiz_item_page_layout,
                    "layout/view_quiz_item_page_layout_0");
            android.support.v4.media.b.l(R.layout.view_quiz_item_page_layout_2, tagToLayoutId,
                    "layout/view_quiz_item_page_layout_2_0", R.layout.view_read_team_detail_member_layout,
                    "layout/view_read_team_detail_member_layout_0",
                    R.layout.view_read_team_detail_member_progress_layout,
                    "layout/view_read_team_detail_member_progress_layout_0",
                    R.layout.view_share_image_edit_color_layout, "layout/view_share_image_edit_color_layout_0");
            // Indices 217 to 220. After this call 55 calls of four pairs each have covered 220
            // layouts.
            android.support.v4.media.b.l(R.layout.view_share_image_edit_font_layout, tagToLayoutId,
                    "layout/view_share_image_edit_font_layout_0", R.layout.view_share_image_edit_paragraph_layout,
                    "layout/view_share_image_edit_paragraph_layout_0", R.layout.view_share_image_edit_position_layout,
                    "layout/view_share_image_edit_position_layout_0", R.layout.view_share_image_layout,
                    "layout/view_share_image_layout_0");
            // The 221st layout, index 221, does not fit a run of four and is put into the map
            // directly.
            tagToLayoutId.put("layout/view_share_popup_0", R.layout.view_share_popup);
        }
    }

    static {
        // Index 1 falls in the first group: (1 - 1) / 50 = 0, which the first inline switch in
        // getDataBinder handles.
        layoutIdToIndex.put(R.layout.activity_about_us_layout, 1);
        // Numbers here must stay unique. A second put with an index already in use would send two
        // layout ids to one case, and that case accepts only one tag, so the other layout would
        // throw. A repeated layout id would instead replace its earlier index.
        layoutIdToIndex.put(R.layout.activity_checkin_layout, 2);
        layoutIdToIndex.put(R.layout.activity_checkin_new, 3);
        layoutIdToIndex.put(R.layout.activity_checkin_point_detail_layout, 4);
        layoutIdToIndex.put(R.layout.activity_checkin_point_get_layout, 5);
        layoutIdToIndex.put(R.layout.activity_collect_verse_layout, 6);
        layoutIdToIndex.put(R.layout.activity_community_info, 7);
        layoutIdToIndex.put(R.layout.activity_community_reply, 8);
        layoutIdToIndex.put(R.layout.activity_cross_word_detail, 9);
        layoutIdToIndex.put(R.layout.activity_cross_word_home, 10);
        layoutIdToIndex.put(R.layout.activity_encourage_layout, 11);
        layoutIdToIndex.put(R.layout.activity_encourage_pray_layout, 12);
        layoutIdToIndex.put(R.layout.activity_forget_password_layout, 13);
        layoutIdToIndex.put(R.layout.activity_invite_join_team_layout, 14);
        layoutIdToIndex.put(R.layout.activity_lent_calendar_layout, 15);
        layoutIdToIndex.put(R.layout.activity_login_layout, 16);
        layoutIdToIndex.put(R.layout.activity_multiedition_layout, 17);
        layoutIdToIndex.put(R.layout.activity_multiedition_upload_info_layout, 18);
        layoutIdToIndex.put(R.layout.activity_my_data_center_layout, 19);
        layoutIdToIndex.put(R.layout.activity_mynews_layout, 20);
        layoutIdToIndex.put(R.layout.activity_mynotes_layout, 21);
        layoutIdToIndex.put(R.layout.activity_news_detail_layout, 22);
        layoutIdToIndex.put(R.layout.activity_note_edit_layout, 23);
        layoutIdToIndex.put(R.layout.activity_notification_setting_layout, 24);
        layoutIdToIndex.put(R.layout.activity_notification_setting_v2_layout, 25);
        layoutIdToIndex.put(R.layout.activity_oneday_all_layout, 26);
        layoutIdToIndex.put(R.layout.activity_oneday_inspiration_layout, 27);
        layoutIdToIndex.put(R.layout.activity_overlay_guide, 28);
        layoutIdToIndex.put(R.layout.activity_overlay_guide_2, 29);
        layoutIdToIndex.put(R.layout.activity_plan_alarm_setting_layout, 30);
        layoutIdToIndex.put(R.layout.activity_plan_detail_head_layout, 31);
        layoutIdToIndex.put(R.layout.activity_plan_detail_layout, 32);
        layoutIdToIndex.put(R.layout.activity_plan_finish_encourage_layout, 33);
        layoutIdToIndex.put(R.layout.activity_plan_list_classification_layout, 34);
        layoutIdToIndex.put(R.layout.activity_plan_list_completed_layout, 35);
        layoutIdToIndex.put(R.layout.activity_plan_read_layout, 36);
        layoutIdToIndex.put(R.layout.activity_plan_tip_layout, 37);
        layoutIdToIndex.put(R.layout.activity_pray_detail_layout, 38);
        layoutIdToIndex.put(R.layout.activity_pray_detail_layout_2, 39);
        layoutIdToIndex.put(R.layout.activity_pray_detail_waterfall_b_layout, 40);
        layoutIdToIndex.put(R.layout.activity_pray_detail_waterfall_c_layout, 41);
        layoutIdToIndex.put(R.layout.activity_pray_layout, 42);
        layoutIdToIndex.put(R.layout.activity_present_active_success_layout, 43);
        layoutIdToIndex.put(R.layout.activity_quiz_detail_layout, 44);
        layoutIdToIndex.put(R.layout.activity_quiz_detail_layout_2, 45);
        layoutIdToIndex.put(R.layout.activity_quiz_encourage_layout, 46);
        layoutIdToIndex.put(R.layout.activity_quiz_encourage_layout_2, 47);
        layoutIdToIndex.put(R.layout.activity_quiz_home_layout, 48);
        layoutIdToIndex.put(R.layout.activity_quiz_home_layout_2, 49);
        // Index 50 is the last one in the first group, since (50 - 1) / 50 = 0.
        layoutIdToIndex.put(R.layout.activity_quiz_load_data_layout, 50);
        // Index 51 starts the second group, since (51 - 1) / 50 = 1, handled by the second inline
        // switch.
        layoutIdToIndex.put(R.layout.activity_quiz_load_data_layout_2, 51);
        layoutIdToIndex.put(R.layout.activity_quiz_start_countdown_layout, 52);
        layoutIdToIndex.put(R.layout.activity_quiz_start_countdown_layout_2, 53);
        layoutIdToIndex.put(R.layout.activity_read_recent_history_layout, 54);
        layoutIdToIndex.put(R.layout.activity_read_team_detail_layout, 55);
        layoutIdToIndex.put(R.layout.activity_readmark_success_layout, 56);
        layoutIdToIndex.put(R.layout.activity_readnote_setting_layout, 57);
        layoutIdToIndex.put(R.layout.activity_recruit, 58);
        layoutIdToIndex.put(R.layout.activity_register_layout, 59);
        layoutIdToIndex.put(R.layout.activity_registergui_layout, 60);
        layoutIdToIndex.put(R.layout.activity_remove_ad_layout, 61);
        layoutIdToIndex.put(R.layout.activity_report_issue_layout, 62);
        layoutIdToIndex.put(R.layout.activity_share_community, 63);
        layoutIdToIndex.put(R.layout.activity_share_image_crop_layout, 64);
        layoutIdToIndex.put(R.layout.activity_share_image_edit_layout, 65);
        layoutIdToIndex.put(R.layout.activity_share_success_layout, 66);
        layoutIdToIndex.put(R.layout.activity_thoughts, 67);
        layoutIdToIndex.put(R.layout.activity_topic_list_layout, 68);
        layoutIdToIndex.put(R.layout.activity_topic_medal_layout, 69);
        layoutIdToIndex.put(R.layout.activity_voice_complete_success_layout, 70);
        layoutIdToIndex.put(R.layout.activity_voice_passages_layout, 71);
        layoutIdToIndex.put(R.layout.activity_voice_playing_layout, 72);
        layoutIdToIndex.put(R.layout.activity_voice_playlist_detail_layout, 73);
        layoutIdToIndex.put(R.layout.activity_voice_playlist_layout, 74);
        layoutIdToIndex.put(R.layout.base_common_layout, 75);
        layoutIdToIndex.put(R.layout.common_recycler_view_layout, 76);
        // The dialog layouts start at 77 and continue without gaps to 133. The indices are
        // contiguous, which keeps every group's cases in one unbroken range.
        layoutIdToIndex.put(R.layout.dialog_bible_voice_hk_tw_select_layout, 77);
        layoutIdToIndex.put(R.layout.dialog_change_tagalog, 78);
        layoutIdToIndex.put(R.layout.dialog_checkin_shareimage_layout, 79);
        layoutIdToIndex.put(R.layout.dialog_checkin_tips_layout, 80);
        layoutIdToIndex.put(R.layout.dialog_christmas_layout, 81);
        layoutIdToIndex.put(R.layout.dialog_comm_base_layout, 82);
        layoutIdToIndex.put(R.layout.dialog_comm_tips_layout, 83);
        layoutIdToIndex.put(R.layout.dialog_common_title_message_layout, 84);
        layoutIdToIndex.put(R.layout.dialog_community_comment_layout, 85);
        layoutIdToIndex.put(R.layout.dialog_community_comment_more_layout, 86);
        layoutIdToIndex.put(R.layout.dialog_community_info_more_layout, 87);
        layoutIdToIndex.put(R.layout.dialog_config, 88);
        layoutIdToIndex.put(R.layout.dialog_do_you_know_layout, 89);
        layoutIdToIndex.put(R.layout.dialog_home_guide, 90);
        layoutIdToIndex.put(R.layout.dialog_home_v5_guide, 91);
        layoutIdToIndex.put(R.layout.dialog_how_are_you_content_layout, 92);
        layoutIdToIndex.put(R.layout.dialog_how_are_you_content_layout_v2, 93);
        layoutIdToIndex.put(R.layout.dialog_how_are_you_layout, 94);
        layoutIdToIndex.put(R.layout.dialog_how_are_you_layout_v2, 95);
        layoutIdToIndex.put(R.layout.dialog_invite_feedback_layout, 96);
        layoutIdToIndex.put(R.layout.dialog_invite_team_share_layout, 97);
        layoutIdToIndex.put(R.layout.dialog_medal_get_tip_layout, 98);
        layoutIdToIndex.put(R.layout.dialog_multiedition_download_confirm_layout, 99);
        // Index 100 closes the second group: (100 - 1) / 50 = 1.
        layoutIdToIndex.put(R.layout.dialog_plan_alarm_layout, 100);
        // Index 101 gives (101 - 1) / 50 = 2, so getDataBinder delegates it to
        // createBinding101To150.
        layoutIdToIndex.put(R.layout.dialog_plan_finish_layout, 101);
        layoutIdToIndex.put(R.layout.dialog_plan_list_dialog, 102);
        layoutIdToIndex.put(R.layout.dialog_plan_list_old_dialog, 103);
        layoutIdToIndex.put(R.layout.dialog_present_layout, 104);
        layoutIdToIndex.put(R.layout.dialog_privacy_policy_layout2, 105);
        layoutIdToIndex.put(R.layout.dialog_privacy_policy_layout_a, 106);
        layoutIdToIndex.put(R.layout.dialog_quiz_skip_coupon_layout, 107);
        layoutIdToIndex.put(R.layout.dialog_quiz_skip_coupon_layout_2, 108);
        layoutIdToIndex.put(R.layout.dialog_read_team_ad_layout, 109);
        layoutIdToIndex.put(R.layout.dialog_read_team_share_layout, 110);
        layoutIdToIndex.put(R.layout.dialog_receive_award_way_layout, 111);
        layoutIdToIndex.put(R.layout.dialog_reminder_tips_layout, 112);
        layoutIdToIndex.put(R.layout.dialog_reminder_tips_v2_layout, 113);
        layoutIdToIndex.put(R.layout.dialog_remove_ad_layout, 114);
        layoutIdToIndex.put(R.layout.dialog_share, 115);
        layoutIdToIndex.put(R.layout.dialog_share_image_more_detail_layout, 116);
        layoutIdToIndex.put(R.layout.dialog_share_image_more_list_layout, 117);
        layoutIdToIndex.put(R.layout.dialog_split_download, 118);
        layoutIdToIndex.put(R.layout.dialog_story, 119);
        layoutIdToIndex.put(R.layout.dialog_surver, 120);
        layoutIdToIndex.put(R.layout.dialog_topic_content_layout, 121);
        layoutIdToIndex.put(R.layout.dialog_topic_layout, 122);
        layoutIdToIndex.put(R.layout.dialog_unlock_discover_quiz, 123);
        layoutIdToIndex.put(R.layout.dialog_verse, 124);
        layoutIdToIndex.put(R.layout.dialog_vertical_home_guide, 125);
        layoutIdToIndex.put(R.layout.dialog_voice_bible_index_chapter_item_layout, 126);
        layoutIdToIndex.put(R.layout.dialog_voice_bible_index_layout, 127);
        layoutIdToIndex.put(R.layout.dialog_voice_bible_index_space_item_layout, 128);
        layoutIdToIndex.put(R.layout.dialog_voice_feedback_layout, 129);
        layoutIdToIndex.put(R.layout.dialog_voice_pay_feedback_layout, 130);
        layoutIdToIndex.put(R.layout.dialog_voice_playing_list_layout, 131);
        layoutIdToIndex.put(R.layout.dialog_voice_speed_layout, 132);
        layoutIdToIndex.put(R.layout.dialog_voice_video_unlock_tip_layout, 133);
        layoutIdToIndex.put(R.layout.fragment_community, 134);
        layoutIdToIndex.put(R.layout.fragment_community_input, 135);
        layoutIdToIndex.put(R.layout.fragment_community_protocol, 136);
        layoutIdToIndex.put(R.layout.fragment_community_submit, 137);
        layoutIdToIndex.put(R.layout.fragment_home_devotion_part_layout, 138);
        layoutIdToIndex.put(R.layout.fragment_home_new_3, 139);
        layoutIdToIndex.put(R.layout.fragment_home_new_4, 140);
        layoutIdToIndex.put(R.layout.fragment_home_new_5, 141);
        layoutIdToIndex.put(R.layout.fragment_home_new_covid_itemdata_layout, 142);
        layoutIdToIndex.put(R.layout.fragment_home_new_covid_layout, 143);
        layoutIdToIndex.put(R.layout.fragment_home_new_head_layout, 144);
        layoutIdToIndex.put(R.layout.fragment_home_new_layout, 145);
        layoutIdToIndex.put(R.layout.fragment_home_plan_part_layout, 146);
        layoutIdToIndex.put(R.layout.fragment_home_plan_part_page_layout, 147);
        layoutIdToIndex.put(R.layout.fragment_home_quick_part_layout, 148);
        layoutIdToIndex.put(R.layout.fragment_home_voice_part_layout, 149);
        // Index 150 is the last one for createBinding101To150: (150 - 1) / 50 = 2.
        layoutIdToIndex.put(R.layout.fragment_more, 150);
        // Index 151 gives (151 - 1) / 50 = 3 and is handled by createBinding151To200.
        layoutIdToIndex.put(R.layout.fragment_my, 151);
        layoutIdToIndex.put(R.layout.fragment_pager_discover, 152);
        layoutIdToIndex.put(R.layout.fragment_pager_discover_2, 153);
        layoutIdToIndex.put(R.layout.fragment_pager_home, 154);
        layoutIdToIndex.put(R.layout.fragment_pager_home_card_image, 155);
        layoutIdToIndex.put(R.layout.fragment_pager_home_card_image_pic, 156);
        layoutIdToIndex.put(R.layout.fragment_pager_home_card_image_v2, 157);
        layoutIdToIndex.put(R.layout.fragment_pager_quick, 158);
        layoutIdToIndex.put(R.layout.fragment_plan_explore_layout, 159);
        layoutIdToIndex.put(R.layout.fragment_plan_main_layout, 160);
        layoutIdToIndex.put(R.layout.fragment_plan_main_new_layout, 161);
        layoutIdToIndex.put(R.layout.fragment_plan_main_v2_layout, 162);
        layoutIdToIndex.put(R.layout.fragment_plan_my_layout, 163);
        layoutIdToIndex.put(R.layout.fragment_read, 164);
        layoutIdToIndex.put(R.layout.fragment_read_v2, 165);
        layoutIdToIndex.put(R.layout.fragment_search_v2, 166);
        layoutIdToIndex.put(R.layout.fragment_voice, 167);
        layoutIdToIndex.put(R.layout.item_collect_verse_layout, 168);
        layoutIdToIndex.put(R.layout.item_home_plan_part_my_item, 169);
        layoutIdToIndex.put(R.layout.item_lent_calendar_layout, 170);
        layoutIdToIndex.put(R.layout.item_my_plan_day_layout, 171);
        layoutIdToIndex.put(R.layout.item_my_plan_page_layout, 172);
        layoutIdToIndex.put(R.layout.item_my_plan_part_layout, 173);
        layoutIdToIndex.put(R.layout.item_oneday_layout, 174);
        layoutIdToIndex.put(R.layout.item_plan_category_content_layout, 175);
        layoutIdToIndex.put(R.layout.item_plan_h_layout, 176);
        layoutIdToIndex.put(R.layout.item_plan_list_for_classification_layout, 177);
        layoutIdToIndex.put(R.layout.item_plan_list_for_compeleted_layout, 178);
        layoutIdToIndex.put(R.layout.item_plan_my_item, 179);
        layoutIdToIndex.put(R.layout.item_share_image_bottom_layout, 180);
        layoutIdToIndex.put(R.layout.layout_new_home_entrance, 181);
        layoutIdToIndex.put(R.layout.layout_share_item_view, 182);
        layoutIdToIndex.put(R.layout.layout_share_style_card, 183);
        layoutIdToIndex.put(R.layout.layout_share_style_card_image, 184);
        layoutIdToIndex.put(R.layout.layout_share_style_date, 185);
        layoutIdToIndex.put(R.layout.layout_share_style_default, 186);
        layoutIdToIndex.put(R.layout.layout_share_style_edit, 187);
        layoutIdToIndex.put(R.layout.layout_share_style_plan, 188);
        layoutIdToIndex.put(R.layout.layout_share_style_pray, 189);
        layoutIdToIndex.put(R.layout.layout_share_style_pray_2, 190);
        layoutIdToIndex.put(R.layout.layout_share_style_verse_pray, 191);
        layoutIdToIndex.put(R.layout.no_ad_get_layout, 192);
        layoutIdToIndex.put(R.layout.title_layout, 193);
        layoutIdToIndex.put(R.layout.view_cross_word_item_layout, 194);
        layoutIdToIndex.put(R.layout.view_home_new_v5_item_task_layout, 195);
        layoutIdToIndex.put(R.layout.view_home_plan_item_layout, 196);
        layoutIdToIndex.put(R.layout.view_home_plan_item_layout_new, 197);
        layoutIdToIndex.put(R.layout.view_home_today_devotion, 198);
        layoutIdToIndex.put(R.layout.view_inivte_join_team_cover_layout, 199);
        // Index 200 is the last one for createBinding151To200: (200 - 1) / 50 = 3.
        layoutIdToIndex.put(R.layout.view_my_data_item_layout, 200);
        // Index 201 gives (201 - 1) / 50 = 4 and is handled by createBinding201To221.
        layoutIdToIndex.put(R.layout.view_my_data_readteam_layout, 201);
        layoutIdToIndex.put(R.layout.view_news_detail_bottom_edit_layout, 202);
        layoutIdToIndex.put(R.layout.view_news_detail_bottom_operate_layout, 203);
        layoutIdToIndex.put(R.layout.view_news_detail_top_layout, 204);
        layoutIdToIndex.put(R.layout.view_pray_share_layout, 205);
        layoutIdToIndex.put(R.layout.view_quiz_item_layout, 206);
        layoutIdToIndex.put(R.layout.view_quiz_item_layout_2, 207);
        layoutIdToIndex.put(R.layout.view_quiz_item_light_layout, 208);
        layoutIdToIndex.put(R.layout.view_quiz_item_light_layout_2, 209);
        layoutIdToIndex.put(R.layout.view_quiz_item_option_layout, 210);
        layoutIdToIndex.put(R.layout.view_quiz_item_option_layout_2, 211);
        layoutIdToIndex.put(R.layout.view_quiz_item_page_layout, 212);
        layoutIdToIndex.put(R.layout.view_quiz_item_page_layout_2, 213);
        layoutIdToIndex.put(R.layout.view_read_team_detail_member_layout, 214);
        layoutIdToIndex.put(R.layout.view_read_team_detail_member_progress_layout, 215);
        layoutIdToIndex.put(R.layout.view_share_image_edit_color_layout, 216);
        layoutIdToIndex.put(R.layout.view_share_image_edit_font_layout, 217);
        layoutIdToIndex.put(R.layout.view_share_image_edit_paragraph_layout, 218);
        layoutIdToIndex.put(R.layout.view_share_image_edit_position_layout, 219);
        layoutIdToIndex.put(R.layout.view_share_image_layout, 220);
        // The highest index, 221, gives (221 - 1) / 50 = 4. Indices 222 to 250 would also reach
        // createBinding201To221, but an index from 251 upward gives 5, and getDataBinder has no
        // branch for that.
        layoutIdToIndex.put(R.layout.view_share_popup, 221);
    }

    /**
     * Returns the two other mappers whose layouts are not listed in this class. This mapper
     * answers null for ids it doesn't know, so a layout from one of those modules has to be
     * resolved there.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for the two mappers added below. A new entry would only make the list grow, but
        // the capacity reads best kept equal to the count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Both mappers are created anew on every call, so each call returns a new list holding new
        // mapper objects, and this class stores none of them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dradaza.bible.debugtool.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The layout id becomes a dense index; ids this
     * module does not list give 0 and skip straight to the final null. For a listed id the root
     * must carry a tag, and the case for the index compares that tag with the one tag it accepts.
     * For example, fragment_community_submit has index 137, and (137 - 1) / 50 = 2, so
     * createBinding101To150 handles it and builds CommunityShareBinding when the tag is
     * "layout/fragment_community_submit_0".
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get without a default value gives 0 for an unknown key, which is why no
        // layout is ever given index 0.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once, before a group is chosen, so a missing tag fails the same way
            // whichever group the layout is in. The delegated methods receive this same object.
            Object tag = view.getTag();
            if(tag == null) {
                // A listed layout whose root has no tag is a hard error here, unlike an unlisted
                // layout id, which simply yields null.
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are dispatched in blocks of fifty
            int lookupKey = (localizedLayoutId - 1) / 50;
            // Groups 0 and 1 keep their switches inline in this method; groups 2 to 4 are passed
            // to the createBinding methods below along with the tag already read.
            if(lookupKey == 0) {
                // Every case in this switch either returns a binding or throws, so control leaves
                // the switch only for an index that has no case here.
                switch(localizedLayoutId) {
                    // All cases follow one pattern: an exact String.equals match, with the literal
                    // on the left so any tag object can be compared. A tag that is not a String,
                    // or a String for some other layout, fails the match and reaches the throw.
                    case  1: {
                        if("layout/activity_about_us_layout_0".equals(tag)) {
                            // The bindingComponent and view are passed on to the constructor
                            // unchanged; this mapper keeps no reference to the binding it returns.
                            return new AboutUsBindingImpl(bindingComponent, view);
                        }
                        // The message names the expected layout without the "layout/" prefix and
                        // the "_0" suffix. The thrown text is whatever c.d returns for this prefix
                        // and the received tag.
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_about_us_layout is invalid. Received: ", tag));
                    }
                    // Binding class names do not follow layout names. activity_checkin_layout gets
                    // CheckinBinding, while activity_checkin_point_get_layout at index 5 gets
                    // CheckinBinding2, so which binding a layout gets has to be read from these
                    // returns.
                    case  2: {
                        if("layout/activity_checkin_layout_0".equals(tag)) {
                            return new CheckinBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_checkin_layout is invalid. Received: ", tag));
                    }
                    case  3: {
                        if("layout/activity_checkin_new_0".equals(tag)) {
                            return new CheckinFragmentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_checkin_new is invalid. Received: ", tag));
                    }
                    case  4: {
                        if("layout/activity_checkin_point_detail_layout_0".equals(tag)) {
                            return new PointDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_checkin_point_detail_layout is invalid. Received: ", tag));
                    }
                    case  5: {
                        if("layout/activity_checkin_point_get_layout_0".equals(tag)) {
                            return new CheckinBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_checkin_point_get_layout is invalid. Received: ", tag));
                    }
                    // activity_collect_verse_layout builds BigImageListBinding, while
                    // item_collect_verse_layout at index 168 builds VerseCardBinding.
                    case  6: {
                        if("layout/activity_collect_verse_layout_0".equals(tag)) {
                            return new BigImageListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_collect_verse_layout is invalid. Received: ", tag));
                    }
                    case  7: {
                        if("layout/activity_community_info_0".equals(tag)) {
                            return new CommentEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_community_info is invalid. Received: ", tag));
                    }
                    case  8: {
                        if("layout/activity_community_reply_0".equals(tag)) {
                            return new ReplyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_community_reply is invalid. Received: ", tag));
                    }
                    case  9: {
                        if("layout/activity_cross_word_detail_0".equals(tag)) {
                            return new CrossWordBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_cross_word_detail is invalid. Received: ", tag));
                    }
                    case  10: {
                        if("layout/activity_cross_word_home_0".equals(tag)) {
                            return new QuizListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_cross_word_home is invalid. Received: ", tag));
                    }
                    case  11: {
                        if("layout/activity_encourage_layout_0".equals(tag)) {
                            return new ReminderSettingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_encourage_layout is invalid. Received: ", tag));
                    }
                    case  12: {
                        if("layout/activity_encourage_pray_layout_0".equals(tag)) {
                            return new PrayEncourageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_encourage_pray_layout is invalid. Received: ", tag));
                    }
                    case  13: {
                        if("layout/activity_forget_password_layout_0".equals(tag)) {
                            return new ForgetPasswordBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_forget_password_layout is invalid. Received: ", tag));
                    }
                    case  14: {
                        if("layout/activity_invite_join_team_layout_0".equals(tag)) {
                            return new InviteJoinTeamBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_invite_join_team_layout is invalid. Received: ", tag));
                    }
                    // activity_lent_calendar_layout builds ReadPlanBinding, and the related
                    // item_lent_calendar_layout at index 170 builds CalendarDayBinding.
                    case  15: {
                        if("layout/activity_lent_calendar_layout_0".equals(tag)) {
                            return new ReadPlanBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_lent_calendar_layout is invalid. Received: ", tag));
                    }
                    // Here activity_login_layout gets LoginBinding, and
                    // activity_registergui_layout at index 60 gets LoginBinding2.
                    case  16: {
                        if("layout/activity_login_layout_0".equals(tag)) {
                            return new LoginBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_login_layout is invalid. Received: ", tag));
                    }
                    case  17: {
                        if("layout/activity_multiedition_layout_0".equals(tag)) {
                            return new LanguageSelectBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_multiedition_layout is invalid. Received: ", tag));
                    }
                    case  18: {
                        if("layout/activity_multiedition_upload_info_layout_0".equals(tag)) {
                            return new DownloadAgreementBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_multiedition_upload_info_layout is invalid. Received: ", tag));
                    }
                    case  19: {
                        if("layout/activity_my_data_center_layout_0".equals(tag)) {
                            return new MyDataBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_my_data_center_layout is invalid. Received: ", tag));
                    }
                    // activity_mynews_layout builds EmptyRecyclerBinding and
                    // activity_mynotes_layout at index 21 builds EmptyStateBinding.
                    // EmptyStateBinding2 is used by common_recycler_view_layout at index 76.
                    case  20: {
                        if("layout/activity_mynews_layout_0".equals(tag)) {
                            return new EmptyRecyclerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_mynews_layout is invalid. Received: ", tag));
                    }
                    case  21: {
                        if("layout/activity_mynotes_layout_0".equals(tag)) {
                            return new EmptyStateBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_mynotes_layout is invalid. Received: ", tag));
                    }
                    case  22: {
                        if("layout/activity_news_detail_layout_0".equals(tag)) {
                            return new NewsDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_news_detail_layout is invalid. Received: ", tag));
                    }
                    case  23: {
                        if("layout/activity_note_edit_layout_0".equals(tag)) {
                            return new BibleNoteEditBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_note_edit_layout is invalid. Received: ", tag));
                    }
                    // The notification-setting layouts at 24 and 25 build ReminderSettingsBinding
                    // and ReminderSettingsBinding2, while dialog_reminder_tips_layout at index 112
                    // builds ReminderSettingsBindingImpl.
                    case  24: {
                        if("layout/activity_notification_setting_layout_0".equals(tag)) {
                            return new ReminderSettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_notification_setting_layout is invalid. Received: ", tag));
                    }
                    case  25: {
                        if("layout/activity_notification_setting_v2_layout_0".equals(tag)) {
                            return new ReminderSettingsBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_notification_setting_v2_layout is invalid. Received: ", tag));
                    }
                    case  26: {
                        if("layout/activity_oneday_all_layout_0".equals(tag)) {
                            return new RecyclerViewWithTitleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_oneday_all_layout is invalid. Received: ", tag));
                    }
                    case  27: {
                        if("layout/activity_oneday_inspiration_layout_0".equals(tag)) {
                            return new ShareBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_oneday_inspiration_layout is invalid. Received: ", tag));
                    }
                    // The numeric suffixes cross here. activity_overlay_guide builds
                    // OverGuideBinding2, and activity_overlay_guide_2 at index 29 builds
                    // OverGuideBinding, so swapping these constructor calls would change which
                    // binding each layout gets.
                    case  28: {
                        if("layout/activity_overlay_guide_0".equals(tag)) {
                            return new OverGuideBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_overlay_guide is invalid. Received: ", tag));
                    }
                    case  29: {
                        // The tag is the full resource name activity_overlay_guide_2 followed by
                        // "_0", which is why it ends in "_2_0".
                        if("layout/activity_overlay_guide_2_0".equals(tag)) {
                            return new OverGuideBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_overlay_guide_2 is invalid. Received: ", tag));
                    }
                    case  30: {
                        if("layout/activity_plan_alarm_setting_layout_0".equals(tag)) {
                            return new PlanReminderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_alarm_setting_layout is invalid. Received: ", tag));
                    }
                    // activity_plan_detail_head_layout builds PlanItemBinding2. PlanItemBinding,
                    // PlanItemBinding3 and PlanItemBindingImpl belong to indices 176, 169 and 179.
                    case  31: {
                        if("layout/activity_plan_detail_head_layout_0".equals(tag)) {
                            return new PlanItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_detail_head_layout is invalid. Received: ", tag));
                    }
                    case  32: {
                        if("layout/activity_plan_detail_layout_0".equals(tag)) {
                            return new DailyFinishBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_detail_layout is invalid. Received: ", tag));
                    }
                    case  33: {
                        if("layout/activity_plan_finish_encourage_layout_0".equals(tag)) {
                            return new PlanDetailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_finish_encourage_layout is invalid. Received: ", tag));
                    }
                    case  34: {
                        if("layout/activity_plan_list_classification_layout_0".equals(tag)) {
                            return new RecyclerContainerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_list_classification_layout is invalid. Received: ", tag));
                    }
                    case  35: {
                        if("layout/activity_plan_list_completed_layout_0".equals(tag)) {
                            return new RecyclerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_list_completed_layout is invalid. Received: ", tag));
                    }
                    case  36: {
                        if("layout/activity_plan_read_layout_0".equals(tag)) {
                            return new ReadingPlanBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_read_layout is invalid. Received: ", tag));
                    }
                    case  37: {
                        if("layout/activity_plan_tip_layout_0".equals(tag)) {
                            return new GuideOverlayBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_plan_tip_layout is invalid. Received: ", tag));
                    }
                    case  38: {
                        if("layout/activity_pray_detail_layout_0".equals(tag)) {
                            return new PrayerShareBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_pray_detail_layout is invalid. Received: ", tag));
                    }
                    case  39: {
                        if("layout/activity_pray_detail_layout_2_0".equals(tag)) {
                            return new PrayBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_pray_detail_layout_2 is invalid. Received: ", tag));
                    }
                    // The two waterfall layouts at 40 and 41 build DailyVerseBinding and
                    // DailyVerseBinding2 in the same order as their b and c suffixes.
                    case  40: {
                        if("layout/activity_pray_detail_waterfall_b_layout_0".equals(tag)) {
                            return new DailyVerseBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_pray_detail_waterfall_b_layout is invalid. Received: ", tag));
                    }
                    case  41: {
                        if("layout/activity_pray_detail_waterfall_c_layout_0".equals(tag)) {
                            return new DailyVerseBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_pray_detail_waterfall_c_layout is invalid. Received: ", tag));
                    }
                    case  42: {
                        if("layout/activity_pray_layout_0".equals(tag)) {
                            return new ResultNumBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_pray_layout is invalid. Received: ", tag));
                    }
                    case  43: {
                        if("layout/activity_present_active_success_layout_0".equals(tag)) {
                            return new BackButtonBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_present_active_success_layout is invalid. Received: ", tag));
                    }
                    // activity_quiz_detail_layout and its _2 counterpart at index 45 build
                    // different classes, ExamCountdownBinding and ErrorCountDialogBinding.
                    case  44: {
                        if("layout/activity_quiz_detail_layout_0".equals(tag)) {
                            return new ExamCountdownBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_detail_layout is invalid. Received: ", tag));
                    }
                    case  45: {
                        if("layout/activity_quiz_detail_layout_2_0".equals(tag)) {
                            return new ErrorCountDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_detail_layout_2 is invalid. Received: ", tag));
                    }
                    case  46: {
                        if("layout/activity_quiz_encourage_layout_0".equals(tag)) {
                            return new QuizResultBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_encourage_layout is invalid. Received: ", tag));
                    }
                    case  47: {
                        if("layout/activity_quiz_encourage_layout_2_0".equals(tag)) {
                            return new PassOrFailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_encourage_layout_2 is invalid. Received: ", tag));
                    }
                    // As at 28 and 29, the suffixes cross. activity_quiz_home_layout builds
                    // QuizDiscoverBinding2, and activity_quiz_home_layout_2 at index 49 builds
                    // QuizDiscoverBinding.
                    case  48: {
                        if("layout/activity_quiz_home_layout_0".equals(tag)) {
                            return new QuizDiscoverBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_home_layout is invalid. Received: ", tag));
                    }
                    case  49: {
                        if("layout/activity_quiz_home_layout_2_0".equals(tag)) {
                            return new QuizDiscoverBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_home_layout_2 is invalid. Received: ", tag));
                    }
                    // Last case of the first group. ProgressTextBinding3 is built here, and
                    // ProgressTextBinding4 at index 118.
                    case  50: {
                        if("layout/activity_quiz_load_data_layout_0".equals(tag)) {
                            return new ProgressTextBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_load_data_layout is invalid. Received: ", tag));
                    }
                }
                // Returned for an index from 1 to 50 that has no case above.
                return null;
            }
            // Indices 51 to 100: (51 - 1) / 50 and (100 - 1) / 50 both equal 1.
            if(lookupKey == 1) {
                switch(localizedLayoutId) {
                    // activity_quiz_load_data_layout_2 builds ProgressOverlayBinding, a different
                    // class from the ProgressTextBinding3 used for the first load-data layout at
                    // index 50.
                    case  51: {
                        if("layout/activity_quiz_load_data_layout_2_0".equals(tag)) {
                            return new ProgressOverlayBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_load_data_layout_2 is invalid. Received: ", tag));
                    }
                    case  52: {
                        if("layout/activity_quiz_start_countdown_layout_0".equals(tag)) {
                            return new FontTimelessBoldBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_start_countdown_layout is invalid. Received: ", tag));
                    }
                    case  53: {
                        if("layout/activity_quiz_start_countdown_layout_2_0".equals(tag)) {
                            return new LevelCountdownBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_quiz_start_countdown_layout_2 is invalid. Received: ", tag));
                    }
                    case  54: {
                        if("layout/activity_read_recent_history_layout_0".equals(tag)) {
                            return new TitleScrollBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_read_recent_history_layout is invalid. Received: ", tag));
                    }
                    case  55: {
                        if("layout/activity_read_team_detail_layout_0".equals(tag)) {
                            return new ReadTeamAwardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_read_team_detail_layout is invalid. Received: ", tag));
                    }
                    // activity_readmark_success_layout builds ReadChapterBinding.
                    // ReadChapterBinding2 and ReadChapterBinding3 belong to indices 70 and 164.
                    case  56: {
                        if("layout/activity_readmark_success_layout_0".equals(tag)) {
                            return new ReadChapterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_readmark_success_layout is invalid. Received: ", tag));
                    }
                    case  57: {
                        if("layout/activity_readnote_setting_layout_0".equals(tag)) {
                            return new ReadNoteOpenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_readnote_setting_layout is invalid. Received: ", tag));
                    }
                    case  58: {
                        if("layout/activity_recruit_0".equals(tag)) {
                            return new RecruitFormBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_recruit is invalid. Received: ", tag));
                    }
                    case  59: {
                        if("layout/activity_register_layout_0".equals(tag)) {
                            return new RegisterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_register_layout is invalid. Received: ", tag));
                    }
                    case  60: {
                        if("layout/activity_registergui_layout_0".equals(tag)) {
                            return new LoginBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_registergui_layout is invalid. Received: ", tag));
                    }
                    case  61: {
                        if("layout/activity_remove_ad_layout_0".equals(tag)) {
                            return new PurchaseBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_remove_ad_layout is invalid. Received: ", tag));
                    }
                    case  62: {
                        if("layout/activity_report_issue_layout_0".equals(tag)) {
                            return new ReportDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_report_issue_layout is invalid. Received: ", tag));
                    }
                    case  63: {
                        if("layout/activity_share_community_0".equals(tag)) {
                            return new CommunityBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_share_community is invalid. Received: ", tag));
                    }
                    case  64: {
                        if("layout/activity_share_image_crop_layout_0".equals(tag)) {
                            return new ImageCropBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_share_image_crop_layout is invalid. Received: ", tag));
                    }
                    case  65: {
                        if("layout/activity_share_image_edit_layout_0".equals(tag)) {
                            return new ImageHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_share_image_edit_layout is invalid. Received: ", tag));
                    }
                    case  66: {
                        if("layout/activity_share_success_layout_0".equals(tag)) {
                            return new AdLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_share_success_layout is invalid. Received: ", tag));
                    }
                    case  67: {
                        if("layout/activity_thoughts_0".equals(tag)) {
                            return new ThoughtsDateBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_thoughts is invalid. Received: ", tag));
                    }
                    case  68: {
                        if("layout/activity_topic_list_layout_0".equals(tag)) {
                            return new FlowTipsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_topic_list_layout is invalid. Received: ", tag));
                    }
                    case  69: {
                        if("layout/activity_topic_medal_layout_0".equals(tag)) {
                            return new MedalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_topic_medal_layout is invalid. Received: ", tag));
                    }
                    case  70: {
                        if("layout/activity_voice_complete_success_layout_0".equals(tag)) {
                            return new ReadChapterBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_voice_complete_success_layout is invalid. Received: ", tag));
                    }
                    case  71: {
                        if("layout/activity_voice_passages_layout_0".equals(tag)) {
                            return new PlayerListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_voice_passages_layout is invalid. Received: ", tag));
                    }
                    // The voice playing and playlist layouts at 72 and 74 build
                    // AudioPlayerBindingImpl and AudioPlayerBinding3.
                    case  72: {
                        if("layout/activity_voice_playing_layout_0".equals(tag)) {
                            return new AudioPlayerBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_voice_playing_layout is invalid. Received: ", tag));
                    }
                    case  73: {
                        if("layout/activity_voice_playlist_detail_layout_0".equals(tag)) {
                            return new PlayListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_voice_playlist_detail_layout is invalid. Received: ", tag));
                    }
                    case  74: {
                        if("layout/activity_voice_playlist_layout_0".equals(tag)) {
                            return new AudioPlayerBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for activity_voice_playlist_layout is invalid. Received: ", tag));
                    }
                    case  75: {
                        if("layout/base_common_layout_0".equals(tag)) {
                            return new LoadingContentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for base_common_layout is invalid. Received: ", tag));
                    }
                    case  76: {
                        if("layout/common_recycler_view_layout_0".equals(tag)) {
                            return new EmptyStateBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for common_recycler_view_layout is invalid. Received: ", tag));
                    }
                    // This is one of six dialog layouts that use the ConfirmDialogBinding classes,
                    // and the suffix does not follow the index: 6 is at 77, 3 at 82, 4 at 96, 2 at
                    // 108, 5 at 129, and the unsuffixed class at 133.
                    case  77: {
                        if("layout/dialog_bible_voice_hk_tw_select_layout_0".equals(tag)) {
                            return new ConfirmDialogBinding6(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_bible_voice_hk_tw_select_layout is invalid. Received: ", tag));
                    }
                    case  78: {
                        if("layout/dialog_change_tagalog_0".equals(tag)) {
                            return new FontTimelessTextBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_change_tagalog is invalid. Received: ", tag));
                    }
                    case  79: {
                        if("layout/dialog_checkin_shareimage_layout_0".equals(tag)) {
                            return new OneDayCheckinBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_checkin_shareimage_layout is invalid. Received: ", tag));
                    }
                    case  80: {
                        if("layout/dialog_checkin_tips_layout_0".equals(tag)) {
                            return new DayNumBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_checkin_tips_layout is invalid. Received: ", tag));
                    }
                    case  81: {
                        if("layout/dialog_christmas_layout_0".equals(tag)) {
                            return new ChristmasBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_christmas_layout is invalid. Received: ", tag));
                    }
                    // ConfirmDialogBinding3 for dialog_comm_base_layout, while
                    // dialog_comm_tips_layout at index 83 builds DialogBinding.
                    case  82: {
                        if("layout/dialog_comm_base_layout_0".equals(tag)) {
                            return new ConfirmDialogBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_comm_base_layout is invalid. Received: ", tag));
                    }
                    case  83: {
                        if("layout/dialog_comm_tips_layout_0".equals(tag)) {
                            return new DialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_comm_tips_layout is invalid. Received: ", tag));
                    }
                    case  84: {
                        if("layout/dialog_common_title_message_layout_0".equals(tag)) {
                            return new DialogTitleBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_common_title_message_layout is invalid. Received: ", tag));
                    }
                    case  85: {
                        if("layout/dialog_community_comment_layout_0".equals(tag)) {
                            return new CommentReplyBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_community_comment_layout is invalid. Received: ", tag));
                    }
                    case  86: {
                        if("layout/dialog_community_comment_more_layout_0".equals(tag)) {
                            return new ActionSheetBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_community_comment_more_layout is invalid. Received: ", tag));
                    }
                    case  87: {
                        if("layout/dialog_community_info_more_layout_0".equals(tag)) {
                            return new CommentActionsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_community_info_more_layout is invalid. Received: ", tag));
                    }
                    case  88: {
                        if("layout/dialog_config_0".equals(tag)) {
                            return new ReadSettingsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_config is invalid. Received: ", tag));
                    }
                    case  89: {
                        if("layout/dialog_do_you_know_layout_0".equals(tag)) {
                            return new DoYouKnowBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_do_you_know_layout is invalid. Received: ", tag));
                    }
                    case  90: {
                        if("layout/dialog_home_guide_0".equals(tag)) {
                            return new PagerIndicatorBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_home_guide is invalid. Received: ", tag));
                    }
                    case  91: {
                        if("layout/dialog_home_v5_guide_0".equals(tag)) {
                            return new AnimImageBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_home_v5_guide is invalid. Received: ", tag));
                    }
                    // The two dialog_how_are_you content layouts build ShareContentBindingImpl and
                    // ShareDialogBinding. ShareContentBinding, ShareContentBinding2 and
                    // ShareDialogBinding2 are used at indices 205, 220 and 182.
                    case  92: {
                        if("layout/dialog_how_are_you_content_layout_0".equals(tag)) {
                            return new ShareContentBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_how_are_you_content_layout is invalid. Received: ", tag));
                    }
                    case  93: {
                        if("layout/dialog_how_are_you_content_layout_v2_0".equals(tag)) {
                            return new ShareDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_how_are_you_content_layout_v2 is invalid. Received: ", tag));
                    }
                    // The pair at 94 and 95 builds ExpressionGridBinding and
                    // ExpressionGridBinding2, in the same order as the layout names.
                    case  94: {
                        if("layout/dialog_how_are_you_layout_0".equals(tag)) {
                            return new ExpressionGridBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_how_are_you_layout is invalid. Received: ", tag));
                    }
                    case  95: {
                        if("layout/dialog_how_are_you_layout_v2_0".equals(tag)) {
                            return new ExpressionGridBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_how_are_you_layout_v2 is invalid. Received: ", tag));
                    }
                    case  96: {
                        if("layout/dialog_invite_feedback_layout_0".equals(tag)) {
                            return new ConfirmDialogBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_invite_feedback_layout is invalid. Received: ", tag));
                    }
                    case  97: {
                        if("layout/dialog_invite_team_share_layout_0".equals(tag)) {
                            return new InviteTeamBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_invite_team_share_layout is invalid. Received: ", tag));
                    }
                    case  98: {
                        if("layout/dialog_medal_get_tip_layout_0".equals(tag)) {
                            return new MedalDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_medal_get_tip_layout is invalid. Received: ", tag));
                    }
                    case  99: {
                        if("layout/dialog_multiedition_download_confirm_layout_0".equals(tag)) {
                            return new DownloadPermissionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_multiedition_download_confirm_layout is invalid. Received: ", tag));
                    }
                    case  100: {
                        if("layout/dialog_plan_alarm_layout_0".equals(tag)) {
                            return new TimePickerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_plan_alarm_layout is invalid. Received: ", tag));
                    }
                }
                // Returned for an index from 51 to 100 that has no case above.
                return null;
            }
            // Indices 101 to 150 give 2 and go to the first delegated method. The method's name
            // states that range, and a case placed in the wrong method would never be reached for
            // its index.
            if(lookupKey == 2) {
                return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
            }
            if(lookupKey == 3) {
                return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 4 spans indices 201 to 250, but only 201 to 221 have cases, so 222 to 250
            // would come back null from createBinding201To221.
            if(lookupKey == 4) {
                return createBinding201To221(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for layout ids missing from layoutIdToIndex and for any index whose group is
        // above 4, such as 251, where (251 - 1) / 50 = 5.
        return null;
    }

    /**
     * Overload for a layout whose root is given as several views. Only the first view's tag is
     * checked.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The empty array is dealt with before anything else, so views[0] below never indexes an
        // empty array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a listed layout, a null tag on the first view throws the same RuntimeException
            // as the single-view overload. The tags of the other views are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id. A null tag and an unknown tag both
     * give 0. For example, "layout/dialog_share_0" gives R.layout.dialog_share, while
     * "layout/dialog_share" without the "_0" suffix gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get(null) would also give null here and so 0, so the result is the same either
        // way. The early return just avoids the lookup and, on a first call, the class
        // initialization of LayoutTagMap.
        if (tag == null) {
            return 0;
        }
        // This is the only reference to LayoutTagMap in the file, so the first call with a
        // non-null tag runs that class's static initializer before the lookup.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // Unboxing a null Integer would throw a NullPointerException, so the null test has to come
        // before the conversion to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the cases for indices 101 to 150; getDataBinder calls it when (index - 1) / 50 is 2.
     * It expects the tag already checked as non-null there. Because the method is public, a direct
     * caller skips that check, and with an index outside 101 to 150 it finds no case and returns
     * null.
     */
    public final ViewDataBinding createBinding101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // As in the inline switches, each case returns or throws. Renaming the layout means
            // changing both the tag literal and the layout named in the message, as well as the
            // entries in both static tables.
            case  101: {
                if("layout/dialog_plan_finish_layout_0".equals(tag)) {
                    return new FinishBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_plan_finish_layout is invalid. Received: ", tag));
            }
            case  102: {
                if("layout/dialog_plan_list_dialog_0".equals(tag)) {
                    return new PlanListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_plan_list_dialog is invalid. Received: ", tag));
            }
            case  103: {
                if("layout/dialog_plan_list_old_dialog_0".equals(tag)) {
                    return new PlanDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_plan_list_old_dialog is invalid. Received: ", tag));
            }
            case  104: {
                if("layout/dialog_present_layout_0".equals(tag)) {
                    return new DialogContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_present_layout is invalid. Received: ", tag));
            }
            // The expected tag has "layout2_0" with no underscore before the 2, following the
            // resource name dialog_privacy_policy_layout2. The neighbouring
            // dialog_privacy_policy_layout_a at 106 does have one.
            case  105: {
                if("layout/dialog_privacy_policy_layout2_0".equals(tag)) {
                    return new PolicyCheckBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_privacy_policy_layout2 is invalid. Received: ", tag));
            }
            case  106: {
                if("layout/dialog_privacy_policy_layout_a_0".equals(tag)) {
                    return new MessageDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_privacy_policy_layout_a is invalid. Received: ", tag));
            }
            case  107: {
                if("layout/dialog_quiz_skip_coupon_layout_0".equals(tag)) {
                    return new ShareGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_quiz_skip_coupon_layout is invalid. Received: ", tag));
            }
            // ConfirmDialogBinding2 serves dialog_quiz_skip_coupon_layout_2, while the unsuffixed
            // skip-coupon layout at 107 builds ShareGuideBinding.
            case  108: {
                if("layout/dialog_quiz_skip_coupon_layout_2_0".equals(tag)) {
                    return new ConfirmDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_quiz_skip_coupon_layout_2 is invalid. Received: ", tag));
            }
            case  109: {
                if("layout/dialog_read_team_ad_layout_0".equals(tag)) {
                    return new CloseDuringTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_read_team_ad_layout is invalid. Received: ", tag));
            }
            case  110: {
                if("layout/dialog_read_team_share_layout_0".equals(tag)) {
                    return new DialogTitleMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_read_team_share_layout is invalid. Received: ", tag));
            }
            case  111: {
                if("layout/dialog_receive_award_way_layout_0".equals(tag)) {
                    return new WatchShareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_receive_award_way_layout is invalid. Received: ", tag));
            }
            // ReminderSettingsBindingImpl is built here; the activity layouts at 24 and 25 use
            // ReminderSettingsBinding and ReminderSettingsBinding2.
            case  112: {
                if("layout/dialog_reminder_tips_layout_0".equals(tag)) {
                    return new ReminderSettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_reminder_tips_layout is invalid. Received: ", tag));
            }
            case  113: {
                if("layout/dialog_reminder_tips_v2_layout_0".equals(tag)) {
                    return new ReminderSetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_reminder_tips_v2_layout is invalid. Received: ", tag));
            }
            case  114: {
                if("layout/dialog_remove_ad_layout_0".equals(tag)) {
                    return new ProvisionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_remove_ad_layout is invalid. Received: ", tag));
            }
            case  115: {
                if("layout/dialog_share_0".equals(tag)) {
                    return new ShareBottomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_share is invalid. Received: ", tag));
            }
            case  116: {
                if("layout/dialog_share_image_more_detail_layout_0".equals(tag)) {
                    return new ShareImageDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_share_image_more_detail_layout is invalid. Received: ", tag));
            }
            case  117: {
                if("layout/dialog_share_image_more_list_layout_0".equals(tag)) {
                    return new RecyclerIncludeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_share_image_more_list_layout is invalid. Received: ", tag));
            }
            case  118: {
                if("layout/dialog_split_download_0".equals(tag)) {
                    return new ProgressTextBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_split_download is invalid. Received: ", tag));
            }
            case  119: {
                if("layout/dialog_story_0".equals(tag)) {
                    return new FontTimelessDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_story is invalid. Received: ", tag));
            }
            // The tag literal copies the resource name dialog_surver exactly. String.equals
            // accepts no other spelling, so the resource, the map entry and this literal have to
            // agree.
            case  120: {
                if("layout/dialog_surver_0".equals(tag)) {
                    return new SurveyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_surver is invalid. Received: ", tag));
            }
            case  121: {
                if("layout/dialog_topic_content_layout_0".equals(tag)) {
                    return new TopicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_topic_content_layout is invalid. Received: ", tag));
            }
            case  122: {
                if("layout/dialog_topic_layout_0".equals(tag)) {
                    return new TopicDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_topic_layout is invalid. Received: ", tag));
            }
            case  123: {
                if("layout/dialog_unlock_discover_quiz_0".equals(tag)) {
                    return new DialogQuizUnlockBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_unlock_discover_quiz is invalid. Received: ", tag));
            }
            // dialog_verse builds ShareCardBinding3. The other ShareCardBinding classes are the
            // unsuffixed one at 186, 2 at 188, 4 at 183, 5 at 184 and 6 at 185.
            case  124: {
                if("layout/dialog_verse_0".equals(tag)) {
                    return new ShareCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_verse is invalid. Received: ", tag));
            }
            case  125: {
                if("layout/dialog_vertical_home_guide_0".equals(tag)) {
                    return new HandGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_vertical_home_guide is invalid. Received: ", tag));
            }
            case  126: {
                if("layout/dialog_voice_bible_index_chapter_item_layout_0".equals(tag)) {
                    return new VoicePlayingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_bible_index_chapter_item_layout is invalid. Received: ", tag));
            }
            // dialog_voice_bible_index_layout builds TabViewPagerBinding2. TabViewPagerBinding
            // belongs to fragment_plan_main_v2_layout at index 162.
            case  127: {
                if("layout/dialog_voice_bible_index_layout_0".equals(tag)) {
                    return new TabViewPagerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_bible_index_layout is invalid. Received: ", tag));
            }
            case  128: {
                if("layout/dialog_voice_bible_index_space_item_layout_0".equals(tag)) {
                    return new ChapterTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_bible_index_space_item_layout is invalid. Received: ", tag));
            }
            case  129: {
                if("layout/dialog_voice_feedback_layout_0".equals(tag)) {
                    return new ConfirmDialogBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_feedback_layout is invalid. Received: ", tag));
            }
            case  130: {
                if("layout/dialog_voice_pay_feedback_layout_0".equals(tag)) {
                    return new AnswerInputDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_pay_feedback_layout is invalid. Received: ", tag));
            }
            case  131: {
                if("layout/dialog_voice_playing_list_layout_0".equals(tag)) {
                    return new BibleListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_playing_list_layout is invalid. Received: ", tag));
            }
            case  132: {
                if("layout/dialog_voice_speed_layout_0".equals(tag)) {
                    return new SpeedSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_speed_layout is invalid. Received: ", tag));
            }
            // Highest index using a ConfirmDialogBinding class; this one has no numeric suffix.
            case  133: {
                if("layout/dialog_voice_video_unlock_tip_layout_0".equals(tag)) {
                    return new ConfirmDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for dialog_voice_video_unlock_tip_layout is invalid. Received: ", tag));
            }
            case  134: {
                if("layout/fragment_community_0".equals(tag)) {
                    return new CommunityMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_community is invalid. Received: ", tag));
            }
            case  135: {
                if("layout/fragment_community_input_0".equals(tag)) {
                    return new CommunityEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_community_input is invalid. Received: ", tag));
            }
            case  136: {
                if("layout/fragment_community_protocol_0".equals(tag)) {
                    return new CommunityProtocolBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_community_protocol is invalid. Received: ", tag));
            }
            case  137: {
                if("layout/fragment_community_submit_0".equals(tag)) {
                    return new CommunityShareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_community_submit is invalid. Received: ", tag));
            }
            case  138: {
                if("layout/fragment_home_devotion_part_layout_0".equals(tag)) {
                    return new DevotionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_devotion_part_layout is invalid. Received: ", tag));
            }
            // Home fragments do not pair by suffix: fragment_home_new_3 builds
            // HomePagerBindingImpl and fragment_home_new_4 at 140 builds HomeFragmentBinding.
            // HomeFragmentBinding3 is at 144 and HomeFragmentBinding2 at 155.
            case  139: {
                if("layout/fragment_home_new_3_0".equals(tag)) {
                    return new HomePagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_new_3 is invalid. Received: ", tag));
            }
            case  140: {
                if("layout/fragment_home_new_4_0".equals(tag)) {
                    return new HomeFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_new_4 is invalid. Received: ", tag));
            }
            case  141: {
                if("layout/fragment_home_new_5_0".equals(tag)) {
                    return new HomeCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_new_5 is invalid. Received: ", tag));
            }
            case  142: {
                if("layout/fragment_home_new_covid_itemdata_layout_0".equals(tag)) {
                    return new NumDescrItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_new_covid_itemdata_layout is invalid. Received: ", tag));
            }
            case  143: {
                if("layout/fragment_home_new_covid_layout_0".equals(tag)) {
                    return new CovidHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_new_covid_layout is invalid. Received: ", tag));
            }
            case  144: {
                if("layout/fragment_home_new_head_layout_0".equals(tag)) {
                    return new HomeFragmentBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_new_head_layout is invalid. Received: ", tag));
            }
            case  145: {
                if("layout/fragment_home_new_layout_0".equals(tag)) {
                    return new HomeTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_new_layout is invalid. Received: ", tag));
            }
            case  146: {
                if("layout/fragment_home_plan_part_layout_0".equals(tag)) {
                    return new PlanContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_plan_part_layout is invalid. Received: ", tag));
            }
            case  147: {
                if("layout/fragment_home_plan_part_page_layout_0".equals(tag)) {
                    return new PlanPartPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_plan_part_page_layout is invalid. Received: ", tag));
            }
            case  148: {
                if("layout/fragment_home_quick_part_layout_0".equals(tag)) {
                    return new WordsGamesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_quick_part_layout is invalid. Received: ", tag));
            }
            case  149: {
                if("layout/fragment_home_voice_part_layout_0".equals(tag)) {
                    return new VoiceListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_home_voice_part_layout is invalid. Received: ", tag));
            }
            // Last case of this method. Index 151 belongs to createBinding151To200.
            case  150: {
                if("layout/fragment_more_0".equals(tag)) {
                    return new SettingsMoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_more is invalid. Received: ", tag));
            }
        }
        // Returned for an index passed in directly that lies outside 101 to 150, since each index
        // in that range has a case above.
        return null;
    }

    /**
     * Holds the cases for indices 151 to 200; getDataBinder calls it when (index - 1) / 50 is 3.
     * Like the method above, it relies on the caller having rejected a null tag. Given an index
     * outside its range, it finds no case and returns null.
     */
    public final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of this method: (151 - 1) / 50 = 3.
            case  151: {
                if("layout/fragment_my_0".equals(tag)) {
                    return new MyCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_my is invalid. Received: ", tag));
            }
            // The two discover pager layouts build DiscoverFragmentBinding and
            // DiscoverBindingImpl, and the _2 layout at 153 gets the Impl class.
            case  152: {
                if("layout/fragment_pager_discover_0".equals(tag)) {
                    return new DiscoverFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_pager_discover is invalid. Received: ", tag));
            }
            case  153: {
                if("layout/fragment_pager_discover_2_0".equals(tag)) {
                    return new DiscoverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_pager_discover_2 is invalid. Received: ", tag));
            }
            case  154: {
                if("layout/fragment_pager_home_0".equals(tag)) {
                    return new HomeOneDayPrayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_pager_home is invalid. Received: ", tag));
            }
            // HomeFragmentBinding2 is used for fragment_pager_home_card_image, not for a
            // fragment_home_new layout.
            case  155: {
                if("layout/fragment_pager_home_card_image_0".equals(tag)) {
                    return new HomeFragmentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_pager_home_card_image is invalid. Received: ", tag));
            }
            case  156: {
                if("layout/fragment_pager_home_card_image_pic_0".equals(tag)) {
                    return new HomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_pager_home_card_image_pic is invalid. Received: ", tag));
            }
            case  157: {
                if("layout/fragment_pager_home_card_image_v2_0".equals(tag)) {
                    return new HomeCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_pager_home_card_image_v2 is invalid. Received: ", tag));
            }
            case  158: {
                if("layout/fragment_pager_quick_0".equals(tag)) {
                    return new HomeTopicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_pager_quick is invalid. Received: ", tag));
            }
            case  159: {
                if("layout/fragment_plan_explore_layout_0".equals(tag)) {
                    return new FindPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_plan_explore_layout is invalid. Received: ", tag));
            }
            // fragment_plan_main_layout builds TabPagerBinding, while fragment_plan_main_v2_layout
            // at 162 builds TabViewPagerBinding.
            case  160: {
                if("layout/fragment_plan_main_layout_0".equals(tag)) {
                    return new TabPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_plan_main_layout is invalid. Received: ", tag));
            }
            case  161: {
                if("layout/fragment_plan_main_new_layout_0".equals(tag)) {
                    return new PlanFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_plan_main_new_layout is invalid. Received: ", tag));
            }
            case  162: {
                if("layout/fragment_plan_main_v2_layout_0".equals(tag)) {
                    return new TabViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_plan_main_v2_layout is invalid. Received: ", tag));
            }
            case  163: {
                if("layout/fragment_plan_my_layout_0".equals(tag)) {
                    return new PlanMyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_plan_my_layout is invalid. Received: ", tag));
            }
            // ReadChapterBinding3 for fragment_read. fragment_read_v2 at 165 builds
            // ReadPageBinding instead.
            case  164: {
                if("layout/fragment_read_0".equals(tag)) {
                    return new ReadChapterBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_read is invalid. Received: ", tag));
            }
            case  165: {
                if("layout/fragment_read_v2_0".equals(tag)) {
                    return new ReadPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_read_v2 is invalid. Received: ", tag));
            }
            case  166: {
                if("layout/fragment_search_v2_0".equals(tag)) {
                    return new SearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_search_v2 is invalid. Received: ", tag));
            }
            case  167: {
                if("layout/fragment_voice_0".equals(tag)) {
                    return new VoiceHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for fragment_voice is invalid. Received: ", tag));
            }
            case  168: {
                if("layout/item_collect_verse_layout_0".equals(tag)) {
                    return new VerseCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_collect_verse_layout is invalid. Received: ", tag));
            }
            // PlanItemBinding3 for item_home_plan_part_my_item. item_plan_my_item at 179 builds
            // PlanItemBindingImpl and item_plan_h_layout at 176 builds PlanItemBinding.
            case  169: {
                if("layout/item_home_plan_part_my_item_0".equals(tag)) {
                    return new PlanItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_home_plan_part_my_item is invalid. Received: ", tag));
            }
            // The calendar-day cells at 170 and 171 build CalendarDayBinding and
            // CalendarDayBinding2.
            case  170: {
                if("layout/item_lent_calendar_layout_0".equals(tag)) {
                    return new CalendarDayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_lent_calendar_layout is invalid. Received: ", tag));
            }
            case  171: {
                if("layout/item_my_plan_day_layout_0".equals(tag)) {
                    return new CalendarDayBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_my_plan_day_layout is invalid. Received: ", tag));
            }
            case  172: {
                if("layout/item_my_plan_page_layout_0".equals(tag)) {
                    return new PlanMyCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_my_plan_page_layout is invalid. Received: ", tag));
            }
            case  173: {
                if("layout/item_my_plan_part_layout_0".equals(tag)) {
                    return new PlanDayPartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_my_plan_part_layout is invalid. Received: ", tag));
            }
            case  174: {
                if("layout/item_oneday_layout_0".equals(tag)) {
                    return new ShareAdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_oneday_layout is invalid. Received: ", tag));
            }
            case  175: {
                if("layout/item_plan_category_content_layout_0".equals(tag)) {
                    return new CategoryPlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_plan_category_content_layout is invalid. Received: ", tag));
            }
            case  176: {
                if("layout/item_plan_h_layout_0".equals(tag)) {
                    return new PlanItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_plan_h_layout is invalid. Received: ", tag));
            }
            case  177: {
                if("layout/item_plan_list_for_classification_layout_0".equals(tag)) {
                    return new ReadingPlanItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_plan_list_for_classification_layout is invalid. Received: ", tag));
            }
            // The literal keeps the resource name's spelling "compeleted". A layout file renamed
            // without changing this literal and the map entry would fail the match and throw here.
            case  178: {
                if("layout/item_plan_list_for_compeleted_layout_0".equals(tag)) {
                    return new PlanDayItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_plan_list_for_compeleted_layout is invalid. Received: ", tag));
            }
            case  179: {
                if("layout/item_plan_my_item_0".equals(tag)) {
                    return new PlanItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_plan_my_item is invalid. Received: ", tag));
            }
            case  180: {
                if("layout/item_share_image_bottom_layout_0".equals(tag)) {
                    return new UploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for item_share_image_bottom_layout is invalid. Received: ", tag));
            }
            case  181: {
                if("layout/layout_new_home_entrance_0".equals(tag)) {
                    return new HomeEntranceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_new_home_entrance is invalid. Received: ", tag));
            }
            case  182: {
                if("layout/layout_share_item_view_0".equals(tag)) {
                    return new ShareDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_item_view is invalid. Received: ", tag));
            }
            case  183: {
                if("layout/layout_share_style_card_0".equals(tag)) {
                    return new ShareCardBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_card is invalid. Received: ", tag));
            }
            case  184: {
                if("layout/layout_share_style_card_image_0".equals(tag)) {
                    return new ShareCardBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_card_image is invalid. Received: ", tag));
            }
            // layout_share_style_date builds ShareCardBinding6, the highest suffix of that family,
            // even though it sits between the 5 at 184 and the unsuffixed class at 186.
            case  185: {
                if("layout/layout_share_style_date_0".equals(tag)) {
                    return new ShareCardBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_date is invalid. Received: ", tag));
            }
            case  186: {
                if("layout/layout_share_style_default_0".equals(tag)) {
                    return new ShareCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_default is invalid. Received: ", tag));
            }
            case  187: {
                if("layout/layout_share_style_edit_0".equals(tag)) {
                    return new ShareImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_edit is invalid. Received: ", tag));
            }
            case  188: {
                if("layout/layout_share_style_plan_0".equals(tag)) {
                    return new ShareCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_plan is invalid. Received: ", tag));
            }
            case  189: {
                if("layout/layout_share_style_pray_0".equals(tag)) {
                    return new SimpleRelativeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_pray is invalid. Received: ", tag));
            }
            case  190: {
                if("layout/layout_share_style_pray_2_0".equals(tag)) {
                    return new PrayShareBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_pray_2 is invalid. Received: ", tag));
            }
            case  191: {
                if("layout/layout_share_style_verse_pray_0".equals(tag)) {
                    return new ShareVerseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for layout_share_style_verse_pray is invalid. Received: ", tag));
            }
            case  192: {
                if("layout/no_ad_get_layout_0".equals(tag)) {
                    return new DayDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for no_ad_get_layout is invalid. Received: ", tag));
            }
            case  193: {
                if("layout/title_layout_0".equals(tag)) {
                    return new TitleBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for title_layout is invalid. Received: ", tag));
            }
            case  194: {
                if("layout/view_cross_word_item_layout_0".equals(tag)) {
                    return new CrosswordLevelItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_cross_word_item_layout is invalid. Received: ", tag));
            }
            // TaskItemBinding2 here; TaskItemBinding is built for
            // view_read_team_detail_member_progress_layout at 215.
            case  195: {
                if("layout/view_home_new_v5_item_task_layout_0".equals(tag)) {
                    return new TaskItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_home_new_v5_item_task_layout is invalid. Received: ", tag));
            }
            case  196: {
                if("layout/view_home_plan_item_layout_0".equals(tag)) {
                    return new DailyVerseItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_home_plan_item_layout is invalid. Received: ", tag));
            }
            case  197: {
                if("layout/view_home_plan_item_layout_new_0".equals(tag)) {
                    return new HomePlanItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_home_plan_item_layout_new is invalid. Received: ", tag));
            }
            case  198: {
                if("layout/view_home_today_devotion_0".equals(tag)) {
                    return new TodayDevotionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_home_today_devotion is invalid. Received: ", tag));
            }
            // The tag literal keeps the resource name's spelling "inivte", matching the map entry
            // for the same layout.
            case  199: {
                if("layout/view_inivte_join_team_cover_layout_0".equals(tag)) {
                    return new UserCoverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_inivte_join_team_cover_layout is invalid. Received: ", tag));
            }
            // Last case of this method; index 201 goes to createBinding201To221.
            case  200: {
                if("layout/view_my_data_item_layout_0".equals(tag)) {
                    return new TwoLineItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_my_data_item_layout is invalid. Received: ", tag));
            }
        }
        // Returned for an index passed in directly that lies outside 151 to 200.
        return null;
    }

    /**
     * Holds the cases for indices 201 to 221; getDataBinder calls it when (index - 1) / 50 is 4.
     * The group could hold up to index 250, so 222 to 250 currently fall through to null. As with
     * the other delegated methods, the tag must already be non-null.
     */
    public final ViewDataBinding createBinding201To221(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // view_my_data_readteam_layout builds InviteJoinTeamBinding2, while
            // activity_invite_join_team_layout at 14 builds InviteJoinTeamBindingImpl.
            case  201: {
                if("layout/view_my_data_readteam_layout_0".equals(tag)) {
                    return new InviteJoinTeamBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_my_data_readteam_layout is invalid. Received: ", tag));
            }
            case  202: {
                if("layout/view_news_detail_bottom_edit_layout_0".equals(tag)) {
                    return new CommentInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_news_detail_bottom_edit_layout is invalid. Received: ", tag));
            }
            case  203: {
                if("layout/view_news_detail_bottom_operate_layout_0".equals(tag)) {
                    return new OperateBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_news_detail_bottom_operate_layout is invalid. Received: ", tag));
            }
            case  204: {
                if("layout/view_news_detail_top_layout_0".equals(tag)) {
                    return new WebContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_news_detail_top_layout is invalid. Received: ", tag));
            }
            case  205: {
                if("layout/view_pray_share_layout_0".equals(tag)) {
                    return new ShareContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_pray_share_layout is invalid. Received: ", tag));
            }
            // The quiz item layouts cross suffixes: view_quiz_item_layout builds QuizItemBinding4
            // and view_quiz_item_layout_2 at 207 builds QuizItemBinding2.
            case  206: {
                if("layout/view_quiz_item_layout_0".equals(tag)) {
                    return new QuizItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_layout is invalid. Received: ", tag));
            }
            case  207: {
                if("layout/view_quiz_item_layout_2_0".equals(tag)) {
                    return new QuizItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_layout_2 is invalid. Received: ", tag));
            }
            // The light variants at 208 and 209 build RightImageItemBinding and LevelItemBinding,
            // unrelated names for the plain and _2 layouts.
            case  208: {
                if("layout/view_quiz_item_light_layout_0".equals(tag)) {
                    return new RightImageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_light_layout is invalid. Received: ", tag));
            }
            case  209: {
                if("layout/view_quiz_item_light_layout_2_0".equals(tag)) {
                    return new LevelItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_light_layout_2 is invalid. Received: ", tag));
            }
            // The option layouts at 210 and 211 build RightMarkItemBinding and OptionItemBinding.
            // The page layouts at 212 and 213 build OptionsBinding and QuestionBindingImpl.
            case  210: {
                if("layout/view_quiz_item_option_layout_0".equals(tag)) {
                    return new RightMarkItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_option_layout is invalid. Received: ", tag));
            }
            case  211: {
                if("layout/view_quiz_item_option_layout_2_0".equals(tag)) {
                    return new OptionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_option_layout_2 is invalid. Received: ", tag));
            }
            case  212: {
                if("layout/view_quiz_item_page_layout_0".equals(tag)) {
                    return new OptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_page_layout is invalid. Received: ", tag));
            }
            case  213: {
                if("layout/view_quiz_item_page_layout_2_0".equals(tag)) {
                    return new QuestionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_quiz_item_page_layout_2 is invalid. Received: ", tag));
            }
            case  214: {
                if("layout/view_read_team_detail_member_layout_0".equals(tag)) {
                    return new TeamMemberItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_read_team_detail_member_layout is invalid. Received: ", tag));
            }
            case  215: {
                if("layout/view_read_team_detail_member_progress_layout_0".equals(tag)) {
                    return new TaskItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_read_team_detail_member_progress_layout is invalid. Received: ", tag));
            }
            // The four share-image edit panels at 216 to 219 each build their own class:
            // EditColorBinding, FontSettingBinding, EditParagraphBinding and EditPositionBinding.
            case  216: {
                if("layout/view_share_image_edit_color_layout_0".equals(tag)) {
                    return new EditColorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_share_image_edit_color_layout is invalid. Received: ", tag));
            }
            case  217: {
                if("layout/view_share_image_edit_font_layout_0".equals(tag)) {
                    return new FontSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_share_image_edit_font_layout is invalid. Received: ", tag));
            }
            case  218: {
                if("layout/view_share_image_edit_paragraph_layout_0".equals(tag)) {
                    return new EditParagraphBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_share_image_edit_paragraph_layout is invalid. Received: ", tag));
            }
            case  219: {
                if("layout/view_share_image_edit_position_layout_0".equals(tag)) {
                    return new EditPositionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_share_image_edit_position_layout is invalid. Received: ", tag));
            }
            case  220: {
                if("layout/view_share_image_layout_0".equals(tag)) {
                    return new ShareContentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_share_image_layout is invalid. Received: ", tag));
            }
            // The highest index in the class. It corresponds to the single direct put in
            // LayoutTagMap and the last entry in layoutIdToIndex. A layout given index 222 would
            // still compute group 4 and would need its case in this method.
            case  221: {
                if("layout/view_share_popup_0".equals(tag)) {
                    return new HighlightPopupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(android.support.v4.media.session.c.d("The tag for view_share_popup is invalid. Received: ", tag));
            }
        }
        // Returned for an index passed in directly that lies outside 201 to 221, and for 222 to
        // 250 arriving from getDataBinder.
        return null;
    }
}
