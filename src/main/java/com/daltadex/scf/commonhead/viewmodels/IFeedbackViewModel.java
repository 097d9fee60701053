/*
 * Exposes a feedback and log-upload feature that runs in native code as a Java view model. Each
 * forwarding method checks that the native handle is still live, logs the call, passes its
 * arguments to a matching private native method, and then logs the elapsed wall-clock time and a
 * summary of the result. The expected lifecycle is register with a callback, then any number of
 * forwarded calls, then unregister followed by destructor, which is the order ucfSignOut uses.
 * Once destructor has zeroed m_handle, every forwarding method throws IllegalStateException before
 * reaching native code, but register and unregister have no such check. String results are logged
 * only by their length, while other results go to the logger as objects.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AttachmentBytes;
import com.daltadex.scf.commonhead.models.AttachmentFailedReason;
import com.daltadex.scf.commonhead.models.AttachmentRegistrationResult;
import com.daltadex.scf.commonhead.models.BrandingInfo;
import com.daltadex.scf.commonhead.models.FeedbackHelpIconType;
import com.daltadex.scf.commonhead.models.FeedbackInitialInfo;
import com.daltadex.scf.commonhead.models.FeedbackState;
import com.daltadex.scf.commonhead.models.FeedbackUploadFileDetail;
import com.daltadex.scf.commonhead.models.FeedbackUserAction;
import com.daltadex.scf.commonhead.models.IssueAreaType;
import com.daltadex.scf.commonhead.models.ProductAreaType;

import java.util.List;

/**
 * Extends UcfViewModelBase, whose ucfSignOut this class overrides. The instance is also tracked in
 * UcfViewModels.INSTANCE, and destructor removes it from there.
 */
public class IFeedbackViewModel extends UcfViewModelBase
{
  // Native object handle; 0 once the view model has been destroyed
  protected long m_handle;
  
  /**
   * No method in this class reads or writes this field. register and unregister pass the callback
   * straight to native code instead of storing it here.
   */
  protected long m_callbackHandle;
  
  /**
   * Runs destructor when the garbage collector finalizes an instance. Because destructor checks
   * m_handle first, finalizing an instance that was already destroyed skips the native release but
   * still calls removeViewModel a second time.
   */
  @Override
  protected void finalize()
  {
    destructor();
  }
  
  /**
   * Releases the native object at most once. The m_handle check means repeated calls, for example
   * from ucfSignOut and later from finalize, skip destructorNative, while removeViewModel runs on
   * every call.
   */
  public final void destructor()
  {
    if (m_handle != 0)
    {
      destructorNative();
      // Zeroing the handle after the native release is what arms the destroyed check in every
      // forwarding method. Without it, later calls would pass that check and reach native code
      // again after destructorNative had run.
      m_handle = 0;
    }
    // This sits outside the if, so the registry entry is dropped even when the native object was
    // already released by an earlier call.
    UcfViewModels.INSTANCE.removeViewModel(this);

  }
  
  private native void destructorNative();
  
  /**
   * Passes the callback straight to native code. Unlike the forwarding methods, it neither checks
   * m_handle nor logs, so calling it after destructor is not stopped on the Java side.
   */
  public void register(IFeedbackViewModelCallback callback)
  {
    registerNative(callback);
  }
  
  private native void registerNative(IFeedbackViewModelCallback callback);
  
  /**
   * Like register, this has no destroyed check and no logging. It only reaches unregisterNative.
   */
  public void unregister()
  {
    unregisterNative();
  }
  
  private void unregisterAndDestructor()
  {
    unregister();
    destructor();
  }
  
  private native void unregisterNative();
  
  /**
   * Unregisters before destroying, so the callback is detached while the native object still
   * exists. Reversing the two calls would run unregisterNative after destructorNative.
   */
  @Override
  public void ucfSignOut()
  {
    unregister();
    destructor();
  }

