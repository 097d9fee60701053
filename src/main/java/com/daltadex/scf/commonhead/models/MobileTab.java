package com.daltadex.scf.commonhead.models;

/**
 * Order matters: MobileTabItem's default takes values()[0], which is HomeTab.
 */
public enum MobileTab
{

	/**
     * Home Tab
     */
    HomeTab,

	/**
	 * Messaging tab
	 */
	MessagingTab,

	/**
     * Search Tab
     */
    SearchTab,
	
	/**
     * Calling Tab
     */
    CallingTab,
    
    /**
     * Meeting Tab
     */
    MeetingTab,
	/**
     * Contacts Tab
     */
    ContactsTab,
    
    /**
     * Invalid Tab
     */
    NoHomeTab,
}
