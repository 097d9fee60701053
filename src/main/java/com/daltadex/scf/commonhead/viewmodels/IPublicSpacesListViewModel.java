/*
 * Java face of a native public-spaces list view model. Each public method checks that the native
 * object still exists, logs the call, forwards to a private native method of matching name, then
 * logs the elapsed milliseconds and the result. m_handle is the shared state: nonzero means live.
 * destructor, ucfSignOut and finalize all end with it at 0 and the object removed from
 * UcfViewModels.INSTANCE, after which every forwarding method throws IllegalStateException. Void
 * methods such as getPublicSpaces, joinSpace and getContactDetails return nothing directly. A
 * listener given to register implements IPublicSpacesListViewModelCallback, whose handlers take
 * space cards, join outcomes and contact details.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PublicSpaceRecommendationTelemetryType;
import com.daltadex.scf.commonhead.models.PublicSpacesEmptyListView;
import com.daltadex.scf.commonhead.models.PublicSpacesFilter;
import com.daltadex.scf.commonhead.models.PublicSpacesJoinFailedMessage;
import com.daltadex.scf.commonhead.models.PublicSpacesListHeader;
import com.daltadex.scf.commonhead.models.PublicSpacesNotInterestedMessage;
import com.daltadex.scf.commonhead.models.SpaceContactCardAction;
import com.daltadex.scf.commonhead.models.SpaceContactCardModel;

import java.util.List;
import java.util.UUID;

public class IPublicSpacesListViewModel extends UcfViewModelBase
{
    /**
     * Handle of the native counterpart, where 0 means destroyed. destructor sets it to 0 right
     * after destructorNative, so a second destructor call skips the native teardown.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs destructor when the collector finalizes the object. If destructor already ran, the
     * zeroed handle keeps destructorNative from running again, but removeViewModel is still called
     * once more.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Only the native teardown is guarded by the handle check. The removal from
     * UcfViewModels.INSTANCE runs on every call, even when m_handle is already 0.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the listener straight to native code. Unlike the forwarding methods below, it neither
     * checks m_handle nor logs anything.
     */
    public void register(final IPublicSpacesListViewModelCallback onPublicSpacesListViewModelListener) {
        registerNative(onPublicSpacesListViewModelListener);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Detaches the listener first and then destroys the native object. Afterwards any forwarding
     * method throws IllegalStateException because m_handle is 0.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(final IPublicSpacesListViewModelCallback onPublicSpacesListViewModelListener);

    private native void unregisterNative();

    private native void destructorNative();

    /**
     * Forwards the filter, the search-changed flag and the query to native code and returns
     * nothing.
     */
    public void initialize(final PublicSpacesFilter filter, final boolean searchQueryChanged, final String searchQuery) {
        // This guard is repeated in every forwarding method: once destructor has zeroed m_handle,
        // the call is refused before reaching native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        // Timing starts before the call is logged, so the elapsed time covers the logging plus the
        // native call. For example, a start at 5000 ms and an end at 5007 ms logs 7.
        long startTime = System.currentTimeMillis();
        final String functionName = "initialize";
        // Empty name and value arrays mean the arguments are not written to the log, here or in
        // any other forwarding method.
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        initializeNative(filter, searchQueryChanged, searchQuery);
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Void methods log the literal string "void" as their return value.
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    /**
     * Returns the object the native side builds; the same object is handed to logFunctionReturn
     * before it is returned.
     */
    public PublicSpacesListHeader getHeader() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getHeader";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        final PublicSpacesListHeader result = getHeaderNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, result);
        return result;
    }

    public PublicSpacesEmptyListView getEmptyListView() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getEmptyListView";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        final PublicSpacesEmptyListView result = getEmptyListViewNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, result);
        return result;
    }

    public PublicSpacesJoinFailedMessage getJoinFailedMessage() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getJoinFailedMessage";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        final PublicSpacesJoinFailedMessage result = getJoinFailedMessageNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, result);
        return result;
    }

    /**
     * The only getter that takes an argument: the space id is forwarded as the native parameter
     * notInterestedSpaceId.
     */
    public PublicSpacesNotInterestedMessage getNotInterestedMessage(final String spaceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getNotInterestedMessage";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        final PublicSpacesNotInterestedMessage result = getNotInterestedMessageNative(spaceId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, result);
        return result;
    }

    /**
     * limit is passed to native code unchanged. No range check happens on this side, so 0 or
     * negative values reach the native method as given.
     */
    public void getPublicSpaces(final long limit, final String searchQuery) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getPublicSpaces";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        getPublicSpacesNative(limit, searchQuery);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    /**
     * The card model is passed as is. The callback's onJoinSpaceRequested and onJoinSpaceCompleted
     * also take a SpaceContactCardModel.
     */
    public void joinSpace(final SpaceContactCardModel model) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "joinSpace";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        joinSpaceNative(model);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    public void sendActionTelemetry(final SpaceContactCardAction action) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "sendActionTelemetry";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        sendActionTelemetryNative(action);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    /**
     * The UUID list is passed without copying or checks here. The callback's
     * onContactDetailsFetched takes a list of SpaceContactCardFamiliarPerson.
     */
    public void getContactDetails(final List<UUID> contactIds) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getContactDetails";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        getContactDetailsNative(contactIds);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    /**
     * expirationDays is an int forwarded unchanged together with the space correlation id.
     */
    public void hidePublicSpaceRecommendation(final UUID spaceCorrId, final int expirationDays) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "hidePublicSpaceRecommendation";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        hidePublicSpaceRecommendationNative(spaceCorrId, expirationDays);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    /**
     * Both overloads log the same function name but forward to different natives. This one passes
     * only the type to the 1Native variant; the next adds the space id and error code for the
     * 2Native variant. The log alone therefore cannot tell the two apart.
     */
    public void sendPublicSpaceRecommendationTelemetry(final PublicSpaceRecommendationTelemetryType telemetryType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "sendPublicSpaceRecommendationTelemetry";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        sendPublicSpaceRecommendationTelemetry1Native(telemetryType);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    public void sendPublicSpaceRecommendationTelemetry(final PublicSpaceRecommendationTelemetryType telemetryType, final UUID spaceCorrId, final int errorCode) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "sendPublicSpaceRecommendationTelemetry";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        sendPublicSpaceRecommendationTelemetry2Native(telemetryType, spaceCorrId, errorCode);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, "void");
    }

    /**
     * Logs only the length of the returned name, not its text. For example, a five-letter name is
     * logged as "returned string length: 5".
     */
    public String getDisplayNameForContactId(final UUID contactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        final String functionName = "getDisplayNameForContactId";
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", functionName, new String[0], new Object[0]);
        final String result = getDisplayNameForContactIdNative(contactId);
        final String resultString = "returned string length: " + Integer.toString(result.length());
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", functionName, elapsedTime, resultString);
        return result;
    }

    /**
     * Private natives implemented outside Java. Each one is reached only through its public
     * wrapper above, which supplies the m_handle check and the logging.
     */
    private final native PublicSpacesListHeader getHeaderNative();

    private final native PublicSpacesEmptyListView getEmptyListViewNative();

    private final native PublicSpacesJoinFailedMessage getJoinFailedMessageNative();

    private final native PublicSpacesNotInterestedMessage getNotInterestedMessageNative(final String notInterestedSpaceId);

    private final native void getPublicSpacesNative(final long limit, final String searchQuery);

    private final native void initializeNative(final PublicSpacesFilter filter, final boolean searchQueryChanged, final String searchQuery);

    private final native void joinSpaceNative(final SpaceContactCardModel model);

    private final native void sendActionTelemetryNative(final SpaceContactCardAction action);

    private final native void getContactDetailsNative(final List<UUID> contactIds);

    private final native void hidePublicSpaceRecommendationNative(final UUID spaceCorrId, final int expirationDays);

    private final native void sendPublicSpaceRecommendationTelemetry1Native(final PublicSpaceRecommendationTelemetryType telemetryType);

    private final native void sendPublicSpaceRecommendationTelemetry2Native(final PublicSpaceRecommendationTelemetryType telemetryType, final UUID spaceCorrId, final int errorCode);

    private final native String getDisplayNameForContactIdNative(final UUID contactId);
}
