/*
 * Renders one entry of a mixed lazy list according to its runtime type. The entry can be the
 * empty-trash row, a keyed voicemail row with the sender's small avatar, a bricklet, or the
 * empty-voicemail page. Any other type draws nothing. Drawing a bricklet also sets the shared
 * isBrickletDisplayed flag, which NonVisualContentItem reads to decide on its divider.
 */
package com.daltadex.teams.ui.voicemails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset

import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment
import com.daltadex.teams.uitoolkit.components.WebexDivider

import kotlin.jvm.internal.Ref

@Suppress("Filename")
class VoicemailListItemContent(
    private val item: Any?,
    private val fragment: BaseVoicemailFragment,
    private val list: List<Any?>,
    private val isBrickletDisplayed: Ref.BooleanRef,
    private val stickyListIndex: Int,
    private val index: Int
): @Composable (LazyItemScope) -> Unit {

    @Suppress("LongMethod")
    @Composable
    override fun invoke(scope: LazyItemScope) {

        when (item) {
            // Checked before VoicemailRecord, which it extends
            is VoicemailViewModel.EmptyTrashVoicemailRecord -> {
                fragment.EmptyTrashVoiceMailItem()
            }

            is VoicemailRecord -> {
                key(item.recordId) {
                    // Every voicemail row here gets position 0 and the size of the whole mixed
                    // list as its count. IndexedItemContent, by contrast, passes the real index
                    // and the voicemail count.
                    fragment.VoicemailItem(
                        fragment.avatarViewModel.getContactAvatar(item.sender.contactId, ImageSize.Small),
                        item,
                        0,
                        list.size
                    )
                }
            }

            is Bricklet -> {
                // The flag is set before drawing, so both the divider check below and later
                // NonVisualContentItem composition see that a bricklet was shown.
                isBrickletDisplayed.element = true
                fragment.BrickletItem(item)
                // The divider is drawn only for the bricklet directly above the sticky header. For
                // example, with the header at index 3, a bricklet at index 2 gets the divider and
                // one at index 1 does not.
                if (stickyListIndex == index + 1 && isBrickletDisplayed.element) {
                    WebexDivider.PrimaryDivider(Modifier.padding(start = 8.dp, end = 8.dp))
                }
            }

            is BrickletBaseFragment.Empty -> {
                // Same layout as in FilterHeaderContent: the page fills the viewport height and is
                // shifted up by one filter chip height.
                fragment.EmptyVoiceMailPage(
                    with(scope) { Modifier.fillParentMaxHeight() }.offset(y = -FilterChipDefaults.Height)
                )
            }

            else -> {}
        }
    }
}
