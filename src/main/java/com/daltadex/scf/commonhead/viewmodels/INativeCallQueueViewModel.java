/*
 * Wraps a native call-queue view model in a Java class. m_handle refers to the native object, and
 * each public query or action follows the same steps: check the handle, log entry, forward to the
 * matching private native method, then log the elapsed milliseconds and the result before
 * returning it. A callback object is attached with register and detached with unregister.
 * destructor releases the native object, zeroes the handle and removes this instance from the
 * UcfViewModels registry. After that, every forwarding method throws IllegalStateException instead
 * of reaching native code, so callers must finish with the instance before sign-out or an explicit
 * destructor call.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState;
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo;
import com.daltadex.scf.commonhead.models.CallCenterAgentButtonInfo;
import com.daltadex.scf.commonhead.models.CallCenterAgentDisplayInfo;
import com.daltadex.scf.commonhead.models.CallCenterAgentUnavailableCode;
import com.daltadex.scf.commonhead.models.CallCenterDetail;
import com.daltadex.scf.commonhead.models.CallCenterFooterInfo;
import com.daltadex.scf.commonhead.models.Label;
import com.daltadex.scf.commonhead.models.MultilineMenuInfo;
import com.daltadex.scf.commonhead.models.MultilineModel;
import com.daltadex.scf.commonhead.models.OutgoingClid;

import java.util.List;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook so that sign-out releases the native
 * side. The only Java state is the two long fields; every value the public methods return comes
 * from the native declarations at the end of the class.
 */
