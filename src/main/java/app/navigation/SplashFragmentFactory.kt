/*
 * Declares a factory whose argument-free create method returns a Screen.
 */
package app.navigation

interface SplashFragmentFactory {
    fun create(): Screen
}
