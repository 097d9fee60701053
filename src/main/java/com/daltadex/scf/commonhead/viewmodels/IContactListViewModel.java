/*
 * Java front for a native contact-list view model: every public operation except register and
 * unregister checks that the native object is still alive, logs the call, forwards to a matching
 * private native method, and logs the return with elapsed milliseconds before handing back the
 * native result. The shared state is m_handle, where zero means the native side has been released.
 * The destructor zeroes it and drops the instance from the UcfViewModels registry, after which
 * every guarded method throws IllegalStateException. ucfSignOut and finalize both route through
 * the destructor, so a model can be torn down by sign-out, by explicit call, or by garbage
 * collection.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BlankAreaContextMenu;
import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.ContactContextMenu;
import com.daltadex.scf.commonhead.models.ContactContextMenuItem;
import com.daltadex.scf.commonhead.models.ContactContextMenuItemType;
import com.daltadex.scf.commonhead.models.ContactsLoadState;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.models.GroupContextMenu;
import com.daltadex.scf.commonhead.models.GroupContextMenuItemType;
import com.daltadex.scf.commonhead.models.LocalContactLoadType;

import java.util.List;

/**
 * Each guarded method follows one fixed sequence: handle check, start time, call log, native call,
 * return log, return. A new method should copy that sequence so it stays consistent with the rest.
 */
public class IContactListViewModel extends UcfViewModelBase {
	/**
	 * Garbage collection ends up in the destructor. Because the destructor skips the native
	 * release once m_handle is zero, an explicit destructor call followed by finalization releases
	 * the native object only once.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Calling this more than once is harmless for the native side: only the first call, made while
	 * m_handle is nonzero, reaches destructorNative.
	 */
	public final void destructor() {
		// The zero check guards against releasing the native object a second time, for example
		// when sign-out has already destroyed it and finalize runs later.
		if (this.m_handle!= 0) {
			destructorNative();
			// Zeroing the handle is what makes every guarded method throw afterwards. Without it,
			// later calls would reach native code for an object that has already been released.
			m_handle = 0;
		}
		// Registry removal sits outside the handle check, so it runs on every destructor call,
		// including repeat calls after the handle is already zero.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}
	
	/**
	 * Unlike the other operations, this passes the callback straight to native code, with no
	 * destroyed-handle check and no logging.
	 */
	public void register(IContactListViewModelCallback callback) {
		registerNative(callback);
	}
	
	private native void registerNative(IContactListViewModelCallback callback);
	
	/**
	 * Like register, this forwards directly to native code, with no handle check and no logging.
	 */
	public void unregister() {
		unregisterNative();
	}

	private native void unregisterNative();
	
	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}
	
	/**
	 * Order matters here. The callback is detached while the handle is still live, and only then
	 * is the native object released. Swapping the two lines would make unregisterNative run after
	 * destructorNative.
	 */
	@Override
	public void ucfSignOut() {
		this.unregister();
		this.destructor();
	}
	
