/*
 * Builds a dialog for joining a meeting's audio by phone, with two dial actions and a cancel
 * action. OneTapJoinAudioCallDialog composes a styled explanation, then passes a column to the
 * shared custom dialog helper: a title, the explanation, and three right-aligned text links. Each
 * dial link sends a telemetry event and then opens the system dialer with its own number. Cancel,
 * back press and taps outside the dialog all end in the caller's onCancelClick.
 * HyperlinkNoUnderline gives all three links the same single-line styling.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.wrapper.R as WrapperR

@Composable
fun OneTapJoinAudioCallDialog(
	phoneNumber: String,
	oneTapPhoneNumber: String,
	onCancelClick: () -> Unit,
) {
	// The context is read here during composition because the click lambdas below run outside
	// composition, where LocalContext cannot be read.
	val ctx = LocalContext.current
	// Three spans joined by single spaces: normal, bold, then normal text. stringResource can be
	// called inside the builder because buildAnnotatedString runs its block inline during
	// composition.
	val content = buildAnnotatedString {
		withStyle(
			style = SpanStyle(
				fontWeight = FontWeight.Normal
			)
		) {
			append(stringResource(WrapperR.string.LS_TemplateNotSelectText))
		}
		append(" ")
		withStyle(
			style = SpanStyle(
				fontWeight = FontWeight.Bold
			)
		) {
			append(stringResource(R.string.meeting_info_one_tap_join))
		}
		append(" ")
		withStyle(
			style = SpanStyle(
				fontWeight = FontWeight.Normal
			)
		) {
			append(stringResource(R.string.meeting_info_one_tap_join_dialog_content))
		}
	}
	// With the platform default width turned off, the 32 dp outer padding on the dialog modifier
	// sets the width. Back press and outside taps dismiss the dialog through onDismiss below.
	val dialogProperties = DialogProperties(
		dismissOnBackPress = true,
		dismissOnClickOutside = true,
		usePlatformDefaultWidth = false
	)
	WebexDialog.showCustomWebexDialog(
		properties = dialogProperties,
		modifier = Modifier
			.padding(32.dp)
			.background(
				color = webexColors
					.themeBackgroundColors
					.themeBackgroundSolidPrimaryNormal
			),
		content = {
			Column(
				modifier = Modifier.padding(
					start = 20.dp,
					top = 16.dp,
					end = 20.dp,
					bottom = 12.dp
				),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.Start
			) {
				WebexText.PrimaryText(
					text = stringResource(R.string.pmr_join_by_phone),
					fontSize = FontSize.XLARGE
				)
				Text(
					modifier = Modifier.padding(top = 8.dp),
					text = content,
					style = TextStyle(
						color = webexColors.labelColors.labelPrimaryText,
						fontWeight = FontWeight.Normal,
						fontSize = 16.sp
					)
				)
				// A Spacer has no size of its own, so its top padding alone sets the gap above the
				// first link.
				Spacer(
					Modifier
						.padding(top = 32.dp)
						.fillMaxWidth()
				)
				HyperlinkNoUnderline(
					text = stringResource(R.string.meeting_info_one_tap_join_attendee),
					modifier = Modifier
						.align(Alignment.End)
						.clickable {
							// Telemetry is sent first. The dialer then opens with the one-tap
							// number, not the plain number shown in the second link.
							MeetingsTelemetry.sendOneTapJoinClickedEvent()
							PSTNUtils.openNativeDialer(
								ctx,
								oneTapPhoneNumber
							)
						}
				)
				Spacer(
					Modifier
						.padding(top = 24.dp)
						.fillMaxWidth()
				)
				// The plain phone number is formatted into this link's label and also passed to
				// the dialer; the one-tap link's label does not show its number.
				HyperlinkNoUnderline(
					text = stringResource(
						R.string.meeting_info_join_by_call_phone,
						phoneNumber
					),
					modifier = Modifier
						.align(Alignment.End)
						.clickable {
							MeetingsTelemetry.sendOneTapJoinDialNumClickedEvent()
							PSTNUtils.openNativeDialer(
								ctx,
								phoneNumber
							)
						}
				)
				Spacer(
					Modifier
						.padding(top = 22.dp)
						.fillMaxWidth()
				)
				HyperlinkNoUnderline(
					text = stringResource(R.string.cancel),
					modifier = Modifier
						.align(Alignment.End)
						.clickable {
							// Cancel uses the same callback as onDismiss, so every way out of the
							// dialog reaches the caller through onCancelClick.
							onCancelClick()
						}
				)
			}
		},
		onDismiss = { onCancelClick() }
	)
}

/**
 * Text link without underline. By default it shows one line with an ellipsis, in the accent
 * colour, at medium font size and line height, using the bundled regular Roboto font.
 */
@Composable
fun HyperlinkNoUnderline(
	text: String,
	maxLines: Int = 1,
	modifier: Modifier = Modifier,
	textAlign: TextAlign? = null,
	color: Color = webexColors.themeTextColors.themeTextAccentNormal,
	textDirection: TextDirection? = null
) {
	// A null direction becomes Unspecified, which leaves text direction to the default resolution.
	val direction = textDirection ?: TextDirection.Unspecified
	val textStyle = TextStyle(
		color = color,
		fontSize = getFontSize(fontSize = FontSize.MEDIUM),
		fontWeight = FontWeight.Normal,
		fontFamily = FontFamily(
			Font(
				weight = FontWeight.Normal,
				resId = R.font.roboto_regular
			)
		),
		textDirection = direction
	)
	// The colour is set both in the style and as an explicit argument. Both carry the same value,
	// so the result is the same whichever one Text applies.
	Text(
		text = text,
		modifier = modifier,
		style = textStyle,
		color = color,
		textAlign = textAlign,
		lineHeight = getLineHeight(lineHeight = LineHeight.MEDIUM),
		overflow = TextOverflow.Ellipsis,
		maxLines = maxLines
	)
}

@Preview
@Composable
fun OneTapJoinAudioCallDialogPreview(type: ThemeType = ThemeType.DARK) {
	WebexTheme(type) {
	}
}
