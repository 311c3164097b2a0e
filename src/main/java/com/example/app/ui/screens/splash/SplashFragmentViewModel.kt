/*
 * Drives the splash loading sequence: initialize sets two status messages one second apart on the
 * main dispatcher and then emits a navigation Event. version holds a fixed label.
 */
package com.example.app.ui.screens.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app.util.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragmentViewModel : ViewModel() {
    val version: LiveData<String> = MutableLiveData<String>("v. 2.0.1")
    private val mutableStatus = MutableLiveData<String>()
    val status: LiveData<String> = mutableStatus
    private val mutableNavigation = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = mutableNavigation
    fun initialize() {
        viewModelScope.launch(Dispatchers.Main) {
            mutableStatus.value = "Fetching configuration..."

            delay(1000L)


            mutableStatus.value = "Loading assets..."

            delay(1000L)
            // Arrives about two seconds after initialize starts; each call to initialize emits
            // another event.
            mutableNavigation.value = Event(Unit)
        }
    }

}
