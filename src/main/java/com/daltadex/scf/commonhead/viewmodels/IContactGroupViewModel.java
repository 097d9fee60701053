/*
 * Wraps a native contact-group view model: each public query or command checks that the native
 * handle m_handle is still nonzero, logs the call, forwards its arguments to a matching private
 * native method, and logs the result with the elapsed milliseconds. register and unregister attach
 * and detach an IContactGroupViewModelCallback through native calls without that handle check.
 * Teardown goes through destructor, which is reached from finalize and from ucfSignOut. It
 * releases the native side once and removes the instance from the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContactGroupDialog;
import com.daltadex.scf.commonhead.models.GroupDialogType;
import com.daltadex.scf.commonhead.models.GroupInfo;

import java.util.List;

public class IContactGroupViewModel extends UcfViewModelBase {
    /**
     * Nonzero while a native object backs this instance. destructor sets it to zero, and every
     * public query or command below then throws IllegalStateException instead of running.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // Lets garbage collection release the native side if destructor was never called. Because
        // destructor zeroes the handle, a later pass skips destructorNative.
        destructor();
    }

    public final void destructor() {
        // This guard limits the native release to once per handle, for example when finalize runs
        // after ucfSignOut. The registry removal below still runs on every call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IContactGroupViewModelCallback callback) {
        // Unlike the query and command methods, this goes straight to the native layer with no
        // handle check.
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregistering runs first, while m_handle is still nonzero. destructor then releases the
        // native object and removes this instance from the registry.
        unregister();
        destructor();
    }

    private native void destructorNative();

    private native void registerNative(IContactGroupViewModelCallback callback);

    private native void unregisterNative();

    public boolean isGroupNameExist(String groupName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        // The start time feeds the elapsed value in the return log: a call that starts at 1000 ms
        // and ends at 1025 ms logs 25. The call log gets empty name and value arrays, so the
        // arguments are not recorded.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "isGroupNameExist", new String[]{}, new Object[]{});
        boolean retObj = isGroupNameExistNative(groupName);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "isGroupNameExist", System.currentTimeMillis() - startTime, retObj);
        return retObj;
    }

    private final native boolean isGroupNameExistNative(String groupName);

    public void addGroup(String groupName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "addGroup", new String[]{}, new Object[]{});
        addGroupNative(groupName);
        // There is no result to report, so the literal "void" is logged in its place.
        LogHelper.logFunctionReturn("IContactGroupViewModel", "addGroup", System.currentTimeMillis() - startTime, "void");
    }

    private final native void addGroupNative(String groupName);

    /**
     * Takes a group id rather than a name, unlike addGroup and isGroupNameExist.
     */
    public void removeGroup(String groupId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "removeGroup", new String[]{}, new Object[]{});
        removeGroupNative(groupId);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "removeGroup", System.currentTimeMillis() - startTime, "void");
    }

    private final native void removeGroupNative(String groupId);

    public void renameGroup(String groupId, String groupName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "renameGroup", new String[]{}, new Object[]{});
        renameGroupNative(groupId, groupName);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "renameGroup", System.currentTimeMillis() - startTime, "void");
    }

    private final native void renameGroupNative(String groupId, String groupName);

    public List<GroupInfo> getGroupList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "getGroupList", new String[]{}, new Object[]{});
        // The list comes straight from the native layer and is logged as an object before it is
        // handed to the caller.
        List<GroupInfo> retObj = getGroupListNative();
        LogHelper.logFunctionReturn("IContactGroupViewModel", "getGroupList", System.currentTimeMillis() - startTime, retObj);
        return retObj;
    }

    private final native List<GroupInfo> getGroupListNative();

    public boolean isContactExistInGroup(String groupId,String contactId){
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "isContactExistInGroup", new String[]{}, new Object[]{});
        boolean retObj = isContactExistInGroupNative(groupId,contactId);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "isContactExistInGroup", System.currentTimeMillis() - startTime, retObj);
        return retObj;
    }

    private final native boolean isContactExistInGroupNative(String groupId,String contactId);

    /**
     * Looks up a dialog by both a GroupDialogType and a dialog id, and returns the native result
     * as it is.
     */
    public ContactGroupDialog getGroupMessageDialog(GroupDialogType type,String dialogId){
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "getGroupMessageDialog", new String[]{}, new Object[]{});
        ContactGroupDialog retObj = getGroupMessageDialogNative(type,dialogId);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "getGroupMessageDialog", System.currentTimeMillis() - startTime, retObj);
        return retObj;
    }

    private final native ContactGroupDialog getGroupMessageDialogNative(GroupDialogType type,String dialogId);

    public String getGroupMessageName(String dialogId){
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "getGroupMessageName", new String[]{}, new Object[]{});
        String retObj = getGroupMessageNameNative(dialogId);
        // Logs only the length of the name, not its text; a five-character name logs "returned
        // string length: 5".
        LogHelper.logFunctionReturn("IContactGroupViewModel", "getGroupMessageName", System.currentTimeMillis() - startTime, "returned string length: " + retObj.length());
        return retObj;
    }

    private final native String getGroupMessageNameNative(String dialogId);
}
