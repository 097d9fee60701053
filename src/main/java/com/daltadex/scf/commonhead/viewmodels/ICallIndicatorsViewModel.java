/*
 * Wraps a handle-backed call indicator view model whose work is done by private native methods.
 * The protected m_handle field is the shared state. Each guarded operation first checks it and
 * throws IllegalStateException once it is zero, and destructor releases the native side once and
 * resets the handle to zero. Callers can register an ICallIndicatorsViewModelCallback, initialize
 * with a conversation id and an optional config, update the config, and fetch the icon and list
 * indicators. Sign-out unregisters and destroys. Every guarded operation logs its call and elapsed
 * time.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallIndicatorsConfig;
import com.daltadex.scf.commonhead.models.CallIndicatorsIconItem;
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem;

import java.util.List;
import java.util.UUID;

public class ICallIndicatorsViewModel extends UcfViewModelBase {
    /**
     * Garbage collection runs destructor as a fallback for a view model that was never explicitly
     * destroyed; the zero check inside destructor keeps destructorNative from running a second
     * time.
     */
    @Override
    protected void finalize()
    {
            destructor();
    }

    /**
     * destructorNative runs only while m_handle is nonzero, and the handle is zeroed right after,
     * so repeated calls release the native object once; removal from the UcfViewModels registry
     * sits outside that check and happens on every call.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code without the handle check used by the operations
     * further down.
     */
    public void register(ICallIndicatorsViewModelCallback cb)
    {
        registerNative(cb);
    }

    public void unregister()
    {
        unregisterNative();
    }

    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Unregisters before destroying, so the callback is detached while the handle is still
     * nonzero.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /** 初始化通话指示器 */
    public void initialize(UUID conversationId)
    {
        // A zero handle means destructor has already run; initialize, updateConfig and both list
        // getters all begin with this same guard.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallIndicatorsViewModel is destroyed");

        // Unlike the callback wrappers, timing starts before the entry log and there is no
        // finally, so a native call that throws leaves no return log; the arguments are not logged
        // either, since both arrays are empty.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "initialize", new String[] {}, new Object[] {  });
        initialize1Native(conversationId);
        LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /** 按配置初始化通话指示器 */
    public void initialize(UUID conversationId, CallIndicatorsConfig config)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallIndicatorsViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "initialize", new String[] {}, new Object[] {  });
        // Uses the second native entry point, while the one-argument overload uses
        // initialize1Native, so the two overloads are separate native calls rather than one
        // delegating to the other.
        initialize2Native(conversationId, config);
        LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /** 更新配置 */
    public void updateConfig(CallIndicatorsConfig config)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallIndicatorsViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "updateConfig", new String[] {}, new Object[] {  });
        updateConfigNative(config);
        LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "updateConfig", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * 获取icon类型指示器列表
     *
     * @return icon指示器列表
     */
    public List<CallIndicatorsIconItem> getIndicatorIconList()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallIndicatorsViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "getIndicatorIconList", new String[] {}, new Object[] {  });
        // The list comes back from native code and is logged as the result before being returned
        // unchanged.
        List<CallIndicatorsIconItem> result = getIndicatorIconListNative();
        LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "getIndicatorIconList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * 获取列表类型指示器列表
     *
     * @return 列表类型指示器列表
     */
    public List<CallIndicatorsListItem> getIndicatorsListItems()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallIndicatorsViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "getIndicatorsListItems", new String[] {}, new Object[] {  });
        List<CallIndicatorsListItem> result = getIndicatorsListItemsNative();
        LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "getIndicatorsListItems", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Zero means destroyed: destructor resets it, and every guarded method throws while it is
     * zero.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    private native void destructorNative();
    private native void registerNative(ICallIndicatorsViewModelCallback cb);
    private native void unregisterNative();

    private final native void initialize1Native(UUID conversationId);
    private final native void initialize2Native(UUID conversationId, CallIndicatorsConfig config);
    private final native void updateConfigNative(CallIndicatorsConfig config);
    private final native List<CallIndicatorsIconItem> getIndicatorIconListNative();
    private final native List<CallIndicatorsListItem> getIndicatorsListItemsNative();

}
