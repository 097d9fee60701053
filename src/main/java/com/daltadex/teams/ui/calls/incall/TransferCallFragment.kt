/*
 * Shows the screen for transferring the current call to a contact. onCreate reads the contact id,
 * phone number, ongoing call id and an optional number filter from the fragment arguments, passes
 * them to the transfer view model and asks it to fetch the view info. The view model's destination
 * info is copied into three fragment-local LiveData holders: display name, selected number and
 * number list. The Compose tree observes these holders and the view model's text resources. The
 * user can transfer at once through transfer(), or consult first, which places a new call through
 * makeCall and returns to the calling list; a Compose state flag shows an alert when consulting is
 * blocked.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.TransferCallViewResources
import com.daltadex.scf.commonhead.models.TransferDestinationInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallUtils
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.meetingsweek.R as MeetingsWeekR
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.UUID
import org.koin.android.ext.android.inject

/**
 * Inflates fragment_compose_view and puts the whole UI into the ComposeView with id composeContent
 * from that layout; the view model and call manager come from Koin.
 */
class TransferCallFragment : Fragment(R.layout.fragment_compose_view) {

    /**
     * Keys for the argument bundle read in onCreate, plus the tags that identify the transfer
     * button, the consult button and the number picker button.
     */
    companion object {
        const val COMPLETE_TRANSFER = "complete_transfer"
        const val CONSULT_TRANSFER = "consult_transfer"
        const val CONTACT_ID = "contactId"
        const val DISPLAY_NAME = "displayName"
        const val FILTER_PHONE_NUMBERS = "filterPhoneNumbers"
        const val ONGOING_CALL_ID = "ongoingCallId"
        const val PHONE_NUMBER = "phoneNumber"
        const val PHONE_OPTIONS = "phone_options"
    }

    /**
     * Taken from the arguments in onCreate; it stays an empty string when the key is missing.
     */
    var contactId: String = ""
    /**
     * Assigned in onCreate before any read, falling back to an empty string; reading it before
     * onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String
    /**
     * Decides which path transfer() takes: an id that isInvalidUuid() rejects means a blind
     * transfer to the selected number, and any other id means a transfer into that call.
     */
    private var ongoingCallId: UUID = NULL_UUID
    /**
     * When this is non-empty, only destination numbers whose number string exactly matches an
     * entry are offered; when it is empty, every number from the view model is kept.
     */
    private var filterPhoneNumbers: Array<String> = arrayOf()
    /**
     * Both `by inject()` delegates are lazy, so each dependency is resolved from Koin on first
     * access.
     */
    val avatarViewModel: AvatarViewModel by inject()
    private val callManager: CallManager by inject()
    val transferCallViewModel: TransferCallViewModel by inject()
    /**
     * Local mirrors of the view model's destination info, filled by the observer in onCreate and
     * read in composables through observeAsState.
     */
    private val displayNameLiveData = MutableLiveData<String>()
    /**
     * The observer in onCreate writes this value, and so does the bottom sheet selection.
     * transfer() and the consult button read it directly at click time, not as observed state.
     */
    private val selectedPhoneNumberLiveData = MutableLiveData<PhoneNumber>()
    private val phoneNumberListLiveData = MutableLiveData<List<PhoneNumber>>()
    /**
     * Compose state behind OngoingNativeCallAlert: the consult button sets it to true when the
     * call cannot be resumed, and the alert's OK button clears it.
     */
    private val showDialog = mutableStateOf(false)

