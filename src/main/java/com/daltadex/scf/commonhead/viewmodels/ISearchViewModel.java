package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallResult;
import com.daltadex.scf.commonhead.models.ContactCapabilityType;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.QueryModifier;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.models.QueryType;
import com.daltadex.scf.commonhead.models.QueryTypeInfo;
import com.daltadex.scf.commonhead.models.RefineSearchInfo;
import com.daltadex.scf.commonhead.models.SearchConfig;
import com.daltadex.scf.commonhead.models.SearchOverrideConfig;
import com.daltadex.scf.commonhead.models.SearchTabData;
import com.daltadex.scf.commonhead.models.SearchTelemetryContext;

import java.util.List;
import java.util.UUID;

/**
 * Java front for a native search view model. Every public method except register, unregister and
 * destructor first checks the native handle and throws IllegalStateException once it is 0. Each
 * then wraps exactly one native call in entry and exit log lines carrying the elapsed
 * milliseconds.
 */
public class ISearchViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;
    /**
     * Handle to the native view model. 0 means it has been released, and each guarded method
     * compares against 0 before crossing into native code.
     */
    protected long m_handle;

    @Override
    public void ucfSignOut() {
        // Order matters here. unregister runs first so the callback is detached while the native
        // object still exists. Swapping the two lines would call unregisterNative after
        // destructorNative has released the native side.
        unregister();
        destructor();
    }

    /**
     * Lifecycle rule: this can run more than once, from ucfSignOut, from unregisterAndDestructor
     * and from finalize. The native release is guarded by m_handle, so it happens at most once.
     * removeViewModel sits outside the guard and runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            // Zeroing right after the release makes every guarded method throw instead of reaching
            // a freed native object. It also keeps a second destructor or finalize from calling
            // destructorNative again.
            m_handle = 0L;
        }

        // This is outside the m_handle check, so the view model is removed from UcfViewModels even
        // when the handle was already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    protected void finalize() {
        // This releases native memory when neither ucfSignOut nor destructor was called
        // explicitly. If the handle is already 0, only the removeViewModel step repeats.
        destructor();
    }

    /**
     * Register the ISearchViewModel for search
     *
     * Description:
     * Register the ISearchViewModel to initialize for search
     *
     * @param callback Callback object for search events.
     */
    public void register(ISearchViewModelCallback callback) {
        // There is no m_handle check here, so registration goes straight to native code even after
        // destructor has run.
        registerNative(callback);
    }

    /**
     * Revoke the registration of the ISearchViewModel with SMP
     *
     * Description:
     * Revoke the registration of ISearchViewModel
     */
    public void unregister() {
        // Unlike the other public methods, this has no m_handle check. ucfSignOut relies on it
        // being callable before destructor.
        unregisterNative();
    }

    /**
     * Unregister, and destructor to release memory
     */
    private void unregisterAndDestructor() {
        // Same order as ucfSignOut: detach the callback first, then release the native object.
        unregister();
        destructor();
    }

    /**
     * Initialize search
     * Initiates search with local/remote data and displays the data by registered
     * callbacks method. The remote data is updated as and when the results are
     * arrived.
     *
     * Return:
     * Currently in case of error returns without search initialization
     *
     * @param config SearchConfig object that holds to configuration
     */
    public void initialize(SearchConfig config) {
        // The destroyed-handle guard that every method below repeats. It fires after ucfSignOut or
        // destructor, and no native call is made.
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "initialize";
        final String className = "ISearchViewModel";
        // The parameter arrays are empty, so argument values never reach the log; only the class
        // and method names do. Query text, phone numbers, names and IDs therefore stay out of the
        // log lines.
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Results are not returned here. They arrive later through the callback passed to
        // register.
        initializeNative(config);

        final String returnStr = "void";
        // Elapsed time is wall-clock milliseconds: a call starting at 1000 and returning at 1042
        // logs 42. If the native call throws, this return log line is never written.
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Perform search operation
     *
     * Description:
     * Queries the local, remote and federator data with given information and
     * displays the results via registered callbacks method.
     *
     * Return:
     * Currently, in case of error does not return anything to the caller
     *
     * @param queryText Captures the input string to be used for searching the data (people, rooms, global).
     * @param modifiers List of query modifiers for the search operation.
     * @param queryType Desired files desired type facets for search operation.
     * @param queryOverwrite Indicates whether to overwrite the query which is being performed.
     * @param guidList Search result string that captures the results of the search operation.
     */
    public void search(String queryText, List<QueryModifier> modifiers, QueryTypeInfo queryType, boolean queryOverwrite, List<UUID> guidList) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "search";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The three search overloads map to search1Native, search2Native and search3Native, in the
        // order they are declared. This one is the only overload that forwards guidList.
        search1Native(queryText, modifiers, queryType, queryOverwrite, guidList);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Perform search operation, no guidList parameter
     *
     * Description:
     * Queries the local, remote and federator data with given information and
     * displays the results via registered callbacks method.
     *
     * Return:
     * Currently, in case of error does not return anything to the caller
     *
     * @param queryText Captures the input string to be used for searching the data (people, rooms, global).
     * @param modifiers List of query modifiers for the search operation.
     * @param queryType Desired files desired type facets for search operation.
     * @param queryOverwrite Indicates whether to overwrite the query which is being performed.
     */
    public void search(String queryText, List<QueryModifier> modifiers, QueryTypeInfo queryType, boolean queryOverwrite) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "search";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Same as the five-argument overload, except that no guid list is passed down.
        search2Native(queryText, modifiers, queryType, queryOverwrite);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Search via the given query text if the facet was active during
     * last search call
     *
     * Description:
     * Queries the local, remote and federator data with given query text if it
     * was active before, and if found, the results will be updated through the
     * registered callback.
     *
     * @param queryText Captures the input string to be used for searching the data (people, rooms, global).
     * @param queryType Desired files desired type facets for search operation.
     */
    public void search(String queryText, QueryTypeInfo queryType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "search";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Only the text and facet info are forwarded. The doc above says it searches only if the
        // facet was active during the last search call.
        search3Native(queryText, queryType);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Perform search on demand
     *
     * Description:
     * Perform search to fetch more data
     * Currently users/rooms/webex, apps tabs ar supported, msg, emails, files are not supported.
     *
     * Return:
     * Currently, in case of error does not return anything to the caller
     * @param queryType Type of the search, type of (people, rooms, global)
     */
    public void searchMore(QueryType queryType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "searchMore";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Takes a QueryType, not the QueryTypeInfo used by search.
        searchMoreNative(queryType);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Perform search for People and Bots
     *
     * Description:
     * This function will perform a get people search for Meetings. It is analogous to search().
     *
     * Return:
     * Currently, does not return anything
     *
     * @param queryString Captures the input string to be used for searching the data.
     * @param queryType Search type (allPeople, allPeopleAndBots, people, bots)
     */
    public void searchPeopleAndBots(String queryString, QueryType queryType) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "searchPeopleAndBots";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Uses QueryType like searchMore, not the QueryTypeInfo taken by search.
        searchPeopleAndBotsNative(queryString, queryType);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Perform search for Mentions
     *
     * Description:
     * This function will perform a mentions search for Meetings. It is analogous to search().
     * Currently, does not return anything
     *
     * @param queryString     Captures the input string to be used for searching the data.
     * @param isOverwrite     Indicates whether to overwrite the query which is being performed.
     * @param includeAllRooms flag indicating whether to include all rooms in mentions query
     * @param spaceId         spaceId for mentions query
     */
    public void searchMentions(String queryString, boolean isOverwrite, boolean includeAllRooms, UUID spaceId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "searchMentions";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // isOverwrite is passed on as queryOverwrite. spaceId is forwarded as given, with no null
        // check on this side.
        searchMentionsNative(queryString, isOverwrite, includeAllRooms, spaceId);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Checks the cache if there is 1-1 space with participant represented by the specified query result.
     * If there is the method will simply emit SpaceInfo event and return immediately,
     * otherwise it will call the create 1-1 space API and then emit SpaceInfo event.
     * SpaceInfo event will hold all the space information needed for later uses.
     *
     * Description:
     * Get or begin to create 1-1 space with the specified query result
     *
     * @param result The query result for the participant, used mainly to get display name.
     */
    public void getOrCreateOneToOneSpaceAsync(QueryResult result) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getOrCreateOneToOneSpaceAsync";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // This returns nothing; the SpaceInfo event described above is the only way the caller
        // learns the outcome.
        getOrCreateOneToOneSpaceAsyncNative(result);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Show alert when the user cannot make calls to a phone number
     *
     * Description:
     * Show an alert to notify that the user cannot make calls to the specified phone number.
     *
     * @param phoneNumber The phone number that can't be called.
     * @return An alert item that needs to be shown to the user.
     */
    public MessageAlert showAlertCanNotMakePhoneNumberCall(String phoneNumber) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "showAlertCanNotMakePhoneNumberCall";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The alert is built on the native side and handed back for the caller to display; this
        // method shows nothing itself.
        MessageAlert messageAlert = showAlertCanNotMakePhoneNumberCallNative(phoneNumber);

        final Object returnObj = messageAlert;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return messageAlert;
    }

    /**
     * Initiate new call irrespective of audio, video from search call buttons
     *
     * Description:
     * Requests to initiate a call to the given query result.
     *
     * @param result QueryResult object that holds the information about the result.
     * @return guid for the call
     */
    public UUID call(QueryResult result) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "call";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The UUID comes straight from native code and is returned unchanged; its meaning is
        // decided there.
        UUID guid = call1Native(result);

        final Object returnObj = guid;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return guid;
    }

    /**
     * Initiate new call irrespective of audio, video 
     *
     * Description:
     * Requests to initiate a call.
     *
     * @param destination Intended destination for the call.
     * Destination cannot be null/empty.
     *
     * @param domain Server domain or public cloud

     * @param callType Captures the call type for the meeting, either of audio, video or screen
     *
     * @param isIncomingCall Indicates whether it is incoming(true) or
     * outgoing(false). Currently it is always outgoing.
     *
     * @param acceptInCall Indicates whether accept in a call.
     *
     * @return result result for the call
     */
    public CallResult call(String destination, String domain, int callType, boolean isIncomingCall, boolean acceptInCall) {
        // Same destroyed-handle guard. destination must be non-empty, per the doc above, but that
        // is not checked on this side.
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "call";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // callType is a plain int passed through unchecked, and the arguments keep their order
        // into call2Native.
        CallResult result = call2Native(destination, domain, callType, isIncomingCall, acceptInCall);

        final Object returnObj = result;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return result;
    }
    
    /**
     * call to a device, no matter is audio or video call
     *
     * Description:
     * Requests to initiate a call.
     *
     * @param deviceId which device will be called.
     *
     * @param destination will be called.
     *
     * @param isDeviceCall is a device call, otherwise it is personal Call.
     *
     * @return the result for this call
     */
    public CallResult callDevice(UUID deviceId, String destination, boolean isDeviceCall) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "callDevice";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // isDeviceCall switches between a device call and a personal call on the native side;
        // deviceId is forwarded unchanged.
        CallResult result = callDeviceNative(deviceId, destination, isDeviceCall);

        final Object returnObj = result;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return result;
    }

    /**
      * Generate join call info
      *
      * Description:
      * Generate join call info for phone app
      *
      * Return:
      * JoinCallInfo
      *
      * @param result QueryResult object that holds the information about the result.
      */
    public JoinCallInfo getCallInfo(QueryResult result) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getCallInfo";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The variable name aside, this is a JoinCallInfo object passed back as-is.
        JoinCallInfo str = getCallInfoNative(result);

        final Object returnObj = str;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return str;
    }

    /**
     * Get PhoneNumberList for CallMenu
     *
     * Description:
     * Get PhoneNumberList for CallMenu
     *
     * Return:
     * PhoneNumber list
     */
    public List<PhoneNumber> getPhoneList(UUID guid) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getPhoneList";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // This is a separate native call from getPhoneNumbers below, even though both take a UUID
        // and return a PhoneNumber list.
        List<PhoneNumber> phoneList = getPhoneListNative(guid);

        final Object returnObj = phoneList;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return phoneList;
    }

    /**
     * Provides list of search tabs with display names and active filters.
     * 
     * Description:
     * List of search facets.
     * @return list of search tab data having display name and active facets.
     */
    public List<SearchTabData> getSearchTabList() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getSearchTabList";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        List<SearchTabData> list = getSearchTabListNative();

        final Object returnObj = list;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return list;
    }

    /**
     * Gets the image for specified 3rd party App's logo. Asynchronous method. 
     * The event AppLogoImageControlUpdate in the view model callback gets invoked when image is downloaded and available.
     *
     * Description:
     * Get App Logo Image
     * @param appId App logo Id for which image is requested.
     * @return image object
     */
    public Image getAppLogoImage(String appId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getAppLogoImage";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The Image comes back at once. The downloaded logo arrives later through the
        // AppLogoImageControlUpdate callback event.
        Image image = getAppLogoImageNative(appId);

        final Object returnObj = image;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return image;
    }

    /**
     * Get refine search information that is modeled in RefineSearchInfo
     *
     * Description:
     * Get the list of extended search facets to be made active and the remaining list of tabs to display and
     * the query facet to be initiated to ScSearchService in getMoreResults API.
     *
     * @param moreFacets Incremental facets to be added to the search. empty when no facet is selected.
     * @return RefineSearchInfo which provides the list of active tabs, remaining inactive tabs and query facet.
     */
    public RefineSearchInfo getRefineSearchInfo(List<QueryModifier> moreFacets) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getRefineSearchInfo";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Per the doc, moreFacets may be empty when no facet is selected; it is passed to native
        // code unchanged.
        RefineSearchInfo searchInfo = getRefineSearchInfoNative(moreFacets);

        final Object returnObj = searchInfo;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return searchInfo;
    }

    /**
     * Get default search override configurations passed in SearchConfig during initialize
     *
     * Description:
     * Get the default values of search override configurations.
     *
     * @return SearchOverrideConfig which has all the default values for the override configurations.
     */
    public SearchOverrideConfig getDefaultOverrideConfig() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getDefaultOverrideConfig";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // These are the defaults that came in with the SearchConfig given to initialize, so this
        // presumes initialize has run.
        SearchOverrideConfig data = getDefaultOverrideConfigNative();

        final Object returnObj = data;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return data;
    }

    /**
     * Get context menu of a contact
     *
     * Description:
     * @param displayGuid Used as display guid to identify which contact the context menu is on
     * @param displayGuid2 optional
     * @param spaceId Guid to construct the menu more conveniently. Emptiness won't affect the menu result.
     * @return ContextMenu
     */
    public ContextMenu getContextMenu(UUID displayGuid, UUID displayGuid2, UUID spaceId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getContextMenu";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // displayGuid2 and spaceId are optional per the doc and forwarded as given, with no null
        // check here.
        ContextMenu data = getContextMenuNative(displayGuid, displayGuid2, spaceId);

        final Object returnObj = data;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return data;
    }

    /**
     * Get context menu
     *
     * Description:
     * @param displayGuid Used as display guid to identify which contact the context menu is on.
     * @param selectedContactHasMultipleNumbers which represents whether the selected contact has multiple numbers or not.
     * @return ContextMenu
     */
    public ContextMenu getContextCallSubMenu(UUID displayGuid, boolean selectedContactHasMultipleNumbers) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getContextCallSubMenu";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The caller supplies whether the contact has several numbers; nothing here checks that
        // against getPhoneList.
        ContextMenu data = getContextCallSubMenuNative(displayGuid, selectedContactHasMultipleNumbers);

        final Object returnObj = data;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return data;
    }

    /**
     * Execute context menu action
     *
     * Description:
     * @param type Context menu type
     * @param displayGuid Guid
     */
    public void contextMenuAction(ContextMenuItemType type, UUID displayGuid) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "contextMenuAction";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Performs the menu action itself. The telemetry for it is sent separately through
        // sendContextMenuActionTelemetry.
        contextMenuActionNative(type, displayGuid);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Send context menu action telemetry record
     *
     * Description:
     * @param type Telemetry record
     * @param displayGuid Guid
     */
    public void sendContextMenuActionTelemetry(ContextMenuItemType type, UUID displayGuid) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "sendContextMenuActionTelemetry";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Sends telemetry only; it does not run the action.
        sendContextMenuActionTelemetryNative(type, displayGuid);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Mobile global header device search enabled flag
     *
     * Description:
     * @return bool
     */
    public boolean isMobileGlobalHeaderDeviceSearchEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "isMobileGlobalHeaderDeviceSearchEnabled";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        boolean ret = isMobileGlobalHeaderDeviceSearchEnabledNative();

        // The boolean result is boxed for the logger and returned unchanged.
        final boolean returnObj = ret;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return ret;
    }

    /**
     * Check whether the string is phone number format.
     *
     * Description:
     * @param number input string to issue call
     * @return bool
     */
    public boolean isPhoneNumber(String number) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "isPhoneNumber";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Format check done in native code. It is a separate rule from isValidUserInputPhoneNumber
        // below, and the two can disagree for the same string.
        boolean ret = isPhoneNumberNative(number);

        final boolean returnObj = ret;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return ret;
    }

    /**
     * Check whether the string is valid phone format.
     * 
     * Description:
     * @param number input string to issue call
     * @return bool
     */
    public boolean isValidUserInputPhoneNumber(String number) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "isValidUserInputPhoneNumber";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        boolean ret = isValidUserInputPhoneNumberNative(number);

        final boolean returnObj = ret;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return ret;
    }

    /**
     * Check whether the string is valid format.
     *
     * Description:
     * @param input to check input string to issue call
     * @return bool
     */
    public boolean isValidEmail(String input) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "isValidEmail";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The check is done entirely on the native side; no format test happens in Java.
        boolean ret = isValidEmailNative(input);

        final boolean returnObj = ret;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return ret;
    }

    /**
     * Check whether the string is meeting format: meetingId/meetingUrl.
     *
     * Description:
     * @param input to check input string to issue call
     * @return bool
     */
    public boolean isMeeting(String input) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "isMeeting";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Per the doc, a true result covers both a meeting ID and a meeting URL.
        boolean ret = isMeetingNative(input);

        final boolean returnObj = ret;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return ret;
    }

    /**
     * Close all ongoing search async sessions
     *
     * Description:
     * Close all ongoing search async sessions
     */
    public void closeSearchSessions() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "closeSearchSessions";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // Closes every open search async session, not just the latest one.
        closeSearchSessionsNative();

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Send telemetry, EDiscovery API
     *
     * Description:
     * @param context Being sent telemetry data.
     */
    public void sendTelemetryRecord(SearchTelemetryContext context) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "sendTelemetryRecord";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The context object is forwarded whole; its contents are not logged.
        sendTelemetryRecordNative(context);
        
        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Initiate a call from CallSubMenu.
     *
     * Description:
     * Requests to initiate a call to the given query result.
     *
     * @param displayId An identifier to find the query result.
     *
     * @param phoneNumber The phone number selected by the user.
     *
     * @param acceptInCall Indicates whether accept in a call.
     */
    public void makeCallFromCallSubMenu(UUID displayId, PhoneNumber phoneNumber, boolean acceptInCall) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "makeCallFromCallSubMenu";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        // The selected phone number is passed through as the PhoneNumber object, not as a string.
        makeCallFromCallSubMenuNative(displayId, phoneNumber, acceptInCall);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Asks native code whether the contact identified by displayId supports the given capability.
     * Guard, logging and return follow the same pattern as above.
     */
    public boolean contactHasCapability(ContactCapabilityType capability, final UUID displayId) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "contactHasCapability";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        boolean ret = contactHasCapabilityNative(capability, displayId);

        final boolean returnObj = ret;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return ret;
    }

    /**
     * Opens or creates an SMS chat for the contact identified by displayId. Nothing comes back;
     * displayName and account go to native code unchanged.
     */
    public void getOrCreateSmsChat(final UUID displayId, String displayName, String account) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getOrCreateSmsChat";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        getOrCreateSmsChatNative(displayId, displayName, account);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Hands the four strings to native code for saving. No validation is done on this side and no
     * result is returned.
     */
    public void saveContactNumber(String firstName, String lastName, String phoneNumber, String tag) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "saveContactNumber";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        saveContactNumberNative(firstName, lastName, phoneNumber, tag);

        final String returnStr = "void";
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnStr);
    }

    /**
     * Returns the PhoneNumber list from its own native call, separate from getPhoneList.
     */
    public List<PhoneNumber> getPhoneNumbers(UUID guid) {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getPhoneNumbers";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        List<PhoneNumber> phoneNumbers = getPhoneNumbersNative(guid);

        final Object returnObj = phoneNumbers;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);

        return phoneNumbers;
    }

    /**
     * Is global search shortcut button enabled
     *
     * Description:
     * @return bool
     */
    public boolean isSearchShortcutButtonsEnabled() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "isSearchShortcutButtonsEnabled";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        boolean ret = isSearchShortcutButtonsEnabledNative();

        final boolean returnObj = ret;
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return ret;
    }

    /**
     * Get global search icon name
     *
     * Description:
     * @return icon name
     */
    public String getIconBasedOnDeviceType() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getIconBasedOnDeviceType";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        String str = getIconBasedOnDeviceTypeNative();

        // Only the length is logged, never the text: "abc" logs "returned string length: 3". str
        // must be non-null here, since length() on null throws NullPointerException before the
        // value reaches the caller.
        final String returnObj = "returned string length: " + str.length();
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return str;
    }

    /**
     * Get global search icon tooltip
     *
     * Description:
     * @return icon tooltip
     */
    public String getTooltipBasedOnDeviceType() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getTooltipBasedOnDeviceType";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        String str = getTooltipBasedOnDeviceTypeNative();

        // Same length-only logging as getIconBasedOnDeviceType. A null from native code would
        // throw here.
        final String returnObj = "returned string length: " + str.length();
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return str;
    }

    /**
     * Get global search placeholder
     *
     * Description:
     * @return placeholder
     */
    public String getSearchPlaceholder() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getSearchPlaceholder";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        String str = getSearchPlaceholderNative();

        // Same length-only logging. A null from native code would throw here.
        final String returnObj = "returned string length: " + str.length();
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return str;
    }

    /**
     * Get global search shortcut name
     *
     * Description:
     * @return shortcut name
     */
    public String getSearchShortcutName() {
        if (m_handle == 0L) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        final long beginTime = System.currentTimeMillis();
        final String funcName = "getSearchShortcutName";
        final String className = "ISearchViewModel";
        final String params[] = {};
        final Object paramsObj[] = {};
        LogHelper.logFunctionCall(className, funcName, params, paramsObj);

        String str = getSearchShortcutNameNative();

        // Same length-only logging. A null from native code would throw here.
        final String returnObj = "returned string length: " + str.length();
        LogHelper.logFunctionReturn(className, funcName, System.currentTimeMillis() - beginTime, returnObj);
        return str;
    }

    /**
     * Private native entry points. Each one except registerNative, unregisterNative and
     * destructorNative is called only from its wrapper above, after the m_handle check.
     */
    private final native UUID call1Native(QueryResult result);

    private final native CallResult call2Native(String str1, String str2, int i, boolean isIncomingCall, boolean acceptincall);

    private final native CallResult callDeviceNative(UUID displayId, String destination, boolean isDeviceCall);
    
    private final native void closeSearchSessionsNative();
    
    private final native boolean contactHasCapabilityNative(ContactCapabilityType hasCapability, final UUID displayId);

    private final native void contextMenuActionNative(ContextMenuItemType type, UUID displayGuid);

    /**
     * Called only from destructor, inside the m_handle check, so it runs at most once per object.
     */
    private native void destructorNative();

    private final native Image getAppLogoImageNative(String appId);

    private final native JoinCallInfo getCallInfoNative(QueryResult result);

    private final native ContextMenu getContextCallSubMenuNative(UUID displayId, boolean selectedContactHasMultipleNumbers);
    
    private final native ContextMenu getContextMenuNative(UUID displayId, UUID displayId2, UUID spaceId);

    private final native SearchOverrideConfig getDefaultOverrideConfigNative();

    private final native String getIconBasedOnDeviceTypeNative();

    private final native void getOrCreateOneToOneSpaceAsyncNative(QueryResult result);

    private final native void getOrCreateSmsChatNative(final UUID displayId, String displayName, String account);

    private final native List<PhoneNumber> getPhoneListNative(UUID guid);

    private final native List<PhoneNumber> getPhoneNumbersNative(UUID guid);
    
    private final native RefineSearchInfo getRefineSearchInfoNative(List<QueryModifier> moreFacets);

    private final native String getSearchPlaceholderNative();

    private final native String getSearchShortcutNameNative();

    private final native List<SearchTabData> getSearchTabListNative();
    
    private final native String getTooltipBasedOnDeviceTypeNative();

    private final native void initializeNative(SearchConfig config);

    private final native boolean isMeetingNative(String input);

    private final native boolean isMobileGlobalHeaderDeviceSearchEnabledNative();

    private final native boolean isPhoneNumberNative(String number);

    private final native boolean isSearchShortcutButtonsEnabledNative();
    
    private final native boolean isValidEmailNative(String input);
    
    private final native boolean isValidUserInputPhoneNumberNative(String number);

    private final native void makeCallFromCallSubMenuNative(UUID displayId, PhoneNumber phoneNumber, boolean acceptInCall);

    /**
     * Reached from register with no m_handle check.
     */
    private native void registerNative(ISearchViewModelCallback callback);

    private final native void saveContactNumberNative(String firstName, String lastName, String phoneNumber, String tag);

    /**
     * Backs the five-argument search. search2Native and search3Native below back the shorter
     * overloads.
     */
    private final native void search1Native(String queryText, List<QueryModifier> modifiers, QueryTypeInfo queryType, boolean queryOverwrite, List<UUID> guidList);

    private final native void search2Native(String str, List<QueryModifier> modifiers, QueryTypeInfo queryType, boolean queryOverwrite);

    private final native void search3Native(String str, QueryTypeInfo queryType);

    private final native void searchMentionsNative(String str, boolean queryOverwrite, boolean includeAllRooms, UUID spaceId);

    private final native void searchMoreNative(QueryType queryType);

    private final native void searchPeopleAndBotsNative(String str, QueryType queryType);
    
    private final native void sendContextMenuActionTelemetryNative(ContextMenuItemType type, UUID displayGuid);

    private final native void sendTelemetryRecordNative(SearchTelemetryContext context);

    private final native MessageAlert showAlertCanNotMakePhoneNumberCallNative(String phoneNumber);

    /**
     * Reached from unregister with no m_handle check, including from ucfSignOut before destructor.
     */
    private native void unregisterNative();
}
