/*
 * Holds two optional navigation arguments, groupId (a ParcelUuid) and groupName, and converts them
 * between a Bundle, a SavedStateHandle and this value object. Neither argument is validated: the
 * factory methods store null for a key that is absent or null. toBundle and toSavedStateHandle
 * write both keys even when unset, so a round trip keeps explicit nulls. The Builder starts empty,
 * so an instance built without calling setters has no keys at all, and equals treats that as
 * different from an instance whose keys hold null.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CreateOrRenameSectionFragmentArgs
    implements NavArgs
{
    private final HashMap arguments = new HashMap();

    private CreateOrRenameSectionFragmentArgs()
    {

    }

    /**
     * Copies the builder's entries, so the built instance does not change with later setter calls.
     */
    private CreateOrRenameSectionFragmentArgs(HashMap map)
    {
        arguments.putAll(map);
    }

    public static CreateOrRenameSectionFragmentArgs fromBundle(Bundle bundle)
    {
        CreateOrRenameSectionFragmentArgs args = new CreateOrRenameSectionFragmentArgs();
        // Lets the bundle unmarshal the parcelled ParcelUuid with this class's loader.
        bundle.setClassLoader(CreateOrRenameSectionFragmentArgs.class.getClassLoader());
        if(bundle.containsKey("groupId"))
        {
            if(!Parcelable.class.isAssignableFrom(ParcelUuid.class) && !Serializable.class.isAssignableFrom(ParcelUuid.class))
                throw new UnsupportedOperationException((new StringBuilder()).append(ParcelUuid.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            // A present key with a null value is stored as null here; nothing rejects it.
            ParcelUuid uuid = (ParcelUuid)bundle.get("groupId");
            args.arguments.put("groupId", uuid);
        } else
        {
            // Putting an explicit null makes the key present, and equals and the to-methods then
            // treat it as set.
            args.arguments.put("groupId", null);
        }
        if(bundle.containsKey("groupName"))
        {
            String groupName = bundle.getString("groupName");
            args.arguments.put("groupName", groupName);
        } else
        {
            args.arguments.put("groupName", null);
        }
        return args;
    }

    /**
     * Applies the same null defaults as fromBundle, reading from a SavedStateHandle with no class
     * loader step.
     */
    public static CreateOrRenameSectionFragmentArgs fromSavedStateHandle(SavedStateHandle handle)
    {
        CreateOrRenameSectionFragmentArgs args = new CreateOrRenameSectionFragmentArgs();
        if(handle.contains("groupId"))
        {
            ParcelUuid uuid = (ParcelUuid)handle.get("groupId");
            args.arguments.put("groupId", uuid);
        } else
        {
            args.arguments.put("groupId", null);
        }
        if(handle.contains("groupName"))
        {
            String groupName = (String)handle.get("groupName");
            args.arguments.put("groupName", groupName);
        } else
        {
            args.arguments.put("groupName", null);
        }
        return args;
    }

    /**
     * Returns null both when the key holds null and when the map lacks it, so callers cannot tell
     * those two cases apart here.
     */
    public ParcelUuid getGroupId()
    {
        return (ParcelUuid)arguments.get("groupId");
    }

    public String getGroupName()
    {
        return (String)arguments.get("groupName");
    }

    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        if(arguments.containsKey("groupId"))
        {
            ParcelUuid uuid = (ParcelUuid)arguments.get("groupId");
            if(Parcelable.class.isAssignableFrom(ParcelUuid.class) || uuid == null)
                bundle.putParcelable("groupId", (Parcelable)Parcelable.class.cast(uuid));
            else
            if(Serializable.class.isAssignableFrom(ParcelUuid.class))
                bundle.putSerializable("groupId", (Serializable)Serializable.class.cast(uuid));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(ParcelUuid.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        } else
        {
            // An unset groupId is still written as a null entry, so whenever this method returns,
            // the bundle carries both keys.
            bundle.putSerializable("groupId", null);
        }
        if(arguments.containsKey("groupName"))
            bundle.putString("groupName", (String)arguments.get("groupName"));
        else
            bundle.putString("groupName", null);
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle()
    {
        SavedStateHandle handle = new SavedStateHandle();
        if(arguments.containsKey("groupId"))
        {
            ParcelUuid uuid = (ParcelUuid)arguments.get("groupId");
            if(Parcelable.class.isAssignableFrom(ParcelUuid.class) || uuid == null)
                handle.set("groupId", (Parcelable)Parcelable.class.cast(uuid));
            else
            if(Serializable.class.isAssignableFrom(ParcelUuid.class))
                handle.set("groupId", (Serializable)Serializable.class.cast(uuid));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(ParcelUuid.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        } else
        {
            // As in toBundle, an unset key becomes a null entry in the handle.
            handle.set("groupId", null);
        }
        if(arguments.containsKey("groupName"))
            handle.set("groupName", (String)arguments.get("groupName"));
        else
            handle.set("groupName", null);
        return handle;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        CreateOrRenameSectionFragmentArgs args = (CreateOrRenameSectionFragmentArgs)obj;
        // Key presence is checked before the value. An instance from an empty Builder and one from
        // fromBundle of an empty bundle both return null from each getter. They still differ here,
        // because only the second has the keys.
        if(arguments.containsKey("groupId") != args.arguments.containsKey("groupId"))
            return false;
        if(getGroupId() == null ? args.getGroupId() != null : !getGroupId().equals(args.getGroupId()))
            return false;
        if(arguments.containsKey("groupName") != args.arguments.containsKey("groupName"))
            return false;
        return getGroupName() == null ? args.getGroupName() == null : getGroupName().equals(args.getGroupName());
    }

    public int hashCode()
    {
        int groupIdHash;
        if(getGroupId() != null)
            groupIdHash = getGroupId().hashCode();
        else
            groupIdHash = 0;
        // Combines the two hashes in field order; with both values null this gives (0 + 31) * 31 +
        // 0 = 961, for keyed and unkeyed instances alike.
        return (groupIdHash + 31) * 31 + (getGroupName() != null ? getGroupName().hashCode() : 0);
    }

    public String toString()
    {
        return (new StringBuilder()).append("CreateOrRenameSectionFragmentArgs{groupId=").append(getGroupId()).append(", groupName=").append(getGroupName()).append("}").toString();
    }

    /**
     * The setters accept null, so build can yield args whose values are null; unset keys stay
     * absent from the map until a setter runs.
     */
    public static final class Builder
    {

        private final HashMap arguments = new HashMap();

        public Builder()
        {
        }

        /**
         * Copies another instance's entries, including explicit nulls, so a changed copy can be
         * made from it.
         */
        public Builder(CreateOrRenameSectionFragmentArgs args)
        {
            arguments.putAll(args.arguments);
        }

        public CreateOrRenameSectionFragmentArgs build()
        {
            return new CreateOrRenameSectionFragmentArgs(arguments);
        }

        public ParcelUuid getGroupId()
        {
            return (ParcelUuid)arguments.get("groupId");
        }

        public String getGroupName()
        {
            return (String)arguments.get("groupName");
        }

        public Builder setGroupId(ParcelUuid uuid)
        {
            arguments.put("groupId", uuid);
            return this;
        }

        public Builder setGroupName(String groupName)
        {
            arguments.put("groupName", groupName);
            return this;
        }
    }
}
