/*
 * Java front for a natively implemented view model. Each public operation except register and
 * unregister checks that the native handle in m_handle is nonzero, logs the call through
 * LogHelper, runs the matching private native method, then logs the elapsed milliseconds and the
 * result before returning that result. The class declares no data fields besides its two handles,
 * so every query answer comes from the native side on each call. Teardown goes through destructor,
 * which can be reached directly, from ucfSignOut after the callback is unregistered, or from
 * finalize. It releases the native object, zeroes the handle and removes the instance from
 * UcfViewModels, and from then on every guarded method throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ActiveCallPullAlertStrings;
import com.daltadex.scf.commonhead.models.AllowedAction;
import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.BrickletFilterType;
import com.daltadex.scf.commonhead.models.BrickletHeader;
import com.daltadex.scf.commonhead.models.BrickletsInfo;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.CallIntent;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.FilterListType;
import com.daltadex.scf.commonhead.models.FilterType;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.PhoneNumber;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook with a full teardown. Every other
 * public method is a thin bridge whose real work happens in the private native method declared
 * just above it.
 */
public class IBrickletsViewModel extends UcfViewModelBase
{
    /**
     * Zero means there is no usable native object. The constructor leaves it at zero, destructor
     * resets it to zero, and every guarded method treats zero as destroyed and throws before any
     * logging or native call.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs destructor when the garbage collector finalizes the object, so an instance dropped
     * without explicit teardown still reaches destructorNative if its handle is nonzero. If
     * destructor already ran, only the UcfViewModels removal is repeated, because the handle is
     * already zero.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    private native void destructorNative();
    /**
     * Final, so a subclass cannot change the teardown that finalize and ucfSignOut both rely on.
     * Repeat calls skip the native release because the handle is already zero, but they still call
     * removeViewModel each time.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            // Zeroing the handle right after the native release means a second call skips
            // destructorNative. Later guarded calls then throw IllegalStateException instead of
            // reaching native code.
            destructorNative();
            m_handle = 0;
        }

        // Sits outside the handle check, so the registry removal happens even when the handle was
        // never nonzero or was already cleared by an earlier call.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(IBrickletsViewModelCallback callback);
    /**
     * Unlike the operations further down, neither register nor unregister checks m_handle or
     * writes log entries. Both reach native code even after destructor has zeroed the handle.
     */
    public void register(IBrickletsViewModelCallback callback)
    {
        registerNative(callback);
    }

    private native void unregisterNative();
    /**
     * Takes no argument, so it cannot choose among callbacks; it only calls unregisterNative and
     * adds nothing of its own.
     */
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Same order as ucfSignOut: the callback is detached first, before destructor zeroes the
     * handle and releases the native object.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * After this returns the instance cannot be used again. The handle is zero, so every guarded
     * method throws IllegalStateException, and the instance has been removed from UcfViewModels.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * Does no native work and sets no fields, so both handles start at their default of zero.
     * Guarded methods throw IllegalStateException until m_handle holds a nonzero value.
     */
    public IBrickletsViewModel()
    {
    }


