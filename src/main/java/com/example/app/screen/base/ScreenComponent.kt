package com.example.app.screen.base

import i.a.d_2

/**
 * Each update tick runs onUpdate, then onAfterUpdate, in that order.
 */
open class ScreenComponent(val context: ScreenContext) : d_2 {

    override fun k(delta: Float) {
        onUpdate(delta)
        onAfterUpdate()
    }

    open fun onUpdate(delta: Float){

    }

    open fun onAfterUpdate(){

    }

}
