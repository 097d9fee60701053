/*
 * Wraps a native smart audio view model in a Java object, and each call crosses into native code
 * through the handle kept in m_handle. Every public query or action first checks that the handle
 * is nonzero. It then times exactly one native call with the wall clock and logs both the call and
 * its elapsed milliseconds through LogHelper. A callback passed to register receives native
 * updates until unregister is called. destructor releases the native side once, clears the handle
 * and removes the wrapper from UcfViewModels, so any checked method called after it throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModels;

import java.util.List;
import java.util.UUID;

/**
 * The ViewModel used for smart audio screen components.
 */
public class ISmartAudioViewModel extends com.daltadex.scf.UcfViewModelBase {

    /**
     * Reference to the native object, where zero means released. The Java code here only tests it
     * and clears it to 0 in destructor, so a nonzero value is the only sign that native calls may
     * still be made.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * The native methods below do the actual work. Each public wrapper adds the handle check,
     * timing and logging around exactly one of them.
     */
    private final native void configureNative(UUID identifier, boolean needSubscribeUpdates);
    private final native com.daltadex.scf.commonhead.models.SmartAudioAboutInfo getSmartAudioAboutInfoNative(com.daltadex.scf.commonhead.models.SmartAudioType type);
    private final native java.util.List<com.daltadex.scf.commonhead.models.SmartAudioSectionInfo> getSmartAudioSectionsNative(com.daltadex.scf.commonhead.models.SmartAudioType type);
    private final native String getSmartAudioDescriptionLinkNative();
    private final native com.daltadex.scf.commonhead.models.SpeechEnhancementsFeedbackInfo getSpeechEnhancementsFeedbackInfoNative();
    private final native void setDontShowSpeechEnhancementsFeedbackDialogNative();
    private final native void setSpeechEnhancementsFeedbackDialogShownNative();
    private final native boolean isNewMicrophoneSpeechEnhancementEnabledNative();
    private final native void selectSmartAudioItemWithTypeNative(com.daltadex.scf.commonhead.models.SmartAudioItemType smartAudioItemType);
    private final native void toggleSmartAudioItemWithTypeNative(boolean enable, com.daltadex.scf.commonhead.models.SmartAudioItemType smartAudioItemType);
    private native void unregisterNative();
    private native void registerNative(ISmartAudioViewModelCallback callback);
    private native void destructorNative();

    /**
     * Allow this view model to receive calls from native. The
     * response will be sent through the call back registered here.
     */
    public void register(ISmartAudioViewModelCallback _callback) {
        // The callback is handed straight to native, with no null check here. Its ...Native proxy
        // methods log each event and then forward it to the overridable hooks.
        registerNative(_callback);
    }

    /**
     * Stop sending calls to this view model.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters the callback and releases the native handle.
     */
    private void unregisterAndDestructor() {
        // Detaches the callback before releasing the handle, which is the same order ucfSignOut
        // uses.
        unregister();
        destructor();
    }

    /**
     * Releases the native handle when the wrapper is garbage collected.
     */
    @Override
    protected void finalize() {
        // The garbage collector may call this after an explicit destructor call. The zero check in
        // destructor stops destructorNative from running a second time.
        destructor();
    }

    /**
     * Destructor.
     */
    public final void destructor() {
        // only do destructor if this wrapper still holds onto a native reference
        if (m_handle != 0) {
            // Runs at most once per wrapper, because m_handle is set to 0 right after. Later calls
            // from finalize, ucfSignOut or other code skip this block.
            destructorNative();
            m_handle = 0;
        }

        // Runs even when the handle was already 0, so each repeated destructor call asks
        // UcfViewModels to remove this wrapper again.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Invoked when user signed out.
     */
    @Override
    public void ucfSignOut() {
        // Sign-out ends this wrapper for good: from now on every guarded method throws
        // IllegalStateException.
        unregister();
        destructor();
    }

    /**
     * Configure class for caching necessary or subscribing for updates.
     *
     * @param identifier                  the identifier of the entry to support.
     * @param shouldSubscribeForOwnerName whether it should subscribe for updates.
     */
    public void configure(UUID identifier, boolean shouldSubscribeForOwnerName) {
        // Guard shared by all public queries and actions. Once destructor has cleared m_handle,
        // the call is refused with IllegalStateException instead of reaching native with a zero
        // handle.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        // The logged duration is end minus start in wall-clock milliseconds. For example, a start
        // of 5000 and an end of 5007 logs 7.
        long startTick = System.currentTimeMillis();
        // The parameter arrays are empty, so the log records only the class and method names, not
        // the identifier or the flag.
        LogHelper.logFunctionCall("ISmartAudioViewModel", "configure", new String[] {}, new Object[] {});
        configureNative(identifier, shouldSubscribeForOwnerName);
        // configureNative returns nothing, so the text void is logged as the result.
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "configure",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Get smartaudio about info.
     */
    public com.daltadex.scf.commonhead.models.SmartAudioAboutInfo getSmartAudioAboutInfo(com.daltadex.scf.commonhead.models.SmartAudioType smartauioType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "getSmartAudioAboutInfo", new String[] {}, new Object[] {});
        // Whatever native builds for the given type is logged and then returned as the same
        // object.
        com.daltadex.scf.commonhead.models.SmartAudioAboutInfo ret = getSmartAudioAboutInfoNative(smartauioType);
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "getSmartAudioAboutInfo",
                System.currentTimeMillis() - startTick, ret);
        return ret;
    }

