/*
 * Wraps one native voicemail view-model object behind Java methods, and nearly each public method
 * forwards to a private native counterpart. The shared state is m_handle: it is nonzero while the
 * native object is alive, and every forwarding method throws IllegalStateException once it is 0.
 * Each forwarded call is bracketed by a LogHelper call entry and a return entry that carries the
 * elapsed milliseconds. A listener is attached with register and detached with unregister.
 * ucfSignOut runs unregister and then destructor, which releases the native object, zeroes the
 * handle and drops this instance from the UcfViewModels registry; finalize also reaches
 * destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.VoicemailCallDropdownMenu;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailContextMenu;
import com.daltadex.scf.commonhead.models.VoicemailContextMenuItemType;
import com.daltadex.scf.commonhead.models.VoicemailLayout;
import com.daltadex.scf.commonhead.models.VoicemailMessagesFilterType;
import com.daltadex.scf.commonhead.models.VoicemailQuery;
import com.daltadex.scf.commonhead.models.VoicemailRecord;

import java.util.List;

/**
 * The class declares no constructor, so m_handle keeps the default long value 0 unless something
 * assigns it, and while it is 0 every guarded method throws instead of reaching native code.
 */
public class IVoicemailViewModel extends UcfViewModelBase {
    /**
     * Handle of the native object. A value of 0 is the destroyed state: it is tested at the top of
     * each guarded method and set by destructor after the native release.
     */
    protected long  m_handle;
    protected long  m_callbackHandle;

    /**
     * When the JVM finalizes this object, this runs destructor so native resources are released
     * even if neither destructor nor ucfSignOut was called. If the handle is already 0 from an
     * earlier explicit call, the native release is skipped, but the registry removal still runs
     * again. When finalization happens, if at all, is up to the JVM.
     */
    @Override
	protected void finalize() {
		destructor();
	}

