/*
 * Wraps a native multi-line menu view model. It exposes the menu info, whether multi-line is
 * configured, three caller-ID feature flags, and a setter for the caller line. Every public query
 * and the setter check that m_handle is nonzero, log the call without arguments, call the matching
 * native method, and log the result with the elapsed milliseconds. This class has no initialize
 * method. Callbacks attach through register with an IMultiLineMenuViewModelCallback, and
 * destructor frees the native side once.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MultilineMenuInfo;
import com.daltadex.scf.commonhead.models.MultilineModel;

public class IMultiLineMenuViewModel extends UcfViewModelBase {

	private native void destructorNative();

	private native void registerNative(IMultiLineMenuViewModelCallback delegate);

	private native void unregisterNative();

	private final native MultilineMenuInfo getMultilineMenuInfoNative();

	private final native boolean getIsMultiLineConfiguredNative();

	private final native boolean isCallerIdEnabledNative();

	private final native boolean isCallerIdV2EnabledNative();

	private final native boolean isBroadWorksExternalCLIDEnabledNative();

	private final native void setCallerLineInfoNative(MultilineModel line);

	/**
	 * Zero means destroyed. All six public operations that reach native data throw
	 * IllegalStateException while it is zero.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Frees the native object only if the handle is nonzero, then clears the handle, so a second
	 * call, including one from finalize, skips the native release. Removal from UcfViewModels
	 * happens on every call.
	 */
	public final void destructor() {
	if (m_handle != 0) {
		destructorNative();
		m_handle = 0;
	}

            UcfViewModels.INSTANCE.removeViewModel(this);
	}

	public void register(IMultiLineMenuViewModelCallback delegate) {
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
	 * unregister runs before destructor so the callback is detached while the native object still
	 * exists.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

/**
 * Returns the native MultilineMenuInfo object unchanged, and the same object is handed whole to
 * logFunctionReturn.
 */
public MultilineMenuInfo getMultilineMenuInfo() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMultiLineMenuViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMultiLineMenuViewModel";
	final String method = "getMultilineMenuInfo";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	MultilineMenuInfo value = getMultilineMenuInfoNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

/**
 * Reports the native multi-line configured flag. Nothing is cached in this class, so each call
 * asks the native side again.
 */
public boolean getIsMultiLineConfigured() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMultiLineMenuViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMultiLineMenuViewModel";
	final String method = "getIsMultiLineConfigured";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	boolean value = getIsMultiLineConfiguredNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

/**
 * isCallerIdEnabled and isCallerIdV2Enabled read separate native flags. The Java side neither
 * combines nor orders them, so callers check whichever one their feature depends on.
 */
public boolean isCallerIdEnabled() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMultiLineMenuViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMultiLineMenuViewModel";
	final String method = "isCallerIdEnabled";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	boolean value = isCallerIdEnabledNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

public boolean isCallerIdV2Enabled() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMultiLineMenuViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMultiLineMenuViewModel";
	final String method = "isCallerIdV2Enabled";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	boolean value = isCallerIdV2EnabledNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

/**
 * Another independent native flag, read fresh on each call like the two above.
 */
public boolean isBroadWorksExternalCLIDEnabled() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMultiLineMenuViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMultiLineMenuViewModel";
	final String method = "isBroadWorksExternalCLIDEnabled";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	boolean value = isBroadWorksExternalCLIDEnabledNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

/**
 * Passes the chosen MultilineModel to the native side. The model is not logged, since the
 * parameter arrays are empty, and nothing is returned to confirm the change.
 */
public void setCallerLineInfo(MultilineModel line) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMultiLineMenuViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMultiLineMenuViewModel";
	final String method = "setCallerLineInfo";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	setCallerLineInfoNative(line);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

}
