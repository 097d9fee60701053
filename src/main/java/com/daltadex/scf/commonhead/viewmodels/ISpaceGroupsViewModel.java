/*
 * Wraps a native view model that creates space groups, assigns spaces to them, and renames,
 * reorders and moves them. It also supplies dialog data and context menus. It shares the lifecycle
 * of the smart audio wrapper: register and unregister attach and detach a native callback,
 * destructor releases the handle once and removes the wrapper from UcfViewModels, and ucfSignOut
 * does both. Every public action checks m_handle, throws IllegalStateException when it is 0, and
 * otherwise times and logs exactly one native call. The registered callback receives group lists
 * through onSpaceGroupsChanged, while the void actions here return nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModels;

import java.util.UUID;

/**
 * The ViewModel used for spaces group creation and assignment screen components.
 */
public class ISpaceGroupsViewModel extends com.daltadex.scf.UcfViewModelBase {

    /**
     * Zero means the native object has been released, and each public method refuses to run in
     * that state.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Each native method below is called by exactly one Java method, which adds the handle check
     * and, for the public actions, timing and logging.
     */
    private native void registerNative(ISpaceGroupsViewModelCallback callback);
    private native void destructorNative();
    private final native com.daltadex.scf.commonhead.models.CreateSpaceGroupInfo getCreateSpaceGroupInfoNative();
    private final native void createSpaceGroupNative(String name, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source);
    private final native com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo getAddSpaceToGroupInfoNative(UUID spaceId);
    private final native void addSpacesToGroupNative(UUID groupId, java.util.List<UUID> spaceIds, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source);
    private final native void createSpaceGroupAndAddSpacesToGroupNative(String name, java.util.List<UUID> spaceIds, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source);
    private final native com.daltadex.scf.commonhead.models.ContextMenu getSpaceGroupContextMenuNative(UUID groupId);
    private final native void updateGroupNameNative(UUID groupId, String name, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source);
    private final native void moveSpaceToOtherGroupNative(UUID spaceId, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source);
    private final native void reorderSpaceGroupNative(UUID groupId, UUID relativeGroupId, boolean isBefore);
    private final native void spaceGroupsHeaderContextMenuActionNative(UUID groupId, com.daltadex.scf.commonhead.models.ContextMenuItemType buttonId);
    private native void unregisterNative();
    /**
     * Allow this view model to receive calls from native. The
     * response will be sent through the call back registered here.
     */
    public void register(ISpaceGroupsViewModelCallback _callback) {
        // The callback is passed straight to native, with no null check here.
        registerNative(_callback);
    }
    
    /**
     * Stop sending calls to this view model.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters the callback and releases the native handle.
     */
    private void unregisterAndDestructor() {
        // Detaches the callback before destroying the native object, which is the same order
        // ucfSignOut uses.
        unregister();
        destructor();
    }
    
    /**
     * Releases the native handle when the wrapper is garbage collected.
     */
    @Override
    protected void finalize() {
        // May run after an explicit destructor call. The zero check there stops destructorNative
        // from running twice.
        destructor();
    }

