/*
 * Wraps a native assistant object in a Java view model. Except for register and unregister, each
 * public method checks that m_handle is nonzero, logs the call, and forwards its arguments
 * unchanged to a matching private native method. It then logs the elapsed milliseconds with the
 * result and returns that result, or throws IllegalStateException when m_handle is zero.
 * destructor releases the native side once, zeroes m_handle and removes the instance from the
 * UcfViewModels registry; finalize, ucfSignOut and unregisterAndDestructor all end in it. register
 * attaches an IAssistantViewModelCallback through native code and unregister detaches it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Assistant3rdIntegration;
import com.daltadex.scf.commonhead.models.AssistantContext;
import com.daltadex.scf.commonhead.models.AssistantContextType;
import com.daltadex.scf.commonhead.models.AssistantCustomDatePickerModel;
import com.daltadex.scf.commonhead.models.AssistantFeedback;
import com.daltadex.scf.commonhead.models.AssistantMessageParam;
import com.daltadex.scf.commonhead.models.AssistantTextInput;
import com.daltadex.scf.commonhead.models.AssistantUserActionType;
import com.daltadex.scf.commonhead.models.DemoOptionType;
import com.daltadex.scf.commonhead.models.EntityActionType;
import com.daltadex.scf.commonhead.models.EntityContentType;
import com.daltadex.scf.commonhead.models.InteractionType;
import com.daltadex.scf.commonhead.models.JiraSalesforceDiscoveryType;
import com.daltadex.scf.commonhead.models.MeetingAssistantControlsModel;
import com.daltadex.scf.commonhead.models.MeetingAssistantOptionType;
import com.daltadex.scf.commonhead.models.MicrosoftKnowledgeSourceDiscoveryType;
import com.daltadex.scf.commonhead.models.PromptType;
import com.daltadex.scf.commonhead.models.SchedulePromptDiscoveryType;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;
import com.daltadex.scf.commonhead.models.SubPromptButton;
import com.daltadex.scf.commonhead.models.SubPromptType;
import com.daltadex.scf.commonhead.models.SummaryRangeType;

import java.util.List;
import java.util.UUID;

/**
 * Holds no assistant state in Java: every query and action is answered by native code, so this
 * class only guards against use after teardown and adds call logging around each crossing.
 */
