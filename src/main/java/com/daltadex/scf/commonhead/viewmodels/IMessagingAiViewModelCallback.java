package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AImodel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RewriteMessageInfo;
import com.daltadex.scf.commonhead.models.RewriteMessageModel;
import com.daltadex.scf.commonhead.models.SpaceSummaryModel;
import com.daltadex.scf.commonhead.models.WhyWasIAddedModel;
import com.daltadex.scf.commonhead.models.WritingAssistantInfo;

/**
 * Every handler has an empty default body, so an implementation overrides only the events it
 * needs. Each *Native method runs the handler of the same name between a call log and a return
 * log, both tagged "IMessagingAiViewModel".
 */
public interface IMessagingAiViewModelCallback
{
    /**
     * @param [in] spaceSummaryModel
     *            the latest state.
     * @brief A callback which will be invoked when Summary state changed.
     */
    public default void onSummaryStateChanged (SpaceSummaryModel spaceSummaryModel) {}

    /**
     * @param [in] summary
     *            the latest summary.
     * @brief A callback which will be invoked when Summary request success.
     */
    public default void onSummaryRequestSuccess (String summary) {}

    /**
     * @param [in] errorMessage
     *            the error.
     * @brief A callback which will be invoked when Summary request failed.
     */
    public default void onSummaryRequestFailed (MessageAlert errorMessage) {}

    /**
     * @param [in] updatedModel
     *            the latest AI response for a request.
     * @brief A callback which will be invoked when AI Studio request success.
     */
    public default void onAiStudioRequestSuccess(int messageId, int processId, AImodel updatedModel, boolean isFinished) {}

    /**
     * @param [in] rewriteMessageInfo
     *            the altered latest state.
     * @brief A callback which will be invoked when message Rewrite request success.
     */
    public default void onRewriteMessageSuccess (RewriteMessageInfo rewriteMessageInfo) {}

    /**
     * @param [in] errorMessage
     *            the error.
     * @brief A callback which will be invoked when message Rewrite request failed.
     */
    public default void onRewriteMessageFailed (MessageAlert errorMessage) {}

    /**
     * @param [in] writingAssistantInfo
     *            the latest state.
     * @brief A callback which will be invoked when message Writing assistant request success.
     */
    public default void onWritingAssistantSuccess (WritingAssistantInfo writingAssistantInfo) {}

    /**
     * @param [in] errorMessage
     *            the error.
     * @brief A callback which will be invoked when message writing assistant failed.
     */
    public default void onWritingAssistantFailed (MessageAlert errorMessage) {}

    /**
     * @param [in] rewriteMessageModel
     *            the latest state.
     * @brief A callback which will be invoked when message analyse finished.
     */
    public default void onAnalyseMessageFinished (RewriteMessageModel rewriteMessageModel) {}

    /**
     * @param [in] waitingString
     *            the latest state.
     * @brief A callback which will be invoked when receives waitingString update.
     */
    public default void onUpdateWaitingString (String waitingString) {}

    /**
     * @param [in] whyWasIAddedModel
     *            the latest state.
     * @brief A callback which will be invoked when receives whyWasIAddedModel update.
     */
    public default void onWhyAddedStateChanged (WhyWasIAddedModel whyWasIAddedModel) {}

    /**
     * @param [in] didSucceed
     *            an input param of type Boolean
     * @brief A callback that will be invoked when the result of the user submitting feedback is determined.
     */
    public default void onAiFeedbackSubmissionResult (boolean didSucceed) {}

