/*
 * Wraps a natively implemented view model that manages who can access one whiteboard. It is
 * initialized for a board, reads the share info and the access-participant info, and forwards
 * requests to add or remove members, share the board, or answer a confirmation. Every public
 * operation except register and unregister first checks that m_handle is nonzero and throws
 * IllegalStateException when it is 0. It then logs the call with empty key and value arrays, runs
 * the matching native method, and logs the elapsed milliseconds with the result or the string
 * "void". Teardown goes through destructor, which is reached from finalize and from ucfSignOut;
 * after it, every guarded method throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WhiteboardAccessParticipantListInfo;
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType;
import com.daltadex.scf.commonhead.models.WhiteboardShareActionType;
import com.daltadex.scf.commonhead.models.WhiteboardShareToPeopleInfo;

import java.util.UUID;

/**
 * The Java object holds two native-side values as longs, and the only state its own code tests is
 * whether m_handle is zero.
 */
public class IWhiteboardShareToPeopleViewModel extends UcfViewModelBase {
    /**
     * Nonzero while the native object is alive. Each guarded method reads it before any logging or
     * native work, and destructor sets it to 0.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * May run more than once. The first call with a live handle calls destructorNative, sets
     * m_handle to 0 and removes the instance from the registry; a second call skips the native
     * release and only repeats the registry removal.
     */
    public final void destructor() {
        if (0 != m_handle) {
            destructorNative();
            // Zeroing right after the native release makes every later guarded call throw instead
            // of reaching native code with a released object.
            m_handle = 0;
        }
        // Runs even when m_handle was already 0, so the instance leaves the UcfViewModels registry
        // whether or not it still owned a native object.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * The callbacks of IWhiteboardShareToPeopleViewModel
     * @param callback the listener
     */
    public void register(IWhiteboardShareToPeopleViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IWhiteboardShareToPeopleViewModelCallback callback);

    /**
     * Cancel registration of IWhiteboardShareToPeopleViewModel callbacks
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * @param boardName The board name
     * @param boardId The board id
     */
    public void initialize(String boardName, UUID boardId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        // Timing uses wall-clock milliseconds: a start of 1000 and an end of 1012 logs 12. Nothing
        // here catches exceptions, so if the native call throws, the return log is skipped and the
        // exception reaches the caller.
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "initialize", new String[0]/* keys */, new Object[0]/* values */);

        initializeNative(boardName, boardId);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "initialize", elapsed, "void");
    }

    private final native void initializeNative(String boardName, UUID boardId);

    /**
     * Get the whiteboard ShareToPeople information
     *
     * @return WhiteboardShareToPeopleInfo A WhiteboardShareToPeopleInfo object that contains the information of whiteboard ShareToPeople
     */
    public WhiteboardShareToPeopleInfo getWhiteboardShareToPeopleInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "getWhiteboardShareToPeopleInfo", new String[0]/* keys */, new Object[0]/* values */);

        WhiteboardShareToPeopleInfo ret = getWhiteboardShareToPeopleInfoNative();

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "getWhiteboardShareToPeopleInfo", elapsed, ret);

        return ret;
    }

    private final native WhiteboardShareToPeopleInfo getWhiteboardShareToPeopleInfoNative();

    /**
     * Get the list infomation of members who can access the whiteboard(include board owner)
     *
     * @return WhiteboardAccessParticipantListInfo A WhiteboardAccessParticipantListInfo object that contains the information of members who can access the whiteboard
     */
    public WhiteboardAccessParticipantListInfo getWhiteboardAccessParticipantListInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "getWhiteboardAccessParticipantListInfo", new String[0]/* keys */, new Object[0]/* values */);

        WhiteboardAccessParticipantListInfo ret = getWhiteboardAccessParticipantListInfoNative();

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "getWhiteboardAccessParticipantListInfo", elapsed, ret);

        return ret;
    }

    private final native WhiteboardAccessParticipantListInfo getWhiteboardAccessParticipantListInfoNative();

    /**
     * Request member avatar and name, which async by callback
     */
    public void requestMemberInfos() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "requestMemberInfos", new String[0]/* keys */, new Object[0]/* values */);

        requestMemberInfosNative();

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "requestMemberInfos", elapsed, "void");
    }

    private final native void requestMemberInfosNative();

    /**
     * request send invite e-mail or invite notify
     */
    public void addWhiteboardMember(UUID contactId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "addWhiteboardMember", new String[0]/* keys */, new Object[0]/* values */);

        addWhiteboardMemberNative(contactId);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "addWhiteboardMember", elapsed, "void");
    }

    private final native void addWhiteboardMemberNative(UUID contactId);

    /**
     * Request remove whiteboard member
     */
    public void removeWhiteboardMember(UUID contactId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "removeWhiteboardMember", new String[0]/* keys */, new Object[0]/* values */);

        removeWhiteboardMemberNative(contactId);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "removeWhiteboardMember", elapsed, "void");
    }

    private final native void removeWhiteboardMemberNative(UUID contactId);

    /**
     * Request share whiteboard link
     */
    public void handleShareAction(WhiteboardShareActionType actionType, String email) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "handleShareAction", new String[0]/* keys */, new Object[0]/* values */);

        handleShareActionNative(actionType, email);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "handleShareAction", elapsed, "void");
    }

    private final native void handleShareActionNative(WhiteboardShareActionType actionType, String email);

    /**
     * Sends a contact id with a WhiteboardHubActionConfirmType to native code. In the other
     * direction, the callback's onWhiteboardActionConfirmInfoArrived delivers a contact id with a
     * WhiteboardHubActionConfirmInfo.
     */
    public void handleConfirmActionClicked(UUID contactId, WhiteboardHubActionConfirmType confirmType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IWhiteboardShareToPeopleViewModel is destroyed");
        }
        long startTimeMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "handleConfirmActionClicked", new String[0]/* keys */, new Object[0]/* values */);

        handleConfirmActionClickedNative(contactId, confirmType);

        long elapsed = System.currentTimeMillis() - startTimeMs;
        LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "handleConfirmActionClicked", elapsed, "void");
    }

    private final native void handleConfirmActionClickedNative(UUID contactId, WhiteboardHubActionConfirmType confirmType);

}
