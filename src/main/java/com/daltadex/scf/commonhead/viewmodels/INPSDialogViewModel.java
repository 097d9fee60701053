/*
 * Wraps a native NPS survey dialog view model. Each public operation checks that m_handle is still
 * set, logs the call through LogHelper with its wall-clock duration, and delegates to a private
 * native method. An INPSDialogViewModelCallback is attached with register, which hands it to the
 * native layer, and detached with unregister. After destructor runs, m_handle is zero and every
 * survey operation throws IllegalStateException, so ucfSignOut detaches the callback before it
 * releases the native peer.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.NPSUserAction;

/**
* ViewModel for the NPS survey dialogs.
*/
public class INPSDialogViewModel extends UcfViewModelBase{

    private native void registerNative(INPSDialogViewModelCallback callback);
    protected long m_callbackHandle;
    private native void unregisterNative();
    /**
     * Nonzero while the native peer exists; destructor sets it to zero, which makes every guarded
     * method below throw.
     */
    protected long m_handle;

    /** 
    * Forces the Net Promoter Score survey dialog to be displayed.
    */
    public void forceNPSSurvey() {
        // This guard is repeated in every survey operation: a zero handle means destructor already
        // ran, so the call is refused before it reaches native code.
        if(m_handle == 0) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");
        final String methodName = "forceNPSSurvey";
        String[] paramNames = {};
        Object[] params = {};
        // Timing starts before the call log, so the logged duration includes the logging itself.
        // If the native call throws, no return entry is written, because the return log is not in
        // a finally block.
        long startMills = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        forceNPSSurveyNative( );
        long endMills = System.currentTimeMillis();
        LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, "void");
    }
    private final native void forceNPSSurveyNative( );

    /** 
    * Starts the NPS survey.
    */
    public void startNPSSurvey() {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");
        final String methodName = "startNPSSurvey";
        String[] paramNames = {};
        Object[] params = {};
        long startMills = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        startNPSSurveyNative( );
        long endMills = System.currentTimeMillis();
        LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, "void");
    }
    private final native void startNPSSurveyNative( );

    /** 
    * Submits the NPS survey.
    * 
    * @param  userAction - the action that the user has taken on the dialog
    * @param  userRating - the user's rating
    * @param  userComments - the user's comments
    */
    public void submitNPSSurvey(NPSUserAction userAction, int userRating, String userComments) {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");
        final String methodName = "submitNPSSurvey";
        String[] paramNames = {};
        Object[] params = {};
        long startMills = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        // The three arguments go to native code unchanged, and userRating gets no range check on
        // the Java side.
        submitNPSSurveyNative( userAction, userRating, userComments );
        long endMills = System.currentTimeMillis();
        LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, "void");
    }
    private final native void submitNPSSurveyNative( NPSUserAction userAction, int userRating, String userComments );

    /** 
    * Retrieves the comment title for the selected rating.
    * 
    * @param  userRating - the user's rating
    * 
    * @return the comment title for the selected rating.
    */
    public String getCommentTitleForRating(int userRating) {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");
        final String methodName = "getCommentTitleForRating";
        String[] paramNames = {};
        Object[] params = {};
        long startMills = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        String result = getCommentTitleForRatingNative( userRating );
        long endMills = System.currentTimeMillis();
        // Only the title's length is logged, not its text. The native result has to be non-null,
        // since length() on null would throw before the value is returned.
        String resultLog = "returned string length: " + result.length();
        LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, resultLog);
        return result;
    }
    private final native String getCommentTitleForRatingNative( int userRating );

    /** 
    * Retrieves the send button state for the selected rating.
    * 
    * @param  userRating - the user's rating
    * 
    * @return the send button state for the selected rating.
    */
    public Button getSendButtonStateForRating(int userRating) {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");
        final String methodName = "getSendButtonStateForRating";
        String[] paramNames = {};
        Object[] params = {};
        long startMills = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        Button result = getSendButtonStateForRatingNative( userRating );
        long endMills = System.currentTimeMillis();
        // The Button object itself is handed to the return log, unlike getCommentTitleForRating,
        // which logs only a length.
        LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, result);
        return result;
    }
    private final native Button getSendButtonStateForRatingNative( int userRating );

    /** 
    * Sends the crash logs.
    */
    public void sendCrashLogs() {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel INPSDialogViewModel is destroyed");
        final String methodName = "sendCrashLogs";
        String[] paramNames = {};
        Object[] params = {};
        long startMills = System.currentTimeMillis();
        LogHelper.logFunctionCall("INPSDialogViewModel", methodName, paramNames, params);
        sendCrashLogsNative( );
        long endMills = System.currentTimeMillis();
        LogHelper.logFunctionReturn("INPSDialogViewModel", methodName, endMills - startMills, "void");
    }
    private final native void sendCrashLogsNative( );

    /**
     * Lets garbage collection release the native peer if destructor was never called explicitly.
     * The m_handle check in destructor keeps a second run from calling destructorNative again.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * destructorNative runs only while m_handle is nonzero, and the handle is cleared afterwards
     * so later calls skip it. Removal from UcfViewModels.INSTANCE happens on every call, including
     * repeated ones.
     */
    public final void  destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this );
    }
    private native void destructorNative();
    
    /**
     * Unlike the survey operations, register and unregister do not check m_handle.
     */
    public void register(INPSDialogViewModelCallback callback) {
        registerNative(callback);
    }
    
    public void unregister() {
        this.unregisterNative();
    }
    
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }
}
