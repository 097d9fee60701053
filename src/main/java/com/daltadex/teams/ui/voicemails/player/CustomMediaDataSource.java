/*
 * Contract for an id-tagged byte source: load into a MediaPlayer, check by id, clear.
 */
package com.daltadex.teams.ui.voicemails.player;

import android.media.MediaPlayer;

public interface CustomMediaDataSource {
    void cleanAll();

    void cleanById(String id);

    boolean isDataSourceAvailable(String id);

    void setDataSource(MediaPlayer player, byte[] data, String id);

}
