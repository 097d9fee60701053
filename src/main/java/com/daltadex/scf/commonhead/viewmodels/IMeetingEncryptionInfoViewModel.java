/*
 * Wraps a native meeting-encryption view model. initialize hands a site URL to native code, and
 * getMeetingEncryptionInfo returns the info object native code produces; each is guarded by a
 * nonzero m_handle and wrapped in call and return logging. destructor, reached from ucfSignOut or
 * finalize, releases the native side once, zeroes the handle and removes the instance from
 * UcfViewModels, after which both operations throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo;

public class IMeetingEncryptionInfoViewModel extends UcfViewModelBase {
    /**
     * The native release runs only while m_handle is nonzero, but the registry removal at the end
     * runs on every call.
     */
    public final void destructor() {
        if(this.m_handle != 0) {
            destructorNative();
            this.m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IMeetingEncryptionInfoViewModelCallback callback) {
        this.registerNative(callback);
    }

    public void unregister() {
        this.unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The URL is never logged, because logFunctionCall receives empty arrays.
     */
    public void initialize(String siteUrl) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingEncryptionInfoViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingEncryptionInfoViewModel", "initialize", new String[0], new Object[0]);
        initializeNative(siteUrl);
        LogHelper.logFunctionReturn("IMeetingEncryptionInfoViewModel", "initialize", System.currentTimeMillis() - funcBeginTick, "void");
    }

    /**
     * The result object goes to the return log along with the elapsed milliseconds.
     */
    public MeetingEncryptionInfo getMeetingEncryptionInfo() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingEncryptionInfoViewModel is destroyed");
        }
        long funcBeginTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingEncryptionInfoViewModel", "getMeetingEncryptionInfo", new String[0], new Object[0]);
        MeetingEncryptionInfo result = getMeetingEncryptionInfoNative();
        LogHelper.logFunctionReturn("IMeetingEncryptionInfoViewModel", "getMeetingEncryptionInfo", System.currentTimeMillis() - funcBeginTick, result);
        return result;
    }

    @Override
    protected void finalize() {
        destructor();
    }

    // native
    private native void destructorNative();
    private native void registerNative(IMeetingEncryptionInfoViewModelCallback callbackHandler);
    private native void unregisterNative();

    private final native void initializeNative(String siteUrl);

    private final native MeetingEncryptionInfo getMeetingEncryptionInfoNative();

    protected long m_callbackHandle = 0;
    protected long m_handle = 0;
}
