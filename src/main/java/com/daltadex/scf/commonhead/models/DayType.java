/*
 * The same eight constants as DayOfWeek: None first, then Monday to Sunday.
 */
package com.daltadex.scf.commonhead.models;

public enum DayType {
	None, 
	Monday, 
	Tuesday, 
	Wednesday, 
	Thursday, 
	Friday, 
	Saturday, 
	Sunday 
}
