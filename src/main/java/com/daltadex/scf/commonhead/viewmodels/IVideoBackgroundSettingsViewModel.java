/*
 * Wraps a native video-background settings object as a Java view model. Each feature query,
 * setting and action is forwarded to a private native method, and the Java side adds only a
 * liveness check, call timing and logging. The long m_handle ties the instance to its native
 * counterpart. Every method other than register, unregister, destructor and ucfSignOut checks it
 * first and throws IllegalStateException once destructor has cleared it to 0. Callers attach a
 * callback with register and detach it with unregister, and ucfSignOut does unregister then
 * destructor in that order. destructor also removes the instance from the UcfViewModels registry,
 * and finalize calls it too, so teardown happens either explicitly or at garbage collection.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.VideoBackgroudWarningNotificationModel;
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyReason;
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule;
import com.daltadex.scf.commonhead.models.VideoBackgroundItem;
import com.daltadex.scf.commonhead.models.VideoBackgroundItemsOrderRule;
import com.daltadex.scf.commonhead.models.VideoBackgroundType;

import java.util.List;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook below to tear the instance down.
 * Destruction removes the instance from the shared UcfViewModels.INSTANCE registry.
 */
public class IVideoBackgroundSettingsViewModel extends UcfViewModelBase {
    /**
     * A second long field kept beside m_handle. No Java method in this class reads or assigns it.
     */
    protected long m_callbackHandle;
    /**
     * Zero means there is no live native object. destructor sets it to 0 after destructorNative,
     * and each checked wrapper below then throws IllegalStateException. No Java code in this class
     * sets it to a nonzero value.
     */
    protected long m_handle;

    /**
     * Runs destructor when the garbage collector finalizes the object, so native teardown and
     * registry removal still happen if nobody called destructor or ucfSignOut. Because destructor
     * guards on m_handle, an earlier explicit teardown makes this call skip destructorNative.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native part runs at most once. With m_handle = 42, the first call runs destructorNative
     * and sets m_handle to 0. A second call sees 0 and skips native work, but removeViewModel
     * still runs on every call, repeats included.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // destructorNative runs before the field is cleared, so m_handle still holds its old
            // nonzero value while the native teardown executes.
            destructorNative();
            // Clearing the handle turns every later checked call into an IllegalStateException
            // instead of a native call.
            m_handle = 0;
        }

        // This sits outside the if, so the instance leaves the UcfViewModels registry even when it
        // was already destroyed or its handle was 0 from the start.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Forwards the callback straight to native code with no m_handle check, timing or logging,
     * unlike the feature methods. The Java side does not stop a call made after destructor.
     */
    public void register(IVideoBackgroundSettingsViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IVideoBackgroundSettingsViewModelCallback callback);

    /**
     * Like register, this skips the m_handle check and logging. ucfSignOut relies on calling it
     * while the handle is still set.
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Sign-out hook from UcfViewModelBase that fully disposes this instance, so any checked method
     * called afterwards throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }

    private void unregisterAndDestructor() {
        // Unregistering comes first, while m_handle is still nonzero and before destructorNative
        // runs and the registry entry is removed. Swapping these two lines would unregister only
        // after the native teardown.
        unregister();
        destructor();
    }

    /**
     * Returns whatever list the native side builds for the enforce flag. The Java layer neither
     * copies nor filters it, and enforce itself is not logged.
     */
    public List<VideoBackgroundItem> getVideoBackgroundItems(boolean enforce) {
        // Guard shared by the feature methods: a destroyed instance fails here, before any timing
        // or logging, so such calls leave no log entry at all.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        // Start of the wall-clock timing reported in the return entry. For example, a start of
        // 1000 ms and an end of 1012 ms logs a 12 ms call.
        long startTime = System.currentTimeMillis();
        // Empty name and value arrays mean the call is logged by class and method name only, and
        // arguments never reach the log.
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getVideoBackgroundItems", new String[0], new Object[0]);

        List<VideoBackgroundItem> obj = getVideoBackgroundItemsNative(enforce);

        // This runs only after the native call returns normally. If the native call throws, the
        // exception propagates and no return entry is written. The list itself is passed to the
        // logger as the result.
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getVideoBackgroundItems", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native List<VideoBackgroundItem> getVideoBackgroundItemsNative(boolean enforce);

    /**
     * Passes item, rule and reason to native code together in one call. The Java side checks none
     * of the three for null.
     */
    public void setVideoBackground(VideoBackgroundItem item, VideoBackgroundApplyRule rule, VideoBackgroundApplyReason reason) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setVideoBackground", new String[0], new Object[0]);

        setVideoBackgroundNative(item, rule, reason);

        // Void methods log the literal text void as their result, so the return entry still
        // carries a value.
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setVideoBackground", System.currentTimeMillis() - startTime, "void");
    }

