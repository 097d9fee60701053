/*
 * Provides themed Compose radio buttons: a bare button plus two variants that pair the button with
 * a title, or with a title and an optional subtitle. The bare button wraps the caller's click in a
 * handler that first plays the toolkit's click sound. It converts the theme's radio colors through
 * InputStyleUtils. In both labeled variants the whole Row is the selectable radio target for
 * accessibility, and the inner button's semantics are cleared so screen readers announce one
 * control. The state stays with the caller, who passes selected and updates it in onClick.
 */
package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

public object WebexRadio {

    /**
     * A null onClick yields a null handler, so the Material RadioButton gets no click action and
     * plays no sound.
     */
    @Composable
    public fun PrimaryRadioButton(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        enabled: Boolean = true,
        onClick: (() -> Unit)?,
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    ) {
        // The context is read during composition because the click lambda runs later, outside
        // composition, and still needs it for the sound.
        val context = LocalContext.current
        // Plays the click sound before forwarding the click
        val onClickWithAudio = onClick?.let {
            // Keyed on context and onClick, the wrapper keeps its identity across recompositions.
            // A caller passing a fresh lambda on every recomposition still gets a new wrapper each
            // time.
            remember(context, onClick) {
                {
                    WebexToolkitUtils.addAudioOnClick(context)
                    onClick()
                }
            }
        }
        // The toolkit's RadioButtonColors is not handed over directly; InputStyleUtils converts it
        // before it reaches the Material RadioButton.
        RadioButton(
            modifier = modifier,
            selected = selected,
            onClick = onClickWithAudio,
            enabled = enabled,
            colors = InputStyleUtils.getRadioButtonColors(colors))
    }

    /**
     * Here onClick is non-null, defaulting to a no-op, so the inner button always has the audio
     * wrapper. A tap on the row outside the button goes through selectable and calls onClick
     * without the sound.
     */
    @Composable
    public fun PrimaryRadioButtonWithLabel(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        selected: Boolean = false,
        horizontal: Arrangement.Horizontal = Arrangement.Center,
        onClick: () -> Unit = {},
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
        values: PaddingValues = PaddingValues(0.dp),
    ) {
        // The padding comes after selectable in the chain, so the padded margin is part of the
        // touch target and of the selection highlight.
        Row(
            modifier = modifier
                .selectable(
                    selected = selected,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick
                )
                .padding(values),
            horizontalArrangement = horizontal,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row carries the selection semantics, so the button itself is hidden from accessibility
            PrimaryRadioButton(
                modifier = Modifier.clearAndSetSemantics {},
                selected = selected,
                enabled = enabled,
                onClick = onClick,
                colors = colors
            )
            // The 12dp start padding separates the label from the button, and the text style takes
            // enabled so a disabled row shows a disabled label.
            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)
            )
        }
    }

    /**
     * Unlike the single-label variant, this one takes no padding or arrangement parameters;
     * content is always laid out from the start.
     */
    @Composable
    public fun PrimaryRadioButtonLabelWithSubTitle(
        modifier: Modifier = Modifier,
        text: String,
        subTitle: String,
        enabled: Boolean = true,
        selected: Boolean = false,
        onClick: () -> Unit = {},
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    ) {
        Row(
            modifier = modifier
                .selectable(
                    selected = selected,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row carries the selection semantics, so the button itself is hidden from accessibility
            PrimaryRadioButton(
                modifier = Modifier.clearAndSetSemantics {},
                selected = selected,
                enabled = enabled,
                onClick = onClick,
                colors = colors
            )
            // The Column stacks the title above the subtitle, and its centered arrangement keeps
            // that pair vertically centered against the button.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 12.dp),
                    style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)
                )
                // An empty subtitle adds no second Text, so the title alone is centered beside the
                // button instead of leaving a blank line.
                if (subTitle.isNotEmpty()) {
                    Text(
                        text = subTitle,
                        modifier = Modifier.padding(start = 12.dp),
                        style = getSecondaryTextStyle(WebexTeamsTheme.colors, FontSize.MEDIUM, enabled)
                    )
                }
            }
        }
    }
}


@Composable
fun WebexRadioButtonPreview() {
    WebexTeamsTheme {
    }
}
