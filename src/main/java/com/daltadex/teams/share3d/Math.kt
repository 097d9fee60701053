package com.daltadex.teams.share3d

import android.opengl.Matrix

/**
 * A 3-vector backed by a float array; the array is shared, so writing an element moves the
 * vector in place.
 */
data class V3(val floatArray: FloatArray)

/**
 * A 4x4 matrix in column-major order (as android.opengl.Matrix and Filament's transforms take it).
 */
data class M4(val floatArray: FloatArray)

fun v3(x: Float, y: Float, z: Float): V3 = V3(floatArrayOf(x, y, z))

/** The origin; a fresh array each time, since placements write into their vector. */
val v3Origin: V3
    get() = v3(0f, 0f, 0f)

operator fun V3.div(divisor: Float): V3 = V3(FloatArray(3) { floatArray[it] / divisor })

fun m4Identity(): M4 = M4(FloatArray(16).also { Matrix.setIdentityM(it, 0) })

fun translate(m: M4, x: Float, y: Float, z: Float): M4 =
    M4(FloatArray(16).also { Matrix.translateM(it, 0, m.floatArray, 0, x, y, z) })

/** Rotates by angle degrees around the axis (x, y, z). */
fun rotate(m: M4, angle: Float, x: Float, y: Float, z: Float): M4 =
    M4(FloatArray(16).also { Matrix.rotateM(it, 0, m.floatArray, 0, angle, x, y, z) })

fun scale(m: M4, x: Float, y: Float, z: Float): M4 =
    M4(FloatArray(16).also { Matrix.scaleM(it, 0, m.floatArray, 0, x, y, z) })

/**
 * Filament's irradiance from ARCore's environmental HDR spherical harmonics: the 9 RGB
 * coefficients, each band scaled by its basis constant and the cosine-lobe convolution factor
 * (1, 2/3, 1/4), with the signs of Filament's basis.
 */
private val sphericalHarmonicFactors = floatArrayOf(
    0.282095f,
    -0.325735f,
    0.325735f,
    -0.325735f,
    0.273137f,
    -0.273137f,
    0.078848f,
    -0.273137f,
    0.136569f,
)

fun FloatArray.getEnvironmentalHdrSphericalHarmonics(): FloatArray =
    FloatArray(9 * 3) { this[it] * sphericalHarmonicFactors[it / 3] }
