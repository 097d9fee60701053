/*
 * Avatar display choices: Unknown, a default avatar, or initials with background.
 */
package com.daltadex.scf.commonhead.models;

/** MinAvatarDisplayType  */
public enum MinAvatarDisplayType {
    
    Unknown,
    
    DefaultAvatar,
    
    InitialsWithBackground
  
}
