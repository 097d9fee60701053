/*
 * Wraps a native view model object and forwards each call to a private native method. m_handle is
 * the shared state: destructor clears it, and every method from initialize down checks it first.
 * Each of those methods logs entry through LogHelper, makes the native call, then logs the elapsed
 * milliseconds and the result. register and unregister attach and detach an
 * IDialpadViewModelCallback without checking the handle. ucfSignOut runs unregister and then
 * destructor, finalize runs destructor alone, and destructor also drops the instance from
 * UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.CallIntent;
import com.daltadex.scf.commonhead.models.DialpadConfig;
import com.daltadex.scf.commonhead.models.DialpadData;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.VoicemailCallDropdownMenu;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook below; destructor removes instances
 * of this class from the UcfViewModels.INSTANCE registry.
 */
public class IDialpadViewModel extends UcfViewModelBase {

    /**
     * Zero marks the view model as destroyed. destructor resets it to 0, after which every guarded
     * method below throws IllegalStateException instead of reaching native code.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    private native void destructorNative();
    private native void registerNative(IDialpadViewModelCallback callback);
    /**
     * Not guarded by the m_handle check, so it does not throw after destruction the way initialize
     * and the later methods do.
     */
    public void register(IDialpadViewModelCallback callback) {
        registerNative(callback);
    }
    private native void unregisterNative();
    /**
     * Also unguarded; ucfSignOut and unregisterAndDestructor call it before destructor, so the
     * callback is detached while the handle is still set.
     */
    public void unregister() {
        unregisterNative();
    }
    /**
     * Detaches the callback first and then releases the native object, the same order ucfSignOut
     * uses.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /** Cleanup on C++ context. */
    @Override
    protected void finalize() {
        // Runs when the garbage collector finalizes the object; it calls destructor only and does
        // not call unregister.
        destructor();
    }

