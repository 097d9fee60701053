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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host, not a test: it starts the app under Robolectric the way Android does (the manifest's
 * application, then the MAIN/LAUNCHER activity, or the activity that the intent given on the command line resolves
 * to), runs the main looper, follows the activities that each one starts, prints what the screen shows (view tree
 * and Compose semantics) and draws the views' bounds and texts into target/start.png.
 *
 * mvn -B -q test -Dtest=StartApp [-Dstart.action=A] [-Dstart.data=URI] [-Dstart.component=CLASS] [-Dstart.extras=k=v,..]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final StringBuilder out = new StringBuilder();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Android gives an app without managed configuration an empty bundle; the host gives none.
        shadowOf(app.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(new Bundle());
        Intent intent = commandLineIntent(app);
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> target = resolve(app, intent);
            out.append("== ").append(target.getName()).append(" <- ").append(intent).append('\n');
            activity = Robolectric.buildActivity(target, intent).setup().get();
            // The core starts off the main thread; the next screen comes once it reports back.
            intent = null;
            for (int i = 0; intent == null && i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) Thread.sleep(20);
            }
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        System.out.print(out);
        File png = new File("target/start.png");
        ImageIO.write(draw(root), "png", png);
        System.out.println("picture: " + png.getAbsolutePath());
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
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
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

    private static BufferedImage draw(View root) {
        BufferedImage image = new BufferedImage(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        draw(root, g);
        g.dispose();
        return image;
    }

    private static void draw(View view, Graphics2D g) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
        if (view instanceof TextView) {
            g.setColor(Color.BLACK);
            g.drawString(String.valueOf(((TextView) view).getText()), at[0] + 4, at[1] + Math.min(view.getHeight(), 20) - 4);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) draw(group.getChildAt(i), g);
        }
    }
}
