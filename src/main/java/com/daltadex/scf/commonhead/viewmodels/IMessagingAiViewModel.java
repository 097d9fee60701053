/*
 * Java side of a view model for messaging AI features whose work is done in native code. Each
 * public method except the lifecycle ones first checks that the native handle m_handle is nonzero,
 * and throws IllegalStateException if it is zero. It then logs the call, times it in wall-clock
 * milliseconds, passes its arguments unchanged to a private native method, and logs the result.
 * The shared state is m_handle: destructor sets it to zero, and from then on every logged method
 * throws instead of reaching native code. ucfSignOut unregisters the callback before destroying
 * the instance, and destruction also removes the instance from the UcfViewModels registry.
 * Summaries, rewrites, the writing assistant, feedback and the added-to-space queries all go
 * through the same wrapper shape.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AImodel;
import com.daltadex.scf.commonhead.models.AiConversationContext;
import com.daltadex.scf.commonhead.models.AiFeedbackModel;
import com.daltadex.scf.commonhead.models.AiStudioHelpInfo;
import com.daltadex.scf.commonhead.models.AiStudioModel;
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel;
import com.daltadex.scf.commonhead.models.RewriteMessageFormalityType;
import com.daltadex.scf.commonhead.models.RewriteMessageInfo;
import com.daltadex.scf.commonhead.models.RewriteMessageModel;
import com.daltadex.scf.commonhead.models.RewriteMessageParameterSelection;
import com.daltadex.scf.commonhead.models.RewriteMessageToneType;
import com.daltadex.scf.commonhead.models.SpaceSummaryModel;
import com.daltadex.scf.commonhead.models.SpaceSummaryType;
import com.daltadex.scf.commonhead.models.SummarizeMessageRange;
import com.daltadex.scf.commonhead.models.SummarizerFeatureType;
import com.daltadex.scf.commonhead.models.WhyWasIAddedModel;
import com.daltadex.scf.commonhead.models.WritingAssistantImprovementTypes;
import com.daltadex.scf.commonhead.models.WritingAssistantInfo;
import com.daltadex.scf.commonhead.models.WritingAssistantModel;
import com.daltadex.scf.commonhead.models.WritingAssistantStyleTypes;

import java.util.UUID;

/**
 * The ucfSignOut hook inherited from UcfViewModelBase is overridden below, so a sign-out tears
 * this instance down.
 */
public class IMessagingAiViewModel extends UcfViewModelBase {
   /**
    * Zero marks the instance as unusable: every logged wrapper tests it before doing anything. It
    * starts at zero here, and the only write in this class is destructor setting it back to zero.
    */
   protected long m_handle = 0;
   protected long m_callbackHandle = 0;

   /**
    * The constructor does no work, so m_handle keeps its initial zero as far as this class is
    * concerned.
    */
   public IMessagingAiViewModel() { }

   /**
    * When the garbage collector finalizes an instance that was never destroyed explicitly, this
    * still tears it down. The m_handle guard in destructor keeps an earlier explicit call from
    * running destructorNative a second time.
    */
   protected void finalize()
   {
      destructor();
   }
   /**
    * Can be called more than once: destructorNative runs only while m_handle is nonzero, and the
    * handle is then zeroed, so a second call skips it. For example, ucfSignOut followed later by
    * finalize reaches destructorNative only once. removeViewModel, by contrast, runs on every
    * call.
    */
   public final void destructor()
   {
      if (m_handle != 0)
      {
         destructorNative();
         // From here on every logged wrapper throws IllegalStateException instead of reaching
         // native code.
         m_handle = 0;
      }
      // This sits outside the handle check, so the registry entry is dropped even when the native
      // peer was already released.
      UcfViewModels.INSTANCE.removeViewModel(this);
   }
   native private void destructorNative();

   /**
    * Goes straight to native code, without the m_handle check or the timing and logging the other
    * public methods use. On a destroyed instance it therefore does not throw here.
    */
   public void register(IMessagingAiViewModelCallback callback) { registerNative(callback); }
   native private void registerNative(IMessagingAiViewModelCallback callback);

   /**
    * Like register, this has no destroyed check and no logging, so it can still reach
    * unregisterNative after m_handle is zero.
    */
   public void unregister() { unregisterNative(); }
   native private void unregisterNative();

