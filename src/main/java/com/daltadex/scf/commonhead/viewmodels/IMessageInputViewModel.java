/*
 * Wraps a native message-input view model whose state lives outside the JVM and is reached through
 * m_handle. Each public method follows the same path: it checks that m_handle is non-zero, logs
 * the call by name, forwards its arguments unchanged to a private native method, then logs the
 * elapsed milliseconds and the result. Every returned value is the native result handed back
 * untouched. Once destructor, ucfSignOut or finalization zeroes m_handle, any later guarded call
 * throws IllegalStateException before native code is reached. A callback is attached through
 * register and detached through unregister, and sign-out runs unregister before destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ChildMessageDraftInfo;
import com.daltadex.scf.commonhead.models.Draft;
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareAction;
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource;
import com.daltadex.scf.commonhead.models.ECMFunnel;
import com.daltadex.scf.commonhead.models.ECMFunnelAction;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMFunnelStep;
import com.daltadex.scf.commonhead.models.EcmLinkPromptDialogDetails;
import com.daltadex.scf.commonhead.models.EcmLinkPromptResult;
import com.daltadex.scf.commonhead.models.EcmLinkShareButtonClicked;
import com.daltadex.scf.commonhead.models.FileUploadCheck;
import com.daltadex.scf.commonhead.models.ImageSelectionRecordsType;
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType;
import com.daltadex.scf.commonhead.models.MentionInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageEditSourceType;
import com.daltadex.scf.commonhead.models.MessageInput;
import com.daltadex.scf.commonhead.models.MessageInputAction;
import com.daltadex.scf.commonhead.models.MessageInputConfig;
import com.daltadex.scf.commonhead.models.MessageInputECMProvider;
import com.daltadex.scf.commonhead.models.MessageInputEmbeddedAppLink;
import com.daltadex.scf.commonhead.models.MessageInputFileValidation;
import com.daltadex.scf.commonhead.models.MessageInputSpaceLink;
import com.daltadex.scf.commonhead.models.MessageSendValidationResult;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.Recipient;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.StagedFile;
import com.daltadex.scf.commonhead.models.StagedFileDataType;

import java.util.List;
import java.util.UUID;

/**
 * The class extends UcfViewModelBase so that ucfSignOut can override the base behaviour. Teardown
 * also removes the instance from UcfViewModels.INSTANCE, so the Java object and that registry
 * entry go away together.
 */
public class IMessageInputViewModel extends UcfViewModelBase
{
    /**
     * Identifies the native counterpart, and non-zero means it is live. Every guarded method
     * compares this value with 0L before doing anything else. destructor sets it to 0 after
     * releasing the native object, so later calls fail fast instead of reaching a released object.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Called only from destructor, and only while m_handle is non-zero, so a repeated destructor
     * call does not release the native side again.
     */
    private native void destructorNative();
    
    /**
     * This hook fires when the garbage collector finalizes the instance, so the native object is
     * released even if no caller tore it down. Unlike ucfSignOut and unregisterAndDestructor, it
     * calls destructor without unregistering the callback first.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    
    /**
     * Safe to call more than once as far as the native release goes, because the m_handle guard
     * skips destructorNative once the value is zero. Removal from the UcfViewModels registry,
     * however, runs on every call. The method is final, so subclasses cannot reorder these steps.
     */
    public final void destructor()
    {
        if (m_handle != 0L)
        {
            destructorNative();
            // Zeroing here makes every guarded method below throw IllegalStateException from now
            // on, and makes a second destructor call skip the native release.
            m_handle = 0;
        }
    	// Sits outside the if block, so the registry removal happens whether or not a native
    	// object was still held when destructor was entered.
    	UcfViewModels.INSTANCE.removeViewModel(this); 
    }

    /**
     * Unlike the wrapped methods, this has no m_handle check and no logging: the callback goes
     * straight to registerNative.
     */
    public void register ( IMessageInputViewModelCallback callback )
    {
    	registerNative(callback);
    }
    
    private native void registerNative ( IMessageInputViewModelCallback callback );
    
    /**
     * Also unguarded and unlogged. ucfSignOut calls it while m_handle is still set, because
     * destructor is only called after it.
     */
    public void unregister ()
    {
    	unregisterNative();
    }
    
    private native void unregisterNative ();
    
