/*
 * Delays a one-shot signal for post-launch work and lets the caller mark that work as begun.
 * startPostResumeTasks waits three seconds, then posts true to startPostLaunchTasks unless
 * runningPostLaunchTasks has already set the shared flag. Both methods reach that flag under the
 * same mutex.
 */
package com.daltadex.teams.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.utils.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TeamsActivityViewModel : ViewModel() {

    companion object {
        private const val POST_LAUNCH_TASK_DELAY = 3000L
    }

    val startPostLaunchTasks = SingleLiveEvent<Boolean>()

    private var startedPostLaunchTasks = false
    private val mutex = Mutex()

    /**
     * waits a few seconds, then signals the post launch tasks unless they already started
     */
    fun startPostResumeTasks() {
        viewModelScope.launch {
            delay(POST_LAUNCH_TASK_DELAY)
            mutex.withLock {
                if (startedPostLaunchTasks) {
                    return@launch
                }
            }
            startPostLaunchTasks.postValue(true)
        }
    }

    fun runningPostLaunchTasks() {
        viewModelScope.launch {
            // Launched as a coroutine because taking the mutex with withLock can only suspend.
            mutex.withLock { startedPostLaunchTasks = true }
        }
    }
}
