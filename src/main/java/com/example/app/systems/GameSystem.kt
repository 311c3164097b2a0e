package com.example.app.systems

import com.example.app.engine.SystemManager

/**
 * ### GameSystem
 *
 * The base class for all systems.
 * A system represents a discrete unit of game logic or functionality (e.g., Physics, Rendering).
 *
 * This class provides a minimal interface with lifecycle methods for updating logic and cleanup.
 */
open class GameSystem {

    /**
     * This method is called every frame to execute the system's logic.
     *
     * @param deltaTime The time in seconds since the last frame, used for time-based calculations.
     */
    open fun update(deltaTime: Float) {}

    /**
     * Called with the engine the system belongs to.
     *
     * @param engine The `SystemManager` instance that manages all systems.
     */
    open fun addedToEngine(engine: SystemManager) {}

    /**
     * Releases the resources held by the system.
     */
    open fun dispose() {}
}
