/*
 * Runs the create-space screen, hosted either as a dialog or as a navigation destination, where
 * the user enters a title, picks members, optionally makes the space public, and then either
 * creates the space or moves on to a classification step. Member choices live in
 * SelectedPeopleViewModel: its selectedPeople LiveData feeds SpaceMemberAdapter, whose row 0 is
 * always a placeholder header that opens the add-people flow. Swiping a member row removes that
 * person through the same view model. updateTitle stores the title on CreateSpaceViewModel and
 * drives isTitleSet, which enables the positive button. That button runs createSpaceOnClick, which
 * either creates the space and waits for ConversationInfoViewModel to report a conversation id
 * before navigating, or passes everything to the classification screen.
 */
package com.daltadex.teams.ui.spaces

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentCreateSpaceBinding
import com.daltadex.teams.databinding.ListItemAddSpaceMemberBinding
import com.daltadex.teams.databinding.ListItemAddSpaceMemberHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.people.AddPeopleFragment
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Extends DialogableFragment, so the same screen can be shown as a dialog (showsDialog,
 * isShowAsDialog) or inline, and several branches below depend on that choice or on device size.
 */
class CreateSpaceFragment : DialogableFragment() {

    /**
     * Set in onCreateView before initUI and subscribeUi run, since both read it; lateinit throws
     * if it is read earlier.
     */
    private lateinit var binding: FragmentCreateSpaceBinding

    /**
     * Navigation arguments read here: create-space type, public-toggle default, team id, and
     * optional forward-message and forward-recording items.
     */
    private val args: CreateSpaceFragmentArgs by navArgs()

    /**
     * Activity-scoped through Koin, so the same instance is shared with other fragments of the
     * activity; the add-people result callback is registered on it in
     * createAddPeopleOnClickListener.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    internal val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Fragment-scoped holder of the chosen members; selectedPeople drives the list, and
     * selectedPeopleList is read when building requests.
     */
    private val selectedPeopleViewModel: SelectedPeopleViewModel by viewModel()
    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    /**
     * Activity-scoped; setting its conversation id is how a new space is opened when no message is
     * being forwarded.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()

    /**
     * Created with the fragment rather than the view, so it outlives view recreation; for the same
     * reason the touch helper below is detached in onDestroyView.
     */
    private val spaceMemberAdapter = SpaceMemberAdapter()

    private val itemSwipedCallback = ItemSwipedCallback(spaceMemberAdapter)
    private val itemTouchHelper = ItemTouchHelper(itemSwipedCallback)

