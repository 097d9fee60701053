/*
 * Java front for a breakout broadcast view model whose state lives in a native object addressed by
 * m_handle. Each public operation other than register and unregister rejects a destroyed instance,
 * logs the call with no arguments, forwards to a private native method and logs the elapsed
 * milliseconds with the result. Click and edit handlers pass UI input straight through, and
 * getBreakoutBroadcastInfo reads the current state back. destructor or ucfSignOut zero the handle
 * and drop the instance from the UcfViewModels registry, after which guarded calls throw.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButton;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastItem;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastUserItem;

import java.util.UUID;

public class IBreakoutBroadcastViewModel extends UcfViewModelBase {
	/**
	 * Native object address; zero marks a released instance and triggers IllegalStateException in
	 * guarded methods.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Garbage collection funnels into destructor; an earlier explicit release leaves only the
	 * registry removal to repeat.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Safe to call repeatedly: the release happens once, while removeViewModel is called on every
	 * call.
	 */
	public final void destructor() {
		if (m_handle != 0) {
			destructorNative();
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	public void register(IBreakoutBroadcastViewModelCallback callback) {
		registerNative(callback);
	}

	public void unregister() {
		unregisterNative();
	}

	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Unregisters first while the handle is still valid, then releases it.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	/**
	 * The infoId is forwarded unchanged; this Java code does not require initialize before the
	 * other calls, only a live handle.
	 */
	public void initialize(UUID infoId) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "initialize", new String[0], new Object[0]);
		
		initializeNative(infoId);
		LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "initialize", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void initializeNative(UUID infoId);


	/**
	 * The button object is forwarded as is; what the click does is decided natively.
	 */
	public void handleActionButtonClick(BreakoutBroadcastActionButton actionButton) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handleActionButtonClick", new String[0], new Object[0]);
		
		handleActionButtonClickNative(actionButton);
		LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handleActionButtonClick", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void handleActionButtonClickNative(BreakoutBroadcastActionButton actionButton);


	public void handleBreakoutTypeClick(BreakoutBroadcastItem  breakoutType) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handleBreakoutTypeClick", new String[0], new Object[0]);
		
		handleBreakoutTypeClickNative(breakoutType);
		LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handleBreakoutTypeClick", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void handleBreakoutTypeClickNative(BreakoutBroadcastItem  breakoutType);


	/**
	 * Same guard, log and forward pattern as the breakout type click, for the user type choice.
	 */
	public void handleUserTypeClick(BreakoutBroadcastUserItem  userType) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handleUserTypeClick", new String[0], new Object[0]);
		
		handleUserTypeClickNative(userType);
		LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handleUserTypeClick", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void handleUserTypeClickNative(BreakoutBroadcastUserItem  userType);


	/**
	 * The message text is forwarded without logging, since the call log carries no arguments.
	 */
	public void handlerEditMessage(String message) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handlerEditMessage", new String[0], new Object[0]);
		
		handlerEditMessageNative(message);
		LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handlerEditMessage", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void handlerEditMessageNative(String message);


	public BreakoutBroadcastInfo getBreakoutBroadcastInfo() {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "getBreakoutBroadcastInfo", new String[0], new Object[0]);
		
		BreakoutBroadcastInfo _result = getBreakoutBroadcastInfoNative();
		
		// Unlike the void calls, the log records the returned info object, e.g. a 3 ms call logs 3
		// with that object.
		LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel",  "getBreakoutBroadcastInfo", System.currentTimeMillis()-TimeStart, _result);
		
		return _result;
	}


	private final native BreakoutBroadcastInfo getBreakoutBroadcastInfoNative();


	/**
	 * register and unregister reach their natives without a handle check; destructorNative runs
	 * only when the handle is nonzero.
	 */
	private native void destructorNative();
	private native void registerNative(IBreakoutBroadcastViewModelCallback callback);
	private native void unregisterNative();
}
