/*
 * Bridges a meetings-tab view model to a native implementation, with nearly every public method
 * following one pattern: refuse to run once the native handle is zero, log the call, forward to a
 * private native method of the same name plus "Native", then log the elapsed milliseconds and the
 * result. The lifecycle rests on m_handle: while it is nonzero the native object is treated as
 * alive, and destructor() releases it once, zeroes it and drops this object from the UcfViewModels
 * registry. After that point every forwarding method throws IllegalStateException, while register
 * and unregister still reach native code because they have no such check. ucfSignOut detaches the
 * callback and then destroys, in that order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AINoteFeatureUsageAction;
import com.daltadex.scf.commonhead.models.AINoteJoinDialogInfo;
import com.daltadex.scf.commonhead.models.MeetingViewMode;
import com.daltadex.scf.commonhead.models.MeetingsTab;
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails;
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingInfo;
import com.daltadex.scf.commonhead.models.ScheduleFTEDialog;
import com.daltadex.scf.commonhead.models.ScheduleFTEType;

import java.util.List;
import java.util.UUID;

/**
 * Holds no Java-side state beyond two handles, so every query answer and every action's effect
 * comes from the native side. The Java layer only adds the liveness check and the timing logs.
 */
public class IPersonalRoomViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Zero marks the view model as destroyed. Every public forwarding method tests this value
     * before calling native code, and destructor() sets it to zero after releasing the native
     * side.
     */
    protected long m_handle;

    private native void destructorNative();

    /**
     * Runs destructor() when the object is garbage collected, so a view model that was never
     * destroyed explicitly still has its native side released. If destructor() already ran, the
     * zero handle skips the native release here.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * The nonzero check makes destructorNative run at most once per handle. Repeated calls, such
     * as an explicit destroy followed by finalize, only repeat the registry removal.
     * removeViewModel sits outside the check, so it runs on every call, even when the handle is
     * already zero.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }


    /**
     * Unlike the forwarding methods, this does not check m_handle, so the callback reaches
     * registerNative even after the view model has been destroyed.
     */
    public void register (IPersonalRoomViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also skips the handle check, so it can be called whether or not the view model has been
     * destroyed.
     */
    public void unregister () {
        unregisterNative();
    }


    /**
     * unregister runs first, while m_handle is still nonzero, and destructor() then releases the
     * native object. Swapping the two calls would run unregisterNative after the handle had
     * already been cleared.
     */
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    /**
     * On sign-out the view model detaches its callback and releases itself in one step, leaving
     * later forwarding calls to throw IllegalStateException.
     */
    public void ucfSignOut() {
        this.unregisterAndDestructor();
    }

    private native void registerNative(IPersonalRoomViewModelCallback callback);
    private native void unregisterNative();

    /**
     * The locker UUID is handed to native code unchanged. Arguments are never logged, because both
     * log arrays are empty, so the trace holds only the method name and the elapsed time. For
     * example, a call starting at 1000 ms and finishing at 1012 ms logs 12 with "void".
     */
    public void initialize(UUID locker) {
        // This guard, repeated at the top of each forwarding method, turns use after destruction
        // into a Java exception instead of a native call on a zero handle.
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "initialize", new String[0], new Object[0]);
        			this.initializeNative(locker);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "initialize", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * The answer comes entirely from native code, and infoType is passed through unchanged. The
     * logged return value is the boolean itself.
     */
    public boolean isPossibleJoinMeetingInfo(String infoType) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "isPossibleJoinMeetingInfo", new String[0], new Object[0]);
        			boolean returnValue = this.isPossibleJoinMeetingInfoNative(infoType);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "isPossibleJoinMeetingInfo", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Uses the same forwarding path as isPossibleJoinMeetingInfo, with its own native method. Any
     * difference between the two checks lies in native code.
     */
    public boolean isValidJoinMeetingInfo(String infoType) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "isValidJoinMeetingInfo", new String[0], new Object[0]);
        			boolean returnValue = this.isValidJoinMeetingInfoNative(infoType);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "isValidJoinMeetingInfo", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Takes no arguments, and the native boolean is both logged and returned unchanged.
     */
    public boolean canScheduleMeeting() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "canScheduleMeeting", new String[0], new Object[0]);
        			boolean returnValue = this.canScheduleMeetingNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "canScheduleMeeting", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * The meeting info string goes to native code as given, and the UUID it returns is passed
     * straight back. A null result is logged and returned as null without any check here.
     */
    public UUID joinMeeting(String meetingInfo) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "joinMeeting", new String[0], new Object[0]);
        			UUID returnValue = this.joinMeetingNative(meetingInfo);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "joinMeeting", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Needs no input. The UUID produced by native code is logged as an object and returned as is.
     */
    public UUID startPersonalRoomMeeting() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "startPersonalRoomMeeting", new String[0], new Object[0]);
        			UUID returnValue = this.startPersonalRoomMeetingNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "startPersonalRoomMeeting", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Returns nothing, so any outcome of starting the meeting is not visible in this call's
     * result. The topic string is forwarded unchanged.
     */
    public void startInstantMeeting(String topic) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "startInstantMeeting", new String[0], new Object[0]);
        			this.startInstantMeetingNative(topic);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "startInstantMeeting", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * Topic and emails travel as two separate strings. Whatever format the emails string uses, it
     * is not parsed or split on the Java side.
     */
    public void startAINote(String topic, String emails) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "startAINote", new String[0], new Object[0]);
        			this.startAINoteNative(topic,emails);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "startAINote", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * The dialog info object is built by native code. This method only times the call and returns
     * the object it got back.
     */
    public AINoteJoinDialogInfo getAINoteJoinDialogInfo() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "getAINoteJoinDialogInfo", new String[0], new Object[0]);
        			AINoteJoinDialogInfo returnValue = this.getAINoteJoinDialogInfoNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getAINoteJoinDialogInfo", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Returns the native details object unchanged, logging it through logFunctionReturn as an
     * object rather than as a length.
     */
    public PersonalRoomMeetingDetails getPersonalMeetingDetails() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "getPersonalMeetingDetails", new String[0], new Object[0]);
        			PersonalRoomMeetingDetails returnValue = this.getPersonalMeetingDetailsNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getPersonalMeetingDetails", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Despite the fetch wording, this call returns a PersonalRoomMeetingInfo synchronously from
     * native code rather than completing later.
     */
    public PersonalRoomMeetingInfo fetchPersonalRoomMeetingInfo() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "fetchPersonalRoomMeetingInfo", new String[0], new Object[0]);
        			PersonalRoomMeetingInfo returnValue = this.fetchPersonalRoomMeetingInfoNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "fetchPersonalRoomMeetingInfo", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * The contact list is handed to native code as given, with no copy or null check on the Java
     * side. Since the method returns void, this call yields no per-contact results.
     */
    public void fetchPersonalRoomInfoByContacts(List<UUID> contactList) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "fetchPersonalRoomInfoByContacts", new String[0], new Object[0]);
        			this.fetchPersonalRoomInfoByContactsNative(contactList);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "fetchPersonalRoomInfoByContacts", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * Returns void, so the PIN is not part of this call's result. The method only triggers the
     * native operation and logs "void".
     */
    public void getPersonalRoomHostPin() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "getPersonalRoomHostPin", new String[0], new Object[0]);
        			this.getPersonalRoomHostPinNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getPersonalRoomHostPin", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * The room id is forwarded unchanged, and the link string comes back from native code.
     */
    public String getPersonalMeetingRoomLink(String personalRoomId) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "getPersonalMeetingRoomLink", new String[0], new Object[0]);
        			String returnValue = this.getPersonalMeetingRoomLinkNative(personalRoomId);
            // Only the link's length is logged, never its text. For instance, a 42-character link
            // logs "returned string length: 42". Because length() is called on the result, a null
            // from native code throws NullPointerException here, after the native call has already
            // run.
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getPersonalMeetingRoomLink", (System.currentTimeMillis() - __logTime), "returned string length: " + returnValue.length());
		return returnValue;
    }

    /**
     * Both the entry UUID and the long joinTime are passed through without conversion or range
     * checks.
     */
    public void refreshRecentContactFromJoinedPmr(UUID pmrPersonEntryId, long joinTime) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "refreshRecentContactFromJoinedPmr", new String[0], new Object[0]);
        			this.refreshRecentContactFromJoinedPmrNative(pmrPersonEntryId,joinTime);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "refreshRecentContactFromJoinedPmr", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * The boolean is taken straight from native code on each call, with no caching here.
     */
    public boolean hasOngoingMeeting() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "hasOngoingMeeting", new String[0], new Object[0]);
        			boolean returnValue = this.hasOngoingMeetingNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "hasOngoingMeeting", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * The mode enum is read from native code on every call. The Java layer never stores it, so
     * each call reflects the native state at that moment.
     */
    public MeetingViewMode getMeetingViewMode() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "getMeetingViewMode", new String[0], new Object[0]);
        			MeetingViewMode returnValue = this.getMeetingViewModeNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getMeetingViewMode", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Forwards the chosen mode to native code. A later getMeetingViewMode call reads the mode back
     * through native code, since no Java field holds it.
     */
    public void setMeetingViewMode(MeetingViewMode viewMode) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "setMeetingViewMode", new String[0], new Object[0]);
        			this.setMeetingViewModeNative(viewMode);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "setMeetingViewMode", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * Takes no URL argument, so any address used is determined inside native code.
     */
    public void openWebinarURL() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "openWebinarURL", new String[0], new Object[0]);
        			this.openWebinarURLNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "openWebinarURL", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * The native answer is logged and returned directly. setShowScheduleWebinarFTEStatus is the
     * method that passes the shown state to native code.
     */
    public boolean needShowScheduleWebinarFTE() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "needShowScheduleWebinarFTE", new String[0], new Object[0]);
        			boolean returnValue = this.needShowScheduleWebinarFTENative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "needShowScheduleWebinarFTE", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Forwards the shown flag unchanged, and the Java side keeps no copy of the status.
     */
    public void setShowScheduleWebinarFTEStatus(boolean isShown) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "setShowScheduleWebinarFTEStatus", new String[0], new Object[0]);
        			this.setShowScheduleWebinarFTEStatusNative(isShown);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "setShowScheduleWebinarFTEStatus", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * The displayType enum selects what native code returns. This method adds nothing beyond the
     * liveness check, the logging and handing back the dialog object.
     */
    public ScheduleFTEDialog getScheduleFTEDialog(ScheduleFTEType displayType) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "getScheduleFTEDialog", new String[0], new Object[0]);
        			ScheduleFTEDialog returnValue = this.getScheduleFTEDialogNative(displayType);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getScheduleFTEDialog", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Like the other boolean flags below, the value is re-read from native code on every call
     * rather than cached.
     */
    public boolean isStartInstantMeetingEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "isStartInstantMeetingEnabled", new String[0], new Object[0]);
        			boolean returnValue = this.isStartInstantMeetingEnabledNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "isStartInstantMeetingEnabled", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Uses the same check, log and forward sequence, returning the native boolean unchanged.
     */
    public boolean isMeetingsTabRedesignedEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "isMeetingsTabRedesignedEnabled", new String[0], new Object[0]);
        			boolean returnValue = this.isMeetingsTabRedesignedEnabledNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "isMeetingsTabRedesignedEnabled", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * Each call crosses into native code again, so callers that need a stable value within one
     * operation must keep the result themselves.
     */
    public boolean isOptimizeMeetingsTabFteEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "isOptimizeMeetingsTabFteEnabled", new String[0], new Object[0]);
        			boolean returnValue = this.isOptimizeMeetingsTabFteEnabledNative();
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "isOptimizeMeetingsTabFteEnabled", (System.currentTimeMillis() - __logTime), returnValue);
		return returnValue;
    }

    /**
     * The MeetingsTab value is passed straight to native code, and nothing is returned.
     */
    public void featureAction(MeetingsTab actionType) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "featureAction", new String[0], new Object[0]);
        			this.featureActionNative(actionType);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "featureAction", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * The action enum is forwarded unchanged. The void return means the caller gets no
     * confirmation from this call.
     */
    public void sendAiNotesFeatureUsageAction(AINoteFeatureUsageAction action) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");
        }
            long __logTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IPersonalRoomViewModel", "sendAiNotesFeatureUsageAction", new String[0], new Object[0]);
        			this.sendAiNotesFeatureUsageActionNative(action);
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "sendAiNotesFeatureUsageAction", (System.currentTimeMillis() - __logTime), "void");
    }

    /**
     * Each private native method below is reached only through its public wrapper above, which
     * means only after the m_handle check has passed.
     */
    private final native void initializeNative(UUID locker);
    private final native boolean isPossibleJoinMeetingInfoNative(String infoType);
    private final native boolean isValidJoinMeetingInfoNative(String infoType);
    private final native boolean canScheduleMeetingNative();
    private final native UUID joinMeetingNative(String meetingInfo);
    private final native UUID startPersonalRoomMeetingNative();
    private final native void startInstantMeetingNative(String topic);
    private final native void startAINoteNative(String topic, String emails);
    private final native AINoteJoinDialogInfo getAINoteJoinDialogInfoNative();
    private final native PersonalRoomMeetingDetails getPersonalMeetingDetailsNative();
    private final native PersonalRoomMeetingInfo fetchPersonalRoomMeetingInfoNative();
    private final native void fetchPersonalRoomInfoByContactsNative(List<UUID> contactList);
    private final native void getPersonalRoomHostPinNative();
    private final native String getPersonalMeetingRoomLinkNative(String personalRoomId);
    private final native void refreshRecentContactFromJoinedPmrNative(UUID pmrPersonEntryId, long joinTime);
    private final native boolean hasOngoingMeetingNative();
    private final native MeetingViewMode getMeetingViewModeNative();
    private final native void setMeetingViewModeNative(MeetingViewMode viewMode);
    private final native void openWebinarURLNative();
    private final native boolean needShowScheduleWebinarFTENative();
    private final native void setShowScheduleWebinarFTEStatusNative(boolean isShown);
    private final native ScheduleFTEDialog getScheduleFTEDialogNative(ScheduleFTEType displayType);
    private final native boolean isStartInstantMeetingEnabledNative();
    private final native boolean isMeetingsTabRedesignedEnabledNative();
    private final native boolean isOptimizeMeetingsTabFteEnabledNative();
    private final native void featureActionNative(MeetingsTab actionType);
    private final native void sendAiNotesFeatureUsageActionNative(AINoteFeatureUsageAction action);

};
