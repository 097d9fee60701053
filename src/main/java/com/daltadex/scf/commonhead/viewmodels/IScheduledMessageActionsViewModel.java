/*
 * Fronts a native object that lists and runs actions on scheduled messages. initialize passes in a
 * conversation id and the actions configuration. getScheduledMessageActions returns the available
 * MessageAction list for a message, and scheduledMessageAction runs one chosen action type. Each
 * of these three checks m_handle, throws IllegalStateException once destructor has zeroed it, and
 * otherwise forwards to native code between call and return logs with elapsed milliseconds.
 * Callbacks attach through register, and teardown goes through destructor, ucfSignOut or finalize.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageAction;
import com.daltadex.scf.commonhead.models.MessageActionType;
import com.daltadex.scf.commonhead.models.MessageActionsConfig;

import java.util.List;
import java.util.UUID;

public class IScheduledMessageActionsViewModel  extends UcfViewModelBase
{

    /**
     * Zero marks a destroyed view model, and destructor is the only code here that writes it.
     */
    protected long m_handle;

    // Native pointer used to reach the registered callback
    protected long m_callbackHandle;

    protected void finalize()
    {
        destructor();
    }


    public final void destructor()
    {
        // Skipped on repeated calls, so a second destructor call does not reach destructorNative
        // again, while removeViewModel is called every time.
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }

        // It has no harm calling with viewmodel already removed
        UcfViewModels.INSTANCE.removeViewModel(this);
    }


    public void register(IScheduledMessageActionsViewModelCallback callback)
    {
        registerNative(callback);
    }
    private native void registerNative(IScheduledMessageActionsViewModelCallback callback);


    public void unregister()
    {
        unregisterNative();
    }
    private native void unregisterNative();


    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }


    /*override*/ public void ucfSignOut()
    {
        // Callback removal comes before destruction, the same order as unregisterAndDestructor,
        // because after destructor the handle is zero.
        unregister();
        destructor();
    }

    private native void destructorNative();

    /**
     * @private
     * @param messageActionsConfig Message actions configuration.
     */
    public void initialize(UUID conversationId, MessageActionsConfig messageActionsConfig)
    {
        // This precondition is shared by all three operations, while register and unregister have
        // no such check.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduledMessageActionsViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduledMessageActionsViewModel", "initialize",
            new String[] {  }, new Object[] {  });

        initializeNative(conversationId, messageActionsConfig);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduledMessageActionsViewModel", "initialize", (endTime - beginTime), "void");
    }
    private final native void initializeNative(UUID conversationId, MessageActionsConfig messageActionsConfig);

    /**
     * Get the list of actions for a scheduled message.
     *
     * @param messageId ID of the message.
     * @return Message action list.
     */
    public List<MessageAction> getScheduledMessageActions(UUID messageId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduledMessageActionsViewModel" + " is destroyed");
        }

        // beginTime is taken before the call log, so logging time counts toward the reported
        // duration.
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduledMessageActionsViewModel", "getScheduledMessageActions",
            new String[] {  }, new Object[] {  });

        // The list comes from native code on each call and is logged whole in the return log
        // before it is handed back.
        List<MessageAction> returnValue = getScheduledMessageActionsNative(messageId);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduledMessageActionsViewModel", "getScheduledMessageActions",
            (endTime - beginTime), returnValue);

        return returnValue;
    }
    private final native List<MessageAction> getScheduledMessageActionsNative(UUID messageId);

    /**
     * Perform an action on a scheduled message.
     *
     * @param messageId        ID of the message.
     * @param messageActionType Message action type to be processed.
     */
    public void scheduledMessageAction(UUID messageId, MessageActionType messageActionType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel " + "IScheduledMessageActionsViewModel" + " is destroyed");
        }

        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduledMessageActionsViewModel", "scheduledMessageAction",
            new String[] {  }, new Object[] {  });

        // Nothing is returned to Java here, and the return log records the string void.
        scheduledMessageActionNative(messageId, messageActionType);

        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IScheduledMessageActionsViewModel", "scheduledMessageAction", (endTime - beginTime), "void");
    }
    private final native void scheduledMessageActionNative(UUID messageId, MessageActionType messageActionType);
}
