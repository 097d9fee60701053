package com.daltadex.teams.auto

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.TabTemplate
import androidx.car.app.testing.ScreenController
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.lifecycle.Lifecycle
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import com.daltadex.teams.vehicle.StateManager
import com.daltadex.teams.vehicle.sdl.SdlReceiver
import com.daltadex.teams.vehicle.sdl.SdlService
import host.HostAndroidKeyStore
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The car's host binds the car app service; its session shows the tabs once the phone is signed in. */
@RunWith(RobolectricTestRunner::class)
class AutoCarAppServiceTest {

    @Test
    fun theCarAsksForSignInThenShowsTheCallsMeetingsAndContactsTabs() {
        val app = RuntimeEnvironment.getApplication()
        // Android gives an app without managed configuration an empty bundle; the host gives none.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        val coreUp = AtomicBoolean()
        GlobalContext.get().get<DeferredActions>().enqueue(Trigger.SERVICES_CREATED) { coreUp.set(true) }
        // The service starts the core; the tabs read its bridges once its services are up.
        val session = Robolectric.buildService(AutoCarAppService::class.java).create().get().onCreateSession()
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (coreUp.get()) break
            Thread.sleep(20)
        }
        val carContext = TestCarContext.createCarContext(app)
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.CREATED)
        val screen = session.onCreateScreen(Intent()) as MainTabsScreen
        val controller = ScreenController(screen).moveToState(Lifecycle.State.STARTED)
        shadowOf(Looper.getMainLooper()).idle()

        // The core reports that nobody is signed in on the phone: the car says so.
        val onboarding = GlobalContext.get().get<OnboardingCallback>()
        onboarding.onOnboardingModelChanged(OnboardingModel().apply { state = OnboardingState.Start })
        shadowOf(Looper.getMainLooper()).idle()
        screen.invalidate()
        val signIn = controller.templatesReturned.last() as MessageTemplate
        assertEquals(app.getString(com.daltadex.teams.R.string.sign_in_or_sign_up_on_phone), signIn.message.toString())

        // Once sign-in completes, the tabs.
        onboarding.onOnboardingModelChanged(OnboardingModel().apply { state = OnboardingState.Complete })
        shadowOf(Looper.getMainLooper()).idle()
        screen.invalidate()
        val tabs = controller.templatesReturned.last() as TabTemplate
        assertEquals(listOf("Calls", "Meetings", "Contacts"), tabs.tabs.map { it.title.toString() })
        assertTrue(tabs.tabContents.template is androidx.car.app.model.ListTemplate)
    }

    /** A head unit's router reaches the app; its service starts, in the foreground, and opens its proxy. */
    @Test
    fun aHeadUnitStartsTheVehicleServiceWhichOpensItsProxy() {
        val app = RuntimeEnvironment.getApplication()
        // The library's router reports the head unit (the host has none to find).
        SdlReceiver().onSdlEnabled(app, Intent("sdl.router.startservice"))
        val started = shadowOf(app).nextStartedService
        assertEquals(SdlService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(SdlService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val manager = SdlService::class.java.getDeclaredField("stateManager").apply { isAccessible = true }.get(service)
        assertTrue(manager is StateManager && manager.lifecycle.currentState == Lifecycle.State.STARTED)
    }
}
