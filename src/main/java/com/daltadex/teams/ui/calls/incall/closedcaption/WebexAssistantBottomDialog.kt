/*
 * Shows a bottom sheet for one call with an assistant on/off switch row and a
 * captions-and-highlights row, both driven by section lists from WebexAssistantViewModel. The call
 * id travels in the fragment arguments, is passed to the view model's initialize, and every
 * section list the view model emits redraws both rows and the divider. Tapping the switch forwards
 * to toggleTranscription, and tapping the captions row dismisses the sheet and hands a
 * CaptionsAndHighlight sub-item to the parent fragment.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSectionType
import com.daltadex.teams.databinding.LayoutWebexAssistantDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.moremenu.SubMenuType
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebexAssistantBottomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutWebexAssistantDialogBinding

    private val webexAssistantViewModel: WebexAssistantViewModel by viewModel()

    companion object {
        const val TAG = "WebexAssistantBottomDialog"
        private const val CALL_ID = "CALL_ID"

        // Storing the call id in the arguments bundle lets onViewCreated read it back even after
        // the fragment is recreated; TAG is the fragment manager tag.
        fun show(fragmentManager: FragmentManager, callId: String) {
            val bundle = Bundle().also { it.putString(CALL_ID, callId) }
            WebexAssistantBottomDialog().also { it.arguments = bundle }
                .show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutWebexAssistantDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, which is still passed to initialize.
        val callId = (arguments?.getString(CALL_ID)) ?: ""
        webexAssistantViewModel.initialize(callId)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission replaces the whole displayed state.
        webexAssistantViewModel.webexAssistantSectionsLiveData.observe(viewLifecycleOwner) {
            updateSections(it)
        }
        // Whatever the switch shows after a tap is overwritten from the Button's ButtonState when
        // the next section list arrives.
        binding.webexAssistantSwitcher.setOnClickListener {
            TeamsLogger.debug("Captions", "toggleTranscription")
            webexAssistantViewModel.toggleTranscription()
        }
        binding.captionsAndHighlightsPanel.setOnClickListener {
            TeamsLogger.debug("Captions", "navigating to captions and highlights panel...")
            dialog?.dismiss()
            // parentFragment must be null or implement MoreMenuListener, since any other type
            // makes this cast throw.
            val parent = (parentFragment as MoreMenuListener?)
            parent?.onSubItemClick(CallControlSubMenuItem(type = SubMenuType.CaptionsAndHighlight))
        }

        (dialog as BottomSheetDialog).adjustBottomSheetDialogSize()
    }

    /**
     * Only the first section of each type is used. For example, if the toggle section's first item
     * is a Control with isHidden set, the option row and the divider are hidden even when a
     * captions section is present.
     */
    private fun updateSections(sections: List<MobileWebexAssistantMenuSection>) {
        var sectionVisible = false

        // toggle switch
        val webexAssistantSection = sections.firstOrNull { it.type == MobileWebexAssistantMenuSectionType.WebexAssistantToggle }
        if (webexAssistantSection == null) {
            binding.webexAssistantOptionSection.visibility = View.GONE
        } else {
            // A toggle section with no items leaves the option row's visibility and text as they
            // were.
            webexAssistantSection.items.firstOrNull()?.let {
                // Only a Control can hide the row; any other item type shows it.
                sectionVisible = if (it is Control && it.isHidden) false else true
                binding.webexAssistantOptionSection.visibility = if (sectionVisible) View.VISIBLE else View.GONE
                binding.webexAssistantSwitcherText.text = it.text
                // Items that are not a Button leave the switch unchecked.
                binding.webexAssistantSwitcher.isChecked = (it as? Button)?.buttonState == ButtonState.On
            }
        }

        // captions and highlight
        val captionsSection = sections.firstOrNull { it.type == MobileWebexAssistantMenuSectionType.CaptionHighlight }
        // The captions row depends only on whether the section exists; its items are not
        // inspected.
        binding.captionsAndHighlightsPanel.visibility = if (captionsSection != null) View.VISIBLE else View.GONE
        // This reads the visibilities set above, so it must run after both rows are updated.
        binding.divider.visibility = if ((binding.webexAssistantOptionSection.visibility == View.VISIBLE) &&
                (binding.captionsAndHighlightsPanel.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
    }
}
