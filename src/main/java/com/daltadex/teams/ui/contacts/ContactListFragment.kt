/*
 * Shows contact groups as an expandable list with sticky headers. Active-call rows can come first,
 * and a divider and a contact-action row can follow them. Long-press menus on groups and contacts
 * call into ContactListViewModel. onCreateView and onViewCreated set up the views, and subscribeUI
 * links each LiveData from the view model to one ContactListAdapter method. That method edits
 * parentList in place and sends per-row notifications. Every full rebuild puts the active-call
 * entries first, so view types and sticky headers are worked out from their count and from
 * shouldShowBricklet. View holders open bottom sheets whose choices call the view model, sometimes
 * after a confirmation dialog.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.ContactContextMenuItem
import com.daltadex.scf.commonhead.models.ContactContextMenuItemType
import com.daltadex.scf.commonhead.models.GroupContextMenu
import com.daltadex.scf.commonhead.models.GroupContextMenuItem
import com.daltadex.scf.commonhead.models.GroupContextMenuItemType
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentContactsBinding
import com.daltadex.teams.databinding.ListItemActiveCallBinding
import com.daltadex.teams.databinding.ListItemContactsContactBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallPageEventHandler
import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.ExpandableRecyclerAdapter
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.SharingHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Reads shouldShowBricklet, permissionHandler and permissionsHelperV2, which are not declared
 * here, to choose the layout and the permission prompt. The call-history members below are
 * overridden only to give fixed empty values.
 */
class ContactListFragment : BrickletBaseFragment() {
    companion object {
        /**
         * Parent view types for rows that are not groups. getParentViewType returns them by
         * position, and isParentViewType accepts them so the expandable adapter creates and binds
         * them as parents. TYPE_PARENT_BLANK is the active-call row.
         */
        private const val TYPE_PARENT_BLANK = 11
        private const val TYPE_PARENT_CONTACT_ACTION = 12
        private const val TYPE_PARENT_CONTACT_DIVIDER = 13
        /**
         * Rotation of the group arrow in degrees: 0 when collapsed, 90 when expanded, applied in
         * ContactGroupViewHolder.onBind.
         */
        private const val INITIAL_POSITION = 0.0f
        private const val ROTATED_POSITION = 90.0f

        /**
         * Only these context-menu entries are offered on a contact long press. Any other items the
         * view model returns are filtered out before the bottom sheet is built.
         */
        private val allowedContactContextMenuItems = listOf(
            ContactContextMenuItemType.CopyToGroup,
            ContactContextMenuItemType.MoveToGroup,
            ContactContextMenuItemType.ShowPresence,
            ContactContextMenuItemType.HidePresence,
            ContactContextMenuItemType.RemoveContact
        )

        /**
         * Membership test used by the contact long-press handler. For example, EditContact is not
         * in the list, so it returns false and that entry never appears.
         */
        fun isContactContextMenuItemAllowed(type: ContactContextMenuItemType): Boolean {
            return allowedContactContextMenuItems.contains(type)
        }
    }

    /**
     * Assigned in onCreateView. onResume and the adapter's update methods use it, so they must not
     * run before the view exists.
     */
    private lateinit var binding: FragmentContactsBinding
    /**
     * Set in onAttach only when the parent fragment implements CallPageEventHandler, and cleared
     * in onDetach. While it is null, the landing setup in onCreateView is skipped.
     */
    private var callPageEventHandler: CallPageEventHandler? = null
    /**
     * Its capability flags decide the back-press behaviour, whether active-call rows are observed,
     * and whether the permission card appears.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val contactsViewModel: ContactListViewModel by viewModel()
    /**
     * Built in onCreateView from a CobrandingViewModel taken from the Koin scope.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * One adapter per fragment instance, created empty on first use. The same instance is
     * reattached when the view is recreated, and onDestroyView reads its expanded parents.
     */
    private val contactListAdapter: ContactListAdapter by lazy {
        ContactListAdapter(ArrayList())
    }
    /**
     * Activity-scoped, so the active-call data comes from the activity's view model store rather
     * than this fragment's.
     */
    private val brickletsViewModel: BrickletsViewModel by activityViewModel()
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val sharingHelper = SharingHelper(this)
    private val syncWithNativeContactManager: SyncWithNativeContactManager by inject()
    /**
     * Name of a group just created, received through the GROUP_NAME fragment result. It is kept
     * until a group with that display name arrives in groupAddData, so that a single "created"
     * toast is shown.
     */
    private var newGroupName: String? = null

    /**
     * The contacts list has no call history or recordings, so these overrides give fixed empty
     * flows and a selectedLine of 0.
     */
    override val callHistoryList: StateFlow<List<CallHistoryItem>> = MutableStateFlow(emptyList<CallHistoryItem>())
    override val callRecordingsList: StateFlow<List<CallRecordingItem>> = MutableStateFlow(emptyList<CallRecordingItem>())
    override val selectedLine = 0

    /**
     * Supplies the local-contacts switch that is one of the four conditions onResume checks.
     */
    private val appConfig: AppConfig by inject()

