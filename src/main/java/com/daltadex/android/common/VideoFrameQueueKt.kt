/*
 * Defines the log tag for VideoFrameQueue's warnings, reachable from Java through
 * VideoFrameQueueKt.
 */
@file:JvmName("VideoFrameQueueKt")

package com.daltadex.android.common

const val VIDEO_TAG: String = "WBX_TEAMS [Video]"
