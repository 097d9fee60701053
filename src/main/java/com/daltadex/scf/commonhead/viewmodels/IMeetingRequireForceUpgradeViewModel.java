/*
 * Exposes a forced-upgrade view model backed by a native object reached through m_handle. It is
 * initialized with upgrade info, optionally with a config, and the view data is read through
 * getUpgradeViewInfo. Button clicks are forwarded to native code. Every operation checks the
 * handle first, then forwards to a private native method and logs the call and its duration.
 * register, unregister, ucfSignOut, the private unregisterAndDestructor and finalize follow the
 * same lifecycle: destructor releases the native side once and removes the instance from the
 * UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingUpgradeConfig;
import com.daltadex.scf.commonhead.models.MeetingUpgradeInfo;
import com.daltadex.scf.commonhead.models.UpgradeViewInfo;

public class IMeetingRequireForceUpgradeViewModel extends UcfViewModelBase {

    /**
     * A nonzero value means the native object is live; destructor resets it to zero, after which
     * the operation guards throw IllegalStateException.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    
    /**
     * Routes garbage collection through destructor; the handle test there keeps destructorNative
     * from running twice.
     */
    protected void finalize()
        {
        destructor();
    }

    public final void destructor()
        {
        // Guards against a second native release; removal from UcfViewModels.INSTANCE still runs
        // on every call.
        if(m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    /**
     * Performs no handle check, unlike the operations below.
     */
    public void register(IMeetingRequireForceUpgradeViewModelCallback callbacks)
    {
        registerNative(callbacks);
    }

    public void unregister()
    {
        unregisterNative();
    }
    // invoked from native code
    private void unregisterAndDestructor()
    {
        // Unregisters first, then destroys, the same sequence as ucfSignOut.
        unregister();
        destructor();
    }
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }
    private native void registerNative(IMeetingRequireForceUpgradeViewModelCallback callbacks);
    private native void unregisterNative();
    private native void destructorNative();
    
    

	public void initialize(MeetingUpgradeInfo upgradeInfo)
	{
		// A zero handle means destroyed: the method throws before any log line is written or any
		// native call is made.
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRequireForceUpgradeViewModel is destroyed");
		}
		// Timing starts before the call log, so the reported milliseconds include logging time.
		// The upgradeInfo argument is not passed to the log.
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "initialize", new String[0], new Object[0]);
		initialize1Native(upgradeInfo);
		LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void initialize1Native(MeetingUpgradeInfo upgradeInfo);

	/**
	 * Logs under the same "initialize" name as the single-argument overload, but forwards to
	 * initialize2Native with the config.
	 */
	public void initialize(MeetingUpgradeInfo upgradeInfo, MeetingUpgradeConfig config)
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRequireForceUpgradeViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "initialize", new String[0], new Object[0]);
		initialize2Native(upgradeInfo, config);
		LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void initialize2Native(MeetingUpgradeInfo upgradeInfo, MeetingUpgradeConfig config);

	public UpgradeViewInfo getUpgradeViewInfo()
	{

		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRequireForceUpgradeViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "getUpgradeViewInfo", new String[0], new Object[0]);
		// Only this getter logs a real return value; the click methods log the string "void".
		UpgradeViewInfo __result = getUpgradeViewInfoNative();
		LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "getUpgradeViewInfo", System.currentTimeMillis() - startTime, __result);
		return __result;
	}
	
    private final native UpgradeViewInfo getUpgradeViewInfoNative();

	public void clickLearnMore()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRequireForceUpgradeViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "clickLearnMore", new String[0], new Object[0]);
		// The click handlers take no arguments and only forward; they return nothing to the
		// caller.
		clickLearnMoreNative();
		LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "clickLearnMore", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void clickLearnMoreNative();

	public void clickPrimaryButton()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRequireForceUpgradeViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "clickPrimaryButton", new String[0], new Object[0]);
		clickPrimaryButtonNative();
		LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "clickPrimaryButton", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void clickPrimaryButtonNative();

	public void clickSecondaryButton()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRequireForceUpgradeViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "clickSecondaryButton", new String[0], new Object[0]);
		clickSecondaryButtonNative();
		LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "clickSecondaryButton", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void clickSecondaryButtonNative();

	public void clickQuit()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRequireForceUpgradeViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "clickQuit", new String[0], new Object[0]);
		// No try/finally surrounds the native call, so an exception skips the return log.
		clickQuitNative();
		LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "clickQuit", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void clickQuitNative();
}
