/*
 * Holds three composable lambdas as properties of an internal object, each built once when the
 * object is first initialized and reused on every access rather than recreated per call. One is
 * empty. The other two each lay out a gallery of button variants in a vertically scrolling column,
 * with text buttons stacked 8 dp apart and a trailing row of icon-only buttons. Every button gets
 * an empty lambda as its first argument plus literal labels, sizes and drawable ids, so the only
 * state involved is the remembered scroll position.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R

/**
 * The suppression covers the backtick-quoted property names below, which break the usual property
 * naming rules.
 */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$WebexButtonKt` {
  /**
   * Composing this emits no UI at all.
   */
  internal val `lambda$505255072`: @Composable () -> Unit = {
  }

  /**
   * Outlined gallery: rememberScrollState keeps the scroll offset across recompositions, and
   * without the verticalScroll modifier any buttons below the visible height could not be reached.
   */
  internal val `lambda$2047780448`: @Composable () -> Unit = {
      Column(
          Modifier.verticalScroll(
                  rememberScrollState()
                  ),
          Arrangement.spacedBy(
              8.dp
              ),
          Alignment.Start
          ) {
        // Every argument is positional, and the order differs from one factory function to the
        // next, so match each value to that function's own parameter list before changing it.
        WebexButton.SecondaryOutlinedButton(
            {
            },
            null,
            "Button",
            null,
            false,
            WebexButtonSize.MEDIUM,
            null,
            null
            )
        WebexButton.SecondaryOutlinedButtonWithIcon(
            {
            },
            "Button",
            null,
            null,
            R.drawable.info_circle_filled,
            null,
            false,
            WebexButtonSize.MEDIUM,
            null,
            null
            )
        WebexButton.SecondaryOutlinedButtonWithImage(
            {
            },
            "Button",
            Modifier,
            null,
            WebexButtonSize.MEDIUM,
            R.drawable.ic_placeholder_bold,
            false,
            null
            )
        // The join and cancel buttons use SMALL, while the secondary buttons above use MEDIUM.
        WebexButton.JoinOutlinedButton(
            {
            },
            Modifier,
            "Join Button",
            null,
            WebexButtonSize.SMALL,
            false,
            null
            )
        WebexButton.JoinOutlinedButtonWithIcon(
            {
            },
            "Join Button",
            Modifier,
            null,
            WebexButtonSize.SMALL,
            R.drawable.back_bold,
            false,
            null,
            null
            )
        WebexButton.CancelOutlinedButton(
            {
            },
            Modifier,
            "Cancel Button",
            null,
            false,
            WebexButtonSize.SMALL
            )
        // Arrangement.Start adds no gap, so the icon buttons sit side by side with no spacing from
        // the row; the row itself is one child of the column and gets the same 8 dp gap above it.
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.Top
            ) {
          // Every icon button in this row uses LARGE, and each receives Modifier as its second
          // argument.
          WebexButton.SecondaryOutlinedImageButton(
              {
              },
              Modifier,
              null,
              WebexIconButtonSize.LARGE,
              R.drawable.search_bold,
              null,
              null,
              false
              )
          WebexButton.SecondaryOutlinedIconButton(
              {
              },
              Modifier,
              null,
              WebexIconButtonSize.LARGE,
              R.drawable.clear_filled,
              null,
              null,
              false
              )
          WebexButton.JoinOutlinedIconButton(
              {
              },
              Modifier,
              null,
              WebexIconButtonSize.LARGE,
              R.drawable.clear_filled,
              null,
              null,
              false
              )
          // This call passes one fewer trailing argument than the three icon buttons before it.
          WebexButton.CancelOutlinedIconButton(
              {
              },
              Modifier,
              null,
              WebexIconButtonSize.LARGE,
              R.drawable.clear_filled,
              null,
              false
              )
        }
      }
  }

  /**
   * Filled gallery, built with the same scrolling column, spacing and alignment as the outlined
   * one, but with accent, destructive and accept buttons in place of the outlined ones.
   */
  internal val `lambda$1966099381`: @Composable () -> Unit = {
      Column(
          Modifier.verticalScroll(
                  rememberScrollState()
                  ),
          Arrangement.spacedBy(
              8.dp
              ),
          Alignment.Start
          ) {
        WebexButton.PrimaryAccentButton(
            {
            },
            null,
            "Button",
            null,
            false,
            WebexButtonSize.LARGE,
            null,
            null
            )
        // This call passes one more trailing argument than the outlined icon variant, so the two
        // calls cannot be swapped by renaming alone.
        WebexButton.PrimaryAccentButtonWithIcon(
            {
            },
            "Button",
            null,
            null,
            R.drawable.info_circle_filled,
            null,
            false,
            WebexButtonSize.LARGE,
            null,
            null,
            null
            )
        WebexButton.PrimaryAccentButtonWithImage(
            {
            },
            "Button",
            null,
            null,
            WebexButtonSize.LARGE,
            R.drawable.ic_placeholder_bold,
            false,
            null
            )
        // Size drops from LARGE for the accent buttons to MEDIUM for the destructive and accept
        // buttons.
        WebexButton.DestructiveButton(
            {
            },
            null,
            "Destructive Button",
            null,
            false,
            WebexButtonSize.MEDIUM,
            null,
            null
            )
        WebexButton.DestructiveButtonWithIcon(
            {
            },
            "Destructive Button",
            null,
            null,
            WebexButtonSize.MEDIUM,
            R.drawable.warning_filled,
            false,
            null,
            null
            )
        WebexButton.AcceptButton(
            {
            },
            null,
            "Accept Button",
            null,
            false,
            WebexButtonSize.MEDIUM,
            null
            )
        Row(
            Modifier,
            Arrangement.Start,
            Alignment.Top
            ) {
          // Unlike the outlined icon row, these calls pass null as the second argument where that
          // row passes Modifier, and they use MEDIUM rather than LARGE.
          WebexButton.PrimaryAccentIconButton(
              {
              },
              null,
              null,
              WebexIconButtonSize.MEDIUM,
              R.drawable.phone_filled,
              null,
              null,
              false
              )
          WebexButton.DestructiveIconButton(
              {
              },
              null,
              null,
              WebexIconButtonSize.MEDIUM,
              R.drawable.search_bold,
              null,
              null,
              false
              )
          WebexButton.AcceptIconButton(
              {
              },
              null,
              null,
              WebexIconButtonSize.MEDIUM,
              R.drawable.check_filled,
              null,
              null,
              false
              )
        }
      }
  }
}
