/*
 * Publishes launcher shortcuts that open a conversation through WebexLauncherActivity, each keyed
 * by the conversation UUID as a string. addShareShortcuts builds one share-target shortcut and
 * updates it in place when a dynamic shortcut with that id already exists. Otherwise it first
 * evicts the oldest share shortcuts to stay under the per-activity limit, then adds the new one.
 * Each built shortcut records its build time in its extras, which is what the eviction order is
 * sorted by. Icons are decoded from the avatar's raw image bytes, and the app logo is used when
 * that fails.
 */
package com.daltadex.teams.ui.shortcuts

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.PersistableBundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlin.comparisons.compareValues

class DynamicShortcutsManager {

    fun addDynamicShortcut(context: Context, shortcutInfo: ShortcutInfoCompat) {
        val cachedShortcut = findDynamicShortcut(context, shortcutInfo.id)
        // An existing id is updated rather than added again; a new id is added only while the
        // dynamic count is below the per-activity maximum, and is otherwise dropped without a log.
        if (cachedShortcut != null) {
            try {
                ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfo))
            } catch (e: IllegalArgumentException) {
                TeamsLogger.warn(
                    "Shortcut",
                    "Dynamic shortcut could not be updated (name = ${cachedShortcut.shortLabel} : ${e}"
                )
            }
        } else {
            val dynamicShortcutInfoList = ShortcutManagerCompat.getDynamicShortcuts(context)
            if (dynamicShortcutInfoList.size < ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)) {
                ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcutInfo))
            }
        }
    }

    fun addShareShortcuts(
        context: Context,
        conversationId: UUID,
        shareContactName: String,
        shareContactAvatar: Avatar?
    ) {
        val rooms = buildShortcutInfo(
            context,
            conversationId,
            shareContactName,
            shareContactAvatar
        )
        // buildShortcutInfo returns an empty list when building threw, so in that case nothing is
        // published or evicted.
        if (rooms.isEmpty()) return
        val cachedShortcuts = findDynamicShortcut(context, conversationId.toString())
        if (cachedShortcuts != null) {
            try {
                ShortcutManagerCompat.updateShortcuts(context, rooms)
            } catch (e: IllegalArgumentException) {
                TeamsLogger.warn(
                    "Shortcut",
                    "Dynamic shortcut could not be updated (name = ${cachedShortcuts.shortLabel} : ${e}"
                )
            }
        } else {
            val shortcuts = filterShareShortcuts(context)
            if (shortcuts.size >= getMax(context)) {
                // The list is sorted newest first, so takeLast picks the oldest; removing size -
                // max + 1 leaves max - 1 and frees one slot. Example: max 4 and 5 share shortcuts
                // gives 5 - 4 + 1 = 2 removed, 3 kept, then 1 added.
                val toBeRemoved = shortcuts.takeLast(shortcuts.size - getMax(context) + 1).map {
                    it.id
                }
                ShortcutManagerCompat.removeDynamicShortcuts(context, toBeRemoved)
            }
            try {
                ShortcutManagerCompat.addDynamicShortcuts(context, rooms)
            } catch (e: IllegalArgumentException) {
                TeamsLogger.warn(
                    "Shortcut",
                    "Dynamic shortcut could not be added (name = ${cachedShortcuts?.shortLabel} : ${e}"
                )
            }
        }
    }

    fun clearDynamicShortcuts(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    private fun findDynamicShortcut(context: Context, id: String) =
        ShortcutManagerCompat.getDynamicShortcuts(context).firstOrNull {
            it.id == id
        }

    private fun getMax(context: Context) =
        ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)

    private fun buildShortcutInfo(
        context: Context,
        id: UUID,
        shareRoomName: String,
        shareRoomAvatar: Avatar?
    ): ArrayList<ShortcutInfoCompat> {
        val rooms = ArrayList<ShortcutInfoCompat>()
        try {
            val shortcutIntent = Intent(context, WebexLauncherActivity::class.java)
                .setAction(Intent.ACTION_VIEW)

            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ID, id.toString())

            val shortcutInfo =
                ShortcutInfoCompat.Builder(context, id.toString())
                    .setShortLabel(shareRoomName)
                    .setIcon(getIcon(context, shareRoomAvatar))
                    .setIntent(shortcutIntent)
                    .setCategories(setOf(CATEGORY))
                    .setExtras(
                        PersistableBundle().apply {
                            // This build time is what getUpdatedTimestamp reads to order share
                            // shortcuts for eviction.
                            putLong(TIMESTAMP_KEY, System.currentTimeMillis())
                        }
                    )
                    .setLongLived(true)
                    .build()
            rooms.add(shortcutInfo)
        } catch (e: IllegalArgumentException) {
            TeamsLogger.warn("Shortcut", "Dynamic shortcut could not be built: $e")
        }

        return rooms
    }

    private fun getBitmap(avatar: Avatar): Bitmap? {
        avatar.image?.rawImageData?.let { byteBuffer ->
            byteBuffer.rewind()
            // After rewind the position is 0, so remaining() is the whole content length and the
            // copy covers every byte.
            val bytes = ByteArray(byteBuffer.remaining())
            for (i in bytes.indices) {
                // Indexed get is an absolute read that does not move the position, so byte i is
                // taken from index i of the buffer.
                bytes[i] = if (byteBuffer.hasRemaining()) byteBuffer[i] else 0
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        return null
    }

    private fun getIcon(context: Context, avatar: Avatar?): IconCompat {
        // Any exception while decoding the avatar is logged and falls through to the logo icon, so
        // this method always returns an icon.
        try {
            if (avatar != null) {
                val bitmap = getBitmap(avatar)
                if (bitmap != null) {
                    return IconCompat.createWithAdaptiveBitmap(bitmap)
                }
            }
        } catch (e: Exception) {
            TeamsLogger.info("Shortcut", "Error handling the bitmap $e")
        }

        return IconCompat.createWithResource(context, R.drawable.ic_logo_webex_teams)
    }

    private fun filterShareShortcuts(context: Context): List<ShortcutInfoCompat> {
        return ShortcutManagerCompat.getDynamicShortcuts(context)
            .sortedWith(
                Comparator { o1, o2 ->
                    compareValues(getUpdatedTimestamp(o2), getUpdatedTimestamp(o1))
                }
            )
            .filter { shortcut ->
                shortcut.categories?.contains(CATEGORY) ?: false
            }
    }

    private fun getUpdatedTimestamp(shortcut: ShortcutInfoCompat): Long {
        // Uses the stored build time when the extras contain it, and otherwise the shortcut's
        // lastChangedTimestamp.
        return shortcut.extras
            ?.takeIf { !it.isEmpty && it.containsKey(TIMESTAMP_KEY) }
            ?.let {
                it.getLong(TIMESTAMP_KEY)
            } ?: shortcut.lastChangedTimestamp
    }

    companion object {
        /**
         * Every shortcut built here carries this category, and filterShareShortcuts selects
         * eviction candidates by it.
         */
        const val CATEGORY = "com.daltadex.teams.shortcuts.category.SHARE_TARGET"
        const val INTENT_EXTRA_SHORTCUT_ID = "shortcut_id"
        const val TIMESTAMP_KEY = "updatedTimestamp"
    }
}
