/*
 * Wraps a native profile object behind a Java viewmodel: each public operation forwards to a
 * private native method, so the Java layer holds no profile data and only passes arguments and
 * results through. The one piece of state shared across calls is the native handle m_handle. Every
 * forwarding method except register, unregister and destructor checks it first and throws
 * IllegalStateException once it is zero. Each checked method also times its native call and
 * reports entry and return through LogHelper, logging results (strings only by length) but no
 * arguments. The expected order is to register a callback, call initialize and the getters and
 * setters, then unregister and destructor; ucfSignOut runs unregister then destructor, and
 * finalize runs destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AwayAddNumberDialog;
import com.daltadex.scf.commonhead.models.AwayBannerInfo;
import com.daltadex.scf.commonhead.models.AwayDurationOption;
import com.daltadex.scf.commonhead.models.AwayDurationOptionItem;
import com.daltadex.scf.commonhead.models.AwayGreetingOption;
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions;
import com.daltadex.scf.commonhead.models.AwayTransferItem;
import com.daltadex.scf.commonhead.models.CustomStatusDurationCustomTime;
import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset;
import com.daltadex.scf.commonhead.models.DndOption;
import com.daltadex.scf.commonhead.models.Profile;
import com.daltadex.scf.commonhead.models.ProfileDiscoveryType;
import com.daltadex.scf.commonhead.models.ProfileStrings;

import java.util.List;

/**
 * Profile viewmodel.
 *
 * It's not supposed to create instance of this class directly.
 *
 * Usage:
 * 1. Register the callback by register() to listen data/UI updates.
 * 2. Update UI by implementations of callback.
 * 3. Fetch data by get/is methods.
 * 4. Quit by unregister() when exiting window.
 */
public class IProfileViewModel extends UcfViewModelBase {
	/**
	 * Starts at zero; no Java method of this class reads or assigns it after that.
	 */
	protected long m_callbackHandle = 0;
	/**
	 * Left at Java's default of zero until set, and no method here assigns a non-zero value. Zero
	 * means the native side is gone or was never attached: every checked method throws
	 * IllegalStateException on zero, and destructor resets it to zero after release, which is what
	 * makes a second destructor call skip destructorNative.
	 */
	protected long m_handle;

	/**
	 * Runs when the garbage collector reclaims the object, so a viewmodel that was never destroyed
	 * explicitly still releases its native side. Because destructor checks m_handle first, an
	 * object already destroyed by ucfSignOut or by a caller is not released twice here.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Destroy.
	 */
	public final void destructor() {
		// The guard makes native destruction happen at most once: the first call releases and
		// zeroes the handle, and any later call, including one from finalize, skips
		// destructorNative.
		if (m_handle != 0) {
			destructorNative();
			// Once cleared, every checked method throws IllegalStateException instead of reaching
			// a released native object.
			m_handle = 0;
		}
		// Sits outside the guard, so it runs on every call even when the handle was already zero;
		// repeated destructor calls, or finalize after an explicit destroy, repeat this registry
		// removal.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * Register the callback.
	 * <p>
	 * Register the callback to listen data/UI updates.
	 *
	 * @param callback
	 *            Callback object.
	 */
	public void register(IProfileViewModelCallback callback) {
		// Unlike the getters and setters there is no m_handle check, so the callback reaches
		// registerNative even on a destroyed viewmodel.
		registerNative(callback);
	}

	/**
	 * Unregister the callback.
	 * <p>
	 * This method is to be put to the path when exiting the page/context, to
	 * release the callback object.
	 */
	public void unregister() {
		// Also unchecked, so it can run after destructor. ucfSignOut and unregisterAndDestructor
		// call it before destructor, while the handle is still set.
		unregisterNative();
	}

	/**
	 * Same teardown sequence as ucfSignOut. The callback is released first, then the native object
	 * and the registry entry, so unregisterNative never runs after destructor has zeroed the
	 * handle.
	 */
	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Callback on SignOut: unregisters the callback and destroys the viewmodel.
	 */
	@Override
	public void ucfSignOut() {
		// Override of the base-class sign-out hook. Unlike signOut, which only forwards to
		// signOutNative, this tears the viewmodel down, and every checked method afterwards throws
		// IllegalStateException.
		unregister();
		destructor();
	}

	/**
	 * Initialize.
	 */
	public void initialize() {
		// Pattern shared by every checked method below: reject a zero handle, time the native call
		// in wall-clock milliseconds, and log the call and its return through LogHelper. The empty
		// name and value arrays mean only the method name is logged, never an argument. If the
		// native call throws, nothing catches it, so the return log is skipped.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "initialize", new String[] {}, new Object[] {});
		// Runs the native setup; the only Java-side state is the handle checked above.
		initializeNative();
		// Wall-clock milliseconds from System.currentTimeMillis: a start of 1000 and an end of
		// 1012 log a duration of 12.
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "initialize", duration, "void");
		return;
	}

