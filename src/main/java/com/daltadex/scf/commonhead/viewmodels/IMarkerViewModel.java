package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MarkerConfig;

import java.util.UUID;

/**
 * Java side of a native view model. A nonzero m_handle means the native object is alive, and zero
 * means it has been destroyed.
 */
public class IMarkerViewModel extends UcfViewModelBase
{
    //Finalizer
    protected void finalize()
    {
        // Releases the native object if the owner never called destructor or ucfSignOut.
        destructor();
    }

    /**
     * This can run more than once: explicitly, at sign-out and from the finalizer. Zeroing
     * m_handle right after destructorNative means the native release happens only on the first
     * call.
     */
    final public void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        {
            // This runs on every call, including calls where the handle was already zero.
            UcfViewModels.INSTANCE.removeViewModel(this);
        }
    }

    //Register/Unregister
    public void register(IMarkerViewModelCallback callback)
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
     * Initializes the model with the given configuration.
     *
     * @param markerConfig
     * The MarkerConfig via which client expresses his/her interests.
     */
    public void initialize(MarkerConfig markerConfig)
    {
        // A zero handle means destructor has already run, so the call is refused before any native
        // code is reached.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");
        }
        // The logged duration covers the entry log and the native call. Argument names and values
        // are not logged, because both arrays are empty.
        long entryTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "initialize", new String[] {}, new Object[] {});
        initializeNative(markerConfig);
        LogHelper.logFunctionReturn("IMarkerViewModel", "initialize", System.currentTimeMillis() - entryTime, "void");
    }

    private final native void initializeNative(MarkerConfig markerConfig);

    /**
     * @brief
     * Finds the markers in the space that are assigned to the participants matching the given query
     *
     * @param spaceId
     * The space id for search
     *
     * @param participantQuery
     * Searching text
     *
     * @param searchInActiveItems
     * if true, searching will be in recent active items list
     * if false, searching will be in current meeting participant list
     */
    public void findSearchListItems(UUID spaceId, String participantQuery, boolean searchInActiveItems)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");
        }
        long entryTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "findSearchListItems", new String[] {}, new Object[] {});
        findSearchListItemsNative(spaceId, participantQuery, searchInActiveItems);
        LogHelper.logFunctionReturn("IMarkerViewModel", "findSearchListItems", System.currentTimeMillis() - entryTime, "void");
    }

    private final native void findSearchListItemsNative(UUID spaceId, String participantQuery, boolean searchInActiveItems);

    /**
     * @brief
     * Sends search request to find spaces matching the given query string.
     *
     * @param spaceQuery
     * The space search query to find spaces
     */
    public void findSpaces(String spaceQuery)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");
        }
        long entryTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "findSpaces", new String[] {}, new Object[] {});
        findSpacesNative(spaceQuery);
        LogHelper.logFunctionReturn("IMarkerViewModel", "findSpaces", System.currentTimeMillis() - entryTime, "void");
    }

    private final native void findSpacesNative(String spaceQuery);

    /**
     * @brief
     * Tells if the given name is NOT used by another marker in the same space
     *
     * @param spaceId
     * The space id
     *
     * @param firstName
     * The firstname
     *
     * @param currMarkerId
     * can be set to a valid id or Guid.Empty. If set to a valid id, the search will exclude checking with the marker of this id
     *
     * @return if the given name is NOT used by another marker in the same space
     */
    public boolean isUniqueFirstName(UUID spaceId, String firstName, UUID currMarkerId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");
        }
        long entryTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "isUniqueFirstName", new String[] {}, new Object[] {});
        boolean ret = isUniqueFirstNameNative(spaceId, firstName, currMarkerId);
        // The native result is logged as the return value, then returned unchanged.
        LogHelper.logFunctionReturn("IMarkerViewModel", "isUniqueFirstName", System.currentTimeMillis() - entryTime, ret);
        return ret;
    }

    private final native boolean isUniqueFirstNameNative(UUID spaceId, String firstName, UUID currMarkerId);

    //Members
    private native void destructorNative();
    private native void registerNative(IMarkerViewModelCallback callback);
    private native void unregisterNative();

    /**
     * Zero means destroyed. Every public method except register and unregister checks it before
     * calling native code.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
