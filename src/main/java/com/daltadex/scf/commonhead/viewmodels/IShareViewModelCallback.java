/*
 * Declares the events a share view model reports to its listener as pairs of methods: a handler
 * with an empty default body, which an implementer overrides only for the events it needs, and a
 * companion method ending in Native that wraps it. Each wrapper logs the event name and its
 * arguments under the "IShareViewModel" tag and notes the wall-clock time. It then calls the
 * handler, and in a finally block logs the return with the elapsed milliseconds and a null result.
 * The wrappers keep no state, so each call stands alone and a repeated event runs its handler
 * again.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DetailSharePreviewInfo;
import com.daltadex.scf.commonhead.models.ImmersiveShareInfo;
import com.daltadex.scf.commonhead.models.ResumeShareControlBarInfo;
import com.daltadex.scf.commonhead.models.ShareAlertInfo;
import com.daltadex.scf.commonhead.models.ShareNotification;
import com.daltadex.scf.commonhead.models.ShareSourcesSelectionWindowInfo;
import com.daltadex.scf.commonhead.models.ShareTabData;
import com.daltadex.scf.commonhead.models.ShareType;
import com.daltadex.scf.commonhead.models.SharingContent;

import java.util.List;

/**
 * Every method has a default body, so no method is abstract and a lambda cannot implement this
 * interface; implementers use a class or an anonymous class and override what they need.
 */
public interface IShareViewModelCallback {
    /**
    * Indicates change event of onshare tab data changed
    */
    default void onShareTabDataChanged(ShareTabData data) {}

