/*
 * Supplies persistent-meeting callbacks as overridable no-op defaults: one receives an updated
 * model and one receives an error alert. Each has a Native-suffixed default that logs the call
 * with its argument, runs the handler, and logs the return even if the handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.PersistentMeetingModel;

public interface IPersistentMeetingViewModelCallback{

    default void onPersistentMeetingUpdatedNative(PersistentMeetingModel persistentMeetingModel)
    {
        LogHelper.logFunctionCall("IPersistentMeetingViewModel", "onPersistentMeetingUpdated", new String[]{"persistentMeetingModel"},new Object[]{persistentMeetingModel});
        // The start time is taken after logFunctionCall, so the logged elapsed time covers only
        // the handler.
        long start = System.currentTimeMillis();
        try{
            onPersistentMeetingUpdated(persistentMeetingModel);
        }finally{
            LogHelper.logFunctionReturn("IPersistentMeetingViewModel", "onPersistentMeetingUpdated", System.currentTimeMillis() - start, null);
        }
    }

    /**
     * persistent meeting model changed.
     */
   
    default void onPersistentMeetingUpdated(PersistentMeetingModel persistentMeetingModel){}

    default void onErrorHappenedNative(MessageAlert msg)
    {
        // The argument is logged under the name "alert", which is not the Java parameter name msg.
        LogHelper.logFunctionCall("IPersistentMeetingViewModel", "onErrorHappened", new String[]{"alert"},new Object[]{msg});
        long start = System.currentTimeMillis();
        try{
            onErrorHappened(msg);
        }finally{
            // The finally block guarantees the return log entry even when onErrorHappened throws,
            // and the exception still propagates.
            LogHelper.logFunctionReturn("IPersistentMeetingViewModel", "onErrorHappened", System.currentTimeMillis() - start, null);
        }
    }

    /**
     * On error call back
     */
   
    default void onErrorHappened(MessageAlert msg){}

}
