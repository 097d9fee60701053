/*
 * Forwards messages-list events to an implementer: row changes, thumbnails, upload and download
 * progress and failures, banners, voice clips, meeting containers, favicons, and the Hls file
 * download and ECM resync stages. Each of the twenty-four callbacks has a no-op default and a
 * Native wrapper. The wrapper logs the call under the label IMessagesList with parallel arrays of
 * argument labels and values, delegates to the callback, and in a finally block logs the return
 * with the elapsed wall-clock milliseconds and a null result. Wrappers share no state and impose
 * no call order, and each passes its arguments through unchanged.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.scf.commonhead.models.MessagesListRowChanges;
import com.daltadex.scf.commonhead.models.MessagesListThumbnail;
import com.daltadex.scf.commonhead.models.MessagesListVoiceClip;
import com.daltadex.scf.commonhead.models.NewButton;
import com.daltadex.scf.commonhead.models.PinnedMessageBanner;
import com.daltadex.scf.commonhead.models.UploadBlockedReason;

import java.util.List;
import java.util.UUID;

/**
 * Defaults are empty, so an implementer overrides only the events it renders; every other event is
 * still traced by its Native wrapper and then ignored.
 */
public interface IMessagesListCallback {
    default void onDownloadBlocked(UUID messageId, int contentIndex, String title, String message) { }
    default void onDownloadComplete(UUID messageId, int contentIndex, String downloadFileName) { }
    /**
     * The confirmation request carries a conversation id ahead of the message id and index, unlike
     * onDownloadBlocked, which has the same title and message strings but no conversation id.
     */
    default void onDownloadConfirmationRequested(UUID conversationId, UUID messageId, int contentIndex, String title, String message) { }
    /**
     * errorCode is an int handed through as is; nothing here maps it to text, unlike the blocked
     * and confirmation callbacks, which carry title and message strings.
     */
    default void onDownloadFailed(UUID messageId, int contentIndex, int errorCode) { }
    default void onDownloadProgress(UUID messageId, int contentIndex, int contentProgress) { }
    default void onECMResyncPermissionCancelled(UUID messageId, int contentIndex) { }
    default void onECMResyncPermissionCompleted(UUID messageId, int contentIndex) { }
    /**
     * The three ECM resync callbacks take only a message id and content index; their names alone
     * tell the stages apart.
     */
    default void onECMResyncPermissionInitiated(UUID messageId, int contentIndex) { }
    default void onFaviconFetchCompleted(UUID messageId, Image faviconImage) { }
    /**
     * Only the failed Hls callback carries a string; the started and finished ones carry the ids
     * and the index alone.
     */
    default void onHlsFileDownloadFailed(UUID conversationId, UUID messageId, int contentIndex, String failureTitle) { }
    default void onHlsFileDownloadFinished(UUID conversationId, UUID messageId, int contentIndex) { }
    default void onHlsFileDownloadStarted(UUID conversationId, UUID messageId, int contentIndex) { }
    default void onMeetingContainerUpdated(UUID messageId, MeetingContainerInfo updatedMeetingContainerInfo) { }
    default void onMessagesListRowsChanged(MessagesListRowChanges rowChanges) { }
    default void onNewMessagesButtonFound(NewButton newMessagesBanner) { }
    /**
     * Reply banners come as a list, while the new-messages banner above is a single NewButton.
     */
    default void onNewRepliesButtonFound(List<NewButton> newRepliesBanners) { }
    default void onPinnedMessageBannerChanged(PinnedMessageBanner banner) { }
    /**
     * onProvisionalSent receives only a flag and no message id, so the override cannot tell from
     * its arguments which message was sent.
     */
    default void onProvisionalSent(boolean isReply) { }
    default void onReferenceChanged(UUID newReferenceEventId) { }
    /**
     * contentIndex is declared long here, unlike the int index the other content callbacks take.
     */
    default void onThumbnailChanged(UUID messageId, long contentIndex, MessagesListThumbnail changedThumbnail) { }
    default void onUploadBlocked(UUID messageId, int contentIndex, UploadBlockedReason blockReason) { }
    default void onUploadProgress(UUID messageId, int contentIndex, int contentProgress) { }
    /**
     * A failed voice clip load carries no clip, only the conversation id and file index.
     */
    default void onVoiceClipLoadFailed(UUID mediaConversationId, int fileIndex) { }
    default void onVoiceClipLoaded(UUID mediaConversationId, int fileIndex, MessagesListVoiceClip loadedVoiceClip) { }