    /**
     * Swipe-only flags: no drag directions, and swipe toward START or END. Member rows get these;
     * the header row gets the zero flags below, so it cannot be swiped.
     */
    private val allowedSwipeMovements =
        ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.START.or(ItemTouchHelper.END))
    private val disabledSwipeMovement = ItemTouchHelper.Callback.makeMovementFlags(0, 0)

    /**
     * Drives the loading overlay; written only through postValue, so updates reach observers
     * asynchronously on the main thread.
     */
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * Whether the trimmed title is non-blank. It starts null, which both button setups treat as
     * false, so the positive action stays disabled until updateTitle posts true.
     */
    private val isTitleSet = MutableLiveData<Boolean>()

    companion object {
        const val TAG = "CreateSpaceFragment"
        const val DIALOG_TAG = "CREATE_SPACE_DIALOG_FRAGMENT"
        // View types returned by getItemViewType: position 0 is always the header, and every other
        // position is a member.
        const val VIEW_TYPE_MEMBER_HEADER = 0
        const val VIEW_TYPE_MEMBER_ITEM = 1

        // Builds an instance meant to be hosted as a dialog, storing the flag in its arguments
        // Bundle under the key showFragmentAsDialog.
        fun newDialogInstance(showFragmentAsDialog: Boolean = true): CreateSpaceFragment {
            val fragment = CreateSpaceFragment()
            val args = Bundle()
            args.putBoolean("showFragmentAsDialog", showFragmentAsDialog)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner lets LiveData used by the layout's binding expressions stop
        // updating with the view.
        binding = FragmentCreateSpaceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The title lookup and navigation listener below use viewWithTeamsToolbar and
        // toolbarBinding, so they come after this call, which builds the toolbar through
        // buildToolbar.
        injectToolbar(inflater, binding.root)
        viewWithTeamsToolbar.findViewById<TextView>(R.id.commonToolbarTitle)
            ?.let { textView ->
                textView.text = getString(R.string.create_space_toolbar_label)
            }

        // initUI uses toolbarBinding when setButtons looks up the toolbar's Compose button, so it
        // runs after injectToolbar.
        initUI()
        subscribeUi()

        // Seeds the list with only the empty-id placeholder, which position 0 renders as the
        // header. This way the add-people entry shows before selectedPeople first emits, and the
        // observer later resubmits the list with the same placeholder first.
        spaceMemberAdapter.submitList(
            mutableListOf<Person>().apply {
                add(Person(""))
            }
        )

        // Toolbar navigation pops this destination, the same as the back callback.
        val listener = View.OnClickListener {
            findNavController().popBackStack()
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(listener)
        toolbarBinding.toolbar.navigationContentDescription = getString(R.string.close)

        // Returns the toolbar wrapper rather than binding.root, so the view passed to
        // onViewCreated is that wrapper.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with the view lifecycle owner. The same callback is removed in onPause and
        // added again in onResume, so it handles back only while the fragment is resumed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Only when accessibility is enabled: the screen title is announced, the content is
        // traversed before the app bar, and the app bar is made important for accessibility.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            AccessibilityUtil.announceForAccessibilityCompat(binding.root, R.string.create_space_toolbar_label)
            binding.root.setAccessibilityTraversalBefore(toolbarBinding.appbar.id)
            toolbarBinding.appbar.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Enabled from creation; it pops this destination instead of letting back reach the activity's
     * default handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // The helper is a fragment field, so it is detached here to drop its reference to the
        // destroyed RecyclerView; initUI attaches it to the new one.
        itemTouchHelper.attachToRecyclerView(null)
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-adds the callback that onPause removed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // As a dialog, the window gets the dual-pane dialog width dimension and a fixed height of
        // 560dp converted to pixels. Assigning window.attributes back is what applies the changed
        // values.
        if (showsDialog) {
            dialog?.window?.let { window ->
                window.attributes?.apply {
                    width = resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                    height = UIUtils.dpToPx(resources, 560f)
                    window.attributes = this
                }
            }
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        // In the dialog branch, withShowNavigationIcon receives !isShowAsDialog, which is false
        // there, so the dialog toolbar has no navigation icon and gets 24dp start padding.
        // Otherwise a cancel icon serves as the up button.
        return if (isShowAsDialog) {
            this.getToolbarBuilder()
                .withChildLayout(R.layout.toolbar_common)
                .withShowNavigationIcon(!isShowAsDialog)
                .withPaddingStart(UIUtils.dpToPx(resources, 24f))
                .withElevation(toolbarElevation)
                .build()
        } else {
            this.getToolbarBuilder()
                .withChildLayout(R.layout.toolbar_common)
                .withNavigateUpIcon(com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24)
                .withElevation(toolbarElevation)
                .build()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: removing the callback here stops it from intercepting back while
        // the fragment is paused.
        onBackPressedCallback.remove()
    }

    @Suppress("LongMethod")
    private fun initUI() {
        // When a recording is forwarded, its container id is passed as well; otherwise only the
        // type is used. The result decides the button label and action in setButtons.
        val createSpaceInfo = args.forwardRecordingContainerItem?.let { forwardRecordingItem ->
            createSpaceViewModel.getCreateSpaceInfo(args.createSpaceType, forwardRecordingItem.recordingContainerId.toString())
        } ?: run {
            createSpaceViewModel.getCreateSpaceInfo(args.createSpaceType)
        }

        // The toggle's starting state comes from the arguments, and the accessibility description
        // is set to match before any click.
        binding.publicSpaceToggle.isChecked = args.publicSpacesToggle

        if (binding.publicSpaceToggle.isChecked) {
            updateContentDescriptionPublicSpace(
                getString(
                    com.daltadex.teams.wrapper.R.string.LS_SwitchOn
                )
            )
        } else {
            updateContentDescriptionPublicSpace(
                getString(
                    com.daltadex.teams.wrapper.R.string.LS_SwitchOff
                )
            )
        }
        val cobrandingColorsHelper =
            CobrandingColorsHelper(
                requireContext(),
                this.getKoinScope().get(),
                mobileSettingsViewModel
            )

        binding.publicSpaceToggle.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
        binding.publicSpaceToggle.trackTintList = cobrandingColorsHelper.switchTrackColorStates

        // The whole row acts as the switch: each click flips the state and rewrites the
        // description. Only turning it on launches showPublicSpaceAlert in lifecycleScope; turning
        // it off shows no prompt.
        binding.publicSpaceLayout.setOnClickListener {
            if (!binding.publicSpaceToggle.isChecked) {
                binding.publicSpaceToggle.isChecked = true
                updateContentDescriptionPublicSpace(
                    getString(
                        com.daltadex.teams.wrapper.R.string.LS_SwitchOn
                    )
                )
                lifecycleScope.launch {
                    showPublicSpaceAlert(createSpaceInfo, binding)
                }
            } else {
                binding.publicSpaceToggle.isChecked = false
                updateContentDescriptionPublicSpace(
                    getString(
                        com.daltadex.teams.wrapper.R.string.LS_SwitchOff
                    )
                )
            }
        }

        // setButtons captures createSpaceInfo in the positive-button handlers, so the
        // create-versus-next choice is fixed for the life of this view.
        setButtons(createSpaceInfo)

        binding.createSpaceInputName.apply {
            // The composition is disposed when the view lifecycle is destroyed rather than on
            // detach, as with the other ComposeViews here.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // CreateSpaceFragmentContent receives this fragment and returns a composable,
                    // which is invoked immediately.
                    CreateSpaceFragmentContent(this@CreateSpaceFragment)()
                }
            }
        }

        binding.list.adapter = spaceMemberAdapter
        // Attaching enables swipe-to-remove; ItemSwipedCallback.getMovementFlags decides which
        // rows may be swiped.
        itemTouchHelper.attachToRecyclerView(binding.list)

        // The 5dp elevation draws the loading overlay over sibling views with lower elevation.
        binding.loading.elevation = UIUtils.dpToPx(resources, 5f).toFloat()

        binding.headerItemDescription.text =
            getString(R.string.start_group_conversation_recording_header_description)

        // The public-space controls are hidden entirely when the view model reports the feature as
        // off.
        binding.publicSpaceGroup.visibility = if (createSpaceViewModel.isPublicSpacesEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun subscribeUi() {
        // Each emission rebuilds the whole list with the header placeholder first, and an empty
        // selection yields only the header. For example, two selected people give three rows: the
        // header at 0 and members at 1 and 2.
        selectedPeopleViewModel.selectedPeople.observe(viewLifecycleOwner) { selectedPeople ->
            val shouldShowList = selectedPeople.isNotEmpty()

            spaceMemberAdapter.submitList(
                mutableListOf<Person>().apply {
                    add(Person(""))
                    if (shouldShowList) {
                        addAll(selectedPeople)
                    }
                }
            )
        }

        // Visibility follows the last value posted by showLoading.
        isLoading.observe(viewLifecycleOwner) { currentState ->
            binding.loading.visibility = if (currentState) View.VISIBLE else View.GONE
        }

        // Each failure event carries a title and description shown in an alert; the loading
        // overlay stays visible until that alert's OK posts false.
        createSpaceViewModel.spaceCreationFailureLiveData.observe(
            viewLifecycleOwner
        ) {
            showCreateSpaceFailureDialog(
                it.title,
                it.description
            )
        }
    }

    /**
     * Opens the add people screen with the already selected people preselected.
     */
    private fun createAddPeopleOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Entries with an empty id are skipped, and converting to a HashSet drops duplicate
            // ids.
            val preselectedPeopleIds = mutableListOf<String>().apply {
                selectedPeopleViewModel.selectedPeopleList.forEach {
                    if (it.id.isNotEmpty())
                        add(it.id)
                }
            }
            // The callback receives active and guest lists from the add-people flow and adds their
            // concatenation to the selection. The list then refreshes through the selectedPeople
            // observer.
            addPeopleViewModel.setUp(preselectedPeopleIds.toHashSet()) { activePeopleDateList, guestPeopleDataList ->
                val allPeople = activePeopleDateList + guestPeopleDataList
                selectedPeopleViewModel.addPeople(allPeople)
            }
            // Larger screens show add-people as a dialog over the activity. Compact screens
            // navigate instead, passing the recording item and using the public toggle as the
            // searchOrganizationPeople flag.
            if (OSUtils.isMediumOrExpandedDevice(context)) {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    AddPeopleFragment.newDialogInstance().show(fragmentManager, "AddPeopleFragment")
                }
            } else {
                val action = CreateSpaceFragmentDirections.actionCreateSpaceFragmentToAddPeopleFragment()
                action.forwardRecordingContainerItem = args.forwardRecordingContainerItem
                action.searchOrganizationPeople = binding.publicSpaceToggle.isChecked
                findNavController().navigateOrCatch(context, action)
            }
        }
    }

    /**
     * Builds the request from the trimmed title and the selection: Active people contribute their
     * id, and everyone else their email. For example, members Active(id a) and Guest(email g) give
     * peopleIds [a] and peopleEmails [g].
     */
    private fun createGroupSpace() {
        val title = formatTitleString(createSpaceViewModel.spaceTitle)
        val activeMemberIds = mutableListOf<UUID>()
        val guestMemberEmails = mutableListOf<String>()
        for (person in selectedPeopleViewModel.selectedPeopleList) {
            if (person.type == Person.Type.Active) {
                // Parsing to UUID here and printing it back below sends each id in UUID.toString
                // form.
                activeMemberIds.add(person.id.toUuid())
            } else {
                guestMemberEmails.add(person.email)
            }
        }

        // Within this class, only the failure dialog's OK posts false to hide the overlay again.
        showLoading(true)
        // Public visibility is sent only on the plain path; the recording path sends the recording
        // container id instead.
        var spaceId =
            if (args.forwardRecordingContainerItem == null) {
                createSpaceViewModel.createSpace(
                    title = title,
                    peopleIds = arrayListOf(*activeMemberIds.map { it.toString() }.toTypedArray()),
                    peopleEmails = ArrayList(guestMemberEmails),
                    isPublic = binding.publicSpaceToggle.isChecked
                )
            } else {
                createSpaceViewModel.createSpaceAndForwardRecording(
                    title = title,
                    peopleIds = arrayListOf(*activeMemberIds.map { it.toString() }.toTypedArray()),
                    peopleEmails = ArrayList(guestMemberEmails),
                    containerId = args.forwardRecordingContainerItem!!.recordingContainerId.toString()
                )
            }
        // The returned string is parsed once and the UUID is reused for logging, the validity
        // check and the conversation lookup.
        val newSpaceId = UUID.fromString(spaceId)
        TeamsLogger.info(TAG, "Created Space with ID $newSpaceId")

        // The returned id may not be valid; in that case navigate to home.
        if (newSpaceId.isInvalidUuid()) {
            navigateToHome()
            return
        }

        // The observer is registered before setConversationId so it sees the emission for the new
        // id. It navigates only when the reported conversation id is valid and differs from the
        // returned id: with a returned id A, info for A is ignored and info for B opens B.
        conversationInfoViewModel.conversationInfo.apply {
            observe(viewLifecycleOwner) { info ->
                val conversationId = info.conversationId
                if (conversationId.isValidUuid() && newSpaceId != conversationId) {
                    TeamsLogger.debug(TAG, "Conversation ID changed from '$newSpaceId' to '$conversationId'")
                    navigateToSpace(info.conversationId)
                }
            }
        }
        // Requests conversation info for the new space, typed as a conversation entity; the
        // observer above reacts to the result.
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = newSpaceId
            type = RenderedEntityType.Conversation
        })
    }

    private fun showLoading(showLoading: Boolean) {
        // postValue allows calls from any thread, and several quick calls may collapse into the
        // last value.
        isLoading.postValue(showLoading)
    }

    private fun isValidTitle(spaceTile: String): Boolean {
        // Blank means empty or only whitespace, so a title of three spaces is invalid.
        return spaceTile.isNotBlank()
    }

    private fun formatTitleString(spaceTitle: String): String {
        // Only leading and trailing whitespace is removed: '  Team A  ' becomes 'Team A'.
        return spaceTitle.trim()
    }

    @Suppress("KotlinConstantConditions")
    private fun isTitleSet(): Boolean {
        // Treats a value that was never set as false.
        return isTitleSet.value ?: false
    }

    /**
     * Reads the forward item before closing this screen, then closes it (dismiss as a dialog, pop
     * otherwise). It then either opens the message screen for the new conversation with that item
     * through TeamsActivity, or passes the id to the dual-pane view model. If the activity is not
     * a TeamsActivity, the as? cast yields null and nothing is opened.
     */
    private fun navigateToSpace(spaceId: UUID) {
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        TeamsLogger.debug(TAG, "Navigating to Space with ID $spaceId")

        val forwardMessageItem = getForwardMessageItem()

        if (showsDialog) {
            this.dismiss()
        } else {
            findNavController().popBackStack()
        }

        if (forwardMessageItem != null) {
            (activity as? TeamsActivity)?.openMessageFragment(
                conversationId = spaceId,
                forwardMessageItem = forwardMessageItem
            )
        } else {
            dualPaneViewModel.updateConversationId(spaceId)
        }
    }

    /**
     * Unlike navigateToSpace, navigation to the space list runs in both modes; in dialog mode it
     * follows dismiss.
     */
    private fun navigateToHome() {
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        if (showsDialog) {
            this.dismiss()
        }

        findNavController().navigateOrCatch(
            context,
            CreateSpaceFragmentDirections.actionCreateSpaceFragmentToSpaceListFragment()
        )
    }

    /**
     * Collects the same title and member split as createGroupSpace, but passes active ids as plain
     * strings without UUID parsing. It passes them to the classification screen together with the
     * forward items, team id and create type, instead of creating the space here.
     */
    private fun navigateToChooseClassificationLevel() {
        activity?.let {
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        val title = formatTitleString(createSpaceViewModel.spaceTitle)
        val activeMemberIds = mutableListOf<String>()
        val guestMemberEmails = mutableListOf<String>()
        for (person in selectedPeopleViewModel.selectedPeopleList) {
            if (person.type == Person.Type.Active) {
                activeMemberIds.add(person.id)
            } else {
                guestMemberEmails.add(person.email)
            }
        }

        TeamsLogger.debug(
            TAG,
            "Navigating to Choose Classification Level screen"
        )

        val action = CreateSpaceFragmentDirections.actionCreateSpaceFragmentToChooseSpaceClassificationFragment()
        action.setIsSpaceFlow(true)
        action.peopleEmails = guestMemberEmails.toTypedArray()
        action.peopleIds = activeMemberIds.toTypedArray()
        action.spaceTitle = title
        action.forwardMessageItem = getForwardMessageItem()
        action.teamId = getTeamId()
        action.createSpaceType = args.createSpaceType
        action.forwardRecordingContainerItem = args.forwardRecordingContainerItem
        findNavController().navigateOrCatch(context, action)
    }

    private fun showCreateSpaceFailureDialog(title: String?, description: String?) {
        // The dialog's OK only posts false to isLoading; the screen and its inputs are left as
        // they are.
        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { _, _ ->
                showLoading(false)
            }
            .create()
        dialog.show()
    }

    private fun getForwardMessageItem(): ForwardMessageItem? {
        return args.forwardMessageItem
    }

    private fun getTeamId(): String? {
        return args.teamId
    }

    /**
     * The label is Next when classification comes next and the create label otherwise;
     * createSpaceOnClick repeats the same choice.
     */
    private fun setButtons(createSpaceInfo: CreateSpaceInfo) {
        val buttonText = getString(
            if (createSpaceInfo.showClassifications) {
                R.string.next
            } else {
                R.string.create_space_button_label
            }
        )

        // Medium or expanded screens get Cancel and positive buttons at the bottom; compact
        // screens get only the positive button, placed in the toolbar.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            // setup bottom navigation buttons
            binding.bottomDialogNavigation.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    // observeAsState recomposes the buttons whenever isTitleSet changes, and a
                    // null value before any title is entered disables the positive button.
                    val isTitleSetState = isTitleSet.observeAsState()
                    WebexTeamsTheme(themeType = toolkitThemeType) {
                        BottomDialogNavigation(
                            paddingStart = 24.dp,
                            paddingEnd = 24.dp,
                            paddingBottom = 24.dp,
                            ghostButtonText = stringResource(id = R.string.cancel),
                            positiveButtonText = buttonText,
                            isPositiveButtonEnabled = isTitleSetState.value ?: false,
                            onGhostButtonClick = {
                                findNavController().popBackStack()
                            },
                            onPositiveButtonClick = {
                                createSpaceOnClick(createSpaceInfo)
                            }
                        )
                    }
                }
            }
        } else {
            // setup toolbar button
            val buttonContainer =
                toolbarBinding.toolbarContainer.findViewById<ComposeView>(R.id.button_compose_view)
            // If the toolbar layout has no view with this id, no positive button is set up.
            buttonContainer?.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    // Observed as Compose state, as above, so the button recomposes when the title
                    // validity changes.
                    val isTitleSetState = isTitleSet.observeAsState()
                    WebexTeamsTheme(themeType = toolkitThemeType) {
                        ToolbarIconButton(
                            textButton = buttonText,
                            isActive = isTitleSetState.value ?: false,
                            buttonContentDescription = buttonText,
                            onActivatedAction = {
                                createSpaceOnClick(createSpaceInfo)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Adapter for the header-plus-members list. It also receives swipe removals, because
     * ItemSwipedCallback is built with it as the listener.
     */
    inner class SpaceMemberAdapter :
        ListAdapter<Person, SpaceMemberAdapter.BaseRecyclerViewHolder>(PeopleDiffCallback()),
        ItemSwipedListener {

        /**
         * Common base so that onBindViewHolder can bind any row with the item at its position.
         */
        abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
            abstract fun bindView(person: Person)
        }

        inner class SpaceMemberViewHolder(private val binding: ListItemAddSpaceMemberBinding) :
            BaseRecyclerViewHolder(binding.root) {
            /**
             * Active people get presence and a contact avatar looked up by id; others get a
             * placeholder avatar built from the person. For every member, the accessibility label
             * (name plus combined presence text) is set from an observed presence LiveData.
             */
            override fun bindView(person: Person) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.displayName.text = person.displayName
                if (person.type == Person.Type.Active) {
                    binding.presenceState = avatarViewModel.getPresenceState(person.id)
                    binding.avatar = avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
                } else {
                    binding.avatar = person.createPlaceholderAvatar(requireContext())
                }
                avatarViewModel.getPresenceStateByUuid(person.id.toUuid()).observe(viewLifecycleOwner) { presenceState ->
                    binding.accessibilityLabel =
                        getString(
                            R.string.accessibility_add_participant_item,
                            person.displayName,
                            presenceState.combinedPresenceString
                        )
                }
            }
        }

        inner class SpaceMemberHeaderViewHolder(private val binding: ListItemAddSpaceMemberHeaderBinding) :
            BaseRecyclerViewHolder(binding.root) {
            /**
             * The placeholder person is ignored; the header only wires up the add-people click
             * listener.
             */
            override fun bindView(person: Person) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.applyAddPeopleOnClickListener = createAddPeopleOnClickListener()
            }
        }

        /**
         * Uses the header layout for VIEW_TYPE_MEMBER_HEADER and the member layout for any other
         * type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            return if (viewType == VIEW_TYPE_MEMBER_HEADER) {
                SpaceMemberHeaderViewHolder(
                    ListItemAddSpaceMemberHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                SpaceMemberViewHolder(
                    ListItemAddSpaceMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            holder.bindView(getItem(position))
        }

        /**
         * Position 0 is the header, so it is never removed. bindingAdapterPosition can be
         * NO_POSITION (-1), which this check also rejects. Removal goes through the view model,
         * whose emission resubmits the list.
         */
        override fun onItemRemove(position: Int) {
            if (position > 0) {
                selectedPeopleViewModel.removePerson(getItem(position))
            }
        }

        /**
         * The type depends only on position, matching the list shape built in onCreateView and
         * subscribeUi.
         */
        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                return VIEW_TYPE_MEMBER_HEADER
            } else {
                return VIEW_TYPE_MEMBER_ITEM
            }
        }
    }

    inner class ItemSwipedCallback(val listener: ItemSwipedListener) : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Despite the local name, this holds the row's view type: member rows may be swiped in
            // either direction, and the header not at all.
            val position = viewHolder.itemViewType
            return if (VIEW_TYPE_MEMBER_ITEM == position) {
                allowedSwipeMovements
            } else disabledSwipeMovement
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Reordering is not supported; drag is also off through the movement flags and
            // isLongPressDragEnabled.
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Passes the binding adapter position to the listener, which resolves it against the
            // adapter's current list.
            listener.onItemRemove(viewHolder.bindingAdapterPosition)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }
    }

    /**
     * Decouples the swipe callback from the adapter; SpaceMemberAdapter is the only implementation
     * here.
     */
    interface ItemSwipedListener {
        fun onItemRemove(position: Int)
    }

    /**
     * Both checks use Person equality, so a person that no longer equals its old value is treated
     * as a removal plus an insertion rather than an update.
     */
    inner class PeopleDiffCallback : DiffUtil.ItemCallback<Person>() {

        override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Person, newItem: Person): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Stores the raw text on the view model but judges validity on the trimmed text, and posts
     * only when validity flips, including the first call because the value starts null. For
     * example, typing 'a' from nothing posts true, typing 'ab' posts nothing, and changing it to '
     * ' posts false.
     */
    internal fun updateTitle(newText: String) {
        val newIsEnabled = isValidTitle(formatTitleString(newText))
        val currentIsEnabled = isTitleSet.value
        createSpaceViewModel.spaceTitle = newText
        if (newIsEnabled != currentIsEnabled) {
            isTitleSet.postValue(newIsEnabled)
        }
    }

    private fun createSpaceOnClick(createSpaceInfo: CreateSpaceInfo) {
        // Uses the same flag as setButtons: with classifications it navigates to the
        // classification screen, and otherwise it creates the space here.
        if (createSpaceInfo.showClassifications) {
            navigateToChooseClassificationLevel()
        } else {
            createGroupSpace()
        }
    }

    internal fun updateContentDescriptionPublicSpace(switchState: String) {
        // Joins the title, the description and the formatted switch state with ', ', so the whole
        // row is read as one description.
        binding.publicSpaceLayout.contentDescription =
            (
                getString(R.string.create_space_make_public_title) + ", " +
                    getString(R.string.create_space_make_public_description) +
                    ", " + getString(R.string.public_spaces_toggle_switch, switchState)
                )
    }
}
