/*
 * Lists sixteen recurrence control identifiers covering date pick buttons, combo box buttons,
 * radio buttons, weekday selection, and save and cancel buttons; ordinals follow declaration
 * order.
 */
package com.daltadex.scf.commonhead.models;

public enum RecurrenceFeature {
    RecStartDatePickButton,
    RecEndDatePickButton,
    RecRepeatintervalComboboxButton,
    RecRepeatTypeComboboxButton,
    RecDayIndexForMonthlyComboboxButton,
    RecOnWeekIndexDayForMonthlyComboboxButton,
    RecOnWeekdayForMonthlyCombobox,
    RecOccurenceComboboxButton,
    RecWeekdaySelectionButton,
    RecOnDayRadioButton,
    RecOnWeekRadioButton,
    RecNoEndDateRadioButton,
    RecEndOnDateRadioButton,
    RecEndAfterOccurencesRadioButton,
    RecSaveButton,
    RecCancelButton,
}
