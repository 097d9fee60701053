package com.daltadex.teams.ui.people

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors

@Composable
private fun RemindListContent(
    modifier: Modifier,
    model: AvatarViewModel,
    label: String,
    participants: List<ParticipantListRemindListItem>,
    selectAllText: String,
    isExcluded: (ParticipantListRemindListItem) -> Boolean,
    onSelectAllChanged: (Boolean) -> Unit,
    onItemChanged: (Boolean, ParticipantListRemindListItem) -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    WebexText.SecondaryText(
        text = label,
        modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp),
        fontSize = FontSize.SMALL,
        color = webexColors.labelColors.labelSecondaryText
    )

    // Checked when everyone is already reminded or excluded; enabled while someone is still unreminded.
    val selectAllChecked = participants.all { it.isReminded || isExcluded(it) }
    val selectAllEnabled = participants.any { !it.isReminded }

    // With an empty list, all{} is true and any{} is false, so the box shows checked but disabled.
    SelectAllCheckBox(
        modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
        text = selectAllText,
        checked = selectAllChecked,
        onCheckedChange = onSelectAllChanged,
        enabled = selectAllEnabled
    )

    // weight(1f) gives the list only the height left after the label and select-all row, so it
    // scrolls inside the column.
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .testTag("remind_guest")
    ) {
        itemsIndexed(participants,
            key = { _, item -> item.contactId.toString() + item.email }
        ) { _, item ->
            RemindListItem(item, participants, model, isExcluded, onItemChanged)
        }
    }
}

@Composable
fun SelectAllCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    // The test tag is the visible text, so two boxes with the same label share a tag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .testTag(text)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange?.invoke(!checked) }
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box is display-only; clicks are handled by the row's toggleable, so the whole row is
        // one touch target and a click is never handled twice.
        WebexCheckbox.PrimaryCheckbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = colors,
            modifier = Modifier.padding(start = 16.dp)
        )

        val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors)
        Text(
            modifier = Modifier.padding(start = 12.dp),
            style = textStyle,
            text = text,
        )
    }
}
