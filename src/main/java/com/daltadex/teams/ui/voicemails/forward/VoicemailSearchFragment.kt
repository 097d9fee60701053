/*
 * Seeds the search view model with the voicemail recipients passed in the arguments, then hosts a
 * Compose search screen inside a ComposeView. The screen's callbacks add recipients to or remove
 * them from the view model, go back, or confirm. On confirm the chosen list goes back to the
 * parent fragment manager as a fragment result, and the fragment pops itself. The fragment expects
 * its arguments to come from newInstance, which stores the recipients and a dialog flag.
 */
package com.daltadex.teams.ui.voicemails.forward

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/*-----------------------------------------------------------------------------
  USER DEFINED TYPES
-----------------------------------------------------------------------------*/
class VoicemailSearchFragment : BaseFragment() {
    private val avatarViewModel by inject<AvatarViewModel>()
    private val voicemailSearchViewModel by viewModel<VoicemailSearchViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // API 33 and later use the typed overload, and older versions use the deprecated untyped
        // call; a missing bundle or key gives an empty list.
        val recipients = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(RECIPIENTS, VoicemailRecordingContact::class.java) ?: emptyList()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<VoicemailRecordingContact>(RECIPIENTS) ?: emptyList()
        }
        voicemailSearchViewModel.addRecipients(recipients)
        // Dropping the key after seeding means any later onCreateView on this instance reads an
        // empty list, so addRecipients is not fed the same initial contacts twice.
        arguments?.remove(RECIPIENTS)

        return ComposeView(requireContext()).apply {
            setContent {
                // Ties disposal of the composition to the destruction of the view tree's
                // lifecycle, so it is released together with the fragment's view.
                this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // remember keeps one lambda instance across recompositions, so the screen receives
                // the same callback object each time.
                val onAddedButtonClicked = remember { { recipients: VoicemailRecordingContact -> voicemailSearchViewModel.addRecipient(recipients) } }
                val onFilterButtonClicked = remember { { recipients: VoicemailRecordingContact -> voicemailSearchViewModel.removeRecipient(recipients) } }
                val onBackButtonClicked = { this@VoicemailSearchFragment.popBackStack() }
                WebexTeamsTheme(toolkitThemeType) {
                    AddSearchVoicemailContactScreen(
                        avatarViewModel,
                        voicemailSearchViewModel,
                        onAddedButtonClicked,
                        onFilterButtonClicked,
                        onBackButtonClicked,
                        {
                            // The qualified call reaches the private method below; unqualified,
                            // the name would resolve to the local lambda val that takes a single
                            // contact.
                            this@VoicemailSearchFragment.onAddedButtonClicked(it)
                        },
                        { popBackStack() }
                    )
                }
            }
        }
    }

    /**
     * Any listener on the parent fragment manager must use these exact request and bundle keys;
     * the list is copied into an ArrayList because the Bundle call takes one.
     */
    private fun onAddedButtonClicked(recipients: List<VoicemailRecordingContact>) {
        parentFragmentManager.setFragmentResult(
            "voicemail_search_fragment_key",
            Bundle().apply {
                putParcelableArrayList("added_recipients_bundle_key", ArrayList(recipients))
            }
        )
        popBackStack()
    }

    companion object {
        const val TAG = "voicemail_search_fragment_tag"
        const val RECIPIENTS = "recipients"

        fun newInstance(recipients: List<VoicemailRecordingContact>): VoicemailSearchFragment {
            val arguments = Bundle()
            arguments.putParcelableArrayList(RECIPIENTS, ArrayList(recipients))
            // This class stores the flag but never reads it.
            arguments.putBoolean("showFragmentAsDialog", true)
            return VoicemailSearchFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
