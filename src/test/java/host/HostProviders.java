package host;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part that Robolectric leaves out: Android creates the content providers of the app's manifest when the
 * app's process starts (Firebase's and ML Kit's start-up providers, androidx.startup); Robolectric creates none.
 * The start command and the tests that run the app's start call this once the application exists. The libraries
 * keep what their providers start in static state, which outlives a test in this JVM, so they start once per JVM;
 * one that an earlier test has already started (ML Kit) refuses a second start and is left as it is. androidx.startup
 * is left out: the process lifecycle it starts would follow the first test's application alone, and every later
 * test's app would seem to be in the background once that test's activities close.
 */
public final class HostProviders {
    private static boolean installed;

    private HostProviders() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized void install() throws Exception {
        if (installed) {
            return;
        }
        installed = true;
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            if (info.name.equals("androidx.startup.InitializationProvider")) {
                continue;
            }
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(info.name);
            try {
                Robolectric.buildContentProvider(type).create(info);
            } catch (IllegalStateException alreadyStarted) {
                // the library's state is already there
            }
        }
    }
}
