/*
 * Lets the user pick a classification level and then finish one of three creation paths: a plain
 * space (optionally forwarding a recording), a space inside an existing team, or a new team.
 * Navigation arguments choose the path and supply the title, people and team data. The adapter's
 * selection callback stores the chosen classification id and enables the create button. The button
 * shows a loading spinner through a LiveData, calls the matching view model and then navigates.
 * Failures reported by the shared view model, or an invalid returned id, raise an alert whose OK
 * button clears the loading state.
 */
package com.daltadex.teams.ui.spaces

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentChooseClassificationLevelBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.messages.spacepolicy.SpaceClassificationRecyclerViewAdapter
import com.daltadex.teams.ui.teams.TeamsViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch

import java.util.UUID

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseClassificationLevelFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it is shared with the screens that came before this one; the
     * other two view models belong to this fragment only.
     */
    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()
    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    private val teamsViewModel: TeamsViewModel by viewModel()
    private val args: ChooseClassificationLevelFragmentArgs by navArgs()

    /**
     * Set only by the adapter's selection callback, so it keeps its initial value until the user
     * taps a level, even when the adapter preselects a default.
     */
    private var newClassificationLevel = ""
    /**
     * Drives both the spinner and the create button, which stays disabled while loading is true.
     */
    private var isLoading = MutableLiveData<Boolean>()

    private lateinit var binding: FragmentChooseClassificationLevelBinding
    private lateinit var adapter: SpaceClassificationRecyclerViewAdapter

    /**
     * The adapter is built before initUi because initUi attaches it to the recycler. The callback
     * can use the lateinit adapter because it only runs after the assignment has finished.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseClassificationLevelBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val view = binding.root
        injectToolbar(inflater, view)

        val itemBinding = binding.itemSpaceClassificationType
        // The list depends on the createSpaceType argument. The item flagged isDefault is
        // preselected; with no such item the selection starts as null.
        val classificationHeaderItem = createSpaceViewModel.getClassifications(getCreateSpaceType())
        adapter = SpaceClassificationRecyclerViewAdapter(itemBinding, classificationHeaderItem,
            selectedClassification = classificationHeaderItem.firstOrNull { it.isDefault },
            canMakeChanges = true,
            callback = { headerItem ->
                adapter.notifyDataSetChanged()
                newClassificationLevel = headerItem.classificationId.toString()
                binding.createSpaceButton.isEnabled = true
            })

        // subscribeUi needs the binding to exist because its observers write to binding views.
        initUi()
        subscribeUi()

        // The same screen serves both flows, so the toolbar label follows the isSpaceFlow
        // argument.
        toolbarBinding.toolbar.title = getString(if (isCreateSpaceFLow()) R.string.create_space_toolbar_label else R.string.create_team_toolbar_label)

        return viewWithTeamsToolbar
    }

    /**
     * In the team flow, the first occurrence of the general string inside the description is made
     * bold. For example, a match at index 10 of a 7-character string gets a span from 10 to 17.
     * SPAN_INCLUSIVE_EXCLUSIVE extends the bold to text inserted at the start of the span but not
     * at its end.
     */
    private fun initUi() {
        val itemBinding = binding.itemSpaceClassificationType

        binding.run {
            if (isCreateSpaceFLow()) {
                classificationDescription.text = getString(R.string.create_space_choose_classification_level_description)
            } else {
                val spannable: Spannable = SpannableStringBuilder(getString(R.string.create_team_classification_level_description))
                val generalString = getString(R.string.general)
                val indexStart = spannable.indexOf(generalString)
                spannable.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexStart + getString(R.string.general).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                classificationDescription.text = spannable
            }

            itemBinding.title.visibility = View.GONE
            itemBinding.classificationLevelsRecycler.adapter = adapter
        }

        // One button serves both flows; the flow argument decides whether a space or a team is
        // created.
        binding.createSpaceButton.setOnClickListener {
            if (isCreateSpaceFLow()) {
                createSpace()
            } else {
                createTeam()
            }
        }

        // The button tint comes from the cobranding colours, and the view models it needs are
        // resolved from the Koin scope.
        binding.createSpaceButton.backgroundTintList = CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), getKoinScope().get<MobileSettingsViewModel>()).buttonPrimaryColorStates
    }

    private fun subscribeUi() {
        // Loading and the button state are kept inverse, so while a request is pending it cannot
        // be sent a second time.
        isLoading.observe(viewLifecycleOwner, Observer {
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
            binding.createSpaceButton.isEnabled = !it
        })

        // Both failure streams from the shared view model end in the same alert, which also ends
        // the loading state.
        createSpaceViewModel.spaceCreationFailureLiveData.observe(viewLifecycleOwner) {
            showCreateSpaceFailureDialog(it.title, it.description)
        }

        createSpaceViewModel.shareMeetingContainerFailureLiveData.observe(viewLifecycleOwner) {
            showCreateSpaceFailureDialog(it.title, it.description)
        }
    }

    /**
     * Loading is switched on first. With no space title, the user is sent to the space list
     * instead. A team id sends the request to createTeamSpace. Otherwise a space is created, with
     * or without a forwarded recording, and its returned id is converted to a UUID.
     */
    private fun createSpace() {
        showLoading(true)
        getSpaceTitle()?.let { spaceTitle ->

            // Team Flow
            getTeamId()?.let {
                createTeamSpace()
                return
            }

            // Normal flow
            val spaceConversationId: UUID = if (args.forwardRecordingContainerItem != null) {
                // Null id or email arrays become empty lists, so the view model always gets
                // non-null lists.
                val uids: MutableList<String> = getPeopleIds()?.toCollection(ArrayList()) ?: arrayListOf()
                val emails: MutableList<String> = getPeopleEmailAddresses()?.toCollection(ArrayList()) ?: arrayListOf()
                val recordingContainerId = args.forwardRecordingContainerItem!!.recordingContainerId.toString()
                createSpaceViewModel.createSpaceAndForwardRecording(spaceTitle, ArrayList(uids), ArrayList(emails), newClassificationLevel, recordingContainerId).toUuid()
            } else {
                val uids: MutableList<String> = getPeopleIds()?.toCollection(ArrayList()) ?: arrayListOf()
                val emails: MutableList<String> = getPeopleEmailAddresses()?.toCollection(ArrayList()) ?: arrayListOf()
                createSpaceViewModel.createSpace(spaceTitle, ArrayList(uids), ArrayList(emails), newClassificationLevel).toUuid()
            }

            TeamsLogger.info(TAG, "Created Space with ID $spaceConversationId")
            // An invalid UUID is how a failed creation is detected here; the alert's OK button is
            // what turns the spinner off.
            if (spaceConversationId.isInvalidUuid()) {
                val title = getString(R.string.create_space_failed_alert_title)
                val description = getString(R.string.create_space_failed_alert_description)
                showCreateSpaceFailureDialog(title, description)
                return
            }

            // Navigate once the conversation info reports a valid ID that differs from the created one
            conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) { actionItem ->
                actionItem.conversationId.let {
                    if (it.isValidUuid() && spaceConversationId != it) {
                        TeamsLogger.debug(TAG, "Conversation ID changed from '$spaceConversationId' to '$it'")
                        navigateToSpace(it.toString())
                    }
                }
            }
            conversationInfoViewModel.setConversationId(RenderedEntity().apply {
                id = spaceConversationId
                type = RenderedEntityType.Conversation
            })
        } ?: run {
            navigateToHome()
        }
    }

    /**
     * Reads the title and team id again and returns silently if either one is missing.
     */
    private fun createTeamSpace() {
        val spaceTitle = getSpaceTitle()
        val teamId = getTeamId()

        if (spaceTitle == null || teamId == null) {
            return
        }

        val uids: MutableList<String> = getPeopleIds()?.toCollection(ArrayList()) ?: arrayListOf()
        val emails: MutableList<String> = getPeopleEmailAddresses()?.toCollection(ArrayList()) ?: arrayListOf()

        val teamSpaceId = createSpaceViewModel.createTeamSpace(spaceTitle, teamId, ArrayList(uids), ArrayList(emails), newClassificationLevel).toUuid()
        if (teamSpaceId.isInvalidUuid()) {
            val title = getString(R.string.create_team_failed_alert_title)
            val description = getString(R.string.create_team_failed_alert_description)
            showCreateSpaceFailureDialog(title, description)
            return
        }

        // Passing false keeps the team pager on the back stack and removes everything above it.
        findNavController().popBackStack(R.id.teamPagerFragment, false)
    }

    /**
     * A missing title or description is passed on as an empty string. Navigation follows the
     * createTeam call immediately, without checking its result.
     */
    private fun createTeam() {
        showLoading(true)
        val title = getTeamTitle() ?: ""
        val description: String = getTeamDescription() ?: ""
        val office365Enabled: Boolean = isOffice365Enabled()
        teamsViewModel.createTeam(title, description, newClassificationLevel.toUuid(), isOffice365 = office365Enabled)
        navigateToSpaceListFragment()
    }

    /**
     * The keyboard is hidden only while the fragment is attached, since requireActivity would
     * throw otherwise.
     */
    private fun navigateToSpaceListFragment() {
        if (activity != null) {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        // Returns to the existing space list and keeps it on the back stack.
        findNavController().popBackStack(R.id.spaceListFragment, false)
    }

    private fun navigateToHome() {
        if (activity != null) {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        val action = ChooseClassificationLevelFragmentDirections.actionChooseSpaceClassificationFragmentToSpaceListFragment()
        // navigateOrCatch runs the generated action to the space list, passing the context along
        // with it.
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * If the host is not a TeamsActivity, the safe cast gives null and no screen is opened.
     */
    private fun navigateToSpace(conversationId: String) {
        if (activity != null) {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        TeamsLogger.debug(TAG, "Navigating to Space with ID $conversationId")

        // forward Message
        getForwardMessageItem()?.let { forwardMessageItem ->
            (activity as? TeamsActivity)?.openMessageFragment(conversationId.toUuid(), forwardMessageItem = forwardMessageItem)
            return
        }

        (activity as? TeamsActivity)?.openMessageFragment(conversationId.toUuid())
    }

    private fun showLoading(showLoading: Boolean) {
        // postValue can be called from any thread; the observer gets the value later on the main
        // thread.
        isLoading.postValue(showLoading)
    }

    private fun showCreateSpaceFailureDialog(title: String, description: String) {
        WebexAlertDialog.Builder(requireContext()).apply {
            setTitle(title)
            setMessage(description)
            // Dismissing with OK clears loading, which enables the create button again so the user
            // can retry.
            setPositiveButton(R.string.ok) { _, _ -> showLoading(false) }
        }.create().show()
    }

    /**
     * Thin accessors over the navigation arguments, so the rest of the class does not read args
     * directly.
     */
    private fun isCreateSpaceFLow() = args.isSpaceFlow
    private fun getSpaceTitle() = args.spaceTitle
    private fun getPeopleEmailAddresses() = args.peopleEmails
    private fun getPeopleIds() = args.peopleIds
    private fun getForwardMessageItem() = args.forwardMessageItem
    private fun getTeamTitle() = args.teamTitle
    private fun getTeamDescription() = args.teamDescription
    private fun isOffice365Enabled() = args.isOffice365Enabled
    private fun getTeamId() = args.teamId
    private fun getCreateSpaceType(): CreateSpaceType = args.createSpaceType

    companion object {
        /**
         * Tag used for every log line this fragment writes.
         */
        const val TAG = "ChooseClassificationLevelFragment"
    }
}
