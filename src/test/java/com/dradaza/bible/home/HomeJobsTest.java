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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradaza.bible.JobTest;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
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

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 1: the home tab shows today's verse card, the prayer button and the entries. */
    @Test
    public void homeTabShowsTodaysVerse() throws Exception {
        Activity a = home();
        assertTrue(text(a, R.id.tv_home_one_day_title).contains("John 3:16"));
        assertEquals(a.getString(R.string.start_text), text(a, R.id.goto_pray_btn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_home_quiz).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_home_checkin).getVisibility());
    }

    static Activity home() throws Exception {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> text(a, R.id.tv_home_one_day_content).contains("God so loved the world"));
        return a;
    }

    /** Job 2: the prayer detail from the home card: the verse page, a swipe to the meditation and prayer pages, the music switch. */
    @Test
    public void prayDetailFromHomeCard() throws Exception {
        Activity home = home();
        home.findViewById(R.id.fl_home_pray).performClick();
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
        MainActivity home = (MainActivity) home();
        home.homeFragment.getDevotionsPartFragment().binding.tvSecond.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("tag", 0));
        PagerDiscoverActivity a = Robolectric.buildActivity(PagerDiscoverActivity.class, started).setup().get();
        idle(20);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container_layout) instanceof PagerDiscoverFragment2);
        assertSame(a.discoverFragment.newsFragment, a.discoverFragment.getChildFragmentManager().findFragmentById(R.id.fl_discover_fragment));
        RecyclerView list = a.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    static boolean shows(View v, String text) {
        List<String> t = new ArrayList<>();
        texts(v, t);
        return t.stream().anyMatch(s -> s.contains(text));
    }

    /** Job 4: today's verse shared as an image: the card shows it, a style change redraws it, saving writes the image. */
    @Test
    public void shareTodaysVerseAsImage() throws Exception {
        MainActivity home = (MainActivity) home();
        home.findViewById(R.id.iv_home_share).performClick();
        NewShareContentDialog dialog = await(() -> (NewShareContentDialog) home.getSupportFragmentManager().findFragmentByTag("share_dailyverse"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> shows(dialog.shareCardView, "God so loved the world"));
        View card = dialog.shareCardView.getChildAt(0);
        dialog.onStyleChange(3);
        assertNotSame(card, dialog.shareCardView.getChildAt(0));
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, "media"); 
        dialog.onShareDownload();
        assertEquals(home.getString(R.string.success_text), await(ShadowToast::getTextOfLatestToast));
        assertTrue(Gallery.image.length() > 0);
        // sent to another app: the image goes as a content uri of the app's file provider
        dialog.onShareMore();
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

    /** Job 5: the home guide shows on the first open of the home tab, and not on the next. */
    @Test
    public void homeGuideShownOnce() throws Exception {
        // a new user: the app's preferences helper outlives each test's application, so earlier tests' guides count
        SPUtil.getInstant().save("home_guide_dialog_showed", true);
        MainActivity first = (MainActivity) home();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNotNull(first.homeFragment.getChildFragmentManager().findFragmentByTag("HomeVerticalGuideDialog"));
        assertFalse(SPUtil.getInstant().get("home_guide_dialog_showed", true));
        MainActivity second = (MainActivity) home();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(second.homeFragment.getChildFragmentManager().findFragmentByTag("HomeVerticalGuideDialog"));
    }

    /** Job 6: a signed-in user's own picture for a share image: picked from the upload button, cropped square, shown on the card. */
    @Test
    public void ownPictureForAShareImage() throws Exception {
        signUp("ruth");
        MainActivity home = (MainActivity) home();
        home.findViewById(R.id.iv_home_share).performClick();
        NewShareContentDialog dialog = await(() -> (NewShareContentDialog) home.getSupportFragmentManager().findFragmentByTag("share_dailyverse"));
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
    }
}
