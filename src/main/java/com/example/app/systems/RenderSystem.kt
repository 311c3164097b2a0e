package com.example.app.systems

import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.math.Matrix4
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.Disposable
import com.example.app.engine.cell.CellGrid
import com.example.app.engine.cell.MazeCell
import com.example.app.engine.world.CameraComponent
import com.example.app.engine.world.DebugRendererComponent
import com.example.app.maze2.DefaultWallColor
import com.example.app.maze2.GameConfiguration
import com.badlogic.gdx.graphics.Color

/**
 * Handles the visual rendering of the game: maze walls, player and exit markers, lights,
 * the navigation point and, in debug mode, markers on flagged cells.
 *
 * @param cameraComponent The camera used to determine the rendering perspective.
 * @param rayHandlerComponent The component providing the light renderer.
 * @param navigationPointSystem The system that provides the navigation point.
 * @param entityManager The collection of maze cells to be rendered.
 * @param playerColor The color used to render the player and exit markers.
 * @param playerPosition The player's position.
 * @param exitPosition The exit's position.
 * @property configuration Contains game configuration settings, such as the debug mode flag.
 */
class RenderSystem(
    private val cameraComponent: CameraComponent,
    private val rayHandlerComponent: DebugRendererComponent,
    private val navigationPointSystem: CameraFollowSystem,
    private val entityManager: CellGrid,
    private val playerColor: Color,
    private val playerPosition: Vector2,
    private val exitPosition: Vector2,
    private val configuration: GameConfiguration
) : GameSystem(), Disposable {

    /**
     * Walls set their own color in drawWalls, so this starting color is replaced in the first
     * frame.
     */
    private val shapeRenderer: ShapeRenderer = ShapeRenderer().apply { setColor(DefaultWallColor.wallColor) }
    private val batch = SpriteBatch()

    override fun dispose() {
        shapeRenderer.dispose()
        batch.dispose()
    }

    private fun drawNavigationPoint() {
        val target: Vector2 = navigationPointSystem.focusPoint

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled)
        shapeRenderer.circle(target.x, target.y, 0.0375f, 32)
        shapeRenderer.end()
    }

    private fun drawMarkers() {
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line)
        // This color stays set for drawNavigationPoint, which sets none of its own.
        shapeRenderer.setColor(playerColor)
        shapeRenderer.circle(playerPosition.x, playerPosition.y, 0.0375f, 32)

        shapeRenderer.circle(exitPosition.x, exitPosition.y, 0.0375f, 32)

        shapeRenderer.end()
    }

    private fun drawWalls() {
        // Color is set before the batch begins and applies to every wall rectangle.
        shapeRenderer.setColor(configuration.wallColor)

        shapeRenderer.begin(ShapeRenderer.ShapeType.Line)
        val cells: List<MazeCell> = entityManager.cells
        for (i in cells.indices) {
            val cell: MazeCell = cells[i]
            if (cell.active) {
                val bounds = cell.bounds
                shapeRenderer.rect(bounds.x, bounds.y, bounds.width, bounds.height)
            }
        }
        shapeRenderer.end()
    }

    override fun update(deltaTime: Float) {
        val camera = cameraComponent.camera
        val projection: Matrix4 = camera.combined

        // Both renderers take the camera matrix each frame so they track camera moves and resizes.
        shapeRenderer.setProjectionMatrix(projection)
        batch.setProjectionMatrix(projection)

        drawWalls()
        drawMarkers()

        // Light is drawn after walls and markers and before the navigation point, so that point is
        // never covered by it.
        if (configuration.isLightingEnabled) {
            val rayRenderer = rayHandlerComponent.rayHandler
            rayRenderer.setCombinedMatrix(camera)
            rayRenderer.render()
        }

        // Drawn with playerColor, left over from drawMarkers.
        drawNavigationPoint()

        if (configuration.debug) {
            shapeRenderer.setColor(Color.BLUE)
            val cells: List<MazeCell> = entityManager.cells
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled)
            for (i in cells.indices) {
                val cell: MazeCell = cells[i]
                // Cells flagged dirty since PathGuideSystem last cleared them; when guidance is
                // off flags are never cleared here.
                if (cell.dirty) {
                    // A new vector is made for each flagged cell, but only in debug mode.
                    val center: Vector2 = Vector2()
                    cell.bounds.getCenter(center)
                    shapeRenderer.circle(center.x, center.y, 0.0125f, 32)
                }
            }
            shapeRenderer.end()
        }
    }

    fun resize(width: Int, height: Int) {
        // The camera is not centered on resize; CameraSystem reads the new size on its next
        // update.
        cameraComponent.viewport.update(width, height, false)
    }
}
