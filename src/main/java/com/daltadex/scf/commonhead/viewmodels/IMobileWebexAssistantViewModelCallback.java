/*
 * Lets a client react to Webex Assistant state changes. The default handler does nothing, and
 * onWebexAssistantStateChangedNative logs the sections list by name, runs the handler, and logs
 * its return in a finally block even if the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection;

import java.util.List;

public interface IMobileWebexAssistantViewModelCallback {
	default void onWebexAssistantStateChanged(List<MobileWebexAssistantMenuSection> sections) {}

default void onWebexAssistantStateChangedNative(List<MobileWebexAssistantMenuSection> sections) {
	 final String vm = "IMobileWebexAssistantViewModel";
	 final String method = "onWebexAssistantStateChanged";
	 final String[] paramNames = {"sections"};
	 final Object[] params = {sections};
	 LogHelper.logFunctionCall(vm, method, paramNames, params);
	 long startNanosec = System.currentTimeMillis();
	 try {
		 onWebexAssistantStateChanged(sections);
	 }
	 finally {
		LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, null);
	 }
}

}
