package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

/**
 * Every callback has an empty default, so an implementer overrides only the events it handles.
 * Each *Native method wraps the matching callback with call/return logging.
 */
public interface IDeviceMoveCallEnhancementViewModelCallback {
	default void onAlertPopup( MessageAlert alertInfo ) {
	}

	default void onMoveCallNotificationHide() {
	}

	default void onMoveCallNotificationShow() {
	}

	default void onMoveCallViewUpdated( DeviceMoveCallEnhancementSceneInfo info ) {
	}

	/**
	 * Internal use only.<br>
	 * Android calls this method.<br>
	 * 调用onMoveCallViewUpdated接口<br>
	 * 供Android使用。
	 * 
	 * Parameters:<br>
	 * info:场景信息<br>
	 * info: Scene info
	 * 
	 * Return Value:<br>
	 * 无返回值 <br>
	 * No return value
	 */
	default void onMoveCallViewUpdatedNative( DeviceMoveCallEnhancementSceneInfo info ) {
		// The logs use the view-model name "IDeviceMoveCallEnhancementViewModel", not this
		// interface's name. Keep it identical across all four wrappers so log searches match.
		LogHelper.logFunctionCall( "IDeviceMoveCallEnhancementViewModel", "onMoveCallViewUpdated", new String[] { "info" }, new Object[] { info } );
		long before = System.currentTimeMillis();
		// try/finally makes sure the return entry and its elapsed time are written even when the
		// override throws. The exception still reaches the caller.
		try {
			onMoveCallViewUpdated( info );
		} finally {
			LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "onMoveCallViewUpdated", System.currentTimeMillis() - before, null );
		}
	}

	/**
	 * Internal use only.<br>
	 * Android calls this method.<br>
	 * 调用onAlertPopup接口<br>
	 * 供Android使用。
	 * <p>
	 * Parameters:<br>
	 * alertInfo:消息详情<br>
	 * alertInfo: Message details
	 * <p>
	 * Return Value:<br>
	 * 无返回值 <br>
	 * No return value
	 */
	default void onAlertPopupNative( MessageAlert alert ) {
		// The parameter is logged as "alert", not "alertInfo" as the doc above names it.
		LogHelper.logFunctionCall( "IDeviceMoveCallEnhancementViewModel", "onAlertPopup", new String[] { "alert" }, new Object[] { alert } );
		long before = System.currentTimeMillis();
		try {
			onAlertPopup( alert );
		} finally {
			LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "onAlertPopup", System.currentTimeMillis() - before, null );
		}
	}

	/**
	 * Internal use only.<br>
	 * Android calls this method.<br>
	 * 调用onMoveCallNotificationShow接口<br>
	 * 供Android使用。
	 * 
	 * Return Value:<br>
	 * 无返回值 <br>
	 * No return value
	 */
	default void onMoveCallNotificationShowNative() {
		LogHelper.logFunctionCall( "IDeviceMoveCallEnhancementViewModel", "onMoveCallNotificationShow", new String[] {}, new Object[] {} );
		long before = System.currentTimeMillis();
		try {
			onMoveCallNotificationShow();
		} finally {
			LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "onMoveCallNotificationShow", System.currentTimeMillis() - before, null );
		}
	}

	/**
	 * Internal use only.<br>
	 * Android calls this method.<br>
	 * 调用onMoveCallNotificationHide接口<br>
	 * 供Android使用。
	 * 
	 * Return Value:<br>
	 * 无返回值 <br>
	 * No return value
	 */
	default void onMoveCallNotificationHideNative() {
		LogHelper.logFunctionCall( "IDeviceMoveCallEnhancementViewModel", "onMoveCallNotificationHide", new String[] {}, new Object[] {} );
		long before = System.currentTimeMillis();
		try {
			onMoveCallNotificationHide();
		} finally {
			LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "onMoveCallNotificationHide", System.currentTimeMillis() - before, null );
		}
	}
}
