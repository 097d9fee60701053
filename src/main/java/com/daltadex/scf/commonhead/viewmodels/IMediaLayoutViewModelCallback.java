package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.LayoutZoomControlInfo;
import com.daltadex.scf.commonhead.models.MediaGroup;
import com.daltadex.scf.commonhead.models.MediaGroupCollection;
import com.daltadex.scf.commonhead.models.MediaGroupCollectionControls;
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType;
import com.daltadex.scf.commonhead.models.MediaGroupIndex;
import com.daltadex.scf.commonhead.models.MediaGroupItemUpdate;
import com.daltadex.scf.commonhead.models.MediaLayoutCoachMarkType;
import com.daltadex.scf.commonhead.models.MediaLayoutDialogType;
import com.daltadex.scf.commonhead.models.MediaLayoutFeatureCapability;
import com.daltadex.scf.commonhead.models.MessageAlertWithOption;
import com.daltadex.scf.commonhead.models.PaginationCapability;
import com.daltadex.scf.commonhead.models.ParticipantDevice;
import com.daltadex.scf.commonhead.models.StageConfigInfo;
import com.daltadex.scf.commonhead.models.StageControlInfo;
import com.daltadex.scf.commonhead.models.StageInfo;
import com.daltadex.scf.commonhead.models.VideoLayoutMenu;
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton;

import java.util.List;
import java.util.UUID;

/**
 * Callbacks for media layout events. Each callback has an empty default body, so an implementer
 * overrides only the events it handles. Each one is paired with a Native variant that wraps it
 * with call and return logging.
 */
