/*
 * Defines the hooks through which device-pairing events reach an implementer: scene and
 * scene-origin updates, dismissal, status updates and a toast-scene show. Each hook defaults to a
 * no-op, so an implementer overrides only the ones it needs. Each *Native default wraps one hook
 * with call and return logging under the view model's name. The return entry is written in a
 * finally block, so it appears even when the override throws, and the exception still propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DevicePairScene;
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin;

/**
 * 设备会议的回调接口
 */
public interface IDevicePairRouterViewModelCallback {
	/**
	 * 场景更新时调用该方法获取最新的场景信息
	 * 
	 * @param devicePairScene 当前设备配对场景信息
	 */
	default void onDevicePairSceneUpdated(DevicePairScene devicePairScene) {
	}

	/**
	 * 设备会议视图隐藏
	 */
	default void onDeviceSceneDismiss() {
	}

	/**
	 * Internal use only.<br>
	 * Do not call it.<br>
	 * <br>
	 * 场景更新接口
	 *
	 */
	default void onDeviceStatusUpdate() {
	}

	/**
	 * 将设备小view隐藏后，当发现设备状态要发生变化时会调用
	 */
	default void onDeviceToastSceneShow() {
	}

	/**
	 * @param deviceCurrentScene 当前最新的场景信息
	 */
	default void onDeviceCurrentSceneUpdate(DevicePairScene deviceCurrentScene) {
	}

	/**
	 * @param currentSceneOrigin 当前场景来源
	 */
	default void onDeviceCurrentSceneOriginUpdate(DeviceSceneOrigin currentSceneOrigin) {
	}

	/**
	 * 场景更新时调用该方法获取最新的场景信息
	 * 调用onDevicePairSceneUpdated接口
	 *
	 * @param devicePairScene 当前设备配对场景信息
	 *
	 */
	default void onDevicePairSceneUpdatedNative(DevicePairScene devicePairScene) {
		// The scene is logged as an argument before the hook runs. Timing starts only after this
		// log entry, so the duration measures the hook alone, unlike the view model's methods.
		LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDevicePairSceneUpdated",
				new String[] {"devicePairScene"}, new Object[] {devicePairScene});
		long before = System.currentTimeMillis();
		try {
			onDevicePairSceneUpdated(devicePairScene);
		} finally {
			// The result is logged as null because hooks return nothing. The finally block writes
			// this entry even if the override throws.
			LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDevicePairSceneUpdated", System.currentTimeMillis() - before, null);
		}
	}

	/**
	 * Internal use only.<br>
	 * Do not call it.<br>
	 * 结束设备会议
	 *
	 */
	default void onDeviceSceneDismissNative() {
		LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceSceneDismiss", new String[] {}, new Object[] {});
		long before = System.currentTimeMillis();
		try {
			onDeviceSceneDismiss();
		} finally {
			LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceSceneDismiss", System.currentTimeMillis() - before, null);
		}
	}

	/**
	 * Internal use only.<br>
	 * Do not call it.<br>
	 * <p>
	 * 调用onDeviceStatusUpdate接口
	 *
	 */
	default void onDeviceStatusUpdateNative() {
		LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceStatusUpdate", new String[] {}, new Object[] {});
		long before = System.currentTimeMillis();
		try {
			// The default onDeviceStatusUpdate is empty, so unless it is overridden this call only
			// writes the call and return log entries.
			onDeviceStatusUpdate();
		} finally {
			LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceStatusUpdate", System.currentTimeMillis() - before, null);
		}
	}

	/**
	 * Internal use only.<br>
	 * Do not call it.<br>
	 * 调用onDeviceToastSceneShow接口
	 */
	default void onDeviceToastSceneShowNative() {
		LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceToastSceneShow", new String[] {}, new Object[] {});
		long before = System.currentTimeMillis();
		try {
			onDeviceToastSceneShow();
		} finally {
			LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceToastSceneShow", System.currentTimeMillis() - before, null);
		}
	}

	/**
	 * Internal use only.<br>
	 * Do not call it.<br>
	 * 调用onDeviceCurrentSceneUpdate接口
	 *
	 * @param deviceCurrentScene 获取当前最新的场景信息
	 *
	 */
	default void onDeviceCurrentSceneUpdateNative(DevicePairScene deviceCurrentScene) {
		LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceCurrentSceneUpdate",
				new String[] {"deviceCurrentScene"}, new Object[] {deviceCurrentScene});
		long before = System.currentTimeMillis();
		try {
			// The current-scene update carries its scene the same way
			// onDevicePairSceneUpdatedNative does, as a logged argument, but it reaches a separate
			// hook.
			onDeviceCurrentSceneUpdate(deviceCurrentScene);
		} finally {
			LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceCurrentSceneUpdate", System.currentTimeMillis() - before, null);
		}
	}

	/**
	 * Internal use only.<br>
	 * Do not call it.<br>
	 * 调用onDeviceCurrentSceneOriginUpdate接口
	 */

	default void onDeviceCurrentSceneOriginUpdateNative(DeviceSceneOrigin currentSceneOrigin) {
		LogHelper.logFunctionCall("IDevicePairRouterViewModel", "onDeviceCurrentSceneOriginUpdate",
				new String[] {"currentSceneOrigin"}, new Object[] {currentSceneOrigin});
		long before = System.currentTimeMillis();
		try {
			// Origin updates are logged under the same "IDevicePairRouterViewModel" name as every
			// other callback here, so filtering the log by that name catches all of them.
			onDeviceCurrentSceneOriginUpdate(currentSceneOrigin);
		} finally {
			LogHelper.logFunctionReturn("IDevicePairRouterViewModel", "onDeviceCurrentSceneOriginUpdate", System.currentTimeMillis() - before, null);
		}
	}
}
