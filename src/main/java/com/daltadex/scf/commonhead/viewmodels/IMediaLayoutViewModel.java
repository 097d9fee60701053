/*
 * Wraps a native media layout view model in Java methods. Each method checks a native handle, logs
 * the call with its elapsed time, and passes its arguments unchanged to a matching private native
 * method. The field m_handle is the shared state. Every public layout, stage, pip, zoom and window
 * method throws IllegalStateException once m_handle is zero, and destructor is the only code here
 * that zeroes it, right after destructorNative returns. register and unregister attach and detach
 * a callback without that check. Teardown goes through destructor, which is reached from finalize,
 * ucfSignOut or the private unregisterAndDestructor, and it ends by removing the instance from
 * UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DragToStageCapbilityInfo;
import com.daltadex.scf.commonhead.models.LayoutZoomControlInfo;
import com.daltadex.scf.commonhead.models.MediaGroupCollectionParamter;
import com.daltadex.scf.commonhead.models.MediaGroupIndex;
import com.daltadex.scf.commonhead.models.MediaGroupParam;
import com.daltadex.scf.commonhead.models.MediaLayoutCoachMarkType;
import com.daltadex.scf.commonhead.models.MediaLayoutFeatureCapability;
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.PaginationDirection;
import com.daltadex.scf.commonhead.models.ParticipantDevice;
import com.daltadex.scf.commonhead.models.PipItemBaseInfo;
import com.daltadex.scf.commonhead.models.StageConfigInfo;
import com.daltadex.scf.commonhead.models.StageControlInfo;
import com.daltadex.scf.commonhead.models.StageInfo;
import com.daltadex.scf.commonhead.models.VideoLayoutClientType;
import com.daltadex.scf.commonhead.models.VideoLayoutMenu;
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType;
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton;
import com.daltadex.scf.commonhead.models.VideoLayoutZoomType;
import com.daltadex.scf.commonhead.models.VideoPipMenu;
import com.daltadex.scf.commonhead.models.VideoPipMenuItem;
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType;

import java.util.List;
import java.util.UUID;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook. The layout behavior sits behind the
 * native methods. The Java side adds only the liveness check, the call logging and the teardown
 * bookkeeping.
 */
