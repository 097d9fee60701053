/*
 * Java-side handle to a native account-preferences view model. Each getter and setter first checks
 * that m_handle is nonzero, then forwards to a private native method, wrapped in LogHelper call
 * and return entries timed with System.currentTimeMillis. The getters return the account
 * information, login, service-discovery and preferences-to-show models. The setters pass
 * credentials, manual server and domain values, a client domain with credentials, or a config key
 * and value into native code. The object's life ends in destructor, reached from ucfSignOut,
 * finalize or unregisterAndDestructor, and after that every guarded method throws
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.UCAccountInformationModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow;
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel;
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction;

public class IUCAccountPreferencesViewModel extends UcfViewModelBase {
    /**
     * Native object handle, where zero means destroyed. Every getter and setter tests it before
     * entering native code, and destructor sets it to zero after the native release.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // Runs destructor when the garbage collector finalizes this object. The m_handle check
        // inside destructor keeps an earlier explicit destructor call and this one from both
        // calling destructorNative.
        destructor();
    }

    public final void destructor() {
        // Guarded so that repeated calls reach destructorNative only once, while removeViewModel
        // below still runs on every call.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing the handle after the native release makes later getter and setter calls
            // throw IllegalStateException instead of reaching native code.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Unlike the getters and setters, neither register nor unregister checks m_handle before
     * entering native code.
     */
    public void register(IUCAccountPreferencesViewModelCallback cb) {
        registerNative(cb);
    }

    private native void registerNative(IUCAccountPreferencesViewModelCallback cb);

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
        // unregister runs first, so the callback is detached before destructorNative frees the
        // native object.
        unregister();
        destructor();
    }

    public UCAccountInformationModel getUCAccountInformationModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        // Start time for the duration in the return entry. For example, a call started at 1000 ms
        // and logged back at 1012 ms records 12. Because the timer starts before logFunctionCall,
        // that logging time is included.
        long timeBeforeCall = System.currentTimeMillis();
        // Empty name and value arrays, because getters take no arguments.
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountInformationModel", new String[0],
                new Object[0]);
        UCAccountInformationModel result;
        result = getUCAccountInformationModelNative();
        // The model from native code goes to logFunctionReturn as the result, so it is logged as
        // well as returned.
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountInformationModel",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native UCAccountInformationModel getUCAccountInformationModelNative();

    public UCAccountLoginModel getUCAccountLoginModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountLoginModel", new String[0],
                new Object[0]);
        UCAccountLoginModel result;
        result = getUCAccountLoginModelNative();
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountLoginModel",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native UCAccountLoginModel getUCAccountLoginModelNative();

    public UCAccountServiceDiscoveryModel getUCAccountServiceDiscoveryModel() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountServiceDiscoveryModel", new String[0],
                new Object[0]);
        UCAccountServiceDiscoveryModel result;
        result = getUCAccountServiceDiscoveryModelNative();
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountServiceDiscoveryModel",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native UCAccountServiceDiscoveryModel getUCAccountServiceDiscoveryModelNative();

    public UCAccountLoginPreferencesToShow getUCAccountLoginPreferencesToShow() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "getUCAccountLoginPreferencesToShow", new String[0],
                new Object[0]);
        UCAccountLoginPreferencesToShow result;
        result = getUCAccountLoginPreferencesToShowNative();
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "getUCAccountLoginPreferencesToShow",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native UCAccountLoginPreferencesToShow getUCAccountLoginPreferencesToShowNative();

    public void setUCAccountCredentials(String username, String password) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        // Logged with empty argument arrays, so the username and password are never handed to
        // LogHelper. Only the method name, the duration and the string "void" are recorded.
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "setUCAccountCredentials", new String[0],
                new Object[0]);
        setUCAccountCredentialsNative(username, password);
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "setUCAccountCredentials",
                System.currentTimeMillis() - timeBeforeCall, "void");
    }
    private final native void setUCAccountCredentialsNative(String username, String password);

    public void setManualUDSServerAndUCDomain(String UDSServer, String UCDomain) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        // As with the credentials setter, the server and domain values are left out of the log.
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "setManualUDSServerAndUCDomain", new String[0],
                new Object[0]);
        setManualUDSServerAndUCDomainNative(UDSServer, UCDomain);
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "setManualUDSServerAndUCDomain",
                System.currentTimeMillis() - timeBeforeCall, "void");
    }
    private final native void setManualUDSServerAndUCDomainNative(String UDSServer, String UCDomain);

    public void setMDMUCDomainAndCredentials(String clientUCDomain, String username, String password) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        // The client domain and both credentials stay out of the log, which records only the
        // method name and elapsed time.
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "setMDMUCDomainAndCredentials", new String[0],
                new Object[0]);
        setMDMUCDomainAndCredentialsNative(clientUCDomain, username, password);
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "setMDMUCDomainAndCredentials",
                System.currentTimeMillis() - timeBeforeCall, "void");
    }
    private final native void setMDMUCDomainAndCredentialsNative(String clientUCDomain, String username, String password);

    /**
     * Returns the boolean that native code reports for the given recovery action, after writing it
     * into the return log entry.
     */
    public boolean performRecoveryAction(UCConnectionRecoveryAction recoveryAction) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "performRecoveryAction", new String[0],
                new Object[0]);
        boolean result;
        result = performRecoveryActionNative(recoveryAction);
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "performRecoveryAction",
                System.currentTimeMillis() - timeBeforeCall, result);
        return result;
    }
    private final native boolean performRecoveryActionNative(UCConnectionRecoveryAction recoveryAction);

    public void ucSetConfigValue(String key, String value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUCAccountPreferencesViewModel is destroyed");
        }
        long timeBeforeCall = System.currentTimeMillis();
        // Neither the key nor the value is logged.
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "ucSetConfigValue", new String[0], new Object[0]);
        ucSetConfigValueNative(key, value);
        LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "ucSetConfigValue",
                System.currentTimeMillis() - timeBeforeCall, "void");
    }
    private final native void ucSetConfigValueNative(String key, String value);

}
