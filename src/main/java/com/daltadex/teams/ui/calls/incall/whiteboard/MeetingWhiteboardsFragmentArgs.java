/*
 * Holds the three string navigation arguments callId, conversationId and sessionId in one
 * name-to-value map, and converts them between a Bundle, a SavedStateHandle and this typed form.
 * Instances come only from fromBundle, fromSavedStateHandle or Builder.build. Each of these paths
 * either stores all three keys with non-null values or throws IllegalArgumentException. The to*
 * methods write the map back out under the same keys, so reading toBundle's result with fromBundle
 * gives an equal instance. equals, hashCode and toString all read the same map through the
 * getters.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingWhiteboardsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, with String values. It is shared with Builder only through
     * putAll copies, never by reference, so an instance cannot change after it is built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used only by the two from* factories, which fill the map before returning it
     * or else throw.
     */
    private MeetingWhiteboardsFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later setter calls on that Builder do not reach this instance.
     */
    private MeetingWhiteboardsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the arguments in the order callId, conversationId, sessionId and stops at the first
     * one that is absent or null, so the exception names only that first bad key. For a bundle
     * with callId set but neither of the other two, the error reports conversationId, not
     * sessionId.
     */
    public static MeetingWhiteboardsFragmentArgs fromBundle(Bundle bundle) {
        MeetingWhiteboardsFragmentArgs meetingWhiteboardsFragmentArgs = new MeetingWhiteboardsFragmentArgs();
        // Set before any read so that unparcelling the bundle's values uses this class's loader.
        bundle.setClassLoader(MeetingWhiteboardsFragmentArgs.class.getClassLoader());
        // containsKey separates a missing key from a key explicitly mapped to null, and the two
        // cases get different messages below.
        if (!bundle.containsKey("callId")) {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("callId") != null) {
            meetingWhiteboardsFragmentArgs.arguments.put("callId", bundle.getString("callId"));
            if (!bundle.containsKey("conversationId")) {
                throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
            } else if (bundle.getString("conversationId") != null) {
                meetingWhiteboardsFragmentArgs.arguments.put("conversationId", bundle.getString("conversationId"));
                if (!bundle.containsKey("sessionId")) {
                    throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
                } else if (bundle.getString("sessionId") != null) {
                    meetingWhiteboardsFragmentArgs.arguments.put("sessionId", bundle.getString("sessionId"));
                    return meetingWhiteboardsFragmentArgs;
                } else {
                    throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Same checks and order as fromBundle, but the values are read as stored objects, so no class
     * loader is needed. Each value is cast to String, and a value of another type would fail that
     * cast with ClassCastException.
     */
    public static MeetingWhiteboardsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MeetingWhiteboardsFragmentArgs meetingWhiteboardsFragmentArgs = new MeetingWhiteboardsFragmentArgs();
        if (!savedStateHandle.contains("callId")) {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        } else if (savedStateHandle.get("callId") != null) {
            meetingWhiteboardsFragmentArgs.arguments.put("callId", (String) savedStateHandle.get("callId"));
            if (!savedStateHandle.contains("conversationId")) {
                throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
            } else if (savedStateHandle.get("conversationId") != null) {
                meetingWhiteboardsFragmentArgs.arguments.put("conversationId", (String) savedStateHandle.get("conversationId"));
                if (!savedStateHandle.contains("sessionId")) {
                    throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
                } else if (savedStateHandle.get("sessionId") != null) {
                    meetingWhiteboardsFragmentArgs.arguments.put("sessionId", (String) savedStateHandle.get("sessionId"));
                    return meetingWhiteboardsFragmentArgs;
                } else {
                    throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Never null on an instance of this class, because every construction path rejects a missing
     * or null value for each of the three keys.
     */
    public String getCallId() {
        return (String) this.arguments.get("callId");
    }

    public String getConversationId() {
        return (String) this.arguments.get("conversationId");
    }

    public String getSessionId() {
        return (String) this.arguments.get("sessionId");
    }

    /**
     * Writes only the keys present in the map. Every construction path stores all three, so the
     * result carries callId, conversationId and sessionId, and fromBundle accepts it back.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("callId")) {
            bundle.putString("callId", (String) this.arguments.get("callId"));
        }
        if (this.arguments.containsKey("conversationId")) {
            bundle.putString("conversationId", (String) this.arguments.get("conversationId"));
        }
        if (this.arguments.containsKey("sessionId")) {
            bundle.putString("sessionId", (String) this.arguments.get("sessionId"));
        }
        return bundle;
    }

    /**
     * Mirror of toBundle that produces a new SavedStateHandle, which fromSavedStateHandle reads
     * back into an equal instance.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("callId")) {
            savedStateHandle.set("callId", (String) this.arguments.get("callId"));
        }
        if (this.arguments.containsKey("conversationId")) {
            savedStateHandle.set("conversationId", (String) this.arguments.get("conversationId"));
        }
        if (this.arguments.containsKey("sessionId")) {
            savedStateHandle.set("sessionId", (String) this.arguments.get("sessionId"));
        }
        return savedStateHandle;
    }

    /**
     * For each key, both instances must first agree on whether the key is present and then on its
     * value, with two nulls counted as equal. The presence check comes first because the getters
     * return null both for an absent key and for a stored null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MeetingWhiteboardsFragmentArgs meetingWhiteboardsFragmentArgs = (MeetingWhiteboardsFragmentArgs) obj;
        if (this.arguments.containsKey("callId") != meetingWhiteboardsFragmentArgs.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null) {
            if (!getCallId().equals(meetingWhiteboardsFragmentArgs.getCallId())) {
                return false;
            }
        } else if (meetingWhiteboardsFragmentArgs.getCallId() != null) {
            return false;
        }
        if (this.arguments.containsKey("conversationId") != meetingWhiteboardsFragmentArgs.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(meetingWhiteboardsFragmentArgs.getConversationId())) {
                return false;
            }
        } else if (meetingWhiteboardsFragmentArgs.getConversationId() != null) {
            return false;
        }
        if (this.arguments.containsKey("sessionId") != meetingWhiteboardsFragmentArgs.arguments.containsKey("sessionId")) {
            return false;
        }
        if (getSessionId() != null) {
            if (!getSessionId().equals(meetingWhiteboardsFragmentArgs.getSessionId())) {
                return false;
            }
        } else if (meetingWhiteboardsFragmentArgs.getSessionId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three values with multiplier 31, counting a null value as 0. Expanded, the
     * result is 29791 + 961*h(callId) + 31*h(conversationId) + h(sessionId), so three nulls would
     * hash to 29791. Values that equals treats as equal produce equal hashes.
     */
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int i = 0;
        if (getCallId() != null) {
            hashCode = getCallId().hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = (hashCode + 31) * 31;
        if (getConversationId() != null) {
            hashCode2 = getConversationId().hashCode();
        } else {
            hashCode2 = 0;
        }
        int i3 = (i2 + hashCode2) * 31;
        if (getSessionId() != null) {
            i = getSessionId().hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "MeetingWhiteboardsFragmentArgs{callId=" + getCallId() + ", conversationId=" + getConversationId() + ", sessionId=" + getSessionId() + "}";
    }

    /**
     * Mutable copy of the arguments for creating or changing an instance. build() copies the map
     * each time, so one Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from an existing instance's values. The map is copied, so setters here leave that
         * instance unchanged.
         */
        public Builder(MeetingWhiteboardsFragmentArgs whiteboardsFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(whiteboardsFragmentArgs.arguments);
        }

        /**
         * The parameters are callId, conversationId and sessionId in that order, and a null in any
         * of them throws IllegalArgumentException. Nulls are checked in that same order, so the
         * first null parameter is the one reported.
         */
        public Builder(String str, String str2, String str3) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("callId", str);
                if (str2 != null) {
                    this.arguments.put("conversationId", str2);
                    if (str3 != null) {
                        this.arguments.put("sessionId", str3);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        public MeetingWhiteboardsFragmentArgs build() {
            return new MeetingWhiteboardsFragmentArgs(this.arguments);
        }

        /**
         * Each setter replaces one value and returns this for chaining. It rejects null so that
         * the non-null rule the constructors enforce still holds at build().
         */
        public Builder setCallId(String str) {
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        public Builder setConversationId(String str) {
            if (str != null) {
                this.arguments.put("conversationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        public Builder setSessionId(String str) {
            if (str != null) {
                this.arguments.put("sessionId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns the builder's current value, including any setter calls made since construction.
         */
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getSessionId() {
            return (String) this.arguments.get("sessionId");
        }
    }
}
