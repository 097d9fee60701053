package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host, not a test: it starts the app under Robolectric the way Android does (the manifest's
 * application, then the MAIN/LAUNCHER activity, or the activity that the intent given on the command line resolves
 * to), runs the main looper, follows the activities that each one starts, takes the taps given on the command line
 * (each a touch on the middle of the view or Compose node of the top window with that text, content description,
 * test tag or id, or with "label=text" that text typed into the field so named; the main looper runs between steps),
 * then prints what the app's windows show (view tree with each view's place, and Compose semantics: the activity's,
 * then its dialogs) and draws the windows, as Android would (native graphics), into target/start.png: a phone of
 * 360 by 740 dp.
 *
 * mvn -B -q test -Dtest=StartApp [-Dstart.action=A] [-Dstart.data=URI] [-Dstart.component=CLASS] [-Dstart.extras=k=v,..]
 *     [-Dstart.taps="label;label=typed text;..."] [-Dstart.permissions=CAMERA,RECORD_AUDIO,...]
 *     [-Dstart.trace=true -Drobolectric.logging=stdout]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
    private final StringBuilder out = new StringBuilder();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Android gives an app without managed configuration an empty bundle; the host gives none.
        shadowOf(app.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(new Bundle());
        // What Android does at the process's start and Robolectric leaves out.
        HostProviders.install();
        HostAndroidKeyStore.install();
        // The host has no permission screen: the permissions named here are those that the user has allowed.
        String permissions = property("start.permissions");
        if (permissions != null) {
            for (String permission : permissions.split(",")) {
                shadowOf((android.app.Application) app).grantPermissions(permission.contains(".") ? permission : "android.permission." + permission);
            }
        }
        Activity activity = follow(app, commandLineIntent(app));
        // The app's trace logging (its developer option), which shows each call into the core's bridges.
        if (property("start.trace") != null) com.daltadex.teams.logging.TeamsLogger.setTraceLoggingEnabled(true);
        String taps = property("start.taps");
        if (taps != null) {
            String[] steps = taps.split(";");
            for (int n = 0; n < steps.length; n++) {
                String step = steps[n];
                out.append("-- tap ").append(step).append('\n');
                String[] labelText = step.split("=", 2);
                // As a person does, the step waits (up to 30 s) for its view to show: the app may still be
                // moving on from the previous step (a sign-in hands over to the core, then to the next screen).
                boolean done = false;
                for (int i = 0; !done && i < 1500; i++) {
                    frame();
                    Intent next = shadowOf(activity).getNextStartedActivity();
                    if (next != null) activity = follow(app, next);
                    List<View> windows = windows(activity);
                    View top = windows.get(windows.size() - 1);
                    done = labelText.length == 2 ? type(top, labelText[0], labelText[1]) : click(top, step);
                    if (!done) Thread.sleep(20);
                }
                if (!done) {
                    out.append("   nothing in the top window is named ").append(labelText[0])
                        .append(labelText.length == 2 ? "" : ", or no touch reaches it").append('\n');
                    break;
                }
                // The last step may hand over to the core (a sign-in): the app is given longer to move on.
                Intent next = null;
                for (int i = 0, wait = n == steps.length - 1 ? 750 : 100; next == null && i < wait; i++) {
                    frame();
                    next = shadowOf(activity).getNextStartedActivity();
                    if (next == null) Thread.sleep(20);
                }
                if (next != null) activity = follow(app, next);
            }
        }
        List<View> windows = windows(activity);
        for (View window : windows) {
            out.append("== window ").append(window == activity.getWindow().getDecorView() ? "activity" : "dialog").append('\n');
            print(window, "");
        }
        System.out.print(out);
        File png = new File("target/start.png");
        try (FileOutputStream file = new FileOutputStream(png)) {
            draw(windows).compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /** Starts the activity the intent resolves to, then each activity that one starts. */
    private Activity follow(Context app, Intent intent) throws Exception {
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> target = resolve(app, intent);
            out.append("== ").append(target.getName()).append(" <- ").append(intent).append('\n');
            // setup() runs the looper until it is idle, which a screen that animates without end (a spinner) never
            // is: its frames wait for frame(), which runs the looper a bounded time, as the tests' SignedInApp does.
            ShadowChoreographer.setPaused(true);
            try {
                activity = Robolectric.buildActivity(target, intent).setup().get();
            } finally {
                ShadowChoreographer.setPaused(false);
            }
            // The core starts off the main thread; the next screen comes once it reports back.
            intent = null;
            for (int i = 0; intent == null && i < 100; i++) {
                frame();
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) Thread.sleep(20);
            }
        }
        return activity;
    }

    /** Runs the main looper a bounded number of tasks (frames among them), then moves its clock a frame on. */
    private static void frame() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int t = 0; t < 200 && !looper.isIdle(); t++) looper.runOneTask();
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
    }

    /** The activity's window, then the dialogs that are showing. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    private static boolean named(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof TextView && label.contentEquals(String.valueOf(((TextView) view).getHint()))) return true;
        if (label.contentEquals(String.valueOf(view.getContentDescription()))) return true;
        try {
            return view.getId() != View.NO_ID && label.equals(view.getResources().getResourceEntryName(view.getId()));
        } catch (RuntimeException notAResource) {
            return false;
        }
    }

    private static boolean named(SemanticsNode node, String label) {
        SemanticsConfiguration c = node.getConfig();
        List<?> texts = c.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<?> descriptions = c.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        Object tag = c.getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
        return label.equals(tag) || texts != null && texts.stream().anyMatch(t -> label.equals(String.valueOf(t)))
                || descriptions != null && descriptions.contains(label);
    }

    /** The first node so named, in the Compose views of the window, then its nearest ancestor that has the action. */
    private static SemanticsNode node(View view, String label, SemanticsPropertyKey<?> action) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode found = node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
            for (SemanticsNode n = found; n != null; n = n.getParent()) {
                if (n.getConfig().contains(action)) return n;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = node(group.getChildAt(i), label, action);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode node, String label) {
        if (named(node, label)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, label);
            if (found != null) return found;
        }
        return null;
    }

    private static View view(View view, String label, Class<?> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (named(view, label) && type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = view(group.getChildAt(i), label, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger's tap on the middle of the view or Compose node so named: it counts only when what lies on top there
     * (the deepest visible view that takes clicks) is that view, one inside it or one around it.
     */
    private static boolean click(View window, String label) {
        float x, y;
        View target;
        SemanticsNode node = node(window, label, SemanticsActions.INSTANCE.getOnClick());
        if (node != null) {
            androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
            x = (bounds.getLeft() + bounds.getRight()) / 2;
            y = (bounds.getTop() + bounds.getBottom()) / 2;
            target = null;
        } else {
            target = view(window, label, View.class);
            if (target == null) return false;
            int[] at = new int[2];
            target.getLocationInWindow(at);
            x = at[0] + target.getWidth() / 2f;
            y = at[1] + target.getHeight() / 2f;
        }
        View hit = hit(window, x, y);
        boolean reached = hit != null && (target == null ? hit instanceof ViewRootForTest || inside(hit, ViewRootForTest.class)
                : hit == target || inside(hit, target) || inside(target, hit));
        if (!reached) return false;
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    /** The deepest visible view at (x, y) of the window that takes clicks, looking from the top of the drawing order. */
    private static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view instanceof ViewRootForTest ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == ancestor) return true;
        return false;
    }

    private static boolean inside(View view, Class<?> type) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) if (type.isInstance(p)) return true;
        return false;
    }

    private static boolean type(View window, String label, String text) {
        SemanticsNode node = node(window, label, SemanticsActions.INSTANCE.getSetText());
        if (node != null) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> set = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
            return set.getAction() != null && set.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        }
        View field = view(window, label, EditText.class);
        if (field == null) return false;
        ((EditText) field).setText(text);
        return true;
    }

    private static Intent commandLineIntent(Context app) {
        String data = property("start.data");
        String action = property("start.action");
        if (action == null) action = data == null ? Intent.ACTION_MAIN : Intent.ACTION_VIEW;
        Intent intent = new Intent(action);
        if (data != null) intent.setData(Uri.parse(data));
        if (Intent.ACTION_MAIN.equals(action) && data == null) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        String component = property("start.component");
        if (component != null) intent.setClassName(app, component);
        String extras = property("start.extras");
        if (extras != null) {
            for (String pair : extras.split(",")) {
                String[] kv = pair.split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        intent.setPackage(app.getPackageName());
        return intent;
    }

    private static String property(String name) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() ? null : value;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Context app, Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new IllegalStateException("no activity of the manifest handles " + intent);
            name = found.get(0).activityInfo.name;
        }
        return (Class<? extends Activity>) Class.forName(name, true, StartApp.class.getClassLoader());
    }

    private void print(View view, String indent) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException notAResource) {
                out.append(" #").append(view.getId());
            }
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        out.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        if (view.getContentDescription() != null) out.append(" desc=\"").append(view.getContentDescription()).append('"');
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        out.append('\n');
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private void print(SemanticsNode node, String indent) {
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        Object description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (text != null || description != null) {
            out.append(indent).append("[compose]").append(text != null ? " " + text : "")
                .append(description != null ? " desc=" + description : "").append('\n');
        }
        for (SemanticsNode child : node.getChildren()) print(child, indent + "  ");
    }

    /** The windows as the screen shows them: the activity's, then each dialog's where it stands. */
    private static Bitmap draw(List<View> windows) {
        View root = windows.get(0);
        Bitmap image = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            if (window != root) canvas.drawColor(0x99000000); // a dialog dims what lies under it
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return image;
    }
}
