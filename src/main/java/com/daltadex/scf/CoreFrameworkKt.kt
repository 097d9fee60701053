/*
 * File-private constants: a log tag and an SCF mode debounce interval.
 */
package com.daltadex.scf

private const val COREFRAMEWORK_TAG = "KTCoreFramework"

/**
 * One second, in milliseconds.
 */
private const val SCF_MODE_DEBOUNCE_MS: Long = 1000L
