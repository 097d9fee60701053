/*
 * Wraps a native simultaneous-interpretation management view model in a Java class whose public
 * methods each forward to a matching private native method. The one piece of shared state is the
 * native handle m_handle. Every data method checks it, throws IllegalStateException when it is 0,
 * and otherwise wraps its native call in LogHelper call and return logging with the elapsed
 * milliseconds. destructor releases the native side once, zeroes the handle and removes this
 * object from the UcfViewModels registry, so any data call after it fails at the Java guard. The
 * API covers registering a callback, initializing with an instance id, reading channels, languages
 * and participants, editing them by channel and interpreter index, applying the settings and
 * sending telemetry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LanguageItem;
import com.daltadex.scf.commonhead.models.SIActionType;
import com.daltadex.scf.commonhead.models.SiInterpretationChannel;
import com.daltadex.scf.commonhead.models.SiManageInfo;
import com.daltadex.scf.commonhead.models.SiManageOperation;
import com.daltadex.scf.commonhead.models.SiParticipant;
import com.daltadex.scf.commonhead.models.SiParticipantGroup;

import java.util.List;
import java.util.UUID;

/**
 * Subclass of UcfViewModelBase; it overrides ucfSignOut below so that signing out also tears down
 * this instance's native side and registry entry.
 */
public class ISimultaneousInterpretationManageViewModel extends UcfViewModelBase {

    /**
     * Handle to the native object; 0 means there is none, either never set or already released by
     * destructor. No Java code in this class sets it to a nonzero value. Every data method tests
     * it before crossing into native code.
     */
    protected long m_handle = 0;
    protected long m_callbackHandle = 0;

    /**
     * Runs when the garbage collector reclaims the object. It reuses destructor, which can be
     * repeated because of its zero check, so an explicit destructor call followed by finalization
     * releases the native side only once.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        // This guard limits native release to one call per handle. After the first pass m_handle
        // is 0, so later calls from finalize or ucfSignOut skip destructorNative.
        if (0 != m_handle) {
            destructorNative();
            // Zeroing here also makes every later data method throw IllegalStateException instead
            // of calling native code with a released handle.
            m_handle = 0;
        }

        // Sits outside the handle check, so removal from the UcfViewModels registry is attempted
        // on every destructor call, including repeated ones.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the listener straight to native code. Unlike the data methods, there is no handle
     * check and no LogHelper logging here.
     */
    public void register(ISimultaneousInterpretationManageViewModelCallback listener) {
        registerNative(listener);
    }

    /**
     * Like register, this has no handle check or logging and forwards directly to native code.
     */
    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Signing out drops the callback first and then destroys the object, so the listener is
     * removed while m_handle is still set. Only after that is the handle released and zeroed.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    native private void destructorNative();
    native private void  registerNative(ISimultaneousInterpretationManageViewModelCallback listener);
    native private void  unregisterNative();

