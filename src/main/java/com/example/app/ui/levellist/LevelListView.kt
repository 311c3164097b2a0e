/*
 * Declares a view that displays level Items and takes LevelSelectionListener subscribers for
 * picks.
 */
package com.example.app.ui.levellist

import com.example.app.ui.base.Subscriber

internal interface LevelListView : Subscriber<LevelListView.LevelSelectionListener> {

    fun showLevels(listItems: List<Item>)

    interface LevelSelectionListener {
        fun onLevelSelected(levelItem: Item)
    }
}
