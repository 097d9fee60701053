/*
 * Wraps a native view-model object, reached through m_handle, and exposes contact and group
 * actions to Java callers. Each public action checks that the handle is still live and logs the
 * call. It then forwards to the private native method with the same name plus Native, and logs the
 * elapsed milliseconds and the result. A view model is registered with a callback, used for
 * actions, then unregistered and destroyed. Destroying it zeroes the handle, so any later action
 * throws IllegalStateException. Sign-out and finalization both reach destructor, which also
 * removes this object from the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContactActionDialog;
import com.daltadex.scf.commonhead.models.ContactDialogType;
import com.daltadex.scf.commonhead.models.GroupInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;

import java.util.List;

//
//
// Do not modify this code!!!
//
//

public class IContactActionViewModel extends UcfViewModelBase
{
    /**
     * Native object handle, where zero means destroyed, and every public action refuses to run
     * while it is zero.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Hands the callback to native code; there is no handle check here, so this runs whatever the
     * state of m_handle.
     */
    public void register(IContactActionViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Runs when the garbage collector finalizes this object, so a view model that was never
     * destroyed explicitly still releases its native side. The zero check in destructor keeps a
     * second release from happening if destructor already ran.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native release is idempotent because destructorNative runs only while the handle is
     * nonzero, and zeroing the handle afterwards makes repeat calls skip it. Removal from the
     * registry still happens on every call, including repeats.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    public void ucfSignOut() {
        // Unregisters before destroying, so unregisterNative runs while the handle is still
        // nonzero; reversing the order would reach it only after destructorNative has run and the
        // handle is zero.
        unregister();
        destructor();
    }

    // Methods
    public List<GroupInfo> getGroupListWithSelectedInfo(String personId) {
        // This guard is shared by all public actions: after destructor sets the handle to zero,
        // calls fail here instead of reaching native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        // The start time is taken before the call is logged, so the reported duration covers both
        // the logging call and the native call. For example, a start at 1000 ms and a return at
        // 1004 ms logs 4.
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so arguments such as personId are not written to
        // the log entry for this call.
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "getGroupListWithSelectedInfo",
            new String[]{
            },
            new Object[]{
            }
        );
        List<GroupInfo> result_java;
        // If the native call throws, the exception propagates to the caller and the
        // logFunctionReturn below is skipped, since no try/finally surrounds it.
        result_java = getGroupListWithSelectedInfoNative(personId);
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "getGroupListWithSelectedInfo",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    public void addContact(String groupId, String contactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "addContact",
            new String[]{
            },
            new Object[]{
            }
        );
        addContactNative(groupId, contactId);
        // Void actions log the string "void" as their result, so each completed call still gets a
        // return entry.
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "addContact",
            System.currentTimeMillis() - startTime,
            "void"
        );
    }

    public List<GroupInfo> getGroupList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "getGroupList",
            new String[]{
            },
            new Object[]{
            }
        );
        List<GroupInfo> result_java;
        // No person id is involved here, unlike getGroupListWithSelectedInfo, and the list comes
        // back exactly as the native side builds it.
        result_java = getGroupListNative();
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "getGroupList",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    /**
     * This is the batch form of addContact, but the parameter order is reversed: the contact list
     * comes first and groupId last, while addContact takes groupId first.
     */
    public void addContacts(List<String> contactIds, String groupId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "addContacts",
            new String[]{
            },
            new Object[]{
            }
        );
        addContactsNative(contactIds, groupId);
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "addContacts",
            System.currentTimeMillis() - startTime,
            "void"
        );
    }

    /**
     * The contact ids and both group ids go to native code unchanged, since Java does no
     * validation here; null or empty inputs reach moveContactsNative as given.
     */
    public void moveContacts(List<String> contactIds, String fromGroupId, String toGroupId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "moveContacts",
            new String[]{
            },
            new Object[]{
            }
        );
        moveContactsNative(contactIds, fromGroupId, toGroupId);
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "moveContacts",
            System.currentTimeMillis() - startTime,
            "void"
        );
    }

    /**
     * selectedGroupIds is passed as one whole list, so the native side receives the complete
     * selection in a single call.
     */
    public void updateContactGroup(String personId, List<String> selectedGroupIds) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "updateContactGroup",
            new String[]{
            },
            new Object[]{
            }
        );
        updateContactGroupNative(personId, selectedGroupIds);
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "updateContactGroup",
            System.currentTimeMillis() - startTime,
            "void"
        );
    }

    /**
     * The ContactDialogType value is passed straight through, and the ContactActionDialog returned
     * is whatever the native side builds for it.
     */
    public ContactActionDialog getContactDialog(ContactDialogType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "getContactDialog",
            new String[]{
            },
            new Object[]{
            }
        );
        ContactActionDialog result_java;
        result_java = getContactDialogNative(type);
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "getContactDialog",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    public boolean isPizzaGuyEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "isPizzaGuyEnabled",
            new String[]{
            },
            new Object[]{
            }
        );
        boolean result_java;
        result_java = isPizzaGuyEnabledNative();
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "isPizzaGuyEnabled",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    /**
     * The count is computed natively and returned as is, with no caching in Java, so each call
     * crosses into native code again.
     */
    public int getVisibleContactsCountInContactList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "getVisibleContactsCountInContactList",
            new String[]{
            },
            new Object[]{
            }
        );
        int result_java;
        result_java = getVisibleContactsCountInContactListNative();
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "getVisibleContactsCountInContactList",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    /**
     * As with the visible count, each call asks the native side afresh, so the limit reflects its
     * current state.
     */
    public int getContactListSizeLimit() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "getContactListSizeLimit",
            new String[]{
            },
            new Object[]{
            }
        );
        int result_java;
        result_java = getContactListSizeLimitNative();
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "getContactListSizeLimit",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    /**
     * Java does no comparison itself: the count of contacts about to be added goes to native code,
     * which alone decides whether the limit is reached.
     */
    public boolean isReachContactListSizeLimit(int addingContactCount) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "isReachContactListSizeLimit",
            new String[]{
            },
            new Object[]{
            }
        );
        boolean result_java;
        result_java = isReachContactListSizeLimitNative(addingContactCount);
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "isReachContactListSizeLimit",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    /**
     * The alert returned here is built natively; the wrapper only guards, times and logs the call.
     */
    public MessageAlert getContactOverLimitDialog() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "getContactOverLimitDialog",
            new String[]{
            },
            new Object[]{
            }
        );
        MessageAlert result_java;
        result_java = getContactOverLimitDialogNative();
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "getContactOverLimitDialog",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    /**
     * Same pattern as getContactOverLimitDialog, returning whatever MessageAlert the native side
     * supplies.
     */
    public MessageAlert getContactOverNotSupportedDialog() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "getContactOverNotSupportedDialog",
            new String[]{
            },
            new Object[]{
            }
        );
        MessageAlert result_java;
        result_java = getContactOverNotSupportedDialogNative();
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "getContactOverNotSupportedDialog",
            System.currentTimeMillis() - startTime,
            result_java
        );
        return result_java;
    }

    /**
     * Nothing comes back to the caller, so apart from the native call itself, only the call and
     * return log entries show that it ran.
     */
    public void recordProfileAddContactMetric() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactActionViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall(
            "IContactActionViewModel",
            "recordProfileAddContactMetric",
            new String[]{
            },
            new Object[]{
            }
        );
        recordProfileAddContactMetricNative();
        LogHelper.logFunctionReturn(
            "IContactActionViewModel",
            "recordProfileAddContactMetric",
            System.currentTimeMillis() - startTime,
            "void"
        );
    }

    // Native methods

    private final native List<GroupInfo>  getGroupListWithSelectedInfoNative(String personId);
    /**
     * These are the private native counterparts, one per public action, and each is called only
     * from its wrapper after the handle check.
     */
    private final native void  addContactNative(String groupId, String contactId);
    private final native List<GroupInfo>  getGroupListNative();
    private final native void  addContactsNative(List<String> contactIds, String groupId);
    private final native void  moveContactsNative(List<String> contactIds, String fromGroupId, String toGroupId);
    private final native void  updateContactGroupNative(String personId, List<String> selectedGroupIds);
    private final native ContactActionDialog  getContactDialogNative(ContactDialogType type);
    private final native boolean  isPizzaGuyEnabledNative();
    private final native int  getVisibleContactsCountInContactListNative();
    private final native int  getContactListSizeLimitNative();
    private final native boolean  isReachContactListSizeLimitNative(int addingContactCount);
    private final native MessageAlert  getContactOverLimitDialogNative();
    private final native MessageAlert  getContactOverNotSupportedDialogNative();
    private final native void  recordProfileAddContactMetricNative();

    /**
     * registerNative and unregisterNative are reached through register, unregister and ucfSignOut.
     * destructorNative is reached only through destructor, and only while the handle is nonzero.
     */
    private native void registerNative(IContactActionViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();
}
