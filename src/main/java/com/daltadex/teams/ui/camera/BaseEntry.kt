/*
 * Declares an empty abstract supertype so that albums and other entries can share one list type.
 */
package com.daltadex.teams.ui.camera

abstract class BaseEntry
