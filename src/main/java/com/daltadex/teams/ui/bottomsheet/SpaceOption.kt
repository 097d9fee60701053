/*
 * Abstract bottom sheet that reads a RenderedEntity and a contact UUID from its fragment arguments
 * and exposes injected view models to subclasses. For a non-header sheet, onViewCreated rejects an
 * invalid entity id, passes the entity to the shared ConversationInfoViewModel and builds the list
 * only after conversation info emits. Header sheets build at once. The permission handler is held
 * only between onAttach and onDetach.
 */
package com.daltadex.teams.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

abstract class SpaceOption : TeamsBottomSheetWithList() {

    /**
     * Non-null only while attached to a host that implements ActivityPermissionHandler, so callers
     * must handle null.
     */
    protected var permissionHandler: ActivityPermissionHandler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityPermissionHandler)
            permissionHandler = context
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing it here keeps the sheet from holding the activity after detaching.
        permissionHandler = null
    }

    protected val scfSettingsViewModel: ISettingsViewModel by inject()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    protected val spaceGroupsViewModel: SpaceGroupsViewModel by viewModel()
    /**
     * Activity-scoped view models are shared with the host activity, unlike the fragment-scoped
     * viewModel ones.
     */
    protected val brickletsViewModel: BrickletsViewModel by activityViewModel()
    protected val conversationInfoVM: ConversationInfoViewModel by activityViewModel()
    protected val settingsViewModel: SettingsViewModel by inject()
    protected val callActionsViewModel: CallActionsViewModel by viewModel()
    protected val permissionsHelperV2: PermissionsHelperV2 by inject()
    /**
     * Never set in this class, so it stays false unless a subclass overrides isGroupHeader.
     */
    private var isGroupHeader = false

    protected open fun isGroupHeader() = isGroupHeader

    protected val contactId: UUID
        get() {
            val args = requireArguments()
            // Android 13+ uses the typed lookup; older versions cast, so a missing or wrong-typed
            // value becomes null and then NULL_UUID.
            val contactId = if (hasAndroid13())
                args.getSerializable(CONTACT_ID, UUID::class.java)
            else
                args.getSerializable(CONTACT_ID) as? UUID
            return contactId ?: NULL_UUID
        }

    protected val entity: RenderedEntity
        get() {
            val args = requireArguments()
            val entity = if (hasAndroid13())
                args.getParcelable(ENTITY, RenderedEntity::class.java)
            else
                args.getParcelable(ENTITY) as? RenderedEntity

            // requireArguments throws if no bundle was set, but a missing entity falls back to an
            // empty RenderedEntity.
            return entity ?: RenderedEntity()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val entity = (if (hasAndroid13())
            args.getParcelable(ENTITY, RenderedEntity::class.java)
        else
            args.getParcelable(ENTITY) as? RenderedEntity) ?: RenderedEntity()

        // Returning before super.onViewCreated leaves the sheet's list unbuilt for a bad id.
        if (!isGroupHeader() && isInvalidUuid(entity.id)) {
            TeamsLogger.warn("SpaceOption", "Invalid spaceId for creating SpaceOption")
            return
        }
        if (isGroupHeader()) {
            super.onViewCreated(view, savedInstanceState)
        } else {
            conversationInfoVM.setConversationId(entity)
            // Build the sheet only once the conversation info has been loaded
            conversationInfoVM.conversationInfo.observeOnce(this) {
                super.onViewCreated(view, savedInstanceState)
            }
        }
    }

    companion object {
        /**
         * Argument keys under which callers must store the entity and contact id.
         */
        const val ENTITY = "RENDERED_ENTITY"
        const val CONTACT_ID = "CONTACT_ID"
    }
}
