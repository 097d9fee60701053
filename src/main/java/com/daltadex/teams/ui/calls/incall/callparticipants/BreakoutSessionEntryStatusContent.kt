package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.UIUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

@Composable
internal fun BreakoutSessionEntryStatusContent(
    initStatus: ParticipantListEntryStatus,
    joinButtonColor: ButtonJoinColors,
    updateStatus: () -> ParticipantListEntryStatus,
    onJoinSessionClick: () -> Unit,
    showSessionJoinListDialog: () -> Unit
) {
    // Seeded once from initStatus. remember ignores later values, so the LaunchedEffect below
    // re-copies initStatus whenever the caller passes a different one.
    var status by remember { mutableStateOf(initStatus) }
    // The polling loop reads the latest updateStatus lambda through this, so a new lambda from the
    // caller does not restart the loop.
    val currentUpdateStatus by rememberUpdatedState(updateStatus)
    // Ensuring that the UI is refreshed when any of the properties the status object changes
    LaunchedEffect(initStatus) {
        status = initStatus
    }
    // Run the timer when the status object has said it needs to
    LaunchedEffect(status.needUpdateTimer) {
        // The effect is keyed on needUpdateTimer. When the flag is false nothing polls, and when
        // it flips the running loop is cancelled and this block starts again.
        if (!status.needUpdateTimer) return@LaunchedEffect
        while (isActive) {
            // The wait comes before the first poll, so the status is first refreshed 1000 ms after
            // the timer starts, not immediately.
            delay(TimeUnit.SECONDS.toMillis(1))
            // A returned status whose needUpdateTimer is false changes the effect key and cancels
            // this loop. That is the only way polling stops while composed.
            status = currentUpdateStatus()
        }
    }

    val lcbButtonShape = RoundedCornerShape(16.dp)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        shape = lcbButtonShape,
        color = if (status.showWarningColor) {
            webexColors.bannerColors.bannerIssueBackground
        } else {
            webexColors.bannerColors.bannerToastBackground
        }
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        ) {
            val context = LocalContext.current
            val uriHandler = LocalUriHandler.current
            // The spinner reference is shared by the learn-more link and the progress indicator.
            // The if/else-if below composes at most one of them.
            val (icon, title, subTitle, button, spinner) = createRefs()
            Icon(
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // With details shown, the icon ends 8 dp above the subtitle so it sits beside
                    // the title row. Otherwise it spans the full height.
                    bottom.linkTo(if (status.showDetailsButton) {
                        subTitle.top
                    } else {
                        parent.bottom
                    }, margin = 8.dp)
                },
                painter = painterResource(id = status.iconResourceId),
                contentDescription = null,
                tint = if (status.showWarningColor) {
                    webexColors.bannerColors.bannerIssueIcon
                } else {
                    webexColors.bannerColors.bannerToastIcon
                },
            )

            WebexText.PrimaryText(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(icon.end, margin = 8.dp)
                    // A Gone widget collapses in ConstraintLayout, so the title links to
                    // parent.end instead of button.start when there is no join button.
                    end.linkTo(if (status.showJoinButton) {
                        button.start
                    } else {
                        parent.end
                    }, margin = 8.dp)
                },
                text = status.title,
                fontSize = FontSize.MEDIUM,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            WebexText.SecondaryText(
                modifier = Modifier.constrainAs(subTitle) {
                    top.linkTo(title.bottom, margin = 24.dp)
                    start.linkTo(icon.end, margin = 8.dp)
                    end.linkTo(if (status.showJoinButton) {
                        button.start
                    } else {
                        parent.end
                    }, margin = 8.dp)
                    bottom.linkTo(parent.bottom)
                    // Gone, rather than skipping composition, keeps the subTitle reference valid
                    // for the icon's constraint above.
                    visibility = if (status.showDetailsButton) {
                        Visibility.Visible
                    } else {
                        Visibility.Gone
                    }
                },
                text = status.details,
                fontSize = FontSize.SMALL,
                color = if (status.showWarningColor) {
                    webexColors.bannerColors.bannerIssueText
                } else {
                    webexColors.bannerColors.bannerToastText
                },
            )

            WebexButton.Primary.WithJoinColor(
                modifier = Modifier
                    .constrainAs(button) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(title.end)
                        end.linkTo(parent.end)
                        visibility = if (status.showJoinButton) {
                            Visibility.Visible
                        } else {
                            Visibility.Gone
                        }
                    }
                    .clickable(
                        onClick = onJoinSessionClick,
                    )
                    .padding(8.dp)
                    .semantics { role = Role.Button },
                buttonJoinColors = joinButtonColor,
                buttonSpecificPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 4.dp
                ),
                text = status.joinButtonTitle,
                fontSize = FontSize.MEDIUM,
                maxLines = 1,
            )
            // The details link takes precedence. If both showDetailsButton and showSpinnerInButton
            // are true, no spinner is shown.
            if (status.showDetailsButton) {
                WebexText.UrlText(
                    modifier = Modifier.constrainAs(spinner) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(title.end, margin = 8.dp)
                        end.linkTo(parent.end, margin = 8.dp)
                    },
                    url = context.getString(R.string.call_close_breakout_sessions_learn_more_url),
                    text = context.getString(R.string.from_breakout_session_learn_more),
                    fontSize = FontSize.SMALL,
                    textAlign = TextAlign.Start,
                    color = if (status.showWarningColor) {
                        webexColors.bannerColors.bannerIssueText
                    } else {
                        webexColors.bannerColors.bannerToastText
                    },
                    onLinkClicked = { uriHandler.openUri(it) },
                )
            } else if (status.showSpinnerInButton) {
                Box(
                    modifier = Modifier.constrainAs(spinner) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(title.end, margin = 8.dp)
                        end.linkTo(parent.end, margin = 8.dp)
                    }
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .width(24.dp),
                        color = if (status.showWarningColor) {
                            webexColors.bannerColors.bannerIssueIcon
                        } else {
                            webexColors.bannerColors.bannerToastIcon
                        },
                        strokeWidth = 4.dp,
                    )
                }
            }
        }
    }
}


