/*
 * Lists the two views a registration page can show.
 */
package com.daltadex.scf.commonhead.models;

public enum WebinarRegistrationPageState
{
    RegistrationView,

    ChangeUserView

}
