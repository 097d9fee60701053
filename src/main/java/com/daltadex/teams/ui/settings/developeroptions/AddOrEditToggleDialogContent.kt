/*
 * Renders the add-or-edit form for a developer feature toggle: a title, a name field, a value
 * field and Cancel and Save buttons. The caller passes in the shared name state, the fragment that
 * exposes the settings view model, and a success flag. Both buttons end by setting the shared name
 * state to null. Save also forwards the typed name and value to the view model and raises the
 * success flag, but only when both fields hold text.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The name state does double duty: it seeds the name field here, and both buttons reset it to
 * null.
 */
@Composable
internal fun AddOrEditToggleDialogContent(
    featureToggleName: MutableState<String?>,
    fragment: FeatureToggleListFragment,
    setToggleStateSuccess: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty name picks the add-new resource, while a non-empty name picks the edit
        // resource. A null name also picks the edit resource, because `null == true` is false.
        WebexText.PrimaryText(
            text = stringResource(if (featureToggleName.value?.isEmpty() == true) R.string.add_new_feature_toggle_value_hint else R.string.edit_value_for_feature_toggle),
            modifier = Modifier.padding(bottom = 16.dp),
            fontSize = FontSize.LARGE,
            isBold = true,
        )
        // `remember` has no keys, so the field copies the name only on first composition. Later
        // changes to `featureToggleName` do not overwrite what the user typed.
        val featureToggleNameField = remember { mutableStateOf(TextFieldValue(featureToggleName.value ?: "")) }
        // The value field always starts blank, even when an existing toggle is being edited.
        val featureToggleValueField = remember { mutableStateOf(TextFieldValue("")) }
        WebexEditText.PrimaryEditText(
            value = featureToggleNameField.value,
            onValueChange = { featureToggleNameField.value = it },
            hint = stringResource(R.string.add_new_feature_toggle_name_hint),
            onClear = { featureToggleNameField.value = TextFieldValue("") },
            modifier = Modifier.fillMaxWidth(),
            editable = true,
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions(onDone = { }),
        )
        WebexEditText.PrimaryEditText(
            value = featureToggleValueField.value,
            onValueChange = { featureToggleValueField.value = it },
            hint = stringResource(R.string.add_new_feature_toggle_value_hint),
            onClear = { featureToggleValueField.value = TextFieldValue("") },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            editable = true,
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions(onDone = { }),
        )
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel writes nothing to the view model and leaves the success flag untouched; it
            // only clears the shared name.
            val onCancelClick = remember(featureToggleName) {
                {
                    featureToggleName.value = null
                    Unit
                }
            }
            WebexButton.GhostAccentButton(
                onClick = onCancelClick,
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(R.string.cancel),
            )
            // The field states are not keys, but the lambda captures their remembered
            // `MutableState` objects, so it reads the current text at click time.
            val onSaveClick = remember(
                fragment,
                setToggleStateSuccess,
                featureToggleName,
            ) {
                {
                    // Both fields must be non-empty. For example, name "foo" with an empty value
                    // skips the save, leaves the flag unchanged, and still clears the name below.
                    if (featureToggleNameField.value.text.isNotEmpty() && featureToggleValueField.value.text.isNotEmpty()) {
                        fragment.mobileSettingsViewModel.setDeveloperFeatureToggle(
                            featureToggleNameField.value.text,
                            stringValue = featureToggleValueField.value.text
                        )
                        // The flag is set once the view model call returns and is never reset to
                        // false in this composable.
                        setToggleStateSuccess.value = true
                    }
                    // This runs whether or not the save happened, so an incomplete form is
                    // discarded rather than kept open for correction.
                    featureToggleName.value = null
                    Unit
                }
            }
            // The button stays enabled even with empty fields, because the check happens inside
            // `onSaveClick`.
            WebexButton.GhostAccentButton(
                onClick = onSaveClick,
                text = stringResource(R.string.save),
                enabled = true,
            )
        }
    }
}
