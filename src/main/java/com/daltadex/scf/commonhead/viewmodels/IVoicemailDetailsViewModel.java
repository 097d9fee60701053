/*
 * Wraps a native voicemail details object behind Java methods keyed by m_handle. Each public
 * operation other than register, unregister and the teardown methods first checks that m_handle is
 * nonzero. It then logs the call, forwards its arguments to the private native method of the same
 * name, logs the result and returns any value; with a zero handle it throws IllegalStateException
 * instead. destructor releases the native side once, zeroes m_handle and drops the instance from
 * UcfViewModels, so every guarded call after it fails. Teardown runs from destructor, ucfSignOut
 * or finalization.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MediaPlayerTelemetryData;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailDetails;
import com.daltadex.scf.commonhead.models.VoicemailRecord;

import java.util.List;

public class IVoicemailDetailsViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Zero means destroyed: every guarded public method reads it before calling native code, and
     * destructor sets it to zero after releasing the native object.
     */
    protected long m_handle;

    /**
     * Runs the same teardown as an explicit destructor call when the object is collected; because
     * destructor checks m_handle, an instance already destroyed skips the native release here but
     * is still passed to removeViewModel again.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * These private natives are called only by the public methods of the same name without the
     * Native suffix. destructorNative runs only while m_handle is nonzero, while registerNative
     * and unregisterNative run with no handle check at all.
     */
    private native void destructorNative();

    private final native void fetchNative();

    private final native String getContactIdNative();

    private final native String getDefaultAudioOutputNative();

    private final native VoicemailDetails getDetailsNative();

    private final native void getOrCreateSmsChatNative(String str, String str2, String str3);

    private final native VoicemailConnectionState getVoicemailConnectionStateNative();

    private final native boolean hasCallExclusiveCapabilityNative();

    private final native void initializeNative(String str);

    private final native boolean isPairedWithDeviceNative();

    private final native boolean isPlayVoicemailWithMediaPlayerNative();

    private final native boolean isUCMVoicemailSendForwardReplyEnabledNative();

    private final native void joinAudioCallNative(String str);

    private final native void joinVideoCallNative(String str);

    private final native void markReadNative(boolean z);

    private final native void mediaPlayerMetricUserActionNative(String str, List<MediaPlayerTelemetryData> list);

    private native void registerNative(IVoicemailDetailsViewModelCallback iVoicemailDetailsViewModelCallback);

    private final native void removeNative();

    private final native String requestCallNative();

    private final native void restoreNative();

    private final native void saveContactNumberNative(String str, String str2, String str3, String str4);

    private final native boolean shouldEnableVideoMenuItemNative();

    private final native boolean shouldShowVideoMenuItemNative(VoicemailRecord voicemailRecord);

    private native void unregisterNative();

    /**
     * Repeat calls do not release the native object twice: the first call zeroes m_handle, and
     * later ones skip destructorNative but still call removeViewModel.
     */
    public final void destructor() {
        long handle = this.m_handle;
        if (handle != 0) {
            destructorNative();
            // Zeroing after the native release makes every guarded method throw
            // IllegalStateException from now on instead of calling native code again.
            this.m_handle = 0;
        }
        // Runs whether or not a handle was released, so an instance whose handle is already zero
        // is still removed from the registry.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * No m_handle check: unlike the guarded methods, this calls native code even after destructor
     * has run.
     */
    public void register(IVoicemailDetailsViewModelCallback iVoicemailDetailsViewModelCallback) {
        registerNative(iVoicemailDetailsViewModelCallback);
    }

    /**
     * Also unguarded; ucfSignOut calls it before destructor, while m_handle may still be nonzero.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters first and then destroys, the same order that ucfSignOut uses.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * After unregister and destructor run here, any further guarded call on this instance throws
     * IllegalStateException.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * All guarded methods below share this pattern. The timer starts before the call log, so the
     * reported milliseconds include that logging. The argument list is logged empty, so voicemailId is not
     * recorded. The return log is outside any finally, so a native exception leaves no return
     * entry.
     */
    public void initialize(String voicemailId) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "initialize", new String[0], new Object[0]);
            initializeNative(voicemailId);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "initialize", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        // Reached only with a zero handle, that is after destructor or ucfSignOut, or before any
        // handle was set; no log entry is written on this path.
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public VoicemailDetails getDetails() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getDetails", new String[0], new Object[0]);
            VoicemailDetails detailsNative = getDetailsNative();
            // The returned VoicemailDetails object itself is handed to logFunctionReturn, unlike
            // the string getters, which log only a length.
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getDetails", System.currentTimeMillis() - currentTimeMillis, detailsNative);
            return detailsNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public void fetch() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "fetch", new String[0], new Object[0]);
            fetchNative();
            // Logs the literal string "void" as the return value, as every void method in this
            // class does.
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "fetch", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public void remove() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "remove", new String[0], new Object[0]);
            removeNative();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "remove", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * Same guard and logging as remove; no argument is passed, so the native call works only from
     * state the object already holds.
     */
    public void restore() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "restore", new String[0], new Object[0]);
            restoreNative();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "restore", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * read is passed to native code but does not appear in the log.
     */
    public void markRead(boolean read) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "markRead", new String[0], new Object[0]);
            markReadNative(read);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "markRead", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public String requestCall() {
        String returnLog;
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "requestCall", new String[0], new Object[0]);
            String requestCallNative = requestCallNative();
            // Only the length of the returned string is logged, not its text: a 12-character
            // result is logged as "returned string length: 12". A null result would throw
            // NullPointerException at length(), losing both the value and the return log.
            returnLog = "returned string length: " + requestCallNative.length();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "requestCall", System.currentTimeMillis() - currentTimeMillis, returnLog);
            return requestCallNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * str is forwarded unchanged and is not logged.
     */
    public void joinVideoCall(String str) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "joinVideoCall", new String[0], new Object[0]);
            joinVideoCallNative(str);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "joinVideoCall", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * Same shape as joinVideoCall, but it reaches joinAudioCallNative.
     */
    public void joinAudioCall(String str) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "joinAudioCall", new String[0], new Object[0]);
            joinAudioCallNative(str);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "joinAudioCall", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public VoicemailConnectionState getVoicemailConnectionState() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getVoicemailConnectionState", new String[0], new Object[0]);
            VoicemailConnectionState voicemailConnectionStateNative = getVoicemailConnectionStateNative();
            // As in getDetails, the returned VoicemailConnectionState object is logged as it is.
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getVoicemailConnectionState", System.currentTimeMillis() - currentTimeMillis, voicemailConnectionStateNative);
            return voicemailConnectionStateNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * The three strings reach the native call in the order contactId, phoneNumber, origin; none is
     * logged or checked for null here.
     */
    public void getOrCreateSmsChat(String contactId, String phoneNumber, String origin) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getOrCreateSmsChat", new String[0], new Object[0]);
            getOrCreateSmsChatNative(contactId, phoneNumber, origin);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * Four positional strings pass straight through; because the Java side neither names nor
     * checks them, swapped arguments would not be caught here.
     */
    public void saveContactNumber(String str, String str2, String str3, String str4) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "saveContactNumber", new String[0], new Object[0]);
            saveContactNumberNative(str, str2, str3, str4);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "saveContactNumber", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public boolean isUCMVoicemailSendForwardReplyEnabled() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "isUCMVoicemailSendForwardReplyEnabled", new String[0], new Object[0]);
            boolean isUCMVoicemailSendForwardReplyEnabledNative = isUCMVoicemailSendForwardReplyEnabledNative();
            // The primitive result is boxed with Boolean.valueOf only for the log; the unboxed
            // value is what gets returned.
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "isUCMVoicemailSendForwardReplyEnabled", System.currentTimeMillis() - currentTimeMillis, Boolean.valueOf(isUCMVoicemailSendForwardReplyEnabledNative));
            return isUCMVoicemailSendForwardReplyEnabledNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * This is the only boolean query that takes an argument: the VoicemailRecord is passed to
     * native code but not logged, and only the result is.
     */
    public boolean shouldShowVideoMenuItem(VoicemailRecord voicemailRecord) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "shouldShowVideoMenuItem", new String[0], new Object[0]);
            boolean shouldShowVideoMenuItemNative = shouldShowVideoMenuItemNative(voicemailRecord);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "shouldShowVideoMenuItem", System.currentTimeMillis() - currentTimeMillis, Boolean.valueOf(shouldShowVideoMenuItemNative));
            return shouldShowVideoMenuItemNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * Takes no record, unlike shouldShowVideoMenuItem, so the answer depends only on state the
     * native object holds.
     */
    public boolean shouldEnableVideoMenuItem() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "shouldEnableVideoMenuItem", new String[0], new Object[0]);
            boolean shouldEnableVideoMenuItemNative = shouldEnableVideoMenuItemNative();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "shouldEnableVideoMenuItem", System.currentTimeMillis() - currentTimeMillis, Boolean.valueOf(shouldEnableVideoMenuItemNative));
            return shouldEnableVideoMenuItemNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public boolean isPairedWithDevice() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "isPairedWithDevice", new String[0], new Object[0]);
            boolean isPairedWithDeviceNative = isPairedWithDeviceNative();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "isPairedWithDevice", System.currentTimeMillis() - currentTimeMillis, Boolean.valueOf(isPairedWithDeviceNative));
            return isPairedWithDeviceNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public String getContactId() {
        String returnLog;
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getContactId", new String[0], new Object[0]);
            String contactIdNative = getContactIdNative();
            // Uses the same length-only logging as requestCall; an empty id is logged as "returned
            // string length: 0".
            returnLog = "returned string length: " + contactIdNative.length();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getContactId", System.currentTimeMillis() - currentTimeMillis, returnLog);
            return contactIdNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public boolean isPlayVoicemailWithMediaPlayer() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "isPlayVoicemailWithMediaPlayer", new String[0], new Object[0]);
            boolean isPlayVoicemailWithMediaPlayerNative = isPlayVoicemailWithMediaPlayerNative();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "isPlayVoicemailWithMediaPlayer", System.currentTimeMillis() - currentTimeMillis, Boolean.valueOf(isPlayVoicemailWithMediaPlayerNative));
            return isPlayVoicemailWithMediaPlayerNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public boolean hasCallExclusiveCapability() {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "hasCallExclusiveCapability", new String[0], new Object[0]);
            boolean hasCallExclusiveCapabilityNative = hasCallExclusiveCapabilityNative();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "hasCallExclusiveCapability", System.currentTimeMillis() - currentTimeMillis, Boolean.valueOf(hasCallExclusiveCapabilityNative));
            return hasCallExclusiveCapabilityNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    public String getDefaultAudioOutput() {
        String returnLog;
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "getDefaultAudioOutput", new String[0], new Object[0]);
            String defaultAudioOutputNative = getDefaultAudioOutputNative();
            // Length-only logging again; a null from native code would throw NullPointerException
            // here, after the native call has already completed.
            returnLog = "returned string length: " + defaultAudioOutputNative.length();
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "getDefaultAudioOutput", System.currentTimeMillis() - currentTimeMillis, returnLog);
            return defaultAudioOutputNative;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }

    /**
     * Neither str nor the list is logged, and an empty list is passed on without any check.
     */
    public void mediaPlayerMetricUserAction(String str, List<MediaPlayerTelemetryData> list) {
        if (this.m_handle != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "mediaPlayerMetricUserAction", new String[0], new Object[0]);
            mediaPlayerMetricUserActionNative(str, list);
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "mediaPlayerMetricUserAction", System.currentTimeMillis() - currentTimeMillis, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IVoicemailDetailsViewModel is destroyed");
    }
}
