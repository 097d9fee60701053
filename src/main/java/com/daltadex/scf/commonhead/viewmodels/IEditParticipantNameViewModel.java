/*
 * Wraps a native view model for editing a participant's name in a Java class whose state is the
 * m_handle field. Callers register a callback, call initialize or initializeTranscriptSpeakerName,
 * read values such as the call, participant and contact ids, original name, suffix and subtitle,
 * and write alias names. Each of these view-model methods first checks that m_handle is non-zero,
 * throwing IllegalStateException otherwise, then logs the call, forwards to a private native
 * method and logs the result with the elapsed time. The destructor releases the native object,
 * zeroes the handle and removes the instance from UcfViewModels, so any later view-model call
 * fails fast.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DisplayItemType;

import java.util.UUID;

public class IEditParticipantNameViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Non-zero while the native object exists; the destructor resets it to 0, and each public
     * view-model method checks for that value before touching native code.
     */
    protected long m_handle;

    public IEditParticipantNameViewModel() {
        super();
    }

    /**
     * Lets garbage collection release the native side of a view model that was not destroyed
     * explicitly; when finalization happens is up to the JVM.
     */
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        // This guard ensures that repeated calls, such as an explicit destructor followed by
        // finalize, release the native object only once.
        if ((m_handle != 0)) {
            destructorNative();
            m_handle = 0;
        }
        // This runs even when the handle was already zero, so removal from UcfViewModels happens
        // on every call.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    // ******************************** Registration / Unregistration API
    public void register(IEditParticipantNameViewModelCallback callback) {
        // Registration is forwarded without the m_handle check that guards the view-model methods.
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        // The callback is detached before the destructor releases the native object and zeroes the
        // handle.
        unregister();
        destructor();
    }

    /**
     * Sign-out tears the view model down completely; after this, each view-model method throws
     * IllegalStateException.
     */
    public void ucfSignOut() {
        unregisterAndDestructor();
    }

    // ********************************* Viewmodels Methods
    public void initialize(UUID callId, UUID selectedParticipantId) {
        // This is the same guard used by each view-model method below: a zero handle means the
        // destructor has run, so the call fails instead of reaching native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        // The logged name and value arrays are empty, so arguments such as the ids are not written
        // to the log; only the call, its duration and the result are.
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(callId, selectedParticipantId);
        // Unlike the callback wrappers, this has no try/finally, so if the native call throws, no
        // return entry is logged. The duration is end minus start, for example 1005 − 1000 = 5 ms.
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "initialize", System.currentTimeMillis() - startTimeMs, "void");
    }

    /**
     * An alternative setup to initialize that takes a participant JID string, plus the subtitle
     * and suffix to start from, instead of a participant UUID.
     */
    public void initializeTranscriptSpeakerName(UUID callId, String participantJid, String originalSubtitle, String originalSuffix) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "initializeTranscriptSpeakerName", new String[]{}, new Object[]{});
        initializeTranscriptSpeakerNameNative(callId, participantJid, originalSubtitle, originalSuffix);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "initializeTranscriptSpeakerName", System.currentTimeMillis() - startTimeMs, "void");
    }

    public UUID getCallId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getCallId", new String[]{}, new Object[]{});
        // The UUID result is passed to the logger unchanged, so its value appears in the return
        // entry.
        UUID returnValueNative = getCallIdNative();
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getCallId", System.currentTimeMillis() - startTimeMs, returnValueNative);
        return returnValueNative;
    }

    public UUID getParticipantId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getParticipantId", new String[]{}, new Object[]{});
        UUID returnValueNative = getParticipantIdNative();
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getParticipantId", System.currentTimeMillis() - startTimeMs, returnValueNative);
        return returnValueNative;
    }

    public UUID getContactId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getContactId", new String[]{}, new Object[]{});
        UUID returnValueNative = getContactIdNative();
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getContactId", System.currentTimeMillis() - startTimeMs, returnValueNative);
        return returnValueNative;
    }

    public String getOriginalName() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getOriginalName", new String[]{}, new Object[]{});
        String returnValueNative = getOriginalNameNative();
        // Only the length of the string is logged, not its text. A null result from native code
        // would throw NullPointerException here, so that call would return nothing.
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getOriginalName", System.currentTimeMillis() - startTimeMs, "returned string length: " + returnValueNative.length());
        return returnValueNative;
    }

    public String getSuffix() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getSuffix", new String[]{}, new Object[]{});
        String returnValueNative = getSuffixNative();
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getSuffix", System.currentTimeMillis() - startTimeMs, "returned string length: " + returnValueNative.length());
        return returnValueNative;
    }

    public String getSubTitle() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getSubTitle", new String[]{}, new Object[]{});
        String returnValueNative = getSubTitleNative();
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getSubTitle", System.currentTimeMillis() - startTimeMs, "returned string length: " + returnValueNative.length());
        return returnValueNative;
    }

    public String getDisplayItemString(DisplayItemType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "getDisplayItemString", new String[]{}, new Object[]{});
        // The DisplayItemType is passed straight to native code, which picks the string to return
        // for it.
        String returnValueNative = getDisplayItemStringNative(type);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "getDisplayItemString", System.currentTimeMillis() - startTimeMs, "returned string length: " + returnValueNative.length());
        return returnValueNative;
    }

    public void setAliasName(String newName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "setAliasName", new String[]{}, new Object[]{});
        setAliasNameNative(newName);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "setAliasName", System.currentTimeMillis() - startTimeMs, "void");
    }

    public void setAliasNameWithSubTilte(String newName, String newSubTitle) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "setAliasNameWithSubTilte", new String[]{}, new Object[]{});
        setAliasNameWithSubTilteNative(newName, newSubTitle);
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "setAliasNameWithSubTilte", System.currentTimeMillis() - startTimeMs, "void");
    }

    public boolean isNameValid(String name) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IEditParticipantNameViewModel is destroyed");
        }

        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEditParticipantNameViewModel", "isNameValid", new String[]{}, new Object[]{});
        boolean returnValueNative = isNameValidNative(name);
        // The boolean is logged unchanged, so validity results appear in the log while the name
        // being checked does not.
        LogHelper.logFunctionReturn("IEditParticipantNameViewModel", "isNameValid", System.currentTimeMillis() - startTimeMs, returnValueNative);
        return returnValueNative;
    }

    /**
     * Each native method is bound by its Java name and signature, so renaming one or changing its
     * parameters needs a matching change in the native library.
     */
    private final native boolean isNameValidNative(String name);
    private final native void initializeNative(java.util.UUID callId, java.util.UUID selectedParticipantId);
    private final native void initializeTranscriptSpeakerNameNative(java.util.UUID callId, String participantJid, String originalSubtitle, String originalSuffix);
    private final native UUID getCallIdNative();
    private final native UUID getParticipantIdNative();
    private final native UUID getContactIdNative();
    private final native String getOriginalNameNative();
    private final native String getSuffixNative();
    private final native String getSubTitleNative();
    private final native String getDisplayItemStringNative(com.daltadex.scf.commonhead.models.DisplayItemType type);
    private final native void setAliasNameNative(String newName);
    private final native void setAliasNameWithSubTilteNative(String newName, String newSubTitle);
    private native void registerNative(IEditParticipantNameViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();
}
