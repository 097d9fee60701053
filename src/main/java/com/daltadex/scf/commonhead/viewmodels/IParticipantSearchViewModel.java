/*
 * Wraps a native participant-search instance for direct chat creation, tied to the m_handle field.
 * Each public method other than register, unregister, ucfSignOut and destructor first throws
 * IllegalStateException when m_handle is zero, then logs the call, forwards to its private native
 * counterpart and logs the result with elapsed milliseconds. A listener is attached with register
 * and detached with unregister. destructor frees the native side once, zeroes the handle and
 * removes the view model from UcfViewModels, and ucfSignOut and finalize both go through it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DirectChatParticipantSearchDetails;
import com.daltadex.scf.commonhead.models.ExternalParticipant;
import com.daltadex.scf.commonhead.models.ParticipantSearchInfo;
import com.daltadex.scf.commonhead.models.ParticipantSearchResultActionType;

import java.util.List;
import java.util.UUID;

/**
 * View model representing participant search phase during direct chat creation.
 *
 */
public class IParticipantSearchViewModel extends UcfViewModelBase
{
    private native void registerNative(IParticipantSearchViewModelCallback listener);

    /**
     * Has no m_handle check, unlike the query and action methods, so the listener is handed to
     * native code even when the handle is zero.
     */
    public void register(IParticipantSearchViewModelCallback listener)
    {
        registerNative(listener);
    }

    private native void unregisterNative();

    /**
     * Also unguarded: after destructor has zeroed m_handle, a later call still reaches
     * unregisterNative.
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

    /**
     * Detaches the listener before destructor runs, so unregisterNative is reached while m_handle
     * still holds its nonzero value.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * Destructor deletes the viewModel instance. Instructs the Java virtual machine to call the method destructor,
     * which in turns calls the destructorNative.
     */
    private native void destructorNative();
    /**
     * The first call frees the native instance and zeroes m_handle; later calls skip
     * destructorNative but still call removeViewModel each time.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            // Zeroing here makes every guarded public method throw IllegalStateException from now
            // on, and keeps finalize or a second ucfSignOut from calling destructorNative again.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Garbage-collection fallback; if destructor already ran, only the removeViewModel step
     * repeats.
     */
    protected void finalize()
    {
        destructor();
    }

    private final native void initializeNative(UUID directChatId);
    /**
     * The viewmodel should be initialized prior to using it. It loads all the related data.
     * directChatId The ID of the directChat or DirectChat GUID that this viewModel is initialized with.
     */
    public void initialize(UUID directChatId)
    {
        // m_handle is never assigned a nonzero value in this class, so it has to be set from
        // outside before any guarded method works; a zero value, whether never set or cleared by
        // destructor, throws here.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so directChatId is not written to the log; every
        // forwarded argument in this class is left out of the log the same way.
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "initialize", new String[] { }, new Object[] { });
        initializeNative(directChatId);
        // Duration is wall-clock milliseconds, e.g. a start of 1000 and an end of 1012 log 12.
        // This call is not in a finally block, so if initializeNative throws, no return entry is
        // logged.
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "initialize", (System.currentTimeMillis() - startTime), "void");
    }

    private final native void searchParticipantsNative(String searchString);
    /**
    * Triggers a participant search.
    * searchString The search string from which to search the participants.
    */
    public void searchParticipants(String searchString)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "searchParticipants", new String[] { }, new Object[] { });
        // Returns nothing; the DirectChatParticipantSearchDetails type that carries results is
        // what getSearchResults returns and what the listener's onSearchResultsChanged receives.
        searchParticipantsNative(searchString);
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "searchParticipants", (System.currentTimeMillis() - startTime), "void");
    }

    private final native boolean isSearchEnabledNative();
    /**
     * @return true if the search is enabled, otherwise false
     */
    public boolean isSearchEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "isSearchEnabled", new String[] { }, new Object[] { });
        boolean booleanResult = isSearchEnabledNative();
        // Unlike the void methods, which log the string void, this passes the real boolean to the
        // log.
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "isSearchEnabled", (System.currentTimeMillis() - startTime), booleanResult);
        return booleanResult;
    }

    private final native ParticipantSearchInfo getParticipantSearchInfoNative();
    /**
    * @return Information about the participant search.
    */
    public ParticipantSearchInfo getParticipantSearchInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "getParticipantSearchInfo", new String[] { }, new Object[] { });
        ParticipantSearchInfo participantSearchInfoResult = getParticipantSearchInfoNative();
        // The returned object itself, not a summary, is passed to logFunctionReturn.
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "getParticipantSearchInfo", (System.currentTimeMillis() - startTime), participantSearchInfoResult);
        return participantSearchInfoResult;
    }

    private final native DirectChatParticipantSearchDetails getSearchResultsNative();
    /**
    * @return The participants from the search. The participants list may provide supplementary text to be placed
     *                          against the respective participant any warning/ link that is to be shown with the
     *                          participant in the UI.
    */
    public DirectChatParticipantSearchDetails getSearchResults()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "getSearchResults", new String[] { }, new Object[] { });
        DirectChatParticipantSearchDetails directChatParticipantSearchDetailsResult = getSearchResultsNative();
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "getSearchResults", (System.currentTimeMillis() - startTime), directChatParticipantSearchDetailsResult);
        return directChatParticipantSearchDetailsResult;
    }

    private final native boolean isConvergedWebinarNative();
    /**
    * @return If this is a converged webinar search
    */
    public boolean isConvergedWebinar()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "isConvergedWebinar", new String[] { }, new Object[] { });
        boolean booleanResult = isConvergedWebinarNative();
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "isConvergedWebinar", (System.currentTimeMillis() - startTime), booleanResult);
        return booleanResult;
    }

    /**
     * Takes a chatId argument separate from the directChatId given to initialize; the list comes
     * back from native code and is logged and returned as is.
     */
    private final native List<ExternalParticipant> getRestrictedParticipantsNative(UUID chatId);
    /**
    * @return the list of restricted participants if exists
    */
    public List<ExternalParticipant> getRestrictedParticipants(UUID chatId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "getRestrictedParticipants", new String[] { }, new Object[] { });
        List<ExternalParticipant> listResult = getRestrictedParticipantsNative(chatId);
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "getRestrictedParticipants", (System.currentTimeMillis() - startTime), listResult);
        return listResult;
    }

    /**
     * actionType goes straight to native code with no null check on the Java side.
     */
    private final native void triggerSearchResultActionNative(ParticipantSearchResultActionType actionType);
    /**
     * Triggers the event to perform the action
     */
    public void triggerSearchResultAction(ParticipantSearchResultActionType actionType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IParticipantSearchViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantSearchViewModel", "triggerSearchResultAction", new String[] { }, new Object[] { });
        triggerSearchResultActionNative(actionType);
        LogHelper.logFunctionReturn("IParticipantSearchViewModel", "triggerSearchResultAction", (System.currentTimeMillis() - startTime), "void");
    }

    /**
     * Nonzero while a native instance is attached; zero means destroyed or not yet set, and every
     * guarded method treats that as an error.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
