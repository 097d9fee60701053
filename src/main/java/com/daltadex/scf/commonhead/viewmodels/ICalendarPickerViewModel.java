/*
 * Wraps a native calendar picker view model that m_handle identifies and exposes its calendar
 * queries and settings to Java. Each public query and setter first checks that m_handle is nonzero
 * and throws IllegalStateException if it is not. It then logs the call, forwards to a private
 * native method and logs the return with the elapsed milliseconds. A callback is attached with
 * register and detached with unregister. destructor releases the native side once, zeroes the
 * handle and removes the instance from the UcfViewModels registry; sign-out unregisters before
 * destroying, and finalize calls destructor when the object is collected.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CalendarContainer;
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization;
import com.daltadex.scf.commonhead.models.UserConsent;

import java.util.List;

public class ICalendarPickerViewModel extends UcfViewModelBase
{
    /**
     * Nonzero while the native object is live; set to 0 by destructor, after which every guarded
     * public method throws IllegalStateException.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    
    /**
     * register and unregister call these directly, with no m_handle check and no logging.
     */
    private native void registerNative(ICalendarPickerViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();
    
    @Override
    protected void finalize()
    {
        destructor();
    }
    
    /**
     * The handle check means a second call, for example from finalize after an explicit
     * destructor, skips destructorNative. removeViewModel still runs on every call.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            // Zeroing the handle only after the native call is what marks the instance destroyed
            // for the guards in the public methods.
            m_handle = 0;
        }
        // remove from ViewModels list
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    
    public void register(ICalendarPickerViewModelCallback callback)
    {
        registerNative(callback);
    }
    
    public void unregister()
    {
        unregisterNative();
    }
    
    /**
     * unregister runs first, while the handle is still set, so the callback is detached before the
     * native object is released.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }
    
    /**
     * On sign-out the view model both drops its callback and destroys itself, so it cannot be used
     * afterwards.
     */
    @Override public void ucfSignOut()
    {
        unregisterAndDestructor();
    }
    
    /**
     * Only the method name is logged: the name and value arrays are empty, so isDevicesSupported
     * does not appear in the log. Unlike the callback wrappers there is no try/finally, so if the
     * native call throws, no return line is logged.
     */
    public void initialize(boolean isDevicesSupported)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        }
        // startTime is taken before logFunctionCall here, so the logging of the call is included
        // in the reported duration.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(isDevicesSupported);
        // Void methods log the string "void" as their result.
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "initialize", (System.currentTimeMillis() - startTime), "void");
    }
    
    public List<CalendarContainer> getHybridCalendars()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "getHybridCalendars", new String[]{}, new Object[]{});
        // The list comes directly from the native call and is logged as the result, then returned
        // to the caller as is.
        List<CalendarContainer> ret = getHybridCalendarsNative();
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "getHybridCalendars", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }
    
    /**
     * Same guard, logging and timing as getHybridCalendars; only the native method called differs.
     */
    public List<CalendarContainer> getLocalCalendars()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "getLocalCalendars", new String[]{}, new Object[]{});
        List<CalendarContainer> ret = getLocalCalendarsNative();
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "getLocalCalendars", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }
    
    /**
     * Same pattern again, backed by getCalendarsNative.
     */
    public List<CalendarContainer> getCalendars()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "getCalendars", new String[]{}, new Object[]{});
        List<CalendarContainer> ret = getCalendarsNative();
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "getCalendars", (System.currentTimeMillis() - startTime), ret);
        return ret;
    }
    
    /**
     * No arguments are logged, so the list passed in appears nowhere in the log line.
     */
    public void setCalendars(List<CalendarContainer> calendars)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "setCalendars", new String[]{}, new Object[]{});
        setCalendarsNative(calendars);
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "setCalendars", (System.currentTimeMillis() - startTime), "void");
    }
    
    /**
     * The status is forwarded unchanged to the native layer, with the same guard and logging as
     * the other setters.
     */
    public void setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization status)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "setLocalCalendarAuthorizationStatus", new String[]{}, new Object[]{});
        setLocalCalendarAuthorizationStatusNative(status);
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "setLocalCalendarAuthorizationStatus", (System.currentTimeMillis() - startTime), "void");
    }
    
    /**
     * The UserConsent argument is forwarded unchanged and is not logged.
     */
    public void userConsentFeatureAction(UserConsent userConsent)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel ICalendarPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICalendarPickerViewModel", "userConsentFeatureAction", new String[]{}, new Object[]{});
        userConsentFeatureActionNative(userConsent);
        LogHelper.logFunctionReturn("ICalendarPickerViewModel", "userConsentFeatureAction", (System.currentTimeMillis() - startTime), "void");
    }
    
    /**
     * Each public method forwards its single argument, if any, to the matching native method here,
     * in parameter order.
     */
    private final native void initializeNative(boolean isDevicesSupported);
    private final native List<CalendarContainer> getHybridCalendarsNative();
    private final native List<CalendarContainer> getLocalCalendarsNative();
    private final native List<CalendarContainer> getCalendarsNative();
    private final native void setCalendarsNative(List<CalendarContainer> arg0);
    private final native void setLocalCalendarAuthorizationStatusNative(LocalCalendarAuthorization arg0);
    private final native void userConsentFeatureActionNative(UserConsent arg0);
}
