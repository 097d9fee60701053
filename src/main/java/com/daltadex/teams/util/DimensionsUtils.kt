package com.daltadex.teams.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Uses the system display density, rounded to nearest: 10.dp at density 2.75 is 27.5 + 0.5 → 28
 * px.
 */
inline val Int.dp
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Adds the same 0.5 but keeps the fraction, so the result is half a pixel above the exact value.
 */
inline val Float.dp
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)

inline val Int.sp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toInt()

inline val Float.sp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

/** Pixels for the dp value at the system density, rounded to nearest. */
@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("getDpOfFloat")
fun getDp(value: Float): Float = value.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = dp

/** Pixels for the sp value at the system density and font scale. */
@JvmName("getSpOf")
fun getSp(value: Int): Int = value.sp
