/*
 * Stand-in: Filament's utils (com.google.android.filament:filament-utils-android) are not served by the
 * registry. The vector and matrix math the app calls: Float3, Mat4 (by columns), scale, translation,
 * transpose, the product, and the elements as a row-major float array.
 */
package com.google.android.filament.utils

data class Float3(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f) {
    operator fun unaryMinus() = Float3(-x, -y, -z)
}

data class Float4(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f, var w: Float = 0f) {
    operator fun get(index: Int): Float = when (index) {
        0 -> x
        1 -> y
        2 -> z
        3 -> w
        else -> throw IllegalArgumentException("index must be in 0..3")
    }
}

/** A 4x4 matrix by columns x, y, z, w. */
data class Mat4(
    val x: Float4 = Float4(x = 1f),
    val y: Float4 = Float4(y = 1f),
    val z: Float4 = Float4(z = 1f),
    val w: Float4 = Float4(w = 1f),
) {
    private fun column(index: Int) = when (index) {
        0 -> x
        1 -> y
        2 -> z
        else -> w
    }

    /** The element in the given column and row. */
    operator fun get(column: Int, row: Int): Float = column(column)[row]

    operator fun times(m: Mat4): Mat4 {
        fun product(c: Int, r: Int) = (0..3).fold(0f) { sum, k -> sum + this[k, r] * m[c, k] }
        fun col(c: Int) = Float4(product(c, 0), product(c, 1), product(c, 2), product(c, 3))
        return Mat4(col(0), col(1), col(2), col(3))
    }

    /** The elements row by row (callers transpose first to hand a column-major array on). */
    fun toFloatArray() = floatArrayOf(
        x.x, y.x, z.x, w.x,
        x.y, y.y, z.y, w.y,
        x.z, y.z, z.z, w.z,
        x.w, y.w, z.w, w.w,
    )
}

fun scale(s: Float3) = Mat4(Float4(x = s.x), Float4(y = s.y), Float4(z = s.z), Float4(w = 1f))

fun translation(t: Float3) = Mat4(w = Float4(t.x, t.y, t.z, 1f))

fun transpose(m: Mat4) = Mat4(
    Float4(m.x.x, m.y.x, m.z.x, m.w.x),
    Float4(m.x.y, m.y.y, m.z.y, m.w.y),
    Float4(m.x.z, m.y.z, m.z.z, m.w.z),
    Float4(m.x.w, m.y.w, m.z.w, m.w.w),
)
