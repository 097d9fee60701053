/*
 * Java side of a native annotation presenter view model: initialize binds it to a call, then
 * permission buttons can be clicked, the current annotation option type set or read, the option
 * menu listed, and annotation clicked. Each data operation checks the native handle, logs the
 * call, forwards to native code, and logs elapsed milliseconds and the result. The handle m_handle
 * is the shared state; destructor zeroes it, after which every guarded operation throws
 * IllegalStateException. Teardown runs through an explicit destructor call, ucfSignOut, or
 * finalize on collection.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AnnotationOptionMenuItem;
import com.daltadex.scf.commonhead.models.AnnotationOptionType;
import com.daltadex.scf.commonhead.models.AnnotationPermissionButtonType;

import java.util.List;

public  class IAnnotationPresenterViewModel extends UcfViewModelBase
{
    /**
     * Native object handle; zero means destroyed. Only destructor writes it here.
     */
    protected long m_handle;
    protected long m_callbackHandle;

	/// <summary>
	/// GC to call finalize
	/// </summary>
	protected void finalize()
	{
		// Collection triggers the same teardown as an explicit destructor call; if it already ran,
		// only the registry removal repeats.
		destructor();
	}

	/// <summary>
	/// explictely called to reset handle
	/// be used in framework, as a public API
	/// </summary>
	     
	public final void destructor()
	{
		// The zero check keeps destructorNative from running a second time; zeroing makes later
		// guarded calls throw.
		if (m_handle != 0)
		{
			destructorNative();
		    m_handle = 0 ;
		}
		// Registry removal runs on every call, even when the handle was already zero.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/// <summary>
	/// register callback
	/// </summary>
	/// <param name="callback">IAnnotationPresenterViewModelCallback</param>
	public void register(IAnnotationPresenterViewModelCallback callback)
	{
		// No destroyed check: registration is forwarded whatever the value of m_handle.
		registerNative(callback);
	}

	private native void registerNative(IAnnotationPresenterViewModelCallback obj) ;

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
		// Unregisters while m_handle is still nonzero, then destructor zeroes it.
		unregister();
		destructor();
	}	

	/// <summary>
	/// initialize
	/// </summary>
	/// <param name="callId">callId</param>
	public void initialize(java.util.UUID callId)
	{
		// Guard repeated in every data operation so a destroyed view model fails fast.
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		// Empty argument arrays, so callId is not logged; elapsed time is now minus st, e.g. st
		// 2000 and now 2003 logs 3.
		LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "initialize", new String[]{}, new Object[]{});
		initializeNative(callId);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "initialize", (now-st),"void");
	}
		
	private final native void initializeNative(java.util.UUID callId);
	/// <summary>
	/// click Permission Button
	/// </summary>
	/// <param name="callId">callId</param>
	/// <param name="type">AnnotationPermissionButtonType</param>
	public void clickPermissionButton(java.util.UUID callId, AnnotationPermissionButtonType type)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "clickPermissionButton", new String[]{}, new Object[]{});
		// Both callId and the button type go to native code as given; Java checks neither for
		// null.
		clickPermissionButtonNative(callId,type);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "clickPermissionButton", (now-st),"void");
	}
		
	private final native void clickPermissionButtonNative(java.util.UUID callId,AnnotationPermissionButtonType type);
	/// <summary>
	/// updateAnnotationOptionType
	/// </summary>
	/// <param name="type">AnnotationOptionType</param>
	public void updateAnnotationOptionType(AnnotationOptionType type)
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "updateAnnotationOptionType", new String[]{}, new Object[]{});
		// The new type is set only through native code; reading it back goes through
		// getCurrentAnnotationOptionType.
		updateAnnotationOptionTypeNative(type);
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "updateAnnotationOptionType", (now-st),"void");
	}
		
	private final native void updateAnnotationOptionTypeNative(AnnotationOptionType type);
	/// <summary>
	/// get Current AnnotationOptionType
	/// </summary>
	/// <returns>AnnotationOptionType</returns>
	public AnnotationOptionType getCurrentAnnotationOptionType()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "getCurrentAnnotationOptionType", new String[]{}, new Object[]{});
		// The native result is logged before it is returned; no try/finally, so a throwing native
		// call skips the return log.
		final AnnotationOptionType ret = getCurrentAnnotationOptionTypeNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "getCurrentAnnotationOptionType", (now-st),ret);
		return ret;
	}
		
	private final native AnnotationOptionType getCurrentAnnotationOptionTypeNative();
	/// <summary>
	/// get all AnnotationOption Menu Items
	/// </summary>
	/// <returns>List<see cref="AnnotationOptionMenuItem"/></returns>
	public List<AnnotationOptionMenuItem> getAnnotationOptionMenuItems()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "getAnnotationOptionMenuItems", new String[]{}, new Object[]{});
		// The list from native code is logged as the return value and handed to the caller.
		final List<AnnotationOptionMenuItem> ret = getAnnotationOptionMenuItemsNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "getAnnotationOptionMenuItems", (now-st),ret);
		return ret;
	}
		
	private final native List<AnnotationOptionMenuItem> getAnnotationOptionMenuItemsNative();
	/// <summary>
	/// click Annotation
	/// </summary>
	public void clickAnnotation()
	{
		if (m_handle == 0)
		{
        throw new IllegalStateException("The viewmodel IAnnotationPresenterViewModel is destroyed");
        }
		long st = System.currentTimeMillis();
		LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "clickAnnotation", new String[]{}, new Object[]{});
		// Takes no arguments; the action is entirely decided by native state.
		clickAnnotationNative();
		long now = System.currentTimeMillis();
		LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "clickAnnotation", (now-st),"void");
	}
		
	private final native void clickAnnotationNative();
	
	/**
	 * Called only from destructor while m_handle is nonzero.
	 */
	private native void destructorNative();

}
