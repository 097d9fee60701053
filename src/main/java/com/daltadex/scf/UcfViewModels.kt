package com.daltadex.scf

import java.lang.ref.WeakReference

/**
 * Used to cleanup and release UcfViewModel references during SignOut.
 *
 * Weak refs are used so that the view models can still be released while they are held here.
 */
object UcfViewModels {

    private val lock = Any()
    private val viewModels: MutableList<WeakReference<UcfViewModelBase>> = ArrayList()

    fun addViewModel(vm: UcfViewModelBase) = synchronized(lock) {
        viewModels.add(WeakReference(vm))
    }

    fun removeViewModel(vm: UcfViewModelBase) = synchronized(lock) {
        // WeakReference has no value equality, so match on the referent
        viewModels.removeAll { it.get() === vm }
    }

    fun ucfSignOut() {
        val refs = mutableListOf<UcfViewModelBase>()
        synchronized(lock) {
            // Entries whose view model was already collected are dropped here.
            viewModels.forEach { vm -> vm.get()?.let { refs.add(it) } }
            viewModels.clear()
        }
        // Sign-out runs on a snapshot outside the lock, so a view model can call removeViewModel
        // or addViewModel from ucfSignOut without changing the list while it is iterated.
        refs.forEach { vm -> vm.ucfSignOut() }
    }
}
