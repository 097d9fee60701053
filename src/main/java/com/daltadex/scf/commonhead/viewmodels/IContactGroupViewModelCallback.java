/*
 * Defines the listener that is registered on IContactGroupViewModel for the results of adding,
 * renaming and removing groups. Each event has an empty default hook to override and a wrapper
 * with a Native suffix. The wrapper logs the arguments with their names, times the hook, and then
 * logs its return.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

import java.util.List;

public interface IContactGroupViewModelCallback {

    default void onGroupAdded(String groupId, String groupName, boolean success) {
    }

    /**
     * The finally block logs the return even when the override throws, and the exception then
     * continues to the caller. The return value is always logged as null.
     */
    default void onGroupAddedNative(String groupId, String groupName, boolean success) {
        LogHelper.logFunctionCall("IContactGroupViewModel", "onGroupAdded", new String[]{"groupId", "groupName", "success"}, new Object[]{groupId, groupName, success});
        long startTime = System.currentTimeMillis();
        try {
            onGroupAdded(groupId, groupName, success);
        } finally {
            LogHelper.logFunctionReturn("IContactGroupViewModel", "onGroupAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGroupRenamed(String groupId, String groupName, boolean success) {
    }

    default void onGroupRenamedNative(String groupId, String groupName, boolean success) {
        // The groupName argument is logged under the name newName.
        LogHelper.logFunctionCall("IContactGroupViewModel", "onGroupRenamed", new String[]{"groupId", "newName", "success"}, new Object[]{groupId, groupName, success});
        long startTime = System.currentTimeMillis();
        try {
            onGroupRenamed(groupId, groupName, success);
        } finally {
            LogHelper.logFunctionReturn("IContactGroupViewModel", "onGroupRenamed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Reports a batch of group ids with a single success flag shared by the whole list.
     */
    default void onGroupsRemoved(List<String> groupIds,boolean success){}

    default void onGroupsRemovedNative(List<String> groupIds, boolean success) {
        LogHelper.logFunctionCall("IContactGroupViewModel", "onGroupsRemoved", new String[]{"groupIds", "success"}, new Object[]{groupIds, success});
        long startTime = System.currentTimeMillis();
        try {
            onGroupsRemoved(groupIds, success);
        } finally {
            LogHelper.logFunctionReturn("IContactGroupViewModel", "onGroupsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }
}