/**
 * A tap opens the link. A long press copies the link with its label to the clipboard.
 */
@Composable
fun BreakoutSessionResourceLinkContent(
    link: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val copyLinkDescription = stringResource(id = R.string.option_copy_link)
    Column(
        modifier = modifier
            .combinedClickable(
                role = Role.Button,
                onLongClickLabel = copyLinkDescription,
                onLongClick = remember(context, link, text) {
                    { // on long click
                        UIUtils.copyToClipboard(context, link, text)
                        // The toast is shown only when hasAndroid13() is false. Android 13 and
                        // later show their own clipboard confirmation, so this avoids a duplicate
                        // notice.
                        if (!hasAndroid13()) {
                            Toaster.showShort(context, R.string.copied)
                        }
                    }
                },
                onClick = remember(uriHandler, link) {
                    { // on click
                        uriHandler.openUri(link)
                    }
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_link_bold),
                contentDescription = null,
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            )
            WebexText.PrimaryText(
                modifier = Modifier.padding(start = 12.dp),
                text = text,
                fontSize = FontSize.MEDIUM,
            )
        }
        // A start padding of 28 dp is the 16 dp icon plus the label's 12 dp padding, so the URL
        // lines up under the label text.
        WebexText.SecondaryText(
            modifier = Modifier
                .padding(start = 28.dp, top = 4.dp)
                .fillMaxWidth(),
            text = link,
            fontSize = FontSize.MEDIUM,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
        )
    }
}


@Preview
@Composable
fun Preview() {
    WebexTeamsTheme {
        BreakoutSessionEntryStatusContent(
            initStatus = ParticipantListEntryStatus(
                isSessionClosure = true,
                isDisplayOnly = true,
                remainingTimerSeconds = 60,
                title = "Closing in 20 s",
                details = "Session will close. Learn more",
                showWarningColor = true,
            ),
            joinButtonColor = webexColors.buttonJoinColors,
            updateStatus = {
                ParticipantListEntryStatus(
                    isSessionClosure = true,
                    isDisplayOnly = false,
                    remainingTimerSeconds = 30,
                    title = "Closing in 20 s",
                    details = "Session will close",
                    showSpinnerInButton = false,
                    showWarningColor = true,
                )
            },
            onJoinSessionClick = {},
            showSessionJoinListDialog = {},
        )
    }
}
