/*
 * Holds the single required url argument of a navigation to BoxWebViewFragment, read from or
 * written back to a Bundle.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of BoxWebViewFragment: the url of the page it shows.
 */
public class BoxWebViewFragmentArgs implements NavArgs {
    private final String url;

    private BoxWebViewFragmentArgs(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public static BoxWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(BoxWebViewFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both fail with IllegalArgumentException, each with
        // its own message.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new BoxWebViewFragmentArgs(url);
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * Writes the url under the same key fromBundle reads, so fromBundle(toBundle()) gives back an
     * equal url.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }
}