    /**
     * The observer uses the fragment as owner, so it receives updates only while the fragment is
     * at least started and is removed on destroy. postValue makes each copy reach the local
     * holders asynchronously on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactId = arguments?.getString(CONTACT_ID) ?: ""
        phoneNumber = arguments?.getString(PHONE_NUMBER) ?: ""
        // A missing argument becomes an empty string before conversion; the converted value is
        // then checked by isInvalidUuid() in transfer().
        ongoingCallId = (arguments?.getString(ONGOING_CALL_ID) ?: "").toUuid()
        // The name starts empty, so the recipient text renders blank until destination info
        // arrives.
        displayNameLiveData.postValue("")
        filterPhoneNumbers = arguments?.getStringArray(FILTER_PHONE_NUMBERS) ?: arrayOf()

        transferCallViewModel.transferDestinationInfo.observe(this) {
            // Example: the phone list holds "+1 555 0100" and "+1 555 0199" and the filter is ["+1
            // 555 0199"]. Only the second entry is kept, so TransferInfo shows a fixed number row
            // instead of a picker.
            phoneNumberListLiveData.postValue(
                if (filterPhoneNumbers.isNotEmpty())
                    it.toParticipant.phoneList.filter {
                        filterPhoneNumbers.contains(it.number)
                    }
                else it.toParticipant.phoneList
            )
            // The selected number is copied from the view model as is, without applying
            // filterPhoneNumbers.
            selectedPhoneNumberLiveData.postValue(it.toParticipant.selectedPhoneNumber)
            displayNameLiveData.postValue(it.toParticipant.contactDisplayName)
        }
        // The destination call id, contact id and number from the arguments are handed to the view
        // model ahead of the fetch request.
        transferCallViewModel.setTransferDestinationCallId(ongoingCallId, true)
        transferCallViewModel.setTransferDestinationContactId(contactId.toUuid(), true)
        transferCallViewModel.setTransferDestinationPhoneNumber(phoneNumber, true)
        transferCallViewModel.fetchTransferCallViewInfo()
    }

    /**
     * The composition is disposed when the view lifecycle is destroyed, so a view recreated from
     * the back stack builds a fresh composition.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.composeContent)
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        // The alert is composed next to the content and stays invisible until showDialog becomes
        // true.
        composeView.setContent {
            WebexTheme {
                ContentView()
                OngoingNativeCallAlert()
            }
        }
        // Accessibility Announce
        AccessibilityUtil.announceForAccessibilityCompat(
            view.findViewById(R.id.composeContent),
            getString(WrapperR.string.LS_TransferCall)
        )
    }

    /**
     * isPreview swaps every view model read for fixed strings, so the layout can render without
     * the fragment's runtime state.
     */
    @Composable
    fun ContentView(isPreview: Boolean = false) {
        // Before the resources load, this is null and the `from` part falls back to an empty
        // string.
        val transferCallMainTitle =  if (isPreview) stringResource(id = WrapperR.string.LS_TransferCall) else
            transferCallViewModel.transferCallViewResources.observeAsState().value?.transferCallMainTitle
        val transferCallFrom = if (isPreview) "from my name" else
            transferCallViewModel.transferCallViewResources.observeAsState().value?.fromParticipant?.transferCallFrom ?: ""
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The back action pops one entry from the navigation back stack.
            Toolbar(title = "$transferCallMainTitle $transferCallFrom") {
                findNavController().popBackStack()
            }
            // Only a portrait compact device gets the stacked layout. Landscape, or a medium or
            // expanded device, places info and buttons in rows and lays the buttons out side by
            // side.
            val mediumOrExpanded = if (isPreview) false else OSUtils.isMediumOrExpandedDevice(requireContext())
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT && !mediumOrExpanded) {
                // Component: Call controller info
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) lets the info block take all the height the buttons leave free,
                    // centring the recipient between the toolbar and the buttons.
                    TransferInfo(isPreview)
                }
                // Component: call controllers
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 36.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // false selects the full-width, stacked button style.
                    TransferButtons(isPreview, false)
                }
            } else {
                // Component: Call controller info
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TransferInfo(isPreview)
                }
                // Component: call controllers
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // true selects the side-by-side button style without full width.
                    TransferButtons(isPreview, true)
                }
            }
        }
    }

    /**
     * Draws the animated arrow pill, then the To label, the recipient name and either a fixed
     * number row or a number picker button.
     */
    @Composable
    fun TransferInfo(isPreview: Boolean = false) {
        // The surface draws a rounded pill that sits on the secondary background colour; its click
        // handler does nothing.
        Surface(
            onClick = {
                // No action on click
            },
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 18.dp)
                .padding(bottom = 24.dp)
                .height(116.dp)
                .clip(shape = RoundedCornerShape(64.dp))
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal),
            enabled = true,
            shape = RoundedCornerShape(64.dp),
            color = Color.Transparent,
            contentColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        ) {
            // In a preview the arrow is made transparent rather than removed, so the pill keeps
            // its size.
            ShowArrowAnimation(!isPreview)
        }
        Column(
            modifier = Modifier
                .wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A preview builds resources holding only the two titles this block reads.
            val data = if (isPreview) TransferCallViewResources().apply {
                transferToTitle = stringResource(WrapperR.string.LS_TransferCallTo)
                chooseNumberMenuTitle = stringResource(WrapperR.string.LS_TransferCallToChooseNumber)
            } else transferCallViewModel.transferCallViewResources.observeAsState().value

            // Nothing below the arrow is drawn until the view model has published its resources.
            data?.let {
                val displayName = if (isPreview) "Some Cool Name" else
                    displayNameLiveData.observeAsState().value ?: ""

                // mergeDescendants lets a screen reader read the To label and the name as one
                // item.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .semantics(mergeDescendants = true) { },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // To: text
                    WebexText.SecondaryText(
                        text = data.transferToTitle,
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                    )
                    // Name of the recipient.
                    WebexText.PrimaryText(
                        modifier = Modifier
                            .padding(start = 34.dp, end = 34.dp, bottom = 8.dp)
                            .testTag("displayName"),
                        text = displayName,
                        fontSize = FontSize.XLARGE
                    )
                }

                // A missing list counts as empty; with zero numbers neither the fixed row nor the
                // picker appears.
                val phoneNumberList = phoneNumberListLiveData.observeAsState().value ?: listOf()

                // Only one phone number?
                if (phoneNumberList.size == 1) {
                    // With exactly one number there is nothing to pick, so the number is shown as
                    // plain text with its type icon.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The when is used as a value, so every PhoneNumberType must be covered. A
                        // new type needs a branch here, in the picker button below and in
                        // showPhoneNumberOptions.
                        Icon(
                            painter = painterResource(
                                id = when (phoneNumberList.first().phoneNumberType) {
                                    PhoneNumberType.Work,
                                    PhoneNumberType.WorkExtension,
                                    PhoneNumberType.SipUrl
                                    -> R.drawable.ic_company_20
                                    PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                                    PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                                    PhoneNumberType.Other,
                                    PhoneNumberType.Pmr,
                                    PhoneNumberType.Cmr,
                                    PhoneNumberType.Unknown -> R.drawable.ic_other_iph_20
                                    PhoneNumberType.WebexTeamsCall,
                                    PhoneNumberType.UuidSipCall -> R.drawable.ic_webex_teams
                                }

                            ),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                        // Exactly one entry exists here, so first() cannot fail.
                        WebexText.SecondaryText(
                            fontSize = FontSize.LARGE,
                            text = phoneNumberList.first().number,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        )
                    }
                }
                // Multiple phone numbers?
                if (isPreview || phoneNumberList.size > 1) {
                    // The preview shows a fixed mobile number, so the picker button can be seen
                    // there.
                    val selectedPhoneNumber = if (isPreview) PhoneNumber().apply {
                        phoneNumberType = PhoneNumberType.Mobile
                        number = "+1 888-555-2346"
                    } else selectedPhoneNumberLiveData.observeAsState().value
                    // The accessibility label comes from the view model's destination info, not
                    // from the filtered local list; it falls back to an empty string.
                    val selectAnotherNumberA11yLabel = ( if (isPreview) TransferDestinationInfo() else
                        transferCallViewModel.transferDestinationInfo.observeAsState().value)?.toParticipant?.selectAnotherNumberA11yLabel ?: ""

                    // The picker button appears only once a selected number exists.
                    selectedPhoneNumber?.let {
                        // Tapping opens the bottom sheet with the menu title from the resources;
                        // in a preview the tap does nothing.
                        WebexButton.GhostLeftAndRightIconsAccentButton(
                            onClick = {
                                if(!isPreview) showPhoneNumberOptions(data.chooseNumberMenuTitle)
                            },
                            text = selectedPhoneNumber.number,
                            modifier = Modifier.semantics { contentDescription = selectAnotherNumberA11yLabel },
                            testTag = PHONE_OPTIONS,
                            leadingIcon = if (isPreview) R.drawable.ic_phone_iph_20 else when (selectedPhoneNumber.phoneNumberType) {
                                PhoneNumberType.Work,
                                PhoneNumberType.WorkExtension,
                                PhoneNumberType.SipUrl
                                -> R.drawable.ic_company_20
                                PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                                PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                                PhoneNumberType.Other,
                                PhoneNumberType.Pmr,
                                PhoneNumberType.Cmr,
                                PhoneNumberType.Unknown -> R.drawable.ic_other_iph_20
                                PhoneNumberType.WebexTeamsCall,
                                PhoneNumberType.UuidSipCall -> R.drawable.ic_webex_teams
                            },
                            trailingIcon = MeetingsWeekR.drawable.ic_arrow_down
                        )
                    }
                }
            }
        }
    }

    /**
     * Each button is shown only when the resources say it is not hidden. While the resources are
     * null both buttons stay hidden, because the null-safe check is not equal to true; a preview
     * always shows both.
     */
    @Composable
    fun TransferButtons(isPreview: Boolean = false, isHorizontal: Boolean) {
        val data = if (isPreview) TransferCallViewResources() else
            transferCallViewModel.transferCallViewResources.observeAsState().value
        // The two paddings swap between layouts; the modifier below passes verticalPadding as the
        // horizontal padding and horizontalPadding as the vertical one.
        val verticalPadding = if (isHorizontal) 8.dp else 36.dp
        val horizontalPadding = if (isHorizontal) 36.dp else 8.dp
        val modifier = if (isHorizontal) Modifier.padding(horizontal = verticalPadding, vertical = horizontalPadding)
            else Modifier.padding(horizontal = verticalPadding, vertical = horizontalPadding).fillMaxWidth()
        val transferLabel = if (isPreview) stringResource(WrapperR.string.LS_Transfer) else
            data?.transfer?.text.toString()
        val transferA11yLabel = data?.transferNowA11yLabel ?: ""
        // Component: primary transfer button
        if (if (!isPreview) data?.transfer?.isHidden?.not() == true else true) {
            // Transfers right away through transfer(); the a11y text falls back to empty when the
            // resources are not loaded.
            WebexButton.JoinButtonWithIcon(
                onClick = {
                    if (!isPreview) transfer()
                },
                text = transferLabel,
                contentDescription = transferA11yLabel,
                modifier = modifier,
                size = WebexButtonSize.LARGE,
                iconRes = PaletteR.drawable.ic_next_bold,
                tag = COMPLETE_TRANSFER
            )
        }
        // Component: secondary consult audio only transfer
        val consultLabel = if (isPreview) stringResource(WrapperR.string.LS_TalkFirstAudioTransfer) else
            data?.consultFirst?.text.toString()
        // The consult button has the same visibility rule as the transfer button, based on its own
        // isHidden flag.
        if (if (!isPreview) data?.consultFirst?.isHidden?.not() == true else true) {
            val consultA11yLabel = data?.consultFirstA11yLabel ?: ""
            WebexButton.JoinOutlinedButtonWithIcon(
                onClick = {
                    if (!isPreview) {
                        // Consulting places a second call, so it first checks whether the call
                        // manager can resume calls; otherwise it shows the alert and logs instead.
                        if (callManager.canResumeCall()) {
                            // The number is read when the user taps, so a choice just made in the
                            // bottom sheet is used.
                            val phoneNumber = selectedPhoneNumberLiveData.value?.number
                            if (phoneNumber != null) {
                                // makeCall may start the consult call now, wait for a dialog, or
                                // hand the number to the native dialer. The id from
                                // startConsultFirstTransfer is registered with the call manager
                                // only when startCall runs. The navigation back to
                                // callingListFragment happens straight after makeCall returns,
                                // even while the native dialing dialog is still open.
                                makeCall(
                                    startCall = {
                                        callManager.addCall(transferCallViewModel.startConsultFirstTransfer(phoneNumber).toString())
                                    },
                                    phoneNumber
                                )
                                // Get back to in call screen.
                                findNavController().popBackStack(R.id.callingListFragment, false)
                            } else {
                                // With no selected number, nothing is dialled; the user gets a
                                // toast and the case is logged.
                                showToast(getString(WrapperR.string.LS_CallErrorTransferCallFailed))
                                TeamsLogger.info("Calling", "Failed to transfer call, no selected number")
                            }
                        } else {
                            TeamsLogger.info("Calling", "Telecom not started. Can't resume while there is ongoing native call.")
                            // This makes OngoingNativeCallAlert visible.
                            showDialog.value = true
                        }
                    }
                },
                text = consultLabel,
                modifier = modifier.semantics { contentDescription = consultA11yLabel },
                size = WebexButtonSize.LARGE,
                iconRes = PaletteR.drawable.ic_people_bold,
                tag = CONSULT_TRANSFER
            )
        }

    }

    /**
     * The factory runs once when the view is created, so the Lottie view is set up once and then
     * loops. visible only changes the alpha, so the layout space stays reserved.
     */
    @Composable
    fun ShowArrowAnimation(visible: Boolean) {
        AndroidView(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentSize()
                .then(if (!visible) Modifier.alpha(0f) else Modifier),
            factory = { context ->
                LottieAnimationView(context).apply {
                    // INFINITE makes the arrow repeat for as long as the view exists.
                    setAnimation(R.raw.arrow)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        )
    }

    /**
     * Does nothing unless more than one number is available. Each row carries its PhoneNumber as
     * payload, and the type's enum name (for example Mobile) is shown as secondary text.
     */
    private fun showPhoneNumberOptions(title: String) {
        if ((phoneNumberListLiveData.value?.size ?: 0) > 1) {
            BottomActionSheetDialog.Builder(requireContext()).run {
                setTitle(title)
                addDividerItem()
                phoneNumberListLiveData.value?.forEach {
                    addItem(
                        item = it.number,
                        secondaryText = it.phoneNumberType.name,
                        iconId = when (it.phoneNumberType) {
                            PhoneNumberType.Work,
                            PhoneNumberType.WorkExtension,
                            PhoneNumberType.SipUrl -> R.drawable.ic_company_20
                            PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
                            PhoneNumberType.Home -> R.drawable.ic_home_iph_20
                            PhoneNumberType.Other,
                            PhoneNumberType.Pmr,
                            PhoneNumberType.Cmr,
                            PhoneNumberType.Unknown -> R.drawable.ic_other_iph_20
                            PhoneNumberType.WebexTeamsCall,
                            PhoneNumberType.UuidSipCall -> R.drawable.ic_webex_teams
                        },
                        payload = it
                    )
                }
                // The payload is cast back to PhoneNumber and set synchronously, so the picker
                // button updates. The view model is told the new number string afterwards.
                setOnItemClickListener2 { _, item ->
                    selectedPhoneNumberLiveData.value = item as PhoneNumber
                    selectedPhoneNumberLiveData.value?.number?.let {
                        transferCallViewModel.updateSelectedPhoneNumber(it)
                    }
                }
                show()
            }
        }
    }

    /**
     * Takes text that has already been resolved, despite the parameter name, and shows it as a
     * long toast at the centre of the screen.
     */
    private fun showToast(stringRes: String) {
        Toaster.showLongAtCenter(requireContext(), stringRes)
    }

    /**
     * An invalid stored call id means a blind transfer to the selected number. Any other id
     * transfers into that ongoing call, and this method does not navigate in that case.
     */
    fun transfer() {
        if (ongoingCallId.isInvalidUuid()) {
            val phoneNumber = selectedPhoneNumberLiveData.value?.number
            if (phoneNumber != null) {
                transferCallViewModel.startBlindTransfer(phoneNumber)
                // After a blind transfer, the screen returns to callingListFragment only if the
                // view model still lists ongoing calls; with none listed it stays where it is.
                if ((transferCallViewModel.ongoingCallsList.value?.size ?: 0) > 0)
                // Get back to in call screen.
                findNavController().popBackStack(R.id.callingListFragment, false)
            } else {
                showToast(getString(WrapperR.string.LS_CallErrorTransferCallFailed))
                TeamsLogger.info("Calling", "Failed to transfer call, no selected number")
            }
        } else {
            transferCallViewModel.startTransferToOngoingCall(ongoingCallId)
        }
    }

    /**
     * Chooses how to dial from the view model's join call type. Join types other than the two
     * native ones run startCall straight away.
     */
    private fun makeCall(startCall: () -> Unit, dialNumber: String) {
        val joinCallType = transferCallViewModel.getJoinCallInfo().type
        when (joinCallType) {
            // A true result starts the call in the app. A false result records a pending call
            // association for the number instead.
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(requireActivity(), dialNumber) { result ->
                    if (result) {
                        startCall()
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        transferCallViewModel.setPendingCallAssociation(dialNumber)
                    }
                }
            }
            // Opens the phone's dialer with the number and records a pending association, without
            // running startCall.
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug("NativeCall", "Perform call over native phone dialer.")
                CallUtils.navigateToNativeDialerWithoutVoIPSuggestion(requireActivity(), dialNumber)
                transferCallViewModel.setPendingCallAssociation(dialNumber)
            }
            else -> startCall()
        }
    }

    /**
     * Reading showDialog.value in composition makes the alert recompose whenever the flag changes;
     * OK hides it again.
     */
    @Composable
    fun OngoingNativeCallAlert() {
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showDialog.value,
            onOkButtonClick = {
                showDialog.value = false
            },
            title = getString(WrapperR.string.LS_CantConsult),
            message = getString(WrapperR.string.LS_CallInProgressAlertMessage),
            okButtonLabel = getString(R.string.ok)
        )
    }

    /**
     * Renders the full screen in the dark theme with preview data through ContentView(true).
     */
    @Preview(name = "DarkContentView", uiMode = Configuration.UI_MODE_NIGHT_YES)
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(true)
        }
    }
}
