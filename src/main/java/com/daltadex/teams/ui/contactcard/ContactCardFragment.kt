/*
 * Shows one person's contact card in Compose. onCreate hands the contact id and the meeting and
 * source arguments to ContactCardViewModel, and the view observes the card model it publishes.
 * AvatarViewModel supplies an avatar and a presence for the same id. The card's flags decide which
 * detail rows are visible, and taps call back into the card view model or open the avatar or
 * profile editor.
 */
package com.daltadex.teams.ui.contactcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.toUuid
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A person's contact card: avatar, name, pronouns, guest status and presence on top, then the
 * contact details the card model marks as shown. It opens from the navigation graph with a
 * participantId argument, or as a dialog through newInstance.
 */
class ContactCardFragment : DialogableFragment() {

    /**
     * Loads the card for the id given to initialize and publishes it as contactCardInfo.
     */
    private val contactCardViewModel: ContactCardViewModel by viewModel()

    /**
     * Supplies the avatar and presence LiveData shown in the header.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Read from the participantId key, the same key newInstance writes, so both ways of opening
     * give the same id; with no arguments at all it is an empty string.
     */
    private val contactId: String
        get() = arguments?.let { ContactCardFragmentArgs.fromBundle(it).participantId } ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; fromIMC defaults to false and the source id is the sourceId
        // string passed through toUuid.
        contactCardViewModel.initialize(
            contactId,
            arguments?.getBoolean(ARG_FROM_IMC) ?: false,
            arguments?.getString(ARG_SOURCE_ID).toUuid()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than the fragment, so it is
            // rebuilt each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // Until the view model has published a card the value is null and the screen
                    // stays empty.
                    val contactCard = contactCardViewModel.contactCardInfo.observeAsState().value
                    if (contactCard != null) {
                        ContactCardContent(contactCard)
                    }
                }
            }
        }
    }

    @Composable
    private fun ContactCardContent(contactCard: ContactCardModel) {
        // Keyed on contactId so the LiveData is created once and not again on each recomposition;
        // a blank Avatar() is drawn until it first emits.
        val avatarLiveData = remember(contactId) { avatarViewModel.getContactAvatar(contactId, ImageSize.Large) }
        val avatar = avatarLiveData.observeAsState(Avatar()).value
        val presenceLiveData = remember(contactId) { avatarViewModel.getPresenceState(contactId) }
        // Likewise a blank Presence() stands in until the first presence state, giving an empty
        // presence string.
        val presence = presenceLiveData.observeAsState(Presence()).value
        // A missing pronoun label becomes an empty string, and a blank one turns the pronoun off
        // in the header.
        val pronoun = contactCard.pronounLabel?.text.orEmpty()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .testTag("contact_card"),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The user's own card offers to edit the profile.
            Row(modifier = Modifier.align(Alignment.End)) {
                // Only the edit action can appear, and only on the user's own card; add is turned
                // off here.
                AdditionalActions(
                    showEdit = contactCard.isSelfProfile,
                    showAdd = false,
                    onEditContactClick = { openEditProfile() },
                    onAddContactClick = {}
                )
            }
            // Null labels from the model become empty strings; isCIGuest decides whether the guest
            // status is shown.
            ContactCardHeader(
                liveAvatar = avatar,
                displayName = contactCard.displayName,
                showPronoun = pronoun.isNotBlank(),
                pronounLabel = pronoun,
                showGuestStatus = contactCard.isCIGuest,
                guestContactStatusLabel = contactCard.guestContactStatusLabel?.text.orEmpty(),
                guestContactDescriptionLabel = contactCard.guestContactDescriptionLabel?.text.orEmpty(),
                combinedPresenceString = presence.combinedPresenceString.orEmpty(),
                onClick = { openAvatar() }
            )
            // Email is the only row whose copy option follows a model flag; a tap asks the view
            // model to act on the address.
            ContactInfoListItem(
                visible = contactCard.showEmail,
                title = contactCard.emailLabel,
                info = contactCard.email,
                onClick = { contactCardViewModel.email() },
                canCopy = contactCard.showCopyEmail
            )
            // Hidden when the list is null or empty, even with showPhoneNumbers set; two numbers
            // give two lines, and a number without a value gives an empty line.
            ContactInfoListItem(
                visible = contactCard.showPhoneNumbers && !contactCard.phoneNumbers.isNullOrEmpty(),
                title = contactCard.workPhoneLabel,
                info = contactCard.phoneNumbers?.joinToString("\n") { it.number.orEmpty() }.orEmpty(),
                canCopy = true
            )
            // The company name is the row's title and the job title its text, empty when
            // showJobTitle is false.
            ContactInfoListItem(
                visible = contactCard.showCompanyName,
                title = contactCard.companyName,
                info = contactCard.jobTitle.takeIf { contactCard.showJobTitle }.orEmpty()
            )
            ContactInfoListItem(
                visible = contactCard.showDepartment,
                title = contactCard.departmentLabel,
                info = contactCard.departmentName
            )
            ContactInfoListItem(
                visible = contactCard.showManager,
                title = contactCard.managerLabel,
                info = contactCard.managerName
            )
            ContactInfoListItem(
                visible = contactCard.showWebexSite,
                title = contactCard.webexSiteLabel,
                info = contactCard.webexSiteUri,
                canCopy = true
            )
            // The XMPP address serves as both the title and the text.
            ContactInfoListItem(
                visible = contactCard.showXMPPInformation,
                title = contactCard.xmppAddress,
                info = contactCard.xmppAddress,
                canCopy = true
            )
            // The title is the personal room button's text and the text is the SIP meeting
            // address; a tap asks the view model to join the room.
            ContactInfoListItem(
                visible = contactCard.showPersonalMeetingRoom,
                title = contactCard.personalRoomButton?.text.orEmpty(),
                info = contactCard.sipMeetingUri,
                onClick = { contactCardViewModel.joinPersonalMeetingRoom() }
            )
        }
    }

    /** The header opens the enlarged avatar where the card is a page of a graph (not a dialog). */
    private fun openAvatar() {
        // findNavController throws IllegalStateException when the fragment has no NavController;
        // runCatching turns that case into no navigation.
        runCatching { findNavController() }.getOrNull()?.navigateOrCatch(
            context,
            ContactCardFragmentDirections.actionContactCardFragmentToContactCardAvatarFragment(contactId)
        )
    }

    /** The profile editor: a page of the graph, or a dialog in the card's place where the card is a dialog. */
    private fun openEditProfile() {
        // The card dismisses itself before the editor dialog is shown on the same fragment
        // manager, so one dialog takes the other's place.
        if (isShowAsDialog) {
            dismiss()
            EditProfileFragment.newInstance(contactId, true).show(parentFragmentManager, EditProfileFragment.DIALOG_TAG)
        } else {
            runCatching { findNavController() }.getOrNull()?.navigateOrCatch(
                context,
                ContactCardFragmentDirections.actionContactCardFragmentToEditProfileFragment(contactId)
            )
        }
    }

    /**
     * Keys read back in onCreate; participantId and the dialog flag use the navigation argument's
     * and BaseFragment's own keys.
     */
    companion object {
        private const val ARG_FROM_IMC = "fromIMC"
        private const val ARG_SOURCE_ID = "sourceId"

        /**
         * The card for contactId; showAsDialog makes it a dialog over the current screen, as on
         * dual-pane and larger screens. fromIMC opens it from a meeting, sourceId names the space
         * or meeting it opens from.
         */
        fun newInstance(
            contactId: String,
            showAsDialog: Boolean,
            fromIMC: Boolean = false,
            sourceId: String = ""
        ): ContactCardFragment =
            ContactCardFragment().apply {
                arguments = Bundle().apply {
                    putString("participantId", contactId)
                    putBoolean(BaseFragment.SHOW_FRAGMENT_AS_DIALOG, showAsDialog)
                    putBoolean(ARG_FROM_IMC, fromIMC)
                    // An empty sourceId is stored as given and turned into a UUID only in
                    // onCreate.
                    putString(ARG_SOURCE_ID, sourceId)
                }
            }
    }
}