    /**
     * To get the smart audio sections for specified smart audio type.
     */
    public java.util.List<com.daltadex.scf.commonhead.models.SmartAudioSectionInfo> getSmartAudioSections(com.daltadex.scf.commonhead.models.SmartAudioType smartauioType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "getSmartAudioSections", new String[] {}, new Object[] {});
        // The list from native is logged and then returned without being changed or copied by this
        // wrapper.
        List<com.daltadex.scf.commonhead.models.SmartAudioSectionInfo> ret = getSmartAudioSectionsNative(smartauioType);
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "getSmartAudioSections",
                System.currentTimeMillis() - startTick, ret);
        return ret;
    }

    /**
     * Gets Description Link Url for Smart Audio settings
     */
    public String getSmartAudioDescriptionLink() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "getSmartAudioDescriptionLink", new String[] {}, new Object[] {});
        String ret = getSmartAudioDescriptionLinkNative();
        // Only the length of the returned string is logged, not its text.
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "getSmartAudioDescriptionLink",
                System.currentTimeMillis() - startTick, "returned string length: " + ret.length());
        return ret;
    }

    /**
     * Reads the feedback dialog data from native, using the same check, timing and logging pattern
     * as the other wrappers.
     */
    public com.daltadex.scf.commonhead.models.SpeechEnhancementsFeedbackInfo getSpeechEnhancementsFeedbackInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "getSpeechEnhancementsFeedbackInfo", new String[] {}, new Object[] {});
        com.daltadex.scf.commonhead.models.SpeechEnhancementsFeedbackInfo ret = getSpeechEnhancementsFeedbackInfoNative();
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "getSpeechEnhancementsFeedbackInfo",
                System.currentTimeMillis() - startTick, ret);
        return ret;
    }

    /**
     * Records in native that the feedback dialog should not be shown. Nothing is returned, so the
     * log gets the text void.
     */
    public void setDontShowSpeechEnhancementsFeedbackDialog() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "setDontShowSpeechEnhancementsFeedbackDialog", new String[] {}, new Object[] {});
        setDontShowSpeechEnhancementsFeedbackDialogNative();
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "setDontShowSpeechEnhancementsFeedbackDialog",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Tells native that the feedback dialog has been shown. Like the other void wrappers, it logs
     * void as its result.
     */
    public void setSpeechEnhancementsFeedbackDialogShown() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "setSpeechEnhancementsFeedbackDialogShown", new String[] {}, new Object[] {});
        setSpeechEnhancementsFeedbackDialogShownNative();
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "setSpeechEnhancementsFeedbackDialogShown",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * The boolean from native is boxed for the log and then returned unchanged.
     */
    public boolean isNewMicrophoneSpeechEnhancementEnabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "isNewMicrophoneSpeechEnhancementEnabled", new String[] {}, new Object[] {});
        boolean ret = isNewMicrophoneSpeechEnhancementEnabledNative();
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "isNewMicrophoneSpeechEnhancementEnabled",
                System.currentTimeMillis() - startTick, ret);
        return ret;
    }

    /**
     * Forwards the chosen item type to native and returns nothing.
     */
    public void selectSmartAudioItemWithType(com.daltadex.scf.commonhead.models.SmartAudioItemType smartAudioItemType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "selectSmartAudioItemWithType", new String[] {}, new Object[] {});
        selectSmartAudioItemWithTypeNative(smartAudioItemType);
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "selectSmartAudioItemWithType",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * The enable flag and the item type go to native in that order. A false flag is passed
     * through, not filtered here.
     */
    public void toggleSmartAudioItemWithType(boolean enable, com.daltadex.scf.commonhead.models.SmartAudioItemType smartAudioItemType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "toggleSmartAudioItemWithType", new String[] {}, new Object[] {});
        toggleSmartAudioItemWithTypeNative(enable, smartAudioItemType);
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "toggleSmartAudioItemWithType",
                System.currentTimeMillis() - startTick, "void");
    }

}
