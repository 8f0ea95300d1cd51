package com.dradaza.bible;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.adsystem.adApi.AdHttpClient;
import com.dradaza.bible.adsystem.manager.CacheManager;
import com.dradaza.bible.adsystem.manager.EventManager;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.api.request.user.UserCreateRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.dao.bible.BibleDbHelper;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.collect.VerseCollectManager;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.AlarmManagerUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.viewmodel.providers.ViewModelFactory;
import com.dradaza.bible.views.SwipeItemLayout;

import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.reflect.TypeToken;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.OkHttpClient;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What every job test stands on: its own backend replacement, and the app's process-wide singletons cleared
 * before and after it, so that each test's application starts as a new user's would.
 */
@RunWith(AppTestRunner.class)
public abstract class JobTest {
    /** Singletons that outlive one test's application: each static field holding its own class is cleared. */
    private static final Class<?>[] SINGLETONS = {SPUtil.class, UserManager.class, PlanDbManager.class,
            BookNoteDbManager.class, VerseCollectManager.class, BibleDbHelper.class, DaoManager.class,
            AdHttpClient.class, CacheManager.class, EventManager.class, ViewModelFactory.class, FirebaseApp.class,
            FirebaseRemoteConfig.class, RemoteConfigManager2.class};

    protected BackendServer server;

    /** Shown views with a click listener, in the windows this test opened, whose last layout left them 0 wide or high. */
    private final Map<View, String> deadControls = new LinkedHashMap<>();
    /** Shown, laid-out views with a click listener whose last look drew nothing: no picture, background, words or drawing child. */
    private final Map<View, String> blankControls = new LinkedHashMap<>();
    /** Shown views with words or a click listener lying wholly outside their window or a parent that can't scroll them in; words 0 high or wide, or unreadable. */
    private final Map<View, String> unseen = new LinkedHashMap<>();
    /**
     * Meant to be see-through, each catching a touch over what shows beneath it: the area above the community sheet, the
     * cover over an avatar, the area above the share sheet, and the material bottom sheet's own outside area.
     */
    private static final List<String> SEE_THROUGH = Arrays.asList("left_layout", "name_cover", "back_area", "touch_outside");
    private final MessageQueue.IdleHandler controlCheck = () -> {
        checkControls();
        return true;
    };

