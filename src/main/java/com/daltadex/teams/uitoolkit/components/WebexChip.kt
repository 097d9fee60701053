package com.daltadex.teams.uitoolkit.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Chip object that provides selectable items with text content.
 * This object includes three chip variants:
 * 1. Primary Filter Chip - A basic chip with text content and optional leading/trailing icons
 * 2. Multiline Filter Chip - A chip that supports multiline label content
 * 3. Primary Input Chip - A chip with text content, an avatar and an optional trailing icon
 *
 * The chip colors come from InputStyleUtils.
 */
@OptIn(ExperimentalMaterial3Api::class)
object WebexChip {
    /**
     * Primary Filter Chip - A basic chip with text content and optional leading/trailing icons.
     * Supports selection state and various customization options.
     *
     * @param modifier Modifier to be applied to the chip
     * @param selected Whether the chip is currently selected
     * @param onClick Callback invoked when the chip is clicked
     * @param text The text content of the chip
     * @param enabled Whether the chip is enabled
     * @param showLeadingIcon Whether to show leading icon
     * @param leadingIconId ID of the leading icon resource
     * @param leadingIconContentDescription Content description for accessibility
     * @param showDropdownIcon Whether to show dropdown arrow icon
     * @param isDropdownExpanded Whether to show up arrow (expanded) or down arrow (collapsed)
     * @param dropdownIconContentDescription Content description for dropdown icon accessibility
     * @param source Interaction source for tracking chip interactions
     * @param shape Shape of the chip
     * @param useSelectedCheckIcon Whether to use the default checked icon when the chip is selected
     */
    @Composable
    fun PrimaryFilterChip(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        onClick: () -> Unit = { },
        text: String,
        enabled: Boolean = true,
        showLeadingIcon: Boolean = false,
        @DrawableRes leadingIconId: Int = 0,
        leadingIconContentDescription: String = "",
        showDropdownIcon: Boolean = false,
        isDropdownExpanded: Boolean = false,
        dropdownIconContentDescription: String? = null,
        source: MutableInteractionSource = remember { MutableInteractionSource() },
        shape: Shape = FilterChipDefaults.shape,
        useSelectedCheckIcon: Boolean = true,
    ) {
        // The label stays on one line and is cut with an ellipsis, so long text never changes the
        // chip height.
        BaseFilterChip(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            showLeadingIcon = showLeadingIcon,
            leadingIconId = leadingIconId,
            leadingIconContentDescription = leadingIconContentDescription,
            showDropdownIcon = showDropdownIcon,
            isDropdownExpanded = isDropdownExpanded,
            dropdownIconContentDescription = dropdownIconContentDescription,
            source = source,
            shape = shape,
            useSelectedCheckIcon = useSelectedCheckIcon,
            label = {
                Text(
                    text = text,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        )
    }

    /**
     * Multiline Filter Chip - A chip whose label is a multiline label.
     *
     * @param modifier Modifier to be applied to the chip
     * @param selected Whether the chip is currently selected
     * @param onClick Callback invoked when the chip is clicked
     * @param enabled Whether the chip is enabled
     * @param showLeadingIcon Whether to show leading icon
     * @param leadingIconId ID of the leading icon resource
     * @param leadingIconContentDescription Content description for accessibility
     * @param showDropdownIcon Whether to show dropdown arrow icon
     * @param isDropdownExpanded Whether to show up arrow (expanded) or down arrow (collapsed)
     * @param dropdownIconContentDescription Content description for dropdown icon accessibility
     * @param source Interaction source for tracking chip interactions
     * @param lineNumber Line number passed to the multiline label
     */
    @Composable
    fun MultilineLabelFilterChip(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        onClick: () -> Unit = { },
        enabled: Boolean = true,
        showLeadingIcon: Boolean = false,
        @DrawableRes leadingIconId: Int = 0,
        leadingIconContentDescription: String = "",
        showDropdownIcon: Boolean = false,
        isDropdownExpanded: Boolean = false,
        dropdownIconContentDescription: String? = null,
        source: MutableInteractionSource = remember { MutableInteractionSource() },
        lineNumber: Int = 0,
    ) {
        // This variant exposes no shape or useSelectedCheckIcon, so it always uses
        // FilterChipDefaults.shape and shows the check mark when selected.
        BaseFilterChip(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            showLeadingIcon = showLeadingIcon,
            leadingIconId = leadingIconId,
            leadingIconContentDescription = leadingIconContentDescription,
            showDropdownIcon = showDropdownIcon,
            isDropdownExpanded = isDropdownExpanded,
            dropdownIconContentDescription = dropdownIconContentDescription,
            source = source,
            label = {
                WebexMultilineLabel.MultilineLabel(lineId = lineNumber)
            }
        )
    }

    /**
     * Base implementation for both filter chips
     * Uses the filter chip colors from InputStyleUtils.getFilterChipColors()
     */
    @Composable
    private fun BaseFilterChip(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        onClick: () -> Unit = { },
        enabled: Boolean = true,
        showLeadingIcon: Boolean = false,
        @DrawableRes leadingIconId: Int = 0,
        leadingIconContentDescription: String = "",
        showDropdownIcon: Boolean = false,
        isDropdownExpanded: Boolean = false,
        dropdownIconContentDescription: String? = null,
        source: MutableInteractionSource = remember { MutableInteractionSource() },
        shape: Shape = FilterChipDefaults.shape,
        useSelectedCheckIcon: Boolean = true,
        label: @Composable () -> Unit,
    ) {
        // Colors are read from the current theme on every recomposition, so a theme switch
        // restyles the chip without extra state.
        val filterChipColors = InputStyleUtils.getFilterChipColors(WebexTeamsTheme.colors)
        // When the theme uses Material colors, the stock filter chip border is kept. Otherwise the
        // unselected and disabled borders take the secondary button border colors at 1dp, and the
        // selected border stays at the FilterChipDefaults value.
        val borderStroke: BorderStroke = if (WebexTeamsTheme.materialColor) {
            FilterChipDefaults.filterChipBorder(
                enabled = enabled,
                selected = selected,
            )
        } else {
            // Only borderColor and disabledBorderColor are overridden here, so a disabled chip and
            // an enabled unselected chip differ only by these two theme colors.
            FilterChipDefaults.filterChipBorder(
                enabled = enabled,
                selected = selected,
                borderColor = WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryBorder,
                disabledBorderColor = WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryBorderDisabled,
                borderWidth = 1.dp,
            )
        }
        // The interaction source is passed through so a caller can observe presses and focus. The
        // default one is remembered per call site and is not shared between chips.
        FilterChip(
            selected = selected,
            onClick = onClick,
            label = label,
            modifier = modifier,
            enabled = enabled,
            leadingIcon = {
                if (selected || showLeadingIcon) {
                    // A selected chip always shows a leading icon, even when showLeadingIcon is
                    // false. With useSelectedCheckIcon on, the check mark replaces any custom
                    // icon. With it off, leadingIconId is drawn, so it must name a real drawable
                    // whenever the chip can be selected or showLeadingIcon is true.
                    val iconResId = if (selected && useSelectedCheckIcon) R.drawable.ic_check_bold else leadingIconId
                    // The check mark gets an empty description so screen readers skip it; the
                    // chip's selected state already carries that meaning. A custom icon keeps the
                    // caller's description.
                    val contentDesc = if (selected && useSelectedCheckIcon) "" else leadingIconContentDescription
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = contentDesc,
                        modifier = Modifier.size(FilterChipDefaults.IconSize),
                    )
                }
            },
            trailingIcon = {
                if (showDropdownIcon) {
                    // The arrow points up while the dropdown is expanded and down while it is
                    // collapsed. The caller owns isDropdownExpanded and must flip it, because
                    // clicking the chip does not change it.
                    val iconResId =
                        if (isDropdownExpanded) R.drawable.ic_arrow_up_bold else R.drawable.ic_arrow_down_bold
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = dropdownIconContentDescription,
                        modifier = Modifier.size(FilterChipDefaults.IconSize),
                    )
                }
            },
            shape = shape,
            colors = filterChipColors,
            border = borderStroke,
            interactionSource = source,
        )
    }


