/*
 * Renders one row of the team member list by casting the item at index to TeamListItem and passing
 * it to the fragment's composables inside a key derived from that item. Member rows look up the
 * member's small avatar and presence through the fragment's avatarViewModel. Header rows pick the
 * moderator or non-moderator header by header type. The two member counts and the team details are
 * fixed at construction and passed through unchanged.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.uitoolkit.components.WebexDivider
import kotlin.math.abs

class TeamMemberListItemContent(
    private val items: List<Any>,
    private val fragment: TeamPagerFragment,
    private val moderatorMemberCount: Int,
    private val nonModeratorMemberCount: Int,
    private val teamDetails: TeamDetails?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as TeamListItem
        key(fragment.createKeyForLazyColumn(item)) {
            when (item) {
                is TeamMemberItem -> {
                    val member = item.teamMember
                    val memberAvatar = fragment.avatarViewModel.getContactAvatarByUuid(
                            member.contactId,
                            ImageSize.Small
                    )
                    val memberPresenceState = fragment.avatarViewModel.getPresenceStateByUuid(
                            member.contactId
                    )
                    // observeAsState subscribes this row to the presence LiveData so it recomposes
                    // when presence changes; until a value arrives, a default Presence() supplies
                    // the string.
                    val presenceText = memberPresenceState.observeAsState(
                                Presence()
                    ).value.combinedPresenceString
                    fragment.CreateEachTeamMember(index, moderatorMemberCount, member, memberAvatar,
                            presenceText)
                }
                is TeamHeaderItem -> {
                    // abs maps a negated header type onto its positive value, so for example
                    // -MODERATOR_HEADER_TYPE draws the same header as MODERATOR_HEADER_TYPE; any
                    // other value draws nothing.
                    val headerType = abs(item.headerType)
                    when (headerType) {
                        TeamDetailsViewModel.MODERATOR_HEADER_TYPE -> {
                            fragment.CreateTeamModeratorHeader(index, moderatorMemberCount)
                        }
                        TeamDetailsViewModel.NON_MODERATOR_HEADER_TYPE -> {
                            // Only the non-moderator header is preceded by a divider; the
                            // moderator header is drawn without one.
                            WebexDivider.PrimaryDivider()
                            fragment.CreateTeamMemberHeaderAndHelpInfo(index, nonModeratorMemberCount, teamDetails)
                        }
                    }
                }
            }
        }
    }
}
