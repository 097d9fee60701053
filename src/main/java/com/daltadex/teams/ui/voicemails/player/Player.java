/*
 * Plays voicemail audio held as byte arrays through one shared MediaPlayer, one source id at a
 * time, and reports state to registered observers. play either resumes the current source or
 * switches: it tells observers the old source stopped, clears its bytes, resets the player, loads
 * the new bytes through DataSourceManager and prepares synchronously. Progress comes from posting
 * this Runnable to a main-thread Handler every UPDATE_INTERVAL ms and counting ticks up to mMax.
 * Stop, completion and load failure each clear the stored bytes and set mSource back to EMPTY.
 */
package com.daltadex.teams.ui.voicemails.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.daltadex.teams.TeamsApplication;
import com.daltadex.teams.logging.TeamsLogger;

import java.util.ArrayList;
import java.util.Objects;

public class Player implements Runnable {
    private static final String VOICEMAIL_PLAYER_TAG = "VoicemailPlayer";
    /**
     * Tick period in ms for progress posts, and the divisor that turns the duration into progress
     * units.
     */
    public static final int UPDATE_INTERVAL = 100;
    private static final String EMPTY = "";

    private MediaPlayer mMediaPlayer;
    private final ArrayList<PlayerObserver> mPlayerObservers = new ArrayList<>();
    /**
     * Id of the loaded source, EMPTY when nothing is loaded; play compares it to decide between
     * resuming and reloading.
     */
    private String mSource = EMPTY;
    /**
     * Ticks counted since start or the last seek, in UPDATE_INTERVAL units.
     */
    private int mCurrentPosition;
    /**
     * Duration in ticks, e.g. 12,340 ms gives 123; 0 after resetPosition.
     */
    private int mMax;
    private final Object lock = new Object();
    /**
     * Set only by pause and cleared by start and stop, so it tells paused apart from a player that
     * finished or was never started.
     */
    private boolean isPaused = false;
    private final Handler mHandler;
    private final AudioManager mAudioManager;
    private DataSourceManager mDataSourceManager;

    /**
     * Private constructor for Singleton pattern.
     */
    private Player() {
        // The main looper makes run(), and so onProgressUpdated, execute on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        mAudioManager = (AudioManager) TeamsApplication.Companion.applicationContext().getSystemService(Context.AUDIO_SERVICE);
        mDataSourceManager = new DataSourceManager();
    }

    /**
     * Implement Singleton pattern.
     */
    private static class VMPlayerSingleton {
        /**
         * Holder class: the instance is built when getInstance first touches this class, and JVM
         * class initialization makes that happen once.
         */
        private static Player instance = new Player();
    }

    /**
     * @return Single instance of the class.
     */
    public static Player getInstance() {
        return VMPlayerSingleton.instance;
    }

    public boolean isDataSourceAvailable(String id) {
        if(mDataSourceManager != null) {
            return mDataSourceManager.isDataSourceAvailable(id);
        }
        return false;
    }

    /**
     * Empty ids are skipped, so clearing when nothing is loaded does nothing.
     */
    private void cleanDataSourceById(String id) {
        if (!TextUtils.isEmpty(id) && mDataSourceManager != null) {
            mDataSourceManager.cleanDataSourceById(id);
        }
    }

