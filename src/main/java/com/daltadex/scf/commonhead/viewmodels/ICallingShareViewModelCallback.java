/*
 * Defines a listener for share events in which every method has a default body, so an implementer
 * overrides only the events it needs. Each event comes in two forms. The plain method does nothing
 * by default. The matching method with the Native suffix logs the call through LogHelper, times it
 * with the wall clock, forwards the same arguments to the plain method, then logs the return with
 * the elapsed milliseconds. Both log calls use the tag "ICallingShareViewModel" and the plain
 * method's name, so an event's entry and exit can be paired in the log. No state is kept between
 * calls, and the shown code needs no particular order among the wrappers.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingShareControlBarInfo;
import com.daltadex.scf.commonhead.models.CallingShareControlItem;
import com.daltadex.scf.commonhead.models.CallingShareSummaryLabel;
import com.daltadex.scf.commonhead.models.FileShareAnnotationAccessStatus;
import com.daltadex.scf.commonhead.models.FileShareAnnotationSessionStatus;
import com.daltadex.scf.commonhead.models.FileShareThumbnailInfo;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MediaStream;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.SelfSharingRole;
import com.daltadex.scf.commonhead.models.ShareAlertInfo;
import com.daltadex.scf.commonhead.models.ShareContentType;
import com.daltadex.scf.commonhead.models.ShareSource;
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo;
import com.daltadex.scf.commonhead.models.ShareType;

import java.util.List;
import java.util.UUID;

/**
 * The plain methods are the hooks to override. The Native methods hold the logging and should be
 * left as they are: overriding one replaces its logging, and it also drops the forwarding unless
 * the override calls the plain method itself.
 */
public interface ICallingShareViewModelCallback {
    /**
     * Empty by default, like every plain hook here, so an event the implementer ignores is dropped
     * silently instead of failing.
     */
    default void onCallConnected() {
    }

    /**
     * Gets the hold flag exactly as its wrapper received it, with no filtering of repeated values.
     */
    default void onHoldStateChanged(boolean isHold) {
    }

    default void onMediaStreamInfoChanged(MediaStream mediaStream) {
    }

    default void onShareControlBarInfoChanged(CallingShareControlBarInfo info) {
    }

    /**
     * Its wrapper passes the same list object it logged, with no copy made in this interface, so
     * the implementation sees exactly that reference.
     */
    default void onButtonStatusChanged(List<CallingShareControlItem> items) {
    }

    default void onShareSummaryInfoChanged(CallingShareSummaryLabel summaryInfo) {
    }

    default void onShareAV1CodecLogoVisibilityChanged(boolean visible) {
    }

    default void onShareContentTypeChanged(ShareContentType type) {
    }

    /**
     * Takes two arguments. Its wrapper logs them under the names shareType and shareSourceList, in
     * that order.
     */
    default void onShareSourceListChanged(ShareType shareType, List<ShareSource> shareSourceList) {
    }

    default void onShareTrackTypeChanged(MediaStreamType trackType) {
    }

    default void onShareError(ShareAlertInfo alertInfo) {
    }

    default void onShareStreamError(ShareStreamWarnInfo warnInfo) {
    }

    default void onShareDetectFlickering(boolean isFlickering) {
    }

    /**
     * pageNumber arrives with no range check here, so whatever numbering the caller uses reaches
     * the implementer unchanged.
     */
    default void onFileCurrentSharingImageArrived(Image image, int pageNumber) {
    }

    default void onFileThumbnailArrived(Image image, int pageNumber) {
    }

    default void onFileDownloadResult(boolean downloadResult) {
    }

    default void onFileTakeControlReceived(ShareAlertInfo takeControlAlert) {
    }

    default void onFileTranscodeResult(boolean transcodeResult) {
    }

    default void onFileThumbnailsOverviewVisibleChanged(FileShareThumbnailInfo thumbnailInfo) {
    }

    default void onFileShareSelectedPageChanged(int pageNumber) {
    }

    default void onFileShareStreamVisibleChanged(boolean show) {
    }

    /**
     * Takes five values in a fixed order: x, y, width, height, then the presenter-view flag. Its
     * wrapper logs and forwards them in that same order.
     */
    default void onFileSharingMouseCoordinateChanged(int imageX, int imageY, int imageWidth, int imageHeight, boolean isPresenterView) {
    }

    default void onSelfSharingRoleChanged(SelfSharingRole selfSharingRole) {
    }

    default void onFileShareAnnotationAccessStatusChanged(FileShareAnnotationAccessStatus accessStatus) {
    }

    default void onSwitchShareSourceLoadingStateChanged(ShareType shareType, boolean isLoading) {
    }

