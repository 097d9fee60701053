/*
 * Java face of a scheduled-messages view model whose work is done by native methods. Each public
 * action checks that m_handle is nonzero, logs the call, forwards to its private native
 * counterpart and then logs the elapsed milliseconds. A listener implementing
 * IScheduledMessagesViewModelCallback is handed over by register and taken back by unregister.
 * destructor releases the native side and clears m_handle, after which every action throws
 * IllegalStateException. Both ucfSignOut and finalize lead to destructor, and the guard inside it
 * keeps destructorNative from running a second time.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ScheduledMessageRowAction;

import java.util.UUID;

public class IScheduledMessagesViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Nonzero while the native side is live. This class only ever writes 0 to it, in destructor,
     * and every action treats 0 as destroyed.
     */
    protected long m_handle;

    public IScheduledMessagesViewModel() {
    }

    /**
     * Runs when the garbage collector reclaims the object, so a view model dropped without
     * sign-out still reaches destructor.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    private native void destructorNative();
    public final void destructor() {
        // The check makes destructor repeatable: once sign-out has cleared the handle, a later
        // finalize skips destructorNative.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // Runs on every call, including repeat calls made after the handle is already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /******************************************************
     * register
     ******************************************************/
    public void register(IScheduledMessagesViewModelCallback callback) {
        registerNative(callback);
    }

    /******************************************************
     * register Native
     ******************************************************/
    private native void registerNative(IScheduledMessagesViewModelCallback callback);

    /******************************************************
     * unregister
     ******************************************************/
    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        // Unregistering first detaches the callback before the native side is released.
        unregister();
        destructor();
    }

    /******************************************************
     * unregister Native
     ******************************************************/
    private native void unregisterNative();

    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }


    public void getScheduledMessages() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IScheduledMessagesViewModel is destroyed");
        }

        // The start time is taken before the call is logged, so the elapsed figure includes that
        // logging. A native call started at 1000 ms and returning at 1012 ms is logged as 12.
        long logFunctionCallStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduledMessagesViewModel", "getScheduledMessages", new String[0], new Object[0]);

        // There is no try/finally here, so an exception from the native call skips the return log.
        getScheduledMessagesNative();
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IScheduledMessagesViewModel", "getScheduledMessages",
                logFunctionReturnElapsed, "void");
    }

    private native void getScheduledMessagesNative();
    /**
     * Neither argument is logged, because the call is recorded with empty name and value arrays.
     * Both arguments are passed to the native method as given.
     */
    public void moreButtonAction(UUID scheduledMessageId, ScheduledMessageRowAction action) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IScheduledMessagesViewModel is destroyed");
        }

        long logFunctionCallStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduledMessagesViewModel", "moreButtonAction", new String[0], new Object[0]);

        moreButtonActionNative(scheduledMessageId, action);
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IScheduledMessagesViewModel", "moreButtonAction",
                logFunctionReturnElapsed, "void");
    }

    private native void moreButtonActionNative(UUID scheduledMessageId, ScheduledMessageRowAction action);
    /**
     * sendAt is a long passed through untouched; this layer applies no range or unit check to it.
     */
    public void updateScheduledMessageTime(UUID scheduledMessageId, long sendAt) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IScheduledMessagesViewModel is destroyed");
        }

        long logFunctionCallStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduledMessagesViewModel", "updateScheduledMessageTime", new String[0],
                new Object[0]);

        updateScheduledMessageTimeNative(scheduledMessageId, sendAt);
        long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;

        LogHelper.logFunctionReturn("IScheduledMessagesViewModel", "updateScheduledMessageTime",
                logFunctionReturnElapsed, "void");
    }

    private native void updateScheduledMessageTimeNative(UUID scheduledMessageId, long sendAt);
}
