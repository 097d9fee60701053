package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BannerButtonType;
import com.daltadex.scf.commonhead.models.MediaBannerType;
import com.daltadex.scf.commonhead.models.VideoLayoutClientType;

import java.util.UUID;

/**
 * Java side of a native view model. A nonzero m_handle means the native object is alive, and zero
 * means it has been destroyed.
 */
public class IMediaBannerViewModel extends UcfViewModelBase
{
    //Finalizer
    protected void finalize()
    {
        // Releases the native object if the owner never called destructor or ucfSignOut.
        destructor();
    }

    /**
     * This may be reached from the owner, from sign-out and from the finalizer. Only the first
     * call with a nonzero handle releases the native object, because the handle is zeroed straight
     * after.
     */
    final public void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        {
            // This runs on every call, whether or not the handle was already zero.
            UcfViewModels.INSTANCE.removeViewModel(this);
        }
    }

    //Register/Unregister
    public void register(IMediaBannerViewModelCallback callback)
    {
        // Goes straight to native code without checking m_handle.
        registerNative(callback);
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

    //UcfViewModel Methods

    @Override
    public void ucfSignOut()
    {
        // Unregisters first, while m_handle is still set. After destructor, every guarded method
        // throws IllegalStateException.
        unregister();
        destructor();
    }

    //Method Stubs

    /**
     * @brief
     * Initialize the model for specific space
     *
     * @param destinationSpaceId
     * Target meeting space host id
     *
     * @param clientRoleType
     * Enum value to show condition
     */
    public void initialize(UUID destinationSpaceId, VideoLayoutClientType clientRoleType)
    {
        // A zero handle means destructor has already run, so the call is refused before any native
        // code is reached.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMediaBannerViewModel is destroyed");
        }
        // The logged duration covers the entry log and the native call. Arguments are not logged.
        long entryTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaBannerViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(destinationSpaceId, clientRoleType);
        LogHelper.logFunctionReturn("IMediaBannerViewModel", "initialize", System.currentTimeMillis() - entryTime, "void");
    }

    private final native void initializeNative(UUID destinationSpaceId, VideoLayoutClientType clientRoleType);

    /**
     * @brief
     * Handle action taken on the given banner for the button
     *
     * @param mediaBannerType
     * The banner
     *
     * @param buttonType
     * The banner button that invoked the action
     */
    public void handleBannerAction(BannerButtonType buttonType, MediaBannerType mediaBannerType)
    {
        // The button type comes first and the banner type second, the reverse of the parameter
        // docs above. Callers must keep this order.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMediaBannerViewModel is destroyed");
        }
        long entryTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaBannerViewModel", "handleBannerAction", new String[] {}, new Object[] {});
        handleBannerActionNative(buttonType, mediaBannerType);
        LogHelper.logFunctionReturn("IMediaBannerViewModel", "handleBannerAction", System.currentTimeMillis() - entryTime, "void");
    }

    private final native void handleBannerActionNative(BannerButtonType buttonType, MediaBannerType mediaBannerType);

    /**
     * @brief
     * Handle action taken on the given alert for the button
     *
     * @param mediaBannerType
     * The banner
     *
     * @param buttonType
     * The banner button that invoked the action
     *
     * @param alertId
     * The alert
     */
    public void handleAlertAction(BannerButtonType buttonType, String alertId, MediaBannerType mediaBannerType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMediaBannerViewModel is destroyed");
        }
        long entryTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMediaBannerViewModel", "handleAlertAction", new String[] {}, new Object[] {});
        handleAlertActionNative(buttonType, alertId, mediaBannerType);
        LogHelper.logFunctionReturn("IMediaBannerViewModel", "handleAlertAction", System.currentTimeMillis() - entryTime, "void");
    }

    private final native void handleAlertActionNative(BannerButtonType buttonType, String alertId, MediaBannerType mediaBannerType);

    //Members
    private native void destructorNative();
    private native void registerNative(IMediaBannerViewModelCallback callback);
    private native void unregisterNative();

    /**
     * Zero means destroyed. The initialize and handle methods check it before calling native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