    /**
     * Final, so subclasses cannot replace the teardown. The guard makes the native release happen
     * at most once: a second call sees m_handle 0 and skips destructorNative, but removeViewModel
     * still runs on each call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Cleared after the native release, so later calls fail fast at the destroyed-check
            // instead of passing a released object to native code.
            m_handle = 0;
        }

        // This sits outside the guard, so it runs on every call, including a call made after the
        // native object was already released.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    public void ucfSignOut() {
        // The callback is detached before the handle is cleared. After this the instance is
        // unusable, and every guarded method throws IllegalStateException.
        unregister();
        destructor();
    }

    public void initialize(DialpadConfig config) {
        // This destroyed-check heads every method from here down. It is the only validation done
        // in Java, and arguments are forwarded to native code unchecked.
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
        long startTime = System.currentTimeMillis();
        // These literals label the log entries. Renaming the method does not change them, so they
        // must be edited along with it.
        String iclassName = "IDialpadViewModel";
        String methodName = "initialize";

        // Empty arrays, here and in every method of this class, so argument values are never
        // written to the call log.
        String[] argNames = {  };
        Object[] argResults = {  };

        // The entry log comes before the native call, and timing runs from startTime to the return
        // log. For example, a startTime of 5000 and a return log at 5012 record 12 ms.
        LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);
     
         // There is no try/finally around the native call, so if it throws, the return log is
         // skipped and the exception reaches the caller.
         initializeNative(config);

         // End profiling, log function return
        LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "void");
    }
    private native void initializeNative(DialpadConfig config);

    public DialpadData getDialpadData(String resourceProfileId) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "getDialpadData";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // This overload takes a profile id and binds to getDialpadData1Native, while the
       // no-argument form binds to getDialpadData2Native, so each overload has its own native
       // entry. The DialpadData object itself is passed to the return log.
       DialpadData result = getDialpadData1Native(resourceProfileId);

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime,result);
       return result;
    }
    private native DialpadData getDialpadData1Native(String resourceProfileId);

    public DialpadData getDialpadData() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "getDialpadData";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Same flow as the overload above but with no resource profile id; the native side alone
       // decides which data comes back.
       DialpadData result = getDialpadData2Native();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime,result);
       return result;
    }
    private native DialpadData getDialpadData2Native();

    public JoinCallInfo callWithInput(JoinCallAudioType callAudioType, JoinCallVideoType callVideoType, String callNumber, boolean muteAudio, boolean muteVideo, boolean usePstn, boolean isVideoEnabled) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "callWithInput";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // All seven values go unchanged to callWithInput1Native, and its JoinCallInfo is both
       // logged and returned.
       JoinCallInfo result = callWithInput1Native(callAudioType, callVideoType, callNumber, muteAudio, muteVideo, usePstn, isVideoEnabled);

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime,result);
       return result;
    }
    private native JoinCallInfo callWithInput1Native(JoinCallAudioType callAudioType, JoinCallVideoType callVideoType, String callNumber, boolean muteAudio, boolean muteVideo, boolean usePstn, boolean isVideoEnabled);

    public JoinCallInfo callWithInput(JoinCallAudioType callAudioType, JoinCallVideoType callVideoType, String callNumber) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "callWithInput";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Only the audio type, video type and number reach callWithInput2Native; the mute, PSTN and
       // video-enabled flags of the longer overload are not supplied from Java.
       JoinCallInfo result = callWithInput2Native(callAudioType, callVideoType, callNumber);

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime,result);
       return result;
    }
    private native JoinCallInfo callWithInput2Native(JoinCallAudioType callAudioType, JoinCallVideoType callVideoType, String callNumber);

    public boolean isKeypadStandalone() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "isKeypadStandalone";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The boolean result is handed to the return log as is.
       boolean result = isKeypadStandaloneNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime,result);
       return result;
    }
    private native boolean isKeypadStandaloneNative();

    public boolean canPairedDeviceCallVoicemail() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "canPairedDeviceCallVoicemail";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Same pattern: the native boolean is logged and returned without change.
       boolean result = canPairedDeviceCallVoicemailNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime,result);
       return result;
    }
    private native boolean canPairedDeviceCallVoicemailNative();

    public void selectLocalDeviceForCall() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
        long startTime = System.currentTimeMillis();
        String iclassName = "IDialpadViewModel";
        String methodName = "selectLocalDeviceForCall";

        String[] argNames = {  };
        Object[] argResults = {  };

        LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);
     
         // A void native action; the return log records the literal string "void" as its result.
         selectLocalDeviceForCallNative();

         // End profiling, log function return
        LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "void");
    }
    private native void selectLocalDeviceForCallNative();

    public String requestVoicemailCall() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "requestVoicemailCall";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Only the length of the returned string is logged, so a 20-character result logs "returned
       // string length: 20". Because length() is taken before returning, the native call must
       // return non-null for this method to complete.
       String result = requestVoicemailCallNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "returned string length: " + result.length());
       return result;
    }
    private native String requestVoicemailCallNative();

    public void joinVoicemailCall(String voicemailId) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
        long startTime = System.currentTimeMillis();
        String iclassName = "IDialpadViewModel";
        String methodName = "joinVoicemailCall";

        String[] argNames = {  };
        Object[] argResults = {  };

        LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);
     
         // voicemailId is forwarded as given; there is no empty or null check on the Java side.
         joinVoicemailCallNative(voicemailId);

         // End profiling, log function return
        LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "void");
    }
    private native void joinVoicemailCallNative(String voicemailId);

    public CallButtonExport joinCallButtonExport(String joinString, String callType) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "joinCallButtonExport";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Both strings pass straight to native code, and the CallButtonExport result is logged as
       // an object.
       CallButtonExport result = joinCallButtonExportNative(joinString, callType);

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native CallButtonExport joinCallButtonExportNative(String joinString, String callType);

    public JoinCallInfo callVoicemail(boolean muteAudio, int menuSelection) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "callVoicemail";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // menuSelection is passed without any range check, so any int value, negative ones
       // included, reaches native code.
       JoinCallInfo result = callVoicemailNative(muteAudio, menuSelection);

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native JoinCallInfo callVoicemailNative(boolean muteAudio, int menuSelection);

    public String getInviteForVoicemail() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "getInviteForVoicemail";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // This logs only the length of the string, as requestVoicemailCall does, and likewise needs
       // a non-null native result.
       String result = getInviteForVoicemailNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "returned string length: " + result.length());
       return result;
    }
    private native String getInviteForVoicemailNative();

    public boolean isPairedDeviceSelected() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "isPairedDeviceSelected";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The boolean comes straight from native code, and nothing is cached in Java between calls.
       boolean result = isPairedDeviceSelectedNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native boolean isPairedDeviceSelectedNative();

    public void selectDevice(String deviceId) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
        long startTime = System.currentTimeMillis();
        String iclassName = "IDialpadViewModel";
        String methodName = "selectDevice";

        String[] argNames = {  };
        Object[] argResults = {  };

        LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);
     
         // deviceId is forwarded unchanged and nothing is returned, so callers learn the new
         // selection only through later queries such as isPairedDeviceSelected.
         selectDeviceNative(deviceId);

         // End profiling, log function return
        LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "void");
    }
    private native void selectDeviceNative(String deviceId);

    public void sendNativeDialerTelemetry(boolean isPstn, CallIntent callIntent) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
        long startTime = System.currentTimeMillis();
        String iclassName = "IDialpadViewModel";
        String methodName = "sendNativeDialerTelemetry";

        String[] argNames = {  };
        Object[] argResults = {  };

        LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);
     
         // Both arguments are passed through as they are, and the Java side keeps no record of
         // what was sent.
         sendNativeDialerTelemetryNative(isPstn, callIntent);

         // End profiling, log function return
        LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "void");
    }
    private native void sendNativeDialerTelemetryNative(boolean isPstn, CallIntent callIntent);

    public boolean isSipCallingVideoEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "isSipCallingVideoEnabled";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The boolean is returned as is and logged as the result.
       boolean result = isSipCallingVideoEnabledNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native boolean isSipCallingVideoEnabledNative();

    public boolean isLocusCallingVideoEnabled() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "isLocusCallingVideoEnabled";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Same pattern as the method above, through a separate native entry.
       boolean result = isLocusCallingVideoEnabledNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native boolean isLocusCallingVideoEnabledNative();

    public VoicemailCallDropdownMenu getVoicemailCallDropdownMenu() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDialpadViewModel";
       String methodName = "getVoicemailCallDropdownMenu";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The VoicemailCallDropdownMenu object is logged and returned unchanged.
       VoicemailCallDropdownMenu result = getVoicemailCallDropdownMenuNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native VoicemailCallDropdownMenu getVoicemailCallDropdownMenuNative();
}