	/**
	 * Returns whatever list the native side builds. If the native call throws, the return log line
	 * is skipped and only the call log appears.
	 */
	public List<Group> getContactList() {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		// Wall-clock start time used for the duration in the return log. A call that starts at
		// 1000 ms and returns at 1042 ms logs an elapsed time of 42.
		long __startTime = System.currentTimeMillis();
		// Empty name and value arrays mean the log records only the class and method name, never
		// the arguments. Contact ids and group names therefore do not reach the log.
		LogHelper.logFunctionCall("IContactListViewModel", "getContactList", new String[0], new Object[0]);
		// The 1 and 2 suffixes give the two overloads distinct native method names, so each
		// overload binds to its own native entry point.
		final List<Group> __result = getContactList1Native();
		LogHelper.logFunctionReturn("IContactListViewModel", "getContactList", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native List<com.daltadex.scf.commonhead.models.Group> getContactList1Native();

	/**
	 * Same flow as the no-argument overload, with loadType passed through. Both overloads log
	 * under the same name "getContactList", so the log alone cannot tell which one ran.
	 */
	public List<Group> getContactList(LocalContactLoadType loadType) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "getContactList", new String[0], new Object[0]);
		final List<Group> __result = getContactList2Native(loadType);
		LogHelper.logFunctionReturn("IContactListViewModel", "getContactList", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native List<com.daltadex.scf.commonhead.models.Group> getContactList2Native(com.daltadex.scf.commonhead.models.LocalContactLoadType arg0);

	/**
	 * Passes the name to native code unchanged; nothing on the Java side checks it for null,
	 * emptiness, or duplicates.
	 */
	public void addGroup(String groupName) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "addGroup", new String[0], new Object[0]);
		addGroupNative(groupName);
		// Void operations pass the literal string "void" as the logged result so the return log
		// keeps the same shape as for value-returning calls.
		LogHelper.logFunctionReturn("IContactListViewModel", "addGroup", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void addGroupNative(String arg0);

	/**
	 * Group removal is decided entirely by native code. The Java side adds only the handle check,
	 * logging, and timing.
	 */
	public void removeGroup(String groupName) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "removeGroup", new String[0], new Object[0]);
		removeGroupNative(groupName);
		LogHelper.logFunctionReturn("IContactListViewModel", "removeGroup", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void removeGroupNative(String arg0);

	/**
	 * Both names go to native code in order, the current name first and the replacement second.
	 * Swapping the arguments would rename in the opposite direction.
	 */
	public void renameGroup(String oldName, String newName) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "renameGroup", new String[0], new Object[0]);
		renameGroupNative(oldName, newName);
		LogHelper.logFunctionReturn("IContactListViewModel", "renameGroup", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void renameGroupNative(String arg0, String arg1);

	/**
	 * Contact id and group name go to native code in that order; no validation happens here.
	 */
	public void addContact(String contactId, String groupName) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "addContact", new String[0], new Object[0]);
		addContactNative(contactId, groupName);
		LogHelper.logFunctionReturn("IContactListViewModel", "addContact", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void addContactNative(String arg0, String arg1);

	/**
	 * Forwards to native code with the contact id first, then the group name, mirroring
	 * addContact.
	 */
	public void removeContact(String contactId, String groupName) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "removeContact", new String[0], new Object[0]);
		removeContactNative(contactId, groupName);
		LogHelper.logFunctionReturn("IContactListViewModel", "removeContact", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void removeContactNative(String arg0, String arg1);

	/**
	 * Takes only the contact id; which groups are affected is decided natively.
	 */
	public void removeContactFromAllGroups(String contactId) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "removeContactFromAllGroups", new String[0], new Object[0]);
		removeContactFromAllGroupsNative(contactId);
		LogHelper.logFunctionReturn("IContactListViewModel", "removeContactFromAllGroups", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void removeContactFromAllGroupsNative(String arg0);

	/**
	 * Argument order is contact, source group, destination group, and native code receives them in
	 * that order.
	 */
	public void moveContact(String contactId, String fromGroup, String toGroup) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "moveContact", new String[0], new Object[0]);
		moveContactNative(contactId, fromGroup, toGroup);
		LogHelper.logFunctionReturn("IContactListViewModel", "moveContact", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void moveContactNative(String arg0, String arg1, String arg2);

	/**
	 * The menu is built natively for the given contact and group pair; it is not cached on the
	 * Java side, so each call reaches native code again.
	 */
	public ContactContextMenu getContactContextMenu(String contactId, String groupName) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "getContactContextMenu", new String[0], new Object[0]);
		final ContactContextMenu __result = getContactContextMenuNative(contactId, groupName);
		LogHelper.logFunctionReturn("IContactListViewModel", "getContactContextMenu", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native com.daltadex.scf.commonhead.models.ContactContextMenu getContactContextMenuNative(String arg0, String arg1);

	/**
	 * Builds the menu for one group through native code, with the same guard and logging as the
	 * other getters.
	 */
	public GroupContextMenu getGroupContextMenu(String groupName) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "getGroupContextMenu", new String[0], new Object[0]);
		final GroupContextMenu __result = getGroupContextMenuNative(groupName);
		LogHelper.logFunctionReturn("IContactListViewModel", "getGroupContextMenu", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native com.daltadex.scf.commonhead.models.GroupContextMenu getGroupContextMenuNative(String arg0);

	/**
	 * Carries out a context-menu choice. itemType selects the action and itemData carries any
	 * extra text for it; all four values reach native code unchanged.
	 */
	public void contactContextMenuAction(String contactId, String targetGroup, ContactContextMenuItemType itemType, String itemData) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "contactContextMenuAction", new String[0], new Object[0]);
		contactContextMenuActionNative(contactId, targetGroup, itemType, itemData);
		LogHelper.logFunctionReturn("IContactListViewModel", "contactContextMenuAction", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void contactContextMenuActionNative(String arg0, String arg1, com.daltadex.scf.commonhead.models.ContactContextMenuItemType arg2, String arg3);

	/**
	 * Group counterpart of contactContextMenuAction, carrying only the group name and the chosen
	 * item type.
	 */
	public void groupContextMenuAction(String groupName, GroupContextMenuItemType itemType) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "groupContextMenuAction", new String[0], new Object[0]);
		groupContextMenuActionNative(groupName, itemType);
		LogHelper.logFunctionReturn("IContactListViewModel", "groupContextMenuAction", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void groupContextMenuActionNative(String arg0, com.daltadex.scf.commonhead.models.GroupContextMenuItemType arg1);

	/**
	 * Takes no arguments, so the menu depends only on native-side state.
	 */
	public BlankAreaContextMenu getBlankAreaContextMenu() {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "getBlankAreaContextMenu", new String[0], new Object[0]);
		final BlankAreaContextMenu __result = getBlankAreaContextMenuNative();
		LogHelper.logFunctionReturn("IContactListViewModel", "getBlankAreaContextMenu", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native com.daltadex.scf.commonhead.models.BlankAreaContextMenu getBlankAreaContextMenuNative();

	/**
	 * Hands the list of expanded group names to native code; getExpandedGroups reads them back
	 * through native code too.
	 */
	public void saveExpandedGroups(List<String> expandedGroups) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "saveExpandedGroups", new String[0], new Object[0]);
		saveExpandedGroupsNative(expandedGroups);
		LogHelper.logFunctionReturn("IContactListViewModel", "saveExpandedGroups", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void saveExpandedGroupsNative(List<String> arg0);

	/**
	 * Returns the native-side list of expanded group names, which pairs with saveExpandedGroups.
	 */
	public List<String> getExpandedGroups() {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "getExpandedGroups", new String[0], new Object[0]);
		final List<String> __result = getExpandedGroupsNative();
		LogHelper.logFunctionReturn("IContactListViewModel", "getExpandedGroups", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native List<String> getExpandedGroupsNative();

	/**
	 * Despite the name, nothing is returned to the caller. The three strings are forwarded in the
	 * order display name, number, country code.
	 */
	public void getOrCreateSmsChat(String displayName, String theNumber, String countryCode) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "getOrCreateSmsChat", new String[0], new Object[0]);
		getOrCreateSmsChatNative(displayName, theNumber, countryCode);
		LogHelper.logFunctionReturn("IContactListViewModel", "getOrCreateSmsChat", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void getOrCreateSmsChatNative(String arg0, String arg1, String arg2);

	/**
	 * Four strings are passed positionally: contact id, number type, new number, and ISO country
	 * code. Swapping any two would silently change what is saved.
	 */
	public void saveContactNumber(String contactId, String numberType, String newNumber, String countryCodeIso) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "saveContactNumber", new String[0], new Object[0]);
		saveContactNumberNative(contactId, numberType, newNumber, countryCodeIso);
		LogHelper.logFunctionReturn("IContactListViewModel", "saveContactNumber", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void saveContactNumberNative(String arg0, String arg1, String arg2, String arg3);

	/**
	 * Looks up a single contact by id through native code, with the same guard and logging as the
	 * list getters.
	 */
	public BuddyContact getBuddyContact(String contactId) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "getBuddyContact", new String[0], new Object[0]);
		final BuddyContact __result = getBuddyContactNative(contactId);
		LogHelper.logFunctionReturn("IContactListViewModel", "getBuddyContact", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native com.daltadex.scf.commonhead.models.BuddyContact getBuddyContactNative(String arg0);

	/**
	 * Starts the local-contact load in native code and returns no result to the caller.
	 */
	public void loadLocalContacts() {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "loadLocalContacts", new String[0], new Object[0]);
		loadLocalContactsNative();
		LogHelper.logFunctionReturn("IContactListViewModel", "loadLocalContacts", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void loadLocalContactsNative();

	/**
	 * Passes a ContactsLoadState value to native code for the local group.
	 */
	public void updateLocalGroupLoadState(ContactsLoadState state) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "updateLocalGroupLoadState", new String[0], new Object[0]);
		updateLocalGroupLoadStateNative(state);
		LogHelper.logFunctionReturn("IContactListViewModel", "updateLocalGroupLoadState", System.currentTimeMillis()-__startTime, "void");
	}
	
	private final native void updateLocalGroupLoadStateNative(com.daltadex.scf.commonhead.models.ContactsLoadState arg0);

	/**
	 * The decision about whether to show this menu item for the given contact and item is made
	 * natively; the Java side only guards, logs, and relays the boolean.
	 */
	public boolean shouldShowNotifyWhenAvailableMenuItem(String contactId, ContactContextMenuItem menuItem) {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "shouldShowNotifyWhenAvailableMenuItem", new String[0], new Object[0]);
		final boolean __result = shouldShowNotifyWhenAvailableMenuItemNative(contactId, menuItem);
		LogHelper.logFunctionReturn("IContactListViewModel", "shouldShowNotifyWhenAvailableMenuItem", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native boolean shouldShowNotifyWhenAvailableMenuItemNative(String arg0, com.daltadex.scf.commonhead.models.ContactContextMenuItem arg1);

	/**
	 * The boolean comes straight from native code and is logged as the call's result.
	 */
	public boolean isNarrowClient() {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "isNarrowClient", new String[0], new Object[0]);
		final boolean __result = isNarrowClientNative();
		LogHelper.logFunctionReturn("IContactListViewModel", "isNarrowClient", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native boolean isNarrowClientNative();

	/**
	 * Like isNarrowClient, this only guards, logs, and relays the native boolean.
	 */
	public boolean hasMessagingCapability() {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "hasMessagingCapability", new String[0], new Object[0]);
		final boolean __result = hasMessagingCapabilityNative();
		LogHelper.logFunctionReturn("IContactListViewModel", "hasMessagingCapability", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native boolean hasMessagingCapabilityNative();

	/**
	 * Follows the same boolean pattern as isNarrowClient and hasMessagingCapability.
	 */
	public boolean shouldShowActiveCallList() {
		if (this.m_handle == 0) {
			throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
		}
		long __startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IContactListViewModel", "shouldShowActiveCallList", new String[0], new Object[0]);
		final boolean __result = shouldShowActiveCallListNative();
		LogHelper.logFunctionReturn("IContactListViewModel", "shouldShowActiveCallList", System.currentTimeMillis()-__startTime, __result);
		return __result;
	}
	
	private final native boolean shouldShowActiveCallListNative();

	/**
	 * Called only from the destructor, and only while m_handle is nonzero.
	 */
	private native void destructorNative();
	
	/**
	 * Zero means the native object is gone. This class reads it in every guard and resets it only
	 * in the destructor.
	 */
	protected long m_handle;
	protected long m_callbackHandle;
}
