/*
 * Holds the colors for a code input: a background, text and border color for each interaction
 * state, plus an error variant of each. As a data class, two sets compare equal field by field,
 * and copy() can derive a variant with a few colors changed.
 */
package com.daltadex.teams.uitoolkit.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The normal group has five states (resting, hovered, active, focused, disabled), but the error
 * group has only three, with no focused or disabled entries.
 */
data class CodeInputColors(
    val codeInputBackground: Color,
    val codeInputBackgroundHovered: Color,
    val codeInputBackgroundActive: Color,
    val codeInputBackgroundFocused: Color,
    val codeInputBackgroundDisabled: Color,
    val codeInputText: Color,
    val codeInputTextHovered: Color,
    val codeInputTextActive: Color,
    val codeInputTextFocused: Color,
    val codeInputTextDisabled: Color,
    val codeInputBorder: Color,
    val codeInputBorderHovered: Color,
    val codeInputBorderActive: Color,
    val codeInputBorderFocused: Color,
    val codeInputBorderDisabled: Color,
    val codeInputErrorBackground: Color,
    val codeInputErrorBackgroundHovered: Color,
    val codeInputErrorBackgroundActive: Color,
    val codeInputErrorText: Color,
    val codeInputErrorTextHovered: Color,
    val codeInputErrorTextActive: Color,
    val codeInputErrorBorder: Color,
    val codeInputErrorBorderHovered: Color,
    val codeInputErrorBorderActive: Color
)
