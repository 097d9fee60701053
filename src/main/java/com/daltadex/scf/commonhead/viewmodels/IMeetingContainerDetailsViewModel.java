/*
 * Wraps a native view model behind a long handle. Each guarded public query checks the handle,
 * logs the call, forwards to a matching native method, and logs the result with the elapsed
 * milliseconds. Once destructor has run the handle is zero, and every guarded method throws
 * IllegalStateException, while register and unregister still call straight through. Callers
 * register a callback, make calls, then tear down through unregisterAndDestructor or ucfSignOut,
 * both of which unregister before releasing the native object. finalize covers instances dropped
 * without teardown, and each destruction also removes the instance from the shared UcfViewModels
 * registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingTranscript;

public class IMeetingContainerDetailsViewModel extends com.daltadex.scf.UcfViewModelBase {
        /**
         * Zero means destroyed: destructor sets it to 0 after releasing the native side. Every
         * logged forwarding method checks it first and throws IllegalStateException on 0.
         */
        protected long m_handle;
        protected long m_callbackHandle;

        @Override
        protected void finalize() {
            destructor();
        }

        /**
         * A second call finds the handle at 0 and skips destructorNative, so the native release
         * happens once for each nonzero handle.
         */
        public final void destructor() {
            if (m_handle != 0) {
                destructorNative();
                // Zeroing after the native call is what makes later guarded calls throw instead of
                // reaching released native state.
                m_handle = 0;
            }
            // Sits outside the handle check, so every call, including the one from finalize,
            // removes this instance from the shared registry.
            com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
        }




    private native void destructorNative();

/**
 * Unlike the query methods, it has no handle check and no logging; the callback goes straight to
 * native code.
 */
public void register(IMeetingContainerDetailsViewModelCallback callback) {
            registerNative(callback);
}

private native void registerNative(IMeetingContainerDetailsViewModelCallback callback);

/**
 * Also unguarded, so it still reaches native code after destructor has zeroed the handle.
 */
public void unregister() {
            unregisterNative();
}

private native void unregisterNative();

/**
 * Unregisters first, so the callback is detached while the native object still exists, then
 * releases it.
 */
public void unregisterAndDestructor() {
            unregister();
            destructor();
}

@Override
public void ucfSignOut() {
            unregister();
            destructor();
}




/**
 * Shows the pattern shared by every guarded method below: throw if destroyed, note a start time,
 * log the call, delegate to the native twin, then log the result with the elapsed time. For
 * example, a start of 1000 ms and an end of 1042 ms logs 42.
 */
public MeetingContainerDetails getMeetingContainerDetails(String containerId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        // The name and value arrays are empty, so argument values such as containerId never reach
        // the log; only the class and method names do.
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingContainerDetails", new String[]{
        }, new Object[]{
        });

        MeetingContainerDetails result = getMeetingContainerDetailsNative(containerId);

        // The result object itself goes to the logger. The two string-returning methods further
        // down log only a length instead.
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingContainerDetails", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native MeetingContainerDetails getMeetingContainerDetailsNative(String containerId);


/**
 * The transcript is whatever object native code returns for the given containerId. The wrapper
 * neither checks nor changes it.
 */
public MeetingTranscript getMeetingTranscript(String containerId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingTranscript", new String[]{
        }, new Object[]{
        });

        MeetingTranscript result = getMeetingTranscriptNative(containerId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingTranscript", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native MeetingTranscript getMeetingTranscriptNative(String containerId);


/**
 * Parameter naming differs from its neighbours (meetingContainer rather than containerId), but the
 * value is passed through unchanged.
 */
public boolean isValidMeetingContainer(String meetingContainer) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "isValidMeetingContainer", new String[]{
        }, new Object[]{
        });

        boolean result = isValidMeetingContainerNative(meetingContainer);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "isValidMeetingContainer", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean isValidMeetingContainerNative(String meetingContainer);


