package com.daltadex.teams

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.daltadex.teams.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch: the launcher starts the core and, with nobody signed in, hands over to sign-in. */
@RunWith(RobolectricTestRunner::class)
class WebexLauncherActivityTest {

    @Test
    fun freshInstallGoesToSignIn() {
        // Android gives an app without managed configuration an empty bundle; the host gives none.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        var next: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
    }
}
