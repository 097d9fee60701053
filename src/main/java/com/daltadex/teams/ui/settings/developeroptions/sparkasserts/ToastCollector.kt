/*
 * Shows a short toast for spark asserts emitted by the repository, optionally only the first time
 * each location appears. launch builds the pipeline (drop nulls, drop back-to-back repeats,
 * optionally drop repeated locations) and starts it in the caller's scope, keeping the job. cancel
 * stops that job and clears it. launch overwrites the stored job without cancelling an earlier
 * one, so cancel can only reach the latest job.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import android.content.Context
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class ToastCollector
constructor(
    private val sparkAssertRepository: SparkAssertRepository
) {
    // Null before any launch and after cancel.
    private var toastJob: Job? = null

    companion object {
        const val TAG = "SparkAsserts"
    }

    init {
        TeamsLogger.info(TAG, "initialized toast collector")
    }

    // Emits only elements whose key has not been seen before in this collection.
    private fun <T : Any, K : Any> Flow<T>.filterDistinctBy(keyFunction: (T) -> K): Flow<T> =
        flow {
            // The set is created inside the flow builder, so each collection starts empty;
            // past.add returns false for a key already present, e.g. locations A, B, A emit only A
            // and B.
            val past = mutableSetOf<K>()
            TeamsLogger.info(TAG, "filtering distinct elements")
            collect { element ->
                if (past.add(keyFunction(element))) {
                    emit(element)
                }
            }
        }

    fun launch(
        toastUniqueOnly: Boolean,
        toasterContext: Context,
        collectorScope: CoroutineScope,
        collectorContext: CoroutineContext
    ) {
        var flow =
            sparkAssertRepository
                .assertFlow
                .onStart {
                    TeamsLogger.info(TAG, "starting new toast collector job")
                }
                .filterNotNull()
                .distinctUntilChanged()
        if (toastUniqueOnly) {
            flow = flow.filterDistinctBy { it.location }
        }
        toastJob =
            flow.onEach {
                TeamsLogger.info(TAG, "toasting spark assert at ${it.location}")
                val message =
                    toasterContext.getString(R.string.spark_assert_toast, it.location)
                Toaster.showShort(toasterContext, message)
            }
                .flowOn(collectorContext)
                .launchIn(collectorScope)
    }

    fun cancel() {
        toastJob?.let {
            TeamsLogger.info(TAG, "cancelling previous toast collector job")
            it.cancel()
        }
        // Clearing the reference makes a second cancel without a new launch do nothing.
        toastJob = null
    }
}
