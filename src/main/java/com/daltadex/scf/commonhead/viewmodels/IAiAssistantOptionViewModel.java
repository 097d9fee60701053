/*
 * Java side of a native AI assistant options view model: spoken-language lookup and selection per
 * call, the option list and item selection, the auto-start-on-recording flag, and save or cancel
 * of pending choices. Each data operation follows one pattern: it checks that the native handle is
 * still held, logs the call, forwards to the matching native method, then logs elapsed
 * milliseconds and the result. The handle m_handle is the shared state; destructor zeroes it,
 * after which every guarded operation throws IllegalStateException. Teardown reaches destructor
 * through an explicit call, ucfSignOut, or finalize when the object is collected.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AIAssistantOption;
import com.daltadex.scf.commonhead.models.AIAssistantOptionItemType;
import com.daltadex.scf.commonhead.models.SpokenLanguageInfo;

import java.util.List;

public  class IAiAssistantOptionViewModel extends UcfViewModelBase
{
    /**
     * Native object handle; zero means destroyed. Within this class only destructor writes it, and
     * every guarded method below tests it before touching native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;

	/// <summary>
	/// GC to call finalize
	/// </summary>
	protected void finalize()
	{
		// Runs the same teardown as an explicit destructor call when the object is collected; if
		// destructor already ran, the handle is zero and only the registry removal repeats.
		destructor();
	}

	/// <summary>
	/// explictely called to reset handle
	/// be used in framework, as a public API
	/// </summary>
	     
	public final void destructor()
	{
		// The zero check keeps destructorNative from running again once the handle is released, so
		// repeated destructor calls are harmless on the native side; zeroing afterwards makes
		// later guarded calls throw.
		if (m_handle != 0)
		{
			destructorNative();
		    m_handle = 0 ;
		}
		// Removal from the shared view model registry runs on every call, even when the handle was
		// already zero.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/// <summary>
	/// register callback
	/// </summary>
	/// <param name="callback">IAiAssistantOptionViewModelCallback</param>
	public void register(IAiAssistantOptionViewModelCallback callback)
	{
		// No destroyed check here: registration is forwarded to native code whatever the value of
		// m_handle.
		registerNative(callback);
	}

	private native void registerNative(IAiAssistantOptionViewModelCallback obj) ;

	/// <summary>
	/// unregister callback
	/// </summary>
	public void unregister()
	{
		unregisterNative();
	}

	private native void unregisterNative();

	/// <summary>
	/// unregister callback and call destructor
    /// be used in framework
    /// </summary>
	private void unregisterAndDestructor()
	{
		// Same unregister-then-destroy order as ucfSignOut.
		unregister();
		destructor();
	}
		
	/// <summary>
	/// SignOut  callback
	/// Call the unregister and destructor
	/// </summary>
	@Override
	public void ucfSignOut()
	{
		// Unregistering first detaches the callback while m_handle is still nonzero; destructor
		// then zeroes it, so any later guarded call throws.
		unregister();
		destructor();
	}	

	/// <summary>
	/// initialize
	/// </summary>
	/// <param name="callId">callId</param>
	public void initialize(java.util.UUID callId)
	{
		// Guard repeated in every data operation, so a destroyed view model fails fast instead of
		// reaching native code with a zero handle.
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		// Timing pattern used throughout: elapsed time is now minus st in milliseconds, so st 5000
		// and now 5012 logs 12.
		long st = System.currentTimeMillis();
		// The argument arrays are empty, so the call log carries only class and method names, not
		// callId.
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "initialize", new String[]{}, new Object[]{});
		initializeNative(callId);
		long now = System.currentTimeMillis();
		// Void operations log the literal string void as their result.
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "initialize", (now-st),"void");
	}
		
	private final native void initializeNative(java.util.UUID callId);
	/// <summary>
	/// get SpokenLanguageInfo
	/// </summary>
	/// <param name="callId">callId</param>
	/// <returns>SpokenLanguageInfo</returns>
	public SpokenLanguageInfo getSpokenLanguageInfo(java.util.UUID callId)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "getSpokenLanguageInfo", new String[]{}, new Object[]{});
		// No try/finally here: if the native call throws, neither the return log nor the timing is
		// written.
		final SpokenLanguageInfo ret = getSpokenLanguageInfoNative(callId);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "getSpokenLanguageInfo", (now-st),ret);
		return ret;
	}
		
	private final native SpokenLanguageInfo getSpokenLanguageInfoNative(java.util.UUID callId);
	/// <summary>
	/// select Spoken Language
	/// </summary>
	/// <param name="callId">callId</param>
	/// <param name="newLanguageCode">newLanguageCode</param>
	public void selectSpokenLanguage(java.util.UUID callId, String newLanguageCode)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "selectSpokenLanguage", new String[]{}, new Object[]{});
		// newLanguageCode is passed to native code as given, with no Java-side check for null or
		// empty.
		selectSpokenLanguageNative(callId,newLanguageCode);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "selectSpokenLanguage", (now-st),"void");
	}
		
	private final native void selectSpokenLanguageNative(java.util.UUID callId,String newLanguageCode);
	/// <summary>
	/// get all AIAssistantOption
	/// </summary>
	/// <returns>List<see cref="AIAssistantOption"/></returns>
	public List<AIAssistantOption> getAiAssistantOptions()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "getAiAssistantOptions", new String[]{}, new Object[]{});
		final List<AIAssistantOption> ret = getAiAssistantOptionsNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "getAiAssistantOptions", (now-st),ret);
		return ret;
	}
		
	private final native List<AIAssistantOption> getAiAssistantOptionsNative();
	/// <summary>
	/// selectAiAssistantOptionItem
	/// </summary>
	/// <param name="optionItem">optionItem</param>
	public void selectAiAssistantOptionItem(AIAssistantOptionItemType optionItem)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "selectAiAssistantOptionItem", new String[]{}, new Object[]{});
		selectAiAssistantOptionItemNative(optionItem);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "selectAiAssistantOptionItem", (now-st),"void");
	}
		
	private final native void selectAiAssistantOptionItemNative(AIAssistantOptionItemType optionItem);
	/// <summary>
	/// 'Auto AI Assistant On Recording Start' is Enabled
	/// </summary>
	/// <returns>bool</returns>
	public boolean getAutoAIAssistantOnRecordingStart()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "getAutoAIAssistantOnRecordingStart", new String[]{}, new Object[]{});
		final boolean ret = getAutoAIAssistantOnRecordingStartNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "getAutoAIAssistantOnRecordingStart", (now-st),ret);
		return ret;
	}
		
	private final native boolean getAutoAIAssistantOnRecordingStartNative();
	/// <summary>
	/// set Auto AI Assistant On Recording Start
	/// </summary>
	/// <param name="select">select</param>
	public void setAutoAIAssistantOnRecordingStart(boolean select)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "setAutoAIAssistantOnRecordingStart", new String[]{}, new Object[]{});
		// Only stores the flag through native code; the new value is not logged because the
		// argument arrays are empty.
		setAutoAIAssistantOnRecordingStartNative(select);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "setAutoAIAssistantOnRecordingStart", (now-st),"void");
	}
		
	private final native void setAutoAIAssistantOnRecordingStartNative(boolean select);
	/// <summary>
	/// save options
	/// </summary>
	/// <returns>bool</returns>
	public boolean saveAiAssistantOptions()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "saveAiAssistantOptions", new String[]{}, new Object[]{});
		// The boolean from native code is logged, then returned unchanged.
		final boolean ret = saveAiAssistantOptionsNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "saveAiAssistantOptions", (now-st),ret);
		return ret;
	}
		
	private final native boolean saveAiAssistantOptionsNative();
	/// <summary>
	/// cancel options
	/// </summary>
	/// <returns>bool</returns>
	public boolean cancelAiAssistantOptions()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAiAssistantOptionViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAiAssistantOptionViewModel", "cancelAiAssistantOptions", new String[]{}, new Object[]{});
		// Mirrors saveAiAssistantOptions: same guard, logging and boolean pass-through.
		final boolean ret = cancelAiAssistantOptionsNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAiAssistantOptionViewModel", "cancelAiAssistantOptions", (now-st),ret);
		return ret;
	}
		
	private final native boolean cancelAiAssistantOptionsNative();
	
	/**
	 * Called only from destructor, and only while m_handle is nonzero.
	 */
	private native void destructorNative();

}
