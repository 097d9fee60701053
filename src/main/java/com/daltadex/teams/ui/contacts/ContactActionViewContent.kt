/*
 * Compose content for the fragment's action row: two outlined buttons with icons, one launching
 * AddContactActivity and one opening the add-group dialog from AddEditGroupFragment. The row spans
 * the full width with 8 dp padding and an 8 dp gap between the buttons.
 */
package com.daltadex.teams.ui.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.ResUtils

// Row with the "add contact" and "create a group" buttons shown above the contact list.
internal class ContactActionViewContent(
    private val fragment: ContactListFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .background(webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal)
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The localized label also serves as the test tag, so UI tests locate the button by
            // text that varies with the device language.
            val addContact = ResUtils.getString(R.string.add_contact)
            // The context is read here, during composition, because a composition local cannot be
            // read inside the non-composable onClick lambda.
            val context = LocalContext.current
            WebexButton.SecondaryOutlinedButtonWithIcon(
                modifier = Modifier.testTag(addContact),
                onClick = { AddContactActivity.start(context) },
                text = addContact,
                icon = com.daltadex.teams.palette.R.drawable.ic_participant_add_bold
            )
            Spacer(modifier = Modifier.width(8.dp))
            val createAGroup = ResUtils.getString(R.string.create_a_group)
            // The dialog goes through the fragment's child fragment manager, so it belongs to that
            // fragment rather than to the activity.
            WebexButton.SecondaryOutlinedButtonWithIcon(
                modifier = Modifier.testTag(createAGroup),
                onClick = { AddEditGroupFragment.showAddDialog(fragment.childFragmentManager) },
                text = createAGroup,
                icon = com.daltadex.teams.palette.R.drawable.ic_people_add_bold
            )
        }
    }

}
