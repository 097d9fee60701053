package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.scf.commonhead.models.MessageAckBannerInfo;
import com.daltadex.scf.commonhead.models.MessageDetails;

import java.util.List;
import java.util.UUID;

/** Provides callbacks to the View for many properties changes and functionalities. */
public interface IMessagesViewModelCallback {
    /**
     * Called when message details are added to the view model.
     *
     * @param messagesDetails a list of the added messages.
     */
    default void onMessageDetailsAdded(List<MessageDetails> messagesDetails) {}
    /**
     * Called when message details are updated in the view model.
     *
     * @param messagesDetails a list of the updated messages.
     */
    default void onMessageDetailsUpdated(List<MessageDetails> messagesDetails) {}
    /**
     * Called when the ID of the messageDetails changed.
     *
     * @param messageDetails a message that changed ID.
     * @param oldMessageId the previous ID.
     */
    default void onMessageDetailsIdChanged(MessageDetails messageDetails, UUID oldMessageId) {}
    /**
     * Called when the state of the contiguous messages changed.
     */
    default void onContiguousMessagesChanged() {}
    /**
     * Called when the preview for a message content changed.
     *
     * @param conversationId the ID of the conversation.
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     * @param image the preview image data.
     * @param success the success flag reported with the preview.
     */
    default void onMessagePreviewChanged(UUID conversationId, UUID messageId, long contentIndex, Image image, boolean success) {}
    /**
     * Called when the conversation ID changes.
     *
     * @param newConversationId the new conversation ID.
     * @param oldConversationId the old conversation ID.
     */
    default void onConversationIdChanged(UUID newConversationId, UUID oldConversationId) {}
    /**
     * Called when the fetch more messages request fails.
     *
     * @param referenceMessageId the ID of the reference message for the failed fetch.
     * @param fetchingBackwardInTime indicates whether the fetch was going to retrieve messages older in time than the
     * reference message.
     */
    default void onFetchMoreMessagesFailed(UUID referenceMessageId, boolean fetchingBackwardInTime) {}
    /**
     * Called when the message acknowledgment banner information changes.
     *
     * @param ackBannerInfo the updated MessageAckBannerInfo.
     */
    default void onAckBannerInfoChanged(MessageAckBannerInfo ackBannerInfo) {}
    /**
     * Called when the contacts change.
     *
     * @param userIds a list of user IDs representing the contacts that have changed.
     */
    default void onContactsChanged(List<UUID> userIds) {}
    /**
     * Called when a thumbnail image has been changed.
     *
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     * @param image the thumbnail image.
     */
    default void onThumbnailChanged(UUID messageId, long contentIndex, Image image) {}
    /**
     * Called when the download of a thumbnail has failed.
     *
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     */
    default void onThumbnailDownloadFailed(UUID messageId, long contentIndex) {}
    /**
     * Called when the upload progress of a piece of content within a message has changed.
     *
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     * @param progress the upload progress.
     */
    default void onUploadProgress(UUID messageId, int contentIndex, int progress) {}
    /**
     * Called when the download progress of a piece of content within a message has changed.
     *
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     * @param progress the download progress.
     */
    default void onDownloadProgress(UUID messageId, int contentIndex, int progress) {}
    /**
     * Called when a download completes.
     *
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     * @param downloadFileName the name of the file that was downloaded.
     */
    default void onDownloadComplete(UUID messageId, int contentIndex, String downloadFileName) {}
    /**
     * Called when the download of a piece of content within a message has failed.
     *
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     * @param errorCode a numeric representation of the failure reason.
     */
    default void onDownloadFailed(UUID messageId, int contentIndex, int errorCode) {}
    /**
     * Called when a download is blocked.
     *
     * @param messageId the ID of the message the content belongs to.
     * @param contentIndex the index of the content within the message.
     * @param localizedTitle the title to display for the blocked download.
     * @param localizedMessage the message to display for the blocked download.
     */
    default void onDownloadBlocked(UUID messageId, int contentIndex, String localizedTitle, String localizedMessage) {}
    /**
     * Called when the last seen position moved to a message older in time.
     *
     * @param newLastSeen the new last seen value.
     */
    default void onLastSeenMovedBackwards(long newLastSeen) {}
    /**
     * Indicate that the share for a messageDetails with meeting container cardType is loaded or changed.
     *
     * @param messageId the unique identifier of the messageDetails associated with the meeting container.
     * @param shareInfo the updated information about the meeting container share.
     */
    default void onMeetingContainerShareChanged (UUID messageId, MeetingContainerInfo shareInfo) {}

