package com.daltadex.teams.onboarding

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.Deathrattle
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.handleTTITelemetryForCrossLaunchProtocol
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSDeprecationUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoinScope

/**
 * Entry screen for sign-in; redirects to the launcher until core services are ready.
 */
class OnboardingActivity : BaseActivity(), CoroutineScope {

    private val FEEDBACK_FILE_CACHE = "uploadFileCache"
    private val CALL_ORIGIN = "callOrigin"

    private var uploadFileCache: ArrayList<String>? = null

    private var onboardingViewModelLiveDataObserver: MutableLiveData<OnboardingModel> = MutableLiveData()

    private lateinit var callOrigin: String
    private var intentFlagValue: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        TeamsLogger.debug(
            "Onboarding",
            "scfLifecycleState: ${coreFramework.appLifecycleState}, isServiceReady: ${coreFramework.servicesReady()}"
        )
        // A signed-out state closes the task and the app instead of showing onboarding.
        if (coreFramework.scfLifecycleLiveData.value == AppLifecycleState.USER_SIGNED_OUT) {
            finishAndRemoveTask()
            LoginUtils.closeApp()
        }

        // Without ready services this hands off to the launcher and returns before super.onCreate,
        // so nothing below runs.
        if (!coreFramework.servicesReady() && onboardingViewModelLiveDataObserver.value == null) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        mobileSettingsViewModel.setActiveMobileTheme(MobileThemeTypes.Dark)
        // FLAG_MUTABLE exists from API 31 on; on older releases intentFlagValue stays 0.
        if (hasAndroid12()) {
            intentFlagValue = PendingIntent.FLAG_MUTABLE
        }
        super.onCreate(savedInstanceState)

        // callOrigin is only assigned here, falling back to "onboarding-page" when the key is
        // absent; on a fresh start it stays uninitialized and reading it throws.
        if (savedInstanceState != null) {
            uploadFileCache = savedInstanceState.getStringArrayList(FEEDBACK_FILE_CACHE)
            callOrigin = savedInstanceState.getString(CALL_ORIGIN, "onboarding-page")
        }

        // New-style login draws a full-window drawable behind a transparent status bar; otherwise
        // a plain theme colour is used.
        if (scfOnboardingViewModel.isNewStyleLoginEnabled()) {
            UIUtils.updateStatusBarColor(
                this, this,
                com.daltadex.teams.palette.R.color.transparent
            )
            window.decorView.setBackgroundResource(R.drawable.onboarding_background)
        } else {
            window.decorView.setBackgroundColor(
                getColorFromAttr(
                    this,
                    R.attr.background_primary
                )
            )
        }
        handleTTITelemetryForCrossLaunchProtocol(intent, "OnboardingProcess")
        handleIntent(intent)
        setContent {
            // safeDrawingPadding keeps the content clear of system bars, cutouts and the keyboard.
            Box(
                modifier = Modifier.safeDrawingPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                OnboardingContent()
            }
        }
        showDeathrattleAlertIfNeeded()

        //handle OS deprecation notification
        if (!TestUtils.isTest()) {
            val settings: Settings = getKoinScope().get()
            OSDeprecationUtils.handleAndroidOSDeprecation(
                settings, this.supportFragmentManager,
                applicationContext
            )
            // check for updates
            checkForUpdates()
            requestInitialPermissions()
        }
    }

    /**
     * Shows a one-button alert when the launching intent carries a Deathrattle extra.
     */
    private fun showDeathrattleAlertIfNeeded() {
        if (this.intent != null) {
            val deathrattle: Deathrattle? =
                if (hasAndroid13()) {
                    this.intent?.getParcelableExtra("DEATHRATTLE_TAG", Deathrattle::class.java)
                } else {
                    this.intent?.getParcelableExtra<Parcelable>("DEATHRATTLE_TAG") as? Deathrattle
                }
            if (deathrattle != null) {
                TeamsLogger.info("SignOut", "showing deathrattle alert")
                WebexAlertDialog.Builder(this)
                    .setTitle(deathrattle.messageAlert.title)
                    .setMessage(deathrattle.messageAlert.message)
                    .setPositiveButton(
                        positionButtonRes = com.daltadex.teams.wrapper.R.string.LS_OKButtonLabel,
                        handler = { dialog, whichButton -> dialog.dismiss() }
                    ).show()
            }
        }
    }

}
