/*
 * Exposes call-preference settings (hunt group, call forwarding, multiline lines, single number
 * reach, extend-and-connect, call pickup, self-care web views and more) to Java by forwarding each
 * public method to a private native method of the same name with a Native suffix. Every public
 * method except register, unregister and the teardown methods first checks m_handle and throws
 * IllegalStateException once it is zero. It then logs entry, calls native code, and logs the
 * elapsed wall-clock milliseconds with the result. Teardown goes through destructor, which frees
 * the native side at most once per nonzero handle and removes this instance from the UcfViewModels
 * registry; ucfSignOut unregisters the callback first. No settings are stored on the Java side, so
 * every getter crosses into native code again.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AICallerIntentSettings;
import com.daltadex.scf.commonhead.models.ActiveCallPullSettings;
import com.daltadex.scf.commonhead.models.AddNumberDialogueLabels;
import com.daltadex.scf.commonhead.models.AddOrEditExtendAndConnectNumberDialog;
import com.daltadex.scf.commonhead.models.CSWBrandingInfo;
import com.daltadex.scf.commonhead.models.CallForwardBannerInfo;
import com.daltadex.scf.commonhead.models.CallForwardDetailInfo;
import com.daltadex.scf.commonhead.models.CallForwardInfo;
import com.daltadex.scf.commonhead.models.CallForwardNumber;
import com.daltadex.scf.commonhead.models.CallPreferenceConfig;
import com.daltadex.scf.commonhead.models.CallPullAction;
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError;
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType;
import com.daltadex.scf.commonhead.models.DVOSettings;
import com.daltadex.scf.commonhead.models.DeleteExtendAndConnectNumberDialog;
import com.daltadex.scf.commonhead.models.EmergencyServiceInfo;
import com.daltadex.scf.commonhead.models.ExtendAndConnectNumber;
import com.daltadex.scf.commonhead.models.ExtendAndConnectNumberDialogType;
import com.daltadex.scf.commonhead.models.ExtendAndConnectNumberSaveStatus;
import com.daltadex.scf.commonhead.models.FrontCallWndPreference;
import com.daltadex.scf.commonhead.models.HuntGroupInfo;
import com.daltadex.scf.commonhead.models.MultilineAutoAnswerInfo;
import com.daltadex.scf.commonhead.models.MultilineModel;
import com.daltadex.scf.commonhead.models.PreferredDialingModeInfo;
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode;
import com.daltadex.scf.commonhead.models.SingleNumberReach;
import com.daltadex.scf.commonhead.models.SingleNumberReachConfig;
import com.daltadex.scf.commonhead.models.SingleNumberReachLocation;
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber;

import java.util.List;

/**
 * Holds no settings of its own: all state sits behind m_handle in native code. The public methods
 * are thin logged wrappers around the private native declarations at the end of the class.
 */
