package com.smart.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import apiserver.ApiServer;

import com.kg.v1.download.DownloadCenterService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Start command: runs the app under Robolectric the way Android starts it. Robolectric creates
 * the manifest's application (PerfectionApplication, onCreate in the main process); the launcher
 * activity (WelcomeActivity) gets a launcher intent, or a VIEW intent with the data URI given in
 * the system property start.uri; its delay passes, and the screen it opens is started and shown.
 * The visible view tree is printed and a screenshot saved as target/start-screenshot.png.
 * The application is created lazily, after {@link #newProcess()}, as in a process of its own.
 * Unless the system property api.base_url names a server, the app's API, Weibo's and the music
 * server's are pointed at the server's stand-in (apiserver.ApiServer) started on this machine.
 *
 * <pre>
 * mvn -B -q test -Dtest=AppStart
 * mvn -B -q test -Dtest=AppStart -Dstart.uri='kuaikan://kk.web/v?vid=123'
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {

    static final String LAUNCHER = "com.smart.video.WelcomeActivity";

    /** Runs the start from the test class path: the optional argument is the data URI. */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.uri", args[0]);
        }
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch(System.getProperty("start.uri"));
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Shown: " + shown.getClass().getName());
        printTree(shown.getWindow().getDecorView(), "");
        File png = screenshot(shown, new File("target/start-screenshot.png"));
        System.out.println("Screenshot: " + png.getPath());
    }

    /**
     * Starts the launcher activity, lets its delay pass and starts the activity it opened, as the
     * system would. Returns that activity, or the launcher when it opened nothing.
     */
    public static Activity launch(String uri) throws ReflectiveOperationException, IOException {
        startApiServer();
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        // The app reads its API address once a process: an earlier test in this JVM may have read another.
        video.perfection.com.commonbusiness.api.ApiClientCreator.switchEnvironment(false, System.getProperty("api.base_url"));
        onWifiWithFreeStorage(app);
        // Android binds the app's download service when asked; Robolectric only the services it is given.
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, DownloadCenterService.class),
                Robolectric.setupService(DownloadCenterService.class).onBind(null));
        Intent intent;
        if (uri == null || uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        intent.setClassName(app, LAUNCHER);
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(activityClass(LAUNCHER), intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return shown.get();
        }
        shown = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shown.get();
    }

    /**
     * Starts the API server's stand-in and points the app at it through the setting api.base_url,
     * unless that names a server already, Weibo's API through api.sina_url and the music server's
     * through api.music_url. Call before the app's API classes are loaded.
     */
    static void startApiServer() throws IOException {
        if (System.getProperty("api.base_url") == null) {
            System.setProperty("api.base_url", new ApiServer(0).start().url());
            System.out.println("API server stand-in: " + System.getProperty("api.base_url"));
            // The stand-in answers Weibo's open API too.
            System.setProperty("api.sina_url", System.getProperty("api.base_url") + "/weibo/2/");
            // And the music server's track detail.
            System.setProperty("api.music_url", System.getProperty("api.base_url") + "/");
        }
    }

    /**
     * Publishes on the API server's stand-in: writes into folder a settings file, the default one
     * with the given answers (API path, then JSON; "files" adds to its files) put in and its files
     * named by their full paths, and names it in the system property apiserver.settings. The
     * stand-in reads it on each request.
     */
    public static File publish(File folder, String... pathsAndAnswers) throws Exception {
        com.google.gson.JsonObject settings = com.google.gson.JsonParser.parseString(new String(
                ApiServer.class.getResourceAsStream("settings.json").readAllBytes(), "UTF-8")).getAsJsonObject();
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> file : settings.getAsJsonObject("files").entrySet()) {
            file.setValue(new com.google.gson.JsonPrimitive(new File(ApiServer.class.getResource(file.getValue().getAsString()).toURI()).getPath()));
        }
        for (int i = 0; i < pathsAndAnswers.length; i += 2) {
            com.google.gson.JsonElement answer = com.google.gson.JsonParser.parseString(pathsAndAnswers[i + 1]);
            if (pathsAndAnswers[i].equals("files")) {
                // Files are added to the default ones.
                answer.getAsJsonObject().entrySet().forEach(f -> settings.getAsJsonObject("files").add(f.getKey(), f.getValue()));
            } else {
                settings.add(pathsAndAnswers[i], answer);
            }
        }
        File file = new File(folder, "settings.json");
        java.nio.file.Files.write(file.toPath(), settings.toString().getBytes("UTF-8"));
        System.setProperty("apiserver.settings", file.getPath());
        return file;
    }

    /**
     * Gives the device what a phone on Wi-Fi with free storage has, where Robolectric's defaults
     * differ: Wi-Fi as the active network (Robolectric's is mobile), free space on the app's
     * storage (Robolectric's StatFs reports none) and external storage mounted (Robolectric's is
     * removed). So the app fetches its ugc module by itself and checks for a newer release.
     */
    static void onWifiWithFreeStorage(Application app) {
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 18, 1 << 18);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Clears what a new process would not hold but this JVM keeps from earlier tests: the default
     * event bus, which PerfectionApplication.onCreate installs and which may be installed only once,
     * and the user in memory. Call before the (lazy) application is created.
     */
    static void newProcess() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field user = video.perfection.com.commonbusiness.user.UserManager.class.getDeclaredField("instance");
        user.setAccessible(true);
        user.set(null, null);
    }

    public static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return Class.forName(name).asSubclass(Activity.class);
    }

    /** Prints the visible views, one a line, indented by depth. */
    public static void printTree(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append(" [").append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
