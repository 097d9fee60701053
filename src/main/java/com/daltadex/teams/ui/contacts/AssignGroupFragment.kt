/*
 * Lets the user pick one contact group for a contact and then either adds the contact to it or
 * moves the contact there from another group. The result goes back to the host activity. Whether
 * it adds or moves depends on the launch arguments: an empty "from_group_list" means add mode.
 * onViewCreated loads the groups and sets the first selection. It then builds the Compose UI and
 * observes group add, remove and rename events so that the list and the selection stay consistent.
 * selectedGroup is the shared state: the rows render from it, and every change to it re-evaluates
 * the menu's confirm item. The confirm item is what finally applies the change and finishes the
 * activity.
 */
package com.daltadex.teams.ui.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uses a layout that only hosts a ComposeView with id composeContent. Everything visible is drawn
 * by ContentView.
 */
class AssignGroupFragment : Fragment(R.layout.fragment_compose_view) {
    companion object {
        /**
         * Bundle key under which the current selection survives configuration changes and process
         * death.
         */
        private const val SELECTED_GROUP_INFO = "selected_group_info"
    }

    private val groupViewModel: ContactGroupViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * requireArguments throws if the fragment was created without an arguments bundle. A missing
     * key becomes an empty string instead.
     */
    private val contactId by lazy { requireArguments().getString("contact_id") ?: "" }
    private val contactName by lazy { requireArguments().getString("contact_name") ?: "" }
    /**
     * Source group of a move. An empty value switches the screen into add mode and is passed
     * unchanged to addOrMoveContact.
     */
    private val fromGroupId by lazy { requireArguments().getString("from_group_list") ?: "" }
    private val contactActionViewModel: ContactActionViewModel by viewModel()
    /**
     * A null value means nothing is chosen. This keeps the confirm menu item disabled and makes
     * the confirm action do nothing.
     */
    private val selectedGroup = MutableLiveData<GroupInfo?>()
    /**
     * Holds the name most recently reported under "GROUP_NAME". The add observer compares against
     * it, so only a group created from this screen gets auto-selected.
     */
    private var newGroupName: String? = null
    private val groupList = MutableLiveData<List<GroupInfo>>()
    private val isAddMode by lazy { fromGroupId.isEmpty() }