    /**
     * Runs the same two steps, in the same order, as ucfSignOut: the callback is detached before
     * the native object is released and the instance leaves the registry.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }
    
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }
    

    /**
     * The simplest overload: only the conversation id reaches initialize1Native. As in every
     * wrapper here, logFunctionCall receives two empty arrays, so the log records the method name
     * and the timing but never the argument values.
     */
    public void initialize(UUID conversationId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        // Start time in wall-clock milliseconds. The return log subtracts it from the time at
        // return, so a call that starts at 1000 and returns at 1012 is logged as taking 12.
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize1Native(conversationId);
        // There is no result to report, so the literal text void is logged in its place.
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize1Native(UUID conversationId);

    /**
     * Adds a MessageInputConfig to the conversation id and routes both to initialize2Native. The
     * overloads differ only in which arguments they hand over, and each calls its own numbered
     * native method, so adding an overload here also means adding a matching native declaration.
     */
    public void initialize(UUID conversationId, MessageInputConfig config)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize2Native(conversationId, config);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize2Native(UUID conversationId, MessageInputConfig config);

    /**
     * Passes the conversation id, the label id and the config, in that order, to
     * initialize3Native. The label id sits between the other two, so swapping the two UUID
     * arguments still compiles but sends the ids to the wrong parameters.
     */
    public void initialize(UUID conversationId, UUID labelId, MessageInputConfig config)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize3Native(conversationId, labelId, config);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize3Native(UUID conversationId, UUID labelId, MessageInputConfig config);

    /**
     * Sends the conversation id and the label id without a config to initialize4Native. The native
     * numbering follows the order of declaration, not the argument count: this two-argument form
     * is number 4, while the three-argument form above is number 3.
     */
    public void initialize(UUID conversationId, UUID labelId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize4Native(conversationId, labelId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize4Native(UUID conversationId, UUID labelId);

    /**
     * Takes the same argument types as the two-argument config overload but is a separately named
     * entry with its own native method. Its log entries appear under initializeForLegacyWebexChat
     * rather than initialize.
     */
    public void initializeForLegacyWebexChat(UUID conversationId, MessageInputConfig config)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initializeForLegacyWebexChat", new String[] {}, new Object[] {});
        initializeForLegacyWebexChatNative(conversationId, config);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initializeForLegacyWebexChat", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initializeForLegacyWebexChatNative(UUID conversationId, MessageInputConfig config);

    /**
     * Extends the three-argument form with the captureTelemetrySource flag and passes all four
     * arguments to initialize5Native.
     */
    public void initialize(UUID conversationId, UUID labelId, MessageInputConfig config, boolean captureTelemetrySource)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize5Native(conversationId, labelId, config, captureTelemetrySource);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize5Native(UUID conversationId, UUID labelId, MessageInputConfig config, boolean captureTelemetrySource);

    /**
     * Seven-argument form whose last parameter is originType, a UUID, sent to initialize6Native.
     * None of the UUIDs is null-checked on the Java side.
     */
    public void initialize(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, UUID originType)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize6Native(conversationId, labelId, spaceId, sourceMessageId, config, captureTelemetrySource, originType);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize6Native(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, UUID originType);

    /**
     * Identical to the previous overload except that the last parameter is a List of Recipient
     * instead of a UUID. Java chooses between the two by static type, so a bare null as the last
     * argument is ambiguous and will not compile without a cast.
     */
    public void initialize(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, List<Recipient> currentRecipients)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize7Native(conversationId, labelId, spaceId, sourceMessageId, config, captureTelemetrySource, currentRecipients);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize7Native(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, List<Recipient> currentRecipients);

    /**
     * Adds shouldRestoreDraft after originType and forwards all eight arguments to
     * initialize8Native. This form and the next one differ only in their seventh parameter, so the
     * null-cast rule for the last-but-one argument applies here too.
     */
    public void initialize(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, UUID originType, boolean shouldRestoreDraft)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize8Native(conversationId, labelId, spaceId, sourceMessageId, config, captureTelemetrySource, originType, shouldRestoreDraft);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize8Native(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, UUID originType, boolean shouldRestoreDraft);

    /**
     * Eight-argument form carrying the recipient list and shouldRestoreDraft, routed to
     * initialize9Native.
     */
    public void initialize(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, List<Recipient> currentRecipients, boolean shouldRestoreDraft)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialize", new String[] {}, new Object[] {});
        initialize9Native(conversationId, labelId, spaceId, sourceMessageId, config, captureTelemetrySource, currentRecipients, shouldRestoreDraft);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialize", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialize9Native(UUID conversationId, UUID labelId, UUID spaceId, UUID sourceMessageId, MessageInputConfig config, boolean captureTelemetrySource, List<Recipient> currentRecipients, boolean shouldRestoreDraft);

    /**
     * Returns exactly what getMessageInputNative produced. The same object is also handed to
     * logFunctionReturn as the logged result, so the log sees the very instance the caller
     * receives.
     */
    public MessageInput getMessageInput()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMessageInput", new String[] {}, new Object[] {});
        MessageInput _ret_ = getMessageInputNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMessageInput", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageInput getMessageInputNative();

    /**
     * Takes no argument and returns the Draft object from native code unchanged. Compare
     * getMessageContent and getDraftInfo below, which also return a Draft, each through its own
     * native method.
     */
    public Draft getDraft()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getDraft", new String[] {}, new Object[] {});
        Draft _ret_ = getDraftNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getDraft", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native Draft getDraftNative();

    /**
     * Both the rendered entity and originType go to native code as they are, and the QuoteMessage
     * produced there is returned without Java-side inspection.
     */
    public QuoteMessage createQuoteMessage(RenderedEntity renderedMessage, UUID originType)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "createQuoteMessage", new String[] {}, new Object[] {});
        QuoteMessage _ret_ = createQuoteMessageNative(renderedMessage, originType);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "createQuoteMessage", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native QuoteMessage createQuoteMessageNative(RenderedEntity renderedMessage, UUID originType);

    /**
     * Has the same signature and the same return type as createQuoteMessage; only the native
     * method called differs. The result is therefore also a QuoteMessage.
     */
    public QuoteMessage createForwardMessage(RenderedEntity renderedMessage, UUID originType)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "createForwardMessage", new String[] {}, new Object[] {});
        QuoteMessage _ret_ = createForwardMessageNative(renderedMessage, originType);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "createForwardMessage", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native QuoteMessage createForwardMessageNative(RenderedEntity renderedMessage, UUID originType);

    /**
     * scheduleTime is a long passed through without conversion. No unit, range or past-time check
     * happens on the Java side, so the caller must already supply whatever the native side
     * expects.
     */
    public MessageSendValidationResult scheduleMessage(Draft message, long scheduleTime)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "scheduleMessage", new String[] {}, new Object[] {});
        MessageSendValidationResult _ret_ = scheduleMessageNative(message, scheduleTime);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "scheduleMessage", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageSendValidationResult scheduleMessageNative(Draft message, long scheduleTime);

