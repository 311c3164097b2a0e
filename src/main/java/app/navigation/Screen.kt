package app.navigation

/**
 * One step of the navigation, as a [SplashFragmentFactory] builds it; it has no members of its own.
 */
interface Screen
