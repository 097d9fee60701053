/*
 * Wraps a native view model for notifications in the global area. Each public operation other than
 * register, unregister and the destruction path follows the same steps: it checks that m_handle is
 * nonzero, reports the call to LogHelper, forwards to a private native method, then reports the
 * elapsed milliseconds. A caller registers an IMeetingGlobalNotificationViewModelCallback and
 * calls one of the initialize overloads. It then uses dismiss, hover and the panel and window
 * setters. Once destructor, ucfSignOut or finalization zeroes m_handle, every guarded method
 * throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

/**
 * View model for notifications in the global area:
 * Arrived\Updated\Dismissed
 *
 */
public class IMeetingGlobalNotificationViewModel extends com.daltadex.scf.UcfViewModelBase
{
    // protected members
    protected long m_handle;
    protected long m_callbackHandle;

    // destructors
    @Override protected void finalize()
    {
        // Runs destructor when the object is garbage collected, so destructorNative still runs if
        // no caller destroyed the object first.
        destructor();
    }

    public final void destructor()
    {
        // The zero check makes destructor repeatable: a second call, such as finalize after
        // ucfSignOut, skips destructorNative.
        if( 0 != m_handle )
        {
            destructorNative();
            // Zeroing the handle makes every later guarded call throw IllegalStateException
            // instead of reaching native code with a stale handle.
            m_handle = 0;
        }
        // Runs on every call, including repeats where the handle is already zero, so
        // removeViewModel can receive the same object more than once.
        com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel( this );
    }

    private native void destructorNative();

