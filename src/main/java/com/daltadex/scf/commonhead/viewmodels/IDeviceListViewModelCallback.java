package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.DeviceListSceneInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;

/**
 * Native code calls the ...Native methods. Each logs entry and elapsed time, then forwards to the
 * overridable method, which does nothing by default.
 */
public interface IDeviceListViewModelCallback {

    /** Notify the list update
    * @param sceneInfo Various information related to the scene
    */
    default void onListViewUpdatedNative(DeviceListSceneInfo sceneInfo) {
        // The logged parameter name is "info", not "sceneInfo". Log searches must use that name.
        LogHelper.logFunctionCall("IDeviceListViewModel", "onListViewUpdated", new String[] {"info"}, new Object[] {sceneInfo});
        long start = System.currentTimeMillis();
        // The finally block logs the return even if the override throws, and the exception still
        // reaches the native caller.
        try {
            onListViewUpdated(sceneInfo);
        } finally {
            LogHelper.logFunctionReturn("IDeviceListViewModel", "onListViewUpdated", System.currentTimeMillis() - start, null);
        }
    }

    /** Notify alert event
    * @param alert Various information related to the alert
    */
    default void onAlertPopupNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceListViewModel", "onAlertPopup", new String[] {"alert"}, new Object[] {alert});
        long start = System.currentTimeMillis();
        try {
            onAlertPopup(alert);
        } finally {
            LogHelper.logFunctionReturn("IDeviceListViewModel", "onAlertPopup", System.currentTimeMillis() - start, null);
        }
    }

    /** Notify when the search results get updated
    * @param results Search results
    */
    default void onSearchResultsUpdateNative(List<AuxiliaryDevice> results) {
        // The whole results list is passed to the logger as one argument.
        LogHelper.logFunctionCall("IDeviceListViewModel", "onSearchResultsUpdate", new String[] {"results"}, new Object[] {results});
        long start = System.currentTimeMillis();
        try {
            // Overrides receive the list exactly as the native side delivered it. An empty list
            // simply means no results to show.
            onSearchResultsUpdate(results);
        } finally {
            LogHelper.logFunctionReturn("IDeviceListViewModel", "onSearchResultsUpdate", System.currentTimeMillis() - start, null);
        }
    }

    /** Notify the list update
    * @param sceneInfo Various information related to the scene
    */
		default void onListViewUpdated(DeviceListSceneInfo sceneInfo) {}
    /** Notify alert event
    * @param alert Various information related to the alert
    */
		default void onAlertPopup(MessageAlert alert) {}
    /** Notify when the search results get updated
    * @param results Search results
    */
		default void onSearchResultsUpdate(List<AuxiliaryDevice> results) {}
}
