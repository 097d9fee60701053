/*
 * Forwards each call unchanged to MainNavDirections or NavMessageDirections and returns the
 * direction object that class builds. No state is kept, and every method is a static one-line
 * delegate that adds no checks of its own.
 */
package com.daltadex.teams.ui.ecm;

import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class BoxWebViewFragmentDirections {
    /**
     * The constructor is private and the class never calls it, so the class is only a holder of
     * static methods.
     */
    private BoxWebViewFragmentDirections() {
    }

    /**
     * Returns the plain NavDirections interface, like the photo gallery and camera forwarders,
     * while the other methods return a concrete nested direction type.
     */
    public static NavDirections callingRosterFragment() {
        return MainNavDirections.callingRosterFragment();
    }

    public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(String id) {
        return NavMessageDirections.conversationInfoFragment(id);
    }

    public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(String boardId, String conversationId) {
        return NavMessageDirections.whiteboardListFragment(boardId, conversationId);
    }

    public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(String id) {
        return NavMessageDirections.manualMeetingInviteFragment(id);
    }

    public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(String id) {
        return NavMessageDirections.conversationFilesFragment(id);
    }

    public static NavMessageDirections.RecordingsListFragment recordingsListFragment(String id) {
        return NavMessageDirections.recordingsListFragment(id);
    }

    /**
     * This is the only forwarder here that takes a UUID rather than a String, and it passes the
     * value through as given.
     */
    public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(UUID id) {
        return NavMessageDirections.messagePinsListFragment(id);
    }

    /**
     * This is one of three forwarders that go to MainNavDirections instead of
     * NavMessageDirections. The three strings are passed on in the order they are received.
     */
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String conversationId, String boardUrl, String path) {
        return MainNavDirections.whiteboardFragment(conversationId, boardUrl, path);
    }

    public static NavMessageDirections.ContentFragment contentFragment(String path, String name) {
        return NavMessageDirections.contentFragment(path, name);
    }

    public static NavDirections actionToPhotoGalleryFragment() {
        return NavMessageDirections.actionToPhotoGalleryFragment();
    }

    public static NavDirections actionToCameraFragment() {
        return NavMessageDirections.actionToCameraFragment();
    }

    public static NavMessageDirections.ActionGlobalBoxWebView actionGlobalBoxWebView(String hidden) {
        return NavMessageDirections.actionGlobalBoxWebView(hidden);
    }

    public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(String callIntent, String hidden) {
        return MainNavDirections.actionGlobalCallingInterstitialFragment(callIntent, hidden);
    }
}
