/*
 * Wraps a native about-dialog view model that is reached through the handle in m_handle. Each
 * public query or action first rejects use after destruction, then logs the call, forwards it to
 * the matching private native method and logs the result with the elapsed milliseconds. A listener
 * passed to register is handed to the native side, and the callback interface carries its
 * handlers. Teardown goes through destructor, which is reached from finalize, from ucfSignOut
 * (which unregisters first) or by a direct call. It frees the native object once, zeroes the
 * handle so later calls throw IllegalStateException, and removes the instance from the shared
 * UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

public class IAboutDialogViewModel extends com.daltadex.scf.UcfViewModelBase {

    /**
     * Garbage collection runs the same teardown as an explicit call, so an instance that was never
     * destroyed by hand still has its native object released once it is collected.
     */
    @Override
    protected void finalize() {
        destructor();
    }
    
    /**
     * Repeated calls free the native object only once, because the first call zeroes the handle,
     * but the registry removal runs on every call.
     */
    public final void destructor() {
        // A handle of 0 marks an instance with no live native object, so the native destructor is
        // skipped.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing the handle is what makes every public query or action after this throw
            // IllegalStateException instead of reaching the freed native object.
            m_handle = 0;
        }
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * The listener goes straight to the native side. The callback interface's logging wrappers
     * then delegate to the listener's overridable handlers.
     */
    public void register(IAboutDialogViewModelCallback listener) {
        registerNative(listener);
    }

    public void unregister() {
        unregisterNative();
    }

    /**
     * Order matters here: the listener is detached while the handle is still set, before
     * destructor zeroes it and drops the instance from the registry.
     */
    private void unregisterAndDestructor() {
        this.unregister();
        destructor();
    }

    /**
     * After sign-out this instance has no listener attached and no native object alive, and any
     * later getter or action throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        this.unregisterAndDestructor();
    }


      /**
       * Returns the native side's about data unchanged. Like every query here, it throws
       * IllegalStateException once destructor has zeroed m_handle.
       */
      public com.daltadex.scf.commonhead.models.AboutModelData getAboutModelData() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        // The duration uses wall-clock milliseconds and covers the call log entry plus the native
        // call. For example, a start of 1000 and an end of 1003 logs 3.
        long startTime = System.currentTimeMillis();
        // The call is logged with empty name and value arrays, since this method takes no
        // arguments.
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "getAboutModelData", new String[0], new Object[0]);
        com.daltadex.scf.commonhead.models.AboutModelData _return = getAboutModelDataNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "getAboutModelData", functionDuration, _return);
        return _return;
    }
    
    public java.util.List<com.daltadex.scf.commonhead.models.OperationalLink> getOperationalLinks() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "getOperationalLinks", new String[0], new Object[0]);
        java.util.List<com.daltadex.scf.commonhead.models.OperationalLink> _return = getOperationalLinksNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "getOperationalLinks", functionDuration, _return);
        return _return;
    }
    
    /**
     * This method returns no image itself; the only image-carrying path shown is the listener's
     * onBrandingImageAvailable.
     */
    public void fetchBrandingImage() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "fetchBrandingImage", new String[0], new Object[0]);
        fetchBrandingImageNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        // Void methods log the string "void" as their return value, so the return entry keeps the
        // same shape as it has for the getters.
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "fetchBrandingImage", functionDuration, "void");
    }
    
    public void openOperationalLink(com.daltadex.scf.commonhead.models.OperationalLinkType linkType) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // The link type is not recorded in the log entry, because the name and value arrays stay
        // empty even though an argument is passed.
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "openOperationalLink", new String[0], new Object[0]);
        openOperationalLinkNative(linkType);
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "openOperationalLink", functionDuration, "void");
    }
    
    public void openCommonLink(String href) {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // As with openOperationalLink, the href is passed to native code but is not recorded in
        // the call log entry.
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "openCommonLink", new String[0], new Object[0]);
        openCommonLinkNative(href);
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "openCommonLink", functionDuration, "void");
    }
    
    /**
     * Each boolean getter follows the same pattern of check, log and forward, and the value comes
     * from the native side unchanged.
     */
    public boolean isUpdateReady() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "isUpdateReady", new String[0], new Object[0]);
        boolean _return = isUpdateReadyNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "isUpdateReady", functionDuration, _return);
        return _return;
    }
    
    public boolean isUpdateEnabled() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "isUpdateEnabled", new String[0], new Object[0]);
        boolean _return = isUpdateEnabledNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "isUpdateEnabled", functionDuration, _return);
        return _return;
    }
    
    public boolean isUpdateAllowed() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "isUpdateAllowed", new String[0], new Object[0]);
        boolean _return = isUpdateAllowedNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "isUpdateAllowed", functionDuration, _return);
        return _return;
    }
    
    public boolean isQt6VersionLabelEnabled() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "isQt6VersionLabelEnabled", new String[0], new Object[0]);
        boolean _return = isQt6VersionLabelEnabledNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "isQt6VersionLabelEnabled", functionDuration, _return);
        return _return;
    }
    
    public boolean isWinArm64LabelEnabled() {
        if (m_handle == 0){
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "isWinArm64LabelEnabled", new String[0], new Object[0]);
        boolean _return = isWinArm64LabelEnabledNative();
        long functionDuration = System.currentTimeMillis() - startTime;
        com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "isWinArm64LabelEnabled", functionDuration, _return);
        return _return;
    }
    
    
    /*NATIVE*/
    private native void destructorNative();
    
    private native void registerNative(IAboutDialogViewModelCallback listener);
    private native void unregisterNative();
    /**
     * These native counterparts of the public methods are private, so outside callers must go
     * through the handle check and the logging wrappers.
     */
    private final native com.daltadex.scf.commonhead.models.AboutModelData getAboutModelDataNative();
    private final native java.util.List<com.daltadex.scf.commonhead.models.OperationalLink> getOperationalLinksNative();
    private final native void fetchBrandingImageNative();
    private final native void openOperationalLinkNative(com.daltadex.scf.commonhead.models.OperationalLinkType linkType);
    private final native void openCommonLinkNative(String href);
    private final native boolean isUpdateReadyNative();
    private final native boolean isUpdateEnabledNative();
    private final native boolean isUpdateAllowedNative();
    private final native boolean isQt6VersionLabelEnabledNative();
    private final native boolean isWinArm64LabelEnabledNative();

    /*MEMBERS*/
    protected long m_handle;
    protected long m_callbackHandle;
}
