/*
 * Shows a contact's personal meeting room, built from a participant id taken from navigation
 * arguments. The fragment starts two view models with that id and fills the layout from the data
 * they publish. Each successful meeting-details result is stored in a field and triggers
 * applyValues. applyValues shows or hides each text field, wires the join, share, dial and browser
 * actions, and subscribes to the avatar. Joining uses Webex cross launch when both the framework
 * and the contact allow it; otherwise it navigates to the calling interstitial screen.
 */
package com.daltadex.teams.ui.personalroom

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentPersonalRoomBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseTabFragment
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.toUuid
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalRoomFragment : BaseTabFragment() {

    /**
     * Enables the title and the up navigation icon; the title text is set later in onCreateView
     * and again by the contact card observer.
     */
    override fun buildToolbar(): TeamsToolbar {
        return super.initTeamsToolbar()
            .withShowTitle(true)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    private lateinit var binding: FragmentPersonalRoomBinding

    private val personalRoomViewModel: PersonalRoomViewModel by viewModel()

    private val contactCardViewModel: ContactCardViewModel by viewModel()

    private val avatarViewModel: AvatarViewModel by inject()

    private val args: PersonalRoomFragmentArgs by navArgs()

    val coreFramework: CoreFramework by inject()

    /**
     * Holds the latest details from a successful result; while it is null, applyValues does
     * nothing.
     */
    private var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null

    /**
     * Comes from the navigation arguments and is passed as text to the contact card and
     * cross-launch calls, but as a UUID to the personal room view model.
     */
    private var contactId: String? = null

    val scfWebExCrossLaunchViewModel : IWebExCrossLaunchViewModel by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = FragmentPersonalRoomBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions that read LiveData update in step with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        contactId = args.participantId

        // Without an id both view models stay uninitialized; the error is only logged and the
        // screen is still built.
        if (contactId != null) {
            personalRoomViewModel.initialize(contactId!!.toUuid())
            contactCardViewModel.initialize(contactId!!)
        } else {
            TeamsLogger.error("PersonalRoomFragment", message = "show the personal room view, but the contactId is null.")
        }

        // Non-success results are ignored, so the views keep whatever they showed before.
        personalRoomViewModel.personalMeetingDetailsLiveData.observe(viewLifecycleOwner, Observer { meetingResult ->
            when(meetingResult) {
                is Result.Success -> {
                    personalRoomMeetingDetails = meetingResult.data
                    applyValues()
                }
                else -> Unit
            }
        })

        // Once contact info arrives, the display name, run through the last-first name formatting,
        // replaces the default title set below.
        contactCardViewModel.contactCardInfo.observe(viewLifecycleOwner, Observer { contactModel ->
            contactModel?.displayName?.let { toolbarBinding.toolbar.title = NameUtils.getFullNameIfLastFirstFormat(it) }
        })

        val root = binding.root
        // The toolbar must be injected before its title is set, and the wrapped view is returned
        // instead of binding.root.
        injectToolbar(inflater, root)
        toolbarBinding.toolbar.title = getString(R.string.LS_MyPersonalRoom)
        return viewWithTeamsToolbar
    }
    private fun applyValues() {
        personalRoomMeetingDetails?.let { meetingDetails ->

            binding.apply {
                // Each field is hidden when its value is blank, so a missing toll number removes
                // that row instead of leaving an empty label.
                isNullOrEmptyCheck(meetingDetails.meetingUri, pmrLink)
                isNullOrEmptyCheck(meetingDetails.webExMeetingLink, webexAddress)
                isNullOrEmptyCheck(meetingDetails.tollFreeNumber, tollFreeNumber)
                isNullOrEmptyCheck(meetingDetails.tollNumber, tollNumber)
                isNullOrEmptyCheck(meetingDetails.meetingNumber, accessCode)

                pmrJoinMeetingButton.setOnClickListener {

                    // Cross launch needs both the global flag and support for this contact; if
                    // either check is false, the in-app calling flow runs instead.
                    if(coreFramework.isWebExCrossLaunchEnabled() &&
                        scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId ?: "")) {
                        TeamsLogger.info(
                            "CallingFlow",
                            "Joining Webex Meeting via cross launch supported for contact ID = $contactId"
                        );
                        scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                            contactId ?: "",
                            WebexMeetingEntryPoint.ContactCard
                        )
                    } else {
                        // Builds the action to the calling interstitial with the view model's
                        // start-meeting value and marks its origin as the mini-profile personal
                        // room.
                        val callingFlowDirection = PersonalRoomFragmentDirections
                            .actionGlobalCallingInterstitialFragment(
                                "",
                                personalRoomViewModel.getStartMeeting()
                            )
                            .setCallOrigin("miniprofile_pmr")
                        findNavController().navigateOrCatch(context, callingFlowDirection)
                    }
                }

                personalRoomViewModel.personalMeetingDetailsLiveData.observe(
                    viewLifecycleOwner,
                    Observer { meetingResult ->
                        when (meetingResult) {
                            is Result.Success -> {
                                val inviteInfo =
                                    meetingResult.data?.personalRoomInfoSummary
                                // A null or empty summary hides the share button with INVISIBLE,
                                // which keeps its layout space; otherwise tapping the button
                                // shares the summary text.
                                if (inviteInfo.isNullOrEmpty()
                                ) {
                                    pmrShareButton.visibility = View.INVISIBLE
                                } else {
                                    pmrShareButton.visibility = View.VISIBLE
                                    pmrShareButton.setOnClickListener {
                                        this@PersonalRoomFragment.startActivitySafely(
                                            IntentUtils.getMeetingRoomShareIntent(inviteInfo)
                                        )
                                    }
                                }
                            }
                            else -> Unit
                        }
                    })

                // Numbers become tappable only on devices that can dial. This runs after the
                // numbers were written above, so enableDialLinkFor reads their final text.
                if (IntentUtils.deviceCanDial(activity?.packageManager)) {
                    enableDialLinkFor(tollFreeNumber)
                    enableDialLinkFor(tollNumber)
                }

                // Both links open their URLs from the details captured in this call, not from any
                // later result.
                globalCallNumberLink.setOnClickListener {
                    openBrowser(meetingDetails.globalCallInNumbersUrl)
                }

                tollFreeRestrictions.setOnClickListener {
                    openBrowser(meetingDetails.tollFreeCallingRestrictionsUrl)
                }

                contactId?.let {
                    getLiveAvatar().observe(viewLifecycleOwner, Observer { avatar ->
                        TeamsLogger.debug("GotAvatar", avatar.toString())
                        avatarView.setAvatar(avatar)
                    })
                }
            }
        }
    }

    /**
     * Returns the contact's large avatar when an id is present, otherwise the signed-in user's own
     * large avatar.
     */
    private fun getLiveAvatar(): LiveData<Avatar> {
        return contactId?.let { avatarViewModel.getContactAvatar(it, ImageSize.Large) }
                ?: avatarViewModel.getSelfContactAvatar(ImageSize.Large)
    }

    private fun isNullOrEmptyCheck(stringToCheck: String?, label: TextView) {
        // A value made only of spaces also counts as empty; GONE removes the label from the layout
        // entirely.
        if (stringToCheck.isNullOrBlank()) {
            label.visibility = View.GONE
        } else {
            label.visibility = View.VISIBLE
            label.text = stringToCheck
        }
    }

    /**
     * Opens the given address in whichever app handles a VIEW intent for it.
     */
    private fun openBrowser(urlString: String) {
        val webpage: Uri = Uri.parse(urlString)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivitySafely(intent)
    }

    private fun enableDialLinkFor(textView: TextView) {
        // Only text that PhoneNumberUtils accepts as a global number, for example "+15550100",
        // gets a dial action and the link colour; any other text stays plain and inert.
        if (PhoneNumberUtils.isGlobalPhoneNumber(textView.text.toString())) {
            textView.setOnClickListener {
                this@PersonalRoomFragment.startActivitySafely(
                        IntentUtils.getDialIntent(textView.text
                        .toString()))
            }
            val typedValue = TypedValue()
            context?.apply {
                // With resolveRefs true, the theme attribute resolves to a colour resource id,
                // which ContextCompat turns into a colour; this step is skipped when the fragment
                // has no context.
                theme.resolveAttribute(R.attr.link_text_color, typedValue, true)
                textView.setTextColor(ContextCompat.getColor(this, typedValue.resourceId))
            }
        }
    }
}
