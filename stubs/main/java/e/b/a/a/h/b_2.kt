// Stands in for the minified e.b.a.a.h.b of a back-press library (not served): the activity that
// holds the back-press delegate.
package e.b.a.a.h

interface b_2 {
    /**
     * The activity's delegate, which its fragments' adapters register with.
     */
    fun a(): a
}
