/*
 * Wraps a native view model behind Java methods that each check the object is still alive, log
 * entry, forward to a private native method, and then log the result and elapsed milliseconds. The
 * shared state is m_handle. It is nonzero while the native counterpart exists, and destructor sets
 * it to zero, after which every forwarding method throws IllegalStateException. A listener is
 * attached through register, and the two initialize overloads take either a call id or a rendered
 * entity with options. Tear-down runs unregister then destructor, as ucfSignOut does, and also
 * drops the model from the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Activity;
import com.daltadex.scf.commonhead.models.ActivityConfig;
import com.daltadex.scf.commonhead.models.ActivityType;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.PhoneNumberType;
import com.daltadex.scf.commonhead.models.RenderedEntity;

import java.util.List;

public class IActivitiesViewModel extends UcfViewModelBase
{
    protected long m_callbackHandle;
    /**
     * Native handle, where zero means destroyed. Every forwarding method from initialize onward
     * tests it for zero. register and unregister do not, so they reach native code even after
     * destruction.
     */
    protected long m_handle;

    /**
     * Releases the native object. It is reached only through destructor, which guards it with the
     * handle check.
     */
    private native void destructorNative();

    /**
     * On a second call m_handle is already zero, so destructorNative is skipped, but the registry
     * removal below still runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing the handle after the native release keeps destructorNative from running
            // twice. It also makes later forwarding methods throw instead of reaching native code.
            m_handle = 0;
        }
        // This runs whether or not the handle was already zero, so a model destroyed earlier is
        // still removed from the UcfViewModels registry here.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    protected void finalize() {
        // When finalization runs, it goes through destructor, so a model that was never destroyed
        // explicitly releases its native side then. One already destroyed only repeats the
        // registry removal.
        destructor();
    }

    private native void registerNative(IActivitiesViewModelCallback listener);

    /**
     * Passes the listener to native code with no handle check. The listener interface's default
     * methods wrap each overridable handler in call and return logging.
     */
    public void register(IActivitiesViewModelCallback listener){
        registerNative(listener);
    }

    private native void unregisterNative();

    /**
     * There is no handle check, so this reaches native code even after destructor has run.
     */
    public void unregister(){
        unregisterNative();
    }

    /**
     * Uses the same unregister-then-destroy order as ucfSignOut, so the listener is detached while
     * m_handle is still nonzero.
     */
    private void unregisterAndDestructor(){
        unregister();
        destructor();
    }

    /**
     * This method must be called when signing out of UCF
    **/
    @Override
    public void ucfSignOut() {
        // Unregistering first removes the listener before the native object is released. Swapping
        // the two lines would run unregisterNative after destructorNative had already run.
        unregister();
        destructor();
    }

    private final native void initialize1Native(String callId, String initialOriginId);

    /**
     * Overload keyed by a call id and an initial origin id. Like every forwarding method, it
     * throws IllegalStateException once destructor has zeroed the handle.
     */
    public void initialize(String callId, String initialOriginId){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        // The start time is read before logFunctionCall, so the logged duration includes the entry
        // logging as well as the native work. For example, a start at 1000 ms and a return log at
        // 1015 ms records 15.
        long __scfLogNativeTime = System.currentTimeMillis();
        // The name and value arrays are empty, so the arguments never reach the log. The same
        // holds for every forwarding method in this class.
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "initialize",
                new String[] { },
                new Object[] { }
        );
        // There is no try/finally here. If the native call throws, logFunctionReturn is skipped
        // and the exception goes straight to the caller.
        initialize1Native(callId, initialOriginId);
        // For void methods, the literal "void" stands in as the logged result.
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "initialize",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "void"
        );
    }

    private final native void initialize2Native(RenderedEntity entity, String initialOriginId, ActivityConfig options);

    /**
     * Overload keyed by a RenderedEntity, an origin id and ActivityConfig options, all handed as
     * they are to the native initializer. It has the same destroyed check and timing logs as the
     * call-id overload.
     */
    public void initialize(RenderedEntity entity, String initialOriginId, ActivityConfig options){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "initialize",
                new String[] { },
                new Object[] { }
        );
        initialize2Native(entity, initialOriginId, options);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "initialize",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "void"
        );
    }

    private final native List<Activity> getActivitiesNative();

    /**
     * Returns the activity list produced by native code. Nothing is filtered or copied on the Java
     * side.
     */
    public List<Activity> getActivities(){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getActivities",
                new String[] { },
                new Object[] { }
        );
        // The list from native code is both logged as an object and returned, so the log and the
        // caller receive the same reference.
        List<Activity> ___scf_return = getActivitiesNative();
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getActivities",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native List<Activity> getAudioVideoCallActivitiesNative();

    /**
     * Same check, log and forward sequence as getActivities, with a separate native entry point
     * and no arguments.
     */
    public List<Activity> getAudioVideoCallActivities(){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getAudioVideoCallActivities",
                new String[] { },
                new Object[] { }
        );
        List<Activity> ___scf_return = getAudioVideoCallActivitiesNative();
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getAudioVideoCallActivities",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native List<Activity> getAudioVideoCallActivitiesForDialpadNative(String destination);

    /**
     * Like getAudioVideoCallActivities, but the destination string is forwarded to native code as
     * its only argument.
     */
    public List<Activity> getAudioVideoCallActivitiesForDialpad(String destination){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getAudioVideoCallActivitiesForDialpad",
                new String[] { },
                new Object[] { }
        );
        List<Activity> ___scf_return = getAudioVideoCallActivitiesForDialpadNative(destination);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getAudioVideoCallActivitiesForDialpad",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native void call1Native(PhoneNumberType phoneNumberType, String callToNumber, String callId);

    /**
     * Overload that passes a PhoneNumberType, a number and a call id to native code. The boolean
     * overload below forwards only the video flag.
     */
    public void call(PhoneNumberType phoneNumberType, String callToNumber, String callId){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "call",
                new String[] { },
                new Object[] { }
        );
        call1Native(phoneNumberType, callToNumber, callId);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "call",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "void"
        );
    }

    private final native void call2Native(boolean video);

    /**
     * The video flag is the only input, and nothing is returned. Any failure surfaces only as an
     * exception from the native call.
     */
    public void call(boolean video){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "call",
                new String[] { },
                new Object[] { }
        );
        call2Native(video);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "call",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "void"
        );
    }

    private final native void callWithPreferredLineNative(boolean video);

    /**
     * Same shape as call(boolean). Only the native entry point differs.
     */
    public void callWithPreferredLine(boolean video){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "callWithPreferredLine",
                new String[] { },
                new Object[] { }
        );
        callWithPreferredLineNative(video);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "callWithPreferredLine",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "void"
        );
    }

    private final native void makeWebexTeamsCallNative(String callId, String callingLine);

    /**
     * Forwards callId and callingLine to native code with the same destroyed check and timing logs
     * as the other void actions.
     */
    public void makeWebexTeamsCall(String callId, String callingLine){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "makeWebexTeamsCall",
                new String[] { },
                new Object[] { }
        );
        makeWebexTeamsCallNative(callId, callingLine);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "makeWebexTeamsCall",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "void"
        );
    }

    private final native String getConversationIdForCallIdNative(String callId);

    /**
     * Looks up a conversation id for the given call id. getCallIdByConversationId below goes the
     * other way.
     */
    public String getConversationIdForCallId(String callId){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getConversationIdForCallId",
                new String[] { },
                new Object[] { }
        );
        String ___scf_return = getConversationIdForCallIdNative(callId);
        // Only the result's length is logged, not the id itself. Because length() is called, the
        // native result must be non-null, or a NullPointerException is thrown here before anything
        // is returned.
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getConversationIdForCallId",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "returned string length: " + ___scf_return.length()
        );
        return ___scf_return;
    }

    private final native String getCallIdByConversationIdNative(String conversationId);

    public String getCallIdByConversationId(String conversationId){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getCallIdByConversationId",
                new String[] { },
                new Object[] { }
        );
        String ___scf_return = getCallIdByConversationIdNative(conversationId);
        // This has the same non-null requirement as getConversationIdForCallId, since only the
        // length of the returned call id is logged.
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getCallIdByConversationId",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "returned string length: " + ___scf_return.length()
        );
        return ___scf_return;
    }

    private final native String getActiveCallIdNative();

    /**
     * Takes no arguments. The active call id is fetched from native code on each call rather than
     * cached in a Java field.
     */
    public String getActiveCallId(){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getActiveCallId",
                new String[] { },
                new Object[] { }
        );
        String ___scf_return = getActiveCallIdNative();
        // If native code returns null, for example when no call is active, length() throws here,
        // so the value must be non-null.
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getActiveCallId",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "returned string length: " + ___scf_return.length()
        );
        return ___scf_return;
    }

    private final native List<String> getFilterNumbersNative();

    /**
     * Returns the list of filter numbers as strings. The whole list is logged, unlike the string
     * getters, which log only a length.
     */
    public List<String> getFilterNumbers(){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getFilterNumbers",
                new String[] { },
                new Object[] { }
        );
        List<String> ___scf_return = getFilterNumbersNative();
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getFilterNumbers",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native boolean isAssociatedWithActiveCallNative();

    /**
     * The boolean result is logged by value and returned unchanged.
     */
    public boolean isAssociatedWithActiveCall(){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "isAssociatedWithActiveCall",
                new String[] { },
                new Object[] { }
        );
        boolean ___scf_return = isAssociatedWithActiveCallNative();
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "isAssociatedWithActiveCall",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native CallButtonExport joinCallButtonExportNative(String conversationId, String callId);

    /**
     * Both string arguments go straight to the native method in the order given. The resulting
     * CallButtonExport is logged as an object and returned.
     */
    public CallButtonExport joinCallButtonExport(String conversationId, String joinButtonImageResource){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "joinCallButtonExport",
                new String[] { },
                new Object[] { }
        );
        CallButtonExport ___scf_return = joinCallButtonExportNative(conversationId, joinButtonImageResource);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "joinCallButtonExport",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native void sendActivityTelemetryNative(ActivityType activityType, boolean isLast);

    /**
     * Sends the ActivityType together with the isLast flag to native code. The Java side does no
     * counting or batching around isLast.
     */
    public void sendActivityTelemetry(ActivityType activityType, boolean isLast){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "sendActivityTelemetry",
                new String[] { },
                new Object[] { }
        );
        sendActivityTelemetryNative(activityType, isLast);
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "sendActivityTelemetry",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "void"
        );
    }

    private final native boolean showJoinWithAudioNative();

    /**
     * The boolean comes from native code on each call. It is logged by value and returned
     * unchanged.
     */
    public boolean showJoinWithAudio(){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "showJoinWithAudio",
                new String[] { },
                new Object[] { }
        );
        boolean ___scf_return = showJoinWithAudioNative();
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "showJoinWithAudio",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native List<Activity> getSmsActivitiesNative();

    /**
     * Same pattern as getActivities. The SMS activity list from native code is logged as an object
     * and returned as the same reference.
     */
    public List<Activity> getSmsActivities(){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getSmsActivities",
                new String[] { },
                new Object[] { }
        );
        List<Activity> ___scf_return = getSmsActivitiesNative();
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getSmsActivities",
                (System.currentTimeMillis()-__scfLogNativeTime),
                ___scf_return
        );
        return ___scf_return;
    }

    private final native String getContactIdForEntityNative(String entityId, boolean enableEmailLookup);

    /**
     * Passes the entity id and the enableEmailLookup flag to the native lookup. Nothing is cached
     * between calls.
     */
    public String getContactIdForEntity(String entityId, boolean enableEmailLookup){
        if (m_handle == 0) throw new java.lang.IllegalStateException("The viewmodel IActivitiesViewModel is destroyed");

        long __scfLogNativeTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
                "IActivitiesViewModel",
                "getContactIdForEntity",
                new String[] { },
                new Object[] { }
        );
        String ___scf_return = getContactIdForEntityNative(entityId, enableEmailLookup);
        // As with the other string getters, only the length of the contact id is logged, so a null
        // native result throws here instead of returning.
        LogHelper.logFunctionReturn(
                "IActivitiesViewModel",
                "getContactIdForEntity",
                (System.currentTimeMillis()-__scfLogNativeTime),
                "returned string length: " + ___scf_return.length()
        );
        return ___scf_return;
    }

}
