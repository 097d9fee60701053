/*
 * Picks the root Android Auto screen: a tab layout when signed in or when the state is UNKNOWN or
 * READY, otherwise a message to sign in on the phone. The screen observes its own lifecycle. On
 * create, it turns onboarding state changes into an app state stored in autoAppData, and each app
 * state change calls invalidate so the host asks for a new template. Start and stop report
 * foreground and background to the shared IAppState.
 */
package com.daltadex.teams.auto

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.TabTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.teams.R
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import org.koin.core.context.GlobalContext

class MainTabsScreen(private val context: CarContext) : MainTabsBaseScreen(context) {

    // using by lazy so the getter is only called once
    private val onboardingCallback: OnboardingCallback by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get(
                OnboardingCallback::class)
    }
    private val appState: IAppState by lazy { GlobalContext.get().scopeRegistry.rootScope.get(IAppState::class) }

    init {
        // Without this registration, onCreate, onStart and onStop below never run, so no observers
        // are attached and no foreground or background reports are sent.
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The screen is the owner, so updates stop once the screen is destroyed.
        onboardingCallback.onboardingModelLiveDataObserver.observe(this, Observer { onboardingModel ->
            val state = onboardingModel?.state

            // Only a cached-user silent sign-in or a completed onboarding counts as signed in;
            // every other state, including a null model, leads to NEED_SIGN_IN.
            if (OnboardingState.PendingStartup_CachedUser_SignIn_noUI == state || OnboardingState.Complete == state) {
                autoAppData.updateAppState(AppState.SIGN_IN_COMPLETED)
            } else {
                autoAppData.updateAppState(AppState.NEED_SIGN_IN)
            }
        })

        autoAppData.appStateLiveData.observe(this, Observer {
            TeamsLogger.debug("AndroidAuto", "App state : $it ")
            // Makes the car host call onGetTemplate again, which re-reads autoAppData.appState.
            invalidate()
        })
    }

    override fun onGetTemplate(): Template = when (autoAppData.appState) {
        // UNKNOWN and READY also show the tabs, so only an explicit NEED_SIGN_IN shows the sign-in
        // prompt.
        AppState.SIGN_IN_COMPLETED, AppState.UNKNOWN, AppState.READY -> buildTabs()
        AppState.NEED_SIGN_IN -> MessageTemplate.Builder(context.getString(R.string.sign_in_or_sign_up_on_phone))
                .setLoading(false)
                .setTitle(context.getString(R.string.app_name)).build()
    }

    private fun buildTabs(): Template {
        val builder = TabTemplate.Builder(object : TabTemplate.TabCallback {
            override fun onTabSelected(tabContentId: String) {
                // Tab clicks go to the base screen, which keeps track of the active tab.
                updateActiveTab(tabContentId)
            }
        })
            .setHeaderAction(Action.APP_ICON)

        tabs.values.forEach { tab -> builder.addTab(tab) }

        builder.setTabContents(tabContents)
                .setActiveTabContentId(activeTabContentId)

        return builder.build()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Reports foreground to the shared app state when the car screen starts; onStop reports
        // backgrounded.
        appState.androidAutoStateChanged(IAppState.Companion.LifecycleState.FOREGROUNDED)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        appState.androidAutoStateChanged(IAppState.Companion.LifecycleState.BACKGROUNDED)
    }
}
