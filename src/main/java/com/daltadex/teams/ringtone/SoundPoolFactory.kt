/*
 * Builds SoundPool instances that each allow one stream at a time and differ only in audio usage:
 * voice communication, call signalling, media or notification. The class and all four methods are
 * open, so a subclass can return other pools.
 */
package com.daltadex.teams.ringtone

import android.media.AudioAttributes
import android.media.SoundPool

open class SoundPoolFactory {

    /**
     * With one stream allowed, playing a new sound in this pool while one is playing makes
     * SoundPool stop the older stream.
     */
    open fun createInCallSoundPool(): SoundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build())
            .build()

    open fun createMuteSoundPool(): SoundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                    .build())
            .build()

    open fun createKeyboardSoundPool(): SoundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build())
            .build()

    open fun createNotificationSoundPool(): SoundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build())
            .build()

}
