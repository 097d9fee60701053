/*
 * Unknown plus five named content providers, kept as constants.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMProvider {
  Unknown,
  OneDriveForBusiness,
  OneDrivePersonal,
  SharePoint,
  GoogleDrive,
  Box,
}
