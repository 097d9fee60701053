/*
 * Loads the core library, then starts and initializes a CoreFramework with empty configuration and
 * no-op callbacks. It checks what the core reports while nobody is signed in: readiness, fired
 * triggers, lifecycle state, sign-out, view models from the factories and the first onboarding
 * screen. startedCore is the shared set-up for every test except the last. It hooks each Trigger
 * into a DeferredActions, passes that to init, and waits for services before returning.
 */
package com.daltadex.scf

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.daltadex.scf.commonhead.models.AboutModelData
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.commonhead.models.SessionContainerType
import com.daltadex.scf.commonhead.viewmodels.createScfAboutDialogViewModel
import com.daltadex.scf.commonhead.viewmodels.createScfMessagesList
import com.daltadex.scf.commonhead.viewmodels.createScfOnboardingViewModel
import com.daltadex.scf.commonhead.viewmodels.createScfSessionContainerDetailsViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app loads its native core by name and runs on it (here: the stand-in built from stubs/native). */
@RunWith(RobolectricTestRunner::class)
class NativeCoreTest {

    /**
     * Returns the core and the triggers it fired, in firing order. One action per Trigger value is
     * enqueued before init, and an action runs once, so each fired trigger is listed once.
     */
    private fun startedCore(): Pair<CoreFramework, MutableList<Trigger>> {
        val fired = mutableListOf<Trigger>()
        // Unconfined runs each action on the thread that fires its trigger, at once. The handler
        // rethrows, so a failing action surfaces instead of being held.
        val actions = DeferredActions(Dispatchers.Unconfined, CoroutineExceptionHandler { _, e -> throw e })
        Trigger.values().forEach { t -> actions.enqueue(t) { fired.add(t) } }
        val cf = CoreFramework()
        // The order is required: load the library, then start, then init with the same actions
        // instance.
        assertTrue(cf.loadCoreLib())
        cf.coreFrameworkStarted()
        val initialised = cf.init(
            platformUtilsCallback = object : PlatformUtilsCallback {},
            credentialUtilsCallback = object : CredentialUtilsCallback {},
            dbPath = "db", oauthRedirectUri = "", defaultAndroidTeamsOAuthClientId = "",
            defaultAndroidTeamsOAuthClientSecret = "", integrationAndroidTeamsOAuthClientId = "",
            integrationAndroidTeamsOAuthClientSecret = "", restApiAndroidTeamsOAuthClientId = "",
            restApiAndroidTeamsOAuthClientSecret = "", bundleId = "", appVersion = "", osVersion = "",
            osLanguage = "en", platformInfo = "", userAgent = "", appName = "", emmVendorId = "",
            context = RuntimeEnvironment.getApplication(), downloadDirectory = "",
            isIntegrationEnv = false, isTablet = false, isInstrumentation = false, isRestApiBuild = false,
            isAutomotive = false, isUcmCallingDisabled = false, parentScope = CoroutineScope(Dispatchers.Unconfined),
            appInitTime = 0L, deferredActionsInstance = actions, isFedRAMPEmployee = false
        )
        assertTrue(initialised)
        cf.waitUntilServicesReady()
        // SERVICES_CREATED may fire after waitUntilServicesReady returns, so this polls up to 100
        // times, 10 ms apart, about one second in all. On timeout the loop ends quietly and the
        // trigger assertions report the miss.
        for (i in 0 until 100) {
            if (Trigger.SERVICES_CREATED in fired) break
            Thread.sleep(10)
        }
        // Drains whatever the core posted to the main looper during start-up, so lifecycle state
        // and LiveData reflect it.
        shadowOf(Looper.getMainLooper()).idle()
        return cf to fired
    }

    @Test
    fun coreComesUpWithNobodySignedIn() {
        val (cf, fired) = startedCore()
        assertTrue(cf.scfInitialized())
        assertTrue(cf.servicesReady())
        cf.assertServicesReady()
        // These are the only triggers fired, in this order. Nothing user-related fires with nobody
        // signed in.
        assertEquals(listOf(Trigger.CACHED_CONFIGURATION_LOADED, Trigger.SERVICES_CREATED), fired)
        // No native lifecycle callback has fired, so the state stays where the start left it.
        assertEquals(AppLifecycleState.INITIALIZING, cf.getAppLifecycleState())
        assertFalse(cf.isLoggedIn())
        assertEquals(UUID(0L, 0L), cf.getUserId())
        assertEquals(emptyList<String>(), cf.getStackListForMNO())
    }

    @Test
    fun signOutIsUnderWayUntilTheCoreCompletesIt() {
        val (cf, fired) = startedCore()
        var completed = false
        // signOut moves the state at once, but the completion callback waits for the core to
        // finish the sign-out.
        cf.signOut { completed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppLifecycleState.USER_SIGNING_OUT, cf.getAppLifecycleState())
        assertFalse(completed)
        // Until the core completes, LOGOUT is not fired, so actions deferred to it stay queued.
        assertFalse(Trigger.LOGOUT in fired)
    }

    @Test
    fun viewModelFromTheFactoryIsLiveAndAnswersEmpty() {
        val (cf, _) = startedCore()
        // The factory returns a live bridge whose properties read as defaults and empty
        // collections.
        val vm = createScfAboutDialogViewModel(cf)
        assertEquals(AboutModelData(), vm.aboutModelData)
        assertEquals(emptyList<Any>(), vm.operationalLinks)
        assertFalse(vm.isUpdateReady)

        vm.destructor()
        // After the destructor, even a plain property read throws.
        assertThrows(IllegalStateException::class.java) { vm.aboutModelData }

        // The creators of other shapes: a third argument, a bridge not named ...ViewModel.
        assertFalse(createScfSessionContainerDetailsViewModel(cf, SessionContainerType.Meeting).isNewActionItemsFormatEnabled)
        // createScfMessagesList also yields a live bridge, and its rows start empty.
        assertEquals(emptyList<Any>(), createScfMessagesList(cf).loadedRows)
    }

    @Test
    fun signInStartsAtItsFirstScreenForTheAppsListener() {
        val (cf, _) = startedCore()
        val onboarding = createScfOnboardingViewModel(cf)
        val listener = OnboardingCallback()
        // The listener is registered before startLogin so that the first state change reaches it.
        // idle() then delivers that change from the main looper.
        onboarding.register(listener)
        onboarding.startLogin()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingState.Start, listener.onboardingModelLiveDataObserver.value?.state)
    }

    @Test
    fun nativeUtilitiesLoadAndAnswer() {
        // These utilities load on their own, with no CoreFramework started or initialized.
        assertTrue(NativeUtilities.loadNativeUtilitiesLibs())
        assertEquals("", NativeUtilities.getCurrentABI())
    }
}
