package com.example.app.systems

import com.badlogic.gdx.graphics.g2d.i_2
import com.badlogic.gdx.graphics.glutils.s
import com.badlogic.gdx.math.Matrix4
import com.badlogic.gdx.math.l
import com.badlogic.gdx.utils.Disposable
import com.example.app.engine.cell.CellGrid
import com.example.app.engine.cell.MazeCell
import com.example.app.engine.world.CameraComponent
import com.example.app.engine.world.DebugRendererComponent
import com.example.app.maze2.DefaultWallColor
import com.example.app.maze2.GameConfiguration
import e.a.a.s.b_2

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
    private val playerColor: b_2,
    private val playerPosition: l,
    private val exitPosition: l,
    private val configuration: GameConfiguration
) : GameSystem(), Disposable {

    /**
     * Walls set their own color in drawWalls, so this starting color is replaced in the first
     * frame.
     */
    private val shapeRenderer: s = s().apply { q(DefaultWallColor.wallColor) }
    private val batch = i_2()

    override fun dispose() {
        shapeRenderer.c()
        batch.c()
    }

    private fun drawNavigationPoint() {
        val target: l = navigationPointSystem.focusPoint

        shapeRenderer.a(s.a.Filled)
        shapeRenderer.l(target.e, target.f, 0.0375f, 32)
        shapeRenderer.n()
    }

    private fun drawMarkers() {
        shapeRenderer.a(s.a.Line)
        // This color stays set for drawNavigationPoint, which sets none of its own.
        shapeRenderer.q(playerColor)
        shapeRenderer.l(playerPosition.e, playerPosition.f, 0.0375f, 32)

        shapeRenderer.l(exitPosition.e, exitPosition.f, 0.0375f, 32)

        shapeRenderer.n()
    }

    private fun drawWalls() {
        // Color is set before the batch begins and applies to every wall rectangle.
        shapeRenderer.q(configuration.wallColor)

        shapeRenderer.a(s.a.Line)
        val cells: List<MazeCell> = entityManager.getCells()
        for (i in cells.indices) {
            val cell: MazeCell = cells[i]
            if (cell.isActive) {
                val bounds = cell.bounds
                shapeRenderer.o(bounds.e, bounds.f, bounds.g, bounds.h)
            }
        }
        shapeRenderer.n()
    }

    override fun update(deltaTime: Float) {
        val camera = cameraComponent.camera
        val projection: Matrix4 = camera.f

        // Both renderers take the camera matrix each frame so they track camera moves and resizes.
        shapeRenderer.s(projection)
        batch.k(projection)

        drawWalls()
        drawMarkers()

        // Light is drawn after walls and markers and before the navigation point, so that point is
        // never covered by it.
        if (configuration.isLightingEnabled) {
            val rayRenderer = rayHandlerComponent.debugRenderer
            rayRenderer.q(camera)
            rayRenderer.n()
        }

        // Drawn with playerColor, left over from drawMarkers.
        drawNavigationPoint()

        if (configuration.isDebug) {
            shapeRenderer.q(b_2.h)
            val cells: List<MazeCell> = entityManager.getCells()
            shapeRenderer.a(s.a.Filled)
            for (i in cells.indices) {
                val cell: MazeCell = cells[i]
                // Cells flagged dirty since PathGuideSystem last cleared them; when guidance is
                // off flags are never cleared here.
                if (cell.isDirty) {
                    // A new vector is made for each flagged cell, but only in debug mode.
                    val center: l = l()
                    cell.bounds.e(center)
                    shapeRenderer.l(center.e, center.f, 0.0125f, 32)
                }
            }
            shapeRenderer.n()
        }
    }

    fun resize(width: Int, height: Int) {
        // The camera is not centered on resize; CameraSystem reads the new size on its next
        // update.
        cameraComponent.viewport.i(width, height, false)
    }
}
