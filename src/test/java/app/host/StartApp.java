package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import contentserver.ContentServer;
import devicehost.MediaStoreHost;

/**
 * The start command's host part: plays Android's part for the app under Robolectric. It starts the
 * content server stand-in, registers the device's media store over a folder of pictures (system
 * property {@code start.pictures}, default {@code target/start/pictures}), launches the manifest's
 * launcher activity with the launcher's intent, starts every activity the app asks for (pausing,
 * stopping and destroying the others as Android does) until nothing new happens, and writes what the
 * screen then shows: the activity, its visible texts and, where the machine has Robolectric's native
 * graphics, a PNG of the window.
 *
 * <p>Run: {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 * (output folder: system property {@code start.out}, default {@code target/start}).
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** Chooses NATIVE graphics where the native runtime has a library for this machine. */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (nativeGraphics()) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        String server = ContentServer.start();
        try {
            MediaStoreHost.install(new File(System.getProperty("start.pictures", new File(out, "pictures").getPath())));
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            shadowOf(app).getNextStartedActivity(); // nothing the application itself asked for before the launch counts
            start(launch);
            settle(shadowOf(app));

            StringBuilder report = new StringBuilder();
            report.append("content server: ").append(server).append('\n');
            ActivityController<? extends Activity> top = stack.peek();
            if (top == null) {
                report.append("activity: none (the app left)\n");
            } else {
                Activity activity = top.get();
                report.append("activity: ").append(activity.getClass().getName()).append('\n');
                report.append("texts:\n");
                for (String text : texts(activity.getWindow().getDecorView())) {
                    report.append("  ").append(text).append('\n');
                }
                report.append(png(activity.getWindow().getDecorView(), new File(out, "screen.png")));
            }
            Files.write(new File(out, "screen.txt").toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
            System.out.println("---- screen (" + new File(out, "screen.txt").getPath() + ")\n" + report);
        } finally {
            ContentServer.stop();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class) type, intent).setup();
        stack.push(controller);
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /** Runs the app's main thread until no activity was started or closed for a while. */
    private void settle(ShadowApplication shadowApp) throws Exception {
        int quiet = 0;
        for (int round = 0; round < 200 && quiet < 15; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            quiet++;
            Intent next;
            while ((next = shadowApp.getNextStartedActivity()) != null) {
                start(next);
                quiet = 0;
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    boolean wasTop = controller == stack.peek();
                    controller.pause().stop().destroy();
                    stack.remove(controller);
                    if (wasTop && !stack.isEmpty()) {
                        stack.peek().restart().resume();
                    }
                    quiet = 0;
                }
            }
        }
    }

    /** The texts of the shown text views, top to bottom as the views are laid out. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the window into a PNG in NATIVE graphics; says why not otherwise. */
    private static String png(View root, File file) throws Exception {
        if (GraphicsMode.Mode.NATIVE != currentGraphicsMode()) {
            return "png: not written, Robolectric's native graphics have no library for "
                    + System.getProperty("os.name") + "/" + System.getProperty("os.arch") + "\n";
        }
        if (root.getWidth() == 0) {
            android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return "png: " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")\n";
    }

    private static GraphicsMode.Mode currentGraphicsMode() {
        return "NATIVE".equals(System.getProperty("robolectric.graphicsMode")) ? GraphicsMode.Mode.NATIVE : GraphicsMode.Mode.LEGACY;
    }

    /** Whether Robolectric's native runtime carries a library for this operating system and processor. */
    static boolean nativeGraphics() {
        String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        String arch = System.getProperty("os.arch").toLowerCase(Locale.ROOT);
        String osDir = os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : os.contains("win") ? "windows" : os;
        String archDir = arch.equals("amd64") || arch.equals("x86_64") ? "x86_64" : arch.equals("arm64") ? "aarch64" : arch;
        return StartApp.class.getClassLoader().getResource("native/" + osDir + "/" + archDir + "/") != null;
    }
}