    /**
     * Enabled from creation and registered in onViewCreated against viewLifecycleOwner, so it is
     * removed with the view. In call-only mode, back sends the whole task to the background
     * instead of popping this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mobileSettingsViewModel.hasCallCapabilityOnly) {
                requireActivity().moveTaskToBack(true)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Uses the parent fragment as the call page handler only if it implements that interface.
        // A parent of any other type leaves the field null.
        super.onAttach(context)
        (parentFragment as? CallPageEventHandler)?.let { callPageEventHandler = it }
    }

    override fun onDetach() {
        super.onDetach()
        callPageEventHandler = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching. The returned root is attached by the fragment framework.
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        // Lets LiveData-backed expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Registers the contact landing guidance together with its navigation action. This is
        // skipped when no handler was picked up in onAttach.
        callPageEventHandler?.initializeLanding(
            UserGuidanceLandingType.ContactLanding,
            MainNavDirections.actionGlobalContactLandingScreenFragment()
        )
        val cobrandingViewModel: CobrandingViewModel = getKoinScope().get()
        cobrandingColorsHelper =
            CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)

        // Hide contact action layout if bricklet is getting shown
        binding.showContactActionLayout = !shouldShowBricklet
        // When the bricklet is shown, the adapter puts the contact-action row inside the list as
        // ContactActionData. This standalone compose view is therefore composed only in the other
        // case, and disposed when the view lifecycle is destroyed.
        if (!shouldShowBricklet) {
            binding.contactActionsLayout.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                createContactActionView(this)
            }
        }

        // The pull dialog is composed in every case, and its composition is disposed when the view
        // lifecycle is destroyed rather than when the view detaches.
        binding.callPullComposeDialog.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme(toolkitThemeType) {
                    OnCreateViewPullDialogContent(this@ContactListFragment)()
                }
            }
        }

        return binding.root
    }

    /**
     * Draws a full-width 1 dp divider in onSurface at 12% alpha on the background colour.
     * ContactDividerViewHolder calls it on every bind, which replaces the view's content each
     * time.
     */
    fun createDividerView(view: ComposeView) {
        view.apply {
            setContent {
                WebexTheme(toolkitThemeType) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .wrapContentHeight(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                        thickness = 1.dp
                    )
                }
            }
        }
    }

    /**
     * Used both by the fixed layout in onCreateView and by ContactActionViewHolder, so both places
     * show the same contact-action content.
     */
    fun createContactActionView(view: ComposeView) {
        view.apply {
            setContent {
                WebexTheme(toolkitThemeType) {
                    ContactActionViewContent(this@ContactListFragment)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactListView = view.findViewById<RecyclerView>(R.id.contactList)
        // This layout manager asks the adapter's StickyHeaders methods (isStickyHeader and
        // isStickyHeaderAlways) which rows to pin.
        contactListView.layoutManager =
            StickyHeadersLinearLayoutManager<ContactListAdapter>(context)
        contactListView.adapter = contactListAdapter
        // Turns off default change and move animations for the many single-row notify calls the
        // adapter makes during group and contact edits.
        contactListView.itemAnimator = null

        // The listener is read when active-call holders are created in onCreateParentViewHolder,
        // so it is set before the list produces rows.
        contactListAdapter.setActiveCallOnItemClickedListener(activeCallHolderOnItemClickedListener)

        binding.contactPermissionCard.pairingInfoCardDetails.text =
            ResUtils.getString(R.string.contact_permission_reason)

        // "Not now" hides the card and stores false for the flag that onResume needs to be true
        // before it shows the card again.
        binding.contactPermissionCard.notNowContactPermissionButton.setOnClickListener {
            binding.contactPermissionCard.root.visibility = View.GONE
            contactsViewModel.setContactPermissionTipNotShowed(false)
        }

        // Hides the card before asking for READ_CONTACTS. If permissionHandler is null, the card
        // is hidden and no request is made.
        binding.contactPermissionCard.enableAccessContactPermissionButton.setOnClickListener {
            binding.contactPermissionCard.root.visibility = View.GONE
            permissionHandler?.requestUserPermissions(PermissionRequest.READ_CONTACTS)
        }

        subscribeUI()

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Runs on every view creation, not only the first.
        syncWithNativeContactManager.registerWithNativeContactManager()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the card disappears once the permission is granted or the
        // tip is dismissed. All four conditions must hold for it to show.
        binding.contactPermissionCard.root.visibility =
            if (mobileSettingsViewModel.isLocalContactSearchEnabled &&
                contactsViewModel.isContactPermissionTipNotShowed() &&
                !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS) &&
                appConfig.isLocalContactsEnabled()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not only on first creation.
        contactsViewModel.resetLiveData()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Wraps each Bricklet in a BrickletData in the same order. An empty input gives an empty list.
     */
    private fun brickletList2BrickletData(bricklets: List<Bricklet>): List<BrickletData> {
        val brickletDataList: MutableList<BrickletData> = mutableListOf()
        bricklets.forEach { bricklet ->
            brickletDataList.add(BrickletData(bricklet))
        }
        return brickletDataList
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped with the view and added again
     * by the next onViewCreated. Each observer passes its payload to one adapter method. Payloads
     * must be non-null, because the !! in each observer throws on null.
     */
    private fun subscribeUI() {
        // Active-call rows are fed in only when messaging is unavailable and active communication
        // management is on. Otherwise activeCalls stays empty, and the list starts with the
        // optional rows or directly with the groups.
        if (!mobileSettingsViewModel.hasMessageCapability &&
            mobileSettingsViewModel.isActiveCommunicationManagementEnabled
        ) {
            // Observe active call bricklet data source
            TeamsLogger.debug("Contact", "update active call within modular calling only mode.")
            brickletsViewModel.activeCallBricklets.observe(
                viewLifecycleOwner,
                Observer { bricklets ->
                    val activeCalls = brickletList2BrickletData(bricklets!!)
                    contactListAdapter.updateActiveCalls(activeCalls)
                }
            )
        }

        // Replaces the whole group list. The observers below it apply single edits to that list.
        contactsViewModel.contactsResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                contactListAdapter.updateGroupList(result!!)
            }
        )
        contactsViewModel.groupRenamedData.observe(
            viewLifecycleOwner,
            Observer { result ->
                contactListAdapter.renamedGroup(result!!)
            }
        )

        contactsViewModel.groupRemoveData.observe(
            viewLifecycleOwner,
            Observer { result ->
                contactListAdapter.removeGroup(result!!)
            }
        )
        contactsViewModel.groupAddData.observe(
            viewLifecycleOwner,
            Observer { result ->
                contactListAdapter.addGroup(result!!)
                // Toasts only when one of the added groups has the name stored from the GROUP_NAME
                // result. The name is then cleared so later additions do not toast.
                if (newGroupName != null && result.any { it.group.displayName == newGroupName }) {
                    Toaster.showShort(requireContext(), R.string.created)
                    newGroupName = null
                }
            }
        )

        contactsViewModel.contactAddData.observe(
            viewLifecycleOwner,
            Observer { result ->
                contactListAdapter.addContacts(result!!)
            }
        )
        contactsViewModel.contactRemoveData.observe(
            viewLifecycleOwner,
            Observer { result ->
                contactListAdapter.removeContacts(result!!)
            }
        )
        contactsViewModel.contactChangeData.observe(
            viewLifecycleOwner,
            Observer { result ->
                for (changed in result!!) {
                    // A contact can belong to several groups, so the change is applied once for
                    // each group id it lists.
                    changed.groupIds.forEach { groupId ->
                        contactListAdapter.changeContact(groupId, changed)
                    }
                }
            }
        )

        contactsViewModel.onError.observe(
            viewLifecycleOwner,
            Observer { messageAlert -> showAlertMessageDialog(messageAlert!!) }
        )

        // A child fragment that posts a result under GROUP_NAME stores the name here. The next
        // matching groupAddData emission then shows the toast.
        childFragmentManager.setFragmentResultListener(
            "GROUP_NAME",
            this
        ) { _, result ->
            newGroupName = result.getString("GROUP_NAME")
        }
    }

    /**
     * Passes the adapter's currently expanded parents to the view model while the adapter is still
     * the one that was attached to this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val expandedList = contactListAdapter.expandedParentList
        contactsViewModel.savedExpandedInfo(expandedList)
    }

    /**
     * Builds a dialog from the alert's title, message and button labels. Only the positive button
     * runs confirmationAction; the negative button has no action attached.
     */
    private fun handleConfirmationDialogAction(messageAlert: MessageAlert, confirmationAction: () -> Unit) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> confirmationAction() }
            .setNegativeButton(messageAlert.cancelButtonLabel, null)
            .show()
    }

    /**
     * Parent list order: BrickletData active calls first. Then, when shouldShowBricklet is set, a
     * divider (only if there are calls) and the contact-action row. Then the GroupData groups,
     * whose children are BuddyContacts. View types are worked out from positions, so every edit
     * must keep this order. For example, with 2 calls and the bricklet shown, positions 0-1 are
     * calls, 2 is the divider, 3 is the action row and 4 onwards are groups.
     */
    inner class ContactListAdapter(groups: List<Parent<BuddyContact>>) :
        ExpandableRecyclerAdapter<Parent<BuddyContact>, BuddyContact,
            ParentViewHolder<Parent<BuddyContact>, BuddyContact>, ContactViewHolder>(groups),
        StickyHeaders {

        /**
         * Taken from the fragment's context when the lazy adapter is first built.
         */
        private val inflater = LayoutInflater.from(requireContext())
        /**
         * Kept so that full rebuilds can put the calls back at the front, and so that
         * position-based view types know how many leading rows the calls take.
         */
        private var activeCalls: List<BrickletData> = listOf()
        private var onItemClickedListener: ActiveCallHolderOnItemClickedListener? = null

        fun setActiveCallOnItemClickedListener(listener: ActiveCallHolderOnItemClickedListener) {
            this.onItemClickedListener = listener
        }

        override fun onCreateParentViewHolder(
            parentViewGroup: ViewGroup,
            viewType: Int
        ): ParentViewHolder<Parent<BuddyContact>, BuddyContact> {
            // viewType comes from getParentViewType. Anything other than the three special types
            // is a contact group row.
            return when (viewType) {
                TYPE_PARENT_BLANK -> {
                    val activeCallBinding = ListItemActiveCallBinding.inflate(
                        inflater,
                        parentViewGroup,
                        false
                    )
                    // The trailing lambda receives a contact id from the active-call row and opens
                    // that contact's card.
                    ActiveCallViewHolder(
                        activeCallBinding,
                        onItemClickedListener
                    ) { contactId ->
                        openContactCard(contactId)
                    }
                }
                TYPE_PARENT_CONTACT_ACTION -> {
                    val view = ComposeView(parentViewGroup.context)
                    view.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // These compose views are recycled by the RecyclerView, so each composition is
                    // disposed when its holder detaches or leaves the recycled pool, not when the
                    // fragment's view is destroyed.
                    view.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                    )
                    ContactActionViewHolder(view)
                }
                TYPE_PARENT_CONTACT_DIVIDER -> {
                    val view = ComposeView(parentViewGroup.context)
                    view.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    view.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                    )
                    ContactDividerViewHolder(view)
                }
                else -> {
                    val itemView = inflater.inflate(
                        R.layout.list_item_contacts_group,
                        parentViewGroup,
                        false
                    )
                    ContactGroupViewHolder(itemView)
                }
            }
        }

        override fun onBindParentViewHolder(
            parentViewHolder: ParentViewHolder<Parent<BuddyContact>, BuddyContact>,
            parentPosition: Int,
            parent: Parent<BuddyContact>
        ) {
            // Dispatches on the data class. Any parent that is not a group, action or divider is
            // cast to BrickletData and bound to an ActiveCallViewHolder, which matches the first
            // branch of getParentViewType.
            when (parent) {
                is GroupData -> {
                    (parentViewHolder as ContactGroupViewHolder).onBind(parent)
                }
                is ContactActionData -> {
                    (parentViewHolder as ContactActionViewHolder).onBind()
                }
                is ContactDividerData -> {
                    (parentViewHolder as ContactDividerViewHolder).onBind()
                }
                else -> {
                    (parentViewHolder as ActiveCallViewHolder).bind(
                        viewLifecycleOwner,
                        brickletsViewModel,
                        avatarViewModel,
                        parent as BrickletData
                    )
                }
            }
        }

        override fun onBindChildViewHolder(
            childViewHolder: ContactViewHolder,
            parentPosition: Int,
            childPosition: Int,
            child: BuddyContact
        ) {
            // The child's group is looked up by parent position. A position outside the list or a
            // parent that is not a group gives null, and ContactViewHolder then uses an empty
            // group id.
            childViewHolder.onBind(parentList.getOrNull(parentPosition) as? GroupData, child)
        }

        override fun onCreateChildViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ContactViewHolder {
            val itemBinding = ListItemContactsContactBinding.inflate(inflater, parent, false)
            // The fragment's view lifecycle owner lets LiveData expressions in each contact row
            // update while the view is alive.
            itemBinding.lifecycleOwner = this@ContactListFragment.viewLifecycleOwner
            return ContactViewHolder(itemBinding)
        }

        /**
         * Rebuilds the whole parent list from the current calls, the optional divider and action
         * rows, and the groups. For example, one call with the bricklet shown and three groups
         * gives [call, divider, action, g1, g2, g3], size 6. An empty result, with no calls, no
         * bricklet rows and no groups, keeps the shimmer running and hides the list.
         */
        fun updateGroupList(groups: List<GroupData>) {
            val groupsList = ArrayList<Parent<BuddyContact>>()
            groupsList.addAll(activeCalls)

            if (shouldShowBricklet) {
                if (activeCalls.isNotEmpty()) {
                    groupsList.add(ContactDividerData())
                }

                groupsList.add(ContactActionData())
            }

            groupsList.addAll(groups)
            setParentList(groupsList, true)

            if (groupsList.size > 0) {
                binding.shimmerLayout.stopShimmer()
            } else {
                binding.shimmerLayout.startShimmer()
            }
            binding.shimmerLayout.visibility =
                if (groupsList.size > 0) View.GONE else View.VISIBLE
            binding.contactList.visibility =
                if (groupsList.size > 0) View.VISIBLE else View.GONE
        }

        /**
         * If the call count is unchanged and above zero, only the first activeCalls.size parents
         * are replaced, and one range change is sent. For example, 2 calls before and after
         * rewrites positions 0 and 1. Any change in count, and a count of 0 before and after,
         * rebuilds everything from the view model's contact list, because the divider and every
         * group position can shift.
         */
        fun updateActiveCalls(brickletData: List<BrickletData>) {
            val oldSize = activeCalls.size
            activeCalls = brickletData

            if (brickletData.isNotEmpty()) {
                // Debug output of the first call's header text and join-button state.
                TeamsLogger.debug("ContactList", "KGG ${activeCalls[0].bricklet.headerText}")
                TeamsLogger.debug("ContactList", "KGG ${activeCalls[0].bricklet.joinButton.isEnabled}")
            }

            if (oldSize == activeCalls.size && oldSize > 0) {
                activeCalls.forEachIndexed { index, item ->
                    parentList[index] = item
                }

                notifyParentRangeChanged(0, activeCalls.size)
            } else {
                val groupsList = ArrayList<Parent<BuddyContact>>()
                groupsList.addAll(activeCalls)

                if (shouldShowBricklet) {
                    if (activeCalls.isNotEmpty()) {
                        groupsList.add(ContactDividerData())
                    }

                    groupsList.add(ContactActionData())
                }

                groupsList.addAll(contactsViewModel.getContactList())
                setParentList(groupsList, true)

                if (groupsList.size > 0) {
                    binding.shimmerLayout.stopShimmer()
                } else {
                    binding.shimmerLayout.startShimmer()
                }
                binding.shimmerLayout.visibility =
                    if (groupsList.size > 0) View.GONE else View.VISIBLE
                binding.contactList.visibility =
                    if (groupsList.size > 0) View.VISIBLE else View.GONE
            }
        }

        /**
         * Each group not already present is inserted before the first existing group that is not
         * Frequents and that compares greater than or equal to it under GroupData.compareTo. If
         * there is no such group, it is appended. Rows that are not groups and Frequents groups
         * are never chosen as the insertion point. Each insert is notified at its own position.
         */
        fun addGroup(result: List<GroupData>) {
            for (item in result) {
                if (!this.parentList.contains(item)) {
                    val position = this.parentList.indexOfFirst { it is GroupData && it.group.groupType != GroupType.Frequents && it.compareTo(item) >= 0 }
                    if (position != -1) {
                        this.parentList.add(position, item)
                        notifyParentInserted(position)
                    } else {
                        this.parentList.add(item)
                        notifyParentInserted(parentList.size - 1)
                    }
                }
            }
        }

        /**
         * The pair is (groupId, newName). The group is removed from its position, renamed, then
         * re-added through addGroup so it lands where the comparison now places it. The same
         * GroupData object is re-added, so its child list moves with it. An unknown id does
         * nothing.
         */
        fun renamedGroup(result: Pair<String, String>) {
            val pair = this.getGroupDataWithId(result.first)
            if (pair.second != null) {
                val group = pair.second?.group
                if (group != null) {
                    val groupData = pair.second
                    this.parentList.removeAt(pair.first)
                    this.notifyParentRemoved(pair.first)
                    group.displayName = result.second ?: ""
                    groupData?.let { this.addGroup(mutableListOf(it)) }
                }
            }
        }

        /**
         * For each id, removes the first group with that groupId and stops scanning at once.
         * Stopping right after removeAt also keeps the loop off indices that have just shifted.
         * Ids that match nothing are ignored.
         */
        fun removeGroup(result: List<String>) {
            for (id in result) {
                for ((index, item) in parentList.withIndex()) {
                    val groupId = if (item is GroupData) item.group.groupId else null
                    if (TextUtils.equals(groupId, id)) {
                        this.parentList.removeAt(index)
                        this.notifyParentRemoved(index)
                        break
                    }
                }
            }
        }

        /**
         * Returns the parent position and group for an id. It returns (-1, null) when the id is
         * empty or no group matches. Callers use the position as the parent index for child
         * notifications.
         */
        private fun getGroupDataWithId(groupId: String): Pair<Int, GroupData?> {
            if (groupId.isNotEmpty()) {
                for ((index, item) in this.parentList.withIndex()) {
                    val id = if (item is GroupData) {
                        item.group.groupId
                    } else {
                        null
                    }
                    if (TextUtils.equals(groupId, id)) {
                        return Pair(index, item as? GroupData?)
                    }
                }
            }

            return Pair(-1, null)
        }

        /**
         * If the name differs, the old entry is removed and the incoming contactData object is
         * inserted at its new sorted index, so all its fields, presence included, replace the
         * stored ones. Otherwise only a change in the presence-blocked flag is copied. Example:
         * [Ann, Bob, Dan] with Bob renamed to Eve removes index 1 and inserts at index 2,
         * notifying a move from 1 to 2.
         */
        fun changeContact(groupId: String, contactData: BuddyContact) {
            with(getGroupDataWithId(groupId)) {
                second?.let { groupData ->
                    val childList = groupData.childList
                    if (childList != null) {
                        val contactIndex = childList.indexOfFirst { item -> item.contactId == contactData.contactId }
                        if (contactIndex >= 0) {
                            val targetContact = childList[contactIndex]

                            if (targetContact.displayName != contactData.displayName) {
                                targetContact.displayName = contactData.displayName
                                notifyChildChanged(first, contactIndex)

                                groupData.childList.removeAt(contactIndex)
                                val newIndex =
                                    addContactToListWithSort(contactData, childList)
                                notifyChildMoved(first, contactIndex, newIndex)
                            } else if (targetContact.isPresenceBlocked != contactData.isPresenceBlocked) {
                                targetContact.isPresenceBlocked = contactData.isPresenceBlocked
                                notifyChildChanged(first, contactIndex)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Removes the first child matching each id. Whenever the group becomes empty, an
         * isEmptyPlaceholder contact is put at index 0. ContactViewHolder shows that entry as the
         * empty-group text, and addContacts removes it again.
         */
        fun removeContacts(result: RemoveContactResult) {
            with(getGroupDataWithId(result.groupId)) {
                second?.let { groupData ->
                    for (id in result.contacts) {
                        for ((index, item) in groupData.childList.withIndex()) {
                            if (TextUtils.equals(id, item.contactId)) {
                                groupData.childList.removeAt(index)
                                notifyChildRemoved(first, index)
                                break
                            }
                        }
                        if (groupData.childList.isEmpty()) {
                            groupData.childList.add(BuddyContact().apply {
                                isEmptyPlaceholder = true
                            })
                            notifyChildInserted(first, 0)
                        }
                    }
                }
            }
        }

        /**
         * When groupData.isEmpty() reports true and contacts arrive, child 0 is removed first.
         * That is the slot removeContacts fills with the placeholder. Each contact not already
         * contained is then inserted in name order and notified at its index.
         */
        fun addContacts(result: AddContactResult) {
            with(getGroupDataWithId(result.groupId)) {
                second?.let { groupData ->
                    val contactList = groupData.childList
                    if (groupData.isEmpty() && result.contacts.size > 0) {
                        contactList.removeAt(0)
                        notifyChildRemoved(first, 0)
                    }
                    for (contact in result.contacts) {
                        if (!contactList.contains(contact)) {
                            val index =
                                addContactToListWithSort(contact, contactList)
                            notifyChildInserted(first, index)
                        }
                    }
                }
            }
        }

        /**
         * Inserts before the first item whose displayName is greater than or equal to the new one,
         * ignoring case, or at the end if none is, and returns that index. Example: [adam, Carl]
         * plus "bea": adam is smaller and Carl is greater, so the index is 1. An equal name goes
         * before the existing entry.
         */
        private fun addContactToListWithSort(
            contactData: BuddyContact,
            items: MutableList<BuddyContact>
        ): Int {
            var index =
                items.indexOfFirst { it.displayName.compareTo(contactData.displayName, true) >= 0 }
            if (index == -1) {
                index = items.size
            }
            items.add(index, contactData)
            return index
        }

        /**
         * Rows the base adapter reports as parents are pinned, except the leading active-call
         * rows. For example, with 2 calls, positions 0 and 1 are never sticky even though they are
         * parents.
         */
        override fun isStickyHeader(position: Int): Boolean {
            return if (activeCalls.isNotEmpty()) {
                position >= activeCalls.size && isParentViewTypeByPosition(position)
            } else {
                isParentViewTypeByPosition(position)
            }
        }

        /**
         * The contact-action row is always marked as sticky.
         */
        override fun isStickyHeaderAlways(position: Int): Boolean {
            return getParentViewType(position) == TYPE_PARENT_CONTACT_ACTION
        }

        /**
         * Maps positions onto the layout built by updateGroupList. With 2 calls and the bricklet
         * shown: 0-1 are blank, 2 is the divider, 3 is the action row, and 4 onwards use the base
         * type. With no calls and the bricklet shown, 0 is the action row. With the bricklet
         * hidden, only the calls get a special type.
         */
        override fun getParentViewType(position: Int): Int {
            return when {
                position < activeCalls.size -> TYPE_PARENT_BLANK
                shouldShowBricklet ->
                    when {
                        activeCalls.isNotEmpty() ->
                            when {
                                position == activeCalls.size -> TYPE_PARENT_CONTACT_DIVIDER
                                position == activeCalls.size + 1 -> TYPE_PARENT_CONTACT_ACTION
                                else -> super.getParentViewType(position)
                            }
                        position == activeCalls.size -> TYPE_PARENT_CONTACT_ACTION
                        else -> super.getParentViewType(position)
                    }
                else -> super.getParentViewType(position)
            }
        }

        /**
         * Adds the three extra types to the parent types, so that the base adapter sends them
         * through the parent create and bind callbacks.
         */
        override fun isParentViewType(viewType: Int): Boolean {
            return (
                viewType == TYPE_PARENT_BLANK ||
                    viewType == TYPE_PARENT_CONTACT_ACTION ||
                    viewType == TYPE_PARENT_CONTACT_DIVIDER ||
                    super.isParentViewType(viewType)
                )
        }
    }

    /**
     * Header row for one contact group, with its name, an expand arrow and a more-actions button.
     */
    inner class ContactGroupViewHolder(itemView: View) :
        ParentViewHolder<Parent<BuddyContact>, BuddyContact>(itemView) {
        private val displayName = itemView.findViewById<TextView>(R.id.displayName)
        private val arrow = itemView.findViewById<ImageView>(R.id.arrow)
        private val action = itemView.findViewById<View>(R.id.action)

        fun onBind(group: GroupData) {
            displayName.text = group.group.displayName
            // The more-actions button and the long-press menu exist only for Normal groups. For
            // any other type, the long press is still consumed but does nothing.
            action.visibility =
                if (group.group.groupType == GroupType.Normal) View.VISIBLE else View.GONE
            itemView.setOnLongClickListener {
                if (group.group.groupType == GroupType.Normal) {
                    val menu: GroupContextMenu =
                        contactsViewModel.getGroupContextMenu(UUID.fromString(group.group.groupId))
                    val builder = BottomActionSheetDialog.Builder(itemView.context)
                    // Only the remove and rename entries are added to the sheet. The
                    // LastGroupContextMenuItemType entry adds nothing.
                    menu.items.forEach { item ->
                        when (item.itemType) {
                            GroupContextMenuItemType.RemoveGroup, GroupContextMenuItemType.RenameGroup ->
                                builder.addItem(item.text, null, null, item)
                            GroupContextMenuItemType.LastGroupContextMenuItemType -> {}
                        }
                    }
                    builder.setOnItemClickListener { _: Int, payload: Any ->
                        handleGroupContextMenuItemClick(
                            group,
                            payload as GroupContextMenuItem
                        )
                    }
                    builder.show()
                }
                true
            }

            // The more-actions button triggers the same long-press handler, so both open the same
            // menu.
            action.setOnClickListener {
                itemView.performLongClick()
            }
            // Arrow rotation and content description are set from isExpanded at bind time. onClick
            // causes a rebind after each toggle.
            arrow.rotation = (if (isExpanded) ROTATED_POSITION else INITIAL_POSITION)
            setItemContentDescription()
        }

        private fun setItemContentDescription() {
            // The expanded state chooses between the expand and collapse accessibility strings,
            // each formatted with the shown group name.
            itemView.contentDescription =
                resources.getString(
                    if (isExpanded) {
                        R.string.accessibility_group_item_expand
                    } else {
                        R.string.accessibility_group_item_collapse
                    },
                    displayName.text.toString()
                )
            action.contentDescription =
                "${context?.resources?.getString(R.string.accessibility_more_info)} " +
                displayName.text
        }

        /**
         * When the item requires it, the view model removal runs only after the user confirms in
         * the dialog. Otherwise it runs at once.
         */
        private fun removeGroup(group: GroupData, menuItem: GroupContextMenuItem) {
            if (menuItem.isConfirmationRequired) {
                val messageAlert = menuItem.confirmationAlert
                this@ContactListFragment.handleConfirmationDialogAction(messageAlert) {
                    contactsViewModel.removeGroup(group.group.groupId)
                }
            } else {
                contactsViewModel.removeGroup(group.group.groupId)
            }
        }

        override fun onClick(v: View) {
            // After the base class handles the click, notifying this parent makes onBind run
            // again, so the arrow and description follow the new isExpanded.
            super.onClick(v)
            contactListAdapter.notifyParentChanged(getParentAdapterPosition())
        }

        private fun handleGroupContextMenuItemClick(
            group: GroupData,
            groupMenuItem: GroupContextMenuItem
        ) {
            when (groupMenuItem.itemType) {
                GroupContextMenuItemType.RemoveGroup -> {
                    this.removeGroup(group, groupMenuItem)
                }
                GroupContextMenuItemType.RenameGroup -> {
                    // Opens the edit dialog in this fragment's childFragmentManager with the
                    // group's id and current name.
                    AddEditGroupFragment
                        .showEditDialog(
                            this@ContactListFragment.childFragmentManager,
                            group.group.groupId,
                            group.group.displayName
                        )
                }
                GroupContextMenuItemType.LastGroupContextMenuItemType -> {}
            }
        }
    }

    /**
     * Row for one contact or for the empty-group placeholder. parentData is replaced on every bind
     * and supplies the group id for menu actions.
     */
    inner class ContactViewHolder(private val binding: ListItemContactsContactBinding) :
        ChildViewHolder<BuddyContact>(binding.root) {

        private var parentData: GroupData? = null

        init {
            // Taps are ignored on placeholders and on contacts whose id is not a valid UUID.
            itemView.setOnClickListener {
                val buddy = binding.contact!!
                if (!buddy.isEmptyPlaceholder) {
                    if (isValidUuid(buddy.contactId)) {
                        openContactCard(buddy.contactId)
                    }
                }
            }

            // Builds a sheet titled with the contact's name from the allowed menu items. If none
            // pass the filter, nothing opens, but the long press is still consumed.
            itemView.setOnLongClickListener {
                val buddy = binding.contact!!
                if (!buddy.isEmptyPlaceholder) {
                    val menu =
                        contactsViewModel.getContactContextMenu(buddy.contactId, parentData?.group?.groupId ?: "")
                    val allowedItems = menu.items.filter { isContactContextMenuItemAllowed(it.itemType) }
                    if (allowedItems.isNotEmpty()) {
                        val builder = BottomActionSheetDialog.Builder(itemView.context)
                            .setTitle(buddy.displayName)
                        allowedItems.forEach { item ->
                            builder.addItem(item.text, null, null, item)
                        }
                        builder.setOnItemClickListener { _: Int, payload: Any ->
                            handleContactContextMenuItemClick(
                                buddy,
                                payload as ContactContextMenuItem
                            )
                        }
                        builder.show()
                    }
                }
                true
            }
        }

        /**
         * Real contacts get their avatar and presence from AvatarViewModel. Placeholders only get
         * the empty-group text, which differs for the Frequents group.
         */
        fun onBind(parent: GroupData?, contact: BuddyContact) {
            binding.contact = contact
            parentData = parent
            if (!contact.isEmptyPlaceholder) {
                binding.avatar = avatarViewModel.getContactAvatar(contact.contactId, ImageSize.Small)
                binding.presenceState = avatarViewModel.getPresenceState(contact.contactId)
            } else {
                binding.emptyContacts.setText(
                    if (parent?.group?.groupType == GroupType.Frequents) {
                        R.string.no_contacts_in_top_group
                    } else {
                        R.string.no_contacts_in_common_group
                    }
                )
            }
        }

        private fun handleContactContextMenuItemClick(
            contact: BuddyContact,
            menuItem: ContactContextMenuItem
        ) {
            // Only the five allowed types trigger an action. The remaining types do nothing here,
            // and the allow-list keeps them off the sheet anyway.
            when (menuItem.itemType) {
                ContactContextMenuItemType.RemoveContact -> {
                    this.handleRemoveContact(
                        contact,
                        parentData?.group?.groupId ?: "",
                        menuItem
                    )
                }
                ContactContextMenuItemType.CopyToGroup -> {
                    this.handleCopyContactToGroup(contact)
                }
                ContactContextMenuItemType.MoveToGroup -> {
                    this.handleMoveContactToGroup(contact)
                }
                ContactContextMenuItemType.HidePresence -> {
                    this.handleBlockPresence(contact, menuItem)
                }
                ContactContextMenuItemType.ShowPresence -> {
                    this.handleShowPresence(contact, menuItem)
                }
                ContactContextMenuItemType.EditContact,
                ContactContextMenuItemType.ViewProfile,
                ContactContextMenuItemType.NotifyWhenAvailable,
                ContactContextMenuItemType.DontNotifyWhenAvailable,
                ContactContextMenuItemType.LastContactContextMenuItemType -> { }
            }
        }

        /**
         * When the item requires confirmation, the view model call runs only from the dialog's
         * positive button. handleShowPresence and handleRemoveContact follow the same pattern.
         */
        private fun handleBlockPresence(contact: BuddyContact, menuItem: ContactContextMenuItem) {
            if (menuItem.isConfirmationRequired) {
                val messageAlert = menuItem.confirmationAlert
                this@ContactListFragment.handleConfirmationDialogAction(messageAlert) {
                    contactsViewModel.blockPresence(contact)
                }
            } else {
                contactsViewModel.blockPresence(contact)
            }
        }

        private fun handleShowPresence(contact: BuddyContact, menuItem: ContactContextMenuItem) {
            if (menuItem.isConfirmationRequired) {
                val messageAlert = menuItem.confirmationAlert
                this@ContactListFragment.handleConfirmationDialogAction(messageAlert) {
                    contactsViewModel.unBlockPresence(contact)
                }
            } else {
                contactsViewModel.unBlockPresence(contact)
            }
        }

        /**
         * groupId comes from the bound parent and is empty when the row has no group.
         */
        private fun handleRemoveContact(contact: BuddyContact, groupId: String, menuItem: ContactContextMenuItem) {
            if (menuItem.isConfirmationRequired) {
                val messageAlert = menuItem.confirmationAlert
                this@ContactListFragment.handleConfirmationDialogAction(messageAlert) {
                    contactsViewModel.removeContact(contact, groupId)
                }
            } else {
                contactsViewModel.removeContact(contact, groupId)
            }
        }

        /**
         * Copy passes an empty source group id, while move passes the current group id, which may
         * be null. Both start AssignGroupActivity with a title resource that tells the two apart.
         */
        private fun handleCopyContactToGroup(contact: BuddyContact) {
            startActivity(
                AssignGroupActivity.getStartForResultIntent(
                    this@ContactListFragment,
                    contact.contactId,
                    contact.displayName,
                    "",
                    R.string.copy_to_group
                )
            )
        }

        private fun handleMoveContactToGroup(contact: BuddyContact) {
            startActivity(
                AssignGroupActivity.getStartForResultIntent(
                    this@ContactListFragment,
                    contact.contactId,
                    contact.displayName,
                    parentData?.group?.groupId,
                    R.string.move_to_group
                )
            )
        }
    }

    /**
     * Divider row between the active calls and the contact-action row. Its content is replaced on
     * every bind through createDividerView.
     */
    inner class ContactDividerViewHolder(val composeView: ComposeView) :
        ParentViewHolder<Parent<BuddyContact>, BuddyContact>(composeView) {

        fun onBind() {
            createDividerView(composeView)
        }
    }

    /**
     * Contact-action row placed inside the list when the bricklet is shown. Its content comes from
     * createContactActionView on every bind.
     */
    inner class ContactActionViewHolder(val composeView: ComposeView) :
        ParentViewHolder<Parent<BuddyContact>, BuddyContact>(composeView) {

        fun onBind() {
            createContactActionView(composeView)
        }
    }
}
