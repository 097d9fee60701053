/*
 * Shows a bottom sheet of closed-caption options for one call, whose ID arrives through the
 * fragment arguments. The companion's show builds those arguments and attaches the sheet to a
 * FragmentManager. onCreateView inflates the binding, and onViewCreated then initializes the view
 * model with the call ID, wires clicks on the menu layout, and subscribes that layout to the view
 * model's caption state, sections and current languages. Clicks either toggle captions through the
 * view model or go to the parent fragment as sub-menu requests. The sheet's size is adjusted as
 * the last step of onViewCreated.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.ClosedCaptionSectionType
import com.daltadex.teams.databinding.LayoutClosedCaptionsBottomDialogBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.moremenu.SubMenuType
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.getMobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosedCaptionsBottomDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ClosedCaptionsBottomDialog"
        private const val CALL_ID = "CALL_ID"

        /**
         * The call ID travels in the arguments Bundle, so it is still there if the framework
         * recreates the fragment; TAG is the tag the sheet is added under.
         */
        fun show(fragmentManager: FragmentManager, callId: String) {
            val args = Bundle()
            args.putString(CALL_ID, callId)

            val dlg = ClosedCaptionsBottomDialog()
            dlg.arguments = args
            dlg.show(fragmentManager, TAG)
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws, so only onViewCreated and the observers
     * it registers use it.
     */
    private lateinit var binding: LayoutClosedCaptionsBottomDialogBinding
    /**
     * Resolved lazily through Koin on first access, which here is the initialize call.
     */
    private val closedCaptionViewModel: ClosedCaptionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutClosedCaptionsBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty string, so initialize always receives a
        // non-null ID.
        val callId = arguments?.getString(CALL_ID) ?: ""
        // Called before any other view-model method in this method.
        closedCaptionViewModel.initialize(callId)

        // The colors helper combines the Koin-scoped cobranding view model with the mobile
        // settings view model; the trailing lambda receives the section type of each clicked item.
        binding.menuLayout.setup(requireContext().let {
            CobrandingColorsHelper(
                it,
                getKoinScope().get<CobrandingViewModel>(),
                getMobileSettingsViewModel()
            )
        }) { clickedItem ->
            when (clickedItem) {
                // Only this branch acts locally; the result reaches the layout through the
                // closedCaptionsState observer below.
                ClosedCaptionSectionType.ClosedCaptionToggle -> closedCaptionViewModel.toggleClosedCaptionState()
                // Forwarded only when the parent fragment implements MoreMenuListener; otherwise
                // the click does nothing, and the sheet stays open.
                ClosedCaptionSectionType.Translated -> {
                    TeamsLogger.debug(
                        "Captions",
                        "navigating to select translated language panel..."
                    )
                    (parentFragment as? MoreMenuListener)?.onSubItemClick(
                        CallControlSubMenuItem(
                            SubMenuType.TranslatedLanguage
                        )
                    )
                }
                ClosedCaptionSectionType.CaptionHighlight -> {
                    TeamsLogger.debug(
                        "Captions",
                        "navigating to captions and highlights panel..."
                    )
                    // Only this branch dismisses the sheet, and it does so before asking the
                    // parent to open the next panel.
                    dialog?.dismiss()
                    (parentFragment as? MoreMenuListener)?.onSubItemClick(
                        CallControlSubMenuItem(
                            SubMenuType.CaptionsAndHighlight
                        )
                    )
                }
                ClosedCaptionSectionType.Spoken -> {
                    TeamsLogger.debug(
                        "Captions",
                        "navigating to select translated language panel..."
                    )
                    (parentFragment as? MoreMenuListener)?.onSubItemClick(
                        CallControlSubMenuItem(
                            SubMenuType.Spoken
                        )
                    )
                }
                else -> {}
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment lives on, and never touch a stale binding.
        closedCaptionViewModel.closedCaptionsState.observe(viewLifecycleOwner) { state ->
            binding.menuLayout.updateCaptionsToggleState(state)
        }

        closedCaptionViewModel.closedCaptionsSection.observe(viewLifecycleOwner) { list ->
            binding.menuLayout.updateSections(list)
        }

        // Checked once when the view is created rather than observed, so the hint reflects the
        // view model's answer at that moment only.
        if (closedCaptionViewModel.shouldShowDownloadCaptionAndHighlight()) {
            binding.menuLayout.showSaveTranscriptHint()
        }

        closedCaptionViewModel.currentTranslationLanguage.observe(viewLifecycleOwner) { currentTranslationLanguage ->
            TeamsLogger.info(
                "Captions",
                "current translation language: ${currentTranslationLanguage.languageSubtitle}"
            )
            // The subtitle is logged before each layout update, so every emitted language appears
            // in the log.
            binding.menuLayout.updateCurrentTranslationLanguage(currentTranslationLanguage)
        }

        closedCaptionViewModel.currentSpokenLanguage.observe(viewLifecycleOwner) { currentSpokenLanguage ->
            TeamsLogger.info(
                "Captions",
                "current spoken language: ${currentSpokenLanguage.languageSubtitle}"
            )
            binding.menuLayout.updateCurrentSpokenLanguage(currentSpokenLanguage)
        }
        (dialog as BottomSheetDialog).adjustBottomSheetDialogSize()
    }
}
