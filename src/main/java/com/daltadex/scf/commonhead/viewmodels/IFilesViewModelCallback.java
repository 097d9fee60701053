/*
 * Receives file events for a files view model and hands them to handlers that an implementer
 * overrides. The events cover changes to the conversation file list, thumbnails, file downloads,
 * ECM folder files and metadata, previews, folder removal failures and permission resyncs. Each
 * event has an empty default handler plus a default method with the Native suffix that wraps it.
 * Each wrapper logs the call with parallel arrays of argument names and values, reads the start
 * time, delegates to the plain handler, and logs the return with the elapsed milliseconds in a
 * finally block. No state is shared between calls; a wrapper uses only its own arguments and its
 * local start time.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.models.ECMFolderErrorDetails;
import com.daltadex.scf.commonhead.models.ECMFolderFile;
import com.daltadex.scf.commonhead.models.ECMFolderFilesResult;
import com.daltadex.scf.commonhead.models.FilesModel;
import com.daltadex.scf.commonhead.models.HlsInlinePlayInfo;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageAlertWithAccessibility;
import com.daltadex.scf.commonhead.models.Preview;

import java.util.List;
import java.util.UUID;

/**
 * Implementers override only the handlers they need. A wrapper whose handler is left at its
 * default still logs a call and a return, with nothing done in between.
 */
public interface IFilesViewModelCallback {
    /**
     * Added, changed and removed files each arrive as a list, so one callback can carry several
     * files. The empty default ignores the list whatever it holds.
     */
    default void onConversationFileAdded(List<ConversationFile> addedConversationFiles) {}

    default void onConversationFileChanged(List<ConversationFile> changedConversationFiles) {}

    /**
     * Unlike the removal handler, deletions name files by a conversation id and a list of message
     * ids rather than by ConversationFile objects.
     */
    default void onConversationFileDelete(UUID conversationId, List<UUID> messageIds) {}

    default void onConversationFileRemoved(List<ConversationFile> removedConversationFiles) {}

    /**
     * A new thumbnail arrives together with the file it belongs to. A failed thumbnail download
     * has its own handler, which carries only the file.
     */
    default void onConversationFileThumbnailChanged(ConversationFile conversationFile, Image thumbnail) {}

    default void onConversationFileThumbnailDownloadFailed(ConversationFile conversationFile) {}

    default void onECMFolderFilesUpdated(ECMFolderFilesResult ecmFilesResult) {}

    default void onECMFolderMetadataUpdated(ECMFolderErrorDetails ecmFolderErrorDetails) {}

    /**
     * The download handlers name a file by the pair of message id and contentIndex, and they
     * receive title, message and similar values as the caller passed them.
     */
    default void onFileDownloadBlocked(UUID messageId, int contentIndex, String title, String message) {}

    default void onFileDownloadComplete(UUID messageId, int contentIndex, String downloadFileName) {}

    default void onFileDownloadConfirmationRequested(UUID messageId, int contentIndex, MessageAlert confirmationAlert) {}

    default void onFileDownloadFailed(UUID messageId, int contentIndex, String failureTitle) {}

    default void onFileDownloadProgress(UUID messageId, int contentIndex, int progress) {}

    default void onFilesViewModelChanged(FilesModel filesViewModel) {}

    /**
     * hasMoreFiles is passed alongside the list unchanged; the wrapper logs it as a boxed Boolean.
     */
    default void onGetConversationFiles(List<ConversationFile> conversationFiles, boolean hasMoreFiles) {}

    default void onHlsFileDownloadStateUpdate(HlsInlinePlayInfo hlsInlinePlayInfo) {}

    default void onPreviewChanged(Preview preview) {}

    /**
     * Preview results carry the URL and an error flag together. The wrapper passes both on without
     * checking either, so a handler may receive a URL with errorHappened set to true.
     */
    default void onPreviewMSFile(UUID messageId, int contentIndex, String previewUrl, boolean errorHappened) {}

    default void onPreviewMSFolderFile(ECMFolderFile ecmFile, String previewUrl, boolean errorHappened) {}

    default void onRemoveFolderFailed(MessageAlertWithAccessibility unlinkFailureAlert) {}

    default void onResyncPermissionCompleted(UUID conversationId, UUID messageId, int contentIndex) {}