	/**
	 * Get profile.
	 *
	 * @return Profile data
	 */
	// Region ########## Core ##########
	public Profile getProfile() {
		// Returns whatever Profile the native side builds on this call, and the object itself, not
		// a length, goes to the return log. The custom-status setters take their preset and
		// custom-time values from this result.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getProfile", new String[] {}, new Object[] {});
		Profile ret = getProfileNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "getProfile", duration, ret);
		return ret;
	}

	/**
	 * Modify profile DND status.
	 * 
	 * @param dndStatus
	 *            the target DND option
	 */
	public void setDndStatus(DndOption dndStatus) {
		// The DndOption goes to native as given, with no null check in Java, and its value is not
		// logged.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setDndStatus", new String[] {}, new Object[] {});
		setDndStatusNative(dndStatus);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setDndStatus", duration, "void");
		return;
	}

	/**
	 * Modify profile Busy status.
	 * 
	 * @param busyStatus
	 *            the target DND option
	 */
	public void setBusyStatus(DndOption busyStatus) {
		// Takes the same DndOption type as setDndStatus but goes to a separate native method, so
		// the two states are set through different native entry points.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setBusyStatus", new String[] {}, new Object[] {});
		setBusyStatusNative(busyStatus);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setBusyStatus", duration, "void");
		return;
	}

	/**
	 * Modify profile DND status by custom duration.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 *
	 * @param milliSecondsSince1970
	 *            duration time, since 1970 GMT
	 */
	public void setDndStatusCustom(long milliSecondsSince1970) {
		// The long is forwarded unchanged. Java does no range check, so a zero or past value is
		// left for the native side to handle.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setDndStatusCustom", new String[] {}, new Object[] {});
		setDndStatusCustomNative(milliSecondsSince1970);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setDndStatusCustom", duration, "void");
		return;
	}

	/**
	 * Modify profile Busy status by custom duration.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 *
	 * @param milliSecondsSince1970
	 *            duration time, since 1970 GMT
	 */
	public void setBusyStatusCustom(long milliSecondsSince1970) {
		// Mirror of setDndStatusCustom for the busy state; the same unchecked long goes to
		// setBusyStatusCustomNative.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setBusyStatusCustom", new String[] {}, new Object[] {});
		setBusyStatusCustomNative(milliSecondsSince1970);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setBusyStatusCustom", duration, "void");
		return;
	}

	/**
	 * Modify profile custom status.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 *
	 * @param customStatusText
	 *            custom status text content
	 * @param durationPreset
	 *            custom status duration preset option duration. The duration
	 *            preset option is retrieved from getProfile().customStatus.
	 */
	public void setCustomStatus(String customStatusText, CustomStatusDurationPreset durationPreset) {
		// Preset-only overload. Each of the three setCustomStatus overloads maps to its own
		// numbered native method (1, 2, 3), so the native side tells them apart by name while Java
		// picks one by argument types.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setCustomStatus", new String[] {}, new Object[] {});
		setCustomStatus1Native(customStatusText, durationPreset);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setCustomStatus", duration, "void");
		return;
	}

	/**
	 * Modify profile custom status.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 *
	 * @param customStatusText
	 *            custom status text content
	 * @param durationPreset
	 *            custom status duration preset option duration. The duration
	 *            preset option is retrieved from getProfile().customStatus.
	 * @param durationCustomTime
	 *            custom status custom duration. The durationCustomTime is
	 *            retrieved from getProfile().customStatus.
	 */
	public void setCustomStatus(String customStatusText, CustomStatusDurationPreset durationPreset,
			CustomStatusDurationCustomTime durationCustomTime) {
		// Overload taking both a preset and a custom time. Both objects go to
		// setCustomStatus2Native together, and Java does not check that they agree.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setCustomStatus", new String[] {}, new Object[] {});
		setCustomStatus2Native(customStatusText, durationPreset, durationCustomTime);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setCustomStatus", duration, "void");
		return;
	}

	/**
	 * Modify profile custom status.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 *
	 * @param customStatusText
	 *            custom status text content
	 * @param milliSecondsSince1970
	 *            duration time, since 1970 GMT
	 */
	public void setCustomStatus(String customStatusText, long milliSecondsSince1970) {
		// A String plus a long argument selects this overload, since the other two take object
		// types; the timestamp is forwarded without checks.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setCustomStatus", new String[] {}, new Object[] {});
		setCustomStatus3Native(customStatusText, milliSecondsSince1970);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setCustomStatus", duration, "void");
		return;
	}

	/**
	 * Delete one item in profile custom status history.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 *
	 * @param itemIndexInHistory
	 *            index of the delete item in
	 *            getProfile().customStatusHistory.items
	 * @param customStatusText
	 *            custom status
	 */
	public void deleteCustomStatusItem(int itemIndexInHistory, String customStatusText) {
		// The index and the text are both sent. There is no bounds check in Java, so a negative or
		// too-large index reaches the native side as given.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "deleteCustomStatusItem", new String[] {}, new Object[] {});
		deleteCustomStatusItemNative(itemIndexInHistory, customStatusText);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "deleteCustomStatusItem", duration, "void");
		return;
	}

	/**
	 * Clear profile custom status.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 */
	public void clearCustomStatus() {
		// Takes no argument, so it acts on the current custom status as a whole; single history
		// entries go through deleteCustomStatusItem.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "clearCustomStatus", new String[] {}, new Object[] {});
		clearCustomStatusNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "clearCustomStatus", duration, "void");
		return;
	}

	/**
	 * Modify profile away status.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 *
	 * @param awayStatusSelectedOptions
	 *            selected option, is retrieved from
	 *            getAwayStatusSelectedOrDefaultOptions()
	 */
	// Region ########## AWAY related ##########
	public void setAwayStatus(AwayStatusSelectedOptions awayStatusSelectedOptions) {
		// The options object is passed as is; nothing in Java validates it before the native call.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setAwayStatus", new String[] {}, new Object[] {});
		setAwayStatusNative(awayStatusSelectedOptions);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setAwayStatus", duration, "void");
		return;
	}

	/**
	 * Clear away status.
	 * <p>
	 * {@link #isStatusImprovementV1()}
	 */
	public void clearAwayStatus() {
		// No argument and no check of the current status; the native side decides what clearing
		// means when no away status is set.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "clearAwayStatus", new String[] {}, new Object[] {});
		clearAwayStatusNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "clearAwayStatus", duration, "void");
		return;
	}

	/**
	 * Get away status accessibility text.
	 *
	 * @param applyingAwayStatusOptions
	 *            to-be-applied but not yet applied selected option
	 */
	public String getAwayAccessibilityText(AwayStatusSelectedOptions applyingAwayStatusOptions) {
		// Only the string's length is logged, not its text. Because ret.length() is evaluated,
		// this needs a non-null native result; a null would raise NullPointerException before the
		// return log and the return.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getAwayAccessibilityText", new String[] {}, new Object[] {});
		String ret = getAwayAccessibilityTextNative(applyingAwayStatusOptions);
		long duration = System.currentTimeMillis() - startTime;
		String retMsg = "returned string length: " + ret.length();
		LogHelper.logFunctionReturn("IProfileViewModel", "getAwayAccessibilityText", duration, retMsg);
		return ret;
	}

	/**
	 * Get the actual date and time of expiration of away status.
	 *
	 * @param option
	 *            duration option
	 * @param timeZoneOffset
	 *            time zone offset from GMT
	 *
	 * @return date and time of expiration
	 */
	public String getExpirationTime(AwayDurationOption option, long timeZoneOffset) {
		// timeZoneOffset is forwarded without conversion. As with the other string results, only
		// the length is logged, and a non-null string is required.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getExpirationTime", new String[] {}, new Object[] {});
		String ret = getExpirationTimeNative(option, timeZoneOffset);
		long duration = System.currentTimeMillis() - startTime;
		String retMsg = "returned string length: " + ret.length();
		LogHelper.logFunctionReturn("IProfileViewModel", "getExpirationTime", duration, retMsg);
		return ret;
	}

	/**
	 * Check whether a give phone number or extension is valid.
	 *
	 * @param phoneNumberOrExtension
	 *            number to be validated
	 * @return yes/no
	 */
	public boolean isValidPhoneNumberOrExtension(String phoneNumberOrExtension) {
		// Validation runs entirely in native. Java only forwards the string and returns the
		// boolean, which is logged as is.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isValidPhoneNumberOrExtension", new String[] {}, new Object[] {});
		boolean ret = isValidPhoneNumberOrExtensionNative(phoneNumberOrExtension);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isValidPhoneNumberOrExtension", duration, ret);
		return ret;
	}

	/**
	 * Transfer numbers when status is away.
	 * 
	 * @return numbers in list
	 */
	public List<AwayTransferItem> getTransferNumbers() {
		// The list from native is returned directly and also handed to the return logger as an
		// object.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getTransferNumbers", new String[] {}, new Object[] {});
		List<AwayTransferItem> ret = getTransferNumbersNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "getTransferNumbers", duration, ret);
		return ret;
	}

	/**
	 * Append the input number to the transfer numbers when status is away.
	 *
	 * @param number
	 *            number to append
	 * @return result string
	 */
	public String appendAndSaveTransferNumber(AwayTransferItem number) {
		// Appends and saves in one native call and returns its result string. Only the length is
		// logged, so a null result would fail at ret.length().
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "appendAndSaveTransferNumber", new String[] {}, new Object[] {});
		String ret = appendAndSaveTransferNumberNative(number);
		long duration = System.currentTimeMillis() - startTime;
		String retMsg = "returned string length: " + ret.length();
		LogHelper.logFunctionReturn("IProfileViewModel", "appendAndSaveTransferNumber", duration, retMsg);
		return ret;
	}

	/**
	 * Clear transfer numbers when status is away.
	 */
	public void clearTransferNumbers() {
		// Clears in one native call. Java keeps no list of its own, so a later getTransferNumbers
		// reads from native again.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "clearTransferNumbers", new String[] {}, new Object[] {});
		clearTransferNumbersNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "clearTransferNumbers", duration, "void");
		return;
	}

	/**
	 * Get the default duration option.
	 *
	 * @param promiseOption
	 *            promise option as a constraint to select appropriate default
	 *            duration option
	 * @return default duration item option
	 */
	public AwayDurationOptionItem getDefaultDuration(AwayGreetingOption promiseOption) {
		// The greeting option is the only input. The chosen AwayDurationOptionItem comes back from
		// native and is logged as an object.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getDefaultDuration", new String[] {}, new Object[] {});
		AwayDurationOptionItem ret = getDefaultDurationNative(promiseOption);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "getDefaultDuration", duration, ret);
		return ret;
	}

	/**
	 * Get dialog displaying content and validation result.
	 *
	 * @return dialog object
	 */
	public AwayAddNumberDialog getAddNumberDialog() {
		// Each call goes to native; Java keeps no field holding the dialog between calls.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getAddNumberDialog", new String[] {}, new Object[] {});
		AwayAddNumberDialog ret = getAddNumberDialogNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "getAddNumberDialog", duration, ret);
		return ret;
	}

	/**
	 * Get the away banner info.
	 *
	 * @return banner info for UI displaying
	 */
	public AwayBannerInfo getAwayBannerInfo() {
		// Read from native on every call, so the banner reflects the native state at the moment of
		// the call.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getAwayBannerInfo", new String[] {}, new Object[] {});
		AwayBannerInfo ret = getAwayBannerInfoNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "getAwayBannerInfo", duration, ret);
		return ret;
	}

	/**
	 * Get the away status selected, or default options.
	 *
	 * @return Selected options or default options
	 */
	public AwayStatusSelectedOptions getAwayStatusSelectedOrDefaultOptions() {
		// Its result is the options object that setAwayStatus and getAwayAccessibilityText take. A
		// caller can read it, change it, preview it with getAwayAccessibilityText and apply it
		// with setAwayStatus.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getAwayStatusSelectedOrDefaultOptions", new String[] {}, new Object[] {});
		AwayStatusSelectedOptions ret = getAwayStatusSelectedOrDefaultOptionsNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "getAwayStatusSelectedOrDefaultOptions", duration, ret);
		return ret;
	}

	// Region ########## Basic function ##########

	/**
	 * Set self display name.
	 * 
	 * @param displayName
	 *            self display name
	 */
	public void setSelfDisplayName(String displayName) {
		// The name is not logged. isDisplayNameEditable reports the policy, but this method does
		// not consult it before forwarding.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "setSelfDisplayName", new String[] {}, new Object[] {});
		setSelfDisplayNameNative(displayName);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "setSelfDisplayName", duration, "void");
		return;
	}

	/**
	 * Whether is consumer user.
	 * <p>
	 * 
	 * @return yes(consumer) / no(enterprise)
	 */
	public boolean isConsumerUser() {
		// The answer comes from native on each call; no Java field caches it.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isConsumerUser", new String[] {}, new Object[] {});
		boolean ret = isConsumerUserNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isConsumerUser", duration, ret);
		return ret;
	}

	/**
	 * Sign out.
	 */
	public void signOut() {
		// Only forwards. Unlike ucfSignOut, it neither unregisters the callback nor destroys the
		// viewmodel, so the handle stays valid after it returns.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "signOut", new String[] {}, new Object[] {});
		signOutNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "signOut", duration, "void");
		return;
	}

	/**
	 * Log out.
	 */
	public void logout() {
		// A native entry separate from signOut. In Java both are treated alike, and the handle is
		// left set.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "logout", new String[] {}, new Object[] {});
		logoutNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "logout", duration, "void");
		return;
	}

	/**
	 * Notify the viewmodel that logout in the system browser was cancelled.
	 */
	public void onSystemBrowserLogoutCancelled() {
		// Forwards the cancellation to native; like logout, it leaves the handle and the callback
		// in place.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "onSystemBrowserLogoutCancelled", new String[] {}, new Object[] {});
		onSystemBrowserLogoutCancelledNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "onSystemBrowserLogoutCancelled", duration, "void");
		return;
	}

	/**
	 * Whether running in survivability mode.
	 * 
	 * @return yes(survivability) / no
	 */
	public boolean isSurvivabilityMode() {
		// Queried from native on every call, so the result can change between calls.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isSurvivabilityMode", new String[] {}, new Object[] {});
		boolean ret = isSurvivabilityModeNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isSurvivabilityMode", duration, ret);
		return ret;
	}

	/**
	 * Upload self avatar.
	 */
	public void uploadSelfAvatar(String pictureByteArray) {
		// The string goes to uploadSelfAvatarNative unchanged, without decoding or checks, and is
		// kept out of the log. isAvatarEditable is not consulted first.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "uploadSelfAvatar", new String[] {}, new Object[] {});
		uploadSelfAvatarNative(pictureByteArray);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "uploadSelfAvatar", duration, "void");
		return;
	}

	/**
	 * Removes the avatar through native with the same guard and timing as the other methods. Like
	 * uploadSelfAvatar, it does not consult isAvatarEditable.
	 */
	public void removeAvatar() {
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "removeAvatar", new String[] {}, new Object[] {});
		removeAvatarNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "removeAvatar", duration, "void");
		return;
	}

	/**
	 * Returns nothing. The profile is read separately through getProfile, which queries native on
	 * each call.
	 */
	public void refreshProfile() {
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "refreshProfile", new String[] {}, new Object[] {});
		refreshProfileNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "refreshProfile", duration, "void");
		return;
	}

	// Region ########## Policy ##########
	/**
	 * Whether is allowed to edit display name.
	 * <p>
	 * 
	 * @return yes / no
	 */
	public boolean isDisplayNameEditable() {
		// Policy flag read from native each time; setSelfDisplayName does not check it.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isDisplayNameEditable", new String[] {}, new Object[] {});
		boolean ret = isDisplayNameEditableNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isDisplayNameEditable", duration, ret);
		return ret;
	}

	/**
	 * Whether is allowed to edit avatar.
	 * <p>
	 * 
	 * @return yes / no
	 */
	public boolean isAvatarEditable() {
		// Policy flag read from native each time; uploadSelfAvatar and removeAvatar do not check
		// it.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isAvatarEditable", new String[] {}, new Object[] {});
		boolean ret = isAvatarEditableNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isAvatarEditable", duration, ret);
		return ret;
	}

	/**
	 * Reports a UI click to native and returns nothing to the caller.
	 */
	public void accountUpgradeLinkClicked() {
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "accountUpgradeLinkClicked", new String[] {}, new Object[] {});
		accountUpgradeLinkClickedNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "accountUpgradeLinkClicked", duration, "void");
		return;
	}

	/**
	 * Same pattern as accountUpgradeLinkClicked: a click forwarded to native with no result.
	 */
	public void manageAccountClicked() {
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "manageAccountClicked", new String[] {}, new Object[] {});
		manageAccountClickedNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "manageAccountClicked", duration, "void");
		return;
	}

	/**
	 * Whether is allowed to warn end user when setting DND status.
	 * <p>
	 * 
	 * @return yes / no
	 */
	public boolean isDndWarningEnabled() {
		// Only reports the flag; setDndStatus and setDndStatusCustom do not check it.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isDndWarningEnabled", new String[] {}, new Object[] {});
		boolean ret = isDndWarningEnabledNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isDndWarningEnabled", duration, ret);
		return ret;
	}

	/**
	 * Whether enable report an issue function.
	 * <p>
	 * return yes / no
	 */
	public boolean isReportAnIssueEnabled() {
		// Feature flag read from native; the boolean is logged as is.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isReportAnIssueEnabled", new String[] {}, new Object[] {});
		boolean ret = isReportAnIssueEnabledNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isReportAnIssueEnabled", duration, ret);
		return ret;
	}

	/**
	 * Whether enable Personal Assistant feature.
	 * <p>
	 * return yes / no
	 */
	public boolean isPersonalAssistantEnabled() {
		// Feature flag read from native on each call.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isPersonalAssistantEnabled", new String[] {}, new Object[] {});
		boolean ret = isPersonalAssistantEnabledNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isPersonalAssistantEnabled", duration, ret);
		return ret;
	}

	/**
	 * Whether enable status improvement feature 1.
	 * <p>
	 * return yes / no
	 */
	public boolean isStatusImprovementV1() {
		// The docs of several custom-status and away setters link to this flag, but none of those
		// setters checks it; the check is left to the caller.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isStatusImprovementV1", new String[] {}, new Object[] {});
		boolean ret = isStatusImprovementV1Native();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isStatusImprovementV1", duration, ret);
		return ret;
	}

	/**
	 * Whether enable status improvement feature 2.
	 * <p>
	 * return yes / no
	 */
	public boolean isStatusImprovementV2() {
		// Second feature flag, read separately from isStatusImprovementV1 through its own native
		// method.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "isStatusImprovementV2", new String[] {}, new Object[] {});
		boolean ret = isStatusImprovementV2Native();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "isStatusImprovementV2", duration, ret);
		return ret;
	}

	// Region ########## Resource ##########
	/**
	 * Get localized strings
	 * <p>
	 * 
	 * @return localized strings
	 */
	public ProfileStrings getLocalizedStrings() {
		// Returns the native ProfileStrings object and logs the object itself, not a length.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "getLocalizedStrings", new String[] {}, new Object[] {});
		ProfileStrings ret = getLocalizedStringsNative();
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "getLocalizedStrings", duration, ret);
		return ret;
	}

	/**
	 * Dismiss the discovery flag of the specified type.
	 * <p>
	 *
	 * @param type
	 *            type of discovery to hide.
	 */
	// Region ########## Discovery Status ##########
	public void dismissDiscovery(ProfileDiscoveryType type) {
		// The discovery type is forwarded unchanged; nothing is returned.
		if (m_handle == 0)
			throw new IllegalStateException("The viewmodel IProfileViewModel is destroyed");
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IProfileViewModel", "dismissDiscovery", new String[] {}, new Object[] {});
		dismissDiscoveryNative(type);
		long duration = System.currentTimeMillis() - startTime;
		LogHelper.logFunctionReturn("IProfileViewModel", "dismissDiscovery", duration, "void");
		return;
	}

	/**
	 * All native entry points are private, so outside code reaches them only through the public
	 * methods above. registerNative and unregisterNative are reached without the zero-handle
	 * check, and destructorNative only when the handle is non-zero.
	 */
	private native void registerNative(IProfileViewModelCallback callback);

	private native void unregisterNative();

	private native void destructorNative();

	/**
	 * The natives from here on are also final. Each is called from exactly one public method with
	 * the same name minus the Native suffix, except that the setCustomStatus ones carry a number
	 * from 1 to 3.
	 */
	private final native void initializeNative();

	private final native Profile getProfileNative();

	private final native void setDndStatusNative(DndOption dndStatus);

	private final native void setBusyStatusNative(DndOption busyStatus);

	private final native void setDndStatusCustomNative(long milliSecondsSince1970);

	private final native void setBusyStatusCustomNative(long milliSecondsSince1970);

	private final native void setCustomStatus1Native(String customStatusText, CustomStatusDurationPreset durationPreset);

	private final native void setCustomStatus2Native(String customStatusText, CustomStatusDurationPreset durationPreset,
			CustomStatusDurationCustomTime durationCustomTime);

	private final native void setCustomStatus3Native(String customStatusText, long milliSecondsSince1970);

	private final native void deleteCustomStatusItemNative(int itemIndexInHistory, String customStatusText);

	private final native void clearCustomStatusNative();

	private final native void setAwayStatusNative(AwayStatusSelectedOptions awayStatusSelectedOptions);

	private final native void clearAwayStatusNative();

	private final native String getAwayAccessibilityTextNative(AwayStatusSelectedOptions applyingAwayStatusOptions);

	private final native String getExpirationTimeNative(AwayDurationOption option, long timeZoneOffset);

	private final native boolean isValidPhoneNumberOrExtensionNative(String phoneNumberOrExtension);

	private final native List<AwayTransferItem> getTransferNumbersNative();

	private final native String appendAndSaveTransferNumberNative(AwayTransferItem number);

	private final native void clearTransferNumbersNative();

	private final native AwayDurationOptionItem getDefaultDurationNative(AwayGreetingOption promiseOption);

	private final native AwayAddNumberDialog getAddNumberDialogNative();

	private final native AwayBannerInfo getAwayBannerInfoNative();

	private final native AwayStatusSelectedOptions getAwayStatusSelectedOrDefaultOptionsNative();

	private final native void setSelfDisplayNameNative(String displayName);

	private final native boolean isConsumerUserNative();

	private final native void signOutNative();

	private final native void logoutNative();

	private final native void onSystemBrowserLogoutCancelledNative();

	private final native boolean isSurvivabilityModeNative();

	private final native void uploadSelfAvatarNative(String filePathName);

	private final native void removeAvatarNative();

	private final native void refreshProfileNative();

	private final native boolean isDisplayNameEditableNative();

	private final native boolean isAvatarEditableNative();

	private final native void accountUpgradeLinkClickedNative();

	private final native void manageAccountClickedNative();

	private final native boolean isDndWarningEnabledNative();

	private final native boolean isReportAnIssueEnabledNative();

	private final native boolean isPersonalAssistantEnabledNative();

	private final native boolean isStatusImprovementV1Native();

	private final native boolean isStatusImprovementV2Native();

	private final native ProfileStrings getLocalizedStringsNative();

	/**
	 * Last native entry: the ProfileDiscoveryType value from dismissDiscovery arrives here
	 * unchanged.
	 */
	private final native void dismissDiscoveryNative(ProfileDiscoveryType type);
}
