/*
 * The results an upload check can yield for the models, starting with Disabled.
 */
package com.daltadex.scf.commonhead.models;

public enum FileUploadCheck {
    Disabled,
    Rackspace,
    DefaultFolderLinked,
    DefaultFolderLinkedNotLoggedIn,
    LinkFolder,
    DisabledNonDefaultFolderLinked,
    DisabledNonDefaultFolderLinkedCanChange,
}
