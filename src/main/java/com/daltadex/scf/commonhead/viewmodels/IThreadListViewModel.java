package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.RootListItem;
import com.daltadex.scf.commonhead.models.ThreadListItem;

import java.util.List;

/**
 * Thread list view model
 */
public class IThreadListViewModel extends UcfViewModelBase {

    /**
     * Frees native state when collected. The guard in destructor prevents a second destruction.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Destructor for the ViewModel.
     */
    public final void destructor() {
        // Native destruction runs at most once. If destructorNative throws, the handle stays set
        // and list removal is skipped.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // Remove from view model list
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Register listener
     *
     * @param callback {@link IThreadListViewModelCallback}
     */
    public void register(IThreadListViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IThreadListViewModelCallback callback);

    /**
     * Unregister listener
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Unregister listener and destructor
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * User sign out
     */
    @Override
    public void ucfSignOut() {
        // Unregister runs before destructor zeroes m_handle and removes this view model from
        // UcfViewModels.
        unregister();
        destructor();
    }

    protected long m_callbackHandle;
    protected long m_handle;

    /**
     * Query thread list items
     *
     * @return a list of {@link ThreadListItem} Thread item list
     */
    public List<ThreadListItem> getThreadListItems() {

        // Throws IllegalStateException once destroyed, and the methods below repeat this guard.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IThreadListViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("IThreadListViewModel", "getThreadListItems", new String[0], new Object[0]);
        // The native list is logged and returned as the same reference.
        List<ThreadListItem> retVal = getThreadListItemsNative();
        LogHelper.logFunctionReturn("IThreadListViewModel", "getThreadListItems", (System.currentTimeMillis() - nowMs),
                retVal);
        return retVal;
    }

    private final native List<ThreadListItem> getThreadListItemsNative();

    /**
     * Query the roots in the given parent thread.
     *
     * @param threadName    Thread name
     * @param maxRootPerThread max root per thread
     * @return {@link RootListItem} Root list item
     */
    public List<RootListItem> getRootListItems(String threadName, long maxRootPerThread) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IThreadListViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("IThreadListViewModel", "getRootListItems", new String[0], new Object[0]);
        // maxRootPerThread is not validated, so zero or negative values reach native code as
        // given.
        List<RootListItem> retVal = getRootListItemsNative(threadName, maxRootPerThread);
        LogHelper.logFunctionReturn("IThreadListViewModel", "getRootListItems", (System.currentTimeMillis() - nowMs),
                retVal);
        return retVal;
    }

    private final native List<RootListItem> getRootListItemsNative(String threadName, long maxRootPerThread);

    /**
     * @param itemFetch        the oldest of the entire list that was fetched so far (including all previous pages'
     *                         content)
     * @param oldestLoadedRoot oldest root timestamp displayed since the app reload
     * @param rootsAlreadyLoaded all pages's content size
     */
    public void sendThreadListMetricsTelemetry(RootListItem itemFetch, long oldestLoadedRoot, int rootsAlreadyLoaded) {

        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IThreadListViewModel is destroyed");
        }

        long nowMs = System.currentTimeMillis();

        LogHelper.logFunctionCall("IThreadListViewModel", "sendThreadListMetricsTelemetry", new String[0],
                new Object[0]);
        // itemFetch is passed without a null check.
        sendThreadListMetricsTelemetryNative(itemFetch, oldestLoadedRoot, rootsAlreadyLoaded);
        LogHelper.logFunctionReturn("IThreadListViewModel", "sendThreadListMetricsTelemetry",
                (System.currentTimeMillis() - nowMs), "void");
    }

    private final native void sendThreadListMetricsTelemetryNative(RootListItem itemFetch, long oldestLoadedRoot,
            int rootsAlreadyLoaded);

}
