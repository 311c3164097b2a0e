package com.example.app.ui.navigation

import com.badlogic.gdx.backends.android.AndroidFragmentApplication

/**
 * Adds no members of its own; all behaviour comes from AndroidFragmentApplication.
 */
open class CacheFragment : AndroidFragmentApplication()
