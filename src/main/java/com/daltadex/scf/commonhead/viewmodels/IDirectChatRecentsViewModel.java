/*
 * Wraps a native view model object, forwarding each call to a private native method and returning
 * recents lists, menu items, empty-state text and recipients. m_handle is the shared state:
 * destructor clears it, and every method from initialize down then throws IllegalStateException.
 * Each guarded call logs entry through LogHelper, makes the native call, and logs the elapsed
 * milliseconds with the result. ucfSignOut unregisters the IDirectChatRecentsViewModelCallback
 * before calling destructor, while finalize calls destructor alone.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ChatSelectionMenuItem;
import com.daltadex.scf.commonhead.models.NoRecentsDetails;
import com.daltadex.scf.commonhead.models.NoRecentsStrings;
import com.daltadex.scf.commonhead.models.ParticipantListGroupType;
import com.daltadex.scf.commonhead.models.RecentDirectChat;
import com.daltadex.scf.commonhead.models.Recipient;

/**
 * Subclass of UcfViewModelBase whose ucfSignOut override tears it down, and which destructor
 * removes from UcfViewModels.INSTANCE.
 */
public class IDirectChatRecentsViewModel extends UcfViewModelBase {

    /**
     * Zero means destroyed. destructor resets it, and each guarded method checks it before
     * touching native code.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    private native void destructorNative();
    private native void registerNative(IDirectChatRecentsViewModelCallback callback);
    /**
     * Unguarded, so it can be called whatever the value of m_handle.
     */
    public void register(IDirectChatRecentsViewModelCallback callback) {
        registerNative(callback);
    }
    private native void unregisterNative();
    public void unregister() {
        unregisterNative();
    }
    /**
     * Detaches the callback before releasing the native object, matching the order in ucfSignOut.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /** Cleanup on C++ context. */
    @Override
    protected void finalize() {
        // Finalization releases the native object but does not unregister the callback.
        destructor();
    }

    /**
     * destructorNative runs at most once because of the guard: a second call skips it but still
     * removes the instance from the registry.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    public void ucfSignOut() {
        // The callback is detached while the handle is still set, and destructor then clears it,
        // so every later guarded call throws.
        unregister();
        destructor();
    }

    public void initialize(java.util.UUID contextId) {
        // This destroyed-check heads every method below and is the only validation done in Java.
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDirectChatRecentsViewModel";
       String methodName = "initialize";

       // Empty in every method here, so argument values such as contextId are never written to the
       // log.
       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);
     
         // The UUID goes to native code unchanged. There is no try/finally, so a native throw
         // skips the return log.
         initializeNative(contextId);

         // End profiling, log function return
        LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "void");
    }
    private native void initializeNative(java.util.UUID contextId);

    public java.util.List<RecentDirectChat> getSortedRecentDirectChats() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDirectChatRecentsViewModel";
       String methodName = "getSortedRecentDirectChats";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The list from native code is logged as an object and returned as is, with no sorting or
       // copying in Java.
       java.util.List<RecentDirectChat> result = getSortedRecentDirectChatsNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native java.util.List<RecentDirectChat> getSortedRecentDirectChatsNative();

    public void getSortedRecentDirectChatsAsyncThroughOnRecentDirectChatsChangedCallback(java.util.List<RecentDirectChat> recents) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
        long startTime = System.currentTimeMillis();
        String iclassName = "IDirectChatRecentsViewModel";
        String methodName = "getSortedRecentDirectChatsAsyncThroughOnRecentDirectChatsChangedCallback";

        String[] argNames = {  };
        Object[] argResults = {  };

        LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);
     
         // Returns nothing; the caller's recents list is forwarded unchanged to native code, and
         // the log records "void".
         getSortedRecentDirectChatsAsyncThroughOnRecentDirectChatsChangedCallbackNative(recents);

         // End profiling, log function return
        LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "void");
    }
    private native void getSortedRecentDirectChatsAsyncThroughOnRecentDirectChatsChangedCallbackNative(java.util.List<RecentDirectChat> recents);

    public java.util.List<ChatSelectionMenuItem> getChatSelectionMenuItems() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDirectChatRecentsViewModel";
       String methodName = "getChatSelectionMenuItems";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The menu item list is logged and returned exactly as native code produced it.
       java.util.List<ChatSelectionMenuItem> result = getChatSelectionMenuItemsNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native java.util.List<ChatSelectionMenuItem> getChatSelectionMenuItemsNative();

    public NoRecentsStrings getNoRecentsStrings() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDirectChatRecentsViewModel";
       String methodName = "getNoRecentsStrings";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Same pattern: the native result object is passed to the return log and then returned.
       NoRecentsStrings result = getNoRecentsStringsNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native NoRecentsStrings getNoRecentsStringsNative();

    public NoRecentsDetails getNoRecentsDetails() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDirectChatRecentsViewModel";
       String methodName = "getNoRecentsDetails";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The details object comes straight from native code, and nothing is cached between calls.
       NoRecentsDetails result = getNoRecentsDetailsNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native NoRecentsDetails getNoRecentsDetailsNative();

    public String getGroupHeader(ParticipantListGroupType groupType) {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDirectChatRecentsViewModel";
       String methodName = "getGroupHeader";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // Only the string length is logged, so a 7-character header logs "returned string length:
       // 7". The native result must be non-null, since length() is taken before returning.
       String result = getGroupHeaderNative(groupType);

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, "returned string length: " + result.length());
       return result;
    }
    private native String getGroupHeaderNative(ParticipantListGroupType groupType);

    public java.util.List<Recipient> getChatWithAllPanelistsRecipients() {
        if (m_handle == 0) {
            throw new java.lang.IllegalStateException("The viewmodel IDirectChatRecentsViewModel is destroyed");
        }

         // Start profiling
       long startTime = System.currentTimeMillis();
       String iclassName = "IDirectChatRecentsViewModel";
       String methodName = "getChatWithAllPanelistsRecipients";

       String[] argNames = {  };
       Object[] argResults = {  };

       LogHelper.logFunctionCall(iclassName, methodName, argNames, argResults);

       // The recipient list is returned as native code built it, and the whole list object goes to
       // the return log.
       java.util.List<Recipient> result = getChatWithAllPanelistsRecipientsNative();

        // End profiling, log function return
       LogHelper.logFunctionReturn(iclassName, methodName, System.currentTimeMillis() - startTime, result);
       return result;
    }
    private native java.util.List<Recipient> getChatWithAllPanelistsRecipientsNative();
}
