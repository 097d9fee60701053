/*
 * Stores voicemail audio bytes as a .wav file in a "voicemail" folder under the app cache and
 * points a MediaPlayer at that file through a file descriptor. setDataSource opens the file only
 * if the write step reports success. The set of paths this instance wrote is the shared state that
 * cleanById and cleanAll use to decide what to delete.
 */
package com.daltadex.teams.ui.voicemails.player;

import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.daltadex.teams.TeamsApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class TempFileDataSource implements CustomMediaDataSource {
    /**
     * Holds getPath values of files this instance wrote. A file that already existed and was
     * readable is reused without being recorded here, so the clean methods leave it alone.
     */
    private Set<String> savedTempFiles = new HashSet<>();

    @Override
    public void setDataSource(@NonNull MediaPlayer player, @NonNull byte[] data,
                              @NonNull String id) {
        if (writeToDirectory(data, id)) {
            setFileDescriptorDataSource(player, id);
        }
    }

    private boolean writeToDirectory(byte[] data, String id) {
        File dir =
                new File(TeamsApplication.Companion.applicationContext().getCacheDir(), "voicemail");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The file name comes from the id alone, so an id of "abc" always maps to
        // abc_voicemail.wav. cacheFileFor must build exactly the same path.
        File file = new File(dir, id + "_voicemail.wav");
        if (file.exists() && file.canRead()) {
            return true;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            if ((file.exists() || file.createNewFile())) {
                fos.write(data);
                fos.flush();
                savedTempFiles.add(file.getPath());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file so the exists-and-readable check above never accepts
            // it later as a complete cached copy.
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    private void setFileDescriptorDataSource(@NonNull MediaPlayer player, @NonNull String id) {
        FileInputStream inputStream = null;

        try {
            inputStream = new FileInputStream(cacheFileFor(id));

            // Any failure here is only printed. The player is left without a data source and the
            // caller is not told.
            player.setDataSource(inputStream.getFD());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private File cacheFileFor(String id) {
        return new File(new File(TeamsApplication.Companion.applicationContext().getCacheDir(),
                "voicemail"), id + "_voicemail.wav");
    }

    @Override
    public boolean isDataSourceAvailable(@NonNull String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        File file = cacheFileFor(id);

        return file.exists() && file.canRead();
    }

    @Override
    public void cleanById(@NonNull String id) {
        // Accepts either a recorded path or an id; an id is turned into its cache path. Nothing is
        // deleted unless that path was recorded by writeToDirectory, and the entry is dropped only
        // when the file still existed.
        String path = savedTempFiles.contains(id) ? id : cacheFileFor(id).getPath();
        if (savedTempFiles.contains(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();

                savedTempFiles.remove(path);
            }
        }
    }

    @Override
    public void cleanAll() {
        for (String path : savedTempFiles) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }

        // Clears every entry, including those whose files were already gone.
        savedTempFiles.clear();
    }
}
