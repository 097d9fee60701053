/*
 * Carries the five navigation arguments of the custom tabs screen in one string-keyed map:
 * returnFragmentId, packageName, url, isLogout and isFeedback. The map is filled either from a
 * Bundle by fromBundle or from code through the nested Builder. fromBundle rejects a Bundle that
 * lacks any of the three required keys or holds a null string for one, while the two flags fall
 * back to false. toBundle writes the map back under the same keys, so a Bundle it produces can be
 * read again by fromBundle. equals, hashCode and toString all read through the getters, so the map
 * is the only state.
 */
package com.daltadex.teams.ui.browser;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomTabsFragmentArgs
implements NavArgs {
    /**
     * Raw map keyed by argument name; values are Integer, String or Boolean depending on the key,
     * and every getter casts on that basis.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself after construction.
     */
    private CustomTabsFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later setter calls on the Builder do not
     * reach an args object already built.
     */
    private CustomTabsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static CustomTabsFragmentArgs fromBundle(Bundle bundle) {
        CustomTabsFragmentArgs customTabsFragmentArgs = new CustomTabsFragmentArgs();
        // Sets the class loader before any read, since the Bundle may need it to unparcel its
        // contents.
        bundle.setClassLoader(CustomTabsFragmentArgs.class.getClassLoader());
        // Required keys are checked in the order returnFragmentId, packageName, url, and the first
        // missing one decides the exception; a Bundle holding only url therefore fails on
        // returnFragmentId.
        if (bundle.containsKey("returnFragmentId")) {
            int n = bundle.getInt("returnFragmentId");
            customTabsFragmentArgs.arguments.put("returnFragmentId", n);
            if (!bundle.containsKey("packageName")) {
                throw new IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue");
            }
            CharSequence charSequence = bundle.getString("packageName");
            // A key that is present but mapped to null is rejected with its own message, apart
            // from the missing-key case.
            if (charSequence == null) {
                throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
            }
            customTabsFragmentArgs.arguments.put("packageName", charSequence);
            if (bundle.containsKey("url")) {
                charSequence = bundle.getString("url");
                if (charSequence == null) throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                customTabsFragmentArgs.arguments.put("url", charSequence);
                // Both flags are optional: an absent key is stored as false, so after fromBundle
                // the map always holds all five keys.
                if (bundle.containsKey("isLogout")) {
                    boolean bl = bundle.getBoolean("isLogout");
                    customTabsFragmentArgs.arguments.put("isLogout", bl);
                } else {
                    customTabsFragmentArgs.arguments.put("isLogout", false);
                }
                if (bundle.containsKey("isFeedback")) {
                    boolean bl = bundle.getBoolean("isFeedback");
                    customTabsFragmentArgs.arguments.put("isFeedback", bl);
                    return customTabsFragmentArgs;
                }
                customTabsFragmentArgs.arguments.put("isFeedback", false);
                return customTabsFragmentArgs;
            } else {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
        }
        throw new IllegalArgumentException("Required argument \"returnFragmentId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Compares key by key, first whether each key is present in both maps and then whether the
     * values match. Strings use equals with a null guard, while the int and the booleans use ==.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        object = (CustomTabsFragmentArgs)object;
        if (this.arguments.containsKey("returnFragmentId") != ((CustomTabsFragmentArgs)object).arguments.containsKey("returnFragmentId")) {
            return false;
        }
        // Unboxes returnFragmentId through the getter, so both objects are expected to hold that
        // key by this point.
        if (this.getReturnFragmentId() != ((CustomTabsFragmentArgs)object).getReturnFragmentId()) {
            return false;
        }
        if (this.arguments.containsKey("packageName") != ((CustomTabsFragmentArgs)object).arguments.containsKey("packageName")) {
            return false;
        }
        if (this.getPackageName() != null) {
            if (!this.getPackageName().equals(((CustomTabsFragmentArgs)object).getPackageName())) return false;
        } else if (((CustomTabsFragmentArgs)object).getPackageName() != null) {
            return false;
        }
        if (this.arguments.containsKey("url") != ((CustomTabsFragmentArgs)object).arguments.containsKey("url")) {
            return false;
        }
        if (this.getUrl() != null) {
            if (!this.getUrl().equals(((CustomTabsFragmentArgs)object).getUrl())) return false;
        } else if (((CustomTabsFragmentArgs)object).getUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey("isLogout") != ((CustomTabsFragmentArgs)object).arguments.containsKey("isLogout")) {
            return false;
        }
        if (this.getIsLogout() != ((CustomTabsFragmentArgs)object).getIsLogout()) {
            return false;
        }
        if (this.arguments.containsKey("isFeedback") != ((CustomTabsFragmentArgs)object).arguments.containsKey("isFeedback")) {
            return false;
        }
        if (this.getIsFeedback() != ((CustomTabsFragmentArgs)object).getIsFeedback()) return false;
        return true;
    }

    public String getPackageName() {
        return (String)this.arguments.get("packageName");
    }

    public int getReturnFragmentId() {
        return (Integer)this.arguments.get("returnFragmentId");
    }

    public String getUrl() {
        return (String)this.arguments.get("url");
    }

    /**
     * Folds the fields in declaration order with factor 31, counting each boolean as 1 or 0, in
     * int arithmetic that wraps on overflow. For returnFragmentId 1, packageName hash 5, url hash
     * 7, isLogout true and isFeedback false: (31+1)*31 = 992, +5 = 997, *31 = 30907, +7 = 30914,
     * *31 = 958334, +1 = 958335, *31 = 29708385, +0 = 29708385.
     */
    public int hashCode() {
        String string = this.getPackageName();
        int n = 0;
        int n2 = 0;
        int n4 = this.getReturnFragmentId();
        int n5 = string != null ? this.getPackageName().hashCode() : 0;
        string = this.getUrl();
        if (this.getIsLogout()) {
            n = 1;
        }
        n = ((n5 + (31 + n4) * 31) * 31 + (string != null ? this.getUrl().hashCode() : 0)) * 31 + n;
        if (this.getIsFeedback()) {
            n2 = 1;
        }
        return n * 31 + n2;
    }

    /**
     * Returns false when the key is absent rather than unboxing a null value.
     */
    public boolean getIsFeedback() {
        return this.arguments.containsKey("isFeedback") && (Boolean)this.arguments.get("isFeedback");
    }

    public boolean getIsLogout() {
        return this.arguments.containsKey("isLogout") && (Boolean)this.arguments.get("isLogout");
    }

    /**
     * Required keys are written only when present, while both flags are always written, as false
     * when unset, which matches the defaults fromBundle applies.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("returnFragmentId")) {
            bundle.putInt("returnFragmentId", ((Integer)this.arguments.get("returnFragmentId")).intValue());
        }
        if (this.arguments.containsKey("packageName")) {
            bundle.putString("packageName", (String)this.arguments.get("packageName"));
        }
        if (this.arguments.containsKey("url")) {
            bundle.putString("url", (String)this.arguments.get("url"));
        }
        if (this.arguments.containsKey("isLogout")) {
            bundle.putBoolean("isLogout", ((Boolean)this.arguments.get("isLogout")).booleanValue());
        } else {
            bundle.putBoolean("isLogout", false);
        }
        if (this.arguments.containsKey("isFeedback")) {
            bundle.putBoolean("isFeedback", (Boolean)this.arguments.get("isFeedback"));
            return bundle;
        }
        bundle.putBoolean("isFeedback", false);
        return bundle;
    }

    public String toString() {
        return "CustomTabsFragmentArgs{returnFragmentId=" + this.getReturnFragmentId() + ", packageName=" + this.getPackageName() + ", url=" + this.getUrl() + ", isLogout=" + this.getIsLogout() + ", isFeedback=" + this.getIsFeedback() + "}";
    }

    /**
     * Starts from the three required arguments, or from a copy of an existing args object, and
     * lets each one be replaced. The setters return the builder for chaining, and the String
     * setters reject null just as the constructor does.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int n, String string, String string2) {
            this.arguments.put("returnFragmentId", n);
            if (string == null) {
                throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("packageName", string);
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", string2);
        }

        public Builder(CustomTabsFragmentArgs customTabsFragmentArgs) {
            // Copies the entries, so later setter calls leave the source args object untouched.
            this.arguments.putAll(customTabsFragmentArgs.arguments);
        }

        public CustomTabsFragmentArgs build() {
            return new CustomTabsFragmentArgs(this.arguments);
        }

        public int getReturnFragmentId() {
            return (Integer)this.arguments.get("returnFragmentId");
        }

        public String getPackageName() {
            return (String)this.arguments.get("packageName");
        }

        public String getUrl() {
            return (String)this.arguments.get("url");
        }

        /**
         * Unlike the outer getter, this reads the stored value with no presence check, so it
         * expects the flag to have been set or copied in.
         */
        public boolean getIsLogout() {
            return (Boolean)this.arguments.get("isLogout");
        }

        public boolean getIsFeedback() {
            return (Boolean)this.arguments.get("isFeedback");
        }

        public Builder setReturnFragmentId(int n) {
            this.arguments.put("returnFragmentId", n);
            return this;
        }

        public Builder setPackageName(String string) {
            if (string == null) {
                throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("packageName", string);
            return this;
        }

        public Builder setUrl(String string) {
            if (string == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", string);
            return this;
        }

        /**
         * A flag never set here stays absent from the map; the built args then report it as false,
         * and toBundle writes false for it.
         */
        public Builder setIsLogout(boolean bl) {
            this.arguments.put("isLogout", bl);
            return this;
        }

        public Builder setIsFeedback(boolean bl) {
            this.arguments.put("isFeedback", bl);
            return this;
        }
    }

}
