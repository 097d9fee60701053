/*
 * Exposes a participant-list view model whose work is done by a native object whose address is
 * held in m_handle. Each public operation follows the same path: check that the handle is nonzero,
 * log entry through LogHelper, pass its arguments to a matching private native method, then log
 * the elapsed milliseconds with the result or the word void. Calls must therefore come while the
 * handle is live; once destructor clears it, every guarded method throws IllegalStateException.
 * Callers attach a callback with register and detach it with unregister, and ucfSignOut or
 * finalization tears the object down through destructor, which also removes it from the
 * UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallControlMainItemType;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MoveBreakoutSessionItem;
import com.daltadex.scf.commonhead.models.OpenParticipantListInfo;
import com.daltadex.scf.commonhead.models.ParticipantListConfig;
import com.daltadex.scf.commonhead.models.ParticipantListGroup;
import com.daltadex.scf.commonhead.models.ParticipantListGroupActionType;
import com.daltadex.scf.commonhead.models.ParticipantListGroupType;
import com.daltadex.scf.commonhead.models.ParticipantListInGroupActionType;
import com.daltadex.scf.commonhead.models.ParticipantListItemActionType;
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate;
import com.daltadex.scf.commonhead.models.ParticipantListItemControl;
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType;
import com.daltadex.scf.commonhead.models.ParticipantListItemLinkActionType;
import com.daltadex.scf.commonhead.models.ParticipantListItemMoreMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListItemSortType;
import com.daltadex.scf.commonhead.models.ParticipantListMainActionType;
import com.daltadex.scf.commonhead.models.ParticipantListMoreActionType;
import com.daltadex.scf.commonhead.models.ParticipantListMoreMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListSortActionType;
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo;

import java.util.List;

/**
 * The Java side keeps no state beyond the two handle fields and no cache, so each getter goes to
 * its native method again on every call. Two calls in a row may therefore return different objects
 * or contents, depending only on what the native side builds each time.
 */
public class ICallParticipantListViewModel extends UcfViewModelBase {

    /**
     * Runs when the garbage collector reclaims an unreachable instance, so an object that was
     * never destroyed explicitly still reaches destructor. If destructor already ran, its
     * zero-handle check skips the native release a second time.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native release runs at most once per handle, because destructorNative is reached only
     * while m_handle is nonzero and the handle is zeroed right after. The registry removal sits
     * outside that check, so it runs on every call, including a later one from finalize.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing after the native release makes every guarded method fail fast with
            // IllegalStateException. It also stops them from passing a released address to native
            // code, and lets a repeated destructor call skip destructorNative.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the operation methods, this has no m_handle check, so it still reaches registerNative
     * after destructor. The callback goes straight to native code; this class stores no Java
     * reference to it.
     */
    public void register(ICallParticipantListViewModelCallback viewModelCallback) {
        registerNative(viewModelCallback);
    }

