/*
 * Wraps a natively backed simultaneous-interpretation view model, with m_handle holding the native
 * object. Every public query or command first checks that the handle is non-zero and throws
 * IllegalStateException once the model is destroyed. It then logs the call, invokes its private
 * native counterpart, and logs the elapsed time with the result, or with the string "void" for
 * commands. Listeners attach through register and detach through unregister. Teardown goes through
 * destructor, which releases the native side once, resets the handle and removes the model from
 * the UcfViewModels registry, and both ucfSignOut and finalize drive it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LanguageItem;
import com.daltadex.scf.commonhead.models.SIActionType;
import com.daltadex.scf.commonhead.models.SiMenuPage;
import com.daltadex.scf.commonhead.models.SiMenuSection;
import com.daltadex.scf.commonhead.models.SiParticipant;

import java.util.List;

public class ISimultaneousInterpretationViewModel extends UcfViewModelBase {
    /**
     * Native object handle. Every guarded method treats zero as the destroyed state and refuses to
     * run.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs destructor when the garbage collector finalizes the object. Because destructor checks
     * the handle first, a model already torn down by ucfSignOut does not call destructorNative a
     * second time.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * destructorNative runs only while the handle is non-zero, and the handle is cleared right
     * after, so repeated calls release the native object at most once. Removal from UcfViewModels
     * happens on every call, even when the handle was already zero.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0L;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Unlike the query and command methods, this has no handle check, so the callback object goes
     * straight to registerNative whatever the handle value.
     */
    public void register(ISimultaneousInterpretationViewModelCallback callback) {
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
        // Unregisters before destroying, so the listener is detached while the native handle still
        // exists. destructor then zeroes the handle.
        unregister();
        destructor();
    }

    private native void registerNative(ISimultaneousInterpretationViewModelCallback callback);

    private native void unregisterNative();

    /**
     * The guard comes first, so on a destroyed model the method throws before any logging or
     * native call. The start-channel string is not logged, because the call entry records empty
     * argument arrays.
     */
    public void initialize(String strStartSIChannel) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "initialize", new String[0], new Object[0]);
        // The timing has no try/finally around it, so if the native call throws, the call entry
        // stays logged but no return entry is written.
        initializeNative(strStartSIChannel);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "initialize", nDuration, "void");
    }

    private final native void initializeNative(String strStartSIChannel);
    /**
     * The list from the native side is logged and then returned as the same object, so the caller
     * receives exactly what was logged.
     */
    public List<SiMenuSection> getMenuSections() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "getMenuSections", new String[0], new Object[0]);
        List<SiMenuSection> _get_menu_sections_ = getMenuSectionsNative();
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "getMenuSections", nDuration, _get_menu_sections_);
        return _get_menu_sections_;
    }

    private final native List<SiMenuSection> getMenuSectionsNative();
    /**
     * Spoken-language list, kept apart from getAvailableSignLanguages. Both follow the same guard,
     * log and forward pattern.
     */
    public List<LanguageItem> getAvailableLanguages() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "getAvailableLanguages", new String[0], new Object[0]);
        List<LanguageItem> _get_available_languages_ = getAvailableLanguagesNative();
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "getAvailableLanguages", nDuration, _get_available_languages_);
        return _get_available_languages_;
    }

    private final native List<LanguageItem> getAvailableLanguagesNative();
    public List<LanguageItem> getAvailableSignLanguages() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "getAvailableSignLanguages", new String[0], new Object[0]);
        List<LanguageItem> _get_available_sign_languages_ = getAvailableSignLanguagesNative();
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "getAvailableSignLanguages", nDuration, _get_available_sign_languages_);
        return _get_available_sign_languages_;
    }

    private final native List<LanguageItem> getAvailableSignLanguagesNative();
    /**
     * The native answer alone decides whether the volume control is offered, and the boolean is
     * logged before it is returned.
     */
    public boolean shouldShowVolumeControl() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "shouldShowVolumeControl", new String[0], new Object[0]);
        boolean _should_show_volume_control_ = shouldShowVolumeControlNative();
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "shouldShowVolumeControl", nDuration, _should_show_volume_control_);
        return _should_show_volume_control_;
    }

    private final native boolean shouldShowVolumeControlNative();
    /**
     * Passes the chosen language item to the native side. setSignLanguageChannel is the
     * sign-language counterpart, so spoken and sign selections go through separate entry points.
     */
    public void setLanguageChannel(LanguageItem language) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "setLanguageChannel", new String[0], new Object[0]);
        setLanguageChannelNative(language);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "setLanguageChannel", nDuration, "void");
    }

    private final native void setLanguageChannelNative(LanguageItem language);

    public void setSignLanguageChannel(LanguageItem language) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "setSignLanguageChannel", new String[0], new Object[0]);
        setSignLanguageChannelNative(language);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "setSignLanguageChannel", nDuration, "void");
    }

    private final native void setSignLanguageChannelNative(LanguageItem language);

    /**
     * volumePercentage has no range check here. Any int, including negative values or values above
     * 100, reaches setInterpreterVolumeNative as given.
     */
    public void setInterpreterVolume(int volumePercentage) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "setInterpreterVolume", new String[0], new Object[0]);
        setInterpreterVolumeNative(volumePercentage);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "setInterpreterVolume", nDuration, "void");
    }

    private final native void setInterpreterVolumeNative(int volumePercentage);

    /**
     * Hands the sign-language flag and both the old and new language codes to the native side, so
     * the switch is described by the pair of codes rather than by the new code alone.
     */
    public void switchSelfInterpreterLanguage(boolean isSignLanguage, String oldStartSILanguageCode, String strNewStartSILanguageCode) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "switchSelfInterpreterLanguage", new String[0], new Object[0]);
        switchSelfInterpreterLanguageNative(isSignLanguage, oldStartSILanguageCode, strNewStartSILanguageCode);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "switchSelfInterpreterLanguage", nDuration, "void");
    }

    private final native void switchSelfInterpreterLanguageNative(boolean isSignLanguage, String oldStartSILanguageCode, String strNewStartSILanguageCode);

    /**
     * Returns nothing. ISimultaneousInterpretationViewModelCallback declares an
     * onShowInterpreterActionView hook that carries the view info.
     */
    public void showInterpreterActionView() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "showInterpreterActionView", new String[0], new Object[0]);
        showInterpreterActionViewNative();
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "showInterpreterActionView", nDuration, "void");
    }

    private final native void showInterpreterActionViewNative();

    /**
     * The flag is forwarded as given, and this wrapper neither reads nor flips any speaking state
     * itself.
     */
    public void clickInterpreterActionButton(boolean currentSpeakStateToBeSwitched) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "clickInterpreterActionButton", new String[0], new Object[0]);
        clickInterpreterActionButtonNative(currentSpeakStateToBeSwitched);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "clickInterpreterActionButton", nDuration, "void");
    }

    private final native void clickInterpreterActionButtonNative(boolean currentSpeakStateToBeSwitched);

    /**
     * isSelfSIInterpreter and isSelfSignInterpreter are separate native queries. A caller needing
     * both makes two calls, and each is guarded and logged on its own.
     */
    public boolean isSelfSIInterpreter() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "isSelfSIInterpreter", new String[0], new Object[0]);
        boolean _is_self_si_interpreter_ = isSelfSIInterpreterNative();
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "isSelfSIInterpreter", nDuration, _is_self_si_interpreter_);
        return _is_self_si_interpreter_;
    }

    private final native boolean isSelfSIInterpreterNative();
    public boolean isSelfSignInterpreter() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "isSelfSignInterpreter", new String[0], new Object[0]);
        boolean _is_self_sign_interpreter_ = isSelfSignInterpreterNative();
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "isSelfSignInterpreter", nDuration, _is_self_sign_interpreter_);
        return _is_self_sign_interpreter_;
    }

    private final native boolean isSelfSignInterpreterNative();
    /**
     * Forwards the menu page to the native side without caching it in this class.
     */
    public void setCurrentMenuPage(SiMenuPage currentMenuPage) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "setCurrentMenuPage", new String[0], new Object[0]);
        setCurrentMenuPageNative(currentMenuPage);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "setCurrentMenuPage", nDuration, "void");
    }

    private final native void setCurrentMenuPageNative(SiMenuPage currentMenuPage);
    /**
     * Both strings are forwarded without validation. The interpreter list comes straight from the
     * native side and is logged before it is returned.
     */
    public List<SiParticipant> getChannelInterpreters(String channelName, String targetLanguageCode) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "getChannelInterpreters", new String[0], new Object[0]);
        List<SiParticipant> _get_channel_interpreters_ = getChannelInterpretersNative(channelName, targetLanguageCode);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "getChannelInterpreters", nDuration, _get_channel_interpreters_);
        return _get_channel_interpreters_;
    }

    private final native List<SiParticipant> getChannelInterpretersNative(String channelName, String targetLanguageCode);
    /**
     * The flag goes to the native side unchanged, and no Java-side state records it.
     */
    public void toggleSignInterpretation(boolean enableSignInterpretation) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "toggleSignInterpretation", new String[0], new Object[0]);
        toggleSignInterpretationNative(enableSignInterpretation);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "toggleSignInterpretation", nDuration, "void");
    }

    private final native void toggleSignInterpretationNative(boolean enableSignInterpretation);

    /**
     * Telemetry shares the same destroyed-state guard, so sending telemetry after teardown throws
     * IllegalStateException instead of being silently dropped.
     */
    public void sendActionTelemetryWithType(SIActionType actionType) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        long nStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "sendActionTelemetryWithType", new String[0], new Object[0]);
        sendActionTelemetryWithTypeNative(actionType);
        long nDuration = System.currentTimeMillis() - nStartTime;
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "sendActionTelemetryWithType", nDuration, "void");
    }

    private final native void sendActionTelemetryWithTypeNative(SIActionType actionType);

}
