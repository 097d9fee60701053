/*
 * Thin wrapper that creates one ByteDataSource when constructed and forwards load, availability
 * and clear-by-id calls to it through the CustomMediaDataSource contract.
 */
package com.daltadex.teams.ui.voicemails.player;

import android.media.MediaPlayer;

public class DataSourceManager {

    private CustomMediaDataSource mediaDataSource;

    public DataSourceManager() {
        // Runs first so every forwarding method has a non-null target.
        initDataSource();
    }

    public void cleanDataSourceById(String id) {
        mediaDataSource.cleanById(id);
    }

    public boolean isDataSourceAvailable(String id) {
        return mediaDataSource.isDataSourceAvailable(id);
    }

    private void initDataSource() {
        mediaDataSource = new ByteDataSource();
    }

    public void setDataSource(MediaPlayer player, byte[] data, String id) {
        mediaDataSource.setDataSource(player, data, id);
    }

}
