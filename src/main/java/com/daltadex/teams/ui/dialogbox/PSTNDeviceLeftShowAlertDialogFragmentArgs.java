/*
 * Holds the seven navigation arguments of an alert dialog: five required non-null strings and two
 * required ints, all kept in one keyed map. Instances come from fromBundle, fromSavedStateHandle
 * or Builder.build, and each of these paths either stores all seven keys or throws
 * IllegalArgumentException, so every instance carries the full set. toBundle and
 * toSavedStateHandle write the same keys back out, so reading their output yields an equal
 * instance. Builder starts from an existing instance or from all seven values, lets single values
 * be replaced, and build copies its map into a new instance.
 */
package com.daltadex.teams.ui.dialogbox;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so the Navigation library can treat it as a destination's argument set;
 * equals, hashCode and toString all read values through the getters.
 */
public class PSTNDeviceLeftShowAlertDialogFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the argument names exactly as they appear in a bundle, including the
     * capital K in oKButtonLabel. Values are String or Integer, and the getters cast by key, so a
     * wrongly typed value would fail only when read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle and fromSavedStateHandle, which fill the map themselves before
     * returning.
     */
    private PSTNDeviceLeftShowAlertDialogFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the entries, so later changes to the builder's map do
     * not reach the built instance.
     */
    private PSTNDeviceLeftShowAlertDialogFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the keys in a fixed order: callId, title, message, oKButtonLabel, cancelButtonLabel,
     * messageOKButtonType, then messageCancelButtonType. It throws on the first key that is
     * missing or, for the strings, null. For example, a bundle lacking both title and message
     * reports title. A thrown exception discards the partly filled instance.
     */
    public static PSTNDeviceLeftShowAlertDialogFragmentArgs fromBundle(Bundle bundle) {
        PSTNDeviceLeftShowAlertDialogFragmentArgs args = new PSTNDeviceLeftShowAlertDialogFragmentArgs();
        // Points the bundle at this class's loader before any read, so values are unparcelled with
        // the app's loader.
        bundle.setClassLoader(PSTNDeviceLeftShowAlertDialogFragmentArgs.class.getClassLoader());
        // Each check is nested inside the previous one's success, so reaching a later key means
        // every earlier key was already stored.
        if (bundle.containsKey("callId")) {
            String callId = bundle.getString("callId");
            // containsKey alone is not enough: a key that is present but holds null is rejected
            // with a separate message.
            if (callId != null) {
                args.arguments.put("callId", callId);
                if (bundle.containsKey("title")) {
                    String title = bundle.getString("title");
                    if (title != null) {
                        args.arguments.put("title", title);
                        if (bundle.containsKey("message")) {
                            String message = bundle.getString("message");
                            if (message != null) {
                                args.arguments.put("message", message);
                                if (bundle.containsKey("oKButtonLabel")) {
                                    String okButtonLabel = bundle.getString("oKButtonLabel");
                                    if (okButtonLabel != null) {
                                        args.arguments.put("oKButtonLabel", okButtonLabel);
                                        if (bundle.containsKey("cancelButtonLabel")) {
                                            String cancelButtonLabel = bundle.getString("cancelButtonLabel");
                                            if (cancelButtonLabel != null) {
                                                args.arguments.put("cancelButtonLabel", cancelButtonLabel);
                                                if (bundle.containsKey("messageOKButtonType")) {
                                                    // Only presence is checked for the ints.
                                                    // Bundle.getInt returns 0 when the stored value is
                                                    // not an int, so a wrongly typed value becomes 0
                                                    // rather than an error.
                                                    args.arguments.put("messageOKButtonType", Integer.valueOf(bundle.getInt("messageOKButtonType")));
                                                    if (bundle.containsKey("messageCancelButtonType")) {
                                                        args.arguments.put("messageCancelButtonType", Integer.valueOf(bundle.getInt("messageCancelButtonType")));
                                                        // Reached only when all seven keys were read, which
                                                        // is what lets the int getters unbox without a null
                                                        // check.
                                                        return args;
                                                    }
                                                    throw new IllegalArgumentException("Required argument \"messageCancelButtonType\" is missing and does not have an android:defaultValue");
                                                }
                                                throw new IllegalArgumentException("Required argument \"messageOKButtonType\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"cancelButtonLabel\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"oKButtonLabel\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same order and same messages as fromBundle, but reading from a SavedStateHandle instead.
     */
    public static PSTNDeviceLeftShowAlertDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PSTNDeviceLeftShowAlertDialogFragmentArgs args = new PSTNDeviceLeftShowAlertDialogFragmentArgs();
        if (savedStateHandle.contains("callId")) {
            // The cast throws ClassCastException if the stored value is not a String. fromBundle
            // behaves differently here: getString returns null for a wrong type, which is then
            // reported as a null argument.
            String callId = (String) savedStateHandle.get("callId");
            if (callId != null) {
                args.arguments.put("callId", callId);
                if (savedStateHandle.contains("title")) {
                    String title = (String) savedStateHandle.get("title");
                    if (title != null) {
                        args.arguments.put("title", title);
                        if (savedStateHandle.contains("message")) {
                            String message = (String) savedStateHandle.get("message");
                            if (message != null) {
                                args.arguments.put("message", message);
                                if (savedStateHandle.contains("oKButtonLabel")) {
                                    String okButtonLabel = (String) savedStateHandle.get("oKButtonLabel");
                                    if (okButtonLabel != null) {
                                        args.arguments.put("oKButtonLabel", okButtonLabel);
                                        if (savedStateHandle.contains("cancelButtonLabel")) {
                                            String cancelButtonLabel = (String) savedStateHandle.get("cancelButtonLabel");
                                            if (cancelButtonLabel != null) {
                                                args.arguments.put("cancelButtonLabel", cancelButtonLabel);
                                                if (savedStateHandle.contains("messageOKButtonType")) {
                                                    // Unlike fromBundle, a null stored under this key
                                                    // throws NullPointerException on unboxing, and a
                                                    // non-Integer throws ClassCastException; neither
                                                    // becomes 0.
                                                    args.arguments.put("messageOKButtonType", Integer.valueOf(((Integer) savedStateHandle.get("messageOKButtonType")).intValue()));
                                                    if (savedStateHandle.contains("messageCancelButtonType")) {
                                                        args.arguments.put("messageCancelButtonType", Integer.valueOf(((Integer) savedStateHandle.get("messageCancelButtonType")).intValue()));
                                                        return args;
                                                    }
                                                    throw new IllegalArgumentException("Required argument \"messageCancelButtonType\" is missing and does not have an android:defaultValue");
                                                }
                                                throw new IllegalArgumentException("Required argument \"messageOKButtonType\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"cancelButtonLabel\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"oKButtonLabel\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Every instance holds this key with a non-null value, so the string getters return non-null.
     */
    public String getCallId() {
        return (String) this.arguments.get("callId");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    public String getOKButtonLabel() {
        return (String) this.arguments.get("oKButtonLabel");
    }

    public String getCancelButtonLabel() {
        return (String) this.arguments.get("cancelButtonLabel");
    }

    /**
     * Unboxes the stored Integer; it never meets a missing key, because every construction path
     * stores both int keys.
     */
    public int getMessageOKButtonType() {
        return ((Integer) this.arguments.get("messageOKButtonType")).intValue();
    }

    public int getMessageCancelButtonType() {
        return ((Integer) this.arguments.get("messageCancelButtonType")).intValue();
    }

    /**
     * Writes each present key back with the same name and type that fromBundle reads it with. All
     * seven keys are always present, so the result always holds all seven, and fromBundle of it
     * yields an equal instance.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("callId")) {
            bundle.putString("callId", (String) this.arguments.get("callId"));
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("message")) {
            bundle.putString("message", (String) this.arguments.get("message"));
        }
        if (this.arguments.containsKey("oKButtonLabel")) {
            bundle.putString("oKButtonLabel", (String) this.arguments.get("oKButtonLabel"));
        }
        if (this.arguments.containsKey("cancelButtonLabel")) {
            bundle.putString("cancelButtonLabel", (String) this.arguments.get("cancelButtonLabel"));
        }
        if (this.arguments.containsKey("messageOKButtonType")) {
            bundle.putInt("messageOKButtonType", ((Integer) this.arguments.get("messageOKButtonType")).intValue());
        }
        if (this.arguments.containsKey("messageCancelButtonType")) {
            bundle.putInt("messageCancelButtonType", ((Integer) this.arguments.get("messageCancelButtonType")).intValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle into a fresh SavedStateHandle, so fromSavedStateHandle reads the result
     * back to an equal instance.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("callId")) {
            savedStateHandle.set("callId", (String) this.arguments.get("callId"));
        }
        if (this.arguments.containsKey("title")) {
            savedStateHandle.set("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("message")) {
            savedStateHandle.set("message", (String) this.arguments.get("message"));
        }
        if (this.arguments.containsKey("oKButtonLabel")) {
            savedStateHandle.set("oKButtonLabel", (String) this.arguments.get("oKButtonLabel"));
        }
        if (this.arguments.containsKey("cancelButtonLabel")) {
            savedStateHandle.set("cancelButtonLabel", (String) this.arguments.get("cancelButtonLabel"));
        }
        if (this.arguments.containsKey("messageOKButtonType")) {
            // set stores the boxed Integer, which fromSavedStateHandle later casts back to
            // Integer.
            savedStateHandle.set("messageOKButtonType", ((Integer) this.arguments.get("messageOKButtonType")).intValue());
        }
        if (this.arguments.containsKey("messageCancelButtonType")) {
            savedStateHandle.set("messageCancelButtonType", ((Integer) this.arguments.get("messageCancelButtonType")).intValue());
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal when they are of the same class and agree, key by key, on presence
     * and value; strings compare with equals, ints with ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PSTNDeviceLeftShowAlertDialogFragmentArgs other = (PSTNDeviceLeftShowAlertDialogFragmentArgs) obj;
        // Presence is compared before value, so a missing key and a key mapped to null are told
        // apart; given the full key set every instance holds, the presence checks always agree.
        if (this.arguments.containsKey("callId") != other.arguments.containsKey("callId")) {
            return false;
        }
        // The null branch keeps equals from calling a method on a null getter result.
        if (getCallId() != null) {
            if (!getCallId().equals(other.getCallId())) {
                return false;
            }
        } else if (other.getCallId() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(other.getTitle())) {
                return false;
            }
        } else if (other.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("message") != other.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null) {
            if (!getMessage().equals(other.getMessage())) {
                return false;
            }
        } else if (other.getMessage() != null) {
            return false;
        }
        if (this.arguments.containsKey("oKButtonLabel") != other.arguments.containsKey("oKButtonLabel")) {
            return false;
        }
        if (getOKButtonLabel() != null) {
            if (!getOKButtonLabel().equals(other.getOKButtonLabel())) {
                return false;
            }
        } else if (other.getOKButtonLabel() != null) {
            return false;
        }
        if (this.arguments.containsKey("cancelButtonLabel") != other.arguments.containsKey("cancelButtonLabel")) {
            return false;
        }
        if (getCancelButtonLabel() != null) {
            if (!getCancelButtonLabel().equals(other.getCancelButtonLabel())) {
                return false;
            }
        } else if (other.getCancelButtonLabel() != null) {
            return false;
        }
        // For the two int keys, presence and value are folded into one condition; the value
        // comparisons unbox, relying on both keys being present.
        if (this.arguments.containsKey("messageOKButtonType") != other.arguments.containsKey("messageOKButtonType") || getMessageOKButtonType() != other.getMessageOKButtonType() || this.arguments.containsKey("messageCancelButtonType") != other.arguments.containsKey("messageCancelButtonType") || getMessageCancelButtonType() != other.getMessageCancelButtonType()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the seven values with a multiply-by-31 scheme, in the same order that equals
     * compares them, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        // The first term adds 31 to the callId hash; each later value is added and the sum
        // multiplied by 31, with int overflow wrapping. Raising messageCancelButtonType by 1
        // raises the result by exactly 1, while raising messageOKButtonType by 1 raises it by 31,
        // before wrapping.
        return (((((((((((((getCallId() != null ? getCallId().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getMessage() != null ? getMessage().hashCode() : 0)) * 31) + (getOKButtonLabel() != null ? getOKButtonLabel().hashCode() : 0)) * 31) + (getCancelButtonLabel() != null ? getCancelButtonLabel().hashCode() : 0)) * 31) + getMessageOKButtonType()) * 31) + getMessageCancelButtonType();
    }

    @Override
    public String toString() {
        // Lists all seven values in declaration order; strings are printed as stored, without
        // quotes.
        return "PSTNDeviceLeftShowAlertDialogFragmentArgs{callId=" + getCallId() + ", title=" + getTitle() + ", message=" + getMessage() + ", oKButtonLabel=" + getOKButtonLabel() + ", cancelButtonLabel=" + getCancelButtonLabel() + ", messageOKButtonType=" + getMessageOKButtonType() + ", messageCancelButtonType=" + getMessageCancelButtonType() + "}";
    }

    /**
     * Mutable builder over its own map. Setters return this for chaining and reject null strings,
     * and build may be called repeatedly, each call copying the current map.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so all seven keys are present and
         * setter calls leave the original untouched.
         */
        public Builder(PSTNDeviceLeftShowAlertDialogFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        /**
         * Checks the strings in the same order as fromBundle and throws on the first null; the
         * ints are stored only after every string passes, so the constructor either stores all
         * seven keys or throws.
         */
        public Builder(String callId, String title, String message, String okButtonLabel, String cancelButtonLabel, int messageOKButtonType, int messageCancelButtonType) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (callId != null) {
                hashMap.put("callId", callId);
                if (title != null) {
                    hashMap.put("title", title);
                    if (message != null) {
                        hashMap.put("message", message);
                        if (okButtonLabel != null) {
                            hashMap.put("oKButtonLabel", okButtonLabel);
                            if (cancelButtonLabel != null) {
                                hashMap.put("cancelButtonLabel", cancelButtonLabel);
                                // The ints are boxed with Integer.valueOf, which is the form the
                                // getters cast back to.
                                hashMap.put("messageOKButtonType", Integer.valueOf(messageOKButtonType));
                                hashMap.put("messageCancelButtonType", Integer.valueOf(messageCancelButtonType));
                                return;
                            }
                            throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Because both constructors store all seven keys and the setters only replace values,
         * every built instance has the full set.
         */
        public PSTNDeviceLeftShowAlertDialogFragmentArgs build() {
            return new PSTNDeviceLeftShowAlertDialogFragmentArgs(this.arguments);
        }

        /**
         * Replaces the stored callId; null is rejected with the same message the readers use,
         * leaving the previous value in place.
         */
        public Builder setCallId(String callId) {
            if (callId != null) {
                this.arguments.put("callId", callId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        public Builder setTitle(String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        public Builder setMessage(String message) {
            if (message != null) {
                this.arguments.put("message", message);
                return this;
            }
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }

        public Builder setOKButtonLabel(String okButtonLabel) {
            if (okButtonLabel != null) {
                this.arguments.put("oKButtonLabel", okButtonLabel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
        }

        public Builder setCancelButtonLabel(String cancelButtonLabel) {
            if (cancelButtonLabel != null) {
                this.arguments.put("cancelButtonLabel", cancelButtonLabel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
        }

        /**
         * Ints need no null check; any value, including 0 and negatives, is stored as given.
         */
        public Builder setMessageOKButtonType(int messageOKButtonType) {
            this.arguments.put("messageOKButtonType", Integer.valueOf(messageOKButtonType));
            return this;
        }

        public Builder setMessageCancelButtonType(int messageCancelButtonType) {
            this.arguments.put("messageCancelButtonType", Integer.valueOf(messageCancelButtonType));
            return this;
        }

        /**
         * Builder getters read the builder's current map, so they reflect any setter calls made
         * since construction.
         */
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getMessage() {
            return (String) this.arguments.get("message");
        }

        public String getOKButtonLabel() {
            return (String) this.arguments.get("oKButtonLabel");
        }

        public String getCancelButtonLabel() {
            return (String) this.arguments.get("cancelButtonLabel");
        }

        /**
         * Unboxes like the instance getter; both builder constructors store this key, so it is
         * always there.
         */
        public int getMessageOKButtonType() {
            return ((Integer) this.arguments.get("messageOKButtonType")).intValue();
        }

        public int getMessageCancelButtonType() {
            return ((Integer) this.arguments.get("messageCancelButtonType")).intValue();
        }
    }
}
