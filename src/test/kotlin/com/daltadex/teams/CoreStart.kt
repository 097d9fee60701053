package com.daltadex.teams

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import com.daltadex.scf.CoreFramework
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as the launcher does and waits until it has routed on and the core has reported its services
 * ready (from a thread of its own, which may come after the routing).
 */
internal fun startFromLauncher() {
    wakeComposeDispatcher()
    val app = RuntimeEnvironment.getApplication()
    // Android gives an app without managed configuration an empty bundle; the host gives none.
    shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
    val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    var routed = false
    for (i in 0 until 250) {
        idleMain()
        routed = routed || shadowOf(launcher).nextStartedActivity != null
        if (routed && CoreFramework.getInstance().servicesReady()) {
            idleMain()
            return
        }
        Thread.sleep(20)
    }
}

internal fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
