/*
 * Wraps a native notification view model in Java: every operation checks that the native side is
 * still alive through m_handle, records a start time, logs the call, forwards its arguments
 * unchanged to one private native method, and logs the result with the elapsed milliseconds.
 * Object results are logged as returned, but string results are logged only as their length. A
 * caller attaches a callback with register and drives the operations below; teardown goes through
 * unregister and destructor. destructor zeroes m_handle and removes the instance from the shared
 * UcfViewModels registry, after which guarded operations throw IllegalStateException. ucfSignOut
 * and finalize both end in destructor, so every teardown path shares the same release logic.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceLoginAlert;
import com.daltadex.scf.commonhead.models.DeviceLoginNotification;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.InteractionToastAction;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionNotificationButton;
import com.daltadex.scf.commonhead.models.Notification;
import com.daltadex.scf.commonhead.models.NotificationButtonAction;
import com.daltadex.scf.commonhead.models.NotificationInfo;
import com.daltadex.scf.commonhead.models.NotificationOrigin;
import com.daltadex.scf.commonhead.models.NotificationType;
import com.daltadex.scf.commonhead.models.NotificationsConfig;
import com.daltadex.scf.commonhead.models.NotificationsReceiver;
import com.daltadex.scf.commonhead.models.NotifyMeAvailableAction;
import com.daltadex.scf.commonhead.models.PushEnvironment;
import com.daltadex.scf.commonhead.models.ReminderClosedReason;
import com.daltadex.scf.commonhead.models.ScheduledMeetingSuccessNotificationWindowButtonType;
import com.daltadex.scf.commonhead.models.SnoozeOption;
import com.daltadex.scf.commonhead.models.SurveyNotification;
import com.daltadex.scf.commonhead.models.TelemetryParameter;
import com.daltadex.scf.commonhead.models.ThirdCallBottomSheetMenu;
import com.daltadex.scf.commonhead.models.ThirdCallInfo;
import com.daltadex.scf.commonhead.models.WhiteboardNotificationActionType;

import java.util.List;

/**
 * Inherits the sign-out hook from UcfViewModelBase and overrides it below so that signing out also
 * releases the native side. Instances are tracked in UcfViewModels, which destructor updates.
 */
public class INotificationViewModel extends UcfViewModelBase
{
    /**
     * Native handle for this view model, where zero means destroyed. Every public method except
     * register, unregister, destructor and ucfSignOut throws IllegalStateException while it is
     * zero. destructor sets it back to zero once destructorNative has run.
     */
    protected long m_handle;

    protected long m_callbackHandle;
    // leak safe destructor
    @SuppressWarnings("deprecation")
    protected void finalize()
    {
        // Lets a view model dropped without explicit teardown still release its native side when
        // the garbage collector finalizes it. The JVM decides when finalization runs, or whether
        // it runs at all, so callers should not rely on it. If destructor already ran, m_handle is
        // zero and only the registry removal happens again.
        destructor();
    }

