package com.daltadex.teams

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as the launcher does and waits until it has routed on (the core is up by then). */
internal fun startFromLauncher() {
    val app = RuntimeEnvironment.getApplication()
    // Android gives an app without managed configuration an empty bundle; the host gives none.
    shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
    val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
    for (i in 0 until 250) {
        idleMain()
        if (shadowOf(launcher).nextStartedActivity != null) return
        Thread.sleep(20)
    }
}

internal fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
