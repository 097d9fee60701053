package com.daltadex.teams.ui.people

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
private fun LoadingInProgress(modifier: Modifier) {
    // The caller's modifier comes first, so the 34dp top offset and centering apply inside
    // whatever it sets.
    Row(
        modifier = modifier
            .padding(top = 34.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier.size(28.dp),
            color = getWebexColors().themeTextColors.themeTextPrimaryNormal
        )
    }
}

@Composable
fun EmptyRemindList(modifier: Modifier, message: String) {
    // Scrolling keeps the icon and message reachable when the available height is short, for
    // example at a large font scale. Merging makes a screen reader announce them as one item.
    Column (
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative because the message carries the meaning. An unspecified tint
        // keeps the drawable's own colors instead of recoloring it with the content color.
        Icon(
            painter = painterResource(id = R.drawable.remind_list_empty),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            tint = Color.Unspecified
        )
        // Capping the width at 280dp wraps long messages into centered lines instead of one wide
        // line.
        WebexText.SecondaryText(
            text = message,
            modifier = Modifier
                .widthIn(max = 280.dp)
                .padding(vertical = 16.dp, horizontal = 0.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ErrorRemindList(
    modifier: Modifier = Modifier,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // This uses the same scrolling and merged semantics as EmptyRemindList, so both states behave
    // alike.
    Column (
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.remind_list_error),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            tint = Color.Unspecified
        )
        WebexText.SecondaryText(
            text = message,
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 0.dp).widthIn(max = 280.dp),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )
        WebexButton.SecondaryOutlinedButton(
            onClick = { onClick() },
            text = buttonText
        )
    }
}
