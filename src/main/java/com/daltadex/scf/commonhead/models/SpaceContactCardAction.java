package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal(). Renaming a constant breaks valueOf lookups by name.
 */
public enum SpaceContactCardAction {
    /// 去My tAB
    GoToTeam,
    /// 到公共空间
    GoToExplorePublicSpaces,
    /// 去一个团队
    JoinSpace,
    /// 激活这个团队
    ActivateSpace,
    CopyLinkToSpace,
    MessageSpace,
    Search,
    /// 离开一个空间
    LeaveSpace,
    /// 搜索的结果从e2e中preview空间
    Peek
}
