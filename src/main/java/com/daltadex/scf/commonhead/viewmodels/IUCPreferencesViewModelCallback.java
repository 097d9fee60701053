/*
 * Receives UC preference and connection-state events from native code. Each Native-suffixed
 * default method logs the event argument, calls the plain handler an implementer may override, and
 * logs elapsed time in a finally block, so the return entry appears even if the handler throws.
 * The plain handlers are empty, so an implementation overrides only the events it needs.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UCConnectionIndicator;
import com.daltadex.scf.commonhead.models.UCLoginPreferencesModel;

public interface IUCPreferencesViewModelCallback
{
	default void onUCPreferencesChangedNative(UCLoginPreferencesModel preferences)
	{
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "onUCPreferencesChanged", new String[]{"preferences"}, new Object[]{preferences});
		long startTimestamp = System.currentTimeMillis();
		try
		{
			onUCPreferencesChanged(preferences);
		}
		finally
		{
			// Elapsed time excludes the entry log, since the start time is read after it; the
			// return value is logged as null.
			long elapsedTime = System.currentTimeMillis() - startTimestamp;
			LogHelper.logFunctionReturn("IUCPreferencesViewModel", "onUCPreferencesChanged", elapsedTime, null);
		}

	}

	default void onUCPreferencesChanged(UCLoginPreferencesModel preferences) {}

	default void onUCConnectionStateChangedNative(UCConnectionIndicator ucConnectionIndicator)
	{
		LogHelper.logFunctionCall("IUCPreferencesViewModel", "onUCConnectionStateChanged", new String[]{"ucConnectionIndicator"}, new Object[]{ucConnectionIndicator});
		long startTimestamp = System.currentTimeMillis();
		try
		{
			onUCConnectionStateChanged(ucConnectionIndicator);
		}
		finally
		{
			long elapsedTime = System.currentTimeMillis() - startTimestamp;
			LogHelper.logFunctionReturn("IUCPreferencesViewModel", "onUCConnectionStateChanged", elapsedTime, null);
		}

	}

	default void onUCConnectionStateChanged(UCConnectionIndicator ucConnectionIndicator) {}
}