    //Native Callbacks
    default void onMessageDetailsAddedNative(List<MessageDetails> messagesDetails) {
        // Every *Native method wraps its plain handler the same way: it logs the call with
        // parameter names and values, times the handler, and logs the return. Overriding a *Native
        // method instead of the plain one skips that logging. Entries are tagged
        // "IMessagesViewModel", not the callback interface name.
        LogHelper.logFunctionCall("IMessagesViewModel", "onMessageDetailsAdded", new String[]{"messagesDetails"}, new Object[]{messagesDetails});
        // System.currentTimeMillis is used, so the logged duration is in milliseconds.
        long startNS = System.currentTimeMillis();
        try {
            // The handler runs inside try so the return entry is still written when it throws. The
            // exception still propagates to the caller once the finally block has run.
            onMessageDetailsAdded(messagesDetails);
        } finally {
            // Null is passed as the return value because every handler is void.
            LogHelper.logFunctionReturn("IMessagesViewModel","onMessageDetailsAdded", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The list is logged and forwarded as the same reference, so an empty or null list reaches the
     * handler as it is.
     */
    default void onMessageDetailsUpdatedNative(List<MessageDetails> messagesDetails) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onMessageDetailsUpdated", new String[]{"messagesDetails"}, new Object[]{messagesDetails});
        long startNS = System.currentTimeMillis();
        try {
            onMessageDetailsUpdated(messagesDetails);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onMessageDetailsUpdated", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The message with its new ID and the previous ID go into one entry, so the log ties the old
     * and new identifiers together.
     */
    default void onMessageDetailsIdChangedNative(MessageDetails messageDetails, UUID oldMessageId) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onMessageDetailsIdChanged", new String[]{"messageDetails", "oldMessageId"}, new Object[]{messageDetails, oldMessageId});
        long startNS = System.currentTimeMillis();
        try {
            onMessageDetailsIdChanged(messageDetails, oldMessageId);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onMessageDetailsIdChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * With no parameters, the names and values arrays are both empty. The two arrays must always
     * have the same length and order.
     */
    default void onContiguousMessagesChangedNative() {
        LogHelper.logFunctionCall("IMessagesViewModel", "onContiguousMessagesChanged", new String[]{}, new Object[]{});
        long startNS = System.currentTimeMillis();
        try {
            onContiguousMessagesChanged();
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onContiguousMessagesChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * contentIndex is a long here and in the thumbnail callbacks but an int in the upload and
     * download callbacks. Each wrapper must keep the type of its plain handler.
     */
    default void onMessagePreviewChangedNative(UUID conversationId, UUID messageId, long contentIndex, Image image, boolean success) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onMessagePreviewChanged", new String[]{"conversationId", "messageId", "contentIndex", "image", "success"}, new Object[]{conversationId, messageId, contentIndex, image, success});
        long startNS = System.currentTimeMillis();
        try {
            onMessagePreviewChanged(conversationId, messageId, contentIndex, image, success);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onMessagePreviewChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The arguments are logged and forwarded in new-then-old order, matching the handler
     * signature.
     */
    default void onConversationIdChangedNative(UUID newConversationId, UUID oldConversationId) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onConversationIdChanged", new String[]{"newConversationId", "oldConversationId"}, new Object[]{newConversationId, oldConversationId});
        long startNS = System.currentTimeMillis();
        try {
            onConversationIdChanged(newConversationId, oldConversationId);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onConversationIdChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The boolean is boxed into the values array. The logged name matches the handler parameter.
     */
    default void onFetchMoreMessagesFailedNative(UUID referenceMessageId, boolean fetchingBackwardInTime) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onFetchMoreMessagesFailed", new String[]{"referenceMessageId", "fetchingBackwardInTime"}, new Object[]{referenceMessageId, fetchingBackwardInTime});
        long startNS = System.currentTimeMillis();
        try {
            onFetchMoreMessagesFailed(referenceMessageId, fetchingBackwardInTime);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onFetchMoreMessagesFailed", (System.currentTimeMillis() - startNS), null);
        }
    }
    default void onAckBannerInfoChangedNative(MessageAckBannerInfo ackBannerInfo) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onAckBannerInfoChanged", new String[]{"ackBannerInfo"}, new Object[]{ackBannerInfo});
        long startNS = System.currentTimeMillis();
        try {
            onAckBannerInfoChanged(ackBannerInfo);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onAckBannerInfoChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
    default void onContactsChangedNative(List<UUID> userIds) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onContactsChanged", new String[]{"userIds"}, new Object[]{userIds});
        long startNS = System.currentTimeMillis();
        try {
            onContactsChanged(userIds);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onContactsChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
    default void onThumbnailChangedNative(UUID messageId, long contentIndex, Image image) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onThumbnailChanged", new String[]{"messageId", "contentIndex", "image"}, new Object[]{messageId, contentIndex, image});
        long startNS = System.currentTimeMillis();
        try {
            onThumbnailChanged(messageId, contentIndex, image);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onThumbnailChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
    default void onThumbnailDownloadFailedNative(UUID messageId, long contentIndex) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onThumbnailDownloadFailed", new String[]{"messageId", "contentIndex"}, new Object[]{messageId, contentIndex});
        long startNS = System.currentTimeMillis();
        try {
            onThumbnailDownloadFailed(messageId, contentIndex);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onThumbnailDownloadFailed", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * Each progress update writes two entries, one before and one after the handler.
     */
    default void onUploadProgressNative(UUID messageId, int contentIndex, int progress) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onUploadProgress", new String[]{"messageId", "contentIndex", "progress"}, new Object[]{messageId, contentIndex, progress});
        long startNS = System.currentTimeMillis();
        try {
            onUploadProgress(messageId, contentIndex, progress);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onUploadProgress", (System.currentTimeMillis() - startNS), null);
        }
    }
    default void onDownloadProgressNative(UUID messageId, int contentIndex, int progress) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onDownloadProgress", new String[]{"messageId", "contentIndex", "progress"}, new Object[]{messageId, contentIndex, progress});
        long startNS = System.currentTimeMillis();
        try {
            onDownloadProgress(messageId, contentIndex, progress);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onDownloadProgress", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The file name goes into the log in full, together with the message ID and index.
     */
    default void onDownloadCompleteNative(UUID messageId, int contentIndex, String downloadFileName) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onDownloadComplete", new String[]{"messageId", "contentIndex", "downloadFileName"}, new Object[]{messageId, contentIndex, downloadFileName});
        long startNS = System.currentTimeMillis();
        try {
            onDownloadComplete(messageId, contentIndex, downloadFileName);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onDownloadComplete", (System.currentTimeMillis() - startNS), null);
        }
    }
    default void onDownloadFailedNative(UUID messageId, int contentIndex, int errorCode) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onDownloadFailed", new String[]{"messageId", "contentIndex", "errorCode"}, new Object[]{messageId, contentIndex, errorCode});
        long startNS = System.currentTimeMillis();
        try {
            onDownloadFailed(messageId, contentIndex, errorCode);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onDownloadFailed", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The log keys are "title" and "message" rather than the parameter names. Searches of the log
     * must use those keys.
     */
    default void onDownloadBlockedNative(UUID messageId, int contentIndex, String localizedTitle, String localizedMessage) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onDownloadBlocked", new String[]{"messageId", "contentIndex", "title", "message"}, new Object[]{messageId, contentIndex, localizedTitle, localizedMessage});
        long startNS = System.currentTimeMillis();
        try {
            onDownloadBlocked(messageId, contentIndex, localizedTitle, localizedMessage);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onDownloadBlocked", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The long is boxed into the values array.
     */
    default void onLastSeenMovedBackwardsNative(long newLastSeen) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onLastSeenMovedBackwards", new String[]{"newLastSeen"}, new Object[]{newLastSeen});
        long startNS = System.currentTimeMillis();
        try {
            onLastSeenMovedBackwards(newLastSeen);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onLastSeenMovedBackwards", (System.currentTimeMillis() - startNS), null);
        }
    }
    /**
     * The parameter is named containerInfo here and shareInfo in the handler. It is forwarded
     * unchanged and logged under "containerInfo".
     */
    default void onMeetingContainerShareChangedNative(UUID messageId, MeetingContainerInfo containerInfo) {
        LogHelper.logFunctionCall("IMessagesViewModel", "onMeetingContainerShareChanged", new String[]{"messageId", "containerInfo"}, new Object[]{messageId, containerInfo});
        long startNS = System.currentTimeMillis();
        try {
            onMeetingContainerShareChanged(messageId, containerInfo);
        } finally {
            LogHelper.logFunctionReturn("IMessagesViewModel","onMeetingContainerShareChanged", (System.currentTimeMillis() - startNS), null);
        }
    }
}
