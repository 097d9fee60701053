/*
 * Lays out a developer-options sample of label components in two side-by-side columns, with
 * previews of the same layout under the light and dark themes. The left column shows one text
 * label per tag colour, and every one except the first gets a click handler from showToast. The
 * right column calls LabelItem and LabelContent with drawable resources and names in several
 * argument orders. showToast captures the Context read during composition and hands back a lambda,
 * so the toast is only built and shown when a label is clicked.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import android.widget.Toast
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.button.LabelContent
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Wraps LabelComponent in the light theme so the tag colours can be checked in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun LabelLight() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        LabelComponent()
    }
}

/**
 * Same layout under ThemeType.DARK; both previews render whatever LabelComponent currently draws.
 */
@Preview(showBackground = true)
@Composable
private fun LabelDark() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        LabelComponent()
    }
}

@Composable
fun LabelComponent() {
    // The row fills the width, and both columns use weight(1f), so each column gets an equal share
    // of the row's width.
    Row (
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Context is read here, in composable scope, because composition locals cannot be
            // read inside the plain click lambdas that showToast returns.
            val context = LocalContext.current
            // No tag and no onClick are passed, so this label uses whatever defaults LabelItem
            // declares for both.
            LabelItem(
                "Label Clickable",
                modifier = Modifier.padding(6.dp),
            )
            // showToast(context) runs during composition and only builds the lambda; the toast
            // appears when the label is clicked, and a new lambda is made on each recomposition.
            LabelItem(
                "Label Clickable",
                tag = LabelTag.PINK,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.ORANGE,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.GOLD,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.LIME,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.COBALT,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.MINT,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.VIOLET,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.PURPLE,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
            LabelItem(
                "Label Clickable",
                tag = LabelTag.SLATE,
                modifier = Modifier.padding(6.dp),
                onClick = showToast(context),
            )
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each LabelItem in this column is followed by a LabelContent with the same drawable
            // and name arguments, so the two can be compared row by row; the last pair is the
            // exception, where only LabelItem also gets a tag.
            LabelItem(
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
            )
            LabelContent(
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
            )
            // The text comes first and the drawable second, both positionally, unlike the calls
            // above, which pass the drawable positionally and the name by keyword.
            LabelItem(
                "Label",
                R.drawable.ic_placeholder_bold,
                modifier = Modifier.padding(6.dp),
            )
            LabelContent(
                "Label",
                R.drawable.ic_placeholder_bold,
                modifier = Modifier.padding(6.dp),
            )
            // Two drawable resources are passed positionally, with the name given by keyword.
            LabelItem(
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
            )
            LabelContent(
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
            )
            LabelItem(
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
            )
            LabelContent(
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
            )
            // This is the only call in the right column that sets a tag; its LabelContent partner
            // below does not.
            LabelItem(
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
                tag = LabelTag.VIOLET,
            )
            LabelContent(
                R.drawable.ic_placeholder_bold,
                R.drawable.ic_placeholder_bold,
                name = "Label",
                modifier = Modifier.padding(6.dp),
            )
        }
    }
}

/**
 * Returns a function instead of showing the toast directly, so the result can be passed straight
 * to onClick; the context is captured when the lambda is created.
 */
private fun showToast(context: Context): () -> Unit {
    return {
        // makeText only builds the toast; it appears only when show() is called, with the fixed
        // text "On Click" and a short duration.
        Toast.makeText(context, "On Click", Toast.LENGTH_SHORT).show()
    }
}
