// Stands in for the minified e.b.a.a.h.a of a back-press library (not served): the activity's
// back-press delegate, which offers a back press to the adapters of its fragments.
package e.b.a.a.h

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class a {

    private var activity: FragmentActivity? = null

    /**
     * Registered adapters, the most recently started last.
     */
    private val adapters = mutableListOf<c_2>()

    /**
     * On create. The fragments restored with the activity attach and start again and so register
     * anew; the saved state holds nothing for the delegate.
     */
    fun c(activity: FragmentActivity, state: Bundle?) {
        this.activity = activity
    }

    /**
     * On save: nothing to keep, see [c].
     */
    fun d(outState: Bundle) {
    }

    /**
     * Offers the press to the fragments still added, the most recently started first.
     *
     * @return true when one of them consumed it.
     */
    fun b(): Boolean {
        if (activity?.isFinishing != false) return false
        adapters.retainAll { it.fragment.isAdded }
        return adapters.asReversed().any { it.onBackPressed() }
    }

    internal fun register(adapter: c_2) {
        adapters.remove(adapter)
        adapters.add(adapter)
    }
}
