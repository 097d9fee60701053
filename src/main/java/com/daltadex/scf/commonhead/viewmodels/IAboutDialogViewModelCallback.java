/*
 * Listener for about-dialog changes. Its three handlers have empty defaults, so an implementer
 * overrides only the events it needs. Three matching wrappers log each event with its argument,
 * time the handler and log the return. They log under the IAboutDialogViewModel name, so view
 * model calls and callback events appear together in the log.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface IAboutDialogViewModelCallback {
	/**
	 * The default bodies do nothing, so an event with no override is dropped silently.
	 */
	public default void onAboutModelChanged(com.daltadex.scf.commonhead.models.AboutModelData aboutData) {}
	public default void onOperationalLinksChanged(java.util.List<com.daltadex.scf.commonhead.models.OperationalLink> operationalLinks) {}
	public default void onBrandingImageAvailable(com.daltadex.scf.commonhead.models.Image brandingImage) {}

    public default void onAboutModelChangedNative(com.daltadex.scf.commonhead.models.AboutModelData modelData){
        // Unlike the view model's own calls, the argument name and value are recorded here.
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "onAboutModelChanged", new String[] { "modelData" }, new Object[] { modelData });
        long startTime = System.currentTimeMillis();
        // The finally block still writes the return entry and duration when the handler throws,
        // and the exception then propagates to the caller.
        try {
            onAboutModelChanged(modelData);
        } finally {
            long functionDuration = System.currentTimeMillis() - startTime;
            // Null is logged as the return value because the handler is void.
            com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "onAboutModelChanged", functionDuration, null);
        }
    }
    public default void onOperationalLinksChangedNative(java.util.List<com.daltadex.scf.commonhead.models.OperationalLink> links){
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "onOperationalLinksChanged", new String[] { "links" }, new Object[] { links });
        long startTime = System.currentTimeMillis();
        try {
            onOperationalLinksChanged(links);
        } finally {
            long functionDuration = System.currentTimeMillis() - startTime;
            com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "onOperationalLinksChanged", functionDuration, null);
        }
    }
    public default void onBrandingImageAvailableNative(com.daltadex.scf.commonhead.models.Image image){
        com.daltadex.scf.LogHelper.logFunctionCall("IAboutDialogViewModel", "onBrandingImageAvailable", new String[] { "image" }, new Object[] { image });
        long startTime = System.currentTimeMillis();
        try {
            onBrandingImageAvailable(image);
        } finally {
            long functionDuration = System.currentTimeMillis() - startTime;
            com.daltadex.scf.LogHelper.logFunctionReturn("IAboutDialogViewModel", "onBrandingImageAvailable", functionDuration, null);
        }
    }
}
