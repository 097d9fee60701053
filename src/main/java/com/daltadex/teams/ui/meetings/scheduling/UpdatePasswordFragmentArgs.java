/*
 * Holds the arguments of one navigation destination in a single map keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read three UUID or String values that may be absent, two required long times, a String that may
 * be absent and a required non-null TimezoneItem; they throw IllegalArgumentException when a
 * required one is missing. The nested Builder fills its own map, starting either from the required
 * values or from an existing instance. build then copies that map into a new args object that has
 * no setters. The getters, equals, hashCode and toString all read through that same map.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.TimezoneItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Every instance holds startTime, endTime and a non-null timeZone, because each path that creates
 * one either checks these keys or takes them in the Builder constructor. The long getters and
 * equals rely on this, since unboxing a missing long would throw NullPointerException.
 */
public class UpdatePasswordFragmentArgs implements NavArgs {

    private final HashMap arguments;

    /**
     * Starts empty and is used only by the two static readers, which then store every key or
     * throw.
     */
    @SuppressWarnings("unchecked")
    private UpdatePasswordFragmentArgs(){
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so later setter calls on the Builder that supplied it do not change
     * this instance; the values themselves are shared, not copied.
     */
    @SuppressWarnings("unchecked")
    private UpdatePasswordFragmentArgs(HashMap argumentsMap){
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }
    /**
     * Reads each argument in a fixed order. Optional keys that are absent are stored as null
     * rather than left out, so after this call containsKey is true for all seven names. Example: a
     * bundle with only startTime=1000, endTime=2000 and a timeZone yields null conversationId,
     * meetingId, eventId and password.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static UpdatePasswordFragmentArgs fromBundle(@NonNull Bundle bundle){
        UpdatePasswordFragmentArgs result = new UpdatePasswordFragmentArgs();
        // Lets bundle.get load app classes such as TimezoneItem when the bundle arrived parcelled;
        // with the default loader such a class may fail to unmarshal.
        bundle.setClassLoader(UpdatePasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            UUID conversationId;
            // UUID implements Serializable, so this check never throws for UUID; it only precedes
            // the cast below.
            if (!Parcelable.class.isAssignableFrom(UUID.class) &&
                    !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Reads through the untyped get and casts, so a value of another type stored under
            // this key throws ClassCastException.
            conversationId = (UUID) bundle.get("conversationId");
            result.arguments.put("conversationId", conversationId);
        }
        else {
            result.arguments.put("conversationId", null);
        }
        if (bundle.containsKey("meetingId")) {
            UUID meetingId;
            if (!Parcelable.class.isAssignableFrom(UUID.class) &&
                    !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            meetingId = (UUID) bundle.get("meetingId");
            result.arguments.put("meetingId", meetingId);
        }
        else {
            result.arguments.put("meetingId", null);
        }
        if (bundle.containsKey("eventId")) {
            String eventId;
            eventId = bundle.getString("eventId");
            result.arguments.put("eventId", eventId);
        }
        else {
            result.arguments.put("eventId", null);
        }
        // The times have no default, so a missing key aborts the whole read. A present entry is
        // read with getLong, which returns 0 if the stored value is not a long.
        if (bundle.containsKey("startTime")) {
            long startTime;
            startTime = bundle.getLong("startTime");
            result.arguments.put("startTime", startTime);
        }
        else {
            throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endTime")) {
            long endTime;
            endTime = bundle.getLong("endTime");
            result.arguments.put("endTime", endTime);
        }
        else {
            throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("password")) {
            String password;
            password = bundle.getString("password");
            result.arguments.put("password", password);
        }
        else {
            result.arguments.put("password", null);
        }
        // timeZone must be both present and non-null; an explicit null entry is rejected by its
        // own check, separately from a missing key.
        if (bundle.containsKey("timeZone")) {
            TimezoneItem timeZone;
            if (!Parcelable.class.isAssignableFrom(TimezoneItem.class) &&
                    !Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            timeZone = (TimezoneItem) bundle.get("timeZone");
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("timeZone", timeZone);
        }
        else {
            throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    /**
     * Follows the same key order and the same required and optional rules as fromBundle. Values
     * come from the handle's get, with no class-loader step and no Parcelable or Serializable
     * check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static UpdatePasswordFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle){
        UpdatePasswordFragmentArgs result = new UpdatePasswordFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId;
            conversationId = savedStateHandle.get("conversationId");
            result.arguments.put("conversationId", conversationId);
        }
        else {
            result.arguments.put("conversationId", null);
        }
        if (savedStateHandle.contains("meetingId")) {
            UUID meetingId;
            meetingId = savedStateHandle.get("meetingId");
            result.arguments.put("meetingId", meetingId);
        }
        else {
            result.arguments.put("meetingId", null);
        }
        if (savedStateHandle.contains("eventId")) {
            String eventId;
            eventId = savedStateHandle.get("eventId");
            result.arguments.put("eventId", eventId);
        }
        else {
            result.arguments.put("eventId", null);
        }
        if (savedStateHandle.contains("startTime")) {
            long startTime;
            // Assigning the handle's value to a primitive long unboxes it. A key that is present
            // with a null value therefore throws NullPointerException rather than the
            // IllegalArgumentException used for a missing key.
            startTime = savedStateHandle.get("startTime");
            result.arguments.put("startTime", startTime);
        }
        else {
            throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("endTime")) {
            long endTime;
            endTime = savedStateHandle.get("endTime");
            result.arguments.put("endTime", endTime);
        }
        else {
            throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("password")) {
            String password;
            password = savedStateHandle.get("password");
            result.arguments.put("password", password);
        }
        else {
            result.arguments.put("password", null);
        }
        if (savedStateHandle.contains("timeZone")) {
            TimezoneItem timeZone;
            timeZone = savedStateHandle.get("timeZone");
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("timeZone", timeZone);
        }
        else {
            throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getConversationId(){
        return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getMeetingId(){
        return (UUID) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEventId(){
        return (String) arguments.get("eventId");
    }

    /**
     * Unboxes the stored Long. This does not throw for any instance of this class, because every
     * creation path stores both times.
     */
    @SuppressWarnings("unchecked")
    public long getStartTime(){
        return (long) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public long getEndTime(){
        return (long) arguments.get("endTime");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPassword(){
        return (String) arguments.get("password");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TimezoneItem getTimeZone(){
        return (TimezoneItem) arguments.get("timeZone");
    }

    /**
     * Writes the values back as navigation arguments, as the inverse of fromBundle. Missing
     * optional values become explicit null entries, so fromBundle on the result reads back the
     * same values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle(){
        Bundle result = new Bundle();
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            // UUID is Serializable but not Parcelable, so a non-null id takes the putSerializable
            // branch, while a null id reaches putParcelable with null. Example: id null gives
            // putParcelable(key, null); id set gives putSerializable(key, id). Either way the key
            // ends up in the bundle.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
            }
        }
        else {
            // Reached for args built by a Builder on which setConversationId was never called,
            // whose map lacks the key. Writing null here gives the same bundle content as an
            // explicit null value.
            result.putSerializable("conversationId", null);
        }
        if (arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) arguments.get("meetingId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
            }
        }
        else {
            result.putSerializable("meetingId", null);
        }
        if (arguments.containsKey("eventId")) {
            result.putString("eventId", (String) arguments.get("eventId"));
        }
        else {
            result.putString("eventId", null);
        }
        // The two times and timeZone are written only when present; every instance holds them, so
        // in practice they are always written.
        if (arguments.containsKey("startTime")) {
            result.putLong("startTime", (long) arguments.get("startTime"));
        }
        if (arguments.containsKey("endTime")) {
            result.putLong("endTime", (long) arguments.get("endTime"));
        }
        if (arguments.containsKey("password")) {
            result.putString("password", (String) arguments.get("password"));
        }
        else {
            result.putString("password", null);
        }
        if (arguments.containsKey("timeZone")) {
            TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
            // If TimezoneItem is Parcelable, or the value is null, it is stored with
            // putParcelable. Otherwise it must be Serializable, or an
            // UnsupportedOperationException is raised at the moment of conversion.
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                result.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
            } else {
                if (!Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                    throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
            }
        }
        return result;
    }

    /**
     * Mirrors toBundle key for key, storing into a fresh SavedStateHandle with set. The same
     * presence and null rules apply, so fromSavedStateHandle on the result reads back the same
     * values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public SavedStateHandle toSavedStateHandle(){
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
            }
        }
        else {
            result.set("conversationId", null);
        }
        if (arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) arguments.get("meetingId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                result.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
            }
        }
        else {
            result.set("meetingId", null);
        }
        if (arguments.containsKey("eventId")) {
            result.set("eventId", (String) arguments.get("eventId"));
        }
        else {
            result.set("eventId", null);
        }
        if (arguments.containsKey("startTime")) {
            result.set("startTime", (long) arguments.get("startTime"));
        }
        if (arguments.containsKey("endTime")) {
            result.set("endTime", (long) arguments.get("endTime"));
        }
        if (arguments.containsKey("password")) {
            result.set("password", (String) arguments.get("password"));
        }
        else {
            result.set("password", null);
        }
        if (arguments.containsKey("timeZone")) {
            TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                result.set("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
            } else {
                if (!Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                    throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                result.set("timeZone", (Serializable) Serializable.class.cast(timeZone));
            }
        }
        return result;
    }

    /**
     * Compares key presence before each value. Example: args from a Builder that never set
     * eventId, and args from fromBundle with eventId absent, both return null from getEventId, but
     * only the second contains the key, so they are not equal. hashCode ignores presence and gives
     * both the same hash, which is permitted for unequal objects.
     */
    @Override
    public boolean equals(@Nullable Object object){
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UpdatePasswordFragmentArgs that = (UpdatePasswordFragmentArgs)object;
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
            return false;
        }
        if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
            return false;
        }
        if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
            return false;
        }
        if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
            return false;
        }
        if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
            return false;
        }
        // The times are compared as primitives; both are present on every instance, so the
        // unboxing inside the getters does not throw.
        if (getStartTime() != that.getStartTime()) {
            return false;
        }
        if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
            return false;
        }
        if (getEndTime() != that.getEndTime()) {
            return false;
        }
        if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
            return false;
        }
        if (arguments.containsKey("timeZone") != that.arguments.containsKey("timeZone")) {
            return false;
        }
        if (getTimeZone() != null ? !getTimeZone().equals(that.getTimeZone()) : that.getTimeZone() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the values in a fixed order, starting from 1 with multiplier 31; a null value
     * contributes 0. Each long is folded to an int by XORing its upper and lower halves, for
     * example startTime 0x0000000100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode(){
        int result = 1;
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
        result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
        result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
        result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
        return result;
    }

    /**
     * Builds the text from the getters in field order, so a null optional value prints as "null".
     */
    @Override
    public String toString(){
        return "UpdatePasswordFragmentArgs{"
            + "conversationId=" + getConversationId()
            + ", meetingId=" + getMeetingId()
            + ", eventId=" + getEventId()
            + ", startTime=" + getStartTime()
            + ", endTime=" + getEndTime()
            + ", password=" + getPassword()
            + ", timeZone=" + getTimeZone()
            + "}";
    }

    /**
     * Accumulates values in its own map. The optional setters store their key even for null, so a
     * value set to null and a value never set differ in containsKey, and therefore in equals on
     * the built args.
     */
    public static final class Builder {

        private final HashMap arguments;

        /**
         * Takes the three values that fromBundle treats as mandatory, so every built instance
         * carries them. The null check runs after the times are stored, but the throw discards the
         * half-filled builder.
         */
        @SuppressWarnings("unchecked")
        public Builder(long startTime, long endTime, @NonNull TimezoneItem timeZone){
            this.arguments = new HashMap();
            this.arguments.put("startTime", startTime);
            this.arguments.put("endTime", endTime);
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("timeZone", timeZone);
        }

        /**
         * Copies the original's map, so setters called here leave the original unchanged; the
         * values themselves are shared.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull UpdatePasswordFragmentArgs original){
            this.arguments = new HashMap(original.arguments);
        }

        /**
         * Each call copies the current map through the private constructor. One builder can thus
         * produce several independent instances, and later setter calls do not reach earlier
         * results.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public UpdatePasswordFragmentArgs build(){
            UpdatePasswordFragmentArgs result = new UpdatePasswordFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setConversationId(@Nullable UUID conversationId){
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setMeetingId(@Nullable UUID meetingId){
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setEventId(@Nullable String eventId){
            this.arguments.put("eventId", eventId);
            return this;
        }

        /**
         * Replaces the start time given to the constructor; the value is stored as a boxed Long,
         * as the getters expect.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setStartTime(long startTime){
            this.arguments.put("startTime", startTime);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setEndTime(long endTime){
            this.arguments.put("endTime", endTime);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setPassword(@Nullable String password){
            this.arguments.put("password", password);
            return this;
        }

        /**
         * Rejects null at call time, which keeps the non-null timeZone rule that the two readers
         * also enforce.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setTimeZone(@NonNull TimezoneItem timeZone){
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("timeZone", timeZone);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public UUID getConversationId(){
            return (UUID) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public UUID getMeetingId(){
            return (UUID) arguments.get("meetingId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getEventId(){
            return (String) arguments.get("eventId");
        }

        /**
         * Unboxes the stored Long; both constructors store startTime, so the key is always present
         * here.
         */
        @SuppressWarnings("unchecked")
        public long getStartTime(){
            return (long) arguments.get("startTime");
        }

        @SuppressWarnings("unchecked")
        public long getEndTime(){
            return (long) arguments.get("endTime");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPassword(){
            return (String) arguments.get("password");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TimezoneItem getTimeZone(){
            return (TimezoneItem) arguments.get("timeZone");
        }
    }
}
