/*
 * Declares a check that reports through isSatisfied whether something currently holds.
 */
package app.navigation

interface Condition{
    fun isSatisfied(): Boolean
}