    private native void setPagingConfigNative(long startIndex, long pageSize);
    /**
     * Every guarded method below follows the same pattern. It throws IllegalStateException when
     * m_handle is zero, records a start time, logs the call, runs the native method, then logs the
     * elapsed time. The argument arrays given to logFunctionCall are empty, so values such as
     * startIndex and pageSize never reach the log.
     */
    public void setPagingConfig(long startIndex, long pageSize)
    {
        // The check comes before any logging, so a call on a destroyed view model leaves no call
        // entry in the log, only the thrown exception.
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        // Wall-clock milliseconds. If the call starts at 1000 and the native method returns at
        // 1012, the return entry records 12.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setPagingConfig", new String[0], new Object[0]);
        setPagingConfigNative(startIndex, pageSize);
        // Reached only when the native method returns normally. If it throws, this line is skipped
        // and the log holds a call entry with no matching return entry.
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setPagingConfig",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void getItemsNative(long pageNumber);
    /**
     * Void, so the Java caller gets no items back from this call. pageNumber is passed through as
     * given, with no range check on the Java side.
     */
    public void getItems(long pageNumber)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getItems", new String[0], new Object[0]);
        getItemsNative(pageNumber);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getItems",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void getItemsToFillStorageNative(long pageNumber);
    /**
     * Same shape as getItems and also void. The only difference is which native method receives
     * the page number, so the choice between the two decides which native path runs.
     */
    public void getItemsToFillStorage(long pageNumber)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getItemsToFillStorage", new String[0], new Object[0]);
        getItemsToFillStorageNative(pageNumber);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getItemsToFillStorage",
                System.currentTimeMillis() - startTime, "void");

    }

    private native void getItemsContainingNative(java.util.UUID itemId);
    /**
     * The UUID goes to native code unchanged; nothing on the Java side checks it for null before
     * the call.
     */
    public void getItemsContaining(java.util.UUID itemId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getItemsContaining", new String[0], new Object[0]);
        getItemsContainingNative(itemId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getItemsContaining",
                System.currentTimeMillis() - startTime, "void");
    }

    private native java.util.UUID createSpaceNative(String spaceTitle, java.util.List<java.util.UUID> userIds, java.util.List<String> phoneNumbers);
    /**
     * Forwards the title and both lists in a single native call and returns the UUID it produces.
     * No argument is checked or changed in Java first.
     */
    public java.util.UUID createSpace(String spaceTitle, java.util.List<java.util.UUID> userIds, java.util.List<String> phoneNumbers)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "createSpace", new String[0], new Object[0]);
        // The result is held in a local so it can go into the return log entry together with the
        // timing before it is returned.
        java.util.UUID returnVal = createSpaceNative(spaceTitle, userIds, phoneNumbers);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "createSpace",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void setAllowedActionsNative(java.util.List<AllowedAction> allowedActions);
    /**
     * Nothing in Java inspects or filters the list before the native call, so an empty or null
     * list reaches the native side as is.
     */
    public void setAllowedActions(java.util.List<AllowedAction> allowedActions)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setAllowedActions", new String[0], new Object[0]);
        setAllowedActionsNative(allowedActions);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setAllowedActions",
                System.currentTimeMillis() - startTime, "void");
    }

    private native BrickletsInfo getBrickletsInfoNative();
    /**
     * Takes no argument. The BrickletsInfo comes from the native object on every call, since this
     * class keeps no Java copy to return instead.
     */
    public BrickletsInfo getBrickletsInfo()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletsInfo", new String[0], new Object[0]);
        BrickletsInfo returnVal = getBrickletsInfoNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletsInfo",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void decryptConversationTitleNative(java.util.List<java.util.UUID> conversationIds);
    /**
     * Takes a list of conversation ids and returns nothing, so no titles come back to the caller
     * through this method.
     */
    public void decryptConversationTitle(java.util.List<java.util.UUID> conversationIds)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "decryptConversationTitle", new String[0], new Object[0]);
        decryptConversationTitleNative(conversationIds);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "decryptConversationTitle",
                System.currentTimeMillis() - startTime, "void");
    }

    private native java.util.List<BrickletHeader> getBrickletHeadersNative();
    /**
     * Each call runs a new native query rather than reading a cached Java field, so two calls may
     * return different lists if native state changed in between.
     */
    public java.util.List<BrickletHeader> getBrickletHeaders()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletHeaders", new String[0], new Object[0]);
        java.util.List<BrickletHeader> returnVal = getBrickletHeadersNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletHeaders",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native Bricklet getHeaderBrickletNative(java.util.UUID headerBrickletId);
    /**
     * A single-item lookup through its own native method, separate from getBricklet, even though
     * both take one UUID and return a Bricklet.
     */
    public Bricklet getHeaderBricklet(java.util.UUID headerBrickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getHeaderBricklet", new String[0], new Object[0]);
        Bricklet returnVal = getHeaderBrickletNative(headerBrickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getHeaderBricklet",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native Bricklet getBrickletNative(java.util.UUID brickletId);
    /**
     * Whatever comes back for an unknown id is decided by the native side and handed back
     * unchanged; Java adds no null check or fallback.
     */
    public Bricklet getBricklet(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBricklet", new String[0], new Object[0]);
        Bricklet returnVal = getBrickletNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBricklet",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native java.util.List<Bricklet> getBrickletsNative();
    /**
     * Returns the whole native list in one call, with the same logging as the single-item lookups
     * above.
     */
    public java.util.List<Bricklet> getBricklets()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBricklets", new String[0], new Object[0]);
        java.util.List<Bricklet> returnVal = getBrickletsNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBricklets",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native ContextMenu getContextMenuNative(java.util.UUID brickletId, java.util.UUID currentGroupId, java.util.UUID parentId, java.util.UUID conversationId);
    /**
     * All four parameters are UUIDs and go to the native method in the order they arrive. Swapping
     * two of them still compiles, but sends the wrong ids to native code.
     */
    public ContextMenu getContextMenu(java.util.UUID brickletId, java.util.UUID currentGroupId, java.util.UUID parentId, java.util.UUID conversationId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getContextMenu", new String[0], new Object[0]);
        ContextMenu returnVal = getContextMenuNative(brickletId,  currentGroupId, parentId, conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getContextMenu",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native ContextMenu getBrickletsContextMenuNative(Bricklet bricklet, boolean useIconOnly);
    /**
     * Takes a whole Bricklet object rather than its id. The boolean flag is forwarded untouched,
     * with no Java-side default.
     */
    public ContextMenu getBrickletsContextMenu(Bricklet bricklet, boolean useIconOnly)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletsContextMenu", new String[0], new Object[0]);
        ContextMenu returnVal = getBrickletsContextMenuNative(bricklet, useIconOnly);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletsContextMenu",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native ContextMenu getContextCallSubMenuNative(java.util.UUID brickletId, boolean useIconOnly);
    /**
     * Same boolean flag as getBrickletsContextMenu, but this method identifies the target by UUID
     * instead of by a Bricklet object.
     */
    public ContextMenu getContextCallSubMenu(java.util.UUID brickletId, boolean useIconOnly)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getContextCallSubMenu", new String[0], new Object[0]);
        ContextMenu returnVal = getContextCallSubMenuNative(brickletId, useIconOnly);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getContextCallSubMenu",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void contextMenuActionNative(java.util.UUID brickletId, ContextMenuItemType contextMenuType);
    /**
     * Forwards an id and a menu item type. Whether that type fits this bricklet is not checked in
     * Java.
     */
    public void contextMenuAction(java.util.UUID brickletId, ContextMenuItemType contextMenuType)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "contextMenuAction", new String[0], new Object[0]);
        contextMenuActionNative(brickletId, contextMenuType);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "contextMenuAction",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void reorderSpaceGroupNative(java.util.UUID spaceId, java.util.UUID groupId, boolean direction);
    /**
     * The boolean direction is forwarded as is; which value means which way is settled on the
     * native side, not here.
     */
    public void reorderSpaceGroup(java.util.UUID spaceId, java.util.UUID groupId, boolean direction)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "reorderSpaceGroup", new String[0], new Object[0]);
        reorderSpaceGroupNative(spaceId, groupId, direction);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "reorderSpaceGroup",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void spaceGroupsHeaderContextMenuActionNative(java.util.UUID groupId, ContextMenuItemType contextMenuType);
    /**
     * Addresses a group by id instead of a bricklet. Otherwise it has the same parameter types and
     * flow as contextMenuAction.
     */
    public void spaceGroupsHeaderContextMenuAction(java.util.UUID groupId, ContextMenuItemType contextMenuType)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "spaceGroupsHeaderContextMenuAction", new String[0],
                new Object[0]);
        spaceGroupsHeaderContextMenuActionNative(groupId, contextMenuType);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "spaceGroupsHeaderContextMenuAction",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void makeCallFromCallSubMenuNative(java.util.UUID brickletId, PhoneNumber phoneNumber, boolean setHighQualityOption);
    /**
     * Passes the PhoneNumber object and the quality flag straight through. Neither value appears
     * in the log, because the call entry is written with empty argument arrays.
     */
    public void makeCallFromCallSubMenu(java.util.UUID brickletId, PhoneNumber phoneNumber, boolean setHighQualityOption)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "makeCallFromCallSubMenu", new String[0], new Object[0]);
        makeCallFromCallSubMenuNative(brickletId, phoneNumber, setHighQualityOption);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "makeCallFromCallSubMenu",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void brickletContextMenuActionNative(java.util.UUID brickletId, ContextMenuItemType contextMenuType);
    /**
     * Same parameter types as contextMenuAction but a distinct native method, so choosing between
     * the two decides which native handler runs.
     */
    public void brickletContextMenuAction(java.util.UUID brickletId, ContextMenuItemType contextMenuType)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "brickletContextMenuAction", new String[0], new Object[0]);
        brickletContextMenuActionNative(brickletId, contextMenuType);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "brickletContextMenuAction",
                System.currentTimeMillis() - startTime, "void");
    }

    private native ContextMenu getNotificationPreferencesContextMenuNative(java.util.UUID brickletId);
    /**
     * Returns the native ContextMenu unchanged; the Java side builds and caches nothing.
     */
    public ContextMenu getNotificationPreferencesContextMenu(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getNotificationPreferencesContextMenu", new String[0],
                new Object[0]);
        ContextMenu returnVal = getNotificationPreferencesContextMenuNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getNotificationPreferencesContextMenu",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native ContextMenuItemType getCurrentNotificationPreferencesNative(java.util.UUID brickletId);
    /**
     * Returns the current setting as a ContextMenuItemType, the same enum
     * setNotificationPreferences accepts, so a value read here can be passed back there.
     */
    public ContextMenuItemType getCurrentNotificationPreferences(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getCurrentNotificationPreferences", new String[0],
                new Object[0]);
        ContextMenuItemType returnVal = getCurrentNotificationPreferencesNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getCurrentNotificationPreferences",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void setNotificationPreferencesNative(java.util.UUID brickletId, ContextMenuItemType contextType);
    /**
     * Void, so success or failure is not reported to the caller through a return value; only an
     * exception from the native call would surface here.
     */
    public void setNotificationPreferences(java.util.UUID brickletId, ContextMenuItemType contextType)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setNotificationPreferences", new String[0], new Object[0]);
        setNotificationPreferencesNative(brickletId, contextType);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setNotificationPreferences",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void markConversationReadNative(java.util.UUID brickletId);
    /**
     * Takes the id of one bricklet. markAllConversationsRead and its filtered and grouped variants
     * below each cover more than one conversation, by filter or by group.
     */
    public void markConversationRead(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markConversationRead", new String[0], new Object[0]);
        markConversationReadNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markConversationRead",
                System.currentTimeMillis() - startTime, "void");
    }

    private native boolean isCurrentActiveCallNative(Bricklet brickletId);
    /**
     * Unlike most single-target methods here, it takes a whole Bricklet rather than a UUID, even
     * though the parameter is named brickletId. The native boolean is returned as is.
     */
    public boolean isCurrentActiveCall(Bricklet brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "isCurrentActiveCall", new String[0], new Object[0]);
        boolean returnVal = isCurrentActiveCallNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "isCurrentActiveCall",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native boolean isSpaceListPresenceEnabledNative();
    /**
     * Takes no argument and asks the native side every time, so the answer can change between
     * calls without any Java-side notice.
     */
    public boolean isSpaceListPresenceEnabled()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "isSpaceListPresenceEnabled", new String[0], new Object[0]);
        boolean returnVal = isSpaceListPresenceEnabledNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "isSpaceListPresenceEnabled",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void markAllConversationsReadNative();
    /**
     * No filter argument; the filtered variants below go to separate native methods.
     */
    public void markAllConversationsRead()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markAllConversationsRead", new String[0], new Object[0]);
        markAllConversationsReadNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markAllConversationsRead",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void markAllConversationsReadWithFilter1Native(BrickletFilterType typeFilter);
    /**
     * The first overload, keyed by a BrickletFilterType. The 1 and 2 suffixes give each overload
     * its own native method name, but both overloads log under the same name, so log entries do
     * not show which one ran.
     */
    public void markAllConversationsReadWithFilter(BrickletFilterType typeFilter)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markAllConversationsReadWithFilter", new String[0],
                new Object[0]);
        markAllConversationsReadWithFilter1Native(typeFilter);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markAllConversationsReadWithFilter",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void markAllConversationsReadWithFilter2Native(FilterType typeFilter, FilterListType filterListFilter);
    /**
     * The second overload, keyed by a FilterType and a FilterListType together. It reaches
     * markAllConversationsReadWithFilter2Native and is logged under the same name as the
     * one-argument form.
     */
    public void markAllConversationsReadWithFilter(FilterType typeFilter, FilterListType filterListFilter)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markAllConversationsReadWithFilter", new String[0],
                new Object[0]);
        markAllConversationsReadWithFilter2Native(typeFilter, filterListFilter);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markAllConversationsReadWithFilter",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void markAllConversationsReadByGroupIdNative(java.util.UUID groupId);
    /**
     * Scopes the operation by one group id, handed to native code without a null check.
     */
    public void markAllConversationsReadByGroupId(java.util.UUID groupId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markAllConversationsReadByGroupId", new String[0],
                new Object[0]);
        markAllConversationsReadByGroupIdNative(groupId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markAllConversationsReadByGroupId",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setCurrentFilterBySubtype1Native(FilterType typeFilter, FilterListType filterListFilter);
    /**
     * The two-argument form. The three-argument overload with selected further down uses a
     * separate native method, so the forms do not call each other.
     */
    public void setCurrentFilterBySubtype(FilterType typeFilter, FilterListType filterListFilter)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setCurrentFilterBySubtype", new String[0], new Object[0]);
        setCurrentFilterBySubtype1Native(typeFilter, filterListFilter);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setCurrentFilterBySubtype",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setCurrentFilter1Native(BrickletFilterType typeFilter);
    /**
     * The one-argument form with a BrickletFilterType. It pairs with setCurrentFilter2Native in
     * the overload below, which adds the selected flag.
     */
    public void setCurrentFilter(BrickletFilterType typeFilter)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setCurrentFilter", new String[0], new Object[0]);
        setCurrentFilter1Native(typeFilter);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setCurrentFilter",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setCurrentFilterBySubtype2Native(FilterType typeFilter, FilterListType filterListFilter, boolean selected);
    /**
     * Adds a selected flag to the subtype filter call and reaches
     * setCurrentFilterBySubtype2Native. In the log it is indistinguishable from the two-argument
     * form.
     */
    public void setCurrentFilterBySubtype(FilterType typeFilter, FilterListType filterListFilter, boolean selected)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setCurrentFilterBySubtype", new String[0], new Object[0]);
        setCurrentFilterBySubtype2Native(typeFilter, filterListFilter, selected);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setCurrentFilterBySubtype",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setCurrentFilter2Native(BrickletFilterType typeFilter, boolean selected);
    /**
     * Two-argument form that forwards the selected flag along with the filter type. It is logged
     * under the same name as the one-argument form.
     */
    public void setCurrentFilter(BrickletFilterType typeFilter, boolean selected)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setCurrentFilter", new String[0], new Object[0]);
        setCurrentFilter2Native(typeFilter, selected);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setCurrentFilter",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setSelectedConversationIdNative(java.util.UUID brickletId);
    /**
     * Paired with getSelectedConversationId. The Java side stores nothing, so the value lives only
     * in the native object.
     */
    public void setSelectedConversationId(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setSelectedConversationId", new String[0], new Object[0]);
        setSelectedConversationIdNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setSelectedConversationId",
                System.currentTimeMillis() - startTime, "void");
    }

    private native java.util.UUID getSelectedConversationIdNative();
    /**
     * Reads the value back from native code on each call and returns it unchanged, including
     * whatever the native side returns when nothing is selected.
     */
    public java.util.UUID getSelectedConversationId()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getSelectedConversationId", new String[0], new Object[0]);
        java.util.UUID returnVal = getSelectedConversationIdNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getSelectedConversationId",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void setSelectedBrickletNative(Bricklet bricklet);
    /**
     * Takes a whole Bricklet, where setSelectedConversationId takes only a UUID. The two setters
     * go to different native methods.
     */
    public void setSelectedBricklet(Bricklet bricklet)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setSelectedBricklet", new String[0], new Object[0]);
        setSelectedBrickletNative(bricklet);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setSelectedBricklet",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void clearSelectedBrickletNative();
    /**
     * Takes no argument; the clearing is left entirely to clearSelectedBrickletNative.
     */
    public void clearSelectedBricklet()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "clearSelectedBricklet", new String[0], new Object[0]);
        clearSelectedBrickletNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "clearSelectedBricklet",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleMuteConversationNative(java.util.UUID brickletId);
    /**
     * Carries only an id and no desired state, so the Java caller cannot choose the outcome. It
     * depends on native state at the time of the call.
     */
    public void toggleMuteConversation(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleMuteConversation", new String[0], new Object[0]);
        toggleMuteConversationNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleMuteConversation",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleHideSpaceNative(java.util.UUID brickletId);
    /**
     * Like toggleMuteConversation it passes only an id, so the result depends on the native state
     * when the call is made.
     */
    public void toggleHideSpace(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleHideSpace", new String[0], new Object[0]);
        toggleHideSpaceNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleHideSpace",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleHideSmsChatNative(java.util.UUID brickletId);
    /**
     * Same toggle shape as toggleHideSpace, reaching its own native method for the given id.
     */
    public void toggleHideSmsChat(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleHideSmsChat", new String[0], new Object[0]);
        toggleHideSmsChatNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleHideSmsChat",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleMuteSmsChatNative(java.util.UUID brickletId);
    /**
     * Same toggle shape as toggleMuteConversation, reaching its own native method for the given
     * id.
     */
    public void toggleMuteSmsChat(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleMuteSmsChat", new String[0], new Object[0]);
        toggleMuteSmsChatNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleMuteSmsChat",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleFavoriteSmsChatNative(java.util.UUID spaceId);
    /**
     * The parameter is named spaceId, unlike the neighbouring toggles that take brickletId. It is
     * still a single UUID passed through unchanged.
     */
    public void toggleFavoriteSmsChat(java.util.UUID spaceId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleFavoriteSmsChat", new String[0], new Object[0]);
        toggleFavoriteSmsChatNative(spaceId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleFavoriteSmsChat",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void leaveSpaceNative(java.util.UUID spaceId);
    /**
     * Void with no Java-side confirmation step; the single id goes straight to native code.
     */
    public void leaveSpace(java.util.UUID spaceId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "leaveSpace", new String[0], new Object[0]);
        leaveSpaceNative(spaceId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "leaveSpace",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void moveSpaceToOtherGroupNative(java.util.UUID spaceId);
    /**
     * Takes only the space id with no target group, while moveSpaceToGroup below takes both, so
     * choosing the destination here is left to the native side.
     */
    public void moveSpaceToOtherGroup(java.util.UUID spaceId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "moveSpaceToOtherGroup", new String[0], new Object[0]);
        moveSpaceToOtherGroupNative(spaceId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "moveSpaceToOtherGroup",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void moveSpaceToGroupNative(java.util.UUID spaceId, java.util.UUID groupId);
    /**
     * Both UUIDs are passed in order (space, then group). Swapping them still compiles but sends
     * them to the wrong native parameters.
     */
    public void moveSpaceToGroup(java.util.UUID spaceId, java.util.UUID groupId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "moveSpaceToGroup", new String[0], new Object[0]);
        moveSpaceToGroupNative(spaceId, groupId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "moveSpaceToGroup",
                System.currentTimeMillis() - startTime, "void");
    }

    private native String getBrickletCallTextNative(java.util.UUID brickletId);
    /**
     * Logs only the length of the returned text, never the text itself. The native result must be
     * non-null, because returnVal.length() runs before the return and would throw
     * NullPointerException. A 12-character result is logged as returned string length: 12.
     */
    public String getBrickletCallText(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletCallText", new String[0], new Object[0]);
        String returnVal = getBrickletCallTextNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletCallText",
                System.currentTimeMillis() - startTime, "returned string length: " + returnVal.length());
        return returnVal;
    }

    private native String getBrickletCallAccessbilityTextNative(java.util.UUID brickletId);
    /**
     * Same length-only logging as getBrickletCallText, so a null result from native code would
     * throw here before reaching the caller.
     */
    public String getBrickletCallAccessbilityText(java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletCallAccessbilityText", new String[0],
                new Object[0]);
        String returnVal = getBrickletCallAccessbilityTextNative(brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletCallAccessbilityText",
                System.currentTimeMillis() - startTime, "returned string length: " + returnVal.length());
        return returnVal;
    }

    private native boolean isMeetingNative(java.util.UUID spaceId);
    /**
     * The id is passed as is and the native boolean is returned unchanged, with no caching between
     * calls.
     */
    public boolean isMeeting(java.util.UUID spaceId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "isMeeting", new String[0], new Object[0]);
        boolean returnVal = isMeetingNative(spaceId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "isMeeting",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void updateVisibleConversationsNative(java.util.List<java.util.UUID> conversationIds);
    /**
     * Sends the whole list of ids in one native call; nothing in Java removes duplicates or checks
     * the list for emptiness.
     */
    public void updateVisibleConversations(java.util.List<java.util.UUID> conversationIds)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "updateVisibleConversations", new String[0], new Object[0]);
        updateVisibleConversationsNative(conversationIds);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "updateVisibleConversations",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void sendPopoutConversationTelemetryNative(java.util.UUID callId, java.util.UUID spaceId, String conversationTitle);
    /**
     * The conversation title reaches native code, but it is not written to the log here, since
     * logFunctionCall gets empty argument arrays.
     */
    public void sendPopoutConversationTelemetry(java.util.UUID callId, java.util.UUID spaceId, String conversationTitle)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "sendPopoutConversationTelemetry", new String[0],
                new Object[0]);
        sendPopoutConversationTelemetryNative(callId, spaceId, conversationTitle);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "sendPopoutConversationTelemetry",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void sendMessageHighlightsEnabledEventNative();
    /**
     * Takes no argument and returns nothing; only the timing entry in the log records that it ran.
     */
    public void sendMessageHighlightsEnabledEvent()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "sendMessageHighlightsEnabledEvent", new String[0],
                new Object[0]);
        sendMessageHighlightsEnabledEventNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "sendMessageHighlightsEnabledEvent",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setAutoStartValueNative(boolean autoStart);
    /**
     * The flag is forwarded unchanged. Java keeps no copy, so there is no matching getter to read
     * it back from this class.
     */
    public void setAutoStartValue(boolean autoStart)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setAutoStartValue", new String[0], new Object[0]);
        setAutoStartValueNative(autoStart);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setAutoStartValue",
                System.currentTimeMillis() - startTime, "void");
    }

    private native boolean tryJoinWebexMeetingNative(java.util.UUID conversationId);
    /**
     * Returns the native boolean unchanged. Unlike joinCall below, the caller learns from the
     * result whether the attempt went ahead.
     */
    public boolean tryJoinWebexMeeting(java.util.UUID conversationId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "tryJoinWebexMeeting", new String[0], new Object[0]);
        boolean returnVal = tryJoinWebexMeetingNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "tryJoinWebexMeeting",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void joinCallNative(java.util.UUID conversationId);
    /**
     * Void, so a failed join is not reported through a return value; only an exception from native
     * code would reach the caller.
     */
    public void joinCall(java.util.UUID conversationId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "joinCall", new String[0], new Object[0]);
        joinCallNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "joinCall",
                System.currentTimeMillis() - startTime, "void");
    }

    private native CallButtonExport joinCallButtonExportNative(java.util.UUID callButtonId, java.util.UUID brickletId);
    /**
     * Two UUIDs of the same type (call button, then bricklet) go to native code in that order, and
     * the CallButtonExport is returned unchanged.
     */
    public CallButtonExport joinCallButtonExport(java.util.UUID callButtonId, java.util.UUID brickletId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "joinCallButtonExport", new String[0], new Object[0]);
        CallButtonExport returnVal = joinCallButtonExportNative(callButtonId, brickletId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "joinCallButtonExport",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void setCallTelemetryParameterNative(java.util.UUID brickletId, String action, long startStopFlag);
    /**
     * The long flag and the action string are passed as given; there is no Java-side range check
     * on startStopFlag or null check on action.
     */
    public void setCallTelemetryParameter(java.util.UUID brickletId, String action, long startStopFlag)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setCallTelemetryParameter", new String[0], new Object[0]);
        setCallTelemetryParameterNative(brickletId, action, startStopFlag);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setCallTelemetryParameter",
                System.currentTimeMillis() - startTime, "void");
    }

    private native boolean isFirstTimeMessageHighlightsEnabledFlagSetNative();
    /**
     * Read side of the pair with markFirstTimeMessageHighlightsEnabledFlag. Each read goes to
     * native code, so a mark made just before is visible only if the native side has applied it.
     */
    public boolean isFirstTimeMessageHighlightsEnabledFlagSet()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "isFirstTimeMessageHighlightsEnabledFlagSet", new String[0],
                new Object[0]);
        boolean returnVal = isFirstTimeMessageHighlightsEnabledFlagSetNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "isFirstTimeMessageHighlightsEnabledFlagSet",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void markFirstTimeMessageHighlightsEnabledFlagNative();
    /**
     * Takes no argument and returns nothing. It only reaches the native method that
     * isFirstTimeMessageHighlightsEnabledFlagSet reads from.
     */
    public void markFirstTimeMessageHighlightsEnabledFlag()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markFirstTimeMessageHighlightsEnabledFlag", new String[0],
                new Object[0]);
        markFirstTimeMessageHighlightsEnabledFlagNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markFirstTimeMessageHighlightsEnabledFlag",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setGroupExpansionNative(java.util.UUID groupId, boolean expand);
    /**
     * Acts on one group. setAllGroupsExpansion below takes the same boolean but no group id and
     * calls a different native method.
     */
    public void setGroupExpansion(java.util.UUID groupId, boolean expand)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setGroupExpansion", new String[0], new Object[0]);
        setGroupExpansionNative(groupId, expand);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setGroupExpansion",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void updateGroupNameNative(java.util.UUID groupId, String newGroupName);
    /**
     * The new name is passed through without being compared to getMaxGroupTitleLength in Java.
     */
    public void updateGroupName(java.util.UUID groupId, String newGroupName)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "updateGroupName", new String[0], new Object[0]);
        updateGroupNameNative(groupId, newGroupName);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "updateGroupName",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void setAllGroupsExpansionNative(boolean expand);
    /**
     * The same expand flag as setGroupExpansion, applied without a group id through its own native
     * method.
     */
    public void setAllGroupsExpansion(boolean expand)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setAllGroupsExpansion", new String[0], new Object[0]);
        setAllGroupsExpansionNative(expand);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setAllGroupsExpansion",
                System.currentTimeMillis() - startTime, "void");
    }

    private native boolean hasPopulatedInitialStateNative();
    /**
     * Asks the native side on every call, so polling it repeatedly causes one native call and two
     * log entries per check.
     */
    public boolean hasPopulatedInitialState()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "hasPopulatedInitialState", new String[0], new Object[0]);
        boolean returnVal = hasPopulatedInitialStateNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "hasPopulatedInitialState",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native java.util.UUID createSpaceCreationBrickletNative();
    /**
     * Returns the UUID the native side creates. removeSpaceCreationBricklet takes no id, so the
     * returned value is not needed to undo this call.
     */
    public java.util.UUID createSpaceCreationBricklet()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "createSpaceCreationBricklet", new String[0], new Object[0]);
        java.util.UUID returnVal = createSpaceCreationBrickletNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "createSpaceCreationBricklet",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void removeSpaceCreationBrickletNative();
    /**
     * Takes no id, so it cannot choose which creation bricklet to remove; that choice belongs to
     * the native method.
     */
    public void removeSpaceCreationBricklet()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "removeSpaceCreationBricklet", new String[0], new Object[0]);
        removeSpaceCreationBrickletNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "removeSpaceCreationBricklet",
                System.currentTimeMillis() - startTime, "void");
    }

    private native void sendNativeDialerTelemetryNative(boolean goingVideo, CallIntent callIntent);
    /**
     * Forwards the boolean and the CallIntent in that order; neither value appears in the log.
     */
    public void sendNativeDialerTelemetry(boolean goingVideo, CallIntent callIntent)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "sendNativeDialerTelemetry", new String[0], new Object[0]);
        sendNativeDialerTelemetryNative(goingVideo, callIntent);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "sendNativeDialerTelemetry",
                System.currentTimeMillis() - startTime, "void");
    }

    private native String getInviteForCallPullNative();
    /**
     * Takes no argument and uses the same length-only return logging as the other String methods,
     * so a null native result would throw NullPointerException before it is returned.
     */
    public String getInviteForCallPull()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getInviteForCallPull", new String[0], new Object[0]);
        String returnVal = getInviteForCallPullNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getInviteForCallPull",
                System.currentTimeMillis() - startTime, "returned string length: " + returnVal.length());
        return returnVal;
    }

    private native JoinCallInfo joinCallInfoForCallPullNative(boolean allowVideo);
    /**
     * The allowVideo flag goes through unchanged, and the JoinCallInfo from native code is
     * returned without Java-side changes.
     */
    public JoinCallInfo joinCallInfoForCallPull(boolean allowVideo)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "joinCallInfoForCallPull", new String[0], new Object[0]);
        JoinCallInfo returnVal = joinCallInfoForCallPullNative(allowVideo);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "joinCallInfoForCallPull",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void joinCallPullNative(java.util.UUID conversationId);
    /**
     * Takes a conversation id like joinCall but calls joinCallPullNative, so the two join paths
     * stay separate on the native side.
     */
    public void joinCallPull(java.util.UUID conversationId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "joinCallPull", new String[0], new Object[0]);
        joinCallPullNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "joinCallPull",
                System.currentTimeMillis() - startTime, "void");
    }

    private native ActiveCallPullAlertStrings getCallPullAlertStringsNative();
    /**
     * Returns the ActiveCallPullAlertStrings object from native code. Unlike the plain String
     * getters, it is handed to logFunctionReturn as is, with no length call.
     */
    public ActiveCallPullAlertStrings getCallPullAlertStrings()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getCallPullAlertStrings", new String[0], new Object[0]);
        ActiveCallPullAlertStrings returnVal = getCallPullAlertStringsNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getCallPullAlertStrings",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native void onShowContextMenuNative(String menuId);
    /**
     * The menu id string is passed as is and is not checked for null or emptiness in Java.
     */
    public void onShowContextMenu(String menuId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "onShowContextMenu", new String[0], new Object[0]);
        onShowContextMenuNative(menuId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "onShowContextMenu",
                System.currentTimeMillis() - startTime, "void");
    }

    private native int getMaxGroupTitleLengthNative();
    /**
     * The int comes straight from native code each call; Java neither caches nor bounds it.
     */
    public int getMaxGroupTitleLength()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getMaxGroupTitleLength", new String[0], new Object[0]);
        int returnVal = getMaxGroupTitleLengthNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getMaxGroupTitleLength",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native int getBrickletsSizeFromMapNative();
    /**
     * Returns the native int count unchanged; nothing here compares it with the size of the list
     * from getBricklets.
     */
    public int getBrickletsSizeFromMap()
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletsSizeFromMap", new String[0], new Object[0]);
        int returnVal = getBrickletsSizeFromMapNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletsSizeFromMap",
                System.currentTimeMillis() - startTime, returnVal);
        return returnVal;
    }

    private native String getJoinButtonAccessibleTextNative(Bricklet bricklet);
    /**
     * Takes a whole Bricklet rather than an id. Its return uses length-only logging, so the native
     * result must be non-null.
     */
    public String getJoinButtonAccessibleText(Bricklet bricklet)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getJoinButtonAccessibleText", new String[0], new Object[0]);
        String returnVal = getJoinButtonAccessibleTextNative(bricklet);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getJoinButtonAccessibleText",
                System.currentTimeMillis() - startTime, "returned string length: " + returnVal.length());
        return returnVal;
    }

    private native void setAssistantContextNative(java.util.UUID conversationId);
    /**
     * The last guarded bridge, with the same check, log and timing steps as every other method.
     * The conversation id is passed without a null check.
     */
    public void setAssistantContext(java.util.UUID conversationId)
    {
        if (m_handle == 0)
            throw new java.lang.IllegalStateException("The viewmodel IBrickletsViewModel " +
                    "is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setAssistantContext", new String[0], new Object[0]);
        setAssistantContextNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setAssistantContext",
                System.currentTimeMillis() - startTime, "void");
    }
}
