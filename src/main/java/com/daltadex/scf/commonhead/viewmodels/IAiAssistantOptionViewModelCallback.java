/*
 * Callback contract through which native code reports changes to the AI assistant options and to
 * the allowed spoken languages for a call. Each method ending in Native logs entry with argument
 * names and values, calls the matching listener method, and logs the return with elapsed
 * milliseconds. Implementers override only the listener methods; their default bodies do nothing,
 * so unhandled events are just logged.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AIAssistantOption;
import com.daltadex.scf.commonhead.models.SpokenLanguageInfo;

import java.util.List;

public interface IAiAssistantOptionViewModelCallback
{

    default void onAiAssistantOptionsChangedNative(List<AIAssistantOption> optionsItems) {
        // Unlike the view model methods, the argument names and values are logged here.
        LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "onAiAssistantOptionsChanged", new String[]{"optionsItems"}, new Object[]{optionsItems});
        long st = System.currentTimeMillis();
        try
        {
            onAiAssistantOptionsChanged(optionsItems);
        }
        finally {
            long now = System.currentTimeMillis();
            // Being in finally, the return log and timing are written even if the listener throws;
            // the exception still propagates to the caller.
            LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "onAiAssistantOptionsChanged", (now - st), null);
        }
    }

    /**
	/// <summary>
	/// On AI Assistant Options Changed Listener
	/// </summary>
	/// <param name="optionsItems">optionsItems</param>	
	*/
    default void onAiAssistantOptionsChanged(List<AIAssistantOption> optionsItems){ }

    default void onAllowedSpokenLanguagesChangedNative(java.util.UUID callId, SpokenLanguageInfo spokenLanguageInfo) {
        LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "onAllowedSpokenLanguagesChanged", new String[]{"callId","spokenLanguageInfo"}, new Object[]{callId,spokenLanguageInfo});
        long st = System.currentTimeMillis();
        try
        {
            onAllowedSpokenLanguagesChanged(callId,spokenLanguageInfo);
        }
        finally {
            long now = System.currentTimeMillis();
            // Same finally-based timing as the options wrapper, so the callId and language info
            // are logged on entry whatever the listener does.
            LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "onAllowedSpokenLanguagesChanged", (now - st), null);
        }
    }

    /**
	/// <summary>
	/// On Allowed Spoken Languages Changed Listener
	/// </summary>	
	/// <param name="callId">callId</param>
	/// <param name="spokenLanguageInfo">spokenLanguageInfo</param>
	*/
    default void onAllowedSpokenLanguagesChanged(java.util.UUID callId,SpokenLanguageInfo spokenLanguageInfo){ }

}
