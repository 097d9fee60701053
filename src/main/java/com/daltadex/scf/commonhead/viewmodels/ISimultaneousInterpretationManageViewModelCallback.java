/*
 * Defines listener hooks for simultaneous-interpretation management updates: sections, the channel
 * list and single channels, interpreter conflicts, apply-check and apply results, operation info,
 * host status and language availability. Each hook comes as a pair. The ...Native method logs the
 * call and its arguments under the tag "ISimultaneousInterpretationManageViewModel", times it, and
 * forwards to the plain method of the same name. That plain method does nothing by default.
 * Implementers override only the plain methods they need, and the wrappers hold no state and
 * impose no call order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SiInterpretationChannel;
import com.daltadex.scf.commonhead.models.SiManageOperation;
import com.daltadex.scf.commonhead.models.SiManageSection;
import com.daltadex.scf.commonhead.models.SiParticipant;

import java.util.List;

public interface ISimultaneousInterpretationManageViewModelCallback {
    /**
     * The duration is measured in a finally block, so the return entry is logged even when the
     * handler throws, and the exception still propagates to the caller. The log reports null as
     * the return value because the hook is void.
     */
    default void onManageSectionChangedNative(List<SiManageSection> sections) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onManageSectionChanged", new String[]{"sections"}, new Object[]{sections});
        long nStartTime = System.currentTimeMillis();
        try {
            onManageSectionChanged(sections);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onManageSectionChanged", nDuration, null);
        }
    }

    /**
     * Same wrapper shape as the one above. The whole list is handed to the logger as one argument
     * value, and a null or empty list is still forwarded to onChannelListUpdate unchanged.
     */
    default void onChannelListUpdateNative(List<SiInterpretationChannel> channels) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onChannelListUpdate", new String[]{"channels"}, new Object[]{channels});
        long nStartTime = System.currentTimeMillis();
        try {
            onChannelListUpdate(channels);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onChannelListUpdate", nDuration, null);
        }
    }

    default void onChannelUpdateNative(SiInterpretationChannel channel) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onChannelUpdate", new String[]{"channel"}, new Object[]{channel});
        long nStartTime = System.currentTimeMillis();
        try {
            onChannelUpdate(channel);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onChannelUpdate", nDuration, null);
        }
    }

    /**
     * Logs three names and three values in parameter order, so the names array and the values
     * array must stay aligned if a parameter is added or reordered.
     */
    default void onChannelInterpreterOccupiedNative(SiInterpretationChannel channel, SiParticipant interpreter, String warningTip) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onChannelInterpreterOccupied", new String[]{"channel", "interpreter", "warningTip"}, new Object[]{channel, interpreter, warningTip});
        long nStartTime = System.currentTimeMillis();
        try {
            onChannelInterpreterOccupied(channel, interpreter, warningTip);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onChannelInterpreterOccupied", nDuration, null);
        }
    }

    /**
     * The boolean is autoboxed into the Object array only for logging. problemInterpreters is
     * forwarded unchanged whether success is true or false.
     */
    default void onChannelApplyCheckResultNative(boolean success, List<SiParticipant> problemInterpreters) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onChannelApplyCheckResult", new String[]{"success", "problemInterpreters"}, new Object[]{success, problemInterpreters});
        long nStartTime = System.currentTimeMillis();
        try {
            onChannelApplyCheckResult(success, problemInterpreters);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onChannelApplyCheckResult", nDuration, null);
        }
    }

    default void onChannelApplyResultNative(boolean success) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onChannelApplyResult", new String[]{"success"}, new Object[]{success});
        long nStartTime = System.currentTimeMillis();
        try {
            onChannelApplyResult(success);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onChannelApplyResult", nDuration, null);
        }
    }

    default void onManageOperationInfoChangedNative(SiManageOperation operationInfo) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onManageOperationInfoChanged", new String[]{"operationInfo"}, new Object[]{operationInfo});
        long nStartTime = System.currentTimeMillis();
        try {
            onManageOperationInfoChanged(operationInfo);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onManageOperationInfoChanged", nDuration, null);
        }
    }

    /**
     * Hooks without parameters pass empty name and value arrays rather than null, so both arrays
     * still have equal length (zero).
     */
    default void onSelfHostChangedNative() {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onSelfHostChanged", new String[0], new Object[0]);
        long nStartTime = System.currentTimeMillis();
        try {
            onSelfHostChanged();
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onSelfHostChanged", nDuration, null);
        }
    }

    default void onAvailableLanguageUpdatedNative() {
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "onAvailableLanguageUpdated", new String[0], new Object[0]);
        long nStartTime = System.currentTimeMillis();
        try {
            onAvailableLanguageUpdated();
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "onAvailableLanguageUpdated", nDuration, null);
        }
    }

    /**
     * Default no-op, so an implementer that ignores section changes need not override it. The
     * wrapper above still logs and times the call.
     */
    default void onManageSectionChanged(List<SiManageSection> sections) {

    }

    default void onChannelListUpdate(List<SiInterpretationChannel> channels) {

    }

    default void onChannelUpdate(SiInterpretationChannel channel) {

    }

    /**
     * Notify user when he tries to apply another's channel during operating
     * @param channel The channel that user wants to apply to be interpreter
     * @param selectedInterpreter That channel's current interpreter
     * @param warningTip Warning message to user
     */
    default void onChannelInterpreterOccupied(SiInterpretationChannel channel, SiParticipant selectedInterpreter, String warningTip) {

    }

    /**
     * Receives the outcome of a channel apply check. The default ignores it, including the list of
     * problem interpreters.
     */
    default void onChannelApplyCheckResult(boolean success, List<SiParticipant> problemInterpreters) {

    }

    default void onChannelApplyResult(boolean success) {

    }

    default void onManageOperationInfoChanged(SiManageOperation operationInfo) {

    }

    /**
     * Carries no arguments, so the notification itself says only that the change happened.
     */
    default void onSelfHostChanged() {

    }

    /**
     * Called when the available languages have been updated.
     */
    default void onAvailableLanguageUpdated() {
    }
}
