/*
 * Names the menu pages: main, request, source language setup and interpreter control panel.
 */
package com.daltadex.scf.commonhead.models;

public enum SiMenuPage {
	MainPage,
	
	RequestPage,
	
	ConfigSourceLanguagePage,
	
	InterpreterControlPanelPage
}
