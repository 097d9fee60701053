/*
 * Reads, holds and writes back the three arguments of the feedback web view screen: url,
 * loadUrlTimeout and feedbackId. The receiving side calls fromBundle, which demands all three. The
 * sending action in FeedbackFragmentDirections always writes loadUrlTimeout, filling in 25000 when
 * it was not set, so that demand is met. toBundle turns the values back into a Bundle, and Builder
 * makes a new set or copies an existing one for editing; values are copied map to map, so neither
 * side changes the other.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedbackWebViewFragmentArgs implements NavArgs {
    /**
     * Keys are argument names and values are a String or a Long. Every path that creates an
     * instance fills all three keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself or throws.
     */
    private FeedbackWebViewFragmentArgs() {
    }

    private FeedbackWebViewFragmentArgs(@NonNull HashMap argumentsMap) {
        // The map is copied, so later edits to a Builder do not reach an Args object it already
        // built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "deprecation"})
    public static FeedbackWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FeedbackWebViewFragmentArgs __result = new FeedbackWebViewFragmentArgs();
        // The class loader is set before any value is read, so anything unparcelled from the
        // Bundle uses this class's loader.
        bundle.setClassLoader(FeedbackWebViewFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order: url, then loadUrlTimeout, then feedbackId. The first
        // missing or null value throws, and no partial Args is returned.
        if (bundle.containsKey("url")) {
            String url;
            url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("url", url);
                if (bundle.containsKey("loadUrlTimeout")) {
                    long loadUrlTimeout = bundle.getLong("loadUrlTimeout");
                    // The long is autoboxed to a Long, which is the type getLoadUrlTimeout casts
                    // back.
                    __result.arguments.put("loadUrlTimeout", loadUrlTimeout);
                    if (bundle.containsKey("feedbackId")) {
                        String feedbackId;
                        feedbackId = bundle.getString("feedbackId");
                        if (feedbackId == null) {
                            throw new IllegalArgumentException(
                                    "Argument \"feedbackId\" is marked as non-null but was passed a null value.");
                        } else {
                            __result.arguments.put("feedbackId", feedbackId);
                        }
                    } else {
                        throw new IllegalArgumentException(
                                "Required argument \"feedbackId\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException(
                            "Required argument \"loadUrlTimeout\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"url\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @NonNull
    public String getUrl() {
        return ((String) this.arguments.get("url"));
    }

    public long getLoadUrlTimeout() {
        // Unboxing would fail on an absent key, but every instance holds one.
        return ((Long) this.arguments.get("loadUrlTimeout"));
    }

    @Nullable
    public String getFeedbackId() {
        return ((String) this.arguments.get("feedbackId"));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every instance holds all three keys, so each branch writes its value.
        if (this.arguments.containsKey("url")) {
            String url = (String)this.arguments.get("url");
            __result.putString("url", url);
        }

        if (this.arguments.containsKey("loadUrlTimeout")) {
            long loadUrlTimeout = ((Long)this.arguments.get("loadUrlTimeout"));
            __result.putLong("loadUrlTimeout", loadUrlTimeout);
        }

        if (this.arguments.containsKey("feedbackId")) {
            String feedbackId = (String)this.arguments.get("feedbackId");
            __result.putString("feedbackId", feedbackId);
        }

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            FeedbackWebViewFragmentArgs that = (FeedbackWebViewFragmentArgs)object;
            if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            } else {
                if (getUrl() != null) {
                    if (!getUrl().equals(that.getUrl())) {
                        return false;
                    }
                } else if (that.getUrl() != null) {
                    return false;
                }

                if (this.arguments.containsKey("loadUrlTimeout")
                        != that.arguments.containsKey("loadUrlTimeout")) {
                    return false;
                } else if (getLoadUrlTimeout() != that.getLoadUrlTimeout()) {
                    return false;
                } else if (this.arguments.containsKey("feedbackId")
                        != that.arguments.containsKey("feedbackId")) {
                    return false;
                } else {
                    if (getFeedbackId() != null) {
                        // The last comparison returns directly, in contrast to the earlier checks,
                        // which only return false.
                        return getFeedbackId().equals(that.getFeedbackId());
                    } else {
                        return that.getFeedbackId() == null;
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        result =
                31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        // Uses the same long-to-int fold as the action's hashCode; for example, 25000 contributes
        // 25000.
        result = 31 * result + (int)(getLoadUrlTimeout() ^ getLoadUrlTimeout() >>> 32);
        result = 31 * result + (getFeedbackId() != null ? getFeedbackId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeedbackWebViewFragmentArgs{"
                + "url=" + getUrl() + ", loadUrlTimeout=" + getLoadUrlTimeout() + ", feedbackId="
                + getFeedbackId() + "}";
    }

    /**
     * Builds a new Args object from three values, or from a copy of an existing one.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull FeedbackWebViewFragmentArgs original) {
            // The map is copied, so setters on this Builder leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String url, long loadUrlTimeout,
                @NonNull String feedbackId) {
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
                // A primitive long cannot be null, so this value is stored without a check.
                this.arguments.put("loadUrlTimeout", loadUrlTimeout);
                if (feedbackId == null) {
                    throw new IllegalArgumentException(
                            "Argument \"feedbackId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("feedbackId", feedbackId);
                }
            }
        }

        @NonNull
        public FeedbackWebViewFragmentArgs build() {
            // The constructor copies this map, so the Builder can keep being edited and reused
            // after build.
            return new FeedbackWebViewFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("url", url);
                return this;
            }
        }

        @NonNull
        public Builder setLoadUrlTimeout(long loadUrlTimeout) {
            this.arguments.put("loadUrlTimeout", loadUrlTimeout);
            return this;
        }

        @NonNull
        public Builder setFeedbackId(@NonNull String feedbackId) {
            if (feedbackId == null) {
                throw new IllegalArgumentException(
                        "Argument \"feedbackId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("feedbackId", feedbackId);
                return this;
            }
        }

        @Nullable
        public String getUrl() {
            return ((String) this.arguments.get("url"));
        }

        public long getLoadUrlTimeout() {
            return ((Long) this.arguments.get("loadUrlTimeout"));
        }

        @Nullable
        public String getFeedbackId() {
            return ((String) this.arguments.get("feedbackId"));
        }
    }
}
