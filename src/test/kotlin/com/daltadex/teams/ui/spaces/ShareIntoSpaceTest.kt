package com.daltadex.teams.ui.spaces

import android.content.Intent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.runFrames
import com.daltadex.teams.ui.sharing.BaseShareFragment
import com.daltadex.teams.ui.sharing.ShareToSpaceFragment
import com.daltadex.teams.ui.sharing.SharingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Text that another app shares to the manifest's share target opens the share screen with it. */
@RunWith(RobolectricTestRunner::class)
class ShareIntoSpaceTest {

    @Test
    fun aShareFromAnotherAppOpensTheShareScreenWithIt() {
        signIn(module { })
        val app = RuntimeEnvironment.getApplication()
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Minutes of today")
        val target = app.packageManager.queryIntentActivities(share, 0).single { it.activityInfo.packageName == app.packageName }
        assertEquals(WebexLauncherActivity::class.java.name, target.activityInfo.name)
        // The launcher hands a signed-in user's share on to the main screen with its action, type and extras.
        val handedOn = Intent(app, TeamsActivity::class.java).setAction(share.action)
            .setDataAndType(null, share.type).putExtras(share.extras!!)
        val main = Robolectric.buildActivity(TeamsActivity::class.java, handedOn).setup().get()
        runFrames()

        assertEquals(R.id.shareToSpaceFragment, main.destination)
        val page = main.currentPage as ShareToSpaceFragment
        // What the space picked next receives: the share screen's view model holds the shared text.
        val shared = BaseShareFragment::class.java.getDeclaredMethod("getSharedViewModel").apply { isAccessible = true }
            .invoke(page) as SharingViewModel
        assertEquals("Minutes of today", shared.sharedFiles?.sharedText)
    }
}
