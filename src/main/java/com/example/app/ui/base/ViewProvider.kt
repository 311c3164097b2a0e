/*
 * Derives view lookup and Context from one root View; findView throws when the id isn't found
 * under it.
 */
package com.example.app.ui.base

import android.content.Context
import android.view.View

interface ViewProvider {

    fun getRootView() : View

    fun <T : View> findView(resId: Int) : T {
        return getRootView().findViewById<T>(resId)!!
    }

    fun getViewContext() : Context {
        return getRootView().context
    }
}
