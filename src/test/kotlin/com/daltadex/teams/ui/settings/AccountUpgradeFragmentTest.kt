package com.daltadex.teams.ui.settings

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.billing.BillingManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Upgrade: with no paid plan offered the screen has nothing to buy, and a purchase that Play refuses ends in the unsuccessful alert. */
@RunWith(RobolectricTestRunner::class)
class AccountUpgradeFragmentTest {

    @Test
    fun refusedPurchaseShowsTheUnsuccessfulAlert() {
        SettingsGraph.startCore()
        // The drawer's upgrade banner on a phone: the main graph's global action.
        val activity = SettingsGraph.open(R.id.emptyNavigationFragment, R.navigation.main)
        SettingsGraph.nav(activity).navigate(MainNavDirections.actionGlobalAccountUpgradeFragment())
        SettingsGraph.idle()
        val screen = SettingsGraph.texts(activity.window.decorView)
        assertTrue(screen.contains(activity.getString(R.string.account_upgrade_in_app_purchases)))
        assertFalse(screen.contains(activity.getString(R.string.account_upgrade_subscribe)))

        // Play Billing's purchase callback: refused.
        GlobalContext.get().get<BillingManager>().onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build(), null)
        SettingsGraph.idle()
        val alert = SettingsGraph.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(alert.contains(activity.getString(R.string.account_upgrade_your_purchase_was_unsuccessful)))
    }
}
