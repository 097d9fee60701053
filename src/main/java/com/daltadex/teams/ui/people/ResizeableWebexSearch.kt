/*
 * Draws a single-line Compose search field on BasicTextField with a leading icon, a middle text
 * area and a trailing clear button. Search picks the background from enabled and active, attaches
 * semantics, the focus requester and the focus callback, and wires the keyboard search action. It
 * then lays out the three parts in a Row inside the decoration box. The caller owns textFieldValue
 * and the active flag, and every visual state here is derived from those two. Each icon button
 * plays a click sound through WebexToolkitUtils before calling the caller's callback.
 */
package com.daltadex.teams.ui.people

import com.daltadex.teams.uitoolkit.R
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

object ResizeableWebexSearch {

  /**
   * Default for Search's iconSize parameter, which sizes both the back arrow and the search icon.
   */
  private val LEADING_ICON_SIZE = 24.dp

  /**
   * The clear icon always uses this size, whatever iconSize is passed.
   */
  private val TRAILING_ICON_SIZE = 20.dp

  private val SEARCH_LEADING_ICON_PADDING = 4.dp

  private val SEARCH_TRAILING_ICON_PADDING = 4.dp

  /**
   * Used for the top and bottom padding of the decoration Row and also as the gap between its
   * three children.
   */
  private val SEARCH_PADDING = 4.dp

  /**
   * Search bar whose leading icon size is set by [iconSize].
   */
  @Composable
  fun Search(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    contentDescription: String? = null,
    enabled: Boolean = true,
    active: Boolean = false,
    onFocusUpdate: (Boolean) -> Unit,
    textFieldValue: TextFieldValue,
    onTextChange: (TextFieldValue) -> Unit,
    placeholder: (@Composable () -> Unit)? = null,
    onLeadingIconClicked: () -> Unit,
    onTrailingIconClicked: () -> Unit,
    readOnly: Boolean = false,
    leadingIconDescription: String? = null,
    trailingIconDescription: String? = leadingIconDescription,
    clearIconDescription: String? = null,
    keyboardOptions: KeyboardOptions =
        KeyboardOptions(imeAction = ImeAction.Search),
    onKeyboardAction: () -> Unit = {},
    iconSize: Dp = LEADING_ICON_SIZE
  ) {
    // Merges descendants, exposes the content description and tags the bar
    val updatedModifier = modifier
        .semantics(
          mergeDescendants = true,
          properties = remember(contentDescription) {
            {
              // The description is set only when one is given, so a null leaves the merged
              // children's semantics unchanged. The remember is keyed on the description, so the
              // lambda is rebuilt only when the description changes.
              contentDescription?.let {
                this.contentDescription = it
              }
            }
          },
        )
        .testTag("webex_search_bar")

    // Update View according to state
    val backgroundColor = if (enabled) {
      // Disabled wins over active. For example, enabled = false with active = true gives
      // searchBackgroundDisabled.
      if (active) WebexTeamsTheme.colors.searchColors.searchBackgroundActive else WebexTeamsTheme.colors.searchColors.searchBackground
    } else {
      WebexTeamsTheme.colors.searchColors.searchBackgroundDisabled
    }
    // Builds on updatedModifier so that the semantics and test tag stay on the same node that gets
    // the background, focus requester and focus listener. The focus requester lets the caller move
    // focus into the field.
    val textFieldModifier = updatedModifier
        .background(
          color = backgroundColor,
          shape = roundedCornerFiftyPercentShape
        )
        .focusRequester(focusRequester)
        .onFocusChanged(
          remember(onFocusUpdate) {
            {
              // Both branches pass the plain focus state, so the callback gets true on gaining
              // focus and false on losing it.
              if (it.isFocused) {
                onFocusUpdate.invoke(it.isFocused)
              } else {
                onFocusUpdate.invoke(false)
              }
            }
          }
        )

    // Only onSearch is set. With the default ImeAction.Search the key calls onKeyboardAction, but
    // other IME actions passed in keyboardOptions do not reach it.
    val keyboardActions = KeyboardActions(
      onSearch = remember(onKeyboardAction) {
        {
          onKeyboardAction()
        }
      }
    )

    // The text style depends on enabled, so a disabled bar gets its own text look.
    val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)