/**
 * Takes no callback object; any registration happens inside native code. Because there is no
 * result, the return log records the literal "void".
 */
public void registerContentManagerCallback() {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "registerContentManagerCallback", new String[]{
        }, new Object[]{
        });

        registerContentManagerCallbackNative();

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "registerContentManagerCallback", System.currentTimeMillis() - timestampStart, "void");
    }

    private final native void registerContentManagerCallbackNative();


/**
 * Counterpart of registerContentManagerCallback. Both need a live handle, so this must run before
 * destructor or it throws IllegalStateException.
 */
public void unregisterContentManagerCallback() {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "unregisterContentManagerCallback", new String[]{
        }, new Object[]{
        });

        unregisterContentManagerCallbackNative();

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "unregisterContentManagerCallback", System.currentTimeMillis() - timestampStart, "void");
    }

    private final native void unregisterContentManagerCallbackNative();


public boolean isMeetingSummaryAvailable(String containerId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "isMeetingSummaryAvailable", new String[]{
        }, new Object[]{
        });

        boolean result = isMeetingSummaryAvailableNative(containerId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "isMeetingSummaryAvailable", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean isMeetingSummaryAvailableNative(String containerId);


/**
 * Returns the native boolean as is; the wrapper gives true or false no meaning of its own.
 */
public boolean updateMeetingSummaryNotes(com.daltadex.scf.commonhead.models.EditedMeetingNotes meetingNotes) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "updateMeetingSummaryNotes", new String[]{
        }, new Object[]{
        });

        boolean result = updateMeetingSummaryNotesNative(meetingNotes);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "updateMeetingSummaryNotes", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean updateMeetingSummaryNotesNative(com.daltadex.scf.commonhead.models.EditedMeetingNotes meetingNotes);


/**
 * Mirrors updateMeetingSummaryNotes but passes edited action items; both hand the model object
 * straight to native code.
 */
public boolean updateMeetingSummaryActionItems(com.daltadex.scf.commonhead.models.EditedMeetingActionItems actionItems) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "updateMeetingSummaryActionItems", new String[]{
        }, new Object[]{
        });

        boolean result = updateMeetingSummaryActionItemsNative(actionItems);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "updateMeetingSummaryActionItems", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean updateMeetingSummaryActionItemsNative(com.daltadex.scf.commonhead.models.EditedMeetingActionItems actionItems);


/**
 * Needs both the container and summary ids, which are passed in the same order to the native
 * method.
 */
