/*
 * Merges the phone app's lifecycle callbacks and the Android Auto state into one observable
 * lifecycle state. Each input stores its latest value in its own field and then calls
 * appStateChanged. That method derives the combined value and writes it to a MutableStateFlow,
 * which is exposed read-only as appState. Until the phone side has reported once, Android Auto
 * changes are kept but not applied.
 */
package com.daltadex.teams

import androidx.lifecycle.LifecycleOwner
import com.daltadex.teams.interfaces.IAppState
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/* This class is responsible for providing and managing Application state */
class AppState: IAppState {

    //Phone state
    private var phoneAppState: IAppState.Companion.LifecycleState? = null
    //AutoApp state
    private var androidAutoState: IAppState.Companion.LifecycleState? = null

    /**
     * Starts at INITIALIZING, and only the CREATED branch below checks for that value, so CREATED
     * is published at most once.
     */
    private val _appState = MutableStateFlow(IAppState.Companion.LifecycleState.INITIALIZING)
    override val appState: StateFlow<IAppState.Companion.LifecycleState> = _appState.asStateFlow()

    /**
     * Only records the Auto side. If the phone has not reported yet, appStateChanged ignores this,
     * and the value takes effect on the next phone callback.
     */
    override fun androidAutoStateChanged(state: IAppState.Companion.LifecycleState) {
        androidAutoState = state
        appStateChanged()
    }

    override fun onCreate(owner: LifecycleOwner) {
        phoneAppState = IAppState.Companion.LifecycleState.CREATED
        appStateChanged()
    }

    override fun onStart(owner: LifecycleOwner) {
        phoneAppState = IAppState.Companion.LifecycleState.FOREGROUNDED
        appStateChanged()
    }

    override fun onStop(owner: LifecycleOwner) {
        phoneAppState = IAppState.Companion.LifecycleState.BACKGROUNDED
        appStateChanged()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        phoneAppState = IAppState.Companion.LifecycleState.DESTROYED
        appStateChanged()
    }

    /**
     * The branches are tested in order and only the first match acts. For example, phone
     * BACKGROUNDED with Auto FOREGROUNDED matches none of them once the flow is FOREGROUNDED, so
     * the value is left as it is.
     */
    private fun appStateChanged(){
        TeamsLogger.info("WebexTeams", "Application state changed. Phone state: $phoneAppState, Auto state: $androidAutoState")
        if(phoneAppState != null) {
            // Mobile app is foregrounded or Android Auto app is foregrounded
            if (_appState.value!= IAppState.Companion.LifecycleState.FOREGROUNDED &&
                (phoneAppState == IAppState.Companion.LifecycleState.FOREGROUNDED ||
                        androidAutoState == IAppState.Companion.LifecycleState.FOREGROUNDED)) {
                // The check on the current value makes this fire only on the move into
                // FOREGROUNDED. When the flow is already foregrounded, the later branches are
                // tested instead.
                TeamsLogger.info("WebexTeams", "Application onStart")
                _appState.value = IAppState.Companion.LifecycleState.FOREGROUNDED
            // One side is backgrounded and the other one is not foregrounded
            }else if (androidAutoState == IAppState.Companion.LifecycleState.BACKGROUNDED &&
                phoneAppState != IAppState.Companion.LifecycleState.FOREGROUNDED ||
                phoneAppState == IAppState.Companion.LifecycleState.BACKGROUNDED &&
                androidAutoState != IAppState.Companion.LifecycleState.FOREGROUNDED ){
                // A phone that is CREATED or DESTROYED while Auto is BACKGROUNDED also lands here,
                // so it is reported as BACKGROUNDED.
                TeamsLogger.info("WebexTeams", "Application onStop")
                _appState.value = IAppState.Companion.LifecycleState.BACKGROUNDED
            }  else if (phoneAppState == IAppState.Companion.LifecycleState.CREATED) {
                // Phone app is only created so far
                if(_appState.value == IAppState.Companion.LifecycleState.INITIALIZING) {
                    // Reached when the phone is only CREATED and Auto is not backgrounded.
                    TeamsLogger.info("WebexTeams", "Application onCreate")
                    _appState.value = IAppState.Companion.LifecycleState.CREATED
                }
                if(androidAutoState == IAppState.Companion.LifecycleState.FOREGROUNDED) { // Application in the bg gets resumed when android auto is launched
                    TeamsLogger.info("WebexTeams", "Application onStart")
                    _appState.value = IAppState.Companion.LifecycleState.FOREGROUNDED
                }
            } else if (phoneAppState == IAppState.Companion.LifecycleState.DESTROYED){
                // Reached, for example, with the phone DESTROYED and Auto null or DESTROYED.
                TeamsLogger.info("WebexTeams", "Application destroyed")
                _appState.value = IAppState.Companion.LifecycleState.DESTROYED
            }
        }
    }
}