	/**
	 * This is final, so a subclass cannot override it and skip the release. It can be called more
	 * than once. The native part is guarded by the handle, so destructorNative runs at most once
	 * per nonzero handle, while the registry removal below runs on every call.
	 */
	public final void destructor() {
		// release native resources
		if (m_handle != 0) {
			// The native release comes first and the zeroing follows it. The zeroing is what makes
			// a repeat call skip this block, and it makes every guarded method throw from then on.
			destructorNative();
			m_handle = 0;
		}

		// This sits outside the handle check, so the instance leaves the UcfViewModels registry
		// even when its handle was already 0.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * Unlike the data methods, this has no m_handle check. It does not throw on a destroyed
	 * instance, and the listener is handed straight to registerNative.
	 */
	public void register(IVoicemailViewModelCallback listener) {
		// native method for register callback management API
		registerNative(listener);
	}

	/**
	 * This is also unguarded. Teardown paths in this class call it before destructor, so the
	 * listener is detached while the handle is still nonzero.
	 */
	public void unregister() {
		// native method for unregister callback management API
		unregisterNative();
	}

	/**
	 * This bundles the same teardown order that ucfSignOut uses: detach the listener, then release
	 * and deregister.
	 */
	private void unregisterAndDestructor() {
		// The order matters. unregister runs while the native object still exists, and only then
		// does destructor free it and zero m_handle.
		unregister();
		destructor();
	}

    //Implementation for ucfSignOut
    @Override
    public void ucfSignOut()
    {
        // After these two calls the handle is 0. Any later call to a guarded method on this
        // instance throws IllegalStateException, so the object must not be reused after sign-out.
        unregister();
        destructor();
    }


	/**
	 * This method shows the pattern that every guarded method repeats. It checks the handle, takes
	 * a start time and logs the call with empty name and value arrays, so arguments never reach
	 * the log. It then calls the native method and logs the return with the elapsed time and the
	 * result. If the native call throws, the return entry is never written and the exception
	 * propagates to the caller.
	 */
	public List<VoicemailRecord> getAllVoicemails() {
		// The guard runs before any logging, so a call on a destroyed instance throws without
		// leaving a call entry in the log.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		// This is wall-clock time in milliseconds. The elapsed value logged later covers the call
		// log plus the native call. For example, a start of 1000 and an end of 1012 are logged as
		// 12.
		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getAllVoicemails", new String[0], new Object[0]);
		// This method passes the native list back without filtering or wrapping it. Whether the
		// list is empty, or what it contains, is decided entirely on the native side.
		List<VoicemailRecord> retVal = getAllVoicemailsNative();
		// The result object itself is handed to the logger, so how it appears in the log depends
		// on LogHelper's rendering of a List of VoicemailRecord.
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getAllVoicemails", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    /**
     * This is private final native, so it can only be reached through the guarded wrapper above,
     * and never with a zero handle from Java code in this class.
     */
    private final native List<VoicemailRecord> getAllVoicemailsNative();

	/**
	 * This has the same guard, log and forward steps as getAllVoicemails. It takes no arguments,
	 * so the unread selection happens entirely in native code.
	 */
	public List<VoicemailRecord> getUnreadVoicemails() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getUnreadVoicemails", new String[0], new Object[0]);
		List<VoicemailRecord> retVal = getUnreadVoicemailsNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getUnreadVoicemails", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native List<VoicemailRecord> getUnreadVoicemailsNative();

	/**
	 * This is a guarded forward with no arguments, and the native list is returned as received.
	 */
	public List<VoicemailRecord> getSentVoicemails() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getSentVoicemails", new String[0], new Object[0]);
		List<VoicemailRecord> retVal = getSentVoicemailsNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getSentVoicemails", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native List<VoicemailRecord> getSentVoicemailsNative();

	/**
	 * This is a guarded forward with no arguments. The selection of deleted records is made by
	 * getDeletedVoicemailsNative, not here.
	 */
	public List<VoicemailRecord> getDeletedVoicemails() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getDeletedVoicemails", new String[0], new Object[0]);
		List<VoicemailRecord> retVal = getDeletedVoicemailsNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getDeletedVoicemails", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native List<VoicemailRecord> getDeletedVoicemailsNative();

	/**
	 * The query is forwarded without a null check or any inspection, so a null query reaches
	 * getVoicemailsNative as null. Its fields are not logged because the argument arrays are
	 * empty.
	 */
	public List<VoicemailRecord> getVoicemails(VoicemailQuery voicemailQuery) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemails", new String[0], new Object[0]);
		List<VoicemailRecord> retVal = getVoicemailsNative(voicemailQuery);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemails", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native List<VoicemailRecord> getVoicemailsNative(VoicemailQuery voicemailQuery);

	/**
	 * This takes the same VoicemailQuery type as getVoicemails and getVoicemailRange. The int it
	 * returns can serve a caller as the upper bound for start when it walks results in pages with
	 * getVoicemailRange.
	 */
	public int getVoicemailsCount(VoicemailQuery voicemailQuery) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailsCount", new String[0], new Object[0]);
		int retVal = getVoicemailsCountNative(voicemailQuery);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailsCount", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native int getVoicemailsCountNative(VoicemailQuery voicemailQuery);

	/**
	 * start and count get no bounds check in Java. For example, start 20 and count 10 reach
	 * getVoicemailRangeNative as exactly 20 and 10. Negative or past-the-end values are passed on
	 * unchanged, and the native code decides how to treat them.
	 */
	public List<VoicemailRecord> getVoicemailRange(VoicemailQuery voicemailQuery, int start, int count) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailRange", new String[0], new Object[0]);
		List<VoicemailRecord> retVal = getVoicemailRangeNative(voicemailQuery, start, count);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailRange", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native List<VoicemailRecord> getVoicemailRangeNative(VoicemailQuery voicemailQuery, int start, int count);

	/**
	 * The query and the id go to native code as given. The int result is returned and logged as
	 * is, and this method gives no special meaning to any value.
	 */
	public int getVoicemailIndex(VoicemailQuery voicemailQuery, String voicemailId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailIndex", new String[0], new Object[0]);
		int retVal = getVoicemailIndexNative(voicemailQuery, voicemailId);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailIndex", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native int getVoicemailIndexNative(VoicemailQuery voicemailQuery, String voicemailId);

	/**
	 * The option int is forwarded unchanged. The returned string must not be null, because the
	 * return log reads its length.
	 */
	public String requestVoicemailCall(int option) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "requestVoicemailCall", new String[0], new Object[0]);
		String retVal = requestVoicemailCallNative(option);
		// Only the length is logged, so the text itself stays out of the log. A null native result
		// would throw NullPointerException at this step, before anything is returned.
		LogHelper.logFunctionReturn("IVoicemailViewModel", "requestVoicemailCall", System.currentTimeMillis() - startTime, "returned string length: " + retVal.length());

		return retVal;
	}

    private final native String requestVoicemailCallNative(int option);

	/**
	 * This is a void forward. The literal "void" stands in as the logged return value, so void
	 * methods produce return entries of the same shape as the others.
	 */
	public void joinVoicemailCall(String callId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "joinVoicemailCall", new String[0], new Object[0]);
		joinVoicemailCallNative(callId);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "joinVoicemailCall", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void joinVoicemailCallNative(String callId);

	/**
	 * Both ids are passed to native code in the order given. The CallButtonExport comes back
	 * unchanged, and neither id is logged.
	 */
	public CallButtonExport joinCallButtonExport(String firstId, String secondId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "joinCallButtonExport", new String[0], new Object[0]);
		CallButtonExport retVal = joinCallButtonExportNative(firstId, secondId);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "joinCallButtonExport", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native CallButtonExport joinCallButtonExportNative(String firstId, String secondId);

	/**
	 * The flag and option are forwarded as is. The JoinCallInfo comes back from native code and is
	 * logged in full, not reduced to a length like the string results.
	 */
	public JoinCallInfo callVoicemail(boolean flag, int option) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "callVoicemail", new String[0], new Object[0]);
		JoinCallInfo retVal = callVoicemailNative(flag, option);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "callVoicemail", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native JoinCallInfo callVoicemailNative(boolean flag, int option);