    private native void setVideoBackgroundNative(VideoBackgroundItem item, VideoBackgroundApplyRule rule, VideoBackgroundApplyReason reason);

    /**
     * Boolean queries like this one pass the native result to the logger and return it unchanged.
     * No Java-side copy is cached, so each call asks native code again.
     */
    public boolean isVideoBackgroundAvailable() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundAvailable", new String[0], new Object[0]);

        boolean obj = isVideoBackgroundAvailableNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundAvailable", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVideoBackgroundAvailableNative();

    /**
     * A separate native query from isVideoBackgroundAvailable. The Java code never derives one
     * from the other, so a caller that needs both must call both.
     */
    public boolean isVideoBackgroundToggleEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundToggleEnabled", new String[0], new Object[0]);

        boolean obj = isVideoBackgroundToggleEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundToggleEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVideoBackgroundToggleEnabledNative();

    /**
     * Hardware support is answered by native code on each call, and nothing here keeps the answer
     * between calls.
     */
    public boolean isVideoBackgroundHardwareSupported() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundHardwareSupported", new String[0], new Object[0]);

        boolean obj = isVideoBackgroundHardwareSupportedNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundHardwareSupported", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVideoBackgroundHardwareSupportedNative();

    /**
     * Native answer for the animated variant. In Java it does not depend on
     * isVideoBackgroundAvailable.
     */
    public boolean isAnimatedVideoBackgroundAvailable() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isAnimatedVideoBackgroundAvailable", new String[0], new Object[0]);

        boolean obj = isAnimatedVideoBackgroundAvailableNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isAnimatedVideoBackgroundAvailable", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isAnimatedVideoBackgroundAvailableNative();

    /**
     * Toggle state for animated backgrounds, read directly from native code under the shared
     * guard, timing and logging.
     */
    public boolean isAnimatedVideoBackgroundToggleEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isAnimatedVideoBackgroundToggleEnabled", new String[0], new Object[0]);

        boolean obj = isAnimatedVideoBackgroundToggleEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isAnimatedVideoBackgroundToggleEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isAnimatedVideoBackgroundToggleEnabledNative();

    /**
     * Read-only query that takes no argument and changes no Java field.
     */
    public boolean isVirtualCameraSelected() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVirtualCameraSelected", new String[0], new Object[0]);

        boolean obj = isVirtualCameraSelectedNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVirtualCameraSelected", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVirtualCameraSelectedNative();

