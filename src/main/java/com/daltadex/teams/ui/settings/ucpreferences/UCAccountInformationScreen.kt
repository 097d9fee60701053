/*
 * Renders a settings screen section for a unified-communications account: a login block, then
 * phone-service and voicemail-service status blocks stacked in one column.
 * UCAccountInformationView splits the model into its login, telephony and voicemail parts and
 * hands each to its own view, passing the same onAction callback down so that any recovery link
 * clicked in any block reaches one handler. Telephony and voicemail states are first reduced to
 * the three-value UCServiceConnectionStatus, which drives both the status text and the icon.
 * Recovery actions become clickable spans in an AnnotatedString built by getSpanActions; each link
 * calls back with that action's UCConnectionRecoveryAction.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.UCAccountInfo
import com.daltadex.scf.commonhead.models.UCAccountInformationModel
import com.daltadex.scf.commonhead.models.UCAccountLoginHealthState
import com.daltadex.scf.commonhead.models.UCAccountTelephonyHealthInfo
import com.daltadex.scf.commonhead.models.UCAccountTelephonyHealthState
import com.daltadex.scf.commonhead.models.UCAccountVoicemailHealthInfo
import com.daltadex.scf.commonhead.models.UCAccountVoicemailHealthState
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryActionInfo
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun UCAccountInformationView(
    loggedInModel: UCAccountInformationModel,
    onAction: (UCConnectionRecoveryAction) -> Unit = {}
) {
    val loginHealthInfo = loggedInModel.loginHealthInfo
    val telephonyHealthInfo = loggedInModel.telephonyHealthInfo
    val voicemailHealth = loggedInModel.voicemailHealthInfo
    // The voicemail block's visibility is decided by the login part of the model, not by the
    // voicemail part; the phone block has no such switch and always shows.
    val showVoicemailInfo = loginHealthInfo.showVoicemailInfo
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(50.dp),
        horizontalAlignment = Alignment.Start
    ) {
        UCAccountInfoView(loginHealthInfo, onAction)
        PhoneServiceStatusView(telephonyHealthInfo, onAction)
        VoicemailServiceStatusView(voicemailHealth, showVoicemailInfo, onAction)
    }
}

@Composable
fun PhoneServiceStatusView(
    telephonyHealthInfo: UCAccountTelephonyHealthInfo,
    onAction: (UCConnectionRecoveryAction) -> Unit = {}
) {
    val actions = telephonyHealthInfo.actions
    val actionLabel = telephonyHealthInfo.errorString
    // The error string comes first in the span text and the actions follow it as links; with no
    // actions and an empty error string, the result is empty and UCServiceStatusView drops the
    // text row.
    val spanText = getSpanActions(actions, auth = actionLabel, onAction = { onAction(it) })
    val label = stringResource(id = R.string.phone_services)
    val connectionStatus = getConnectionStatus(state = telephonyHealthInfo.state)
    UCServiceStatusView(
        serviceLabel = label,
        connectionStatus = connectionStatus,
        spanText = spanText
    )
}

@Composable
fun VoicemailServiceStatusView(
    voicemailHealthInfo: UCAccountVoicemailHealthInfo,
    showVoicemailInfo: Boolean = true,
    onAction: (UCConnectionRecoveryAction) -> Unit = {}
) {
    val actions = voicemailHealthInfo.actions
    val actionLabel = voicemailHealthInfo.errorString
    val spanText = getSpanActions(actions, auth = actionLabel, onAction = { onAction(it) })
    val label = stringResource(id = R.string.voicemail_service)
    val connectionStatus = getConnectionStatus(state = voicemailHealthInfo.state)
    UCServiceStatusView(
        serviceLabel = label,
        connectionStatus = connectionStatus,
        spanText = spanText,
        showDetails = showVoicemailInfo
    )
}

/**
 * Several telephony states collapse into one status: SRST mode counts as Connected, and having no
 * device configured counts as Disconnected. The when has no else branch, so it compiles only while
 * these cases cover every telephony state.
 */
private fun getConnectionStatus(state: UCAccountTelephonyHealthState): UCServiceConnectionStatus {
    return when (state) {
        UCAccountTelephonyHealthState.Connecting -> {
            UCServiceConnectionStatus.Connecting
        }

        UCAccountTelephonyHealthState.Connected, UCAccountTelephonyHealthState.ConnectedInSRSTMode -> {
            UCServiceConnectionStatus.Connected
        }

        UCAccountTelephonyHealthState.NoDeviceConfigured, UCAccountTelephonyHealthState.Disconnected -> {
            UCServiceConnectionStatus.Disconnected
        }
    }
}

