/*
 * Declares a factory that returns a Condition for a screen identified by a string.
 */
package app.navigation

interface ConditionFactory {
    fun conditionFor(screen: String): Condition
}
