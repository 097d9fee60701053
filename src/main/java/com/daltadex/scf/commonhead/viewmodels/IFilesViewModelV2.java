package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.InMeetingFilesTab;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.UUID;

/**
 * Provides the list of files shared and the functions to download/open/share file.
 */
public class IFilesViewModelV2 extends UcfViewModelBase {

    // Native handles, set and read by the native layer
    protected long m_callbackHandle;
    /**
     * Zero means the native object is gone. Every public method except register and unregister
     * checks this and throws IllegalStateException rather than calling into native code.
     */
    protected long m_handle;

    /**
     * Destructor.
     */
    @Override
    protected void finalize() {
        // This runs when the object is collected. Because destructor zeroes m_handle, an earlier
        // explicit destructor call keeps destructorNative from running a second time here.
        destructor();
    }

    /**
     * Destructor.
     */
    public final void destructor() {
        // This guard makes destructorNative run at most once per handle, however many times
        // destructor, ucfSignOut or finalize are called.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing right after the native release makes any later call on this instance fail
            // fast with IllegalStateException instead of reaching native code.
            m_handle = 0;
        }
        // This runs on every call, even when the handle was already zero. Repeated destructor
        // calls therefore reach removeViewModel each time.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Register events callbacks.
     *
     * @param callback The callback for IFilesViewModelV2Callback
     */
    public void register(IFilesViewModelV2Callback callback) {
        // There is no handle check and no logging here, so registering after destruction goes
        // straight to native code.
        this.registerNative(callback);
    }

    /**
     * Unregister from all events.
     */
    public void unregister() {
        this.unregisterNative();
    }

    /**
     * Unregister from all events and then destruct.
     */
    private void unregisterAndDestructor() {
        // Unregistering comes first, while m_handle is still nonzero, so the callback is detached
        // before the native object is released.
        unregister();
        destructor();
    }

    private native void registerNative(IFilesViewModelV2Callback callback);

    private native void unregisterNative();

    /**
     * Will be called after user signs out from UCF
     */
    @Override
    public void ucfSignOut() {
        // This uses the same order as unregisterAndDestructor: detach callbacks, then release the
        // handle. After sign-out, every guarded method throws.
        unregister();
        destructor();
    }

