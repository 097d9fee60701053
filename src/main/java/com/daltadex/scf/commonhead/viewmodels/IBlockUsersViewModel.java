/*
 * Java front for a block-list view model whose state and work sit in a native object addressed by
 * m_handle. Every public operation except register and unregister follows one pattern: it throws
 * if the instance was destroyed, logs the call, times it in milliseconds, forwards to a private
 * native method and logs the elapsed time with the result. The list-changing and checking calls
 * return void, and the callback interface passed to register declares matching update handlers.
 * destructor and ucfSignOut zero the handle, so any later guarded call fails fast instead of
 * reaching the native side.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BlockUsersViewModelInfo;
import com.daltadex.scf.commonhead.models.CallBlockAction;
import com.daltadex.scf.commonhead.models.CallBlockActionSource;

import java.util.List;

public class IBlockUsersViewModel extends UcfViewModelBase {
	/**
	 * Address of the native object; zero means it was released, and every guarded method throws
	 * IllegalStateException when it sees zero.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Runs destructor when the garbage collector reclaims an instance; if destructor already ran,
	 * the handle is zero, so only the registry removal repeats.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Idempotent: the first call releases the native object and zeroes the handle, later calls
	 * skip the release but still call removeViewModel each time.
	 */
	public final void destructor() {
		if (m_handle != 0) {
			destructorNative();
			// Zeroing after the release keeps a second destructor or finalize from releasing the
			// same handle twice and makes later guarded calls throw.
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * No handle check here, so registering on a destroyed instance still reaches registerNative.
	 */
	public void register(IBlockUsersViewModelCallback callback) {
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
	 * Unregisters while the handle is still set, then releases it; after sign-out every guarded
	 * method throws.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	public BlockUsersViewModelInfo getBlockUsersInfo() {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		// The start time is taken before the entry log, so the logged duration includes that
		// logging call.
		long TimeStart = System.currentTimeMillis();
		// Empty name and value arrays mean arguments never appear in these logs, including phone
		// numbers.
		LogHelper.logFunctionCall("IBlockUsersViewModel","getBlockUsersInfo", new String[0], new Object[0]);
		
		BlockUsersViewModelInfo _result = getBlockUsersInfoNative();
		
		// Elapsed time is end minus start, e.g. start 5000 and end 5014 log 14 ms, followed by the
		// returned info object itself.
		LogHelper.logFunctionReturn("IBlockUsersViewModel",  "getBlockUsersInfo", System.currentTimeMillis()-TimeStart, _result);
		
		return _result;
	}


	private final native BlockUsersViewModelInfo getBlockUsersInfoNative();

	/**
	 * Returns nothing; actionSource is forwarded unchanged so the native side knows which action
	 * triggered the refresh.
	 */
	public void refreshBlockNumbersList(CallBlockActionSource actionSource) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "refreshBlockNumbersList", new String[0], new Object[0]);
		
		refreshBlockNumbersListNative(actionSource);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "refreshBlockNumbersList", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void refreshBlockNumbersListNative(CallBlockActionSource actionSource);
	
	/**
	 * The number goes to native as given; this Java code does no format or E.164 checking before
	 * forwarding.
	 */
	public void addNumberInBlockList(String phoneNumber, CallBlockActionSource actionSource) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "addNumberInBlockList", new String[0], new Object[0]);
		
		addNumberInBlockListNative(phoneNumber, actionSource);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "addNumberInBlockList", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void addNumberInBlockListNative(String phoneNumber, CallBlockActionSource actionSource);

	/**
	 * Single-number removal; the list variant below forwards the whole List in one native call
	 * rather than looping here.
	 */
	public void deleteNumberFromBlockList(String phoneNumber, CallBlockActionSource actionSource) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "deleteNumberFromBlockList", new String[0], new Object[0]);
		
		deleteNumberFromBlockListNative(phoneNumber, actionSource);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "deleteNumberFromBlockList", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void deleteNumberFromBlockListNative(String phoneNumber, CallBlockActionSource actionSource);

	public void deleteNumbersFromBlockList(List<String> phoneNumbers, CallBlockActionSource actionSource) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "deleteNumbersFromBlockList", new String[0], new Object[0]);
		
		deleteNumbersFromBlockListNative(phoneNumbers, actionSource);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "deleteNumbersFromBlockList", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void deleteNumbersFromBlockListNative(List<String> phoneNumbers, CallBlockActionSource actionSource);

	
	/**
	 * Returns void, so the outcome is not available from this call; the callback declares
	 * onCallBlockNumberValidated carrying isBlocked.
	 */
	public void checkIfNumberInBlocklist(String phoneNumber, CallBlockActionSource actionSource) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "checkIfNumberInBlocklist", new String[0], new Object[0]);
		
		checkIfNumberInBlocklistNative(phoneNumber, actionSource);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "checkIfNumberInBlocklist", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void checkIfNumberInBlocklistNative(String phoneNumber, CallBlockActionSource actionSource);

	public void deleteAllNumbersFromBlocklist(CallBlockActionSource actionSource) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "deleteAllNumbersFromBlocklist", new String[0], new Object[0]);
		
		deleteAllNumbersFromBlocklistNative(actionSource);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "deleteAllNumbersFromBlocklist", System.currentTimeMillis()-TimeStart, "void");
		
	}

	private final native void deleteAllNumbersFromBlocklistNative(CallBlockActionSource actionSource);

	
	public String getInvalidE164ErrorDescription() {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "getInvalidE164ErrorDescription", new String[0], new Object[0]);
		
		String ret = getInvalidE164ErrorDescriptionNative();
		// Logs only the string's length, e.g. a 31-character text is recorded as returned string
		// length: 31, keeping the text out of the log.
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "getInvalidE164ErrorDescription", System.currentTimeMillis()-TimeStart, "returned string length: " + ret.length());
		
		return ret;
	}

	private final native String getInvalidE164ErrorDescriptionNative();
	
	/**
	 * errorCode is forwarded untouched; the mapping from code to text happens natively.
	 */
	public String getCallBlockErrorDescription(int errorCode) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "getCallBlockErrorDescription", new String[0], new Object[0]);
		
		String ret = getCallBlockErrorDescriptionNative(errorCode);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "getCallBlockErrorDescription", System.currentTimeMillis()-TimeStart, "returned string length: " + ret.length());
		
		return ret;
	}

	private final native String getCallBlockErrorDescriptionNative(int errorCode);
	
	public String getCallBlockActionDescription(CallBlockAction action) {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "getCallBlockActionDescription", new String[0], new Object[0]);
		
		String ret = getCallBlockActionDescriptionNative(action);
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "getCallBlockActionDescription", System.currentTimeMillis()-TimeStart, "returned string length: " + ret.length());
		
		return ret;
	}

	private final native String getCallBlockActionDescriptionNative(CallBlockAction action);
	
	public String getBlockListDescription() {
		if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
		long TimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("IBlockUsersViewModel", "getBlockListDescription", new String[0], new Object[0]);
		
		String ret = getBlockListDescriptionNative();
		LogHelper.logFunctionReturn("IBlockUsersViewModel", "getBlockListDescription", System.currentTimeMillis()-TimeStart, "returned string length: " + ret.length());
		
		return ret;
	}

	private final native String getBlockListDescriptionNative();

	/**
	 * Lifecycle natives: register and unregister call theirs without a handle check, while
	 * destructorNative runs only for a nonzero handle.
	 */
	private native void destructorNative();
	private native void registerNative(IBlockUsersViewModelCallback callback);
	private native void unregisterNative();
}
