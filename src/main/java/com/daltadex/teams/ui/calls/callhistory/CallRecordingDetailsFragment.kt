/*
 * Shows the details of one call recording: a header with avatar, name, cover image and call,
 * message and play buttons, then a list of recording entries with optional call-note summaries.
 * onCreateView resolves the CallRecordingItem either from a parcelable argument or by id from the
 * activity-scoped CallingHubCallHistoryViewModel, and builds a CallHistoryRecord from it that the
 * call and cover-image code reads. onViewCreated then sets up the views in a fixed order, and user
 * actions are mostly handed to the shared view model. Its flows (addToContactId,
 * openConversationId, currentRecording) are collected only while the view is STARTED, and they
 * drive navigation and list refreshes. The inner adapter renders a date header row followed by one
 * row per CallRecordingItemDetails.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallRecordingActionType
import com.daltadex.scf.commonhead.models.CallRecordingCallNotes
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallRecordingItemDetails
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.RecordingAssetType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.SmsTelemetry
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.databinding.FragmentCallHistoryDetailsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonType
import com.daltadex.teams.ui.callbuttons.CallButtonsLayout
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.contacts.AssignGroupActivity
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.personalize.CoverImageView
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getTopSystemWindowInset
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds view-scoped state in nullable or lateinit fields that are filled in onCreateView and
 * onViewCreated and released in onDestroyView, so most members are valid only between those two
 * callbacks.
 */
class CallRecordingDetailsFragment : BaseFragment() {
    /**
     * Backing field for the view binding; it is non-null only from the start of onCreateView until
     * near the end of onDestroyView.
     */
    private var _binding: FragmentCallHistoryDetailsBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, so any callback that uses it must
     * not fire after onDestroyView.
     */
    private val binding get() = _binding!!
    private val coreFramework by inject<CoreFramework>()
    private val avatarViewModel: AvatarViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Scoped to the activity rather than this fragment, so it outlives the view and is shared with
     * the call history list. It supplies recordings by id and receives the add-contact, open-chat
     * and summary requests.
     */
    internal val callingHubCallHistoryViewModel: CallingHubCallHistoryViewModel by activityViewModel()
    private val callHistoryDetailsViewModel: CallHistoryDetailsViewModel by viewModel()
    private val callButtonsViewModel: CallButtonsViewModel by viewModel()
    private val callActionsViewModel: CallActionsViewModel by viewModel()
    private val customBackgroundViewModel: CustomBackgroundViewModel by viewModel()
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val networkConnection: NetworkConnection by inject()
    /**
     * Assigned in onCreateView; setEmergencyDialingServiceStateListener reads it, so calling that
     * setter before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var callActionHelper: CallActionHelper
    /**
     * Assigned on every branch of onCreateView, always after callRecordingItem, because
     * buildCallHistoryRecord copies its fields from callRecordingItem.
     */
    private lateinit var callHistoryRecord: CallHistoryRecord
    lateinit var callRecordingItem: CallRecordingItem
    /**
     * Created and registered in onCreateView and unregistered in onDestroyView; the setter below
     * can replace it after creation.
     */
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    private lateinit var callRecordingDetailsLayoutManager: LinearLayoutManager
    /**
     * Looked up in initView and cleared in onDestroyView, so every use goes through a safe call.
     */
    private var callButtonsLayout: CallButtonsLayout? = null

    /**
     * Recreated for each view in initializeCallHistoryDetails and nulled in onDestroyView, so a
     * late currentRecording emission reaches no adapter.
     */
    var callRecordingDetailsAdapter: CallRecordingDetailsAdapter? = null
    /**
     * Its visibility is set once from the recording's actions and then reset on every app bar
     * offset change.
     */
    private var addContact: MenuItem? = null

    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()

    /**
     * Holds the callback number handed to the native SMS intent, and reported to telemetry if that
     * launch fails.
     */
    private var phoneNumberInput: String = ""