    /**
     * Pairs a new Draft with the id of an existing scheduled message. Neither argument is checked
     * here, and the outcome comes back as a MessageSendValidationResult.
     */
    public MessageSendValidationResult updateScheduledMessage(Draft message, UUID scheduledMessageId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "updateScheduledMessage", new String[] {}, new Object[] {});
        MessageSendValidationResult _ret_ = updateScheduledMessageNative(message, scheduledMessageId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "updateScheduledMessage", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageSendValidationResult updateScheduledMessageNative(Draft message, UUID scheduledMessageId);

    /**
     * Changes only the time for a scheduled message id; no Draft is involved. Like
     * scheduleMessage, the long value is forwarded as is.
     */
    public MessageSendValidationResult updateScheduledMessageTime(UUID scheduledMessageId, long scheduleTime)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "updateScheduledMessageTime", new String[] {}, new Object[] {});
        MessageSendValidationResult _ret_ = updateScheduledMessageTimeNative(scheduledMessageId, scheduleTime);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "updateScheduledMessageTime", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageSendValidationResult updateScheduledMessageTimeNative(UUID scheduledMessageId, long scheduleTime);

    /**
     * The recipient count is forwarded unchecked, so zero or negative values reach native code
     * unchanged, and the boolean that comes back is returned as is.
     */
    public boolean shouldShowScheduledMessageECMAlert(int numRecipients)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "shouldShowScheduledMessageECMAlert", new String[] {}, new Object[] {});
        boolean _ret_ = shouldShowScheduledMessageECMAlertNative(numRecipients);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "shouldShowScheduledMessageECMAlert", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean shouldShowScheduledMessageECMAlertNative(int numRecipients);

    /**
     * Takes the same kind of recipient count as the boolean check above, under a different
     * parameter name, and returns the MessageAlert object itself rather than a yes or no.
     */
    public MessageAlert getScheduledMessageECMAlert(int recipientCount)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getScheduledMessageECMAlert", new String[] {}, new Object[] {});
        MessageAlert _ret_ = getScheduledMessageECMAlertNative(recipientCount);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getScheduledMessageECMAlert", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageAlert getScheduledMessageECMAlertNative(int recipientCount);

    /**
     * Sends the Draft together with its edit source and returns the validation result produced
     * natively. The Java code does not look inside that result.
     */
    public MessageSendValidationResult sendMessage(Draft message, MessageEditSourceType editSource)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendMessage", new String[] {}, new Object[] {});
        MessageSendValidationResult _ret_ = sendMessageNative(message, editSource);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendMessage", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageSendValidationResult sendMessageNative(Draft message, MessageEditSourceType editSource);

    /**
     * The legacy-chat send path: the group type and originType travel with the Draft to their own
     * native method, separately from sendMessage.
     */
    public MessageSendValidationResult sendLegacyWebexMessage(Draft message, LegacyWebexMessageGroupType groupType, UUID originType)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendLegacyWebexMessage", new String[] {}, new Object[] {});
        MessageSendValidationResult _ret_ = sendLegacyWebexMessageNative(message, groupType, originType);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendLegacyWebexMessage", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageSendValidationResult sendLegacyWebexMessageNative(Draft message, LegacyWebexMessageGroupType groupType, UUID originType);

    /**
     * The length decision is made in native code. This method does not compare against
     * maxAllowedLength itself, so the two calls are separate round trips to native code.
     */
    public boolean isExcessiveLength(Draft message)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "isExcessiveLength", new String[] {}, new Object[] {});
        boolean _ret_ = isExcessiveLengthNative(message);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "isExcessiveLength", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean isExcessiveLengthNative(Draft message);

    /**
     * Returns the int from native code unchanged. The value is boxed only for the return log.
     */
    public int maxAllowedLength()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "maxAllowedLength", new String[] {}, new Object[] {});
        int _ret_ = maxAllowedLengthNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "maxAllowedLength", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native int maxAllowedLengthNative();

    /**
     * A single flag forwarded to native code; nothing is returned and no Java field records it.
     */
    public void setIsIncognitoContext(boolean isIncognito)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "setIsIncognitoContext", new String[] {}, new Object[] {});
        setIsIncognitoContextNative(isIncognito);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "setIsIncognitoContext", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void setIsIncognitoContextNative(boolean isIncognito);

    /**
     * Sets the quote flag independently of setHasForward below; each flag has its own native
     * method, and neither clears the other on the Java side.
     */
    public void setHasQuote(boolean hasQuote)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "setHasQuote", new String[] {}, new Object[] {});
        setHasQuoteNative(hasQuote);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "setHasQuote", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void setHasQuoteNative(boolean hasQuote);

    /**
     * The forward counterpart of setHasQuote, with the same guard, logging and void result.
     */
    public void setHasForward(boolean hasForward)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "setHasForward", new String[] {}, new Object[] {});
        setHasForwardNative(hasForward);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "setHasForward", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void setHasForwardNative(boolean hasForward);

    /**
     * Has no arguments and no result, so the caller cannot tell from this call alone whether
     * anything changed.
     */
    public void refreshConversation()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "refreshConversation", new String[] {}, new Object[] {});
        refreshConversationNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "refreshConversation", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void refreshConversationNative();

    /**
     * Another argument-free, void call. Any effect happens in native code only.
     */
    public void checkUpdatesForOneToOneConversation()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "checkUpdatesForOneToOneConversation", new String[] {}, new Object[] {});
        checkUpdatesForOneToOneConversationNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "checkUpdatesForOneToOneConversation", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void checkUpdatesForOneToOneConversationNative();

    /**
     * Forwards with no arguments; nothing comes back to confirm the change.
     */
    public void setConversationFolderAsDefault()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "setConversationFolderAsDefault", new String[] {}, new Object[] {});
        setConversationFolderAsDefaultNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "setConversationFolderAsDefault", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void setConversationFolderAsDefaultNative();

    /**
     * Hands the Draft to native code and returns nothing, so a caller gets no success or failure
     * signal from this method.
     */
    public void saveDraft(Draft messageContent)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "saveDraft", new String[] {}, new Object[] {});
        saveDraftNative(messageContent);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "saveDraft", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void saveDraftNative(Draft messageContent);

    /**
     * Alongside the Draft, this takes the new conversation id and the label id and passes all
     * three to its native method in the same order.
     */
    public void saveDraftBeforeProvisionalRefresh(Draft sendMessage, UUID newConversationId, UUID labelId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "saveDraftBeforeProvisionalRefresh", new String[] {}, new Object[] {});
        saveDraftBeforeProvisionalRefreshNative(sendMessage, newConversationId, labelId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "saveDraftBeforeProvisionalRefresh", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void saveDraftBeforeProvisionalRefreshNative(Draft sendMessage, UUID newConversationId, UUID labelId);

    /**
     * Argument-free and void, mirroring saveDraft and getDraft around it.
     */
    public void clearDraft()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "clearDraft", new String[] {}, new Object[] {});
        clearDraftNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "clearDraft", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void clearDraftNative();

    /**
     * The text is passed without a null or empty check, and the boolean decision comes back
     * directly from native code.
     */
    public boolean shouldAutoCompleteNameInGreeting(String text)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "shouldAutoCompleteNameInGreeting", new String[] {}, new Object[] {});
        boolean _ret_ = shouldAutoCompleteNameInGreetingNative(text);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "shouldAutoCompleteNameInGreeting", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean shouldAutoCompleteNameInGreetingNative(String text);

    /**
     * Toggles a single flag through native code. It keeps no Java-side copy, so its current value
     * cannot be read back from this class.
     */
    public void setMarkdownEnabled(boolean enable)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "setMarkdownEnabled", new String[] {}, new Object[] {});
        setMarkdownEnabledNative(enable);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "setMarkdownEnabled", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void setMarkdownEnabledNative(boolean enable);

    /**
     * A telemetry call with no parameters; the event details, if any, are assembled in native
     * code.
     */
    public void sendCancelledGroupMentionTelemetry()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendCancelledGroupMentionTelemetry", new String[] {}, new Object[] {});
        sendCancelledGroupMentionTelemetryNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendCancelledGroupMentionTelemetry", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void sendCancelledGroupMentionTelemetryNative();

    /**
     * Forwards the text and the cursor index without checking that the index falls within the
     * text. A cursor of 10 with five-character text is passed exactly as given.
     */
    public void textChanged(String text, int cursorPosition)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "textChanged", new String[] {}, new Object[] {});
        textChangedNative(text, cursorPosition);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "textChanged", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void textChangedNative(String text, int cursorPosition);

    /**
     * Forwards one MessageInputAction value to native code, which handles telemetry for that
     * action.
     */
    public void sendMessageInputActionTelemetry(MessageInputAction action)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendMessageInputActionTelemetry", new String[] {}, new Object[] {});
        sendMessageInputActionTelemetryNative(action);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendMessageInputActionTelemetry", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void sendMessageInputActionTelemetryNative(MessageInputAction action);

    /**
     * Parameterless telemetry call, guarded and timed like the others.
     */
    public void sendPersonalRoomMetricsTelemetry()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendPersonalRoomMetricsTelemetry", new String[] {}, new Object[] {});
        sendPersonalRoomMetricsTelemetryNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendPersonalRoomMetricsTelemetry", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void sendPersonalRoomMetricsTelemetryNative();

    /**
     * Takes the message id and the edit source, the same enum type that sendMessage uses, and
     * forwards both unchanged.
     */
    public void sendMessageEditCancelTelemetry(UUID messageId, MessageEditSourceType editSource)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendMessageEditCancelTelemetry", new String[] {}, new Object[] {});
        sendMessageEditCancelTelemetryNative(messageId, editSource);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendMessageEditCancelTelemetry", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void sendMessageEditCancelTelemetryNative(UUID messageId, MessageEditSourceType editSource);

    /**
     * Opens a funnel with a source; completeTelemetryFunnel later reports a step for the same kind
     * of ECMFunnel value. This class holds no Java state that links the two calls.
     */
    public void initialTelemetryFunnel(ECMFunnel funnel, ECMFunnelSource source)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "initialTelemetryFunnel", new String[] {}, new Object[] {});
        initialTelemetryFunnelNative(funnel, source);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "initialTelemetryFunnel", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void initialTelemetryFunnelNative(ECMFunnel funnel, ECMFunnelSource source);

    /**
     * Reports one funnel step, the action taken and whether the step succeeded. All four values
     * are forwarded without validation.
     */
    public void completeTelemetryFunnel(ECMFunnel funnel, ECMFunnelStep funnelStep, ECMFunnelAction action, boolean stepSucceeded)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "completeTelemetryFunnel", new String[] {}, new Object[] {});
        completeTelemetryFunnelNative(funnel, funnelStep, action, stepSucceeded);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "completeTelemetryFunnel", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void completeTelemetryFunnelNative(ECMFunnel funnel, ECMFunnelStep funnelStep, ECMFunnelAction action, boolean stepSucceeded);

    /**
     * Forwards the click details object to native telemetry unchanged.
     */
    public void captureECMLinkButtonClickTelemetry(EcmLinkShareButtonClicked clickInfo)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "captureECMLinkButtonClickTelemetry", new String[] {}, new Object[] {});
        captureECMLinkButtonClickTelemetryNative(clickInfo);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "captureECMLinkButtonClickTelemetry", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void captureECMLinkButtonClickTelemetryNative(EcmLinkShareButtonClicked clickInfo);

    /**
     * Takes an explicit conversation id rather than reusing the one given to initialize, so any
     * conversation id a caller supplies reaches native code.
     */
    public void markConversationRead(UUID conversationId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "markConversationRead", new String[] {}, new Object[] {});
        markConversationReadNative(conversationId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "markConversationRead", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void markConversationReadNative(UUID conversationId);

    /**
     * A second argument-free Draft getter. Its result comes from a different native method than
     * getDraft's.
     */
    public Draft getMessageContent()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMessageContent", new String[] {}, new Object[] {});
        Draft _ret_ = getMessageContentNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMessageContent", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native Draft getMessageContentNative();

    /**
     * Unlike getDraft, this looks up a Draft by the conversation id the caller passes in.
     */
    public Draft getDraftInfo(UUID conversationId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getDraftInfo", new String[] {}, new Object[] {});
        Draft _ret_ = getDraftInfoNative(conversationId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getDraftInfo", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native Draft getDraftInfoNative(UUID conversationId);

    /**
     * Looks up saved child-message draft details by label id and returns the ChildMessageDraftInfo
     * from native code as is.
     */
    public ChildMessageDraftInfo getSavedDraftChildMessageInfo(UUID labelId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getSavedDraftChildMessageInfo", new String[] {}, new Object[] {});
        ChildMessageDraftInfo _ret_ = getSavedDraftChildMessageInfoNative(labelId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getSavedDraftChildMessageInfo", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native ChildMessageDraftInfo getSavedDraftChildMessageInfoNative(UUID labelId);

    /**
     * Passes a label id to native code. Nothing is returned to tell whether a matching message
     * existed.
     */
    public void deleteMessage(UUID labelId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "deleteMessage", new String[] {}, new Object[] {});
        deleteMessageNative(labelId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "deleteMessage", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void deleteMessageNative(UUID labelId);

    /**
     * Sends the whole staged-file list in a single call and returns one MessageInputFileValidation
     * covering it. An empty or null list is forwarded as given.
     */
    public MessageInputFileValidation validateFiles(List<StagedFile> stagedFiles)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "validateFiles", new String[] {}, new Object[] {});
        MessageInputFileValidation _ret_ = validateFilesNative(stagedFiles);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "validateFiles", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageInputFileValidation validateFilesNative(List<StagedFile> stagedFiles);

    /**
     * Argument-free; any check of whether thumbnails need updating happens natively.
     */
    public void updateStagedFilesThumbnailsIfNeeded()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "updateStagedFilesThumbnailsIfNeeded", new String[] {}, new Object[] {});
        updateStagedFilesThumbnailsIfNeededNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "updateStagedFilesThumbnailsIfNeeded", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void updateStagedFilesThumbnailsIfNeededNative();

    /**
     * Forwards the selected media types together with a count. The int is not range-checked here.
     */
    public void sendImagePickerMetrics(ImageSelectionRecordsType mediaTypes, int globalImageCount)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendImagePickerMetrics", new String[] {}, new Object[] {});
        sendImagePickerMetricsNative(mediaTypes, globalImageCount);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendImagePickerMetrics", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void sendImagePickerMetricsNative(ImageSelectionRecordsType mediaTypes, int globalImageCount);

    /**
     * Four telemetry values go through in one call: the label id, the share source, the share
     * action and the staged file's data type.
     */
    public void sendEasySharingUiActionsTelemetry(UUID labelId, ECMEasyShareFileShareSource source, ECMEasyShareFileShareAction action, StagedFileDataType stagedFileDataType)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "sendEasySharingUiActionsTelemetry", new String[] {}, new Object[] {});
        sendEasySharingUiActionsTelemetryNative(labelId, source, action, stagedFileDataType);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "sendEasySharingUiActionsTelemetry", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void sendEasySharingUiActionsTelemetryNative(UUID labelId, ECMEasyShareFileShareSource source, ECMEasyShareFileShareAction action, StagedFileDataType stagedFileDataType);

    /**
     * Returns the name from native code. Only its length is written to the log, not the text.
     */
    public String getMentionNameForId(UUID mentionId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMentionNameForId", new String[] {}, new Object[] {});
        String _ret_ = getMentionNameForIdNative(mentionId);
        // Calls length on the result before it is returned, so a null from native code would throw
        // NullPointerException here rather than reach the caller.
        String _ret_FormattedForLog = "returned string length: " + _ret_.length();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMentionNameForId", (System.currentTimeMillis() - logStartTime), _ret_FormattedForLog);
        return _ret_;
    }
    
    private final native String getMentionNameForIdNative(UUID mentionId);

    /**
     * The path is forwarded as a String and the size comes back as a double. No unit conversion
     * happens on the Java side.
     */
    public double getFileSize(String filePath)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getFileSize", new String[] {}, new Object[] {});
        double _ret_ = getFileSizeNative(filePath);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getFileSize", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native double getFileSizeNative(String filePath);

    /**
     * Returns the list of space links found in the given content. The whole List object is also
     * passed to the return log.
     */
    public List<MessageInputSpaceLink> getMessageInputSpaceLinks(String messageContent)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMessageInputSpaceLinks", new String[] {}, new Object[] {});
        List<MessageInputSpaceLink> _ret_ = getMessageInputSpaceLinksNative(messageContent);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMessageInputSpaceLinks", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native List<MessageInputSpaceLink> getMessageInputSpaceLinksNative(String messageContent);

    /**
     * Same pattern as the space-link query above, but for embedded app links, with its own native
     * method.
     */
    public List<MessageInputEmbeddedAppLink> getMessageInputEmbeddedAppLinks(String messageContent)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMessageInputEmbeddedAppLinks", new String[] {}, new Object[] {});
        List<MessageInputEmbeddedAppLink> _ret_ = getMessageInputEmbeddedAppLinksNative(messageContent);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMessageInputEmbeddedAppLinks", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native List<MessageInputEmbeddedAppLink> getMessageInputEmbeddedAppLinksNative(String messageContent);

    /**
     * Unlike its two list-returning neighbours, this returns nothing, so any parsed result is not
     * visible through this call.
     */
    public void parseMessageInputWebexLinks(String messageContent)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "parseMessageInputWebexLinks", new String[] {}, new Object[] {});
        parseMessageInputWebexLinksNative(messageContent);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "parseMessageInputWebexLinks", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void parseMessageInputWebexLinksNative(String messageContent);

    /**
     * A text-in, boolean-out check done natively. Empty or null text is forwarded unchanged.
     */
    public boolean isHyperlink(String text)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "isHyperlink", new String[] {}, new Object[] {});
        boolean _ret_ = isHyperlinkNative(text);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "isHyperlink", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean isHyperlinkNative(String text);

    /**
     * Turns a FileUploadCheck into the MessageAlert used for an error dialog, returned straight
     * from native code.
     */
    public MessageAlert getScreenCaptureErrorDialogInformation(FileUploadCheck fileUploadCheck)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getScreenCaptureErrorDialogInformation", new String[] {}, new Object[] {});
        MessageAlert _ret_ = getScreenCaptureErrorDialogInformationNative(fileUploadCheck);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getScreenCaptureErrorDialogInformation", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MessageAlert getScreenCaptureErrorDialogInformationNative(FileUploadCheck fileUploadCheck);

    /**
     * Fetches group mention details keyed by label id.
     */
    public MentionInfo getGroupMention(UUID labelId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getGroupMention", new String[] {}, new Object[] {});
        MentionInfo _ret_ = getGroupMentionNative(labelId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getGroupMention", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MentionInfo getGroupMentionNative(UUID labelId);

    /**
     * The sibling of getGroupMention, but keyed by conversation id instead of label id.
     */
    public MentionInfo getMeetMention(UUID conversationId)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getMeetMention", new String[] {}, new Object[] {});
        MentionInfo _ret_ = getMeetMentionNative(conversationId);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getMeetMention", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native MentionInfo getMeetMentionNative(UUID conversationId);

    /**
     * Takes no argument; the yes or no answer comes entirely from native code.
     */
    public boolean isRestrictedCountryForBitmoji()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "isRestrictedCountryForBitmoji", new String[] {}, new Object[] {});
        boolean _ret_ = isRestrictedCountryForBitmojiNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "isRestrictedCountryForBitmoji", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean isRestrictedCountryForBitmojiNative();

    /**
     * Like the query above, an argument-free boolean with no Java-side caching, so each call goes
     * back to native code.
     */
    public boolean shouldShowBitmojiCoachmark()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "shouldShowBitmojiCoachmark", new String[] {}, new Object[] {});
        boolean _ret_ = shouldShowBitmojiCoachmarkNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "shouldShowBitmojiCoachmark", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean shouldShowBitmojiCoachmarkNative();

    /**
     * A feature check with no parameters, returned straight through from native code.
     */
    public boolean isECMMicrosoftFilePickerV8Enabled()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "isECMMicrosoftFilePickerV8Enabled", new String[] {}, new Object[] {});
        boolean _ret_ = isECMMicrosoftFilePickerV8EnabledNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "isECMMicrosoftFilePickerV8Enabled", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean isECMMicrosoftFilePickerV8EnabledNative();

    /**
     * Despite the should prefix, this returns a list of EcmLinkPromptResult items for the content
     * rather than a single boolean.
     */
    public List<EcmLinkPromptResult> shouldShowEcmLinkPrompt(String messageContent)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "shouldShowEcmLinkPrompt", new String[] {}, new Object[] {});
        List<EcmLinkPromptResult> _ret_ = shouldShowEcmLinkPromptNative(messageContent);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "shouldShowEcmLinkPrompt", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native List<EcmLinkPromptResult> shouldShowEcmLinkPromptNative(String messageContent);

    /**
     * A further argument-free flag query, read fresh from native code on every call.
     */
    public boolean isECMLinksAsFilesEnabled()
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "isECMLinksAsFilesEnabled", new String[] {}, new Object[] {});
        boolean _ret_ = isECMLinksAsFilesEnabledNative();
        LogHelper.logFunctionReturn("IMessageInputViewModel", "isECMLinksAsFilesEnabled", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native boolean isECMLinksAsFilesEnabledNative();

    /**
     * Takes the provider and returns the dialog details object produced for it.
     */
    public EcmLinkPromptDialogDetails getEcmLinkPromptDialogDetails(MessageInputECMProvider provider)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "getEcmLinkPromptDialogDetails", new String[] {}, new Object[] {});
        EcmLinkPromptDialogDetails _ret_ = getEcmLinkPromptDialogDetailsNative(provider);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "getEcmLinkPromptDialogDetails", (System.currentTimeMillis() - logStartTime), _ret_);
        return _ret_;
    }
    
    private final native EcmLinkPromptDialogDetails getEcmLinkPromptDialogDetailsNative(MessageInputECMProvider provider);

    /**
     * Forwards the provider whose do-not-show choice is to be stored; no result is returned.
     */
    public void storeEcmLinkPromptDoNotShowState(MessageInputECMProvider provider)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "storeEcmLinkPromptDoNotShowState", new String[] {}, new Object[] {});
        storeEcmLinkPromptDoNotShowStateNative(provider);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "storeEcmLinkPromptDoNotShowState", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void storeEcmLinkPromptDoNotShowStateNative(MessageInputECMProvider provider);

    /**
     * Identifies the data to remove by message id and provider, and forwards both unchanged.
     */
    public void removeEcmLinkData(UUID messageId, MessageInputECMProvider provider)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "removeEcmLinkData", new String[] {}, new Object[] {});
        removeEcmLinkDataNative(messageId, provider);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "removeEcmLinkData", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void removeEcmLinkDataNative(UUID messageId, MessageInputECMProvider provider);

    /**
     * Forwards the clip duration as an int without checking it. As with every guarded method, the
     * call throws IllegalStateException once m_handle is zero.
     */
    public void didCancelVoiceClip(int duration)
    {
        if (m_handle == 0L)
        {
            throw new IllegalStateException("The viewmodel IMessageInputViewModel is destroyed");
        }
        
        final long logStartTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageInputViewModel", "didCancelVoiceClip", new String[] {}, new Object[] {});
        didCancelVoiceClipNative(duration);
        LogHelper.logFunctionReturn("IMessageInputViewModel", "didCancelVoiceClip", (System.currentTimeMillis() - logStartTime), "void");
    }
    
    private final native void didCancelVoiceClipNative(int duration);

}
