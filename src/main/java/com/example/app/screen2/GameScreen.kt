/*
 * Runs a libGDX maze level: player and exit Box2D bodies move inside a grid of 0.15-unit cells,
 * and a set of systems handles camera, lighting, rendering, physics, movement and path guidance.
 * show() must run first, because it creates the bodies, registers every system with the
 * SystemManager, wires joystick and touch input, and builds an 8 by 8 generated maze. Each frame,
 * onUpdate polls the joystick, advances the systems and copies the player position into a shared
 * vector. The screen hands playerPosition, exitPosition, ambientLight and mazeSize to systems by
 * reference and changes them in place. Incoming messages reload the level, show or hide the
 * joystick, or turn guidance on and off.
 */
package com.example.app.screen2

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.GridPoint2
import com.badlogic.gdx.physics.box2d.Body
import com.badlogic.gdx.physics.box2d.BodyDef
import com.badlogic.gdx.physics.box2d.CircleShape
import com.example.app.screen.base.ScreenContext
import com.example.app.engine.SystemManager
import com.example.app.engine.cell.CellGrid
import com.example.app.engine.cell.WallBodyCreator
import com.example.app.engine.cell.WallBodyDestroyer
import com.example.app.engine.cell.MazeCell
import com.example.app.engine.world.CameraComponent
import com.example.app.engine.world.DebugRendererComponent
import com.example.app.engine.world.WorldComponent
import com.example.app.systems.CameraFollowSystem
import com.example.app.systems.CameraSystem
import com.example.app.systems.PathGuideSystem
import com.example.app.systems.PhysicsSystem
import com.example.app.systems.PlayerLightSystem
import com.example.app.systems.PlayerMovementSystem
import com.example.app.systems.RenderSystem
import com.example.app.maze.MazeGenerator
import com.example.app.maze2.Maze
import com.example.app.message.GameMessage
import com.example.app.message.request.ActiveAI
import com.example.app.message.request.RequestJoystickVisibility
import com.example.app.message.request.RequestLoadLevel
import com.example.app.message.signal.QuitGame
import com.example.app.message.signal.StartGame
import com.example.app.physics.ExitContactListener
import com.example.app.transform.VirtualJoystick
import com.example.app.transform.TransformCopier
import com.badlogic.gdx.graphics.Color
import ktx.app.KtxInputAdapter
import ktx.box2d.create
import java.util.Collections
import java.util.Stack
import kotlin.random.Random
import kotlinx.coroutines.launch

class GameScreen(context: ScreenContext) : BaseGameScreen(context) {

    private val systemManager = SystemManager()
    private val cameraComponent = CameraComponent()
    private val world = WorldComponent()
    /**
     * Built from world.world, so the world property must be declared and initialised above this
     * one.
     */
    private val rayHandlerComponent: DebugRendererComponent = DebugRendererComponent(world.world)

    /**
     * Assigned only when lighting is enabled in the config, so every use must sit behind that same
     * check.
     */
    private lateinit var lightingSystem: PlayerLightSystem
    private lateinit var renderSystem: RenderSystem
    private lateinit var physicsSystem: PhysicsSystem
    private lateinit var cameraSystem: CameraSystem
    /**
     * Assigned in show(); an ActiveAI message handled before show() would fail on this lateinit.
     */
    private lateinit var aiSystem: PathGuideSystem
    /**
     * Keeps the one listener instance, so pause, resume and visibility changes remove and re-add
     * the same object.
     */
    private var inputListener: VirtualJoystick.Listener? = null

    private lateinit var player: Body
    private lateinit var exit: Body

    private val ambientLight = Color()
    /**
     * Shared with systems by reference, so it is updated with set() and never reassigned.
     */
    private val playerPosition = Vector2()
    private val exitPosition = Vector2()

    private val inputHandler = VirtualJoystick()

    private val cellGrid = CellGrid()
    private val wallBodyCreator = WallBodyCreator(world)
    private val wallBodyDestroyer = WallBodyDestroyer(world)
    /**
     * Holds rows in x and columns in y, as written by resetLevel.
     */
    private val mazeSize = GridPoint2()