	/**
	 * This has the same parameters as callVoicemail but calls a separate native entry point, so
	 * the two paths can differ only inside native code.
	 */
	public JoinCallInfo callNonVisualVoicemail(boolean flag, int option) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "callNonVisualVoicemail", new String[0], new Object[0]);
		JoinCallInfo retVal = callNonVisualVoicemailNative(flag, option);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "callNonVisualVoicemail", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native JoinCallInfo callNonVisualVoicemailNative(boolean flag, int option);

	/**
	 * Like the other string-returning methods, this logs only the length of the result. The result
	 * therefore has to be non-null to get past the return log.
	 */
	public String getInviteForVoicemail() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getInviteForVoicemail", new String[0], new Object[0]);
		String retVal = getInviteForVoicemailNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getInviteForVoicemail", System.currentTimeMillis() - startTime, "returned string length: " + retVal.length());

		return retVal;
	}

    private final native String getInviteForVoicemailNative();

	/**
	 * This is a void forward of one boolean. Nothing is returned, and the return log records
	 * "void".
	 */
	public void sendNativeDialerTelemetry(boolean flag) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "sendNativeDialerTelemetry", new String[0], new Object[0]);
		sendNativeDialerTelemetryNative(flag);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "sendNativeDialerTelemetry", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void sendNativeDialerTelemetryNative(boolean flag);

	/**
	 * This is a guarded boolean query. Because boolean results are logged by value, each check
	 * appears in the log as true or false.
	 */
	public boolean canPairedDeviceCallVoicemail() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "canPairedDeviceCallVoicemail", new String[0], new Object[0]);
		boolean retVal = canPairedDeviceCallVoicemailNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "canPairedDeviceCallVoicemail", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean canPairedDeviceCallVoicemailNative();

	/**
	 * This is a boolean query with no arguments, forwarded and logged by value.
	 */
	public boolean canDialVoicemail() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "canDialVoicemail", new String[0], new Object[0]);
		boolean retVal = canDialVoicemailNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "canDialVoicemail", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean canDialVoicemailNative();

	/**
	 * This is a boolean query with no arguments, forwarded and logged by value.
	 */
	public boolean canNewVoicemail() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "canNewVoicemail", new String[0], new Object[0]);
		boolean retVal = canNewVoicemailNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "canNewVoicemail", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean canNewVoicemailNative();

	/**
	 * This takes no arguments and returns nothing. Its whole effect happens inside
	 * selectLocalDeviceForCallNative.
	 */
	public void selectLocalDeviceForCall() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "selectLocalDeviceForCall", new String[0], new Object[0]);
		selectLocalDeviceForCallNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "selectLocalDeviceForCall", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void selectLocalDeviceForCallNative();

	/**
	 * The id list and the read flag go to native code in one call. The list is neither inspected
	 * nor checked for null, so an empty or null list still reaches markReadVoicemailNative.
	 */
	public void markReadVoicemail(List<String> voicemailIds, boolean read) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "markReadVoicemail", new String[0], new Object[0]);
		markReadVoicemailNative(voicemailIds, read);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "markReadVoicemail", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void markReadVoicemailNative(List<String> voicemailIds, boolean read);

	/**
	 * As with markReadVoicemail, the list is forwarded without checks, and the return log records
	 * "void".
	 */
	public void deleteVoicemail(List<String> voicemailIds) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "deleteVoicemail", new String[0], new Object[0]);
		deleteVoicemailNative(voicemailIds);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "deleteVoicemail", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void deleteVoicemailNative(List<String> voicemailIds);

	/**
	 * The list is forwarded unchanged and has the same shape as the deleteVoicemail argument. Java
	 * code here does no validation of the ids.
	 */
	public void restoreVoicemail(List<String> voicemailIds) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "restoreVoicemail", new String[0], new Object[0]);
		restoreVoicemailNative(voicemailIds);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "restoreVoicemail", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void restoreVoicemailNative(List<String> voicemailIds);

	/**
	 * This takes no arguments and returns nothing. It is guarded like the others, so it throws on
	 * a destroyed instance instead of acting.
	 */
	public void emptyTrashBox() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "emptyTrashBox", new String[0], new Object[0]);
		emptyTrashBoxNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "emptyTrashBox", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void emptyTrashBoxNative();

	/**
	 * This returns nothing, so whatever fetchVoicemailNative produces is not passed back to the
	 * caller through this method.
	 */
	public void fetchVoicemail(String voicemailId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "fetchVoicemail", new String[0], new Object[0]);
		fetchVoicemailNative(voicemailId);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "fetchVoicemail", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void fetchVoicemailNative(String voicemailId);

	/**
	 * This forwards one id and returns nothing. audioCallVoicemail takes the same argument but
	 * uses a separate native entry point.
	 */
	public void videoCallVoicemail(String voicemailId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "videoCallVoicemail", new String[0], new Object[0]);
		videoCallVoicemailNative(voicemailId);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "videoCallVoicemail", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void videoCallVoicemailNative(String voicemailId);

	/**
	 * This has the same shape as videoCallVoicemail. The id is forwarded unchanged, and the only
	 * output is the "void" return log.
	 */
	public void audioCallVoicemail(String voicemailId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "audioCallVoicemail", new String[0], new Object[0]);
		audioCallVoicemailNative(voicemailId);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "audioCallVoicemail", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void audioCallVoicemailNative(String voicemailId);

	/**
	 * This is a void forward of one voicemail id. The id is not logged, because the argument
	 * arrays are empty.
	 */
	public void sendEmailVoicemail(String voicemailId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "sendEmailVoicemail", new String[0], new Object[0]);
		sendEmailVoicemailNative(voicemailId);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "sendEmailVoicemail", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void sendEmailVoicemailNative(String voicemailId);

	/**
	 * This takes a list of ids and returns a VoicemailContextMenu built by native code.
	 * getVoicemailMoreMenu has the same signature but calls a different native method.
	 */
	public VoicemailContextMenu getVoicemailContextMenu(List<String> voicemailIds) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailContextMenu", new String[0], new Object[0]);
		VoicemailContextMenu retVal = getVoicemailContextMenuNative(voicemailIds);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailContextMenu", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native VoicemailContextMenu getVoicemailContextMenuNative(List<String> voicemailIds);

	/**
	 * The argument and return types match getVoicemailContextMenu. Any difference between the two
	 * menus comes only from their native implementations.
	 */
	public VoicemailContextMenu getVoicemailMoreMenu(List<String> voicemailIds) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailMoreMenu", new String[0], new Object[0]);
		VoicemailContextMenu retVal = getVoicemailMoreMenuNative(voicemailIds);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailMoreMenu", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native VoicemailContextMenu getVoicemailMoreMenuNative(List<String> voicemailIds);

	/**
	 * This passes a whole VoicemailRecord plus a flag rather than an id, so the caller must
	 * already hold the record, for example from one of the list methods above.
	 */
	public VoicemailContextMenu getVoicemailCallSubMenu(VoicemailRecord record, boolean flag) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailCallSubMenu", new String[0], new Object[0]);
		VoicemailContextMenu retVal = getVoicemailCallSubMenuNative(record, flag);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailCallSubMenu", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native VoicemailContextMenu getVoicemailCallSubMenuNative(VoicemailRecord record, boolean flag);

	/**
	 * All three arguments are forwarded together in one native call, and none of them is logged.
	 * The item type and filter type are passed as given, including null.
	 */
	public void voicemailContextMenuAction(List<String> voicemailIds, VoicemailContextMenuItemType itemType, VoicemailMessagesFilterType filterType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "voicemailContextMenuAction", new String[0], new Object[0]);
		voicemailContextMenuActionNative(voicemailIds, itemType, filterType);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "voicemailContextMenuAction", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void voicemailContextMenuActionNative(List<String> voicemailIds, VoicemailContextMenuItemType itemType, VoicemailMessagesFilterType filterType);

	/**
	 * The PhoneNumber and flag are forwarded unchanged. The string result has the same non-null
	 * requirement as the other string methods, because its length is logged.
	 */
	public String makeCallFromMenu(PhoneNumber phoneNumber, boolean flag) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "makeCallFromMenu", new String[0], new Object[0]);
		String retVal = makeCallFromMenuNative(phoneNumber, flag);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "makeCallFromMenu", System.currentTimeMillis() - startTime, "returned string length: " + retVal.length());

		return retVal;
	}

    private final native String makeCallFromMenuNative(PhoneNumber phoneNumber, boolean flag);

	/**
	 * This takes no arguments. The dropdown menu object is returned and logged exactly as native
	 * code produced it.
	 */
	public VoicemailCallDropdownMenu getVoicemailCallDropdownMenu() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailCallDropdownMenu", new String[0], new Object[0]);
		VoicemailCallDropdownMenu retVal = getVoicemailCallDropdownMenuNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailCallDropdownMenu", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native VoicemailCallDropdownMenu getVoicemailCallDropdownMenuNative();

	/**
	 * The count is a long rather than an int, and it is logged and returned unchanged.
	 */
	public long getMWICount() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getMWICount", new String[0], new Object[0]);
		long retVal = getMWICountNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getMWICount", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native long getMWICountNative();

	/**
	 * This returns the native connection state object directly, and the same object is also handed
	 * to the return log.
	 */
	public VoicemailConnectionState getVoicemailConnectionState() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailConnectionState", new String[0], new Object[0]);
		VoicemailConnectionState retVal = getVoicemailConnectionStateNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailConnectionState", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native VoicemailConnectionState getVoicemailConnectionStateNative();

	/**
	 * This is a guarded getter of a VoicemailLayout, passed through from native code without
	 * changes.
	 */
	public VoicemailLayout getVoicemailLayout() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailLayout", new String[0], new Object[0]);
		VoicemailLayout retVal = getVoicemailLayoutNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailLayout", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native VoicemailLayout getVoicemailLayoutNative();

	/**
	 * This and the is...Enabled queries that follow share one shape: a guarded call with no
	 * arguments whose boolean is logged by value and returned.
	 */
	public boolean isDesktopVoicemailTrashEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isDesktopVoicemailTrashEnabled", new String[0], new Object[0]);
		boolean retVal = isDesktopVoicemailTrashEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isDesktopVoicemailTrashEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isDesktopVoicemailTrashEnabledNative();

	/**
	 * This is a boolean flag query, forwarded and logged by value.
	 */
	public boolean isVoicemailSendForwardReplyEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isVoicemailSendForwardReplyEnabled", new String[0], new Object[0]);
		boolean retVal = isVoicemailSendForwardReplyEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isVoicemailSendForwardReplyEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isVoicemailSendForwardReplyEnabledNative();

	/**
	 * This is a separate native query from isVoicemailSendForwardReplyEnabled, so the two flags
	 * are read independently and can disagree.
	 */
	public boolean isVoicemailSendForwardReplyV2Enabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isVoicemailSendForwardReplyV2Enabled", new String[0], new Object[0]);
		boolean retVal = isVoicemailSendForwardReplyV2EnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isVoicemailSendForwardReplyV2Enabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isVoicemailSendForwardReplyV2EnabledNative();

	/**
	 * This is a boolean flag query, forwarded and logged by value.
	 */
	public boolean isBroadworksLocalPNUpdateEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isBroadworksLocalPNUpdateEnabled", new String[0], new Object[0]);
		boolean retVal = isBroadworksLocalPNUpdateEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isBroadworksLocalPNUpdateEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isBroadworksLocalPNUpdateEnabledNative();

	/**
	 * This is a boolean flag query, forwarded and logged by value.
	 */
	public boolean isSentBoxEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isSentBoxEnabled", new String[0], new Object[0]);
		boolean retVal = isSentBoxEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isSentBoxEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isSentBoxEnabledNative();

	/**
	 * This is a boolean query with no arguments, guarded and logged like the flags around it.
	 */
	public boolean isCallingOnly() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isCallingOnly", new String[0], new Object[0]);
		boolean retVal = isCallingOnlyNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isCallingOnly", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isCallingOnlyNative();

	/**
	 * This is a boolean query with no arguments, forwarded and logged by value.
	 */
	public boolean isNarrowClient() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isNarrowClient", new String[0], new Object[0]);
		boolean retVal = isNarrowClientNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isNarrowClient", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isNarrowClientNative();

	/**
	 * This is a boolean flag query, forwarded and logged by value.
	 */
	public boolean isActiveCommunicationEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isActiveCommunicationEnabled", new String[0], new Object[0]);
		boolean retVal = isActiveCommunicationEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isActiveCommunicationEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isActiveCommunicationEnabledNative();

	/**
	 * This is a boolean flag query, forwarded and logged by value.
	 */
	public boolean isGroupCallingIntegratedVoicemailEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isGroupCallingIntegratedVoicemailEnabled", new String[0], new Object[0]);
		boolean retVal = isGroupCallingIntegratedVoicemailEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isGroupCallingIntegratedVoicemailEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isGroupCallingIntegratedVoicemailEnabledNative();

	/**
	 * This is a boolean flag query, forwarded and logged by value.
	 */
	public boolean isVoicemailAnchoredPaginationEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isVoicemailAnchoredPaginationEnabled", new String[0], new Object[0]);
		boolean retVal = isVoicemailAnchoredPaginationEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isVoicemailAnchoredPaginationEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isVoicemailAnchoredPaginationEnabledNative();

	/**
	 * The two ints are forwarded in order, and the boolean from native code is returned and logged
	 * by value.
	 */
	public boolean getVoiceMailViewSizes(int first, int second) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "getVoiceMailViewSizes", new String[0], new Object[0]);
		boolean retVal = getVoiceMailViewSizesNative(first, second);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoiceMailViewSizes", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean getVoiceMailViewSizesNative(int first, int second);

	/**
	 * This takes the same two ints, in the same order, as getVoiceMailViewSizes. It returns
	 * nothing, so the return log records "void".
	 */
	public void setVoiceMailViewSizes(int first, int second) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "setVoiceMailViewSizes", new String[0], new Object[0]);
		setVoiceMailViewSizesNative(first, second);
		LogHelper.logFunctionReturn("IVoicemailViewModel", "setVoiceMailViewSizes", System.currentTimeMillis() - startTime, "void");

		return ;
	}

    private final native void setVoiceMailViewSizesNative(int first, int second);

	/**
	 * This is a boolean query with no arguments, forwarded and logged by value.
	 */
	public boolean isPlayVoicemailWithMediaPlayer() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isPlayVoicemailWithMediaPlayer", new String[0], new Object[0]);
		boolean retVal = isPlayVoicemailWithMediaPlayerNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isPlayVoicemailWithMediaPlayer", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isPlayVoicemailWithMediaPlayerNative();

	/**
	 * This is a boolean flag query, forwarded and logged by value.
	 */
	public boolean isVoicemailMWICountEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");
		}

		long startTime = System.currentTimeMillis();

		LogHelper.logFunctionCall("IVoicemailViewModel", "isVoicemailMWICountEnabled", new String[0], new Object[0]);
		boolean retVal = isVoicemailMWICountEnabledNative();
		LogHelper.logFunctionReturn("IVoicemailViewModel", "isVoicemailMWICountEnabled", System.currentTimeMillis() - startTime, retVal);

		return retVal;
	}

    private final native boolean isVoicemailMWICountEnabledNative();

    /**
     * These three native methods are not guarded by m_handle. They are reached only through
     * register, unregister and destructor, and destructor alone checks the handle before calling
     * destructorNative.
     */
    private native void registerNative(IVoicemailViewModelCallback listener);
    private native void unregisterNative();
    private native void destructorNative();


}
