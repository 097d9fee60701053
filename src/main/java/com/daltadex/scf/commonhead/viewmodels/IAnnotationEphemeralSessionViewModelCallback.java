/*
 * Callback contract through which native code delivers annotation messages and file page changes.
 * Each method ending in Native logs entry with its arguments, calls the matching listener, and
 * logs the return with elapsed milliseconds in a finally block. Listener defaults do nothing, so
 * implementers override only the events they need.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface IAnnotationEphemeralSessionViewModelCallback
{

    default void onAnnotationMessageReceivedNative(String serverMessage) {
        // The argument is logged under the name message, not serverMessage.
        LogHelper.logFunctionCall("IAnnotationEphemeralSessionViewModel", "onAnnotationMessageReceived", new String[]{"message"}, new Object[]{serverMessage});
        long st = System.currentTimeMillis();
        try
        {
            onAnnotationMessageReceived(serverMessage);
        }
        finally {
            long now = System.currentTimeMillis();
            // Written in finally, so timing is logged even when the listener throws; the exception
            // still propagates.
            LogHelper.logFunctionReturn("IAnnotationEphemeralSessionViewModel", "onAnnotationMessageReceived", (now - st), null);
        }
    }

    /**
	/// <summary>
	/// on Annotation Message Received
	/// </summary>	
	/// <param name="serverMessage">serverMessage</param>
	*/
    default void onAnnotationMessageReceived(String serverMessage){ }

    default void onFileDisplayPageNumberChangedNative(int previousPageNumber, int currentPageNumber) {
        // Logged argument names are previousNumber and currentNumber, differing from the parameter
        // names.
        LogHelper.logFunctionCall("IAnnotationEphemeralSessionViewModel", "onFileDisplayPageNumberChanged", new String[]{"previousNumber","currentNumber"}, new Object[]{previousPageNumber,currentPageNumber});
        long st = System.currentTimeMillis();
        try
        {
            onFileDisplayPageNumberChanged(previousPageNumber,currentPageNumber);
        }
        finally {
            long now = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IAnnotationEphemeralSessionViewModel", "onFileDisplayPageNumberChanged", (now - st), null);
        }
    }

    /**
	/// <summary>
	/// on File Display Page Number Changed
	/// </summary>	
	/// <param name="previousPageNumber">previousPageNumber</param>
	/// <param name="currentPageNumber">currentPageNumber</param>
	*/
    default void onFileDisplayPageNumberChanged(int previousPageNumber,int currentPageNumber){ }

}
