/*
 * Listener contract for the share-to-people view model, covering three events: share info, member
 * infos, and action-confirm info for a contact. Each event pairs an empty default handler, which
 * implementers override, with a companion ...Native method that wraps it. The companion logs the
 * arguments under fixed keys, calls the handler, and in a finally block logs the elapsed
 * milliseconds with a null result. Because of the finally block, the return log appears even when
 * the handler throws, and the exception then still propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo;
import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo;
import com.daltadex.scf.commonhead.models.WhiteboardShareToPeopleInfo;

import java.util.List;
import java.util.UUID;

public interface IWhiteboardShareToPeopleViewModelCallback {
    /**
     * whiteboard Share To People Info update. It returns the new WhiteboardShareToPeopleInfo information.
     */
    default void onWhiteboardShareToPeopleInfoUpdate(WhiteboardShareToPeopleInfo ShareToPeopleInfo) { };
    /**
     * Logs before reading the clock, so the elapsed time covers only the handler. The argument is
     * logged under the key "info" rather than the parameter name.
     */
    default void onWhiteboardShareToPeopleInfoUpdateNative(WhiteboardShareToPeopleInfo ShareToPeopleInfo) {
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "onWhiteboardShareToPeopleInfoUpdate", new String[]{"info"}, new Object[]{ShareToPeopleInfo});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardShareToPeopleInfoUpdate(ShareToPeopleInfo);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "onWhiteboardShareToPeopleInfoUpdate", elapsed, null);
        }
    }

    /**
     * Member information updates, all members information
     */
    default void onWhiteboardMemberInfosUpdated(List<WhiteboardMemberInfo> memberInfos) { };
    /**
     * The whole member list goes into the log as a single value under the key "members", and the
     * handler receives that same list.
     */
    default void onWhiteboardMemberInfosUpdatedNative(List<WhiteboardMemberInfo> memberInfos) {
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "onWhiteboardMemberInfosUpdated", new String[]{"members"}, new Object[]{memberInfos});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardMemberInfosUpdated(memberInfos);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "onWhiteboardMemberInfosUpdated", elapsed, null);
        }
    }

    /**
     * request add member  or share link result
     */
    default void onWhiteboardActionConfirmInfoArrived(UUID contactId, WhiteboardHubActionConfirmInfo actionConfirmInfo) { };
    /**
     * Both arguments are logged as parallel arrays, so keys and values must stay in the same
     * order, with contactId first and then confirmInfo.
     */
    default void onWhiteboardActionConfirmInfoArrivedNative(UUID contactId, WhiteboardHubActionConfirmInfo actionConfirmInfo) {
        LogHelper.logFunctionCall("IWhiteboardShareToPeopleViewModel", "onWhiteboardActionConfirmInfoArrived", new String[]{"contactId", "confirmInfo"}, new Object[]{contactId, actionConfirmInfo});
        long startTimeMs = System.currentTimeMillis();
        try {
            onWhiteboardActionConfirmInfoArrived(contactId, actionConfirmInfo);
        } finally {
            long elapsed = System.currentTimeMillis() - startTimeMs;
            LogHelper.logFunctionReturn("IWhiteboardShareToPeopleViewModel", "onWhiteboardActionConfirmInfoArrived", elapsed, null);
        }
    }
}
