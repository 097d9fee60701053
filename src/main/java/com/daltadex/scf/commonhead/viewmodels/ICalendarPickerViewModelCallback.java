/*
 * Reports local calendar changes from a calendar picker view model. onLocalCalendarsChanged is an
 * empty default hook to override. onLocalCalendarsChangedNative wraps it with timed call and
 * return logging under ICalendarPickerViewModel, and logs the return in finally even if the hook
 * throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CalendarContainer;

import java.util.List;

public interface ICalendarPickerViewModelCallback
{
    default void onLocalCalendarsChanged(List<CalendarContainer> iviewCalendarsLocal)
    {
    }
    
    default void onLocalCalendarsChangedNative(java.util.List<CalendarContainer> iviewCalendarsLocal)
    {
        // The argument is logged under the name calendars, not its Java parameter name.
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "onLocalCalendarsChanged", new String[]{"calendars"}, new Object[]{iviewCalendarsLocal});
        long startTime = System.currentTimeMillis();
        try
        {
            onLocalCalendarsChanged(iviewCalendarsLocal);
        } finally
        {
            LogHelper.logFunctionReturn("ICalendarPickerViewModel", "onLocalCalendarsChanged", (System.currentTimeMillis() - startTime), null);
        }
    }
}
