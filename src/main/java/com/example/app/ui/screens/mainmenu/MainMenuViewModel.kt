/*
 * Adds nothing to ViewModel, with no state or methods; MainMenuFragment only creates it.
 */
package com.example.app.ui.screens.mainmenu

import androidx.lifecycle.ViewModel

class MainMenuViewModel : ViewModel()
