/*
 * Holds typed references to the children of the custom-contact edit layout, whose root is a
 * ScrollView. The inflate overloads turn the layout resource into a view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and hands all of them to the
 * private constructor. If any lookup returns null, bind stops at that id and throws, so a binding
 * object exists only when all 27 children were found. Nothing is reassigned after construction:
 * callers reach the root through getRoot and each child through its public final field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.contacts.CustomContactEditText;
import com.daltadex.teams.ui.contacts.PhoneNumberLayout;

/**
 * Implementing ViewBinding lets generic fragment code get the root through getRoot without knowing
 * this concrete layout class.
 */
public final class FragmentEditCustomContactBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton addPhoneNumber;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final FrameLayout avatarArea;
    @NonNull
    public final ImageView avatarEditMask;
    @NonNull
    public final CustomContactEditText city;
    @NonNull
    public final CustomContactEditText company;
    @NonNull
    public final AvatarView contactAvatar;
    @NonNull
    public final CustomContactEditText country;
    @NonNull
    public final CustomContactEditText displayName;
    @NonNull
    public final CustomContactEditText email;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final CustomContactEditText firstName;
    @NonNull
    public final TextView groupName;
    @NonNull
    public final LinearLayout jobInfoLayout;
    @NonNull
    public final CustomContactEditText lastName;
    @NonNull
    public final ImageView newAvatar;
    @NonNull
    public final CustomContactEditText personalRoom;
    @NonNull
    public final LinearLayout personalRoomLayout;
    @NonNull
    public final PhoneNumberLayout phoneNumber;
    @NonNull
    public final LinearLayout phoneNumbers;
    @NonNull
    public final LinearLayout pickGroup;
    @NonNull
    public final ImageView pickGroupArrow;
    @NonNull
    public final CustomContactEditText postcode;
    @NonNull
    public final CustomContactEditText region;
    @NonNull
    public final TextView smsFormatDescription;
    @NonNull
    public final CustomContactEditText street;
    @NonNull
    public final CustomContactEditText title;
    /**
     * Private and exposed only through getRoot. That lets getRoot declare ScrollView instead of
     * the plain View required by ViewBinding.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Private, so bind is the only way to build an instance. Every argument has already passed
     * bind's null check, and the constructor stores each one as given without checking it again.
     */
    private FragmentEditCustomContactBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton addPhoneNumber, @NonNull LinearLayout addressLayout,
            @NonNull FrameLayout avatarArea, @NonNull ImageView avatarEditMask,
            @NonNull CustomContactEditText city, @NonNull CustomContactEditText company,
            @NonNull AvatarView contactAvatar, @NonNull CustomContactEditText country,
            @NonNull CustomContactEditText displayName, @NonNull CustomContactEditText email,
            @NonNull LinearLayout emailLayout, @NonNull CustomContactEditText firstName,
            @NonNull TextView groupName, @NonNull LinearLayout jobInfoLayout,
            @NonNull CustomContactEditText lastName, @NonNull ImageView newAvatar,
            @NonNull CustomContactEditText personalRoom,
            @NonNull LinearLayout personalRoomLayout, @NonNull PhoneNumberLayout phoneNumber,
            @NonNull LinearLayout phoneNumbers, @NonNull LinearLayout pickGroup,
            @NonNull ImageView pickGroupArrow, @NonNull CustomContactEditText postcode,
            @NonNull CustomContactEditText region, @NonNull TextView smsFormatDescription,
            @NonNull CustomContactEditText street, @NonNull CustomContactEditText title) {
        this.rootView = rootView;
        this.addPhoneNumber = addPhoneNumber;
        this.addressLayout = addressLayout;
        this.avatarArea = avatarArea;
        this.avatarEditMask = avatarEditMask;
        this.city = city;
        this.company = company;
        this.contactAvatar = contactAvatar;
        this.country = country;
        this.displayName = displayName;
        this.email = email;
        this.emailLayout = emailLayout;
        this.firstName = firstName;
        this.groupName = groupName;
        this.jobInfoLayout = jobInfoLayout;
        this.lastName = lastName;
        this.newAvatar = newAvatar;
        this.personalRoom = personalRoom;
        this.personalRoomLayout = personalRoomLayout;
        this.phoneNumber = phoneNumber;
        this.phoneNumbers = phoneNumbers;
        this.pickGroup = pickGroup;
        this.pickGroupArrow = pickGroupArrow;
        this.postcode = postcode;
        this.region = region;
        this.smsFormatDescription = smsFormatDescription;
        this.street = street;
        this.title = title;
    }

    /**
     * Returns the same ScrollView for the life of the binding. The return type is narrowed from
     * View, so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. LayoutInflater then has no container to build layout
     * params from, so the root's layout_ attributes are not applied until the view is added
     * somewhere.
     */
    @NonNull
    public static FragmentEditCustomContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so that layout params are generated from it. The attach
     * is done here by hand, and the returned binding always wraps the new root, never parent.
     */
    @NonNull
    public static FragmentEditCustomContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching is wanted. With true, inflate would return parent
        // instead of the layout's own root, and bind needs that root to cast it to ScrollView.
        View root = inflater.inflate(R.layout.fragment_edit_custom_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so the root is already inside parent when the children are looked
        // up.
        return bind(root);
    }

    /**
     * Searches rootView's descendants for each id in a fixed order, and the first one that is
     * absent decides which id is reported. For example, if both city and title are missing, the
     * exception names city, because its lookup runs earlier, and title is never searched for.
     * Adding a view to the layout needs a new lookup here, a constructor parameter and a field,
     * all in matching positions.
     */
    @NonNull
    public static FragmentEditCustomContactBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Every break missingId jumps past the end of this labeled block to the throw. Only
        // completing all 27 lookups reaches the return inside it, so the code after the block runs
        // only on failure. id is reassigned before each lookup, so at a break it still holds the
        // id that failed.
        missingId: {
            id = R.id.addPhoneNumber;
            AppCompatButton addPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (addPhoneNumber == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.avatarArea;
            FrameLayout avatarArea = ViewBindings.findChildViewById(rootView, id);
            if (avatarArea == null) {
                break missingId;
            }

            id = R.id.avatarEditMask;
            ImageView avatarEditMask = ViewBindings.findChildViewById(rootView, id);
            if (avatarEditMask == null) {
                break missingId;
            }

            id = R.id.city;
            CustomContactEditText city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.company;
            CustomContactEditText company = ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.contactAvatar;
            AvatarView contactAvatar = ViewBindings.findChildViewById(rootView, id);
            if (contactAvatar == null) {
                break missingId;
            }

            id = R.id.country;
            CustomContactEditText country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.displayName;
            CustomContactEditText displayName = ViewBindings.findChildViewById(rootView, id);
            if (displayName == null) {
                break missingId;
            }

            id = R.id.email;
            CustomContactEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.emailLayout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.firstName;
            CustomContactEditText firstName = ViewBindings.findChildViewById(rootView, id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.groupName;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.jobInfoLayout;
            LinearLayout jobInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobInfoLayout == null) {
                break missingId;
            }

            id = R.id.lastName;
            CustomContactEditText lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.newAvatar;
            ImageView newAvatar = ViewBindings.findChildViewById(rootView, id);
            if (newAvatar == null) {
                break missingId;
            }

            id = R.id.personalRoom;
            CustomContactEditText personalRoom = ViewBindings.findChildViewById(rootView, id);
            if (personalRoom == null) {
                break missingId;
            }

            id = R.id.personalRoomLayout;
            LinearLayout personalRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalRoomLayout == null) {
                break missingId;
            }

            // The id used here is R.id.phone_number, while the field is named phoneNumber.
            // Renaming that id in the layout needs this line changed, even though the field name
            // has no underscore.
            id = R.id.phone_number;
            PhoneNumberLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            // phoneNumbers is a separate LinearLayout with its own id. This lookup is independent
            // of the one above, and both must succeed.
            id = R.id.phoneNumbers;
            LinearLayout phoneNumbers = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumbers == null) {
                break missingId;
            }

            id = R.id.pickGroup;
            LinearLayout pickGroup = ViewBindings.findChildViewById(rootView, id);
            if (pickGroup == null) {
                break missingId;
            }

            id = R.id.pickGroupArrow;
            ImageView pickGroupArrow = ViewBindings.findChildViewById(rootView, id);
            if (pickGroupArrow == null) {
                break missingId;
            }

            id = R.id.postcode;
            CustomContactEditText postcode = ViewBindings.findChildViewById(rootView, id);
            if (postcode == null) {
                break missingId;
            }

            id = R.id.region;
            CustomContactEditText region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }

            id = R.id.smsFormatDescription;
            TextView smsFormatDescription = ViewBindings.findChildViewById(rootView, id);
            if (smsFormatDescription == null) {
                break missingId;
            }

            id = R.id.street;
            CustomContactEditText street = ViewBindings.findChildViewById(rootView, id);
            if (street == null) {
                break missingId;
            }

            id = R.id.title;
            CustomContactEditText title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView. A different root type fails here
            // with ClassCastException, not with the missing-view error below.
            return new FragmentEditCustomContactBinding((ScrollView) rootView, addPhoneNumber,
                    addressLayout, avatarArea, avatarEditMask, city, company, contactAvatar,
                    country, displayName, email, emailLayout, firstName, groupName, jobInfoLayout,
                    lastName, newAvatar, personalRoom, personalRoomLayout, phoneNumber,
                    phoneNumbers, pickGroup, pickGroupArrow, postcode, region, smsFormatDescription,
                    street, title);
        }
        // Turns the numeric id into its package:type/entry name, so the message names the view
        // instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of bind and both inflate overloads
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
