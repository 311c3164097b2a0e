/*
 * Implements FragmentLookup by using the key as a FragmentManager tag, so the result is null when
 * no fragment carries that tag.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentManagerLookup(private val fragmentManager: FragmentManager): FragmentLookup{
    override fun findFragment(keyFragment: String): Fragment? {
        return fragmentManager.findFragmentByTag(keyFragment)
    }
}
