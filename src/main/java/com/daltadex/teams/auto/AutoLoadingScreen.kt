/*
 * A car-app screen that shows a loading message with a spinner, a title and a back action, then
 * removes itself from the screen stack. When the screen's lifecycle reaches created, startTimer
 * launches one coroutine on the IO dispatcher. That coroutine either suspends in
 * autoAppData.waitUntilUcfReady() or sleeps for LOADING_TIME. It then switches to the main
 * dispatcher and pops this screen.
 */
package com.daltadex.teams.auto

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ResUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext

class AutoLoadingScreen(private val context: CarContext, private val waitUcfReady: Boolean = false) : Screen(context), DefaultLifecycleObserver {
    /**
     * Resolved from Koin's root scope only on first access, which happens only when waitUcfReady
     * is true. With the default false, no lookup is made.
     */
    private val autoAppData: AutoAppData by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<AutoAppData>(AutoAppData::class, null, null)
    }

    init {
        // Registering itself as observer is what routes the screen's lifecycle events into the
        // onCreate and onDestroy overrides below. Without it the timer never starts.
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        startTimer()
    }

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(ResUtils.resToString(R.string.breakout_open_loading))
            .setLoading(true)
            .setTitle(ResUtils.resToString(R.string.meetings))
            .setHeaderAction(Action.BACK)
            .build()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        TeamsLogger.info("AndroidAuto", "onDestroy")
    }

    private fun startTimer() {
        // The coroutine is tied to the screen's lifecycle. If the screen is destroyed while delay
        // is suspended, the coroutine is cancelled and the pop does not run.
        lifecycleScope.launch(Dispatchers.IO) {
            TeamsLogger.info("AndroidAuto", "waitUcfReady $waitUcfReady")
            if (waitUcfReady) {
                autoAppData.waitUntilUcfReady()
            } else {
                delay(LOADING_TIME)
            }
            // ScreenManager calls in the car app library must be made on the main thread, hence
            // the switch back from IO.
            withContext(Dispatchers.Main) {
                screenManager.pop()
            }
        }
    }

    companion object {
        /**
         * In milliseconds, so the fixed wait is 1.5 seconds.
         */
        private const val LOADING_TIME = 1500L
    }
}
