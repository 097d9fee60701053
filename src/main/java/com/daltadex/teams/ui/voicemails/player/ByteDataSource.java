/*
 * Feeds an in-memory byte array to MediaPlayer through the MediaDataSource read callbacks, and
 * tags it with an id so callers can ask whether the loaded bytes belong to an item and drop them
 * by that id. setDataSource stores both before handing this object to the player, which then pulls
 * bytes through readAt and getSize.
 */
package com.daltadex.teams.ui.voicemails.player;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class ByteDataSource extends MediaDataSource implements CustomMediaDataSource {
    private byte[] data;
    private String id;

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (data == null) {
            return -1;
        }
        if (position >= data.length) {
            return -1; // -1 indicates EOF
        }
        if (position + size > data.length) {
            size -= (position + size) - data.length;
        }
        System.arraycopy(data, (int) position, buffer, offset, size);

        return size;
    }

    @Override
    public synchronized void close() throws IOException {
    }

    @Override
    public synchronized long getSize() throws IOException {
        // -1 is reported while no bytes are held, e.g. after cleanById.
        return data == null ? -1 : data.length;
    }

    @Override
    public void cleanAll() {

    }

    @Override
    public synchronized void setDataSource(MediaPlayer player, byte[] data, String id) {
        this.data = data;
        this.id = id;
        player.setDataSource(this);
    }

    @Override
    public synchronized boolean isDataSourceAvailable(String id) {
        // A null or empty id never matches, so a cleared source (id reset to "") is not reported
        // available.
        return !TextUtils.isEmpty(id) && TextUtils.equals(this.id, id);
    }

    @Override
    public synchronized void cleanById(String id) {
        // Only a matching id clears; afterwards readAt and getSize both return -1.
        if (TextUtils.equals(id, this.id)) {
            this.data = null;
            this.id = "";
        }
    }
}
