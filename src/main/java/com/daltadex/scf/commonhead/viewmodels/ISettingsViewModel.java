/*
 * Wraps a native settings object behind Java methods. Each public query or setter checks that
 * m_handle is nonzero, logs the call, invokes a private native twin, then logs the elapsed
 * milliseconds and a summary of the result. m_handle is the state they all share: destructor calls
 * destructorNative at most once per handle and sets it to 0, after which every guarded method
 * throws IllegalStateException. register and unregister attach and detach an
 * ISettingsViewModelCallback through native code, and ucfSignOut runs unregister before
 * destructor. finalize also routes through destructor, so collection reaches the same teardown
 * path if no caller got there first.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ApplicationSettingType;
import com.daltadex.scf.commonhead.models.ClientCapability;
import com.daltadex.scf.commonhead.models.FeatureSetting;
import com.daltadex.scf.commonhead.models.LayoutDirection;

import java.util.List;

/**
 * Overrides ucfSignOut from UcfViewModelBase. Instances are tracked in UcfViewModels.INSTANCE, and
 * destructor removes them from it.
 */
public class ISettingsViewModel extends UcfViewModelBase {
	protected long m_callbackHandle;
	/**
	 * Zero marks the view model as destroyed. In this class only destructor writes it, setting it
	 * to 0 after destructorNative returns, and every guarded public method throws
	 * IllegalStateException when it reads 0.
	 */
	protected long m_handle;

	@Override
	protected void finalize() {
		// Runs when the object is finalized. Because destructor skips destructorNative once
		// m_handle is already 0, an object torn down earlier by ucfSignOut does not reach the
		// native destructor a second time here.
		destructor();
	}

	private native void destructorNative();

