/*
 * Eight day constants: None first, then Monday through Sunday.
 */
package com.daltadex.scf.commonhead.models;

public enum DayOfWeek {
	None, 
	Monday, 
	Tuesday, 
	Wednesday, 
	Thursday, 
	Friday, 
	Saturday, 
	Sunday 
}