  /**
   * Shows the pattern every forwarding method below repeats: destroyed check, call log, native
   * call, then a return log with the elapsed milliseconds. For void methods the return summary is
   * the literal "void".
   */
  public void getDeskFeedbackUrl(String email)
  {
    // The check runs before timing and logging, so a call on a destroyed view model leaves no log
    // entry and never reaches native code.
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    // Uses wall-clock milliseconds. For example, a start of 1000 and an end of 1035 log a duration
    // of 35. A system clock change between the two reads shifts the logged value and can even make
    // it negative.
    final long startTime = System.currentTimeMillis();
    // The name and value arrays are empty, so the email argument is never written to the log. The
    // same holds for every argument in this class.
    LogHelper.logFunctionCall("IFeedbackViewModel", "getDeskFeedbackUrl", new String[] {}, new Object[] {});
    getDeskFeedbackUrlNative(email);
    final long endTime = System.currentTimeMillis();
    // This line is skipped if the native call throws, so a failing call leaves a call entry in the
    // log with no matching return entry.
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getDeskFeedbackUrl", endTime-startTime, "void");
  }
  
  private final native void getDeskFeedbackUrlNative(String email);
  
  /**
   * Follows the same pattern. The file path goes to native code exactly as given, with no
   * Java-side null check or existence check.
   */
  public void uploadUserLogForFeedback(String filePath)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "uploadUserLogForFeedback", new String[] {}, new Object[] {});
    uploadUserLogForFeedbackNative(filePath);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "uploadUserLogForFeedback", endTime-startTime, "void");
  }
  
  private final native void uploadUserLogForFeedbackNative(String filePath);
  
  public void uploadUserLogs(String email)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "uploadUserLogs", new String[] {}, new Object[] {});
    uploadUserLogsNative(email);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "uploadUserLogs", endTime-startTime, "void");
  }
  
  private final native void uploadUserLogsNative(String email);
  
  /**
   * Differs from uploadUserLogs only in which native entry point receives the email.
   */
  public void uploadMaintenanceLogs(String email)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "uploadMaintenanceLogs", new String[] {}, new Object[] {});
    uploadMaintenanceLogsNative(email);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "uploadMaintenanceLogs", endTime-startTime, "void");
  }
  
  private final native void uploadMaintenanceLogsNative(String email);
  
  /**
   * Returns the native string unmodified after logging a summary of it.
   */
  public String getClientLogsUrl()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getClientLogsUrl", new String[] {}, new Object[] {});
    String returnStr = getClientLogsUrlNative();
    final long endTime = System.currentTimeMillis();
    // Only the length is logged, not the content. For example, a 20-character result logs
    // "returned string length: 20". A null result would throw NullPointerException here after the
    // native call has already run, so the native side must return a non-null string.
    String logInfo = new StringBuilder().append("returned string length: ").append(returnStr.length()).toString();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getClientLogsUrl", endTime-startTime, logInfo);
    return returnStr;
  }
  
  private final native String getClientLogsUrlNative();
  
  /**
   * Uses the same length-only logging as getClientLogsUrl, and likewise requires a non-null native
   * result.
   */
  public String getDeviceUrl()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getDeviceUrl", new String[] {}, new Object[] {});
    String returnStr = getDeviceUrlNative();
    final long endTime = System.currentTimeMillis();
    String logInfo = new StringBuilder().append("returned string length: ").append(returnStr.length()).toString();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getDeviceUrl", endTime-startTime, logInfo);
    return returnStr;
  }
  
  private final native String getDeviceUrlNative();
  
  /**
   * Uses the same length-only logging as getClientLogsUrl, and likewise requires a non-null native
   * result.
   */
  public String getContactId()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getContactId", new String[] {}, new Object[] {});
    String returnStr = getContactIdNative();
    final long endTime = System.currentTimeMillis();
    String logInfo = new StringBuilder().append("returned string length: ").append(returnStr.length()).toString();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getContactId", endTime-startTime, logInfo);
    return returnStr;
  }
  
  private final native String getContactIdNative();
  
  /**
   * Non-string results such as BrandingInfo are handed to logFunctionReturn as the object itself
   * rather than as a length summary. How that object is rendered is decided inside LogHelper.
   */
  public BrandingInfo getBrandingInfo()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getBrandingInfo", new String[] {}, new Object[] {});
    BrandingInfo returnStr = getBrandingInfoNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getBrandingInfo", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native BrandingInfo getBrandingInfoNative();
  
  /**
   * Uses the same length-only summary and non-null requirement as the other String getters.
   */
  public String getWMEVersion()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getWMEVersion", new String[] {}, new Object[] {});
    String returnStr = getWMEVersionNative();
    final long endTime = System.currentTimeMillis();
    String logInfo = new StringBuilder().append("returned string length: ").append(returnStr.length()).toString();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getWMEVersion", endTime-startTime, logInfo);
    return returnStr;
  }
  
  private final native String getWMEVersionNative();
  
  /**
   * Despite its name, this returns nothing to the caller. The Java side only times and logs the
   * native call.
   */
  public void getMediaAIModelInfo()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getMediaAIModelInfo", new String[] {}, new Object[] {});
    getMediaAIModelInfoNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getMediaAIModelInfo", endTime-startTime, "void");
  }
  
  private final native void getMediaAIModelInfoNative();
  
  /**
   * The email is forwarded unchecked. Any file this produces is handled entirely by native code.
   */
  public void generateLogReplacementFile(String email)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "generateLogReplacementFile", new String[] {}, new Object[] {});
    generateLogReplacementFileNative(email);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "generateLogReplacementFile", endTime-startTime, "void");
  }
  
  private final native void generateLogReplacementFileNative(String email);
  
  /**
   * The url is forwarded as given, with no parsing or validation on the Java side.
   */
  public void initiateDeepLinkFeedbackFlow(String url)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "initiateDeepLinkFeedbackFlow", new String[] {}, new Object[] {});
    initiateDeepLinkFeedbackFlowNative(url);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "initiateDeepLinkFeedbackFlow", endTime-startTime, "void");
  }
  
  private final native void initiateDeepLinkFeedbackFlowNative(String url);
  
  /**
   * The boolean result is passed to logFunctionReturn directly, with no summary string built for
   * it.
   */
  public boolean isDynamicLoggingEnabled()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "isDynamicLoggingEnabled", new String[] {}, new Object[] {});
    boolean returnStr = isDynamicLoggingEnabledNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "isDynamicLoggingEnabled", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native boolean isDynamicLoggingEnabledNative();
  
  /**
   * The duration is forwarded unchecked, so zero or negative values reach native code as they are.
   * Its unit is not fixed anywhere in this class.
   */
  public void enableDynamicLogging(int duration)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "enableDynamicLogging", new String[] {}, new Object[] {});
    enableDynamicLoggingNative(duration);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "enableDynamicLogging", endTime-startTime, "void");
  }
  
  private final native void enableDynamicLoggingNative(int duration);
  
  /**
   * Counterpart of enableDynamicLogging. It takes no arguments and leaves any current state to
   * native code.
   */
  public void disableDynamicLogging()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "disableDynamicLogging", new String[] {}, new Object[] {});
    disableDynamicLoggingNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "disableDynamicLogging", endTime-startTime, "void");
  }
  
  private final native void disableDynamicLoggingNative();
  
  /**
   * Validation happens entirely in native code. This wrapper adds no Java-side check, and the
   * email itself stays out of the log.
   */
  public boolean isValidEmail(String email)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "isValidEmail", new String[] {}, new Object[] {});
    boolean returnStr = isValidEmailNative(email);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "isValidEmail", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native boolean isValidEmailNative(String email);
  
  /**
   * The two overloads share the log name "startFeedbackDetails" but reach different native entry
   * points, startFeedbackDetails1Native and startFeedbackDetails2Native. The log alone therefore
   * can't tell which one ran.
   */
  public void startFeedbackDetails(boolean isFullReportView)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "startFeedbackDetails", new String[] {}, new Object[] {});
    startFeedbackDetails1Native(isFullReportView);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "startFeedbackDetails", endTime-startTime, "void");
  }
  
  private final native void startFeedbackDetails1Native(boolean isFullReportView);
  
  /**
   * Takes initial info plus an advanced-menu flag instead of the full-report flag. initialInfo
   * reaches native code without a null check.
   */
  public void startFeedbackDetails(FeedbackInitialInfo initialInfo, boolean isShowAdvancedMenu)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "startFeedbackDetails", new String[] {}, new Object[] {});
    startFeedbackDetails2Native(initialInfo, isShowAdvancedMenu);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "startFeedbackDetails", endTime-startTime, "void");
  }
  
  private final native void startFeedbackDetails2Native(FeedbackInitialInfo initialInfo, boolean isShowAdvancedMenu);
  
  /**
   * Returns the native registration result unchanged and logs it as an object. The attachment
   * bytes themselves are never passed to the logger.
   */
  public AttachmentRegistrationResult registerAttachmentCandidate(AttachmentBytes attachmentBytes, String fileType)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "registerAttachmentCandidate", new String[] {}, new Object[] {});
    AttachmentRegistrationResult returnStr = registerAttachmentCandidateNative(attachmentBytes, fileType);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "registerAttachmentCandidate", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native AttachmentRegistrationResult registerAttachmentCandidateNative(AttachmentBytes attachmentBytes, String fileType);
  
  /**
   * Works like registerAttachmentCandidate but also passes an existing FeedbackUploadFileDetail.
   * Which entry gets replaced, and what happens if it isn't registered, is decided in native code.
   */
  public AttachmentRegistrationResult replaceRegisteredAttachment(FeedbackUploadFileDetail uploadFileDetail, AttachmentBytes attachmentBytes, String fileType)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "replaceRegisteredAttachment", new String[] {}, new Object[] {});
    AttachmentRegistrationResult returnStr = replaceRegisteredAttachmentNative(uploadFileDetail, attachmentBytes, fileType);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "replaceRegisteredAttachment", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native AttachmentRegistrationResult replaceRegisteredAttachmentNative(FeedbackUploadFileDetail uploadFileDetail, AttachmentBytes attachmentBytes, String fileType);
  
  /**
   * Hands the whole list to native code in one call. An empty list is forwarded rather than
   * short-circuited here.
   */
  public void addAdditionalFiles(List<FeedbackUploadFileDetail> additionalFiles)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "addAdditionalFiles", new String[] {}, new Object[] {});
    addAdditionalFilesNative(additionalFiles);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "addAdditionalFiles", endTime-startTime, "void");
  }
  
  private final native void addAdditionalFilesNative(List<FeedbackUploadFileDetail> additionalFiles);
  
  /**
   * Single-entry counterpart to addAdditionalFiles. Finding the matching entry to remove happens
   * in native code.
   */
  public void removeAdditionalFile(FeedbackUploadFileDetail uploadFile)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "removeAdditionalFile", new String[] {}, new Object[] {});
    removeAdditionalFileNative(uploadFile);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "removeAdditionalFile", endTime-startTime, "void");
  }
  
  private final native void removeAdditionalFileNative(FeedbackUploadFileDetail uploadFile);
  
  /**
   * The description text is forwarded but, like every argument, never logged.
   */
  public void reportAnIssue(String description)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "reportAnIssue", new String[] {}, new Object[] {});
    reportAnIssueNative(description);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "reportAnIssue", endTime-startTime, "void");
  }
  
  private final native void reportAnIssueNative(String description);
  
  /**
   * Returns a reason object rather than a boolean. What value stands for "within the limit" is
   * defined by AttachmentFailedReason and the native side, not by this wrapper.
   */
  public AttachmentFailedReason exceedsAttachmentSizeLimit(String filePath, String fileType)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "exceedsAttachmentSizeLimit", new String[] {}, new Object[] {});
    AttachmentFailedReason returnStr = exceedsAttachmentSizeLimitNative(filePath, fileType);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "exceedsAttachmentSizeLimit", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native AttachmentFailedReason exceedsAttachmentSizeLimitNative(String filePath, String fileType);
  
  /**
   * Takes no argument and only triggers the native setter, then logs "void".
   */
  public void setAudioReportType()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "setAudioReportType", new String[] {}, new Object[] {});
    setAudioReportTypeNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "setAudioReportType", endTime-startTime, "void");
  }
  
  private final native void setAudioReportTypeNative();
  
  /**
   * The selected area is forwarded as is, with no null check on the Java side.
   */
  public void updateSelectedProductArea(ProductAreaType productAreaType)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "updateSelectedProductArea", new String[] {}, new Object[] {});
    updateSelectedProductAreaNative(productAreaType);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "updateSelectedProductArea", endTime-startTime, "void");
  }
  
  private final native void updateSelectedProductAreaNative(ProductAreaType productAreaType);
  
  /**
   * Same shape as updateSelectedProductArea, but for the issue type.
   */
  public void updateSelectedIssueType(IssueAreaType issueAreaType)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "updateSelectedIssueType", new String[] {}, new Object[] {});
    updateSelectedIssueTypeNative(issueAreaType);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "updateSelectedIssueType", endTime-startTime, "void");
  }
  
  private final native void updateSelectedIssueTypeNative(IssueAreaType issueAreaType);
  
  /**
   * The flag is forwarded only. This class keeps no Java-side copy of it.
   */
  public void updateSendCED(boolean isSend)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "updateSendCED", new String[] {}, new Object[] {});
    updateSendCEDNative(isSend);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "updateSendCED", endTime-startTime, "void");
  }
  
  private final native void updateSendCEDNative(boolean isSend);
  
  /**
   * A single entry point for user actions on the feedback screen. How each action is handled is
   * decided entirely by the native side.
   */
  public void handleScreenAction(FeedbackUserAction feedbackUserAction)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "handleScreenAction", new String[] {}, new Object[] {});
    handleScreenActionNative(feedbackUserAction);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "handleScreenAction", endTime-startTime, "void");
  }
  
  private final native void handleScreenActionNative(FeedbackUserAction feedbackUserAction);
  
  /**
   * The icon type is forwarded unchecked, and the return is logged as "void".
   */
  public void handleHelpButtonClicked(FeedbackHelpIconType helpIconType)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "handleHelpButtonClicked", new String[] {}, new Object[] {});
    handleHelpButtonClickedNative(helpIconType);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "handleHelpButtonClicked", endTime-startTime, "void");
  }
  
  private final native void handleHelpButtonClickedNative(FeedbackHelpIconType helpIconType);
  
  /**
   * Reads the current state from native code on every call, with no caching, and logs it as an
   * object.
   */
  public FeedbackState getCurrentReportAnIssueState()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getCurrentReportAnIssueState", new String[] {}, new Object[] {});
    FeedbackState returnStr = getCurrentReportAnIssueStateNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getCurrentReportAnIssueState", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native FeedbackState getCurrentReportAnIssueStateNative();
  
  /**
   * The boolean comes straight from native code and is logged directly.
   */
  public boolean shouldUploadCatalogOnly()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "shouldUploadCatalogOnly", new String[] {}, new Object[] {});
    boolean returnStr = shouldUploadCatalogOnlyNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "shouldUploadCatalogOnly", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native boolean shouldUploadCatalogOnlyNative();
  
  /**
   * Uses the same length-only logging and non-null requirement as the other String getters.
   */
  public String getWebexSiteName()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getWebexSiteName", new String[] {}, new Object[] {});
    String returnStr = getWebexSiteNameNative();
    final long endTime = System.currentTimeMillis();
    String logInfo = new StringBuilder().append("returned string length: ").append(returnStr.length()).toString();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getWebexSiteName", endTime-startTime, logInfo);
    return returnStr;
  }
  
  private final native String getWebexSiteNameNative();
  
  /**
   * The boolean comes straight from native code and is logged directly.
   */
  public boolean isConvergedMeeting()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "isConvergedMeeting", new String[] {}, new Object[] {});
    boolean returnStr = isConvergedMeetingNative();
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "isConvergedMeeting", endTime-startTime, returnStr);
    return returnStr;
  }
  
  private final native boolean isConvergedMeetingNative();
  
  /**
   * The flag is forwarded only. Nothing in this class reads it back, so its effect is visible only
   * through native behavior.
   */
  public void setStartFromCrash(boolean isfromCrash)
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "setStartFromCrash", new String[] {}, new Object[] {});
    setStartFromCrashNative(isfromCrash);
    final long endTime = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "setStartFromCrash", endTime-startTime, "void");
  }
  
  private final native void setStartFromCrashNative(boolean isfromCrash);
  
  /**
   * Uses the same length-only logging and non-null requirement as the other String getters.
   */
  public String getWebexConferenceId()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getWebexConferenceId", new String[] {}, new Object[] {});
    String returnStr = getWebexConferenceIdNative();
    final long endTime = System.currentTimeMillis();
    String logInfo = new StringBuilder().append("returned string length: ").append(returnStr.length()).toString();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getWebexConferenceId", endTime-startTime, logInfo);
    return returnStr;
  }
  
  private final native String getWebexConferenceIdNative();
  
  /**
   * Adding a method to this class means writing a public wrapper with the same destroyed check,
   * timing and logging, plus a private native declaration whose exact name the native library must
   * provide.
   */
  public String getCorrelationId()
  {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel IFeedbackViewModel is destroyed");
    final long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IFeedbackViewModel", "getCorrelationId", new String[] {}, new Object[] {});
    String returnStr = getCorrelationIdNative();
    final long endTime = System.currentTimeMillis();
    String logInfo = new StringBuilder().append("returned string length: ").append(returnStr.length()).toString();
    LogHelper.logFunctionReturn("IFeedbackViewModel", "getCorrelationId", endTime-startTime, logInfo);
    return returnStr;
  }
  
  private final native String getCorrelationIdNative();
  
}
