/*
 * Renders the body of a send-later dialog as a rounded, full-width card with a title, an
 * explanatory line, a date-and-time section and a right-aligned row of text buttons. It keeps no
 * state of its own: everything shown comes from scheduleMessageItem, and every user action goes
 * back through the three callbacks. Whether formattedDateAndTime is null decides two things at
 * once: whether the middle section shows a single prompt or separate date and time rows, and
 * whether the confirm button appears. To show a new pick, the caller must recompose this dialog
 * with an updated item.
 */
package com.daltadex.teams.ui.messages.scheduledmessages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.teams.ui.messages.nativemessages.model.ScheduleMessageItem
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.palette.R as CoreR

/**
 * The two label ids are resolved with stringResource, so they must name existing string resources.
 * The caller chooses the button texts, while the title and prompt texts are fixed here.
 */
@Composable
fun RescheduleMessageDialog(
    cancelBtnLabelId: Int,
    okBtnLabelId: Int,
    scheduleMessageItem: ScheduleMessageItem,
    onCancel: () -> Unit,
    onOk: () -> Unit,
    onSelectDateAndTime: () -> Unit,
) {
    // The surface supplies the 28 dp rounding and the tertiary background. It fills whatever width
    // it is given, so the hosting container decides how wide the dialog is.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
    ) {
        // This single 24 dp inset applies to every child, so the sections below only add vertical
        // spacing between themselves.
        Column(modifier = Modifier.padding(24.dp)) {
            WebexText.PrimaryText(
                text = stringResource(id = R.string.LS_SendLater),
                fontWeight = FontWeight.W400,
                fontSize = FontSize.XXLARGE,
                lineHeight = 32.sp,
                color = webexColors.themeTextColors.themeTextPrimaryNormal,
            )

            // The 16 dp above and 24 dp below separate this line from the title and from the
            // date-and-time section.
            WebexText.PrimaryText(
                text = stringResource(id = R.string.LS_ScheduledMessageScheduleLater),
                modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                fontWeight = FontWeight.W400,
                fontSize = FontSize.MEDIUM,
                lineHeight = 20.sp,
                letterSpacing = 0.25.sp,
                color = webexColors.themeTextColors.themeTextSecondaryNormal,
            )

            // Null means no time has been chosen yet, so only a prompt row is drawn. Tapping its
            // text calls onSelectDateAndTime so the caller can start selection.
            if (scheduleMessageItem.formattedDateAndTime == null) {
                Row(
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp)
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services announce only the adjacent text.
                    Icon(
                        painter = painterResource(id = CoreR.drawable.ic_calendar_day_bold),
                        contentDescription = null,
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .align(Alignment.CenterVertically)
                            .size(size = 24.dp)
                    )
                    WebexText.PrimaryText(
                        text = stringResource(id = R.string.LS_ScheduledMessageSelectDateAndTime),
                        fontWeight = FontWeight.W400,
                        fontSize = FontSize.LARGE,
                        lineHeight = 24.sp,
                        color = webexColors.themeTextColors.themeTextPrimaryNormal,
                        isClickable = true, onClick = onSelectDateAndTime
                    )
                }
            } else {
                // Date and time each get their own row, and both texts call the same
                // onSelectDateAndTime. Tapping either one reopens selection through the caller
                // rather than editing just that value.
                Column(modifier = Modifier) {
                    Row(horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp)) {
                        Icon(
                            painter = painterResource(id = CoreR.drawable.ic_calendar_day_bold),
                            contentDescription = null,
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .align(Alignment.CenterVertically)
                                .size(size = 24.dp)
                        )
                        // The safe call and empty fallback make a missing formattedDate render as
                        // blank text instead of failing.
                        WebexText.PrimaryText(
                            text = scheduleMessageItem.formattedDateAndTime?.formattedDate ?: "",
                            fontWeight = FontWeight.W400,
                            fontSize = FontSize.LARGE,
                            lineHeight = 24.sp,
                            color = webexColors.themeTextColors.themeTextPrimaryNormal,
                            isClickable = true, onClick = onSelectDateAndTime
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp)

                    ) {
                        // This row uses the same layout as the date row with a different icon. Its
                        // 24 dp bottom padding adds to the 36 dp top padding of the button row,
                        // giving a 60 dp gap.
                        Icon(
                            painter = painterResource(id = CoreR.drawable.ic_recents_bold),
                            contentDescription = null,
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .align(Alignment.CenterVertically)
                                .size(size = 24.dp)
                        )
                        WebexText.PrimaryText(
                            text = scheduleMessageItem.formattedDateAndTime?.formattedTime ?: "",
                            fontWeight = FontWeight.W400,
                            fontSize = FontSize.LARGE,
                            lineHeight = 24.sp,
                            color = webexColors.themeTextColors.themeTextPrimaryNormal,
                            isClickable = true, onClick = onSelectDateAndTime
                        )
                    }
                }

            }
            // Arrangement.End pushes the buttons to the right edge. With no date chosen, Cancel
            // sits alone at the right; once confirm is added, Cancel moves to its left.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 36.dp)
            ) {
                // Cancel is drawn in every state, so onCancel can be reached even before any time
                // is picked.
                WebexText.PrimaryText(
                    text = stringResource(id = cancelBtnLabelId),
                    fontWeight = FontWeight.W500,
                    fontSize = FontSize.MEDIUM,
                    lineHeight = 20.sp,
                    letterSpacing = 0.1.sp,
                    color = webexColors.themeTextColors.themeTextAccentNormal,
                    isClickable = true,
                    onClick = onCancel
                )
                // The confirm action is only offered once a date and time have been picked
                if (scheduleMessageItem.formattedDateAndTime != null) {
                    // The 32 dp width is the horizontal gap between the Cancel and confirm labels.
                    Spacer(Modifier.size(width = 32.dp, height = 10.dp))

                    // onOk passes no arguments, so the caller must already hold the chosen date
                    // and time it is confirming.
                    WebexText.PrimaryText(
                        text = stringResource(id = okBtnLabelId),
                        fontWeight = FontWeight.W500,
                        fontSize = FontSize.MEDIUM,
                        lineHeight = 20.sp,
                        letterSpacing = 0.1.sp,
                        color = webexColors.themeTextColors.themeTextAccentNormal,
                        isClickable = true,
                        onClick = onOk
                    )
                }

            }
        }
    }
}