    /**
     * Wraps the ECM folder files event. It logs under the label IFilesViewModel and the plain
     * handler name, so log lines never show the Native suffix. The name and value arrays are
     * matched by index; here "ecmFilesResult" labels the single argument.
     */
    default void onECMFolderFilesUpdatedNative(ECMFolderFilesResult ecmFilesResult) {
        LogHelper.logFunctionCall("IFilesViewModel", "onECMFolderFilesUpdated", new String[]{"ecmFilesResult"}, new Object[]{ecmFilesResult});
        // The start time is read after the call is logged, so time spent in logFunctionCall is not
        // counted in the elapsed value reported on return.
        long startTime = System.currentTimeMillis();
        try {
            // The call dispatches through the interface method, so an implementer's override runs
            // here. With no override, the empty default leaves the wrapper doing nothing but
            // logging.
            onECMFolderFilesUpdated(ecmFilesResult);
        } finally {
            // The finally block makes the return log happen even if the handler throws, and the
            // exception still reaches the wrapper's caller. Elapsed time is wall-clock
            // milliseconds: a handler that starts at 1000 and finishes at 1004 logs 4, and one
            // that takes under a millisecond may log 0. The last argument is null because the
            // handlers return void.
            LogHelper.logFunctionReturn("IFilesViewModel", "onECMFolderFilesUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Follows the same sequence as the folder files wrapper: log the call, read the time,
     * delegate, then log the return in finally.
     */
    default void onConversationFileAddedNative(List<ConversationFile> addedConversationFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileAdded", new String[]{"addedConversationFiles"}, new Object[]{addedConversationFiles});
        long startTime = System.currentTimeMillis();
        try {
            onConversationFileAdded(addedConversationFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileChangedNative(List<ConversationFile> changedConversationFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileChanged", new String[]{"changedConversationFiles"}, new Object[]{changedConversationFiles});
        long startTime = System.currentTimeMillis();
        try {
            onConversationFileChanged(changedConversationFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileThumbnailChangedNative(ConversationFile conversationFile, Image thumbnail) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileThumbnailChanged", new String[]{"conversationFile", "thumbnail"}, new Object[]{conversationFile, thumbnail});
        long startTime = System.currentTimeMillis();
        try {
            onConversationFileThumbnailChanged(conversationFile, thumbnail);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileThumbnailChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileThumbnailDownloadFailedNative(ConversationFile conversationFile) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileThumbnailDownloadFailed", new String[]{"conversationFile"}, new Object[]{conversationFile});
        long startTime = System.currentTimeMillis();
        try {
            onConversationFileThumbnailDownloadFailed(conversationFile);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileThumbnailDownloadFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Each array holds two entries, conversationId then messageIds, so names and values line up by
     * position.
     */
    default void onConversationFileDeleteNative(UUID conversationId, List<UUID> messageIds) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileDelete", new String[]{"conversationId", "messageIds"}, new Object[]{conversationId, messageIds});
        long startTime = System.currentTimeMillis();
        try {
            onConversationFileDelete(conversationId, messageIds);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileDelete", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileRemovedNative(List<ConversationFile> removedConversationFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileRemoved", new String[]{"removedConversationFiles"}, new Object[]{removedConversationFiles});
        long startTime = System.currentTimeMillis();
        try {
            onConversationFileRemoved(removedConversationFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadBlockedNative(UUID messageId, int contentIndex, String title, String message) {
        // Four names pair with four values by index; reordering one array without the other would
        // mislabel the logged arguments. contentIndex is autoboxed to Integer here.
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadBlocked", new String[]{"messageId", "contentIndex", "title", "message"}, new Object[]{messageId, contentIndex, title, message});
        long startTime = System.currentTimeMillis();
        try {
            onFileDownloadBlocked(messageId, contentIndex, title, message);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadBlocked", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadCompleteNative(UUID messageId, int contentIndex, String downloadFileName) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadComplete", new String[]{"messageId", "contentIndex", "downloadFileName"}, new Object[]{messageId, contentIndex, downloadFileName});
        long startTime = System.currentTimeMillis();
        try {
            onFileDownloadComplete(messageId, contentIndex, downloadFileName);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadComplete", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadConfirmationRequestedNative(UUID messageId, int contentIndex, MessageAlert confirmationAlert) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadConfirmationRequested", new String[]{"messageId", "contentIndex", "confirmationAlert"}, new Object[]{messageId, contentIndex, confirmationAlert});
        long startTime = System.currentTimeMillis();
        try {
            onFileDownloadConfirmationRequested(messageId, contentIndex, confirmationAlert);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadConfirmationRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadFailedNative(UUID messageId, int contentIndex, String failureTitle) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadFailed", new String[]{"messageId", "contentIndex", "failureTitle"}, new Object[]{messageId, contentIndex, failureTitle});
        long startTime = System.currentTimeMillis();
        try {
            onFileDownloadFailed(messageId, contentIndex, failureTitle);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Each progress report produces two log entries, a call and a return. The int progress is
     * autoboxed into the value array unchanged.
     */
    default void onFileDownloadProgressNative(UUID messageId, int contentIndex, int progress) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadProgress", new String[]{"messageId", "contentIndex", "progress"}, new Object[]{messageId, contentIndex, progress});
        long startTime = System.currentTimeMillis();
        try {
            onFileDownloadProgress(messageId, contentIndex, progress);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadProgress", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The whole FilesModel is logged as a single value under the name "filesViewModel" before the
     * handler sees it.
     */
    default void onFilesViewModelChangedNative(FilesModel filesViewModel) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFilesViewModelChanged", new String[]{"filesViewModel"}, new Object[]{filesViewModel});
        long startTime = System.currentTimeMillis();
        try {
            onFilesViewModelChanged(filesViewModel);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFilesViewModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * hasMoreFiles is boxed explicitly with Boolean.valueOf, which yields the same object that
     * autoboxing would. The list itself is logged as passed.
     */
    default void onGetConversationFilesNative(List<ConversationFile> conversationFiles, boolean hasMoreFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onGetConversationFiles", new String[]{"conversationFiles", "hasMoreFiles"}, new Object[]{conversationFiles, Boolean.valueOf(hasMoreFiles)});
        long startTime = System.currentTimeMillis();
        try {
            onGetConversationFiles(conversationFiles, hasMoreFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onGetConversationFiles", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The HLS state update follows the same log, time, delegate and finally sequence, with one
     * name and one value.
     */
    default void onHlsFileDownloadStateUpdateNative(HlsInlinePlayInfo hlsInlinePlayInfo) {
        LogHelper.logFunctionCall("IFilesViewModel", "onHlsFileDownloadStateUpdate", new String[]{"hlsInlinePlayInfo"}, new Object[]{hlsInlinePlayInfo});
        long startTime = System.currentTimeMillis();
        try {
            onHlsFileDownloadStateUpdate(hlsInlinePlayInfo);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onHlsFileDownloadStateUpdate", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPreviewChangedNative(Preview preview) {
        LogHelper.logFunctionCall("IFilesViewModel", "onPreviewChanged", new String[]{"preview"}, new Object[]{preview});
        long startTime = System.currentTimeMillis();
        try {
            onPreviewChanged(preview);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onPreviewChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Integer.valueOf boxes contentIndex explicitly, with the same result as the implicit boxing
     * in the download wrappers.
     */
    default void onResyncPermissionCompletedNative(UUID conversationId, UUID messageId, int contentIndex) {
        LogHelper.logFunctionCall("IFilesViewModel", "onResyncPermissionCompleted", new String[]{"conversationId", "messageId", "contentIndex"}, new Object[]{conversationId, messageId, Integer.valueOf(contentIndex)});
        long startTime = System.currentTimeMillis();
        try {
            onResyncPermissionCompleted(conversationId, messageId, contentIndex);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onResyncPermissionCompleted", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The metadata event carries an ECMFolderErrorDetails object, which is logged and passed to
     * the handler unchanged.
     */
    default void onECMFolderMetadataUpdatedNative(ECMFolderErrorDetails ecmFolderErrorDetails) {
        LogHelper.logFunctionCall("IFilesViewModel", "onECMFolderMetadataUpdated", new String[]{"ecmFolderErrorDetails"}, new Object[]{ecmFolderErrorDetails});
        long startTime = System.currentTimeMillis();
        try {
            onECMFolderMetadataUpdated(ecmFolderErrorDetails);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onECMFolderMetadataUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * errorHappened is logged beside previewUrl, so a failed preview still records whatever URL
     * the caller passed.
     */
    default void onPreviewMSFileNative(UUID messageId, int contentIndex, String previewUrl, boolean errorHappened) {
        LogHelper.logFunctionCall("IFilesViewModel", "onPreviewMSFile", new String[]{"messageId", "contentIndex", "previewUrl", "errorHappened"}, new Object[]{messageId, contentIndex, previewUrl, Boolean.valueOf(errorHappened)});
        long startTime = System.currentTimeMillis();
        try {
            onPreviewMSFile(messageId, contentIndex, previewUrl, errorHappened);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onPreviewMSFile", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Folder file previews name the file by an ECMFolderFile object rather than by message id and
     * contentIndex.
     */
    default void onPreviewMSFolderFileNative(ECMFolderFile ecmFile, String previewUrl, boolean errorHappened) {
        LogHelper.logFunctionCall("IFilesViewModel", "onPreviewMSFolderFile", new String[]{"ecmFile", "previewUrl", "errorHappened"}, new Object[]{ecmFile, previewUrl, Boolean.valueOf(errorHappened)});
        long startTime = System.currentTimeMillis();
        try {
            onPreviewMSFolderFile(ecmFile, previewUrl, errorHappened);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onPreviewMSFolderFile", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Passes the alert on as given; nothing in this wrapper checks it for null before it is logged
     * and handed to the handler.
     */
    default void onRemoveFolderFailedNative(MessageAlertWithAccessibility unlinkFailureAlert) {
        LogHelper.logFunctionCall("IFilesViewModel", "onRemoveFolderFailed", new String[]{"unlinkFailureAlert"}, new Object[]{unlinkFailureAlert});
        long startTime = System.currentTimeMillis();
        try {
            onRemoveFolderFailed(unlinkFailureAlert);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onRemoveFolderFailed", System.currentTimeMillis() - startTime, null);
        }
    }
}