    /**
     * Primary Input Chip - A basic chip with text content, an avatar and an optional trailing icon.
     * Supports selection state and various customization options.
     *
     * @param modifier Modifier to be applied to the chip
     * @param selected Whether the chip is currently selected
     * @param onClick Callback invoked when the chip is clicked
     * @param text The text content of the chip
     * @param enabled Whether the chip is enabled
     * @param avatar Avatar that will be placed in start side of input chip
     * @param showTrailingIcon Whether to show trailing icon
     * @param trailingIconContentDescription Content description for accessibility
     * @param source Interaction source for tracking chip interactions
     */
    @Composable
    fun PrimaryInputChip(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        onClick: () -> Unit = { },
        text: String,
        enabled: Boolean = true,
        avatar: @Composable () -> Unit,
        showTrailingIcon: Boolean = false,
        trailingIconContentDescription: String? = null,
        source: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        // The label is one line with an ellipsis, drawn through WebexText at medium size with
        // 0.1sp letter spacing instead of the plain Text used by the filter chip.
        BaseInputChip(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            avatar = avatar,
            showTrailingIcon = showTrailingIcon,
            trailingIconContentDescription = trailingIconContentDescription,
            source = source,
            label = {
                WebexText.PrimaryText(
                    text = text,
                    fontSize = FontSize.MEDIUM,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    letterSpacing = 0.1.sp,
                )
            },
        )
    }