    override fun show() {
        super.show()

        // The exit callback launches a coroutine on KtxAsync because the channel send is a
        // suspending call.
        world.world.setContactListener(ExitContactListener { ktx.async.KtxAsync.launch { context.sendChannel.send(QuitGame) } })

        // Both bodies are created before the systems, because the lighting, movement and guidance
        // systems take the player body.
        player = createPlayerBody()
        exit = createExitBody()

        // The debug renderer and the world are handed to the manager, so hide() releases them
        // through systemManager.dispose().
        systemManager.addDisposable(rayHandlerComponent)
        systemManager.addDisposable(world)

        if (context.config.isLightingEnabled) {
            lightingSystem = PlayerLightSystem(rayHandlerComponent, player)
            systemManager.addSystem(lightingSystem)
        }
        cameraSystem = CameraSystem(cameraComponent, cellGrid)
        systemManager.addSystem(cameraSystem)
        val cameraFollowSystem = CameraFollowSystem(cameraComponent, playerPosition, exitPosition)
        systemManager.addSystem(cameraFollowSystem)
        renderSystem = RenderSystem(cameraComponent, rayHandlerComponent, cameraFollowSystem, cellGrid, ambientLight, playerPosition, exitPosition, context.config)
        systemManager.addSystem(renderSystem)
        physicsSystem = PhysicsSystem(world, rayHandlerComponent)
        systemManager.addSystem(physicsSystem)

        val playerMovementSystem = PlayerMovementSystem(player)
        systemManager.addSystem(playerMovementSystem)

        val inputListener = object : VirtualJoystick.Listener {
            override fun onJoystickMoved(direction: Vector2, force: Float) {
                // Scales the joystick's vector in place. For example, direction (1,0), force 0.5
                // and a 1/60 s frame give 0.5 × 0.0167 × 10 ≈ 0.083 of impulse along x.
                direction.scl(force)
                direction.scl(Gdx.graphics.deltaTime)
                direction.scl(10f)
                // The impulse acts at the centre of mass, so it adds no spin, and the last
                // argument wakes the body.
                player.applyLinearImpulse(direction, player.worldCenter, true)
            }
        }
        inputHandler.addListener(inputListener)
        this.inputListener = inputListener
        context.addProcessor(inputHandler)

        aiSystem = PathGuideSystem(cellGrid, player, playerPosition, mazeSize)
        systemManager.addSystem(aiSystem)

        context.addProcessor(object : KtxInputAdapter {
            private val touchPoint = Vector2()
            override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                // Logs the maze cell under a primary-button touch
                if (button == Input.Buttons.LEFT) {
                    val viewport = cameraComponent.viewport
                    touchPoint.set(screenX.toFloat(), screenY.toFloat())
                    // Converts screen pixels, where y points down, into world units, so the point
                    // can be compared with the cell bounds.
                    viewport.unproject(touchPoint)
                    val result = cellGrid.findCell(touchPoint.x, touchPoint.y, mazeSize)
                    Gdx.app.debug("echo", result.toString())
                }
                // KtxInputAdapter's default returns false, so the touch is not consumed and later
                // processors still see it.
                return super.touchDown(screenX, screenY, pointer, button)
            }
        })

