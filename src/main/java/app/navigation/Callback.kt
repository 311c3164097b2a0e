/*
 * Declares a single-method contract for an action run with no arguments and no result.
 */
package app.navigation

interface Callback {
    fun execute()
}