    public void play(byte[] data, String source) {
        synchronized (lock) {
            // Same source with a live player only resumes; calling play again while it already
            // plays changes nothing.
            if (mSource.equals(source) && mMediaPlayer != null) {
                if (!isPlaying(mSource)) {
                    TeamsLogger.INSTANCE.debug(VOICEMAIL_PLAYER_TAG, "player source set play");
                    start();
                }
            } else {
                // Before switching, observers learn the previous source stopped and its bytes are
                // dropped.
                if (!mSource.equals(EMPTY)) {
                    for (int i = 0; i < mPlayerObservers.size(); i++) {
                        mPlayerObservers.get(i).onPlayStateChanged(mSource, false);
                    }
                    cleanDataSourceById(mSource);
                }
                mSource = source;
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }
                // The reused player must be returned to the idle state before it accepts a new
                // data source.
                mMediaPlayer.reset();
                // On completion focus and audio mode are restored, observers get a stop and then
                // onCompletion, ticks stop, and bytes and source are cleared; the MediaPlayer
                // itself is kept for the next play.
                mMediaPlayer.setOnCompletionListener(player -> {
                    synchronized (lock) {
                        mAudioManager.setMode(AudioManager.MODE_NORMAL);
                        mAudioManager.abandonAudioFocus(null);
                        for (int i = 0; i < mPlayerObservers.size(); i++) {
                            PlayerObserver playerObserver = mPlayerObservers.get(i);
                            playerObserver.onPlayStateChanged(mSource, false);
                            playerObserver.onCompletion(mSource);
                            mHandler.removeCallbacks(this);
                        }
                        cleanDataSourceById(mSource);
                        mSource = EMPTY;
                        return;
                    }
                });
                try {
                    mDataSourceManager.setDataSource(mMediaPlayer, data, source);
                    // prepare blocks until the data is ready and throws for unplayable bytes,
                    // which sends control to the catch block.
                    mMediaPlayer.prepare();
                    resetPosition();
                    mMax = mMediaPlayer.getDuration() / UPDATE_INTERVAL;
                    TeamsLogger.INSTANCE.debug(VOICEMAIL_PLAYER_TAG, "player init set play");
                    start();

                } catch (Exception e) {
                    resetPosition();
                    free();
                    for (int i = 0; i < mPlayerObservers.size(); i++) {
                        PlayerObserver playerObserver = mPlayerObservers.get(i);
                        playerObserver.onError(mSource);
                    }
                    mDataSourceManager.cleanDataSourceById(mSource);
                    mSource = EMPTY;
                    TeamsLogger.INSTANCE.debug(VOICEMAIL_PLAYER_TAG, Objects.toString(e.getMessage()));
                }
            }
        }
    }

    /**
     * Releases the player but leaves mSource, so a later play of the same id goes through the full
     * load path again.
     */
    public void free() {
        synchronized (lock) {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    public void addObserver(final PlayerObserver playerObserver) {
        synchronized (lock) {
            // Duplicates, as judged by equals, are ignored.
            if (!mPlayerObservers.contains(playerObserver)) {
                mPlayerObservers.add(playerObserver);
            }
        }
    }

    public void removeObserver(final PlayerObserver playerObserver) {
        synchronized (lock) {
            mPlayerObservers.remove(playerObserver);
        }
    }

    public String getSource() {
        synchronized (lock) {
            return mSource;
        }
    }

    public int getCurrentPosition() {
        synchronized (lock) {
            return mCurrentPosition;
        }
    }

    public int getMax() {
        return mMax;
    }

    /**
     * Position is in ticks and is converted to ms with long math to avoid int overflow: 50 ticks,
     * duration 12,340, mMax 123 gives 5,016 ms. A mMax of 0 skips the seek so nothing divides by
     * zero, and ticking restarts only if the player is running.
     */
    public void seekTo(int position) {
        synchronized (lock) {
            if (mMediaPlayer == null) {
                return;
            }
            mCurrentPosition = position;
            mHandler.removeCallbacks(this);
            if (mMediaPlayer.isPlaying()) {
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
            int duration = mMediaPlayer.getDuration();
            if (mMax != 0) {
                mMediaPlayer.seekTo((int) ((long) position * duration / mMax));
            }
        }
    }

    public boolean isPlaying() {
        synchronized (lock) {
            if (mMediaPlayer == null) {
                return false;
            }
            return mMediaPlayer.isPlaying();
        }
    }

    /**
     * Returns false whenever a different source is loaded.
     */
    public boolean isPlaying(String source) {
        synchronized (lock) {
            if (mMediaPlayer == null || !mSource.equals(source)) {
                return false;
            }
            return mMediaPlayer.isPlaying();
        }
    }

    public boolean isPaused(String source) {
        synchronized (lock) {
            if (mMediaPlayer == null || !mSource.equals(source)) {
                return false;
            }
            return isPaused;
        }
    }

    public boolean isPaused() {
        synchronized (lock) {
            if (mMediaPlayer == null) {
                return false;
            }
            return isPaused;
        }
    }

    private void start() {
        synchronized (lock) {
            if (mMediaPlayer == null) {
                return;
            }
            // Transient focus with no listener; pause, stop and completion abandon it.
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mMediaPlayer.start();
            isPaused = false;
            // Removing before posting keeps repeated starts from queuing several tick chains.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, UPDATE_INTERVAL);
            for (int i = 0; i < mPlayerObservers.size(); i++) {
                PlayerObserver playerObserver = mPlayerObservers.get(i);
                playerObserver.onPlayStateChanged(mSource, true);
            }
        }

    }

    /**
     * Full teardown, unlike pause: the player, focus, bytes and source are all released, so the
     * next play reloads from data.
     */
    public void stop() {
        synchronized (lock) {
            if (mMediaPlayer == null) {
                return;
            }
            TeamsLogger.INSTANCE.debug(VOICEMAIL_PLAYER_TAG, "player stop");
            mMediaPlayer.stop();
            isPaused = false;
            resetPosition();
            for (int i = 0; i < mPlayerObservers.size(); i++) {
                PlayerObserver playerObserver = mPlayerObservers.get(i);
                playerObserver.onPlayStateChanged(mSource, false);
            }
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mAudioManager.abandonAudioFocus(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
            cleanDataSourceById(mSource);
            mSource = EMPTY;
        }
    }

    public void pause() {
        synchronized (lock) {
            if (mMediaPlayer == null) {
                return;
            }
            // Reentrant monitor lets this nested call take lock again; nothing happens unless
            // audio is running.
            if (isPlaying()) {
                TeamsLogger.INSTANCE.debug(VOICEMAIL_PLAYER_TAG, "player paused");
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mAudioManager.abandonAudioFocus(null);
                mMediaPlayer.pause();
                isPaused = true;
                for (int i = 0; i < mPlayerObservers.size(); i++) {
                    PlayerObserver playerObserver = mPlayerObservers.get(i);
                    playerObserver.onPlayStateChanged(mSource, false);
                }
                // Stop handler from updating playback progress.
                mHandler.removeCallbacks(this);
            }
        }
    }

    /**
     * Each tick adds one unit and notifies observers, then reschedules only while below mMax and
     * still playing, so progress follows handler timing rather than the player's reported
     * position.
     */
    @Override
    public void run() {
        synchronized (lock) {
            mCurrentPosition++;
            for (int i = 0; i < mPlayerObservers.size(); i++) {
                PlayerObserver playerObserver = mPlayerObservers.get(i);
                if (playerObserver != null) {
                    playerObserver.onProgressUpdated(mSource, mCurrentPosition);
                }
            }
            // Redo run if less than max.
            if (mCurrentPosition < mMax && mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    }

    /**
     * Callers hold lock; also stops pending ticks.
     */
    private void resetPosition() {
        mCurrentPosition = 0;
        mMax = 0;
        mHandler.removeCallbacks(this);
    }


    /**
     * Callbacks run while lock is held, so an observer may call back into Player on the same
     * thread.
     */
    public interface PlayerObserver {

        default void onPrepared(String source) {
        }

        /**
         * Delivered right after onPlayStateChanged with false.
         */
        void onCompletion(String source);

        /**
         * Receives the id whose bytes failed to load.
         */
        void onError(String source);

        /**
         * Callback function when playback start or pause.
         *
         * @param source    Id of the media source.
         * @param isPlaying True if playback started.
         */
        void onPlayStateChanged(String source, boolean isPlaying);

        /**
         * Position is in UPDATE_INTERVAL units, comparable with getMax.
         */
        void onProgressUpdated(String source, int position);

        void onReset();

    }
}
