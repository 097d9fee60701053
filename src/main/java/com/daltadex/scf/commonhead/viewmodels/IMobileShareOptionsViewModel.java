/*
 * Wraps a native share-options view model for mobile. Each public method first checks that the
 * native handle is still live, logs the call, forwards to a matching native method, and logs the
 * result with the elapsed time. A callback implementing IMobileShareOptionsViewModelCallback is
 * attached with register and detached with unregister. The link-creation calls return void, so the
 * caller gets no link from them directly; the callback interface declares onPreviewLinkCreated and
 * onDownloadLinkCreated, each with a link and a success flag. destructor releases the native side
 * and removes this object from UcfViewModels, after which every guarded public call throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MobileShareOption;
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType;
import com.daltadex.scf.commonhead.models.ShareOptionsInfo;
import com.daltadex.scf.commonhead.models.ShareOptionsType;
import com.daltadex.scf.commonhead.models.StagedFileDataType;

import java.util.UUID;

public class IMobileShareOptionsViewModel extends UcfViewModelBase {

	/**
	 * Releases the native object. destructor calls it only while m_handle is nonzero and zeroes
	 * the handle right after, so it runs at most once per handle.
	 */
	private native void destructorNative();

	private native void registerNative(IMobileShareOptionsViewModelCallback delegate);

	private native void unregisterNative();

	/**
	 * initialize1Native and initialize2Native back the two public initialize overloads; the second
	 * also passes a ShareOptionsType.
	 */
	private final native void initialize1Native(UUID callId);

	private final native void initialize2Native(ShareOptionsType type, UUID callId);

	private final native UUID getCallIdNative();

	private final native boolean hasEcmAccountNative(MobileShareOption type);

	private final native String getClientUrlNative(MobileShareOption type);

	private final native ShareOptionsInfo getShareOptionsInfoNative();

	private final native void createPreviewLinkNative(StagedFileDataType stagedFileData, String spaceUuid);

	private final native void createDownloadLinkNative(StagedFileDataType stagedFileData, String spaceUuid);

	private final native void sendFeatureUsageTelemetryNative(ShareFeatureUsageActionType actionType, boolean succeed, String shareSessionId);

	/**
	 * Nonzero while the native object exists and zero once it is destroyed. Every public operation
	 * below tests it before touching native code, and in this class only destructor changes it, by
	 * clearing it.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Garbage collection reaches the same cleanup path as an explicit destructor call. Because
	 * destructor skips the native release once m_handle is zero, an object already destroyed by
	 * hand is not released twice.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	public final void destructor() {
	if (m_handle != 0) {
		destructorNative();
		m_handle = 0;
	}

            // This runs on every destructor call, even when the handle was already zero, so
            // repeated calls still ask UcfViewModels to remove this object.
            UcfViewModels.INSTANCE.removeViewModel(this);
	}

	public void register(IMobileShareOptionsViewModelCallback delegate) {
		registerNative(delegate);
	}

	public void unregister() {
		unregisterNative();
	}

	/**
	 * Performs the same two steps, in the same order, as ucfSignOut.
	 */
	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * On sign-out the callback is detached first, while m_handle is still nonzero. Only then is
	 * the native object released and the view model dropped from UcfViewModels.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

/**
 * Binds the view model to a call by its UUID and throws IllegalStateException if destructor has
 * already run.
 */
public void initialize(UUID callId) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	// Timing uses currentTimeMillis, so the duration passed to logFunctionReturn is in
	// milliseconds. For example, a native call that starts at 1000 and returns at 1004 is logged
	// as 4.
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "initialize";
	// Both arrays are empty, so the call is logged without its arguments. The same holds for every
	// public method in this class.
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	initialize1Native(callId);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

/**
 * Works like the single-argument overload but also passes the kind of share options to set up.
 */
public void initialize(ShareOptionsType type, UUID callId) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "initialize";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	initialize2Native(type, callId);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

public UUID getCallId() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "getCallId";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	UUID value = getCallIdNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

/**
 * Asks the native side, for one share option, whether an ECM account exists, and logs the boolean
 * answer as returned.
 */
public boolean hasEcmAccount(MobileShareOption type) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "hasEcmAccount";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	boolean value = hasEcmAccountNative(type);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

public String getClientUrl(MobileShareOption type) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "getClientUrl";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	String value = getClientUrlNative(type);

	// Only the length of the URL is logged, never its text. If the native call returns null, this
	// line throws NullPointerException and nothing is returned.
	String valueToLog = "returned string length: " + value.length();
	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, valueToLog);

	return value;
}

public ShareOptionsInfo getShareOptionsInfo() {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "getShareOptionsInfo";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	ShareOptionsInfo value = getShareOptionsInfoNative();

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, value);

	return value;
}

/**
 * Returns nothing, so no link is available from this call. The callback interface declares
 * onPreviewLinkCreated with a link and a success flag.
 */
public void createPreviewLink(StagedFileDataType stagedFileData, String spaceUuid) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "createPreviewLink";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	createPreviewLinkNative(stagedFileData, spaceUuid);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

/**
 * Like createPreviewLink, this returns nothing. The matching callback declared for this call is
 * onDownloadLinkCreated.
 */
public void createDownloadLink(StagedFileDataType stagedFileData, String spaceUuid) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "createDownloadLink";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	createDownloadLinkNative(stagedFileData, spaceUuid);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

/**
 * Forwards a share feature-usage event, its outcome and a session id to the native side. As
 * elsewhere, none of the three arguments appear in the log.
 */
public void sendFeatureUsageTelemetry(ShareFeatureUsageActionType actionType, boolean succeed, String shareSessionId) {
	if (m_handle == 0 ) { throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed"); }
	long startNanosec = System.currentTimeMillis();
	final String vm = "IMobileShareOptionsViewModel";
	final String method = "sendFeatureUsageTelemetry";
	final String[] paramNames = { };
	final Object[] params = { };
	LogHelper.logFunctionCall(vm, method, paramNames, params);

	sendFeatureUsageTelemetryNative(actionType, succeed, shareSessionId);

	LogHelper.logFunctionReturn(vm, method, System.currentTimeMillis() - startNanosec, "void");
}

}
