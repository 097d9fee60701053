/*
 * Holds the set of colors for a text input field, one value for each visual part in each of its
 * states.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Background, text, border and label each have default, focused and disabled colors. The trailing
 * icon has default and focused colors only, and the placeholder has a single color. Error colors
 * cover background, text, border, label and trailing icon. Being a data class, it supports copy()
 * and value equality.
 */
public data class TextInputColors(
  public val textInputPlaceholderText: Color,
  public val textInputBackground: Color,
  public val textInputBackgroundFocused: Color,
  public val textInputBackgroundDisabled: Color,
  public val textInputText: Color,
  public val textInputTextFocused: Color,
  public val textInputTextDisabled: Color,
  public val textInputBorder: Color,
  public val textInputBorderFocused: Color,
  public val textInputBorderDisabled: Color,
  public val textInputLabel: Color,
  public val textInputLabelFocused: Color,
  public val textInputLabelDisabled: Color,
  public val textInputTrailingIcon: Color,
  public val textInputTrailingIconFocused: Color,
  public val textInputErrorBackground: Color,
  public val textInputErrorText: Color,
  public val textInputErrorBorder: Color,
  public val textInputErrorLabel: Color,
  public val textInputErrorTrailingIcon: Color,
)