	public final void destructor() {
		// The zero test limits native teardown to once per handle. A second call, for example from
		// finalize after ucfSignOut, skips straight to the registry removal.
		if (m_handle != 0) {
			destructorNative();
			// Zeroed after the native call returns, so from here on the guard in every public
			// query and setter rejects the call with IllegalStateException.
			m_handle = 0;
		}

		// Sits outside the if, so removal from the UcfViewModels registry is attempted on every
		// call, including repeat calls made after the handle is already 0.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	private native void registerNative(ISettingsViewModelCallback callback);

	/**
	 * Unlike the query methods, this wrapper neither checks m_handle nor logs or times the call.
	 * The callback goes straight to registerNative as given, with no null check in Java.
	 */
	public void register(ISettingsViewModelCallback callback) {
		registerNative(callback);
	}

	private native void unregisterNative();

	/**
	 * Also unguarded and unlogged, so Java lets it run even after destructor has zeroed the
	 * handle. ucfSignOut calls it first, while the handle is still set.
	 */
	public void unregister() {
		unregisterNative();
	}

	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/** @inheritdoc */
	@Override
	public void ucfSignOut() {
		// Detaches the callback first and only then destroys, so unregisterNative runs while
		// m_handle is still nonzero. Swapping the two lines would make it run after destructor had
		// already zeroed the handle.
		unregister();
		destructor();
	}

	private final native void initializeNative();

	public void initialize() {
		// This is the guard shared by every query and setter below. Once destructor has zeroed
		// m_handle, the call fails at once with IllegalStateException and never reaches the native
		// method.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		// Wall-clock start for the duration logged on return. For example, a start of 1000 and an
		// end of 1012 logs 12 ms. Because this uses currentTimeMillis, a clock change in between
		// can skew the figure or make it negative.
		final long startTime = System.currentTimeMillis();
		// Both arrays are empty, so the call is logged by class and method name only. No argument
		// values reach the log here or in any other wrapper in this class.
		LogHelper.logFunctionCall("ISettingsViewModel", "initialize", new String[0], new Object[0]);

		initializeNative();
		// Void methods pass the literal string void as their logged result.
		LogHelper.logFunctionReturn("ISettingsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}

	private final native void getDeskSupportUrlNative();

	/**
	 * Declared void, so any URL produced on the native side is not handed back through this
	 * method's return value.
	 */
	public void getDeskSupportUrl() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getDeskSupportUrl", new String[0], new Object[0]);

		// The native call runs between the two log lines. If it throws, the return log is skipped
		// and only the call entry appears.
		getDeskSupportUrlNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "getDeskSupportUrl", System.currentTimeMillis() - startTime, "void");
	}

	private final native void getWebexCommunityUrlNative();

	/**
	 * Same shape as getDeskSupportUrl: guarded, timed and void, so its outcome is not returned to
	 * the caller here.
	 */
	public void getWebexCommunityUrl() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getWebexCommunityUrl", new String[0], new Object[0]);

		getWebexCommunityUrlNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "getWebexCommunityUrl", System.currentTimeMillis() - startTime, "void");
	}

	/**
  * @param name {@link String}
  * @param value {@link String}
  */
	private final native void setDeveloperFeatureToggleNative(String name,String value);

	/**
  * @param name {@link String}
  * @param value {@link String}
  */
	public void setDeveloperFeatureToggle(String name,String value) {
		// name and value pass to the native side unchanged. Java makes no null or empty check on
		// them, and the logged call leaves out both strings.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "setDeveloperFeatureToggle", new String[0], new Object[0]);

		setDeveloperFeatureToggleNative(name,value);
		LogHelper.logFunctionReturn("ISettingsViewModel", "setDeveloperFeatureToggle", System.currentTimeMillis() - startTime, "void");
	}

	/**
  * @param name {@link String}
  * @param value {@link String}
  */
	private final native void setFeatureToggle1Native(String name,String value);

	/**
  * @param name {@link String}
  * @param value {@link String}
  */
	public void setFeatureToggle(String name,String value) {
		// This two-argument overload goes to setFeatureToggle1Native. The numbered native names
		// keep the two overloads' entry points apart on the native side.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "setFeatureToggle", new String[0], new Object[0]);

		setFeatureToggle1Native(name,value);
		LogHelper.logFunctionReturn("ISettingsViewModel", "setFeatureToggle", System.currentTimeMillis() - startTime, "void");
	}

	/**
  * @param name {@link String}
  * @param value {@link String}
  * @param type {@link ApplicationSettingType}
  */
	private final native void setFeatureToggle2Native(String name,String value,ApplicationSettingType type);

	/**
  * @param name {@link String}
  * @param value {@link String}
  * @param type {@link ApplicationSettingType}
  */
	public void setFeatureToggle(String name,String value,ApplicationSettingType type) {
		// This three-argument overload adds an ApplicationSettingType and goes to
		// setFeatureToggle2Native. Both overloads log under the same literal name
		// setFeatureToggle, so the log alone cannot tell them apart.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "setFeatureToggle", new String[0], new Object[0]);

		setFeatureToggle2Native(name,value,type);
		LogHelper.logFunctionReturn("ISettingsViewModel", "setFeatureToggle", System.currentTimeMillis() - startTime, "void");
	}

	/**
  * @param section {@link String}
  * @param name {@link String}
  * @return {@link String}
  */
	private final native String getValueNative(String section,String name);

	/**
  * @param section {@link String}
  * @param name {@link String}
  * @return {@link String}
  */
	public String getValue(String section,String name) {
		// Both section and name are forwarded to the native lookup without any Java-side check.
		// Only the guard on m_handle runs first.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getValue", new String[0], new Object[0]);

		// The native result must not be null, because the next line reads its length. A null would
		// throw NullPointerException there, after the native call has already run and before the
		// return is logged.
		String item = getValueNative(section,name);
		// Only the length is logged, never the text. For example, a value of "true" is logged as
		// returned string length: 4, and an empty string as returned string length: 0.
		String returnValueStr = "returned string length: " + item.length();
		LogHelper.logFunctionReturn("ISettingsViewModel", "getValue", System.currentTimeMillis() - startTime, returnValueStr);
		return item;
	}

	/**
  * @param name {@link String}
  * @param defaultValue {@link Boolean}
  * @return {@link Boolean}
  */
	private final native boolean getBoolValue1Native(String name,boolean defaultValue);

	/**
  * @param name {@link String}
  * @param defaultValue {@link Boolean}
  * @return {@link Boolean}
  */
	public boolean getBoolValue(String name,boolean defaultValue) {
		// defaultValue is passed through to the native side. Which value comes back for an unknown
		// name is decided there; Java does not compare against it or substitute it.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getBoolValue", new String[0], new Object[0]);

		// The boolean comes back from native code and is logged and returned unchanged.
		boolean item = getBoolValue1Native(name,defaultValue);
		LogHelper.logFunctionReturn("ISettingsViewModel", "getBoolValue", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @param name {@link String}
  * @return {@link Boolean}
  */
	private final native boolean getBoolValue2Native(String name);

	/**
  * @param name {@link String}
  * @return {@link Boolean}
  */
	public boolean getBoolValue(String name) {
		// This one-argument overload has no default and goes to getBoolValue2Native. It logs under
		// the same literal name getBoolValue as the two-argument form.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getBoolValue", new String[0], new Object[0]);

		boolean item = getBoolValue2Native(name);
		LogHelper.logFunctionReturn("ISettingsViewModel", "getBoolValue", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @param key {@link String}
  * @return {@link String}
  */
	private final native String getOrgSettingNative(String key);

	/**
  * @param key {@link String}
  * @return {@link String}
  */
	public String getOrgSetting(String key) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getOrgSetting", new String[0], new Object[0]);

		// Uses the same length-only logging as getValue. A native null would fail on item.length()
		// below, and the setting's text never reaches the log.
		String item = getOrgSettingNative(key);
		String returnValueStr = "returned string length: " + item.length();
		LogHelper.logFunctionReturn("ISettingsViewModel", "getOrgSetting", System.currentTimeMillis() - startTime, returnValueStr);
		return item;
	}

	/**
  * @return {@link List<FeatureSetting>}
  */
	private final native List<FeatureSetting> getAllFeatureSettingsNative();

	/**
  * @return {@link List<FeatureSetting>}
  */
	public List<FeatureSetting> getAllFeatureSettings() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getAllFeatureSettings", new String[0], new Object[0]);

		// The list comes straight from native code and is returned as is, with no copy or null
		// check in Java. It is passed whole to the return log, unlike the string results, which
		// are reduced to their length.
		List<FeatureSetting> item = getAllFeatureSettingsNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "getAllFeatureSettings", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @param cap {@link ClientCapability}
  * @return {@link Boolean}
  */
	private final native boolean hasCapabilityNative(ClientCapability cap);

	/**
  * @param cap {@link ClientCapability}
  * @return {@link Boolean}
  */
	public boolean hasCapability(ClientCapability cap) {
		// Checked before cap is touched, so a destroyed view model throws IllegalStateException
		// even when cap is null.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "hasCapability", new String[0], new Object[0]);

		// cap is handed to the native side without a null check here.
		boolean item = hasCapabilityNative(cap);
		LogHelper.logFunctionReturn("ISettingsViewModel", "hasCapability", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @param userId {@link String}
  * @return {@link Boolean}
  */
	private final native boolean contactHasMessageCapabilityNative(String userId);

	/**
  * @param userId {@link String}
  * @return {@link Boolean}
  */
	public boolean contactHasMessageCapability(String userId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "contactHasMessageCapability", new String[0], new Object[0]);

		// userId is forwarded unchanged, and the boolean is logged and returned exactly as the
		// native side produced it.
		boolean item = contactHasMessageCapabilityNative(userId);
		LogHelper.logFunctionReturn("ISettingsViewModel", "contactHasMessageCapability", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @param userId {@link String}
  * @return {@link String}
  */
	private final native String getPhoneNumberForSmsNative(String userId);

	/**
  * @param userId {@link String}
  * @return {@link String}
  */
	public String getPhoneNumberForSms(String userId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getPhoneNumberForSms", new String[0], new Object[0]);

		// As with getValue, only the length of the returned string is logged: a 10-character
		// result shows as returned string length: 10. A null return would throw on item.length().
		String item = getPhoneNumberForSmsNative(userId);
		String returnValueStr = "returned string length: " + item.length();
		LogHelper.logFunctionReturn("ISettingsViewModel", "getPhoneNumberForSms", System.currentTimeMillis() - startTime, returnValueStr);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isActiveCommunicationEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isActiveCommunicationEnabled() {
		// This is the first of a long run of parameterless boolean queries that share one shape:
		// guard, log the call, ask the native twin, log the boolean, and return it unchanged.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isActiveCommunicationEnabled", new String[0], new Object[0]);

		boolean item = isActiveCommunicationEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isActiveCommunicationEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isEccCallingEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isEccCallingEnabled() {
		// Java keeps no cached copy of this flag, so each call goes to isEccCallingEnabledNative
		// again.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isEccCallingEnabled", new String[0], new Object[0]);

		boolean item = isEccCallingEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isEccCallingEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isBroadWorksCallingEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isBroadWorksCallingEnabled() {
		// The method name inside the log call is a string literal. Renaming this method leaves its
		// log entries under the old name unless the literal is edited too.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isBroadWorksCallingEnabled", new String[0], new Object[0]);

		boolean item = isBroadWorksCallingEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadWorksCallingEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isBroadCloudCallingEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isBroadCloudCallingEnabled() {
		// Guarded like the rest, so reading this flag after destructor throws rather than
		// returning false.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isBroadCloudCallingEnabled", new String[0], new Object[0]);

		boolean item = isBroadCloudCallingEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadCloudCallingEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMobileMultipleCallEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMobileMultipleCallEnabled() {
		// The elapsed time logged below covers only the native call and the entry log, measured in
		// whole milliseconds.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMobileMultipleCallEnabled", new String[0], new Object[0]);

		boolean item = isMobileMultipleCallEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileMultipleCallEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isWebExCrossLaunchEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isWebExCrossLaunchEnabled() {
		// Same guard-log-call-log sequence. The result is not derived or combined with any other
		// flag in Java.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isWebExCrossLaunchEnabled", new String[0], new Object[0]);

		boolean item = isWebExCrossLaunchEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isWebExCrossLaunchEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMobileE911VoIPOptionEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMobileE911VoIPOptionEnabled() {
		// The returned boolean is passed to logFunctionReturn directly, not as a string the way
		// the string getters' lengths are.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMobileE911VoIPOptionEnabled", new String[0], new Object[0]);

		boolean item = isMobileE911VoIPOptionEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileE911VoIPOptionEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isPizzaGuyEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isPizzaGuyEnabled() {
		// The name is used as it stands. Like its neighbours, it forwards to its own native twin
		// with no Java-side logic.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isPizzaGuyEnabled", new String[0], new Object[0]);

		boolean item = isPizzaGuyEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isPizzaGuyEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isContactsEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isContactsEnabled() {
		// Each flag has its own native method, so adding a new flag here means adding a matching
		// private native declaration and a native implementation with the same name.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isContactsEnabled", new String[0], new Object[0]);

		boolean item = isContactsEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isContactsEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isAddressBookContactEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isAddressBookContactEnabled() {
		// Reads its own flag independently; Java does not consult isContactsEnabled first.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isAddressBookContactEnabled", new String[0], new Object[0]);

		boolean item = isAddressBookContactEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isAddressBookContactEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isDesktopForceUcmCertEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isDesktopForceUcmCertEnabled() {
		// Same guarded pattern. A false from here means the native side answered false, not that a
		// Java default was applied.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isDesktopForceUcmCertEnabled", new String[0], new Object[0]);

		boolean item = isDesktopForceUcmCertEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isDesktopForceUcmCertEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isVideoBackgroundBlurEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isVideoBackgroundBlurEnabled() {
		// If the native call throws, the exception reaches the caller and no return log line is
		// written.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isVideoBackgroundBlurEnabled", new String[0], new Object[0]);

		boolean item = isVideoBackgroundBlurEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isVideoBackgroundBlurEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMusicModeEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMusicModeEnabled() {
		// The log string must stay equal to the method name if log entries are to be matched to
		// this call.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMusicModeEnabled", new String[0], new Object[0]);

		boolean item = isMusicModeEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMusicModeEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isChromeIpReflectEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isChromeIpReflectEnabled() {
		// Parameterless and guarded. The value comes only from isChromeIpReflectEnabledNative.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isChromeIpReflectEnabled", new String[0], new Object[0]);

		boolean item = isChromeIpReflectEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isChromeIpReflectEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isCiscoUserNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isCiscoUser() {
		// Forwards to isCiscoUserNative with no Java-side logic; the name is used as it stands.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isCiscoUser", new String[0], new Object[0]);

		boolean item = isCiscoUserNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isCiscoUser", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isShareAutoDetectOptionEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isShareAutoDetectOptionEnabled() {
		// Java keeps no cached copy here either, so each call reaches the native side.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isShareAutoDetectOptionEnabled", new String[0], new Object[0]);

		boolean item = isShareAutoDetectOptionEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isShareAutoDetectOptionEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isBroadworksAssociatedCallTypeSelectabaleMobileNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isBroadworksAssociatedCallTypeSelectabaleMobile() {
		// The name, including its spelling, must match between the public method, the log literal
		// and the private native declaration's JNI binding.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isBroadworksAssociatedCallTypeSelectabaleMobile", new String[0], new Object[0]);

		boolean item = isBroadworksAssociatedCallTypeSelectabaleMobileNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadworksAssociatedCallTypeSelectabaleMobile", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMobileSixButtonsLayoutInCallScreenEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMobileSixButtonsLayoutInCallScreenEnabled() {
		// This flag is read independently of isMobileMultipleCallEnabled; Java does not combine
		// the two.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMobileSixButtonsLayoutInCallScreenEnabled", new String[0], new Object[0]);

		boolean item = isMobileSixButtonsLayoutInCallScreenEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileSixButtonsLayoutInCallScreenEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isBroadWorksMnoInviteAndMeetEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isBroadWorksMnoInviteAndMeetEnabled() {
		// Same guard-log-call-log pattern, with the boolean returned unchanged.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isBroadWorksMnoInviteAndMeetEnabled", new String[0], new Object[0]);

		boolean item = isBroadWorksMnoInviteAndMeetEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadWorksMnoInviteAndMeetEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isGuestModeNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isGuestMode() {
		// Guarded like every other query, so asking about guest mode on a destroyed view model
		// throws instead of answering.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isGuestMode", new String[0], new Object[0]);

		boolean item = isGuestModeNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isGuestMode", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isWebexMeetingInfoToggleEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isWebexMeetingInfoToggleEnabled() {
		// Start time is taken before the entry log, so the logged duration includes the time spent
		// writing that entry.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isWebexMeetingInfoToggleEnabled", new String[0], new Object[0]);

		boolean item = isWebexMeetingInfoToggleEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isWebexMeetingInfoToggleEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMobileMeetingScheduleEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMobileMeetingScheduleEnabled() {
		// Another flag read with no Java-side default. The native answer is final.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMobileMeetingScheduleEnabled", new String[0], new Object[0]);

		boolean item = isMobileMeetingScheduleEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileMeetingScheduleEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isLinkActivityEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isLinkActivityEnabled() {
		// Forwards to isLinkActivityEnabledNative; nothing in Java depends on the result.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isLinkActivityEnabled", new String[0], new Object[0]);

		boolean item = isLinkActivityEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isLinkActivityEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isExplorePublicSpacesEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isExplorePublicSpacesEnabled() {
		// Same shape as its neighbours; any exception from the native call propagates unlogged on
		// the return side.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isExplorePublicSpacesEnabled", new String[0], new Object[0]);

		boolean item = isExplorePublicSpacesEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isExplorePublicSpacesEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isWhiteboardFileShareEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isWhiteboardFileShareEnabled() {
		// Same guarded pattern, returning the native answer unchanged.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isWhiteboardFileShareEnabled", new String[0], new Object[0]);

		boolean item = isWhiteboardFileShareEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isWhiteboardFileShareEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isSpaceGroupsEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isSpaceGroupsEnabled() {
		// Read separately from isEditSpaceGroupsEnabled below. Java does not require this one to
		// be true before that one is asked.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isSpaceGroupsEnabled", new String[0], new Object[0]);

		boolean item = isSpaceGroupsEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isSpaceGroupsEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isEditSpaceGroupsEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isEditSpaceGroupsEnabled() {
		// Independent of isSpaceGroupsEnabled: each goes to its own native method, and no ordering
		// between the two calls is enforced here.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isEditSpaceGroupsEnabled", new String[0], new Object[0]);

		boolean item = isEditSpaceGroupsEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isEditSpaceGroupsEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @param direction {@link LayoutDirection}
  */
	private final native void setLayoutDirectionNative(LayoutDirection direction);

	/**
  * @param direction {@link LayoutDirection}
  */
	public void setLayoutDirection(LayoutDirection direction) {
		// direction goes to native code unchecked, so null is not rejected on the Java side.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "setLayoutDirection", new String[0], new Object[0]);

		// getLayoutDirection below obtains its value from its own native call. No Java field holds
		// the direction, so this class does nothing to make the two agree.
		setLayoutDirectionNative(direction);
		LogHelper.logFunctionReturn("ISettingsViewModel", "setLayoutDirection", System.currentTimeMillis() - startTime, "void");
	}

	/**
  * @return {@link LayoutDirection}
  */
	private final native LayoutDirection getLayoutDirectionNative();

	/**
  * @return {@link LayoutDirection}
  */
	public LayoutDirection getLayoutDirection() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "getLayoutDirection", new String[0], new Object[0]);

		// The enum returned by native code is passed to the log and returned as is. Java does not
		// map it or replace a null with a default.
		LayoutDirection item = getLayoutDirectionNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "getLayoutDirection", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isDynamicResolutionEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isDynamicResolutionEnabled() {
		// Same guarded boolean query as the flags above.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isDynamicResolutionEnabled", new String[0], new Object[0]);

		boolean item = isDynamicResolutionEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isDynamicResolutionEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMeetingStepAwayEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMeetingStepAwayEnabled() {
		// Read independently of isLobbyStepAwayEnabled; each has its own native method.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMeetingStepAwayEnabled", new String[0], new Object[0]);

		boolean item = isMeetingStepAwayEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMeetingStepAwayEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isLobbyStepAwayEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isLobbyStepAwayEnabled() {
		// Same shape as isMeetingStepAwayEnabled, with a separate native twin and log name.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isLobbyStepAwayEnabled", new String[0], new Object[0]);

		boolean item = isLobbyStepAwayEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isLobbyStepAwayEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isGranularNotificationsEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isGranularNotificationsEnabled() {
		// Guarded, timed and logged; the result is not cached between calls.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isGranularNotificationsEnabled", new String[0], new Object[0]);

		boolean item = isGranularNotificationsEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isGranularNotificationsEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMobileMeetingFullScreenSelfVideoEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMobileMeetingFullScreenSelfVideoEnabled() {
		// The long log name is a literal matching the method. Both must change together on a
		// rename.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMobileMeetingFullScreenSelfVideoEnabled", new String[0], new Object[0]);

		boolean item = isMobileMeetingFullScreenSelfVideoEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMobileMeetingFullScreenSelfVideoEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @param videoPerformanceLevel {@link Integer}
  */
	private final native void setVideoPerformanceLevelDevNative(int videoPerformanceLevel);

	/**
  * @param videoPerformanceLevel {@link Integer}
  */
	public void setVideoPerformanceLevelDev(int videoPerformanceLevel) {
		// The int is forwarded with no range check in Java, so any value, negative or zero
		// included, reaches setVideoPerformanceLevelDevNative.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "setVideoPerformanceLevelDev", new String[0], new Object[0]);

		setVideoPerformanceLevelDevNative(videoPerformanceLevel);
		LogHelper.logFunctionReturn("ISettingsViewModel", "setVideoPerformanceLevelDev", System.currentTimeMillis() - startTime, "void");
	}

	/**
  * @return {@link Integer}
  */
	private final native int videoPerformanceLevelDevNative();

	/**
  * @return {@link Integer}
  */
	public int videoPerformanceLevelDev() {
		// This guard runs before the native read, so a destroyed view model throws rather than
		// returning a level.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "videoPerformanceLevelDev", new String[0], new Object[0]);

		// Paired with setVideoPerformanceLevelDev by name. The int comes from its own native call,
		// not from a Java field, and is logged as a number.
		int item = videoPerformanceLevelDevNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "videoPerformanceLevelDev", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isReportAnIssueEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isReportAnIssueEnabled() {
		// Same guarded boolean pattern as the other flags.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isReportAnIssueEnabled", new String[0], new Object[0]);

		boolean item = isReportAnIssueEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isReportAnIssueEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isClientDecryptUCMPushPayloadEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isClientDecryptUCMPushPayloadEnabled() {
		// Returns the native answer unchanged. No decryption or payload handling happens in this
		// Java method.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isClientDecryptUCMPushPayloadEnabled", new String[0], new Object[0]);

		boolean item = isClientDecryptUCMPushPayloadEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isClientDecryptUCMPushPayloadEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isTransferToOngoingCallEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isTransferToOngoingCallEnabled() {
		// Guarded boolean query. Nothing in Java links it to any call state.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isTransferToOngoingCallEnabled", new String[0], new Object[0]);

		boolean item = isTransferToOngoingCallEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isTransferToOngoingCallEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isBroadworksNativeCallRecordingEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isBroadworksNativeCallRecordingEnabled() {
		// Read independently of the other Broadworks flags; each forwards to its own native twin.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isBroadworksNativeCallRecordingEnabled", new String[0], new Object[0]);

		boolean item = isBroadworksNativeCallRecordingEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isBroadworksNativeCallRecordingEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isMeetingInviteFlowEnhancementEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isMeetingInviteFlowEnhancementEnabled() {
		// Same guard-log-call-log sequence. The elapsed milliseconds are logged alongside the
		// boolean.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isMeetingInviteFlowEnhancementEnabled", new String[0], new Object[0]);

		boolean item = isMeetingInviteFlowEnhancementEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isMeetingInviteFlowEnhancementEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isPhoneServiceConnectionStatusEnhancementEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isPhoneServiceConnectionStatusEnhancementEnabled() {
		// Read separately from isPhoneServicesPreferenceEnhancementEnabled below; Java does not
		// combine the two.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isPhoneServiceConnectionStatusEnhancementEnabled", new String[0], new Object[0]);

		boolean item = isPhoneServiceConnectionStatusEnhancementEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isPhoneServiceConnectionStatusEnhancementEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isPhoneServicesPreferenceEnhancementEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isPhoneServicesPreferenceEnhancementEnabled() {
		// Forwards to its own native method with no Java-side dependency on the connection status
		// flag above.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isPhoneServicesPreferenceEnhancementEnabled", new String[0], new Object[0]);

		boolean item = isPhoneServicesPreferenceEnhancementEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isPhoneServicesPreferenceEnhancementEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isNewDPCEventEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isNewDPCEventEnabled() {
		// Guarded like the rest, so calling it after destructor throws IllegalStateException.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isNewDPCEventEnabled", new String[0], new Object[0]);

		boolean item = isNewDPCEventEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isNewDPCEventEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isUcmBrowserAlignWithAppLoginEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isUcmBrowserAlignWithAppLoginEnabled() {
		// The result is logged and returned unchanged.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isUcmBrowserAlignWithAppLoginEnabled", new String[0], new Object[0]);

		boolean item = isUcmBrowserAlignWithAppLoginEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isUcmBrowserAlignWithAppLoginEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

	/**
  * @return {@link Boolean}
  */
	private final native boolean isSubscribeVideoAfterUIReadyEnabledNative();

	/**
  * @return {@link Boolean}
  */
	public boolean isSubscribeVideoAfterUIReadyEnabled() {
		// This is the last of the boolean queries. It follows the same shape: the handle guard
		// first, then the timed native call and the logged result.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ISettingsViewModel is destroyed");
		}
		final long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("ISettingsViewModel", "isSubscribeVideoAfterUIReadyEnabled", new String[0], new Object[0]);

		boolean item = isSubscribeVideoAfterUIReadyEnabledNative();
		LogHelper.logFunctionReturn("ISettingsViewModel", "isSubscribeVideoAfterUIReadyEnabled", System.currentTimeMillis() - startTime, item);
		return item;
	}

}