    // onValueChange goes straight to the caller. The shown text changes only when the caller
    // passes back a new textFieldValue.
    BasicTextField(
      modifier = textFieldModifier,
      enabled = enabled,
      readOnly = readOnly,
      value = textFieldValue,
      onValueChange = onTextChange,
      textStyle = textStyle,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = true,
      maxLines = 1,
      cursorBrush = SolidColor(WebexTeamsTheme.colors.searchColors.searchText),
      decorationBox = { innerTextField ->
        Row(
          modifier = Modifier
              .defaultMinSize()
              .padding(
                start = SEARCH_LEADING_ICON_PADDING,
                end = SEARCH_TRAILING_ICON_PADDING,
                top = SEARCH_PADDING,
                bottom = SEARCH_PADDING
              )
              .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(
            SEARCH_PADDING
          )
        ) {
          // Both focused and active receive the caller's active flag. The leading icon therefore
          // follows that flag, not the field's real focus state.
          ShowLeadingIcon(
            value = textFieldValue,
            focused = active,
            contentDescription = leadingIconDescription,
            leadingIconDescription = leadingIconDescription,
            onLeadingIconClicked = onLeadingIconClicked,
            iconSize = iconSize,
            active = active
          )

          // Search Text Box Mid
          TextFieldTransition(
            textFieldValue,
            placeholder,
            innerTextField
          )

          // clearIconDescription takes precedence. Since trailingIconDescription defaults to
          // leadingIconDescription, passing only leadingIconDescription = "Search" also labels the
          // clear button "Search".
          ShowTrailingIcon(
            value = textFieldValue,
            contentDescription = clearIconDescription ?: trailingIconDescription,
            onTrailingIconClicked = onTrailingIconClicked
          )
        }
      }
    )
  }

  /**
   * Shows the clear button only while the text is non-empty, animating it in and out as the text
   * changes between empty and non-empty. It is internal so it can be used elsewhere in the module.
   */
  @Composable
  internal fun ShowTrailingIcon(
    value: TextFieldValue,
    contentDescription: String?,
    onTrailingIconClicked: () -> Unit
  ) {
    val context = LocalContext.current
    // Typing the first character makes this true, and deleting the last one hides the button
    // again.
    AnimatedVisibility(visible = value.text.isNotEmpty()) {
      TrailingIconContent(
        context = context,
        onTrailingIconClicked = onTrailingIconClicked,
        contentDescription = contentDescription
      )
    }
  }

  /**
   * Chooses between the back arrow, shown when focused is true or text is present, and the
   * tappable search icon, shown when the bar is idle and empty. Both call onLeadingIconClicked
   * after the click sound.
   */
  @Composable
  private fun ShowLeadingIcon(
    value: TextFieldValue,
    focused: Boolean,
    contentDescription: String?,
    leadingIconDescription: String?,
    onLeadingIconClicked: () -> Unit,
    iconSize: Dp,
    active: Boolean
  ) {
    // Read here because the onClick lambdas are not composable and cannot read LocalContext
    // themselves.
    val context = LocalContext.current
    // Show the animated leading icon if search is focused
    // or on a non empty text value
    if (focused || value.text.isNotEmpty()) {
      // The visible flag repeats the enclosing condition, so it is true whenever this branch
      // composes.
      AnimatedVisibility(visible = (focused || value.text.isNotEmpty())) {
        LeadingIconAnimated(
          context = context,
          onLeadingIconClicked = onLeadingIconClicked,
          contentDescription = contentDescription,
          iconSize = iconSize
        )
      }
      // Not focused and text value is empty
    } else if (value.text.isEmpty()) {
      // Reached only when focused is false and the text is empty, which is the idle bar.
      IconButton(
        onClick = {
          WebexToolkitUtils.addAudioOnClick(context)
          onLeadingIconClicked()
        },
        modifier = Modifier.testTag("webex_input_text_search_icon")
      ) {
        LeadingIconContent(
          leadingIconDescription = leadingIconDescription,
          iconSize = iconSize,
          active = active
        )
      }
    }
  }

  /**
   * The text field's middle part: the placeholder while the text is empty, under the field itself.
   */
  @Composable
  private fun RowScope.TextFieldTransition(
    value: TextFieldValue,
    placeholder: (@Composable () -> Unit)?,
    innerTextField: @Composable () -> Unit
  ) {
    // weight(1f) gives this Box all the width left after the icons and the Row spacing.
    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
      // The placeholder is composed before innerTextField, so the field draws over it. Any text,
      // even "a", hides it.
      if (value.text.isEmpty() && placeholder != null) {
        placeholder()
      }
      innerTextField()
    }
  }

  /**
   * Clear button; the click sound plays before the callback.
   */
  @Composable
  private fun TrailingIconContent(
    context: Context,
    onTrailingIconClicked: () -> Unit,
    contentDescription: String?
  ) {
    // The bar does not clear the text itself. onTrailingIconClicked has to supply a new
    // textFieldValue for the clear to take effect.
    IconButton(
      onClick = {
        WebexToolkitUtils.addAudioOnClick(context)
        onTrailingIconClicked()
      },
      modifier = Modifier.testTag("webex_input_text_clear_icon")
    ) {
      Icon(
        painter = painterResource(id = R.drawable.clear_filled),
        contentDescription = contentDescription,
        modifier = Modifier.size(TRAILING_ICON_SIZE),
        tint = WebexTeamsTheme.colors.searchColors.searchText
      )
    }
  }

  /**
   * Back arrow shown while the bar is active or holds text; the click sound plays before the
   * callback.
   */
  @Composable
  private fun LeadingIconAnimated(
    context: Context,
    onLeadingIconClicked: () -> Unit,
    contentDescription: String?,
    iconSize: Dp
  ) {
    IconButton(
      onClick = {
        WebexToolkitUtils.addAudioOnClick(context)
        onLeadingIconClicked()
      },
      modifier = Modifier.testTag("webex_input_text_back_icon")
    ) {
      // Sized by iconSize and tinted with the active text colour, unlike the clear icon, which has
      // a fixed size.
      Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left_bold),
        contentDescription = contentDescription,
        modifier = Modifier.size(iconSize),
        tint = WebexTeamsTheme.colors.searchColors.searchTextActive
      )
    }
  }

  /**
   * Search icon of the idle bar, tinted as active or as placeholder text.
   */
  @Composable
  private fun LeadingIconContent(
    leadingIconDescription: String?,
    iconSize: Dp,
    active: Boolean
  ) {
    // The tint is chosen from active, selecting between the active text colour and the placeholder
    // colour.
    Icon(
      painter = painterResource(id = R.drawable.search_bold),
      contentDescription = leadingIconDescription,
      modifier = Modifier.size(iconSize),
      tint = if (active) WebexTeamsTheme.colors.searchColors.searchTextActive
      else WebexTeamsTheme.colors.searchColors.searchPlaceholderText
    )
  }
}
