/*
 * Stand-in: Filament (com.google.android.filament:filament-android, gltfio-android, filament-utils-android),
 * Google's native renderer, is not served by the registry. A plain stand-in: it keeps the scene description
 * that the app hands it in memory and draws nothing; there is no GPU backend on this host.
 * DisplayHelper: would hand the display's refresh rate to the renderer; the stand-in renderer
 * has no frame pacing, so there is nothing to hand over.
 */
package com.google.android.filament.android;

import android.content.Context;
import android.view.Display;
import com.google.android.filament.Renderer;

public class DisplayHelper {
    public DisplayHelper(Context context) {
    }

    public void attach(Renderer renderer, Display display) {
    }

    public void detach() {
    }
}
