/*
 * Wraps a native-backed view model for opening a whiteboard on a device, with the same lifecycle
 * as the hub view model. The handle is cleared once by destructor, callbacks are registered
 * without handle checks, and sign-out unregisters and then destroys. Each operation checks the
 * handle, times and logs the call without arguments, and forwards to a private native method. The
 * operations are initialize and uninitialize with a custom info string, reading scene info for a
 * shared or unshared board, marking a device's capability ready by UUID, and openBoardOnDevice.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WhiteboardOpenOnDeviceSceneInfo;

import java.util.UUID;

public class IWhiteboardOpenOnDeviceViewModel extends UcfViewModelBase {
	/**
	 * Zero once destructor has run; every operation from initialize on throws
	 * IllegalStateException when it reads zero.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Calls destructorNative only while the handle is nonzero, then zeroes it, so repeat calls
	 * from finalize or ucfSignOut skip the native release. Removal from UcfViewModels.INSTANCE
	 * happens on every call.
	 */
	final public void destructor() {
		if (m_handle != 0) {
			destructorNative();
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	private native void destructorNative();

	public void register(IWhiteboardOpenOnDeviceViewModelCallback l) {
		registerNative(l);
	}

	private native void registerNative(IWhiteboardOpenOnDeviceViewModelCallback l);

	public void unregister() {
		unregisterNative();
	}

	private native void unregisterNative();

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
	 * customInfo goes straight to native code, and because the call log gets empty arrays, its
	 * content is never written to the log. Timing starts before logFunctionCall, and a native
	 * exception skips the return log.
	 */
	public void initialize(String customInfo) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardOpenOnDeviceViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardOpenOnDeviceViewModel", "initialize", new String[0], new Object[0]);
		initializeNative(customInfo);
		LogHelper.logFunctionReturn("IWhiteboardOpenOnDeviceViewModel", "initialize", System.currentTimeMillis() - start, "void");
	}

	private final native void initializeNative(String customInfo);

	public void uninitialize() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardOpenOnDeviceViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardOpenOnDeviceViewModel", "uninitialize", new String[0], new Object[0]);
		uninitializeNative();
		LogHelper.logFunctionReturn("IWhiteboardOpenOnDeviceViewModel", "uninitialize", System.currentTimeMillis() - start, "void");
	}

	private final native void uninitializeNative();

	/**
	 * The Java flag isShared is passed as the native parameter isBoardShared; the scene info that
	 * comes back is logged and returned.
	 */
	public WhiteboardOpenOnDeviceSceneInfo  getSceneInfo(boolean isShared) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardOpenOnDeviceViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardOpenOnDeviceViewModel", "getSceneInfo", new String[0], new Object[0]);
		WhiteboardOpenOnDeviceSceneInfo  obj = getSceneInfoNative(isShared);
		LogHelper.logFunctionReturn("IWhiteboardOpenOnDeviceViewModel", "getSceneInfo", System.currentTimeMillis() - start, obj);
		return obj;
	}

	private final native WhiteboardOpenOnDeviceSceneInfo  getSceneInfoNative(boolean isBoardShared);

	/**
	 * The device UUID and the ready flag are forwarded without checks, so a null UUID reaches
	 * native code as it came.
	 */
	public void setDeviceOpenBoardOnDeviceCapabilityReady(UUID deviceUUID, boolean isReady) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardOpenOnDeviceViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardOpenOnDeviceViewModel", "setDeviceOpenBoardOnDeviceCapabilityReady",
				new String[0], new Object[0]);
		setDeviceOpenBoardOnDeviceCapabilityReadyNative(deviceUUID, isReady);
		LogHelper.logFunctionReturn("IWhiteboardOpenOnDeviceViewModel", "setDeviceOpenBoardOnDeviceCapabilityReady", System.currentTimeMillis() - start, "void");
	}

	private final native void setDeviceOpenBoardOnDeviceCapabilityReadyNative(UUID deviceUUID, boolean isReady);

	public void openBoardOnDevice() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardOpenOnDeviceViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardOpenOnDeviceViewModel", "openBoardOnDevice", new String[0], new Object[0]);
		openBoardOnDeviceNative();
		LogHelper.logFunctionReturn("IWhiteboardOpenOnDeviceViewModel", "openBoardOnDevice", System.currentTimeMillis() - start, "void");
	}

	private final native void openBoardOnDeviceNative();

}
