/*
 * Wraps a native view model reached through m_handle: fetching and callback registration go
 * straight to native methods, and m_handle is the only state the Java side checks. Once destructor
 * zeroes the handle, fetch calls throw, and sign-out unregisters before destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

public class ICallerIdShortcutViewModel extends com.daltadex.scf.UcfViewModelBase {
    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {

        // The native object is released only once. A later destructor call, such as the one from
        // finalize, skips the native release but still runs the removal below.
        if (m_handle != 0L) {
            destructorNative();
            m_handle = 0L;
        }

        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(ICallerIdShortcutViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregistering comes first, while m_handle is still set; destructor then clears it.
        unregister();
        destructor();
    }

    /**
     * Fetches the CallerLineInfoShortcutData
     */
    public void fetchCallerLineInfoShortcut() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel ICallerIdShortcutViewModel is destroyed");

        // There is no finally here, so the return entry is logged only if the native call returns
        // normally.
        long timeCost = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdShortcutViewModel", "fetchCallerLineInfoShortcut", new java.lang.String[]{}, new java.lang.Object[]{});
        fetchCallerLineInfoShortcutNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdShortcutViewModel", "fetchCallerLineInfoShortcut", System.currentTimeMillis() - timeCost, "void");
    }


    private native void destructorNative();

    private final native void fetchCallerLineInfoShortcutNative();

    private native void registerNative(ICallerIdShortcutViewModelCallback callback);

    private native void unregisterNative();

    /**
     * Nonzero while a native object is attached; destructor resets it to 0, and fetch then throws
     * IllegalStateException.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
