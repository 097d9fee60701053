/*
 * Shows the people a single voicemail was sent to as a Compose list hosted in a fragment. onCreate
 * copies the "recordId" argument into the detail view model's id before any view exists.
 * onCreateView then builds a ComposeView whose content reads that view model's recipients and
 * renders one row per contact, asking the injected AvatarViewModel for each avatar. onViewCreated
 * watches the voicemail detail and ends the whole host activity once the record's folder type
 * becomes Deleted.
 */
package com.daltadex.teams.ui.voicemails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.VoicemailUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoicemailRecipientsFragment : BaseFragment() {
    /**
     * Scoped to this fragment through Koin's viewModel delegate, so the id set in onCreate stays
     * with this screen's instance.
     */
    val voicemailViewModel: VoicemailDetailViewModel by viewModel()
    val avatarViewModel: AvatarViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no "recordId" string, the id is left as the view model
        // already had it.
        arguments?.getString("recordId")?.let { voicemailViewModel.id = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment returns a bare ComposeView instead of inflating a layout, so all of the UI
        // is produced by the composables below.
        return ComposeView(requireContext()).apply {
            setContent {
                // Tying disposal to the view tree lifecycle frees the composition when the
                // fragment's view is destroyed, even if the fragment itself lives on.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The theme type comes from the fragment, so the list follows the same light or
                // dark setting as the rest of the app.
                WebexTeamsTheme(this@VoicemailRecipientsFragment.getToolkitThemeType()) {
                    ContentView(voicemailViewModel.recipients)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close the screen once the voicemail has been moved to the deleted folder
        voicemailViewModel.voicemailDetail.observe(viewLifecycleOwner) {
            // The observer is bound to viewLifecycleOwner, so it stops firing after onDestroyView,
            // and a match finishes the activity rather than only popping this fragment.
            if (it.record.folderType == VoicemailMessageFolderType.Deleted) {
                requireActivity().finish()
            }
        }

    }

    @Composable
    fun ContentView(recipients: List<VoicemailContact>) {
        WebexTheme {
            Column(
                Modifier.fillMaxSize()
            ) {
                Toolbar(title = stringResource(R.string.voicemail_recipients), onNavigate = { handleNavigateUp() })
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // No key is given, so rows are tracked by position, and each row asks for that
                    // contact's avatar as Small LiveData while it composes.
                    items(recipients) { contact ->
                        ItemView(
                            avatarViewModel.getContactAvatar(
                                contact.contactId,
                                ImageSize.Small
                            ), contact
                        )
                    }

                }
            }
        }
    }

    @Composable
    fun ItemView(liveAvatar: LiveData<Avatar>, recipients: VoicemailContact) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarImage(
                avatar = liveAvatar,
                Modifier
                    .size(40.dp),
                false,
                false
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The row's text comes from VoicemailUtils, which is given the current context and the
            // contact rather than only its display name.
            WebexText.PrimaryText(
                text = VoicemailUtils.getDisplayString(LocalContext.current, recipients)
            )
        }
    }

    @Preview
    @Composable
    fun ListPreview() {
        val avatar = Avatar().apply {
            displayType = DisplayType.DefaultAvatar
            presence = PresenceState.Active
        }
        // Every preview row shares this one LiveData, so all four avatars show the same default
        // image with Active presence.
        val liveAvatar: LiveData<Avatar> = MutableLiveData(avatar)
        val recipients = listOf(
            VoicemailContact().apply {
                contactId = "1111111111"
                displayName = "Alex Doe"
            },
            VoicemailContact().apply {
                contactId = "1111111222"
                displayName = "Sam Roe"
            },
            VoicemailContact().apply {
                contactId = "1111111111"
                displayName = "Kim Poe"
            },
            VoicemailContact().apply {
                contactId = "1111111111"
                displayName = "Lee Moe"
            }
        )
        // The preview forces the dark theme instead of reading the fragment's theme type.
        WebexTheme(ThemeType.DARK) {
            Column(
                Modifier.fillMaxSize()
            ) {
                Toolbar(title = stringResource(R.string.voicemail_recipients), onNavigate = { handleNavigateUp() })
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(recipients) {
                        ItemView(liveAvatar, it)
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only logs. Disposing the composition is left to the strategy set in onCreateView.
        TeamsLogger.debug("Voicemail", "onDestroyView")
    }
}
