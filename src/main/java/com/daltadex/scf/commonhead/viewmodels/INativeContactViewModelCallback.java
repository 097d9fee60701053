/*
 * Defines contact-change notifications for a full load, removals, additions and changes, each with
 * an empty default so a listener overrides only what it needs. Each Native-suffixed twin logs the
 * call under the INativeContactViewModel tag with its list as the only parameter, times the
 * handler in milliseconds, and forwards to it. The return log is written in a finally block, so it
 * appears even when the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.NativeContact;

import java.util.List;

public interface INativeContactViewModelCallback {

    default void onContactsLoaded( List<NativeContact> contacts ) { }

    /**
     * Removal passes only contact id strings, whereas load, add and change pass full NativeContact
     * objects.
     */
    default void onContactsRemoved( List<String> contactIds ) { }

    default void onContactsAdded( List<NativeContact> contacts ) { }

    default void onContactsChanged( List<NativeContact> contacts ) { }


    default void onContactsLoadedNative( List<NativeContact> contacts ) { 
        final String methodName = "onContactsLoaded";
        String[] paramNames = {"contacts"};
        // The list object itself is handed to LogHelper as the single parameter value, not a count
        // of its entries.
        Object[] params = {contacts};
        LogHelper.logFunctionCall("INativeContactViewModel", methodName, paramNames, params);
        // The clock starts after logging, so the duration covers only the handler. A handler
        // entered at 40 ms and left at 47 ms logs 7.
        long startMills = System.currentTimeMillis();
        try {
            onContactsLoaded( contacts ) ;
        }finally {
            // As in the other twins, the finally block logs the return with a null result even if
            // the handler throws, and the exception still propagates.
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeContactViewModel", methodName, endMills - startMills, (String)null);
                }
    }

    default void onContactsRemovedNative( List<String> contactIds ) { 
        final String methodName = "onContactsRemoved";
        String[] paramNames = {"contactIds"};
        Object[] params = {contactIds};
        LogHelper.logFunctionCall("INativeContactViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onContactsRemoved( contactIds ) ;
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeContactViewModel", methodName, endMills - startMills, (String)null);
                }
    }

    default void onContactsAddedNative( List<NativeContact> contacts ) { 
        final String methodName = "onContactsAdded";
        String[] paramNames = {"contacts"};
        Object[] params = {contacts};
        LogHelper.logFunctionCall("INativeContactViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onContactsAdded( contacts ) ;
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeContactViewModel", methodName, endMills - startMills, (String)null);
                }
    }

    default void onContactsChangedNative( List<NativeContact> contacts ) { 
        final String methodName = "onContactsChanged";
        String[] paramNames = {"contacts"};
        Object[] params = {contacts};
        LogHelper.logFunctionCall("INativeContactViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onContactsChanged( contacts ) ;
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INativeContactViewModel", methodName, endMills - startMills, (String)null);
                }
    }

}
