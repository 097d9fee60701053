/*
 * Wraps a native call-history viewmodel in Java methods. Each query and action method checks a
 * native handle, logs its entry and elapsed time, and passes its arguments unchanged to a matching
 * private native method. The one piece of state these methods read is m_handle. While it is zero,
 * every query and action method throws IllegalStateException. destructor releases the native
 * object once, zeroes the handle and removes the instance from the UcfViewModels registry.
 * register and unregister attach and detach a callback without checking the handle. ucfSignOut
 * detaches and then destroys, and finalize calls destructor as a fallback. No result is cached on
 * the Java side; each call asks native code again.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel;
import com.daltadex.scf.commonhead.models.CallHistoryActionParams;
import com.daltadex.scf.commonhead.models.CallHistoryActionType;
import com.daltadex.scf.commonhead.models.CallHistoryConfig;
import com.daltadex.scf.commonhead.models.CallHistoryEmptyText;
import com.daltadex.scf.commonhead.models.CallHistoryInfo;
import com.daltadex.scf.commonhead.models.CallHistoryItem;
import com.daltadex.scf.commonhead.models.CallHistoryMenuItem;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.CallIntent;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MultilineMenuInfo;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;

import java.util.List;
import java.util.UUID;

/**
 * Beyond the guarded delegating methods, the class adds only the lifecycle hooks it overrides from
 * UcfViewModelBase: finalize and ucfSignOut. Every result comes straight from a native call, so
 * two calls to the same getter can return different values.
 */
public class ICallingHubCallHistoryViewModel extends UcfViewModelBase {

    protected long m_callbackHandle = 0;
    /**
     * Nonzero means a native object exists for destructor to release. Every guarded method throws
     * while this is zero. destructor sets it back to zero right after releasing, so a destroyed
     * instance fails fast in Java instead of calling into native code.
     */
    protected long m_handle = 0;

    @Override
    protected void finalize() {
        // Runs when the garbage collector reclaims the instance, so the native object is still
        // released if no owner called destructor or ucfSignOut. If destructor already ran, the
        // zero handle skips the native release and only the registry removal repeats.
        destructor();
    }

    // Releases the native object and removes this viewmodel from the registry.
    public final void destructor() {
        // The check makes destructor idempotent toward native code: a second call, or the
        // finalizer after an explicit destroy, calls destructorNative at most once per nonzero
        // handle.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing must come after destructorNative. If it came first, the check above would
            // already be passed but nothing would record the release for later callers, and every
            // guarded method relies on this zero to reject further use.
            m_handle = 0;
        }
        // Sits outside the handle check, so it runs on every destructor call, including repeated
        // ones and the one made from finalize.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * register the viewmodel callbacks.
     * 
     * @param cb the callback to register
     */
    public void register(ICallingHubCallHistoryViewModelCallback cb) {
        // Unlike the query and action methods, register and unregister neither check m_handle nor
        // write log entries. The callback object reaches registerNative exactly as given, null
        // included.
        registerNative(cb);
    }

    /**
     * unregister the callbacks for the viewmodel.
     */
    public void unregister() {
        // Takes no argument, so it detaches whatever registerNative last attached, as far as this
        // class shows. It also runs when m_handle is already zero.
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // The order matters: callbacks are detached while the native object still exists, and only
        // then is it released. After this returns, every guarded method throws
        // IllegalStateException.
        unregister();
        destructor();
    }

    /**
     * initialize the viewmodel with call history configuration.
     * 
     * @param cfg call history configuration
     */
    public void initialize(CallHistoryConfig cfg) {
        // This check opens every query and action method below. A zero handle means destructor or
        // ucfSignOut has run, or the field still holds its initial zero. Throwing here keeps any
        // native method from running without a live handle.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        // Wall-clock milliseconds taken before the native call. For example, if start is 5000 and
        // the call returns at 5014, the return log records 14. Because the clock is
        // currentTimeMillis, a system clock change during the call can skew the figure.
        long start = System.currentTimeMillis();
        // The name and value arrays are empty, so the log never shows argument values, here the
        // configuration. Every method below follows the same pattern, so phone numbers, chat ids
        // and GUIDs never reach these log lines.
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "initialize", new String[]{}, new Object[]{});

        // The configuration is passed as given. Java does not check it for null or copy it first.
        initializeNative(cfg);

