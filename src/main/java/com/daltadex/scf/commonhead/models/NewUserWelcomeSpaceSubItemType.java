package com.daltadex.scf.commonhead.models;

/**
* Types of messages that can be displayed for new user welcome space.
*/
public enum NewUserWelcomeSpaceSubItemType {
    /**
	* None.
	*/
    None,
    /**
	* Invite participants to join a new space.
	*/
    Invite,
    /**
	* Watch a screencast to get started.
	*/
    VideoTour,
    /**
	* Set up your new device.
	*/
    SetUp
}
