/*
 * Exposes a meeting-recording view model whose object lives on the native side and is reached
 * through the handle in m_handle. Each public operation first checks that the handle is nonzero,
 * then forwards to a matching private native method, and logs the call and its elapsed
 * milliseconds around it. Callbacks are attached with register and detached with unregister.
 * Teardown goes through destructor, which ucfSignOut, the private unregisterAndDestructor and
 * finalize all reach. After teardown, every operation except register, unregister and destructor
 * throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingRecordingInfo;

public class IMeetingRecordingViewModel extends UcfViewModelBase {

    /**
     * Zero marks the view model as destroyed: every operation guard tests for zero, and destructor
     * sets it back to zero after releasing the native side.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    
    /**
     * Lets garbage collection run the same teardown as an explicit call; because destructor tests
     * the handle, a finalize after an explicit destructor does not call destructorNative a second
     * time.
     */
    protected void finalize()
        {
        destructor();
    }

    public final void destructor()
        {
        // destructorNative runs at most once for a nonzero handle; the registry removal below runs
        // on every call, including repeated ones.
        if(m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    /**
     * Unlike the operations below, register and unregister do not test m_handle, so they reach
     * native code even after destruction.
     */
    public void register(IMeetingRecordingViewModelCallback callbacks)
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
        // Callbacks are detached before the native object is released, the same order ucfSignOut
        // uses.
        unregister();
        destructor();
    }
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }
    private native void registerNative(IMeetingRecordingViewModelCallback callbacks);
    private native void unregisterNative();
    private native void destructorNative();
    
    

	public void initialize(String siteUrl, String recordId)
	{
		// Same guard as every operation: a zero handle throws before anything is logged or
		// forwarded.
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		// The start time is taken before the call log, so the logged duration includes logging;
		// for example, a start of 1000 and an end of 1012 logs 12. Empty arrays are passed, so
		// siteUrl and recordId never reach the log.
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "initialize", new String[0], new Object[0]);
		// This call is not wrapped in try/finally, so if it throws, the return log below is not
		// written.
		initialize1Native(siteUrl, recordId);
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void initialize1Native(String siteUrl, String recordId);

	/**
	 * Both overloads log under the name "initialize"; only the native target, initialize1Native or
	 * initialize2Native, tells them apart.
	 */
	public void initialize(String recordId, String lsUrl, String recordName)
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "initialize", new String[0], new Object[0]);
		initialize2Native(recordId, lsUrl, recordName);
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void initialize2Native(String recordId, String lsUrl, String recordName);

	public void fetchWebPlayerHTML()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebPlayerHTML", new String[0], new Object[0]);
		// Returns nothing to the caller; the method only forwards and logs.
		fetchWebPlayerHTMLNative();
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebPlayerHTML", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void fetchWebPlayerHTMLNative();

	public void fetchWebPlayerPlaybackUrl()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebPlayerPlaybackUrl", new String[0], new Object[0]);
		fetchWebPlayerPlaybackUrlNative();
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebPlayerPlaybackUrl", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void fetchWebPlayerPlaybackUrlNative();

    public MeetingRecordingInfo getMeetingRecordingInfo()
	{

		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "getMeetingRecordingInfo", new String[0], new Object[0]);
		// The native result is returned unchanged and also passed to logFunctionReturn as the
		// logged value, in place of the "void" marker the other operations use.
		MeetingRecordingInfo __result = getMeetingRecordingInfoNative();
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "getMeetingRecordingInfo", System.currentTimeMillis() - startTime, __result);
		return __result;
	}
	
    private final native MeetingRecordingInfo getMeetingRecordingInfoNative();

	public void fetchWebUrlHTML()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebUrlHTML", new String[0], new Object[0]);
		fetchWebUrlHTMLNative();
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebUrlHTML", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void fetchWebUrlHTMLNative();

    public void fetchWebPlayerHTMLParams()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "fetchWebPlayerHTMLParams", new String[0], new Object[0]);
		fetchWebPlayerHTMLParamsNative();
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "fetchWebPlayerHTMLParams", System.currentTimeMillis() - startTime, "void");
	}
	
    private final native void fetchWebPlayerHTMLParamsNative();
	
	public void launchRecordingInBrowser()
	{
		if(m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IMeetingRecordingViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IMeetingRecordingViewModel", "launchRecordingInBrowser", new String[0], new Object[0]);
		launchRecordingInBrowserNative();
		LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "launchRecordingInBrowser", System.currentTimeMillis() - startTime, "void");
	}
	
	private final native void launchRecordingInBrowserNative();	
}