    /**
     * register callback.
     * @param callback registered callback.
     */
    public void register( IMeetingGlobalNotificationViewModelCallback callback )
    {
        // Unlike the guarded methods, this goes to native code without testing m_handle.
        registerNative( callback );
    }
    private native void registerNative( IMeetingGlobalNotificationViewModelCallback callback );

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
        // Same unregister-then-destroy order as ucfSignOut.
        unregister();
        destructor();
    }

    @Override public void ucfSignOut()
    {
        // Unregistering first lets unregisterNative run while m_handle is still nonzero;
        // destructor then clears it.
        unregister();
        destructor();
    }

    /**
     * Overloaded method
     * Initialize the View Model.
     */
    public void initialize(java.util.UUID callParticipantId)
    {
        // Every forwarding method shares this guard: a zero handle means destructor already ran,
        // so the call fails at once instead of handing a destroyed view model to native code.
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        // The start time is taken before the call report, so the logged duration covers the report
        // plus the native call; for example, 2000 to 2015 logs 15.
        long startTime = System.currentTimeMillis();
        // Empty name and value arrays are passed, so callParticipantId does not reach the log.
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "initialize", new String[]{}, new Object[]{} );
        initialize1Native(callParticipantId);
        // This is not in a finally block, so if initialize1Native throws, no return is reported.
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "initialize",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    /**
     * Overloaded method
     * Initialize the View Model with a notification config.
     */
    public void initialize(java.util.UUID callParticipantId , com.daltadex.scf.commonhead.models.MeetingGlobalNotificationConfig config)
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        // Reported under the same name "initialize" as the one-argument overload, so the log does
        // not tell the two apart.
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "initialize", new String[]{}, new Object[]{} );
        // Passes config along with the participant id; the one-argument form calls
        // initialize1Native without one.
        initialize2Native(callParticipantId,config);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "initialize",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void initialize1Native(java.util.UUID callParticipantId);
    private final native void initialize2Native(java.util.UUID callParticipantId,com.daltadex.scf.commonhead.models.MeetingGlobalNotificationConfig config);


    /**
     * Dismiss notification.
     * @param notification target notification.
     */
    public void dismiss( java.util.UUID notification )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "dismiss", new String[]{}, new Object[]{} );
        // Forwards the notification UUID unchanged; the Java side makes no null check.
        dismissNative(notification);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "dismiss",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void dismissNative(java.util.UUID notification);


    /**
     * Hover over notification.
     * @param notification target notification.
     */
    public void hover( java.util.UUID notification )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "hover", new String[]{}, new Object[]{} );
        // Same shape as dismiss: the UUID goes to native code as given, and the argument is not
        // logged.
        hoverNative(notification);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "hover",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void hoverNative(java.util.UUID notification);


    /**
     * Set call panel state.
     * @param type panel type.
     */
    public void setCallPanelState( com.daltadex.scf.commonhead.models.CallPanelType type )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "setCallPanelState", new String[]{}, new Object[]{} );
        setCallPanelStateNative(type);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "setCallPanelState",java.lang.System.currentTimeMillis() - startTime, "void" );
    }
    private final native void setCallPanelStateNative(com.daltadex.scf.commonhead.models.CallPanelType type);


    /**
     * Set call window state.
     * @param state window state.
     */
    public void setCallWindowState( com.daltadex.scf.commonhead.models.CallWindowState state )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "setCallWindowState", new String[]{}, new Object[]{} );
        // CallWindowState is passed straight through; the log records only the method name and
        // duration.
        setCallWindowStateNative(state);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "setCallWindowState",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void setCallWindowStateNative(com.daltadex.scf.commonhead.models.CallWindowState state);

    /**
     * Start specified action to notification.
     * @param type action.
     */
    public void globalNotificationAction( com.daltadex.scf.commonhead.models.MeetingGlobalNotificationActionType type )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "globalNotificationAction", new String[]{}, new Object[]{} );
        // The action type is forwarded as is; which notification it applies to is decided on the
        // native side, since no UUID is passed.
        globalNotificationActionNative(type);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "globalNotificationAction",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void globalNotificationActionNative(com.daltadex.scf.commonhead.models.MeetingGlobalNotificationActionType type);


    /**
     * Add panel as active popout panel.
     * @param type panel type.
     */
    public void addActivePopoutPanel( com.daltadex.scf.commonhead.models.CallPanelType type )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "addActivePopoutPanel", new String[]{}, new Object[]{} );
        // Mirrors removeActivePopoutPanel, which passes the same CallPanelType to its own native
        // method.
        addActivePopoutPanelNative(type);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "addActivePopoutPanel",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void addActivePopoutPanelNative(com.daltadex.scf.commonhead.models.CallPanelType type);


    /**
     * Remove panel from active popout panels.
     * @param type panel type.
     */
    public void removeActivePopoutPanel( com.daltadex.scf.commonhead.models.CallPanelType type )
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "removeActivePopoutPanel", new String[]{}, new Object[]{} );
        // Counterpart of addActivePopoutPanel, with the same guard and logging steps.
        removeActivePopoutPanelNative(type);
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "removeActivePopoutPanel",java.lang.System.currentTimeMillis() - startTime, "void" );
    }

    private final native void removeActivePopoutPanelNative(com.daltadex.scf.commonhead.models.CallPanelType type);


    /**
     * Check if is Guest User.
     */
    public boolean isGuestUser()
    {
        if ( 0 == m_handle )
        {
            throw new IllegalStateException( "The viewmodel IMeetingGlobalNotificationViewModel is destroyed" );
        }

        long startTime = System.currentTimeMillis();
        com.daltadex.scf.LogHelper.logFunctionCall( "IMeetingGlobalNotificationViewModel", "isGuestUser", new String[]{}, new Object[]{} );
        boolean returnVal = isGuestUserNative();
        // The void methods pass the string "void" as the logged return value; this one passes the
        // boolean result itself.
        com.daltadex.scf.LogHelper.logFunctionReturn( "IMeetingGlobalNotificationViewModel", "isGuestUser",java.lang.System.currentTimeMillis() - startTime, returnVal );
        return returnVal;
    }

    private final native boolean isGuestUserNative();


}
