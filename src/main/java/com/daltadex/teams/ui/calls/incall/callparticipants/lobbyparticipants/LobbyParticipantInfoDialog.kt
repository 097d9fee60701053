/*
 * Displays a sheet dialog that lists lobby group annotations, with each group's name shown above
 * its description. The companion's show copies the list into the fragment arguments under a
 * private key and then shows the dialog with TAG. onCreateView reads that list back, using the
 * typed getter on API 33 and later, and hands it to the Content composable inside WebexTheme.
 * Content draws one padded, rounded panel whose corner shape depends on whether the hosting dialog
 * is a RightSheetDialog, and it adds two text rows for every annotation. A dialog created without
 * going through show has no arguments and renders an empty panel.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.LobbyGroupAnnotation
import com.daltadex.teams.ui.rightsheetdialog.RightSheetDialog
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

class LobbyParticipantInfoDialog : WebexSheetDialogFragment() {

    companion object {

        /**
         * Fragment tag passed to show; the fragment manager can look the dialog up by this string.
         */
        const val TAG = "LOBBY_PARTICIPANT_INFO_DIALOG"
        /**
         * Bundle key shared by show and onCreateView; both sides must use the same key, or the
         * list reads back as null.
         */
        private const val LOBBY_GROUP_ANNOTATIONS = "LOBBY_GROUP_ANNOTATIONS"

        fun show(
            fragmentManager: FragmentManager,
            lobbyGroupAnnotations: List<LobbyGroupAnnotation>
        ) {
            val dialog = LobbyParticipantInfoDialog()
            // The list is passed through arguments so it survives the framework recreating the
            // fragment through its no-argument constructor.
            dialog.arguments = Bundle().apply {
                // putParcelableArrayList needs an ArrayList, so the list is wrapped in one first.
                // An empty list is stored as is and shows no rows.
                putParcelableArrayList(
                    LOBBY_GROUP_ANNOTATIONS, ArrayList(lobbyGroupAnnotations)
                )
            }
            dialog.show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the window detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme {
                    Content(
                        // The typed getter is only available from API 33 on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // When arguments are null, the safe call yields null, and Content then
                            // draws only the empty panel.
                            arguments.takeIf { it != null }?.getParcelableArrayList(
                                LOBBY_GROUP_ANNOTATIONS,
                                LobbyGroupAnnotation::class.java
                            )
                        } else {
                            // Older versions use the untyped getter, and the element type is
                            // inferred from Content's parameter.
                            arguments.takeIf { it != null }?.getParcelableArrayList(
                                LOBBY_GROUP_ANNOTATIONS,
                            )
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun Content(lobbyGroupAnnotations: List<LobbyGroupAnnotation>?) {
        // The minimum height of 312dp keeps the panel at a fixed floor even when there are few or
        // no annotations.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 312.dp)
                .background(
                    webexColors.dialogColors.dialogBackground,
                    if (dialog is RightSheetDialog)
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 8.dp
                        )
                    else
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                )
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each annotation adds its name in medium secondary text and its description in large
            // primary text. The description has 8dp of padding below it and the next name has 16dp
            // above it, so consecutive groups sit 24dp apart.
            lobbyGroupAnnotations?.forEach {
                WebexText.SecondaryText(
                    text = it.groupName,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    fontSize = FontSize.MEDIUM
                )
                WebexText.PrimaryText(
                    text = it.groupAnnotation,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 8.dp
                    ),
                    fontSize = FontSize.LARGE
                )
            }
        }
    }

    /**
     * Renders Content with three sample groups directly, bypassing arguments, for the design
     * preview only.
     */
    @Preview(showBackground = true)
    @Composable
    fun Preview() {
        Content(
            lobbyGroupAnnotations = listOf(
                LobbyGroupAnnotation().apply {
                    this.groupName = "Internal"
                    this.groupAnnotation = "These users are signed in and are part of your organization."
                },
                LobbyGroupAnnotation().apply {
                    this.groupName = "External"
                    this.groupAnnotation = "These users are signed in but are not part of your organization."
                },
                LobbyGroupAnnotation().apply {
                    this.groupName = "Unverified"
                    this.groupAnnotation = "These users aren't authenticated or signed in so Webex can't verify their identities."
                }
            )
        )
    }
}
