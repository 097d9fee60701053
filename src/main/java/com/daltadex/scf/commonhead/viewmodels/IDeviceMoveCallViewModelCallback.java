package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceMoveCallSceneInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

/**
 * Native code invokes the ...Native methods. They log and then forward to the overridable methods,
 * whose defaults do nothing.
 */
public interface IDeviceMoveCallViewModelCallback {

    /** Notify the move call view update
    * @param sceneInfo Various information related to the scene
    */
    default void onMoveCallViewUpdatedNative(DeviceMoveCallSceneInfo sceneInfo) {
        // The parameter is logged under the name "info".
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "onMoveCallViewUpdated", new String[] {"info"}, new Object[] {sceneInfo});
        long start = System.currentTimeMillis();
        // The finally block guarantees the return log even when the override throws. The exception
        // is not swallowed.
        try {
            onMoveCallViewUpdated(sceneInfo);
        } finally {
            LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "onMoveCallViewUpdated", System.currentTimeMillis() - start, null);
        }
    }

    /** Notify alert event
    * @param alert Various information related to the alert
    */
    default void onAlertPopupNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "onAlertPopup", new String[] {"alert"}, new Object[] {alert});
        long start = System.currentTimeMillis();
        try {
            onAlertPopup(alert);
        } finally {
            LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "onAlertPopup", System.currentTimeMillis() - start, null);
        }
    }

    /** Notify the move call view update
    * @param sceneInfo Various information related to the scene
    */
		default void onMoveCallViewUpdated(DeviceMoveCallSceneInfo sceneInfo) {}
    /** Notify alert event
    * @param alert Various information related to the alert
    */
		default void onAlertPopup(MessageAlert alert) {}
}