    default void onFileShareLastAnnotationStatus(FileShareAnnotationSessionStatus sessionStatus) {
    }

    /**
     * There is no null check anywhere in this interface, so a null sessionId is logged and
     * forwarded as is. The same holds for every object parameter above.
     */
    default void onWhiteboardSessionIdChanged(UUID sessionId) {
    }

    default void onDismissContextMenu() {
    }

    /**
     * Logs entry, records the start time and calls onCallConnected. The finally block logs the
     * return even when the hook throws, and the exception then reaches this method's caller. For
     * example, a hook that runs 15 ms and then throws still produces an entry log, a return log
     * with 15, and the exception.
     */
    default void onCallConnectedNative() {
        // Uses empty name and value arrays because this event has no arguments. This keeps both
        // arrays non-null and of equal length, the same shape the other wrappers use.
        LogHelper.logFunctionCall("ICallingShareViewModel", "onCallConnected", new String[0], new Object[0]);
        // Read after the entry log, so the measured time covers only the hook and not the logging
        // of its arguments.
        long start = System.currentTimeMillis();
        try {
            // Runs inside try so the return log in finally is written whether the hook returns
            // normally or throws.
            onCallConnected();
        } finally {
            // The last argument is null because the hook returns void, so there is no result to
            // record.
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onCallConnected",System.currentTimeMillis()-start, null);
        }
    }
    default void onHoldStateChangedNative(boolean isHold) {
        // Names and values are parallel arrays: index 0 of each describes isHold. The boolean is
        // autoboxed into the Object array.
        LogHelper.logFunctionCall("ICallingShareViewModel", "onHoldStateChanged",new String[]{"isHold"},new Object[]{isHold});
        long start = System.currentTimeMillis();
        try {
            onHoldStateChanged(isHold);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onHoldStateChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * Same pattern as the wrappers above: entry log, timed hook call, then return log in finally.
     */
    default void onMediaStreamInfoChangedNative(MediaStream mediaStream) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onMediaStreamInfoChanged",new String[]{"mediaStream"},new Object[]{mediaStream});
        long start = System.currentTimeMillis();
        try {
            onMediaStreamInfoChanged(mediaStream);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onMediaStreamInfoChanged",System.currentTimeMillis()-start, null);
        }
    }
    default void onShareControlBarInfoChangedNative(CallingShareControlBarInfo info) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareControlBarInfoChanged",new String[]{"info"},new Object[]{info});
        long start = System.currentTimeMillis();
        try {
            onShareControlBarInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareControlBarInfoChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * The list is logged and forwarded as the same reference. Whatever LogHelper does with it
     * happens before the hook runs.
     */
    default void onButtonStatusChangedNative(List<CallingShareControlItem> items) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onButtonStatusChanged",new String[]{"items"},new Object[]{items});
        long start = System.currentTimeMillis();
        try {
            onButtonStatusChanged(items);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onButtonStatusChanged",System.currentTimeMillis()-start, null);
        }
    }
    default void onShareSummaryInfoChangedNative(CallingShareSummaryLabel summaryInfo) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareSummaryInfoChanged",new String[]{"summaryInfo"},new Object[]{summaryInfo});
        long start = System.currentTimeMillis();
        try {
            onShareSummaryInfoChanged(summaryInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareSummaryInfoChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * The logged name must match the plain method's name for the entry and return logs to pair up.
     * Each wrapper repeats that string literally in both calls.
     */
    default void onShareAV1CodecLogoVisibilityChangedNative(boolean visible) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareAV1CodecLogoVisibilityChanged",new String[]{"visible"},new Object[]{visible});
        long start = System.currentTimeMillis();
        try {
            onShareAV1CodecLogoVisibilityChanged(visible);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareAV1CodecLogoVisibilityChanged",System.currentTimeMillis()-start, null);
        }
    }
    default void onShareContentTypeChangedNative(ShareContentType type) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareContentTypeChanged",new String[]{"type"},new Object[]{type});
        long start = System.currentTimeMillis();
        try {
            onShareContentTypeChanged(type);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareContentTypeChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * The two names and two values stay index-aligned. If the parameters change, both arrays must
     * change together, or the log will label a value with the wrong name.
     */
    default void onShareSourceListChangedNative(ShareType shareType, List<ShareSource> shareSourceList) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareSourceListChanged",new String[]{"shareType","shareSourceList"},new Object[]{shareType,shareSourceList});
        long start = System.currentTimeMillis();
        try {
            onShareSourceListChanged(shareType,shareSourceList);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareSourceListChanged",System.currentTimeMillis()-start, null);
        }
    }
    default void onShareTrackTypeChangedNative(MediaStreamType trackType) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareTrackTypeChanged",new String[]{"trackType"},new Object[]{trackType});
        long start = System.currentTimeMillis();
        try {
            onShareTrackTypeChanged(trackType);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareTrackTypeChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * The same log pattern applies to error events. Errors are not handled here; the alert object
     * is only logged and passed on.
     */
    default void onShareErrorNative(ShareAlertInfo alertInfo) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareError",new String[]{"alertInfo"},new Object[]{alertInfo});
        long start = System.currentTimeMillis();
        try {
            onShareError(alertInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareError",System.currentTimeMillis()-start, null);
        }
    }
    default void onShareStreamErrorNative(ShareStreamWarnInfo warnInfo) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareStreamError",new String[]{"warnInfo"},new Object[]{warnInfo});
        long start = System.currentTimeMillis();
        try {
            onShareStreamError(warnInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareStreamError",System.currentTimeMillis()-start, null);
        }
    }
    default void onShareDetectFlickeringNative(boolean isFlickering) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onShareDetectFlickering",new String[]{"isFlickering"},new Object[]{isFlickering});
        long start = System.currentTimeMillis();
        try {
            onShareDetectFlickering(isFlickering);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onShareDetectFlickering",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * pageNumber is boxed to an Integer for the log. For page 3 the entry log receives names
     * {image, pageNumber} and values {image, 3}, and the hook then gets the same image and 3.
     */
    default void onFileCurrentSharingImageArrivedNative(Image image, int pageNumber) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileCurrentSharingImageArrived",new String[]{"image","pageNumber"},new Object[]{image,pageNumber});
        long start = System.currentTimeMillis();
        try {
            onFileCurrentSharingImageArrived(image,pageNumber);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileCurrentSharingImageArrived",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * Identical in shape to the current-image wrapper above; only the method name in the logs and
     * the hook it calls differ.
     */
    default void onFileThumbnailArrivedNative(Image image, int pageNumber) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileThumbnailArrived",new String[]{"image","pageNumber"},new Object[]{image,pageNumber});
        long start = System.currentTimeMillis();
        try {
            onFileThumbnailArrived(image,pageNumber);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileThumbnailArrived",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * A false result is logged and forwarded exactly like true. This wrapper does not branch on
     * it.
     */
    default void onFileDownloadResultNative(boolean downloadResult) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileDownloadResult",new String[]{"downloadResult"},new Object[]{downloadResult});
        long start = System.currentTimeMillis();
        try {
            onFileDownloadResult(downloadResult);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileDownloadResult",System.currentTimeMillis()-start, null);
        }
    }
    default void onFileTakeControlReceivedNative(ShareAlertInfo takeControlAlert) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileTakeControlReceived",new String[]{"takeControlAlert"},new Object[]{takeControlAlert});
        long start = System.currentTimeMillis();
        try {
            onFileTakeControlReceived(takeControlAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileTakeControlReceived",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * Same as the download-result wrapper: the boolean is boxed for the log and passed through
     * unchanged.
     */
    default void onFileTranscodeResultNative(boolean transcodeResult) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileTranscodeResult",new String[]{"transcodeResult"},new Object[]{transcodeResult});
        long start = System.currentTimeMillis();
        try {
            onFileTranscodeResult(transcodeResult);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileTranscodeResult",System.currentTimeMillis()-start, null);
        }
    }
    default void onFileThumbnailsOverviewVisibleChangedNative(FileShareThumbnailInfo thumbnailInfo) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileThumbnailsOverviewVisibleChanged",new String[]{"thumbnailInfo"},new Object[]{thumbnailInfo});
        long start = System.currentTimeMillis();
        try {
            onFileThumbnailsOverviewVisibleChanged(thumbnailInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileThumbnailsOverviewVisibleChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * The page number is not checked or adjusted. A negative or out-of-range value still reaches
     * the hook.
     */
    default void onFileShareSelectedPageChangedNative(int pageNumber) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileShareSelectedPageChanged",new String[]{"pageNumber"},new Object[]{pageNumber});
        long start = System.currentTimeMillis();
        try {
            onFileShareSelectedPageChanged(pageNumber);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileShareSelectedPageChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * All five arguments are logged with five matching names in parameter order, so index 4 of
     * each array is the presenter-view flag.
     */
    default void onFileSharingMouseCoordinateChangedNative(int imageX, int imageY, int imageWidth, int imageHeight, boolean isPresenterView) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileSharingMouseCoordinateChanged",new String[]{"imageX","imageY","imageWidth","imageHeight","isPresenterView"}
                ,new Object[]{imageX,imageY,imageWidth,imageHeight,isPresenterView});
        long start = System.currentTimeMillis();
        try {
            // Forwards the five values unchanged. No scaling or clamping happens between the
            // logged and the delivered coordinates.
            onFileSharingMouseCoordinateChanged(imageX, imageY, imageWidth, imageHeight, isPresenterView);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileSharingMouseCoordinateChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * Logs the role object before the hook runs, so a hook that changes the object does not affect
     * the entry log already written.
     */
    default void onSelfSharingRoleChangedNative(SelfSharingRole selfSharingRole) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onSelfSharingRoleChanged",new String[]{"selfSharingRole"},new Object[]{selfSharingRole});
        long start = System.currentTimeMillis();
        try {
            onSelfSharingRoleChanged(selfSharingRole);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onSelfSharingRoleChanged",System.currentTimeMillis()-start, null);
        }
    }
    /**
     * Follows the same try/finally shape as every other wrapper, so timing and return logging
     * behave the same.
     */
    default void onFileShareAnnotationAccessStatusChangedNative(FileShareAnnotationAccessStatus accessStatus) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileShareAnnotationAccessStatusChanged",new String[]{"accessStatus"},new Object[]{accessStatus});
        long start = System.currentTimeMillis();
        try {
            onFileShareAnnotationAccessStatusChanged(accessStatus);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileShareAnnotationAccessStatusChanged",System.currentTimeMillis()-start, null);
        }
    }

    /**
     * This wrapper sits after the annotation wrapper, unlike the order of the plain hooks. Callers
     * reach it by name, so position has no effect.
     */
    default void onFileShareStreamVisibleChangedNative(boolean show) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileShareStreamVisibleChanged",new String[]{"show"},new Object[]{show});
        long start = System.currentTimeMillis();
        try {
            onFileShareStreamVisibleChanged(show);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileShareStreamVisibleChanged",System.currentTimeMillis()-start, null);
        }
    }

    /**
     * Two-argument wrapper: the share type and loading flag are logged as a pair, then handed to
     * the hook in the same order.
     */
    default void onSwitchShareSourceLoadingStateChangedNative(ShareType shareType,boolean isLoading) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onSwitchShareSourceLoadingStateChanged",new String[]{"shareType","isLoading"},new Object[]{shareType,isLoading});
        long start = System.currentTimeMillis();
        try {
            onSwitchShareSourceLoadingStateChanged(shareType,isLoading);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onSwitchShareSourceLoadingStateChanged",System.currentTimeMillis()-start, null);
        }
    }

    /**
     * The session status is forwarded unchanged. The "Last" in the name is not reflected in any
     * state kept here.
     */
    default void onFileShareLastAnnotationStatusNative(FileShareAnnotationSessionStatus sessionStatus) {
        LogHelper.logFunctionCall("ICallingShareViewModel", "onFileShareLastAnnotationStatus",new String[]{"sessionStatus"},new Object[]{sessionStatus});
        long start = System.currentTimeMillis();
        try {
            onFileShareLastAnnotationStatus(sessionStatus);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onFileShareLastAnnotationStatus",System.currentTimeMillis()-start, null);
        }
    }

    /**
     * The UUID goes into the value array as is. Its logged text form, if any, depends on
     * LogHelper.
     */
    default void onWhiteboardSessionIdChangedNative(UUID sessionId){
        LogHelper.logFunctionCall("ICallingShareViewModel", "onWhiteboardSessionIdChanged",new String[]{"sessionId"},new Object[]{sessionId});
        long start = System.currentTimeMillis();
        try {
            // An exception from the hook skips nothing but the rest of the try block; the return
            // log below still runs.
            onWhiteboardSessionIdChanged(sessionId);
        } finally {
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onWhiteboardSessionIdChanged",System.currentTimeMillis()-start, null);
        }
    }

    /**
     * Like onCallConnectedNative, it logs with empty arrays because the event carries no data. It
     * still measures and logs the hook's elapsed time.
     */
    default void onDismissContextMenuNative(){
        LogHelper.logFunctionCall("ICallingShareViewModel", "onDismissContextMenu", new String[0], new Object[0]);
        long start = System.currentTimeMillis();
        try {
            onDismissContextMenu();
        } finally {
            // The elapsed time is plain millisecond subtraction, so a hook faster than one
            // millisecond is usually logged as 0.
            LogHelper.logFunctionReturn("ICallingShareViewModel", "onDismissContextMenu",System.currentTimeMillis()-start, null);
        }
    }
}
