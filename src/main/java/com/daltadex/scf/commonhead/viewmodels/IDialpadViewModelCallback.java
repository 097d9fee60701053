/*
 * Declares a callback whose handler does nothing by default; onDialpadDataChangedNative wraps a
 * call to onDialpadDataChanged with timing and entry and exit logs.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DialpadData;

public interface IDialpadViewModelCallback {
    default void onDialpadDataChanged(DialpadData dialpadData){}

    //JNI native exported callback with logs
    default void onDialpadDataChangedNative(DialpadData dialpadData) {

        //Start profile, log function call
        String iclassName = "IDialpadViewModel";
        String methodName = "onDialpadDataChanged";

        long startTime = System.currentTimeMillis();
        String[] argNames = {"dialpadData",};
        Object[] argResults = {dialpadData,};

        LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);


        // Because of the finally block, the return log is written even when an overriding handler
        // throws, and the exception still propagates.
        try{
                onDialpadDataChanged(dialpadData);
         }
         finally {
                //End profiling, log function return
                LogHelper.logFunctionReturn(iclassName, methodName, (System.currentTimeMillis() - startTime), null);
         }
    }
}
