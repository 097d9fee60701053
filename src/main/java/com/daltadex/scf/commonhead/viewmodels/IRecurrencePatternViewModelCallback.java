package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Callback interface for the Recurrence Pattern Dialog.
 */

public interface IRecurrencePatternViewModelCallback {

    /**
     * Called when recurrence type change.
     */
    default void onRecurrenceTypeChanged() { }

    // Entry point for native code; logs the call and forwards it.
    default void onRecurrenceTypeChangedNative() {
        // Here the call is logged before t1 is taken, so the duration covers only the override,
        // unlike in the view model wrappers.
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "onRecurrenceTypeChanged", new String[] {}, new Object[] {});
        long t1 = System.currentTimeMillis();
        // The finally block writes the return log even if the override throws; the exception still
        // goes back to the native caller.
        try {
            onRecurrenceTypeChanged();
        } finally {
            long t2 = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "onRecurrenceTypeChanged", t2 - t1, null);
        }
    }

    /**
     * Called when the ending type is changed.
     */

    default void onEndingTypeChanged() { }

    /**
     * This is the native entry point for onEndingTypeChanged, with the same logging and
     * forwarding.
     */
    default void onEndingTypeChangedNative() {
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "onEndingTypeChanged", new String[] {}, new Object[] {});
        long t1 = System.currentTimeMillis();
        try {
            onEndingTypeChanged();
        } finally {
            long t2 = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "onEndingTypeChanged", t2 - t1, null);
        }
    }

    /**
     * Called when the first Instance date is changed.
     *
     * @param newFirstInstanceDate                           The new first Instance date.
     */

    default void onFirstInstanceDateChanged(long newFirstInstanceDate) { }


    default void onFirstInstanceDateChangedNative(long newFirstInstanceDate) {
        // This is the only callback that logs its argument, under the name firstInstanceDate. The
        // tag is the view model's name, so callback logs group with its calls.
        LogHelper.logFunctionCall("IRecurrencePatternViewModel", "onFirstInstanceDateChanged", new String[] {"firstInstanceDate"}, new Object[] {newFirstInstanceDate});
        long t1 = System.currentTimeMillis();
        try {
            onFirstInstanceDateChanged(newFirstInstanceDate);
        } finally {
            long t2 = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IRecurrencePatternViewModel", "onFirstInstanceDateChanged", t2 - t1, null);
        }
    }
}
