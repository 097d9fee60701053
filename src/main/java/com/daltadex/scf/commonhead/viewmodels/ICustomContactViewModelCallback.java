package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CustomContact;
import com.daltadex.scf.commonhead.models.CustomContactFailureType;
import com.daltadex.scf.commonhead.models.CustomContactInfoType;

/**
 * The methods ending in Native are called from native code. Each logs and forwards to the matching
 * default method, which does nothing unless overridden.
 */
public interface ICustomContactViewModelCallback {

    /** @hide */
    default void onCustomContactCreatedNative(String contactId,CustomContact customContact,boolean isSuccess) {

        // Callbacks log their arguments under the view model's class name. This includes the full
        // contact object.
        LogHelper.logFunctionCall("ICustomContactViewModel", "onCustomContactCreated",
                new String[] {"contactId", "contact", "success"},
                new Object[] {contactId, customContact, isSuccess});
        long entryTime = System.currentTimeMillis();
        // finally logs the return even when the override throws, and the exception still
        // propagates to the native caller.
        try {
            onCustomContactCreated(contactId,customContact,isSuccess);
        }
        finally {
            LogHelper.logFunctionReturn("ICustomContactViewModel", "onCustomContactCreated",
                    System.currentTimeMillis() - entryTime,
                    null);
        }
    }

    /**
     * Returns when creating a custom contact
     * @param contactId ContactId
     * @param customContact Custom contact information
     * @param isSuccess Creation result
     */
    default void onCustomContactCreated(String contactId , CustomContact customContact ,
                                        boolean isSuccess) { }

    /** @hide */
    default void onCustomContactUpdatedNative(String customContactId,CustomContact customContact,boolean isSuccess,CustomContactFailureType failureType) {

        // The logged names differ from the parameter names: customContactId is logged as
        // "contactId" and failureType as "type".
        LogHelper.logFunctionCall("ICustomContactViewModel", "onCustomContactUpdated",
                new String[] {"contactId", "contact", "success", "type"},
                new Object[] {customContactId, customContact, isSuccess, failureType});
        long entryTime = System.currentTimeMillis();
        try {
            onCustomContactUpdated(customContactId,customContact,isSuccess,failureType);
        }
        finally {
            LogHelper.logFunctionReturn("ICustomContactViewModel", "onCustomContactUpdated",
                    System.currentTimeMillis() - entryTime,
                    null);
        }
    }

    /**
     * Returns when updating a custom contact
     * @param customContactId CustomContactId
     * @param customContact Custom contact information
     * @param isSuccess Update result
     * @param failureType Failure details
     */
    default void onCustomContactUpdated(String customContactId , CustomContact customContact ,
                                        boolean isSuccess , CustomContactFailureType failureType) { }

    /** @hide */
    default void onCustomContactUserInfoCheckedNative(CustomContactInfoType type,String infoString,boolean isExisted,String integrationContactId) {

        // integrationContactId is logged under the name "CIContactId", and the info string being
        // checked is logged in full.
        LogHelper.logFunctionCall("ICustomContactViewModel", "onCustomContactUserInfoChecked",
                new String[] {"infoType", "infoString", "exists", "CIContactId"},
                new Object[] {type, infoString, isExisted, integrationContactId});
        long entryTime = System.currentTimeMillis();
        try {
            onCustomContactUserInfoChecked(type,infoString,isExisted,integrationContactId);
        }
        finally {
            LogHelper.logFunctionReturn("ICustomContactViewModel", "onCustomContactUserInfoChecked",
                    System.currentTimeMillis() - entryTime,
                    null);
        }
    }

    /**
     * Check if user information exists
     * @param type InfoType
     * @param infoString Information to be checked
     * @param isExisted If information exists or not
     * @param integrationContactId Integration type custom contact ID
     */
    default void onCustomContactUserInfoChecked(CustomContactInfoType type , String infoString ,
                                                boolean isExisted , String integrationContactId) { }
}
