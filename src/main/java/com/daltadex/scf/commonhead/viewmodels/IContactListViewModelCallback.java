/*
 * Defines the contact-list events a listener can receive: contact fetches, presence and contact
 * changes, group additions, renames and removals, membership changes, operation failures, errors
 * and SMS chat results. Each event comes in two forms: an empty default method the listener
 * overrides, and a matching *Native method. The *Native method logs the call and its arguments
 * through LogHelper, times the override with System.currentTimeMillis, and logs the elapsed
 * milliseconds from a finally block. All entries are filed under the view-model name
 * IContactListViewModel, not the callback interface name, so log searches must use that name. The
 * methods share no state.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.ContactOperationFailureType;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.models.GroupOperationFailureType;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult;

import java.util.List;

/**
 * Every handler has a no-op default, so an implementer overrides only the events it reacts to;
 * events it ignores are still logged by their *Native wrapper.
 */
public interface IContactListViewModelCallback {
    default void onContactFetched(List<Group> grouplist){}
    /**
     * The call is logged under the name onContactFetched, not onContactFetchedNative, with the
     * argument labelled contactList, so the log shows the listener-facing name.
     */
    default void onContactFetchedNative(List<Group> contactList){
        LogHelper.logFunctionCall("IContactListViewModel", "onContactFetched", new String[]{"contactList"}, new Object[]{contactList});
        // The clock is read after logFunctionCall, so the logged duration covers only the
        // override; for example, a start of 5000 and an end of 5007 logs 7 milliseconds.
        long startTime=System.currentTimeMillis();
        try {
            onContactFetched(contactList);
        } finally {
            // Reading the end time in finally records the return even when the override throws;
            // the exception then still propagates to whoever called this wrapper.
            long endTime=System.currentTimeMillis();
            // The last argument is null because the handler returns void, so there is no result to
            // log.
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactFetched", endTime-startTime, null);
        }
    }
    
    
    default void onPresenceSettingChanged(List<BuddyContact> buddyContacts){}
    /**
     * The override receives the same list reference that was logged, unchanged.
     */
    default void onPresenceSettingChangedNative(List<BuddyContact> buddyContacts){
        LogHelper.logFunctionCall("IContactListViewModel", "onPresenceSettingChanged", new String[]{"buddyContacts"}, new Object[]{buddyContacts});
        long startTime=System.currentTimeMillis();
        try {
            onPresenceSettingChanged(buddyContacts);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onPresenceSettingChanged", endTime-startTime, null);
        }
    }
    
    
    default void onContactsChanged(List<BuddyContact> buddyContacts){}
    default void onContactsChangedNative(List<BuddyContact> buddyContacts){
        LogHelper.logFunctionCall("IContactListViewModel", "onContactsChanged", new String[]{"buddyContacts"}, new Object[]{buddyContacts});
        long startTime=System.currentTimeMillis();
        try {
            onContactsChanged(buddyContacts);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactsChanged", endTime-startTime, null);
        }
    }
    
    
    default void onGroupsAdded(List<Group> groups){}
    /**
     * Additions deliver full Group objects, whereas onGroupsRemoved receives only id strings.
     */
    default void onGroupsAddedNative(List<Group> groups){
        LogHelper.logFunctionCall("IContactListViewModel", "onGroupsAdded", new String[]{"groups"}, new Object[]{groups});
        long startTime=System.currentTimeMillis();
        try {
            onGroupsAdded(groups);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onGroupsAdded", endTime-startTime, null);
        }
    }
    
    
    default void onGroupRenamed(String groupId,String newName) {}
    /**
     * Both the group id and the new name are logged before the override runs, so a rename shows in
     * the log even if the listener ignores it.
     */
    default void onGroupRenamedNative(String groupId,String newName){
        LogHelper.logFunctionCall("IContactListViewModel", "onGroupRenamed", new String[]{"groupId","newName"}, new Object[]{groupId,newName});
        long startTime=System.currentTimeMillis();
        try {
            onGroupRenamed(groupId,newName);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onGroupRenamed", endTime-startTime, null);
        }
    }
    
    
    default void onContactsAddedToGroup(String groupId,List<BuddyContact> buddyContacts){}
    default void onContactsAddedToGroupNative(String groupId,List<BuddyContact> buddyContacts){
        // The list is logged under the label contacts, not buddyContacts, so search the log for
        // that label.
        LogHelper.logFunctionCall("IContactListViewModel", "onContactsAddedToGroup", new String[]{"groupId","contacts"}, new Object[]{groupId,buddyContacts});
        long startTime=System.currentTimeMillis();
        try {
            onContactsAddedToGroup(groupId,buddyContacts);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactsAddedToGroup", endTime-startTime, null);
        }
    }
    
    
    default void onContactsRemovedFromGroup(String groupId,List<String> buddyContactIds){}
    /**
     * Removal passes only contact ids, not BuddyContact objects, and logs them under the label
     * contactIds.
     */
    default void onContactsRemovedFromGroupNative(String groupId,List<String> buddyContactIds){
        LogHelper.logFunctionCall("IContactListViewModel", "onContactsRemovedFromGroup", new String[]{"groupId","contactIds"}, new Object[]{groupId,buddyContactIds});
        long startTime=System.currentTimeMillis();
        try {
            onContactsRemovedFromGroup(groupId,buddyContactIds);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactsRemovedFromGroup", endTime-startTime, null);
        }
    }
    
    
    default void onContactOperationFailure(ContactOperationFailureType failureType, List<String> contactIds, String groupId){}
    /**
     * The failure type, the affected contact ids and the group id arrive together, so the listener
     * can tell which operation failed and for which members; all three are logged.
     */
    default void onContactOperationFailureNative(ContactOperationFailureType failureType, List<String> contactIds, String groupId){
        LogHelper.logFunctionCall("IContactListViewModel", "onContactOperationFailure", new String[]{"failureType","contactIds","groupId"}, new Object[]{failureType,contactIds,groupId});
        long startTime=System.currentTimeMillis();
        try {
            onContactOperationFailure(failureType,contactIds,groupId);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactOperationFailure", endTime-startTime, null);
        }
    }
    
    
    default void onGroupsRemoved(List<String> groupIds){}
    default void onGroupsRemovedNative(List<String> groupIds){
        LogHelper.logFunctionCall("IContactListViewModel", "onGroupsRemoved", new String[]{"groupIds"}, new Object[]{groupIds});
        long startTime=System.currentTimeMillis();
        try {
            onGroupsRemoved(groupIds);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onGroupsRemoved", endTime-startTime, null);
        }
    }
    
    
    default void onGroupOperationFailure(GroupOperationFailureType failureType, List<String> groupIds){}
    /**
     * Group failures carry only group ids and no contact ids, unlike contact operation failures.
     */
    default void onGroupOperationFailureNative(GroupOperationFailureType failureType, List<String> groupIds){
        LogHelper.logFunctionCall("IContactListViewModel", "onGroupOperationFailure", new String[]{"failureType","groupIds"}, new Object[]{failureType,groupIds});
        long startTime=System.currentTimeMillis();
        try {
            onGroupOperationFailure(failureType,groupIds);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onGroupOperationFailure", endTime-startTime, null);
        }
    }
    
    
    default void onErrorHappened(MessageAlert messageAlert){}
    /**
     * The alert is logged under the label alert, not messageAlert.
     */
    default void onErrorHappenedNative(MessageAlert messageAlert){
        LogHelper.logFunctionCall("IContactListViewModel", "onErrorHappened", new String[]{"alert"}, new Object[]{messageAlert});
        long startTime=System.currentTimeMillis();
        try {
            onErrorHappened(messageAlert);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onErrorHappened", endTime-startTime, null);
        }
    }
    
    
    default void onGetOrCreateSmsChatResult(boolean success, RenderedEntity renderedEntity, String contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult){}
    /**
     * The success flag and the other five values pass through unchanged; the log labels shorten
     * renderedEntity to entity and the validation result to result.
     */
    default void onGetOrCreateSmsChatResultNative(boolean success, RenderedEntity renderedEntity, String contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult){
        LogHelper.logFunctionCall("IContactListViewModel", "onGetOrCreateSmsChatResult", new String[]{"success","entity","contactId","phoneNumber","messageAlert","result"}, new Object[]{success,renderedEntity,contactId,phoneNumber,messageAlert,smsPhoneNumberValidationResult});
        long startTime=System.currentTimeMillis();
        try {
            onGetOrCreateSmsChatResult(success,renderedEntity,contactId,phoneNumber,messageAlert,smsPhoneNumberValidationResult);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("IContactListViewModel", "onGetOrCreateSmsChatResult", endTime-startTime, null);
        }
    }
    
}
