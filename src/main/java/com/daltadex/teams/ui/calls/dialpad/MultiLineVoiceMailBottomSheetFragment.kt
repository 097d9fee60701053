/*
 * Shows a modal bottom sheet that lists the lines of a VoicemailCallDropdownMenu carried in the
 * fragment's arguments. show() parcels the menu into the arguments under ARG_MENU, and the menu
 * getter reads it back on every access, so the sheet renders from the arguments alone, and the
 * framework keeps those arguments when it re-creates the fragment. A row tap sends the line's id
 * to the parent fragment if that parent implements MultiLineVoiceMailBottomSheetClickListener,
 * then dismisses the sheet. With no such parent the tap only dismisses.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.VoicemailCallDropdownMenu
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Lets the user pick the line whose voicemail to call. The chosen line goes to the parent
 * fragment's MultiLineVoiceMailBottomSheetClickListener, and the sheet closes.
 */
class MultiLineVoiceMailBottomSheetFragment : WebexSheetDialogFragment() {

    /**
     * TAG is the fragment-manager tag that show() adds the sheet under. ARG_MENU is the bundle key
     * that both show() and the menu getter use.
     */
    companion object {
        const val TAG = "MultiLineVoiceMailBottomSheetFragment"
        private const val ARG_MENU = "voicemailCallDropdownMenu"

        /**
         * Creates a fresh instance and hands it the menu through arguments, not a constructor,
         * because the system re-creates fragments with the no-argument constructor and restores
         * only their arguments.
         */
        fun show(fragmentManager: FragmentManager, menu: VoicemailCallDropdownMenu) {
            MultiLineVoiceMailBottomSheetFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_MENU, menu) }
            }.show(fragmentManager, TAG)
        }
    }

    /**
     * Not cached; it is null when there are no arguments or no parcelable under ARG_MENU.
     * BundleCompat uses the typed getParcelable on newer API levels and the untyped one below
     * them.
     */
    private val menu: VoicemailCallDropdownMenu?
        get() = arguments?.let { BundleCompat.getParcelable(it, ARG_MENU, VoicemailCallDropdownMenu::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle, so the composition goes away
        // with the fragment's view rather than with the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            WebexTheme {
                ContentView()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentView() {
        // With no menu in the arguments nothing is composed, so no sheet appears at all.
        val menu = menu ?: return
        // A swipe down or a tap outside calls onDismissRequest, which is the fragment's own
        // dismiss, so the dialog fragment is removed along with the sheet.
        ModalBottomSheet(
            onDismissRequest = ::dismiss,
            modifier = Modifier.testTag("multiline_voicemail_bottom_sheet_tag"),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            Column(
                modifier = Modifier.background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title shows as empty text; the header row is still laid out.
                WebexText.SecondaryText(
                    text = menu.title.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp),
                    fontSize = FontSize.MEDIUM
                )
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // One row per menu item; a null item list composes no rows.
                    items(menu.items.orEmpty()) { item ->
                        val line = item.lineModel
                        // On a tap the parent is told first and the sheet is dismissed after. If
                        // the parent doesn't implement the listener, the choice is dropped and
                        // only dismiss runs.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    (parentFragment as? MultiLineVoiceMailBottomSheetClickListener)?.onLineSelected(line.lineId)
                                    dismiss()
                                }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shows the line's name, or its title when the name is empty.
                            WebexText.PrimaryText(
                                text = line.name.ifEmpty { line.title },
                                fontSize = FontSize.LARGE,
                                textAlign = TextAlign.Start
                            )
                            // The weighted spacer takes the free width, which pushes the line
                            // label to the row's end.
                            Spacer(modifier = Modifier.weight(1f))
                            // Only a positive lineId gets the multiline label: for example, lineId
                            // 2 shows it, and 0 shows none.
                            if (line.lineId > 0) {
                                WebexMultilineLabel.MultilineLabel(lineId = line.lineId)
                            }
                        }
                    }
                }
            }
        }
    }
}
