package com.dradaza.bible.home;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import android.graphics.Bitmap;
import com.dradaza.bible.ui.dialog.ShareImageMoreListDialog;
import com.dradaza.bible.ui.home.ShareImageCropActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import android.content.Intent;
import com.dradaza.bible.ui.home.PrayDetailActivity;
import com.dradaza.bible.ui.home.v4.PagerDiscoverActivity;
import com.dradaza.bible.ui.home.v4.PagerDiscoverFragment2;
import androidx.recyclerview.widget.RecyclerView;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import android.os.Looper;
import android.graphics.Color;
import android.graphics.Rect;
import com.dradaza.bible.ui.checkin.CheckInActivityNew;
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallC;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.databinding.ShadowCardBinding;
import com.dradaza.bible.ui.collect.CollectVerseActivity;
import com.dradaza.bible.ui.dialog.HomeGuideDialog;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.ui.quiz2.QuizLoadDataActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.TopicListActivity;
import com.dradaza.bible.ui.adapter.TopicAdapter;
import com.dradaza.bible.ui.dialog.TopicContentDialog;
import com.dradaza.bible.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import com.bible.holybible.nkjv.dailyverse.R;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends JobTest {
    static void idle(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first-open guide drags the pager by itself under the tests' touches (homeGuideShownOnce has it): a returning user's home. */
    @Before
    public void guideShown() {
        SPUtil.getInstant().save("home_guide_dialog_showed", false);
    }

    /** Job 1: the home tab opens on today's home (verse card, prayer button, entries); swiping shows the verse card and the shortcut page; each page's entries, touched on their words or icon, open their screens. */
    @Test
    public void homeTabShowsTodaysVerse() throws Exception {
        MainActivity a = home();
        View today = a.homeFragment.homePage.getView();
        assertTrue(text(today, R.id.tv_home_one_day_title).contains("John 3:16"));
        assertEquals(a.getString(R.string.start_text), text(today, R.id.goto_pray_btn));
        tap(today.findViewById(R.id.check_in_text));
        assertEquals(CheckInActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(today.findViewById(R.id.tv_home_quiz));
        assertEquals(QuizLoadDataActivity.class.getName(), await(() -> shadowOf(a).getNextStartedActivity()).getComponent().getClassName());
        tap(today.findViewById(R.id.tv_home_search));
        idle(2);
        assertSame(a.searchFragment, a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment));
        a.switchTab(0, null, 0, 0);
        idle(2);
        tap(today.findViewById(R.id.iv_home_bible_enter));
        idle(2);
        assertSame(a.readFragment, a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment));
        a.switchTab(0, null, 0, 0);
        idle(2);
        View card = page(a, 1);
        assertTrue(text(card, R.id.tv_home_one_day_content).contains("God so loved the world"));
        assertEquals(Utils.getHomeCurrentDate(a), text(card, R.id.tv_home_time));
        tap(card.findViewById(R.id.iv_home_checkin_btn));
        assertEquals(CheckInActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(card.findViewById(R.id.goto_pray_btn));
        assertEquals(PrayDetailActivityWaterfallC.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        View quick = page(a, 2);
        assertEquals(a.getString(R.string.home_games_title), text(quick, R.id.tv_games_title));
        assertEquals(a.getString(R.string.crossword_title), text(quick, R.id.tv_crossword_enter));
        tap(quick.findViewById(R.id.tv_quiz_enter));
        assertEquals(QuizLoadDataActivity.class.getName(), await(() -> shadowOf(a).getNextStartedActivity()).getComponent().getClassName());
        tap(quick.findViewById(R.id.tv_crossword_enter));
        assertEquals(CrossWordLoadDataActivity.class.getName(), await(() -> shadowOf(a).getNextStartedActivity()).getComponent().getClassName());
        quick.findViewById(R.id.ll_select_plan).performClick();
        idle(2);
        assertSame(a.planFragment, a.getSupportFragmentManager().findFragmentById(R.id.fl_fragment));
    }

    /** A finger on a view, scrolled onto the screen first as a user would. */
    static void tap(View v) throws Exception {
        // what is still arriving is laid in first, since it may move the view; then the view is scrolled in and touched
        idle(2);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        touch(v);
    }

    static MainActivity home() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> text(a.getWindow().getDecorView(), R.id.tv_home_one_day_content).contains("God so loved the world"));
        return a;
    }

    /** Swipes the home pager to a page, and its view. */
    static View page(MainActivity a, int position) throws Exception {
        a.homeFragment.binding.view.setCurrentItem(position, false);
        idle(2);
        return a.homeFragment.pages.get(position).getView();
    }

    /** Job 2: the prayer detail from the home card: the verse page, a swipe to the meditation and prayer pages, the music switch. */
    @Test
    public void prayDetailFromHomeCard() throws Exception {
        MainActivity home = home();
        tap(home.homeFragment.homePage.getView().findViewById(R.id.goto_pray_btn));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PrayDetailActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric's player plays whatever it is given for 30 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        PrayDetailActivity a = Robolectric.buildActivity(PrayDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(a.binding.countText.getText().toString().contains("God so loved the world"));
        a.switchPage(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("Be still, and know that I am God.", a.binding.countText.getText().toString());
        a.switchPage(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("Lord, lead me in thy truth this day.", a.binding.countText.getText().toString());
        assertTrue(a.getMediaPlayer().isPlaying());
        a.findViewById(R.id.play_btn).performClick();
        assertFalse(a.getMediaPlayer().isPlaying());
        a.findViewById(R.id.play_btn).performClick();
        assertTrue(a.getMediaPlayer().isPlaying());
        // the page shared as an image: the card is the page's screenshot
        a.findViewById(R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewShareContentDialog share = (NewShareContentDialog) a.getSupportFragmentManager().findFragmentByTag("share_pray");
        assertTrue(share.shareCardView.getChildAt(0).getBackground() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Job 3: the devotion topics page of discover, from the home entry. */
    @Test
    public void discoverFromHome() throws Exception {
        MainActivity home = home();
        home.homeFragment.homePage.getDevotionsPartFragment().binding.tvSecond.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("tag", 0));
        PagerDiscoverActivity a = Robolectric.buildActivity(PagerDiscoverActivity.class, started).setup().get();
        idle(20);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_layout) instanceof PagerDiscoverFragment2);
        assertSame(a.discoverFragment.newsFragment, a.discoverFragment.getChildFragmentManager().findFragmentById(R.id.fl_discover_fragment));
        RecyclerView list = a.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    /** Job 3, after a rotation: the restored discover page stands alone, with no second one added over it. */
    @Test
    public void discoverAfterRotation() throws Exception {
        PagerDiscoverActivity a = Robolectric.buildActivity(PagerDiscoverActivity.class, new Intent().putExtra("tag", 1)).setup().recreate().get();
        idle(20);
        long pages = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PagerDiscoverFragment2).count();
        assertEquals(1, pages);
        assertSame(a.discoverFragment, a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_layout));
    }

    /** Job 3, in image style (Remote Config topic_list_display_style "1"): today's topic rows and the search tab's show their pictures; a today row, touched, opens the topic list, a search row its topic's card. */
    @Test
    public void topicRowsInImageStyle() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("firebase_remote_config_activated", 0).edit()
                .putString("topic_list_display_style", "1").commit();
        MainActivity a = home();
        View today = a.homeFragment.homePage.getView();
        RecyclerView words = today.findViewById(R.id.rv_words);
        // in image style the rows stand before the topics come, and are laid out again, in other holders, when they do;
        // a touch while the list still settles only stops it
        await(() -> ((TopicAdapter) words.getAdapter()).getItem(0) != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, words.getScrollState());
        ImageView picture = words.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_topic_image);
        assertTrue(picture.isShown() && picture.getHeight() > 0);
        assertEquals(R.drawable.topic_image_1, shadowOf(picture.getDrawable()).getCreatedFromResId());
        tap(picture);
        assertEquals(TopicListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(today.findViewById(R.id.tv_home_search));
        RecyclerView topics = a.findViewById(R.id.topic_recyclerview);
        // the search tab's rows, once their topics come and the list settles, each open their own topic's card
        await(() -> ((TopicAdapter) topics.getAdapter()).getItem(5) != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View row = topics.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.iv_topic_image);
        assertTrue(row.isShown() && row.getHeight() > 0);
        tap(row);
        TopicContentDialog card = await(() -> (TopicContentDialog) a.searchFragment.getChildFragmentManager().findFragmentByTag("TopicContentDialog"));
        assertEquals("Verses about joyful", card.binding.textThird.getText().toString());
        assertTrue(card.binding.textThird.isShown());
    }

    static boolean shows(View v, String text) {
        List<String> t = new ArrayList<>();
        texts(v, t);
        return t.stream().anyMatch(s -> s.contains(text));
    }

    /** Whether a view's words, laid out, fit its box inside its paddings: none are cut. */
    public static boolean wordsFit(TextView words) {
        return words.getLayout().getHeight() <= words.getHeight() - words.getTotalPaddingTop() - words.getTotalPaddingBottom();
    }

    /** Whether a share card, the picture shared, holds its verse whole (its words fit its box) and its footer line whole, seen once scrolled into sight. */
    public static boolean cardWhole(View card) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView footer = card.findViewById(R.id.tv_share_google);
        footer.requestRectangleOnScreen(new Rect(0, 0, footer.getWidth(), footer.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return wordsFit(card.findViewById(R.id.tv_share_content)) && shownWhole(footer, new Rect());
    }

    /** Job 4: today's verse shared as an image: the card shows it, a style change redraws it, saving writes the image. */
    @Test
    public void shareTodaysVerseAsImage() throws Exception {
        MainActivity home = home();
        home.homeFragment.homePage.getView().findViewById(R.id.iv_home_share).performClick();
        NewShareContentDialog dialog = await(() -> (NewShareContentDialog) home.homeFragment.getChildFragmentManager().findFragmentByTag("share_dailyverse"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> shows(dialog.shareCardView, "God so loved the world"));
        View card = dialog.shareCardView.getChildAt(0);
        // the verse fits its box on the card, and on the date card, so the image shared holds it whole
        assertTrue(wordsFit(card.findViewById(R.id.tv_share_content)));
        // with the picture picker open (Edit image) too, the card keeps its verse and its invitation line whole
        touch(dialog.shareItemView.findViewById(R.id.ll_share_edit_image_layout));
        assertTrue(dialog.shareSelectView.isShown());
        assertTrue(cardWhole(card));
        dialog.onStyleChange(3);
        assertNotSame(card, dialog.shareCardView.getChildAt(0));
        // the date card holds its invitation line, so the image shared from it does too
        idle(2);
        assertTrue(cardWhole(dialog.shareCardView.getChildAt(0)));
        // the picker's Share leads on to the share bar
        touch(dialog.shareSelectView.findViewById(R.id.tv_share));
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, "media"); 
        dialog.onShareDownload();
        assertEquals(home.getString(R.string.success_text), await(ShadowToast::getTextOfLatestToast));
        assertTrue(Gallery.image.length() > 0);
        // the picture is the whole card, with the part scrolled out of sight
        assertEquals(dialog.shareCardView.getChildAt(0).getHeight(), android.graphics.BitmapFactory.decodeFile(Gallery.image.getPath()).getHeight());
        // sent to another app by touch on the share bar's "Share": the image goes as a content uri of the app's file provider
        TextView more = dialog.shareItemView.findViewById(R.id.ll_share_more_text);
        assertEquals(home.getString(R.string.share_to_more), more.getText().toString());
        for (int id : new int[]{R.id.ll_share_whatsapp_text, R.id.ll_share_facebook_text, R.id.ll_share_instagram_text, R.id.ll_share_messager_text}) {
            assertNull(brokenWord(dialog.shareItemView.findViewById(id), Float.MAX_VALUE));
        }
        touch(more);
        Intent sent = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /** The device's picture store, which Robolectric lacks: keeps the one image written to it. */
    public static class Gallery extends ContentProvider {
        static File image;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return Uri.withAppendedPath(uri, "1"); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            image = new File(getContext().getCacheDir(), "gallery.jpg");
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    /** Job 5: the home guide shows over the pager on the first open, and not on the next; gone, it leaves the pager on today's home. */
    @Test
    public void homeGuideShownOnce() throws Exception {
        // a new user: the app's preferences helper outlives each test's application, so earlier tests' guides count
        SPUtil.getInstant().save("home_guide_dialog_showed", true);
        MainActivity first = home();
        HomeGuideDialog guide = (HomeGuideDialog) first.homeFragment.getChildFragmentManager().findFragmentByTag("HomeGuideDialog");
        assertSame(first.homeFragment.binding.view, guide.viewPager);
        assertFalse(SPUtil.getInstant().get("home_guide_dialog_showed", true));
        assertNull(first.homeFragment.homePage.getChildFragmentManager().findFragmentByTag("HomeVerticalGuideDialog"));
        // its drag turns to the verse card; it closes itself after 6 s
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(1, first.homeFragment.binding.view.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertFalse(guide.isAdded());
        assertEquals(0, first.homeFragment.binding.view.getCurrentItem());
        MainActivity second = home();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(second.homeFragment.getChildFragmentManager().findFragmentByTag("HomeGuideDialog"));
    }

    /** Job 7: today's verse collected on the verse card is listed under More's saved verses and previews; un-collected on the card, the list is empty; collected again, it is back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collectTodaysVerseOnTheCard() throws Exception {
        MainActivity main = home();
        page(main, 1);
        PagerHomeCardImageFragment card = (PagerHomeCardImageFragment) main.homeFragment.pages.get(1);
        assertEquals(R.drawable.icon_home_like_white, shadowOf(card.binding.ivHomeCollectNew.getDrawable()).getCreatedFromResId());
        tap(card.binding.ivHomeCollectNew);
        assertEquals(R.drawable.icon_home_like_h_white, shadowOf(card.binding.ivHomeCollectNew.getDrawable()).getCreatedFromResId());
        CollectVerseActivity collect = openCollected(main);
        assertEquals(1, collect.binding.rvList.getChildCount());
        assertEquals(16, collect.getVerses().get(0).getFrom());
        ShadowCardBinding row = (ShadowCardBinding) ((BaseDataBindingHolder<?>) collect.binding.rvList.findViewHolderForAdapterPosition(0)).getDataBinding();
        // kept with today's picture, the row shows the picture in place of the words
        assertFalse(row.mainText.isShown());
        await(() -> row.priceImage.getDrawable());
        assertEquals(row.iconContainer.getHeight(), row.priceImage.getHeight());
        // the picture, touched, previews the card, drawn at the card's size
        touch(row.priceImage);
        assertEquals(View.VISIBLE, collect.binding.flSecond.getVisibility());
        Bitmap preview = ((android.graphics.drawable.BitmapDrawable) collect.binding.ivIcon.getDrawable()).getBitmap();
        assertEquals(row.iconContainer.getWidth(), preview.getWidth());
        assertEquals(row.iconContainer.getHeight(), preview.getHeight());
        assertTrue(Color.alpha(preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2)) > 0);
        main.switchTab(7, null, 0, 0);
        idle(2);
        card.binding.ivHomeCollectNew.performClick();
        assertEquals(R.drawable.icon_home_like_white, shadowOf(card.binding.ivHomeCollectNew.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, openCollected(main).binding.rvList.getVisibility());
        main.switchTab(7, null, 0, 0);
        idle(2);
        card.binding.ivHomeCollectNew.performClick();
        assertEquals(1, openCollected(main).getVerses().size());
        // the app started again with the verse kept: the card shows it kept
        MainActivity again = home();
        page(again, 1);
        assertEquals(R.drawable.icon_home_like_h_white, shadowOf(((PagerHomeCardImageFragment) again.homeFragment.pages.get(1)).binding.ivHomeCollectNew.getDrawable()).getCreatedFromResId());
        // and so does today's prayer, opened from the card's Start (its music plays as it opens)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        tap(page(again, 1).findViewById(R.id.goto_pray_btn));
        Activity pray = Robolectric.buildActivity(PrayDetailActivityWaterfallC.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals(R.drawable.home_btn_like_h, shadowOf(((ImageView) pray.findViewById(R.id.iv_home_collect_new)).getDrawable()).getCreatedFromResId());
    }

    /** Job 2, with the in-page Amen sequence (TestAmenAnimation 1): the back icon that fades in after an Amen closes the prayer. */
    @Test
    public void amenSequenceBackCloses() throws Exception {
        MainActivity home = home();
        SPUtil.getInstant().save("TestAmenAnimation", 1);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        tap(page(home, 1).findViewById(R.id.goto_pray_btn));
        PrayDetailActivityWaterfallC pray = Robolectric.buildActivity(PrayDetailActivityWaterfallC.class, shadowOf(home).getNextStartedActivity()).setup().get();
        tap(pray.findViewById(R.id.amen_btn));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        tap(pray.binding.firstIcon);
        assertTrue(pray.isFinishing());
    }

    /** More's saved verses entry, tapped: the screen it opens. */
    static CollectVerseActivity openCollected(MainActivity main) throws Exception {
        main.switchTab(4, null, 0, 0);
        idle(2);
        RecyclerView more = main.moreFragment.binding.gridList;
        int entry = 0;
        while (main.moreFragment.adapter.getItems().get(entry).title != R.string.Favorites_Saved_Verses) entry++;
        more.scrollToPosition(entry);
        idle(2);
        more.findViewHolderForAdapterPosition(entry).itemView.performClick();
        CollectVerseActivity collect = Robolectric.buildActivity(CollectVerseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(2);
        return collect;
    }

    /** Job 6: a signed-in user's own picture for a share image: picked from the upload button, cropped square, shown on the card. */
    @Test
    public void ownPictureForAShareImage() throws Exception {
        signUp("ruth");
        MainActivity home = home();
        home.homeFragment.homePage.getView().findViewById(R.id.iv_home_share).performClick();
        NewShareContentDialog dialog = await(() -> (NewShareContentDialog) home.homeFragment.getChildFragmentManager().findFragmentByTag("share_dailyverse"));
        dialog.onMore();
        ShareImageMoreListDialog more = await(() -> (ShareImageMoreListDialog) dialog.getParentFragmentManager().findFragmentByTag("ShareImageMoreListDialog"));
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        more.itemBinding.textView.performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(home.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropping = shadowOf(home).getNextStartedActivityForResult().intent;
        ShareImageCropActivity crop = Robolectric.buildActivity(ShareImageCropActivity.class, cropping).setup().get();
        crop.binding.tvCropHint.performClick();
        await(crop::isFinishing);
        Intent result = shadowOf(crop).getResultIntent();
        String cropped = result.getStringExtra("outimagepath");
        assertTrue(new File(cropped).exists());
        shadowOf(home).receiveResult(cropping, Activity.RESULT_OK, result);
        idle(5);
        assertEquals(cropped, dialog.shareCardView.getShareImageEditBean().getPath());
        assertEquals(View.VISIBLE, dialog.shareImageEditView.getVisibility());
        assertNull(brokenWord(dialog.shareImageEditView.findViewById(R.id.edit_font_time), Float.MAX_VALUE));
        // the picture and the verse's box lie whole on the card, above the edit panel
        for (int id : new int[]{R.id.ll_share_img_custom, R.id.tv_share_content_custom}) {
            assertTrue(shownWhole(dialog.shareCardView.findViewById(id), new Rect()));
        }
    }
}
