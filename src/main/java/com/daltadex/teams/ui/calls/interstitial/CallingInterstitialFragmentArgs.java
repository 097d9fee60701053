/*
 * Holds the navigation arguments of the calling interstitial screen in one string-keyed map: two
 * required ids, a call origin that defaults to "ISPage", and three flags that default to false.
 * fromBundle checks a Bundle and fills the map from it. The nested Builder fills its own map from
 * direct calls, and build copies that map into a new instance. The getters read the map, and
 * toBundle writes it back out with the same defaults. equals, hashCode and toString cover only
 * conversationId, callId, callOrigin and isCrossLaunch.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingInterstitialFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name, with String values for the ids and the origin and Boolean values for
     * the flags, so every getter casts on read and a wrong value type would fail there.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Called only by fromBundle, which then fills the empty map itself.
     */
    private CallingInterstitialFragmentArgs() {}

    private CallingInterstitialFragmentArgs(HashMap hashMap) {
        // Used by Builder.build; putAll copies the entries, so later calls on the same Builder do
        // not change args that were already built.
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the keys in a fixed order and fails fast: a missing or null conversationId or callId
     * throws IllegalArgumentException before later keys are read. A missing callOrigin becomes
     * "ISPage", but a present null callOrigin throws. Each missing flag becomes false, so the
     * result always holds all six keys.
     */
    public static CallingInterstitialFragmentArgs fromBundle(Bundle bundle) {
        String string;
        CallingInterstitialFragmentArgs callingInterstitialFragmentArgs = new CallingInterstitialFragmentArgs();
        // Set before any read so that values unparcelled from the bundle resolve against this
        // class's loader.
        bundle.setClassLoader(CallingInterstitialFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            string = bundle.getString("conversationId");
            if (string != null) {
                callingInterstitialFragmentArgs.arguments.put("conversationId", string);
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("callId")) {
            string = bundle.getString("callId");
            if (string != null) {
                callingInterstitialFragmentArgs.arguments.put("callId", string);
            } else {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        // Example: a bundle holding only conversationId "c1" and callId "k2" yields callOrigin
        // "ISPage" and false for all three flags.
        if (bundle.containsKey("callOrigin")) {
            string = bundle.getString("callOrigin");
            if (string != null) {
                callingInterstitialFragmentArgs.arguments.put("callOrigin", string);
            } else {
                throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
            }
        } else {
            callingInterstitialFragmentArgs.arguments.put("callOrigin", "ISPage");
        }
        if (bundle.containsKey("isCrossLaunch")) {
            callingInterstitialFragmentArgs.arguments.put("isCrossLaunch", Boolean.valueOf(bundle.getBoolean("isCrossLaunch")));
        } else {
            callingInterstitialFragmentArgs.arguments.put("isCrossLaunch", Boolean.FALSE);
        }
        if (bundle.containsKey("isGoogleAssistant")) {
            callingInterstitialFragmentArgs.arguments.put("isGoogleAssistant", Boolean.valueOf(bundle.getBoolean("isGoogleAssistant")));
        } else {
            callingInterstitialFragmentArgs.arguments.put("isGoogleAssistant", Boolean.FALSE);
        }
        if (bundle.containsKey("isWebexLoginHost")) {
            callingInterstitialFragmentArgs.arguments.put("isWebexLoginHost", Boolean.valueOf(bundle.getBoolean("isWebexLoginHost")));
        } else {
            callingInterstitialFragmentArgs.arguments.put("isWebexLoginHost", Boolean.FALSE);
        }
        return callingInterstitialFragmentArgs;
    }

    public String getConversationId() {
        return (String) this.arguments.get("conversationId");
    }

    public String getCallId() {
        return (String) this.arguments.get("callId");
    }

    /**
     * Returns null for args built by a Builder that never called setCallOrigin, because only
     * fromBundle stores the default; toBundle still writes "ISPage" in that case.
     */
    public String getCallOrigin() {
        return (String) this.arguments.get("callOrigin");
    }

    public boolean getIsCrossLaunch() {
        // fromBundle always stores one, while a Builder stores it only after setIsCrossLaunch; a
        // missing value reads as false, the bundle default.
        Object value = this.arguments.get("isCrossLaunch");
        return value != null && ((Boolean) value).booleanValue();
    }

    public boolean getIsGoogleAssistant() {
        // Same false fallback as isCrossLaunch; only fromBundle stores this key, either directly
        // or through a Builder copied from such args.
        Object value = this.arguments.get("isGoogleAssistant");
        return value != null && ((Boolean) value).booleanValue();
    }

    public boolean getIsWebexLoginHost() {
        Object value = this.arguments.get("isWebexLoginHost");
        return value != null && ((Boolean) value).booleanValue();
    }

    /**
     * callOrigin and isCrossLaunch are always written, falling back to "ISPage" and false. The
     * other two flags are written only if present, so a Bundle from Builder args lacks them and
     * fromBundle reads them back as false.
     */
    public Bundle toBundle() {
        String str = "isCrossLaunch";
        String str2 = "callOrigin";
        String str3 = "callId";
        String str4 = "conversationId";
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey(str4)) {
            bundle.putString(str4, (String) this.arguments.get(str4));
        }
        if (this.arguments.containsKey(str3)) {
            bundle.putString(str3, (String) this.arguments.get(str3));
        }
        if (this.arguments.containsKey(str2)) {
            bundle.putString(str2, (String) this.arguments.get(str2));
        } else {
            bundle.putString(str2, "ISPage");
        }
        if (this.arguments.containsKey(str)) {
            // The cast and unbox hold because every writer of this key stores a Boolean.
            bundle.putBoolean(str, ((Boolean) this.arguments.get(str)).booleanValue());
        } else {
            bundle.putBoolean(str, false);
        }
        if (this.arguments.containsKey("isGoogleAssistant")) {
            bundle.putBoolean("isGoogleAssistant", getIsGoogleAssistant());
        }
        if (this.arguments.containsKey("isWebexLoginHost")) {
            bundle.putBoolean("isWebexLoginHost", getIsWebexLoginHost());
        }
        return bundle;
    }

    /**
     * Two args are equal when each compared key is either absent from both or present in both with
     * equal values. isGoogleAssistant and isWebexLoginHost are not compared, so args that differ
     * only in those flags are equal.
     */
    public boolean equals(Object obj) {
        String str = "conversationId";
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CallingInterstitialFragmentArgs callingInterstitialFragmentArgs = (CallingInterstitialFragmentArgs) obj;
        // Presence is compared before the value, so an absent key never matches a present one even
        // when the getters would return the same result.
        if (this.arguments.containsKey(str) != callingInterstitialFragmentArgs.arguments.containsKey(str)) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(callingInterstitialFragmentArgs.getConversationId())) {
                return false;
            }
        } else if (callingInterstitialFragmentArgs.getConversationId() != null) {
            return false;
        }
        str = "callId";
        if (this.arguments.containsKey(str) != callingInterstitialFragmentArgs.arguments.containsKey(str)) {
            return false;
        }
        if (getCallId() != null) {
            if (!getCallId().equals(callingInterstitialFragmentArgs.getCallId())) {
                return false;
            }
        } else if (callingInterstitialFragmentArgs.getCallId() != null) {
            return false;
        }
        str = "callOrigin";
        if (this.arguments.containsKey(str) != callingInterstitialFragmentArgs.arguments.containsKey(str)) {
            return false;
        }
        if (getCallOrigin() != null) {
            if (!getCallOrigin().equals(callingInterstitialFragmentArgs.getCallOrigin())) {
                return false;
            }
        } else if (callingInterstitialFragmentArgs.getCallOrigin() != null) {
            return false;
        }
        str = "isCrossLaunch";
        // Presence and value are checked together: absent in one and stored as false in the other
        // still counts as different.
        if (this.arguments.containsKey(str) == callingInterstitialFragmentArgs.arguments.containsKey(str) && getIsCrossLaunch() == callingInterstitialFragmentArgs.getIsCrossLaunch()) {
            return true;
        }
        return false;
    }

    /**
     * Folds the four compared values with multiplier 31 and treats a null string as 0. Example:
     * with all strings null and isCrossLaunch false, (0+31)*31 = 961, 961*31 = 29791, 29791*31 =
     * 923521, and adding 0 gives 923521. Real string hashes overflow and wrap silently in int
     * arithmetic.
     */
    public int hashCode() {
        int i;
        int i2 = 0;
        if (getConversationId() != null) {
            i = getConversationId().hashCode();
        } else {
            i = 0;
        }
        i = (i + 31) * 31;
        if (getCallId() != null) {
            i2 = getCallId().hashCode();
        }
        i = (i + i2) * 31;
        i2 = getCallOrigin() != null ? getCallOrigin().hashCode() : 0;
        i = (i + i2) * 31;
        // The flag is added last as 1 or 0, so args that differ only in isCrossLaunch hash exactly
        // one apart.
        i2 = getIsCrossLaunch() ? 1 : 0;
        return i + i2;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CallingInterstitialFragmentArgs{");
        stringBuilder.append("conversationId=");
        stringBuilder.append(getConversationId());
        stringBuilder.append(", callId=");
        stringBuilder.append(getCallId());
        stringBuilder.append(", callOrigin=");
        stringBuilder.append(getCallOrigin());
        stringBuilder.append(", isCrossLaunch=");
        stringBuilder.append(getIsCrossLaunch());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Builds args in a private map; build copies that map, so the Builder can still be changed or
     * reused afterwards.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(CallingInterstitialFragmentArgs callingInterstitialFragmentArgs) {
            // Copies every key of the source args, including the two flags that only fromBundle
            // stores.
            this.arguments.putAll(callingInterstitialFragmentArgs.arguments);
        }

        /**
         * The first parameter is conversationId and the second is callId. conversationId is
         * checked first, so it is the one reported when both are null.
         */
        public Builder(String str, String str2) {
            if (str != null) {
                this.arguments.put("conversationId", str);
                if (str2 != null) {
                    this.arguments.put("callId", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        public CallingInterstitialFragmentArgs build() {
            return new CallingInterstitialFragmentArgs(this.arguments);
        }

        /**
         * Each setter rejects null with the same message fromBundle uses, overwrites any earlier
         * value and returns this for chaining.
         */
        public Builder setConversationId(String str) {
            if (str != null) {
                this.arguments.put("conversationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        public Builder setCallId(String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        public Builder setCallOrigin(String str) {
            if (str != null) {
                this.arguments.put("callOrigin", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
        }

        public Builder setIsCrossLaunch(boolean z) {
            this.arguments.put("isCrossLaunch", Boolean.valueOf(z));
            return this;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public String getCallOrigin() {
            return (String) this.arguments.get("callOrigin");
        }

        public boolean getIsCrossLaunch() {
            // Unboxes the stored value directly, so it expects isCrossLaunch to have been stored
            // by setIsCrossLaunch or copied in by the args constructor.
            return ((Boolean) this.arguments.get("isCrossLaunch")).booleanValue();
        }
    }
}
