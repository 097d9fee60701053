package com.daltadex.teams.appshared.settings

import androidx.annotation.StringRes
import com.daltadex.teams.appshared.R

/** Enum class that associates compression level values with their UI name */
enum class CompressionLevel(val level: Long, @StringRes val shortName: Int, val compressionFactor: Int) {
    UNSPECIFIED(-1, R.string.compress_files_unspecified_size, 1), // Fallback in case of unknown level
    SMALL(0, R.string.compress_files_small_size, 4),
    MEDIUM(1, R.string.compress_files_medium_size, 2),
    ACTUAL_SIZE(2, R.string.compress_files_actual_size, 1);
    companion object {
        /**
         * Any level without a matching entry, such as 5, yields UNSPECIFIED instead of throwing,
         * so stored levels must stay unique across entries.
         */
        fun getCompressionLevel (level: Long): CompressionLevel = values().find { level == it.level } ?: UNSPECIFIED
        fun getCompressionLevel (compressionLevel: CompressionLevel): Long = compressionLevel.level
    }
}