    /**
     * The url goes only to native code. Because arguments are not logged, the address appears in
     * neither the call entry nor the return entry. Java does not check that url is non-null or
     * well formed.
     */
    public void openURLByBrowser(String url) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "openURLByBrowser", new String[0], new Object[0]);

        openURLByBrowserNative(url);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "openURLByBrowser", System.currentTimeMillis() - startTime, "void");
    }

    private native void openURLByBrowserNative(String url);

    /**
     * The returned string is dereferenced for its length in the return log before it is returned.
     * The native side must therefore give a non-null string, or NullPointerException is raised
     * here instead of a value reaching the caller.
     */
    public String getHardwareRequirementDetailsUrl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getHardwareRequirementDetailsUrl", new String[0], new Object[0]);

        String obj = getHardwareRequirementDetailsUrlNative();

        // Only the length is logged. A 40-character result logs returned string length: 40, and
        // the text stays out of the log.
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getHardwareRequirementDetailsUrl", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String getHardwareRequirementDetailsUrlNative();

    /**
     * Flag for preset backgrounds, returned straight from native code with no Java-side
     * combination with the other enable flags.
     */
    public boolean isCiscoPresetVideoBackgroundEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isCiscoPresetVideoBackgroundEnabled", new String[0], new Object[0]);

        boolean obj = isCiscoPresetVideoBackgroundEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isCiscoPresetVideoBackgroundEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isCiscoPresetVideoBackgroundEnabledNative();

    /**
     * Whether customized backgrounds are on. deleteCustomizedBackground and
     * onUploadNewVideoBackground act on such items but do not consult this flag in Java.
     */
    public boolean isCustomizedVideoBackgroundEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isCustomizedVideoBackgroundEnabled", new String[0], new Object[0]);

        boolean obj = isCustomizedVideoBackgroundEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isCustomizedVideoBackgroundEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isCustomizedVideoBackgroundEnabledNative();

    /**
     * Admin-upload flag from native code. Java does not combine it with the customized-background
     * flag.
     */
    public boolean isAdminUploadVideoBackgroundEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isAdminUploadVideoBackgroundEnabled", new String[0], new Object[0]);

        boolean obj = isAdminUploadVideoBackgroundEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isAdminUploadVideoBackgroundEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isAdminUploadVideoBackgroundEnabledNative();

    /**
     * Native performance-optimization flag. enablePerformanceDowngradeHandling does not read it on
     * the Java side, so callers decide whether to call one after the other.
     */
    public boolean isVideoBackgroundPerformanceOptimizationEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundPerformanceOptimizationEnabled", new String[0], new Object[0]);

        boolean obj = isVideoBackgroundPerformanceOptimizationEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundPerformanceOptimizationEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVideoBackgroundPerformanceOptimizationEnabledNative();

    /**
     * Passes the AudioVideoSettingOrigin value to native code. Nothing is kept in Java, so the
     * origin cannot be read back from this object.
     */
    public void setOrigin(AudioVideoSettingOrigin origin) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setOrigin", new String[0], new Object[0]);

        setOriginNative(origin);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setOrigin", System.currentTimeMillis() - startTime, "void");
    }

    private native void setOriginNative(AudioVideoSettingOrigin origin);

    /**
     * The parameter is a whole VideoBackgroundItem despite its itemId name. It is handed to native
     * code unchanged and is not logged.
     */
    public void deleteCustomizedBackground(VideoBackgroundItem itemId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "deleteCustomizedBackground", new String[0], new Object[0]);

        deleteCustomizedBackgroundNative(itemId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "deleteCustomizedBackground", System.currentTimeMillis() - startTime, "void");
    }

    private native void deleteCustomizedBackgroundNative(VideoBackgroundItem itemId);

    /**
     * Takes no argument and returns nothing. Its effect shows only in native state, not in any
     * Java field of this class.
     */
    public void enablePerformanceDowngradeHandling() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "enablePerformanceDowngradeHandling", new String[0], new Object[0]);

        enablePerformanceDowngradeHandlingNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "enablePerformanceDowngradeHandling", System.currentTimeMillis() - startTime, "void");
    }

    private native void enablePerformanceDowngradeHandlingNative();

    /**
     * Name of the stored image, under the same non-null requirement and length-only logging as the
     * other string getters. getStoredVideoBackgroundImageItem returns the item object instead.
     */
    public String getStoredVideoBackgroundImgName() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getStoredVideoBackgroundImgName", new String[0], new Object[0]);

        String obj = getStoredVideoBackgroundImgNameNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getStoredVideoBackgroundImgName", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String getStoredVideoBackgroundImgNameNative();

    /**
     * Fetched through its own native method rather than derived in Java from
     * getStoredVideoBackgroundImgName. Non-null is required for the length log.
     */
    public String getGenuineAppliedVideoBackgroundImgName() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getGenuineAppliedVideoBackgroundImgName", new String[0], new Object[0]);

        String obj = getGenuineAppliedVideoBackgroundImgNameNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getGenuineAppliedVideoBackgroundImgName", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String getGenuineAppliedVideoBackgroundImgNameNative();

    /**
     * Sets acceleration from an explicit boolean. The ByRule variant below passes a
     * VideoBackgroundApplyRule instead and leaves the choice to native code.
     */
    public void setVBGHardwareAccelerationEnabled(boolean enabled) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setVBGHardwareAccelerationEnabled", new String[0], new Object[0]);

        setVBGHardwareAccelerationEnabledNative(enabled);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setVBGHardwareAccelerationEnabled", System.currentTimeMillis() - startTime, "void");
    }

    private native void setVBGHardwareAccelerationEnabledNative(boolean enabled);

    /**
     * Rule-driven counterpart of setVBGHardwareAccelerationEnabled. The rule is forwarded without
     * any Java-side mapping to a boolean.
     */
    public void setVBGHardwareAccelerationEnabledByRule(VideoBackgroundApplyRule rule) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setVBGHardwareAccelerationEnabledByRule", new String[0], new Object[0]);

        setVBGHardwareAccelerationEnabledByRuleNative(rule);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setVBGHardwareAccelerationEnabledByRule", System.currentTimeMillis() - startTime, "void");
    }

    private native void setVBGHardwareAccelerationEnabledByRuleNative(VideoBackgroundApplyRule rule);

    /**
     * Returns nothing, so any outcome of the check stays in native state. isLadonVBGEnabled is a
     * separate query.
     */
    public void checkIsLadonEffect() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "checkIsLadonEffect", new String[0], new Object[0]);

        checkIsLadonEffectNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "checkIsLadonEffect", System.currentTimeMillis() - startTime, "void");
    }

    private native void checkIsLadonEffectNative();

    /**
     * Boolean flag queried on its own. This class does not enforce calling checkIsLadonEffect
     * first.
     */
    public boolean isLadonVBGEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isLadonVBGEnabled", new String[0], new Object[0]);

        boolean obj = isLadonVBGEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isLadonVBGEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isLadonVBGEnabledNative();

    /**
     * Native flag returned as is. In Java it has no link to isCustomizedVideoBackgroundEnabled.
     */
    public boolean isExtraCustomizedVBGEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isExtraCustomizedVBGEnabled", new String[0], new Object[0]);

        boolean obj = isExtraCustomizedVBGEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isExtraCustomizedVBGEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isExtraCustomizedVBGEnabledNative();

    /**
     * Native portrait-mode flag, read again on each call.
     */
    public boolean isPortraitModeEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isPortraitModeEnabled", new String[0], new Object[0]);

        boolean obj = isPortraitModeEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isPortraitModeEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isPortraitModeEnabledNative();

    /**
     * Returns a Button model built by native code. It is logged as an object and returned with no
     * Java-side null check.
     */
    public Button getVBGHardwareAccelerationButton() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getVBGHardwareAccelerationButton", new String[0], new Object[0]);

        Button obj = getVBGHardwareAccelerationButtonNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getVBGHardwareAccelerationButton", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native Button getVBGHardwareAccelerationButtonNative();

    /**
     * Item form of the stored background. Unlike the string getters, this code never dereferences
     * the result, so no length call depends on it being non-null.
     */
    public VideoBackgroundItem getStoredVideoBackgroundImageItem() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getStoredVideoBackgroundImageItem", new String[0], new Object[0]);

        VideoBackgroundItem obj = getStoredVideoBackgroundImageItemNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getStoredVideoBackgroundImageItem", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native VideoBackgroundItem getStoredVideoBackgroundImageItemNative();

    /**
     * Resets a GPU acceleration status kept on the native side. No Java field changes.
     */
    public void resetVirtualBackgroundGPUAccelerationStatus() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "resetVirtualBackgroundGPUAccelerationStatus", new String[0], new Object[0]);

        resetVirtualBackgroundGPUAccelerationStatusNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "resetVirtualBackgroundGPUAccelerationStatus", System.currentTimeMillis() - startTime, "void");
    }

    private native void resetVirtualBackgroundGPUAccelerationStatusNative();

    /**
     * Hands the uploaded item to native code unchanged. The item is not logged.
     */
    public void onUploadNewVideoBackground(VideoBackgroundItem disconvery) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onUploadNewVideoBackground", new String[0], new Object[0]);

        onUploadNewVideoBackgroundNative(disconvery);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onUploadNewVideoBackground", System.currentTimeMillis() - startTime, "void");
    }

    private native void onUploadNewVideoBackgroundNative(VideoBackgroundItem disconvery);

    /**
     * Native immersive-sharing state. getImmersiveShareWarningOnBackgroundTabMessage fetches
     * related text through its own native call.
     */
    public boolean isLocalImmersiveSharing() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isLocalImmersiveSharing", new String[0], new Object[0]);

        boolean obj = isLocalImmersiveSharingNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isLocalImmersiveSharing", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isLocalImmersiveSharingNative();

    /**
     * resourceId goes to native code and is not logged. The answer is per resource, so callers
     * check each id separately.
     */
    public boolean isPeerAnimatedVBGSupportedResourceAvailable(String resourceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isPeerAnimatedVBGSupportedResourceAvailable", new String[0], new Object[0]);

        boolean obj = isPeerAnimatedVBGSupportedResourceAvailableNative(resourceId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isPeerAnimatedVBGSupportedResourceAvailable", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isPeerAnimatedVBGSupportedResourceAvailableNative(String resourceId);

    /**
     * Returns nothing, so completion has to be checked with isDownloadItemDownloaded or learned
     * another way. The id is not logged.
     */
    public void downloadVideoBackgroundItem(String videoBackgroundItemId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "downloadVideoBackgroundItem", new String[0], new Object[0]);

        downloadVideoBackgroundItemNative(videoBackgroundItemId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "downloadVideoBackgroundItem", System.currentTimeMillis() - startTime, "void");
    }

    private native void downloadVideoBackgroundItemNative(String videoBackgroundItemId);

    /**
     * Takes the same kind of string id as downloadVideoBackgroundItem. Nothing in Java tracks
     * which ids were downloaded or deleted.
     */
    public void deleteDownloadVideoBackgroundItem(String videoBackgroundItemId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "deleteDownloadVideoBackgroundItem", new String[0], new Object[0]);

        deleteDownloadVideoBackgroundItemNative(videoBackgroundItemId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "deleteDownloadVideoBackgroundItem", System.currentTimeMillis() - startTime, "void");
    }

    private native void deleteDownloadVideoBackgroundItemNative(String videoBackgroundItemId);

    /**
     * The parameter is named categoryId, while the download methods take an item id. The string
     * passes to native code as is, and the boolean comes back unchanged.
     */
    public boolean isDownloadItemDownloaded(String categoryId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isDownloadItemDownloaded", new String[0], new Object[0]);

        boolean obj = isDownloadItemDownloadedNative(categoryId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isDownloadItemDownloaded", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isDownloadItemDownloadedNative(String categoryId);

    /**
     * Background-tab flag from native code. getImmersiveShareWarningOnBackgroundTabMessage
     * supplies text for the same tab through a separate call.
     */
    public boolean isBackgroundTabEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isBackgroundTabEnabled", new String[0], new Object[0]);

        boolean obj = isBackgroundTabEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isBackgroundTabEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isBackgroundTabEnabledNative();

    /**
     * Flag for fun effects, queried on each call with the shared guard and logging.
     */
    public boolean isFunVideoEffectEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isFunVideoEffectEnabled", new String[0], new Object[0]);

        boolean obj = isFunVideoEffectEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isFunVideoEffectEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isFunVideoEffectEnabledNative();

    /**
     * Downloader flag. The download methods above do not check it in Java before forwarding.
     */
    public boolean isVideoBackgroundSettingsDownloaderEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundSettingsDownloaderEnabled", new String[0], new Object[0]);

        boolean obj = isVideoBackgroundSettingsDownloaderEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundSettingsDownloaderEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVideoBackgroundSettingsDownloaderEnabledNative();

    /**
     * Native flag returned unchanged. No Java method here branches on it.
     */
    public boolean isVideoBackgroundPassURLEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundPassURLEnabled", new String[0], new Object[0]);

        boolean obj = isVideoBackgroundPassURLEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundPassURLEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVideoBackgroundPassURLEnabledNative();

    /**
     * Native flag. Every method in this class forwards the same way whatever its value.
     */
    public boolean isVideoBackgroundRefactorEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundRefactorEnabled", new String[0], new Object[0]);

        boolean obj = isVideoBackgroundRefactorEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundRefactorEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isVideoBackgroundRefactorEnabledNative();

    /**
     * Native flag read on each call. getVideoBackgroundItems is not gated by it in Java.
     */
    public boolean isNewVirtualBackgroundsEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isNewVirtualBackgroundsEnabled", new String[0], new Object[0]);

        boolean obj = isNewVirtualBackgroundsEnabledNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isNewVirtualBackgroundsEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isNewVirtualBackgroundsEnabledNative();

    /**
     * Directory string under the string-getter rules: it must be non-null for the length log, and
     * the path itself is never logged.
     */
    public String getAnimatedVirtualBackgroundResourceDirectory() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getAnimatedVirtualBackgroundResourceDirectory", new String[0], new Object[0]);

        String obj = getAnimatedVirtualBackgroundResourceDirectoryNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getAnimatedVirtualBackgroundResourceDirectory", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String getAnimatedVirtualBackgroundResourceDirectoryNative();

    /**
     * Arguments bind by position to the native method, whose parameter names differ. title goes to
     * the int parameter, msgKey1 to the second, if_video_shared_msg_key_1 to the third and
     * if_video_shared_msg_content_key_1 to the fourth.
     */
    public boolean getAnimatedAlertStrings(int title, String msgKey1, String if_video_shared_msg_key_1, String if_video_shared_msg_content_key_1) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getAnimatedAlertStrings", new String[0], new Object[0]);

        // This order must match the native signature. Reordering the three String arguments would
        // still compile but would pass them into the wrong native slots.
        boolean obj = getAnimatedAlertStringsNative(title, msgKey1, if_video_shared_msg_key_1, if_video_shared_msg_content_key_1);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getAnimatedAlertStrings", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean getAnimatedAlertStringsNative(int if_video_shared_title_key, String if_video_shared_msg_key_1, String if_video_shared_msg_key_2, String if_video_shared_msg_content_key_1);

    /**
     * The int and separator pass by position to a native method that names them differently. The
     * returned list of strings is logged as an object and returned as is.
     */
    public List<String> getAnimatedAlertMessage(int if_video_shared_msg_key_2, String separator) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getAnimatedAlertMessage", new String[0], new Object[0]);

        List<String> obj = getAnimatedAlertMessageNative(if_video_shared_msg_key_2, separator);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getAnimatedAlertMessage", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native List<String> getAnimatedAlertMessageNative(int if_video_shared_msg_content_key_1, String if_video_shared_msg_key_2);

    /**
     * Returns an int code from native code for the given file. Java applies no mapping or range
     * check to it, and filePath is not logged.
     */
    public int checkAnimatedFileValidation(String filePath) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "checkAnimatedFileValidation", new String[0], new Object[0]);

        int obj = checkAnimatedFileValidationNative(filePath);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "checkAnimatedFileValidation", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native int checkAnimatedFileValidationNative(String filePath);

    /**
     * Clears cached background state on the native side. This class has no Java-side cache to
     * clear alongside it.
     */
    public void resetCachedVBG() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "resetCachedVBG", new String[0], new Object[0]);

        resetCachedVBGNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "resetCachedVBG", System.currentTimeMillis() - startTime, "void");
    }

    private native void resetCachedVBGNative();

    /**
     * Maps an item id to a VideoBackgroundType through native code. The enum value is both logged
     * and returned.
     */
    public VideoBackgroundType typeOfDownloadItem(String videoBackgroundItemId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "typeOfDownloadItem", new String[0], new Object[0]);

        VideoBackgroundType obj = typeOfDownloadItemNative(videoBackgroundItemId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "typeOfDownloadItem", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native VideoBackgroundType typeOfDownloadItemNative(String videoBackgroundItemId);

    /**
     * Tooltip text for a download item. It must be non-null for the length log, and only its
     * length is logged.
     */
    public String tooltipofDownloadItem(String downloadItemId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "tooltipofDownloadItem", new String[0], new Object[0]);

        String obj = tooltipofDownloadItemNative(downloadItemId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "tooltipofDownloadItem", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String tooltipofDownloadItemNative(String downloadItemId);

    /**
     * Hands the ordering rule to native code. The Java class keeps no copy and never reorders a
     * list itself.
     */
    public void setVideoBackgroundItemsOrder(VideoBackgroundItemsOrderRule rule) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setVideoBackgroundItemsOrder", new String[0], new Object[0]);

        setVideoBackgroundItemsOrderNative(rule);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setVideoBackgroundItemsOrder", System.currentTimeMillis() - startTime, "void");
    }

    private native void setVideoBackgroundItemsOrderNative(VideoBackgroundItemsOrderRule rule);

    /**
     * Native query with no argument. Unlike getVideoBackgroundItems, it takes no enforce flag from
     * the caller.
     */
    public boolean isEnforceVirtualBackgroundForCurrentSetting() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isEnforceVirtualBackgroundForCurrentSetting", new String[0], new Object[0]);

        boolean obj = isEnforceVirtualBackgroundForCurrentSettingNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isEnforceVirtualBackgroundForCurrentSetting", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isEnforceVirtualBackgroundForCurrentSettingNative();

    /**
     * Returns the warning notification model built by native code, logged as an object and
     * returned without a null check.
     */
    public VideoBackgroudWarningNotificationModel getVideoBackgroundWarningNotification() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getVideoBackgroundWarningNotification", new String[0], new Object[0]);

        VideoBackgroudWarningNotificationModel obj = getVideoBackgroundWarningNotificationNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getVideoBackgroundWarningNotification", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native VideoBackgroudWarningNotificationModel getVideoBackgroundWarningNotificationNative();

    /**
     * Message text fetched by native code under the string getters' rules: non-null is required,
     * and only the length is logged.
     */
    public String getImmersiveShareWarningOnBackgroundTabMessage() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getImmersiveShareWarningOnBackgroundTabMessage", new String[0], new Object[0]);

        String obj = getImmersiveShareWarningOnBackgroundTabMessageNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getImmersiveShareWarningOnBackgroundTabMessage", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String getImmersiveShareWarningOnBackgroundTabMessageNative();

    /**
     * Takes no argument and returns no result. It adjusts selection state on the native side only.
     */
    public void adjustingVideoBackgroundSelectionState() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "adjustingVideoBackgroundSelectionState", new String[0], new Object[0]);

        adjustingVideoBackgroundSelectionStateNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "adjustingVideoBackgroundSelectionState", System.currentTimeMillis() - startTime, "void");
    }

    private native void adjustingVideoBackgroundSelectionStateNative();

    /**
     * Takes the same kind of item as onUploadNewVideoBackground but forwards it to a different
     * native entry point.
     */
    public void dismissDiscovery(VideoBackgroundItem disconvery) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "dismissDiscovery", new String[0], new Object[0]);

        dismissDiscoveryNative(disconvery);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "dismissDiscovery", System.currentTimeMillis() - startTime, "void");
    }

    private native void dismissDiscoveryNative(VideoBackgroundItem disconvery);

    /**
     * Reports whether the native media engine is ready. This class does not wait on it or check it
     * before its other calls.
     */
    public boolean isMediaEngineInitialized() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isMediaEngineInitialized", new String[0], new Object[0]);

        boolean obj = isMediaEngineInitializedNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isMediaEngineInitialized", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isMediaEngineInitializedNative();

    /**
     * Readiness flag for customized images. storeVideoBackground and the thumbnail getter do not
     * check it in Java.
     */
    public boolean isCustomizedVBImagesReady() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isCustomizedVBImagesReady", new String[0], new Object[0]);

        boolean obj = isCustomizedVBImagesReadyNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isCustomizedVBImagesReady", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native boolean isCustomizedVBImagesReadyNative();

    /**
     * Looks up a URL string for name. The returned text is not logged, only its length, and the
     * length call means null cannot be returned.
     */
    public String getURL(String name) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getURL", new String[0], new Object[0]);

        String obj = getURLNative(name);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getURL", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String getURLNative(String name);

    /**
     * Id string under the same length-only logging, which keeps the id value out of the log.
     */
    public String getOrgId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getOrgId", new String[0], new Object[0]);

        String obj = getOrgIdNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getOrgId", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    private native String getOrgIdNative();

    /**
     * Returns the native list of Image thumbnails without a Java-side copy. The whole list is
     * passed to the logger as the result.
     */
    public List<Image> getVideoBackgroundThumbnailsFromMemory() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getVideoBackgroundThumbnailsFromMemory", new String[0], new Object[0]);

        List<Image> obj = getVideoBackgroundThumbnailsFromMemoryNative();

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getVideoBackgroundThumbnailsFromMemory", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    private native List<Image> getVideoBackgroundThumbnailsFromMemoryNative();

    /**
     * Takes an Image, not a VideoBackgroundItem. The parameter named itemId is that image, passed
     * unchanged to native code.
     */
    public void storeVideoBackground(Image itemId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "storeVideoBackground", new String[0], new Object[0]);

        storeVideoBackgroundNative(itemId);

        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "storeVideoBackground", System.currentTimeMillis() - startTime, "void");
    }

    private native void storeVideoBackgroundNative(Image itemId);
}