    /**
     * Initializes the view model in the current meeting.
     *
     * @param clientId unique id from view.
     */
    public void initialize(UUID clientId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            // The check comes before the timestamp and the call log, so a call on a destroyed
            // instance leaves no log entry.
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        // The elapsed time covers the call log, the native call and nothing else. For example, a
        // begin time of 1000 and an end time of 1012 log 12 ms.
        long beginTimestamp = System.currentTimeMillis();
        // The name and value arrays are empty, so clientId never appears in the log.
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "initialize",
                new String[]{},
                new Object[]{});
        // There is no try/finally here. If the native call throws, the return log is skipped,
        // unlike the callback wrappers.
        this.initializeNative(clientId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "initialize",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    /**
     * All native entry points are private final, so subclasses can change behaviour only through
     * the public wrappers.
     */
    private final native void initializeNative(UUID clientId);


    /**
     * Initializes the view model for the file extension in the current meeting.
     *
     * @param clientId unique id from view.
     */
    public void initializeForFileExtension(UUID clientId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "initializeForFileExtension",
                new String[]{},
                new Object[]{});
        // This differs from initialize only in which native entry point it calls. The guard and
        // logging are the same.
        this.initializeForFileExtensionNative(clientId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "initializeForFileExtension",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void initializeForFileExtensionNative(UUID clientId);


    /**
     * Requests the next files.
     *
     * @param clientId unique id from view.
     */
    public void getNextFiles(UUID clientId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "getNextFiles",
                new String[]{},
                new Object[]{});
        // Nothing is returned; the resulting data is expected through
        // IFilesViewModelV2Callback.onFilesChanged.
        this.getNextFilesNative(clientId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "getNextFiles",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void getNextFilesNative(UUID clientId);


    /**
     * Get the data of each tab in in-meeting file section.
     *
     * @return The data of each tab in in-meeting file section.
     */
    public InMeetingFilesTab getInMeetingFilesTab() {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "getInMeetingFilesTab",
                new String[]{},
                new Object[]{});
        // The returned object is passed whole to logFunctionReturn, so whatever it renders as
        // appears in the log.
        InMeetingFilesTab returnValue = this.getInMeetingFilesTabNative();
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "getInMeetingFilesTab",
                System.currentTimeMillis() - beginTimestamp,
                returnValue);
        return returnValue;
    }

    private final native InMeetingFilesTab getInMeetingFilesTabNative();

    /**
     * Downloads the file.
     *
     * @param fileId The file id.
     */
    public void downloadFile(String fileId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "downloadFile",
                new String[]{},
                new Object[]{});
        // Only the method name and timing are logged; the file id is left out.
        this.downloadFileNative(fileId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "downloadFile",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void downloadFileNative(String fileId);


    /**
     * Shows the file in its folder.
     *
     * @param fileId The file id.
     */
    public void showFileInFolder(String fileId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "showFileInFolder",
                new String[]{},
                new Object[]{});
        this.showFileInFolderNative(fileId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "showFileInFolder",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void showFileInFolderNative(String fileId);

    /**
     * Uploads the file.
     *
     * @param filePath The file path.
     */
    public void uploadFile(String filePath) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "uploadFile",
                new String[]{},
                new Object[]{});
        // The file path is not logged, only the call and its duration.
        this.uploadFileNative(filePath);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "uploadFile",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void uploadFileNative(String filePath);

    /**
     * Deletes the file.
     *
     * @param fileId The file id.
     */
    public void deleteFile(String fileId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "deleteFile",
                new String[]{},
                new Object[]{});
        this.deleteFileNative(fileId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "deleteFile",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void deleteFileNative(String fileId);

    /**
     * Retries the file.
     *
     * @param logicalFileId The logical file id.
     */
    public void retryFile(String logicalFileId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "retryFile",
                new String[]{},
                new Object[]{});
        // This takes the logical file id, which may differ from the file id used by downloadFile
        // and deleteFile.
        this.retryFileNative(logicalFileId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "retryFile",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void retryFileNative(String logicalFileId);


    /**
     * Get the confirmation alert when delete file.
     *
     * @return The confirmation alert.
     */
    public MessageAlert getDeleteFileConfirmationAlert() {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "getDeleteFileConfirmationAlert",
                new String[]{},
                new Object[]{});
        // The alert is passed whole to the return log, as with getInMeetingFilesTab.
        MessageAlert returnValue = this.getDeleteFileConfirmationAlertNative();
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "getDeleteFileConfirmationAlert",
                System.currentTimeMillis() - beginTimestamp,
                returnValue);
        return returnValue;
    }

    private final native MessageAlert getDeleteFileConfirmationAlertNative();

    /**
     * Acknowledges the conversation.
     */
    public void ackConversation() {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "ackConversation",
                new String[]{},
                new Object[]{});
        this.ackConversationNative();
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "ackConversation",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void ackConversationNative();

    /**
     * Sends telemetry events from UI.
     *
     * @param telemetryType telemetry type.
     * @param telemetryKey  telemetry key.
     * @param jsonData      json string with optional arguments.
     */
    public void sendTelemetry(String telemetryType, String telemetryKey, String jsonData) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "sendTelemetry",
                new String[]{},
                new Object[]{});
        // None of the three telemetry arguments are logged, including the JSON payload.
        this.sendTelemetryNative(telemetryType, telemetryKey, jsonData);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "sendTelemetry",
                System.currentTimeMillis() - beginTimestamp,
                "void");
    }

    private final native void sendTelemetryNative(String telemetryType, String telemetryKey, String jsonData);


    /**
     * Whether files are allowed to share in current meeting.
     */
    public boolean isEnabled() {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "isEnabled",
                new String[]{},
                new Object[]{});
        // The boolean is boxed into the return log; the value returned is the raw native result.
        boolean returnValue = this.isEnabledNative();
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "isEnabled",
                System.currentTimeMillis() - beginTimestamp,
                returnValue);
        return returnValue;
    }

    private final native boolean isEnabledNative();

    /**
     * Whether the current user is a panelist in the meeting.
     */
    public boolean isPanelist() {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "isPanelist",
                new String[]{},
                new Object[]{});
        boolean returnValue = this.isPanelistNative();
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "isPanelist",
                System.currentTimeMillis() - beginTimestamp,
                returnValue);
        return returnValue;
    }

    private final native boolean isPanelistNative();

    /**
     * Get the alert shown when there is no capacity left.
     *
     * @return The no capacity alert.
     */
    public MessageAlert getNoCapacityAlert() {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "getNoCapacityAlert",
                new String[]{},
                new Object[]{});
        MessageAlert returnValue = this.getNoCapacityAlertNative();
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "getNoCapacityAlert",
                System.currentTimeMillis() - beginTimestamp,
                returnValue);
        return returnValue;
    }

    private final native MessageAlert getNoCapacityAlertNative();

    /**
     * Return whether the sender is myself.
     *
     * @param senderId The user id of the file sender.
     * @return True if the sender is myself.
     */
    public boolean isSendFromMySelf(String senderId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "isSendFromMySelf",
                new String[]{},
                new Object[]{});
        // The sender id is not logged, but the boolean result is.
        boolean returnValue = this.isSendFromMySelfNative(senderId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "isSendFromMySelf",
                System.currentTimeMillis() - beginTimestamp,
                returnValue);
        return returnValue;
    }

    private final native boolean isSendFromMySelfNative(String senderId);

    /**
     * Get the display name of a participant.
     *
     * @param participantId The user id of participant whose name is wanted.
     * @return The display name of participant.
     */
    public String getParticipantDisplayName(UUID participantId) {
        // check if the object is not destroyed
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IFilesViewModelV2 is destroyed");
        }
        long beginTimestamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModelV2",
                "getParticipantDisplayName",
                new String[]{},
                new Object[]{});
        // The native result is returned unchanged. Only its length is written to the log, never
        // the display name.
        String returnValue = this.getParticipantDisplayNameNative(participantId);
        LogHelper.logFunctionReturn(
                "IFilesViewModelV2",
                "getParticipantDisplayName",
                System.currentTimeMillis() - beginTimestamp,
                "returned string length: " + returnValue.length());
        return returnValue;
    }

    private final native String getParticipantDisplayNameNative(UUID participantId);

}
