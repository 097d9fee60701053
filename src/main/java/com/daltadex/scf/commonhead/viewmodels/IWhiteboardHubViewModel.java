/*
 * Wraps a native-backed whiteboard hub view model. Each data or action method checks that the
 * native handle is still live, times and logs the call through LogHelper, and forwards its
 * arguments to a matching private native method. The getters return hub info, fetch configuration
 * or a narrow-client flag, while searchBoards and the handle* methods return nothing. Listeners
 * are attached with register and detached with unregister. The one shared state is m_handle: once
 * destructor or ucfSignOut clears it to zero, every guarded method throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WhiteboardHubActionButton;
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType;
import com.daltadex.scf.commonhead.models.WhiteboardHubCategoryTab;
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOptionType;
import com.daltadex.scf.commonhead.models.WhiteboardHubFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardHubInfo;
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID;
import com.daltadex.scf.commonhead.models.WhiteboardHubOrderType;
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenuItem;
import com.daltadex.scf.commonhead.models.WhiteboardHubSortType;

public class IWhiteboardHubViewModel extends UcfViewModelBase {
	/**
	 * Nonzero means the native object is still live. The Java code here only ever clears it, in
	 * destructor, and every guarded method throws IllegalStateException when it reads zero.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Runs destructor when the garbage collector finalizes the object, so a view model that was
	 * never destroyed explicitly still releases its native side. After an explicit destructor, the
	 * zero handle skips the native release here.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Releases the native object at most once: the zero check skips destructorNative on repeat
	 * calls, and clearing m_handle makes later guarded calls fail fast. Removal from
	 * UcfViewModels.INSTANCE runs on every call, including repeats and the call from finalize.
	 */
	final public void destructor() {
		if (m_handle != 0) {
			destructorNative();
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	private native void destructorNative();

	/**
	 * Not guarded by the handle check, so it can be called in any handle state.
	 */
	public void register(IWhiteboardHubViewModelCallback l) {
		registerNative(l);
	}

	private native void registerNative(IWhiteboardHubViewModelCallback l);

	/**
	 * Like register, unguarded, so ucfSignOut can call it whatever the handle holds.
	 */
	public void unregister() {
		unregisterNative();
	}

	private native void unregisterNative();

	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Detaches the callback, then releases the native object and the UcfViewModels entry, leaving
	 * this instance unusable for guarded calls.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	/**
	 * Pattern shared by every method below. The handle check throws before any logging. start is
	 * taken before logFunctionCall, so the logged time includes that logging. The call log gets
	 * empty name and value arrays, so arguments are never logged. Elapsed time is a wall-clock
	 * difference: for example, start 1000 and end 1012 gives 12 ms. There is no try/finally, so if
	 * the native call throws, logFunctionReturn is skipped and the exception propagates.
	 */
	public WhiteboardHubInfo getWhiteboardHubInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "getWhiteboardHubInfo", new String[0], new Object[0]);
		// The object from native code is logged as the return value and handed to the caller as
		// is.
		WhiteboardHubInfo obj = getWhiteboardHubInfoNative();
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "getWhiteboardHubInfo",
				System.currentTimeMillis() - start, obj);
		return obj;
	}

	private final native WhiteboardHubInfo getWhiteboardHubInfoNative();

	public WhiteboardHubFetchConfiguration getWhiteboardFetchConfiguration() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "getWhiteboardFetchConfiguration", new String[0],
				new Object[0]);
		WhiteboardHubFetchConfiguration obj = getWhiteboardFetchConfigurationNative();
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "getWhiteboardFetchConfiguration",
				System.currentTimeMillis() - start, obj);
		return obj;
	}

	private final native WhiteboardHubFetchConfiguration getWhiteboardFetchConfigurationNative();

	/**
	 * The query string reaches native code but is never logged; void methods log the literal
	 * string "void" as their return value.
	 */
	public void searchBoards(String queryToken) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "searchBoards", new String[0], new Object[0]);
		searchBoardsNative(queryToken);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "searchBoards", System.currentTimeMillis() - start,
				"void");
	}

	private final native void searchBoardsNative(String queryToken);

	public void handleActionButtonClicked(WhiteboardHubActionButton action) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "handleActionButtonClicked", new String[0],
				new Object[0]);
		handleActionButtonClickedNative(action);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "handleActionButtonClicked",
				System.currentTimeMillis() - start, "void");
	}

	private final native void handleActionButtonClickedNative(WhiteboardHubActionButton action);

	public void handleCategoryTabClicked(WhiteboardHubCategoryTab category) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "handleCategoryTabClicked", new String[0],
				new Object[0]);
		handleCategoryTabClickedNative(category);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "handleCategoryTabClicked",
				System.currentTimeMillis() - start, "void");
	}

	private final native void handleCategoryTabClickedNative(WhiteboardHubCategoryTab category);

	public void handleSortMenuItemClicked(WhiteboardHubSortMenuItem item) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "handleSortMenuItemClicked", new String[0],
				new Object[0]);
		handleSortMenuItemClickedNative(item);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "handleSortMenuItemClicked",
				System.currentTimeMillis() - start, "void");
	}

	private final native void handleSortMenuItemClickedNative(WhiteboardHubSortMenuItem item);

	/**
	 * Sort type and order travel together in a single native call.
	 */
	public void handleListSortHeaderItemClicked(WhiteboardHubSortType sortType, WhiteboardHubOrderType orderType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "handleListSortHeaderItemClicked", new String[0],
				new Object[0]);
		handleListSortHeaderItemClickedNative(sortType, orderType);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "handleListSortHeaderItemClicked",
				System.currentTimeMillis() - start, "void");
	}

	private final native void handleListSortHeaderItemClickedNative(WhiteboardHubSortType sortType,
			WhiteboardHubOrderType orderType);

	public void handleMoreButtonClicked(WhiteboardHubItemID boardID) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "handleMoreButtonClicked", new String[0],
				new Object[0]);
		handleMoreButtonClickedNative(boardID);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "handleMoreButtonClicked",
				System.currentTimeMillis() - start, "void");
	}

	private final native void handleMoreButtonClickedNative(WhiteboardHubItemID boardID);

	/**
	 * optionType and optionID are passed unchanged alongside the board ID, with no null check on
	 * the Java side.
	 */
	public void handleMoreButtonOptionClicked(WhiteboardHubItemID boardID,
			WhiteboardHubExistingItemMoreOptionType optionType, String optionID) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "handleMoreButtonOptionClicked", new String[0],
				new Object[0]);
		handleMoreButtonOptionClickedNative(boardID, optionType, optionID);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "handleMoreButtonOptionClicked",
				System.currentTimeMillis() - start, "void");
	}

	private final native void handleMoreButtonOptionClickedNative(WhiteboardHubItemID boardID,
			WhiteboardHubExistingItemMoreOptionType optionType, String optionID);

	/**
	 * The Java parameter boardID arrives in the native parameter boardId; only the name differs.
	 */
	public void handleConfirmActionClicked(WhiteboardHubItemID boardID,
			WhiteboardHubActionConfirmType confirmType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "handleConfirmActionClicked", new String[0],
				new Object[0]);
		handleConfirmActionClickedNative(boardID, confirmType);
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "handleConfirmActionClicked",
				System.currentTimeMillis() - start, "void");
	}

	private final native void handleConfirmActionClickedNative(WhiteboardHubItemID boardId,
			WhiteboardHubActionConfirmType confirmType);

	/**
	 * Logs the boolean result before returning it.
	 */
	public boolean isNarrowClient() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IWhiteboardHubViewModel is destroyed");
		}
		long start = System.currentTimeMillis();
		LogHelper.logFunctionCall("IWhiteboardHubViewModel", "isNarrowClient", new String[0], new Object[0]);
		boolean ret = isNarrowClientNative();
		LogHelper.logFunctionReturn("IWhiteboardHubViewModel", "isNarrowClient", System.currentTimeMillis() - start,
				ret);
		return ret;
	}

	private final native boolean isNarrowClientNative();

}
