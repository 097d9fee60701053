package com.daltadex.teams.util

/**
 * AudioFormat enum: the audio format captured as an explicit type.
 */
enum class AudioFormat {
    /**
     * AUDIO_FORMAT_UNKNOWN is declared first, so its ordinal is 0.
     */
    AUDIO_FORMAT_UNKNOWN, AUDIO_FORMAT_PCM_16KHZ,
    AUDIO_FORMAT_PCM_8KHZ,
    AUDIO_FORMAT_MU_LAW_8KHZ,
    AUDIO_FORMAT_A_LAW_8KHZ,
    AUDIO_FORMAT_G729
}