    /**
     * Must be assigned before setContent runs, because GroupItem reads it while composing the
     * radio colours.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>(),
        )
        // Uses setValue rather than postValue so the list is already readable when the default
        // selection is computed just below.
        groupList.setValue(contactActionViewModel.getGroupListWithSelectedInfo(contactId))
        // After a restore, the saved group is used even if it was saved as null. Otherwise the
        // first group that is both default-selected and enabled is used. For example, if the list
        // is [Top Contact: default, disabled; Other Contacts: not default, enabled], nothing is
        // preselected.
        selectedGroup.setValue(
            if (savedInstanceState != null) {
                // From Android 13 the typed getParcelable overload is used. Older versions use the
                // untyped call with a safe cast, so a value of another type restores as null.
                if (hasAndroid13()) {
                    savedInstanceState.getParcelable(SELECTED_GROUP_INFO, GroupInfo::class.java)
                } else {
                    savedInstanceState.getParcelable<Parcelable>(SELECTED_GROUP_INFO) as? GroupInfo
                }
            } else {
                groupList.value?.firstOrNull { it.isDefaultSeletedGroup && it.enabled }
            },
        )
        view.findViewById<ComposeView>(R.id.composeContent).apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                ContentView()
            }
        }
        // Registered on the child fragment manager with this fragment as lifecycle owner. Only
        // results set under "GROUP_NAME" through that manager arrive here.
        childFragmentManager.setFragmentResultListener(
            "GROUP_NAME",
            this,
        ) { _, result ->
            newGroupName = result.getString("GROUP_NAME")
        }
        // Every add event reloads the whole list. postValue defers delivery to the main thread, so
        // groupList.value may still hold the old list right after this call.
        groupViewModel.groupAddData.observe(viewLifecycleOwner) {
            groupList.postValue(contactActionViewModel.getGroupListWithSelectedInfo(contactId))
            // The new selection is a fresh GroupInfo carrying only id and display name. It matches
            // a row by groupId, which is the only field rows compare.
            if (it.groupName == newGroupName) {
                selectedGroup.postValue(
                    GroupInfo().apply {
                        groupId = it.groupId
                        displayName = it.groupName
                    },
                )
                Toaster.showShort(requireContext(), R.string.created)
            }
        }
        // The event carries a collection of removed ids. If the selected group is among them, the
        // selection is cleared, and the selectedGroup observer then disables confirm.
        groupViewModel.groupRemoveData.observe(viewLifecycleOwner) {
            groupList.postValue(contactActionViewModel.getGroupListWithSelectedInfo(contactId))
            for (id in it) {
                if (id == selectedGroup.value?.groupId) {
                    selectedGroup.postValue(null)
                    break
                }
            }
        }
        // Looks up the renamed group by id. A null list or an index of -1 skips the update.
        groupViewModel.groupRenameData.observe(viewLifecycleOwner) {
            val index = groupList.value?.indexOfFirst { group ->
                group.groupId == it.groupId
            }
            if (index != null && index >= 0) {
                val list = groupList.value
                // Changes the display name on the existing GroupInfo object in place and posts the
                // same list instance back.
                list?.get(index)?.displayName = it.displayName
                groupList.postValue(list)
            }
        }
        // Runs once per view creation and announces whichever group was restored or preselected,
        // for screen-reader users.
        selectedGroup.value?.let { group ->
            AccessibilityUtil.announceForAccessibilityCompat(
                view,
                "${group.displayName}, selected",
            )
        }
        // In add mode the limit is checked as soon as the screen opens. Its result is ignored here
        // and checked again on confirm.
        if (isAddMode) {
            contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())
        }
        // Every selection change invalidates the activity menu, so onPrepareMenu recomputes
        // whether confirm is enabled.
        selectedGroup.observe(viewLifecycleOwner) {
            requireActivity().invalidateMenu()
        }
        // The provider is active only while the view lifecycle is at least RESUMED, and it is
        // removed when that lifecycle is destroyed.
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null selection is stored as null, which the restore path in onViewCreated treats as
        // "nothing selected".
        outState.putParcelable(SELECTED_GROUP_INFO, selectedGroup.value)
    }

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_assign_group_done, menu)
            // Starts disabled. onPrepareMenu, which runs after creation and after each
            // invalidateMenu, enables it once a group is selected.
            menu.findItem(R.id.assign_confirm)?.isEnabled = false
        }

        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.assign_confirm)?.isEnabled = selectedGroup.value != null
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.assign_confirm -> {
                    // With no selection, nothing happens, but the item still counts as handled.
                    selectedGroup.value?.let {
                        // With an empty contact id no add or move is attempted, yet the activity
                        // still finishes with RESULT_OK and the chosen group.
                        if (contactId.isNotEmpty()) {
                            // In add mode the contact is only added while the contact limit is not reached
                            if (!isAddMode || !contactActionViewModel.checkReachContactLimitAndShowDialog(requireContext())) {
                                // In add mode fromGroupId is empty here. In move mode it is the
                                // group the contact is being moved out of.
                                contactActionViewModel.addOrMoveContact(contactId, fromGroupId, it.groupId)
                            }
                        }
                        // The activity finishes with RESULT_OK even when the contact limit blocked
                        // the add. The result carries the whole GroupInfo as "to_group" and the
                        // contact id.
                        requireActivity().let { activity ->
                            activity.setResult(
                                Activity.RESULT_OK,
                                Intent().also { intent ->
                                    intent.putExtra("to_group", it)
                                    intent.putExtra("contact_id", contactId)
                                },
                            )
                            activity.finish()
                        }
                    }
                }
                else -> return false
            }
            return true
        }
    }

    /**
     * Draws an optional contact header, the selectable group list, and a "create group" action
     * that opens the add-group dialog.
     */
    @Composable
    fun ContentView() {
        WebexTheme {
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .fillMaxHeight(),
            ) {
                // The avatar and name header appears only when a contact name was passed in.
                if (contactName.isNotEmpty()) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = 14.dp,
                                end = 12.dp,
                                top = 24.dp,
                                bottom = 16.dp,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both the avatar and the name have their semantics cleared, so screen
                        // readers skip the header.
                        AvatarImage(
                            avatar = avatarViewModel.getContactAvatar(
                                contactId,
                                ImageSize.Small,
                            ),
                            Modifier
                                .padding(
                                    end = dimensionResource(R.dimen.conv_list_item_horizontal_spacing),
                                )
                                .size(dimensionResource(R.dimen.incall_activity_pip_avatar_width))
                                .clearAndSetSemantics { },
                        )
                        WebexText.PrimaryText(
                            text = contactName,
                            modifier = Modifier.clearAndSetSemantics { },
                            FontSize.LARGE,
                        )
                    }
                }
                WebexText.PrimaryText(
                    text = getString(R.string.select_a_group),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(14.dp),
                    FontSize.MEDIUM,
                )
                WebexDivider.PrimaryDivider()
                // The empty initial list is used only if groupList has no value yet. Later posts
                // recompose the rows.
                val groups = groupList.observeAsState(initial = listOf())
                val selected = selectedGroup.observeAsState()
                groups.value?.let { list ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .testTag("groupList"),
                    ) {
                        // Disabled groups always render as selected. For example, with Other
                        // Contacts chosen, a disabled Top Contact row still shows a checked radio.
                        list.forEach { item ->
                            GroupItem(
                                groupInfo = item,
                                isSelected = item.groupId == selected.value?.groupId ||
                                    item.enabled.not(),
                            )
                        }
                    }
                }
                WebexDivider.PrimaryDivider()

                val interactionSource = rememberInteractionSource()
                val indication = rememberRipple()

                // Opens the add dialog on the child fragment manager. The name comes back through
                // the "GROUP_NAME" listener, and the created group through groupAddData.
                WebexText.PrimaryText(
                    text = getString(R.string.create_a_contact_group),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            role = Role.Button,
                            onClick = {
                                AddEditGroupFragment.showAddDialog(childFragmentManager)
                            },
                        )
                        .padding(14.dp),
                    FontSize.XLARGE,
                )
            }
        }
    }

    /**
     * The whole row is the single selectable target with radio-button semantics. A click posts
     * this group as the selection. The radio has no click handler and no semantics of its own, so
     * the row's content description speaks for both.
     */
    @Composable
    fun GroupItem(groupInfo: GroupInfo, isSelected: Boolean) {
        val interactionSource = rememberInteractionSource()
        val indication = rememberRipple()
        Row(
            Modifier
                .fillMaxWidth()
                .selectable(
                    interactionSource = interactionSource,
                    indication = indication,
                    role = Role.RadioButton,
                    selected = isSelected,
                    onClick = { selectedGroup.postValue(groupInfo) },
                )
                .padding(14.dp)
                .testTag("groupItem"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1 lets the name take the remaining width and keeps the radio at the end
            // of the row.
            WebexText.PrimaryText(
                text = groupInfo.displayName,
                modifier = Modifier
                    .weight(1.0f)
                    .padding(
                        start = 12.dp,
                        end = 8.dp,
                    )
                    .semantics {
                        // Reads the group name followed by the localized "select a group" hint.
                        contentDescription = "${groupInfo.displayName}, ${
                            getString(R.string.accessibility_select_a_group)
                        }"
                    },
                enabled = groupInfo.enabled,
            )
            WebexRadio.PrimaryRadioButton(
                selected = isSelected,
                modifier = Modifier.clearAndSetSemantics { },
                onClick = null,
                enabled = groupInfo.enabled,
                colors = cobrandingColorsHelper.getRadioButtonColors(webexColors.radioButtonColors),
            )
        }
    }

    /**
     * Renders a fixed two-group sample in the dark theme without the header. It does not read or
     * write groupList or selectedGroup, and its create action does nothing. The second group shows
     * as unselected, and the disabled first one shows as selected.
     */
    @Composable
    fun CreateAssignGroupContentPage() {
        val groupList = mutableListOf(
            GroupInfo().apply {
                groupId = "1234567890"
                displayName = "Top Contact"
                isDefaultSeletedGroup = true
                enabled = false
            },
            GroupInfo().apply {
                groupId = "0987654321"
                groupId = "0987654321"
                displayName = "Other Contacts"
                isDefaultSeletedGroup = false
                enabled = true
            },
        )

        WebexTheme(ThemeType.DARK) {
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .fillMaxHeight(),
            ) {
                // Uses stringResource rather than getString, so it does not need the fragment's
                // context.
                WebexText.PrimaryText(
                    text = stringResource(R.string.select_a_group),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(14.dp),
                    FontSize.MEDIUM,
                )
                WebexDivider.PrimaryDivider()

                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    groupList.forEach { item ->
                        GroupItem(
                            groupInfo = item,
                            isSelected = item.enabled.not(),
                        )
                    }
                }
                WebexDivider.PrimaryDivider()

                val interactionSource = rememberInteractionSource()
                val indication = rememberRipple()

                WebexText.PrimaryText(
                    text = stringResource(R.string.create_a_contact_group),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            role = Role.Button,
                            onClick = {},
                        )
                        .padding(14.dp),
                    FontSize.XLARGE,
                )
            }
        }
    }
}
