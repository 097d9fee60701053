/*
 * Holds two JavaScript snippets for injection into the whiteboard web page, plus predicates that
 * map a WhiteboardSessionStatus or an integer launch mode to UI decisions. Both scripts reuse an
 * existing window.whiteboard object, so either can be injected first without erasing the other's
 * additions.
 */
package com.daltadex.teams.ui.whiteboard

object WhiteboardUtils {

    /**
     * Outgoing messages are JSON-stringified and passed to a page-level object named android.
     * Incoming ones get a jsonrpc "2.0" field before going to window.whiteboard.receiveMessage,
     * which this script does not define. Errors on both paths are logged to the console instead of
     * thrown.
     */
    const val setupChannelStr = """            window.whiteboard = window.whiteboard || {};
            (function() {
                window.whiteboard.postMessage = function(jsonMsg) {
                    try {
                      android.postMessage(
                         JSON.stringify(jsonMsg)
                      );
                    } catch (error) {
                        console.error('AndroidBridge postMessage:', error);
                    }
                };
                window.whiteboard.rpcReceiveMessage = function(jsonMsg) {
                    try {
                        jsonMsg["jsonrpc"] = "2.0";
                        window.whiteboard.receiveMessage(jsonMsg);
                    } catch (error) {
                        console.error('AndroidBridge internalReceiveMessage:', error);
                    }
                }
            })();"""

    const val optimizationScriptStr = """             window.whiteboard = window.whiteboard || {};
                window.whiteboard.optimization = {
                    mode: "UCF"
                };"""

    fun isHideSpinnerStatus(status: WhiteboardSessionStatus): Boolean {
        // Enum comparison uses declaration order, so reordering WhiteboardSessionStatus constants
        // changes which statuses hide the spinner.
        return status > WhiteboardSessionStatus.LoadPageFailed
    }

    fun isShowContentViewStatus(status: WhiteboardSessionStatus): Boolean {
        // Example: LoadPageFailed gives false because isOpenFailed matches it.
        return status != WhiteboardSessionStatus.New
                && status != WhiteboardSessionStatus.Closed
                && !isOpenFailed(status)
    }

    fun isOpenFailed(status: WhiteboardSessionStatus): Boolean {
        return status == WhiteboardSessionStatus.LoadPageFailed
                || status == WhiteboardSessionStatus.ShareFailed
                || status == WhiteboardSessionStatus.OpenFailed
    }

    fun isLauchInMeetingMode(launchMode: Int): Boolean {
        // Only modes 1, 2 and 3 count; 0, 4 and 5 return false.
        return launchMode == LAUNCH_MODE_LIVE_SHARE_NEW_WHITEBOARD
                || launchMode == LAUNCH_MODE_LIVE_SHARE_ANNOTATION
                || launchMode == LAUNCH_MODE_LIVE_SHARE_OPEN_WHITEBOARD
    }

    const val LAUNCH_MODE_DEFAULT = 0

    const val LAUNCH_MODE_LIVE_SHARE_NEW_WHITEBOARD = 1

    const val LAUNCH_MODE_LIVE_SHARE_ANNOTATION = 2

    const val LAUNCH_MODE_LIVE_SHARE_OPEN_WHITEBOARD = 3

    const val LAUNCH_MODE_OPEN_SPACE_WHITEBOARD = 4

    const val LAUNCH_MODE_NEW_SPACE_WHITEBOARD = 5
}
