/*
 * Exposes a Java view model for E911 location settings whose work is done by native methods tied
 * to m_handle. Each query or command method first checks that m_handle is nonzero and throws
 * IllegalStateException otherwise. It then logs the call, invokes the matching private native
 * method, and logs the result with the elapsed milliseconds. A callback object passed to register
 * is handed to native code through registerNative. Teardown runs through destructor, reached
 * directly, through ucfSignOut or from finalize, and also removes the instance from the
 * UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

import java.util.List;

public class IE911RedSkyViewModel extends UcfViewModelBase
{
    /**
     * Reference to the native object; zero means destroyed or never bound. Each query method tests
     * it before calling into native code, and destructor resets it to zero after the native
     * release.
     */
    protected long   m_handle       = 0;
    protected long   m_callbackHandle = 0;


    /**
     * Lets garbage collection tear down an instance whose destructor was never called. If
     * destructor already ran, m_handle is zero, so the native release is skipped here, though
     * removeViewModel still runs again. The annotation only silences the deprecation warning for
     * finalize.
     */
    @SuppressWarnings("deprecation")
    protected void finalize()
    {
        destructor();
    }
    /**
     * Releases the native object at most once: the nonzero check plus the reset to 0 means
     * repeated calls, for example ucfSignOut followed by finalize, reach destructorNative only the
     * first time. Afterward every query method throws IllegalStateException.
     */
    public final void destructor()
    {
        if (0 != m_handle) {
            // Runs while m_handle still holds its value; the handle is cleared only after this
            // returns.
            destructorNative();
            m_handle = 0;
        }
        
        // Runs on every call, including when the handle was already zero, so registry removal does
        // not depend on the native release.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    private native void destructorNative();

    /**
     * Unlike the query methods, this does not test m_handle before handing the callback to
     * registerNative.
     */
    public void register(IE911RedSkyViewModelCallback iE911RedSkyViewModelCallback)
    {
        registerNative(iE911RedSkyViewModelCallback);
    }

    /**
     * Also skips the m_handle test and calls unregisterNative directly.
     */
    public void unregister() 
    {
        unregisterNative();
    }
    private native void registerNative(IE911RedSkyViewModelCallback iE911RedSkyViewModelCallback);
    private native void unregisterNative();

    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }
    

    /**
     * Unregisters while m_handle is still set, then destroys. The reverse order would reach
     * unregisterNative after destructorNative had already run.
     */
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * Pattern shared by the query and command methods. Reject a destroyed instance, record the
     * start time, and log the call with empty name and value arrays, so arguments such as country
     * never appear in the log. Then call native code and log the result with the elapsed
     * milliseconds.
     */
    public String getInitialsForCountry(com.daltadex.scf.commonhead.models.E911RedSkyCountry country) 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getInitialsForCountry", new String[]{  }, new java.lang.Object[]{  });
        String retVal = getInitialsForCountryNative(country);
        // Logs only the length, not the text: a result of "US" is logged as "returned string
        // length: 2". If native code returned null, length() would throw NullPointerException
        // here, before the return is logged.
        String returnValue = "returned string length: " + retVal.length();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getInitialsForCountry", (System.currentTimeMillis()-now), returnValue);
        return retVal;
    }
    private final native String getInitialsForCountryNative(  com.daltadex.scf.commonhead.models.E911RedSkyCountry country);
    
    /**
     * Lookup in the opposite direction to getInitialsForCountry; here the returned model object
     * itself is passed to logFunctionReturn.
     */
    public com.daltadex.scf.commonhead.models.E911RedSkyCountry getCountryForInitials(String id) 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getCountryForInitials", new String[]{  }, new java.lang.Object[]{  });
        com.daltadex.scf.commonhead.models.E911RedSkyCountry retVal = getCountryForInitialsNative(id);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getCountryForInitials", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native com.daltadex.scf.commonhead.models.E911RedSkyCountry getCountryForInitialsNative(  String id);
    
    /**
     * id is forwarded unchanged, and the list from native code is returned and logged as a single
     * object.
     */
    public List<com.daltadex.scf.commonhead.models.E911RedSkyState> getStateList(String id) 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getStateList", new String[]{  }, new java.lang.Object[]{  });
        List<com.daltadex.scf.commonhead.models.E911RedSkyState> retVal = getStateListNative(id);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getStateList", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native List<com.daltadex.scf.commonhead.models.E911RedSkyState> getStateListNative(  String id);
    
    /**
     * Both id and stateInitials are forwarded, in that order, to the native lookup.
     */
    public com.daltadex.scf.commonhead.models.E911RedSkyState getStateForInitials(String id, String stateInitials) 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getStateForInitials", new String[]{  }, new java.lang.Object[]{  });
        com.daltadex.scf.commonhead.models.E911RedSkyState retVal = getStateForInitialsNative(id,stateInitials);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getStateForInitials", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native com.daltadex.scf.commonhead.models.E911RedSkyState getStateForInitialsNative(  String id,  String stateInitials);
    
    public String getAddressString() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getAddressString", new String[]{  }, new java.lang.Object[]{  });
        String retVal = getAddressStringNative();
        // Same length-only logging as getInitialsForCountry, with the same NullPointerException on
        // a null result.
        String returnValue = "returned string length: " + retVal.length();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getAddressString", (System.currentTimeMillis()-now), returnValue);
        return retVal;
    }
    private final native String getAddressStringNative(  );
    
    /**
     * Methods with no result log the literal "void" as the return value.
     */
    public void setUserLocation(com.daltadex.scf.commonhead.models.E911RedSkyAddress location) 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "setUserLocation", new String[]{  }, new java.lang.Object[]{  });
        setUserLocationNative(location);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "setUserLocation", (System.currentTimeMillis()-now), "void");
    }
    private final native void setUserLocationNative(  com.daltadex.scf.commonhead.models.E911RedSkyAddress location);
    
    public com.daltadex.scf.commonhead.models.E911RedSkyAddress getUserLocation() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getUserLocation", new String[]{  }, new java.lang.Object[]{  });
        com.daltadex.scf.commonhead.models.E911RedSkyAddress retVal = getUserLocationNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getUserLocation", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native com.daltadex.scf.commonhead.models.E911RedSkyAddress getUserLocationNative(  );
    
    public List<com.daltadex.scf.commonhead.models.E911RedSkyAddress> getUsedUserLocations() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getUsedUserLocations", new String[]{  }, new java.lang.Object[]{  });
        List<com.daltadex.scf.commonhead.models.E911RedSkyAddress> retVal = getUsedUserLocationsNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getUsedUserLocations", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native List<com.daltadex.scf.commonhead.models.E911RedSkyAddress> getUsedUserLocationsNative(  );
    
    /**
     * The int is returned as native code gives it; no unit or range is checked on the Java side.
     */
    public int getUserReminderTimeout() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getUserReminderTimeout", new String[]{  }, new java.lang.Object[]{  });
        int retVal = getUserReminderTimeoutNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getUserReminderTimeout", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native int getUserReminderTimeoutNative(  );
    
    public boolean isLocationMandatory() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "isLocationMandatory", new String[]{  }, new java.lang.Object[]{  });
        boolean retVal = isLocationMandatoryNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "isLocationMandatory", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native boolean isLocationMandatoryNative(  );
    
    public void countToMandatoryLocation() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "countToMandatoryLocation", new String[]{  }, new java.lang.Object[]{  });
        countToMandatoryLocationNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "countToMandatoryLocation", (System.currentTimeMillis()-now), "void");
    }
    private final native void countToMandatoryLocationNative(  );
    
    public void refreshNetworkInfo() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "refreshNetworkInfo", new String[]{  }, new java.lang.Object[]{  });
        refreshNetworkInfoNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "refreshNetworkInfo", (System.currentTimeMillis()-now), "void");
    }
    private final native void refreshNetworkInfoNative(  );
    
    /**
     * The log entries for this method use the label passed to LogHelper rather than the method
     * name, so log searches must use that label.
     */
    public boolean isE911RedSkyEnabled() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "isQ489RzeZlqFnmjgsr", new String[]{  }, new java.lang.Object[]{  });
        boolean retVal = isE911RedSkyEnabledNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "isQ489RzeZlqFnmjgsr", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native boolean isE911RedSkyEnabledNative(  );
    
    public boolean addressMatched() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "addressMatched", new String[]{  }, new java.lang.Object[]{  });
        boolean retVal = addressMatchedNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "addressMatched", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native boolean addressMatchedNative(  );
    
    /**
     * A separate native call, not the negation of addressMatched; the Java side does not relate
     * the two results.
     */
    public boolean addressNotMatched() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "addressNotMatched", new String[]{  }, new java.lang.Object[]{  });
        boolean retVal = addressNotMatchedNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "addressNotMatched", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native boolean addressNotMatchedNative(  );
    
    public com.daltadex.scf.commonhead.models.E911RedSkyStrings getLocalizedStrings() 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "getLocalizedStrings", new String[]{  }, new java.lang.Object[]{  });
        com.daltadex.scf.commonhead.models.E911RedSkyStrings retVal = getLocalizedStringsNative();
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "getLocalizedStrings", (System.currentTimeMillis()-now), retVal);
        return retVal;
    }
    private final native com.daltadex.scf.commonhead.models.E911RedSkyStrings getLocalizedStringsNative(  );
    
    /**
     * windowId is passed to native code but, like the other arguments, is left out of the call
     * log.
     */
    public void onEditAddressWindowOpened(String windowId) 
    {
        if (this.m_handle == 0)
            throw new IllegalStateException("The viewmodel IE911RedSkyViewModel is destroyed");
        
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onEditAddressWindowOpened", new String[]{  }, new java.lang.Object[]{  });
        onEditAddressWindowOpenedNative(windowId);
        LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onEditAddressWindowOpened", (System.currentTimeMillis()-now), "void");
    }
    private final native void onEditAddressWindowOpenedNative(  String windowId);
    
}
