/*
 * Java side of a native caller-ID view model: it asks native code for the caller-ID menu info,
 * sends a chosen line to it, and attaches or detaches a callback. Every public operation needs a
 * live m_handle; destructor releases the native object once, zeroes the handle and removes the
 * model from UcfViewModels, after which fetch and select throw.
 */
package com.daltadex.scf.commonhead.viewmodels;

public class ICallerIdViewModel extends com.daltadex.scf.UcfViewModelBase {
    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {

        // The zero check keeps a second destructor call, such as the one from finalize, from
        // releasing the native object again.
        if (m_handle != 0L) {
            destructorNative();
            m_handle = 0L;
        }

        // This runs on every destructor call, even when the handle was already 0.
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(ICallerIdViewModelCallback callback) {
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
        // Unregister runs before destructor, so unregisterNative is reached while m_handle is
        // still nonzero.
        unregister();
        destructor();
    }

    /**
     * Gets and notifies CallerIdMenuInfo
     */
    public void fetchCallerIdMenuInfo() {
        // A zero handle means destructor has already run, so the call fails fast instead of
        // reaching native code.
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel ICallerIdViewModel is destroyed");

        long timeCost = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdViewModel", "fetchCallerIdMenuInfo", new java.lang.String[]{}, new java.lang.Object[]{});
        fetchCallerIdMenuInfoNative();
        com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdViewModel", "fetchCallerIdMenuInfo", System.currentTimeMillis() - timeCost, "void");
    }

    /**
     * Selects the CallerId line and notifies it
     *
     * @param callerIdLineInfo the callerIdLineData to be selected to sync
     */
    public void selectCallerId(com.daltadex.scf.commonhead.models.CallerIdLineInfo callerIdLineInfo) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel ICallerIdViewModel is destroyed");

        long timeCost = System.currentTimeMillis();
        // Empty name and value arrays are passed, so the log does not record the selected
        // caller-ID line.
        com.daltadex.scf.LogHelper.logFunctionCall("ICallerIdViewModel", "selectCallerId", new java.lang.String[]{}, new java.lang.Object[]{});
        selectCallerIdNative(callerIdLineInfo);
        com.daltadex.scf.LogHelper.logFunctionReturn("ICallerIdViewModel", "selectCallerId", System.currentTimeMillis() - timeCost, "void");
    }


    private native void destructorNative();

    private final native void fetchCallerIdMenuInfoNative();

    private native void registerNative(ICallerIdViewModelCallback callback);

    private final native void selectCallerIdNative(com.daltadex.scf.commonhead.models.CallerIdLineInfo callerIdLineInfo);

    private native void unregisterNative();

    /**
     * Nonzero only while a native object is attached; both public operations check it.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
