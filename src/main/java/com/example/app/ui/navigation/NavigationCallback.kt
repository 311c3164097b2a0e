/*
 * Declares an empty marker type that the fragments require their host Context to implement.
 */
package com.example.app.ui.navigation

interface NavigationCallback
