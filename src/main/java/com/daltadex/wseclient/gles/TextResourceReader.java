/*
 * Reads a raw Android resource into one String line by line, appending '\n' after each line, so
 * \r\n endings become \n and any non-empty result ends with a newline. Text is decoded with the
 * platform default charset. An IOException or a missing resource is only logged, and whatever was
 * read up to that point, possibly an empty string, is returned.
 */
package com.daltadex.wseclient.gles;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextResourceReader {
    private static final String TAG = "TextResourceReader";

    public static String readTextFileFromResource(Context context, int resourceId) {
        StringBuilder body = new StringBuilder();
        try (InputStream inputStream = context.getResources().openRawResource(resourceId);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String nextLine;
            while ((nextLine = bufferedReader.readLine()) != null) {
                body.append(nextLine);
                body.append('\n');
            }
        }
        catch (IOException e) {
            Log.e(TAG, e.toString());
        }
        catch (Resources.NotFoundException nfe) {
            Log.e(TAG, nfe.toString());
        }
        return body.toString();
    }
}
