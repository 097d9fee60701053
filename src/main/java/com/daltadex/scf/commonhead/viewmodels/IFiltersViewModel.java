/*
 * Java front for a filters view model whose work is done in native code: each guarded public
 * method checks that the object is live, logs the call, forwards to one matching private native
 * method, and logs the elapsed milliseconds and the result. Liveness rests on m_handle. A non-zero
 * value lets calls through. destructor releases the native object once and zeroes the handle,
 * after which every guarded method throws IllegalStateException. A callback is attached with
 * register and detached with unregister. Teardown runs through destructor from ucfSignOut or
 * finalize, and also drops the instance from UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.FilterEmptyState;
import com.daltadex.scf.commonhead.models.FilterListOptionItem;
import com.daltadex.scf.commonhead.models.FilterListType;
import com.daltadex.scf.commonhead.models.FilterType;
import com.daltadex.scf.commonhead.models.FilteredItem;
import com.daltadex.scf.commonhead.models.FiltersConfig;
import com.daltadex.scf.commonhead.models.Label;

import java.util.List;

// A viewmodel for filter UI
public class IFiltersViewModel extends UcfViewModelBase
{
    /**
     * Sign-out teardown unregisters the callback first, while m_handle is still non-zero, and only
     * then lets destructor release the native object and zero the handle. Neither step checks
     * liveness, so calling this after destruction still runs unregisterNative and the removal from
     * UcfViewModels.INSTANCE.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * The callback goes straight to registerNative, with no liveness check and no null check on
     * the Java side.
     */
    public void register(IFiltersViewModelCallback callback) { registerNative(callback); }

    /**
     * Unlike the query and setter methods, unregister does not call ensureNotDestroyed, so it also
     * runs when m_handle is 0.
     */
    public void unregister() { unregisterNative(); }

    /**
     * Runs the same unregister-then-destructor sequence as ucfSignOut.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Every guarded public method below has this shape: guard, log the call, forward, log the
     * return. ensureNotDestroyed runs first, so a destroyed object throws before anything is
     * logged. The call log gets empty name and value arrays, so arguments such as config never
     * reach it. Void methods log the literal "void" as their result.
     */
    public void initialize(FiltersConfig config)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "initialize";
        // start is read before logFunctionCall, so the logged duration in milliseconds covers the
        // call log itself as well as the native call.
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        initializeNative(config);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public List<FilteredItem> getFilteredItems()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getFilteredItems";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // The list comes back exactly as the native method produced it, and the same object goes
        // to both the return log and the caller.
        List<FilteredItem> result = getFilteredItemsNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public List<FilteredItem> getAllPossibleFilterItems()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getAllPossibleFilterItems";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // This is a separate native query from getFilteredItemsNative, even though both return
        // List<FilteredItem>.
        List<FilteredItem> result = getAllPossibleFilterItemsNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public String getFilterString(FilterType type)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getFilterString";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        String result = getFilterStringNative(type);
        // Only the string's length reaches the log; a 12-character result logs "returned string
        // length: 12". Reading length() needs a non-null native result, or NullPointerException is
        // thrown after the native call has run and before the return is logged.
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "returned string length: " + result.length());
        return result;
    }

    public String getFilterStringWithParams(FilterType type, FilterListType listType)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getFilterStringWithParams";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // Both the FilterType and the FilterListType go to native code unchanged and, as
        // elsewhere, are left out of the call log.
        String result = getFilterStringWithParamsNative(type, listType);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "returned string length: " + result.length());
        return result;
    }

    public FilterEmptyState getFilterEmptyState(FilterType type, FilterListType listType)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getFilterEmptyState";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // The FilterEmptyState object itself is handed to the return log.
        FilterEmptyState result =  getFilterEmptyStateNative(type, listType);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public void setCurrentTabFilter(FilterListType type)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "setCurrentTabFilter";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // No Java field is written, so the selected tab is held only on the native side.
        setCurrentTabFilterNative(type);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public void setUnreadMessagesButtonState(boolean mockActive, boolean onlyUnread)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "setUnreadMessagesButtonState";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // Arguments are passed by position: mockActive becomes the native mockState and onlyUnread
        // becomes the native state.
        setUnreadMessagesButtonStateNative(mockActive, onlyUnread);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public List<FilterListOptionItem> getFilterListOptions()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getFilterListOptions";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        List<FilterListOptionItem> result = getFilterListOptionsNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public void setSplitPeopleSpacesEnabled(boolean enabled)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "setSplitPeopleSpacesEnabled";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // The set and send methods for split people/spaces forward the same kind of boolean to two
        // different native methods. Neither calls the other here, so a caller who needs both must
        // invoke each one.
        setSplitPeopleSpacesEnabledNative(enabled);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public void sendSplitPeopleSpacesEvent(boolean enabled)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "sendSplitPeopleSpacesEvent";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        sendSplitPeopleSpacesEventNative(enabled);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public void setShowSectionsEnabled(boolean enabled)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "setShowSectionsEnabled";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // Like the other setters, this stores nothing in Java and forwards the flag as given.
        setShowSectionsEnabledNative(enabled);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public void sendShowFavouriteOnTopEvent(boolean enabled)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "sendShowFavouriteOnTopEvent";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        sendShowFavouriteOnTopEventNative(enabled);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public void setCompactModeEnabled(boolean enabled)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "setCompactModeEnabled";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        setCompactModeEnabledNative(enabled);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public void sendMessageHighlightsEvent(boolean enabled)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "sendMessageHighlightsEvent";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // The event and the setter for message highlights are independent calls. The Java code
        // does not consult isMessageHighlightsFeatureEnabled before forwarding either of them.
        sendMessageHighlightsEventNative(enabled);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public void setMessageHighlightsEnabled(boolean enabled)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "setMessageHighlightsEnabled";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        setMessageHighlightsEnabledNative(enabled);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public FilterListType determineCorrectFilterListType(String text)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "determineCorrectFilterListType";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // text, null included, is forwarded without any Java-side validation, and the chosen
        // FilterListType is logged as an object.
        FilterListType result = determineCorrectFilterListTypeNative(text);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public void sendGoToExplorePublicSpacesViewMetrics()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "sendGoToExplorePublicSpacesViewMetrics";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // Takes no arguments and returns nothing; its whole effect is the native call.
        sendGoToExplorePublicSpacesViewMetricsNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public boolean isMessageHighlightsFeatureEnabled()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "isMessageHighlightsFeatureEnabled";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // None of the three is...Enabled queries caches anything in a Java field, so each call
        // goes across to native code again.
        boolean result = isMessageHighlightsFeatureEnabledNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public boolean isPublicSpacesSpaceListTabEnabled()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "isPublicSpacesSpaceListTabEnabled";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        boolean result = isPublicSpacesSpaceListTabEnabledNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public boolean isShowUnreadMessagesToggleEnabled()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "isShowUnreadMessagesToggleEnabled";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        boolean result = isShowUnreadMessagesToggleEnabledNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public void dismissDiscovery()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "dismissDiscovery";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // Takes no FilterType, whereas dismissFilterDiscovery below forwards one to its native
        // counterpart.
        dismissDiscoveryNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");

    }

    public void dismissFilterDiscovery(FilterType type)
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "dismissFilterDiscovery";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        dismissFilterDiscoveryNative(type);
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, "void");
    }

    public Label getDiscoveryForFilterButton()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getDiscoveryForFilterButton";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // The Label object is returned as produced, after the return log has received it.
        Label result = getDiscoveryForFilterButtonNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public Button getFilterButton()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getFilterButton";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        // getFilterButton and getUnreadMessagesButton each fetch a Button from their own native
        // method, so the two results are separate objects in Java.
        Button result = getFilterButtonNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    public Button getUnreadMessagesButton()
    {
        ensureNotDestroyed();
        String FUNCTION_NAME = "getUnreadMessagesButton";
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall(CLASS_NAME, FUNCTION_NAME, new String[0], new Object[0]);
        Button result = getUnreadMessagesButtonNative();
        LogHelper.logFunctionReturn(CLASS_NAME, FUNCTION_NAME, System.currentTimeMillis() - start, result);
        return result;
    }

    /**
     * Garbage collection also leads into destructor. Because destructor zeroes m_handle, an object
     * already torn down by ucfSignOut does not reach destructorNative a second time, but
     * removeViewModel runs again.
     */
    @Override
    protected void finalize() { destructor(); }

    /**
     * Each guarded public method calls exactly one of these, with the same parameter types in the
     * same order.
     */
    private final native void initializeNative(FiltersConfig config);
    private final native List<FilteredItem> getFilteredItemsNative();
    private final native List<FilteredItem> getAllPossibleFilterItemsNative();
    private final native String getFilterStringNative(FilterType type);
    private final native String getFilterStringWithParamsNative(FilterType type, FilterListType listType);
    private final native FilterEmptyState getFilterEmptyStateNative(FilterType type, FilterListType listType);
    private final native void setCurrentTabFilterNative(FilterListType type);
    private final native void setUnreadMessagesButtonStateNative(boolean mockState, boolean state);
    private final native List<FilterListOptionItem> getFilterListOptionsNative();
    private final native void setSplitPeopleSpacesEnabledNative(boolean enabled);
    private final native void sendSplitPeopleSpacesEventNative(boolean enabled);
    private final native void setShowSectionsEnabledNative(boolean enabled);
    private final native void sendShowFavouriteOnTopEventNative(boolean enabled);
    private final native void setCompactModeEnabledNative(boolean enabled);
    private final native void sendMessageHighlightsEventNative(boolean enabled);
    private final native void setMessageHighlightsEnabledNative(boolean enabled);
    private final native FilterListType determineCorrectFilterListTypeNative(String text);
    private final native void sendGoToExplorePublicSpacesViewMetricsNative();
    private final native boolean isMessageHighlightsFeatureEnabledNative();
    private final native boolean isPublicSpacesSpaceListTabEnabledNative();
    private final native boolean isShowUnreadMessagesToggleEnabledNative();
    private final native void dismissFilterDiscoveryNative(FilterType filterType);
    private final native void dismissDiscoveryNative();
    private final native Label getDiscoveryForFilterButtonNative();
    private final native Button getFilterButtonNative();
    private final native Button getUnreadMessagesButtonNative();
    private native void registerNative(IFiltersViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();

    /**
     * Release happens at most once per handle: destructorNative runs only while m_handle is
     * non-zero, and the handle is zeroed right after, so a repeat call skips it. The removal from
     * UcfViewModels.INSTANCE sits outside the check and runs on every call.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private void ensureNotDestroyed()
    {
        // A zero handle means the native object has been released or was never set, so every
        // guarded method stops here.
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IFiltersViewModel is destroyed");
        }
    }

    /**
     * Zero is the destroyed state. Java starts the field at 0 and this class's Java code only ever
     * writes 0 to it, so guarded calls throw until the field holds a non-zero value.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Tag for every call and return log in this class; the callback interface writes the same
     * string literally.
     */
    private static final String CLASS_NAME = "IFiltersViewModel";
}
