/*
 * Wraps a native DTMF view model tied to a conversation. initialize passes the conversation ID,
 * sendDTMF forwards a key and returns a string, and the remaining methods read tone,
 * digit-display, call-control and media-device state. Each public method checks m_handle, logs the
 * call without its arguments, calls a private native method, and logs elapsed milliseconds with
 * the result. This class has no register or unregister methods, so ucfSignOut only runs
 * destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IDTMFViewModel extends UcfViewModelBase {

    private native void destructorNative();
    /**
     * Native peer address. It is zero once destructor has run, which makes every guarded method
     * throw IllegalStateException.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    protected void finalize() {
        destructor();
    }

    /**
     * destructorNative runs only for a nonzero handle, which is then zeroed, so repeated calls
     * (including the one from finalize) do no further native work. The registry removal still
     * happens each time.
     */
    public final void destructor()
    {
        if (m_handle != 0L)
        {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }


    @Override
    public void ucfSignOut() {
        destructor();
    }

    private final native void initializeNative(String conversationId);
    public void initialize(String conversationId )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel IDTMFViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDTMFViewModel", "initialize",
                    new String[] {},
                    new Object[] {});
        initializeNative( conversationId );
        LogHelper.logFunctionReturn("IDTMFViewModel", "initialize",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native String sendDTMFNative(String key);
    /**
     * The key is not logged, and the returned string is logged only by length, e.g. "returned
     * string length: 1" for a one-character result. A null result throws NullPointerException at
     * length().
     */
    public String sendDTMF(String key)
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel IDTMFViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDTMFViewModel", "sendDTMF",
                    new String[] {},
                    new Object[] {});
        String return_1 = sendDTMFNative( key );
        LogHelper.logFunctionReturn("IDTMFViewModel", "sendDTMF",
                    System.currentTimeMillis() - entryTime_0,
                    "returned string length: " + return_1.length());
        return return_1;
    }
    private final native boolean canPlayDTMFToneNative();
    /**
     * Boolean queries like this one log the result value itself, unlike the string methods.
     */
    public boolean canPlayDTMFTone()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel IDTMFViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDTMFViewModel", "canPlayDTMFTone",
                    new String[] {},
                    new Object[] {});
        boolean return_1 = canPlayDTMFToneNative( );
        LogHelper.logFunctionReturn("IDTMFViewModel", "canPlayDTMFTone",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native boolean shouldShowDTMFDigitsNative();
    public boolean shouldShowDTMFDigits()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel IDTMFViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDTMFViewModel", "shouldShowDTMFDigits",
                    new String[] {},
                    new Object[] {});
        boolean return_1 = shouldShowDTMFDigitsNative( );
        LogHelper.logFunctionReturn("IDTMFViewModel", "shouldShowDTMFDigits",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native boolean shouldShowCallControlNative();
    public boolean shouldShowCallControl()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel IDTMFViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDTMFViewModel", "shouldShowCallControl",
                    new String[] {},
                    new Object[] {});
        boolean return_1 = shouldShowCallControlNative( );
        LogHelper.logFunctionReturn("IDTMFViewModel", "shouldShowCallControl",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native String mediaDeviceNameNative();
    /**
     * Logs only the device name's length, so the name itself never reaches the log.
     */
    public String mediaDeviceName()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel IDTMFViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDTMFViewModel", "mediaDeviceName",
                    new String[] {},
                    new Object[] {});
        String return_1 = mediaDeviceNameNative( );
        LogHelper.logFunctionReturn("IDTMFViewModel", "mediaDeviceName",
                    System.currentTimeMillis() - entryTime_0,
                    "returned string length: " + return_1.length());
        return return_1;
    }
}
