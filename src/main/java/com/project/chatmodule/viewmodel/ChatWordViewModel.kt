/*
 * Holds a text LiveData and three observable Boolean flags for data binding, with no logic; every
 * value stays null until something sets it.
 */
package com.project.chatmodule.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChatWordViewModel : ViewModel() {
    val content = MutableLiveData<String>()
    val showFinishView = ObservableField<Boolean>()
    val showEditView = ObservableField<Boolean>()
    val canEdit = ObservableField<Boolean>()

}
