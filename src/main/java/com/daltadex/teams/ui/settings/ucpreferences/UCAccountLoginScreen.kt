/*
 * Renders a settings sign-in form used by two flows: a service discovery screen (server address,
 * domain, optional backup address) and an account login screen (username, masked password). Each
 * flow composable maps its model onto UCSignInView as three EditTextItemInfo descriptors, along
 * with the header, error, button text and connecting flag. UCSignInView keeps the edited text in
 * remembered state and resets it whenever a new descriptor arrives. Its apply button hands the
 * first two field values to onApplyClick, and while connecting a banner takes the button's place.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.UCAccountLoginModel
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Only the backup address takes isVisible and isEditable from the model; the address and domain
 * fields use EditTextItemInfo's defaults. The backup field can be shown, but its text is never
 * passed to onApplyClick, which receives the address first and the domain second.
 */
@Composable
internal fun UCServiceDiscoveryLoginView(
    model: UCAccountServiceDiscoveryModel,
    onApplyClick: (String, String) -> Unit
) {
    UCSignInView(
        headerText = model.subtitle,
        firstItem = EditTextItemInfo(
            text = model.uDSServerAddress,
            label = model.udsServerAddressInputBoxLabel
        ),
        secondItem = EditTextItemInfo(
            text = model.ucDomain,
            label = model.ucDomainInputBoxLabel
        ),
        thirdItem = EditTextItemInfo(
            text = model.uDSBackupServerAddress,
            label = model.udsBackupServerAddressInputBoxLabel,
            isVisible = model.showBackupAddress,
            isEditable = model.isEditable
        ),
        errorText = model.error,
        onApplyClick = onApplyClick,
        applyButtonText = model.applyButton.text,
        isConnecting = model.isConnecting
    )
}

/**
 * Maps username and password onto the first two fields and masks the password. The third
 * descriptor is hidden with empty text, so onApplyClick receives the username first and the
 * password second.
 */
@Composable
internal fun UCAccountLoginView(
    model: UCAccountLoginModel,
    onApplyClick: (String, String) -> Unit
) {
    UCSignInView(
        headerText = model.subtitle,
        firstItem = EditTextItemInfo(
            text = model.username,
            label = model.usernameLabel
        ),
        secondItem = EditTextItemInfo(
            text = model.password,
            label = model.passwordLabel,
            passwordMasked = true
        ),
        thirdItem = EditTextItemInfo(
            text = "",
            label = "",
            isVisible = false
        ),
        errorText = model.error,
        onApplyClick = onApplyClick,
        applyButtonText = model.applyButton.text,
        isConnecting = model.isConnecting
    )
}

