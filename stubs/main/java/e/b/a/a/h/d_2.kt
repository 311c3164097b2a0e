// Stands in for the minified e.b.a.a.h.d of a back-press library (not served): a fragment that
// holds a back-press adapter.
package e.b.a.a.h

interface d_2 {
    var fragmentAdapter: c_2
}