    /**
     * Base implementation for the input chip
     * Uses the input chip colors from InputStyleUtils.getInputChipColors()
     */
    @Composable
    private fun BaseInputChip(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        onClick: () -> Unit = { },
        enabled: Boolean = true,
        avatar: @Composable () -> Unit,
        label: @Composable () -> Unit,
        showTrailingIcon: Boolean = false,
        trailingIconContentDescription: String? = null,
        source: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        // Input chips are always fully rounded. Callers cannot change the shape, unlike filter
        // chips.
        val shape = CircleShape
        val inputChipColors = InputStyleUtils.getInputChipColors(WebexTeamsTheme.colors)
        val borderStroke: BorderStroke = if (WebexTeamsTheme.materialColor) {
            InputChipDefaults.inputChipBorder(
                enabled = enabled,
                selected = selected,
            )
        } else {
            // The non-Material input chip border uses theme outline colors, with the input-active
            // outline once selected. A disabled chip gets the InputChipDefaults disabled color
            // because none is passed.
            InputChipDefaults.inputChipBorder(
                enabled = enabled,
                selected = selected,
                borderColor = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineButtonNormal,
                selectedBorderColor = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineInputActive,
                borderWidth = 1.dp,
            )
        }
        // Selection is fully controlled by the caller. Clicking only invokes onClick and never
        // toggles selected here.
        InputChip(
            selected = selected,
            onClick = onClick,
            label = label,
            modifier = modifier,
            enabled = enabled,
            avatar = avatar,
            trailingIcon = {
                if (showTrailingIcon) {
                    // The trailing icon is always the cancel glyph, sized with the filter chip
                    // icon size so both chip kinds line up. Its click goes to onClick with the
                    // rest of the chip, since the icon has no handler of its own.
                    Icon(
                        painter = painterResource(R.drawable.cancel_bold),
                        contentDescription = trailingIconContentDescription,
                        modifier = Modifier.size(FilterChipDefaults.IconSize),
                    )
                }
            },
            shape = shape,
            colors = inputChipColors,
            border = borderStroke,
            interactionSource = source,
        )
    }
}
