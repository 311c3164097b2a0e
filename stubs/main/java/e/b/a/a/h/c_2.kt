// Stands in for the minified e.b.a.a.h.c of a back-press library (not served): a fragment's
// adapter that connects the fragment to the back-press delegate of its activity.
package e.b.a.a.h

import androidx.fragment.app.Fragment

class c_2(internal val fragment: Fragment) {

    /**
     * On attach: registers with the delegate of the hosting activity, which must be a [b_2].
     */
    fun c() {
        (fragment.requireActivity() as b_2).a().register(this)
    }

    /**
     * On start: the started fragment is offered back presses first.
     */
    fun d() {
        (fragment.requireActivity() as b_2).a().register(this)
    }

    /**
     * Pops the fragment's own child back stack; false when it is empty, so the press goes on.
     */
    internal fun onBackPressed(): Boolean {
        val manager = fragment.childFragmentManager
        if (manager.backStackEntryCount == 0 || manager.isStateSaved) return false
        manager.popBackStack()
        return true
    }
}
