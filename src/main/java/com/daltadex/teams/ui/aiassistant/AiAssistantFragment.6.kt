package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

class AiAssistantFragment : BaseFragment() {

  companion object

  /**
   * Must be assigned before either send path runs, or the access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var assistantViewModel: AiAssistantViewModel

  /**
   * When disabled, the field and send button ignore input and the icon is drawn at 38% alpha.
   */
  @Composable
  private fun ConversationalAiLayout(modifier: Modifier, hint: String, enabled: Boolean) {
    // remember keeps the text across recompositions only; it resets on recreation and after each
    // send.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    var textColor by remember { mutableStateOf(Color.Transparent) }
    val lineColor = WebexTeamsTheme.colors.textInputColors.textInputBackground
    // May be null when no software keyboard controller is available, so hide() is called with a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Both the send icon and the keyboard Send action pass the current text as typed, hide the
    // keyboard, then clear the field. With singleLine, Enter triggers onSend instead of adding a
    // newline, and onPreviewKeyEvent returns false so it never consumes a key.
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
              // Show the input background only while the field has focus
              textColor = if (focusState.isFocused) lineColor else Color.Transparent
            }
            .onPreviewKeyEvent { false },
        enabled = enabled,
        value = textFieldValue,
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        onValueChange = {
          textFieldValue = it
        },
        trailingIcon = {
          IconButton(
              content = {
                Icon(
                    imageVector = Icons.Filled.Send,
                    contentDescription = null,
                    tint = if (enabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.38f)
                )
              },
              onClick = {
                assistantViewModel.askQuestion(textFieldValue.text);
                keyboardController?.hide()
                textFieldValue = TextFieldValue("")
              },
              enabled = enabled
          )
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = {
          assistantViewModel.askQuestion(textFieldValue.text);
          keyboardController?.hide()
          textFieldValue = TextFieldValue("")
        }),
        placeholder = { Text(text = hint) },
        textStyle = getWebexInputTextStyle(colors = WebexTeamsTheme.colors, enabled = enabled),
        colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors)
    )
  }
}
