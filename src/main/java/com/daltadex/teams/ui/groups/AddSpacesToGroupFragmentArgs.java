/*
 * Holds one required navigation argument, sectionId, a ParcelUuid, and converts it between a
 * Bundle, a SavedStateHandle and this value object. Both factory methods and the Builder throw
 * IllegalArgumentException on a missing or null sectionId, so instances they produce carry a
 * non-null id. toBundle and toSavedStateHandle write it back under the same key. The value sits in
 * a raw HashMap keyed by argument name, and the getter, equals, hashCode and toString all read it
 * from there.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AddSpacesToGroupFragmentArgs
    implements NavArgs
{
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; the factory methods fill it before returning the instance.
     */
    private AddSpacesToGroupFragmentArgs()
    {

    }

    /**
     * Copies the builder's entries into this instance's own map, so later setSectionId calls on
     * the same Builder do not change an instance that was already built.
     */
    private AddSpacesToGroupFragmentArgs(HashMap map)
    {
        arguments.putAll(map);
    }

    public static AddSpacesToGroupFragmentArgs fromBundle(Bundle bundle)
    {
        AddSpacesToGroupFragmentArgs args = new AddSpacesToGroupFragmentArgs();
        // Gives the bundle this class's loader so the parcelled ParcelUuid can be unmarshalled
        // when get is called below.
        bundle.setClassLoader(AddSpacesToGroupFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("sectionId"))
        {
            if(!Parcelable.class.isAssignableFrom(ParcelUuid.class) && !Serializable.class.isAssignableFrom(ParcelUuid.class))
                throw new UnsupportedOperationException((new StringBuilder()).append(ParcelUuid.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            // A key that is present with a null value gets past containsKey and is rejected by the
            // next check.
            ParcelUuid uuid = (ParcelUuid)bundle.get("sectionId");
            if(uuid == null)
            {
                throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
            } else
            {
                args.arguments.put("sectionId", uuid);
                return args;
            }
        } else
        {
            // There is no default, so a bundle without the key is refused rather than producing
            // args with a null id.
            throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Follows the same rules as fromBundle but reads from a SavedStateHandle, which needs no class
     * loader step.
     */
    public static AddSpacesToGroupFragmentArgs fromSavedStateHandle(SavedStateHandle handle)
    {
        AddSpacesToGroupFragmentArgs args = new AddSpacesToGroupFragmentArgs();
        if(handle.contains("sectionId"))
        {
            ParcelUuid uuid = (ParcelUuid)handle.get("sectionId");
            if(uuid == null)
            {
                throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
            } else
            {
                args.arguments.put("sectionId", uuid);
                return args;
            }
        } else
        {
            throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
        }
    }

    public ParcelUuid getSectionId()
    {
        // Returns null only when the map has no sectionId entry; the factories and the Builder
        // each put a non-null one.
        return (ParcelUuid)arguments.get("sectionId");
    }

    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        if(arguments.containsKey("sectionId"))
        {
            ParcelUuid uuid = (ParcelUuid)arguments.get("sectionId");
            // ParcelUuid implements Parcelable, so this condition holds and the id is stored with
            // putParcelable.
            if(Parcelable.class.isAssignableFrom(ParcelUuid.class) || uuid == null)
                bundle.putParcelable("sectionId", (Parcelable)Parcelable.class.cast(uuid));
            else
            if(Serializable.class.isAssignableFrom(ParcelUuid.class))
                bundle.putSerializable("sectionId", (Serializable)Serializable.class.cast(uuid));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(ParcelUuid.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        // If the map held no sectionId, the bundle comes back empty, and fromBundle would reject
        // it.
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle()
    {
        SavedStateHandle handle = new SavedStateHandle();
        if(arguments.containsKey("sectionId"))
        {
            ParcelUuid uuid = (ParcelUuid)arguments.get("sectionId");
            if(Parcelable.class.isAssignableFrom(ParcelUuid.class) || uuid == null)
                handle.set("sectionId", (Parcelable)Parcelable.class.cast(uuid));
            else
            if(Serializable.class.isAssignableFrom(ParcelUuid.class))
                handle.set("sectionId", (Serializable)Serializable.class.cast(uuid));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(ParcelUuid.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        return handle;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        AddSpacesToGroupFragmentArgs args = (AddSpacesToGroupFragmentArgs)obj;
        // Two instances match only when both have or both lack the key and their ids are equal;
        // two null ids count as equal.
        if(arguments.containsKey("sectionId") != args.arguments.containsKey("sectionId"))
            return false;
        return getSectionId() == null ? args.getSectionId() == null : getSectionId().equals(args.getSectionId());
    }

    public int hashCode()
    {
        // A null id hashes to 31; otherwise the result is 31 plus the ParcelUuid's hash, so equal
        // ids give equal hashes, as equals requires.
        return 31 + (getSectionId() == null ? 0 : getSectionId().hashCode());
    }

    public String toString()
    {
        return (new StringBuilder()).append("AddSpacesToGroupFragmentArgs{sectionId=").append(getSectionId()).append("}").toString();
    }

    /**
     * Mutable staging area for the arguments; because build copies its map, one Builder can
     * produce several independent instances.
     */
    public static final class Builder
    {

        private final HashMap arguments = new HashMap();

        /**
         * The id is required up front, so a Builder never starts without sectionId.
         */
        public Builder(ParcelUuid uuid)
        {
            if(uuid == null)
            {
                throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
            } else
            {
                arguments.put("sectionId", uuid);
            }
        }

        public Builder(AddSpacesToGroupFragmentArgs args)
        {
            arguments.putAll(args.arguments);
        }

        public AddSpacesToGroupFragmentArgs build()
        {
            return new AddSpacesToGroupFragmentArgs(arguments);
        }

        public ParcelUuid getSectionId()
        {
            return (ParcelUuid)arguments.get("sectionId");
        }

        /**
         * Refuses null just like the constructor, and returns this for chaining.
         */
        public Builder setSectionId(ParcelUuid uuid)
        {
            if(uuid == null)
            {
                throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
            } else
            {
                arguments.put("sectionId", uuid);
                return this;
            }
        }
    }
}
