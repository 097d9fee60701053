/*
 * Renders one call-history details row at a given index of a lazy list, choosing between a plain
 * row and a row with an avatar. The item at that index is cast to CallHistoryItemDetails. When its
 * managed-by label or contact id passes its check, the avatar comes from the preview avatar if one
 * was given, or else is requested from the fragment with the contact id, the null UUID, the label
 * text and a small image size.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryItemDetails
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid

class ManagedByItem(
    private val items: List<*>,
    private val previewAvatar: LiveData<Avatar>?,
    private val fragment: CallHistoryDetailsFragment,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException if the item at this index is of another type.
        val details = items[index] as CallHistoryItemDetails
        // Without a managed-by label or contact the row is shown without an avatar
        if (!details.managedByLabel.text.isNotEmptyOrBlank() &&
            !details.managedByContactId.isValidUuid()
        ) {
            fragment.CallHistoryDetailsItemView(details)
        } else {
            val avatar =
                previewAvatar ?: fragment.getAvatar(
                    details.managedByContactId.toString(),
                    "$NULL_UUID",
                    details.managedByLabel.text,
                    ImageSize.Small,
                )
            fragment.CallHistoryDetailsItemViewWithAvatar(details, avatar)
        }
    }
}
