/*
 * Empty subclass of the video item info that adds no state.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

class FakeVideoItem : VideoItemInfo()
