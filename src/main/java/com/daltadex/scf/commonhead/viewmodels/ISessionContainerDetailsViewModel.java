/*
 * Wraps a native object, reached through the handle in m_handle, that serves meeting-container
 * data: details, transcripts, recordings, summaries and their edits, feedback, translation and
 * metrics. Each public method from getMeetingContainerDetails onward follows the same path. It
 * checks that m_handle is non-zero and throws IllegalStateException if not. It then records a
 * start time, logs the call through LogHelper, forwards its arguments unchanged to a private
 * native method, and logs the elapsed milliseconds with the result. destructor and ucfSignOut zero
 * the handle, so once either has run, every later wrapper call fails at the guard instead of
 * reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel;
import com.daltadex.scf.commonhead.models.EditedMeetingActionItems;
import com.daltadex.scf.commonhead.models.EditedMeetingNotes;
import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording;
import com.daltadex.scf.commonhead.models.MeetingContainerMetricsContext;
import com.daltadex.scf.commonhead.models.MeetingSummaryActionType;
import com.daltadex.scf.commonhead.models.MeetingSummaryType;
import com.daltadex.scf.commonhead.models.MeetingTranscript;

import java.util.List;

public class ISessionContainerDetailsViewModel extends UcfViewModelBase {

  private native void destructorNative();
  /**
   * Zero marks a destroyed view model; every wrapper below tests exactly this value before calling
   * native code.
   */
  protected long m_handle;  // Hold the reference from "this" to the C++ object
  protected long m_callbackHandle; // When a callback interface "this" is registered

  /**
   * Runs destructor when the garbage collector finalizes the object. If destructor already ran
   * explicitly, the zeroed handle skips the native release, but the registry removal still runs a
   * second time.
   */
  @Override
  protected void finalize() {
    destructor();
  }

  /**
   * Releases the native side at most once: destructorNative runs only while the handle is
   * non-zero, and the handle is zeroed right after so later guarded calls throw. The registry
   * removal sits outside the check, so it runs on every call, including repeats.
   */
  public final void destructor() {
    if (m_handle != 0) {
        destructorNative();
        m_handle = 0;
    }
    // Drop this view model from the shared registry
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  // Register a callback to listen the notifications from Logic side
  public void register(ISessionContainerDetailsViewModelCallback callback) {
    // Unlike the data wrappers, this has no handle guard, timing or logging; the callback goes
    // straight to native code.
    registerNative(callback);
  }
  private native void registerNative(ISessionContainerDetailsViewModelCallback callback);
  // Unregister the callback object
  public void unregister() {
    // Also unguarded, so it reaches native code even after the handle has been zeroed.
    unregisterNative();
  }
  private native void unregisterNative();

  // Call the original destructor with the unregister function
  private void unregisterAndDestructor() {
    // Unregisters before destroying, so the callback is detached while the handle is still set;
    // destructor then zeroes it.
    unregister();
    destructor();
  }

  // Internal implementation of finalization during user logout/sign-out
  @Override
  public void ucfSignOut() {
    // Sign-out hook from UcfViewModelBase, using the same unregister-then-destroy order; after it
    // returns, every data wrapper throws IllegalStateException.
    unregister();
    destructor();
  }

  /**
   * Template for the wrappers that follow. logFunctionCall receives empty name and value arrays,
   * not the meetingId, so the call record carries no arguments. The elapsed time is the difference
   * of two wall-clock readings: a start of 1000 and an end of 1042 logs 42 ms next to the returned
   * object.
   */
  public MeetingContainerDetails getMeetingContainerDetails(String meetingId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getMeetingContainerDetails", new String[]{}, new Object[]{});
    
    MeetingContainerDetails retVal = getMeetingContainerDetailsNative(meetingId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getMeetingContainerDetails", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native MeetingContainerDetails getMeetingContainerDetailsNative(String meetingId);

  /**
   * Keyed by a resource id, not a container or meeting id; the transcript object from native code
   * is returned and logged unchanged.
   */
  public MeetingTranscript getMeetingTranscript(String resourceId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getMeetingTranscript", new String[]{}, new Object[]{});
    
    MeetingTranscript retVal = getMeetingTranscriptNative(resourceId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getMeetingTranscript", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native MeetingTranscript getMeetingTranscriptNative(String resourceId);

  /**
   * The containerId is passed as the native method's only argument, and the returned list goes
   * back to the caller as-is after being handed to the return log.
   */
  public List<MeetingContainerDetailsRecording> getFallbackRecordings(String containerId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getFallbackRecordings", new String[]{}, new Object[]{});
    
    List<MeetingContainerDetailsRecording> retVal = getFallbackRecordingsNative(containerId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getFallbackRecordings", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native List<MeetingContainerDetailsRecording> getFallbackRecordingsNative(String meetingId);

  /**
   * Only the length of the returned id is logged, via String.format: a 36-character id logs
   * "returned string length: 36". retVal.length() is called before returning, so the logging step
   * dereferences the result.
   */
  public String getSelectedFallbackRecordingId(String containerId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getSelectedFallbackRecordingId", new String[]{}, new Object[]{});
    
    String retVal = getSelectedFallbackRecordingIdNative(containerId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getSelectedFallbackRecordingId", System.currentTimeMillis() - startTime, String.format("returned string length: %s", retVal.length()));
    return retVal;
  }
  private final native String getSelectedFallbackRecordingIdNative(String containerId);

  /**
   * All four strings are forwarded in declaration order, and since they share one type a swapped
   * pair would still compile. Being void, the return log records the literal "void".
   */
  public void setMeetingTranscriptDisplayName(String resourceId, String displayName, String containerId, String suffix) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "setMeetingTranscriptDisplayName", new String[]{}, new Object[]{});
    
    setMeetingTranscriptDisplayNameNative(resourceId, displayName, containerId, suffix);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "setMeetingTranscriptDisplayName", System.currentTimeMillis() - startTime, "void");
  }
  private final native void setMeetingTranscriptDisplayNameNative(String resourceId, String displayName, String containerId, String suffix);

  /**
   * Boolean answer computed entirely by native code for the given container; nothing is cached on
   * the Java side.
   */
  public boolean isValidMeetingContainer(String containerId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "isValidMeetingContainer", new String[]{}, new Object[]{});
    
    boolean retVal = isValidMeetingContainerNative(containerId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "isValidMeetingContainer", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean isValidMeetingContainerNative(String containerId);

    /**
     * Unlike register, this is guarded by the handle check and passes no callback object; only the
     * native side knows what it attaches to.
     */
    public void registerContentManagerCallback() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "registerContentManagerCallback", new String[]{}, new Object[]{});
    
    registerContentManagerCallbackNative();

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "registerContentManagerCallback", System.currentTimeMillis() - startTime, "void");
  }
  private final native void registerContentManagerCallbackNative();

    /**
     * Counterpart of registerContentManagerCallback with the same guard, so it throws if called
     * after destructor or ucfSignOut.
     */
    public void unregisterContentManagerCallback() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "unregisterContentManagerCallback", new String[]{}, new Object[]{});
    
    unregisterContentManagerCallbackNative();

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "unregisterContentManagerCallback", System.currentTimeMillis() - startTime, "void");
  }
  private final native void unregisterContentManagerCallbackNative();

  /**
   * Returns the native boolean for this container unchanged; the wrapper adds no caching or
   * defaulting.
   */
  public boolean isMeetingSummaryAvailable(String containerId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "isMeetingSummaryAvailable", new String[]{}, new Object[]{});
    
    boolean retVal = isMeetingSummaryAvailableNative(containerId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "isMeetingSummaryAvailable", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean isMeetingSummaryAvailableNative(String containerId);

  /**
   * The edited-notes model is passed whole to native code; the boolean it returns is logged and
   * handed back without interpretation.
   */
  public boolean updateMeetingSummaryNotes(EditedMeetingNotes editedMeetingNotesMap){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "updateMeetingSummaryNotes", new String[]{}, new Object[]{});
    
    boolean retVal = updateMeetingSummaryNotesNative(editedMeetingNotesMap);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "updateMeetingSummaryNotes", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean updateMeetingSummaryNotesNative(EditedMeetingNotes editedMeetingNotesMap);

  /**
   * Mirrors updateMeetingSummaryNotes but carries an edited action-items model instead of notes.
   */
  public boolean updateMeetingSummaryActionItems(EditedMeetingActionItems editedMeetingActionItemsMap){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "updateMeetingSummaryActionItems", new String[]{}, new Object[]{});
    
    boolean retVal = updateMeetingSummaryActionItemsNative(editedMeetingActionItemsMap);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "updateMeetingSummaryActionItems", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean updateMeetingSummaryActionItemsNative(EditedMeetingActionItems editedMeetingActionItemsMap);

  /**
   * summaryId comes before containerId; both are strings, so reversing them compiles and reaches
   * native code in the wrong slots.
   */
  public boolean revertMeetingSummaryNotes(String summaryId, String containerId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "revertMeetingSummaryNotes", new String[]{}, new Object[]{});
    
    boolean retVal = revertMeetingSummaryNotesNative(summaryId, containerId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "revertMeetingSummaryNotes", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean revertMeetingSummaryNotesNative(String summaryId, String containerId);

  /**
   * Same argument order as revertMeetingSummaryNotes, summary then container, applied to action
   * items.
   */
  public boolean revertMeetingSummaryActionItems(String summaryId, String containerId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "revertMeetingSummaryActionItems", new String[]{}, new Object[]{});
    
    boolean retVal = revertMeetingSummaryActionItemsNative(summaryId, containerId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "revertMeetingSummaryActionItems", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean revertMeetingSummaryActionItemsNative(String summaryId, String containerId);

  /**
   * Extends revertMeetingSummaryActionItems with a third string, actionId, forwarded last;
   * argument order again matters because all three are strings.
   */
  public boolean revertMeetingSummaryActionItemsNew(String summaryId, String containerId, String actionId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "revertMeetingSummaryActionItemsNew", new String[]{}, new Object[]{});
    
    boolean retVal = revertMeetingSummaryActionItemsNewNative(summaryId, containerId, actionId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "revertMeetingSummaryActionItemsNew", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean revertMeetingSummaryActionItemsNewNative(String summaryId, String containerId, String actionId);

  /**
   * Despite its name, this yields only a boolean from native code, not a summary object.
   */
  public boolean getMeetingContainerMeetingSummary(String containerId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
  LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getMeetingContainerMeetingSummary", new String[]{}, new Object[]{});
    
    boolean retVal = getMeetingContainerMeetingSummaryNative(containerId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getMeetingContainerMeetingSummary", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean getMeetingContainerMeetingSummaryNative(String containerId);

  /**
   * The native declaration precedes its wrapper here, but it is still private, so callers must go
   * through the guarded method below.
   */
  private final native String getMeetingInfoCopiedStringNative(String containerId);
  /**
   * Like getSelectedFallbackRecordingId, only the returned string's length goes to the log, and
   * the length call runs before the value is returned.
   */
  public String getMeetingInfoCopiedString(String containerId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getMeetingInfoCopiedString", new String[]{}, new Object[]{});
    String retVal = getMeetingInfoCopiedStringNative(containerId);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getMeetingInfoCopiedString", System.currentTimeMillis() - startTime, String.format("returned string length: %s", retVal.length()));
    return retVal;
  }

  /**
   * Returns a boolean; the container, recommended-action id, summary type and feedback id reach
   * native code in that order.
   */
  public boolean getFeedback(String containerId, String recommended_action_id, MeetingSummaryType feedback_type, String feedback_id){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getFeedback", new String[]{}, new Object[]{});
    boolean retVal = getFeedbackNative(containerId, recommended_action_id, feedback_type, feedback_id);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getFeedback", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean getFeedbackNative(String containerId, String recommended_action_id, MeetingSummaryType feedback_type, String feedback_id);

  /**
   * Carries the most inputs of any wrapper: four identifiers, a free-text string and a feedback
   * model object, all forwarded unchanged in parameter order.
   */
  public boolean reportFeedback(String containerId, String recommended_action_id, MeetingSummaryType feedback_type, String feedback_id, String feedback_text, AiUserFeedbackModel feedbackObj){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "reportFeedback", new String[]{}, new Object[]{});
    boolean retVal = reportFeedbackNative(containerId, recommended_action_id, feedback_type, feedback_id, feedback_text, feedbackObj);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "reportFeedback", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean reportFeedbackNative(String containerId, String recommended_action_id, MeetingSummaryType feedback_type, String feedback_id, String feedback_text, AiUserFeedbackModel feedbackObj);

  /**
   * Takes no summary type, unlike getFeedback and reportFeedback; three string ids go to native
   * code.
   */
  public boolean deleteFeedback(String containerId, String recommended_action_id, String feedback_id){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "deleteFeedback", new String[]{}, new Object[]{});
    boolean retVal = deleteFeedbackNative(containerId, recommended_action_id, feedback_id);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "deleteFeedback", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean deleteFeedbackNative(String containerId, String recommended_action_id, String feedback_id);

  /**
   * The summary type selects what is translated alongside the container and summary ids; the
   * boolean comes straight from native code.
   */
  public boolean translateMeetingSummary(String containerId, String summaryId, MeetingSummaryType type){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "translateMeetingSummary", new String[]{}, new Object[]{});
    boolean retVal = translateMeetingSummaryNative(containerId, summaryId, type);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "translateMeetingSummary", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean translateMeetingSummaryNative(String containerId, String summaryId, MeetingSummaryType type);

  /**
   * Takes no arguments, so which summaries it acts on is decided solely by state held on the
   * native side.
   */
  public boolean translateMeetingSummaryOnSettingChanged(){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "translateMeetingSummaryOnSettingChanged", new String[]{}, new Object[]{});
    boolean retVal = translateMeetingSummaryOnSettingChangedNative();
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "translateMeetingSummaryOnSettingChanged", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean translateMeetingSummaryOnSettingChangedNative();

  /**
   * Void counterpart to translateMeetingSummary with the same three arguments; the return log
   * records "void".
   */
  public void undoMeetingSummaryTranslation(String containerId, String summaryId, MeetingSummaryType type){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "undoMeetingSummaryTranslation", new String[]{}, new Object[]{});
    undoMeetingSummaryTranslationNative(containerId, summaryId, type);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "undoMeetingSummaryTranslation", System.currentTimeMillis() - startTime, "void");
  }
  private final native void undoMeetingSummaryTranslationNative(String containerId, String summaryId, MeetingSummaryType type);

  /**
   * The action type travels with the summary and container ids; no value is returned to the
   * caller.
   */
  public void sendMetrics(String summaryId, String containerId, MeetingSummaryActionType actionType) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "sendMetrics", new String[]{}, new Object[]{});
    
    sendMetricsNative(summaryId, containerId, actionType);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "sendMetrics", System.currentTimeMillis() - startTime, "void");
  }
  private final native void sendMetricsNative(String summaryId, String containerId, MeetingSummaryActionType actionType);

  /**
   * Hands a metrics-context model to native code; being void, the wrapper gives the caller no
   * success signal.
   */
  public void setMetricsContext(MeetingContainerMetricsContext model) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "setMetricsContext", new String[]{}, new Object[]{});
    
    setMetricsContextNative(model);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "setMetricsContext", System.currentTimeMillis() - startTime, "void");
  }
  private final native void setMetricsContextNative(MeetingContainerMetricsContext model);

  /**
   * Takes no arguments, so any context it reports with comes from native state such as what
   * setMetricsContext supplied.
   */
  public void sendCopyRecordingLinkActionMetrics() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "sendCopyRecordingLinkActionMetrics", new String[]{}, new Object[]{});
    
    sendCopyRecordingLinkActionMetricsNative();

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "sendCopyRecordingLinkActionMetrics", System.currentTimeMillis() - startTime, "void");
  }
  private final native void sendCopyRecordingLinkActionMetricsNative();

  /**
   * Returns a boolean instead of a list, unlike getFallbackRecordings, which hands back recording
   * objects directly.
   */
  public boolean getMeetingContainerRecordings(String meetingId){
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getMeetingContainerRecordings", new String[]{}, new Object[]{});
    
    boolean retVal = getMeetingContainerRecordingsNative(meetingId);

    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getMeetingContainerRecordings", System.currentTimeMillis() - startTime, retVal);
    return retVal;
  }
  private final native boolean getMeetingContainerRecordingsNative(String meetingId);

  private final native String getInMeetingChatIdNative(String containerId);
  /**
   * Logs the chat id's length rather than its text, in the same way as the other string-returning
   * wrappers.
   */
  public String getInMeetingChatId(String containerId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "getInMeetingChatId", new String[]{}, new Object[]{});
    String retVal = getInMeetingChatIdNative(containerId);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "getInMeetingChatId", System.currentTimeMillis() - startTime, String.format("returned string length: %s", retVal.length()));
    return retVal;
  }

  private final native boolean isNewActionItemsFormatEnabledNative();
  /**
   * Argument-free flag query whose result is decided entirely on the native side.
   */
  public boolean isNewActionItemsFormatEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "isNewActionItemsFormatEnabled", new String[]{}, new Object[]{});
    boolean retValue = isNewActionItemsFormatEnabledNative();
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "isNewActionItemsFormatEnabled", System.currentTimeMillis() - startTime, retValue);
    return retValue;
  }

  private final native void cacheBoardMeetingSummaryInfoNative(String containerId);
  /**
   * Void and argument-light: the container id is forwarded and the caller receives no result, only
   * the guard exception if the handle is gone.
   */
  public void cacheBoardMeetingSummaryInfo(String containerId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel ISessionContainerDetailsViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ISessionContainerDetailsViewModel", "cacheBoardMeetingSummaryInfo", new String[]{}, new Object[]{});
    cacheBoardMeetingSummaryInfoNative(containerId);
    LogHelper.logFunctionReturn("ISessionContainerDetailsViewModel", "cacheBoardMeetingSummaryInfo", System.currentTimeMillis() - startTime, "void");
  }
}