    /**
     * Destructor.
     */
    public final void destructor() {
        // only do destructor if this wrapper still holds onto a native reference
        if (m_handle != 0) {
            // Runs at most once per wrapper, because m_handle is cleared right after.
            destructorNative();
            m_handle = 0;
        }

        // Called on every destructor invocation, including repeats after the handle is already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Invoked when user signed out.
     */
    @Override
    public void ucfSignOut() {
        // Unregisters first and then releases. Afterwards every guarded method throws
        // IllegalStateException.
        unregister();
        destructor();
    }

    /**
     * Get dialog info for create a new spaces group.
     */
    public com.daltadex.scf.commonhead.models.CreateSpaceGroupInfo getCreateSpaceGroupInfo() {
        // Same guard as every wrapper here: a released wrapper fails at once instead of calling
        // native with a zero handle.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        // The logged duration is end minus start in wall-clock milliseconds. For example, going
        // from 2000 to 2015 logs 15.
        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "getCreateSpaceGroupInfo", new String[] {}, new Object[] {});
        // The dialog info from native is logged and returned as it is.
        com.daltadex.scf.commonhead.models.CreateSpaceGroupInfo ret = getCreateSpaceGroupInfoNative();
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "getCreateSpaceGroupInfo",
                System.currentTimeMillis() - startTick, ret);
        return ret;
    }

    /**
     * Create a new spaces group.
     */
    public void createSpaceGroup(String name, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "createSpaceGroup", new String[] {}, new Object[] {});
        // The name and the telemetry source go to native unchecked; no test for an empty or null
        // name is made here.
        createSpaceGroupNative(name, source);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "createSpaceGroup",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Gets data for space group assignment UI.
     */
    public com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo getAddSpaceToGroupInfo(UUID spaceId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "getAddSpaceToGroupInfo", new String[] {}, new Object[] {});
        // The space id selects which space the assignment data is built for.
        com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo ret = getAddSpaceToGroupInfoNative(spaceId);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "getAddSpaceToGroupInfo",
                System.currentTimeMillis() - startTick, ret);
        return ret;
    }

    /**
     * Assign spaces to the group.
     */
    public void addSpacesToGroup(UUID groupId, java.util.List<UUID> spaceIds, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "addSpacesToGroup", new String[] {}, new Object[] {});
        // The space id list goes to native as given; an empty list is not filtered here.
        addSpacesToGroupNative(groupId, spaceIds, source);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "addSpacesToGroup",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Create a group and assign specified spaces to it.
     */
    public void createSpaceGroupAndAddSpacesToGroup(String name, java.util.List<UUID> spaceIds, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "createSpaceGroupAndAddSpacesToGroup", new String[] {}, new Object[] {});
        // A single native call both creates the group and assigns the spaces, instead of running
        // createSpaceGroup and addSpacesToGroup in turn.
        createSpaceGroupAndAddSpacesToGroupNative(name, spaceIds, source);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "createSpaceGroupAndAddSpacesToGroup",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Get context menu for specified space group.
     */
    public com.daltadex.scf.commonhead.models.ContextMenu getSpaceGroupContextMenu(UUID groupId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "getSpaceGroupContextMenu", new String[] {}, new Object[] {});
        // The menu from native is logged and handed back unchanged.
        com.daltadex.scf.commonhead.models.ContextMenu ret = getSpaceGroupContextMenuNative(groupId);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "getSpaceGroupContextMenu",
                System.currentTimeMillis() - startTick, ret);
        return ret;
    }

    /**
     * Update the space group name.
     */
    public void updateGroupName(UUID groupId, String name, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "updateGroupName", new String[] {}, new Object[] {});
        // The group id, new name and telemetry source are passed to native in that order.
        updateGroupNameNative(groupId, name, source);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "updateGroupName",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Move a space to another group.
     */
    public void moveSpaceToOtherGroup(UUID groupId, com.daltadex.scf.commonhead.models.SpaceListTelemetrySource source) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "moveSpaceToOtherGroup", new String[] {}, new Object[] {});
        // Only one id and the telemetry source reach native; no target group is passed from here.
        moveSpaceToOtherGroupNative(groupId, source);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "moveSpaceToOtherGroup",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Reorder space groups relative to another group.
     */
    public void reorderSpaceGroup(UUID groupId, UUID relativeGroupId, boolean before) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "reorderSpaceGroup", new String[] {}, new Object[] {});
        // The before flag is forwarded as the native isBefore argument, with groupId and
        // relativeGroupId in that order.
        reorderSpaceGroupNative(groupId, relativeGroupId, before);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "reorderSpaceGroup",
                System.currentTimeMillis() - startTick, "void");
    }

    /**
     * Perform an action based on context menu button selected item.
     */
    public void spaceGroupsHeaderContextMenuAction(UUID groupId, com.daltadex.scf.commonhead.models.ContextMenuItemType buttonId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long startTick = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "spaceGroupsHeaderContextMenuAction", new String[] {}, new Object[] {});
        // Forwards the selected menu item type together with the group id. No action is chosen in
        // Java.
        spaceGroupsHeaderContextMenuActionNative(groupId, buttonId);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "spaceGroupsHeaderContextMenuAction",
                System.currentTimeMillis() - startTick, "void");
    }

}