public class ICallPreferencesViewModel extends UcfViewModelBase {
    /**
     * Nonzero while a native view model is attached. Every guarded method compares it against 0L,
     * and destructor resets it to 0L after freeing, which turns any later call into
     * IllegalStateException. Nothing in this class assigns a nonzero value, and a long field
     * starts at 0L, so a new instance behaves as destroyed until the handle is set from outside
     * this code.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Garbage-collection fallback for teardown. If destructor already ran explicitly, this second
     * run skips destructorNative because m_handle is already 0L, but it still repeats the registry
     * removal.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Sign-out teardown order matters: unregisterNative runs while m_handle is still nonzero.
     * Reversing the two calls would run it after destructorNative has already freed the native
     * object.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Frees the native object only when the handle is nonzero, so repeated calls from ucfSignOut,
     * unregisterAndDestructor and finalize free it at most once.
     */
    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            // Zeroing after the native free is what arms the guard in every public method. Without
            // this step, later calls would reach a freed native object and a second destructor
            // would free it again.
            m_handle = 0L;
        }
        // Runs even when m_handle was already zero, so the instance leaves the UcfViewModels
        // registry on every teardown path, including finalize after an explicit destroy.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code with no handle check and no logging, unlike the
     * getters and setters. Each register is meant to be paired with unregister, which ucfSignOut
     * performs before destruction.
     */
    public void register(ICallPreferencesViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Unguarded and unlogged like register; ucfSignOut and unregisterAndDestructor both call it
     * before destructor so the callback is dropped while the native object still exists.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Same unregister-then-destroy order as ucfSignOut, but private to this class and without the
     * sign-out entry point.
     */
    private final void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Reads hunt-group information from native code; this is the template every guarded getter
     * follows: guard, start time, entry log, native call, return log with duration.
     */
    public HuntGroupInfo getHuntGroupInfo() {
        // Shared guard: a zero handle means destructor has run or the handle was never set.
        // Failing fast here keeps native code from being entered with no object behind it.
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        // Wall-clock start in milliseconds. The value logged on return is end minus start, so a
        // start of 1000 and an end of 1004 logs 4; because the clock is wall time, a system clock
        // change during the call skews that figure.
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getHuntGroupInfo";
        // Empty name and value arrays are passed, so the log shows only that the method was
        // entered and never its arguments; every wrapper in this class logs entry the same way.
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        // The model object comes back from native code unchanged; this method adds no copy,
        // default or null check, so whatever native code returns, including null, reaches the
        // caller.
        HuntGroupInfo returnValue = getHuntGroupInfoNative();
        // The returned object itself goes to the logger together with the elapsed milliseconds.
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Boolean query whose value is computed in native code on each call; it is named alongside
     * toggleHuntGroupLoginState, but nothing here links the two.
     */
    public boolean isHuntGroupLoginIn() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isHuntGroupLoginIn";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        // Boolean.valueOf boxes the primitive only because logFunctionReturn takes an object; the
        // wrapper unboxes it again for the caller, and every boolean getter below repeats this
        // pattern.
        Boolean returnValue = Boolean.valueOf(isHuntGroupLoginInNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Takes no target state, so the new state is decided in native code. A caller that needs the
     * resulting state has to query it afterwards, since the method returns nothing.
     */
    public void toggleHuntGroupLoginState() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "toggleHuntGroupLoginState";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        toggleHuntGroupLoginStateNative();
        // Void wrappers log the literal string "void" as their return value so that every call
        // leaves a matching return entry with a duration.
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Both the CallForwardNumber and the callForwardType int are forwarded unchecked; this method
     * validates neither a null number nor an out-of-range type.
     */
    public void setCallForwardNumber(CallForwardNumber number, int callForwardType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setCallForwardNumber";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setCallForwardNumberNative(number, callForwardType);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Takes the same int type selector as setCallForwardNumber, hasActiveCallForward and
     * saveCallForwardNumbers. Passing one consistent value keeps reads and writes on the same
     * forwarding kind.
     */
    public CallForwardInfo getCallForwardInfo(int callForwardType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallForwardInfo";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        CallForwardInfo returnValue = getCallForwardInfoNative(callForwardType);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Per-type boolean check for the same int selector, boxed for the logger and unboxed on
     * return.
     */
    public boolean hasActiveCallForward(int callForwardType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "hasActiveCallForward";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(hasActiveCallForwardNative(callForwardType));
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Hands the caller's list to native code as a whole; this method does not copy, filter or
     * check it for null, empty or duplicate entries. Since arguments are never logged, the numbers
     * stay out of the log.
     */
    public void saveCallForwardNumbers(List<String> numbers, int callForwardType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "saveCallForwardNumbers";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        saveCallForwardNumbersNative(numbers, callForwardType);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Sends raw user text to native code and returns whatever CallForwardNumber it builds; the
     * input is not trimmed or checked here, and a null result is passed through unchanged.
     */
    public CallForwardNumber getValidCallForwardInfoFromUserInput(String input) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getValidCallForwardInfoFromUserInput";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        CallForwardNumber returnValue = getValidCallForwardInfoFromUserInputNative(input);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Returns nothing, so whether an update was actually needed is known only to native code. The
     * caller learns the outcome only through later reads such as getCallForwardInfo.
     */
    public void updateCallForwardNumberIfNeeded(int callForwardType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "updateCallForwardNumberIfNeeded";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        updateCallForwardNumberIfNeededNative(callForwardType);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Parameterless read of banner data, unlike the per-type getCallForwardInfo; each call queries
     * native code afresh.
     */
    public CallForwardBannerInfo getCallForwardBannerInfo() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallForwardBannerInfo";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        CallForwardBannerInfo returnValue = getCallForwardBannerInfoNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Parameterless counterpart to getCallForwardBannerInfo that returns the detail model; results
     * are not cached here.
     */
    public CallForwardDetailInfo getCallForwardDetailInfo() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallForwardDetailInfo";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        CallForwardDetailInfo returnValue = getCallForwardDetailInfoNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * One of three separate multiline flags, together with isMultilineToggleEnabled and
     * showMultilineSettings. Each comes from its own native call, and none is derived from another
     * on the Java side.
     */
    public boolean getMultilineEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getMultilineEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getMultilineEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Separate native flag for the multiline toggle; it can differ from getMultilineEnabled
     * because the two are fetched independently.
     */
    public boolean isMultilineToggleEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isMultilineToggleEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isMultilineToggleEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Third independent multiline flag, read through its own native method.
     */
    public boolean showMultilineSettings() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "showMultilineSettings";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(showMultilineSettingsNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Returns the native-built list directly. No copy is made in this method, so changes a caller
     * makes to it act on that same object.
     */
    public List<MultilineModel> getAllForwardableLineModels() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getAllForwardableLineModels";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        List<MultilineModel> returnValue = getAllForwardableLineModelsNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Accepts a MultilineModel, such as one from getAllForwardableLineModels, and returns
     * native-formatted text for it.
     */
    public String getLineDisplayText(MultilineModel lineModel) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getLineDisplayText";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getLineDisplayTextNative(lineModel);
        // Only the length of string results is logged, so the text never reaches the log. Calling
        // length() means a null from native code throws NullPointerException here instead of being
        // returned.
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Takes the same int forwarding-type selector as the call-forward methods and returns a
     * per-type flag from native code.
     */
    public boolean isAdvancedCallSettingsEnabledFor(int callForwardType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isAdvancedCallSettingsEnabledFor";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isAdvancedCallSettingsEnabledForNative(callForwardType));
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Forwards the chosen PreferredRegistrationMode as is; there is no return value, so a caller
     * reads the outcome back through getDVOSettings.
     */
    public void setDVORegistrationMode(PreferredRegistrationMode preferredRegMode) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setDVORegistrationMode";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setDVORegistrationModeNative(preferredRegMode);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Passes the phone number string and its DVOCallBackNumberType together in one native call.
     * Neither value is checked or logged here.
     */
    public void setDVOCallbackNumber(String phoneNumber, DVOCallBackNumberType numberType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setDVOCallbackNumber";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setDVOCallbackNumberNative(phoneNumber, numberType);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * String read of the forward number; like every String wrapper, only its length is logged.
     */
    public String getCallForwardNumberString() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallForwardNumberString";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCallForwardNumberStringNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Native-built description text for the multiline case; the single-line variant below is a
     * separate native call, and this method does not choose between them.
     */
    public String getCallForwardDescriptionForBroadWorksMultiline() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallForwardDescriptionForBroadWorksMultiline";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCallForwardDescriptionForBroadWorksMultilineNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Single-line counterpart of getCallForwardDescriptionForBroadWorksMultiline; the caller must
     * pick whichever variant fits the line setup.
     */
    public String getCallForwardDescriptionForBroadWorksSingleLine() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallForwardDescriptionForBroadWorksSingleLine";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCallForwardDescriptionForBroadWorksSingleLineNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Returns the auto-answer model for multiline; enableAutoAnswerForLine changes one line of it
     * by index.
     */
    public MultilineAutoAnswerInfo getMultilineAutoAnswerInfo() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getMultilineAutoAnswerInfo";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        MultilineAutoAnswerInfo returnValue = getMultilineAutoAnswerInfoNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * The lineIndex int is not bounds-checked here. Any range rule for it, such as matching an
     * entry from getMultilineAutoAnswerInfo, is up to native code.
     */
    public void enableAutoAnswerForLine(int lineIndex, boolean enable) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "enableAutoAnswerForLine";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        enableAutoAnswerForLineNative(lineIndex, enable);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Takes a whole SingleNumberReachNumber object rather than an id, so the caller passes an
     * entry, for example one from getSingleNumberReachNumberList.
     */
    public void setSingleNumberReachRingWhenExtensionDialed(SingleNumberReachNumber singleNumberReachNumber) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setSingleNumberReachRingWhenExtensionDialed";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setSingleNumberReachRingWhenExtensionDialedNative(singleNumberReachNumber);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * The onlyValid flag is forwarded to native code, which applies any filtering; with either
     * value, the list comes back without a Java-side copy.
     */
    public List<ExtendAndConnectNumber> getExtendAndConnectNumbers(boolean onlyValid) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getExtendAndConnectNumbers";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        List<ExtendAndConnectNumber> returnValue = getExtendAndConnectNumbersNative(onlyValid);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Selects an entry by uuid and display text. Neither string is validated here, and the method
     * returns nothing to confirm the selection.
     */
    public void selectExtendAndConnectNumber(String uuid, String displayText) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "selectExtendAndConnectNumber";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        selectExtendAndConnectNumberNative(uuid, displayText);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Takes no argument, so it acts on whatever entry native code holds as current. This is
     * typically the one chosen through selectExtendAndConnectNumber, though nothing here enforces
     * calling that first.
     */
    public void deleteExtendAndConnectNumber() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "deleteExtendAndConnectNumber";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        deleteExtendAndConnectNumberNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Same uuid and display-text pair as editExtendAndConnectNumber and
     * selectExtendAndConnectNumber; whether a repeated uuid adds a duplicate or is rejected is
     * decided in native code.
     */
    public void addExtendAndConnectNumber(String uuid, String displayText) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "addExtendAndConnectNumber";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        addExtendAndConnectNumberNative(uuid, displayText);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Edits by uuid. No lookup or existence check happens on the Java side, so an unknown uuid
     * goes to native code as is.
     */
    public void editExtendAndConnectNumber(String uuid, String displayText) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "editExtendAndConnectNumber";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        editExtendAndConnectNumberNative(uuid, displayText);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Builds the confirmation dialog model for the given number in native code; the string is
     * passed through unchecked.
     */
    public DeleteExtendAndConnectNumberDialog getDeleteExtendAndConnectNumberDialog(String numberToDelete) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getDeleteExtendAndConnectNumberDialog";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        DeleteExtendAndConnectNumberDialog returnValue = getDeleteExtendAndConnectNumberDialogNative(numberToDelete);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * All three arguments go to native code together, so the dialog model reflects the dialog
     * type, the message string and the save status in one call.
     */
    public AddOrEditExtendAndConnectNumberDialog getAddOrEditExtendAndConnectNumberDialog(
            ExtendAndConnectNumberDialogType msgType, String msgInfoString,
            ExtendAndConnectNumberSaveStatus saveStatus) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getAddOrEditExtendAndConnectNumberDialog";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        // The result is returned unchanged, so a null dialog from native code reaches the caller.
        AddOrEditExtendAndConnectNumberDialog returnValue = getAddOrEditExtendAndConnectNumberDialogNative(msgType,
                msgInfoString, saveStatus);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Returns as soon as the native call returns. Whether a following
     * getSingleNumberReachNumberList already sees refreshed data depends on native code, not on
     * anything this wrapper waits for.
     */
    public void refreshSingleNumberReachNumberList() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "refreshSingleNumberReachNumberList";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        refreshSingleNumberReachNumberListNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Reads the current number list; calling refreshSingleNumberReachNumberList first asks native
     * code to renew it.
     */
    public List<SingleNumberReachNumber> getSingleNumberReachNumberList() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getSingleNumberReachNumberList";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        List<SingleNumberReachNumber> returnValue = getSingleNumberReachNumberListNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * URL strings are logged by length only, as for every String result in this class.
     */
    public String getSelfCareUrl() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getSelfCareUrl";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getSelfCareUrlNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Returned together with getSelfCareUrl as a separate native value; this class does not
     * combine the two.
     */
    public String getSelfCareTarget() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getSelfCareTarget";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getSelfCareTargetNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Same length-only logging as the other URL getters; a null from native code throws at the
     * length call.
     */
    public String getCupSettingsUrl() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCupSettingsUrl";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCupSettingsUrlNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Target string paired by name with getCupSettingsUrl, fetched through a separate native call.
     */
    public String getCupSettingsTarget() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCupSettingsTarget";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCupSettingsTargetNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * URL read with the same non-null requirement on the native result, because its length is
     * logged.
     */
    public String getCallCenterQueueUrl() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallCenterQueueUrl";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCallCenterQueueUrlNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Boolean read boxed for the logger; it is named alongside the CUP settings URL and target
     * getters but is fetched on its own.
     */
    public boolean isCUPPostDataEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCUPPostDataEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCUPPostDataEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Despite the get prefix, this method returns nothing, so the web-view source cannot come from
     * its return value. The theme string, the branding list and the dark-mode flag are all
     * forwarded unchecked.
     */
    public void getCallSettingsWebViewSource(String theme, List<CSWBrandingInfo> brandingInfo, boolean isDark) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallSettingsWebViewSource";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        getCallSettingsWebViewSourceNative(theme, brandingInfo, isDark);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Same three arguments and void result as getCallSettingsWebViewSource, sent to a separate
     * native method for the call-queues view.
     */
    public void getCallQueuesWebViewSource(String theme, List<CSWBrandingInfo> brandingInfo, boolean isDark) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallQueuesWebViewSource";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        getCallQueuesWebViewSourceNative(theme, brandingInfo, isDark);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Takes no branding list, unlike the call-settings and call-queues variants; only the theme
     * and the dark-mode flag are forwarded.
     */
    public void getCupSettingsWebViewSource(String theme, boolean isDark) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCupSettingsWebViewSource";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        getCupSettingsWebViewSourceNative(theme, isDark);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Native-built HTML for the given error and title. Only its length is logged, and a null
     * result throws at the length call.
     */
    public String getCallSettingWebViewErrorHtml(CallSettingsWebViewError error, String originalTitle) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallSettingWebViewErrorHtml";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCallSettingWebViewErrorHtmlNative(error, originalTitle);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * The int result is boxed with Integer.valueOf only for the logger; the primitive is returned
     * unchanged, with no clamp or default applied here.
     */
    public int getAuthRetryCountForCallSettingsWebview() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getAuthRetryCountForCallSettingsWebview";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        int returnValue = getAuthRetryCountForCallSettingsWebviewNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, Integer.valueOf(returnValue));
        return returnValue;
    }

    /**
     * The boolean only tells native code which web-view type the telemetry is for; nothing is
     * returned.
     */
    public void sendSelfCareTelemetry(boolean isCupSettingWebViewType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "sendSelfCareTelemetry";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        sendSelfCareTelemetryNative(isCupSettingWebViewType);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Parameterless telemetry call; its only Java-side effect is the entry and return log lines.
     */
    public void sendUserPortalTelemetry() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "sendUserPortalTelemetry";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        sendUserPortalTelemetryNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Read half of a get/set pair with setSendVideoState; both sides go to native code, and no
     * value is kept in this class.
     */
    public boolean getSendVideoState() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getSendVideoState";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getSendVideoStateNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Writes the flag; a following getSendVideoState asks native code again instead of echoing
     * this argument.
     */
    public void setSendVideoState(boolean isSendVideoEnabled) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setSendVideoState";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setSendVideoStateNative(isSendVideoEnabled);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Read half of the call-pickup pair; it is fetched independently of getCallPickupToggle and
     * isBroadWorksCallPickupServicesCheckEnabled.
     */
    public boolean isCallPickupEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallPickupEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallPickupEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Forwards the enable flag; it returns nothing, so success is seen only through a later
     * isCallPickupEnabled.
     */
    public void enableCallPickup(boolean enable) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "enableCallPickup";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        enableCallPickupNative(enable);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Read half of the review-before-calling pair with setReviewBeforeCallingEnabled.
     */
    public boolean isReviewBeforeCallingEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isReviewBeforeCallingEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isReviewBeforeCallingEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Write half; the argument is passed straight through, with no comparison against the current
     * value.
     */
    public void setReviewBeforeCallingEnabled(boolean enable) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setReviewBeforeCallingEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setReviewBeforeCallingEnabledNative(enable);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Personal mute state for call pickup, kept apart from the group mute state below; each uses
     * its own native getter.
     */
    public boolean getMuteCallPickupState() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getMuteCallPickupState";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getMuteCallPickupStateNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Sets only the personal mute flag; setGroupMuteCallPickupState is a separate call.
     */
    public void setMuteCallPickupState(boolean mute) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setMuteCallPickupState";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setMuteCallPickupStateNative(mute);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Group-level counterpart of getMuteCallPickupState, read through its own native method.
     */
    public boolean getGroupMuteCallPickupState() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getGroupMuteCallPickupState";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getGroupMuteCallPickupStateNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Group-level mute write, independent of setMuteCallPickupState.
     */
    public void setGroupMuteCallPickupState(boolean mute) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setGroupMuteCallPickupState";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setGroupMuteCallPickupStateNative(mute);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Returns the settings model produced by native initialization. Its name suggests calling it
     * before the action getter and setter, but nothing here enforces that order.
     */
    public ActiveCallPullSettings initializeActiveCallPull() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "initializeActiveCallPull";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        ActiveCallPullSettings returnValue = initializeActiveCallPullNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Stores the chosen CallPullAction in native code; getActiveCallPullAction reads it back
     * through a separate call.
     */
    public void setActiveCallPullAction(CallPullAction action) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setActiveCallPullAction";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setActiveCallPullActionNative(action);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Returns the action as native code reports it; null is passed through if native code returns
     * it.
     */
    public CallPullAction getActiveCallPullAction() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getActiveCallPullAction";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        CallPullAction returnValue = getActiveCallPullActionNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Independent availability flag, fetched separately from isBroadWorksSelfCareEnabled.
     */
    public boolean isUCMSelfCareEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isUCMSelfCareEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isUCMSelfCareEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Its own native flag; the class never combines it with isUCMSelfCareEnabled.
     */
    public boolean isBroadWorksSelfCareEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isBroadWorksSelfCareEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isBroadWorksSelfCareEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Despite the name, this is a read of a flag; unlike toggleHuntGroupLoginState it changes
     * nothing.
     */
    public boolean getCallForwardToggle() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallForwardToggle";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getCallForwardToggleNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Read-only flag, as with the other toggle getters; changing single number reach state goes
     * through the set, add, update and delete methods.
     */
    public boolean getSingleNumberReachToggle() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getSingleNumberReachToggle";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getSingleNumberReachToggleNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Read-only toggle flag for call pickup, separate from isCallPickupEnabled.
     */
    public boolean getCallPickupToggle() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallPickupToggle";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getCallPickupToggleNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Returns the model that setDVORegistrationMode and setDVOCallbackNumber write to on the
     * native side, fetched afresh on every call.
     */
    public DVOSettings getDVOSettings() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getDVOSettings";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        DVOSettings returnValue = getDVOSettingsNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Read-only flag that sits alongside getExtendAndConnectNumbers and the extend-and-connect
     * edit methods.
     */
    public boolean getExtendAndConnectToggle() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getExtendAndConnectToggle";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(getExtendAndConnectToggleNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * One of three separate front-window flags, with the local and remote visibility checks below;
     * each is fetched on its own.
     */
    public boolean isCallWndFrontSettingEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallWndFrontSettingEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallWndFrontSettingEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Visibility flag for the local variant; it is not derived from isCallWndFrontSettingEnabled.
     */
    public boolean isCallWndFrontLocalSettingVisibleFromService() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallWndFrontLocalSettingVisibleFromService";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallWndFrontLocalSettingVisibleFromServiceNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Remote counterpart of the local visibility flag, from its own native call.
     */
    public boolean isCallWndFrontRemoteSettingVisibleFromService() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallWndFrontRemoteSettingVisibleFromService";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallWndFrontRemoteSettingVisibleFromServiceNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Boolean capability read; the class never combines it with the other checks on the Java side.
     */
    public boolean isBroadWorksCallingEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isBroadWorksCallingEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isBroadWorksCallingEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Independent capability flag, separate from the send-video state getter.
     */
    public boolean isVideoCallEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isVideoCallEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isVideoCallEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Plain capability flag, boxed for the logger and returned unboxed.
     */
    public boolean isPhoneWidgetEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isPhoneWidgetEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isPhoneWidgetEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * One of the two forward-target flags, together with isCallForwardToVoicemailEnabled; they are
     * fetched separately and can both be true or both false.
     */
    public boolean isCallForwardToNumberEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallForwardToNumberEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallForwardToNumberEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Voicemail counterpart of isCallForwardToNumberEnabled, from its own native call.
     */
    public boolean isCallForwardToVoicemailEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallForwardToVoicemailEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallForwardToVoicemailEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Layout-related flag from native code; the caller decides what to hide, since this method
     * only reports the value.
     */
    public boolean shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Reads whether native code applies its service check for call pickup; it is independent of
     * the call-pickup enable and toggle flags.
     */
    public boolean isBroadWorksCallPickupServicesCheckEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isBroadWorksCallPickupServicesCheckEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isBroadWorksCallPickupServicesCheckEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Plain capability flag.
     */
    public boolean isDesktopHighlightToCallEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isDesktopHighlightToCallEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isDesktopHighlightToCallEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Availability check for single number reach, fetched separately from
     * getSingleNumberReachToggle and getSingleNumberReachConfig.
     */
    public boolean isSingleNumberReachAvailable() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isSingleNumberReachAvailable";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isSingleNumberReachAvailableNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Void refresh of the whole single number reach data. Later reads through getSingleNumberReach
     * and getSingleNumberReachConfig go back to native code.
     */
    public void refreshSingleNumberReach() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "refreshSingleNumberReach";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        refreshSingleNumberReachNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Returns the configuration model. It is separate from getSingleNumberReach, and each getter
     * makes its own native call.
     */
    public SingleNumberReachConfig getSingleNumberReachConfig() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getSingleNumberReachConfig";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        SingleNumberReachConfig returnValue = getSingleNumberReachConfigNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Returns the current single number reach model as produced by native code, without a
     * Java-side copy.
     */
    public SingleNumberReach getSingleNumberReach() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getSingleNumberReach";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        SingleNumberReach returnValue = getSingleNumberReachNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Applies one flag to all locations in a single native call instead of a per-location update.
     */
    public void setAlertAllLocations(boolean enableAlert) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setAlertAllLocations";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setAlertAllLocationsNative(enableAlert);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Adds a location from a full model. No uuid is passed, so any identifier is assigned or taken
     * by native code.
     */
    public void addSingleNumberReachLocation(SingleNumberReachLocation location) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "addSingleNumberReachLocation";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        addSingleNumberReachLocationNative(location);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Refreshes one location by uuid; an unknown uuid is forwarded unchecked.
     */
    public void refreshSingleNumberReachLocation(String locationUuid) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "refreshSingleNumberReachLocation";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        refreshSingleNumberReachLocationNative(locationUuid);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Deletes by uuid with no Java-side existence check and no result, so a later
     * getSingleNumberReach shows the effect.
     */
    public void deleteSingleNumberReachLocation(String locationUuid) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "deleteSingleNumberReachLocation";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        deleteSingleNumberReachLocationNative(locationUuid);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Takes both the uuid and the new model, so the target is chosen by the uuid argument and not
     * by anything inside the model.
     */
    public void updateSingleNumberReachLocation(String locationUuid, SingleNumberReachLocation location) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "updateSingleNumberReachLocation";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        updateSingleNumberReachLocationNative(locationUuid, location);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Returns the dialing-mode model from native code; null is passed through unchanged.
     */
    public PreferredDialingModeInfo getPreferredDialingModeInfo() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getPreferredDialingModeInfo";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        PreferredDialingModeInfo returnValue = getPreferredDialingModeInfoNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Returns the emergency-service model as produced by native code.
     */
    public EmergencyServiceInfo getEmergencyServiceInfo() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getEmergencyServiceInfo";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        EmergencyServiceInfo returnValue = getEmergencyServiceInfoNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * The CallPreferenceConfig selects which option list native code builds; the list comes back
     * without a copy in this method.
     */
    public List<FrontCallWndPreference> getBringFrontCallWndOptions(CallPreferenceConfig setting) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getBringFrontCallWndOptions";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        List<FrontCallWndPreference> returnValue = getBringFrontCallWndOptionsNative(setting);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Reads a setting's value as a string chosen by CallPreferenceConfig. Only its length is
     * logged, and a null result throws at the length call.
     */
    public String getCallPresenceConfigValue(CallPreferenceConfig setting) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallPresenceConfigValue";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCallPresenceConfigValueNative(setting);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Writes the string value for the given setting; neither the key nor the value is checked or
     * logged here.
     */
    public void setCallPresenceConfigValue(CallPreferenceConfig setting, String settingValue) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setCallPresenceConfigValue";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setCallPresenceConfigValueNative(setting, settingValue);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Returns display text for the setting, as opposed to its stored value from
     * getCallPresenceConfigValue.
     */
    public String getCallPresenceText(CallPreferenceConfig setting) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getCallPresenceText";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        String returnValue = getCallPresenceTextNative(setting);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "returned string length: " + returnValue.length());
        return returnValue;
    }

    /**
     * Writes through the text-based path, separate from setCallPresenceConfigValue; native code
     * decides how the text maps onto the setting.
     */
    public void setCallPresenceWithText(CallPreferenceConfig setting, String text) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setCallPresenceWithText";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setCallPresenceWithTextNative(setting, text);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Label model for the add-number dialog, built entirely in native code.
     */
    public AddNumberDialogueLabels getAddNumberDialogueLabels() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getAddNumberDialogueLabels";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        AddNumberDialogueLabels returnValue = getAddNumberDialogueLabelsNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Reports whether the call-end window setting is offered, as distinct from
     * isCallEndWindowBehaviourEnabled, which reports its current state.
     */
    public boolean isCallEndWindowBehaviourSettingEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallEndWindowBehaviourSettingEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallEndWindowBehaviourSettingEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Current state of the call-end window behaviour, fetched separately from the
     * setting-availability flag.
     */
    public boolean isCallEndWindowBehaviourEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isCallEndWindowBehaviourEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isCallEndWindowBehaviourEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Independent capability flag, boxed for the logger and returned unboxed.
     */
    public boolean isBroadWorksCHIntentCapsEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isBroadWorksCHIntentCapsEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isBroadWorksCHIntentCapsEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Read half of the pair with setAICallerIntentEnabled; it is not derived from
     * getAICallerIntentSettings.
     */
    public boolean isAICallerIntentEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "isAICallerIntentEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        Boolean returnValue = Boolean.valueOf(isAICallerIntentEnabledNative());
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue.booleanValue();
    }

    /**
     * Writes the flag to native code; a following isAICallerIntentEnabled reads it back from
     * there.
     */
    public void setAICallerIntentEnabled(boolean enable) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "setAICallerIntentEnabled";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        setAICallerIntentEnabledNative(enable);
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, "void");
    }

    /**
     * Full settings model, fetched separately from the boolean enable flag.
     */
    public AICallerIntentSettings getAICallerIntentSettings() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPreferencesViewModel is destroyed");
        }
        long tick = System.currentTimeMillis();
        String className = "ICallPreferencesViewModel";
        String functionName = "getAICallerIntentSettings";
        LogHelper.logFunctionCall(className, functionName, new String[0], new Object[0]);
        AICallerIntentSettings returnValue = getAICallerIntentSettingsNative();
        LogHelper.logFunctionReturn(className, functionName, System.currentTimeMillis() - tick, returnValue);
        return returnValue;
    }

    /**
     * Native entry points. All of them are private, so code outside this class reaches them only
     * through the public wrappers, register and unregister, and destructor.
     */
    private final native void addExtendAndConnectNumberNative(String uuid, String displayText);

    private final native void addSingleNumberReachLocationNative(SingleNumberReachLocation singleNumberReachLocation);

    private final native void deleteExtendAndConnectNumberNative();

    private final native void deleteSingleNumberReachLocationNative(String locationUuid);

    /**
     * Called only from destructor, and only while m_handle is nonzero.
     */
    private final native void destructorNative();

    private final native void editExtendAndConnectNumberNative(String uuid, String displayText);

    private final native void enableAutoAnswerForLineNative(int lineIndex, boolean enable);

    private final native void enableCallPickupNative(boolean enable);

    private final native AICallerIntentSettings getAICallerIntentSettingsNative();

    private final native CallPullAction getActiveCallPullActionNative();

    private final native AddNumberDialogueLabels getAddNumberDialogueLabelsNative();

    private final native AddOrEditExtendAndConnectNumberDialog getAddOrEditExtendAndConnectNumberDialogNative(
            ExtendAndConnectNumberDialogType extendAndConnectNumberDialogType, String msgInfoString,
            ExtendAndConnectNumberSaveStatus extendAndConnectNumberSaveStatus);

    private final native List<MultilineModel> getAllForwardableLineModelsNative();

    private final native int getAuthRetryCountForCallSettingsWebviewNative();

    private final native List<FrontCallWndPreference> getBringFrontCallWndOptionsNative(CallPreferenceConfig callPreferenceConfig);

    private final native String getCallCenterQueueUrlNative();

    private final native CallForwardBannerInfo getCallForwardBannerInfoNative();

    private final native String getCallForwardDescriptionForBroadWorksMultilineNative();

    private final native String getCallForwardDescriptionForBroadWorksSingleLineNative();

    private final native CallForwardDetailInfo getCallForwardDetailInfoNative();

    private final native CallForwardInfo getCallForwardInfoNative(int callForwardType);

    private final native String getCallForwardNumberStringNative();

    private final native boolean getCallForwardToggleNative();

    private final native boolean getCallPickupToggleNative();

    private final native String getCallPresenceConfigValueNative(CallPreferenceConfig callPreferenceConfig);

    private final native String getCallPresenceTextNative(CallPreferenceConfig callPreferenceConfig);

    private final native void getCallQueuesWebViewSourceNative(String theme, List<CSWBrandingInfo> brandingInfo, boolean isDark);

    private final native String getCallSettingWebViewErrorHtmlNative(CallSettingsWebViewError callSettingsWebViewError, String originalTitle);

    private final native void getCallSettingsWebViewSourceNative(String theme, List<CSWBrandingInfo> brandingInfo, boolean isDark);

    private final native String getCupSettingsTargetNative();

    private final native String getCupSettingsUrlNative();

    private final native void getCupSettingsWebViewSourceNative(String theme, boolean isDark);

    private final native DVOSettings getDVOSettingsNative();

    private final native DeleteExtendAndConnectNumberDialog getDeleteExtendAndConnectNumberDialogNative(String numberToDelete);

    private final native EmergencyServiceInfo getEmergencyServiceInfoNative();

    private final native List<ExtendAndConnectNumber> getExtendAndConnectNumbersNative(boolean onlyValid);

    private final native boolean getExtendAndConnectToggleNative();

    private final native boolean getGroupMuteCallPickupStateNative();

    private final native HuntGroupInfo getHuntGroupInfoNative();

    private final native String getLineDisplayTextNative(MultilineModel multilineModel);

    private final native MultilineAutoAnswerInfo getMultilineAutoAnswerInfoNative();

    private final native boolean getMultilineEnabledNative();

    private final native boolean getMuteCallPickupStateNative();

    private final native PreferredDialingModeInfo getPreferredDialingModeInfoNative();

    private final native String getSelfCareTargetNative();

    private final native String getSelfCareUrlNative();

    private final native boolean getSendVideoStateNative();

    private final native SingleNumberReachConfig getSingleNumberReachConfigNative();

    private final native SingleNumberReach getSingleNumberReachNative();

    private final native List<SingleNumberReachNumber> getSingleNumberReachNumberListNative();

    private final native boolean getSingleNumberReachToggleNative();

    private final native CallForwardNumber getValidCallForwardInfoFromUserInputNative(String input);

    private final native boolean hasActiveCallForwardNative(int callForwardType);

    private final native ActiveCallPullSettings initializeActiveCallPullNative();

    private final native boolean isAICallerIntentEnabledNative();

    private final native boolean isAdvancedCallSettingsEnabledForNative(int callForwardType);

    private final native boolean isBroadWorksCHIntentCapsEnabledNative();

    private final native boolean isBroadWorksCallPickupServicesCheckEnabledNative();

    private final native boolean isBroadWorksCallingEnabledNative();

    private final native boolean isBroadWorksSelfCareEnabledNative();

    private final native boolean isCUPPostDataEnabledNative();

    private final native boolean isCallEndWindowBehaviourEnabledNative();

    private final native boolean isCallEndWindowBehaviourSettingEnabledNative();

    private final native boolean isCallForwardToNumberEnabledNative();

    private final native boolean isCallForwardToVoicemailEnabledNative();

    private final native boolean isCallPickupEnabledNative();

    private final native boolean isCallWndFrontLocalSettingVisibleFromServiceNative();

    private final native boolean isCallWndFrontRemoteSettingVisibleFromServiceNative();

    private final native boolean isCallWndFrontSettingEnabledNative();

    private final native boolean isDesktopHighlightToCallEnabledNative();

    private final native boolean isHuntGroupLoginInNative();

    private final native boolean isMultilineToggleEnabledNative();

    private final native boolean isPhoneWidgetEnabledNative();

    private final native boolean isReviewBeforeCallingEnabledNative();

    private final native boolean isSingleNumberReachAvailableNative();

    private final native boolean isUCMSelfCareEnabledNative();

    private final native boolean isVideoCallEnabledNative();

    private final native void refreshSingleNumberReachLocationNative(String locationUuid);

    private final native void refreshSingleNumberReachNative();

    private final native void refreshSingleNumberReachNumberListNative();

    /**
     * Reached from register with no handle check, unlike the guarded wrappers.
     */
    private final native void registerNative(ICallPreferencesViewModelCallback iCallPreferencesViewModelCallback);

    private final native void saveCallForwardNumbersNative(List<String> numbers, int callForwardType);

    private final native void selectExtendAndConnectNumberNative(String uuid, String displayText);

    private final native void sendSelfCareTelemetryNative(boolean isCupSettingWebViewType);

    private final native void sendUserPortalTelemetryNative();

    private final native void setAICallerIntentEnabledNative(boolean enable);

    private final native void setActiveCallPullActionNative(CallPullAction callPullAction);

    private final native void setAlertAllLocationsNative(boolean enableAlert);

    private final native void setCallForwardNumberNative(CallForwardNumber callForwardNumber, int callForwardType);

    private final native void setCallPresenceConfigValueNative(CallPreferenceConfig callPreferenceConfig, String settingValue);

    private final native void setCallPresenceWithTextNative(CallPreferenceConfig callPreferenceConfig, String text);

    private final native void setDVOCallbackNumberNative(String phoneNumber, DVOCallBackNumberType numberType);

    private final native void setDVORegistrationModeNative(PreferredRegistrationMode preferredRegistrationMode);

    private final native void setGroupMuteCallPickupStateNative(boolean mute);

    private final native void setMuteCallPickupStateNative(boolean mute);

    private final native void setReviewBeforeCallingEnabledNative(boolean enable);

    private final native void setSendVideoStateNative(boolean isSendVideoEnabled);

    private final native void setSingleNumberReachRingWhenExtensionDialedNative(SingleNumberReachNumber singleNumberReachNumber);

    private final native boolean shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutNative();

    private final native boolean showMultilineSettingsNative();

    private final native void toggleHuntGroupLoginStateNative();

    /**
     * Reached from unregister, which ucfSignOut and unregisterAndDestructor call before
     * destructorNative.
     */
    private final native void unregisterNative();

    private final native void updateCallForwardNumberIfNeededNative(int callForwardType);

    private final native void updateSingleNumberReachLocationNative(String locationUuid, SingleNumberReachLocation singleNumberReachLocation);
}
