/*
 * Wraps a native Vidcast viewmodel for Java callers. Each public operation checks that the native
 * object still exists, logs the call, forwards to a private native method, and logs the elapsed
 * time with a summary of the result. The shared state is m_handle: while it is nonzero the native
 * object is alive, destructor sets it to zero, and after that every guarded operation throws
 * IllegalStateException. Events flow back through the IVidcastViewModelCallback passed to
 * register. A normal lifetime is register, then any number of calls, then unregister followed by
 * destructor, as ucfSignOut does; finalization calls destructor alone as a fallback.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IVidcastViewModel extends UcfViewModelBase
{
    /**
     * Zero means destroyed. Every public operation except register, unregister, ucfSignOut and
     * destructor tests this value first. The Java code here only tests it and clears it.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    // Releases the native objects when this ViewModel is garbage collected.
    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
        // destructor clears m_handle, so if it was already called explicitly, this run skips
        // destructorNative and the native object is released once.
        destructor();
    }

    // Destroy ViewModel internal objects
    public final void destructor() {
        // This guard lets destructor run more than once with a single destructorNative call; for
        // example, ucfSignOut followed by finalization releases native memory only on the first
        // run.
        if(m_handle != 0)
        {
            destructorNative();
            // The handle is cleared right after the release, so later calls find the destroyed
            // state and throw rather than reach the released native object.
            m_handle = 0;
        }
        
        // This line sits outside the guard, so removal through UcfViewModels.INSTANCE happens on
        // every destructor call, including repeated ones.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Register this viewmodel to receive events.
     * @param callback The callback object implemented the callback interface to receive event.
     */
    public void register(IVidcastViewModelCallback callback) {
        // Unlike the operations below, register makes no m_handle check, so it reaches native code
        // whatever the handle's state.
        registerNative(callback);
    }

    /** Unregister this viewmodel, then the registered event will not be received. */
    public void unregister() {
        unregisterNative();
    }

    /** Unregister and destruct this viewmodel. Unregister() should be called first then destructor(). */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    
    // User sign out.
    @Override
    public void ucfSignOut() {
        // The order matters: callbacks are detached while m_handle is still set, and only then is
        // the native object released and the handle zeroed.
        unregister();
        destructor();
    }

    public boolean isPopoutVidcastEnabled() {    
        // Every operation below shares this guard, so calling any of them after destructor throws
        // here instead of reaching native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        // The clock starts before the call entry is logged, so the measured span includes that
        // logging as well as the native call.
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "isPopoutVidcastEnabled", new String[0], new Object[0]);
        
        boolean returnValue = isPopoutVidcastEnabledNative();
        
        long endMs = System.currentTimeMillis();
        // The boolean result itself is logged, whereas the string getters log only the length of
        // what they return.
        LogHelper.logFunctionReturn("IVidcastViewModel", "isPopoutVidcastEnabled", (endMs - startMs), returnValue);
        return returnValue;
    }

    public String getVidcastUrl() {    
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "getVidcastUrl", new String[0], new Object[0]);
        
        String returnValue = getVidcastUrlNative();
        
        long endMs = System.currentTimeMillis();
        // Only the length is logged, so the URL text stays out of the log; a 42-character URL is
        // recorded as "returned string length: 42".
        String returnValueInfo = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IVidcastViewModel", "getVidcastUrl", (endMs - startMs), returnValueInfo);
        return returnValue;
    }

    /** 
     * Fetch the Vidcast space Url for the given conversation; the result is delivered through
     * IVidcastViewModelCallback.onSpaceUrlRetrieved.
     * @param conversationId Conversation ID
     * @param parentMessageId Parent Message ID
     */
    public void fetchVidcastSpaceUrl(String conversationId, String parentMessageId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        // Empty name and value arrays are logged here, so the conversation and message IDs do not
        // appear in the log.
        LogHelper.logFunctionCall("IVidcastViewModel", "fetchVidcastSpaceUrl", new String[0], new Object[0]);
        
        fetchVidcastSpaceUrlNative(conversationId, parentMessageId);
        
        long endMs = System.currentTimeMillis();
        // The duration covers only dispatching the request to native code; the result arrives
        // later through the callback, and "void" is logged as the result.
        LogHelper.logFunctionReturn("IVidcastViewModel", "fetchVidcastSpaceUrl", (endMs - startMs), "void");
    }

    /** 
     * Get the playback Url for the given Vidcast Url.
     * @param vidcastUrl Url given by vidcast
     * @return the playback Url
     */
    public String getVidcastPlaybackUrl(String vidcastUrl) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "getVidcastPlaybackUrl", new String[0], new Object[0]);
        
        // vidcastUrl goes to native code unchanged; the Java side makes no null or format check on
        // it.
        String returnValue = getVidcastPlaybackUrlNative(vidcastUrl);
        
        long endMs = System.currentTimeMillis();
        String returnValueInfo = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IVidcastViewModel", "getVidcastPlaybackUrl", (endMs - startMs), returnValueInfo);
        return returnValue;
    }

    public String getVidcastTypeId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "getVidcastTypeId", new String[0], new Object[0]);
        
        // Unlike the other getters, this one takes no input; the native side alone decides what
        // string it returns.
        String returnValue = getVidcastTypeIdNative();
        
        long endMs = System.currentTimeMillis();
        String returnValueInfo = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IVidcastViewModel", "getVidcastTypeId", (endMs - startMs), returnValueInfo);
        return returnValue;
    }

    public String removeUrlParameter(String parameter, String value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "removeUrlParameter", new String[0], new Object[0]);
        
        // Both strings go to native code unchanged and its string is handed back to the caller; as
        // with the other getters, only the length is logged.
        String returnValue = removeUrlParameterNative(parameter, value);
        
        long endMs = System.currentTimeMillis();
        String returnValueInfo = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IVidcastViewModel", "removeUrlParameter", (endMs - startMs), returnValueInfo);
        return returnValue;
    }

    public void onBrowserCreated() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "onBrowserCreated", new String[0], new Object[0]);
        
        // There is no try/finally around this call, so if native code throws, the return entry is
        // not written. This holds for every forwarding method in this class.
        onBrowserCreatedNative();
        
        long endMs = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IVidcastViewModel", "onBrowserCreated", (endMs - startMs), "void");
    }

    public void onPageLoaded(int progress) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "onPageLoaded", new String[0], new Object[0]);
        
        // progress is forwarded as a raw int with no range check, and it is left out of the log.
        onPageLoadedNative(progress);
        
        long endMs = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IVidcastViewModel", "onPageLoaded", (endMs - startMs), "void");
    }

    public void onOpenUrlInBrowser(String url) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "onOpenUrlInBrowser", new String[0], new Object[0]);
        
        // The URL goes to native code as given; this method neither opens a browser nor inspects
        // the URL.
        onOpenUrlInBrowserNative(url);
        
        long endMs = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IVidcastViewModel", "onOpenUrlInBrowser", (endMs - startMs), "void");
    }

    public void onPageLoadError(int errorCode, String description, String failingUrl) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVidcastViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis(); 
        LogHelper.logFunctionCall("IVidcastViewModel", "onPageLoadError", new String[0], new Object[0]);
        
        // The error code, description and failing URL are forwarded together in one native call,
        // and none of them is logged.
        onPageLoadErrorNative(errorCode, description, failingUrl);
        
        long endMs = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IVidcastViewModel", "onPageLoadError", (endMs - startMs), "void");
    }

    /**
     * These are implemented in native code through JNI. Each is private and is called only by the
     * public wrapper of the same base name.
     */
    private native void registerNative(com.daltadex.scf.commonhead.viewmodels.IVidcastViewModelCallback callback);
    
    private native void unregisterNative();    

    private native void destructorNative();

    /**
     * These are marked final, unlike the three lifecycle natives above, and each is reached only
     * after its wrapper's m_handle check.
     */
    private final native boolean isPopoutVidcastEnabledNative();

    private final native String getVidcastUrlNative();

    private final native void fetchVidcastSpaceUrlNative(String conversationId, String parentMessageId);

    private final native String getVidcastPlaybackUrlNative(String vidcastUrl);

    private final native String getVidcastTypeIdNative();

    private final native String removeUrlParameterNative(String parameter, String value);

    private final native void onBrowserCreatedNative();

    private final native void onPageLoadedNative(int progress);

    private final native void onOpenUrlInBrowserNative(String url);

    private final native void onPageLoadErrorNative(int errorCode, String description, String failingUrl);
}