    /**
     * Logging wrapper for onSummaryStateChanged. The finally block writes the return log even when
     * the override throws, and the exception still propagates to whoever called this wrapper. All
     * *Native methods below follow this same pattern.
     */
    public default void onSummaryStateChangedNative (SpaceSummaryModel spaceSummaryModel) {
        String __func__ = "onSummaryStateChanged";
        // The name and value arrays are paired by position, so both must keep the same length and
        // order.
        String [] __paramList__ = { "spaceSummaryModel" };
        Object [] __valueList__ = { spaceSummaryModel };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        // Timing starts after the call log is written, so the reported duration covers only the
        // handler itself.
        long stime = System.currentTimeMillis();
        try {
            onSummaryStateChanged(spaceSummaryModel);
        } finally {
            // The handler returns void, so null is logged as the return value.
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    /**
     * A null summary is still placed in the value array and passed to the handler unchanged.
     */
    public default void onSummaryRequestSuccessNative (String summary) {
        String __func__ = "onSummaryRequestSuccess";
        String [] __paramList__ = { "summary" };
        Object [] __valueList__ = { summary };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onSummaryRequestSuccess(summary);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onAiStudioRequestSuccessNative (int messageId, int processId, AImodel updatedModel, boolean isFinished){
        String __func__ = "onAiStudioRequestSuccess";
        // The log pairs these names with the values below by position, so messageId and processId
        // appear under the first two names.
        String [] __paramList__ = { "promptNumber", "summaryNumber", "updatedModel", "isFinished"};
        // messageId, processId and isFinished are autoboxed to Integer and Boolean to fit the
        // Object array. The handler still receives the primitives.
        Object [] __valueList__ = { messageId, processId, updatedModel, isFinished};
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onAiStudioRequestSuccess(messageId, processId, updatedModel, isFinished);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    /**
     * The summary, rewrite and writing assistant failure wrappers all take a MessageAlert. They
     * differ only in the handler they call and the name they log.
     */
    public default void onSummaryRequestFailedNative (MessageAlert errorMessage) {
        String __func__ = "onSummaryRequestFailed";
        String [] __paramList__ = { "errorMessage" };
        Object [] __valueList__ = { errorMessage };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onSummaryRequestFailed(errorMessage);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onRewriteMessageSuccessNative (RewriteMessageInfo rewriteMessageInfo) {
        String __func__ = "onRewriteMessageSuccess";
        String [] __paramList__ = { "rewriteMessageInfo" };
        Object [] __valueList__ = { rewriteMessageInfo };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onRewriteMessageSuccess(rewriteMessageInfo);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onRewriteMessageFailedNative (MessageAlert errorMessage) {
        String __func__ = "onRewriteMessageFailed";
        String [] __paramList__ = { "errorMessage" };
        Object [] __valueList__ = { errorMessage };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onRewriteMessageFailed(errorMessage);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onWritingAssistantSuccessNative (WritingAssistantInfo writingAssistantInfo) {
        String __func__ = "onWritingAssistantSuccess";
        String [] __paramList__ = { "writingAssistantInfo" };
        Object [] __valueList__ = { writingAssistantInfo };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onWritingAssistantSuccess(writingAssistantInfo);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onWritingAssistantFailedNative (MessageAlert errorMessage) {
        String __func__ = "onWritingAssistantFailed";
        String [] __paramList__ = { "errorMessage" };
        Object [] __valueList__ = { errorMessage };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onWritingAssistantFailed(errorMessage);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onAnalyseMessageFinishedNative (RewriteMessageModel rewriteMessageModel) {
        String __func__ = "onAnalyseMessageFinished";
        String [] __paramList__ = { "rewriteMessageModel" };
        Object [] __valueList__ = { rewriteMessageModel };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onAnalyseMessageFinished(rewriteMessageModel);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onUpdateWaitingStringNative (String waitingString) {
        String __func__ = "onUpdateWaitingString";
        String [] __paramList__ = { "waitingString" };
        Object [] __valueList__ = { waitingString };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onUpdateWaitingString(waitingString);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onWhyAddedStateChangedNative (WhyWasIAddedModel whyWasIAddedModel) {
        String __func__ = "onWhyAddedStateChanged";
        String [] __paramList__ = { "whyWasIAddedModel" };
        Object [] __valueList__ = { whyWasIAddedModel };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onWhyAddedStateChanged(whyWasIAddedModel);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }

    public default void onAiFeedbackSubmissionResultNative (boolean didSucceed) {
        String __func__ = "onAiFeedbackSubmissionResult";
        String [] __paramList__ = { "didSucceed" };
        // didSucceed is boxed to Boolean for the log only. The handler receives the primitive
        // value.
        Object [] __valueList__ = { didSucceed };
        LogHelper.logFunctionCall("IMessagingAiViewModel", __func__, __paramList__, __valueList__);
        long stime = System.currentTimeMillis();
        try {
            onAiFeedbackSubmissionResult(didSucceed);
        } finally {
            LogHelper.logFunctionReturn("IMessagingAiViewModel", __func__, System.currentTimeMillis() - stime, null);
        }
    }
}