public boolean revertMeetingSummaryNotes(String containerId, String summaryId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "revertMeetingSummaryNotes", new String[]{
        }, new Object[]{
        });

        boolean result = revertMeetingSummaryNotesNative(containerId, summaryId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "revertMeetingSummaryNotes", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean revertMeetingSummaryNotesNative(String containerId, String summaryId);


/**
 * Same shape as revertMeetingSummaryNotes, but the native target handles action items.
 */
public boolean revertMeetingSummaryActionItems(String containerId, String summaryId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "revertMeetingSummaryActionItems", new String[]{
        }, new Object[]{
        });

        boolean result = revertMeetingSummaryActionItemsNative(containerId, summaryId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "revertMeetingSummaryActionItems", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean revertMeetingSummaryActionItemsNative(String containerId, String summaryId);




/**
 * Despite the get prefix, it yields only a boolean from native code, not a summary object.
 */
public boolean getMeetingContainerMeetingSummary(String containerId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingContainerMeetingSummary", new String[]{
        }, new Object[]{
        });

        boolean result = getMeetingContainerMeetingSummaryNative(containerId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingContainerMeetingSummary", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean getMeetingContainerMeetingSummaryNative(String containerId);


/**
 * type selects which kind of summary the feedback belongs to, alongside containerId, summaryId and
 * feedbackId.
 */
public boolean getFeedback(String containerId, String summaryId, com.daltadex.scf.commonhead.models.MeetingSummaryType type, String feedbackId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getFeedback", new String[]{
        }, new Object[]{
        });

        boolean result = getFeedbackNative(containerId, summaryId, type, feedbackId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getFeedback", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean getFeedbackNative(String containerId, String summaryId, com.daltadex.scf.commonhead.models.MeetingSummaryType type, String feedbackId);


/**
 * The parameter named tpe is forwarded in the same position as type in getFeedback. rating and
 * comment are plain strings handed over without checks.
 */
public boolean reportFeedback(String containerId, String summaryId, com.daltadex.scf.commonhead.models.MeetingSummaryType tpe, String rating, String comment, com.daltadex.scf.commonhead.models.AiUserFeedbackModel model) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "reportFeedback", new String[]{
        }, new Object[]{
        });

        boolean result = reportFeedbackNative(containerId, summaryId, tpe, rating, comment, model);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "reportFeedback", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean reportFeedbackNative(String containerId, String summaryId, com.daltadex.scf.commonhead.models.MeetingSummaryType tpe, String rating, String comment, com.daltadex.scf.commonhead.models.AiUserFeedbackModel model);


/**
 * Takes no summary type, unlike getFeedback and reportFeedback; only the three ids reach native
 * code.
 */
public boolean deleteFeedback(String containerId, String summaryId, String feedbackId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "deleteFeedback", new String[]{
        }, new Object[]{
        });

        boolean result = deleteFeedbackNative(containerId, summaryId, feedbackId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "deleteFeedback", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean deleteFeedbackNative(String containerId, String summaryId, String feedbackId);


/**
 * Has no result, so like the content-manager calls it logs the literal "void" on return.
 */
public void sendMetrics(String containerId, String summaryId, com.daltadex.scf.commonhead.models.MeetingSummaryActionType actionType) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "sendMetrics", new String[]{
        }, new Object[]{
        });

        sendMetricsNative(containerId, summaryId, actionType);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "sendMetrics", System.currentTimeMillis() - timestampStart, "void");
    }

    private final native void sendMetricsNative(String containerId, String summaryId, com.daltadex.scf.commonhead.models.MeetingSummaryActionType actionType);


/**
 * Returns only a boolean from native code, in the same way as getMeetingContainerMeetingSummary.
 */
public boolean getMeetingContainerRecordings(String containerId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingContainerRecordings", new String[]{
        }, new Object[]{
        });

        boolean result = getMeetingContainerRecordingsNative(containerId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingContainerRecordings", System.currentTimeMillis() - timestampStart, result);
        return result;
    }

    private final native boolean getMeetingContainerRecordingsNative(String containerId);




/**
 * Logs only the length of the returned string, so the text itself stays out of the log.
 */
public String getMeetingInfoCopiedString(String meetingId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getMeetingInfoCopiedString", new String[]{
        }, new Object[]{
        });

        String result = getMeetingInfoCopiedStringNative(meetingId);

        // result.length() is evaluated on the native result before it is returned to the caller.
        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getMeetingInfoCopiedString", System.currentTimeMillis() - timestampStart, "returned string length: " + result.length());
        return result;
    }

    private final native String getMeetingInfoCopiedStringNative(String meetingId);


/**
 * Logs the returned id's length rather than its value, as getMeetingInfoCopiedString does.
 */
public String getInMeetingChatId(String containerId) {
    if(m_handle == 0)
            throw new IllegalStateException("The viewmodel IMeetingContainerDetailsViewModel is destroyed");


        long timestampStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingContainerDetailsViewModel", "getInMeetingChatId", new String[]{
        }, new Object[]{
        });

        String result = getInMeetingChatIdNative(containerId);

        LogHelper.logFunctionReturn("IMeetingContainerDetailsViewModel", "getInMeetingChatId", System.currentTimeMillis() - timestampStart, "returned string length: " + result.length());
        return result;
    }

    private final native String getInMeetingChatIdNative(String containerId);

}
