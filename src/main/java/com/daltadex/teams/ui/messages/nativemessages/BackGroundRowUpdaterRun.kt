/*
 * Publishes a background-computed row update on the main thread and suspends until it is done: the
 * row list is swapped in, counts are logged, and one RowChangeIndexes event carries the index
 * ranges and scroll and capsule flags.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Used by [MessagesViewModel.BackGroundRowUpdater.run] to publish the row changes on the main thread and wait for it
 */
internal suspend fun CoroutineScope.backGroundRowUpdaterRun(
        updater: MessagesViewModel.BackGroundRowUpdater,
        deleted: Pair<ArrayList<Int>, List<MessageRowInterface>>,
        added: Pair<ArrayList<Int>, List<MessageRowInterface>>,
        updated: Pair<ArrayList<Int>, List<MessageRowInterface>>,
        pgOriginalSize: Int,
        pgShowNewItemCapsule: Boolean,
        pgFirstItemUpdatedLocation: Ref.IntRef
) {
    val job = launch(Dispatchers.Main) {
        // Set before the event because assigning a LiveData value notifies active observers within
        // that call, so they read the new rows.
        updater.viewModel.messageRowList = deleted.second
        TeamsLogger.debug("NativeVM", updater.viewModel.messageRowList.size.toString() + " replaceIndexes= added =  "
                + added.first.size + ", updated = " + updated.first.size +
                ", deleted = " + deleted.first.size)
        updater.viewModel.singleLiveEventRowsUpdated.value =
                RowChangeIndexes(
                        updater.viewModel.generateIndexesRange(added.first),
                        updater.viewModel.generateIndexesRange(updated.first),
                        updater.viewModel.generateIndexesRange(deleted.first),
                        (pgOriginalSize == 0),
                        pgOriginalSize,
                        pgShowNewItemCapsule,
                        updater.rowChanges.shouldScrollToLatestMessage,
                        pgFirstItemUpdatedLocation.element)
    }
    job.join()
}