@Composable
internal fun UCSignInView(
    headerText: String,
    firstItem: EditTextItemInfo,
    secondItem: EditTextItemInfo,
    thirdItem: EditTextItemInfo,
    errorText: String? = null,
    onApplyClick: (String, String) -> Unit,
    applyButtonText: String,
    isConnecting: Boolean = false,
) {
    // Remembered without a key, so each state holds only the first text seen; the LaunchedEffect
    // blocks below are what copy later model values in. The third state exists even when its field
    // is hidden.
    var firstItemTextFieldValue = remember { mutableStateOf(TextFieldValue(firstItem.text)) }
    var secondItemTextFieldValue = remember { mutableStateOf(TextFieldValue(secondItem.text)) }
    var thirdItemTextFieldValue = remember { mutableStateOf(TextFieldValue(thirdItem.text)) }
    // Keyed on the descriptor, so the effect reruns when a descriptor unequal to the previous one
    // is passed, replacing whatever the user typed with the model's text. On first composition it
    // rewrites the same initial text.
    LaunchedEffect(firstItem) {
        firstItemTextFieldValue.value = TextFieldValue(firstItem.text)
    }
    LaunchedEffect(secondItem) {
        secondItemTextFieldValue.value = TextFieldValue(secondItem.text)
    }
    LaunchedEffect(thirdItem) {
        thirdItemTextFieldValue.value = TextFieldValue(thirdItem.text)
    }
    // spacedBy puts 10dp between each child, and the 40dp top padding on the banner or button adds
    // to that gap.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        WebexText.SecondaryText(
            text = headerText,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            fontSize = FontSize.MEDIUM
        )
        // Masking through PasswordVisualTransformation changes only how the text is drawn; the
        // stored value stays plain, which is why the apply callback can read it directly.
        WebexEditText.PrimaryEditText(
            modifier = Modifier.fillMaxWidth(),
            editable = firstItem.isEditable,
            value = firstItemTextFieldValue.value,
            onValueChange = { firstItemTextFieldValue.value = it },
            onClear = { firstItemTextFieldValue.value = TextFieldValue("") },
            isError = false,
            singleLine = true,
            label = firstItem.label,
            visualTransformation = if (firstItem.passwordMasked) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            }
        )
        WebexEditText.PrimaryEditText(
            modifier = Modifier.fillMaxWidth(),
            editable = secondItem.isEditable,
            value = secondItemTextFieldValue.value,
            onValueChange = { secondItemTextFieldValue.value = it },
            onClear = { secondItemTextFieldValue.value = TextFieldValue("") },
            singleLine = true,
            label = secondItem.label,
            visualTransformation = if (secondItem.passwordMasked) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            }
        )
        // The field is left out of composition when hidden, but its remembered state above
        // survives while hidden.
        if (thirdItem.isVisible) {
            WebexEditText.PrimaryEditText(
                modifier = Modifier.fillMaxWidth(),
                editable = thirdItem.isEditable,
                value = thirdItemTextFieldValue.value,
                onValueChange = { thirdItemTextFieldValue.value = it },
                onClear = { thirdItemTextFieldValue.value = TextFieldValue("") },
                singleLine = true,
                label = thirdItem.label,
                visualTransformation = if (thirdItem.passwordMasked) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                }
            )
        }
        // isNullOrEmpty also smart-casts errorText to String for ErrorText; both null and an empty
        // string show nothing.
        if (!errorText.isNullOrEmpty()) {
            WebexText.ErrorText(
                text = errorText,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                fontSize = FontSize.SMALL,
            )
        }
        // The banner replaces the apply button, so no apply click can be made while connecting.
        if (isConnecting) {
            val connectingStatusText =
                stringResource(R.string.uc_settings_phone_service_connecting)
            WebexBanner.ConnectionBanner(modifier = Modifier
                .wrapContentSize()
                .padding(top = 40.dp)
                .align(Alignment.CenterHorizontally)
                .semantics(
                    mergeDescendants = true
                ) {
                    // With mergeDescendants set, accessibility services read the banner as one
                    // node announcing the connecting text.
                    contentDescription = connectingStatusText
                },
                label = connectingStatusText
            )
        } else {
            // Only the first and second fields are passed to the callback, each trimmed of
            // surrounding whitespace unless masked as a password, e.g. " user " becomes "user".
            WebexButton.MessageButton(
                onClick = {
                    onApplyClick(
                        firstItemTextFieldValue.value.text.trim(),
                        secondItemTextFieldValue.value.text.let { if (secondItem.passwordMasked) it else it.trim() },
                    )
                },
                modifier = Modifier
                    .wrapContentSize(align = Alignment.Center)
                    .padding(top = 40.dp)
                    .align(Alignment.CenterHorizontally),
                size = WebexButtonSize.MEDIUM,
                text = applyButtonText
            )
        }
    }
}

//region Previews
@Preview(showBackground = true)
@Composable
fun ServerDomainLayoutPreview() {
    // isEditable is false here, so the preview shows the backup field locked while the other two
    // keep their default editability; the empty lambda ignores apply clicks.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        UCServiceDiscoveryLoginView(
            UCAccountServiceDiscoveryModel().apply {
                subtitle = ""
                udsServerAddressInputBoxLabel = "URL of UDS server address"
                ucDomainInputBoxLabel = "UC domain"
                uDSServerAddress = "test address"
                ucDomain = "test domain"
                udsBackupServerAddressInputBoxLabel = "Backup UDS address"
                uDSBackupServerAddress = "192.168.109.198"
                showBackupAddress = true
                isEditable = false
                applyButton = Button().apply { text = "apply" }
            },
            { _, _ -> }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AccountLoginLayoutPreview() {
    // Only the subtitle is set; labels, field text and button text come from whatever
    // UCAccountLoginModel starts with.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        UCAccountLoginView(
            UCAccountLoginModel().apply { subtitle = "Login" },
            { _, _ -> }
        )
    }
}
//endregion Previews
