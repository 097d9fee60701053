/*
 * Listener for feedback events: URL request outcomes, feedback file upload outcomes, log
 * replacement file generation, feedback model and last call record changes, and a version string.
 * Every hook is a default no-op, so an implementer overrides only the events it cares about. Each
 * hook has a twin ending in Native that logs the call with its arguments and times the hook. The
 * twin logs the return in a finally block under the class name IFeedbackViewModel. Calling a hook
 * directly bypasses that logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FeedbackModel;
import com.daltadex.scf.commonhead.models.LastCallRecord;
import com.daltadex.scf.commonhead.models.UrlType;

import java.util.UUID;

public interface IFeedbackViewModelCallback {

	/**
	 * Callback to inform url address request success
	*/
	default void onUrlRequestedSuccess( UrlType urlType, String url ) {

	}
	/**
	 * Callback to inform url address request failed
	*/
	default void onUrlRequestedFailed( UrlType urlType ) {

	}
	/**
	 * Callback to inform the file upload succesful
	*/
	default void onFeedbackFileUploadSuccesful() {

	}
	/**
	 * Callback to inform the file upload failed
	*/
	default void onFeedbackFileUploadFailed( java.util.UUID callerId, String errorReason ) {

	}
	/**
	 * Callback to inform the result of generateLogReplacementFile
	*/
	default void onGenerateLogReplacementFile( boolean isSuccess, String filepath ) {

	}
	/**
	 * Callback to inform the information of feedback model are changed
	*/
	default void onFeedbackModelChanged( FeedbackModel feedback ) {

	}
	/**
	 * Invoke this callback to inform the the last call record is updated
	*/
	default void onLastCallRecordUpdated( LastCallRecord lastCallRecord ) {

	}
	/**
	 * Invoke this callback to inform the version info of ladon
	*/
	default void onLadonVersionInfoReady( String version ) {

	}
	//
	// Native calls
	//

	default void onUrlRequestedSuccessNative( UrlType urlType, String url ) {

		// The arguments are logged under the plain string labels type and url, which are
		// independent of the Java parameter names.
		LogHelper.logFunctionCall( "IFeedbackViewModel", "onUrlRequestedSuccess", new String [] { "type", "url" }, new Object [] { urlType, url } );
		// The timer starts after the entry log, so the duration covers only the hook itself.
		long timer = System.currentTimeMillis();
		try
		{
			onUrlRequestedSuccess( urlType, url );
		}
		finally
		{
			// null is passed as the result because the hooks return nothing, and the finally block
			// writes this line even if the hook throws.
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onUrlRequestedSuccess",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onUrlRequestedFailedNative( UrlType urlType ) {

		LogHelper.logFunctionCall( "IFeedbackViewModel", "onUrlRequestedFailed", new String [] { "type" }, new Object [] { urlType } );
		long timer = System.currentTimeMillis();
		try
		{
			onUrlRequestedFailed( urlType );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onUrlRequestedFailed",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onFeedbackFileUploadSuccesfulNative() {

		LogHelper.logFunctionCall( "IFeedbackViewModel", "onFeedbackFileUploadSuccesful", new String [] {  }, new Object [] { } );
		long timer = System.currentTimeMillis();
		try
		{
			onFeedbackFileUploadSuccesful( );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onFeedbackFileUploadSuccesful",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onFeedbackFileUploadFailedNative( java.util.UUID callerId, String errorReason ) {

		// The log labels callerId as feedbackId and errorReason as result, so search the logs by
		// those labels rather than by the parameter names.
		LogHelper.logFunctionCall( "IFeedbackViewModel", "onFeedbackFileUploadFailed", new String [] { "feedbackId", "result" }, new Object [] { callerId, errorReason } );
		long timer = System.currentTimeMillis();
		try
		{
			onFeedbackFileUploadFailed( callerId, errorReason );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onFeedbackFileUploadFailed",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onGenerateLogReplacementFileNative( boolean isSuccess, String filepath ) {

		// The boolean is autoboxed into the Object array so it can be logged alongside filepath
		// under the labels success and filePath.
		LogHelper.logFunctionCall( "IFeedbackViewModel", "onGenerateLogReplacementFile", new String [] { "success", "filePath" }, new Object [] { isSuccess, filepath } );
		long timer = System.currentTimeMillis();
		try
		{
			onGenerateLogReplacementFile( isSuccess, filepath );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onGenerateLogReplacementFile",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onFeedbackModelChangedNative( FeedbackModel feedback ) {

		// The whole FeedbackModel object goes into the entry log, so what appears there depends on
		// how that model renders itself.
		LogHelper.logFunctionCall( "IFeedbackViewModel", "onFeedbackModelChanged", new String [] { "feedbackModel" }, new Object [] { feedback } );
		long timer = System.currentTimeMillis();
		try
		{
			onFeedbackModelChanged( feedback );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onFeedbackModelChanged",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onLastCallRecordUpdatedNative( LastCallRecord lastCallRecord ) {

		LogHelper.logFunctionCall( "IFeedbackViewModel", "onLastCallRecordUpdated", new String [] { "lastCallRecord" }, new Object [] { lastCallRecord } );
		long timer = System.currentTimeMillis();
		try
		{
			onLastCallRecordUpdated( lastCallRecord );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onLastCallRecordUpdated",
					System.currentTimeMillis() - timer, null );
		}
	}

	default void onLadonVersionInfoReadyNative( String version ) {

		// The version string is logged under the label ladonVersion before the hook receives it.
		LogHelper.logFunctionCall( "IFeedbackViewModel", "onLadonVersionInfoReady", new String [] { "ladonVersion" }, new Object [] { version } );
		long timer = System.currentTimeMillis();
		try
		{
			onLadonVersionInfoReady( version );
		}
		finally
		{
			LogHelper.logFunctionReturn( "IFeedbackViewModel", "onLadonVersionInfoReady",
					System.currentTimeMillis() - timer, null );
		}
	}

}
