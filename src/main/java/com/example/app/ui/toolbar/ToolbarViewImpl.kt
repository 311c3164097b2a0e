/*
 * Implements ToolbarView on a data-bound toolbar layout. It forwards back-button clicks to every
 * registered NavigationListener and wires an optional more button.
 */
package com.example.app.ui.toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.app.binding.HeaderBinding
import com.example.app.ui.base.SubscriberRegistry
import com.soldalio.maze.R

class ToolbarViewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
    SubscriberRegistry<ToolbarView.NavigationListener>(), ToolbarView {

    private val binding: HeaderBinding =
        DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, parent, false)

    init {
        setRootView(binding.root)
        binding.backButton.setOnClickListener {
            // Listeners are read at click time, so ones registered after construction are also
            // notified.
            for (listener in getListeners()) {
                listener.onNavigationClick()
            }
        }
    }

    override fun setTitle(title: CharSequence) {
        binding.titleLabel.text = title
    }

    override fun setMoreClickListener(listener: View.OnClickListener) {
        binding.moreButton.setOnClickListener(listener)
        // Visibility is set together with the handler, so this call both wires the button and
        // shows it.
        binding.moreButton.visibility =  View.VISIBLE
    }
}
