/*
 * A KtxScreen whose render calls onUpdate, then onAfterUpdate, each frame; both hooks default to
 * empty.
 */
package com.example.app.screen.base

import ktx.app.KtxScreen

open class ScreenComponent(val context: ScreenContext) : KtxScreen {

    override fun render(delta: Float) {
        onUpdate(delta)
        onAfterUpdate()
    }

    open fun onUpdate(delta: Float){

    }

    open fun onAfterUpdate(){

    }

}
