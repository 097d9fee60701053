/*
 * States of a whiteboard list: loading, empty, error, list or grid.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

enum class WhiteboardListViewStatus {
    Loading,
    Empty,
    Error,
    List,
    Grid
}
