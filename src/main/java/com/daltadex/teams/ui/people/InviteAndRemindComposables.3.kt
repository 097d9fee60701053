package com.daltadex.teams.ui.people

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.ParticipantListInvitedPerson
import com.daltadex.scf.commonhead.models.ParticipantListRemindInfo
import com.daltadex.scf.commonhead.models.RemindListStatus
import com.daltadex.teams.ui.avatars.AvatarViewModel

// Maps an invited participant to the Person model shown in the people list.
fun convertInviteeToPerson(invitedPerson: ParticipantListInvitedPerson): Person {
    // contactId is turned into a string to fill Person's first positional argument.
    return Person(
        invitedPerson.contactId.toString(),
        invitedPerson.email,
        invitedPerson.displayName,
        showUnverifiedIndicator = invitedPerson.showUnverifiedIndicator
    )
}

// Shows the remind-list view that matches the current remind status.
@Composable
fun RemindContent(
    modifier: Modifier,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    remindInfo: ParticipantListRemindInfo
) {
    when (remindInfo.status) {
        RemindListStatus.Waiting -> LoadingInProgress(modifier = modifier)
        // The error view fills the available space on top of the caller's modifier. Try again asks
        // the view model for the remind info again.
        RemindListStatus.Error -> ErrorRemindList(
            modifier = modifier.fillMaxSize(),
            errorText = remindInfo.errorLabel.text,
            tryAgainText = remindInfo.tryAgainButton.text,
            onTryAgain = { invitePeopleViewModel.getRemindInfo() }
        )

        // onSelectAll passes the remindList from this remindInfo, so select-all covers exactly the
        // entries being shown. Selection state stays in the view model and is read per item
        // through isSelectedItem.
        RemindListStatus.Valid -> RemindListContent(
            modifier = modifier,
            avatarViewModel = avatarViewModel,
            headerText = remindInfo.headerLabel.text,
            remindList = remindInfo.remindList,
            selectAllText = remindInfo.selectAllButton.text,
            isSelectedItem = { item -> invitePeopleViewModel.isSelectedItem(item) },
            onSelectAll = { select ->
                invitePeopleViewModel.selectAllRemindList(
                    select,
                    remindInfo.remindList
                )
            },
            onSelect = invitePeopleViewModel::selectRemindListItem
        )

        RemindListStatus.Empty -> EmptyRemindList(
            modifier = Modifier.fillMaxSize(),
            text = remindInfo.emptyContentLabel.text
        )

        RemindListStatus.None -> Unit // do nothing
    }
}
