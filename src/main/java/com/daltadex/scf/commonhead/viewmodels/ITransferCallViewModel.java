/*
 * A call-transfer view model whose state lives behind the native handle m_handle. Each public
 * operation first rejects a destroyed model (handle zero) with IllegalStateException, then logs
 * the call, forwards to a private native method and logs return with the elapsed milliseconds and
 * result. destructor releases the native state at most once, zeroes the handle and removes the
 * object from the UcfViewModels registry. After that, every guarded operation throws. Callers bind
 * a callback through register and unbind it through unregister, and signing out unregisters before
 * destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.List;
import java.util.UUID;

public class ITransferCallViewModel extends UcfViewModelBase {
    /**
     * The callback is unregistered before the handle is destroyed, in the same order as
     * unregisterAndDestructor.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * A value of zero marks the model as destroyed, and every guarded operation checks it.
     * destructor is the only shown code that writes it.
     */
    protected long m_handle;
    protected long m_callbackHandle;


    /**
     * When the garbage collector reclaims a model that was never destroyed, its native state is
     * still released. A model already destroyed is not released twice, because destructor checks
     * the handle first.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The handle is zeroed only after destructorNative returns, so a second call skips the native
     * release. Registry removal runs on every call, even when the handle was already zero.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Unlike the operations below, register and unregister have no handle check and no logging.
     * They therefore do not throw IllegalStateException here after destruction.
     */
    public void register(ITransferCallViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private native void registerNative(ITransferCallViewModelCallback callback);

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Every public operation below follows this pattern: check the handle, log the call, run the
     * native method, then log return. A start of 5000 and a native return at 5003 log a duration
     * of 3. The call log always receives empty name and value arrays, so arguments never reach it.
     * If the native method throws, the exception propagates and no return log is written.
     */
    public void fetchTransferCallViewInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "fetchTransferCallViewInfo", new String[]{}, new Object[]{});

        fetchTransferCallViewInfoNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "fetchTransferCallViewInfo", duration, "void");
    }

    private final native void fetchTransferCallViewInfoNative();

    /**
     * The UUID is forwarded unchanged; this method does not check it for null.
     */
    public void setTransferCallId(UUID callId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferCallId", new String[]{}, new Object[]{});

        setTransferCallIdNative(callId);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferCallId", duration, "void");
    }

    private final native void setTransferCallIdNative(UUID callId);

    /**
     * No range check is made on the Java side, so zero or negative counts are passed through
     * unchanged.
     */
    public void setMaxSupportedCallCount(int numberOfMaxCalls) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setMaxSupportedCallCount", new String[]{}, new Object[]{});

        setMaxSupportedCallCountNative(numberOfMaxCalls);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setMaxSupportedCallCount", duration, "void");
    }

    private final native void setMaxSupportedCallCountNative(int numberOfMaxCalls);

    /**
     * The association type string is forwarded as given, with no validation here.
     */
    public void setPendingCallAssociation(String type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setPendingCallAssociation", new String[]{}, new Object[]{});

        setPendingCallAssociationNative(type);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setPendingCallAssociation", duration, "void");
    }

    private final native void setPendingCallAssociationNative(String type);

    public void updateSelectedPhoneNumber(String phoneNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "updateSelectedPhoneNumber", new String[]{}, new Object[]{});

        updateSelectedPhoneNumberNative(phoneNumber);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "updateSelectedPhoneNumber", duration, "void");
    }

    private final native void updateSelectedPhoneNumberNative(String phoneNumber);

    /**
     * The list object itself goes to the native method. An empty list is forwarded rather than
     * skipped.
     */
    public void setFilterNumbers(List<String> filterNumbers) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setFilterNumbers", new String[]{}, new Object[]{});

        setFilterNumbersNative(filterNumbers);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setFilterNumbers", duration, "void");
    }

    private final native void setFilterNumbersNative(List<String> filterNumbers);

    /**
     * Boolean queries log the actual result instead of the string "void", so the return log shows
     * true or false.
     */
    public boolean isTransferToOngoingCallEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "isTransferToOngoingCallEnabled", new String[]{}, new Object[]{});

        boolean res = isTransferToOngoingCallEnabledNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "isTransferToOngoingCallEnabled", duration, res);

        return res;
    }

    private final native boolean isTransferToOngoingCallEnabledNative();

    public boolean isCallTransferUXEnhancementsEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "isCallTransferUXEnhancementsEnabled", new String[]{}, new Object[]{});

        boolean res = isCallTransferUXEnhancementsEnabledNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "isCallTransferUXEnhancementsEnabled", duration, res);

        return res;
    }

    private final native boolean isCallTransferUXEnhancementsEnabledNative();

    /**
     * This is one of three destination setters: by call id, by contact id and by phone number.
     * Each carries the isConsultFirst flag alongside the destination.
     */
    public void setTransferDestinationCallId(UUID callId, boolean isConsultFirst) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferDestinationCallId", new String[]{}, new Object[]{});

        setTransferDestinationCallIdNative(callId, isConsultFirst);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferDestinationCallId", duration, "void");
    }

    private final native void setTransferDestinationCallIdNative(UUID callId, boolean isConsultFirst);

    public void setTransferDestinationContactId(UUID contactId, boolean isConsultFirst) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferDestinationContactId", new String[]{}, new Object[]{});

        setTransferDestinationContactIdNative(contactId, isConsultFirst);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferDestinationContactId", duration, "void");
    }

    private final native void setTransferDestinationContactIdNative(UUID contactId, boolean isConsultFirst);

    /**
     * The native parameter is named address but receives this phoneNumber value unchanged.
     */
    public void setTransferDestinationPhoneNumber(String phoneNumber, boolean isConsultFirst) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferDestinationPhoneNumber", new String[]{}, new Object[]{});

        setTransferDestinationPhoneNumberNative(phoneNumber, isConsultFirst);

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferDestinationPhoneNumber", duration, "void");
    }

    private final native void setTransferDestinationPhoneNumberNative(String address, boolean isConsultFirst);

    public void doBlindTransfer() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doBlindTransfer", new String[]{}, new Object[]{});

        doBlindTransferNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doBlindTransfer", duration, "void");
    }

    private final native void doBlindTransferNative();

    /**
     * This is the only transfer action that returns a value. The UUID from the native method is
     * logged and returned unchanged.
     */
    public UUID doConsultFirstTransfer() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doConsultFirstTransfer", new String[]{}, new Object[]{});

        UUID res = doConsultFirstTransferNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doConsultFirstTransfer", duration, res);

        return res;
    }

    private final native UUID doConsultFirstTransferNative();

    /**
     * This method uses the same guard and logging as the other transfer actions. It takes no
     * arguments, so the pending transfer it completes is whatever state is held behind the handle.
     */
    public void completePendingConsultFirstTransfer() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "completePendingConsultFirstTransfer", new String[]{}, new Object[]{});

        completePendingConsultFirstTransferNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "completePendingConsultFirstTransfer", duration, "void");
    }

    private final native void completePendingConsultFirstTransferNative();

    public void doTransferToOngoingCall() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doTransferToOngoingCall", new String[]{}, new Object[]{});

        doTransferToOngoingCallNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doTransferToOngoingCall", duration, "void");
    }

    private final native void doTransferToOngoingCallNative();

    /**
     * This and resumeFromAutoHold form a pair. Both share the standard guard, so either throws
     * once the model is destroyed.
     */
    public void doAutoHold() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doAutoHold", new String[]{}, new Object[]{});

        doAutoHoldNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doAutoHold", duration, "void");
    }

    private final native void doAutoHoldNative();

    public void resumeFromAutoHold() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "resumeFromAutoHold", new String[]{}, new Object[]{});

        resumeFromAutoHoldNative();

        long duration = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("ITransferCallViewModel", "resumeFromAutoHold", duration, "void");
    }

    private final native void resumeFromAutoHoldNative();
}
