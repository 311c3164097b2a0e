package com.example.app.systems

import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.Vector3
import com.example.app.engine.cell.CellGrid
import com.example.app.engine.world.CameraComponent
import com.example.app.transform.grow

/**
 * Keeps the cell grid's view region in sync with the camera.
 *
 * Each frame a rectangle of the viewport's world size is centered on the camera position,
 * snapped to the 0.15 cell size and handed to the entityManager, which then updates its cells.
 */
class CameraSystem(
    private val cameraComponent: CameraComponent,
    private val entityManager: CellGrid
) : GameSystem() {
    private val viewport: Rectangle = Rectangle()
    /**
     * Starts as a unit rectangle and gets overwritten by the snapped viewport on every update.
     */
    private val playerViewport: Rectangle = Rectangle(0f, 0f, 1f, 1f)
    private val position: Vector2 = Vector2()

    private fun updateCamera() {
        val camera = cameraComponent.camera
        val cameraViewport = cameraComponent.viewport

        val cameraPosition: Vector3 = camera.position
        position.set(cameraPosition.x, cameraPosition.y)

        // The rectangle takes the viewport's world size, then is centered on the camera position.
        viewport.setSize(cameraViewport.worldWidth, cameraViewport.worldHeight)
        viewport.setCenter(position)

        // Snapping to 0.15, the cell size, keeps the region on cell boundaries so the grid picks
        // whole cells.
        viewport.grow(0.15f)

        // Copied into a separate rectangle, so the one given to the grid changes only after
        // snapping is done.
        playerViewport.set(viewport)
    }

    override fun update(deltaTime: Float) {
        updateCamera()

        // The viewport must be set before updateCells so cells update against this frame's region.
        entityManager.setPlayerViewport(playerViewport)
        entityManager.updateCells()
    }
}
