/*
 * Defines a listener with three events, each split into a Native-suffixed entry point and a plain
 * handler. An entry point logs the event with its named arguments, times the handler, and logs the
 * return inside finally. This means the return entry is written even when the handler throws. The
 * handlers do nothing by default, so an implementation overrides only the events it needs.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.GroupInfo;

import java.util.List;

//
//
// Do not modify this code!!!
//
//

public interface IContactActionViewModelCallback
{
    default void onContactAddedToGroupNative(String groupId, String contactId, boolean success) {
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "onContactAddedToGroup",
            new String[]{
                "groupId",
                "contactId",
                "success"
            },
            new Object[]{
                groupId,
                contactId,
                success
            }
        );
        // Unlike the view model's actions, the start time is taken after the call is logged, so
        // the elapsed time measures only the handler.
        long startTime = System.currentTimeMillis();
        try {
            onContactAddedToGroup(groupId, contactId, success);
        } finally {
            LogHelper.logFunctionReturn(
                "IContactActionViewModel",
                "onContactAddedToGroup",
                System.currentTimeMillis() - startTime,
                null
            );
        }
    }
    /**
     * Empty by default; override this rather than the Native method, so the logging wrapper stays
     * in place.
     */
    default void onContactAddedToGroup(String groupId, String contactId, boolean success) {
    }
    default void onContactsAddedToGroupNative(String groupId, List<String> contactIds, boolean success) {
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "onContactsAddedToGroup",
            new String[]{
                "groupId",
                "contactIds",
                "success"
            },
            new Object[]{
                groupId,
                contactIds,
                success
            }
        );
        long startTime = System.currentTimeMillis();
        try {
            onContactsAddedToGroup(groupId, contactIds, success);
        } finally {
            LogHelper.logFunctionReturn(
                "IContactActionViewModel",
                "onContactsAddedToGroup",
                System.currentTimeMillis() - startTime,
                null
            );
        }
    }
    default void onContactsAddedToGroup(String groupId, List<String> contactIds, boolean success) {
    }
    /**
     * This event is logged under the name IContactActionViewModel, like the other two, with null
     * recorded as the return value.
     */
    default void onGroupsAddedNative(List<GroupInfo> groupList, boolean success) {
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "onGroupsAdded",
            new String[]{
                "groupList",
                "success"
            },
            new Object[]{
                groupList,
                success
            }
        );
        long startTime = System.currentTimeMillis();
        try {
            onGroupsAdded(groupList, success);
        } finally {
            LogHelper.logFunctionReturn(
                "IContactActionViewModel",
                "onGroupsAdded",
                System.currentTimeMillis() - startTime,
                null
            );
        }
    }
    default void onGroupsAdded(List<GroupInfo> groupList, boolean success) {
    }
}
