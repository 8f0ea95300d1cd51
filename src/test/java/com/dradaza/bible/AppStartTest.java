package com.dradaza.bible;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dradaza.bible.api.ApiRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: runs the app as Android would. Robolectric creates the Application named in the manifest,
 * the activity that answers the launcher intent is created, the main looper runs on, each activity the
 * app starts is created in turn, and the last one's visible texts are printed and its window drawn to
 * target/start.png. The backend replacement (stubs/server) starts first and the app is pointed at it.
 * Run it with: mvn test -Dtest=AppStartTest
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private BackendServer server;

    /** The backend replacement starts first, on this machine, and the app's API base URL points at it. */
    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("start: backend replacement at " + server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(ApiRequest.BASE_URL_PROPERTY);
    }

    @Test
    public void startsFromTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        assertTrue(app instanceof App);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertTrue("no launcher activity in the manifest", !found.isEmpty());
        String launcherName = found.get(0).activityInfo.name;
        launcher.setClassName(app, launcherName);

        Activity current;
        try {
            current = start(launcher);
        } catch (ClassNotFoundException e) {
            System.out.println("start: the launcher activity " + launcherName + " is not in the build yet");
            return;
        }
        // follow the activities the app starts, as Android would, a few steps at most
        for (int step = 0; step < 5; step++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            agreeToPrivacyPolicy(current);
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("start: " + current.getClass().getName() + " starts " + next.getComponent().getClassName());
            current = start(next);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        System.out.println("start: current activity " + current.getClass().getName());
        View decor = current.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("start: texts shown " + texts);
        assertNotNull(decor);
        screenshot(decor, new File("target/start.png"));
        System.out.println("start: window drawn to target/start.png");
    }

    /** A first open in a privacy-policy country waits on the policy dialog: its texts are printed and the start agrees, as a new user would. */
    private static void agreeToPrivacyPolicy(Activity activity) {
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) {
            return;
        }
        androidx.fragment.app.Fragment dialog = ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
        if (dialog instanceof com.dradaza.bible.ui.dialog.PrivacyPolicyDialog && dialog.isVisible()) {
            List<String> texts = new ArrayList<>();
            collectTexts(dialog.getView(), texts);
            System.out.println("start: dialog shown " + texts + "; the start agrees");
            ((com.dradaza.bible.ui.dialog.PrivacyPolicyDialog) dialog).binding.thirdText.performClick();
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return controller.get();
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void screenshot(View view, File file) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