/**
 * Voicemail states map one to one onto the shared status, which lets both services use the same
 * status row.
 */
private fun getConnectionStatus(state: UCAccountVoicemailHealthState): UCServiceConnectionStatus {
    return when (state) {
        UCAccountVoicemailHealthState.Connecting -> {
            UCServiceConnectionStatus.Connecting
        }

        UCAccountVoicemailHealthState.Connected -> {
            UCServiceConnectionStatus.Connected
        }

        UCAccountVoicemailHealthState.Disconnected -> {
            UCServiceConnectionStatus.Disconnected
        }
    }
}


// Builds the given text followed by the recovery actions as clickable links, separated by " | ".
@Composable
private fun getSpanActions(
    actionsList: List<UCConnectionRecoveryActionInfo>,
    warning: Boolean = false,
    auth: String = "",
    onAction: (UCConnectionRecoveryAction) -> Unit
): AnnotatedString {
    // Example: auth "Error", actions A and B give "Error A | B", where A and B are links. An empty
    // list leaves only auth.
    return buildAnnotatedString {
        append(auth)
        for (action in actionsList) {
            // An element is tested against first() by equality, so any action equal to the first
            // is also preceded by a single space instead of " | ".
            if (action == actionsList.first()) {
                append(" ")
            } else {
                append(" | ")
            }
            val actionLabel = action.name
            // The warning style, used inside the account warning banner, adds an underline and
            // warning colour; otherwise links take the theme's hyperlink colour with no underline.
            val spanStyle = if (warning) {
                SpanStyle(
                    color = WebexTeamsTheme.colors.labelColors.labelWarningText,
                    textDecoration = TextDecoration.Underline
                )
            } else {
                SpanStyle(
                    color = WebexTeamsTheme.colors.buttonHyperlinkColors.buttonHyperlinkText
                )
            }
            val linkStyles = TextLinkStyles(spanStyle)
            // Keyed on the callback and the action, so a listener is rebuilt only when either
            // changes; the click reports action.action, not the displayed name.
            val handleAction = remember(onAction, action) {
                LinkInteractionListener {
                    onAction(action.action)
                }
            }
            // The action's name serves both as the link tag and as the visible text.
            withLink(LinkAnnotation.Clickable(actionLabel, linkStyles, handleAction)) {
                append(action.name)
            }
        }
    }
}

@Composable
fun UCServiceStatusView(
    serviceLabel: String,
    connectionStatus: UCServiceConnectionStatus,
    showDetails: Boolean = true,
    spanText: AnnotatedString? = null
) {
    // With showDetails false nothing is emitted at all, including the header and dividers.
    if (showDetails) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = serviceLabel.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )

            WebexDivider.SecondaryDivider(modifier = Modifier.fillMaxWidth())

            UCServiceConnectionStatusView(
                connectionStatus = connectionStatus
            )

            WebexDivider.SecondaryDivider(modifier = Modifier.fillMaxWidth())

            // The description row appears only for non-null, non-empty text, so services without
            // an error or actions show just the header and status between dividers.
            if (spanText != null && spanText.isNotEmpty()) {
                WebexText.SecondaryAnnotatedText(
                    text = spanText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    fontSize = FontSize.SMALL
                )
            }
        }
    }
}

@Composable
fun UCServiceConnectionStatusView(
    connectionStatus: UCServiceConnectionStatus
) {
    // Merging descendants makes accessibility services read the label and the status indicator as
    // a single element.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexText.PrimaryText(
            text = getConnectionStatusLabel(connectionStatus),
            modifier = Modifier.weight(1f),
        )
        // Connecting shows a spinner in place of an icon; every other status shows a 20dp icon.
        if (connectionStatus == UCServiceConnectionStatus.Connecting) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.size(20.dp)
            )
        } else {
            // The icon has no content description, so the status is conveyed to screen readers
            // only by the text label beside it. Connected gets the green check with success tint,
            // and Disconnected gets the red octagon with error tint.
            Icon(
                painter = painterResource(
                    id = if (connectionStatus == UCServiceConnectionStatus.Connected) {
                        R.drawable.ic_check_circle_green_20
                    } else {
                        R.drawable.ic_clear_octagonal_red_20
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (connectionStatus == UCServiceConnectionStatus.Connected) {
                    WebexTeamsTheme.colors.labelColors.labelSuccessText
                } else {
                    WebexTeamsTheme.colors.labelColors.labelErrorText
                }
            )
        }
    }
}

