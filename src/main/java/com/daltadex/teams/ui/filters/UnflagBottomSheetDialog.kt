/*
 * Shows a bottom sheet whose one clickable view unflags the message it was built with through the
 * FlagsViewModel and then dismisses the sheet.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.view.View
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.teams.databinding.BottomSheetUnflagBinding
import com.daltadex.teams.ui.base.TeamsBottomSheetDialog

class UnflagBottomSheetDialog(
    context: Context,
    private val flaggedMessage: FlaggedMessage,
    private val flagsViewModel: FlagsViewModel
) :
    TeamsBottomSheetDialog(context) {

    /**
     * Assigned only in inflateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetUnflagBinding

    override fun inflateView(): View {
        binding = BottomSheetUnflagBinding.inflate(layoutInflater)
        binding.unflagBottomSheet.setOnClickListener {
            flagsViewModel.unflagMessage(flaggedMessage)
            dismiss()
        }
        return binding.root
    }
}
