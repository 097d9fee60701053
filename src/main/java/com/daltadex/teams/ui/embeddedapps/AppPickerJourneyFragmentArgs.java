/*
 * Carries the two required navigation arguments of the app picker journey in one private map: a
 * UUID under "sourceId" and an AppExtensionPoint under "extensionPoint". Values come in through
 * fromBundle, fromSavedStateHandle or the nested Builder, and each of these rejects a missing or
 * null value with IllegalArgumentException. Values go out through the getters, toBundle or
 * toSavedStateHandle. Every path uses the same key strings, so renaming a key means changing it in
 * all readers and writers here. Equality, hashing and toString are all built from the two getters.
 */
package com.daltadex.teams.ui.embeddedapps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtensionPoint;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AppPickerJourneyFragmentArgs
    implements NavArgs
{

    /**
     * Used only by the static factories, which fill the empty map themselves before returning it.
     */
    private AppPickerJourneyFragmentArgs()
    {
        arguments = new HashMap();
    }

    /**
     * Copies the builder's map, so later setter calls on that Builder do not change an instance
     * already built from it.
     */
    private AppPickerJourneyFragmentArgs(HashMap hashmap)
    {
        arguments = new HashMap();
        arguments.putAll(hashmap);
    }

    public static AppPickerJourneyFragmentArgs fromBundle(Bundle bundle)
    {
        AppPickerJourneyFragmentArgs apppickerjourneyfragmentargs = new AppPickerJourneyFragmentArgs();
        // Set before any read, so that unparcelling app classes such as AppExtensionPoint uses
        // this class's loader.
        bundle.setClassLoader(AppPickerJourneyFragmentArgs.class.getClassLoader());
        // sourceId is validated before extensionPoint, so a bundle missing both reports only
        // sourceId.
        if(!bundle.containsKey("sourceId"))
            throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
        // Guards that the declared type can travel through a Bundle at all; UUID is Serializable,
        // so this check passes for this key.
        if(!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class))
            throw new UnsupportedOperationException((new StringBuilder()).append(UUID.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        // The cast throws ClassCastException rather than IllegalArgumentException if the key holds
        // a value of another type.
        UUID uuid = (UUID)bundle.get("sourceId");
        // A key that is present but mapped to null is rejected like an absent key, only with a
        // different message.
        if(uuid == null)
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        apppickerjourneyfragmentargs.arguments.put("sourceId", uuid);
        if(!bundle.containsKey("extensionPoint"))
            throw new IllegalArgumentException("Required argument \"extensionPoint\" is missing and does not have an android:defaultValue");
        if(!Parcelable.class.isAssignableFrom(AppExtensionPoint.class) && !Serializable.class.isAssignableFrom(AppExtensionPoint.class))
            throw new UnsupportedOperationException((new StringBuilder()).append(AppExtensionPoint.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        AppExtensionPoint appextensionpoint = (AppExtensionPoint)bundle.get("extensionPoint");
        if(appextensionpoint == null)
        {
            throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
        } else
        {
            apppickerjourneyfragmentargs.arguments.put("extensionPoint", appextensionpoint);
            return apppickerjourneyfragmentargs;
        }
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with the same key order and null checks, but
     * without the class-loader step or the Parcelable/Serializable type guard.
     */
    public static AppPickerJourneyFragmentArgs fromSavedStateHandle(SavedStateHandle savedstatehandle)
    {
        AppPickerJourneyFragmentArgs apppickerjourneyfragmentargs = new AppPickerJourneyFragmentArgs();
        UUID uuid;
        if(savedstatehandle.contains("sourceId"))
        {
            uuid = (UUID)savedstatehandle.get("sourceId");
            if(uuid == null)
                throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        } else
        {
            throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
        }
        // Stored only after both the presence and null checks pass; on any throw the local
        // instance is simply discarded.
        apppickerjourneyfragmentargs.arguments.put("sourceId", uuid);
        if(savedstatehandle.contains("extensionPoint"))
        {
            AppExtensionPoint appextensionpoint = (AppExtensionPoint)savedstatehandle.get("extensionPoint");
            if(appextensionpoint == null)
            {
                throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
            } else
            {
                apppickerjourneyfragmentargs.arguments.put("extensionPoint", appextensionpoint);
                return apppickerjourneyfragmentargs;
            }
        } else
        {
            throw new IllegalArgumentException("Required argument \"extensionPoint\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Cannot be null for any instance made by this class, since every factory and Builder path
     * rejects a null sourceId.
     */
    public UUID getSourceId()
    {
        return (UUID)arguments.get("sourceId");
    }

    public AppExtensionPoint getExtensionPoint()
    {
        return (AppExtensionPoint)arguments.get("extensionPoint");
    }

    /**
     * Each present entry is written with putParcelable when its declared type is Parcelable or the
     * value is null, and with putSerializable otherwise. A non-null UUID therefore goes through
     * putSerializable, because UUID is Serializable but not Parcelable.
     */
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        if(arguments.containsKey("sourceId"))
        {
            UUID uuid = (UUID)arguments.get("sourceId");
            if(Parcelable.class.isAssignableFrom(UUID.class) || uuid == null)
                bundle.putParcelable("sourceId", (Parcelable)Parcelable.class.cast(uuid));
            else
            if(Serializable.class.isAssignableFrom(UUID.class))
                bundle.putSerializable("sourceId", (Serializable)Serializable.class.cast(uuid));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(UUID.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        // Makes the same choice for extensionPoint, decided by whether AppExtensionPoint itself
        // implements Parcelable or Serializable.
        if(arguments.containsKey("extensionPoint"))
        {
            AppExtensionPoint appextensionpoint = (AppExtensionPoint)arguments.get("extensionPoint");
            if(Parcelable.class.isAssignableFrom(AppExtensionPoint.class) || appextensionpoint == null)
                bundle.putParcelable("extensionPoint", (Parcelable)Parcelable.class.cast(appextensionpoint));
            else
            if(Serializable.class.isAssignableFrom(AppExtensionPoint.class))
                bundle.putSerializable("extensionPoint", (Serializable)Serializable.class.cast(appextensionpoint));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(AppExtensionPoint.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        return bundle;
    }

    /**
     * Applies the same per-key choice as toBundle but stores through SavedStateHandle.set, so
     * fromSavedStateHandle can read the values back under the same keys.
     */
    public SavedStateHandle toSavedStateHandle()
    {
        SavedStateHandle savedstatehandle = new SavedStateHandle();
        if(arguments.containsKey("sourceId"))
        {
            UUID uuid = (UUID)arguments.get("sourceId");
            if(Parcelable.class.isAssignableFrom(UUID.class) || uuid == null)
                savedstatehandle.set("sourceId", (Parcelable)Parcelable.class.cast(uuid));
            else
            if(Serializable.class.isAssignableFrom(UUID.class))
                savedstatehandle.set("sourceId", (Serializable)Serializable.class.cast(uuid));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(UUID.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        if(arguments.containsKey("extensionPoint"))
        {
            AppExtensionPoint appextensionpoint = (AppExtensionPoint)arguments.get("extensionPoint");
            if(Parcelable.class.isAssignableFrom(AppExtensionPoint.class) || appextensionpoint == null)
                savedstatehandle.set("extensionPoint", (Parcelable)Parcelable.class.cast(appextensionpoint));
            else
            if(Serializable.class.isAssignableFrom(AppExtensionPoint.class))
                savedstatehandle.set("extensionPoint", (Serializable)Serializable.class.cast(appextensionpoint));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(AppExtensionPoint.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        return savedstatehandle;
    }

    /**
     * Two instances are equal only when each key is present in both or absent in both, and the
     * values under it are equal; two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            AppPickerJourneyFragmentArgs apppickerjourneyfragmentargs = (AppPickerJourneyFragmentArgs)obj;
            // Presence is compared separately because getSourceId returns null both for an absent
            // key and for a null value.
            if(arguments.containsKey("sourceId") != apppickerjourneyfragmentargs.arguments.containsKey("sourceId"))
                return false;
            if(getSourceId() != null ? !getSourceId().equals(apppickerjourneyfragmentargs.getSourceId()) : apppickerjourneyfragmentargs.getSourceId() != null)
                return false;
            if(arguments.containsKey("extensionPoint") != apppickerjourneyfragmentargs.arguments.containsKey("extensionPoint"))
                return false;
            return getExtensionPoint() == null ? apppickerjourneyfragmentargs.getExtensionPoint() == null : getExtensionPoint().equals(apppickerjourneyfragmentargs.getExtensionPoint());
        }
    }

    /**
     * Starts from 31, adds the sourceId hash, multiplies by 31 and adds the extensionPoint hash,
     * using 0 for a null value. For example, hashes 5 and 2 give (5 + 31) * 31 + 2 = 1118, and two
     * nulls give 31 * 31 = 961.
     */
    @Override
    public int hashCode()
    {
        int i = 0;
        int j;
        if(getSourceId() != null)
            j = getSourceId().hashCode();
        else
            j = 0;
        if(getExtensionPoint() != null)
            i = getExtensionPoint().hashCode();
        return (j + 31) * 31 + i;
    }

    @Override
    public String toString()
    {
        // Each value is shown through its own toString, and an absent value prints as null.
        return (new StringBuilder()).append("AppPickerJourneyFragmentArgs{sourceId=").append(getSourceId()).append(", extensionPoint=").append(getExtensionPoint()).append("}").toString();
    }

    private final HashMap arguments;

    /**
     * Starts either from both values or from a copy of an existing instance, and lets either value
     * be replaced before build.
     */
    public static final class Builder
    {

        /**
         * Each call creates a new instance from a copy of the current map, so one Builder can
         * produce several independent instances.
         */
        public AppPickerJourneyFragmentArgs build()
        {
            return new AppPickerJourneyFragmentArgs(arguments);
        }

        /**
         * Rejects null here as well, which keeps the factories' non-null rule for every built
         * instance; it returns this for chaining.
         */
        public Builder setSourceId(UUID uuid)
        {
            if(uuid == null)
            {
                throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
            } else
            {
                arguments.put("sourceId", uuid);
                return this;
            }
        }

        public Builder setExtensionPoint(AppExtensionPoint appextensionpoint)
        {
            if(appextensionpoint == null)
            {
                throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
            } else
            {
                arguments.put("extensionPoint", appextensionpoint);
                return this;
            }
        }

        public UUID getSourceId()
        {
            return (UUID)arguments.get("sourceId");
        }

        public AppExtensionPoint getExtensionPoint()
        {
            return (AppExtensionPoint)arguments.get("extensionPoint");
        }

        /**
         * One of the two constructors fills this map, so it holds both keys before build can be
         * called.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Copies the given instance's entries, so setters on this Builder leave that instance
         * unchanged.
         */
        public Builder(AppPickerJourneyFragmentArgs apppickerjourneyfragmentargs)
        {
            arguments.putAll(apppickerjourneyfragmentargs.arguments);
        }

        /**
         * sourceId is stored before extensionPoint is checked, but a null extensionPoint still
         * aborts construction, so no half-filled Builder is returned.
         */
        public Builder(UUID uuid, AppExtensionPoint appextensionpoint)
        {
            if(uuid == null)
                throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
            arguments.put("sourceId", uuid);
            if(appextensionpoint == null)
            {
                throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
            } else
            {
                arguments.put("extensionPoint", appextensionpoint);
                return;
            }
        }
    }

}