        // The string "void" stands in for the missing return value in every void method. If the
        // native call throws, the exception propagates past this line, so the log shows an entry
        // with no matching return.
        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "initialize", System.currentTimeMillis() - start, "void");
    }

    /**
     * this method retrieves the filter by line menu info.
     * @return MultilineMenuInfo filter by line menu info
     */
    public MultilineMenuInfo getFilterByLineMenuInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getFilterByLineMenuInfo", new String[]{}, new Object[]{});

        // The menu info object goes to the return log and to the caller as the same reference.
        // This class keeps no copy.
        MultilineMenuInfo menuInfo = getFilterByLineMenuInfoNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getFilterByLineMenuInfo", System.currentTimeMillis() - start, menuInfo);
        return menuInfo;
    }

    /**
     * this method retrieve whether should display the filter by line buttons.
     * @return boolean
     */
    public boolean shouldShowFilterByLine() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "shouldShowFilterByLine", new String[]{}, new Object[]{});

        // Computed natively on every call. Nothing here remembers an earlier answer, so callers
        // that query it repeatedly get a fresh value each time.
        boolean shouldShow = shouldShowFilterByLineNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "shouldShowFilterByLine", System.currentTimeMillis() - start, shouldShow);
        return shouldShow;
    }

    /**
     * this method fetches all call history items.
     */
    public void fetchAllCallHistoryItems() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "fetchAllCallHistoryItems", new String[]{}, new Object[]{});

        // Returns nothing and stores nothing on the Java side. Any fetched items are not handed
        // back by this method.
        fetchAllCallHistoryItemsNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "fetchAllCallHistoryItems", System.currentTimeMillis() - start, "void");
    }

    /**
     * this method fetch context menu.
     * @param callHistoryItem the call history item
     */
    public void fetchContextMenu(CallHistoryItem callHistoryItem) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "fetchContextMenu", new String[]{}, new Object[]{});

        // The item is forwarded unchanged. The resulting menu is not returned here, unlike
        // getCallHistoryContextMenuItems, which returns its list directly.
        fetchContextMenuNative(callHistoryItem);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "fetchContextMenu", System.currentTimeMillis() - start, "void");
    }

    /**
     * this method fetch SMS details by querying chatId and phone number.
     * @param chatId String
     * @param phoneNumber String
     */
    public void fetchSmsChat(String chatId, String phoneNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "fetchSmsChat", new String[]{}, new Object[]{});

        // Both strings go to native code unchecked, so null or empty values are not rejected on
        // the Java side. The empty log value array keeps the phone number out of the log.
        fetchSmsChatNative(chatId, phoneNumber);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "fetchSmsChat", System.currentTimeMillis() - start, "void");
    }

    /**
     * this method fetch more history items.
     */
    public void fetchMoreHistoryItems() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "fetchMoreHistoryItems", new String[]{}, new Object[]{});

        // No page position or count is passed from Java, and this class has no field for one.
        // Whatever position the next batch continues from is kept outside this class.
        fetchMoreHistoryItemsNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "fetchMoreHistoryItems", System.currentTimeMillis() - start, "void");
    }

    /**
     * fetch post call summary for the given callId
     * 
     * @param callId call id for the post call summary
     */
    public void fetchPostCallSummary(String callId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "fetchPostCallSummary", new String[]{}, new Object[]{});

        // callId is neither validated nor logged. The summary is not returned by this method.
        fetchPostCallSummaryNative(callId);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "fetchPostCallSummary", System.currentTimeMillis() - start, "void");
    }

    /**
     * mark all missed calls as read
     */
    public void markAllMissedAsRead() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "markAllMissedAsRead", new String[]{}, new Object[]{});

        // Takes no list of items, unlike deleteItems. Which calls count as missed is decided
        // entirely by the native side.
        markAllMissedAsReadNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "markAllMissedAsRead", System.currentTimeMillis() - start, "void");
    }

    /**
     * delete the history items with the given GUIDs.
     *
     * @param guid_list list of GUIDs to delete
     */
    public void deleteItems(List<UUID> guid_list) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "deleteItems", new String[]{}, new Object[]{});

        // The list reference is passed as is. Java does not skip an empty list, remove duplicate
        // GUIDs or copy the list, so changing it concurrently during the call is the caller's
        // concern.
        deleteItemsNative(guid_list);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "deleteItems", System.currentTimeMillis() - start, "void");
    }

    /**
     * Executes an actions with given command type, history item and parameters.
     * 
     * @param actionCommand action command type
     * @param historyItem call history item
     * @param params call history action parameter
     */
    public void executeAction(CallHistoryActionType actionCommand, CallHistoryItem historyItem, CallHistoryActionParams params) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "executeAction", new String[]{}, new Object[]{});

        // The action type, item and parameters are forwarded in the same order, with no null
        // checks. The same CallHistoryActionType is also what sendContainerActionMetrics accepts.
        executeActionNative(actionCommand, historyItem, params);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "executeAction", System.currentTimeMillis() - start, "void");
    }

    /**
     * get empty call history list info.
     *
     * @return a CallHistoryEmptyText object that holds necessary text info about empty list.
     */
    public CallHistoryEmptyText getEmptyCallHistoryText() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getEmptyCallHistoryText", new String[]{}, new Object[]{});

        // Has its own native entry point, separate from getNoMissedCallsText, though both return
        // CallHistoryEmptyText. The two texts are fetched independently and may differ.
        CallHistoryEmptyText listEmptyText = getEmptyCallHistoryTextNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getEmptyCallHistoryText", System.currentTimeMillis() - start, listEmptyText);
        return listEmptyText;
    }

    /**
     * get empty missed calls text.
     *
     * @return a CallHistoryEmptyText object which holds necessary info for empty missed call list.
     */
    public CallHistoryEmptyText getNoMissedCallsText() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getNoMissedCallsText", new String[]{}, new Object[]{});

        // Fetched fresh on each call and returned unchanged. The object is also passed to the
        // return log.
        CallHistoryEmptyText emptyText = getNoMissedCallsTextNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getNoMissedCallsText", System.currentTimeMillis() - start, emptyText);
        return emptyText;
    }

    /**
     * delete all the history items.
     */
    public void deleteAllItems() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "deleteAllItems", new String[]{}, new Object[]{});

        // Unlike deleteItems, no id list is involved. The whole history deletion is delegated in
        // one native call.
        deleteAllItemsNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "deleteAllItems", System.currentTimeMillis() - start, "void");
    }

    /**
     * make a call with the provided guid.
     *
     * @param guid callback guid.
     * @param enrollerCall call option flag passed to the native layer.
     * 
     * @return the UUID of the call made.
     */
    public UUID makeCall(UUID guid, boolean enrollerCall) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "makeCall", new String[]{}, new Object[]{});

        // Both the guid and the flag are forwarded unchanged. The UUID from native code is
        // returned as is and also written to the return log.
        UUID uuid = makeCallNative(guid, enrollerCall);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "makeCall", System.currentTimeMillis() - start, uuid);
        return uuid;
    }

    /**
     * send email to a history item sender.
     *
     * @param guid the callback item GUID.
     */
    public void email(UUID guid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "email", new String[]{}, new Object[]{});

        // Only the item id crosses into native code. Nothing is returned, so the caller learns of
        // no outcome from this method.
        emailNative(guid);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "email", System.currentTimeMillis() - start, "void");
    }

    /**
     * Check if only calls are available.
     * 
     * @return isOnlyCallsAvailable boolean to state calls only or not.
     */
    public boolean areOnlyCallsAvailable() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "areOnlyCallsAvailable", new String[]{}, new Object[]{});

        // A plain native query with no arguments. Its result is logged and returned unchanged.
        boolean isOnlyCallsAvailable = areOnlyCallsAvailableNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "areOnlyCallsAvailable", System.currentTimeMillis() - start, isOnlyCallsAvailable);
        return isOnlyCallsAvailable;
    }

    /**
     * clear SMS email resolver records.
     */
    public void clearResolverRecords() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "clearResolverRecords", new String[]{}, new Object[]{});

        // A void native call with no arguments. This class holds no resolver records of its own,
        // so nothing on the Java side is cleared.
        clearResolverRecordsNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "clearResolverRecords", System.currentTimeMillis() - start, "void");
    }

    /**
     * send native dialer telemetry.
     * 
     * @param isFromNativeDialer boolean to indicate if it's from native dialer.
     * @param callIntent The intent of the call.
     */
    public void sendNativeDialerTelemetry(boolean isFromNativeDialer, CallIntent callIntent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "sendNativeDialerTelemetry", new String[]{}, new Object[]{});

        // The flag and intent go to native code in this order. Neither appears in the log because
        // the value array is empty.
        sendNativeDialerTelemetryNative(isFromNativeDialer, callIntent);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "sendNativeDialerTelemetry", System.currentTimeMillis() - start, "void");
    }

    /**
     * Check if the dialpad is disabled.
     * 
     * @return isDialpadDisabled (indicates if dialpad should be disabled).
     */
    public boolean isDialpadDisabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "isDialpadDisabled", new String[]{}, new Object[]{});

        // Evaluated natively on each call. This class keeps no dialpad state, so the answer can
        // change between calls.
        boolean isDialpadDisabled = isDialpadDisabledNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "isDialpadDisabled", System.currentTimeMillis() - start, isDialpadDisabled);
        return isDialpadDisabled;
    }

    /**
     * check to see if the number given is a mobile e911 number
     * 
     * @param number string number to check.
     * @return true if the number is an E911 mobile number.
     */
    public boolean isMobileE911Number(String number) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "isMobileE911Number", new String[]{}, new Object[]{});

        // The number is checked natively and is not written to the log. The boolean result is both
        // logged and returned.
        boolean isMobileE911Number = isMobileE911NumberNative(number);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "isMobileE911Number", System.currentTimeMillis() - start, isMobileE911Number);
        return isMobileE911Number;
    }

    /**
     * check if broadwork multiline feature is enabled.
     * 
     * @return isBroadWorksMultilineUnifiedCallHistoryEnabled boolean.
     */
    public boolean isBroadWorksMultilineUnifiedCallHistoryEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel",
                "isBroadWorksMultilineUnifiedCallHistoryEnabled",
                new String[]{}, new Object[]{});

        // This result matches the isBroadworksEnabled flag that getCallHistoryContextMenuItems and
        // getCallHistoryMoreMenuItems take. Those methods never call this one, so the caller must
        // pass the flag in itself.
        boolean isBroadWorksMultilineUnifiedCallHistoryEnabled = isBroadWorksMultilineUnifiedCallHistoryEnabledNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel",
                "isBroadWorksMultilineUnifiedCallHistoryEnabled",
                System.currentTimeMillis() - start,
                isBroadWorksMultilineUnifiedCallHistoryEnabled);
        return isBroadWorksMultilineUnifiedCallHistoryEnabled;
    }

    /**
     * check if the mobile side should skip fetching the call history items.
     * 
     * @return isSkipCallHistoryItemsFetchEnabledMobile boolean to indicate if the fetch is skipped.
     */
    public boolean isSkipCallHistoryItemsFetchEnabledMobile() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "isSkipCallHistoryItemsFetchEnabledMobile", new String[]{}, new Object[]{});

        // A native query whose boolean answer is returned unchanged. Nothing in this class reads
        // it, so skipping any fetch is up to the caller.
        boolean isSkipCallHistoryItemsFetchEnabledMobile = isSkipCallHistoryItemsFetchEnabledMobileNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "isSkipCallHistoryItemsFetchEnabledMobile", System.currentTimeMillis() - start, isSkipCallHistoryItemsFetchEnabledMobile);
        return isSkipCallHistoryItemsFetchEnabledMobile;
    }

    /**
     * convert a call history item into a call history record.
     * 
     * @param item CallHistoryItem to convert.
     * @return the resulting CallHistoryRecord.
     */
    public CallHistoryRecord convertToCallHistoryRecord(CallHistoryItem item){
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "convertToCallHistoryRecord", new String[]{}, new Object[]{});

        // The conversion happens entirely in native code. Java does no field mapping, so a change
        // to either model type must be matched in the native layer.
        CallHistoryRecord record = convertToCallHistoryRecordNative(item);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "convertToCallHistoryRecord", System.currentTimeMillis() - start, record);
        return record;
    }

    /**
     * convert a call history record into a call history item.
     * 
     * @param record CallHistoryRecord to convert.
     * @return the resulting CallHistoryItem.
     */
    public CallHistoryItem convertFromCallHistoryRecord(CallHistoryRecord record) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "convertFromCallHistoryRecord", new String[]{}, new Object[]{});

        // The reverse of convertToCallHistoryRecord, through a separate native entry. The
        // resulting item is returned as native code built it.
        CallHistoryItem item = convertFromCallHistoryRecordNative(record);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "convertFromCallHistoryRecord", System.currentTimeMillis() - start, item);
        return item;
    }

    /**
     * Retrieves the list of context menu items for call history based on selected items.
     *
     * @param selectedItems List of selected call history items
     * @param isBroadworksEnabled Whether BroadWorks multiline is enabled
     * @param shouldShowSharedLineAppearance shared line appearance option
     * @return List of available context menu items
     */
    public List<CallHistoryMenuItem> getCallHistoryContextMenuItems(List<CallHistoryItem> selectedItems, boolean isBroadworksEnabled, int shouldShowSharedLineAppearance) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getCallHistoryContextMenuItems", new String[]{}, new Object[]{});

        // shouldShowSharedLineAppearance is an int, not a boolean. Java forwards it without a
        // range check, and the list from native code is returned unchanged.
        List<CallHistoryMenuItem> menuItems = getCallHistoryContextMenuItemsNative(selectedItems, isBroadworksEnabled, shouldShowSharedLineAppearance);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getCallHistoryContextMenuItems", System.currentTimeMillis() - start, menuItems);
        return menuItems;
    }

    /**
     * Retrieves the list of menu items for the more button in call history.
     *
     * @param selectedItem The currently selected call history item
     * @param isBroadworksEnabled Whether BroadWorks multiline is enabled
     * @param shouldShowSharedLineAppearance shared line appearance option
     * @return List of available more menu items
     */
    public List<CallHistoryMenuItem> getCallHistoryMoreMenuItems(CallHistoryItem selectedItem, boolean isBroadworksEnabled, int shouldShowSharedLineAppearance) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getCallHistoryMoreMenuItems", new String[]{}, new Object[]{});

        // Takes a single selected item, whereas the context-menu variant takes a list. The int
        // shared-line option is passed through unchecked in the same way.
        List<CallHistoryMenuItem> moreMenuItems = getCallHistoryMoreMenuItemsNative(selectedItem, isBroadworksEnabled, shouldShowSharedLineAppearance);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getCallHistoryMoreMenuItems", System.currentTimeMillis() - start, moreMenuItems);
        return moreMenuItems;
    }

    /**
     * check to see if the call history optimizations are enabled.
     * 
     * @return true if the call history optimizations are enabled.
     */
    public boolean iosCallingHubOptimizationsEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "iosCallingHubOptimizationsEnabled", new String[]{}, new Object[]{});

        // A native flag query with no arguments, answered afresh on each call.
        boolean iosCallingHubOptimizationsEnabled = iosCallingHubOptimizationsEnabledNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "iosCallingHubOptimizationsEnabled", System.currentTimeMillis() - start, iosCallingHubOptimizationsEnabled);
        return iosCallingHubOptimizationsEnabled;
    }

    /**
     * retrieves a CallHistoryInfo object.
     * 
     * @return m_callHistoryInfo CallHistoryInfo object.
     */
    public CallHistoryInfo getCallHistoryInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getCallHistoryInfo", new String[]{}, new Object[]{});

        // Despite its m_ prefix, this is a local variable, not a field. Each call asks native code
        // again and nothing is cached between calls.
        CallHistoryInfo m_callHistoryInfo = getCallHistoryInfoNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getCallHistoryInfo", System.currentTimeMillis() - start, m_callHistoryInfo);
        return m_callHistoryInfo;
    }

    /**
     * send an AI user feedback.
     * 
     * @param callDirectory string containing callDirectory information.
     * @param feedback AiUserFeedbackModel containing user feedback.
     */
    public void feedbackAction(String callDirectory, AiUserFeedbackModel feedback) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "feedbackAction", new String[]{}, new Object[]{});

        // The feedback model is forwarded unchanged. The native declaration names that parameter
        // event, but it is the same object.
        feedbackActionNative(callDirectory, feedback);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "feedbackAction", System.currentTimeMillis() - start, "void");
    }

    /**
     * send metrics for a container action.
     * 
     * @param action the action type
     */
    public void sendContainerActionMetrics(CallHistoryActionType action) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "sendContainerActionMetrics", new String[]{}, new Object[]{});

        // Forwards only the action type. No history item accompanies it, unlike executeAction.
        sendContainerActionMetricsNative(action);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "sendContainerActionMetrics", System.currentTimeMillis() - start, "void");
    }

    /**
     * Return voicemail connection state
     * 
     * @return a {@link VoicemailConnectionState} containing information VVM service connection
     */
    public VoicemailConnectionState getVoicemailConnectionState() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getVoicemailConnectionState", new String[]{}, new Object[]{});

        // The connection state is read from native code on each call. No earlier value is kept
        // here for comparison.
        VoicemailConnectionState vvmConnectionState = getVoicemailConnectionStateNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getVoicemailConnectionState", System.currentTimeMillis() - start, vvmConnectionState);
        return vvmConnectionState;
    }

    /**
     * Return voicemail layout information
     * 
     * @return a {@code VoicemailLayout} containing voicemail layout information
     */
    public VoicemailLayout getVoicemailLayout() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getVoicemailLayout", new String[]{}, new Object[]{});

        // The local named viewModel holds a VoicemailLayout. It is returned unchanged.
        VoicemailLayout viewModel = getVoicemailLayoutNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getVoicemailLayout", System.currentTimeMillis() - start, viewModel);
        return viewModel;
    }

    /**
     * Return unread voicemail count
     * 
     * @return a {@code long} containing unread voicemail count
     */
    public long getUnreadVoicemailCount() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getUnreadVoicemailCount", new String[]{}, new Object[]{});

        // The count is a long taken straight from native code. Java does not clamp or check it, so
        // any value native code returns reaches the caller.
        long unreadVoicemailCount = getUnreadVoicemailCountNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getUnreadVoicemailCount", System.currentTimeMillis() - start, unreadVoicemailCount);
        return unreadVoicemailCount;
    }

    /**
     * check if group calling integrated voicemail enabled
     */
    public boolean isGroupCallingIntegratedVoicemailEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "isGroupCallingIntegratedVoicemailEnabled", new String[]{}, new Object[]{});

        // A native flag query with no arguments. Its result is logged and returned.
        boolean isGroupCallingIntegratedVoicemailEnabled = isGroupCallingIntegratedVoicemailEnabledNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "isGroupCallingIntegratedVoicemailEnabled", System.currentTimeMillis() - start, isGroupCallingIntegratedVoicemailEnabled);
        return isGroupCallingIntegratedVoicemailEnabled;
    }

    /**
     * check if unified calling hub enabled.
     */
    public boolean isUcCallingHubEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "isUcCallingHubEnabled", new String[]{}, new Object[]{});

        // Evaluated natively on each call. This class keeps no copy of the flag.
        boolean isUcCallingHubEnabled = isUcCallingHubEnabledNative();

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "isUcCallingHubEnabled", System.currentTimeMillis() - start, isUcCallingHubEnabled);
        return isUcCallingHubEnabled;
    }

    /**
     * request a call pull
     * 
     * @param sharedLineAppearance shared line appearance flag
     * @return the UUID of the call pull request
     */
    public UUID requestCallPull(boolean sharedLineAppearance) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "requestCallPull", new String[]{}, new Object[]{});

        // The returned UUID has the type joinCallPull takes. This class does not store it, so the
        // caller must keep it to join that pull later.
        UUID callPullId = requestCallPullNative(sharedLineAppearance);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "requestCallPull", System.currentTimeMillis() - start, callPullId);
        return callPullId;
    }

    /**
     * join the call pull with the given id
     * 
     * @param callPullId the call pull id
     */
    public void joinCallPull(UUID callPullId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "joinCallPull", new String[]{}, new Object[]{});

        // Forwards the id unchanged. Nothing in this class checks that it came from
        // requestCallPull.
        joinCallPullNative(callPullId);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "joinCallPull", System.currentTimeMillis() - start, "void");
    }

    /**
     * Get invite for call pull
     * 
     * @return the invite string for the call pull; only its length is logged
     */
    public String getInviteForCallPull() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "getInviteForCallPull", new String[]{}, new Object[]{});

        // The native call must return non-null. A null here would throw NullPointerException on
        // the next line, after native code has run but before the return log or the return.
        String sdpIceOffer = getInviteForCallPullNative();

        // Only the length is logged, never the offer text. For example, a 1500-character offer
        // logs "returned string length: 1500".
        String sdpIceOfferAsString = "returned string length: " + sdpIceOffer.length();
        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "getInviteForCallPull", System.currentTimeMillis() - start, sdpIceOfferAsString);
        return sdpIceOffer;
    }

    /**
     * call pull join call info
     * 
     * @param expectedMediaType expectedMediaType
     * @param withVideo withVideo
     * @return JoinCallInfo
     */
    public JoinCallInfo joinCallInfoForCallPull(boolean expectedMediaType, boolean withVideo) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallingHubCallHistoryViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingHubCallHistoryViewModel", "joinCallInfoForCallPull", new String[]{}, new Object[]{});

        // The local variable shares its name with the type JoinCallInfo. Both booleans are
        // forwarded in order, and the result is returned unchanged.
        JoinCallInfo JoinCallInfo = joinCallInfoForCallPullNative(expectedMediaType, withVideo);

        LogHelper.logFunctionReturn("ICallingHubCallHistoryViewModel", "joinCallInfoForCallPull", System.currentTimeMillis() - start, JoinCallInfo);
        return JoinCallInfo;
    }

    /**
     * The native counterparts behind every public method above. Being private, they can be reached
     * only through those methods. The query and action methods check m_handle first, and
     * destructorNative runs only when the handle is nonzero. registerNative and unregisterNative
     * are reached without any check.
     */
    private final native boolean areOnlyCallsAvailableNative();
    private final native void clearResolverRecordsNative();
    private final native CallHistoryItem convertFromCallHistoryRecordNative(CallHistoryRecord record_);
    private final native CallHistoryRecord convertToCallHistoryRecordNative(CallHistoryItem item);
    private final native void deleteAllItemsNative();
    private final native void deleteItemsNative(List<UUID> guids);
    /**
     * Called only from destructor, inside its nonzero-handle branch, and immediately followed by
     * zeroing the handle.
     */
    private native void destructorNative();
    private final native void emailNative(UUID itemId);
    private final native void executeActionNative(CallHistoryActionType actionCommand, CallHistoryItem historyItem, CallHistoryActionParams params);
    private final native void feedbackActionNative(String callDirectory, AiUserFeedbackModel event);
    private final native void fetchAllCallHistoryItemsNative();
    private final native void fetchContextMenuNative(CallHistoryItem callHistoryItem);
    private final native void fetchMoreHistoryItemsNative();
    private final native void fetchPostCallSummaryNative(String callId);
    private final native void fetchSmsChatNative(String chatId, String phoneNumber);
    private final native List<CallHistoryMenuItem> getCallHistoryContextMenuItemsNative(List<CallHistoryItem> selectedItems, boolean isBroadworksEnabled, int shouldShowSharedLineAppearance);
    private final native CallHistoryInfo getCallHistoryInfoNative();
    private final native List<CallHistoryMenuItem> getCallHistoryMoreMenuItemsNative(CallHistoryItem selectedItem, boolean isBroadworksEnabled, int shouldShowSharedLineAppearance);
    private final native CallHistoryEmptyText getEmptyCallHistoryTextNative();
    private final native MultilineMenuInfo getFilterByLineMenuInfoNative();
    private final native String getInviteForCallPullNative();
    private final native CallHistoryEmptyText getNoMissedCallsTextNative();
    private final native long getUnreadVoicemailCountNative();
    private final native VoicemailConnectionState getVoicemailConnectionStateNative();
    private final native VoicemailLayout getVoicemailLayoutNative();
    private final native void initializeNative(CallHistoryConfig config);
    private final native boolean iosCallingHubOptimizationsEnabledNative();
    private final native boolean isBroadWorksMultilineUnifiedCallHistoryEnabledNative();
    private final native boolean isDialpadDisabledNative();
    private final native boolean isGroupCallingIntegratedVoicemailEnabledNative();
    private final native boolean isMobileE911NumberNative(String number);
    private final native boolean isSkipCallHistoryItemsFetchEnabledMobileNative();
    private final native boolean isUcCallingHubEnabledNative();
    private final native JoinCallInfo joinCallInfoForCallPullNative(boolean expectedMediaType, boolean withVideo);
    private final native void joinCallPullNative(UUID callPullId);
    private final native UUID makeCallNative(UUID guid, boolean enrollerCall);
    private final native void markAllMissedAsReadNative();
    /**
     * Receives the callback object exactly as passed to register, with no null check or logging on
     * the Java side.
     */
    private native void registerNative(ICallingHubCallHistoryViewModelCallback cb);
    private final native UUID requestCallPullNative(boolean sharedLineAppearance);
    private final native void sendContainerActionMetricsNative(CallHistoryActionType action);
    private final native void sendNativeDialerTelemetryNative(boolean isFromNativeDialer, CallIntent callIntent);
    private final native boolean shouldShowFilterByLineNative();
    /**
     * Reached from unregister and from ucfSignOut. In both cases it runs before any destroy in the
     * same sequence.
     */
    private native void unregisterNative();
}
