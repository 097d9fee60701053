package com.daltadex.teams.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On each start the app compares the version it last ran with the installed one to decide what to clean up. */
@RunWith(RobolectricTestRunner::class)
class AppVersionUtilsTest {

    private fun state(last: String?, now: String) = AppVersionUtils.appUpdateState(last, now)

    @Test
    fun versionsCompareByNumberAndOnlyWithTheSameSuffixes() {
        assertEquals(AppUpdateState.FRESH_INSTALL, state(null, "44.1.0"))
        assertEquals(AppUpdateState.RELAUNCH, state("44.1.0", "44.1.0"))
        assertEquals(AppUpdateState.UPGRADE, state("44.9.0", "44.10.0"))
        assertEquals(AppUpdateState.DOWNGRADE, state("44.10.0-dev-user", "44.9.0-dev-user"))
        assertEquals(AppUpdateState.VERSIONTYPE_MISMATCH, state("44.1.0-dev", "44.2.0-beta"))
        assertEquals(AppUpdateState.VERSIONTYPE_MISMATCH, state("44.1", "44.1.0"))
        assertEquals(AppUpdateState.VERSIONTYPE_MISMATCH, state("44.x.0", "44.1.0"))
    }
}
