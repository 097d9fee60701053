package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize

class WebexText {

    // Plain-text subtitle variant: wraps the subtitle in an AnnotatedString and delegates to the
    // AnnotatedString overload.
    @Composable
    fun PrimaryTitleWithSubTitleAndLeadingIcon(
        modifier: Modifier = Modifier,
        horizontal: Arrangement.Horizontal = Arrangement.Center,
        leadingIconPadding: Int = 0,
        spacing: Int = 16,
        titleText: String,
        subTitleText: String,
        showSubTitle : Boolean = true,
        titleSize: FontSize? = FontSize.LARGE,
        subTitleSize: FontSize? = FontSize.LARGE,
        titleDecoration: TextDecoration? = null,
        subTitleDecoration: TextDecoration? = null,
        align: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        titleSingleLine: Boolean = true,
        subTitleSingleLine: Boolean = true,
        titleMaxLines: Int = 1,
        subTitleMaxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        isSelected : Boolean = false,
        onClick: () -> Unit = {}
    ) {

        // The AnnotatedString argument makes this resolve to the other overload; passing
        // subTitleText unwrapped would call this function again and never return. The wrapped
        // string has no spans, so only subTitleSize and subTitleDecoration style it. The first
        // fifteen arguments are positional and must stay in the same order as the other overload's
        // parameters.
        PrimaryTitleWithSubTitleAndLeadingIcon(
            modifier,
            horizontal,
            leadingIconPadding,
            spacing,
            titleText,
            AnnotatedString(subTitleText),
            showSubTitle,
            titleSize,
            subTitleSize,
            titleDecoration,
            subTitleDecoration,
            align,
            overflow,
            titleSingleLine,
            subTitleSingleLine,
            titleMaxLines = titleMaxLines,
            subTitleMaxLines = subTitleMaxLines,
            onTextLayout = onTextLayout,
            isSelected = isSelected,
            onClick = onClick
        )

    }
}