public class IMediaLayoutViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Native object handle, where zero means destroyed. Each guarded method tests it on entry, so
     * once destructor sets it to 0L, every such call throws instead of reaching native code.
     * Nothing in this class assigns a nonzero value, so it must already be set before any guarded
     * method can succeed.
     */
    protected long m_handle;

    /**
     * Runs destructor when the object is finalized, as a late release of native state. If
     * destructor was already called explicitly, the m_handle check makes this call skip
     * destructorNative, but removeViewModel still runs a second time.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Idempotent for the native side. The first call with a nonzero handle releases it and zeroes
     * the field, and later calls go straight to removeViewModel. The field is zeroed after
     * destructorNative, not before, so the handle is still set while the native release runs. If
     * destructorNative throws, m_handle keeps its value and the registry removal is not reached.
     */
    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            m_handle = 0L;
        }
        // Runs on every call, whether or not a handle was released in this call. The registry
        // entry is therefore dropped even for an instance whose handle was already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Called only from destructor, and only while m_handle is nonzero. For a given handle it
     * therefore runs at most once from the Java side.
     */
    private native void destructorNative();

    /**
     * Hands the callback straight to native code. Unlike the guarded methods, it neither checks
     * m_handle nor logs, so a call made after destructor still reaches registerNative with no
     * Java-side exception.
     */
    public void register(IMediaLayoutViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IMediaLayoutViewModelCallback callback);

    /**
     * Detaches whatever register attached. Like register, it has no handle check and no logging,
     * so it can be called at any point in the lifecycle.
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Runs the same sequence as ucfSignOut. unregister comes first, while m_handle may still be
     * nonzero, and destructor then clears the handle and the registry entry. Swapping the order
     * would still call unregisterNative, since it is unguarded, but only after the native object
     * had been released.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out hook from UcfViewModelBase. It tears the instance down in
     * unregister-then-destructor order, after which every guarded method below throws
     * IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Every guarded method below follows this pattern. It checks the handle, reads a wall-clock
     * start time, logs entry, calls the native method, then logs the elapsed milliseconds with
     * either the literal "void" or the returned value. For example, a native call that starts at
     * 1000 ms and ends at 1012 ms is logged as 12. Here the active speaker host id and client type
     * are forwarded unchanged.
     */
    public void initialize(UUID activeSpeakerHostId, VideoLayoutClientType clientType) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            // The empty name and value arrays mean the entry log records only the class and method
            // names, never the argument values. The same holds for every method below.
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "initialize", new String[]{}, new Object[]{});
            // If the native call throws, the exception propagates and the return log is skipped,
            // since there is no try/finally. A failed call leaves only the entry log line.
            initializeNative(activeSpeakerHostId, clientType);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "initialize", 
                System.currentTimeMillis() - startTime, "void");            
        } else {
            // Reached only after destructor has zeroed m_handle. Every guarded method throws this
            // identical message, so only the stack trace tells which method was called on the
            // destroyed instance.
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    /**
     * Declared private, so the only way in is through initialize. The m_handle check and the
     * logging cannot be bypassed by other classes.
     */
    private final native void initializeNative(UUID activeSpeakerHostId, VideoLayoutClientType clientType);

    /**
     * Returns the list the native layer produces. The same reference is passed to the return log
     * and then returned, with no copy and no null check in Java.
     */
    public List<MediaLayoutFeatureCapability> fetchFeatureCapabilityList() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "fetchFeatureCapabilityList", new String[]{}, new Object[]{});
            List<MediaLayoutFeatureCapability> result = fetchFeatureCapabilityListNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "fetchFeatureCapabilityList",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native List<MediaLayoutFeatureCapability> fetchFeatureCapabilityListNative();

    /**
     * Forwards one flag. Java keeps no copy of it, so nothing in this class can report the
     * preference back afterwards.
     */
    public void setFullScreenPreference(boolean fullScreen) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "setFullScreenPreference", new String[]{}, new Object[]{});
            setFullScreenPreferenceNative(fullScreen);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "setFullScreenPreference", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void setFullScreenPreferenceNative(boolean fullScreen);

    /**
     * Pages one group in the given direction. The resulting page is not returned, so this call
     * alone does not tell the caller which page is now current.
     */
    public void goToPage(MediaGroupIndex groupIndex, PaginationDirection direction) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "goToPage", new String[]{}, new Object[]{});
            goToPageNative(groupIndex, direction);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "goToPage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void goToPageNative(MediaGroupIndex groupIndex, PaginationDirection direction);

    /**
     * Takes a group plus page and port indices as plain ints. Java does no range check, so a
     * negative or past-the-end index reaches native code as is, and any error from it comes back
     * as a native exception or not at all.
     */
    public void fetchVideoStreams(MediaGroupIndex groupIndex, int pageIndex, int portIndex) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "fetchVideoStreams", new String[]{}, new Object[]{});
            fetchVideoStreamsNative(groupIndex, pageIndex, portIndex);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "fetchVideoStreams", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void fetchVideoStreamsNative(MediaGroupIndex groupIndex, int pageIndex, int portIndex);

    /**
     * Accepts the whole list of collection parameters in one call, while updateGroupCollection
     * takes a single parameter object. The list is forwarded without a null or empty check, so an
     * empty list still makes a native call.
     */
    public void registerGroupCollection(List<MediaGroupCollectionParamter> groupCollectionParams) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "registerGroupCollection", new String[]{}, new Object[]{});
            registerGroupCollectionNative(groupCollectionParams);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "registerGroupCollection", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void registerGroupCollectionNative(List<MediaGroupCollectionParamter> groupCollectionParams);

    /**
     * Single-object counterpart of registerGroupCollection, using the same
     * MediaGroupCollectionParamter type for one collection at a time.
     */
    public void updateGroupCollection(MediaGroupCollectionParamter groupCollectionParams) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateGroupCollection", new String[]{}, new Object[]{});
            updateGroupCollectionNative(groupCollectionParams);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateGroupCollection", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateGroupCollectionNative(MediaGroupCollectionParamter groupCollectionParams);

    /**
     * Takes a list of MediaGroupParam, so several groups can be updated in one native round trip
     * instead of one call per group.
     */
    public void updateGroup(List<MediaGroupParam> groupParams) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateGroup", new String[]{}, new Object[]{});
            updateGroupNative(groupParams);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateGroup", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateGroupNative(List<MediaGroupParam> groupParams);

    /**
     * Forwards the isExpanded flag for the one group at groupIndex. The same MediaGroupIndex type
     * identifies groups for goToPage, fetchVideoStreams and fetchInfosByIndex.
     */
    public void updateGroupCollapse(MediaGroupIndex groupIndex, boolean isExpanded) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateGroupCollapse", new String[]{}, new Object[]{});
            updateGroupCollapseNative(groupIndex, isExpanded);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateGroupCollapse", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateGroupCollapseNative(MediaGroupIndex groupIndex, boolean isExpanded);

    /**
     * Read counterpart keyed by MediaGroupIndex. The native list is returned unchanged, and Java
     * caches nothing between calls, so each call queries native state again.
     */
    public List<MediaStreamItemInfo> fetchInfosByIndex(MediaGroupIndex groupIndex) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "fetchInfosByIndex", new String[]{}, new Object[]{});
            List<MediaStreamItemInfo> result = fetchInfosByIndexNative(groupIndex);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "fetchInfosByIndex",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native List<MediaStreamItemInfo> fetchInfosByIndexNative(MediaGroupIndex groupIndex);

    /**
     * Applies one menu item type to one participant device. Together with getVideoPipMenu and
     * getVideoPipMenuItem, it forms a device-keyed pip menu API in which Java holds no menu state
     * between calls.
     */
    public void videoPipMenuItemAction(ParticipantDevice device, VideoPipMenuItemType videoPipMenuItemType) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "videoPipMenuItemAction", new String[]{}, new Object[]{});
            videoPipMenuItemActionNative(device, videoPipMenuItemType);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "videoPipMenuItemAction", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void videoPipMenuItemActionNative(ParticipantDevice device, VideoPipMenuItemType videoPipMenuItemType);

    /**
     * Each call goes to native code for the given device. No menu object is kept or reused on the
     * Java side.
     */
    public VideoPipMenu getVideoPipMenu(ParticipantDevice device) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getVideoPipMenu", new String[]{}, new Object[]{});
            VideoPipMenu result = getVideoPipMenuNative(device);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getVideoPipMenu",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native VideoPipMenu getVideoPipMenuNative(ParticipantDevice device);

    /**
     * Single-item lookup by the same (device, item type) pair that videoPipMenuItemAction accepts.
     * A caller can read one item's data before acting on it.
     */
    public VideoPipMenuItem getVideoPipMenuItem(ParticipantDevice device, VideoPipMenuItemType itemType) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getVideoPipMenuItem", new String[]{}, new Object[]{});
            VideoPipMenuItem result = getVideoPipMenuItemNative(device, itemType);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getVideoPipMenuItem",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native VideoPipMenuItem getVideoPipMenuItemNative(ParticipantDevice device, VideoPipMenuItemType itemType);

    /**
     * Layout-level counterpart of videoPipMenuItemAction. It takes only an item type, with no
     * device, and pairs with getVideoLayoutMenu below.
     */
    public void videoLayoutItemAction(VideoLayoutMenuItemType itemType) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "videoLayoutItemAction", new String[]{}, new Object[]{});
            videoLayoutItemActionNative(itemType);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "videoLayoutItemAction", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void videoLayoutItemActionNative(VideoLayoutMenuItemType itemType);

    /**
     * Forwards the coach mark type to dismiss. Repeated calls with the same type are not filtered
     * in Java, so each one crosses into native code.
     */
    public void dismissLayoutCoachmark(MediaLayoutCoachMarkType coachMarkType) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "dismissLayoutCoachmark", new String[]{}, new Object[]{});
            dismissLayoutCoachmarkNative(coachMarkType);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "dismissLayoutCoachmark", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void dismissLayoutCoachmarkNative(MediaLayoutCoachMarkType coachMarkType);

    /**
     * Takes no arguments and returns the native menu object as is, after logging it. It is the
     * read side for videoLayoutItemAction.
     */
    public VideoLayoutMenu getVideoLayoutMenu() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getVideoLayoutMenu", new String[]{}, new Object[]{});
            VideoLayoutMenu result = getVideoLayoutMenuNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getVideoLayoutMenu",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native VideoLayoutMenu getVideoLayoutMenuNative();

    /**
     * Returns whatever switch button object native code supplies. It is logged, then returned
     * without any Java-side check.
     */
    public VideoLayoutSwitchButton getVideoLayoutSwitchButton() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getVideoLayoutSwitchButton", new String[]{}, new Object[]{});
            VideoLayoutSwitchButton result = getVideoLayoutSwitchButtonNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getVideoLayoutSwitchButton",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native VideoLayoutSwitchButton getVideoLayoutSwitchButtonNative();
    
    /**
     * Takes no argument, unlike setFullScreenPreference, so the state it starts from is held on
     * the native side rather than passed in.
     */
    public void toggleStereoVideoView() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "toggleStereoVideoView", new String[]{}, new Object[]{});
            toggleStereoVideoViewNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "toggleStereoVideoView", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void toggleStereoVideoViewNative();
    
    /**
     * The generation int travels with the zoom type unchanged. Java neither increments nor
     * compares it, so any ordering of zoom requests by generation is handled outside this class.
     */
    public void zoomAction(VideoLayoutZoomType type, int generation) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "zoomAction", new String[]{}, new Object[]{});
            zoomActionNative(type, generation);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "zoomAction", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void zoomActionNative(VideoLayoutZoomType type, int generation);

    /**
     * Read side of zoomAction. It returns the native zoom control object with no caching, so each
     * call reflects the native state at that moment.
     */
    public LayoutZoomControlInfo getLayoutZoomControlInfo() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getLayoutZoomControlInfo", new String[]{}, new Object[]{});
            LayoutZoomControlInfo result = getLayoutZoomControlInfoNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getLayoutZoomControlInfo",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native LayoutZoomControlInfo getLayoutZoomControlInfoNative();

    /**
     * Sends a list of devices together with a target stageIndex. Neither value is checked in Java,
     * so an empty list or an out-of-range index still crosses into native code.
     */
    public void moveTostage(List<ParticipantDevice> devices, int stageIndex) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "moveTostage", new String[]{}, new Object[]{});
            moveTostageNative(devices, stageIndex);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "moveTostage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void moveTostageNative(List<ParticipantDevice> devices, int stageIndex);

    /**
     * Takes only a device list, with no index, unlike moveTostage, since no target position is
     * needed for removal.
     */
    public void moveOutofStage(List<ParticipantDevice> outofStagePariticipants) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "moveOutofStage", new String[]{}, new Object[]{});
            moveOutofStageNative(outofStagePariticipants);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "moveOutofStage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void moveOutofStageNative(List<ParticipantDevice> outofStagePariticipants);

    /**
     * Both indices are plain ints passed through as is. For example, reorderStage(2, 2) still
     * makes a native call, because Java does not skip equal indices or check bounds.
     */
    public void reorderStage(int fromIndex, int toIndex) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "reorderStage", new String[]{}, new Object[]{});
            reorderStageNative(fromIndex, toIndex);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "reorderStage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void reorderStageNative(int fromIndex, int toIndex);

    /**
     * First of three no-argument stage sync controls, alongside stopSyncStageToAttendee and
     * discardSyncedStageUpdate. Java tracks no sync state, so calling them out of order is not
     * prevented here.
     */
    public void initiateStageSyncToAttendee() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "initiateStageSyncToAttendee", new String[]{}, new Object[]{});
            initiateStageSyncToAttendeeNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "initiateStageSyncToAttendee", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void initiateStageSyncToAttendeeNative();

    /**
     * Takes no arguments and keeps no flag in Java. Whether a sync is active is known only to the
     * native side.
     */
    public void stopSyncStageToAttendee() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "stopSyncStageToAttendee", new String[]{}, new Object[]{});
            stopSyncStageToAttendeeNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "stopSyncStageToAttendee", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void stopSyncStageToAttendeeNative();

    /**
     * No-argument call. Any pending synced update it affects is held natively, not in this object.
     */
    public void discardSyncedStageUpdate() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "discardSyncedStageUpdate", new String[]{}, new Object[]{});
            discardSyncedStageUpdateNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "discardSyncedStageUpdate", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void discardSyncedStageUpdateNative();

    /**
     * Sends two flags plus the same two proportions that updateSyncedStage takes.
     * inStageProportion is a double but miniStageSquishedProportion is an int, so the squish value
     * cannot carry a fraction. For example, 0.5 must already be rounded by the caller.
     */
    public void syncStageToAttendee(boolean isShowingStage, boolean isMinimizingStage, double inStageProportion, int miniStageSquishedProportion) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "syncStageToAttendee", new String[]{}, new Object[]{});
            syncStageToAttendeeNative(isShowingStage, isMinimizingStage, inStageProportion, miniStageSquishedProportion);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "syncStageToAttendee", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void syncStageToAttendeeNative(boolean isShowingStage, boolean isMinimizingStage, double inStageProportion, int miniStageSquishedProportion);

    /**
     * Carries only the two proportions, without the visibility flags that syncStageToAttendee also
     * sends. The values are forwarded with no range check.
     */
    public void updateSyncedStage(double inStageProportion, int miniStageSquishedProportion) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateSyncedStage", new String[]{}, new Object[]{});
            updateSyncedStageNative(inStageProportion, miniStageSquishedProportion);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateSyncedStage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateSyncedStageNative(double inStageProportion, int miniStageSquishedProportion);

    /**
     * Sets inStageProportion on its own. It is the same double used by the sync calls and by
     * setAppStageConfig, and no bounds such as 0 to 1 are enforced in Java.
     */
    public void setProportionInStage(double inStageProportion) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "setProportionInStage", new String[]{}, new Object[]{});
            setProportionInStageNative(inStageProportion);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "setProportionInStage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void setProportionInStageNative(double inStageProportion);

    /**
     * Takes no sizes or metrics. Whatever it works from comes from native state rather than from
     * this call's arguments.
     */
    public void processStageMetricsWhenResize() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "processStageMetricsWhenResize", new String[]{}, new Object[]{});
            processStageMetricsWhenResizeNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "processStageMetricsWhenResize", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void processStageMetricsWhenResizeNative();

    /**
     * Pairs a visibility flag with an inStageProportion in one native call. It is the combined
     * form of a visibility change plus setProportionInStage.
     */
    public void setAppStageConfig(boolean isSetStageVisible, double inStageProportion) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "setAppStageConfig", new String[]{}, new Object[]{});
            setAppStageConfigNative(isSetStageVisible, inStageProportion);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "setAppStageConfig", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void setAppStageConfigNative(boolean isSetStageVisible, double inStageProportion);

    /**
     * One of three no-argument stage snapshots, along with getStageConfigInfo and
     * getStageControlInfo. Each returns a fresh native result, and nothing is cached in Java.
     */
    public StageInfo getStageInfo() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getStageInfo", new String[]{}, new Object[]{});
            StageInfo result = getStageInfoNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getStageInfo",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native StageInfo getStageInfoNative();

    /**
     * Returns the native stage configuration object, logged and returned unchanged.
     */
    public StageConfigInfo getStageConfigInfo() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getStageConfigInfo", new String[]{}, new Object[]{});
            StageConfigInfo result = getStageConfigInfoNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getStageConfigInfo",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native StageConfigInfo getStageConfigInfoNative();

    /**
     * Accepts the same List<ParticipantDevice> shape that moveTostage and moveOutofStage take. A
     * caller can query drag capability for a set of participants, but Java does not link this
     * query to the move calls.
     */
    public DragToStageCapbilityInfo getDragToStageCapbilityInfo(List<ParticipantDevice> participants) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getDragToStageCapbilityInfo", new String[]{}, new Object[]{});
            DragToStageCapbilityInfo result = getDragToStageCapbilityInfoNative(participants);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getDragToStageCapbilityInfo",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native DragToStageCapbilityInfo getDragToStageCapbilityInfoNative(List<ParticipantDevice> participants);

    /**
     * Third stage snapshot, returning a StageControlInfo from native code with no Java-side
     * processing.
     */
    public StageControlInfo getStageControlInfo() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getStageControlInfo", new String[]{}, new Object[]{});
            StageControlInfo result = getStageControlInfoNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getStageControlInfo",
                System.currentTimeMillis() - startTime, result);            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native StageControlInfo getStageControlInfoNative();

    /**
     * Boolean query over a PipItemBaseInfo. embedToStage does not call it, so checking before
     * embedding is left to the caller.
     */
    public boolean canEmbedToStage(PipItemBaseInfo pipItem) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "canEmbedToStage", new String[]{}, new Object[]{});
            boolean result = canEmbedToStageNative(pipItem);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "canEmbedToStage", 
                System.currentTimeMillis() - startTime, result);    
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native boolean canEmbedToStageNative(PipItemBaseInfo pipItem);

    /**
     * First of three actions on a PipItemBaseInfo, with popoutFromStage and closeInStage. Each
     * forwards the item object unchanged, and none checks canEmbedToStage first.
     */
    public void embedToStage(PipItemBaseInfo pipItem) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "embedToStage", new String[]{}, new Object[]{});
            embedToStageNative(pipItem);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "embedToStage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void embedToStageNative(PipItemBaseInfo pipItem);

    /**
     * Takes the same item type as embedToStage. Java keeps no record of which items are embedded,
     * so popping out an item that was never embedded is not rejected here.
     */
    public void popoutFromStage(PipItemBaseInfo pipItem) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "popoutFromStage", new String[]{}, new Object[]{});
            popoutFromStageNative(pipItem);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "popoutFromStage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void popoutFromStageNative(PipItemBaseInfo pipItem);

    /**
     * Forwards the item to close. As with the other stage item actions, no state about the item is
     * kept or updated in Java.
     */
    public void closeInStage(PipItemBaseInfo pipItem) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "closeInStage", new String[]{}, new Object[]{});
            closeInStageNative(pipItem);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "closeInStage", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void closeInStageNative(PipItemBaseInfo pipItem);

    /**
     * No-argument action whose effect depends entirely on native layout state at the time of the
     * call.
     */
    public void swapContentWhenFloating() {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "swapContentWhenFloating", new String[]{}, new Object[]{});
            swapContentWhenFloatingNative();
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "swapContentWhenFloating", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void swapContentWhenFloatingNative();

    /**
     * Forwards a single preference flag. Nothing is remembered in Java, so
     * switchFloatingLayoutMode(true) called twice makes two identical native calls.
     */
    public void switchFloatingLayoutMode(boolean isPreferLargeLayout) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "switchFloatingLayoutMode", new String[]{}, new Object[]{});
            switchFloatingLayoutModeNative(isPreferLargeLayout);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "switchFloatingLayoutMode", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void switchFloatingLayoutModeNative(boolean isPreferLargeLayout);

    /**
     * Reports one boolean about window coverage. Each call passes the current value, and Java does
     * not suppress calls that repeat the previous value.
     */
    public void updateWindowCovered(boolean isWindowCovered) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateWindowCovered", new String[]{}, new Object[]{});
            updateWindowCoveredNative(isWindowCovered);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateWindowCovered", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateWindowCoveredNative(boolean isWindowCovered);

    /**
     * Paired with restoreMaximizedPipItem, and both take the same PipItemBaseInfo. Java does not
     * check that restore is only called after maximize.
     */
    public void maximizePipItem(PipItemBaseInfo pipItem) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "maximizePipItem", new String[]{}, new Object[]{});
            maximizePipItemNative(pipItem);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "maximizePipItem", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void maximizePipItemNative(PipItemBaseInfo pipItem);

    /**
     * Counterpart of maximizePipItem for the same item type. Calling it for an item that was never
     * maximized is not prevented here.
     */
    public void restoreMaximizedPipItem(PipItemBaseInfo pipItem) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "restoreMaximizedPipItem", new String[]{}, new Object[]{});
            restoreMaximizedPipItemNative(pipItem);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "restoreMaximizedPipItem", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void restoreMaximizedPipItemNative(PipItemBaseInfo pipItem);

    /**
     * Forwards a VideoLayoutClientType, the same type initialize receives. The client type can
     * therefore reach native code again after initialization.
     */
    public void updateDevice(VideoLayoutClientType type) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateDevice", new String[]{}, new Object[]{});
            updateDeviceNative(type);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateDevice", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateDeviceNative(VideoLayoutClientType type);

    /**
     * Reports orientation as one boolean. As with updateCallWindowSize, no previous value is
     * stored, so every call reaches native code.
     */
    public void updateOrientation(boolean isLandScape) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateOrientation", new String[]{}, new Object[]{});
            updateOrientationNative(isLandScape);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateOrientation", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateOrientationNative(boolean isLandScape);

    /**
     * Forwards one boolean about window size. Only a two-way choice crosses this boundary, not
     * actual dimensions.
     */
    public void updateCallWindowSize(boolean isBigWindow) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "updateCallWindowSize", new String[]{}, new Object[]{});
            updateCallWindowSizeNative(isBigWindow);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "updateCallWindowSize", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void updateCallWindowSizeNative(boolean isBigWindow);

    /**
     * Takes a list of MediaStreamItemInfo, the same element type fetchInfosByIndex returns. Items
     * read from that call can be passed straight back here.
     */
    public void popOutMediaItems(List<MediaStreamItemInfo> items) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "popOutMediaItems", new String[]{}, new Object[]{});
            popOutMediaItemsNative(items);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "popOutMediaItems", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void popOutMediaItemsNative(List<MediaStreamItemInfo> items);

    /**
     * Counterpart of popOutMediaItems with the same list type. The list is forwarded without a
     * null or empty check.
     */
    public void restorePopOutMediaItems(List<MediaStreamItemInfo> items) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "restorePopOutMediaItems", new String[]{}, new Object[]{});
            restorePopOutMediaItemsNative(items);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "restorePopOutMediaItems", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");
        }
    }

    private final native void restorePopOutMediaItemsNative(List<MediaStreamItemInfo> items);

    /**
     * Unlike the other getters, it logs only the length of the returned string rather than its
     * value. For example, a 40-character result is logged as "returned string length: 40". Because
     * length() is called on the result, a null from native code surfaces here as a
     * NullPointerException instead of a null return.
     */
    public String getPeopleInsightsUrl(UUID targetUserId) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "getPeopleInsightsUrl", new String[]{}, new Object[]{});
            String result = getPeopleInsightsUrlNative(targetUserId);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "getPeopleInsightsUrl",
                System.currentTimeMillis() - startTime, "returned string length: " + result.length());            
            return result;
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");        }
    }

    private final native String getPeopleInsightsUrlNative(UUID targetUserId);

    /**
     * Passes a stream type with x and y checkpoint coordinates as doubles. Java applies no range,
     * NaN or infinity checks before the native call.
     */
    public void setPortPosition(MediaStreamType streamType, double checkPointX, double checkPointY) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "setPortPosition", new String[]{}, new Object[]{});
            setPortPositionNative(streamType, checkPointX, checkPointY);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "setPortPosition", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");        }
    }

    private final native void setPortPositionNative(MediaStreamType streamType, double checkPointX, double checkPointY);

    /**
     * Forwards the sending and receiving frame rate caps as plain ints. Zero or negative values
     * are passed through as is, and how they are handled is up to native code.
     */
    public void setVideoFpsChange(int maxSendingFps, int maxReceivingFps) {
        if ( m_handle != 0L ) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMediaLayoutViewModel", "setVideoFpsChange", new String[]{}, new Object[]{});
            setVideoFpsChangeNative(maxSendingFps, maxReceivingFps);
            LogHelper.logFunctionReturn("IMediaLayoutViewModel", "setVideoFpsChange", 
                System.currentTimeMillis() - startTime, "void");    
        } else {
            throw new IllegalStateException("The viewmodel IMediaLayoutViewModel is destroyed");        }
    }

    private final native void setVideoFpsChangeNative(int maxSendingFps, int maxReceivingFps);
}