public interface IMediaLayoutViewModelCallback
{
    /**
     * Notifies that a video layout switchbox button is updated
     * @param button a video layout switchbox button
     */
    default void onLayoutButtonUpdated( VideoLayoutSwitchButton button ) { }
    /**
     * Logging wrapper around onLayoutButtonUpdated. It logs the call with its argument, runs the
     * override, then logs the elapsed milliseconds. Implementers override the plain method;
     * overriding this one instead drops the logging.
     */
    default void onLayoutButtonUpdatedNative( VideoLayoutSwitchButton button )
    {
        // Must equal the wrapped method's name so the call and return entries pair up in the log.
        String functionName = "onLayoutButtonUpdated";
        // Entries are tagged "IMediaLayoutViewModel", not with this interface's name, so they
        // group with the view model's log lines.
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"button"}, new Object[]{button} );
        // Wall-clock milliseconds, so the logged duration is coarse and follows any system clock
        // change.
        long timeTick = System.currentTimeMillis();
        try {
            onLayoutButtonUpdated( button );
        }
        finally {
            // In finally, so the return is logged even when the override throws; the exception
            // still reaches the caller. The result is null because the callback returns nothing.
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that a video layout menu is updated
     * @param menu a video layout menu
     */
    default void onLayoutMenuUpdated( VideoLayoutMenu menu ) { }
    /**
     * Same wrapper pattern as onLayoutButtonUpdatedNative, for the layout menu.
     */
    default void onLayoutMenuUpdatedNative( VideoLayoutMenu menu )
    {
        String functionName = "onLayoutMenuUpdated";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"menu"}, new Object[]{menu} );
        long timeTick = System.currentTimeMillis();
        try {
            onLayoutMenuUpdated( menu );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that a video PIP menu is updated
     * @param contactId UUID of a participant
     */
    default void onVideoPipMenuUpdated( UUID contactId ) { }
    /**
     * Same wrapper pattern; the participant UUID is logged as passed.
     */
    default void onVideoPipMenuUpdatedNative( UUID contactId )
    {
        String functionName = "onVideoPipMenuUpdated";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"contactId"}, new Object[]{contactId} );
        long timeTick = System.currentTimeMillis();
        try {
            onVideoPipMenuUpdated( contactId );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the zoom factor slider or display-area slider is updated
     * @param zoomControlInfo the zoom control information to be updated
     */
    default void onLayoutZoomControlUpdated( LayoutZoomControlInfo zoomControlInfo ) { }
    /**
     * Same wrapper pattern, for the zoom and display-area slider info.
     */
    default void onLayoutZoomControlUpdatedNative( LayoutZoomControlInfo zoomControlInfo )
    {
        String functionName = "onLayoutZoomControlUpdated";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"zoomControlInfo"}, new Object[]{zoomControlInfo} );
        long timeTick = System.currentTimeMillis();
        try {
            onLayoutZoomControlUpdated( zoomControlInfo );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the feedback button, the left and right browse button are updated.
     * @param stageControlInfo the information for displaying the feedback button, the left and right browse button.
     */
    default void onStageControlInfoUpdated( StageControlInfo stageControlInfo ) { }
    /**
     * Same wrapper pattern, for the feedback and browse button info.
     */
    default void onStageControlInfoUpdatedNative( StageControlInfo stageControlInfo )
    {
        String functionName = "onStageControlInfoUpdated";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"stageControlInfo"}, new Object[]{stageControlInfo} );
        long timeTick = System.currentTimeMillis();
        try {
            onStageControlInfoUpdated( stageControlInfo );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the stage contents (non-configurable part) need to be updated
     * @param stageInfo the stage contents information
     */
    default void onStageInfoUpdate( StageInfo stageInfo )  { }
    /**
     * Covers the non-configurable part of the stage; the configurable part arrives separately
     * through onStageConfigInfoUpdate.
     */
    default void onStageInfoUpdateNative( StageInfo stageInfo )
    {
        String functionName = "onStageInfoUpdate";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"stageInfo"}, new Object[]{stageInfo} );
        long timeTick = System.currentTimeMillis();
        try {
            onStageInfoUpdate( stageInfo );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the stage contents (configurable part) need to be updated
     * @param stageConfigInfo the stage contents configuration information
     */
    default void onStageConfigInfoUpdate( StageConfigInfo stageConfigInfo )  { }
    /**
     * Same wrapper pattern, for the configurable part of the stage.
     */
    default void onStageConfigInfoUpdateNative( StageConfigInfo stageConfigInfo )
    {
        String functionName = "onStageConfigInfoUpdate";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"stageConfigInfo"}, new Object[]{stageConfigInfo} );
        long timeTick = System.currentTimeMillis();
        try {
            onStageConfigInfoUpdate( stageConfigInfo );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the grid or film-strip should be updated
     * @param groupCollections The grid and film-strip to be updated
     */
    default void onGroupCollectionsUpdated( List<MediaGroupCollection> groupCollections ) { }
    /**
     * Same wrapper pattern; the whole collection list is passed to the logger.
     */
    default void onGroupCollectionsUpdatedNative( List<MediaGroupCollection> groupCollections )
    {
        String functionName = "onGroupCollectionsUpdated";
        // The parameter is logged as "collections", not groupCollections, so search the log under
        // that name.
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"collections"}, new Object[]{groupCollections} );
        long timeTick = System.currentTimeMillis();
        try {
            onGroupCollectionsUpdated( groupCollections );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the group list should be updated in a grid or film-strip
     * @param type specifies the type of grid or film-strip to be updated
     * @param mediaGroups the media group list
     */
    default void onGroupCollectionGroupListUpdated( MediaGroupCollectionType type, List<MediaGroup> mediaGroups ) { }
    /**
     * Same wrapper pattern with two arguments; the names and values arrays must stay in the same
     * order.
     */
    default void onGroupCollectionGroupListUpdatedNative( MediaGroupCollectionType type, List<MediaGroup> mediaGroups )
    {
        String functionName = "onGroupCollectionGroupListUpdated";
        // The list is logged as "groups".
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"type", "groups"}, new Object[]{type, mediaGroups} );
        long timeTick = System.currentTimeMillis();
        try {
            onGroupCollectionGroupListUpdated( type, mediaGroups );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the Max icon or Min icon in a grid or film-strip should be updated
     * @param controlsList the Controls to be updated
     */
    default void onGroupCollectionControlsUpdate( List<MediaGroupCollectionControls> controlsList ) { }
    /**
     * Same wrapper pattern, for the Max and Min icon controls.
     */
    default void onGroupCollectionControlsUpdateNative( List<MediaGroupCollectionControls> controlsList )
    {
        String functionName = "onGroupCollectionControlsUpdate";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"controlsList"}, new Object[]{controlsList} );
        long timeTick = System.currentTimeMillis();
        try {
            onGroupCollectionControlsUpdate( controlsList );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies switching collapse or expanded for a group in a grid or film-strip.
     * @param groupIndex the position of a group in group list (index-path)
     * @param isCollapse true if the grid or film-strip should be collapsed
     */
    default void onGroupCollectionCollapseShouldChange( MediaGroupIndex groupIndex, boolean isCollapse ) { }
    /**
     * Same wrapper pattern; true asks for a collapse, false for an expand.
     */
    default void onGroupCollectionCollapseShouldChangeNative( MediaGroupIndex groupIndex, boolean isCollapse )
    {
        String functionName = "onGroupCollectionCollapseShouldChange";
        // isCollapse is boxed to Boolean to fit the Object array.
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"groupIndex", "isCollapse"}, new Object[]{groupIndex, isCollapse} );
        long timeTick = System.currentTimeMillis();
        try {
            onGroupCollectionCollapseShouldChange( groupIndex, isCollapse );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that a media item should be updated.
     * @param groupIndex the index of a group where the media item should be updated.
     * @param contents the contents to be updated.
     */
    default void onGroupInfoItemUpdated( MediaGroupIndex groupIndex, List<MediaGroupItemUpdate> contents ) { }
    /**
     * Same wrapper pattern, for item updates within one group.
     */
    default void onGroupInfoItemUpdatedNative( MediaGroupIndex groupIndex, List<MediaGroupItemUpdate> contents )
    {
        String functionName = "onGroupInfoItemUpdated";
        // The contents list is logged as "updateContents".
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"groupIndex", "updateContents"}, new Object[]{groupIndex, contents} );
        long timeTick = System.currentTimeMillis();
        try {
            onGroupInfoItemUpdated( groupIndex, contents );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that a group should scroll to top in a grid (grouped list).
     * @param groupIndex the index of a group where the group should scroll to top.
     */
    default void onGroupShouldScrollToTop( MediaGroupIndex groupIndex ) { }
    /**
     * Same wrapper pattern, for scrolling one group to its top.
     */
    default void onGroupShouldScrollToTopNative( MediaGroupIndex groupIndex )
    {
        String functionName = "onGroupShouldScrollToTop";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"groupIndex"}, new Object[]{groupIndex} );
        long timeTick = System.currentTimeMillis();
        try {
            onGroupShouldScrollToTop( groupIndex );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the pagination capability of a group is updated.
     * @param groupIndex the index of the participant group.
     * @param cap the pagination capability.
     */
    default void onGroupPaginationCapabilityUpdated( MediaGroupIndex groupIndex, PaginationCapability cap ) { }
    /**
     * Same wrapper pattern, for a group's pagination capability.
     */
    default void onGroupPaginationCapabilityUpdatedNative( MediaGroupIndex groupIndex, PaginationCapability cap )
    {
        String functionName = "onGroupPaginationCapabilityUpdated";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"groupIndex", "cap"}, new Object[]{groupIndex, cap} );
        long timeTick = System.currentTimeMillis();
        try {
            onGroupPaginationCapabilityUpdated( groupIndex, cap );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that a layout coachmark should be shown.
     * @param type coachmark type.
     * @param item coachmark details.
     */
    default void onShowLayoutCoachmark( MediaLayoutCoachMarkType type, CoachmarkDetails item ) { }
    /**
     * Same wrapper pattern, for showing a coachmark.
     */
    default void onShowLayoutCoachmarkNative( MediaLayoutCoachMarkType type, CoachmarkDetails item )
    {
        String functionName = "onShowLayoutCoachmark";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"type", "item"}, new Object[]{type, item} );
        long timeTick = System.currentTimeMillis();
        try {
            onShowLayoutCoachmark( type, item );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that a layout dialog should be shown
     * @param type dialog type
     * @param message dialog message
     */
    default void onShowLayoutDiaglog( MediaLayoutDialogType type, MessageAlertWithOption message ) { }
    /**
     * Method and log names use the spelling "Diaglog"; an override must use that exact name, or it
     * is never called.
     */
    default void onShowLayoutDiaglogNative( MediaLayoutDialogType type, MessageAlertWithOption message )
    {
        String functionName = "onShowLayoutDiaglog";
        // The message is logged as "diaglog".
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"type", "diaglog"}, new Object[]{type, message} );
        long timeTick = System.currentTimeMillis();
        try {
            onShowLayoutDiaglog( type, message );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the feature capability list is updated
     * @param list feature capability list
     */
    default void onFeatureCapabilityListUpdated( List<MediaLayoutFeatureCapability> list ) { }
    /**
     * Same wrapper pattern, for the feature capability list.
     */
    default void onFeatureCapabilityListUpdatedNative( List<MediaLayoutFeatureCapability> list )
    {
        String functionName = "onFeatureCapabilityListUpdated";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"list"}, new Object[]{list} );
        long timeTick = System.currentTimeMillis();
        try {
            onFeatureCapabilityListUpdated( list );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }

    /**
     * Notifies that the active speaker list is changed
     * @param deviceList list of participant devices
     */
    default void onActiveSpeakerListChanged( List<ParticipantDevice> deviceList ) { }
    /**
     * Same wrapper pattern, for the active speaker device list.
     */
    default void onActiveSpeakerListChangedNative( List<ParticipantDevice> deviceList )
    {
        String functionName = "onActiveSpeakerListChanged";
        LogHelper.logFunctionCall( "IMediaLayoutViewModel", functionName, new String[]{"deviceList"}, new Object[]{deviceList} );
        long timeTick = System.currentTimeMillis();
        try {
            onActiveSpeakerListChanged( deviceList );
        }
        finally {
            LogHelper.logFunctionReturn( "IMediaLayoutViewModel", functionName, System.currentTimeMillis() - timeTick, null );
        }
    }
}