public class INativeCallQueueViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Zero means the native object is gone or was never attached. The only assignment in this
     * class sets it to 0, so it must be made nonzero elsewhere before any forwarding method can
     * succeed. Subclasses can see it because it is protected.
     */
    protected long m_handle;

    /**
     * Lets garbage collection release the native side when no caller has done so. It goes through
     * the same guarded destructor, so collection after an explicit release does not repeat the
     * native teardown.
     */
    @Override
    protected void finalize() {
        // Unlike ucfSignOut, this path does not call unregister; collection only releases the
        // native object and the registry entry.
        destructor();
    }
    /**
     * Dispose the view model. The object who has this view model should call the method when it's
     * not needed anymore to release the resources of the view model. There are two typical scenarios: -
     * Sign Out: The object with view model usually needs to be destroyed. - Switch between internal
     * and external logins: Usually the previous object with the external view model is to be
     * destroyed and a new object with internal view model will be used.
     */
    public final void destructor() {
        // The guard makes destructorNative run at most once per handle. For example, if destructor
        // is called explicitly and finalize runs later, the second call sees 0 and skips the
        // native release.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing right after the release is what turns every later forwarding call into an
            // IllegalStateException instead of a native call carrying the old handle.
            m_handle = 0;
        }
        // This sits outside the guard, so the UcfViewModels registry removal runs on every
        // destructor call, including repeated calls and calls on an instance whose handle was
        // already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Register callback object. The object who has this view model should call the method when it's
     * needed to set the callback object to the view model. There are two typical scenarios: -
     * Subscribe to events: The object should set the callback object to the view model to subscribe
     * to events. The callback object would be invoked when needed. - Reset the callback object to
     * null.
     *
     * @param callback The callback object for the view model.
     */
    public void register(INativeCallQueueViewModelCallback callback) {
        // Unlike the query methods, register checks neither m_handle nor the argument and logs
        // nothing. The callback goes to native code unchanged, even after destructor has run.
        registerNative(callback);
    }

    /**
     * Unregister the callback object set by register.
     */
    public void unregister() {
        // Also unguarded and unlogged. ucfSignOut depends on calling this before destructor, while
        // the handle is still set.
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Triggered on sign out
     */
    @Override
    public void ucfSignOut() {
        // Order matters here: unregisterNative runs while m_handle is still nonzero, and only then
        // does destructorNative release the native object and zero the handle.
        unregister();
        // After this the instance cannot be reused. Nothing in this class restores m_handle, so
        // every later forwarding call throws.
        destructor();
    }

    /**
     * Method to set current Line from Dialer
     * @param index int
     */
    public void setCurrentLine(int index) {
        // A zero handle throws before any logging happens, so a destroyed view model leaves no
        // call or return entry in the log. The index is not range-checked on this side; any int
        // reaches native code.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            // This is a wall-clock start time. The logged duration is end minus start in
            // milliseconds: for example, a start of 5000 and an end of 5003 logs 3.
            long functionStartTime = System.currentTimeMillis();
            // The empty name and value arrays mean the index argument is never written to the log,
            // only the class and method names.
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "setCurrentLine",
                new String[] {},new Object[] {});
            setCurrentLineNative(index);
            // A void method has no result to report, so the literal string void is logged in its
            // place.
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "setCurrentLine",
                System.currentTimeMillis() - functionStartTime, "void");
        }
    }

    /**
     * Method to get current Line in Dialer
     * @return MultilineModel
     */
    public MultilineModel getCurrentLine() {
        // Takes no argument and returns the MultilineModel exactly as the native call produced it.
        // There is no null check or transformation on this side.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCurrentLine",
                new String[] {},new Object[] {});
            MultilineModel returnValue = getCurrentLineNative();
            // The result object itself is handed to the logger as the last argument, after the
            // elapsed time.
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCurrentLine",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get call center line text
     *
     * @param index int
     * @return String
     */
    public String getCallCenterLineText(int index) {
        // The returned text is selected by the line index. The native result must be non-null,
        // because its length is read for the return log before the method returns.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCallCenterLineText",
                new String[] {},new Object[] {});
            String returnValue = getCallCenterLineTextNative(index);
            // Only the length is logged, never the text. For example, a 12-character result logs
            // "returned string length: 12", which keeps line text out of the log.
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCallCenterLineText",
                System.currentTimeMillis() - functionStartTime,
                "returned string length: " + returnValue.length());

            return returnValue;
        }
    }

    /**
     * Method to get ACD button state
     *
     * @param index int
     * @return CallCenterAgentButtonInfo
     */
    public CallCenterAgentButtonInfo getCallCenterACDButtonState(int index) {
        // Returns per-line button information for the given index. As with the other index-taking
        // methods, bounds are left entirely to native code.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCallCenterACDButtonState",
                new String[] {},new Object[] {});
            CallCenterAgentButtonInfo returnValue = getCallCenterACDButtonStateNative(index);
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCallCenterACDButtonState",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * CxEssentials
     * Check that the CxEssentials Signin Enhancement feature is enabled or not?
     * @return boolean
     */
    public boolean isCxEssentialsSigninEnhancementEnabled() {
        // The flag comes straight from native code. A destroyed view model throws here instead of
        // returning false, so callers cannot use this method to test whether the instance is still
        // alive.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "isCxEssentialsSigninEnhancementEnabled",
                new String[] {},new Object[] {});
            boolean returnValue = isCxEssentialsSigninEnhancementEnabledNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "isCxEssentialsSigninEnhancementEnabled",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get duration label
     *
     * @param index int
     * @return Label
     */
    public Label getDurationLabel(int index) {
        // Takes the same index parameter as getCallCenterLineText and getCallCenterACDButtonState,
        // and returns a Label object rather than plain text.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getDurationLabel",
                new String[] {},new Object[] {});
            Label returnValue = getDurationLabelNative(index);
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getDurationLabel",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get status enable or not
     *
     * @return boolean
     */
    public boolean isButtonStateEnable() {
        // Takes no index, unlike its per-line siblings, so the single boolean it returns is not
        // tied to a particular line.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "isButtonStateEnable",
                new String[] {},new Object[] {});
            boolean returnValue = isButtonStateEnableNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "isButtonStateEnable",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get call center state time stamp
     *
     * @return String
     */
    public String getCallCenterStateTimeStamp() {
        // Same length-only logging as the other String getters. A null result would fail at the
        // length call before returning, so the native side must supply a string.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCallCenterStateTimeStamp",
                new String[] {},new Object[] {});
            String returnValue = getCallCenterStateTimeStampNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCallCenterStateTimeStamp",
                System.currentTimeMillis() - functionStartTime,
                "returned string length: " + returnValue.length());

            return returnValue;
        }
    }

    /**
     * Method to authenticate Call center Agent
     *
     * @param join boolean
     */
    public void updateAgentAuthentication(boolean join) {
        // The join flag is forwarded unchanged, and because arguments are never logged, the log
        // cannot show whether true or false was sent. Nothing comes back to the caller.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "updateAgentAuthentication",
                new String[] {},new Object[] {});
            updateAgentAuthenticationNative(join);
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "updateAgentAuthentication",
                System.currentTimeMillis() - functionStartTime, "void");
        }
    }

    /**
     * Method to get status display info
     *
     * @return CallCenterAgentDisplayInfo
     */
    public CallCenterAgentDisplayInfo getAgentStatusDisplyInfo() {
        // The method name is spelled the same way in its native counterpart. Renaming one without
        // the other would break the JNI binding.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getAgentStatusDisplyInfo",
                new String[] {},new Object[] {});
            CallCenterAgentDisplayInfo returnValue = getAgentStatusDisplyInfoNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getAgentStatusDisplyInfo",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to refresh state info
     *
     */
    public void refreshCallCenterAgentStatus() {
        // Void and argument-free. The logged duration covers only the synchronous native call; the
        // method returns as soon as that call returns.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "refreshCallCenterAgentStatus",
                new String[] {},new Object[] {});
            refreshCallCenterAgentStatusNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "refreshCallCenterAgentStatus",
                System.currentTimeMillis() - functionStartTime, "void");
        }
    }

    /**
     * Method to check whether the agent ACD state is unavailable
     *
     * @return boolean
     */
    public boolean isCallCenterACDStateUnavailable() {
        // Returns a single boolean, which is a quicker check than calling
        // getCallCenterAgentACDState and inspecting the returned info object.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "isCallCenterACDStateUnavailable",
                new String[] {},new Object[] {});
            boolean returnValue = isCallCenterACDStateUnavailableNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "isCallCenterACDStateUnavailable",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get agent status
     *
     * @return CallCenterAgentACDStateInfo
     */
    public CallCenterAgentACDStateInfo getCallCenterAgentACDState() {
        // Returns a CallCenterAgentACDStateInfo object, whereas setCallCenterAgentACDState takes
        // the plain CallCenterAgentACDState enum. Callers therefore read and write the state
        // through different types.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCallCenterAgentACDState",
                new String[] {},new Object[] {});
            CallCenterAgentACDStateInfo returnValue = getCallCenterAgentACDStateNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCallCenterAgentACDState",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to set agent status
     *
     * @param state CallCenterAgentACDState
     * @param reason String
     */
    public void setCallCenterAgentACDState(
            CallCenterAgentACDState state,
            String reason) {

        // state and reason go to native code without checks: a null state, a null reason or an
        // empty reason is not rejected here, and neither value appears in the log.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "setCallCenterAgentACDState",
                new String[] {},new Object[] {});
            setCallCenterAgentACDStateNative(state, reason);
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "setCallCenterAgentACDState",
                System.currentTimeMillis() - functionStartTime, "void");
        }
    }

    /**
     * Method to get the list of agent states
     *
     * @return List
     */
    public List<CallCenterAgentACDStateInfo> callCenterAgentACDStateList() {
        // The list is returned as the native side built it. The whole list object goes to the
        // return log, not just its size as with strings.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "callCenterAgentACDStateList",
                new String[] {},new Object[] {});
            List<CallCenterAgentACDStateInfo> returnValue = callCenterAgentACDStateListNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "callCenterAgentACDStateList",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to convert Agent State to ACD State
     *
     * @param agentState String
     * @return CallCenterAgentACDState
     */
    public CallCenterAgentACDState convertACDStateStringtoACDState(String agentState) {
        // The string-to-enum mapping happens entirely in native code. This side adds no
        // validation, so an unrecognized or null agentState reaches native code unchanged and the
        // caller gets whatever enum value it returns.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "convertACDStateStringtoACDState",
                new String[] {},new Object[] {});
            CallCenterAgentACDState returnValue = convertACDStateStringtoACDStateNative(agentState);
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "convertACDStateStringtoACDState",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get call queue details
     *
     * @return List
     */
    public List<CallCenterDetail> getCallCenterDetails() {
        // Returns the queue details as a List straight from native code, with no copying,
        // filtering or sorting on this side.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCallCenterDetails",
                new String[] {},new Object[] {});
            List<CallCenterDetail> returnValue = getCallCenterDetailsNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCallCenterDetails",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to join or leave call queue
     *
     * @param join boolean
     * @param phoneNumber String
     */
    public void updateCallCenterJoinState(boolean join,String phoneNumber) {
        // Both arguments go to native code together in one call. The phone number is never logged,
        // because the name and value arrays passed to logFunctionCall are empty.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "updateCallCenterJoinState",
                new String[] {},new Object[] {});
            updateCallCenterJoinStateNative(join, phoneNumber);
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "updateCallCenterJoinState",
                System.currentTimeMillis() - functionStartTime, "void");
        }
    }

    /**
     * Method to get queue name and stats
     *
     * @return CallCenterFooterInfo
     */
    public CallCenterFooterInfo getCallCenterFooterInfo() {
        // Returns a single footer object rather than a list; its contents come entirely from the
        // native call.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCallCenterFooterInfo",
                new String[] {},new Object[] {});
            CallCenterFooterInfo returnValue = getCallCenterFooterInfoNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCallCenterFooterInfo",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get the multiline menu info
     *
     * @return MultilineMenuInfo
     */
    public MultilineMenuInfo getMultilineMenuInfo() {
        // The menu info goes to the return log as an object, in the same way as the MultilineModel
        // returned by getCurrentLine.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getMultilineMenuInfo",
                new String[] {},new Object[] {});
            MultilineMenuInfo returnValue = getMultilineMenuInfoNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getMultilineMenuInfo",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get the list of available/unavailable code
     * @return List
     */
    public List<CallCenterAgentUnavailableCode> getUnavailableCodeList() {
        // Returns the code list directly. Its logged form is the list object itself, passed to
        // logFunctionReturn after the elapsed time.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getUnavailableCodeList",
                new String[] {},new Object[] {});
            List<CallCenterAgentUnavailableCode> returnValue = getUnavailableCodeListNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getUnavailableCodeList",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get the status of UnavailableStatus Reason Required.
     *
     */
    public boolean isUnavailableStatusReasonRequired() {
        // The boolean comes straight from native code and, like every other guarded getter, throws
        // once the handle is zero rather than returning a default.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "isUnavailableStatusReasonRequired",
                new String[] {},new Object[] {});
            boolean returnValue = isUnavailableStatusReasonRequiredNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "isUnavailableStatusReasonRequired",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get the status of Agent Unavailable Codes Flag Enabled.
     *
     */
    public boolean isAgentUnavailableCodesEnabled() {
        // Another argument-free boolean flag, with the same guard and logging sequence as
        // isUnavailableStatusReasonRequired.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "isAgentUnavailableCodesEnabled",
                new String[] {},new Object[] {});
            boolean returnValue = isAgentUnavailableCodesEnabledNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "isAgentUnavailableCodesEnabled",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get the default Unavailable Code.
     *
     * @return CallCenterAgentUnavailableCode
     */
    public CallCenterAgentUnavailableCode getDefaultUnavailableCode() {
        // Returns one CallCenterAgentUnavailableCode object as produced natively, the same type
        // that getSelectedUnavailableCode returns and that getUnavailableCodeList holds.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getDefaultUnavailableCode",
                new String[] {},new Object[] {});
            CallCenterAgentUnavailableCode returnValue = getDefaultUnavailableCodeNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getDefaultUnavailableCode",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get the selected Unavailable Code.
     *
     * @return CallCenterAgentUnavailableCode
     */
    public CallCenterAgentUnavailableCode getSelectedUnavailableCode() {
        // No selection argument is taken here; the code returned is whatever the native side
        // reports at the time of the call.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getSelectedUnavailableCode",
                new String[] {},new Object[] {});
            CallCenterAgentUnavailableCode returnValue = getSelectedUnavailableCodeNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getSelectedUnavailableCode",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to get outgoing call clid details for selected call queue
     *
     * @return OutgoingClid
     */
    public OutgoingClid getCallCenterOutgoingClid() {
        // The OutgoingClid object is passed through as is, and the whole object goes to the return
        // log.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getCallCenterOutgoingClid",
                new String[] {},new Object[] {});
            OutgoingClid returnValue = getCallCenterOutgoingClidNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getCallCenterOutgoingClid",
                System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Method to send call queue telemetry
     *
     */
    public void sendCallQueueTelemetry() {
        // Fire-and-return void call: the elapsed time logged covers only the native call, and no
        // result reaches the caller.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "sendCallQueueTelemetry",
                new String[] {},new Object[] {});
            sendCallQueueTelemetryNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "sendCallQueueTelemetry",
                System.currentTimeMillis() - functionStartTime, "void");
        }
    }

    /**
     * Method to send CLI popup launch telemetry
     */
    public void sendCLIPopupLaunchTelemetry() {
        // Follows the same void sequence as sendCallQueueTelemetry; it differs only in which
        // native entry point it calls.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "sendCLIPopupLaunchTelemetry",
                new String[] {},new Object[] {});
            sendCLIPopupLaunchTelemetryNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "sendCLIPopupLaunchTelemetry",
                System.currentTimeMillis() - functionStartTime, "void");
        }
    }

    /**
     * Method to get the outgoing clid DNIS text
     *
     * @return String
     */
    public String getOutgoingClidDnisText() {
        // Uses the same length-only logging as the other String getters, so the text itself never
        // reaches the log, and a null native result cannot be returned.
        if (m_handle == 0) {
            throw new IllegalStateException(
                "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                "INativeCallQueueViewModel", "getOutgoingClidDnisText",
                new String[] {},new Object[] {});
            String returnValue = getOutgoingClidDnisTextNative();
            LogHelper.logFunctionReturn(
                "INativeCallQueueViewModel", "getOutgoingClidDnisText",
                System.currentTimeMillis() - functionStartTime,
                "returned string length: " + returnValue.length());

            return returnValue;
        }
    }

    /**
     * Multiline accessibility
     * @brief canShowLineAccessibleName
     * @return boolean
     */
    public boolean canShowLineAccessibleName() {
        // Another argument-free boolean; a destroyed instance throws rather than answering false.
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "INativeCallQueueViewModel", "canShowLineAccessibleName",
                    new String[] {},new Object[] {});
            boolean returnValue = canShowLineAccessibleNameNative();
            LogHelper.logFunctionReturn(
                    "INativeCallQueueViewModel", "canShowLineAccessibleName",
                    System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * Multiline accessibility
     * @brief getPreferredLineId
     * @return int
     */
    public int getPreferredLineId() {
        // Returns a primitive int, so unlike the object-returning methods there is no null case.
        // The value is passed to the logger boxed, and no range is enforced on this side.
        if (m_handle == 0) {
            throw new IllegalStateException(
                    "The viewmodel INativeCallQueueViewModel is destroyed");
        } else {
            long functionStartTime = System.currentTimeMillis();
            LogHelper.logFunctionCall(
                    "INativeCallQueueViewModel", "getPreferredLineId",
                    new String[] {},new Object[] {});
            int returnValue = getPreferredLineIdNative();
            LogHelper.logFunctionReturn(
                    "INativeCallQueueViewModel", "getPreferredLineId",
                    System.currentTimeMillis() - functionStartTime, returnValue);

            return returnValue;
        }
    }

    /**
     * These are JNI entry points. Their implementations must come from a native library that is
     * already loaded when they are first called; otherwise the JVM throws UnsatisfiedLinkError.
     */
    private native void registerNative(INativeCallQueueViewModelCallback callback);

    private native void unregisterNative();

    private native void destructorNative();

    /**
     * Each private native method has exactly one public wrapper above it, with the same name minus
     * the Native suffix. Only the wrappers apply the handle check and timing logs, so new callers
     * should go through them.
     */
    private final native void setCurrentLineNative(int index);

    private final native MultilineModel getCurrentLineNative();

    private final native String getCallCenterLineTextNative(int index);

    private final native  CallCenterAgentButtonInfo getCallCenterACDButtonStateNative(int index);

    private final native boolean isCxEssentialsSigninEnhancementEnabledNative();

    private final native Label getDurationLabelNative(int index);

    private final native boolean isButtonStateEnableNative();

    private final native String getCallCenterStateTimeStampNative();

    private final native void updateAgentAuthenticationNative(boolean join);

    private final native CallCenterAgentDisplayInfo getAgentStatusDisplyInfoNative();

    private final native void refreshCallCenterAgentStatusNative();

    private final native boolean isCallCenterACDStateUnavailableNative();

    private final native CallCenterAgentACDStateInfo getCallCenterAgentACDStateNative();

    private final native void setCallCenterAgentACDStateNative(CallCenterAgentACDState state,String reason);

    private final native List<CallCenterAgentACDStateInfo> callCenterAgentACDStateListNative();

    private final native CallCenterAgentACDState convertACDStateStringtoACDStateNative(String agentState);

    private final native List<CallCenterDetail> getCallCenterDetailsNative();

    private final native void updateCallCenterJoinStateNative(boolean join, String phoneNumber);

    private final native CallCenterFooterInfo getCallCenterFooterInfoNative();

    private final native MultilineMenuInfo getMultilineMenuInfoNative();

    private final native List<CallCenterAgentUnavailableCode> getUnavailableCodeListNative();

    private final native boolean isUnavailableStatusReasonRequiredNative();

    private final native boolean isAgentUnavailableCodesEnabledNative();

    private final native CallCenterAgentUnavailableCode getDefaultUnavailableCodeNative();

    private final native CallCenterAgentUnavailableCode getSelectedUnavailableCodeNative();

    private final native OutgoingClid getCallCenterOutgoingClidNative();

    private final native void sendCallQueueTelemetryNative();

    private final native void sendCLIPopupLaunchTelemetryNative();

    private final native String getOutgoingClidDnisTextNative();

    private final native boolean canShowLineAccessibleNameNative();

    /**
     * The int return lets the wrapper log and return the value without a null check, unlike the
     * object-returning entry points.
     */
    private final native int getPreferredLineIdNative();

}
