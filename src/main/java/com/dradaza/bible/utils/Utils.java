package com.dradaza.bible.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.dradaza.bible.App;
import com.dradaza.bible.dao.bible.ChapterContent;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.entity.Config;
import com.dradaza.bible.entity.howareyou.HowareyouBean;
import com.dradaza.bible.entity.pray.MeditateBean;
import com.dradaza.bible.entity.pray.PrayBean;
import com.dradaza.bible.entity.pray.PrayTrinity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/** Assorted app helpers: A/B draws, the reading theme, today's content, JSON, bitmaps. */
public class Utils {
    private static final Random RANDOM = new Random();
    private static final Gson GSON = new Gson();

    /** A uniform draw in [0, 1), used to split users into A/B buckets. */
    public static float getProbability() {
        return RANDOM.nextFloat();
    }

    /** A uniform draw in [0, bound). */
    public static int getRandomNum(int bound) {
        return RANDOM.nextInt(bound);
    }

    /** The reading theme: 1 day, 2 night (from the stored reading config; day when none is stored). */
    public static int getCurrentMode() {
        Config config = jsonToObject(SPUtil.getInstant().get("read_config", ""), Config.class);
        if (config == null || config.getContentMode() == 0) {
            return 1;
        }
        return config.getContentMode();
    }

    /** While the theme follows the system ("night_mode_auto_by_system" 1), takes the system night mode into the config. */
    public static void initCurrentMode() {
        if (SPUtil.getInstant().get("night_mode_auto_by_system", 1) != 1) {
            return;
        }
        Config config = jsonToObject(SPUtil.getInstant().get("read_config", ""), Config.class);
        if (config == null) {
            config = new Config();
        }
        int night = App.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        config.setContentMode(night == Configuration.UI_MODE_NIGHT_YES ? 2 : 1);
        SPUtil.getInstant().save("read_config", objectToJson(config));
    }

    public static String objectToJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    /** Counts the launches of the current day. */
    public static void initOpenNumber() {
        String today = TimeUtils.getTodayDate();
        if (today.equals(SPUtil.getInstant().get("open_number_date", ""))) {
            SPUtil.getInstant().save("open_number", getOpenNumber() + 1);
        } else {
            SPUtil.getInstant().save("open_number_date", today);
            SPUtil.getInstant().save("open_number", 1);
        }
    }

    public static int getOpenNumber() {
        return SPUtil.getInstant().get("open_number", 0);
    }

    /** The day the launch count belongs to. */
    public static String getCurrentOpenDate() {
        return SPUtil.getInstant().get("open_number_date", "");
    }

    /** Today's verse, prayer and meditation as last stored by the home data. */
    private static PrayTrinity currentTrinity() {
        return androidx.appcompat.a.Y().d0();
    }

    private static <T> T first(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public static OneDay getCurrentOneDay() {
        PrayTrinity trinity = currentTrinity();
        return trinity == null ? null : first(trinity.getDays());
    }

    public static PrayBean getCurrentPray() {
        PrayTrinity trinity = currentTrinity();
        return trinity == null ? null : first(trinity.getPrays());
    }

    public static MeditateBean getCurrentMeditate() {
        PrayTrinity trinity = currentTrinity();
        return trinity == null ? null : first(trinity.getMeditates());
    }

    /** The verse of the day from a list of days: the one at today's day of year, cycling through the list. */
    public static OneDay getOneDay(List<OneDay> days) {
        if (days == null || days.isEmpty()) {
            return null;
        }
        int dayOfYear = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR);
        return days.get(dayOfYear % days.size());
    }

    /** The period a morning prayer belongs to: today's date. */
    public static String getPrayMorningPeriod() {
        return TimeUtils.getTodayDate() + "_morning";
    }

    /** The period a night prayer belongs to: today's date. */
    public static String getPrayNightPeriod() {
        return TimeUtils.getTodayDate() + "_night";
    }

    /** Today in the user's long date form, e.g. "March 5, 2024". */
    public static String getCurrentDate() {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date());
    }

    /** Today in the given pattern, e.g. "yyyy-MM-dd". */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** Today for the home card, e.g. "Tuesday, March 5". */
    public static String getHomeCurrentDate(Context context) {
        return new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(new Date());
    }

    /** A share object for the selected verses: book, chapter, first and last verse and the joined text. */
    public static OneDay generateShareObj(List<ChapterContent> contents) {
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        ChapterContent first = contents.get(0);
        ChapterContent last = contents.get(contents.size() - 1);
        StringBuilder text = new StringBuilder();
        StringBuilder sentences = new StringBuilder();
        for (ChapterContent c : contents) {
            if (text.length() > 0) {
                text.append(' ');
                sentences.append(',');
            }
            text.append(c.getContent());
            sentences.append(c.getSentence());
        }
        OneDay oneDay = new OneDay();
        oneDay.setChapter_id(first.getChapter_id());
        oneDay.setChapter(first.getChapter());
        oneDay.setSpace(first.getSpace());
        oneDay.setFrom(first.getSentence());
        oneDay.setTo(contents.size() > 1 ? last.getSentence() : "0");
        oneDay.setContent(text.toString());
        oneDay.setSentenceSortStr(sentences.toString());
        return oneDay;
    }

    /** A verse for the mood: one of the entries in assets howareyou/howareyou.json whose type is the mood. */
    public static HowareyouBean getHowareyouBean(int mood) {
        try {
            String json = FileUtils.readTextInputStream(App.instance.getAssets().open("howareyou/howareyou.json"));
            List<HowareyouBean> all = GSON.fromJson(json, new TypeToken<List<HowareyouBean>>() { }.getType());
            List<HowareyouBean> matching = new ArrayList<>();
            for (HowareyouBean bean : all) {
                if (bean.getType() == mood) {
                    matching.add(bean);
                }
            }
            return matching.isEmpty() ? null : matching.get(RANDOM.nextInt(matching.size()));
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static boolean verifyEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A password needs at least six characters. */
    public static boolean verifyPassword(String password) {
        return password != null && password.length() >= 6;
    }

    /** The application. */
    public static App getApp() {
        return App.instance;
    }

    public static String getDeviceID() {
        return MyEnvironment.getDeviceId(App.instance);
    }

    /** Draws the view as it is laid out now. */
    public static Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A new file path for a saved image under the app's files. */
    public static String getSavedImageFile(Context context) {
        File dir = new File(context.getFilesDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, System.currentTimeMillis() + ".jpg").getPath();
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Shrinks the text size until the text fits the edit box's height. */
    public static void adjustTextSizeRealTime(EditText editText) {
        float size = editText.getTextSize();
        int available = editText.getHeight() - editText.getPaddingTop() - editText.getPaddingBottom();
        while (available > 0 && editText.getLayout() != null && editText.getLayout().getHeight() > available && size > 8f) {
            size -= 1f;
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            editText.measure(View.MeasureSpec.makeMeasureSpec(editText.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }
}
