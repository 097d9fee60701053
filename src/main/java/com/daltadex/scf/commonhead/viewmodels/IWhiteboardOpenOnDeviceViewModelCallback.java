/*
 * Declares the open-on-device listener. onOpenBoardOnDeviceViewUpdatedNative logs the scene info
 * under "info" and times the onOpenBoardOnDeviceViewUpdated hook, which does nothing by default.
 * It logs the return in a finally block, so the return is logged even when the hook throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardOpenOnDeviceSceneInfo;

public interface IWhiteboardOpenOnDeviceViewModelCallback {
	default void onOpenBoardOnDeviceViewUpdatedNative(WhiteboardOpenOnDeviceSceneInfo  info) {
		LogHelper.logFunctionCall("IWhiteboardOpenOnDeviceViewModel", "onOpenBoardOnDeviceViewUpdated", new String[] { "info" },
				new Object[] { info });
		long start = System.currentTimeMillis();
		try {
			onOpenBoardOnDeviceViewUpdated(info);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardOpenOnDeviceViewModel", "onOpenBoardOnDeviceViewUpdated",
					System.currentTimeMillis() - start, null);
		}
	}

	default void onOpenBoardOnDeviceViewUpdated(WhiteboardOpenOnDeviceSceneInfo  info) {
	}

}
