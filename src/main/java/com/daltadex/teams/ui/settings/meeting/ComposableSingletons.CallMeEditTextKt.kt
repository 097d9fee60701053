/*
 * Renders two CallMeEditText.PrimaryEditText fields stacked in a Column. They are fed by one
 * remembered phone-number state and a fixed region value. Both fields write edits back to the same
 * state, so typing in either field updates both. Their formatters return text unchanged, and the
 * second field is drawn with isError = true.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/**
 * ComposableSingletons
 *
 * CallMeEditTextKt
 */
object `ComposableSingletons$CallMeEditTextKt` {
  internal val `lambda$2115092311`: @Composable () -> Unit = {
    Column {
      CallMeEditTextContent()
    }
  }

  // Two edit texts sharing hard-coded sample values; the second one sets the extra flag.
  @Composable
  private fun ColumnScope.CallMeEditTextContent() {
    // remember keeps the TextFieldValue across recompositions. Without it, each recomposition
    // would reset the text to "12345" and drop the edit just made.
    var phoneNumber by remember { mutableStateOf(TextFieldValue("12345")) }
    // This value is neither remembered nor mutable, and onRegionClick does not touch it, so the
    // shown region never changes.
    val region = TextFieldValue("+86")
    CallMeEditText.PrimaryEditText(
        value = phoneNumber,
        region = region,
        formatPhoneNumber = { it ->
          it
        },
        formatRegion = { it ->
          it
        },
        onValueChange = { newPhoneNumber ->
          phoneNumber = newPhoneNumber
        },
        onRegionClick = {
        }
    )
    CallMeEditText.PrimaryEditText(
        value = phoneNumber,
        region = region,
        formatPhoneNumber = { it ->
          it
        },
        formatRegion = { it ->
          it
        },
        onValueChange = { newPhoneNumber ->
          phoneNumber = newPhoneNumber
        },
        onRegionClick = {
        },
        isError = true
    )
  }
}
