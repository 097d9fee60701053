package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MultilineMenuInfo;
import com.daltadex.scf.commonhead.models.MultilineModel;

/**
 * Callback interface for receiving data from the IMultiLineMenuViewModel.
 */
public interface IMultiLineMenuViewModelCallback {
    /**
     * Called when a new MultilineModel is available.
     *
     * @param lineInfo the new line info
     */
    default void onLineInfoChanged(MultilineModel lineInfo) {
    }

    /**
     * Called when the preferred line has been changed.
     *
     * @param preferredLine the id of the preferred line
     */
    default void onPreferredLineChanged(int preferredLine) {
    }

    /**
     * Called once the caller line info has been set.
     *
     * @param isSet the result of the operation
     */
    default void onCallerLineInfoSet(boolean isSet) {
    }

    /**
     * Called when the caller line info has changed.
     *
     * @param multilineMenuInfo the new caller line info
     */
    default void onCallerLineInfoChanged(MultilineMenuInfo multilineMenuInfo) {
    }

    /**
     * Called from native code; logs the call and forwards it to onLineInfoChanged.
     *
     * @param lineInfo MultilineModel
     */
    default void onLineInfoChangedNative(MultilineModel lineInfo) {
        // The log records the name of the forwarded callback, not the name of this Native wrapper.
        final String methodName = "onLineInfoChanged";
        String[] paramNames = {"lineInfo"};
        Object[] params = {lineInfo};
        LogHelper.logFunctionCall("IMultiLineMenuViewModel", methodName, paramNames, params);
        // Elapsed time is wall-clock milliseconds and covers only the forwarded callback, not the
        // call-log write above.
        long startMills = System.currentTimeMillis();
        try {
            // The finally block writes the return entry even when the handler throws, and the
            // exception still reaches the native caller.
            onLineInfoChanged(lineInfo);
        }finally {
            long endMills = System.currentTimeMillis();
            // The callback returns nothing, so null is logged as its result.
            LogHelper.logFunctionReturn("IMultiLineMenuViewModel", methodName, endMills - startMills, (String)null);
        }
    }

    /**
     * Called from native code; logs the call and forwards it to onPreferredLineChanged.
     *
     * @param preferredLine int
     */
    default void onPreferredLineChangedNative(int preferredLine) {
        final String methodName = "onPreferredLineChanged";
        // The argument is logged under the key "lineId", not the Java parameter name, so log
        // searches must use that key.
        String[] paramNames = {"lineId"};
        Object[] params = {preferredLine};
        LogHelper.logFunctionCall("IMultiLineMenuViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onPreferredLineChanged(preferredLine);
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMultiLineMenuViewModel", methodName, endMills - startMills, (String)null);
        }
    }

    /**
     * Called from native code; logs the call and forwards it to onCallerLineInfoSet.
     *
     * @param isSet boolean
     */
    default void onCallerLineInfoSetNative(boolean isSet) {
        final String methodName = "onCallerLineInfoSet";
        // The flag is logged under the key "result".
        String[] paramNames = {"result"};
        Object[] params = {isSet};
        LogHelper.logFunctionCall("IMultiLineMenuViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onCallerLineInfoSet(isSet);
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMultiLineMenuViewModel", methodName, endMills - startMills, (String)null);
        }
    }

    /**
     * Called from native code; logs the call and forwards it to onCallerLineInfoChanged.
     *
     * @param multilineMenuInfo MultilineMenuInfo
     */
    default void onCallerLineInfoChangedNative(MultilineMenuInfo multilineMenuInfo) {
        final String methodName = "onCallerLineInfoChanged";
        String[] paramNames = {"multilineMenuInfo"};
        Object[] params = {multilineMenuInfo};
        LogHelper.logFunctionCall("IMultiLineMenuViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onCallerLineInfoChanged(multilineMenuInfo);
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMultiLineMenuViewModel", methodName, endMills - startMills, (String)null);
        }
    }
}
