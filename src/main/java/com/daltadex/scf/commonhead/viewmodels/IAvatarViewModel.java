/*
 * Wraps a handle to a native avatar service behind Java getters that each log and time one native
 * call. Every getter first checks m_handle and throws IllegalStateException once it is 0, which
 * destructor sets after releasing the native side. register and unregister attach and detach a
 * callback through native calls. Sign-out unregisters and then destroys the object, and
 * finalization also runs destructor. destructor removes the object from UcfViewModels on every
 * call.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.AvatarFetchMode;
import com.daltadex.scf.commonhead.models.ImageSize;

import java.util.UUID;

/**
 * Instances are torn down through destructor, which both ucfSignOut and finalize reach, so calling
 * a getter after either of these throws.
 */
public class IAvatarViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;
    /**
     * A value of 0 means destroyed: every getter rejects that value, and destructor writes it
     * after releasing the native side.
     */
    protected long m_handle;

    /**
     * Garbage collection runs destructor; if destructor was already called, the zero handle skips
     * the native release, but removeViewModel still runs again.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native release comes before zeroing the handle, so a repeat call skips destructorNative;
     * UcfViewModels.INSTANCE.removeViewModel runs on every call, whatever the handle holds.
     */
    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the getters, register does not check m_handle before passing the callback to the
     * native side.
     */
    public void register(IAvatarViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    /**
     * unregister runs first, while m_handle is still nonzero, so the callback is detached before
     * the native object is released and the handle is cleared.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out detaches the callback and destroys the view model, so later getter calls throw
     * IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }

    /**
     * A destroyed instance fails fast with IllegalStateException before any native call or log
     * entry is made.
     */
    public Avatar getSelfAvatar(ImageSize imageSize) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        // Here the timer starts before logFunctionCall, so the elapsed time includes the call
        // logging; a start at 200 and a return at 205 logs 5.
        long timeGap = System.currentTimeMillis();
        // The argument arrays are empty, so imageSize is not logged; only the returned avatar
        // appears, in the return entry.
        LogHelper.logFunctionCall("IAvatarViewModel", "getSelfAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getSelfAvatar1Native(imageSize);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getSelfAvatar", timeGapEnd, res);
        return res;
    }

    /**
     * Both overloads log under the name getSelfAvatar, so the logs cannot tell them apart; this
     * one forwards to getSelfAvatar2Native with the conversation id.
     */
    public Avatar getSelfAvatar(ImageSize imageSize, UUID conversationId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getSelfAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getSelfAvatar2Native(imageSize, conversationId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getSelfAvatar", timeGapEnd, res);
        return res;
    }

    public Avatar getContactAvatar(UUID contactId, ImageSize imageSize, UUID conversationId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getContactAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getContactAvatarNative(contactId, imageSize, conversationId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getContactAvatar", timeGapEnd, res);
        return res;
    }

    /**
     * The getter follows the same check, time, call and log pattern, passing the fetch mode to the
     * native call unchanged.
     */
    public Avatar getContactAvatarByMode(UUID contactId, ImageSize imageSize, UUID conversationId, AvatarFetchMode pollingMode) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getContactAvatarByMode", new String[] {}, new Object[] {});
        Avatar res = this.getContactAvatarByModeNative(contactId, imageSize, conversationId, pollingMode);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getContactAvatarByMode", timeGapEnd, res);
        return res;
    }

    public Avatar getAvatarWithDisplayName(String displayName) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getAvatarWithDisplayName", new String[] {}, new Object[] {});
        Avatar res = this.getAvatarWithDisplayNameNative(displayName);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getAvatarWithDisplayName", timeGapEnd, res);
        return res;
    }

    /** Get default Avatar by conversation uuid */
    public Avatar getDefaultInitialsAvatar(UUID conversationId) {
        // The conversation id goes to the native call unchanged after the same destroyed-state
        // check.
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getDefaultInitialsAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getDefaultInitialsAvatarNative(conversationId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getDefaultInitialsAvatar", timeGapEnd, res);
        return res;
    }

    /**
     * This one-argument overload calls getConversationAvatar1Native; the overload that adds
     * imageSize calls getConversationAvatar2Native, and both log as getConversationAvatar.
     */
    public Avatar getConversationAvatar(UUID conversationId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getConversationAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getConversationAvatar1Native(conversationId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getConversationAvatar", timeGapEnd, res);
        return res;
    }

    public Avatar getSmsChatAvatar(UUID conversationId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getSmsChatAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getSmsChatAvatarNative(conversationId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getSmsChatAvatar", timeGapEnd, res);
        return res;
    }

    public Avatar getConversationAvatar(UUID conversationId, ImageSize imageSize) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getConversationAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getConversationAvatar2Native(conversationId, imageSize);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getConversationAvatar", timeGapEnd, res);
        return res;
    }

    public Avatar getMeetingAvatar(UUID conversationId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getMeetingAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getMeetingAvatarNative(conversationId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getMeetingAvatar", timeGapEnd, res);
        return res;
    }

    public Avatar getDeviceAvatar(UUID conversationId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getDeviceAvatar", new String[] {}, new Object[] {});
        Avatar res = this.getDeviceAvatarNative(conversationId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getDeviceAvatar", timeGapEnd, res);
        return res;
    }

    /**
     * The returned UUID is passed to logFunctionReturn before it is returned.
     */
    public UUID getSelfId() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "getSelfId", new String[] {}, new Object[] {});
        UUID res = this.getSelfIdNative();
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "getSelfId", timeGapEnd, res);
        return res;
    }

    /**
     * The boolean result is logged with the return entry, boxed like every other logged value.
     */
    public boolean isCallExConference(UUID callId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IAvatarViewModel is destroyed");
        }
        long timeGap = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAvatarViewModel", "isCallExConference", new String[] {}, new Object[] {});
        boolean res = this.isCallExConferenceNative(callId);
        long timeGapEnd = System.currentTimeMillis() - timeGap;
        LogHelper.logFunctionReturn("IAvatarViewModel", "isCallExConference", timeGapEnd, res);
        return res;
    }

    private native void destructorNative();
    /**
     * Each public getter is a thin wrapper over one of these native methods, which receive the
     * same arguments and return the same value.
     */
    private final native Avatar getAvatarWithDisplayNameNative(String displayName);
    private final native Avatar getContactAvatarNative(UUID contactId, ImageSize imageSize, UUID conversationId);
    private final native Avatar getContactAvatarByModeNative(UUID contactId, ImageSize imageSize, UUID conversationId, AvatarFetchMode pollingMode);
    private final native Avatar getDefaultInitialsAvatarNative(UUID conversationId);
    private final native Avatar getConversationAvatar1Native(UUID conversationId);
    private final native Avatar getConversationAvatar2Native(UUID conversationId, ImageSize imageSize);
    private final native Avatar getMeetingAvatarNative(UUID conversationId);
    private final native Avatar getDeviceAvatarNative(UUID conversationId);
    private final native Avatar getSelfAvatar1Native(ImageSize imageSize);
    private final native Avatar getSelfAvatar2Native(ImageSize imageSize, UUID conversationId);
    private final native Avatar getSmsChatAvatarNative(UUID conversationId);
    private final native UUID getSelfIdNative();
    private final native boolean isCallExConferenceNative(UUID callId);

    /**
     * The Java register and unregister methods forward to these two native calls without any
     * further handling.
     */
    private native void registerNative(IAvatarViewModelCallback callback);
    private native void unregisterNative();
}