    /**
     * Also unguarded, which lets ucfSignOut call it first without tripping the handle check, and
     * lets it run even after destructor.
     */
    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Detaches the callback, then releases the native object. In this order unregisterNative runs
     * while m_handle still holds the native address; swapping the two calls would run it after the
     * handle is already zero.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Hands the configuration object to native code once the handle check passes. Nothing here
     * stops a second call, so whether re-initializing is allowed is decided natively.
     */
    public void initialize(final ParticipantListConfig aConfig) {
        // Zero is also the default value of a long field, so an instance whose handle was never
        // assigned is treated the same as one that has been destroyed.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        // Wall-clock start time for the duration in the return log. Because currentTimeMillis
        // follows the system clock, a clock change during the native call can skew the logged
        // figure and can even make it negative.
        long now = System.currentTimeMillis();
        // The name and value arrays are empty, so the log records only the class and method name,
        // never the argument values. The same holds for every method in this class.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "initialize", new String[] {},
            new Object[] {});
        initializeNative(aConfig);
        // Methods with no result log the literal string void in the result slot, so they share one
        // logging shape with the getters.
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "initialize",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Returns whatever object the native call produces, with no Java-side null check. The same
     * object is handed to the return log before it reaches the caller.
     */
    public ParticipantListViewInfo getParticipantListViewInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListViewInfo",
            new String[] {}, new Object[] {});
        ParticipantListViewInfo aResult = null;
        aResult = getParticipantListViewInfoNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListViewInfo",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * The three flags reach the native method unchanged and in the same order. Because arguments
     * are never logged, two calls with different flags produce identical log lines apart from the
     * duration and the result.
     */
    public OpenParticipantListInfo getOpenParticipantListInfo(boolean shouldFetchUnConnected,
                                                              boolean shouldFetchWaiting,
                                                              boolean shouldFetchRejectedPanelistGroup) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getOpenParticipantListInfo",
            new String[] {}, new Object[] {});
        OpenParticipantListInfo aResult = null;
        aResult = getOpenParticipantListInfoNative(shouldFetchUnConnected, shouldFetchWaiting, shouldFetchRejectedPanelistGroup);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getOpenParticipantListInfo",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * No arguments and no result: on the Java side this method only guards, times and forwards.
     */
    public void sendPolicyActionTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "sendPolicyActionTelemetry",
            new String[] {}, new Object[] {});
        sendPolicyActionTelemetryNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "sendPolicyActionTelemetry",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Same guard, logging and return shape as fetchParticipantListGroups. The two differ only in
     * which native method they call, so any difference in freshness or cost between them lies on
     * the native side.
     */
    public List<ParticipantListGroup> getParticipantListGroups() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListGroups",
            new String[] {}, new Object[] {});
        List<ParticipantListGroup> aResult = null;
        aResult = getParticipantListGroupsNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListGroups",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Returns the group list built by fetchParticipantListGroupsNative; the whole list object is
     * passed to the return log.
     */
    public List<ParticipantListGroup> fetchParticipantListGroups() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "fetchParticipantListGroups",
            new String[] {}, new Object[] {});
        List<ParticipantListGroup> aResult = null;
        aResult = fetchParticipantListGroupsNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "fetchParticipantListGroups",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Only the length of the header reaches the log, never its text. For example, a 12-character
     * header logs as "returned string length: 12".
     */
    public String getParticipantListHeader() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListHeader",
            new String[] {}, new Object[] {});
        String aResult = null;
        aResult = getParticipantListHeaderNative();
        // Calling length() dereferences the result, so a null from the native side raises
        // NullPointerException at this line instead of being returned to the caller.
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListHeader",
            System.currentTimeMillis() - now, ("returned string length: " + aResult.length()));
        return aResult;
    }

    /**
     * Identifies one list item by contact id, group id and parent group type, and passes them to
     * native code in that order. It returns the controls list the native side builds for that
     * item.
     */
    public List<ParticipantListItemControl> getParticipantListItemControlsOnHover(String aContactId,
                                                                                  String aGroupId,
                                                                                  ParticipantListGroupType aParent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListItemControlsOnHover",
            new String[] {}, new Object[] {});
        List<ParticipantListItemControl> aResult = null;
        aResult = getParticipantListItemControlsOnHoverNative(aContactId, aGroupId, aParent);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListItemControlsOnHover",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Returns the sort menu entries from native code. A choice made from them is reported back
     * through participantListSortAction.
     */
    public List<ParticipantListSortMenuItem> getParticipantSortMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantSortMenu",
            new String[] {}, new Object[] {});
        List<ParticipantListSortMenuItem> aResult = null;
        aResult = getParticipantSortMenuNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantSortMenu",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Returns the list-wide more-menu entries. A selected entry's action type goes back through
     * participantListMoreAction.
     */
    public List<ParticipantListMoreMenuItem> getParticipantListMoreMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListMoreMenu",
            new String[] {}, new Object[] {});
        List<ParticipantListMoreMenuItem> aResult = null;
        aResult = getParticipantListMoreMenuNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListMoreMenu",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Multi-select form: takes a list of contact ids and calls
     * getParticipantListItemMoreMenu1Native. Both overloads log under the same method name, so the
     * log alone cannot tell which one ran.
     */
    public List<ParticipantListItemMoreMenuItem> getParticipantListItemMoreMenu(List<String> aContactIds) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListItemMoreMenu",
            new String[] {}, new Object[] {});
        List<ParticipantListItemMoreMenuItem> aResult = null;
        aResult = getParticipantListItemMoreMenu1Native(aContactIds);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListItemMoreMenu",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Single-item form, keyed by contact id and then group id, which calls
     * getParticipantListItemMoreMenu2Native.
     */
    public List<ParticipantListItemMoreMenuItem> getParticipantListItemMoreMenu(String aContactId,
                                                                                String aGroupId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListItemMoreMenu",
            new String[] {}, new Object[] {});
        List<ParticipantListItemMoreMenuItem> aResult = null;
        aResult = getParticipantListItemMoreMenu2Native(aContactId, aGroupId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListItemMoreMenu",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Returns a single certificate for the item named by contact id and group id.
     * getAllParticipantListItemCertificates takes the same pair and returns a list.
     */
    public ParticipantListItemCertificate getMainParticipantListItemCertificate(String aContactId,
                                                                                String aGroupId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getMainParticipantListItemCertificate",
            new String[] {}, new Object[] {});
        ParticipantListItemCertificate aResult = null;
        aResult = getMainParticipantListItemCertificateNative(aContactId, aGroupId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getMainParticipantListItemCertificate",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * List form of the certificate lookup, with the same argument order as
     * getMainParticipantListItemCertificate: contact id first, then group id.
     */
    public List<ParticipantListItemCertificate> getAllParticipantListItemCertificates(String aContactId,
                                                                                      String aGroupId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getAllParticipantListItemCertificates",
            new String[] {}, new Object[] {});
        List<ParticipantListItemCertificate> aResult = null;
        aResult = getAllParticipantListItemCertificatesNative(aContactId, aGroupId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getAllParticipantListItemCertificates",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Fire-and-forget: the action type is passed on and nothing comes back, so any resulting list
     * change must be observed some other way than this call's return value.
     */
    public void participantListMainAction(ParticipantListMainActionType aType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListMainAction",
            new String[] {}, new Object[] {});
        participantListMainActionNative(aType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListMainAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Reports a sort choice to native code. getItemSortType and getItemSortValue read back how
     * individual items are sorted.
     */
    public void participantListSortAction(ParticipantListSortActionType aType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListSortAction",
            new String[] {}, new Object[] {});
        participantListSortActionNative(aType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListSortAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * aShouldHandleMenu travels with the action type; how it changes the handling is decided
     * natively.
     */
    public void participantListMoreAction(ParticipantListMoreActionType aType, boolean aShouldHandleMenu) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListMoreAction",
            new String[] {}, new Object[] {});
        participantListMoreActionNative(aType, aShouldHandleMenu);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListMoreAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Argument order is contact ids first, then the action type, so one action can target several
     * participants in a single call.
     */
    public void participantListItemAction(List<String> aContactIds,
                                          ParticipantListItemActionType aType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListItemAction",
            new String[] {}, new Object[] {});
        participantListItemActionNative(aContactIds, aType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListItemAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Takes only an action type and no contact or group id, unlike the other item-level actions.
     */
    public void participantListLinkItemAction(ParticipantListItemLinkActionType aType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListLinkItemAction",
            new String[] {}, new Object[] {});
        participantListLinkItemActionNative(aType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListLinkItemAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Applies one control type to a single contact. It pairs with the controls returned by
     * getParticipantListItemControlsOnHover.
     */
    public void participantListItemControlAction(String aContactId,
                                                 ParticipantListItemControlType aType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListItemControlAction",
            new String[] {}, new Object[] {});
        participantListItemControlActionNative(aContactId, aType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListItemControlAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Forwards an in-group action type, with no contact or group id attached.
     */
    public void participantListInGroupAction(ParticipantListInGroupActionType aType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListInGroupAction",
            new String[] {}, new Object[] {});
        participantListInGroupActionNative(aType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListInGroupAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Forwards a group action type unchanged; the Java side adds only the guard and the logging.
     */
    public void onGroupAction(ParticipantListGroupActionType aGroupActionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "onGroupAction", new String[] {},
            new Object[] {});
        onGroupActionNative(aGroupActionType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onGroupAction",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Returns void, so the search outcome is not available from this call. The keyword is not
     * logged, because argument values never reach the log.
     */
    public void searchParticipantListItems(String keyword) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "searchParticipantListItems",
            new String[] {}, new Object[] {});
        searchParticipantListItemsNative(keyword);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "searchParticipantListItems",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Takes groups the caller already holds and returns a string built from them. As with the
     * header, only the string's length is logged, and a null result throws at the length() call.
     */
    public String getSearchResultAccessibleAnnouncement(List<ParticipantListGroup> aResultGroups) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getSearchResultAccessibleAnnouncement",
            new String[] {}, new Object[] {});
        String aResult = null;
        aResult = getSearchResultAccessibleAnnouncementNative(aResultGroups);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getSearchResultAccessibleAnnouncement",
            System.currentTimeMillis() - now, ("returned string length: " + aResult.length()));
        return aResult;
    }

    /**
     * The three flags go to native code in this order: mute state, whether to show a confirmation
     * dialog, and whether attendee unmute is enabled along with it.
     */
    public void setMuteAllParticipantAudio(boolean isMuted,
                                           boolean aShowConfirmDialog,
                                           boolean withEnableAttendeeUnmute) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "setMuteAllParticipantAudio",
            new String[] {}, new Object[] {});
        setMuteAllParticipantAudioNative(isMuted, aShowConfirmDialog, withEnableAttendeeUnmute);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "setMuteAllParticipantAudio",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Arguments are group id first, then contact id, which is the reverse of the certificate and
     * more-menu lookups. Swapping them compiles fine, since both are strings, but queries a
     * different key.
     */
    public ParticipantListItemSortType getItemSortType(String aGroupId, String aContactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getItemSortType",
            new String[] {}, new Object[] {});
        ParticipantListItemSortType aResult = null;
        aResult = getItemSortTypeNative(aGroupId, aContactId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getItemSortType",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Same group-then-contact order as getItemSortType. The returned sort value is logged by
     * length only, and a null result throws at the length() call.
     */
    public String getItemSortValue(String aGroupId, String aContactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getItemSortValue",
            new String[] {}, new Object[] {});
        String aResult = null;
        aResult = getItemSortValueNative(aGroupId, aContactId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getItemSortValue",
            System.currentTimeMillis() - now, ("returned string length: " + aResult.length()));
        return aResult;
    }

    /**
     * Passes the contact id list unchanged; an empty list still makes the native call.
     */
    public void admitWaitingParticipants(List<String> aContactIds) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "admitWaitingParticipants",
            new String[] {}, new Object[] {});
        admitWaitingParticipantsNative(aContactIds);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "admitWaitingParticipants",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Same shape as admitWaitingParticipants, but calls removeWaitingParticipantsNative.
     */
    public void removeWaitingParticipants(List<String> aContactIds) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "removeWaitingParticipants",
            new String[] {}, new Object[] {});
        removeWaitingParticipantsNative(aContactIds);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "removeWaitingParticipants",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Returns the native notification object as-is, and it is also passed whole to the return log.
     */
    public LobbyAlertNotification getLobbyAlertNotification() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getLobbyAlertNotification",
            new String[] {}, new Object[] {});
        LobbyAlertNotification aResult = null;
        aResult = getLobbyAlertNotificationNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getLobbyAlertNotification",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Passes the selected breakout-session item to native code and returns nothing.
     */
    public void selectMoveBreakoutSession(MoveBreakoutSessionItem aMoveBoSession) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "selectMoveBreakoutSession",
            new String[] {}, new Object[] {});
        selectMoveBreakoutSessionNative(aMoveBoSession);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "selectMoveBreakoutSession",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Both arguments go to native code unchanged; show_confirm keeps its name as it stands.
     */
    public void muteOtherMeetingsToUnmute(CallControlMainItemType aCmity,
                                          boolean show_confirm) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "muteOtherMeetingsToUnmute",
            new String[] {}, new Object[] {});
        muteOtherMeetingsToUnmuteNative(aCmity, show_confirm);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "muteOtherMeetingsToUnmute",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * The false initial value is always overwritten by the native result, so it never reaches the
     * caller; only a thrown exception would skip the assignment.
     */
    public boolean isAndroidPListFastCollapseEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "isAndroidPListFastCollapseEnabled",
            new String[] {}, new Object[] {});
        boolean aResult = false;
        aResult = isAndroidPListFastCollapseEnabledNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "isAndroidPListFastCollapseEnabled",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Takes no arguments and returns nothing; toggle-dependent getters such as
     * isAndroidPListFastCollapseEnabled read whatever state the native side holds after this.
     */
    public void refreshFeatureToggles() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "refreshFeatureToggles",
            new String[] {}, new Object[] {});
        refreshFeatureTogglesNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "refreshFeatureToggles",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Returns the native answer directly, and the boolean is logged as the result.
     */
    public boolean canLowerAllHands() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "canLowerAllHands",
            new String[] {}, new Object[] {});
        boolean aResult = false;
        aResult = canLowerAllHandsNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "canLowerAllHands",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * The host key is passed to native code but never logged, because argument values never reach
     * the log.
     */
    public void reclaimHostRoleWithHostKey(String hostKey) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "reclaimHostRoleWithHostKey",
            new String[] {}, new Object[] {});
        reclaimHostRoleWithHostKeyNative(hostKey);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "reclaimHostRoleWithHostKey",
            System.currentTimeMillis() - now, "void");
    }

    /**
     * Boolean query passed straight to native code; the answer is logged as the result.
     */
    public boolean shouldShowMuteAllParticipants() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "shouldShowMuteAllParticipants",
            new String[] {}, new Object[] {});
        boolean aResult = false;
        aResult = shouldShowMuteAllParticipantsNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "shouldShowMuteAllParticipants",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Same boolean query pattern as shouldShowMuteAllParticipants, calling its own native method.
     */
    public boolean shouldShowAdmitParticipantOption() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "shouldShowAdmitParticipantOption",
            new String[] {}, new Object[] {});
        boolean aResult = false;
        aResult = shouldShowAdmitParticipantOptionNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "shouldShowAdmitParticipantOption",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Boolean query, with the native answer returned and logged unchanged.
     */
    public boolean shouldShowExpelOption() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "shouldShowExpelOption",
            new String[] {}, new Object[] {});
        boolean aResult = false;
        aResult = shouldShowExpelOptionNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "shouldShowExpelOption",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * Returns the native flag; the false initial value is always overwritten before the return.
     */
    public boolean isHashBasedWebinar() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "isHashBasedWebinar",
            new String[] {}, new Object[] {});
        boolean aResult = false;
        aResult = isHashBasedWebinarNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "isHashBasedWebinar",
            System.currentTimeMillis() - now, aResult);
        return aResult;
    }

    /**
     * The contact id is logged by length only, so an id of 36 characters appears as "returned
     * string length: 36". A null id throws at the length() call.
     */
    public String getSelfContactId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }
        long now = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getSelfContactId",
            new String[] {}, new Object[] {});
        String aResult = null;
        aResult = getSelfContactIdNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getSelfContactId",
            System.currentTimeMillis() - now, ("returned string length: " + aResult.length()));
        return aResult;
    }

    /**
     * Address of the native object: nonzero while live and zero after destructor, and every
     * guarded method checks it. No statement in this class assigns it a nonzero value.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    private final native void admitWaitingParticipantsNative(List<String> aContactIds);

    private final native boolean canLowerAllHandsNative();

    /**
     * Declared without final, unlike most natives here; because it is private it cannot be
     * overridden either way, so the modifier makes no difference to dispatch.
     */
    private native void destructorNative();

    private final native List<ParticipantListGroup> fetchParticipantListGroupsNative();

    private final native List<ParticipantListItemCertificate> getAllParticipantListItemCertificatesNative(String aContactId,
                                                                                                          String aGroupId);

    private final native ParticipantListItemSortType getItemSortTypeNative(String aGroupId,
                                                                           String aContactId);

    private final native String getItemSortValueNative(String aGroupId,
                                                       String aContactId);

    private final native LobbyAlertNotification getLobbyAlertNotificationNative();

    private final native ParticipantListItemCertificate getMainParticipantListItemCertificateNative(String aContactId,
                                                                                                    String aGroupId);

    private final native OpenParticipantListInfo getOpenParticipantListInfoNative(boolean shouldFetchUnConnected,
                                                                                  boolean shouldFetchWaiting,
                                                                                  boolean shouldFetchRejectedPanelistGroup);

    private final native List<ParticipantListGroup> getParticipantListGroupsNative();

    private final native String getParticipantListHeaderNative();

    private final native List<ParticipantListItemControl> getParticipantListItemControlsOnHoverNative(String aContactId,
                                                                                                      String aGroupId,
                                                                                                      ParticipantListGroupType aParent);

    /**
     * The two public getParticipantListItemMoreMenu overloads map to these numbered natives: 1
     * takes a contact id list, 2 takes a single contact id and group id.
     */
    private final native List<ParticipantListItemMoreMenuItem> getParticipantListItemMoreMenu1Native(List<String> aContactIds);

    private final native List<ParticipantListItemMoreMenuItem> getParticipantListItemMoreMenu2Native(String aContactId,
                                                                                                    String aGroupId);

    private final native List<ParticipantListMoreMenuItem> getParticipantListMoreMenuNative();

    private final native ParticipantListViewInfo getParticipantListViewInfoNative();

    private final native List<ParticipantListSortMenuItem> getParticipantSortMenuNative();

    private final native String getSearchResultAccessibleAnnouncementNative(List<ParticipantListGroup> aResultGroups);

    private final native String getSelfContactIdNative();

    private final native void initializeNative(ParticipantListConfig aConfig);

    private final native boolean isAndroidPListFastCollapseEnabledNative();

    private final native boolean isHashBasedWebinarNative();

    private final native void muteOtherMeetingsToUnmuteNative(CallControlMainItemType aCmity,
                                                             boolean show_confirm);

    private final native void onGroupActionNative(ParticipantListGroupActionType aGroupActionType);

    private final native void participantListInGroupActionNative(ParticipantListInGroupActionType aType);

    private final native void participantListItemActionNative(List<String> aContactIds,
                                                              ParticipantListItemActionType aType);

    private final native void participantListItemControlActionNative(String aContactId,
                                                                     ParticipantListItemControlType aType);

    private final native void participantListLinkItemActionNative(ParticipantListItemLinkActionType aType);

    private final native void participantListMainActionNative(ParticipantListMainActionType aType);

    private final native void participantListMoreActionNative(ParticipantListMoreActionType aType,
                                                              boolean aShouldHandleMenu);

    private final native void participantListSortActionNative(ParticipantListSortActionType aType);

    private final native void reclaimHostRoleWithHostKeyNative(String hostKey);

    private final native void refreshFeatureTogglesNative();

    /**
     * Receives the callback passed to register.
     */
    private native void registerNative(ICallParticipantListViewModelCallback viewModelCallback);

    private final native void removeWaitingParticipantsNative(List<String> aContactIds);

    private final native void searchParticipantListItemsNative(String keyword);

    private final native void selectMoveBreakoutSessionNative(MoveBreakoutSessionItem aMoveBoSession);

    private final native void sendPolicyActionTelemetryNative();

    private final native void setMuteAllParticipantAudioNative(boolean isMuted,
                                                              boolean aShowConfirmDialog,
                                                              boolean withEnableAttendeeUnmute);

    private final native boolean shouldShowAdmitParticipantOptionNative();

    private final native boolean shouldShowExpelOptionNative();

    private final native boolean shouldShowMuteAllParticipantsNative();

    /**
     * Takes no arguments; it is called both from unregister and, through it, from ucfSignOut.
     */
    private native void unregisterNative();

}
