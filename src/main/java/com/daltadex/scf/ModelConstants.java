/*
 * Holds static default instances, namely an empty list, the nil UUID and a default Button, each a
 * single object shared by reference among all users.
 */
package com.daltadex.scf;

import com.daltadex.scf.commonhead.models.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/*
    Shared default instances used by model classes.
 */
public class ModelConstants {
    public static final List EMPTY_LIST = new ArrayList(0);
    public static final UUID EMPTY_UUID = UUID.fromString("00000000-0000-0000-0000-000000000000");
    public static final Button EMPTY_BUTTON = new Button();
}
