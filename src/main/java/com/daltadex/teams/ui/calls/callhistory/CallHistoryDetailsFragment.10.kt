package com.daltadex.teams.ui.calls.callhistory

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryCallNotes
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryItemDetails
import com.daltadex.scf.commonhead.models.LabelTextColor
import com.daltadex.scf.commonhead.models.SummaryFetchState
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

class CallHistoryDetailsFragment : BaseFragment() {

    @Composable
    fun ToolbarComposeView(
        multiLineMenu: List<OverflowMenuItem>,
        showMenuIcon: Boolean = false,
        useMultiLineMenuIfTooLarge: Boolean = false
    ) {
        // The bar is drawn on a transparent background, and its back icon goes through
        // handleBackPress rather than closing the screen directly.
        Toolbar(
            useMultiLineMenuIfTooLarge = useMultiLineMenuIfTooLarge,
            navigationIcon = R.drawable.ic_back_arrow_bold,
            navigationIconFunction = { handleBackPress() },
            backgroundColor = Color.Transparent,
        ) {
            ToolbarSettings(
                list = multiLineMenu,
                showMenuIcon,
            )
        }
    }

    /**
     * The popup's open state lives in remember, so showMenuIcon is read only on the first
     * composition and later changes to it are ignored. The dots button only opens the popup, and
     * dismissing it only closes it. An empty list still opens a popup with no entries.
     */
    @Composable
    fun ToolbarSettings(
        list: List<OverflowMenuItem>,
        showMenuIcon: Boolean,
    ) {
        // Initial popup visibility comes from showMenuIcon
        val getShowMenu = remember { mutableStateOf(showMenuIcon) }
        AppBarButton(
            icon = R.drawable.ic_settings_dots,
            contentDescription = stringResource(R.string.option_menu),
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .testTag(stringResource(R.string.option_menu))
                .width(20.dp),
            onClick = { getShowMenu.value = true }
        )
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = getShowMenu.value,
            onDismissRequest = { getShowMenu.value = false },
        ) {
            // Each entry closes the popup before running its action, so the menu is dismissed
            // whatever that action does, including when it throws.
            list.forEach { item ->
                WebexPopupMenu.PrimaryPopupMenuItem(
                    text = item.title,
                    onClick = {
                        getShowMenu.value = false
                        item.onClick()
                    }
                )
            }
        }

    }

    /**
     * Six rows cover the layouts the view must handle: with and without a duration, Warning versus
     * Normal colour, a prefixed manager name with a contact, a bare "Managed Elsewhere" label, and
     * a prefix with a contact but no name.
     */
    @Composable
    private fun CallHistoryDetailsComposePreview() {
        val callHistoryItemDetails1 = CallHistoryItemDetails()
        callHistoryItemDetails1.callDiretionLabel.isBold = false
        callHistoryItemDetails1.callDiretionLabel.text = "Canceled"
        callHistoryItemDetails1.callDiretionLabel.color = LabelTextColor.Warning
        callHistoryItemDetails1.callDurationLabel.isBold = false
        callHistoryItemDetails1.callDurationLabel.text = "10m 3s"
        callHistoryItemDetails1.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails1.callTimeLabel.isBold = false
        callHistoryItemDetails1.callTimeLabel.text = "22:45"
        callHistoryItemDetails1.callTimeLabel.color = LabelTextColor.Normal
        callHistoryItemDetails1.managedByPrefixLabel.text = "By"
        callHistoryItemDetails1.managedByLabel.text = "FirstName LastName"
        callHistoryItemDetails1.managedByContactId =
            UUID.fromString("59942fb-2a89-406a-9bbe-d482b2029659")

        val callHistoryItemDetails2 = CallHistoryItemDetails()
        callHistoryItemDetails2.callDiretionLabel.isBold = false
        callHistoryItemDetails2.callDiretionLabel.text = "Incoming"
        callHistoryItemDetails2.callDiretionLabel.color = LabelTextColor.Normal
        callHistoryItemDetails2.callDurationLabel.isBold = false
        callHistoryItemDetails2.callDurationLabel.text = "5 min"
        callHistoryItemDetails2.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails2.callTimeLabel.isBold = false
        callHistoryItemDetails2.callTimeLabel.text = "23:02"
        callHistoryItemDetails2.callTimeLabel.color = LabelTextColor.Normal

        val callHistoryItemDetails3 = CallHistoryItemDetails()
        callHistoryItemDetails3.callDiretionLabel.isBold = false
        callHistoryItemDetails3.callDiretionLabel.text = "Outgoing"
        callHistoryItemDetails3.callDiretionLabel.color = LabelTextColor.Normal
        callHistoryItemDetails3.callDurationLabel.isBold = false
        callHistoryItemDetails3.callDurationLabel.text = "8 min"
        callHistoryItemDetails3.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails3.callTimeLabel.isBold = false
        callHistoryItemDetails3.callTimeLabel.text = "23:15"
        callHistoryItemDetails3.callTimeLabel.color = LabelTextColor.Normal

        val callHistoryItemDetails4 = CallHistoryItemDetails()
        callHistoryItemDetails4.callDiretionLabel.isBold = false
        callHistoryItemDetails4.callDiretionLabel.text = "Missed"
        callHistoryItemDetails4.callDiretionLabel.color = LabelTextColor.Warning
        callHistoryItemDetails4.callDurationLabel.isBold = false
        callHistoryItemDetails4.callTimeLabel.isBold = false
        callHistoryItemDetails4.callTimeLabel.text = "23:18"
        callHistoryItemDetails4.callTimeLabel.color = LabelTextColor.Normal

        val callHistoryItemDetails5 = CallHistoryItemDetails()
        callHistoryItemDetails5.callDiretionLabel.isBold = false
        callHistoryItemDetails5.callDiretionLabel.text = "Incoming"
        callHistoryItemDetails5.callDiretionLabel.color = LabelTextColor.Normal
        callHistoryItemDetails5.callDurationLabel.isBold = false
        callHistoryItemDetails5.callTimeLabel.isBold = false
        callHistoryItemDetails5.callTimeLabel.text = "23:18"
        callHistoryItemDetails5.callTimeLabel.color = LabelTextColor.Normal
        callHistoryItemDetails5.managedByLabel.text = "Managed Elsewhere"

        val callHistoryItemDetails6 = CallHistoryItemDetails()
        callHistoryItemDetails6.callDiretionLabel.isBold = false
        callHistoryItemDetails6.callDiretionLabel.text = "Canceled"
        callHistoryItemDetails6.callDiretionLabel.color = LabelTextColor.Warning
        callHistoryItemDetails6.callDurationLabel.isBold = false
        callHistoryItemDetails6.callDurationLabel.text = "10m 3s"
        callHistoryItemDetails6.callDurationLabel.color = LabelTextColor.Normal
        callHistoryItemDetails6.callTimeLabel.isBold = false
        callHistoryItemDetails6.callTimeLabel.text = "22:45"
        callHistoryItemDetails6.callTimeLabel.color = LabelTextColor.Normal
        callHistoryItemDetails6.managedByPrefixLabel.text = "By"
        callHistoryItemDetails6.managedByContactId =
            UUID.fromString("59942fb-2a89-406a-9bbe-d482b2029659")

        val callHistoryItem = CallHistoryItem();
        // The title text is set on its own and does not depend on dateTime here.
        callHistoryItem.callDetailsTitle.dateTime = 1719940320000
        callHistoryItem.callDetailsTitle.detailsTitle.text = "Wednesday"

        callHistoryItem.callDetailsList.add(callHistoryItemDetails1)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails2)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails3)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails4)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails5)
        callHistoryItem.callDetailsList.add(callHistoryItemDetails6)

        // Only the first row gets call notes, so the preview shows a fetched summary on that row
        // alone while the item reports hasSummary.
        callHistoryItem.hasSummary = true
        val callHistoryItemNotes = CallHistoryCallNotes()
        callHistoryItemNotes.fetchState = SummaryFetchState.Fetched
        callHistoryItemDetails1.callNotes = callHistoryItemNotes

        // postValue hands the value to the main thread later, so the first composition sees no
        // avatar and shows the Avatar() default only after it is delivered.
        val detailsMockLiveAvatar = MutableLiveData<Avatar>()
        detailsMockLiveAvatar.postValue(Avatar())

        WebexTeamsTheme {
            CallHistoryDetailsComposeView(callHistoryItem, detailsMockLiveAvatar)
        }

    }


    enum class BlockState {
        NONE,
        BLOCK,
        UNBLOCK
    }

    /**
     * Defines one OverflowMenuAlertDialog item.
     */
    class OverflowMenuAlertDialogItem(
        val title: String,
        val message: String,
        val okButtonLabel: String,
        val okOnClick: (View) -> Unit,
        val cancelButtonLabel: String,
    ) {
    }

    companion object
}
