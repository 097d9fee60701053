/*
 * Shows SignOutFragment as the sign-out screen and passes it an optional Deathrattle that the
 * launching intent carries under "DEATHRATTLE_TAG". The companion signOut builds that intent.
 * performEndSessionRequestViaCustomTabs builds a BrowserService and two PendingIntents that point
 * back to this activity, then passes the logout URL to the service. Four seconds later it removes
 * the task and calls LoginUtils.closeApp. onNewIntent sends any intent that IntentUtils treats as
 * a logout intent to LoginUtils, using the two injected dependencies.
 */
package com.daltadex.teams.onboarding

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.daltadex.teams.Deathrattle
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.settings.SignOutFragment
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class OnboardingSignOutActivity : BaseActivity () {

  /**
   * Both dependencies are injected lazily by Koin. They are read only in onNewIntent, when a
   * logout intent arrives.
   */
  private val settings: Settings by inject()
  private val notificationManager: NotificationManager by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(layoutInflater.inflate(R.layout.activity_onboarding_webview, null))
    // This runs only on first creation. After recreation the fragment manager restores
    // SignOutFragment itself, so adding it here again would stack a second copy.
    if (savedInstanceState == null) {
      val deathrattle: Deathrattle? = intent?.let {
        // Android 13+ uses the typed getter. Older versions read the extra untyped and use a safe
        // cast, so an extra of another type becomes null instead of throwing.
        if (hasAndroid13()) {
          it.getParcelableExtra("DEATHRATTLE_TAG", Deathrattle::class.java)
        } else {
          it.getParcelableExtra<Parcelable>("DEATHRATTLE_TAG") as? Deathrattle
        }
      }

      TeamsLogger.info("SignOut", "deathrattle: $deathrattle")
      val fragmentArgs = Bundle().apply {
        // The value may be null, and the fragment then reads a null parcelable under the same key.
        putParcelable("DEATHRATTLE_TAG", deathrattle)
      }

      // Add fragment using the support fragment manager
      supportFragmentManager.commit {
        add<SignOutFragment>(
          R.id.fragment_container_view,
          args = fragmentArgs,
        )
      }
    }
    UIUtils.setDarkStatusAndNavigationBar(this)

    window.decorView.setBackgroundResource(R.drawable.onboarding_background)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    if (IntentUtils.isLogoutIntent(intent, this)) {
      LoginUtils.handleLogoutIfApplicable(intent, this, settings, notificationManager)
    }
  }

  fun performEndSessionRequestViaCustomTabs(logoutUrl: String, browserConfig: BrowserConfig) {
    var flags = 0
    // Android 12+ requires a PendingIntent to declare mutability, so FLAG_MUTABLE is added only
    // there. On older versions flags stays 0.
    if (hasAndroid12()) flags = flags or PendingIntent.FLAG_MUTABLE
    val completionIntent = Intent(this, OnboardingSignOutActivity::class.java)
    val authRequestIntent = Intent(this, OnboardingSignOutActivity::class.java)
    // Only this second intent carries logoutInvalidationIntent=true and FLAG_ACTIVITY_CLEAR_TOP.
    // The completion intent has no extras.
    authRequestIntent.putExtra("logoutInvalidationIntent", true)
    authRequestIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    val browserService = createBrowserService(browserConfig)
    val customTabsIntent = browserService.createCustomTabsIntentBuilder(applicationContext).build()
    // The request codes 0 and 1 keep the two PendingIntents distinct. Intent matching ignores
    // extras, so both intents would otherwise resolve to one PendingIntent.
    val pendingIntent = PendingIntent.getActivity(this, 0, completionIntent, flags)
    val pendingAuthIntent = PendingIntent.getActivity(this, 1, authRequestIntent, flags)
    browserService.performLogoutInvalidationRequestViaCustomTabs(logoutUrl, pendingIntent, pendingAuthIntent, customTabsIntent)
    // This runs whether or not the browser reports back. lifecycleScope cancels the delay if the
    // activity is destroyed before 4000 ms pass.
    lifecycleScope.launch {
      delay(4000)
      finishAndRemoveTask()
      LoginUtils.closeApp()
    }
  }

  private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
    TeamsLogger.info("Onboarding", "Creating BrowserService")
    val chromeCustomTabsService = CustomTabsManager(applicationContext)
    val browserService = BrowserService(applicationContext, browserConfig, chromeCustomTabsService)
    return browserService
  }

  companion object {
    /**
     * deathrattle defaults to null, in which case the extra is stored as null and onCreate reads
     * null back.
     */
    fun signOut(context: Context, deathrattle: Deathrattle? = null) {
      TeamsLogger.info("Onboarding", "signout with [deathrattle= $deathrattle]")
      val intent = Intent(context, OnboardingSignOutActivity::class.java)
      intent.putExtra("DEATHRATTLE_TAG", deathrattle)
      context.startActivitySafely(intent)
    }
  }
}
