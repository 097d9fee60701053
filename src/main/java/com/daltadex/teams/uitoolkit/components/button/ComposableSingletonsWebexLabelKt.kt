/*
 * Holds two composable lambdas that render label samples. The first calls WebexLabel with no
 * arguments. The second lays out a Row of two Columns of LabelItem and LabelContent calls. The
 * first column varies the labelTag, and the second varies icon placement and argument order. Every
 * sample uses the same "Label" text and a 6.dp padding, so the only differences between entries
 * are the tag, the icons and which composable is called.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

object `ComposableSingletons$WebexLabelKt` {

    /**
     * Renders WebexLabel with all of its parameters left at their defaults.
     */
    internal val `lambda$-1203417859`: @Composable () -> Unit = {
        WebexLabel()
    }

    /**
     * Nothing is remembered between calls, so each run of this lambda rebuilds all twenty samples.
     */
    internal val `lambda$1074057065`: @Composable () -> Unit = {
        Row {
            // The 24.dp end padding plus each item's own 6.dp padding gives 6 + 24 + 6 = 36.dp
            // between the contents of the two columns.
            Column(modifier = Modifier.padding(end = 24.dp)) {
                // Has no labelTag argument, so this sample shows whatever the parameter's default
                // is; the nine entries below each pass one named LabelTag.
                LabelItem(
                    label = "Label",
                    modifier = Modifier.padding(6.dp)
                )
                // Items stack with 6.dp below one and 6.dp above the next, so neighbours sit 12.dp
                // apart.
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.PINK,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.ORANGE,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.GOLD,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.LIME,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.COBALT,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.MINT,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.VIOLET,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.PURPLE,
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    labelTag = LabelTag.SLATE,
                    modifier = Modifier.padding(6.dp)
                )
            }
            // The second column shows icon placement, with each LabelItem followed by a
            // LabelContent that takes the same arguments.
            Column(modifier = Modifier.padding(end = 24.dp)) {
                // Only leftIcon is given, so rightIcon keeps its default.
                LabelItem(
                    leftIcon = R.drawable.ic_placeholder_bold,
                    label = "Label",
                    modifier = Modifier.padding(6.dp)
                )
                // Takes the same arguments as the LabelItem above it, so the two can be compared
                // directly.
                LabelContent(
                    leftIcon = R.drawable.ic_placeholder_bold,
                    label = "Label",
                    modifier = Modifier.padding(6.dp)
                )
                LabelItem(
                    label = "Label",
                    rightIcon = R.drawable.ic_placeholder_bold,
                    modifier = Modifier.padding(6.dp)
                )
                LabelContent(
                    label = "Label",
                    rightIcon = R.drawable.ic_placeholder_bold,
                    modifier = Modifier.padding(6.dp)
                )
                // Icon-first overloads
                LabelItem(
                    R.drawable.ic_placeholder_bold,
                    R.drawable.ic_placeholder_bold,
                    "Label",
                    modifier = Modifier.padding(6.dp)
                )
                // Positional icon, icon, text order matches the call above. Both icons use one
                // drawable, so the sample cannot show which slot is left and which is right.
                LabelContent(
                    R.drawable.ic_placeholder_bold,
                    R.drawable.ic_placeholder_bold,
                    "Label",
                    modifier = Modifier.padding(6.dp)
                )
                // Label-first overloads
                LabelItem(
                    "Label",
                    R.drawable.ic_placeholder_bold,
                    R.drawable.ic_placeholder_bold,
                    modifier = Modifier.padding(6.dp)
                )
                // Positional text, icon, icon order picks the overload that starts with the label.
                LabelContent(
                    "Label",
                    R.drawable.ic_placeholder_bold,
                    R.drawable.ic_placeholder_bold,
                    modifier = Modifier.padding(6.dp)
                )
                // Adds labelTag to the label-first positional form, combining a colored tag with
                // both icons.
                LabelItem(
                    "Label",
                    R.drawable.ic_placeholder_bold,
                    R.drawable.ic_placeholder_bold,
                    labelTag = LabelTag.ORANGE,
                    modifier = Modifier.padding(6.dp)
                )
                // Same ORANGE tag on the icon-first positional form, so the two argument orders
                // can be compared when a tag is set.
                LabelItem(
                    R.drawable.ic_placeholder_bold,
                    R.drawable.ic_placeholder_bold,
                    "Label",
                    labelTag = LabelTag.ORANGE,
                    modifier = Modifier.padding(6.dp)
                )
            }
        }
    }
}
