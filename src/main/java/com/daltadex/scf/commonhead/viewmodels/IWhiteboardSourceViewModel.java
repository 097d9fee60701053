/*
 * Wraps a natively implemented view model that supplies whiteboards and their snapshots. It is
 * initialized with SourceViewInitParas, given fetch configurations, asked to fetch lists and
 * snapshots, and told which board the user picked. Each public operation except register and
 * unregister checks that m_handle is nonzero, throws IllegalStateException when it is 0, logs the
 * call without arguments, runs its native counterpart and logs the elapsed milliseconds. Only
 * getWhiteboardList returns data; every other request returns void. Teardown goes through
 * destructor, which releases the native object once and removes the instance from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.SourceViewInitParas;
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData;
import com.daltadex.scf.commonhead.models.WhiteboardItem;

import java.util.List;

/**
 * The only state the Java code tests is whether m_handle is zero; all other data lives on the
 * native side.
 */
public class IWhiteboardSourceViewModel extends UcfViewModelBase {
    /**
     * Nonzero while the native object is alive. Every guarded method checks it first, and
     * destructor sets it to 0.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // Routes garbage-collector finalization into destructor, so an instance that is never
        // destroyed explicitly still releases its native object.
        destructor();
    }

    /**
     * With a live handle, it calls destructorNative, zeroes m_handle and leaves the registry. A
     * repeat call finds m_handle at 0 and only removes the instance from UcfViewModels again.
     */
    public final void destructor() {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        // Runs whether or not a native object was released, so the registry entry goes away in
        // both cases.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * The callbacks of IWhiteboardSourceViewModel
     * @param callback the listener
     */
    public void register(IWhiteboardSourceViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IWhiteboardSourceViewModelCallback callback);

    /**
     * Cancel registration of IWhiteboardSourceViewModel callbacks
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // The callback is detached first, while the native object still exists, and only then does
        // destructor release it.
        unregister();
        destructor();
    }

    /**
     * initialize whiteboard source model.
     */
    public void initialize(SourceViewInitParas sourceViewInitParas) {
        // Must run on a live handle. The parameter object is forwarded unchanged and is not
        // logged.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");
        }
        // Wall-clock timing: a start of 5000 and an end of 5007 logs an elapsed time of 7. If the
        // native call throws, the return log is skipped.
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "initialize", new String[0]/* keys */, new Object[0]/* values */);

        initializeNative(sourceViewInitParas);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "initialize", elapsed, "void");
    }

    private final native void initializeNative(SourceViewInitParas sourceViewInitParas);

    /**
     * update fetch configuration from source view model and save whiteboardFetchConfiguration as the defaultConfiguration for next fetchWhiteboardsList API calls.
     */
    public void updateDisplayConfiguration(WhiteboardFetchConfiguration whiteboardFetchConfiguration) {
        // Forwards the configuration reference to native code without a null check and without
        // logging it.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "updateDisplayConfiguration", new String[0]/* keys */, new Object[0]/* values */);

        updateDisplayConfigurationNative(whiteboardFetchConfiguration);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "updateDisplayConfiguration", elapsed, "void");
    }

    private final native void updateDisplayConfigurationNative(WhiteboardFetchConfiguration whiteboardFetchConfiguration);

    /**
     * get previous whiteboard List
     */
    public void fetchWhiteboardsList(WhiteboardFetchConfiguration whiteboardFetchConfiguration) {
        // Takes its own configuration argument, separate from any passed to
        // updateDisplayConfiguration, and forwards it unchanged.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "fetchWhiteboardsList", new String[0]/* keys */, new Object[0]/* values */);

        fetchWhiteboardsListNative(whiteboardFetchConfiguration);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "fetchWhiteboardsList", elapsed, "void");
    }

    private final native void fetchWhiteboardsListNative(WhiteboardFetchConfiguration whiteboardFetchConfiguration);

    /**
     * get whiteboard snapshot with whiteboard id, will callback when snapshot available
     */
    public void getWhiteboardSnapshot(WhiteboardIdentityData boardIdentity) {
        // Sends the board identity to native code and returns void. The Java side waits for
        // nothing beyond the native call itself.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "getWhiteboardSnapshot", new String[0]/* keys */, new Object[0]/* values */);

        getWhiteboardSnapshotNative(boardIdentity);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "getWhiteboardSnapshot", elapsed, "void");
    }

    private final native void getWhiteboardSnapshotNative(WhiteboardIdentityData boardIdentity);

    /**
     * get whiteboard snapshot with whiteboard id, will notify to update thumbnail when snapshot upload to server
     */
    public void fetchWhiteboardSnapshot(WhiteboardIdentityData boardIdentity) {
        // Takes the same WhiteboardIdentityData as getWhiteboardSnapshot and differs only in the
        // native method it calls.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "fetchWhiteboardSnapshot", new String[0]/* keys */, new Object[0]/* values */);

        fetchWhiteboardSnapshotNative(boardIdentity);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "fetchWhiteboardSnapshot", elapsed, "void");
    }

    private final native void fetchWhiteboardSnapshotNative(WhiteboardIdentityData boardIdentity);

    /**
     * Get current whiteboard List
     *
     * @return whiteboardList
     */
    public List<WhiteboardItem> getWhiteboardList() {
        // This is the one synchronous read in the class: the list comes straight back from native
        // code.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "getWhiteboardList", new String[0]/* keys */, new Object[0]/* values */);

        // No null check: a null from native code is logged and returned as null.
        List<WhiteboardItem> ret = getWhiteboardListNative();

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "getWhiteboardList", elapsed, ret);

        return ret;
    }

    private final native List<WhiteboardItem> getWhiteboardListNative();

    /**
     * notify user-selected whiteboard to native viewmodel to be ready to present
     */
    public void selectWhiteboardItem(WhiteboardIdentityData whiteboardIdentityData) {
        // Uses the same WhiteboardIdentityData type as the snapshot methods, and the value is
        // forwarded unchanged.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "selectWhiteboardItem", new String[0]/* keys */, new Object[0]/* values */);

        selectWhiteboardItemNative(whiteboardIdentityData);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "selectWhiteboardItem", elapsed, "void");
    }

    private final native void selectWhiteboardItemNative(WhiteboardIdentityData whiteboardIdentityData);

}
