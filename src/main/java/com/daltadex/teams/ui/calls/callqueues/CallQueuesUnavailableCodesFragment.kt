/*
 * Shows a call-queue agent the list of unavailable codes as radio-button rows. Tapping a row asks
 * the shared view model to set the agent's ACD state to Unavailable with that code. onCreateView
 * builds a ComposeView whose content reads the code list and collects the selected code as state.
 * ContentView lays out a toolbar above a lazy list, and UnavailableCodeView draws each row,
 * disabled when its code is not active. Which row is checked is decided by comparing code strings,
 * not object identity.
 */
package com.daltadex.teams.ui.calls.callqueues

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterAgentUnavailableCode
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.wrapper.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallQueuesUnavailableCodesFragment : BaseFragment() {

    /**
     * Supplied lazily by Koin's viewModel delegate, so it is first resolved when onCreateView's
     * content reads it.
     */
    private val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = ComposeView(requireContext())
        contentView.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                val unavailableCodeListToDisplay = nativeCallQueueViewModel.getUnavailableCodeListToDisplay()
                // collectAsState makes this theme block recompose whenever the selected-code flow
                // emits, so the checked row follows the view model's value.
                val currentlySelectedUnavailableCode = nativeCallQueueViewModel.getCurrentlySelectedUnavailableCode().collectAsState()

                // Fall back to the default code while no code is selected
                var unavailableCode = nativeCallQueueViewModel.getDefaultUnavailableCode()
                // A selected code whose code string is empty or blank counts as no selection. For
                // example, "" keeps the default code, while "Lunch" replaces it.
                if (!currentlySelectedUnavailableCode.value.code.isEmptyOrBlank()) {
                    unavailableCode = currentlySelectedUnavailableCode.value
                }

                // A tap changes no local state. The radio mark moves only when the view model's
                // selected-code flow emits the new code and this block recomposes.
                ContentView(unavailableCodes = unavailableCodeListToDisplay, selectedCode = unavailableCode) { code ->
                    nativeCallQueueViewModel.setCallCenterAgentACDState(
                        CallCenterAgentACDState.Unavailable,
                        code.code
                    )
                }
            }
        }
        return contentView
    }

    @Composable
    fun ContentView(unavailableCodes: List<CallCenterAgentUnavailableCode>, selectedCode: CallCenterAgentUnavailableCode, onCodeSelectedCallback: (CallCenterAgentUnavailableCode) -> Unit) {
        // With the column marked as a traversal group and the toolbar given traversalIndex -1,
        // accessibility services read the toolbar before the list items.
        Column(modifier = Modifier.semantics { isTraversalGroup = true }) {
            Toolbar(titleRes = R.string.LS_CallCenterAgentACDStateUnavailable, modifier = Modifier.semantics { traversalIndex = -1f }, onNavigate = {
                handleNavigateUp()
            })
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .testTag("cx_call_queues_unavailable_codes_list")
            ) {
                // Each item is checked by matching its code string against selectedCode. If two
                // entries share a code, both rows show as selected.
                items(unavailableCodes) { item ->
                    val selected = selectedCode.code == item.code
                    UnavailableCodeView(
                        code = item,
                        selected = selected
                    ) {
                        onCodeSelectedCallback(item)
                    }
                }
            }
        }
    }

    @Composable
    fun UnavailableCodeView(code: CallCenterAgentUnavailableCode, selected: Boolean, onCodeSelectedCallback: (CallCenterAgentUnavailableCode) -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 12.dp)
                .selectable(
                    enabled = code.active,
                    selected = selected,
                    role = Role.RadioButton,
                    onClick = {
                        onCodeSelectedCallback(code)
                    }
                )
                .testTag("cx_call_queues_unavailable_code_status_${code.code}"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clearAndSetSemantics empties the radio's own semantics so it is not announced apart
            // from the row. It still accepts direct taps, only while the code is active, and sends
            // them to the same callback.
            WebexRadio.PrimaryRadioButton(
                modifier = Modifier.clearAndSetSemantics {},
                selected = selected,
                enabled = code.active,
                onClick = {
                    onCodeSelectedCallback(code)
                }
            )

            Column(verticalArrangement = Arrangement.Center) {
                // Both texts use centered LineHeightStyle with Trim.None, so the extra line height
                // is split above and below the glyphs and the text stays centered beside the
                // radio.
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = code.code,
                    lineHeight = getLineHeight(LineHeight.LARGE),
                    style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled = code.active).merge(lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None))
                )
                val unavailableDescription = code.unavailableDescription
                // The secondary line is drawn only for a non-blank description, so a code without
                // one renders as a single line.
                if (unavailableDescription.isNotEmptyOrBlank()) {
                    Text(
                        modifier = Modifier.padding(start = 12.dp),
                        text = unavailableDescription,
                        fontSize = getFontSize(FontSize.MEDIUM),
                        lineHeight = getLineHeight(LineHeight.MEDIUM),
                        style = getSecondaryTextStyle(WebexTeamsTheme.colors, fontSize = FontSize.MEDIUM, enabled = code.active).merge(lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None))
                    )
                }
            }
        }
    }
}