    /**
     * Created enabled. It is added with viewLifecycleOwner in onViewCreated and also removed
     * explicitly in onDestroyView.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBackToCallHistory()
        }
    }

    /**
     * Registered during construction because the Activity Result API requires fragments to
     * register before they are created. Its result handler hides the SMS banner whatever the
     * result code, and it reads binding, so it must run while the view exists.
     */
    private val launchNativeSmsAppIntentResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.crossLaunchNativeSmsBanner.visibility = View.GONE
        }

    /**
     * popBackStack returns false when there is no entry to pop. In that case the host
     * TeamsActivity pane is closed instead, and nothing happens under any other host.
     */
    private fun navigateBackToCallHistory() {
        // This fragment might have been navigated directly to.
        if (!findNavController().popBackStack()) {
            (activity as? TeamsActivity)?.closePane()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCallHistoryDetailsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe LiveData against the view lifecycle instead of the
        // fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // The recording comes either as an argument or, by its id, from the shared
        // CallingHubCallHistoryViewModel.
        if (!requireArguments().containsKey(CALL_RECORDING_ITEM)) {
            // The id path copies nothing from the arguments; the whole item comes from the shared
            // view model's getCallRecording.
            if (requireArguments().containsKey(CALL_RECORDING_ID)) {
                val recordingId =
                    UUID.fromString(
                        requireArguments().getString(
                            CALL_RECORDING_ID,
                            "00000000-0000-0000-0000-000000000000"
                        )
                    )
                callRecordingItem = callingHubCallHistoryViewModel.getCallRecording(recordingId)
                // Runs only after callRecordingItem has been set, because it reads that item's
                // fields.
                callHistoryRecord = buildCallHistoryRecord()
            } else {
                // With neither argument present, empty objects still satisfy the lateinit fields,
                // so later setup steps that read them do not throw while navigation leaves this
                // screen.
                callRecordingItem = CallRecordingItem()
                callHistoryRecord = CallHistoryRecord()
                findNavController().navigateOrCatch(
                    context,
                    CallRecordingDetailsFragmentDirections.actionCallRecordingDetailsFragmentToTeamsLogoScreenFragment()
                )
            }
        } else {
            // On Android 13 and later the typed getParcelable overload is used; older versions use
            // the untyped one with a safe cast. A missing value or one of the wrong type becomes
            // an empty CallRecordingItem.
            callRecordingItem = (
                if (hasAndroid13()) {
                    requireArguments().getParcelable(CALL_RECORDING_ITEM, CallRecordingItem::class.java)
                } else {
                    requireArguments().getParcelable<Parcelable>(
                        CALL_RECORDING_ITEM
                    ) as? CallRecordingItem
                }
                ) ?: CallRecordingItem()
            callHistoryRecord = buildCallHistoryRecord()
        }

        // A fresh listener is made for each view and handed to CallActionHelper below, so it must
        // exist before the helper is constructed.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState()
        emergencyDialingServiceStateListener?.registerEmergencyListener(requireContext())
        // Null values are skipped; each non-null value re-installs the toolbar as the action bar
        // and recomputes the Up arrow.
        appViewModel.isFold.observe(viewLifecycleOwner) {
            it?.let {
                updateToolbarIcon(it)
            }
        }

        // The helper receives the listener as it is at this moment; later replacements reach it
        // only through setEmergencyDialingServiceStateListener.
        callActionHelper = CallActionHelper(
            callingHubCallHistoryViewModel,
            emergencyDialingServiceStateListener,
            networkConnection
        )
        callActionHelper.observeCallActionEvents(this)

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it returns. Each collector needs its own launch because collect suspends, so a
        // second collect in the same coroutine would never start.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Bind the state
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    callingHubCallHistoryViewModel.addToContactId.collect { contactId ->
                        addToContact(contactId)
                    }
                }
                launch {
                    callingHubCallHistoryViewModel.openConversationId.collect { conversationId ->
                        openConversation(conversationId)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The Up arrow is shown only when the device is neither folded nor medium/expanded. For
     * example, isFold=false on a compact phone gives true, and isFold=true always gives false.
     */
    private fun updateToolbarIcon(isFold: Boolean) {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(
                !isFold && !OSUtils.isMediumOrExpandedDevice(requireActivity())
            )
        }

        // initializeToolbar installs the same handler; whichever call runs last provides the
        // listener.
        binding.toolbar.setNavigationOnClickListener {
            navigateBackToCallHistory()
        }
    }

    /**
     * The listener is unregistered and the RecyclerView's adapter and layout manager are detached
     * before unbind. _binding is cleared only after the last binding access, because binding
     * throws once it is null.
     */
    override fun onDestroyView() {
        emergencyDialingServiceStateListener?.unregisterEmergencyListener()
        onBackPressedCallback.remove()
        callRecordingDetailsAdapter = null
        addContact = null
        binding.callHistoryDetailsView.adapter = null
        binding.callHistoryDetailsView.layoutManager = null
        binding.unbind()
        callButtonsLayout = null
        _binding = null
        joinMeetingHelper.teardown()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed, in addition to the explicit remove.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Order matters here. initView sets callButtonsLayout before initializeContactInfo calls
        // setupSingleClickActions, and initializeAvatar and the toolbar read the item and record
        // fixed in onCreateView.
        initView(view)
        initializeAvatar()
        initializeContactInfo()
        initializeCallHistoryDetails()
        initializeToolbar()
        initializeActionListener()
        joinMeetingHelper.initialize()

        // A recording with an empty or invalid id skips the summary request.
        if (callRecordingItem.id.isValidUuid()) {
            callingHubCallHistoryViewModel.fetchPostCallSummary(callRecordingItem.id)
        }
    }

    /**
     * Installs the listener only in landscape on devices that are neither medium/expanded nor
     * resizeable; every other configuration keeps default inset handling.
     */
    override fun applyWindowInsets(rootView: View?) {
        if (rootView != null) {
            val context = requireContext()
            // Only on landscape phones that are neither medium/expanded nor resizeable.
            if (!UIUtils.isPortraitMode(context) &&
                !OSUtils.isMediumOrExpandedDevice(context) &&
                !OSUtils.isResizeableDevice()
            ) {
                // The toolbar's top margin becomes the top system inset, and the title and
                // subtitle margins are zeroed. For example, a 24 px inset gives toolbar topMargin
                // 24 and title topMargin 0. Returning CONSUMED stops the insets from reaching
                // child views.
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                    val topSystemWindowInset = insets.getTopSystemWindowInset()
                    (binding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.topMargin = topSystemWindowInset
                    }

                    (binding.toolbarTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.topMargin = 0
                    }
                    (binding.toolbarSubtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                        it.topMargin = 0
                    }

                    // Consume the insets.
                    WindowInsetsCompat.CONSUMED
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView(view: View) {
        // Looked up from the root view passed in rather than through the binding.
        callButtonsLayout = view.findViewById(R.id.call_buttons_layout)

        // These SMS observers are registered only when the SMS button is visible at view creation;
        // they are not added later if that changes.
        if (isSmsChatButtonVisible()) {
            // Each failure shows an OK-only alert using the title and description from the emitted
            // value.
            callHistoryDetailsViewModel.getSmsRequestFailureLiveData().observe(viewLifecycleOwner) {
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(),
                    it.title,
                    it.description
                )
            }

            // False emissions are ignored. On true, the banner is shown with themed content and
            // the native SMS app is launched with the recording's callback number, and the
            // trailing lambda records a failed cross-launch in telemetry.
            callHistoryDetailsViewModel.smsEmergencyNumberRedirectEvent.observe(viewLifecycleOwner) {
                if (!it) return@observe
                phoneNumberInput = callRecordingItem.callbackNumber
                binding.crossLaunchNativeSmsBanner.visibility = View.VISIBLE
                binding.crossLaunchNativeSmsBanner.setContent {
                    InitViewThemedContent(this@CallRecordingDetailsFragment)
                }
                ViewUtils.requestActivityForResult(
                    this,
                    launchNativeSmsAppIntentResult,
                    IntentUtils.getSendNativeSmsIntent(phoneNumberInput)
                ) {
                    SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(phoneNumberInput)
                }
            }

            // The emitted value is passed as the navigation argument to the SMS message screen;
            // navigateOrCatch is used rather than navigate.
            callHistoryDetailsViewModel.getSmsChatCreationCompleteLiveData().observe(viewLifecycleOwner) {
                findNavController().navigateOrCatch(
                    context,
                    CallRecordingDetailsFragmentDirections.actionCallRecordingDetailsFragmentToSmsMessageFragment(
                        it
                    )
                )
            }
        }
    }

    /**
     * The first check that passes wins. A valid contact id beats a valid conversation id, and a
     * primary label that is a phone number is replaced by "#" instead of being used as the display
     * name.
     */
    private fun initializeAvatar() {
        // Prefer the contact avatar, then the conversation avatar, then one built from the display name
        val avatarLiveData = if (callRecordingItem.contactId.isValidUuid()) {
            avatarViewModel.getContactAvatar(
                callRecordingItem.contactId.toString(),
                ImageSize.Large
            )
        } else if (callRecordingItem.conversationId.isValidUuid()) {
            avatarViewModel.getConversationAvatar(
                callRecordingItem.conversationId.toString()
            )
        } else if (Strings.isPhoneNumber(callRecordingItem.primaryTextLabel.text)) {
            avatarViewModel.getAvatarWithDisplayName("#", ImageSize.Large)
        } else {
            avatarViewModel.getAvatarWithDisplayName(
                callRecordingItem.primaryTextLabel.text,
                ImageSize.Large
            )
        }

        // Reads the current value only once. If the avatar LiveData has no value yet, no content
        // description is set and none is added later.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            avatarLiveData.value?.apply {
                updateHeaderContentDescription(this)
            }
        }
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        binding.avatarView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AvatarContent(avatarLiveData)
            }
        }
    }

    /**
     * The presence text is appended only when a resource id is found (non-zero), giving "<name>,
     * <presence>"; with id 0 the content description is left unchanged.
     */
    private fun updateHeaderContentDescription(avatar: Avatar) {
        val defaultDescription = callHistoryRecord.primaryDisplayString
        val presenceDescriptionId = avatarViewModel.getPresenceDescriptionResId(avatar)
        if (presenceDescriptionId != 0) {
            val presenceDescription = getString(presenceDescriptionId)
            binding.contactName.setContentDescription("$defaultDescription, $presenceDescription")
        }
    }

    /**
     * The message container shows if the recording offers a Chat action or the SMS button applies.
     * Its label reads SMS whenever SMS applies, even if a Chat action also exists.
     */
    private fun initializeContactInfo() {
        binding.apply {
            name = callRecordingItem.primaryTextLabel.text
            presenceStatus = callRecordingItem.secondaryTextLabel.text

            val hasChatAction = callRecordingItem.recordingActions.any {
                it.actionType == CallRecordingActionType.Chat
            }

            TeamsLogger.debug(
                "CallHistory",
                "message button visible = ${callHistoryDetailsViewModel.isMessageButtonVisible}"
            )

            sendMessageContainer.visibility =
                if (hasChatAction || isSmsChatButtonVisible()) View.VISIBLE else View.GONE
            callSendMessageText.text = getString(
                if (isSmsChatButtonVisible()) WrapperR.string.LS_SMS else WrapperR.string.LS_Message
            )
        }
        // Configures the call buttons, so it must run after initView has found callButtonsLayout.
        setupSingleClickActions()
    }

    /**
     * Both conditions must hold: the account must have SMS capability and the contact id must be
     * an SMS contact. The id is passed as a string, so an empty id is checked in that form too.
     */
    internal fun isSmsChatButtonVisible(): Boolean {
        return mobileSettingsViewModel.hasSmsCapability &&
            callHistoryDetailsViewModel.isSmsContact(callRecordingItem.contactId.toString())
    }

    /**
     * The adapter is first filled with the item's own details so the list is not empty before the
     * shared view model emits.
     */
    private fun initializeCallHistoryDetails() {
        callRecordingDetailsLayoutManager = LinearLayoutManager(context)
        binding.callHistoryDetailsView.apply {
            callRecordingDetailsAdapter = CallRecordingDetailsAdapter(callRecordingItem)
            layoutManager = callRecordingDetailsLayoutManager
            adapter = callRecordingDetailsAdapter
        }
        callRecordingDetailsAdapter?.updateCallRecordingDetails(callRecordingItem.callRecordingDetails)
        binding.name = callRecordingItem.primaryTextLabel.text
        binding.presenceStatus = callRecordingItem.secondaryTextLabel.text
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Bind the state
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted recording replaces the whole list, whichever recording it is; the
                // header date keeps coming from the item passed to the adapter.
                callingHubCallHistoryViewModel.currentRecording.collect { recording ->
                    callRecordingDetailsAdapter?.updateCallRecordingDetails(recording.callRecordingDetails)
                }
            }
        }
    }

    private fun initializeToolbar() {
        // The observer is attached before the request below so the loaded image is not missed.
        // Each emission wraps the cover view anew and sizes it from the contact-card cover
        // dimension.
        customBackgroundViewModel.coverImageLiveData.observe(viewLifecycleOwner) { image ->
            val coverImageViewHeight =
                resources.getDimensionPixelSize(R.dimen.contactcard_coverimage_height)
            // Update coverImageView of contact card.
            CoverImageView(binding.coverImage, requireContext()).showCoverImage(
                image,
                coverImageViewHeight
            )
        }

        // Uses the string form of the contact id copied in buildCallHistoryRecord.
        customBackgroundViewModel.getContactCoverImage(callHistoryRecord.contactId)

        // Menu and status bar setup run only under an AppCompatActivity; the app bar listener
        // below is added in every case.
        if (activity is AppCompatActivity) {
            // Initially visible only when the recording lists an AddToContact action; the offset
            // listener later overwrites this.
            addContact = binding.toolbar.menu.findItem(R.id.add_contact)?.apply {
                val hasRecordingAction = callRecordingItem.recordingActions.any {
                    it.actionType == CallRecordingActionType.AddToContact
                }
                isVisible = hasRecordingAction
            }

            // Block and unblock are hidden on the call recording page
            binding.toolbar.menu.findItem(R.id.unblock_item)?.isVisible = false
            binding.toolbar.menu.findItem(R.id.block_item)?.isVisible = false

            // Medium and expanded layouts show no navigation icon at all.
            if (OSUtils.isMediumOrExpandedDevice(requireActivity())) {
                binding.toolbar.navigationIcon = null
            }

            binding.toolbar.setNavigationOnClickListener {
                navigateBackToCallHistory()
            }
            // Returns true only for add_contact, marking it handled; any other item falls through
            // as unhandled.
            binding.toolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.add_contact) {
                    addContact()
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }

            (activity as? AppCompatActivity)?.also {
                UIUtils.updateStatusBarColor(requireContext(), it, PaletteR.color.transparent)
            }
            requireActivity().invalidateOptionsMenu()
        }

        // The offset runs from 0 when fully expanded to -totalScrollRange when fully collapsed.
        // With a range of 300, offset -300 takes the collapsed branch and -150 the expanded one,
        // so only full collapse counts as collapsed.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->

                if (abs(
                        offset
                    ) - appBarLayout.totalScrollRange == 0
                ) {
                    //  Collapsed
                    binding.toolbarTitleContainer.visibility = View.VISIBLE
                    binding.header.visibility = View.INVISIBLE
                    binding.coverImage.visibility = View.INVISIBLE
                } else {
                    //  Expanded
                    binding.toolbarTitleContainer.visibility = View.INVISIBLE
                    binding.header.visibility = View.VISIBLE
                    if (customBackgroundViewModel.coverImageLiveData.value != null) {
                        // The cover image comes back only if one has loaded; otherwise it stays as
                        // it was.
                        binding.coverImage.visibility = View.VISIBLE
                    }
                }
                // On every offset change the add-contact visibility is taken from the details view
                // model, replacing the action-based value set above.
                addContact?.isVisible = callHistoryDetailsViewModel.isAddContactEnabled()
            }
        )
    }

    /**
     * The message and play buttons are Compose content inside the binding; the play container is
     * always made visible, whatever the recording id.
     */
    private fun initializeActionListener() {
        binding.apply {
            sendMessage.setContent {
                WebexTheme {
                    MessageButtonContent(this@CallRecordingDetailsFragment)
                }
            }
            contactNumberCopyButton.setOnClickListener {
                copyContactNumber()
            }

            // Show play recording button
            playRecordingContainer.visibility = View.VISIBLE
            playRecording.setContent {
                WebexTheme {
                    PlayRecordingButton(this@CallRecordingDetailsFragment)
                }
            }
        }
    }

    /**
     * A PhoneNumber built from the callback number and a Conversation entity built from the
     * conversation id feed both view models, each with its own origin string.
     */
    private fun setupSingleClickActions() {
        val phoneNumber: PhoneNumber = PhoneNumber()
        phoneNumber.number = callRecordingItem.callbackNumber
        val toEntity: RenderedEntity = RenderedEntity()
        toEntity.id = callRecordingItem.conversationId
        toEntity.type = RenderedEntityType.Conversation

        callButtonsViewModel.initialize(
            callRecordingItem.contactId.toString(),
            toEntity,
            "call_history_details",
            phoneNumber
        )

        callActionsViewModel.initialize(
            requireContext(),
            callRecordingItem.contactId.toString(),
            toEntity,
            "recents"
        )

        // Clicks are handled in this order: a mobile emergency number goes to callActionCallback,
        // then meeting join, then cross-launch, then the permission check, and finally the call
        // itself. Each handled step returns early.
        callButtonsLayout?.setup(CallButtonType.CallHistoryDetail) { v: View ->
            if (callingHubCallHistoryViewModel.isMobileE911Number(callRecordingItem.callbackNumber)) {
                callActionCallback(callRecordingItem)
                return@setup
            }

            // Any button other than the audio call button is treated as a video call.
            val audioOnly = v.id == R.id.audio_call_button
            // Meeting join is tried only for Meeting-style records. If the helper does not handle
            // it, the click falls through to cross-launch and calling.
            if (callHistoryRecord.callStyle == CallStyle.Meeting) {
                val joinMeetingParams = RequestJoinMeetingParams(
                    value = callHistoryRecord.callbackNumber,
                    callOrigin = "call_history_details"
                )
                val joinResult = joinMeetingHelper.handleJoinMeeting(joinMeetingParams)
                if (joinResult.handled()) {
                    TeamsLogger.debug(
                        "Calling",
                        "Handled by RequestJoinMeetingViewModel, origin: call_history_details"
                    )
                    return@setup
                }
            }
            val wxCrossLaunched: Boolean = handleWebExCrossLaunch()
            if (wxCrossLaunched) {
                TeamsLogger.info("CallHistory", "WebEx cross launch handled")
                return@setup
            }

            TeamsLogger.debug("Calling", "Process single click.")
            // The permission set checked matches the call type: AUDIO_CALL for audio and
            // VIDEO_CALL otherwise.
            if (!permissionsHelperV2.hasAllPermissions(
                    if (audioOnly) {
                        PermissionRequest.AUDIO_CALL
                    } else {
                        PermissionRequest.VIDEO_CALL
                    }
                )
            ) {
                TeamsLogger.info("CallHistory", "Request permissions for calling")
                permissionHandler?.requestUserPermissions(
                    if (audioOnly) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL,
                    callback = { requestCode, _ ->
                        handlePermissionResult(requestCode)
                    }
                )
                // Records the intended call type and number so the view model has them when the
                // permission result arrives through handlePermissionResult.
                callActionsViewModel.setPendingCallAction(audioOnly, phoneNumber)
                return@setup
            } else {
                callActionsViewModel.processSingleClickCall(
                    requireActivity(),
                    audioOnly,
                    phoneNumber,
                    false,
                    false,
                    callHistoryRecord.callMode
                )
            }
        }

        // Each non-null list of call activities redraws the buttons; null emissions leave them as
        // they are.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner) { buttons ->
            buttons?.let { callButtonsLayout?.updateCallButtons(it) }
        }
    }

    /**
     * Passes the answered request and the activity on to CallActionsViewModel.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("CallHistory PermissionsTAG", "single click enabled, do not handle callback")
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    // Handles cross launch to the WebEx meeting app.
    // Returns true if handled.
    private fun handleWebExCrossLaunch(): Boolean {
        // Check for cross launch before other behaviors
        if (coreFramework.isWebExCrossLaunchEnabled()) {
            // Both the framework flag and the record's support check must pass. It returns true
            // only after starting the join, and false otherwise so callers continue.
            if (scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(
                    callHistoryRecord
                )
            ) {
                TeamsLogger.info("Calling", "do cross launch to join WebEx Meeting from call history")
                scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(
                    callHistoryRecord,
                    WebexMeetingEntryPoint.CallHistory
                )
                return true
            }
        }
        return false
    }

    /**
     * The emergency path checks cross-launch first, then always requires the VIDEO_CALL permission
     * set. When that permission is missing, only the request is made here and no pending action is
     * stored; callBack runs only when permissions are already held.
     */
    private fun callActionCallback(callRecordingItem: CallRecordingItem) {
        if (!handleWebExCrossLaunch()) {
            if (!permissionsHelperV2.hasAllPermissions(
                    PermissionRequest.VIDEO_CALL
                )
            ) {
                TeamsLogger.info("PermissionsTAG", "requesting call permissions")
                permissionHandler?.requestUserPermissions(
                    PermissionRequest.VIDEO_CALL,
                    callback = { requestCode, _ ->
                        handlePermissionResult(requestCode)
                    }
                )
            } else {
                callBack(callRecordingItem)
            }
        }
    }

    /**
     * Both flags default to false; the call is forwarded unchanged to CallActionHelper.
     */
    private fun callBack(
        callRecordingItem: CallRecordingItem,
        useMyComputerOrPhone: Boolean = false,
        bypassE911: Boolean = false
    ) {
        callActionHelper.callBack(
            callRecordingItem,
            useMyComputerOrPhone,
            bypassE911 = bypassE911
        )
    }

    private fun navigateToInCallUI(callId: String) {
        TeamsLogger.info("CallHistory", "navigate to in call from call history.")
        InCallActivity.start(requireContext(), callId)
    }

    private fun navigateToCallingInterstitial(conversationId: String, callId: String) {
        TeamsLogger.info(
            "CallHistory",
            "navigate to meeting interstitial page from call history."
        )
        val args = MeetingInterstitialFragmentArgs.Builder(conversationId, callId)
            .build()
        MeetingInterstitialActivity.start(requireContext(), args)
    }

    /**
     * Replaces the listener in both this fragment and CallActionHelper. It needs callActionHelper
     * to exist, so it must be called after onCreateView.
     */
    fun setEmergencyDialingServiceStateListener(
        emergencyDialingServiceStateListener: IEmergencyDialingServiceState
    ) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
        callActionHelper.setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener)
    }

    // Add the caller to contacts.
    private fun addContact() {
        TeamsLogger.debug("CallHistory", "recording details: add to contact clicked")
        // Only the request is made here. The fragment reacts through the addToContactId flow
        // collected in onCreateView, which calls addToContact.
        callingHubCallHistoryViewModel.addToContactFromRecording(callRecordingItem.id)
    }

    /**
     * The group-assignment screen receives the contact id and the recording's primary label. It is
     * started with plain startActivity, so no result comes back to this fragment.
     */
    internal fun addToContact(contactId: UUID) {
        val name = callRecordingItem.primaryTextLabel.text
        val initiatorId = contactId.toString()
        startActivity(
            AssignGroupActivity.getStartForResultIntent(
                this,
                initiatorId,
                name
            )
        )
    }

    // Send chat message.
    internal fun handleSendMessageOnClick() {
        TeamsLogger.debug("CallHistory", "recording details: send message clicked")
        // As with add-contact, the reaction comes through the openConversationId flow, which calls
        // openConversation.
        callingHubCallHistoryViewModel.openChatFromRecording(callRecordingItem.id)
    }

    /**
     * An invalid id is ignored, and nothing opens unless the host is a TeamsActivity.
     */
    internal fun openConversation(conversationId: UUID) {
        if (conversationId.isValidUuid()) {
            (activity as? TeamsActivity)?.openMessageFragment(conversationId)
        }
    }

    internal fun handlePlayRecordingClick() {
        // A recording without a valid id does nothing. Otherwise the player gets the id string,
        // NULL_UUID, the primary label, a Call asset type and the call start time.
        if (callRecordingItem.id.isValidUuid()) {
            val recording = RecordingVideoPlayerPayload(
                callRecordingItem.id.toString(),
                NULL_UUID,
                callRecordingItem.primaryTextLabel.text,
                recordingAssetType = RecordingAssetType.Call,
                recordingStartTime = callRecordingItem.callStartTime
            )
            // Launched with startActivitySafely rather than startActivity.
            MediaPlayerActivity.getIntent(requireContext(), recording)
                .also { requireContext().startActivitySafely(it) }
        }
    }

    private fun copyContactNumber() {
        TeamsLogger.info("CallHistory", "Hit the copy button")
        copyToClipBoard(callRecordingItem.callbackNumber)
        if (!hasAndroid13()) { // Real Toast has been displayed by OS during Clip
            Toaster.showShort(context, R.string.copied)
        }
    }

    /**
     * If the fragment has no activity, or the service is not a ClipboardManager, the clipboard
     * stays null and nothing is copied. The clip label is fixed text; only copyText is the
     * content.
     */
    private fun copyToClipBoard(copyText: CharSequence) {
        val clipboard: ClipboardManager? = activity?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as? ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Copy To ClipBoard", copyText)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Copies only the start time, ids, callback number and both labels; the UUIDs are stored as
     * strings and every other field keeps its default from CallHistoryRecord().
     */
    private fun buildCallHistoryRecord(): CallHistoryRecord {
        val callHistoryRecord = CallHistoryRecord()
        callHistoryRecord.startTime = callRecordingItem.callStartTime
        callHistoryRecord.conversationId = callRecordingItem.conversationId.toString()
        callHistoryRecord.contactId = callRecordingItem.contactId.toString()
        callHistoryRecord.callbackNumber = callRecordingItem.callbackNumber
        callHistoryRecord.primaryDisplayString = callRecordingItem.primaryTextLabel.text
        callHistoryRecord.secondaryDetailDisplayString = callRecordingItem.secondaryTextLabel.text

        return callHistoryRecord
    }

    /**
     * Argument keys read in onCreateView: CALL_RECORDING_ITEM holds a parcelable item and
     * CALL_RECORDING_ID an id string.
     */
    companion object {
        const val CALL_RECORDING_ITEM = "callRecordingItem"
        const val CALL_RECORDING_ID = "callRecordingId"
    }

    /**
     * An inner class, so rows can use the fragment's requireContext and viewLifecycleOwner. Row 0
     * is always the date header, and data rows are shifted down by one.
     */
    inner class CallRecordingDetailsAdapter(private val recordingItem: CallRecordingItem) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Only position decides the type; these two values are compared in onCreateViewHolder.
         */
        private val HEADER_VIEW_TYPE = 1
        private val ITEM_VIEW_TYPE = 2
        /**
         * Replaced wholesale by updateCallRecordingDetails; it never holds the header row.
         */
        private val dataSet = mutableListOf<CallRecordingItemDetails>()
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val callTime: TextView = itemView.findViewById(R.id.callTime)
            val callType: TextView = itemView.findViewById(R.id.callType)
            val callDuration: TextView = itemView.findViewById(R.id.callDuration)
            val composeView: ComposeView = itemView.findViewById(R.id.composeView)
        }

        inner class HeaderViewHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val currentDate: TextView = itemView.findViewById(R.id.currentDate)
        }

        /**
         * Any view type other than the header type inflates an item row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == HEADER_VIEW_TYPE) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_call_history_details_header, parent, false)
                HeaderViewHeader(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_call_history_details, parent, false)
                ItemViewHolder(view)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) HEADER_VIEW_TYPE else ITEM_VIEW_TYPE
        }

        /**
         * One extra for the header: an empty list still shows the date row, and three details give
         * four rows.
         */
        override fun getItemCount(): Int {
            return dataSet.size + 1
        }

        /**
         * Clears and refills the list, then refreshes every row with notifyDataSetChanged; no diff
         * is computed.
         */
        fun updateCallRecordingDetails(data: List<CallRecordingItemDetails>) {
            dataSet.clear()
            dataSet.addAll(data)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position == 0) {
                val headerViewHeader = holder as HeaderViewHeader
                headerViewHeader.apply {
                    // The header date always comes from the item given to the constructor, not
                    // from the current dataSet.
                    currentDate.text = DateUtils.formatTimeToTextDate(
                        itemView.context,
                        recordingItem.callStartTime
                    )
                }
            } else {
                val itemViewHolder = holder as ItemViewHolder
                // Row positions map one below the list: position 1 reads dataSet[0], and position
                // 3 reads dataSet[2].
                val item = dataSet[position - 1]

                itemViewHolder.apply {
                    callTime.text = item.recordingTimeLabel.text
                    // Every data row shows the same Recording label; only the time and duration
                    // vary.
                    callType.text = requireContext().getString(WrapperR.string.LS_Recording)
                    callDuration.text = item.durationLabel.text
                    callDuration.setTextColor(
                        holder.itemView.resources.getColor(
                            R.color.theme_text_secondary_normal_ldt,
                            null
                        )
                    )

                    // The composition lives until the fragment's view lifecycle is destroyed, not
                    // until the row is recycled. Each rebind calls setContent again, replacing the
                    // previous row's summary.
                    composeView.apply {
                        setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                                viewLifecycleOwner
                            )
                        )
                        setContent {
                            WebexTheme {
                                // A row with no call notes gets empty content, so no summary
                                // appears.
                                item.callNotes?.let { CallRecordSummaryView(it) }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Draws nothing when the notes text is empty or blank. Otherwise the column is capped at
         * 400 dp wide and centered in a full-width box with 20 dp of top padding.
         */
        @Composable
        fun CallRecordSummaryView(callNotes: CallRecordingCallNotes) {
            if (callNotes.callNotes.isNotEmptyOrBlank()) {
                val summarySectionModifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .testTag("call_recording_summary")
                Box(
                    summarySectionModifier,
                    contentAlignment = Alignment.Center
                ) {
                    Column(Modifier.widthIn(0.dp, 400.dp)) {
                        // Summary section Title and Icon
                        SummaryHeader(callNotes.callNotesHeader)
                        // The AI-generated label appears only when the notes carry a banner
                        // object.
                        callNotes.aiGeneratedBanner?.let { SummaryAIGeneratedLabel(it.aiGeneratedLabel) }
                        SummaryContent(callNotes.callNotes)
                    }
                }
            }
        }

        /**
         * The icon has no content description, so screen readers announce only the header text.
         */
        @Composable
        fun SummaryHeader(headerText: String) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = PaletteR.drawable.ic_transcript_regular),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(16.dp),
                    tint = WebexTeamsTheme.colors.labelColors.labelPrimaryText
                )
                WebexText.SecondaryText(
                    text = headerText,
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    fontSize = FontSize.MEDIUM
                )
            }
        }

        /**
         * A 1 dp rounded outline on a transparent background, with 10 sp text.
         */
        @Composable
        fun SummaryAIGeneratedLabel(aiGeneratedLabel: String) {
            Surface(
                color = Color.Transparent,
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(
                    1.dp,
                    color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineDisabledNormal
                ),
            ) {
                Text(
                    text = aiGeneratedLabel,
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    fontSize = 10.sp,
                    lineHeight = 15.sp,
                    fontWeight = FontWeight.Normal,
                    color = WebexTeamsTheme.colors.labelColors.labelSecondaryText
                )
            }
        }

        @Composable
        fun SummaryContent(notes: String) {
            // The notes body uses the toolkit's medium line height, 8 dp below the header or
            // label.
            WebexText.PrimaryText(
                notes,
                modifier = Modifier.padding(top = 8.dp),
                lineHeight = getLineHeight(LineHeight.MEDIUM)
            )
        }
    }
}

/**
 * Observes the avatar LiveData as Compose state and shows an empty Avatar until a value arrives,
 * so the image never receives null.
 */
@Composable
private fun AvatarContent(avatarLiveData: LiveData<Avatar>) {
    val avatar by avatarLiveData.observeAsState()
    WebexTheme {
        AvatarImage(
            avatar = avatar ?: Avatar(),
            modifier = Modifier.size(dimensionResource(id = R.dimen.contactcard_avatar_size))
        )
    }
}