    /**
     * Row changes arrive as one MessagesListRowChanges object and are logged and forwarded as that
     * single value.
     */
    default void onMessagesListRowsChangedNative(MessagesListRowChanges rowChanges) {
        String traceFuncName = "onMessagesListRowsChanged";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"rowChanges"}, new Object[]{rowChanges});
        long traceBeginTime = System.currentTimeMillis();
        try {
            // Dispatches to the implementer's override through the qualified this; with no
            // override, the empty default runs and only the two log lines remain.
            IMessagesListCallback.this.onMessagesListRowsChanged(rowChanges);
        } finally {
            // The end time is read in finally, so the duration is logged even when the override
            // throws, and the exception then continues to the caller. With a start of 5000 ms and
            // an end of 5030 ms, 30 is logged.
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The long index is boxed to Long for the value array, and the thumbnail is logged under the
     * label thumbnail.
     */
    default void onThumbnailChangedNative(UUID messageId, long contentIndex, MessagesListThumbnail changedThumbnail) {
        String traceFuncName = "onThumbnailChanged";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "thumbnail"}, new Object[]{messageId, contentIndex, changedThumbnail});
        long traceBeginTime = System.currentTimeMillis();
        try {
            // Passes the long index straight through, so there is no narrowing to int on the way
            // to the override.
            IMessagesListCallback.this.onThumbnailChanged(messageId, contentIndex, changedThumbnail);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Upload and download progress wrappers log the count under the label progress; the int is
     * boxed to Integer before logging and forwarded unchanged.
     */
    default void onUploadProgressNative(UUID messageId, int contentIndex, int contentProgress) {
        String traceFuncName = "onUploadProgress";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "progress"}, new Object[]{messageId, contentIndex, contentProgress});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onUploadProgress(messageId, contentIndex, contentProgress);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The meeting container info is logged under the label containerInfo and passed to the
     * override with its message id.
     */
    default void onMeetingContainerUpdatedNative(UUID messageId, MeetingContainerInfo updatedMeetingContainerInfo) {
        String traceFuncName = "onMeetingContainerUpdated";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "containerInfo"}, new Object[]{messageId, updatedMeetingContainerInfo});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onMeetingContainerUpdated(messageId, updatedMeetingContainerInfo);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Each progress report is logged as a separate call and return pair, so frequent progress
     * updates produce two log lines apiece.
     */
    default void onDownloadProgressNative(UUID messageId, int contentIndex, int contentProgress) {
        String traceFuncName = "onDownloadProgress";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "progress"}, new Object[]{messageId, contentIndex, contentProgress});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onDownloadProgress(messageId, contentIndex, contentProgress);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The downloaded file's name is logged and forwarded as a string; the override receives it
     * paired with the message id and content index.
     */
    default void onDownloadCompleteNative(UUID messageId, int contentIndex, String downloadFileName) {
        String traceFuncName = "onDownloadComplete";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "downloadFileName"}, new Object[]{messageId, contentIndex, downloadFileName});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onDownloadComplete(messageId, contentIndex, downloadFileName);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The error code is logged as a boxed Integer; this wrapper does no translation of it.
     */
    default void onDownloadFailedNative(UUID messageId, int contentIndex, int errorCode) {
        String traceFuncName = "onDownloadFailed";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "errorCode"}, new Object[]{messageId, contentIndex, errorCode});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onDownloadFailed(messageId, contentIndex, errorCode);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Logs four values, with the title and message strings after the message id and content index,
     * matching the order the override receives.
     */
    default void onDownloadBlockedNative(UUID messageId, int contentIndex, String title, String message) {
        String traceFuncName = "onDownloadBlocked";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "title", "message"}, new Object[]{messageId, contentIndex, title, message});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onDownloadBlocked(messageId, contentIndex, title, message);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Carries five values, with the conversation id first, then message id, content index, title
     * and message; labels and values stay in matching positions.
     */
    default void onDownloadConfirmationRequestedNative(UUID conversationId, UUID messageId, int contentIndex, String title, String message) {
        String traceFuncName = "onDownloadConfirmationRequested";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"conversationId", "messageId", "contentIndex", "title", "message"}, new Object[]{conversationId, messageId, contentIndex, title, message});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onDownloadConfirmationRequested(conversationId, messageId, contentIndex, title, message);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The UploadBlockedReason is logged under blockReason and passed through; choosing what to
     * show for each reason is left to the override.
     */
    default void onUploadBlockedNative(UUID messageId, int contentIndex, UploadBlockedReason blockReason) {
        String traceFuncName = "onUploadBlocked";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "blockReason"}, new Object[]{messageId, contentIndex, blockReason});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onUploadBlocked(messageId, contentIndex, blockReason);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The banner object is logged and forwarded as given; no check is made here that it is
     * present.
     */
    default void onPinnedMessageBannerChangedNative(PinnedMessageBanner banner) {
        String traceFuncName = "onPinnedMessageBannerChanged";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"banner"}, new Object[]{banner});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onPinnedMessageBannerChanged(banner);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The parameter name here differs from the plain callback's, and the log label follows this
     * wrapper's name, newReferenceId.
     */
    default void onReferenceChangedNative(UUID newReferenceId) {
        String traceFuncName = "onReferenceChanged";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"newReferenceId"}, new Object[]{newReferenceId});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onReferenceChanged(newReferenceId);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The single new-messages banner is logged under the label banner, while the replies wrapper
     * below uses banners for its list.
     */
    default void onNewMessagesButtonFoundNative(NewButton newMessagesBanner) {
        String traceFuncName = "onNewMessagesButtonFound";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"banner"}, new Object[]{newMessagesBanner});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onNewMessagesButtonFound(newMessagesBanner);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The whole list is logged as one value in the array, not one entry per banner.
     */
    default void onNewRepliesButtonFoundNative(List<NewButton> newRepliesBanners) {
        String traceFuncName = "onNewRepliesButtonFound";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"banners"}, new Object[]{newRepliesBanners});
        long traceBeginTime = System.currentTimeMillis();
        try {
            // The list reference itself is forwarded, so the override sees the same list object
            // that was logged.
            IMessagesListCallback.this.onNewRepliesButtonFound(newRepliesBanners);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Forwards the loaded clip along with its conversation id and file index, in the same order
     * they arrive.
     */
    default void onVoiceClipLoadedNative(UUID mediaConversationId, int fileIndex, MessagesListVoiceClip loadedVoiceClip) {
        String traceFuncName = "onVoiceClipLoaded";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex", "voiceClip"}, new Object[]{mediaConversationId, fileIndex, loadedVoiceClip});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onVoiceClipLoaded(mediaConversationId, fileIndex, loadedVoiceClip);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Paired with the loaded wrapper above, a failure carries only the conversation id and file
     * index, with no clip object.
     */
    default void onVoiceClipLoadFailedNative(UUID mediaConversationId, int fileIndex) {
        String traceFuncName = "onVoiceClipLoadFailed";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex"}, new Object[]{mediaConversationId, fileIndex});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onVoiceClipLoadFailed(mediaConversationId, fileIndex);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The isReply flag is boxed to Boolean for logging and forwarded unchanged.
     */
    default void onProvisionalSentNative(boolean isReply) {
        String traceFuncName = "onProvisionalSent";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"isReply"}, new Object[]{isReply});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onProvisionalSent(isReply);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The three ECM resync wrappers share the same two arguments, message id and content index,
     * and differ only in the trace name and the callback they reach.
     */
    default void onECMResyncPermissionInitiatedNative(UUID messageId, int contentIndex) {
        String traceFuncName = "onECMResyncPermissionInitiated";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex"}, new Object[]{messageId, contentIndex});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onECMResyncPermissionInitiated(messageId, contentIndex);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Cancelled follows the same pattern as the initiated wrapper; only its trace name and target
     * callback change.
     */
    default void onECMResyncPermissionCancelledNative(UUID messageId, int contentIndex) {
        String traceFuncName = "onECMResyncPermissionCancelled";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex"}, new Object[]{messageId, contentIndex});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onECMResyncPermissionCancelled(messageId, contentIndex);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Completed mirrors the two wrappers above, logging message id and content index before
     * delegating.
     */
    default void onECMResyncPermissionCompletedNative(UUID messageId, int contentIndex) {
        String traceFuncName = "onECMResyncPermissionCompleted";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "contentIndex"}, new Object[]{messageId, contentIndex});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onECMResyncPermissionCompleted(messageId, contentIndex);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The favicon image is logged under the label logo and forwarded to the override with its
     * message id.
     */
    default void onFaviconFetchCompletedNative(UUID messageId, Image faviconImage) {
        String traceFuncName = "onFaviconFetchCompleted";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"messageId", "logo"}, new Object[]{messageId, faviconImage});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onFaviconFetchCompleted(messageId, faviconImage);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * The three Hls wrappers each log conversation id, message id and content index; only the
     * failed variant adds a failureTitle string as a fourth value.
     */
    default void onHlsFileDownloadStartedNative(UUID conversationId, UUID messageId, int contentIndex) {
        String traceFuncName = "onHlsFileDownloadStarted";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"conversationId", "messageId", "contentIndex"}, new Object[]{conversationId, messageId, contentIndex});
        // The start time is taken after the call is logged, so the logged duration covers only the
        // override, not the call log itself.
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onHlsFileDownloadStarted(conversationId, messageId, contentIndex);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * Finished logs the same three values as started and reaches onHlsFileDownloadFinished.
     */
    default void onHlsFileDownloadFinishedNative(UUID conversationId, UUID messageId, int contentIndex) {
        String traceFuncName = "onHlsFileDownloadFinished";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"conversationId", "messageId", "contentIndex"}, new Object[]{conversationId, messageId, contentIndex});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onHlsFileDownloadFinished(conversationId, messageId, contentIndex);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }

    /**
     * failureTitle is logged as the fourth value, under a label matching the parameter name.
     */
    default void onHlsFileDownloadFailedNative(UUID conversationId, UUID messageId, int contentIndex, String failureTitle) {
        String traceFuncName = "onHlsFileDownloadFailed";
        LogHelper.logFunctionCall("IMessagesList", traceFuncName, new String[]{"conversationId", "messageId", "contentIndex", "failureTitle"}, new Object[]{conversationId, messageId, contentIndex, failureTitle});
        long traceBeginTime = System.currentTimeMillis();
        try {
            IMessagesListCallback.this.onHlsFileDownloadFailed(conversationId, messageId, contentIndex, failureTitle);
        } finally {
            long traceEndTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IMessagesList", traceFuncName, traceEndTime - traceBeginTime, null);
        }
    }
}
