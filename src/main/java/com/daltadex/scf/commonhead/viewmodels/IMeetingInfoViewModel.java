/*
 * Wraps a native meeting information view model that is initialized from a join URL. Each public
 * call except register, unregister and the destruction path checks m_handle, reports the call to
 * LogHelper, forwards to a private native method, and reports the elapsed milliseconds with the
 * result. After initialize, getMeetingInfo, getShareContent and getCopiedString read data from
 * native code. IMeetingInfoViewModelCallback is the type passed to register.
 */
package com.daltadex.scf.commonhead.viewmodels;

/**
 * View model providing meeting information.
 */
public class IMeetingInfoViewModel extends com.daltadex.scf.UcfViewModelBase
{
    // protected members
    protected long m_handle;
    protected long m_callbackHandle;

    // destructors
    @Override protected void finalize()
    {
        // Destroys the object on garbage collection; this does nothing native after an explicit
        // destructor, because the handle is already zero.
        destructor();
    }

    public final void destructor()
    {
        // Only a nonzero handle reaches destructorNative, so a repeat call skips it but still
        // calls removeViewModel.
        if( 0 != m_handle )
        {
            destructorNative();
            m_handle = 0;
        }
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel( this );
    }

    private native void destructorNative();

    /**
     * register callback.
     * @param callback registered callback.
     */
    public void register( IMeetingInfoViewModelCallback callback )
    {
        registerNative( callback );
    }
    private native void registerNative( IMeetingInfoViewModelCallback callback );

    /**
     * unregister callback.
     */
    public void unregister()
    {
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    @Override public void ucfSignOut()
    {
        // Unregisters before destructor zeroes m_handle.
        unregister();
        destructor();
    }

    /**
     * Initialize with join url.
     */
    public void initialize(java.lang.String joinUrl)
    {
        // A zero handle means destructor has run; failing here keeps the call from reaching native
        // code.
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingInfoViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so joinUrl is not passed to the log.
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingInfoViewModel", "initialize", new String[]{}, new Object[]{} );
        initializeNative(joinUrl);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingInfoViewModel", "initialize",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void initializeNative(java.lang.String joinUrl);


    /**
     * Get meeting information.
     * @return meeting information
     */
    public com.daltadex.scf.commonhead.models.MeetingInformation getMeetingInfo()
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingInfoViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingInfoViewModel", "getMeetingInfo", new String[]{}, new Object[]{} );
        com.daltadex.scf.commonhead.models.MeetingInformation returnVal = getMeetingInfoNative();
        // The returned MeetingInformation object itself is handed to the log.
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingInfoViewModel", "getMeetingInfo",java.lang.System.currentTimeMillis() - startTime, returnVal );
        return returnVal;
    }

    private final native com.daltadex.scf.commonhead.models.MeetingInformation getMeetingInfoNative();


    /**
     * Get the content that can be used to share the meeting.
     * @return shareable content.
     */
    public java.lang.String getShareContent()
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingInfoViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingInfoViewModel", "getShareContent", new String[]{}, new Object[]{} );
        java.lang.String returnVal = getShareContentNative();
        // Only the length is logged, not the text; calling length() requires the native method to
        // return a non-null string. For example, a 42-character result logs "returned string
        // length: 42".
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingInfoViewModel", "getShareContent",java.lang.System.currentTimeMillis() - startTime, "returned string length: " + returnVal.length() );
        return returnVal;
    }

    private final native java.lang.String getShareContentNative();


    /**
     * Get the string to copy for the given info type.
     * @param infoType type of the content to hold.
     * @return a string presented the content of passed type.
     */
    public java.lang.String getCopiedString( com.daltadex.scf.commonhead.models.MeetingInfoCopyType infoType )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingInfoViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingInfoViewModel", "getCopiedString", new String[]{}, new Object[]{} );
        // infoType selects which content is produced; the result is logged like getShareContent,
        // by length only, so it too must not be null.
        java.lang.String returnVal = getCopiedStringNative(infoType);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingInfoViewModel", "getCopiedString",java.lang.System.currentTimeMillis() - startTime, "returned string length: " + returnVal.length() );
        return returnVal;
    }

    private final native java.lang.String getCopiedStringNative(com.daltadex.scf.commonhead.models.MeetingInfoCopyType infoType);


}
