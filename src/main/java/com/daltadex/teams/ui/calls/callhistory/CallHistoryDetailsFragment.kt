package com.daltadex.teams.ui.calls.callhistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentCallHistoryDetailsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class CallHistoryDetailsFragment : BaseFragment() {

    private enum class BlockState { NONE, BLOCK, UNBLOCK }

    // region val&var
    private var _binding: FragmentCallHistoryDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    internal val binding get() = _binding!!

    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    private var callHistoryDetailsAdapter: CallHistoryDetailsAdapter? = null
    private var callHistoryDetailsLayoutManager: LinearLayoutManager? = null

    private var addContactDialog: BottomActionSheetDialog? = null
    private lateinit var callHistoryRecord: CallHistoryRecord
    private var callHistoryItem: CallHistoryItem? = null
    private var shouldUseNewModel = false


    private val avatarViewModel: AvatarViewModel by inject()

    private val deviceInfoManager: DeviceInfoManager by inject()


    private val callHistoryDetailsViewModel: CallHistoryDetailsViewModel by viewModel()

    private val coreFramework: CoreFramework by inject()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()

    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    private val customBackgroundViewModel: CustomBackgroundViewModel by viewModel()
    /**
     * The scope is picked once, when the fragment is constructed. With fetch optimization on, the
     * instance is shared across the activity; otherwise each fragment gets its own. This relies on
     * mobileSettingsViewModel being declared above this line.
     */
    internal val callingHubCallHistoryViewModel: CallingHubCallHistoryViewModel by if (mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled()) {
        activityViewModel<CallingHubCallHistoryViewModel>()
    } else {
        viewModel<CallingHubCallHistoryViewModel>()
    }
    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val blockUsersViewModel: BlockUsersViewModel by viewModel()
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }

    private val networkConnection: NetworkConnection by inject()
    private lateinit var callActionHelper: CallActionHelper

    internal val summaryViewModel: CallHistorySummaryViewModel by viewModel()

    private var callButtonsLayout: CallButtonsLayout? = null

    private var unblockItem: MenuItem? = null
    private var blockItem: MenuItem? = null
    private var addContact: MenuItem? = null

    /**
     * Starts at NONE until a block state is known, and is passed to the compose toolbar on fold
     * changes.
     */
    private var blockState = BlockState.NONE

    internal var callHistoryDetailSessionId = ""
    internal var callHistoryDetailUUID: UUID = NULL_UUID

    private var phoneNumberInput: String = ""

    /**
     * Enabled from creation; it is removed in onDestroyView so it can't outlive the view.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

    private fun handleBackPress() {
        (activity as? TeamsActivity)?.closePane()
    }

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * reaches STARTED. The callback reads binding, so it needs the view to exist.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.crossLaunchNativeSmsBanner.visibility = View.GONE
        }

    // endregion


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCallHistoryDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        shouldUseNewModel = requireArguments().getBoolean(SHOULD_USE_NEW_MODEL, false)
        callHistoryDetailSessionId = requireArguments().getString(CALL_HISTORY_SESSION_ID, "")
        // A missing argument defaults to "", which fails this check, so both cases send the user
        // to the logo screen.
        if (callHistoryDetailSessionId.isValidUuid()) {
            callHistoryDetailsViewModel.initialize(callHistoryDetailSessionId)
            callHistoryRecord = callHistoryDetailsViewModel.getCallHistoryRecord()
            callHistoryItem =
                callingHubCallHistoryViewModel.convertFromCallHistoryRecord(callHistoryRecord)
        } else {
            // Placeholders are set before navigating away so the lateinit record is always
            // initialized, and later reads such as isSmsChatButtonVisible don't throw.
            callHistoryItem = CallHistoryItem()
            callHistoryRecord = CallHistoryRecord()
            findNavController().navigateOrCatch(
                context,
                CallHistoryDetailsFragmentDirections.actionCallHistoryDetailsFragmentToTeamsLogoScreenFragment()
            )
        }

        emergencyDialingServiceStateListener = EmergencyDialingServiceState().apply {
            registerEmergencyListener(requireContext())
        }

        // Always assigned in onCreateView, so onDestroyView can call cleanup without checking
        // initialization.
        callActionHelper = CallActionHelper(
            callingHubCallHistoryViewModel,
            emergencyDialingServiceStateListener,
            networkConnection
        )
        callActionHelper.observeCallActionEvents(this)

        // region feat folding behavior
        appViewModel.isFold.observe(viewLifecycleOwner) { isFold ->
            isFold?.let {
                // The new UX draws its own toolbar, so the classic toolbar is hidden and the
                // current block state is passed along.
                if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled()) {
                    binding.toolbar.visibility = View.GONE
                    updateToolbarComposeView(blockState, it)
                } else {
                    updateToolbarIcon(it)
                }
            }
        }
        // endregion

        return binding.root
    }

    /**
     * When hideNavigation is true, the up arrow is hidden, but the navigation click listener stays
     * attached.
     */
    private fun updateToolbarIcon(hideNavigation: Boolean) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(!hideNavigation)
        }
        binding.toolbar.setNavigationOnClickListener { handleBackPress() }
    }

    /**
     * Listeners and helpers are released while binding is still valid, and super is called last.
     */
    override fun onDestroyView() {
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        callActionHelper.cleanup()
        blockUsersViewModel.clear()
        onBackPressedCallback.remove()

        // Avoid what causes memory leak large objects that are attached to the view hierarchy
        callHistoryDetailsAdapter = null

        addContact = null
        blockItem = null
        unblockItem = null

        // Detaching the adapter and layout manager stops the RecyclerView from holding them once
        // the view is gone.
        binding.callHistoryDetailsView.adapter = null
        binding.callHistoryDetailsView.layoutManager = null
        binding.unbind()

        callButtonsLayout = null
        // From here on, binding throws until the next onCreateView.
        _binding = null
        // joinMeetingHelper is lazy, so it is created here if it was never used.
        joinMeetingHelper.teardown()
        super.onDestroyView()
    }

    // region sms button
    internal fun isSmsChatButtonVisible(): Boolean {
        // Check if the SMS switch is enabled
        if (mobileSettingsViewModel.hasSmsCapability) {
            // Retrieve the contact id from the call history record
            val contactNumber = callHistoryRecord.contactId

            // Check if the contact is a valid SMS contact
            return callHistoryDetailsViewModel.isSmsContact(contactNumber)
        }
        // Without SMS capability, the contact is never checked.
        return false
    }
    // endregion

    companion object {
        /**
         * Argument keys. A missing SHOULD_USE_NEW_MODEL reads as false.
         */
        const val CALL_HISTORY_SESSION_ID = "callHistorySessionId"
        const val SHOULD_USE_NEW_MODEL = "shouldUseNewModel"
    }
}
