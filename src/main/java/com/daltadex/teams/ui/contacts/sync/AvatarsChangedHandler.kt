/*
 * Pushes avatar changes into native contacts. For each changed id still in the manager's pending
 * avatar set, it updates every existing photo data row of that id's raw contact, or inserts one if
 * there is none. Content provider operations are collected and applied in batches. Handled ids
 * leave the pending set, and when the set empties the avatar view model is unregistered.
 */
package com.daltadex.teams.ui.contacts.sync

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.Data
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

internal class AvatarsChangedHandler(
    private val ids: List<UUID>,
    private val manager: SyncWithNativeContactManager
) {
    suspend operator fun invoke() {
        TeamsLogger.info("NativeContact", "onAvatarsChanged: ${ids.joinToString()}")
        val ops = arrayListOf<ContentProviderOperation>()
        ids.map { it.toString() }.forEach { id ->
            if (manager.avatarContactIdSet.contains(id)) {
                var hasPhoto = false
                val rawContactId = manager.lookupContactById(id)
                // A non-positive raw contact id builds no operation, but the id is still removed
                // from the pending set below.
                if (rawContactId > 0) {
                    val cursor = manager.appContext.contentResolver
                        .query(
                            Data.CONTENT_URI,
                            SyncWithNativeContactManager.DATA_QUERY_PROJECTION,
                            "${Data.RAW_CONTACT_ID}=?",
                            arrayOf(rawContactId.toString()),
                            null
                        )
                    cursor?.use {
                        while (it.moveToNext()) {
                            // Column 2 is compared with the photo mimetype, and column 0 is used
                            // as the data row id. Every matching row gets its own update.
                            if (Photo.CONTENT_ITEM_TYPE == it.getString(2)) {
                                hasPhoto = true
                                val pid = it.getLong(0)
                                val uri =
                                    ContentUris.withAppendedId(Data.CONTENT_URI, pid)
                                val op = manager
                                    .buildAvatarUpdate(manager.addCallerIsSyncAdapter(uri), id).build()
                                ops.add(op)
                            }
                        }
                    }
                    // No photo row was found, so a new photo row is inserted and tied to the raw
                    // contact.
                    if (hasPhoto.not()) {
                        val op = manager.buildAvatarInsert(id)
                            .withValue(Data.RAW_CONTACT_ID, rawContactId).build()
                        ops.add(op)
                    }
                }
                // Flushes once 51 or more ops have built up, so the list is cleared mid-loop and
                // batches stay bounded.
                if (ops.size > 50) {
                    manager.applyBatch(ops)
                    ops.clear()
                }
                with(manager) {
                    avatarContactIdSet.remove(id)
                    if (avatarContactIdSet.isEmpty()) {
                        TeamsLogger.info(
                            "NativeContact",
                            "unregister avatar change, no need now"
                        )
                        avatarViewModel.unregister()
                    }
                }
            }
        }
        // Applies what remains after the last flush (at most 50 ops) and skips the call when
        // nothing is left.
        if (ops.size > 0) {
            manager.applyBatch(ops)
        }
    }
}
