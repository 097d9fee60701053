/*
 * Java face of a native quiet-hours view model, built the same way as the public-spaces one. Each
 * public method refuses to run once m_handle is 0, logs the call, forwards to a private native
 * method, then logs elapsed milliseconds and the result. Two getters return notification info
 * objects built natively. The other methods return nothing and pass settings such as daily times,
 * custom ranges, an option to clear, the first day of the week or a discovery type to dismiss.
 * Teardown through destructor, ucfSignOut or finalize zeroes the handle and removes the object
 * from UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DayType;
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo;
import com.daltadex.scf.commonhead.models.QuietHoursDiscoveryType;
import com.daltadex.scf.commonhead.models.QuietHoursNotificationInfo;
import com.daltadex.scf.commonhead.models.QuietHoursOptionType;
import com.daltadex.scf.commonhead.models.QuietHoursTime;
import com.daltadex.scf.commonhead.models.SavedDailyQuietHours;
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange;

import java.util.List;

public class IQuietHoursViewModel extends UcfViewModelBase
{
    /**
     * Handle of the native counterpart, where 0 means destroyed. Every forwarding method checks
     * it, and destructor zeroes it after destructorNative.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Delegates to destructor. A handle already zeroed by an earlier explicit call keeps
     * destructorNative from running twice.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Only destructorNative depends on the handle. removeViewModel runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the IQuietHoursViewModelCallback to native code with no handle check and no logging.
     */
    public void register(final IQuietHoursViewModelCallback onQuietHoursViewModelListener) {
        registerNative(onQuietHoursViewModelListener);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters the listener first and then destroys. Any forwarding call made after this throws
     * IllegalStateException.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(final IQuietHoursViewModelCallback onQuietHoursViewModelListener);

    private native void unregisterNative();

    private native void destructorNative();

    /**
     * The same guard, timing and logging sequence as every method below; only the native target
     * and the logged name differ.
     */
    public QuietHoursNotificationInfo getQuietHoursNotificationInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        // Started before the call is logged, so the logged milliseconds include logging as well as
        // the native call.
        long startTime = System.currentTimeMillis();
        final String functionName = "getQuietHoursNotificationInfo";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        final QuietHoursNotificationInfo result = getQuietHoursNotificationInfoNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, result);
        return result;
    }

    public MobileQuietHoursNotificationInfo getMobileQuietHoursNotificationInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getMobileQuietHoursNotificationInfo";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        final MobileQuietHoursNotificationInfo result = getMobileQuietHoursNotificationInfoNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, result);
        return result;
    }

    public void saveOff() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "saveOff";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        saveOffNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * One of two saveDaily overloads. This one takes a start and an end QuietHoursTime and goes to
     * saveDaily1Native; the other takes a SavedDailyQuietHours and goes to saveDaily2Native. Both
     * log under the name "saveDaily".
     */
    public void saveDaily(final QuietHoursTime startTime, final QuietHoursTime endTime) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        // Named startTime2 because the parameter startTime already holds the quiet-hours start.
        // Declaring a second local with that name would not compile, and the parameter is a
        // QuietHoursTime, not a long.
        long startTime2 = System.currentTimeMillis();
        final String functionName = "saveDaily";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        saveDaily1Native(startTime, endTime);
        long elapsedTime = System.currentTimeMillis() - startTime2;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * The single-object variant: the whole SavedDailyQuietHours is handed to native code as is.
     */
    public void saveDaily(final SavedDailyQuietHours dailyHours) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "saveDaily";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        saveDaily2Native(dailyHours);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * The list of ranges goes to native code unchanged; an empty list is not rejected on this
     * side.
     */
    public void saveCustom(final List<SavedQuietHoursRange> savedQuietHoursRanges) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "saveCustom";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        saveCustomNative(savedQuietHoursRanges);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * Clears without naming an option, whereas clearOption below passes a single
     * QuietHoursOptionType.
     */
    public void clearAll() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "clearAll";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        clearAllNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    public void clearOption(final QuietHoursOptionType optionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "clearOption";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        clearOptionNative(optionType);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * Takes no arguments and returns nothing; it only calls stateModifiedNative inside the usual
     * guard and logging.
     */
    public void stateModified() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "stateModified";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        stateModifiedNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * The DayType is forwarded unchanged, with no validation on this side.
     */
    public void setFirstDayOfWeek(final DayType dayOfWeek) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "setFirstDayOfWeek";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        setFirstDayOfWeekNative(dayOfWeek);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * The discovery type is passed straight through to dismissDiscoveryNative.
     */
    public void dismissDiscovery(final QuietHoursDiscoveryType discoveryType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "dismissDiscovery";
        LogHelper.logFunctionCall("IQuietHoursViewModel", functionName, new String[0], new Object[0]);
        dismissDiscoveryNative(discoveryType);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IQuietHoursViewModel", functionName, elapsedTime, "void");
    }

    /**
     * Private natives implemented outside Java. Each is reached only through its public wrapper,
     * which adds the handle check and the timing log.
     */
    private final native QuietHoursNotificationInfo getQuietHoursNotificationInfoNative();

    private final native MobileQuietHoursNotificationInfo getMobileQuietHoursNotificationInfoNative();

    private final native void saveOffNative();

    private final native void saveDaily1Native(final QuietHoursTime startTime, final QuietHoursTime endTime);

    private final native void saveDaily2Native(final SavedDailyQuietHours dailyHours);

    private final native void saveCustomNative(final List<SavedQuietHoursRange> savedQuietHoursRanges);

    private final native void clearAllNative();

    private final native void clearOptionNative(final QuietHoursOptionType optionType);

    private final native void stateModifiedNative();

    private final native void setFirstDayOfWeekNative(final DayType dayOfWeek);

    private final native void dismissDiscoveryNative(final QuietHoursDiscoveryType discoveryType);
}
