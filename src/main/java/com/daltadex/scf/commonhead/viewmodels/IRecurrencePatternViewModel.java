package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DayOfWeek;
import com.daltadex.scf.commonhead.models.EndingType;
import com.daltadex.scf.commonhead.models.IndexOfWeek;
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogInfo;
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogInfoType;
import com.daltadex.scf.commonhead.models.MonthlyType;
import com.daltadex.scf.commonhead.models.RecurrenceFeature;
import com.daltadex.scf.commonhead.models.RecurrencePatternData;
import com.daltadex.scf.commonhead.models.RecurrenceType;

/**
 * View model for the Recurrence Pattern Dialog.
 */

public class IRecurrencePatternViewModel extends UcfViewModelBase {

    /**
     * Nonzero while the native view model exists. This class only ever sets it to 0, in
     * destructor. After that, every public method except register and unregister throws
     * IllegalStateException.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * This is the garbage-collection path to the same teardown as an explicit destructor call.
     * After an explicit call the handle is already 0, so destructorNative does not run a second
     * time.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Destroy the view model.
     */
    public final void destructor() {
        // The check lets destructor run more than once, explicitly and again from finalize, and
        // destructorNative is reached only on the first call.
        if (m_handle != 0) {
            destructorNative();
            // The handle is cleared only after destructorNative returns, so it is still set while
            // the native teardown runs. From here on, the guarded methods throw.
            m_handle = 0;
        }
        // This runs on every call, including repeats where the handle is already 0, so the
        // registry entry is removed even if native teardown happened earlier.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Register Recurrence Pattern View Model Callback.
     * @param callback                  Callback to receive state change events from recurrence pattern view model.
     * @see IRecurrencePatternViewModelCallback
     */
    public void register(IRecurrencePatternViewModelCallback callback) {
        // There is no handle check here, so registering on a destroyed view model reaches native
        // code instead of raising IllegalStateException like the other methods.
        registerNative(callback);
    }

    /**
     * Unregister Recurrence Pattern View Model Callback.
     */
    public void unregister() {
        // This is also unchecked, so ucfSignOut and repeated sign-outs still reach
        // unregisterNative after destruction.
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Un-register the delegate and destroy the viewmodel instance.
     */
    public void ucfSignOut() {
        // Unregistering first means no callback is attached when the native object is released.
        // Afterwards every method on this instance throws, except register and unregister.
        unregister();
        destructor();
    }

    /**
     * Initialize function is called after create the view model instance, it will initialize
     * the recurrence data.
     * @param startDate                 The start date for the recurrence.
     * @param endDate                   The end date for the recurrence.
     * @param RRule                     The recurrence RRule string.
     * @param firstDayOfWeek            Set the first day in week.
     * @return                          Return true if initialize successfully, else return
     *                                  false.
     */
    public boolean initialize(long startDate, String endDate, String RRule, DayOfWeek firstDayOfWeek) {
        // This throws if the view model is already destroyed. startDate is a long but endDate is a
        // String; both are handed to native code as given, together with the RRule.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        // t1 is taken before the call log, so the reported duration covers that logging as well as
        // the native call. Every wrapper below follows the same pattern.
        long t1 = System.currentTimeMillis();
        // The name and value arrays are empty, so none of the arguments, including the RRule text,
        // are written to the log. Only the duration and the result are passed on.
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "initialize", new String[] {}, new Object[] {});
        boolean result = initializeNative(startDate, endDate, RRule, firstDayOfWeek);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "initialize", t2 - t1, result);
        return result;
    }

    /**
     * Set the recurrence type.
     * @param type                        The recurrence type to set.
     * @see RecurrenceType
     */
    public void setRecurrenceType(RecurrenceType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setRecurrenceType", new String[] {}, new Object[] {});
        setRecurrenceTypeNative(type);
        long t2 = System.currentTimeMillis();
        // Methods without a result log the string "void" as their return value.
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setRecurrenceType", t2 - t1, "void");
    }

