package com.daltadex.teams.ui.groups

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.CreateSpaceGroupInfo
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModelCallback
import java.util.UUID

/**
 * [ViewModel] for managing space groups, backed by the [ISpaceGroupsViewModel] it registers with.
 */
class SpaceGroupsViewModel(
    private val scfSpaceGroupsViewModel: ISpaceGroupsViewModel
) : ViewModel(), ISpaceGroupsViewModelCallback {

    /**
     * The maximum length of the group name that can be set on a ui.
     */
    private val sectionHeaderMaximumNameLength = 25

    /**
     * The current name of a group which is displayed on the ui.
     */
    private val _groupName = MutableLiveData(TextFieldValue(""))
    val groupNameLiveData: LiveData<TextFieldValue> = _groupName

    /**
     * The [LiveData] that is used to observe [AddToSpaceGroupSelectionItem]s.
     */
    private val _spaceGroupsLiveData = MutableLiveData<MutableList<AddToSpaceGroupSelectionItem>>()
    val spaceGroupsLiveData: LiveData<MutableList<AddToSpaceGroupSelectionItem>> = _spaceGroupsLiveData

    /**
     *   The maximum length of the group name that can be set on a ui.
     */
    var maximumGroupNameLength = sectionHeaderMaximumNameLength
        private set

    /**
     *  If set to true, Groups and Spaces reordering is enabled
     */
    val isSectionsReorderingEnabled = true

    /**
     *  [CreateSpaceGroupInfo] used in group creation process that holds spaces as well as it maximum name length
     */
    private var createSpaceGroupInfo: CreateSpaceGroupInfo

    /**
     * This runs after the properties above, so maximumGroupNameLength is already 25 when the
     * refresh below compares against it.
     */
    init {
        scfSpaceGroupsViewModel.register(this)
        // Forced refresh, so the limit from the backing model applies from construction.
        createSpaceGroupInfo = getCreateSpaceGroupInfo(true)
    }

    /**
     * Renames space group
     * @param groupId id of group that needs to be renamed
     * @param newGroupName updated name of group which will be set
     */
    fun renameSpaceGroup(groupId: UUID, newGroupName: String) {
        scfSpaceGroupsViewModel.updateGroupName(groupId, newGroupName, SpaceListTelemetrySource.BrickletMenu)
    }

    /**
     * Removes space group
     * @param groupId Id of group that needs to be removed
     */
    fun removeSpaceGroup(groupId: UUID) {
        scfSpaceGroupsViewModel.spaceGroupsHeaderContextMenuAction(groupId, ContextMenuItemType.RemoveGroup)
    }

    /**
     * Returns list of context menu actions assigned to the particular group
     * @param groupID Id of group for which context menu actions needs to be extracted
     * @return List of enabled and visible context menu actions assigned to the particular group
     */
    fun contextMenu(groupID: UUID): List<ContextMenuItem> =
        scfSpaceGroupsViewModel.getSpaceGroupContextMenu(groupID).items.filter { it.isEnabled && it.isVisible }

    /**
     *  Get Space and its available groups for the given conversation Id
     *  @param conversationId the id of the conversation to add to a space group
     *  @return The information used to add a space to a space group
     */
    fun getAddSpaceToGroupInfo(conversationId: UUID): AddSpaceToGroupInfo {
        return scfSpaceGroupsViewModel.getAddSpaceToGroupInfo(conversationId)
    }

    /**
     *  Get the information used in the group creation process.
     *  @param forceRefresh Refresh retrieved space controls information, Default set to false
     *  @return createSpaceGroupInfo used in group creation process that holds spaces as well as it maximum name length
     */
    fun getCreateSpaceGroupInfo(forceRefresh: Boolean = false): CreateSpaceGroupInfo {
        if (forceRefresh) {
            // refresh name maximum length
            createSpaceGroupInfo = scfSpaceGroupsViewModel.getCreateSpaceGroupInfo()
            // A zero or negative maxCharCount is ignored and the current limit stays. For example,
            // 50 sets the limit to 50, but 0 leaves it at 25.
            if (createSpaceGroupInfo.maxCharCount > 0 && createSpaceGroupInfo.maxCharCount.toInt() != maximumGroupNameLength) {
                maximumGroupNameLength = createSpaceGroupInfo.maxCharCount.toInt()
            }
        }
        return createSpaceGroupInfo
    }

    /**
     * A group is created and the selected spaces are moved into the new group.
     * @param title The name of the group to create
     * @param spaceIds A list of spaces that should be moved into the new group. This list can be empty.
     */
    fun createGroupAndAddSpaces(
        title: String,
        spaceIds: List<UUID>,
        source: SpaceListTelemetrySource
    ) {
        // With no spaces the plain create path is used, which applies the same name length check.
        if (spaceIds.isEmpty()) {
            createGroup(title, source)
            return
        }
        // A name that is too long is dropped with no error and no call.
        if (isValidGroupName(title)) {
            scfSpaceGroupsViewModel.createSpaceGroupAndAddSpacesToGroup(title, spaceIds, source)
        }
    }

    override fun onCleared() {
        // Unregistered before super.onCleared so no callbacks arrive after this model is cleared.
        scfSpaceGroupsViewModel.unregister()
        super.onCleared()
    }

    /**
     * Updates group name text field value.
     * @param value New group name value.
     */
    fun updateText(value: TextFieldValue) {
        // A value that is too long, or equal to the current one, is not stored. A change only
        // to the selection or cursor is stored.
        if (isValidGroupName(value.text) && value != _groupName.value) {
            _groupName.value = value
        }
    }

    fun clearText() {
        // Bypasses the length check; the empty text always fits.
        _groupName.value = TextFieldValue("")
    }

    /**
     * Creates new space group.
     * @param title of new group
     */
    fun createGroup(title: String, source: SpaceListTelemetrySource) {
        if (isValidGroupName(title)) {
            scfSpaceGroupsViewModel.createSpaceGroup(title, source)
        }
    }

    /**
     * Change the position of the groups
     * @param sourceGroupID The source sectionID. This is the dragged groupID
     * @param targetGroupID The target dropdown groupID
     * @param isLastGroup Whether the target group is the last group
     */
    fun reorderSpaceGroup(sourceGroupID: UUID, targetGroupID: UUID, isLastGroup: Boolean) {
        scfSpaceGroupsViewModel.reorderSpaceGroup(sourceGroupID, targetGroupID, isLastGroup)
    }

    override fun onSpaceGroupsChanged(spaceGroupItems: List<AddToSpaceGroupSelectionItem>) {
        // postValue may be called from any thread. If several posts come before the main thread
        // handles them, only the last is delivered.
        _spaceGroupsLiveData.postValue(spaceGroupItems.sortedWith(SpaceGroupOrderComparator()).toMutableList())
    }

    /**
     * Adds spaces to the specified group
     * @param groupId The group id to add the spaces to
     * @param conversationIds The list of spaces that needs to be added to an existing group
     * @param source The source of the space list
     */
    fun addSpacesToGroup(groupId: UUID, conversationIds: List<UUID>, source: SpaceListTelemetrySource) {
        scfSpaceGroupsViewModel.addSpacesToGroup(
            groupId, conversationIds, source
        )
    }

    /**
     * Validates text length of the group.
     * @param title The title of a group that needs to be validated.
     */
    private fun isValidGroupName(title: String): Boolean {
        // Counts UTF-16 chars, and the limit itself is allowed. With a limit of 25, 25 chars pass
        // and 26 fail. An empty title passes.
        return title.length <= maximumGroupNameLength
    }
}