    /**
     * Marked final so subclasses cannot skip the native release or the registry removal. It is
     * safe to call more than once, because the guard below skips destructorNative once the handle
     * is zero.
     */
    public final void destructor()
    {
        // Prevents a double native release when destructor is called explicitly and then again
        // from finalize or ucfSignOut.
        if (m_handle != 0L)
        {
            destructorNative();
            // Cleared only after destructorNative returns, so the native call still runs while the
            // handle is non-zero. If destructorNative throws, the handle stays set, the registry
            // removal below is skipped, and guarded methods keep working.
            m_handle = 0;
        }
        // Sits outside the handle check, so every destructor call reaches the registry, including
        // repeated calls on an instance that is already destroyed.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Not guarded by m_handle, so it reaches registerNative even after destructor has run. The
     * callback object is handed to native code exactly as given.
     */
    public void register(INotificationViewModelCallback callback)
    {
        registerNative(callback);
    }

    /**
     * Like register, this has no m_handle check; it forwards straight to unregisterNative with no
     * arguments.
     */
    public void unregister()
    {
        unregisterNative();
    }
    
    /**
     * Teardown helper that combines the two steps in a fixed order.
     */
    private void unregisterAndDestructor()
    {
        // Detaches the callback first, while the handle is still non-zero, so the native side
        // stops reporting before it is destroyed.
        unregister();
        destructor();
    }
    
    /**
     * Sign-out hook from UcfViewModelBase that leaves this instance unusable: once it returns,
     * every guarded operation throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() 
    {
        // Same order as unregisterAndDestructor: the callback is detached before the handle is
        // released and zeroed.
        unregister();
        destructor();
    }
    
    public void initialize(NotificationsConfig config)
    {
        // Guard repeated by every operation below: a zero handle means destructor has run. The
        // exception is thrown before any logging or native call happens, so a destroyed instance
        // leaves no call record.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        // Wall-clock start used for the elapsed time in the return log; for example, a start of
        // 1000 and an end of 1042 log 42 ms. Because currentTimeMillis follows the system clock, a
        // clock change during the call can skew the figure.
        long start = System.currentTimeMillis();
        // The empty name and value arrays mean no arguments are handed to the logger, so the
        // config itself is not passed to it. The other wrappers follow the same convention.
        LogHelper.logFunctionCall("INotificationViewModel", "initialize", new String[0], new Object[0]);
        // If the native call throws, the exception propagates unchanged and the return log below
        // is skipped. A call that fails therefore leaves only the entry log line.
        initializeNative(config);
        // Void wrappers pass the literal "void" as the logged return value because there is no
        // result to report.
        LogHelper.logFunctionReturn("INotificationViewModel", "initialize", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to fetch Notification object created for given notification id and type.
     * */
    public Notification getNotification(String notificationId, String notificationType)
    {
        // The lookup by id and type happens entirely in native code. The Notification object it
        // produces is passed as-is to the return log and then returned, unlike the
        // string-returning wrappers, which log only a length.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getNotification", new String[0], new Object[0]);
        Notification ret = getNotificationNative(notificationId, notificationType);
        LogHelper.logFunctionReturn("INotificationViewModel", "getNotification", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to register for push notification for call and chat for a given id
     * */
    public void setPushNotificationToken(String deviceToken, PushEnvironment ePushEnvironment, String sAppVersion, String sDeviceId, boolean clearOldTokenRegistrations)
    {
        // All five arguments go to setPushNotificationTokenNative in the order received. The
        // wrapper does not check the tokens, app version or device id for null or emptiness, and
        // clearOldTokenRegistrations is passed through as given.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setPushNotificationToken", new String[0], new Object[0]);
        setPushNotificationTokenNative(deviceToken, ePushEnvironment, sAppVersion, sDeviceId, clearOldTokenRegistrations);
        LogHelper.logFunctionReturn("INotificationViewModel", "setPushNotificationToken", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to register voip and call notifications only for now.
     * */
    public void setNotificationTokens(String deviceToken, String voipToken, boolean callkitPushEnabled, PushEnvironment ePushEnvironment, String sAppVersion, String sDeviceId,
            boolean clearOldTokenRegistrations)
    {
        // Differs from setPushNotificationToken only by also carrying voipToken and
        // callkitPushEnabled. The seven arguments reach setNotificationTokensNative in the same
        // order, with no Java-side validation.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setNotificationTokens", new String[0], new Object[0]);
        setNotificationTokensNative(deviceToken, voipToken, callkitPushEnabled, ePushEnvironment, sAppVersion, sDeviceId, clearOldTokenRegistrations);
        LogHelper.logFunctionReturn("INotificationViewModel", "setNotificationTokens", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to process a received push message.
     * */
    public void processNotification(String opaqueData, String callId, String fromPerson, String toPerson, long unixtime)
    {
        // This five-argument overload routes to processNotification1Native. Which native variant
        // runs is decided only by overload resolution at the call site; unixtime is passed through
        // as a long without conversion.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "processNotification", new String[0], new Object[0]);
        processNotification1Native(opaqueData, callId, fromPerson, toPerson, unixtime);
        LogHelper.logFunctionReturn("INotificationViewModel", "processNotification", System.currentTimeMillis() - start, "void");
    }

    /**
     * Overloaded version of processNotification method with parameters to include the toast notifications read status as well.
     * */
    public void processNotification(String opaqueData, boolean encrypted, String callId, String fromPerson, String toPerson, long unixtime, boolean read)
    {
        // The encrypted and read flags select processNotification2Native. Both overloads log under
        // the same name, processNotification, so the log line does not show which variant ran.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "processNotification", new String[0], new Object[0]);
        processNotification2Native(opaqueData, encrypted, callId, fromPerson, toPerson, unixtime, read);
        LogHelper.logFunctionReturn("INotificationViewModel", "processNotification", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to mark a conversation read.
     */
    public void markConversationRead(String conversationId)
    {
        // The native declaration names its parameter callId, but the value it receives is the
        // conversationId given here; arguments are matched by position, not by name.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "markConversationRead", new String[0], new Object[0]);
        markConversationReadNative(conversationId);
        LogHelper.logFunctionReturn("INotificationViewModel", "markConversationRead", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to extract callId, messageSender and MessageBody information from opaque PushMessageData.
     * */
    public NotificationInfo extractNotificationInfo(String opaqueDataJson)
    {
        // Parsing of the opaque JSON happens natively. The resulting NotificationInfo object is
        // both logged and returned, and the wrapper does not inspect or check it.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "extractNotificationInfo", new String[0], new Object[0]);
        NotificationInfo ret = extractNotificationInfoNative(opaqueDataJson);
        LogHelper.logFunctionReturn("INotificationViewModel", "extractNotificationInfo", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to check whether a chat message comes from self
     * */
    public boolean isSelfMessage(String messageId, String conversationId)
    {
        // Both ids go to native code in the order messageId, conversationId. The boolean is logged
        // and returned without change, and no Java-side state affects it.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isSelfMessage", new String[0], new Object[0]);
        boolean ret = isSelfMessageNative(messageId, conversationId);
        LogHelper.logFunctionReturn("INotificationViewModel", "isSelfMessage", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to check whether an SMS chat message is present
     * */
    public boolean isSmsMessagePresent(String messageId, String conversationId)
    {
        // Takes the same two ids, in the same order, as isSelfMessage but forwards them to a
        // separate native query. The result is not derived from isSelfMessage.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isSmsMessagePresent", new String[0], new Object[0]);
        boolean ret = isSmsMessagePresentNative(messageId, conversationId);
        LogHelper.logFunctionReturn("INotificationViewModel", "isSmsMessagePresent", System.currentTimeMillis() - start, ret);

        return ret;
    }
    
    /**
     * Method to extract the notification origin
     * */
    public NotificationOrigin extractNotificationOrigin(String opaqueData)
    {
        // Takes the same opaque push data that processNotification receives. The origin is worked
        // out natively, and the returned NotificationOrigin is logged as an object.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "extractNotificationOrigin", new String[0], new Object[0]);
        NotificationOrigin ret = extractNotificationOriginNative(opaqueData);
        LogHelper.logFunctionReturn("INotificationViewModel", "extractNotificationOrigin", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method used to decrypt a received voip push message payload.
     */
    public String decryptVoicePushMessage(String uaLocalKey, String payload)
    {
        // Decryption runs entirely in native code. The key and payload strings are passed as given
        // and are not handed to the logger.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "decryptVoicePushMessage", new String[0], new Object[0]);
        String tmpstr = decryptVoicePushMessageNative(uaLocalKey, payload);
        // Only the length of the decrypted text reaches the logger; a 12-character result logs as
        // "returned string length: 12". The native call must return a non-null string, because a
        // null would throw NullPointerException here before anything is returned.
        String ret = "returned string length: " + tmpstr.length();
        LogHelper.logFunctionReturn("INotificationViewModel", "decryptVoicePushMessage", System.currentTimeMillis() - start, ret);

        return tmpstr;
    }

    /**
     * Method to decline a call
     * */
    public void declineCall(String callId)
    {
        // Forwards only the call id. The wrapper tracks no call state of its own, so whether the
        // id refers to a live call is left to native code.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "declineCall", new String[0], new Object[0]);
        declineCallNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "declineCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to end a call with the given button action.
     * */
    public void endCall(String callId, EndCallButtonOptions eButtonAction)
    {
        // The chosen EndCallButtonOptions value is passed as the native button argument, alongside
        // the call id.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "endCall", new String[0], new Object[0]);
        endCallNative(callId, eButtonAction);
        LogHelper.logFunctionReturn("INotificationViewModel", "endCall", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to end active call and join incoming call
     */
    public void handleAnswerThirdCall(String callId, EndCallButtonOptions eButtonAction, ThirdCallInfo data)
    {
        // The call id, button option and ThirdCallInfo go, in that order, to
        // handleAnswerThirdCallNative, whose first parameter is named withCallId. The braced guard
        // behaves the same as the unbraced form used elsewhere.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleAnswerThirdCall", new String[0], new Object[0]);
        handleAnswerThirdCallNative(callId, eButtonAction, data);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleAnswerThirdCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to end active call.
     */
    public void endActiveCall(EndCallButtonOptions eButtonAction)
    {
        // Unlike endCall, this takes no call id; only the button option reaches
        // endActiveCallNative.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "endActiveCall", new String[0], new Object[0]);
        endActiveCallNative(eButtonAction);
        LogHelper.logFunctionReturn("INotificationViewModel", "endActiveCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to hold active call or step away meeting.
     */
    public void holdActiveCallOrStepAwayMeeting()
    {
        // Takes no arguments, so native code alone determines which call or meeting the action
        // applies to.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "holdActiveCallOrStepAwayMeeting", new String[0], new Object[0]);
        holdActiveCallOrStepAwayMeetingNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "holdActiveCallOrStepAwayMeeting", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to get or create an sms chat.
     * */
    public void getOrCreateSmsChat()
    {
        // Returns void, so any chat this produces is not handed back through this method.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getOrCreateSmsChat", new String[0], new Object[0]);
        getOrCreateSmsChatNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method for Joining Incoming Calls with action however without providing mute state.
     * */
    public void joinCall(String uaLocalKey, String initiator, JoinCallAudioType audioType, JoinCallVideoType videoType)
    {
        // The four-argument overload routes to joinCall1Native. uaLocalKey and initiator fill the
        // native parameters named callId and pin, purely by position.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "joinCall", new String[0], new Object[0]);
        joinCall1Native(uaLocalKey, initiator, audioType, videoType);
        LogHelper.logFunctionReturn("INotificationViewModel", "joinCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method for Joining Incoming Calls with action and mute state.
     * */
    public void joinCall(String uaLocalKey, String initiator, JoinCallAudioType audioType, JoinCallVideoType videoType, boolean muteSpeaker, boolean muteVideo)
    {
        // The six-argument overload routes to joinCall2Native. muteSpeaker lands in the native
        // muted slot and muteVideo in videoMuted; both overloads log as joinCall.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "joinCall", new String[0], new Object[0]);
        joinCall2Native(uaLocalKey, initiator, audioType, videoType, muteSpeaker, muteVideo);
        LogHelper.logFunctionReturn("INotificationViewModel", "joinCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method for invalidating call notification.
     * */
    public void ignorePickupCall(String uaLocalKey)
    {
        // Forwards the single key unchanged. The wrapper keeps no record of ignored calls, so
        // repeating the call simply reaches native code again.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "ignorePickupCall", new String[0], new Object[0]);
        ignorePickupCallNative(uaLocalKey);
        LogHelper.logFunctionReturn("INotificationViewModel", "ignorePickupCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method for invalidating call notification for specified group.
     * */
    public void ignoreGroupCallPickup(int pickupGroupCLI, String initiator)
    {
        // The int group value and initiator are passed positionally; the native declaration names
        // its second parameter uaLocalKey. The int is not range-checked here.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "ignoreGroupCallPickup", new String[0], new Object[0]);
        ignoreGroupCallPickupNative(pickupGroupCLI, initiator);
        LogHelper.logFunctionReturn("INotificationViewModel", "ignoreGroupCallPickup", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method for accepting a call
     * */
    public void pickUpCall(String uaLocalKey, boolean withVideo)
    {
        // withVideo is passed as the native isVideoCall flag. The key goes through unchanged.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "pickUpCall", new String[0], new Object[0]);
        pickUpCallNative(uaLocalKey, withVideo);
        LogHelper.logFunctionReturn("INotificationViewModel", "pickUpCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method for picking up broadworks group call
     * */
    public void pickUpGroupCall(int groupCallId)
    {
        // The int groupCallId fills the native parameter named pickupGroupCLI, the same int slot
        // type used by ignoreGroupCallPickup.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "pickUpGroupCall", new String[0], new Object[0]);
        pickUpGroupCallNative(groupCallId);
        LogHelper.logFunctionReturn("INotificationViewModel", "pickUpGroupCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to fetch Contact info of a cross launch call invitee.
     * */
    public String fetchCrossLaunchCallInviteeContact(String callid)
    {
        // Returns the native string unchanged. Like the other string-returning wrappers, it logs
        // only the length of the result.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "fetchCrossLaunchCallInviteeContact", new String[0], new Object[0]);
        String tmpstr = fetchCrossLaunchCallInviteeContactNative(callid);
        // Relies on the native call returning non-null: length() on a null would throw
        // NullPointerException before the return log runs.
        String ret = "returned string length: " + tmpstr.length();
        LogHelper.logFunctionReturn("INotificationViewModel", "fetchCrossLaunchCallInviteeContact", System.currentTimeMillis() - start, ret);

        return tmpstr;
    }

    /**
     * Method to make call using call handle
     * */
    public String makeCallWithHandle(String cloudCallId, String fromTel, String displayName)
    {
        // Arguments are matched by position: cloudCallId, fromTel and displayName fill the three
        // native parameters in that order, whatever those are named. Reordering here would
        // silently swap values.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "makeCallWithHandle", new String[0], new Object[0]);
        String tmpstr = makeCallWithHandleNative(cloudCallId, fromTel, displayName);
        // Logs the length of the returned string, for example "returned string length: 36" for a
        // 36-character result, and then returns the string itself unchanged.
        String ret = "returned string length: " + tmpstr.length();
        LogHelper.logFunctionReturn("INotificationViewModel", "makeCallWithHandle", System.currentTimeMillis() - start, ret);

        return tmpstr;
    }

    /**
     * Method to make call using meeting reference
     * */
    public void makeCallWithMeetingReference(String meetingReference, String fromTel, String displayName)
    {
        // Positional forwarding as in makeCallWithHandle: meetingReference, fromTel and
        // displayName fill the native parameters in that order. Unlike makeCallWithHandle, no
        // result is returned.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "makeCallWithMeetingReference", new String[0], new Object[0]);
        makeCallWithMeetingReferenceNative(meetingReference, fromTel, displayName);
        LogHelper.logFunctionReturn("INotificationViewModel", "makeCallWithMeetingReference", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * This API is to move the active audio device to my personal phone or paired device.
     */
    public void selectMyMobileOrPairedDevice()
    {
        // Takes no arguments; the device choice is made entirely by native code.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "selectMyMobileOrPairedDevice", new String[0], new Object[0]);
        selectMyMobileOrPairedDeviceNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "selectMyMobileOrPairedDevice", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to check call validity.
     * */
    public boolean isCallValid(String callid)
    {
        // The boolean comes from native code and is not cached. Repeated calls with the same id
        // each query native code again.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isCallValid", new String[0], new Object[0]);
        boolean ret = isCallValidNative(callid);
        LogHelper.logFunctionReturn("INotificationViewModel", "isCallValid", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to check if MNO (Mobile Network Operator) call widget is enabled
     * */
    public boolean isMNOCallWidgetEnabled()
    {
        // Takes no arguments. The result is read from native code on each call and not kept in
        // this class.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isMNOCallWidgetEnabled", new String[0], new Object[0]);
        boolean ret = isMNOCallWidgetEnabledNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "isMNOCallWidgetEnabled", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to check call is pending with hold
     * */
    public boolean isPendingWithHold(String callId)
    {
        // Takes a single call id and returns the native answer unchanged.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isPendingWithHold", new String[0], new Object[0]);
        boolean ret = isPendingWithHoldNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "isPendingWithHold", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to check call is in 'no pending' state
     * */
    public boolean noPending(String callId)
    {
        // A separate native query from isPendingWithHold; this class does not compute either
        // result from the other.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "noPending", new String[0], new Object[0]);
        boolean ret = noPendingNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "noPending", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to set whether an active call is present
     * */
    public void setHasActiveCall(boolean hasCall)
    {
        // The flag is handed to native code and not stored in a Java field, so nothing in this
        // class can read it back.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setHasActiveCall", new String[0], new Object[0]);
        setHasActiveCallNative(hasCall);
        LogHelper.logFunctionReturn("INotificationViewModel", "setHasActiveCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to check whether a conversation is read or unread
     * */
    public boolean isConversationRead(String conversationId)
    {
        // Read-side counterpart of markConversationRead. The native parameter is named messageId,
        // but it receives the conversation id given here.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isConversationRead", new String[0], new Object[0]);
        boolean ret = isConversationReadNative(conversationId);
        LogHelper.logFunctionReturn("INotificationViewModel", "isConversationRead", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method to check whether the incoming call toast notification should be shown.
     * */
    public boolean shouldShowIncomingCallToast(String callId)
    {
        // The decision is made natively per call id. The wrapper adds no extra condition before
        // returning the boolean.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "shouldShowIncomingCallToast", new String[0], new Object[0]);
        boolean ret = shouldShowIncomingCallToastNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "shouldShowIncomingCallToast", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * This API is to select forwarding device while using ECC dialling only.
     */
    public void selectEccCallDivertDestination(String numberToDial, String destinationName, int deviceType)
    {
        // deviceType is an int forwarded without any Java-side range check. The native declaration
        // names the three parameters differently; matching is by position only.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "selectEccCallDivertDestination", new String[0], new Object[0]);
        selectEccCallDivertDestinationNative(numberToDial, destinationName, deviceType);
        LogHelper.logFunctionReturn("INotificationViewModel", "selectEccCallDivertDestination", System.currentTimeMillis() - start, "void");
    }

    /**
     * This API is to cancel the ECC call divert selection.
     */
    public void cancelEccCallDivertSelection(String numberToDial)
    {
        // Takes only numberToDial, the same first argument given to
        // selectEccCallDivertDestination, and forwards it to the native cancel.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "cancelEccCallDivertSelection", new String[0], new Object[0]);
        cancelEccCallDivertSelectionNative(numberToDial);
        LogHelper.logFunctionReturn("INotificationViewModel", "cancelEccCallDivertSelection", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method which provides third call bottom sheet menu options.
     */
    public ThirdCallBottomSheetMenu getThirdCallNotificationBottomSheetMenu()
    {
        // Takes no arguments and returns the menu object built by native code. The object is
        // logged as-is and not copied.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getThirdCallNotificationBottomSheetMenu", new String[0], new Object[0]);
        ThirdCallBottomSheetMenu ret = getThirdCallNotificationBottomSheetMenuNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "getThirdCallNotificationBottomSheetMenu", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Method used to send a push notification metric for a conversation.
     */
    public void sendPushNotificationMetric(String conversationId, String opaqueData)
    {
        // The two-argument overload routes to sendPushNotificationMetric1Native, passing the
        // conversation id and the opaque data.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "sendPushNotificationMetric", new String[0], new Object[0]);
        sendPushNotificationMetric1Native(conversationId, opaqueData);
        LogHelper.logFunctionReturn("INotificationViewModel", "sendPushNotificationMetric", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method used to send a push notification metric for a notification.
     */
    public void sendPushNotificationMetric(String type, String action, Notification notification, boolean is24HClockFormat)
    {
        // The four-argument overload routes to sendPushNotificationMetric2Native. Both overloads
        // log under the same name, so the log line does not show which one ran.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "sendPushNotificationMetric", new String[0], new Object[0]);
        sendPushNotificationMetric2Native(type, action, notification, is24HClockFormat);
        LogHelper.logFunctionReturn("INotificationViewModel", "sendPushNotificationMetric", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to process for Incoming call.
     * */
    public void escalationJoinNowAction(String callId)
    {
        // Shares its signature with escalationLaterAction; the only difference is which native
        // entry receives the call id.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "escalationJoinNowAction", new String[0], new Object[0]);
        escalationJoinNowActionNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "escalationJoinNowAction", System.currentTimeMillis() - start, "void");
    }

    /**
     * Method to process for Incoming call.
     * */
    public void escalationLaterAction(String callId)
    {
        // Counterpart of escalationJoinNowAction that forwards the same call id to
        // escalationLaterActionNative.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "escalationLaterAction", new String[0], new Object[0]);
        escalationLaterActionNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "escalationLaterAction", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to set the reason the UCM tone stopped for a call.
     * */
    public void setUCMToneStopReason(String callid, int stopReason, int errorCode)
    {
        // stopReason and errorCode are plain ints forwarded without validation, so their meaning
        // is defined entirely on the native side.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setUCMToneStopReason", new String[0], new Object[0]);
        setUCMToneStopReasonNative(callid, stopReason, errorCode);
        LogHelper.logFunctionReturn("INotificationViewModel", "setUCMToneStopReason", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to return whether a tmp file was already downloaded or not
     * 
     * @param localUri
     *            localUri of the file to be checked
     * @return true or false depending on the existence of the file in local filesystem
     */
    public boolean exists(String localUri)
    {
        // The existence check happens in native code; this wrapper does not touch the file system
        // itself.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "exists", new String[0], new Object[0]);
        boolean ret = existsNative(localUri);
        LogHelper.logFunctionReturn("INotificationViewModel", "exists", System.currentTimeMillis() - start, ret);

        return ret;
    }
    
    /**
     * Method to generate image thumbnail
     * 
     * @param id
     *            Id of the original image file
     * @param maxsize
     *            Max file size
     * @param localUri
     *            localUri at which the original image file is located
     */
    public void getImageThumbnail(String id, long maxsize, String localUri)
    {
        // Returns void, so the thumbnail itself is not handed back through this call. maxsize is
        // passed as a long with no range check.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getImageThumbnail", new String[0], new Object[0]);
        getImageThumbnailNative(id, maxsize, localUri);
        LogHelper.logFunctionReturn("INotificationViewModel", "getImageThumbnail", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to handle the action received after clicking on a button shown on notification toast
     * @param notificationId, ID of the notification for which the action is to be taken.
     * @param notificationButton a NotificationButton object 
     */
    public void handleButtonAction(String notificationId, MeetingBreakoutSessionNotificationButton notificationButton)
    {
        // The button object is forwarded as given together with the notification id. Compare
        // handleNotificationAction, which takes a NotificationButtonAction instead.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleButtonAction", new String[0], new Object[0]);
        handleButtonActionNative(notificationId, notificationButton);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleButtonAction", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to get third party meeting url.
     * */
    public String getThirdPartyMeetingUrl(String callId)
    {
        // Returns the native string unchanged and logs only its length; a null result would throw
        // NullPointerException at length().
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getThirdPartyMeetingUrl", new String[0], new Object[0]);
        String tmpstr = getThirdPartyMeetingUrlNative(callId);
        String ret = "returned string length: " + tmpstr.length();
        LogHelper.logFunctionReturn("INotificationViewModel", "getThirdPartyMeetingUrl", System.currentTimeMillis() - start, ret);

        return tmpstr;
    }
    
    /**
     * Method to handle the action received after clicking on a button shown on notification toast
     */
    public void handleNotificationAction(String notificationId, NotificationButtonAction notificationButtonAction)
    {
        // Same id-plus-action shape as handleButtonAction, but with a NotificationButtonAction and
        // its own native entry.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleNotificationAction", new String[0], new Object[0]);
        handleNotificationActionNative(notificationId, notificationButtonAction);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleNotificationAction", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to admit waiting participants to the meeting
     * @param id meeting ID of the meeting in which the participant are waiting
     * @param participantIds list of IDs of the participants to be admitted
     */
    public void admitWaitingParticipants(String id, List<String> participantIds)
    {
        // The list reference goes to native code as given. The wrapper does not copy it or check
        // it for null or emptiness.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "admitWaitingParticipants", new String[0], new Object[0]);
        admitWaitingParticipantsNative(id, participantIds);
        LogHelper.logFunctionReturn("INotificationViewModel", "admitWaitingParticipants", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to remove participants from waiting list
     * @param id meeting ID of the meeting in which the participant are waiting
     * @param participantIds list of IDs of the participants to be removed from the waiting list
     */
    public void removeWaitingParticipants(String id, List<String> participantIds)
    {
        // Mirror of admitWaitingParticipants, with the same meeting id and list arguments, routed
        // to the native removal instead.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "removeWaitingParticipants", new String[0], new Object[0]);
        removeWaitingParticipantsNative(id, participantIds);
        LogHelper.logFunctionReturn("INotificationViewModel", "removeWaitingParticipants", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to handle mobile call info received through the push notification
     */
    public void handleMobileCallInfo(String payloadJson)
    {
        // The JSON payload is passed unparsed; all interpretation happens in
        // handleMobileCallInfoNative.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleMobileCallInfo", new String[0], new Object[0]);
        handleMobileCallInfoNative(payloadJson);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleMobileCallInfo", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to request mobile call info for a call
     */
    public void retrieveMobileCallInfo(String callId)
    {
        // Returns void, so whatever is retrieved does not come back through this method.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "retrieveMobileCallInfo", new String[0], new Object[0]);
        retrieveMobileCallInfoNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "retrieveMobileCallInfo", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method to notify a widget action
     * */
    public void notifyWidgetAction(String action)
    {
        // The action string is forwarded unchanged, with no Java-side check of its value.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "notifyWidgetAction", new String[0], new Object[0]);
        notifyWidgetActionNative(action);
        LogHelper.logFunctionReturn("INotificationViewModel", "notifyWidgetAction", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Sets the localized strings used by notification windows.
     * @param callback receiver providing the localized strings.
     */
    public void setLocalizedStringsForWindow(NotificationsReceiver callback)
    {
        // The receiver object is passed to native code; the wrapper keeps no reference to it.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setLocalizedStringsForWindow", new String[0], new Object[0]);
        setLocalizedStringsForWindowNative(callback);
        LogHelper.logFunctionReturn("INotificationViewModel", "setLocalizedStringsForWindow", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Set call telemetry date.
     * @param callId: Call Identifier
     * @param name: TelemetryName
     * @param value: Telemetry value to be set
     */
    public void setCallTelemetryParameterDate(String callId, String name, long value)
    {
        // The long value is forwarded without conversion; this wrapper does not interpret its unit
        // or epoch.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setCallTelemetryParameterDate", new String[0], new Object[0]);
        setCallTelemetryParameterDateNative(callId, name, value);
        LogHelper.logFunctionReturn("INotificationViewModel", "setCallTelemetryParameterDate", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Set call telemetry string.
     * @param callId: Call Identifier
     * @param name: TelemetryName
     * @param value: Telemetry value to be set
     */
    public void setCallTelemetryParameterString(String callId, String name, String value)
    {
        // String variant of setCallTelemetryParameterDate with the same call id and name pairing.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setCallTelemetryParameterString", new String[0], new Object[0]);
        setCallTelemetryParameterStringNative(callId, name, value);
        LogHelper.logFunctionReturn("INotificationViewModel", "setCallTelemetryParameterString", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Set a batch of call telemetry parameters.
     * @param callId: Call Identifier
     * @param telemetryParams: TelemetryParameter list
     */
    public void setCallTelemetryParametersBatch(String callId, List<TelemetryParameter> telemetryParams)
    {
        // Sends a whole list in one native call instead of one call per parameter. The list is
        // passed as given, without copying or a null check.
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "setCallTelemetryParametersBatch", new String[0], new Object[0]);
        setCallTelemetryParametersBatchNative(callId, telemetryParams);
        LogHelper.logFunctionReturn("INotificationViewModel", "setCallTelemetryParametersBatch", System.currentTimeMillis() - start, "void");
    }
    
    
    /**
     * Handle survey notification that are delivered by server.
     */

    public void handleSurveyNotification(SurveyNotification notification,  boolean isUA)
    {
        // The isUA flag travels with the notification to native code unchanged.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "handleSurveyNotification", new String[0], new Object[0]);
        handleSurveyNotificationNative(notification, isUA);
        LogHelper.logFunctionReturn("INotificationViewModel", "handleSurveyNotification", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Has no arguments and returns the DeviceLoginAlert object produced natively. That object is
     * logged before it is returned.
     */
    public DeviceLoginAlert getDeviceLoginAlert()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "getDeviceLoginAlert", new String[0], new Object[0]);
        DeviceLoginAlert ret = getDeviceLoginAlertNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "getDeviceLoginAlert", System.currentTimeMillis() - start, ret);
        return ret;
    }
    /**
     * Method for sending Telemetry when Reminder Toast is shown or when there is some action.
     * @param reason enum of reminder closed reason. 
     */
    public void sendReminderToastTelemetry(ReminderClosedReason reason)
    {
        // The enum reason is the only argument. No call id is involved, unlike the snooze methods
        // below.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "sendReminderToastTelemetry", new String[0], new Object[0]);
        sendReminderToastTelemetryNative(reason);
        LogHelper.logFunctionReturn("INotificationViewModel", "sendReminderToastTelemetry", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Snooze reminder for a call id for a given time.
     * @param callId as Call id. 
     * @param snoozeOption enum of snooze options. 
     */
    public void snoozeReminder(String callId, SnoozeOption snoozeOption)
    {
        // One of three snooze wrappers: this one takes a SnoozeOption value, while the others take
        // a custom epoch time or no time at all.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "snoozeReminder", new String[0], new Object[0]);
        snoozeReminderNative(callId, snoozeOption);
        LogHelper.logFunctionReturn("INotificationViewModel", "snoozeReminder", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Method for snoozing reminder for a call id for a given time.
     * @param callId as Call id. 
     * @param epochTimeinSec as epoch time in secs for snooze.
     */
    public void snoozeReminderWithCustomTime(String callId, long epochTimeinSec)
    {
        // The time is forwarded unchanged, so a caller working from System.currentTimeMillis must
        // divide by 1000 first; for example, 1234567000 ms becomes 1234567 s.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "snoozeReminderWithCustomTime", new String[0], new Object[0]);
        snoozeReminderWithCustomTimeNative(callId, epochTimeinSec);
        LogHelper.logFunctionReturn("INotificationViewModel", "snoozeReminderWithCustomTime", System.currentTimeMillis() - start, "void");
    }
    /**
     * Method to snooze reminder for default time.
     * @param callId as Call id. 
     */
    public void snoozeReminderWithDefaultTime(String callId)
    {
        // Takes only the call id; the default snooze length is chosen natively.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "snoozeReminderWithDefaultTime", new String[0], new Object[0]);
        snoozeReminderWithDefaultTimeNative(callId);
        LogHelper.logFunctionReturn("INotificationViewModel", "snoozeReminderWithDefaultTime", System.currentTimeMillis() - start, "void");
    }
    
    /**
     * Send Telemetry when Notification Toast is shown or when there is some action.
     * @param notificationType is type of notification. 
     * @param notificationApproach is the notification approach.
     * @param is24HClockFormat is bool of clock format to show date and time string.
     */
    public void sendNotificationToastTelemetry(String notificationType, String notificationApproach, boolean is24HClockFormat)
    {
        // Both strings and the clock-format flag are forwarded unchanged to native code.
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "sendNotificationToastTelemetry", new String[0], new Object[0]);
        sendNotificationToastTelemetryNative(notificationType, notificationApproach, is24HClockFormat);
        LogHelper.logFunctionReturn("INotificationViewModel", "sendNotificationToastTelemetry", System.currentTimeMillis() - start, "void");
    }
    /**
     * Takes no arguments and returns the native boolean, logging it on the way out.
     */
    public boolean isSelectedDeviceDeskphone()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("INotificationViewModel", "isSelectedDeviceDeskphone", new String[0], new Object[0]);
        boolean ret = isSelectedDeviceDeskphoneNative();
        LogHelper.logFunctionReturn("INotificationViewModel", "isSelectedDeviceDeskphone", System.currentTimeMillis() - start, ret);
        return ret;
    }
    /**
     * Handle device login notifications delivered by server. 
     * @param notification as deviceLoginNotification object 
     * @param isUA a bool variable representing the state of toast notification.
     */
     public void handleDeviceLoginNotification(DeviceLoginNotification notification, boolean isUA)
     {
         // Same flag pattern as handleSurveyNotification: the notification object and isUA are
         // forwarded together.
         if (m_handle == 0L)
         {
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         }
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "handleDeviceLoginNotification", new String[0], new Object[0]);
         handleDeviceLoginNotificationNative(notification, isUA);
         LogHelper.logFunctionReturn("INotificationViewModel", "handleDeviceLoginNotification", System.currentTimeMillis() - start, "void");
     }
     
     /**
      * Method to check whether the Broadworks caller ID enhancement feature is enabled for the user.
      * */
     public boolean isBroadworksCallerIDEnhancementEnabled()
     {
         // Takes no arguments, and the result is not cached in Java.
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "isBroadworksCallerIDEnhancementEnabled", new String[0], new Object[0]);
         boolean ret = isBroadworksCallerIDEnhancementEnabledNative();
         LogHelper.logFunctionReturn("INotificationViewModel", "isBroadworksCallerIDEnhancementEnabled", System.currentTimeMillis() - start, ret);
         
         return ret;         
     }
     
     /**
      * Appends extra caller info to the caller phone number when needed.
      * @param callNumber on which the info is to be appended
      * @param callId to get the notification 
      * @param notificationType Type of the notification
      * @param addDuplicate whether to add duplicate information.
      * */
     public String appendNumberIfNeeded(String callNumber, String callId, NotificationType notificationType, boolean addDuplicate)
     {
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "appendNumberIfNeeded", new String[0], new Object[0]);
         // Whether anything is appended is decided natively. The wrapper returns the native string
         // unchanged and logs only its length.
         String tmpstr = appendNumberIfNeededNative(callNumber, callId, notificationType, addDuplicate);
         String ret = "returned string length: " + tmpstr.length();
         // As with the other string results, a null from native code would throw
         // NullPointerException when length() is called on the line above.
         LogHelper.logFunctionReturn("INotificationViewModel", "appendNumberIfNeeded", System.currentTimeMillis() - start, ret);
         
         return tmpstr;         
     }

     /**
      * Forwards the clicked button type as its only argument, behind the usual braced guard.
      */
     public void scheduleMeetingWindowButtonClicked(ScheduledMeetingSuccessNotificationWindowButtonType btnType)
     {
         if (m_handle == 0L)
         {
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         }
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "scheduleMeetingWindowButtonClicked", new String[0], new Object[0]);
         scheduleMeetingWindowButtonClickedNative(btnType);
         LogHelper.logFunctionReturn("INotificationViewModel", "scheduleMeetingWindowButtonClicked", System.currentTimeMillis() - start, "void");
     }

     /**
      * Send Telemetry for Whiteboard usage.
      */
     public void sendWhiteboardUsageTelemetry(WhiteboardNotificationActionType type)
     {
         // The enum type is the only argument forwarded to native code.
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "sendWhiteboardUsageTelemetry", new String[0], new Object[0]);
         sendWhiteboardUsageTelemetryNative(type);
         LogHelper.logFunctionReturn("INotificationViewModel", "sendWhiteboardUsageTelemetry", System.currentTimeMillis() - start, "void");
     }

     /**
      * Method for sending Telemetry when Notify Me Available Toast is shown or when there is some action.
      * @param type action enum of notification action. 
      */
     public void sendNotifyMeAvailableToastTelemetry(NotifyMeAvailableAction type)
     {
         // Uses the same NotifyMeAvailableAction enum as notifyMeAvailableAction, but routes it to
         // the telemetry entry instead.
         if (m_handle == 0L)
         {
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         }
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "sendNotifyMeAvailableToastTelemetry", new String[0], new Object[0]);
         sendNotifyMeAvailableToastTelemetryNative(type);
         LogHelper.logFunctionReturn("INotificationViewModel", "sendNotifyMeAvailableToastTelemetry", System.currentTimeMillis() - start, "void");
     }
     
     /**
      * Method to take action on notify me available notification
      * @param action Notify me available action
      * @param notificationId Id of notification sent by server
      */
     public void notifyMeAvailableAction(NotifyMeAvailableAction action, String notificationId)
     {
         // Pairs an action value with the server notification id; both go to native code
         // unchanged.
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "notifyMeAvailableAction", new String[0], new Object[0]);
         notifyMeAvailableActionNative(action, notificationId);
         LogHelper.logFunctionReturn("INotificationViewModel", "notifyMeAvailableAction", System.currentTimeMillis() - start, "void");
     }
     
     /**
      * Method to get an updated notify me available notification
      * @param notificationId Id of notification sent by server
      */
     public Notification getUpdateNotifyMeAvailableInfo(String notificationId)
     {
         // Returns a fresh Notification from native code for the id, logged as an object.
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "getUpdateNotifyMeAvailableInfo", new String[0], new Object[0]);
         Notification ret = getUpdateNotifyMeAvailableInfoNative(notificationId);
         LogHelper.logFunctionReturn("INotificationViewModel", "getUpdateNotifyMeAvailableInfo", System.currentTimeMillis() - start, ret);
         
         return ret;         
     }
     
     /**
      * Method to take action on interaction toast notification
      * @param action interaction toast action
      * @param notificationId Id of notification sent by server
      */
     public void interactionToastAction(InteractionToastAction action, String notificationId)
     {
         // Same action-plus-id shape as notifyMeAvailableAction, but using the interaction toast
         // enum.
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "interactionToastAction", new String[0], new Object[0]);
         interactionToastActionNative(action, notificationId);
         LogHelper.logFunctionReturn("INotificationViewModel", "interactionToastAction", System.currentTimeMillis() - start, "void");
     }
     
     /**
      * Method to get an updated interaction notification
      * @param notificationId Id of notification sent by server
      */
     public Notification getUpdateInteractionToastInfo(String notificationId)
     {
         // Counterpart of getUpdateNotifyMeAvailableInfo for interaction toasts, returning the
         // native Notification unchanged.
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "getUpdateInteractionToastInfo", new String[0], new Object[0]);
         Notification ret = getUpdateInteractionToastInfoNative(notificationId);
         LogHelper.logFunctionReturn("INotificationViewModel", "getUpdateInteractionToastInfo", System.currentTimeMillis() - start, ret);
         
         return ret;         
     }
     
     /**
      * Returns void, so any fetched meeting details do not come back through this method.
      */
     public void fetchNotificationMeetingDetails(String notificationId, String meetingKey) 
     {
         if (m_handle == 0L)
             throw new IllegalStateException("The viewmodel INotificationViewModel is destroyed");
         long start = System.currentTimeMillis();
         LogHelper.logFunctionCall("INotificationViewModel", "fetchNotificationMeetingDetails", new String[0], new Object[0]);
         fetchNotificationMeetingDetailsNative(notificationId, meetingKey);
         LogHelper.logFunctionReturn("INotificationViewModel", "fetchNotificationMeetingDetails", System.currentTimeMillis() - start, "void");
         
     }
    
    /**
     * JNI entry points; each public wrapper above forwards to exactly one of them. Because
     * arguments are matched by position, the parameter names below can differ from those of the
     * wrappers without affecting the values passed.
     */
    private native void destructorNative();
    private native void registerNative(INotificationViewModelCallback callback);
    private native void unregisterNative();
    private native void initializeNative(NotificationsConfig config);
    private native Notification getNotificationNative(String notificationId, String notificationType);
    private native void setPushNotificationTokenNative(String deviceToken, PushEnvironment ePushEnvironment, String sAppVersion, String sDeviceId, boolean clearOldTokenRegistrations);
    private native void setNotificationTokensNative(String deviceToken, String voipToken, boolean callkitPushEnabled, PushEnvironment ePushEnvironment, String sAppVersion, String sDeviceId, boolean clearOldTokenRegistrations);
    /**
     * The two processNotification variants are numbered 1 and 2 here because they need distinct
     * native names, while the Java overloads share one name.
     */
    private native void processNotification1Native(String opaqueData, String callId, String fromPerson, String toPerson, long unixtime);
    private native void processNotification2Native(String opaqueData, boolean encrypted, String callId, String fromPerson, String toPerson, long unixtime, boolean read);
    private native void markConversationReadNative(String callId);
    private native NotificationInfo extractNotificationInfoNative(String opaqueData);
    private native boolean isSelfMessageNative(String messageId, String conversationId);
    private native boolean isSmsMessagePresentNative(String messageId, String conversationId);
    private native NotificationOrigin extractNotificationOriginNative(String opaqueData);
    /**
     * Returns the decrypted text, which the wrapper expects to be non-null so it can measure its
     * length.
     */
    private native String decryptVoicePushMessageNative(String uaLocalKey, String payload);
    private native void declineCallNative(String callId);
    private native void endCallNative(String callId, EndCallButtonOptions button);
    private native void handleAnswerThirdCallNative(String withCallId, EndCallButtonOptions button, ThirdCallInfo info);
    private native void endActiveCallNative(EndCallButtonOptions button);
    private native void holdActiveCallOrStepAwayMeetingNative();
    private native void getOrCreateSmsChatNative();
    private native void joinCall1Native(String callId, String pin, JoinCallAudioType audioType, JoinCallVideoType videoType);
    private native void joinCall2Native(String callId, String pin, JoinCallAudioType audioType, JoinCallVideoType videoType, boolean muted, boolean videoMuted);
    private native void ignorePickupCallNative(String uaLocalKey);
    private native void ignoreGroupCallPickupNative(int pickupGroupCLI, String uaLocalKey);
    private native void pickUpCallNative(String callId, boolean isVideoCall);
    private native void pickUpGroupCallNative(int pickupGroupCLI);
    private native String fetchCrossLaunchCallInviteeContactNative(String uaLocalKey);
    private native String makeCallWithHandleNative(String cloudHandle, String uuid, String handleType);
    private native void makeCallWithMeetingReferenceNative(String callType, String meetingReference, String callerId);
    private native void selectMyMobileOrPairedDeviceNative();
    private native boolean isCallValidNative(String uaLocalKey);
    private native boolean isMNOCallWidgetEnabledNative();
    private native boolean isPendingWithHoldNative(String callId);
    private native boolean noPendingNative(String callId);
    private native void setHasActiveCallNative(boolean hasCall);
    private native boolean isConversationReadNative(String messageId);
    private native boolean shouldShowIncomingCallToastNative(String callId);
    private native void selectEccCallDivertDestinationNative(String d2mId, String callLogId, int noAnsModesVisibility);
    private native void cancelEccCallDivertSelectionNative(String d2mId);
    private native ThirdCallBottomSheetMenu getThirdCallNotificationBottomSheetMenuNative();
    private native void sendPushNotificationMetric1Native(String conversationId, String opaqueData);
    private native void sendPushNotificationMetric2Native(String type, String action, Notification notification, boolean is24HClockFormat);
    private native void escalationJoinNowActionNative(String callId);
    private native void escalationLaterActionNative(String callId);
    
    private native void setUCMToneStopReasonNative(String callid, int stopReason, int errorCode);

    private native boolean existsNative(String localUri);
    private native void getImageThumbnailNative(String id, long maxsize, String localUri);

    private native void handleButtonActionNative(String notificationId, MeetingBreakoutSessionNotificationButton notificationButton);
    private native String getThirdPartyMeetingUrlNative(String callId);
    private native void handleNotificationActionNative(String notificationId, NotificationButtonAction nfButtonAction);
    /**
     * The admit and remove natives share one signature; only the entry point differs.
     */
    private native void admitWaitingParticipantsNative(String meetingId, List<String> participantIds);
    private native void removeWaitingParticipantsNative(String meetingId, List<String> participantIds);
    private native void handleMobileCallInfoNative(String payloadJson);
    private native void retrieveMobileCallInfoNative(String callId);
    private native void notifyWidgetActionNative(String action);
    
    private native void setLocalizedStringsForWindowNative(NotificationsReceiver callback);

    private native void setCallTelemetryParameterDateNative(String callId, String name, long value);
    private native void setCallTelemetryParameterStringNative(String callId, String name, String value);
    private native void setCallTelemetryParametersBatchNative(String callId, List<TelemetryParameter> telemetryParams);
    private native void handleSurveyNotificationNative(SurveyNotification notification, boolean isUA);
    private native DeviceLoginAlert getDeviceLoginAlertNative();
    private native void sendReminderToastTelemetryNative(ReminderClosedReason reason);
    private native void snoozeReminderNative(String callId, SnoozeOption snoozeOption);
    private native void snoozeReminderWithCustomTimeNative(String callId, long epochTimeinSec);
    private native void snoozeReminderWithDefaultTimeNative(String callId);
    private native void sendNotificationToastTelemetryNative(String notificationType, String notificationApproach, boolean is24HClockFormat);
    private native boolean isSelectedDeviceDeskphoneNative();
    private native void handleDeviceLoginNotificationNative(DeviceLoginNotification notification, boolean isUA);
    private native boolean isBroadworksCallerIDEnhancementEnabledNative();
    private native String appendNumberIfNeededNative(String callNumber, String callId, NotificationType notificationType, boolean addDuplicate);
    private native void scheduleMeetingWindowButtonClickedNative(ScheduledMeetingSuccessNotificationWindowButtonType btnType);
    private native void sendWhiteboardUsageTelemetryNative(WhiteboardNotificationActionType type);
    private native void sendNotifyMeAvailableToastTelemetryNative(NotifyMeAvailableAction type);
    private native void notifyMeAvailableActionNative(NotifyMeAvailableAction action, String notificationId);
    private native Notification getUpdateNotifyMeAvailableInfoNative(String notificationId);
    private native void interactionToastActionNative(InteractionToastAction action, String notificationId);
    private native Notification getUpdateInteractionToastInfoNative(String notificationId);
    private native void fetchNotificationMeetingDetailsNative(String notificationId, String meetingKey);
}
