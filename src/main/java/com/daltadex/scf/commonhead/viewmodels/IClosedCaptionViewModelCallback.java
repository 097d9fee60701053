/*
 * Defines the callback contract for closed-caption events. Each event is a pair of default
 * methods: a hook with an empty body that implementations override, and a wrapper with the Native
 * suffix that logs the call, times it and then invokes the hook. Because every hook has a body, an
 * implementation overrides only the events it handles, and the rest do nothing. The wrappers share
 * no state. Each one records a start time, delegates, and logs the return in a finally block, so
 * the entry is written even when the hook throws. No call order among the events is enforced here.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AssignCaptionerParticipant;
import com.daltadex.scf.commonhead.models.AssignCaptionerParticipantsInfo;
import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.scf.commonhead.models.EmptyViewInfo;
import com.daltadex.scf.commonhead.models.HighlightItem;
import com.daltadex.scf.commonhead.models.ManualCaptionInfo;
import com.daltadex.scf.commonhead.models.ManualHighlight;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.TranscriptionItem;
import com.daltadex.scf.commonhead.models.TranslationInfo;

import java.util.List;

public interface IClosedCaptionViewModelCallback {

    /**
     * Does nothing by default. An override gets the same list reference the wrapper received,
     * since no copy is made on the way through.
     */
    default void onTranscriptionUpdatedEx(List<TranscriptionItem> items) {
        /* Default implementation */
    }

    default void onTranscriptionUpdatedExNative(List<TranscriptionItem> items) {
        // Logs under the view model's name, IClosedCaptionViewModel, rather than this interface's
        // name, and under the method name without the Native suffix, so entries match the hook
        // that actually runs.
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onTranscriptionUpdatedEx", new String[] { "items" },
                new Object[] { items });
        // The start time is captured after the call entry is written, so the elapsed time covers
        // only the hook, in wall-clock milliseconds. A hook that finishes within the same
        // millisecond logs 0.
        long startTime = System.currentTimeMillis();
        try {
            onTranscriptionUpdatedEx(items);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onTranscriptionUpdatedEx",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Same shape as the transcription pair. The speaker-name update arrives as a whole list of
     * transcription items rather than a single changed item.
     */
    default void onSpeakerNameUpdated(List<TranscriptionItem> items) {
        /* Default implementation */
    }

    default void onSpeakerNameUpdatedNative(List<TranscriptionItem> items) {
        // The argument is placed in a one-element Object array that pairs positionally with the
        // name array, so both arrays must keep the same length and order when parameters change.
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onSpeakerNameUpdated", new String[] { "items" },
                new Object[] { items });
        long startTime = System.currentTimeMillis();
        try {
            onSpeakerNameUpdated(items);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onSpeakerNameUpdated",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Neither this hook nor its wrapper checks for null, so a null item reaches the override as
     * is.
     */
    default void onCaptionAdded(CaptionItem item) {
        /* Default implementation */
    }

    default void onCaptionAddedNative(CaptionItem item) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onCaptionAdded", new String[] { "item" },
                new Object[] { item });
        long startTime = System.currentTimeMillis();
        try {
            // The override runs on whatever thread called the wrapper; no thread switching happens
            // here.
            onCaptionAdded(item);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onCaptionAdded",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    default void onHighlightAdded(HighlightItem item) {
        /* Default implementation */
    }

    default void onHighlightAddedNative(HighlightItem item) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onHighlightAdded", new String[] { "item" },
                new Object[] { item });
        long startTime = System.currentTimeMillis();
        try {
            onHighlightAdded(item);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onHighlightAdded",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Takes a ManualHighlight, a different type from the HighlightItem passed to onHighlightAdded,
     * so the two events are overridden separately.
     */
    default void onManualHighlightEvent(ManualHighlight highlight) {
        /* Default implementation */
    }

    default void onManualHighlightEventNative(ManualHighlight highlight) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onManualHighlightEvent", new String[] { "highlight" },
                new Object[] { highlight });
        long startTime = System.currentTimeMillis();
        try {
            onManualHighlightEvent(highlight);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onManualHighlightEvent",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    default void onClosedCaptionsStateChanged(boolean on) {
        /* Default implementation */
    }

    default void onClosedCaptionsStateChangedNative(boolean on) {
        // The primitive boolean is autoboxed to Boolean to fit the Object array. The override
        // still receives the primitive.
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onClosedCaptionsStateChanged", new String[] { "on" },
                new Object[] { on });
        long startTime = System.currentTimeMillis();
        try {
            onClosedCaptionsStateChanged(on);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onClosedCaptionsStateChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The default ignores the flag, so a false value goes unhandled unless an implementation
     * overrides this hook.
     */
    default void onTurnOnTranscriptionResponded(boolean success) {
        /* Default implementation */
    }

    default void onTurnOnTranscriptionRespondedNative(boolean success) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onTurnOnTranscriptionResponded", new String[] { "success" },
                new Object[] { success });
        long startTime = System.currentTimeMillis();
        try {
            onTurnOnTranscriptionResponded(success);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onTurnOnTranscriptionResponded",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The default leaves the passed TranslationInfo untouched; an override receives the same
     * reference the wrapper logged.
     */
    default void onTranslationInfoChanged(TranslationInfo info) {
        /* Default implementation */
    }

    default void onTranslationInfoChangedNative(TranslationInfo info) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onTranslationInfoChanged", new String[] { "info" },
                new Object[] { info });
        long startTime = System.currentTimeMillis();
        try {
            onTranslationInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onTranslationInfoChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * An override would typically show or hide a control from this flag; the default keeps
     * whatever state the implementation already has.
     */
    default void onWebexAssistantControlAbilityChanged(boolean shouldShow) {
        /* Default implementation */
    }

    default void onWebexAssistantControlAbilityChangedNative(boolean shouldShow) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onWebexAssistantControlAbilityChanged",
                new String[] { "shouldShow" }, new Object[] { shouldShow });
        long startTime = System.currentTimeMillis();
        try {
            onWebexAssistantControlAbilityChanged(shouldShow);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onWebexAssistantControlAbilityChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Receives the info object in one piece; any null check is left to the override.
     */
    default void onHighlightsEmptyViewInfoChanged(EmptyViewInfo emptyViewInfo) {
        /* Default implementation */
    }

    default void onHighlightsEmptyViewInfoChangedNative(EmptyViewInfo emptyViewInfo) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onHighlightsEmptyViewInfoChanged",
                new String[] { "emptyViewInfo" }, new Object[] { emptyViewInfo });
        long startTime = System.currentTimeMillis();
        try {
            onHighlightsEmptyViewInfoChanged(emptyViewInfo);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onHighlightsEmptyViewInfoChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSaveTranscriptChanged() {
        /* Default implementation */
    }

    default void onSaveTranscriptChangedNative() {
        // Zero-argument events pass two empty arrays, so the logger still receives matching name
        // and value arrays, both of length 0.
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onSaveTranscriptChanged",
                new String[] { }, new Object[] { });
        long startTime = System.currentTimeMillis();
        try {
            onSaveTranscriptChanged();
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onSaveTranscriptChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * A separate event from the control-ability change above; an implementation tracking both must
     * override both hooks.
     */
    default void onWebexAssistantStatusChanged(boolean isOpen) {
        /* Default implementation */
    }

    default void onWebexAssistantStatusChangedNative(boolean isOpen) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onWebexAssistantStatusChanged",
                new String[] { "isOpen" }, new Object[] { isOpen });
        long startTime = System.currentTimeMillis();
        try {
            onWebexAssistantStatusChanged(isOpen);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onWebexAssistantStatusChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }
    
    /**
     * Carries no data, so an override cannot tell from the arguments what was cleared and has to
     * rely on its own state.
     */
    default void onClosedCaptionCacheCleared() {
        /* Default implementation */
    }

    default void onClosedCaptionCacheClearedNative() {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onClosedCaptionCacheCleared",
                new String[] { }, new Object[] { });
        long startTime = System.currentTimeMillis();
        try {
            onClosedCaptionCacheCleared();
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onClosedCaptionCacheCleared",
                    System.currentTimeMillis() - startTime, null);
        }
    }
    
    /**
     * Like the other zero-argument events, this only signals that something changed; the wrapper
     * logs empty arrays.
     */
    default void onParticipantNameEditedChanged() {
        /* Default implementation */
    }

    default void onParticipantNameEditedChangedNative() {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onParticipantNameEditedChanged",
                new String[] { }, new Object[] { });
        long startTime = System.currentTimeMillis();
        try {
            onParticipantNameEditedChanged();
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onParticipantNameEditedChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The boolean is boxed for logging only; the hook receives the primitive unchanged.
     */
    default void onShouldShowOnScreenChanged(boolean onScreen) {
        /* Default implementation */
    }

    default void onShouldShowOnScreenChangedNative(boolean onScreen) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onShouldShowOnScreenChanged",
                new String[] { "onScreen" }, new Object[] { onScreen });
        long startTime = System.currentTimeMillis();
        try {
            onShouldShowOnScreenChanged(onScreen);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onShouldShowOnScreenChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Same wrapper pattern; the ManualCaptionInfo reference is passed through without inspection.
     */
    default void onManualCaptionInfoChanged(ManualCaptionInfo info) {
        /* Default implementation */
    }

    default void onManualCaptionInfoChangedNative(ManualCaptionInfo info) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onManualCaptionInfoChanged",
                new String[] { "info" }, new Object[] { info });
        long startTime = System.currentTimeMillis();
        try {
            onManualCaptionInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onManualCaptionInfoChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Delivers a list of AssignCaptionerParticipant, distinct from the list of
     * AssignCaptionerParticipantsInfo in the next event. The two are never merged here.
     */
    default void onAllParticipantsChanged(List<AssignCaptionerParticipant> participants) {
        /* Default implementation */
    }

    default void onAllParticipantsChangedNative(List<AssignCaptionerParticipant> participants) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onAllParticipantsChanged",
                new String[] { "participants" }, new Object[] { participants });
        long startTime = System.currentTimeMillis();
        try {
            onAllParticipantsChanged(participants);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onAllParticipantsChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Each list event replaces nothing on its own; what an override does with the previous list is
     * up to the implementation.
     */
    default void onAllParticipantsInfosChanged(List<AssignCaptionerParticipantsInfo> participantsInfos) {
        /* Default implementation */
    }

    default void onAllParticipantsInfosChangedNative(List<AssignCaptionerParticipantsInfo> participantsInfos) {
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onAllParticipantsInfosChanged",
                new String[] { "participantsInfos" }, new Object[] { participantsInfos });
        long startTime = System.currentTimeMillis();
        try {
            onAllParticipantsInfosChanged(participantsInfos);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onAllParticipantsInfosChanged",
                    System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAssignCaptionerResult(boolean isSuccess, MessageBoxAlert alert) {
        /* Default implementation */
    }

    default void onAssignCaptionerResultNative(boolean isSuccess, MessageBoxAlert alert) {
        // The boolean is logged under the label success, while the alert keeps its own name. The
        // two values are boxed in parameter order.
        LogHelper.logFunctionCall("IClosedCaptionViewModel", "onAssignCaptionerResult",
                new String[] { "success", "alert" }, new Object[] { isSuccess, alert });
        long startTime = System.currentTimeMillis();
        try {
            // Both arguments are forwarded in the order received, and the alert may be null
            // because nothing here checks it.
            onAssignCaptionerResult(isSuccess, alert);
        } finally {
            LogHelper.logFunctionReturn("IClosedCaptionViewModel", "onAssignCaptionerResult",
                    System.currentTimeMillis() - startTime, null);
        }
    }
}
