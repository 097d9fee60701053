/*
 * Builds the quiet-hours settings pieces: a Compose list row that opens a Material time picker for
 * a start or end time, caption text for a start–end range, weekday names and an option subtitle.
 * PickTimeOption keeps the chosen time in saveable state and hands that state to timePicker. On
 * confirm, the picker writes the hour and minute back into the state and then calls onSave, so the
 * row recomposes showing the new time. Every shown time goes through getTime, which uses the app's
 * time pattern in the default locale.
 */
package com.daltadex.teams.util

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.scf.commonhead.models.QuietHoursOptions
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.util.ResUtils.getString
import com.daltadex.teams.wrapper.R as WrapperR
import java.time.LocalTime
import java.util.Locale

object QuietHoursUtil {

	/**
	 * Tag under which the picker dialog is added to the activity's fragment manager.
	 */
	private const val TIME_PICKER_DIALOG_TAG = "custom_quiet_hours_time_picker"

	/**
	 * Headings are resolved through ResUtils.getString, which fills in the {{APP_NAME}}
	 * placeholder, once, when the enum is first used.
	 */
	enum class TimeType(val heading: String) {
		START(ResUtils.getString(R.string.qh_start_time)),
		END(ResUtils.getString(R.string.qh_end_time))
	}

	@Composable
	fun PickTimeOption(activity: FragmentActivity, type: TimeType, time: QuietHoursTime, onSave: (TimeType, Int, Int) -> Unit) {
		val context = LocalContext.current
		// The time argument only seeds this state on first composition; it survives recreation,
		// and after that the value confirmed in the picker wins.
		val pickedTime = rememberSaveable { mutableStateOf(time) }
		// A new picker is built on every recomposition from the current picked value, so the
		// remembered click lambda is rebuilt along with it.
		val timePicker = timePicker(context, pickedTime, type, onSave)
		val timePickerClick = remember(activity, timePicker) {
			{
				timePicker.show(
					activity.supportFragmentManager,
					TIME_PICKER_DIALOG_TAG
				)
			}
		}
		WebexListItem.StandardListItem(
			headlineText = type.heading,
			supportingText = getTime(context, pickedTime.value.hour, pickedTime.value.minute),
			tag = type.toString(),
			modifier = Modifier.clickable(onClick = timePickerClick)
		)
	}

	fun getSubtitle(context: Context, start: QuietHoursTime, end: QuietHoursTime): String {
		// A start at or after the end, counting equal times, means the range crosses midnight:
		// 22:00–07:00 and 09:00–09:00 both get the next-day caption, while 09:00–17:00 does not.
		val captionId = if (start.hour > end.hour || (start.hour == end.hour && start.minute >= end.minute)) {
			R.string.custom_option_caption_next_day
		} else {
			R.string.custom_option_caption
		}
		return context.resources.getString(
			captionId,
			getTime(context, start.hour, start.minute),
			getTime(context, end.hour, end.minute)
		)
	}

	/**
	 * LocalTime.of throws if hour is outside 0–23 or minute outside 0–59.
	 */
	private fun getTime(context: Context, hour: Int, minute: Int) =
		LocalTime.of(hour, minute).format(DateUtils.getTimeFormatPattern(context).withLocale(Locale.getDefault()))

	fun getShortDayString(weekday: DayType) = when (weekday) {
		DayType.Monday -> getString(WrapperR.string.LS_WeekShortMondayText)
		DayType.Tuesday -> getString(WrapperR.string.LS_WeekShortTuesdayText)
		DayType.Wednesday -> getString(WrapperR.string.LS_WeekShortWednesdayText)
		DayType.Thursday -> getString(WrapperR.string.LS_WeekShortThursdayText)
		DayType.Friday -> getString(WrapperR.string.LS_WeekShortFridayText)
		DayType.Saturday -> getString(WrapperR.string.LS_WeekShortSaturdayText)
		DayType.Sunday -> getString(WrapperR.string.LS_WeekShortSundayText)
		// None gives an empty short name but a null long name.
		DayType.None -> ""
	}

	fun getLongDayString(weekday: DayType) = when (weekday) {
		DayType.Monday -> getString(WrapperR.string.LS_WeekLongMondayText)
		DayType.Tuesday -> getString(WrapperR.string.LS_WeekLongTuesdayText)
		DayType.Wednesday -> getString(WrapperR.string.LS_WeekLongWednesdayText)
		DayType.Thursday -> getString(WrapperR.string.LS_WeekLongThursdayText)
		DayType.Friday -> getString(WrapperR.string.LS_WeekLongFridayText)
		DayType.Saturday -> getString(WrapperR.string.LS_WeekLongSaturdayText)
		DayType.Sunday -> getString(WrapperR.string.LS_WeekLongSundayText)
		DayType.None -> null
	}

	fun getOptionSubtitle(quietHoursOptions: QuietHoursOptions): String {

		// Uses the value of the first option whose type matches the selection, falling back to the
		// selection's name when no option matches or its value is null.
		return quietHoursOptions.options
			.firstOrNull() { it.type == quietHoursOptions.selected }
			?.value
			?: quietHoursOptions.selected.name
	}

	private fun timePicker(context: Context, currentTime: MutableState<QuietHoursTime>, type: TimeType, onSave: (TimeType, Int, Int) -> Unit): MaterialTimePicker {
		// The picker follows the device's 12- or 24-hour setting.
		val isSystem24Hour = DateFormat.is24HourFormat(context)
		val clockFormat = if (isSystem24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H
		val picker = MaterialTimePicker.Builder()
			.setHour(currentTime.value.hour)
			.setMinute(currentTime.value.minute)
			.setTimeFormat(clockFormat)
			.setTitleText(context.getString(R.string.time_picker_title))
			.build()
		// Only the positive button saves; dismissing or cancelling leaves the state and caller
		// untouched.
		picker.addOnPositiveButtonClickListener {
			// The state is set before onSave so the row shows the new time even if the callback
			// does nothing.
			currentTime.value = QuietHoursTime().apply {
				hour = picker.hour
				minute = picker.minute
			}
			onSave(type, picker.hour, picker.minute)
		}
		return picker
	}
}
