/*
 * Declares a toolbar view that notifies registered NavigationListeners of navigation clicks and
 * accepts a title and a more-button handler.
 */
package com.example.app.ui.toolbar

import android.view.View
import com.example.app.ui.base.Subscriber

interface ToolbarView : Subscriber<ToolbarView.NavigationListener> {
    interface NavigationListener {
        fun onNavigationClick()
    }

    fun setTitle(title: CharSequence)

    fun setMoreClickListener(listener: View.OnClickListener)
}
