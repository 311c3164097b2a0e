/*
 * Supplies MazeStyle values from a Context's resources: strings and colors by resource id, and
 * sizes converted from dp to pixels.
 */
package com.example.app.resources

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.example.app.maze.MazeStyle

class AndroidResourceProvider(
    private val context: Context
) : MazeStyle {
    override fun scale(dp: Float): Float {
        // At a display density of 2.0, 10 dp becomes 20 pixels.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        )
    }

    override fun getString(stringResourceId: Int): String {
        return context.getString(stringResourceId)
    }

    /**
     * Returns a resolved ARGB color int.
     */
    override fun getColor(colorResourceId: Int): Int {
        return ContextCompat.getColor(context, colorResourceId)
    }
}
