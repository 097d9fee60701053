/*
 * Tracks the app's readiness state and publishes each change through LiveData. updateAppState
 * stores a new state and, on SIGN_IN_COMPLETED, starts a background wait on CoreFramework
 * services; when that wait returns, the state becomes READY unless another state was set
 * meanwhile.
 */
package com.daltadex.teams.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.CoreFramework
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

// it takes some time for UCF to prepare everything ready
class AutoAppData(private val appCoroutineScope: CoroutineScope) {

    var appState: AppState = AppState.UNKNOWN
        /**
         * Synchronized on this instance, the same lock waitUntilUcfReady takes, and posts only
         * real changes; postValue allows calls from any thread.
         */
        @Synchronized private set(value) {
            if (value != field) {
                field = value
                _appStateLiveData.postValue(value)
            }
        }

    private val _appStateLiveData = MutableLiveData(appState)
    val appStateLiveData: LiveData<AppState> = _appStateLiveData

    suspend fun waitUntilUcfReady() = withContext(Dispatchers.IO) {
        if (appState == AppState.READY) {
            return@withContext
        }

        val scfCoreFramework = GlobalContext.get().scopeRegistry.rootScope.get<CoreFramework>()
        // If updateAppState sets another state during the wait, the comparison below fails and
        // that newer state is kept instead of READY.
        val stateBeforeWait = appState
        scfCoreFramework.waitUntilServicesReady()
        synchronized(this@AutoAppData) {
            if (appState == stateBeforeWait) {
                appState = AppState.READY
            }
        }
    }

    fun updateAppState(state: AppState) {
        appState = state
        if (appState == AppState.SIGN_IN_COMPLETED) {
            appCoroutineScope.launch(Dispatchers.IO) { waitUntilUcfReady() }
        }
    }
}
