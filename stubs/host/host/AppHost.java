/*
 * Stand-in for the device's launcher and window manager, on Robolectric: starts the backend
 * stand-in and points the app at it, starts the manifest's launcher activity as Android does, lets
 * the flow go on by itself (the main thread, the network, each activity that is started), and tells
 * what the screen shows, as text and as a PNG.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.arellomobile.mvp.MvpFacade;
import com.arellomobile.mvp.PresenterStore;
import com.arellomobile.mvp.PresentersCounter;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

public final class AppHost {
    /** The setting that the application reads for its configuration host. */
    public static final String CONFIG_URL = "app.config.url";
    /** The setting that the application reads for its push server. */
    public static final String PUSH_URL = "app.push.url";
    /** The setting that the live chat reads for its servers. */
    public static final String CHAT_URL = "app.chat.url";

    public static BackendServer backend;
    public Activity current;
    private ActivityController<? extends Activity> controller;

    /** Starts the backend stand-in and points the app's configuration host at it. */
    public static BackendServer startBackend() throws IOException {
        if (backend == null) {
            backend = new BackendServer(0).start();
        }
        System.setProperty(CONFIG_URL, backend.baseUrl());
        String base = backend.baseUrl();
        System.setProperty(PUSH_URL, base.substring(0, base.length() - 1));
        System.setProperty(CHAT_URL, backend.chat.baseUrl());
        return backend;
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        // A new process starts with no presenters: Moxy's store is static and outlives a test.
        MvpFacade.getInstance().setPresenterStore(new PresenterStore());
        MvpFacade.getInstance().setPresentersCounter(new PresentersCounter());
        // ButterKnife's tap debounce is a static flag released by a message on the main looper; a
        // run that ends before that message (the looper is reset between runs) leaves taps off.
        try {
            java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        startProviders(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // as Android does, a single-top launch of the activity on top goes to its onNewIntent
            if (current != null && current.getClass() == type && !current.isFinishing() && ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || current.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                            == ActivityInfo.LAUNCH_SINGLE_TOP)) {
                controller.newIntent(intent);
                return current;
            }
            controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            return current;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main thread and follows each activity that is started, until the condition holds
     * or the time runs out. Returns whether the condition holds.
     */
    public boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        // counted in steps rather than read from the clock: the sandbox's clock is the looper's,
        // which the app's own code can move on
        for (long waited = 0; ; waited += 50) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            if (waited > millis) {
                return false;
            }
            // the main thread's clock moves on too, so delayed posts run as time passes
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Closes the activity on top as Android does when it is left for good: destroyed, and its window
     * gone, so that a later post from its threads lays nothing out.
     */
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The dialog on top of the screen, if one shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The dialog on top of the current activity: one that an activity under it shows stays under it. */
    private Dialog shownDialog() {
        Dialog dialog = dialog();
        return dialog != null && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == current) ? dialog : null;
    }

    /** The texts the screen shows: the activity's, then the dialog's. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (current != null) {
            collect(current.getWindow().getDecorView(), texts);
        }
        Dialog dialog = shownDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity and the dialog over it into a PNG file. */
    public void screenshot(String path) throws IOException {
        View root = current.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Creates the manifest's content providers, as Android does when the process starts. */
    @SuppressWarnings("unchecked")
    private static void startProviders(Context context) {
        try {
            android.content.pm.ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
            for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(
                        (Class<? extends android.content.ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
