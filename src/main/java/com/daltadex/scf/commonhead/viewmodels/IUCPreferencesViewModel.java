/*
 * Wraps a native UC preferences view model. It reads login preferences, connection status, domain
 * and server address, and forwards credential, server, configuration, reconnect, sign-out and
 * telemetry requests to native code. Every public method except register, unregister and the
 * teardown methods throws IllegalStateException once m_handle is 0. Otherwise it logs the call,
 * invokes its private native counterpart, and logs the elapsed milliseconds with the result.
 * Changes come back through a registered IUCPreferencesViewModelCallback, and
 * unregisterAndDestructor detaches it before releasing the native object.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UCConnectionIndicator;
import com.daltadex.scf.commonhead.models.UCLoginPreferencesModel;

public class IUCPreferencesViewModel
{
	/**
	 * Nonzero while the native object is usable; destructor resets it to 0, and nothing in this
	 * class sets it to a nonzero value.
	 */
	protected long m_handle;
	protected long m_callbackHandle;

	/**
	 * Finalization falls back to destructor, which does nothing if the handle is already 0.
	 */
	protected void finalize()
	{
		destructor();
	}

	/**
	 * Final, so subclasses cannot change the release rule: the handle is cleared right after
	 * destructorNative returns, and later calls skip it.
	 */
	public final void destructor()
	{
		if (m_handle != 0)
		{
			destructorNative();
			m_handle = 0;
		}
	}

	/**
	 * Not guarded by the handle check, so it reaches native code even after destructor.
	 */
	public void register(IUCPreferencesViewModelCallback cb)
	{
		registerNative(cb);
	}

	public void unregister()
	{
		unregisterNative();
	}

	public void unregisterAndDestructor()
	{
		// Order matters: unregister runs while the native object still exists, and then destructor
		// releases it.
		unregister();
		destructor();
	}

	public UCLoginPreferencesModel getUCLoginPreferencesModel()
	{
		// Guard shared by every data method: a destroyed view model fails fast instead of calling
		// native code with a zero handle.
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "getUCLoginPreferencesModel", new String[0], new Object[0]);
		UCLoginPreferencesModel result = getUCLoginPreferencesModelNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		// Elapsed time includes the entry log and the native call; for example, 2000 ms at start
		// and 2005 ms after logs 5.
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "getUCLoginPreferencesModel", elapsedTime, result);
		return result;
	}

	public void setUCLoginCredentials(String email, String password)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		// The empty name and value arrays mean the email and password are not handed to the
		// logger.
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "setUCLoginCredentials", new String[0], new Object[0]);
		setUCLoginCredentialsNative(email, password);
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "setUCLoginCredentials", elapsedTime, "void");
	}

	public void setManualUDSServerAndUCDomain(String udsServerAddress, String udsDomain)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		// Arguments are not logged here either; only the call and its duration are recorded.
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "setManualUDSServerAndUCDomain", new String[0], new Object[0]);
		setManualUDSServerAndUCDomainNative(udsServerAddress, udsDomain);
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "setManualUDSServerAndUCDomain", elapsedTime, "void");
	}

	public void sendOpenHealthCheckerTelemetry()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "sendOpenHealthCheckerTelemetry", new String[0], new Object[0]);
		sendOpenHealthCheckerTelemetryNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		// Void methods log the literal string void as their result.
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "sendOpenHealthCheckerTelemetry", elapsedTime, "void");
	}

	public void reconnectPhoneService()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "reconnectPhoneService", new String[0], new Object[0]);
		reconnectPhoneServiceNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "reconnectPhoneService", elapsedTime, "void");
	}

	public void stealExRegistration()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "stealExRegistration", new String[0], new Object[0]);
		stealExRegistrationNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "stealExRegistration", elapsedTime, "void");
	}

	public void reestablishSSOSession()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "reestablishSSOSession", new String[0], new Object[0]);
		reestablishSSOSessionNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "reestablishSSOSession", elapsedTime, "void");
	}

	public UCConnectionIndicator getUCConnectionStatusIndicator()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "getUCConnectionStatusIndicator", new String[0], new Object[0]);
		UCConnectionIndicator result = getUCConnectionStatusIndicatorNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		// The indicator object itself goes to the return log, unlike the string getters, which log
		// only a length.
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "getUCConnectionStatusIndicator", elapsedTime, result);
		return result;
	}

	public String getUCDomain()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "getUCDomain", new String[0], new Object[0]);
		String result = getUCDomainNative();
		// Only the length reaches the log; for example, a 12-character domain logs returned string
		// length: 12. A null from native code would throw NullPointerException here before
		// anything is returned.
		String log = "returned string length: " + result.length();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "getUCDomain", elapsedTime, log);
		return result;
	}

	public String getUCServerAddress()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "getUCServerAddress", new String[0], new Object[0]);
		String result = getUCServerAddressNative();
		// Same length-only logging as getUCDomain, with the same NullPointerException on a null
		// result.
		String log = "returned string length: " + result.length();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "getUCServerAddress", elapsedTime, log);
		return result;
	}

	public void signOut()
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "signOut", new String[0], new Object[0]);
		signOutNative();
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "signOut", elapsedTime, "void");
	}

	public void ucSetConfigValue(String attribName, String value)
	{
		if(m_handle == 0)
			throw new IllegalStateException("The viewmodel IUCPreferencesViewModel is destroyed");

		long startTimestamp = System.currentTimeMillis();
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "ucSetConfigValue", new String[0], new Object[0]);
		// The attribute name and value go to native code without any check or logging in Java.
		ucSetConfigValueNative(attribName, value);
		long elapsedTime = System.currentTimeMillis() - startTimestamp;
		LogHelper.logFunctionReturn("IUCPreferencesViewModel", "ucSetConfigValue", elapsedTime, "void");
	}

	private native void registerNative(IUCPreferencesViewModelCallback cb);

	private native void unregisterNative();

	private native void destructorNative();

	/**
	 * These private final natives are reached only through the guarded, logged public wrappers
	 * above.
	 */
	private final native UCLoginPreferencesModel getUCLoginPreferencesModelNative();

	private final native void setUCLoginCredentialsNative(String email, String password);

	private final native void setManualUDSServerAndUCDomainNative(String udsServerAddress, String udsDomain);

	private final native void sendOpenHealthCheckerTelemetryNative();

	private final native void reconnectPhoneServiceNative();

	private final native void stealExRegistrationNative();

	private final native void reestablishSSOSessionNative();

	private final native UCConnectionIndicator getUCConnectionStatusIndicatorNative();

	private final native String getUCDomainNative();

	private final native String getUCServerAddressNative();

	private final native void signOutNative();

	private final native void ucSetConfigValueNative(String attribName, String value);
}
