/*
 * Wraps a native custom-contact view model. Each public method checks that m_handle is still live,
 * logs the call, forwards to a private native method, and logs elapsed milliseconds plus the
 * result. The write operations (create, update and user-info check) return void, while
 * ICustomContactViewModelCallback, attached through register, declares created, updated and
 * info-checked handlers with success or existence flags. The reads return groups, labels, editable
 * fields, phone numbers and validation results. ucfSignOut unregisters the callback and then
 * destroys the native peer, after which guarded methods throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CustomContact;
import com.daltadex.scf.commonhead.models.CustomContactEditableField;
import com.daltadex.scf.commonhead.models.CustomContactInfoType;
import com.daltadex.scf.commonhead.models.CustomContactLabel;
import com.daltadex.scf.commonhead.models.CustomGroup;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.PhoneNumberType;

import java.util.List;

public class ICustomContactViewModel extends UcfViewModelBase {

    private native void destructorNative();
    /**
     * Native peer address. It is zero after destructor runs, and every guarded method below throws
     * IllegalStateException when it sees zero.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Lets garbage collection release the native peer if destructor was never called; a later
     * destructor call then does no native work.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * The native release happens at most once per nonzero handle, because m_handle is zeroed right
     * after destructorNative. The removal from UcfViewModels still runs on every call.
     */
    public final void destructor()
    {
        if (m_handle != 0L)
        {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(ICustomContactViewModelCallback callback);
    /**
     * Unlike the guarded methods, register and unregister go to native code without checking
     * m_handle and without logging.
     */
    public void register(ICustomContactViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();
    public void unregister() {
        unregisterNative();
    }
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // unregister runs first, while m_handle is still set. destructor then clears the handle
        // and removes the instance from the registry.
        unregister();
        destructor();
    }

    private final native void createCustomContactNative(CustomContact contact,Image coverImage);
    /**
     * Returns nothing. The callback interface's onCustomContactCreated carries a contact ID, the
     * contact and a success flag, which is where a registered listener can look for the outcome.
     */
    public void createCustomContact(CustomContact contact,Image coverImage )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        // Empty name and value arrays keep the contact and image arguments out of the log; only
        // the method name, the elapsed time and "void" are recorded.
        LogHelper.logFunctionCall("ICustomContactViewModel", "createCustomContact",
                    new String[] {},
                    new Object[] {});
        createCustomContactNative( contact,coverImage );
        // The native call has no finally around it, so if it throws, this return entry is skipped.
        LogHelper.logFunctionReturn("ICustomContactViewModel", "createCustomContact",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native void updateCustomContactNative(String contactId,CustomContact contact,Image coverImage,boolean isImageUpdated);
    /**
     * isImageUpdated is passed through unchanged with coverImage. The callback's
     * onCustomContactUpdated adds a CustomContactFailureType alongside the success flag.
     */
    public void updateCustomContact(String contactId,CustomContact contact,Image coverImage,boolean isImageUpdated )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "updateCustomContact",
                    new String[] {},
                    new Object[] {});
        updateCustomContactNative( contactId,contact,coverImage,isImageUpdated );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "updateCustomContact",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native CustomContact getCustomContactNative(String contactId);
    /**
     * Looks the contact up by contactId and logs the returned CustomContact object itself, not a
     * summary.
     */
    public CustomContact getCustomContact(String contactId)
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "getCustomContact",
                    new String[] {},
                    new Object[] {});
        CustomContact return_1 = getCustomContactNative( contactId );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "getCustomContact",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native List<CustomGroup> getGroupListNative();
    /**
     * The list from native code goes into the return log and back to the caller as the same
     * reference.
     */
    public List<CustomGroup> getGroupList()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "getGroupList",
                    new String[] {},
                    new Object[] {});
        List<CustomGroup> return_1 = getGroupListNative( );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "getGroupList",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native CustomContactLabel getCustomContactLabelNative();
    public CustomContactLabel getCustomContactLabel()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "getCustomContactLabel",
                    new String[] {},
                    new Object[] {});
        CustomContactLabel return_1 = getCustomContactLabelNative( );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "getCustomContactLabel",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native String getSmsPhoneNumberNative();
    public String getSmsPhoneNumber()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "getSmsPhoneNumber",
                    new String[] {},
                    new Object[] {});
        String return_1 = getSmsPhoneNumberNative( );
        // Only the string's length reaches the log, so a seven-digit number is logged as "returned
        // string length: 7". A null result makes length() throw NullPointerException before
        // anything is returned.
        LogHelper.logFunctionReturn("ICustomContactViewModel", "getSmsPhoneNumber",
                    System.currentTimeMillis() - entryTime_0,
                    "returned string length: " + return_1.length());
        return return_1;
    }
    private final native CustomContactEditableField getEditableFieldNative(String key);
    /**
     * key selects which editable field native code describes; the key itself is not logged.
     */
    public CustomContactEditableField getEditableField(String key)
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "getEditableField",
                    new String[] {},
                    new Object[] {});
        CustomContactEditableField return_1 = getEditableFieldNative( key );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "getEditableField",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native void checkUserInfoExistsOnCIOrBelongToCustomContactNative(String infosString,CustomContactInfoType type,String customContactId);
    /**
     * Returns void. The callback interface declares onCustomContactUserInfoChecked with the same
     * CustomContactInfoType and info string, plus an existence flag and an integration contact ID.
     */
    public void checkUserInfoExistsOnCIOrBelongToCustomContact(String infosString,CustomContactInfoType type,String customContactId )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "checkUserInfoExistsOnCIOrBelongToCustomContact",
                    new String[] {},
                    new Object[] {});
        checkUserInfoExistsOnCIOrBelongToCustomContactNative( infosString,type,customContactId );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "checkUserInfoExistsOnCIOrBelongToCustomContact",
                    System.currentTimeMillis() - entryTime_0,
                    "void");
    }
    private final native String getMobilePhoneNative(String customContactId);
    /**
     * Same length-only logging as getSmsPhoneNumber, here for the number tied to customContactId.
     */
    public String getMobilePhone(String customContactId)
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "getMobilePhone",
                    new String[] {},
                    new Object[] {});
        String return_1 = getMobilePhoneNative( customContactId );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "getMobilePhone",
                    System.currentTimeMillis() - entryTime_0,
                    "returned string length: " + return_1.length());
        return return_1;
    }
    private final native boolean isPhoneNumberValidNative(String phoneNumber,PhoneNumberType type);
    /**
     * The boolean verdict is logged in full; the phone number and PhoneNumberType arguments are
     * not.
     */
    public boolean isPhoneNumberValid(String phoneNumber,PhoneNumberType type )
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "isPhoneNumberValid",
                    new String[] {},
                    new Object[] {});
        boolean return_1 = isPhoneNumberValidNative( phoneNumber,type );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "isPhoneNumberValid",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
    private final native boolean isSmsE164ValidationEnabledNative();
    /**
     * Takes no arguments and reads the setting from native code on every call.
     */
    public boolean isSmsE164ValidationEnabled()
    {
        if (m_handle == 0L)
            throw new IllegalStateException("The viewmodel ICustomContactViewModel is destroyed");

        long entryTime_0 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICustomContactViewModel", "isSmsE164ValidationEnabled",
                    new String[] {},
                    new Object[] {});
        boolean return_1 = isSmsE164ValidationEnabledNative( );
        LogHelper.logFunctionReturn("ICustomContactViewModel", "isSmsE164ValidationEnabled",
                    System.currentTimeMillis() - entryTime_0,
                    return_1);
        return return_1;
    }
}
