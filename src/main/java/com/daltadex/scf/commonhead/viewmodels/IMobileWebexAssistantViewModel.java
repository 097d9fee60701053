/*
 * Wraps a native Webex Assistant view model bound to a call identified by a String id. Every
 * public method follows the same sequence: throw IllegalStateException if m_handle is zero, log
 * the call without arguments, invoke the native method, then log the result and the elapsed
 * milliseconds. An IMobileWebexAssistantViewModelCallback is attached through register and
 * detached through unregister. destructor can be reached directly, from finalize or from
 * ucfSignOut; it frees the native object once and removes this instance from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection;

import java.util.List;

//
// A viewmodel used to control for Webex Assistant in the mobile device.
//
public class IMobileWebexAssistantViewModel extends UcfViewModelBase {

	private native void destructorNative();

	private native void registerNative(IMobileWebexAssistantViewModelCallback delegate);

	private native void unregisterNative();

	private final native void initializeNative(String callId);

	private final native List<MobileWebexAssistantMenuSection> getMobileWebexAssistantMenuSectionsNative();

	private final native void toggleTranscriptionNative();

	private final native boolean canControlWebexAssistantNative();

	/**
	 * Zero once the native object has been released; every public operation checks it first.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Repeated calls leave the native side alone because the handle is zeroed after the first
	 * release, but removeViewModel still runs on every call.
	 */
	public final void destructor() {
	if (m_handle != 0) {
		destructorNative();
		m_handle = 0;
	}

            UcfViewModels.INSTANCE.removeViewModel(this);
	}

	public void register(IMobileWebexAssistantViewModelCallback delegate) {
		registerNative(delegate);
	}

	public void unregister() {
		unregisterNative();
	}

	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Detaches the callback before destruction, while the handle is still set.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

//
// Initialize the view model for a call.
//
// \param callId the id of a call.
//
public void initialize(String callId) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileWebexAssistantViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileWebexAssistantViewModel";
	final String method = "initialize";
	final String[] paramNames = { };
	final Object[] params = { };
	// The call id is not included in the log because paramNames and params are empty.
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	initializeNative(callId);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

//
// Retrieve the menus for mobile Webex Assistant.
//
// \return The mobile Webex Assistant menus.
//
public List<MobileWebexAssistantMenuSection> getMobileWebexAssistantMenuSections() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileWebexAssistantViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileWebexAssistantViewModel";
	final String method = "getMobileWebexAssistantMenuSections";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	// The native list is passed unchanged to logFunctionReturn and to the caller. The callback's
	// onWebexAssistantStateChanged carries a list of the same element type.
	List<MobileWebexAssistantMenuSection> value = getMobileWebexAssistantMenuSectionsNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

//
// Toggle transcription for Webex Assistant.
//
public void toggleTranscription() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileWebexAssistantViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileWebexAssistantViewModel";
	final String method = "toggleTranscription";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	// Nothing is returned, so the resulting transcription state is not visible from this call.
	toggleTranscriptionNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

//
// Get whether the control of Webex Assistant is allowed.
//
// \return true if the control of Webex Assistant is allowed. false otherwise.
//
public boolean canControlWebexAssistant() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileWebexAssistantViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileWebexAssistantViewModel";
	final String method = "canControlWebexAssistant";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	// The boolean result itself is logged, along with the elapsed milliseconds.
	boolean value = canControlWebexAssistantNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

}
