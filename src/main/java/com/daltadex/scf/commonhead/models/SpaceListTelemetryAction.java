/*
 * Actions on space list groups, used as telemetry values on the space list.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceListTelemetryAction {
    CreateGroup,
    CreateGroupAndAddSpace,
    SortGroup,
    RenameGroup,
    RemoveGroup,
    AddSpaceToGroup,
    GroupUreadFilter,
    GroupAllFilter,
    MoveGroupUp,
    MoveGroupDown,
    ReorderGroups,
}
