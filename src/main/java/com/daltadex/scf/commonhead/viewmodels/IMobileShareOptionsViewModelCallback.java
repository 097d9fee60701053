/*
 * Declares the handlers a share-options client can override, each defaulting to a no-op, plus one
 * wrapper per handler whose name ends in Native. Each wrapper logs the call under the view model
 * name IMobileShareOptionsViewModel with its parameter names and values, then times the handler.
 * It logs the return in a finally block, so the return is recorded even when the handler throws,
 * while the exception still propagates to the caller.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MobileShareOption;

public interface IMobileShareOptionsViewModelCallback {
	/**
	 * Implementers override only the events they need; the rest do nothing.
	 */
	default void onShareOptionsUpdated() {}

	default void onEcmAccountAuthenticated(MobileShareOption type) {}

	default void onPreviewLinkCreated(String link, boolean success) {}

	default void onDownloadLinkCreated(String link, boolean success) {}

	default void onSharingInterrupted() {}

default void onShareOptionsUpdatedNative() {
	 final String vm = "IMobileShareOptionsViewModel";
	 final String method = "onShareOptionsUpdated";
	 final String[] paramNames = {};
	 final Object[] params = {};
	 LogHelper.logFunctionCall(vm, method, paramNames, params);
	 // The timer starts after logFunctionCall, so the logged duration covers only the handler and
	 // is measured in milliseconds.
	 long startNanosec = System.currentTimeMillis();
	 try {
		 onShareOptionsUpdated();
	 }
	 finally {
		// null is passed as the logged return value because the handler is void.
		LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, null);
	 }
}

default void onEcmAccountAuthenticatedNative(MobileShareOption type) {
	 final String vm = "IMobileShareOptionsViewModel";
	 final String method = "onEcmAccountAuthenticated";
	 final String[] paramNames = {"type"};
	 final Object[] params = {type};
	 LogHelper.logFunctionCall(vm, method, paramNames, params);
	 long startNanosec = System.currentTimeMillis();
	 try {
		 onEcmAccountAuthenticated(type);
	 }
	 finally {
		LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, null);
	 }
}

/**
 * Unlike the view model's own calls, this wrapper writes the link text and the success flag to the
 * log along with their names.
 */
default void onPreviewLinkCreatedNative(String link, boolean success) {
	 final String vm = "IMobileShareOptionsViewModel";
	 final String method = "onPreviewLinkCreated";
	 final String[] paramNames = {"link", "success"};
	 final Object[] params = {link, success};
	 LogHelper.logFunctionCall(vm, method, paramNames, params);
	 long startNanosec = System.currentTimeMillis();
	 try {
		 onPreviewLinkCreated(link, success);
	 }
	 finally {
		LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, null);
	 }
}

default void onDownloadLinkCreatedNative(String link, boolean success) {
	 final String vm = "IMobileShareOptionsViewModel";
	 final String method = "onDownloadLinkCreated";
	 final String[] paramNames = {"link", "success"};
	 final Object[] params = {link, success};
	 LogHelper.logFunctionCall(vm, method, paramNames, params);
	 long startNanosec = System.currentTimeMillis();
	 try {
		 onDownloadLinkCreated(link, success);
	 }
	 finally {
		LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, null);
	 }
}

default void onSharingInterruptedNative() {
	 final String vm = "IMobileShareOptionsViewModel";
	 final String method = "onSharingInterrupted";
	 final String[] paramNames = {};
	 final Object[] params = {};
	 LogHelper.logFunctionCall(vm, method, paramNames, params);
	 long startNanosec = System.currentTimeMillis();
	 try {
		 onSharingInterrupted();
	 }
	 finally {
		LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, null);
	 }
}

}
