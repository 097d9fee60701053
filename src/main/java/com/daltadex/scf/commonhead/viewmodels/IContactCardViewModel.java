/*
 * Wraps a native contact-card view model in Java methods, using the handle in m_handle to reach
 * it. Each public operation other than register, unregister, destructor and ucfSignOut first
 * checks that the handle is nonzero. It then times the matching private native call and logs the
 * call and its elapsed milliseconds through LogHelper. destructor releases the native object once
 * and clears the handle, after which the guarded methods throw IllegalStateException; ucfSignOut
 * and finalize both end in destructor. register hands an IContactCardViewModelCallback to the
 * native side.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContactCardConfig;
import com.daltadex.scf.commonhead.models.ContactCardModel;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.PhoneNumberType;

public class IContactCardViewModel extends UcfViewModelBase {


    /**
     * Calls destructorNative only while m_handle is nonzero and then zeroes it, so a second call
     * (for example from finalize after an explicit destructor) skips the native teardown. The
     * removal from UcfViewModels.INSTANCE is outside the check and runs on every call.
     */
    public final void destructor() {
        if(m_handle!=0) {
            destructorNative();
            // Once the handle is zero, every guarded method below throws IllegalStateException
            // instead of reaching the native side.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    /**
     * Runs destructor when the garbage collector finalizes this object, so the native side is
     * released even if no caller did it. After an explicit destructor only the registry removal
     * runs again.
     */
    @Override protected void finalize() {
        destructor();
    }

    /**
     * Passes the handler straight to the native side with no handle check, unlike the operation
     * methods below.
     */
    public void register(IContactCardViewModelCallback handler){registerNative(handler);}

    public void unregister(){unregisterNative();}

    private void unregisterAndDestructor(){
        unregister();
        destructor();
    }
    @Override
    public void ucfSignOut(){
        // Unregisters before destroying, so the handler is dropped while the native object and its
        // handle still exist; destructor then zeroes the handle.
        unregister();
        destructor();
    }


    private final native void initialize1Native(String contactId);
    /**
     * Starts the view model for one contact without a config. The guard, timing and logging steps
     * here repeat in every operation below. Argument values are never logged, because the name and
     * value arrays given to logFunctionCall are empty.
     */
    public void initialize(String contactId){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        // Wall-clock start time, used for the elapsed milliseconds passed to logFunctionReturn.
        // With no try/finally, a native call that throws leaves a call entry in the log with no
        // matching return entry.
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "initialize", new String[]{}, new Object[]{});
        initialize1Native(contactId);
        LogHelper.logFunctionReturn("IContactCardViewModel", "initialize", System.currentTimeMillis() - fromTS, "void");
    }

    private final native void initialize2Native(String contactId,ContactCardConfig contactCardConfig);
    /**
     * Same as the one-argument initialize but also passes a ContactCardConfig. Both overloads log
     * under the single name initialize, so their log lines cannot be told apart.
     */
    public void initialize(String contactId, ContactCardConfig contactCardConfig){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "initialize", new String[]{}, new Object[]{});
        initialize2Native(contactId,contactCardConfig);
        LogHelper.logFunctionReturn("IContactCardViewModel", "initialize", System.currentTimeMillis() - fromTS, "void");
    }

    private final native ContactCardModel getContactCardDetailsNative();
    /**
     * Returns whatever ContactCardModel the native side produces, and passes that object itself to
     * the return log.
     */
    public ContactCardModel getContactCardDetails(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "getContactCardDetails", new String[]{}, new Object[]{});
        ContactCardModel _result = getContactCardDetailsNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "getContactCardDetails", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native void emailNative();
    public void email(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "email", new String[]{}, new Object[]{});
        emailNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "email", System.currentTimeMillis() - fromTS, "void");
    }

    private final native String callNative(PhoneNumberType phoneNumberType,String emailAddress);
    /**
     * Returns a string from the native side, but only its length is logged, as a message such as
     * returned string length: 12. The native call must return a non-null string here, since
     * length() is called on the result before it is returned.
     */
    public String call(PhoneNumberType phoneNumberType,String emailAddress){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "call", new String[]{}, new Object[]{});
        String _result = callNative(phoneNumberType,emailAddress);
        LogHelper.logFunctionReturn("IContactCardViewModel", "call", System.currentTimeMillis() - fromTS, "returned string length: " + _result.length());
        return _result;
    }

    private final native JoinCallInfo callContactNative(PhoneNumberType phoneNumberType,String emailAddress);
    /**
     * Takes the same phone-number type and email address as call, but returns a JoinCallInfo and
     * logs that object rather than a length.
     */
    public JoinCallInfo callContact(PhoneNumberType phoneNumberType,String emailAddress){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "callContact", new String[]{}, new Object[]{});
        JoinCallInfo _result = callContactNative(phoneNumberType,emailAddress);
        LogHelper.logFunctionReturn("IContactCardViewModel", "callContact", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native JoinCallInfo callNumberNative(String requestId,PhoneNumberType phoneNumberType,String phoneNumber,boolean autoAnswer,boolean includeScreenShare);
    /**
     * All five arguments, including the two flags, go to the native call unchanged, and none of
     * them appears in the log.
     */
    public JoinCallInfo callNumber(String requestId,PhoneNumberType phoneNumberType,String phoneNumber,boolean autoAnswer,boolean includeScreenShare){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "callNumber", new String[]{}, new Object[]{});
        JoinCallInfo _result = callNumberNative(requestId,phoneNumberType,phoneNumber,autoAnswer,includeScreenShare);
        LogHelper.logFunctionReturn("IContactCardViewModel", "callNumber", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native void sendCallNumberCrossLaunchTelemetryNative(String requestId,boolean success);
    /**
     * Passes the requestId and success flag through and returns nothing, so only the timing is
     * logged.
     */
    public void sendCallNumberCrossLaunchTelemetry(String requestId,boolean success){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "sendCallNumberCrossLaunchTelemetry", new String[]{}, new Object[]{});
        sendCallNumberCrossLaunchTelemetryNative(requestId,success);
        LogHelper.logFunctionReturn("IContactCardViewModel", "sendCallNumberCrossLaunchTelemetry", System.currentTimeMillis() - fromTS, "void");
    }

    private final native String joinPersonalMeetingRoomNative();
    /**
     * Takes no arguments; like call, it logs only the length of the returned string and needs that
     * string to be non-null.
     */
    public String joinPersonalMeetingRoom(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "joinPersonalMeetingRoom", new String[]{}, new Object[]{});
        String _result = joinPersonalMeetingRoomNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "joinPersonalMeetingRoom", System.currentTimeMillis() - fromTS, "returned string length: " + _result.length());
        return _result;
    }

    private final native void removeFromContactListNative();
    public void removeFromContactList(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "removeFromContactList", new String[]{}, new Object[]{});
        removeFromContactListNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "removeFromContactList", System.currentTimeMillis() - fromTS, "void");
    }

    private final native boolean canCallThroughWebexTeamsNative();
    /**
     * Boolean queries such as this one pass the raw true or false result to the return log.
     */
    public boolean canCallThroughWebexTeams(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "canCallThroughWebexTeams", new String[]{}, new Object[]{});
        boolean _result = canCallThroughWebexTeamsNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "canCallThroughWebexTeams", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native boolean isExtensionCallingEnabledNative();
    public boolean isExtensionCallingEnabled(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "isExtensionCallingEnabled", new String[]{}, new Object[]{});
        boolean _result = isExtensionCallingEnabledNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "isExtensionCallingEnabled", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native String getContactMetadataNative();
    /**
     * Metadata comes back as one string. Only its length reaches the log, so the content never
     * appears there.
     */
    public String getContactMetadata(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "getContactMetadata", new String[]{}, new Object[]{});
        String _result = getContactMetadataNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "getContactMetadata", System.currentTimeMillis() - fromTS, "returned string length: " + _result.length());
        return _result;
    }

    private final native boolean hasContactLeftCompanyNative();
    public boolean hasContactLeftCompany(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "hasContactLeftCompany", new String[]{}, new Object[]{});
        boolean _result = hasContactLeftCompanyNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "hasContactLeftCompany", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native boolean isUCCopyMyNumberEnabledNative();
    public boolean isUCCopyMyNumberEnabled(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "isUCCopyMyNumberEnabled", new String[]{}, new Object[]{});
        boolean _result = isUCCopyMyNumberEnabledNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "isUCCopyMyNumberEnabled", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native void sendNativeDialerTelemetryNative(boolean success);
    public void sendNativeDialerTelemetry(boolean success){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "sendNativeDialerTelemetry", new String[]{}, new Object[]{});
        sendNativeDialerTelemetryNative(success);
        LogHelper.logFunctionReturn("IContactCardViewModel", "sendNativeDialerTelemetry", System.currentTimeMillis() - fromTS, "void");
    }

    private final native boolean isSmsContactNative();
    public boolean isSmsContact(){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "isSmsContact", new String[]{}, new Object[]{});
        boolean _result = isSmsContactNative();
        LogHelper.logFunctionReturn("IContactCardViewModel", "isSmsContact", System.currentTimeMillis() - fromTS, _result);
        return _result;
    }

    private final native String createSmsChatNative(String contactId,String number,String validationRequestId);
    /**
     * Returns a string directly, while getOrCreateSmsChat below takes the same three arguments and
     * returns nothing.
     */
    public String createSmsChat(String contactId,String number,String validationRequestId){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "createSmsChat", new String[]{}, new Object[]{});
        String _result = createSmsChatNative(contactId,number,validationRequestId);
        LogHelper.logFunctionReturn("IContactCardViewModel", "createSmsChat", System.currentTimeMillis() - fromTS, "returned string length: " + _result.length());
        return _result;
    }

    private final native void validateSmsPhoneNumberNative(String contactId,String number,String validationRequestId);
    /**
     * Returns nothing. The callback interface has onSmsPhoneNumberValid, which takes the same
     * contactId, number and validationRequestId, and onSmsRequestFailed, which also takes
     * contactId and number.
     */
    public void validateSmsPhoneNumber(String contactId,String number,String validationRequestId){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "validateSmsPhoneNumber", new String[]{}, new Object[]{});
        validateSmsPhoneNumberNative(contactId,number,validationRequestId);
        LogHelper.logFunctionReturn("IContactCardViewModel", "validateSmsPhoneNumber", System.currentTimeMillis() - fromTS, "void");
    }

    private final native void saveContactNumberNative(String requestId,String number,String phoneNumberType,String name);
    /**
     * Here phoneNumberType is a String, not the PhoneNumberType type that call, callContact and
     * callNumber take.
     */
    public void saveContactNumber(String requestId,String number,String phoneNumberType,String name){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "saveContactNumber", new String[]{}, new Object[]{});
        saveContactNumberNative(requestId,number,phoneNumberType,name);
        LogHelper.logFunctionReturn("IContactCardViewModel", "saveContactNumber", System.currentTimeMillis() - fromTS, "void");
    }

    private final native void getOrCreateSmsChatNative(String contactId,String number,String validationRequestId);
    /**
     * Returns void. The callback interface's onGetOrCreateSmsChatResult takes the same contactId
     * and number, along with a created flag and a chat entity.
     */
    public void getOrCreateSmsChat(String contactId,String number,String validationRequestId){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }
        long fromTS = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "getOrCreateSmsChat", new String[]{}, new Object[]{});
        getOrCreateSmsChatNative(contactId,number,validationRequestId);
        LogHelper.logFunctionReturn("IContactCardViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - fromTS, "void");
    }

    private native void registerNative(IContactCardViewModelCallback handler);

    private native void unregisterNative();

    private native void destructorNative();

    /**
     * Handle for the native object: nonzero while it is live, zero after destructor. No method in
     * this class assigns it a nonzero value, and every guarded method checks it first.
     */
    protected long m_handle;

    protected long m_callbackHandle;

}
