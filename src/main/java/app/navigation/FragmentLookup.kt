/*
 * Declares lookup of a Fragment by string key, returning null when nothing matches.
 */
package app.navigation

import androidx.fragment.app.Fragment

interface FragmentLookup {
    fun findFragment(keyFragment: String): Fragment?
}