    @Before
    public void startBackend() throws Exception {
        clearSingletons();
        server = BackendServer.start(0);
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, server.baseUrl());
        Looper.getMainLooper().getQueue().addIdleHandler(controlCheck);
    }

    @After
    public void stopBackend() throws Exception {
        Looper.getMainLooper().getQueue().removeIdleHandler(controlCheck);
        checkControls();
        if (!deadControls.isEmpty() || !blankControls.isEmpty() || !unseen.isEmpty()) {
            String dead = String.join(", ", deadControls.values()), blank = String.join(", ", blankControls.values());
            String out = String.join(", ", unseen.values());
            deadControls.clear();
            blankControls.clear();
            unseen.clear();
            tearDown();
            throw new AssertionError((dead.isEmpty() ? "" : "controls a finger can't reach (0 wide or high): " + dead + "; ")
                    + (blank.isEmpty() ? "" : "controls that draw nothing: " + blank + "; ")
                    + (out.isEmpty() ? "" : "words or controls out of sight (outside the window or their parent, or 0 high) or unreadable: " + out));
        }
        tearDown();
    }

    private void tearDown() throws Exception {
        // what this test's app still has running (requests, background tasks) ends here, not in the next test
        OkHttpClient client = ApiClient.Companion.getClient();
        Field executor = TaskService.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) executor.get(TaskService.getInstance());
        for (int i = 0; i < 300 && (tasks.getActiveCount() > 0 || client != null && client.dispatcher().runningCallsCount() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty(ApiRequest.BASE_URL_PROPERTY);
        clearSingletons();
    }

    /** Notes each shown, laid-out view with a click listener in every open window: 0 one way, or (again) tappable. */
    private void checkControls() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                checkControls(root, windowName(root));
            }
        }
    }

    private void checkControls(View view, String window) {
        if (!view.isShown() || view.isLayoutRequested()) {
            return;
        }
        boolean words = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        if (words || view.hasOnClickListeners()) {
            boolean empty = view.getWidth() == 0 || view.getHeight() == 0;
            if (words && empty || !empty && outOfReach(view)) {
                unseen.put(view, name(view) + " (" + window + ")");
            } else if (words && unreadable((TextView) view) != null) {
                unseen.put(view, name(view) + " " + unreadable((TextView) view) + " (" + window + ")");
            } else {
                unseen.remove(view);
            }
        }
        if (view.hasOnClickListeners()) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                deadControls.put(view, name(view) + " (" + window + ")");
            } else {
                deadControls.remove(view);
            }
            if (!draws(view) && !SEE_THROUGH.contains(name(view))) {
                blankControls.put(view, name(view) + " (" + window + ")");
            } else {
                blankControls.remove(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                checkControls(group.getChildAt(i), window);
            }
        }
    }

    /** Whether a view lies wholly outside its window, or outside a parent, where no scrolling parent between can bring it in. */
    private static boolean outOfReach(View view) {
        RectF at = new RectF(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            v.getMatrix().mapRect(at);
            at.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof ScrollingView
                    || parent instanceof AdapterView || parent instanceof ViewPager || parent instanceof SwipeItemLayout) {
                at.set(0, 0, parent.getWidth(), parent.getHeight());
            }
            if (!at.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Why shown words can't be read: under 12 px, nearly clear, less room inside the paddings than their widest character or 0.8
     * of a line, or a line broken between two letters of a word that alone would fit the line.
     */
    public static String unreadable(TextView text) {
        if (text.getTextSize() < 12 || Color.alpha(text.getCurrentTextColor()) < 0x40) {
            return "in words under 12 px or nearly clear";
        }
        int wide = text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight();
        int high = text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom();
        float widest = 0;
        for (int i = 0; wide < text.getTextSize() * 2 && i < text.getText().length(); i++) {
            widest = Math.max(widest, text.getPaint().measureText(text.getText(), i, i + 1));
        }
        if (wide < widest || high < text.getLineHeight() * 0.8f) {
            return "with " + wide + "x" + high + " px of room";
        }
        String broken = text.getLayout() == null ? null : brokenWord(text, text.getLayout().getWidth());
        return broken == null ? null : "broken inside '" + broken + "'";
    }

    /** The first word no wider than room px whose letters the shown words' lines break between, or null. */
    public static String brokenWord(TextView text, float room) {
        CharSequence words = text.getText();
        Layout lines = text.getLayout();
        for (int i = 0; lines != null && i + 1 < lines.getLineCount(); i++) {
            int end = lines.getLineEnd(i), start = end, stop = end;
            if (end > 0 && end < words.length() && Character.isLetter(words.charAt(end - 1)) && Character.isLetter(words.charAt(end))) {
                while (start > 0 && !Character.isWhitespace(words.charAt(start - 1))) {
                    start--;
                }
                while (stop < words.length() && !Character.isWhitespace(words.charAt(stop))) {
                    stop++;
                }
                if (text.getPaint().measureText(words, start, stop) <= room) {
                    return words.subSequence(start, stop).toString();
                }
            }
        }
        return null;
    }

    /** Whether a shown view draws something: a picture, a background that isn't clear, words, or a child that draws. */
    private static boolean draws(View view) {
        if (view.getAlpha() == 0) {
            return false;
        }
        if (shows(view.getBackground()) || shows(view.getForeground())
                || view instanceof ImageView && shows(((ImageView) view).getDrawable())
                || view instanceof CompoundButton && shows(((CompoundButton) view).getButtonDrawable())
                || view instanceof ProgressBar || view instanceof WebView || view instanceof SurfaceView || view instanceof TextureView
                || !view.getClass().getName().startsWith("android") && drawsItself(view.getClass())) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().toString().trim().length() > 0 || text.getHint() != null && text.getHint().length() > 0) {
                return true;
            }
            for (Drawable d : text.getCompoundDrawables()) {
                if (shows(d)) {
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && draws(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A class of the app or a library, not Android's own, that paints in its own onDraw. */
    private static boolean drawsItself(Class<?> c) {
        for (; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onDraw", android.graphics.Canvas.class);
                return true;
            } catch (NoSuchMethodException notHere) {
                // its parent class may
            }
        }
        return false;
    }

    /** Whether a drawable, as it stands now, paints anything: not missing, not a clear colour, not an empty ripple. */
    private static boolean shows(Drawable d) {
        if (d instanceof DrawableContainer) {
            d = d.getCurrent();
        }
        if (d == null) {
            return false;
        }
        if (d instanceof ColorDrawable) {
            return ((ColorDrawable) d).getAlpha() > 0;
        }
        if (d instanceof DrawableWrapper) {
            return shows(((DrawableWrapper) d).getDrawable());
        }
        if (d instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) d;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                if (layers.getId(i) != android.R.id.mask && shows(layers.getDrawable(i))) {
                    return true;
                }
            }
            return false;
        }
        if (d instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) d;
            try {
                Field stroke = GradientDrawable.class.getDeclaredField("mStrokePaint");
                stroke.setAccessible(true);
                if (stroke.get(shape) != null) {
                    return true;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return shape.getColors() != null || shape.getColor() != null
                    && Color.alpha(shape.getColor().getColorForState(shape.getState(), 0)) > 0;
        }
        return true;
    }

    /** A view's id; a view without one by its class and its nearest parent's id. */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName() + (view.getParent() instanceof View ? " in " + name((View) view.getParent()) : "");
        }
    }

    /** An activity's window by the activity's name; a dialog's or pop-up's by its activity's and its window's class. */
    private static String windowName(View root) {
        String title = String.valueOf(((WindowManager.LayoutParams) root.getLayoutParams()).getTitle());
        if (title.contains("/")) {
            return title.substring(title.lastIndexOf('.') + 1);
        }
        Context context = root.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context.getClass().getSimpleName() + " " + root.getClass().getSimpleName();
    }

    /** Whether a view shows whole in its window, cut by no parent; its place on the screen in at. */
    public static boolean shownWhole(View view, Rect at) {
        return view.isShown() && view.getGlobalVisibleRect(at) && at.width() == view.getWidth() && at.height() == view.getHeight();
    }

    /** A finger down and up at the middle of view, sent to its window as a touch screen does. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clearSingletons() throws Exception {
        for (Class<?> c : SINGLETONS) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // the alarm service of a finished test's application
        AlarmManagerUtils.am = null;
        // the folders FileProvider found for a finished test's application (each test's app has its own)
        Field fileRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        // the Remote Config stand-in that RemoteConfigManager2 also keeps, and Firebase on this test's application
        RemoteConfigManager2.remoteConfig = null;
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until value gives something other than null or false; the app's replies come on other threads. */
    public static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing arrived");
    }

    /** Signs name@example.org up through the app's sign-up request and makes them the signed-in user. */
    public static UserResponse signUp(String name) {
        return signUp(name + "@example.org", "secret1");
    }

    /** Signs an email address up (its name the part before @) and makes that user the signed-in one. */
    public static UserResponse signUp(String email, String password) {
        UserCreateRequest request = new UserCreateRequest();
        request.user_name = email.substring(0, email.indexOf('@'));
        request.email = email;
        request.password = password;
        request.login_type = "email";
        UserResponse user = new ApiClient(App.instance).executeRequest(request, new TypeToken<UserResponse>() {}.getType());
        signIn(user);
        return user;
    }

    /** Makes a signed-up user the signed-in one, as the login screens do; the user's id. */
    public static int signIn(UserResponse user) {
        UserManager.getInstance().saveUserInfo(user.getData());
        UserManager.getInstance().saveToken(user.getToken());
        return UserManager.getInstance().getUserId();
    }

    /** The rows the backend replacement holds in one table. */
    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> rows(String table) throws Exception {
        Field f = BackendServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Method m = store.getClass().getDeclaredMethod("table", String.class);
        m.setAccessible(true);
        return (List<Map<String, Object>>) m.invoke(store, table);
    }
}
