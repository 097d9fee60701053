package host;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's WebView has no WebView APK behind it, while androidx.webkit hands algorithmic darkening only to the
 * APK (the framework reports the feature from API 33): the setting goes to the framework's WebSettings instead.
 */
@Implements(WebSettingsCompat.class)
public class ShadowWebSettingsCompat {
    @Implementation
    protected static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
        settings.setAlgorithmicDarkeningAllowed(allow);
    }
}
