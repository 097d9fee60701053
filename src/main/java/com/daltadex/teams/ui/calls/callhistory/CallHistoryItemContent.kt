/*
 * Draws one call history row for a lazy list index. It looks up the record, picks an avatar source
 * and passes both to the fragment's CallItemView with the action-mode flag and the selection list.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize

internal class CallHistoryItemContent(
    private val items: List<CallHistoryRecord>,
    private val fragment: CallHistoryFragment
) :
        @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val callHistoryRecord = items[index]
        // Keying on the record id and the session id ties remembered state to the record rather
        // than to its position.
        key(callHistoryRecord.callHistoryRecordId, callHistoryRecord.sessionId) {
            // A non-empty contactId selects the small contact avatar. An empty one falls back to
            // the conversation avatar.
            val callHistoryAvatar = when {
                callHistoryRecord.contactId.isNotEmpty() -> {
                    fragment.avatarViewModel.getContactAvatar(
                        callHistoryRecord.contactId, ImageSize.Small
                    )
                }
                else -> {
                    fragment.avatarViewModel.getConversationAvatar(callHistoryRecord.conversationId)
                }
            }
            fragment.CallItemView(
                fragment.isActionMode,
                avatar = callHistoryAvatar,
                callHistoryRecord,
                fragment.itemSelectedList
            )
        }
    }
}
