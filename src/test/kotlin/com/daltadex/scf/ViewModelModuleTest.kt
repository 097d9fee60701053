package com.daltadex.scf

import com.daltadex.scf.commonhead.viewmodels.IAboutDialogViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.viewModelModule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The Koin module hands out bridges only through the core's readiness checks. */
@RunWith(RobolectricTestRunner::class)
class ViewModelModuleTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun rootCause(block: () -> Unit): Throwable {
        var e: Throwable = runCatching(block).exceptionOrNull()!!
        while (e.cause != null) e = e.cause!!
        return e
    }

    @Test
    fun bridgesWaitForTheCoreStagesTheyNeed() {
        val cf = CoreFramework()
        stopKoin() // the application's own Koin, started by TeamsApplication
        val koin = startKoin { modules(module { single { cf } }, viewModelModule) }.koin

        assertTrue(rootCause { koin.get<IAboutDialogViewModel>() } is CoreFramework.FrameworkNotStartedException)
        cf.coreFrameworkStarted()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Started but never initialized: both the light and the full check refuse.
        assertTrue(rootCause { koin.get<IAboutDialogViewModel>() } is CoreFramework.FrameworkNotInitializedException)
        assertTrue(rootCause { koin.get<IAvatarViewModel>() } is CoreFramework.FrameworkNotInitializedException)
    }
}
