/*
 * Choices for sharing a 3D file, one per source plus AR3DMenu.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileShare3DFileOption {
  AR3DSampleFile,
  AR3DLocalFile,
  AR3DOneDriveFile,
  AR3DBoxFile,
  AR3DGoogleDriveFile,
  AR3DMenu
}