public class IAssistantViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Nonzero while the native counterpart is live. Every guarded method compares it with 0, and
     * destructor sets it to 0 after releasing the native side. Nothing in this class sets it to a
     * nonzero value.
     */
    protected long m_handle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Safe to call more than once in sequence: the native release is gated on m_handle, while the
     * registry removal below runs on every call, including repeats after the handle is already
     * zero.
     */
    public final void destructor() {
        // Zero means the native object was already released, so calling destructorNative again is
        // skipped.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing right after the release is what makes every later guarded call throw
            // IllegalStateException instead of reaching native code with a stale handle.
            m_handle = 0;
        }
        // Removal from the shared registry happens even when the handle was already zero, so the
        // instance leaves UcfViewModels whichever teardown path ran first.
        UcfViewModels ms_serviceObj = UcfViewModels.INSTANCE;
        ms_serviceObj.removeViewModel(this);
    }

    /**
     * Releases the native object behind m_handle; only destructor calls it, and only while
     * m_handle is nonzero.
     */
    private native void destructorNative();

    /**
     * Unlike the other public methods, this has no m_handle guard and no logging, so it reaches
     * native code even after destructor has run; whatever happens then is decided natively.
     */
    public void register(IAssistantViewModelCallback iAssistantViewModelCallback) {
        registerNative(iAssistantViewModelCallback);
    }

    private native void registerNative(IAssistantViewModelCallback iAssistantViewModelCallback);

    /**
     * Also unguarded and unlogged. Teardown paths call it before destructor, so the callback is
     * detached while m_handle still holds its live value.
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Same unregister-then-destroy order as ucfSignOut, kept as a private helper that combines
     * both steps.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Hands the context object to native code as is; no null check is made here, so null handling
     * is left to the native side.
     */
    public void setContext(AssistantContext assistantContext) {
        if (m_handle != 0) {
            // Wall-clock start time for the duration log. For example, a native call that begins
            // at 1000 ms and returns at 1025 ms is logged as taking 25 ms.
            long startTimeMillis = System.currentTimeMillis();
            // The empty name and value arrays mean argument values never reach the log; only the
            // method name and class are recorded on entry.
            LogHelper.logFunctionCall("IAssistantViewModel", "setContext", new String[0], new Object[0]);
            setContextNative(assistantContext);
            // A void method has no result to log, so the literal string "void" is passed where
            // value-returning methods pass their native result. If the native call throws, this
            // line is skipped and no return is logged.
            LogHelper.logFunctionReturn("IAssistantViewModel", "setContext", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        // Reached only when m_handle is 0, after destructor or ucfSignOut; the message is the same
        // in every guarded method of this class.
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void setContextNative(AssistantContext assistantContext);

    /**
     * Returns whatever the native call yields, including null, without checking it; the same
     * object is also handed to the return log.
     */
    public AssistantContextType getContextType() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "getContextType", new String[0], new Object[0]);
            AssistantContextType contextTypeNative = getContextTypeNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "getContextType", System.currentTimeMillis() - startTimeMillis, contextTypeNative);
            return contextTypeNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native AssistantContextType getContextTypeNative();

    /**
     * Takes no arguments, so any initial state it fills comes entirely from what the native object
     * already holds, such as a context set earlier.
     */
    public void populateInitialState() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "populateInitialState", new String[0], new Object[0]);
            populateInitialStateNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "populateInitialState", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void populateInitialStateNative();

    /**
     * Forwards with no arguments; what gets cleared is decided natively.
     */
    public void clear() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "clear", new String[0], new Object[0]);
            clearNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "clear", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void clearNative();

    /**
     * Summary request selected by a range enum. It shares its logged name with the timestamp
     * overload below, so the log does not tell the two apart.
     */
    public void fetchSummary(SummaryRangeType summaryRangeType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "fetchSummary", new String[0], new Object[0]);
            // Routed to fetchSummary1Native rather than an overloaded native name, which keeps
            // this overload distinct from the timestamp variant at the native boundary.
            fetchSummary1Native(summaryRangeType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "fetchSummary", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void fetchSummary1Native(SummaryRangeType summaryRangeType);

    /**
     * Summary request over an explicit span. Both longs are passed through unchecked, so no
     * ordering between start and end is enforced here.
     */
    public void fetchSummary(long startTimestamp, long endTimestamp) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "fetchSummary", new String[0], new Object[0]);
            // The second overload maps to fetchSummary2Native; both still log as fetchSummary.
            fetchSummary2Native(startTimestamp, endTimestamp);
            LogHelper.logFunctionReturn("IAssistantViewModel", "fetchSummary", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void fetchSummary2Native(long startTimestamp, long endTimestamp);

    /**
     * Requests a summary for one thread, identified by its UUID, which is forwarded without a null
     * check.
     */
    public void fetchThreadSummary(UUID threadId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "fetchThreadSummary", new String[0], new Object[0]);
            fetchThreadSummaryNative(threadId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "fetchThreadSummary", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void fetchThreadSummaryNative(UUID threadId);

    /**
     * Takes a plain int sequence number; no range check is made before it is forwarded.
     */
    public void fetchMeetingSummary(int meetingSequenceNumber) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "fetchMeetingSummary", new String[0], new Object[0]);
            fetchMeetingSummaryNative(meetingSequenceNumber);
            LogHelper.logFunctionReturn("IAssistantViewModel", "fetchMeetingSummary", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void fetchMeetingSummaryNative(int meetingSequenceNumber);

    /**
     * No parameters: which meeting is summarized must already be known to the native object.
     */
    public void fetchMeetingSummaryWhenBackFromStepAway() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "fetchMeetingSummaryWhenBackFromStepAway", new String[0], new Object[0]);
            fetchMeetingSummaryWhenBackFromStepAwayNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "fetchMeetingSummaryWhenBackFromStepAway", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void fetchMeetingSummaryWhenBackFromStepAwayNative();

    /**
     * All three identifiers go to native code unchanged. A thumbnail is addressed by thread,
     * content type and content id together.
     */
    public void fetchContentThumbnail(UUID threadId, EntityContentType entityContentType, String contentId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "fetchContentThumbnail", new String[0], new Object[0]);
            fetchContentThumbnailNative(threadId, entityContentType, contentId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "fetchContentThumbnail", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void fetchContentThumbnailNative(UUID threadId, EntityContentType entityContentType, String contentId);

    /**
     * The prompt text and parameter list are forwarded as given; an empty or null list is not
     * special-cased here.
     */
    public void askConversationalQuestion(String prompt, List<AssistantMessageParam> messageParamList) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "askConversationalQuestion", new String[0], new Object[0]);
            askConversationalQuestionNative(prompt, messageParamList);
            LogHelper.logFunctionReturn("IAssistantViewModel", "askConversationalQuestion", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void askConversationalQuestionNative(String prompt, List<AssistantMessageParam> messageParamList);

    /**
     * Same parameter list as askConversationalQuestion, but the question arrives as an
     * AssistantTextInput object rather than a plain string.
     */
    public void askQuestion(AssistantTextInput assistantTextInput, List<AssistantMessageParam> messageParamList) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "askQuestion", new String[0], new Object[0]);
            askQuestionNative(assistantTextInput, messageParamList);
            LogHelper.logFunctionReturn("IAssistantViewModel", "askQuestion", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void askQuestionNative(AssistantTextInput assistantTextInput, List<AssistantMessageParam> messageParamList);

    /**
     * The accountId argument is passed into the native parameter named accountName; the value is
     * the same string, only the parameter names differ.
     */
    public void onIntegrationAccountConnected(String accountId, Assistant3rdIntegration assistant3rdIntegration) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "onIntegrationAccountConnected", new String[0], new Object[0]);
            onIntegrationAccountConnectedNative(accountId, assistant3rdIntegration);
            LogHelper.logFunctionReturn("IAssistantViewModel", "onIntegrationAccountConnected", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void onIntegrationAccountConnectedNative(String accountName, Assistant3rdIntegration assistant3rdIntegration);

    /**
     * Keyed by a response UUID, so paging continues an existing response rather than starting a
     * new request.
     */
    public void getNextPage(UUID responseId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "getNextPage", new String[0], new Object[0]);
            getNextPageNative(responseId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "getNextPage", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void getNextPageNative(UUID responseId);

    /**
     * Retries the response identified by responseId; like getNextPage it takes only that UUID.
     */
    public void tryAgain(UUID responseId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "tryAgain", new String[0], new Object[0]);
            tryAgainNative(responseId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "tryAgain", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void tryAgainNative(UUID responseId);

    /**
     * Applies the chosen action type to the activity identified by the UUID; both values are
     * forwarded without validation.
     */
    public void performEntityAction(UUID activityId, EntityActionType entityActionType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "performEntityAction", new String[0], new Object[0]);
            performEntityActionNative(activityId, entityActionType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "performEntityAction", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void performEntityActionNative(UUID activityId, EntityActionType entityActionType);

    /**
     * The list of knowledge source strings is forwarded as is; duplicates or an empty list are
     * left for native code to handle.
     */
    public void selectKnowledgeSources(List<String> knowledgeSources) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "selectKnowledgeSources", new String[0], new Object[0]);
            selectKnowledgeSourcesNative(knowledgeSources);
            LogHelper.logFunctionReturn("IAssistantViewModel", "selectKnowledgeSources", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void selectKnowledgeSourcesNative(List<String> knowledgeSources);

    /**
     * Takes no arguments; what gets reported is gathered natively.
     */
    public void sendAIPanelEmptyStateMetrics() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "sendAIPanelEmptyStateMetrics", new String[0], new Object[0]);
            sendAIPanelEmptyStateMetricsNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "sendAIPanelEmptyStateMetrics", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void sendAIPanelEmptyStateMetricsNative();

    /**
     * Reports one interaction type per call.
     */
    public void sendUserInteractionMetrics(InteractionType interactionType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "sendUserInteractionMetrics", new String[0], new Object[0]);
            sendUserInteractionMetricsNative(interactionType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "sendUserInteractionMetrics", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void sendUserInteractionMetricsNative(InteractionType interactionType);

    /**
     * Pairs an action enum with a free-form option string; the same action enum type drives
     * triggerAssistantUserAction further down.
     */
    public void sendUserActionMetrics(AssistantUserActionType assistantUserActionType, String optionType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "sendUserActionMetrics", new String[0], new Object[0]);
            sendUserActionMetricsNative(assistantUserActionType, optionType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "sendUserActionMetrics", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void sendUserActionMetricsNative(AssistantUserActionType assistantUserActionType, String optionType);

    /**
     * Takes two UUIDs plus an activity type; the recording id is a UUID here, while
     * isMeetingContainerValid takes it as a String.
     */
    public void pullMeetingContainer(UUID activityId, SpaceTabActivityType activityType, UUID recordingId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "pullMeetingContainer", new String[0], new Object[0]);
            pullMeetingContainerNative(activityId, activityType, recordingId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "pullMeetingContainer", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void pullMeetingContainerNative(UUID activityId, SpaceTabActivityType activityType, UUID recordingId);

    /**
     * Stops an ongoing stream. isGenerating is the matching query for whether generation is still
     * running.
     */
    public void stopStreaming() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "stopStreaming", new String[0], new Object[0]);
            stopStreamingNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "stopStreaming", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void stopStreamingNative();

    /**
     * Flips the collapsed state of one response; calling it twice with the same id requests two
     * flips.
     */
    public void toggleCollapsed(UUID responseId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "toggleCollapsed", new String[0], new Object[0]);
            toggleCollapsedNative(responseId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "toggleCollapsed", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void toggleCollapsedNative(UUID responseId);

    /**
     * Uses the same activity, content type and content id triple as fetchContentThumbnail,
     * addressing one content item's extra sections.
     */
    public void toggleContentMoreSections(UUID activityId, EntityContentType contentType, String contentId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "toggleContentMoreSections", new String[0], new Object[0]);
            toggleContentMoreSectionsNative(activityId, contentType, contentId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "toggleContentMoreSections", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void toggleContentMoreSectionsNative(UUID activityId, EntityContentType contentType, String contentId);

    /**
     * Attaches the feedback object to the activity given by its UUID.
     */
    public void reportFeedback(UUID activityId, AssistantFeedback assistantFeedback) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "reportFeedback", new String[0], new Object[0]);
            reportFeedbackNative(activityId, assistantFeedback);
            LogHelper.logFunctionReturn("IAssistantViewModel", "reportFeedback", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void reportFeedbackNative(UUID activityId, AssistantFeedback assistantFeedback);

    /**
     * Forwards a single demo option enum; whether it toggles on or off depends on native state.
     */
    public void toggleDemoOption(DemoOptionType demoOptionType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "toggleDemoOption", new String[0], new Object[0]);
            toggleDemoOptionNative(demoOptionType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "toggleDemoOption", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void toggleDemoOptionNative(DemoOptionType demoOptionType);

    /**
     * Returns the date picker model produced natively; it is returned and logged without a null
     * check.
     */
    public AssistantCustomDatePickerModel getAssistantCustomDatePickerModel() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "getAssistantCustomDatePickerModel", new String[0], new Object[0]);
            AssistantCustomDatePickerModel assistantCustomDatePickerModelNative = getAssistantCustomDatePickerModelNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "getAssistantCustomDatePickerModel", System.currentTimeMillis() - startTimeMillis, assistantCustomDatePickerModelNative);
            return assistantCustomDatePickerModelNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native AssistantCustomDatePickerModel getAssistantCustomDatePickerModelNative();

    /**
     * Same pass-through as the date picker getter; the model object comes straight from native
     * code.
     */
    public MeetingAssistantControlsModel getMeetingAssistantControlsModel() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "getMeetingAssistantControlsModel", new String[0], new Object[0]);
            MeetingAssistantControlsModel meetingAssistantControlsModelNative = getMeetingAssistantControlsModelNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "getMeetingAssistantControlsModel", System.currentTimeMillis() - startTimeMillis, meetingAssistantControlsModelNative);
            return meetingAssistantControlsModelNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native MeetingAssistantControlsModel getMeetingAssistantControlsModelNative();

    /**
     * Triggers one option from the meeting controls; the available options come from
     * getMeetingAssistantControlsModel.
     */
    public void triggerMeetingOption(MeetingAssistantOptionType meetingAssistantOptionType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "triggerMeetingOption", new String[0], new Object[0]);
            triggerMeetingOptionNative(meetingAssistantOptionType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "triggerMeetingOption", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void triggerMeetingOptionNative(MeetingAssistantOptionType meetingAssistantOptionType);

    /**
     * Takes only the action enum, unlike sendUserActionMetrics, which adds an option string.
     */
    public void triggerAssistantUserAction(AssistantUserActionType assistantUserActionType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "triggerAssistantUserAction", new String[0], new Object[0]);
            triggerAssistantUserActionNative(assistantUserActionType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "triggerAssistantUserAction", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void triggerAssistantUserActionNative(AssistantUserActionType assistantUserActionType);

    /**
     * Turns observing of account connections on or off with one boolean; calling it repeatedly
     * with the same value is simply forwarded each time.
     */
    public void setAccountConnectionObserving(boolean isObserving) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "setAccountConnectionObserving", new String[0], new Object[0]);
            setAccountConnectionObservingNative(isObserving);
            LogHelper.logFunctionReturn("IAssistantViewModel", "setAccountConnectionObserving", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void setAccountConnectionObservingNative(boolean isObserving);

    /**
     * Dismisses one knowledge source discovery entry chosen by enumType. It pairs with the enabled
     * check below, which takes the same enum type.
     */
    public void dismissMicrosoftKnowledgeSourceDiscovery(MicrosoftKnowledgeSourceDiscoveryType enumType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "dismissMicrosoftKnowledgeSourceDiscovery", new String[0], new Object[0]);
            dismissMicrosoftKnowledgeSourceDiscoveryNative(enumType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "dismissMicrosoftKnowledgeSourceDiscovery", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void dismissMicrosoftKnowledgeSourceDiscoveryNative(MicrosoftKnowledgeSourceDiscoveryType enumType);

    /**
     * Returns the native boolean for the given discovery type and logs that boolean as the result.
     */
    public boolean isMicrosoftKnowledgeSourceDiscoveryEnabled(MicrosoftKnowledgeSourceDiscoveryType enumType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isMicrosoftKnowledgeSourceDiscoveryEnabled", new String[0], new Object[0]);
            boolean isMicrosoftKnowledgeSourceDiscoveryEnabledNative = isMicrosoftKnowledgeSourceDiscoveryEnabledNative(enumType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "isMicrosoftKnowledgeSourceDiscoveryEnabled", System.currentTimeMillis() - startTimeMillis, isMicrosoftKnowledgeSourceDiscoveryEnabledNative);
            return isMicrosoftKnowledgeSourceDiscoveryEnabledNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isMicrosoftKnowledgeSourceDiscoveryEnabledNative(MicrosoftKnowledgeSourceDiscoveryType enumType);

    /**
     * Second dismiss and check pair, with its own enum type, following the same pattern as the
     * knowledge source pair above.
     */
    public void dismissJiraSalesforceDiscovery(JiraSalesforceDiscoveryType enumType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "dismissJiraSalesforceDiscovery", new String[0], new Object[0]);
            dismissJiraSalesforceDiscoveryNative(enumType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "dismissJiraSalesforceDiscovery", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void dismissJiraSalesforceDiscoveryNative(JiraSalesforceDiscoveryType enumType);

    /**
     * The query half of the pair above; the result is passed through unchanged.
     */
    public boolean isJiraSalesforceDiscoveryEnabled(JiraSalesforceDiscoveryType enumType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isJiraSalesforceDiscoveryEnabled", new String[0], new Object[0]);
            boolean isJiraSalesforceDiscoveryEnabledNative = isJiraSalesforceDiscoveryEnabledNative(enumType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "isJiraSalesforceDiscoveryEnabled", System.currentTimeMillis() - startTimeMillis, isJiraSalesforceDiscoveryEnabledNative);
            return isJiraSalesforceDiscoveryEnabledNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isJiraSalesforceDiscoveryEnabledNative(JiraSalesforceDiscoveryType enumType);

    /**
     * Third dismiss and check pair, this one keyed by SchedulePromptDiscoveryType.
     */
    public void dismissSchedulePromptDiscovery(SchedulePromptDiscoveryType enumType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "dismissSchedulePromptDiscovery", new String[0], new Object[0]);
            dismissSchedulePromptDiscoveryNative(enumType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "dismissSchedulePromptDiscovery", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void dismissSchedulePromptDiscoveryNative(SchedulePromptDiscoveryType enumType);

    /**
     * Query half of the schedule prompt pair; the answer comes only from native state.
     */
    public boolean isSchedulePromptDiscoveryEnabled(SchedulePromptDiscoveryType enumType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isSchedulePromptDiscoveryEnabled", new String[0], new Object[0]);
            boolean isSchedulePromptDiscoveryEnabledNative = isSchedulePromptDiscoveryEnabledNative(enumType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "isSchedulePromptDiscoveryEnabled", System.currentTimeMillis() - startTimeMillis, isSchedulePromptDiscoveryEnabledNative);
            return isSchedulePromptDiscoveryEnabledNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isSchedulePromptDiscoveryEnabledNative(SchedulePromptDiscoveryType enumType);

    /**
     * Takes no arguments and returns the native boolean unchanged.
     */
    public boolean isBlueBubblesEnabled() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isBlueBubblesEnabled", new String[0], new Object[0]);
            boolean isBlueBubblesEnabledNative = isBlueBubblesEnabledNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "isBlueBubblesEnabled", System.currentTimeMillis() - startTimeMillis, isBlueBubblesEnabledNative);
            return isBlueBubblesEnabledNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isBlueBubblesEnabledNative();

    /**
     * Same no-argument boolean pass-through as the check above.
     */
    public boolean isMentionEnabled() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isMentionEnabled", new String[0], new Object[0]);
            boolean isMentionEnabledNative = isMentionEnabledNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "isMentionEnabled", System.currentTimeMillis() - startTimeMillis, isMentionEnabledNative);
            return isMentionEnabledNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isMentionEnabledNative();

    /**
     * Reports whether generation is in progress, as seen by native code. stopStreaming is the
     * matching action.
     */
    public boolean isGenerating() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isGenerating", new String[0], new Object[0]);
            boolean isGeneratingNative = isGeneratingNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "isGenerating", System.currentTimeMillis() - startTimeMillis, isGeneratingNative);
            return isGeneratingNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isGeneratingNative();

    /**
     * Both strings are forwarded to native code; the log records only the boolean answer, not
     * which recording was checked.
     */
    public boolean isRecordingExist(String applicationName, String recordingId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isRecordingExist", new String[0], new Object[0]);
            boolean isRecordingExistNative = isRecordingExistNative(applicationName, recordingId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "isRecordingExist", System.currentTimeMillis() - startTimeMillis, isRecordingExistNative);
            return isRecordingExistNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isRecordingExistNative(String applicationName, String recordingId);

    /**
     * Takes the recording id as a String, unlike pullMeetingContainer, which takes it as a UUID.
     */
    public boolean isMeetingContainerValid(String recordingId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "isMeetingContainerValid", new String[0], new Object[0]);
            boolean isMeetingContainerValidNative = isMeetingContainerValidNative(recordingId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "isMeetingContainerValid", System.currentTimeMillis() - startTimeMillis, isMeetingContainerValidNative);
            return isMeetingContainerValidNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native boolean isMeetingContainerValidNative(String recordingId);

    /**
     * Returns the native list for the prompt type without copying or null checking it; callers get
     * the same list object the log received.
     */
    public List<SubPromptButton> getAssistantSubPrompts(PromptType promptType) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "getAssistantSubPrompts", new String[0], new Object[0]);
            List<SubPromptButton> assistantSubPromptsNative = getAssistantSubPromptsNative(promptType);
            LogHelper.logFunctionReturn("IAssistantViewModel", "getAssistantSubPrompts", System.currentTimeMillis() - startTimeMillis, assistantSubPromptsNative);
            return assistantSubPromptsNative;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native List<SubPromptButton> getAssistantSubPromptsNative(PromptType promptType);

    /**
     * Combines a sub prompt type with a meeting id string; the sub prompt buttons themselves come
     * from getAssistantSubPrompts.
     */
    public void triggerAssistantSubPromptAction(SubPromptType subPromptType, String meetingId) {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "triggerAssistantSubPromptAction", new String[0], new Object[0]);
            triggerAssistantSubPromptActionNative(subPromptType, meetingId);
            LogHelper.logFunctionReturn("IAssistantViewModel", "triggerAssistantSubPromptAction", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void triggerAssistantSubPromptActionNative(SubPromptType subPromptType, String meetingId);

    /**
     * No arguments: the request is made for the meeting the native object already tracks.
     */
    public void attendeeRequestAiAssistant() {
        if (m_handle != 0) {
            long startTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IAssistantViewModel", "attendeeRequestAiAssistant", new String[0], new Object[0]);
            attendeeRequestAiAssistantNative();
            LogHelper.logFunctionReturn("IAssistantViewModel", "attendeeRequestAiAssistant", System.currentTimeMillis() - startTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IAssistantViewModel is destroyed");
    }

    private final native void attendeeRequestAiAssistantNative();
}