    /**
     *Set the days of the week data for a weekly recurrence
     * @param checkedDay                 The days in a week for the weekly recurrence. Multi-choice.
     * @param isChecked                  Indicate whether or not the checkedDay is set.
     */
    public void setDayOfWeek(DayOfWeek checkedDay, boolean isChecked) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setDayOfWeek", new String[] {}, new Object[] {});
        // Each call sets or clears a single day. Selecting several days for a weekly recurrence
        // takes one call per day.
        setDayOfWeekNative(checkedDay, isChecked);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setDayOfWeek", t2 - t1, "void");
    }

    /**
     * Set the day of the week for a monthly recurrence.
     * @param checkedDay                 The day in a week for the monthly recurrence.
     */
    public void setDayOfWeekForMonth(DayOfWeek checkedDay) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setDayOfWeekForMonth", new String[] {}, new Object[] {});
        setDayOfWeekForMonthNative(checkedDay);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setDayOfWeekForMonth", t2 - t1, "void");
    }

    /**
     * Set the ending type.
     * @param type                     The ending type for the recurrence meeting.
     * @see EndingType
     */
    public void setEndingType(EndingType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setEndingType", new String[] {}, new Object[] {});
        setEndingTypeNative(type);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setEndingType", t2 - t1, "void");
    }

    /**
     * Set occurrences instances for the recurrence meeting.
     * @param numOfInstances            The instances of the occurrences.
     */
    public void setNumberOfMetingInstances(int numOfInstances) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setNumberOfMetingInstances", new String[] {}, new Object[] {});
        // The count goes to native code without any range check on the Java side, so zero or
        // negative values pass through unchanged.
        setNumberOfMetingInstancesNative(numOfInstances);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setNumberOfMetingInstances", t2 - t1, "void");
    }

    /**
     * Set the recurrence repeat interval.
     * @param interval                 The repeat interval.
     */
    public void setRepatInterval(int interval) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setRepatInterval", new String[] {}, new Object[] {});
        // The interval is not range-checked here either; zero or negative values reach native code
        // as given.
        setRepatIntervalNative(interval);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setRepatInterval", t2 - t1, "void");
    }

    /**
     * Set the recurrence end date.
     * @param endDate                  The end date of the recurrence meeting.
     */
    public void setEndDate(long endDate) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setEndDate", new String[] {}, new Object[] {});
        setEndDateNative(endDate);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setEndDate", t2 - t1, "void");
    }

    /**
     * Set the day of the month for monthly recurrence meeting.
     */
    public void setDayOfMonth(int day) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setDayOfMonth", new String[] {}, new Object[] {});
        // day is forwarded without a bounds check, so a value outside the days of a month reaches
        // native code as given.
        setDayOfMonthNative(day);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setDayOfMonth", t2 - t1, "void");
    }

    /**
     * Set the week index of the day of week for the monthly recurring meeting.
     */
    public void setWeekIndex(IndexOfWeek index) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setWeekIndex", new String[] {}, new Object[] {});
        setWeekIndexNative(index);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setWeekIndex", t2 - t1, "void");
    }

    /**
     * set the first day of week.
     */
    public void setFirstDayOfWeek(DayOfWeek dayOfWeek) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setFirstDayOfWeek", new String[] {}, new Object[] {});
        // initialize already takes a first day of week; this changes it after initialization.
        setFirstDayOfWeekNative(dayOfWeek);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setFirstDayOfWeek", t2 - t1, "void");
    }

    /**
     * Get the RRule string for the recurrence.
     */
    public String getRRule() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getRRule", new String[] {}, new Object[] {});
        String result = getRRuleNative();
        long t2 = System.currentTimeMillis();
        // Only the length of the rule is logged, not its text. The native result must be non-null,
        // because length() is called on it before it is returned.
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getRRule", t2 - t1, "returned string length: " + result.length());
        return result;
    }

    /**
     * This wrapper follows the same rules as getRRule: only the result's length is logged, and the
     * native result must be non-null.
     */
    public String getRRuleDescription() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getRRuleDescription", new String[] {}, new Object[] {});
        String result = getRRuleDescriptionNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getRRuleDescription", t2 - t1, "returned string length: " + result.length());
        return result;
    }

    /**
     * Get the RecurrencePatternData structure for all the data fields used in the recurring UI.
     * @see RecurrencePatternData
     */
    public RecurrencePatternData getRecurrencePatternData() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getRecurrencePatternData", new String[] {}, new Object[] {});
        RecurrencePatternData result = getRecurrencePatternDataNative();
        long t2 = System.currentTimeMillis();
        // The whole structure is handed to the logger, unlike the string getters, which pass only
        // a length.
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getRecurrencePatternData", t2 - t1, result);
        return result;
    }

    /**
     *Check if the current meeting is a recurrence or non-recurrence meeting.
     */
    public boolean isRecurrence() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "isRecurrence", new String[] {}, new Object[] {});
        boolean result = isRecurrenceNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "isRecurrence", t2 - t1, result);
        return result;
    }

    /**
     * Set the meeting to be a recurrence meeting or non-recurrence meeting.
     */
    public void setRecurrence(boolean isRecurrence) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setRecurrence", new String[] {}, new Object[] {});
        setRecurrenceNative(isRecurrence);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setRecurrence", t2 - t1, "void");
    }

    /**
     * Set the start date.
     * @param date The start date.
     */
    public void setStartDate(long date) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setStartDate", new String[] {}, new Object[] {});
        setStartDateNative(date);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setStartDate", t2 - t1, "void");
    }

    /**
     * Set the monthly type for the monthly recurrence meeting.
     */
    public void setMonthlyType(MonthlyType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "setMonthlyType", new String[] {}, new Object[] {});
        setMonthlyTypeNative(type);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "setMonthlyType", t2 - t1, "void");
    }

    /**
     * Get the min start date in milliseconds.
     * @return min start date.
     */
    public long getMinStartDate() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getMinStartDate", new String[] {}, new Object[] {});
        // The value comes straight from native code. The Java side neither caches it nor checks it
        // against the max bound.
        long result = getMinStartDateNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getMinStartDate", t2 - t1, result);
        return result;
    }

    /**
     * Get the max start date in milliseconds.
     * @return max start date.
     */
    public long getMaxStartDate() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getMaxStartDate", new String[] {}, new Object[] {});
        long result = getMaxStartDateNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getMaxStartDate", t2 - t1, result);
        return result;
    }

    /**
     * Get the min end date in milliseconds.
     * @return min end date.
     */
    public long getMinEndDate() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getMinEndDate", new String[] {}, new Object[] {});
        long result = getMinEndDateNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getMinEndDate", t2 - t1, result);
        return result;
    }

    /**
     * Get the max endDate date in milliseconds.
     * @return max endDate date.
     */
    public long getMaxEndDate() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getMaxEndDate", new String[] {}, new Object[] {});
        long result = getMaxEndDateNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getMaxEndDate", t2 - t1, result);
        return result;
    }

    /**
     * Check the monthly date has updated or not.
     * @return true when the monthly date has updated, otherwise false.
     */
    public boolean hasMonthlyInstanceDateUpdated() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "hasMonthlyInstanceDateUpdated", new String[] {}, new Object[] {});
        boolean result = hasMonthlyInstanceDateUpdatedNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "hasMonthlyInstanceDateUpdated", t2 - t1, result);
        return result;
    }

    /**
     * Check if the week days list is invalid or not.
     * @return true when the week days list is invalid, otherwise false.
     */
    public boolean hasInvalidWeekdayList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "hasInvalidWeekdayList", new String[] {}, new Object[] {});
        boolean result = hasInvalidWeekdayListNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "hasInvalidWeekdayList", t2 - t1, result);
        return result;
    }

    /**
     * Check if the end date is invalid or not.
     * @return true when the end date is invalid, otherwise false.
     */
    public boolean hasInvalidEndDate() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "hasInvalidEndDate", new String[] {}, new Object[] {});
        boolean result = hasInvalidEndDateNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "hasInvalidEndDate", t2 - t1, result);
        return result;
    }

    /**
     * Check if the instances occurrences end date is invalid or not.
     * @return true when the instances occurrences end date is invalid, otherwise false.
     */
    public boolean hasInvalidEndDateForOccurrences() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "hasInvalidEndDateForOccurrences", new String[] {}, new Object[] {});
        boolean result = hasInvalidEndDateForOccurrencesNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "hasInvalidEndDateForOccurrences", t2 - t1, result);
        return result;
    }

    /**
     * Get the first occurrence instance date in milliseconds.
     * @return The first occurrence instance date.
     */
    public long getFirstInstanceDate() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getFirstInstanceDate", new String[] {}, new Object[] {});
        long result = getFirstInstanceDateNative();
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getFirstInstanceDate", t2 - t1, result);
        return result;
    }

    /**
     * Get the meeting schedule dialog info.
     * @param type The type of dialog info to get.
     * @return MeetingScheduleDialogInfo structure containing the dialog info.
     * @see MeetingScheduleDialogInfo
     * @see MeetingScheduleDialogInfoType
     */
    public MeetingScheduleDialogInfo getMeetingScheduleDialogInfo(MeetingScheduleDialogInfoType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "getMeetingScheduleDialogInfo", new String[] {},
            new Object[] {});
        // The requested type is passed through unchanged, and the returned structure is logged in
        // full.
        MeetingScheduleDialogInfo result = getMeetingScheduleDialogInfoNative(type);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "getMeetingScheduleDialogInfo",
            t2 - t1, result);
        return result;
    }

    /**
     * Call this api when the RecurrencePattern on ui has changed.
     * @param feature                                        The feature that changed on ui.
     * @see RecurrenceFeature
     */
    public void featureAction(RecurrenceFeature feature) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRecurrencePatternViewModel is destroyed");
        }
        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "featureAction", new String[] {}, new Object[] {});
        featureActionNative(feature);
        long t2 = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "featureAction", t2 - t1, "void");
    }
    
    /**
     * Only the public wrappers above check m_handle before these are reached. destructorNative
     * runs only while the handle is nonzero, but registerNative and unregisterNative are reached
     * with no check at all.
     */
    private native void destructorNative();
    private native void registerNative(IRecurrencePatternViewModelCallback callback);
    private native void unregisterNative();
    private final native boolean initializeNative(long startDate, String endDate, String RRule, DayOfWeek firstDayOfWeek);
    private final native String getRRuleDescriptionNative();
    private final native String getRRuleNative();
    private final native boolean hasMonthlyInstanceDateUpdatedNative();
    private final native boolean hasInvalidWeekdayListNative();
    private final native boolean hasInvalidEndDateForOccurrencesNative();
    private final native boolean hasInvalidEndDateNative();

    private final native RecurrencePatternData getRecurrencePatternDataNative();
    private final native void setRecurrenceTypeNative(RecurrenceType type);
    private final native boolean isRecurrenceNative();
    private final native void setRecurrenceNative(boolean isRecurrence);
    private final native void setStartDateNative(long date);
    private final native void setEndingTypeNative(EndingType type);
    private final native void setNumberOfMetingInstancesNative(int numOfInstances);
    private final native void setRepatIntervalNative(int interval);
    private final native void setEndDateNative(long endDate);
    private final native void setDayOfMonthNative(int day);
    private final native long getMinStartDateNative();
    private final native long getMaxStartDateNative();
    private final native long getMinEndDateNative();
    private final native long getMaxEndDateNative();
    private final native long getFirstInstanceDateNative();
    private final native void setFirstDayOfWeekNative(DayOfWeek firstDayOfWeek);
    private final native void setDayOfWeekNative(DayOfWeek checkedDay, boolean isChecked);
    private final native void setWeekIndexNative(IndexOfWeek index);
    private final native void setMonthlyTypeNative(MonthlyType type);
    private final native void setDayOfWeekForMonthNative(DayOfWeek checkedDay);

    private final native MeetingScheduleDialogInfo getMeetingScheduleDialogInfoNative(MeetingScheduleDialogInfoType type);
    private final  native void featureActionNative(RecurrenceFeature feature);
}
