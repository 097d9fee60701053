/*
 * Lets the user pick one person and then opens a 1:1 space with them. onCreateView inflates the
 * binding and sets up the toolbar, then wires the two click listeners and observes
 * selectedPeopleVM, whose selection decides which panel shows and whether the create button is
 * enabled. The add-person button registers a callback on the activity-scoped AddPeopleViewModel
 * before navigating to the picker, and that callback posts the chosen person back into
 * selectedPeopleVM. The create button resolves a conversation id, by contact id for Active people
 * or by email for Pending ones, inside a view-lifecycle coroutine. navigateToSpace then pops this
 * screen and either opens the message screen with the item to forward or hands the id to
 * DualPaneViewModel.
 */
package com.daltadex.teams.ui.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentContactPersonBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.Person
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gets or creates a 1:1 space with the selected person.
 * For active users, the id is used to get/create the 1:1 space.
 * For pending users, the email address is used to get/create the 1:1 space.
 */
class ContactPersonFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; initUI, subscribeUI and updateUI all read it, so they must run
     * after that assignment.
     */
    private lateinit var binding: FragmentContactPersonBinding
    private val args by navArgs<ContactPersonFragmentArgs>()

    /**
     * Read from the navigation arguments on every access; when it is non-null, navigateToSpace
     * opens the message screen instead of updating the dual pane.
     */
    private val forwardMessageItem: ForwardMessageItem? get() = args.forwardMessageItem

    /**
     * Activity-scoped, so the add-people screen gets the same instance and can invoke the callback
     * registered in createAddPeopleOnClickListener.
     */
    private val addPeopleViewVM: AddPeopleViewModel by activityViewModel()

    private val brickletsViewVM: BrickletsViewModel by activityViewModel()
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    /**
     * Fragment-scoped holder of the current selection; its LiveData drives updateUI.
     */
    private val selectedPeopleVM: SelectedPeopleViewModel by viewModel()
    internal val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactPersonBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        injectToolbar(inflater, binding.root)
        updateToolbarTitle(R.string.create_one_on_one_space_toolbar_label)

        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            AccessibilityUtil.announceForAccessibilityCompat(binding.root, R.string.create_one_on_one_space_toolbar_label)
        }
        initUI()
        subscribeUI()
        // Returns the toolbar-wrapped view prepared by injectToolbar, which is also where
        // updateToolbarTitle looks up the title view.
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).withChildLayout(R.layout.toolbar_common).build()
    }

    private fun updateToolbarTitle(textResId: Int) {
        val toolbarTitle = viewWithTeamsToolbar.findViewById<TextView>(R.id.commonToolbarTitle)
        // If the title view is missing, the safe call leaves the title unchanged instead of
        // throwing.
        toolbarTitle?.text = getString(textResId)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not registered twice after the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        toolbarBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.addPersonText.contentDescription = getString(R.string.accessibility_button, getString(R.string.create_one_on_one_add_person_required))
        toolbarBinding.appbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun initUI() {
        binding.applyCreateSpaceOnClickListener = createSpaceButtonOnClickListener()
        binding.applyAddPeopleOnClickListener = createAddPeopleOnClickListener()
    }

    private fun subscribeUI() {
        selectedPeopleVM.selectedPeople.observe(viewLifecycleOwner, Observer {
            // Any non-empty set counts as a selection; a set of size 1 shows the person panel and
            // enables the create button, while an empty set shows the placeholder.
            updateUI(it.size > 0)
        })
    }

    private fun updateUI(isPersonSelected: Boolean) {
        binding.noPersonSelected.visibility =
            if (isPersonSelected) View.GONE else View.VISIBLE
        binding.personSelected.visibility =
            if (isPersonSelected) View.VISIBLE else View.GONE
        binding.createSpaceButton.isEnabled = isPersonSelected
        binding.createSpaceButton.backgroundTintList = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(), getKoinScope().get<MobileSettingsViewModel>()
        ).buttonPrimaryColorStates

        if (isPersonSelected) {
            // Reached only when selectedPeople is non-empty, so index 0 exists as long as
            // selectedPeopleList mirrors that set.
            val selectedPerson = selectedPeopleVM.selectedPeopleList[0]
            binding.personName.text = selectedPerson.displayName
            // Active people use their stored avatar; every other type, including Pending, gets a
            // placeholder built from the context.
            binding.avatar =
                if (selectedPerson.type == Person.Type.Active)
                    selectedPerson.avatar
                else
                    selectedPerson.createPlaceholderAvatar(requireContext())
        }
    }

    private fun createSpaceButtonOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Checks both the enabled state and the count, so a click that arrives while nothing
            // is selected does nothing.
            if (it.isEnabled && selectedPeopleVM.selectedPeopleCount > 0) {
                TeamsLogger.info(TAG, "creating 1on1 via selectedPeopleVM")
                createOneOnOne(selectedPeopleVM.selectedPeopleList[0])
            }
        }
    }

    private fun createAddPeopleOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Passes an empty hide set, so no contacts are filtered out; the callback is set
            // before navigating so the picker can report its result back.
            addPeopleViewVM.setUp(
                contactIdsToHide = HashSet(),
                lambda = onSelectionCompleteCallback()
            )
            val action =
                ContactPersonFragmentDirections.actionContactPersonFragmentToAddPeopleFragment()
            action.setIsOneOnOne(true)
            findNavController().navigateOrCatch(context, action)
        }
    }

    companion object {
        const val TAG = "ContactPersonFragment"
    }

    private fun onSelectionCompleteCallback() =
        { addedPeople: List<Person>, addedGuests: List<Person> ->
            val selectedPeople = HashSet<Person>()
            when {
                // People take priority over guests and only the first entry is kept. For example,
                // people [A, B] with guests [C] yields {A}. When both lists are empty, an empty
                // set is posted, which clears the selection and returns the UI to the no-person
                // state.
                addedPeople.isNotEmpty() -> selectedPeople.add(addedPeople[0])
                addedGuests.isNotEmpty() -> selectedPeople.add(addedGuests[0])
                else -> {
                    // do nothing
                }
            }
            selectedPeopleVM.selectedPeople.postValue(selectedPeople)
        }

    private fun createOneOnOne(person: Person) {
        val spacePersonId = person.id
        // A null or empty id stops here even for Pending people, although their space is resolved
        // by email.
        if (spacePersonId.isNullOrEmpty()) {
            // Just a safety check.
            return
        }

        when (person.type) {
            Person.Type.Active -> {
                // This scope is cancelled when the view is destroyed, so navigation does not run
                // on a dead view.
                viewLifecycleOwner.lifecycleScope.launch {
                    val converstionId = createSpaceViewModel.getOneToOneConversationIdFromContactId(person.id.toUuid())
                    TeamsLogger.info(TAG, "getOrCreateOneToOne Via id")
                    navigateToSpace(converstionId)
                }
            }
            Person.Type.Pending -> {
                TeamsLogger.info(TAG, "getOrCreateOneToOne Via email")
                viewLifecycleOwner.lifecycleScope.launch {
                    val spaceConversationId =
                        createSpaceViewModel.getOneToOneConversationIdFromEmail(person.email)
                    TeamsLogger.info(
                        TAG,
                        "getOrCreateOneToOne Via email navigating to space $spaceConversationId"
                    )
                    navigateToSpace(spaceConversationId)
                }
            }
            // An untyped person is only logged; no space is created and nothing navigates.
            null -> {
                TeamsLogger.info(TAG, "null person type")
            }
        }
    }

    internal fun navigateToSpace(spaceId: String) {
        // Hides the keyboard only while the fragment is attached to an activity.
        if (activity != null) {
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        // Popping first removes this screen from the back stack before the target space is shown.
        findNavController().popBackStack()

        // If the activity is not a TeamsActivity, the safe cast skips opening the message screen,
        // and the return still skips the dual-pane update.
        if (forwardMessageItem != null) {
            (activity as? TeamsActivity)?.openMessageFragment(spaceId.toUuid(), forwardMessageItem = forwardMessageItem)
            return
        }
        // Without an item to forward, the dual-pane view model receives the conversation id as a
        // UUID.
        dualPaneViewModel.updateConversationId(spaceId.toUuid())
    }
}