@Composable
fun UCAccountInfoView(
    accountInfo: UCAccountInfo,
    onAction: (UCConnectionRecoveryAction) -> Unit = {},
) {
    val showUsername = accountInfo.showUsername
    // When showUsername is false the whole account block, including the banner and server name, is
    // omitted.
    if (showUsername) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.SecondaryText(
                text = stringResource(id = R.string.uc_settings_phone_service_account_info)
                    .uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )

            val statusLabel = accountInfo.statusLabel
            // A banner is considered only for a non-empty status label. InProgress gets a
            // connection banner with plain text, and any state other than InProgress or Success
            // gets a warning banner whose text carries the recovery links. Success gets no banner
            // here.
            if (statusLabel.isNotEmpty()) {
                if (accountInfo.state == UCAccountLoginHealthState.InProgress) {
                    WebexBanner.ConnectionWarningBanner(
                        bannerTitle = statusLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                } else if (accountInfo.state != UCAccountLoginHealthState.Success) {
                    val actions = accountInfo.actions
                    // Passing true selects the underlined warning link style to match the banner;
                    // maxLines 5 caps how far the label plus links can grow.
                    WebexBanner.WarningBanner(
                        label = getSpanActions(actions, true, statusLabel, onAction = { onAction(it) }),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        maxLines = 5
                    )
                }
            }

            WebexDivider.SecondaryDivider(modifier = Modifier.fillMaxWidth())

            UCAccountInfoItemView(
                label = stringResource(id = R.string.username),
                text = accountInfo.username
            )

            UCAccountInfoItemView(
                label = stringResource(id = R.string.uc_settings_phone_service_server_name_title),
                text = accountInfo.serverAddress
            )

            // On Success the status label moves from a banner to small text under the server row;
            // this branch does not check for emptiness, so an empty label still adds a blank text
            // element.
            if (accountInfo.state == UCAccountLoginHealthState.Success) {
                WebexText.SecondaryText(
                    text = accountInfo.statusLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    fontSize = FontSize.SMALL
                )
            }
        }
    }
}

@Composable
fun UCAccountInfoItemView(
    label: String,
    text: String
) {
    // The label keeps its natural width with 16dp of end padding, while the value takes the
    // remaining width and is end-aligned, so long values wrap on the right side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexText.PrimaryText(
            text = label,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 16.dp)
        )
        WebexText.SecondaryText(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End
        )
    }
    // The divider sits outside the Row, so it is emitted into the caller's column beneath each
    // item.
    WebexDivider.SecondaryDivider(modifier = Modifier.fillMaxWidth())
}

/**
 * Marked composable because stringResource needs a composition; it resolves the localized text for
 * the status chosen in the when.
 */
@Composable
private fun getConnectionStatusLabel(status: UCServiceConnectionStatus): String {
    val resId = when (status) {
        UCServiceConnectionStatus.Connecting -> {
            R.string.uc_settings_phone_service_connecting
        }

        UCServiceConnectionStatus.Connected -> {
            R.string.uc_settings_connected
        }

        UCServiceConnectionStatus.Disconnected -> {
            R.string.uc_settings_disconnected
        }
    }
    return stringResource(id = resId)
}

/**
 * Dark-theme preview of a Connecting service: the uppercased label, a spinner row and the
 * description text.
 */
@Preview(widthDp = 412, showBackground = true)
@Composable
fun UCServiceStatusViewPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        UCServiceStatusView(
            "Connecting",
            UCServiceConnectionStatus.Connecting,
            spanText = buildAnnotatedString { append("This is description") }
        )
    }
}

@Preview(widthDp = 412, showBackground = true)
@Composable
fun UCAccountInfoViewPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {

        // With state InProgress and a non-empty label, this preview exercises the
        // ConnectionWarningBanner branch; onAction keeps its empty default because no links are
        // shown on that path.
        val accountInfo = UCAccountInfo().apply {
            username = "jdoe@mail.example"
            serverAddress = "pbx.example"
            state = UCAccountLoginHealthState.InProgress
            statusLabel = "Reconnecting..."
        }

        UCAccountInfoView(
            accountInfo = accountInfo
        )
    }
}