    /**
     * Passes the instance id to native code; the id is not logged because the call is recorded
     * with empty name and value arrays.
     */
    public void initialize(UUID instanceId) {
        //sanity check
        if (0 == m_handle) {
            // Every data method below opens with this same check. A zeroed handle raises
            // IllegalStateException before any logging or native call happens.
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        // The start time feeds the elapsed value in the return log. For example, a start at 1000
        // ms and a native return at 1012 ms logs 12.
        long t = System.currentTimeMillis();
        // The empty arrays mean argument names and values are never logged. The same holds in
        // every method here, whatever parameters it takes.
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "initialize", new String[0], new Object[0]);

        initializeNative(instanceId);

        // Void methods log the literal string "void" as the return value, next to the elapsed
        // milliseconds.
        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "initialize", System.currentTimeMillis() - t, "void");

    }
    private native void initializeNative(UUID instanceId);

    /**
     * Returns the native SiManageInfo as is; the same object is handed to LogHelper as the logged
     * return value.
     */
    public SiManageInfo getManageInfo() {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getManageInfo", new String[0], new Object[0]);

        SiManageInfo finalReturn = getManageInfoNative();

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getManageInfo", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native SiManageInfo getManageInfoNative();

    public String getManageTitle() {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getManageTitle", new String[0], new Object[0]);

        String finalReturn = getManageTitleNative();

        // For the title, only the string's length goes into the log, not its text. The caller
        // still receives the full string.
        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getManageTitle", System.currentTimeMillis() - t, "returned string length: " + finalReturn.length());
return finalReturn;
    }
    private native String getManageTitleNative();

    /**
     * Fetches SiManageOperation from native code and returns it unchanged, with the same guard,
     * timing and logging as the other getters.
     */
    public SiManageOperation getManageOperationInfo() {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getManageOperationInfo", new String[0], new Object[0]);

        SiManageOperation finalReturn = getManageOperationInfoNative();

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getManageOperationInfo", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native SiManageOperation getManageOperationInfoNative();

    /**
     * Returns the channel list built by native code. The channel methods below identify a channel
     * by an int channelIndex rather than by an object.
     */
    public List<SiInterpretationChannel> getInterpretationChannels() {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getInterpretationChannels", new String[0], new Object[0]);

        List<SiInterpretationChannel> finalReturn = getInterpretationChannelsNative();

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getInterpretationChannels", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native List<SiInterpretationChannel> getInterpretationChannelsNative();

    /**
     * The autoStartPreConnection flag goes to native code unchanged. The logging call does not
     * record its value, so the log cannot show whether it was true or false.
     */
    public void createNewChannel(boolean autoStartPreConnection) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "createNewChannel", new String[0], new Object[0]);

        createNewChannelNative(autoStartPreConnection);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "createNewChannel", System.currentTimeMillis() - t, "void");

    }
    private native void createNewChannelNative(boolean autoStartPreConnection);

    /**
     * Java does no range check on channelIndex; the value goes to native code as given.
     */
    public void deleteChannel(int channelIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "deleteChannel", new String[0], new Object[0]);

        deleteChannelNative(channelIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "deleteChannel", System.currentTimeMillis() - t, "void");

    }
    private native void deleteChannelNative(int channelIndex);

    /**
     * Returns the first-language choices native code offers for the given channel index.
     * setFirstLanguageForChannel takes a language as a String, not as a LanguageItem.
     */
    public List<LanguageItem> getFirstAvailableLanguageForChannel(int channelIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getFirstAvailableLanguageForChannel", new String[0], new Object[0]);

        List<LanguageItem> finalReturn = getFirstAvailableLanguageForChannelNative(channelIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getFirstAvailableLanguageForChannel", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native List<LanguageItem> getFirstAvailableLanguageForChannelNative(int channelIndex);

    /**
     * Counterpart of getFirstAvailableLanguageForChannel for the channel's second language; it
     * uses the same index handling and logging.
     */
    public List<LanguageItem> getSecondAvailableLanguageForChannel(int channelIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getSecondAvailableLanguageForChannel", new String[0], new Object[0]);

        List<LanguageItem> finalReturn = getSecondAvailableLanguageForChannelNative(channelIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getSecondAvailableLanguageForChannel", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native List<LanguageItem> getSecondAvailableLanguageForChannelNative(int channelIndex);

    /**
     * Returns the sign-language choices native code offers for the channel. It pairs with
     * setSignLanguageForChannel.
     */
    public List<LanguageItem> getAvailableSignLanguageForChannel(int channelIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getAvailableSignLanguageForChannel", new String[0], new Object[0]);

        List<LanguageItem> finalReturn = getAvailableSignLanguageForChannelNative(channelIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getAvailableSignLanguageForChannel", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native List<LanguageItem> getAvailableSignLanguageForChannelNative(int channelIndex);

    /**
     * Java passes both channelIndex and lang to native code without checks. What a null or unknown
     * lang does is decided on the native side.
     */
    public void setFirstLanguageForChannel(int channelIndex, String lang) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "setFirstLanguageForChannel", new String[0], new Object[0]);

        setFirstLanguageForChannelNative(channelIndex, lang);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "setFirstLanguageForChannel", System.currentTimeMillis() - t, "void");

    }
    private native void setFirstLanguageForChannelNative(int channelIndex, String lang);

    /**
     * Second-language setter that mirrors setFirstLanguageForChannel; neither argument is logged.
     */
    public void setSecondLanguageForChannel(int channelIndex, String lang) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "setSecondLanguageForChannel", new String[0], new Object[0]);

        setSecondLanguageForChannelNative(channelIndex, lang);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "setSecondLanguageForChannel", System.currentTimeMillis() - t, "void");

    }
    private native void setSecondLanguageForChannelNative(int channelIndex, String lang);

    /**
     * Sign-language setter with the same pass-through behaviour as the first- and second-language
     * setters.
     */
    public void setSignLanguageForChannel(int channelIndex, String lang) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "setSignLanguageForChannel", new String[0], new Object[0]);

        setSignLanguageForChannelNative(channelIndex, lang);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "setSignLanguageForChannel", System.currentTimeMillis() - t, "void");

    }
    private native void setSignLanguageForChannelNative(int channelIndex, String lang);

    /**
     * Takes only the channel index; no participant is passed in when the interpreter is added.
     */
    public void addEmptyInterpreterInChannel(int channelIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "addEmptyInterpreterInChannel", new String[0], new Object[0]);

        addEmptyInterpreterInChannelNative(channelIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "addEmptyInterpreterInChannel", System.currentTimeMillis() - t, "void");

    }
    private native void addEmptyInterpreterInChannelNative(int channelIndex);

    /**
     * Identifies the interpreter by two indices: the channel first, then the interpreter's
     * position. Neither is checked in Java.
     */
    public void removeInterpreterInChannel(int channelIndex, int interpreterIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "removeInterpreterInChannel", new String[0], new Object[0]);

        removeInterpreterInChannelNative(channelIndex, interpreterIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "removeInterpreterInChannel", System.currentTimeMillis() - t, "void");

    }
    private native void removeInterpreterInChannelNative(int channelIndex, int interpreterIndex);

    /**
     * Passes the SiParticipant object to native code along with both indices. There is no null
     * check on newInterpreter in Java.
     */
    public void replaceInterpreterInChannel(int channelIndex, int interpreterIndex, SiParticipant newInterpreter) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "replaceInterpreterInChannel", new String[0], new Object[0]);

        replaceInterpreterInChannelNative(channelIndex, interpreterIndex, newInterpreter);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "replaceInterpreterInChannel", System.currentTimeMillis() - t, "void");

    }
    private native void replaceInterpreterInChannelNative(int channelIndex, int interpreterIndex, SiParticipant newInterpreter);

    /**
     * Paged read, where pageSize is an int but pageIndex is a String. Both go to native code
     * unchanged.
     */
    public List<SiParticipant> getChannelInterpreters(int channelIndex, int pageSize, String pageIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getChannelInterpreters", new String[0], new Object[0]);

        List<SiParticipant> finalReturn = getChannelInterpretersNative(channelIndex, pageSize, pageIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getChannelInterpreters", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native List<SiParticipant> getChannelInterpretersNative(int channelIndex, int pageSize, String pageIndex);

    /**
     * Uses the same paging arguments as getChannelInterpreters but returns the channel's
     * participant list instead of its interpreters.
     */
    public List<SiParticipant> getParticipantsForChannel(int channelIndex, int pageSize, String pageIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getParticipantsForChannel", new String[0], new Object[0]);

        List<SiParticipant> finalReturn = getParticipantsForChannelNative(channelIndex, pageSize, pageIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getParticipantsForChannel", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native List<SiParticipant> getParticipantsForChannelNative(int channelIndex, int pageSize, String pageIndex);

    /**
     * Looks up one participant by dial-in number, with isAttendee passed along. The method name is
     * spelled as it is in the native binding and must stay that way to match it.
     */
    public SiParticipant getPariticipant(String dialInNumber, boolean isAttendee) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getPariticipant", new String[0], new Object[0]);

        SiParticipant finalReturn = getPariticipantNative(dialInNumber, isAttendee);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getPariticipant", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native SiParticipant getPariticipantNative(String dialInNumber, boolean isAttendee);

    /**
     * Looks up a participant by contact UUID instead of by dial-in number. The guard and logging
     * are the same as in the other lookups.
     */
    public SiParticipant getPariticipantWithContactId(UUID contactId) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getPariticipantWithContactId", new String[0], new Object[0]);

        SiParticipant finalReturn = getPariticipantWithContactIdNative(contactId);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getPariticipantWithContactId", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native SiParticipant getPariticipantWithContactIdNative(UUID contactId);

    /**
     * Paged read that returns groups of candidate interpreters for a channel, each as an
     * SiParticipantGroup, using the same pageSize and String pageIndex scheme.
     */
    public List<SiParticipantGroup> getCandidateInterpreterGroupsForChannel(int channelIndex, int pageSize, String pageIndex) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "getCandidateInterpreterGroupsForChannel", new String[0], new Object[0]);

        List<SiParticipantGroup> finalReturn = getCandidateInterpreterGroupsForChannelNative(channelIndex, pageSize, pageIndex);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "getCandidateInterpreterGroupsForChannel", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native List<SiParticipantGroup> getCandidateInterpreterGroupsForChannelNative(int channelIndex, int pageSize, String pageIndex);

    /**
     * Takes no arguments, so whatever it applies comes from state already held on the native side.
     */
    public void applyInterpretationSetting() {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "applyInterpretationSetting", new String[0], new Object[0]);

        applyInterpretationSettingNative();

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "applyInterpretationSetting", System.currentTimeMillis() - t, "void");

    }
    private native void applyInterpretationSettingNative();

    /**
     * Returns the native boolean; LogHelper receives it as the logged return value.
     */
    public boolean isSelfHost() {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "isSelfHost", new String[0], new Object[0]);

        boolean finalReturn = isSelfHostNative();

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "isSelfHost", System.currentTimeMillis() - t, finalReturn);
return finalReturn;
    }
    private native boolean isSelfHostNative();

    /**
     * Passes the SIActionType value straight to native code. As with the other calls, the value
     * itself does not appear in the call log.
     */
    public void sendActionTelemetryWithType(SIActionType type) {
        //sanity check
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISimultaneousInterpretationManageViewModel is destroyed");
        }

        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationManageViewModel", "sendActionTelemetryWithType", new String[0], new Object[0]);

        sendActionTelemetryWithTypeNative(type);

        LogHelper.logFunctionReturn("ISimultaneousInterpretationManageViewModel", "sendActionTelemetryWithType", System.currentTimeMillis() - t, "void");

    }
    private native void sendActionTelemetryWithTypeNative(SIActionType type);

}
