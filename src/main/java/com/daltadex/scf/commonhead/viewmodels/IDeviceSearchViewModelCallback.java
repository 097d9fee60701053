/*
 * Wraps each device-search callback hook in logging. Every Native-suffixed default method logs its
 * arguments, calls the matching plain-named hook, and in a finally block logs the elapsed
 * milliseconds with a null return value. The plain-named hooks default to empty bodies, so an
 * implementer overrides only the events it needs, and the logging wrapper still runs for the rest.
 * Log entries use the tag IDeviceSearchViewModel and the hook name without the Native suffix.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;

public interface IDeviceSearchViewModelCallback
{
    default void onListViewUpdatedNative(DeviceSearchSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "onListViewUpdated", new String[]{"info"}, new Object[]{info});
        // The clock starts after the entry log, so costTime measures only the hook itself.
        long timestampBegin = System.currentTimeMillis();
        try {
            onListViewUpdated(info);
        } finally {
            // This runs even when the hook throws, so the return log and elapsed time are written
            // before the exception propagates. For example, a start of 1000 and an end of 1012
            // logs 12.
            long costTime = System.currentTimeMillis() - timestampBegin;
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "onListViewUpdated", costTime, null);
        }
    }
    default void onListViewUpdated(DeviceSearchSceneInfo info) {}

    default void onAlertPopupNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "onAlertPopup", new String[]{"alert"}, new Object[]{alert});
        long timestampBegin = System.currentTimeMillis();
        try {
            onAlertPopup(alert);
        } finally {
            long costTime = System.currentTimeMillis() - timestampBegin;
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "onAlertPopup", costTime, null);
        }
    }
    default void onAlertPopup(MessageAlert alert) {}

    default void onSearchResultsUpdateNative(List<AuxiliaryDevice> results, boolean isFinished) {
        // Both the list and the flag go into the logged Object array, with isFinished boxed to a
        // Boolean.
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "onSearchResultsUpdate", new String[]{"results", "isFinished"}, new Object[]{results, isFinished});
        long timestampBegin = System.currentTimeMillis();
        try {
            onSearchResultsUpdate(results, isFinished);
        } finally {
            long costTime = System.currentTimeMillis() - timestampBegin;
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "onSearchResultsUpdate", costTime, null);
        }
    }
    /**
     * With the empty default, search results and the finished flag are discarded unless an
     * implementer overrides this.
     */
    default void onSearchResultsUpdate(List<AuxiliaryDevice> results, boolean isFinished) {}

    default void onUltrasoundToggleUpdatedNative(boolean turnOnUltrasound) {
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "onUltrasoundToggleUpdated", new String[]{"turnOnUltrasound"}, new Object[]{turnOnUltrasound});
        long timestampBegin = System.currentTimeMillis();
        try {
            onUltrasoundToggleUpdated(turnOnUltrasound);
        } finally {
            long costTime = System.currentTimeMillis() - timestampBegin;
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "onUltrasoundToggleUpdated", costTime, null);
        }
    }
    default void onUltrasoundToggleUpdated(boolean turnOnUltrasound) {}

}
