package com.daltadex.scf.commonhead.models;

/**
 * Uninitialized means no type has been assigned yet; None means no banner is wanted.
 */
public enum AccountUpgradeAlertBannerType {
		/**
		 * Type has not been set.
		 */
Uninitialized,
	/**
	 * Banner is not needed.
	 */
None,
	/**
	 * Contact Your Admin to update category.
	 */
ContactYourAdministratorToUpgrade,
	/**
	 * Upgrade now button type category.
	 */
UpgradeWithCallToAction}
