package com.daltadex.teams.ui.presence

import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.VMPresenceHandle
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModel
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Presence manager to manage presence updates for users.
 */
open class PresenceManager(
        private val scfPresenceViewModel: IPresenceViewModel
): CoroutineScope {

    /**
     * watcher for presence
     */
    class PresenceManagerWatcher(
            private val scfPresenceViewModel: IPresenceViewModel,
            private val presenceHandle: VMPresenceHandle

    ) {
        @Volatile
        private var stopped = false

        /**
         * Call SCF API to stop watching the presence handle
         */
        fun stopWatching() {
            // The flag lets an explicit stop and a later finalize share this method, so a handle
            // already stopped is not stopped again.
            if (!stopped) {
                stopped = true
                scfPresenceViewModel.stopWatching(presenceHandle)
            }
        }

        /**
         * Releases the SCF handle if the watcher is collected without being stopped.
         */
        protected fun finalize() {
            stopWatching()
        }
    }

    private val mutex = Mutex()

    private val job = SupervisorJob()
    /**
     * Logs exceptions from launched coroutines instead of letting them propagate.
     */
    private val handler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashlyticsLogUtils.logException(exception)
            TeamsLogger.error("Avatar", exception, "PresenceManager exception")
        }
    }

    /**
     * Every launch joins this job, so cancelling it in finalize also cancels pending updates.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job + handler

    /**
     * Map from [UUID] to [PresenceManagerWatcher]
     */
    private val watcherMap = HashMap<UUID, PresenceManagerWatcher>()
    private var selfPresenceWatcher: PresenceManagerWatcher? = null

    fun registerCallback(callback: IPresenceViewModelCallback) {
        scfPresenceViewModel.register(callback)
    }

    fun unregister() {
        scfPresenceViewModel.unregister()
    }

    /**
     * Start watching local contact ids if not already started.  If any of their presence changes,
     * the presence will be delivered to [callback].
     *
     * @contactIds the stable id of contacts to be watched
     */
    fun startWatching(contactIds: List<UUID>) {
        launch {
            // The mutex makes calls launched on IO threads apply their changes to the plain
            // HashMap one after another.
            mutex.withLock {
                // Duplicates collapse here, and an empty list removes every watcher. With watchers
                // {A, B} and a request [B, C, C], C is added, A is removed and the total is 2.
                val newContactIds = contactIds.toSet()

                // Figure out which ids are missing from the watcher set and
                // map them to SCF handles.
                val missingHandlesIds = newContactIds
                            .filter { id -> !watcherMap.containsKey(id) }

                // if any of the contacts in the map is not there in the new set then release
                val toRemove = watcherMap.filter { !newContactIds.contains(it.key) }
                toRemove.forEach {
                    it.value.stopWatching()
                    watcherMap.remove(it.key)
                }

                // Start watching any new contacts we don't have yet
                if (missingHandlesIds.isNotEmpty()) {
                    val missingHandles = scfPresenceViewModel.startWatchingIds(missingHandlesIds)
                    missingHandles.forEach {
                        PresenceManagerWatcher(scfPresenceViewModel, it).apply {
                            // Entries are keyed by the contactId on each returned handle, not by
                            // the order of the request.
                            watcherMap[it.contactId] = this
                        }
                    }
                }
                TeamsLogger.debug("Presence",
                        "startWatching: requested=${contactIds.size},"
                                + " added=${missingHandlesIds.size}," +
                                " removed=${toRemove.size}," +
                                " total=${watcherMap.size}")
            }
        }
    }

    /**
     * Starts watching presence information for the current user.
     */
    fun startWatchingSelfPresence() {
        // Stops the previous self handle before replacing it, so repeated calls do not leave the
        // old one watched.
        selfPresenceWatcher?.stopWatching()
        val selfPresenceHandle = scfPresenceViewModel.startWatchingSelf()
        selfPresenceWatcher = PresenceManagerWatcher(
            scfPresenceViewModel,
            selfPresenceHandle
        )
    }

    fun removePresenceWatcher(contactId: UUID) {
        launch {
            mutex.withLock {
                watcherMap.remove(contactId)?.stopWatching()
            }
        }
    }

    fun getCachedPresence(contactId: UUID): Presence {
        return scfPresenceViewModel.getCachedPresence(contactId)
    }

    protected fun finalize() {
        TeamsLogger.debug("Avatar", "calling finalize for PresenceManager")
        job.cancel()
        watcherMap.values.forEach { it.stopWatching() }
        watcherMap.clear()
        selfPresenceWatcher?.stopWatching()
        selfPresenceWatcher = null
    }
}
