package com.daltadex.scf

/**
 * UcfViewModelBase
 *
 * Base class for any view models that access UCF
 *
 * Create the view model class that extends this and implement the ucfSignOut method.
 * Every instance registers itself with UcfViewModels on construction.
 */
abstract class UcfViewModelBase {
    abstract fun ucfSignOut()
    init {
        // Runs during base construction, so the registry receives this object before any subclass
        // initializers have run.
        UcfViewModels.addViewModel(this)
    }
}
