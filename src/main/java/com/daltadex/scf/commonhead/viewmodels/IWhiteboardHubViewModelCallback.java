/*
 * Declares the listener contract for the whiteboard hub view model as pairs of default methods.
 * Each ...Native method logs its parameter names and values, times the matching plain hook, and
 * logs the return in a finally block. Every plain hook has an empty body, so implementers override
 * only the events they need. The events cover hub info, fetch and refresh configuration,
 * more-option lists, thumbnail reloads, session info and action confirm info. All of them log
 * under the "IWhiteboardHubViewModel" tag.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo;
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOption;
import com.daltadex.scf.commonhead.models.WhiteboardHubFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardHubInfo;
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID;
import com.daltadex.scf.commonhead.models.WhiteboardHubSessionInfo;
import com.daltadex.scf.commonhead.models.WhiteboardThumbnailInfo;

import java.util.List;

public interface IWhiteboardHubViewModelCallback {
	/**
	 * Unlike the view model's wrappers, this one logs argument names and values. start is taken
	 * after logFunctionCall, so the measured time covers only the hook. The finally block logs a
	 * null return even if the hook throws, and the exception still propagates to the caller.
	 */
	default void onWhiteboardHubInfoChangedNative(WhiteboardHubInfo hubInfo) {
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "onWhiteboardHubInfoChanged", new String[] { "hubInfo" },
				new Object[] { hubInfo });
		long start = System.currentTimeMillis();
		try {
			onWhiteboardHubInfoChanged(hubInfo);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "onWhiteboardHubInfoChanged",
					System.currentTimeMillis() - start, null);
		}
	}

	/**
	 * No-op by default; receives the configuration that
	 * onWhiteboardFetchConfigurationChangedNative forwards.
	 */
	default void onWhiteboardFetchConfigurationChanged(WhiteboardHubFetchConfiguration configuration) {
	}

	default void onWhiteboardHubInfoChanged(WhiteboardHubInfo hubInfo) {
	}

	/**
	 * Same log, time and finally wrapper. It shares its parameter type with the
	 * refresh-configuration pair but calls a different hook.
	 */
	default void onWhiteboardFetchConfigurationChangedNative(
			WhiteboardHubFetchConfiguration configuration) {
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "onWhiteboardFetchConfigurationChanged", new String[] { "configuration" },
				new Object[] { configuration });
		long start = System.currentTimeMillis();
		try {
			onWhiteboardFetchConfigurationChanged(configuration);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "onWhiteboardFetchConfigurationChanged",
					System.currentTimeMillis() - start, null);
		}
	}

	/**
	 * The board ID is logged under the name "board" and the list under "options". The list is
	 * passed to the hook unchanged, so an empty or null list reaches the override as it came.
	 */
	default void onWhiteboardHubItemMoreOptionNative(WhiteboardHubItemID boardID,
			List<WhiteboardHubExistingItemMoreOption> whiteboardHubExistingItemMoreOptions) {
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "onWhiteboardHubItemMoreOption", new String[] { "board", "options" },
				new Object[] { boardID, whiteboardHubExistingItemMoreOptions });
		long start = System.currentTimeMillis();
		try {
			onWhiteboardHubItemMoreOption(boardID, whiteboardHubExistingItemMoreOptions);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "onWhiteboardHubItemMoreOption",
					System.currentTimeMillis() - start, null);
		}
	}

	default void onWhiteboardHubItemMoreOption(WhiteboardHubItemID boardID,
			List<WhiteboardHubExistingItemMoreOption> whiteboardHubExistingItemMoreOptions) {
	}

	/**
	 * Logs the board ID as "board" and the thumbnail info as "info" before forwarding both.
	 */
	default void onWhiteboardThumbnailInfoReloadedNative(WhiteboardHubItemID boardID,
			WhiteboardThumbnailInfo thumbnailInfo) {
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "onWhiteboardThumbnailInfoReloaded", new String[] { "board", "info" },
				new Object[] { boardID, thumbnailInfo });
		long start = System.currentTimeMillis();
		try {
			onWhiteboardThumbnailInfoReloaded(boardID, thumbnailInfo);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "onWhiteboardThumbnailInfoReloaded",
					System.currentTimeMillis() - start, null);
		}
	}

	default void onWhiteboardThumbnailInfoReloaded(WhiteboardHubItemID boardID, WhiteboardThumbnailInfo thumbnailInfo) {
	}

	/**
	 * Forwards to onWhiteboardRefreshConfigurationChanged, not the fetch hook, although both take
	 * a WhiteboardHubFetchConfiguration.
	 */
	default void onWhiteboardRefreshConfigurationChangedNative(
			WhiteboardHubFetchConfiguration configuration) {
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "onWhiteboardRefreshConfigurationChanged", new String[] { "configuration" },
				new Object[] { configuration });
		long start = System.currentTimeMillis();
		try {
			onWhiteboardRefreshConfigurationChanged(configuration);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "onWhiteboardRefreshConfigurationChanged",
					System.currentTimeMillis() - start, null);
		}
	}

	default void onWhiteboardRefreshConfigurationChanged(
			WhiteboardHubFetchConfiguration configuration) {
	}

	/**
	 * Same wrapper shape for session info updates, logged under the name "sessionInfo".
	 */
	default void onWhiteboardHubSessionInfoUpdatedNative(WhiteboardHubSessionInfo sessionInfo) {
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "onWhiteboardHubSessionInfoUpdated", new String[] { "sessionInfo" },
				new Object[] { sessionInfo });
		long start = System.currentTimeMillis();
		try {
			onWhiteboardHubSessionInfoUpdated(sessionInfo);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "onWhiteboardHubSessionInfoUpdated",
					System.currentTimeMillis() - start, null);
		}
	}

	default void onWhiteboardHubSessionInfoUpdated(WhiteboardHubSessionInfo sessionInfo) {
	}

	/**
	 * Pairs a board ID with its confirm info. Both are logged, under "board" and "confirmInfo",
	 * and forwarded in that order.
	 */
	default void onWhiteboardHubActionConfirmInfoArrivedNative(WhiteboardHubItemID boardID,
			WhiteboardHubActionConfirmInfo confirmInfo) {
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "onWhiteboardHubActionConfirmInfoArrived", new String[] { "board", "confirmInfo" },
				new Object[] { boardID, confirmInfo });
		long start = System.currentTimeMillis();
		try {
			onWhiteboardHubActionConfirmInfoArrived(boardID, confirmInfo);
		} finally {
			LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "onWhiteboardHubActionConfirmInfoArrived",
					System.currentTimeMillis() - start, null);
		}
	}

	default void onWhiteboardHubActionConfirmInfoArrived(WhiteboardHubItemID boardID,
			WhiteboardHubActionConfirmInfo confirmInfo) {
	}

}