   /**
    * Performs the same two steps in the same order as ucfSignOut: unregister first, then
    * destructor.
    */
   private void unregisterAndDestructor() { unregister(); destructor(); }
   /**
    * The callback is unregistered while m_handle is still live. Swapping the two calls would run
    * unregisterNative after destructor had already zeroed the handle.
    */
   @Override public void ucfSignOut() { unregister(); destructor(); }



   /**
    * Passes the context object through to native code without checking it. Every wrapper below
    * follows this shape: destroyed check, start time, call log, native call, elapsed time, return
    * log.
    */
   public void initialize(AiConversationContext contextKey)
   {
      // This guard is shared by all logged wrappers. It fires once destructor or ucfSignOut has
      // run.
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      // Names and values are both passed as empty arrays, so no argument, including message text
      // or ids, is written to the call log.
      LogHelper.logFunctionCall("IMessagingAiViewModel", "initialize", new String[]{}, new Object[]{});
      initializeNative(contextKey);
      // This is a plain wall-clock difference: a start of 1000 and an end of 1012 logs 12. If the
      // native call throws, this line and the return log are skipped, because there is no finally
      // block.
      long timeTaken = System.currentTimeMillis() - startTime;
      // Void wrappers log this fixed text where a result would otherwise go.
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "initialize", timeTaken, returnString);
   }
   private final native void initializeNative(AiConversationContext contextKey);

   /**
    * An alternative to initialize that identifies the conversation by UUID instead of an
    * AiConversationContext. The UUID is passed on unchecked, so a null goes to the native side as
    * null.
    */
   public void initializeWithConversationId(UUID conversationId)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "initializeWithConversationId", new String[]{}, new Object[]{});
      initializeWithConversationIdNative(conversationId);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "initializeWithConversationId", timeTaken, returnString);
   }
   private final native void initializeWithConversationIdNative(UUID conversationId);

   /**
    * Has no inputs and no result. On the Java side it consists only of the destroyed check and the
    * two log entries around stopStreamingNative.
    */
   public void stopStreaming()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "stopStreaming", new String[]{}, new Object[]{});
      stopStreamingNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "stopStreaming", timeTaken, returnString);
   }
   private final native void stopStreamingNative();

   /**
    * Both strings are forwarded without validation. The native boolean is returned unchanged and
    * is also given to the return log, so the log shows true or false rather than void.
    */
   public boolean followUpQuestion(String followUpQ, String spaceId)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "followUpQuestion", new String[]{}, new Object[]{});
      boolean returnValue = followUpQuestionNative(followUpQ, spaceId);
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "followUpQuestion", timeTaken, returnValue);
      return returnValue;
   }
   private final native boolean followUpQuestionNative(String followUpQ, String spaceId);

   /**
    * A query with no inputs. Each call crosses into native code again, and nothing is cached on
    * the Java side.
    */
   public boolean isConversationalAiMessageTextEnabled()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "isConversationalAiMessageTextEnabled", new String[]{}, new Object[]{});
      boolean returnValue = isConversationalAiMessageTextEnabledNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "isConversationalAiMessageTextEnabled", timeTaken, returnValue);
      return returnValue;
   }
   private final native boolean isConversationalAiMessageTextEnabledNative();

   /**
    * Returns whatever object the native call builds. The same reference goes to the return log and
    * then to the caller, with no null check in between.
    */
   public SpaceSummaryModel getSpaceSummaryModel()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getSpaceSummaryModel", new String[]{}, new Object[]{});
      SpaceSummaryModel returnValue = getSpaceSummaryModelNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getSpaceSummaryModel", timeTaken, returnValue);
      return returnValue;
   }
   private final native SpaceSummaryModel getSpaceSummaryModelNative();

   /**
    * One of two fetchSummary overloads: this one calls fetchSummary1Native and the other calls
    * fetchSummary2Native. Both log under the single name "fetchSummary", so log lines alone do not
    * show which one ran.
    */
   public void fetchSummary(SpaceSummaryType chatViewViewState, String spaceId)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchSummary", new String[]{}, new Object[]{});
      fetchSummary1Native(chatViewViewState, spaceId);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchSummary", timeTaken, returnString);
   }
   private final native void fetchSummary1Native(SpaceSummaryType chatViewViewState, String spaceId);

   /**
    * Forwards the origin UUID and space id exactly as given. It returns nothing, so on the Java
    * side only the call and its duration are recorded.
    */
   public void fetchThreadSummary(UUID originId, String spaceId)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchThreadSummary", new String[]{}, new Object[]{});
      fetchThreadSummaryNative(originId, spaceId);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchThreadSummary", timeTaken, returnString);
   }
   private final native void fetchThreadSummaryNative(UUID originId, String spaceId);

   /**
    * The session id and the collapsed flag go to native code unchanged. No check is made here that
    * the id is non-null or known.
    */
   public void setSummarySessionCollapsed(String sessionId, boolean collapsed)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "setSummarySessionCollapsed", new String[]{}, new Object[]{});
      setSummarySessionCollapsedNative(sessionId, collapsed);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "setSummarySessionCollapsed", timeTaken, returnString);
   }
   private final native void setSummarySessionCollapsedNative(String sessionId, boolean collapsed);

   /**
    * Takes no arguments and returns nothing. Calling it on a destroyed instance throws rather than
    * being ignored.
    */
   public void dismissBanner()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "dismissBanner", new String[]{}, new Object[]{});
      dismissBannerNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "dismissBanner", timeTaken, returnString);
   }
   private final native void dismissBannerNative();

   /**
    * Unlike the other summary fetches, this takes no space id, only the page token, which is
    * forwarded as received.
    */
   public void fetchNextPageOfSummary(String pageToken)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchNextPageOfSummary", new String[]{}, new Object[]{});
      fetchNextPageOfSummaryNative(pageToken);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchNextPageOfSummary", timeTaken, returnString);
   }
   private final native void fetchNextPageOfSummaryNative(String pageToken);

   /**
    * The SummarizeMessageRange object is handed over as it is. Its bounds are not checked on the
    * Java side, so an empty or reversed range reaches native code unchanged.
    */
   public void fetchCustomDateRangeSummary(SummarizeMessageRange summarizeMessageRange, String spaceId)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchCustomDateRangeSummary", new String[]{}, new Object[]{});
      fetchCustomDateRangeSummaryNative(summarizeMessageRange, spaceId);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchCustomDateRangeSummary", timeTaken, returnString);
   }
   private final native void fetchCustomDateRangeSummaryNative(SummarizeMessageRange summarizeMessageRange, String spaceId);

   /**
    * Carries no value; the call itself is the signal. Two calls in a row reach native code twice,
    * since the Java side keeps no toggle state.
    */
   public void useStudioPromptToggled()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "useStudioPromptToggled", new String[]{}, new Object[]{});
      useStudioPromptToggledNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "useStudioPromptToggled", timeTaken, returnString);
   }
   private final native void useStudioPromptToggledNative();

   /**
    * Like useStudioPromptToggled, this keeps no flag in Java, so every call is passed through to
    * native code.
    */
   public void usePersonalisedSummaryToggled()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "usePersonalisedSummaryToggled", new String[]{}, new Object[]{});
      usePersonalisedSummaryToggledNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "usePersonalisedSummaryToggled", timeTaken, returnString);
   }
   private final native void usePersonalisedSummaryToggledNative();

   /**
    * Returns the AiStudioModel built by native code, after passing it to the return log.
    */
   public AiStudioModel getAiStudioModel()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getAiStudioModel", new String[]{}, new Object[]{});
      AiStudioModel returnValue = getAiStudioModelNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getAiStudioModel", timeTaken, returnValue);
      return returnValue;
   }
   private final native AiStudioModel getAiStudioModelNative();

   /**
    * The AImodel argument is forwarded unchanged. The resulting AiStudioHelpInfo is logged and
    * returned without a null check.
    */
   public AiStudioHelpInfo getHelpInfo(AImodel mode)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getHelpInfo", new String[]{}, new Object[]{});
      AiStudioHelpInfo returnValue = getHelpInfoNative(mode);
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getHelpInfo", timeTaken, returnValue);
      return returnValue;
   }
   private final native AiStudioHelpInfo getHelpInfoNative(AImodel mode);

   /**
    * The second fetchSummary overload, routed to fetchSummary2Native. defaultPresetId is a raw
    * long passed on without a range check, so zero or negative values reach native code as given.
    */
   public void fetchSummary(long defaultPresetId, AImodel mode, String spaceId)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "fetchSummary", new String[]{}, new Object[]{});
      fetchSummary2Native(defaultPresetId, mode, spaceId);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "fetchSummary", timeTaken, returnString);
   }
   private final native void fetchSummary2Native(long defaultPresetId, AImodel mode, String spaceId);

   /**
    * The overload that takes an admin id, routed to whyAddedToSpace1Native. The no-argument
    * overload near the end uses whyAddedToSpace2Native, and both log under "whyAddedToSpace".
    */
   public void whyAddedToSpace(String adminId)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "whyAddedToSpace", new String[]{}, new Object[]{});
      whyAddedToSpace1Native(adminId);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "whyAddedToSpace", timeTaken, returnString);
   }
   private final native void whyAddedToSpace1Native(String adminId);

   /**
    * Sends the feature type, the model and the content string together in one native call. Nothing
    * is returned, so the Java side gives the caller no confirmation that anything was saved.
    */
   public void saveCurrentLlmRequestBody(SummarizerFeatureType setSavedFeatureType, AImodel updatemodel, String updateContent)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "saveCurrentLlmRequestBody", new String[]{}, new Object[]{});
      saveCurrentLlmRequestBodyNative(setSavedFeatureType, updatemodel, updateContent);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "saveCurrentLlmRequestBody", timeTaken, returnString);
   }
   private final native void saveCurrentLlmRequestBodyNative(SummarizerFeatureType setSavedFeatureType, AImodel updatemodel, String updateContent);

   /**
    * Returns the AImodel produced by the native call, which is a separate value from the
    * updatemodel argument. That result is logged before it is returned.
    */
   public AImodel resetModel(SummarizerFeatureType setSavedFeatureType, AImodel updatemodel)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "resetModel", new String[]{}, new Object[]{});
      AImodel returnValue = resetModelNative(setSavedFeatureType, updatemodel);
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "resetModel", timeTaken, returnValue);
      return returnValue;
   }
   private final native AImodel resetModelNative(SummarizerFeatureType setSavedFeatureType, AImodel updatemodel);

   /**
    * type and index are plain ints forwarded without bounds checks, so negative or out-of-range
    * values reach native code as they are.
    */
   public String getStringToCopyPromptAndSummary(AImodel mode, int type, int index)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getStringToCopyPromptAndSummary", new String[]{}, new Object[]{});
      String returnValue = getStringToCopyPromptAndSummaryNative(mode, type, index);
      long timeTaken = System.currentTimeMillis() - startTime;
      // Only the length of the returned text is logged, never its content. A null return would
      // throw NullPointerException here, after the native call has already run and before the
      // return log is written.
      String returnString = "returned string length: " + returnValue.length();
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getStringToCopyPromptAndSummary", timeTaken, returnString);
      return returnValue;
   }
   private final native String getStringToCopyPromptAndSummaryNative(AImodel mode, int type, int index);

   /**
    * Returns the native RewriteMessageModel and logs it as the result.
    */
   public RewriteMessageModel getRewriteMessageModel()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getRewriteMessageModel", new String[]{}, new Object[]{});
      RewriteMessageModel returnValue = getRewriteMessageModelNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getRewriteMessageModel", timeTaken, returnValue);
      return returnValue;
   }
   private final native RewriteMessageModel getRewriteMessageModelNative();

   /**
    * Takes the whole RewriteMessageParameterSelection as a single object. shouldEnableApplyButton
    * below accepts the same type.
    */
   public void rewriteMessage(RewriteMessageParameterSelection rewriteMessageRequest)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "rewriteMessage", new String[]{}, new Object[]{});
      rewriteMessageNative(rewriteMessageRequest);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "rewriteMessage", timeTaken, returnString);
   }
   private final native void rewriteMessageNative(RewriteMessageParameterSelection rewriteMessageRequest);

   /**
    * Forwards the new input text as it is. It returns nothing, so no analysis result comes back
    * through this call.
    */
   public void analyseMessage(String newInputText)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "analyseMessage", new String[]{}, new Object[]{});
      analyseMessageNative(newInputText);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "analyseMessage", timeTaken, returnString);
   }
   private final native void analyseMessageNative(String newInputText);

   /**
    * Returns a RewriteMessageInfo, the same type handleResponseNavigation returns. This getter
    * takes no direction argument.
    */
   public RewriteMessageInfo getRewriteMessageInfo()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getRewriteMessageInfo", new String[]{}, new Object[]{});
      RewriteMessageInfo returnValue = getRewriteMessageInfoNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getRewriteMessageInfo", timeTaken, returnValue);
      return returnValue;
   }
   private final native RewriteMessageInfo getRewriteMessageInfoNative();

   /**
    * No inputs and no result. On a destroyed instance it throws IllegalStateException like the
    * other wrappers instead of being silently dropped.
    */
   public void rewriteMessageUpdatedMessageSendTelemetry()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "rewriteMessageUpdatedMessageSendTelemetry", new String[]{}, new Object[]{});
      rewriteMessageUpdatedMessageSendTelemetryNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "rewriteMessageUpdatedMessageSendTelemetry", timeTaken, returnString);
   }
   private final native void rewriteMessageUpdatedMessageSendTelemetryNative();

   /**
    * The true or false result is decided entirely in native code from the selection. The Java side
    * adds only the destroyed check and logging.
    */
   public boolean shouldEnableApplyButton(RewriteMessageParameterSelection selection)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "shouldEnableApplyButton", new String[]{}, new Object[]{});
      boolean returnValue = shouldEnableApplyButtonNative(selection);
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "shouldEnableApplyButton", timeTaken, returnValue);
      return returnValue;
   }
   private final native boolean shouldEnableApplyButtonNative(RewriteMessageParameterSelection selection);

   /**
    * isNext is a single flag, so only two directions can be requested. The RewriteMessageInfo the
    * native call yields is logged and then returned.
    */
   public RewriteMessageInfo handleResponseNavigation(boolean isNext)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "handleResponseNavigation", new String[]{}, new Object[]{});
      RewriteMessageInfo returnValue = handleResponseNavigationNative(isNext);
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "handleResponseNavigation", timeTaken, returnValue);
      return returnValue;
   }
   private final native RewriteMessageInfo handleResponseNavigationNative(boolean isNext);

   /**
    * This and getHasBackwardHistory are separate native calls, so the two answers are read at
    * different moments, not as one snapshot.
    */
   public boolean getHasForwardHistory()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getHasForwardHistory", new String[]{}, new Object[]{});
      boolean returnValue = getHasForwardHistoryNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getHasForwardHistory", timeTaken, returnValue);
      return returnValue;
   }
   private final native boolean getHasForwardHistoryNative();

   /**
    * The counterpart of getHasForwardHistory, with its own destroyed check and its own log
    * entries.
    */
   public boolean getHasBackwardHistory()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getHasBackwardHistory", new String[]{}, new Object[]{});
      boolean returnValue = getHasBackwardHistoryNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getHasBackwardHistory", timeTaken, returnValue);
      return returnValue;
   }
   private final native boolean getHasBackwardHistoryNative();

   /**
    * Returns the native WritingAssistantModel. Logging adds timing but does not change the object.
    */
   public WritingAssistantModel getWritingAssistantModel()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getWritingAssistantModel", new String[]{}, new Object[]{});
      WritingAssistantModel returnValue = getWritingAssistantModelNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getWritingAssistantModel", timeTaken, returnValue);
      return returnValue;
   }
   private final native WritingAssistantModel getWritingAssistantModelNative();

   /**
    * Returns a WritingAssistantInfo, which is a different type from the model returned just above.
    * It is logged as the result.
    */
   public WritingAssistantInfo getWritingAssistantInfo()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getWritingAssistantInfo", new String[]{}, new Object[]{});
      WritingAssistantInfo returnValue = getWritingAssistantInfoNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getWritingAssistantInfo", timeTaken, returnValue);
      return returnValue;
   }
   private final native WritingAssistantInfo getWritingAssistantInfoNative();

   /**
    * Takes the text plus an includeContext flag as plain arguments, unlike rewriteMessage, which
    * takes a selection object. Both values are forwarded unchanged.
    */
   public void inlineRewriteMessage(String newInputText, boolean includeContext)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "inlineRewriteMessage", new String[]{}, new Object[]{});
      inlineRewriteMessageNative(newInputText, includeContext);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "inlineRewriteMessage", timeTaken, returnString);
   }
   private final native void inlineRewriteMessageNative(String newInputText, boolean includeContext);

   /**
    * Forwards the chosen WritingAssistantImprovementTypes value. It returns nothing, so no outcome
    * is visible from the Java return.
    */
   public void improvementOptionSelected(WritingAssistantImprovementTypes clarifyContent)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "improvementOptionSelected", new String[]{}, new Object[]{});
      improvementOptionSelectedNative(clarifyContent);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "improvementOptionSelected", timeTaken, returnString);
   }
   private final native void improvementOptionSelectedNative(WritingAssistantImprovementTypes clarifyContent);

   /**
    * Forwards one WritingAssistantStyleTypes value, using the same void wrapper shape as
    * improvementOptionSelected.
    */
   public void styleOptionSelected(WritingAssistantStyleTypes formatContentStyle)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "styleOptionSelected", new String[]{}, new Object[]{});
      styleOptionSelectedNative(formatContentStyle);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "styleOptionSelected", timeTaken, returnString);
   }
   private final native void styleOptionSelectedNative(WritingAssistantStyleTypes formatContentStyle);

   /**
    * Formality and Tone are sent together in one native call rather than as two separate
    * selections.
    */
   public void voiceOptionSelected(RewriteMessageFormalityType Formality, RewriteMessageToneType Tone)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "voiceOptionSelected", new String[]{}, new Object[]{});
      voiceOptionSelectedNative(Formality, Tone);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "voiceOptionSelected", timeTaken, returnString);
   }
   private final native void voiceOptionSelectedNative(RewriteMessageFormalityType Formality, RewriteMessageToneType Tone);

   /**
    * Judges raw input text, where shouldEnableApplyButton judges a
    * RewriteMessageParameterSelection. The boolean comes back unchanged.
    */
   public boolean shouldEnableInlineApplyButton(String inputText)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "shouldEnableInlineApplyButton", new String[]{}, new Object[]{});
      boolean returnValue = shouldEnableInlineApplyButtonNative(inputText);
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "shouldEnableInlineApplyButton", timeTaken, returnValue);
      return returnValue;
   }
   private final native boolean shouldEnableInlineApplyButtonNative(String inputText);

   /**
    * Returns a String rather than the RewriteMessageInfo that handleResponseNavigation gives for a
    * similar direction flag.
    */
   public String onRewriteHistoryNav(boolean nav)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "onRewriteHistoryNav", new String[]{}, new Object[]{});
      String returnValue = onRewriteHistoryNavNative(nav);
      long timeTaken = System.currentTimeMillis() - startTime;
      // Uses the same length-only logging as getStringToCopyPromptAndSummary, so a null return
      // throws NullPointerException here as well.
      String returnString = "returned string length: " + returnValue.length();
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "onRewriteHistoryNav", timeTaken, returnString);
      return returnValue;
   }
   private final native String onRewriteHistoryNavNative(boolean nav);

   /**
    * Picks the feedback model by SummarizerFeatureType, the same type saveCurrentLlmRequestBody
    * and resetModel take. The result is logged and returned.
    */
   public AiFeedbackModel getAiFeedbackModel(SummarizerFeatureType message_type)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getAiFeedbackModel", new String[]{}, new Object[]{});
      AiFeedbackModel returnValue = getAiFeedbackModelNative(message_type);
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getAiFeedbackModel", timeTaken, returnValue);
      return returnValue;
   }
   private final native AiFeedbackModel getAiFeedbackModelNative(SummarizerFeatureType message_type);

   /**
    * The AiUserFeedbackModel is passed as one object. No field of it is inspected on the Java
    * side.
    */
   public void sendFeedback(AiUserFeedbackModel aiUserFeedbackModel)
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "sendFeedback", new String[]{}, new Object[]{});
      sendFeedbackNative(aiUserFeedbackModel);
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "sendFeedback", timeTaken, returnString);
   }
   private final native void sendFeedbackNative(AiUserFeedbackModel aiUserFeedbackModel);

   /**
    * Returns the native WhyWasIAddedModel without any checks beyond the destroyed guard.
    */
   public WhyWasIAddedModel getWhyWasIAddedModel()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "getWhyWasIAddedModel", new String[]{}, new Object[]{});
      WhyWasIAddedModel returnValue = getWhyWasIAddedModelNative();
      long timeTaken = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "getWhyWasIAddedModel", timeTaken, returnValue);
      return returnValue;
   }
   private final native WhyWasIAddedModel getWhyWasIAddedModelNative();

   /**
    * The no-argument overload, routed to whyAddedToSpace2Native. Its log entries carry the same
    * name as the adminId overload.
    */
   public void whyAddedToSpace()
   {
      if (m_handle == 0)
         throw new IllegalStateException("The viewmodel IMessagingAiViewModel is destroyed");

      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("IMessagingAiViewModel", "whyAddedToSpace", new String[]{}, new Object[]{});
      whyAddedToSpace2Native();
      long timeTaken = System.currentTimeMillis() - startTime;
      String returnString = "void";
      LogHelper.logFunctionReturn("IMessagingAiViewModel", "whyAddedToSpace", timeTaken, returnString);
   }
   private final native void whyAddedToSpace2Native();

}
