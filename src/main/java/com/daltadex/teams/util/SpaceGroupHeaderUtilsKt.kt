/*
 * Length cap constant for space group header names.
 */
@file:JvmName("SpaceGroupHeaderUtilsKt")

package com.daltadex.teams.util

const val SPACE_GROUP_HEADER_NAME_MAX_LENGTH = 25L
