/*
 * Defines the survey events an NPS dialog listener can receive, each with an empty default so an
 * implementation overrides only the events it uses. Every event has a Native-suffixed twin that
 * logs the call under the INPSDialogViewModel tag with argument names and values, times the
 * handler in milliseconds, and forwards to the plain method. INPSDialogViewModel.register hands an
 * implementation of this interface to the native layer.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.NPSDialogModel;
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel;
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel;

public interface INPSDialogViewModelCallback {

    default void onNPSSurveyRequested( NPSSurveyStartModel npsSurveyStartModel ) { } 

    default void onNPSSurveyStarted( NPSDialogModel npsDialogModel ) { }

    default void onNPSSurveyCompleted( NPSSurveyCompletedModel npsSurveyCompletedModel ) { }
   
    /**
     * Receives the prompt title, message and both button labels as plain strings, and the Native
     * twin logs all four as they are.
     */
    default void onSendCrashLogsRequested( String title, String message, String okButton, String cancelButton ) { }


    default void onNPSSurveyRequestedNative( NPSSurveyStartModel npsSurveyStartModel ) { 
        final String methodName = "onNPSSurveyRequested";
        String[] paramNames = {"npsSurveyStartModel"};
        Object[] params = {npsSurveyStartModel};
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        // The clock starts after the call log, so the duration covers only the handler. For
        // example, a handler entered at 5000 ms and left at 5012 ms logs 12.
        long startMills = System.currentTimeMillis();
        try {
            onNPSSurveyRequested( npsSurveyStartModel ) ;
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, (String)null);
                }
    }

    default void onNPSSurveyStartedNative( NPSDialogModel npsDialogModel ) { 
        final String methodName = "onNPSSurveyStarted";
        String[] paramNames = {"npsDialogModel"};
        Object[] params = {npsDialogModel};
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onNPSSurveyStarted( npsDialogModel ) ;
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, (String)null);
                }
    }

    default void onNPSSurveyCompletedNative( NPSSurveyCompletedModel npsSurveyCompletedModel ) { 
        final String methodName = "onNPSSurveyCompleted";
        String[] paramNames = {"npsSurveyCompletedModel"};
        Object[] params = {npsSurveyCompletedModel};
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onNPSSurveyCompleted( npsSurveyCompletedModel ) ;
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, (String)null);
                }
    }

    default void onSendCrashLogsRequestedNative( String title, String message, String okButton, String cancelButton ) { 
        final String methodName = "onSendCrashLogsRequested";
        // Names and values are listed in the same order, one pair per argument.
        String[] paramNames = {"title", "message", "okButton", "cancelButton"};
        Object[] params = {title, message, okButton, cancelButton};
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        long startMills = System.currentTimeMillis();
        try {
            onSendCrashLogsRequested( title, message, okButton, cancelButton ) ;
        }finally {
            long endMills = System.currentTimeMillis();
            LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, (String)null);
                }
    }

}
