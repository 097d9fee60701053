/*
 * Two description kinds, one for video load errors and one for image load errors.
 */
package com.daltadex.scf.commonhead.models;

public enum DescriptionType
{
    LoadVideoErrorMessage,
    LoadImageErrorMessage
}
