/*
 * Wraps a native reminders-list object behind Java methods. Each public operation first refuses to
 * run once m_handle is zero, then logs the call, invokes its private native counterpart, and logs
 * the elapsed milliseconds with a summary of the result. Callers attach an
 * IRemindersListViewModelCallback through register to receive change and error events. They
 * release the native side through destructor or ucfSignOut; after that, every guarded operation
 * throws IllegalStateException. On destruction the object also removes itself from
 * UcfViewModels.INSTANCE, and finalize triggers the same path.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.ReminderActionType;

public class IRemindersListViewModel extends UcfViewModelBase {
	/**
	 * The Java code here never reads or writes this field.
	 */
	protected long m_callbackHandle;
	/**
	 * Nonzero while a native counterpart is attached. The Java code here only tests it and resets
	 * it to zero in destructor, and zero is what marks the view model as destroyed.
	 */
	protected long m_handle;

	/**
	 * Runs when the object is garbage collected, so a view model dropped without an explicit
	 * destructor still releases its handle and leaves UcfViewModels. The annotation silences the
	 * warnings for the deprecated finalize.
	 */
	@SuppressWarnings({ "deprecation", "removal" })
	@Override
	protected void finalize() {
		destructor();
	}

	/*
	*destroy c side handle and remove from Viewmodel manager
	*/
	public final void destructor() {
		// The zero check makes destructor idempotent: a second call, such as from finalize after
		// ucfSignOut, skips destructorNative. removeViewModel still runs on every call.
		if (m_handle != 0) {
			destructorNative();
			// Zeroing right after the native call makes every later public operation throw instead
			// of reaching native code.
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * Unlike the operations below, register has no destroyed check, so the callback goes to native
	 * code whatever m_handle holds.
	 */
	public void register(IRemindersListViewModelCallback callback) {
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
	 * Unregisters first and destroys second, so the callback is detached while the handle is still
	 * set. Afterwards every guarded operation throws.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	// public methods for viewmodel IRemindersListViewModel
	public void initialize() {
		// Every operation uses this guard: once destructor has zeroed m_handle, calls fail fast
		// with IllegalStateException.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		// The empty name and value arrays mean arguments are never logged, only the method name.
		// The return log carries the duration: a start at 5000 ms and an end at 5012 ms logs 12.
		LogHelper.logFunctionCall("IRemindersListViewModel", "initialize", new String[0], new Object[0]);
		// invoke native method
		initializeNative();
		LogHelper.logFunctionReturn("IRemindersListViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}

	public void rowClicked(String displayableRecordId, ReminderActionType action) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IRemindersListViewModel", "rowClicked", new String[0], new Object[0]);
		// invoke native method
		rowClickedNative(displayableRecordId, action);
		LogHelper.logFunctionReturn("IRemindersListViewModel", "rowClicked", System.currentTimeMillis() - startTime, "void");
	}

	public void fetchMore() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IRemindersListViewModel", "fetchMore", new String[0], new Object[0]);
		// invoke native method
		fetchMoreNative();
		LogHelper.logFunctionReturn("IRemindersListViewModel", "fetchMore", System.currentTimeMillis() - startTime, "void");
	}

	public String bannerText() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IRemindersListViewModel", "bannerText", new String[0], new Object[0]);
		// invoke native method
		String retval = bannerTextNative();
		// Only the length of the banner text is logged, not its content; a 30-character banner
		// logs "returned string length: 30".
		String retvalStr = "returned string length: "+retval.length();
		LogHelper.logFunctionReturn("IRemindersListViewModel", "bannerText", System.currentTimeMillis() - startTime, retvalStr);
		return retval;
	}

	public void dismissBanner() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IRemindersListViewModel", "dismissBanner", new String[0], new Object[0]);
		// invoke native method
		dismissBannerNative();
		LogHelper.logFunctionReturn("IRemindersListViewModel", "dismissBanner", System.currentTimeMillis() - startTime, "void");
	}

	public void flushTelemetry() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IRemindersListViewModel", "flushTelemetry", new String[0], new Object[0]);
		// invoke native method
		flushTelemetryNative();
		LogHelper.logFunctionReturn("IRemindersListViewModel", "flushTelemetry", System.currentTimeMillis() - startTime, "void");
	}

	/*
	 * Returns the remove reminder alert.
	 */
	public MessageAlert getRemoveReminderAlert() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IRemindersListViewModel", "getRemoveReminderAlert", new String[0], new Object[0]);
		// invoke native method
		MessageAlert retval = getRemoveReminderAlertNative();
		// Unlike the void operations, which log "void", this passes the MessageAlert object itself
		// to the return log.
		LogHelper.logFunctionReturn("IRemindersListViewModel", "getRemoveReminderAlert", System.currentTimeMillis() - startTime, retval);
		return retval;
	}

	/**
	 * Each private native method backs the public operation with the same name minus the Native
	 * suffix. The public wrapper does the destroyed check and the logging.
	 */
	private final native void initializeNative();

	private final native void rowClickedNative(String displayableRecordId, ReminderActionType action);

	private final native void fetchMoreNative();

	private final native String bannerTextNative();

	private final native void dismissBannerNative();

	private final native void flushTelemetryNative();

	private final native MessageAlert getRemoveReminderAlertNative();

	private native void destructorNative();

	// native methods to manage callback
	private native void registerNative(IRemindersListViewModelCallback callback);

	private native void unregisterNative();

}
