package com.daltadex.teams.ui.calls.callhistory

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.telemetry.SmsTelemetry
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.contacts.AssignGroupActivity
import com.daltadex.teams.ui.contacts.EditCustomContactActivity
import com.daltadex.teams.ui.contacts.ExistingContactActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.topSystemWindowInset
import com.daltadex.teams.wrapper.R
import java.util.UUID

class CallHistoryDetailsFragment : BaseFragment() {
    private var callButtonsLayout: CallButtonsLayout? = null

    private var addContact: MenuItem? = null

    private lateinit var callActionHelper: CallActionHelper

    private lateinit var callHistoryRecord: CallHistoryRecord

    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null

    private var phoneNumberInput: String? = null

    var callHistoryDetailSessionId: String? = null

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED. The result is ignored.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // History items are fetched here only when the new details UX is on, the session id is a
        // valid UUID and fetch optimization is off. Otherwise this screen relies on items already
        // loaded.
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled &&
            callHistoryDetailSessionId.isValidUuid() &&
            !mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled) {
            callingHubCallHistoryViewModel.fetchItems(CallingHubTabType.All)
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. Back
        // moves up the nav graph instead of leaving the activity.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        initView(view)
        initializeAvatar()
        initializeContactInfo()
        initializeCallHistoryDetails()
        initializeToolbar()
        initializeActionListener()
        joinMeetingHelper.initialize()
        initializeBlockNumber()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Returning after an E911 launch shows the dialog again. The flag is cleared only by the
        // dialog's second callback, so every onStart repeats it until then.
        if (callingHubCallHistoryViewModel.launchedE911) {
            TeamsLogger.debug(
                TAG,
                "Navigate back to history, show VoIP options dialog, use new model"
            )
            callingHubCallHistoryViewModel.launchedE911Item?.let { showE911Dialog(it) }
        }
    }

    private fun showE911Dialog(callHistoryItem: CallHistoryItem) {
        CallUtils.showE911Dialog(requireContext(), {
            TeamsLogger.info(TAG, "making emergency call via VoIP")
            // The VoIP emergency call is placed only while connected. Otherwise the user sees the
            // network-unavailable error.
            if (networkConnection.isConnected) {
                callBack(callHistoryItem, true, true)
            } else {
                presentE911NetworkUnavailableError()
            }
        }, { callingHubCallHistoryViewModel.launchedE911 = false })
    }

    override fun applyWindowInsets(rootView: View?) {
        // Insets are handled only in landscape on compact, non-resizeable devices. Every other
        // case keeps the default layout.
        if (rootView == null || UIUtils.isPortraitMode(requireContext())  || OSUtils.isMediumOrExpandedDevice(context) || OSUtils.isResizeableDevice) return

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val topInset = windowInsets.topSystemWindowInset
            val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            val initialStartTextViewParams =
                binding.toolbarTitle.layoutParams as ViewGroup.MarginLayoutParams
            val initialTopTextViewParams =
                binding.toolbarSubtitle.layoutParams as ViewGroup.MarginLayoutParams
            // The toolbar takes the top system inset, and the title and subtitle margins are
            // zeroed so the offset is not applied twice.
            params.topMargin = topInset
            initialStartTextViewParams.topMargin = 0
            initialTopTextViewParams.topMargin = 0

            // Consuming the insets stops child views from receiving them.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun addContact() {
        if (callHistoryDetailsViewModel.isAnExistingContact) {
            addExistingContact()
        } else {
            addNewContact()
        }
    }

    private fun addExistingContact() {
        TeamsLogger.info(TAG, "This Contact is an Existing Contact")
        val contactId = callHistoryRecord.contactId
        val displayName = callHistoryRecord.primaryDisplayString
        val displayString =
            if (callHistoryRecord.callStyle === CallStyle.Meeting) callHistoryDetailsViewModel.getDisplayName(
                contactId
            ) else displayName
        startActivity(
            AssignGroupActivity.getStartForResultIntent(
                this, contactId, displayString
            )
        )
    }

    private fun addNewContact() {
        TeamsLogger.info(TAG, "This Contact is Not an Existing Contact")

        val builder =
            BottomActionSheetDialog.Builder(
                requireContext()
            )
        builder.addItem(R.string.LS_CreateNewContactInCallHistory)
        builder.addItem(R.string.LS_AddToExistingContact)
        // The string resource ids added above double as item ids. Any other id is ignored.
        builder.setOnItemClickListener { _: Int, adapterId: Int ->
            if (adapterId == R.string.LS_CreateNewContactInCallHistory) {
                createNewContact()
            } else if (adapterId == R.string.LS_AddToExistingContact) {
                addToExistingContact()
            }
        }
        // A reference to the shown sheet is kept in addContactDialog.
        addContactDialog = builder.show()
    }

    private var addContactDialog: BottomActionSheetDialog? = null

    private fun showContactCardOnClick(contactId: UUID) {
        // Tapping your own avatar does nothing.
        if (contactId == avatarViewModel.selfContactId) {
             return
        }
        // Compact devices open the contact in the master-detail layout. Medium or expanded devices
        // show it as a dialog.
        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) {
            displayMasterDetailLayout(
                com.daltadex.teams.R.id.nav_contacts,
                Bundle().apply { putString("participantId", contactId.toString()) },
                com.daltadex.teams.R.navigation.nav_call_history_detail
            )
        } else {
            ContactCardFragment.newInstance(
                contactId.toString(), true
            ).show(
                requireActivity().supportFragmentManager, CONTACT_CARD_DIALOG_FRAGMENT
            )
        }
    }

    fun setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener: IEmergencyDialingServiceState) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
        // callActionHelper is lateinit, so this must not run before it is assigned, or it throws
        // UninitializedPropertyAccessException.
        callActionHelper.setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener)
    }

    private fun createNewContact() {
        TeamsLogger.info(TAG, "Create a New Contact For This Number")
        EditCustomContactActivity.startCreateContactWithPhoneNumber(
            this,
            callHistoryRecord.callbackNumber
        )
    }

    private fun addToExistingContact() {
        ExistingContactActivity.start(this, callHistoryRecord.callbackNumber)
    }

    private fun initView(view: View) {
        callButtonsLayout = view.findViewById(com.daltadex.teams.R.id.call_buttons_layout)
        // The SMS observers are registered only when the SMS chat button is visible, so these
        // events are otherwise never handled.
        if (isSmsChatButtonVisible) {
            callHistoryDetailsViewModel.smsRequestFailureLiveData.observe(
                viewLifecycleOwner,
                Observer { message: DialogMessage ->
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        message.title,
                        message.description
                    )
                })
            callHistoryDetailsViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner, Observer { aBoolean: Boolean ->
                if (aBoolean) {
                    binding.crossLaunchNativeSmsBanner.visibility = View.VISIBLE
                    binding.crossLaunchNativeSmsBanner.setContent {
                        CrossLaunchNativeSmsBanner(this)
                    }
                    // The failure block runs when the native SMS app cannot be launched, and it
                    // only records telemetry.
                    ViewUtils.requestActivityForResult(
                        this,
                        launchNativeSmsAppIntentResult,
                        IntentUtils.getSendNativeSmsIntent(phoneNumberInput)
                    ) {
                        SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(phoneNumberInput)
                    }
                }
            })
            callHistoryDetailsViewModel.smsChatCreationCompleteLiveData.observe(
                viewLifecycleOwner,
                Observer { conversationId: String ->
                    val action =
                        CallHistoryDetailsFragmentDirections.actionCallHistoryDetailsFragmentToSmsMessageFragment(
                            conversationId
                        )
                    findNavController().navigateOrCatch(context, action)
                })
        }
    }

    private fun initializeAvatar() {
        val avatarData = getAvatar(
            callHistoryRecord.contactId, callHistoryRecord.conversationId,
            callHistoryRecord.primaryDisplayString, ImageSize.Large
        )

        // The content description is set from the avatar's current value only. Later updates to
        // avatarData do not refresh it.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            avatarData.value?.let { updateHeaderContentDescription(it) }
        }

        binding.avatarView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    CallHistoryAvatar(avatarData)
                }
            }
        }
    }

    companion object {
        const val CONTACT_CARD_DIALOG_FRAGMENT = "CONTACT_CARD_DIALOG_FRAGMENT"
        private const val TAG = "CallHistory"
    }
}