        ktx.async.KtxAsync.launch { context.sendChannel.send(StartGame) }
        // Every show() starts on a freshly generated 8 by 8 maze.
        resetLevel(MazeGenerator(8, 8).generate())
    }

    override fun hide() {
        super.hide()
        inputHandler.dispose()

        // Disposes the registered systems together with the world and the debug renderer added in
        // show().
        systemManager.dispose()
    }

    override fun resize(width: Int, height: Int) {
        inputHandler.resize(width, height)
        val renderSystem = systemManager.getSystem(RenderSystem::class)
        // The safe call makes resize a no-op when no RenderSystem is registered.
        renderSystem?.resize(width, height)
    }

    override fun pause() {
        super.pause()
        val listener = inputListener
        if (listener != null) {
            // While paused, joystick moves no longer push the player.
            inputHandler.removeListener(listener)
        }
    }

    override fun resume() {
        super.resume()
        // Input comes back with the app only while the joystick is shown.
        if (inputHandler.isEnabled()) attachInputListener()
    }

    override fun onAfterUpdate() {
        super.onAfterUpdate()
        inputHandler.draw()
    }

    override fun onUpdate(delta: Float) {
        super.onUpdate(delta)

        // The joystick is polled before the systems update, so a listener impulse lands in the
        // same frame's step.
        inputHandler.updateFromInput()

        systemManager.update(delta)
        // The position is copied after the update, so the camera and the systems read where the
        // body is after the step.
        playerPosition.set(player.position)
        TransformCopier.copyTransform(cameraComponent.camera, playerPosition)
    }

    override suspend fun handleMessage(message: GameMessage) {
        when (message) {
            is RequestLoadLevel -> resetLevel(message.maze)
            is RequestJoystickVisibility -> if (message.visible) attachInputListener() else detachInputListener()
            is ActiveAI -> aiSystem.setEnabled(message.active)
        }
    }

    private fun detachInputListener() {
        inputHandler.setEnabled(false)
        inputListener?.let { inputHandler.removeListener(it) }
    }

    private fun attachInputListener() {
        inputHandler.setEnabled(true)
        inputListener?.let { inputHandler.addListener(it) }
    }

    private fun resetLevel(maze: Maze) {
        // Old cells are destroyed first, then the new grid is built. Bodies are placed after that,
        // and mazeSize is written last, so anything reading it sees the new dimensions.
        clearTiles()
        buildTiles(maze)
        placeBodies(maze)
        updateLighting()

        mazeSize.set(maze.rows, maze.columns)
    }

    private fun clearTiles() {
        cellGrid.destroyAll()
    }

    private fun placeBodies(maze: Maze) {
        val tileSize = 0.15f
        val height = maze.rows
        val width = maze.columns
        // Inner corners of the maze; player and exit each take a different random one
        val candidates = Stack<Vector2>().apply {
            push(Vector2(tileSize, tileSize))
            push(Vector2(tileSize, height * tileSize - 0.3f))
            push(Vector2(width * tileSize - 0.3f, height * tileSize - 0.3f))
            push(Vector2(width * tileSize - 0.3f, tileSize))
        }
        // After the shuffle, two pops take two different corners, so the player and the exit never
        // share a spot.
        Collections.shuffle(candidates)
        player.setTransform(candidates.pop(), 0f)
        exit.setTransform(candidates.pop(), 0f)
        // The exit is static, so its position is copied once here, while playerPosition is
        // refreshed every frame.
        exitPosition.set(exit.position)
    }

    private fun updateLighting() {
        // Each level gets a random opaque ambient colour.
        ambientLight.set(
            Random.nextFloat(),
            Random.nextFloat(),
            Random.nextFloat(),
            1.0f
        )

        if (context.config.isLightingEnabled)
            lightingSystem.setColor(ambientLight)
    }

    private fun createPlayerBody(): Body {
        val bodyDef = ktx.box2d.BodyDefinition().apply {
            type = BodyDef.BodyType.DynamicBody
            fixedRotation = true
            // Heavy damping stops the player quickly once impulses cease.
            linearDamping = 10f
        }
        val shape = CircleShape().apply {
            // The radius is a quarter of the 0.15 tile size.
            radius = 0.0375f
            position = Vector2.Zero
        }
        val fixtureDef = ktx.box2d.FixtureDefinition().apply {
            disposeOfShape = true
            this.shape = shape
            friction = 0f
            filter.categoryBits = 2
            // Box2D only collides fixtures whose masks accept each other. Category 2 with mask 5
            // (bits 1 and 4) lets the player meet category-1 fixtures and the exit.
            filter.maskBits = 5
        }
        bodyDef.fixtureDefinitions.add(fixtureDef)

        return world.world.create(bodyDef)
    }

    private fun createExitBody(): Body {
        val bodyDef = ktx.box2d.BodyDefinition().apply {
            type = BodyDef.BodyType.StaticBody
        }
        val shape = CircleShape().apply {
            radius = 0.0375f
            position = Vector2.Zero
        }
        val fixtureDef = ktx.box2d.FixtureDefinition().apply {
            disposeOfShape = true
            this.shape = shape
            filter.categoryBits = 4
            filter.maskBits = 2
            // As a sensor that accepts only category 2, the exit reports player contacts to the
            // listener without pushing the player back.
            isSensor = true
        }
        bodyDef.fixtureDefinitions.add(fixtureDef)

        return world.world.create(bodyDef)
    }

    private fun buildTiles(maze: Maze) {
        val tiles = maze.cells
        val height = maze.rows
        val width = maze.columns
        // Every grid position gets a cell, so the grid always holds rows × columns cells, and the
        // maze flag only sets active.
        for (row in 0..<height) {
            for (column in 0..<width) {
                if (tiles[row][column]) {
                    createTile(row, column).apply {
                        active = true
                    }.also {
                        cellGrid.addCell(it)
                    }
                } else {
                    createTile(row, column).apply {
                        active = false
                    }.also {
                        cellGrid.addCell(it)
                    }
                }
            }
        }
    }

    private fun createTile(row: Int, column: Int): MazeCell {
        val width = 0.15f
        val height = 0.15f
        return MazeCell(row, column, wallBodyCreator, wallBodyDestroyer).also {
            it.bounds.setSize(width, height)
            // Column maps to x and row to y. For example, row 2, column 3 gives centre (0.45,
            // 0.30) and an x span of 0.375 to 0.525.
            it.bounds.setCenter(column * width, row * height)
        }
    }

}
