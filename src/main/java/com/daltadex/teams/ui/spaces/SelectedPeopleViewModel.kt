/*
 * Keeps the selected people as an observable set; each mutator edits the current set, or a new one
 * when none exists, and posts it back so observers see the change.
 */
package com.daltadex.teams.ui.spaces

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.teams.ui.people.Person

open class SelectedPeopleViewModel : ViewModel() {

    val selectedPeople = MutableLiveData<HashSet<Person>>()

    val selectedPeopleCount: Int
        get() {
            return selectedPeople.value?.size ?: 0
        }

    /**
     * Copies the set into a new list, so callers cannot change the selection; the order follows
     * HashSet iteration, not the order people were selected.
     */
    val selectedPeopleList: List<Person>
        get() {
            val selectedPeopleHashSet = selectedPeople.value ?: HashSet<Person>()
            return ArrayList<Person>(selectedPeopleHashSet)
        }

    fun isPersonSelected(person: Person): Boolean {
        var hashSet = selectedPeople.value ?: HashSet<Person>()
        return hashSet.contains(person)
    }

    fun addPerson(person: Person) {
        var hashSet = selectedPeople.value ?: HashSet<Person>()
        hashSet.let {
            if (!it.contains(person)) {
                it.add(person)
            }
        }
        // postValue delivers on the main thread later, and it posts the same set instance that was
        // just edited.
        selectedPeople.postValue(hashSet)
    }

    fun addPeople(people: Collection<Person>) {
        var hashSet = selectedPeople.value ?: HashSet<Person>()
        hashSet.addAll(people.toHashSet())
        selectedPeople.postValue(hashSet)
    }

    fun removePerson(person: Person) {
        var hashSet = selectedPeople.value ?: HashSet<Person>()
        hashSet.remove(person)
        selectedPeople.postValue(hashSet)
    }
}
