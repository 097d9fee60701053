package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallPickupActionInfo;
import com.daltadex.scf.commonhead.models.CallPickupInfo;

/**
 * This class contains commands related to callpickup feature
 */
public class ICallPickupViewModel extends UcfViewModelBase {
    /**
     * This function registers the callback to the view model object.<br/>
     * <p>
     * function prototype:
     * public void register(ICallPickupViewModelCallback callback)
     * <p>
     * parameters:<br/>
     *
     * @param callback The ICallPickupViewModelCallback callback object instance to be registered
     */
    public void register(ICallPickupViewModelCallback callback) {
        // Unlike the commands below, register and unregister don't check m_handle.
        registerNative(callback);
    }

    /**
     * This function unregisters the callback from this view model object.<br/>
     * <p>
     * After unregistered, the callbacks will no longer go into the callback object(up-calls).<br/>
     * <p>
     * function prototype:
     * public void unregister()
     * <p>
     * parameters: none<br/>
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * For the ViewModel that should be unregistered and destroyed when sign out.
     * This function will cover both the unregister and the destructor work.
     */
    private void unregisterAndDestructor() {
        //first unregister, then destruct
        unregister();
        // unregister runs while m_handle is still non-zero. Once destructor returns, the handle is
        // zero.
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // After sign-out this instance can't be reused. Its handle is zero, so later commands
        // throw.
        unregisterAndDestructor();
    }

    /**
     * Initializes the view model.
     * <p>
     * function prototype:
     * public void initialize()
     * <p>
     * parameters: none<br/>
     */
    public void initialize() {
        // Same guard as in every command. Calling through a destroyed handle is rejected here
        // instead of in native code.
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");
        }
        long startTs = System.currentTimeMillis();
        // Logs the call with no argument names, then logs the elapsed milliseconds on return.
        LogHelper.logFunctionCall("ICallPickupViewModel", "initialize", new String[0]);
        initializeNative();
        LogHelper.logFunctionReturn("ICallPickupViewModel", "initialize", System.currentTimeMillis() - startTs, "void");
    }

    /**
     * Trigger to initiate generic call pickup.
     * <p>
     * function prototype:
     * public void callPickup()
     * <p>
     * parameters: none<br/>
     */
    public void callPickup() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");
        }
        long startTs = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "callPickup", new String[0]);
        callPickupNative();
        LogHelper.logFunctionReturn("ICallPickupViewModel", "callPickup", System.currentTimeMillis() - startTs, "void");
    }

    /**
     * Trigger to initiate call pickup for other group.
     * <p>
     * function prototype:
     * public void otherGroupCallPickup()
     * <p>
     * parameters: none<br/>
     */
    public void otherGroupCallPickup() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");
        }
        long startTs = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "otherGroupCallPickup", new String[0]);
        otherGroupCallPickupNative();
        LogHelper.logFunctionReturn("ICallPickupViewModel", "otherGroupCallPickup", System.currentTimeMillis() - startTs, "void");
    }

    /**
     * Trigger to initiate group or direct call pickup.
     * <p>
     * function prototype:
     * public void groupOrDirectCallPickup(String target)
     * <p>
     * parameters:<br/>
     *
     * @param target The target for the call pickup
     */
    public void groupOrDirectCallPickup(String target) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");
        }
        long startTs = System.currentTimeMillis();
        // The target argument is not passed to the log.
        LogHelper.logFunctionCall("ICallPickupViewModel", "groupOrDirectCallPickup", new String[0]);
        groupOrDirectCallPickupNative(target);
        LogHelper.logFunctionReturn("ICallPickupViewModel", "groupOrDirectCallPickup", System.currentTimeMillis() - startTs, "void");
    }

    /**
     * Trigger call pickup as per the action required
     * <p>
     * function prototype:
     * public void callPickupWithActionInfo(CallPickupActionInfo actionInfo)
     * <p>
     * parameters:<br/>
     *
     * @param actionInfo CallPickupActionInfo indicating which action needs to be triggered
     */
    public void callPickupWithActionInfo(CallPickupActionInfo actionInfo) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");
        }
        long startTs = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "callPickupWithActionInfo", new String[0]);
        callPickupWithActionInfoNative(actionInfo);
        LogHelper.logFunctionReturn("ICallPickupViewModel", "callPickupWithActionInfo", System.currentTimeMillis() - startTs, "void");
    }

    /**
     * Get current call pickup display info
     * <p>
     * function prototype:
     * public CallPickupInfo getCallPickupInfo()
     * <p>
     * parameters: none<br/>
     *
     * @return A CallPickupInfo representing the current call pickup information.
     */
    public CallPickupInfo getCallPickupInfo() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ICallPickupViewModel is destroyed");
        }
        long startTs = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallPickupViewModel", "getCallPickupInfo", new String[0]);
        CallPickupInfo ret = getCallPickupInfoNative();
        // The returned info is logged before it is returned. There is no finally, so if the native
        // call throws, no return is logged.
        LogHelper.logFunctionReturn("ICallPickupViewModel", "getCallPickupInfo", System.currentTimeMillis() - startTs, ret);
        return ret;
    }

    // destructor
    @Override
    protected void finalize() {
        // The garbage collector may call this after ucfSignOut has already destroyed the object.
        // The zero-handle guard in destructor keeps that second call from reaching native code.
        destructor();
    }

    /**
     * Releases the native object and removes this view model from UcfViewModels. It can run more
     * than once, from sign-out and from finalize. The handle check means destructorNative runs at
     * most once, but removeViewModel runs on every call.
     */
    public final void destructor() {
        if (this.m_handle != 0L) {
            destructorNative();
            // A zero handle marks the view model as destroyed. After this, every public command
            // and getter throws IllegalStateException.
            this.m_handle = 0L;
        }

        UcfViewModelBase viewModel = this;
        UcfViewModels.INSTANCE.removeViewModel(viewModel);
    }

    private native void destructorNative();

    /**
     * Zero means destroyed. Every public command checks it first.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    // native methods
    private native void registerNative(ICallPickupViewModelCallback callback);
    private native void unregisterNative();

    private final native void initializeNative();

    private final native void callPickupNative();

    private final native void otherGroupCallPickupNative();

    private final native void groupOrDirectCallPickupNative(String target);

    private final native void callPickupWithActionInfoNative(
            CallPickupActionInfo actionInfo);

    private final native CallPickupInfo getCallPickupInfoNative();


}