    /**
     * The logged event name is the handler's name without the Native suffix, so log lines match
     * the method a maintainer overrides.
     */
    default void onShareTabDataChangedNative(ShareTabData data) {
      String CallName = "onShareTabDataChanged";
      // Names and values go in two parallel arrays that must keep the same length and order; here
      // the one label, "data", pairs with the one argument.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "data" }, new Object[] { data });
      // Timing starts after the call log is written, so the elapsed value covers only the handler;
      // a start of 1000 ms and an end of 1004 ms logs 4.
      long startTime = System.currentTimeMillis();
      try {
        onShareTabDataChanged(data);
      } finally {
        // currentTimeMillis gives wall-clock milliseconds, so a handler that finishes in under one
        // millisecond logs 0.
        long time = System.currentTimeMillis() - startTime;
        // The result is logged as null because every handler here returns void.
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * The default does nothing, so an implementer that does not override it drops this event.
     */
    default void onResumeShareControlBarInfoChanged(ResumeShareControlBarInfo info) {}

    default void onResumeShareControlBarInfoChangedNative(ResumeShareControlBarInfo info) {
      String CallName = "onResumeShareControlBarInfoChanged";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "info" }, new Object[] { info });
      long startTime = System.currentTimeMillis();
      try {
        // A null info passes straight through, because nothing here checks arguments before the
        // handler sees them.
        onResumeShareControlBarInfoChanged(info);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
    * Indicates change event of local share state
    */
    default void onLocalShareStateChanged(boolean isActive) {}

    default void onLocalShareStateChangedNative(boolean isActive) {
      String CallName = "onLocalShareStateChanged";
      // The primitive isActive is autoboxed to a Boolean to fit the Object array.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "isActive" }, new Object[] { isActive });
      long startTime = System.currentTimeMillis();
      try {
        onLocalShareStateChanged(isActive);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onLocalSharePauseStateChanged(boolean isPause) {}

    default void onLocalSharePauseStateChangedNative(boolean isPause) {
      String CallName = "onLocalSharePauseStateChanged";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "isPause" }, new Object[] { isPause });
      long startTime = System.currentTimeMillis();
      try {
        onLocalSharePauseStateChanged(isPause);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
    * Indicates change event of onshare source selection windowinfo changed
    */
    default void onShareSourcesSelectionWindowInfoChanged(ShareSourcesSelectionWindowInfo info) {}

    default void onShareSourcesSelectionWindowInfoChangedNative(ShareSourcesSelectionWindowInfo info) {
      String CallName = "onShareSourcesSelectionWindowInfoChanged";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "info" }, new Object[] { info });
      long startTime = System.currentTimeMillis();
      try {
        onShareSourcesSelectionWindowInfoChanged(info);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * Indicates the share data update notification
     */
    default void onShareNotificationArrived(ShareNotification notification) {}

    /**
     * The same notification reference goes first to the logger and then to the handler, and this
     * wrapper neither checks nor changes it.
     */
    default void onShareNotificationArrivedNative(ShareNotification notification) {
      String CallName = "onShareNotificationArrived";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "notification" }, new Object[] { notification });
      long startTime = System.currentTimeMillis();
      try {
        onShareNotificationArrived(notification);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * Indicates the sharing content changed
     */
    default void onSharingContentChanged(SharingContent sharingContent) {}

    default void onSharingContentChangedNative(SharingContent sharingContent) {
      String CallName = "onSharingContentChanged";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "sharingContent" }, new Object[] { sharingContent });
      long startTime = System.currentTimeMillis();
      try {
        onSharingContentChanged(sharingContent);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
    * Indicates change event of onshare state changed
    */
    default void onImmersiveShareStateChanged(ImmersiveShareInfo info) {}

    default void onImmersiveShareStateChangedNative(ImmersiveShareInfo info) {
      String CallName = "onImmersiveShareStateChanged";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "info" }, new Object[] { info });
      long startTime = System.currentTimeMillis();
      try {
        onImmersiveShareStateChanged(info);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * The Share Source is Updated.
     */
    default void onShareSourceUpdated() {}

    default void onShareSourceUpdatedNative() {
      String CallName = "onShareSourceUpdated";
      // An event with no arguments logs two empty arrays, which keeps the name and value arrays
      // equal in length.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] {}, new Object[] {});
      long startTime = System.currentTimeMillis();
      try {
        onShareSourceUpdated();
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * The sharing service is stopped.
     */
    default void onSharingServiceStopped() {}

    /**
     * Even for a stop event the wrapper only logs and forwards; it sets no flag, so a second call
     * runs the handler again.
     */
    default void onSharingServiceStoppedNative() {
      String CallName = "onSharingServiceStopped";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] {}, new Object[] {});
      long startTime = System.currentTimeMillis();
      try {
        onSharingServiceStopped();
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * The MeetingSession on MeetingService has been changed.
     */
    default void onMeetingSessionChanged() {}

    /**
     * This event carries no arguments, so the handler receives nothing about the session itself.
     */
    default void onMeetingSessionChangedNative() {
      String CallName = "onMeetingSessionChanged";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] {}, new Object[] {});
      long startTime = System.currentTimeMillis();
      try {
        onMeetingSessionChanged();
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * Notify the share source list changed.
     * 
     * @param shareType share type
     * @param sourceList share source list change event
     */
    default void onShareSourceListChanged(ShareType shareType, List<DetailSharePreviewInfo> sourceList) {}

    default void onShareSourceListChangedNative(ShareType shareType,
        List<DetailSharePreviewInfo> sourceList) {
      String CallName = "onShareSourceListChanged";
      // The list is logged under the label "previewInfos", not "sourceList", so log searches must
      // use that label; the list object itself is handed to the logger as is.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "shareType", "previewInfos" }, new Object[] { shareType, sourceList });
      long startTime = System.currentTimeMillis();
      try {
        // The handler receives the same list reference that was just logged, with nothing copied
        // or changed here.
        onShareSourceListChanged(shareType, sourceList);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
     * Notify share source propertise update.
     * 
     * @param shareType share type
     * @param sourceList changed properties share source list
     */
    default void onShareSourcePropertiesUpdate(ShareType shareType, List<DetailSharePreviewInfo> sourceList) {}

    default void onShareSourcePropertiesUpdateNative(ShareType shareType,
        List<DetailSharePreviewInfo> sourceList) {
      String CallName = "onShareSourcePropertiesUpdate";
      // The labels match those of the list-changed wrapper, so in logs the two events are told
      // apart only by their event name.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "shareType", "previewInfos" }, new Object[] { shareType, sourceList });
      long startTime = System.currentTimeMillis();
      try {
        onShareSourcePropertiesUpdate(shareType, sourceList);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    /**
    * Error messages pops up when sharing fails
    */
    default void onShareError(ShareAlertInfo alertInfo) {}

    /**
     * If an override throws while it handles the error, the finally block still writes the return
     * log, and the exception is passed up.
     */
    default void onShareErrorNative(ShareAlertInfo alertInfo) {
      String CallName = "onShareError";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "alertInfo" }, new Object[] { alertInfo });
      long startTime = System.currentTimeMillis();
      try {
        onShareError(alertInfo);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onHWAccelerationCheckReceived(boolean spported) {}

    default void onHWAccelerationCheckReceivedNative(boolean spported) {
      String CallName = "onHWAccelerationCheckReceived";
      // The value is logged under the label "isSupported", while the Java parameter is named
      // spported.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "isSupported" }, new Object[] { spported });
      long startTime = System.currentTimeMillis();
      try {
        onHWAccelerationCheckReceived(spported);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onWarmupWhiteboardShare() {}

    /**
     * Like the other events with no payload, this wrapper logs two empty arrays and a null result.
     */
    default void onWarmupWhiteboardShareNative() {
      String CallName = "onWarmupWhiteboardShare";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] {}, new Object[] {});
      long startTime = System.currentTimeMillis();
      try {
        onWarmupWhiteboardShare();
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onLocalShareTypeChanged(String CHID, ShareType shareType) {}

    default void onLocalShareTypeChangedNative(String CHID, ShareType shareType) {
      String CallName = "onLocalShareTypeChanged";
      // CHID is logged under the label "callId", paired with shareType in the same order as the
      // handler's parameters.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "callId", "shareType" }, new Object[] { CHID, shareType });
      long startTime = System.currentTimeMillis();
      try {
        onLocalShareTypeChanged(CHID, shareType);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onFileUploadResult(boolean result) {}

    default void onFileUploadResultNative(boolean result) {
      String CallName = "onFileUploadResult";
      // The boolean is logged as "uploadSuccess"; the next two wrappers follow the same pattern
      // with "transcodeSuccess" and "downloadSuccess".
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "uploadSuccess" }, new Object[] { result });
      long startTime = System.currentTimeMillis();
      try {
        onFileUploadResult(result);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onFileTranscodeResult(boolean result) {}

    default void onFileTranscodeResultNative(boolean result) {
      String CallName = "onFileTranscodeResult";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "transcodeSuccess" }, new Object[] { result });
      long startTime = System.currentTimeMillis();
      try {
        onFileTranscodeResult(result);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onFileDownloadResult(boolean result) {}

    default void onFileDownloadResultNative(boolean result) {
      String CallName = "onFileDownloadResult";
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "downloadSuccess" }, new Object[] { result });
      long startTime = System.currentTimeMillis();
      try {
        onFileDownloadResult(result);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onCleanModeChanged(boolean result) {}

    default void onCleanModeChangedNative(boolean result) {
      String CallName = "onCleanModeChanged";
      // The parameter named result is logged under the short label "on".
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "on" }, new Object[] { result });
      long startTime = System.currentTimeMillis();
      try {
        onCleanModeChanged(result);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }

    default void onCleanModePermissionChanged(boolean result) {}

    default void onCleanModePermissionChangedNative(boolean result) {
      String CallName = "onCleanModePermissionChanged";
      // The value is logged as "isAllowed", and as in every wrapper here the return log records
      // null.
      LogHelper.logFunctionCall("IShareViewModel", CallName, new String[] { "isAllowed" }, new Object[] { result });
      long startTime = System.currentTimeMillis();
      try {
        onCleanModePermissionChanged(result);
      } finally {
        long time = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IShareViewModel", CallName, time, null);
      }
    }
}
