package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

/**
 * A node of the participant tree: a GroupNode or a ParticipantNode, the two kinds a
 * ParticipantNode's parent may be.
 */
interface TreeNode
