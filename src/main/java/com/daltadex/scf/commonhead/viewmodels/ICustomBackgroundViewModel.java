/*
 * Wraps a native custom-background view model. Each public query or initializer checks that the
 * native handle m_handle is still live, logs the call, forwards to a matching private native
 * method, then logs elapsed milliseconds and the result. Three initializers take a conversation ID
 * or a contact ID; the queries take no ID and read the cover image, its name and theme flags.
 * register attaches an ICustomBackgroundViewModelCallback. ucfSignOut unregisters it and then
 * tears the object down through destructor, after which every guarded method throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Image;

public class ICustomBackgroundViewModel extends UcfViewModelBase {

    private native void destructorNative();
    /**
     * Address of the native peer. Zero means the peer is gone, and every public query and
     * initializer tests this value before calling into native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs when the garbage collector reclaims the object, so a view model that was never
     * destroyed explicitly still goes through destructor.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Can be called repeatedly. The native release runs only while m_handle is nonzero, and the
     * handle is zeroed right after, so a second call skips destructorNative but still removes this
     * instance from the UcfViewModels registry.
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

    private native void registerNative(ICustomBackgroundViewModelCallback callback);
    /**
     * Passes the callback straight to native code, without the m_handle check the other public
     * methods make and without logging.
     */
    public void register(ICustomBackgroundViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();
    public void unregister() {
        unregisterNative();
    }
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // unregister runs first, while m_handle is still set. destructor then zeroes the handle,
        // after which the guarded methods reject further calls.
        unregister();
        destructor();
    }

    private final native void initializeWithConversationIdNative(String conversationId);
    public void initializeWithConversationId(String conversationId )
    {
        // Once destructor has zeroed m_handle, this throws IllegalStateException instead of
        // reaching initializeWithConversationIdNative.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        // Start time for the return log: a native call entered at 1000 ms and finished at 1012 ms
        // is logged as taking 12.
        long entryTime_0 = System.currentTimeMillis();
        // The parameter-name and value arrays are empty, so the conversation ID is never written
        // to the log; only the class and method names are.
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "initializeWithConversationId",
                    new String[] {},
                    new Object[] {});
        initializeWithConversationIdNative( conversationId );
        // No try/finally surrounds the native call, so if it throws, this return line is not
        // logged.
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "initializeWithConversationId",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native void initializeWithConversationIdAndFetchImageAsyncNative(String conversationId);
    /**
     * Same guard, timing and logging as initializeWithConversationId; only the native entry point
     * that receives the ID differs.
     */
    public void initializeWithConversationIdAndFetchImageAsync(String conversationId )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "initializeWithConversationIdAndFetchImageAsync",
                    new String[] {},
                    new Object[] {});
        initializeWithConversationIdAndFetchImageAsyncNative( conversationId );
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "initializeWithConversationIdAndFetchImageAsync",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native void initializeWithContactIdNative(String contactId);
    public void initializeWithContactId(String contactId )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "initializeWithContactId",
                    new String[] {},
                    new Object[] {});
        initializeWithContactIdNative( contactId );
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "initializeWithContactId",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native boolean isCustomBackgroundEnabledNative();
    /**
     * Logs the boolean result itself along with the elapsed time, then returns it unchanged.
     */
    public boolean isCustomBackgroundEnabled()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "isCustomBackgroundEnabled",
                    new String[] {},
                    new Object[] {});
        boolean return_1 = isCustomBackgroundEnabledNative( );
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "isCustomBackgroundEnabled",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native Image getCoverImageNative();
    public Image getCoverImage()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "getCoverImage",
                    new String[] {},
                    new Object[] {});
        Image return_1 = getCoverImageNative( );
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "getCoverImage",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native String getCurrentCoverImageNameNative();
    public String getCurrentCoverImageName()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "getCurrentCoverImageName",
                    new String[] {},
                    new Object[] {});
        String return_1 = getCurrentCoverImageNameNative( );
        // Only the length of the name is logged, e.g. "returned string length: 8" for an
        // eight-character name. If the native call returned null, length() throws
        // NullPointerException and nothing is returned.
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "getCurrentCoverImageName",
                    System.currentTimeMillis() - entryTime_0,
                    "returned string length: " + return_1.length());
        return return_1;
    }
    private final native void setAlwaysDarkThemeNative(boolean alwaysDarkTheme);
    /**
     * The flag is not stored on the Java side; isDarkTheme is a separate native query made fresh
     * on each call.
     */
    public void setAlwaysDarkTheme(boolean alwaysDarkTheme )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "setAlwaysDarkTheme",
                    new String[] {},
                    new Object[] {});
        setAlwaysDarkThemeNative( alwaysDarkTheme );
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "setAlwaysDarkTheme",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native boolean isDarkThemeNative();
    public boolean isDarkTheme()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomBackgroundViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "isDarkTheme",
                    new String[] {},
                    new Object[] {});
        boolean return_1 = isDarkThemeNative( );
        LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "isDarkTheme",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
}
