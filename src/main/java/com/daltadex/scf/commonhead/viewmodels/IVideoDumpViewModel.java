/*
 * Wraps a native video dump view model. Calls go through m_handle: every public operation except
 * register and unregister throws IllegalStateException once that handle is zero. It then logs the
 * call, runs the private native method and logs the result with the elapsed milliseconds. The menu
 * actions come from the native side, and a chosen action is sent back as a type and an id.
 * canStartVideoDump and isVideoDumpOngoing report native state as booleans. destructor releases
 * the native object once and removes the view model from UcfViewModels; ucfSignOut unregisters the
 * callback before destroying, and finalize calls destructor during garbage collection.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.VideoDumpActionItem;
import com.daltadex.scf.commonhead.models.VideoDumpActionItemType;

import java.util.List;
import java.util.UUID;

public class IVideoDumpViewModel extends UcfViewModelBase {

    protected long m_callbackHandle = 0;

    /**
     * Nonzero while the native object exists; destructor sets it to zero, and after that every
     * guarded method throws.
     */
    protected long m_handle = 0;

    private native void destructorNative();

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Calling it a second time skips destructorNative but still runs the removal from
     * UcfViewModels.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(IVideoDumpViewModelCallback callback);
    /**
     * Does not check m_handle; only the operations below are guarded.
     */
    public void register(IVideoDumpViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();
    public void unregister() {
        unregisterNative();
    }


    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    /**
     * On sign-out the callback is unregistered first and then the native object is released.
     */
    @Override
    public void ucfSignOut() {
        this.unregisterAndDestructor();
    }

    private final native void initializeNative(
        UUID conversationId
    );
    /**
     * conversationId is not logged, because the call entry is written with empty arrays.
     */
    public void initialize(UUID conversationId) {
        String selfClassName = "IVideoDumpViewModel";
        String selfMethodName = "initialize";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        initializeNative( conversationId);
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, "void");
    }

    private native final List<VideoDumpActionItem> getMenuActionsNative();
    /**
     * Returns the native list directly and logs the same reference as the return value.
     */
    public List<VideoDumpActionItem> getMenuActions() {
        String selfClassName = "IVideoDumpViewModel";
        String selfMethodName = "getMenuActions";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        List<VideoDumpActionItem> ret = getMenuActionsNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, ret);
        return ret;
    }

    private native final void selectActionNative(
        VideoDumpActionItemType type
    ,
        String id
    );
    /**
     * type and id are forwarded in that order; like the other calls, the log entry leaves out
     * their values.
     */
    public void selectAction(VideoDumpActionItemType type
    ,
        String id) {
        String selfClassName = "IVideoDumpViewModel";
        String selfMethodName = "selectAction";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        selectActionNative( type
    , 
         id);
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, "void");
    }

    private native final boolean canStartVideoDumpNative();
    /**
     * The boolean result is boxed for the return log, so false is logged as false and not omitted.
     */
    public boolean canStartVideoDump() {
        String selfClassName = "IVideoDumpViewModel";
        String selfMethodName = "canStartVideoDump";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        boolean ret = canStartVideoDumpNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, ret);
        return ret;
    }

    private native final boolean isVideoDumpOngoingNative();
    /**
     * Reports native state on every call; nothing is cached on the Java side.
     */
    public boolean isVideoDumpOngoing() {
        String selfClassName = "IVideoDumpViewModel";
        String selfMethodName = "isVideoDumpOngoing";
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + selfClassName + " is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(selfClassName, selfMethodName, new String[0], new Object[0]);
        boolean ret = isVideoDumpOngoingNative();
        LogHelper.logFunctionReturn(selfClassName, selfMethodName, System.currentTimeMillis() - start, ret);
        return ret;
    }

}
