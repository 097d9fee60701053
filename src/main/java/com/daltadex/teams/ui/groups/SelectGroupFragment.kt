/*
 * Shows a full-screen picker that moves one conversation into a space group, chosen from a radio
 * list or made new through a dialog. The fragment reads the conversation id and an optional
 * preselected group id from its arguments in onCreate. It then points the conversation-info view
 * model at that conversation and hosts a Compose tree. That tree shows a header for the
 * conversation, the groups from the space-groups view model as radio buttons, and an add-group
 * row. Confirming a selection or creating a group calls the view model and then leaves the screen
 * through navigateBack.
 */
package com.daltadex.teams.ui.groups

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectGroupFragment : BaseFragment() {
    /**
     * Scoped to this fragment; its conversationInfo LiveData feeds the conversation header in
     * SectionsList once onCreateView sets the conversation id.
     */
    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    internal val spaceGroupsViewModel: SpaceGroupsViewModel by viewModel()
    /**
     * Stays NULL_UUID until onCreate copies it from the arguments; every later call (view model
     * setup, avatar lookup, move, create) uses this value.
     */
    internal var conversationId: UUID = NULL_UUID
    /**
     * The group shown as selected when the screen opens, and also the baseline the Move button is
     * compared against.
     */
    private var defaultSpaceGroupId: UUID = UUID.randomUUID()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments are read in onCreate, before onCreateView, so the ids are set before any
            // composition reads them.
            conversationId = SelectGroupFragmentArgs.fromBundle(it).conversationId

            (SelectGroupFragmentArgs.fromBundle(it).groupId ?: UUID.randomUUID())?.let { groupId -> defaultSpaceGroupId = groupId }
                ?: TeamsLogger.warn("SpaceList", "Section ID not provided. Unable to pre-select a section.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val conversation = RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        }
        // Must run before the Compose content subscribes, so that conversationInfo emits data for
        // this conversation and the header can render.
        conversationInfoViewModel.setConversationId(conversation)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the compose
            // tree is torn down with the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    ContentView(spaceGroupsViewModel.getAddSpaceToGroupInfo(conversationId))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation so that the name returned by the new-group dialog
        // (opened in onAddGroupClick) is delivered to createGroupAndAddSpace.
        SpaceGroupHeaderUtils.registerResultListener(this, ::createGroupAndAddSpace)
    }

    @Composable
    private fun ToolBarContent(title: String, buttonText: String, isButtonEnabled: Boolean, onButtonClick: () -> Unit) {
        // The close action and the hardware back button (BackHandler in ContentView) both go
        // through navigateBack, so they leave the screen the same way.
        CloseableToolbar(
            title = title,
            onNavigate = remember(this) { { navigateBack() } },
            content = {
                WebexButton.PrimaryButton(
                    text = buttonText,
                    enabled = isButtonEnabled,
                    onClick = onButtonClick,
                    modifier = Modifier.padding(end = 16.dp)
                )
            }
        )
    }

    @Composable
    fun ContentView(addSpaceToGroupInfo: AddSpaceToGroupInfo) {
        // Starts as an empty list, so no radio rows appear until the view model publishes groups.
        val groups by spaceGroupsViewModel.spaceGroupsLiveData.observeAsState(initial = arrayListOf())
        // Holds the selected group id; rememberSaveable keeps it across configuration changes, and
        // it starts at the preselected group.
        val groupId = rememberSaveable { mutableStateOf(defaultSpaceGroupId) }

        BackHandler(onBack = remember(this) { { navigateBack() } })

        Scaffold(
            topBar = {
                ToolBarContent(
                    title = addSpaceToGroupInfo.addSpaceToGroupTitle,
                    buttonText = getString(R.string.move),
                    isButtonEnabled = groupId.value != defaultSpaceGroupId,
                    onButtonClick = remember(this, groupId) { { addSpaceToGroup(groupId.value) } }
                )
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = {
                SectionsList(
                    padding = it,
                    groups = groups,
                    addGroupText = addSpaceToGroupInfo.newGroupButton.text,
                    selectedGroupId = groupId.value,
                    onSelectionChanged = remember(groupId) { { updatedId -> groupId.value = updatedId } }
                )
            }
        )
    }

    @Composable
    fun SectionsList(
        padding: PaddingValues,
        groups: List<AddToSpaceGroupSelectionItem>,
        addGroupText: String,
        selectedGroupId: UUID,
        onSelectionChanged: (UUID) -> Unit
    ) {
        Column(modifier = Modifier.padding(padding)) {
            // Nothing is drawn for the header until conversationInfo emits a non-null value.
            conversationInfoViewModel.conversationInfo.observeAsState().value?.let {
                val avatar = avatarViewModel.getConversationAvatarByUuid(conversationId)
                // For a one-to-one conversation the header shows the other participant's full
                // name; otherwise it shows the room title.
                val name = if (it.isOneToOne) {
                    it.oneToOneInfo.otherFullName
                } else {
                    it.roomInfo.title
                }
                SpaceBricklet(name!!, avatar)
            }
            WebexDivider.PrimaryDivider(modifier = Modifier.padding(top = 10.dp))

            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 20.dp)
                    .weight(weight = 1f, fill = false),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) {
                // A row shows as selected when its groupId equals selectedGroupId; tapping a row
                // passes that id to onSelectionChanged.
                items(count = groups.size,
                    itemContent = { index ->
                        val item = groups[index]
                        WebexRadio.PrimaryRadioButtonWithLabel(
                            modifier = Modifier.fillMaxWidth(),
                            text = item.title,
                            selected = item.groupId == selectedGroupId,
                            horizontal = Arrangement.Start,
                            onClick =
                                remember(onSelectionChanged, item) { { onSelectionChanged(item.groupId) } }
                        )
                    }
                )
            }

            AddItemRow(addGroupText)
        }
    }

    @Composable
    fun AddItemRow(title: String) {
        Row(
            modifier = Modifier
                .padding(start = 26.dp, bottom = 20.dp)
                .clickable {
                    // Only opens the dialog; the group is created later, when the result listener
                    // registered in onViewCreated receives the chosen name.
                    onAddGroupClick()
                }
                .semantics(mergeDescendants = true) { role = Role.Button },
            verticalAlignment = Alignment.Top
        ) {
            // The mergeDescendants semantics above make the icon and text announce as a single
            // button.
            WebexText.PrimaryTitleWithLeadingIcon(
                leadingIcon = com.daltadex.teams.palette.R.drawable.ic_plus_bold,
                iconSize = 24,
                text = title
            )
        }
    }

    @Composable
    fun SpaceBricklet(title: String, avatar: LiveData<Avatar>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarImage(
                avatar = avatar,
                modifier = Modifier.size(40.dp)
            )

            WebexText.PrimaryText(
                text = title,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .testTag("select_group_conversation"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    /**
     * Wraps the single conversation in a list for the bulk view model call, then leaves without
     * waiting for any result.
     */
    private fun addSpaceToGroup(groupId: UUID) {
        spaceGroupsViewModel.addSpacesToGroup(groupId, arrayListOf(conversationId), SpaceListTelemetrySource.BulkAddSpaces)
        navigateBack()
    }

    /**
     * Called with the name from the new-group dialog; it creates the group with this conversation
     * in it, then leaves the screen.
     */
    internal fun createGroupAndAddSpace(groupName: String) {
        spaceGroupsViewModel.createGroupAndAddSpaces(groupName, listOf(conversationId), SpaceListTelemetrySource.BulkAddSpaces)
        navigateBack()
    }

    /**
     * If the nav back stack has an earlier entry, it pops back to it. Otherwise it closes the
     * pane, but only when the host is a TeamsActivity; in any other host nothing happens.
     */
    private fun navigateBack() {
        if (findNavController().previousBackStackEntry != null) {
            findNavController().popBackStack()
        } else {
            (activity as? TeamsActivity)?.closePane()
        }
    }

    private fun onAddGroupClick() {
        SpaceGroupHeaderUtils.createNewSpaceGroupDialog(fragment = this)
    }

    /**
     * Design-time preview of the toolbar alone, in the dark theme, with sample strings and an
     * enabled button.
     */
    @Preview
    @Composable
    private fun PreviewToolbar() {
        WebexTeamsTheme(ThemeType.DARK) {
            ToolBarContent(title = "Add spaces and DMs", buttonText = "Done", isButtonEnabled = true, onButtonClick = {})
        }
    }
}
