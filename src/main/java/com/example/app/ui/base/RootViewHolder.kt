/*
 * Holds the root View that setRootView stores and getRootView returns; reading it before it is set
 * throws.
 */
package com.example.app.ui.base

import android.view.View

abstract class RootViewHolder : ViewProvider {

    lateinit var root: View

    override fun getRootView(): View {
        return root
    }

    fun setRootView(view: View) {
        root = view
    }
}
