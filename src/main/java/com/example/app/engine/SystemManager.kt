/*
 * Holds one game system per concrete class plus other disposables, updating systems in insertion
 * order and disposing all systems before the other disposables.
 */
package com.example.app.engine

import com.badlogic.gdx.utils.Disposable
import com.example.app.systems.GameSystem
import kotlin.reflect.KClass

class SystemManager: Disposable {

	private val disposables = mutableListOf<Disposable>()
	private val systems = mutableMapOf<KClass<out GameSystem>, GameSystem>()

	fun addDisposable(disposable: Disposable) {
		disposables.add(disposable)
	}

	override fun dispose() {
		systems.values.forEach { it.dispose() }
		disposables.forEach { it.dispose() }
	}

	fun addSystem(system: GameSystem) {
		system.addedToEngine(this)
		// Keyed by runtime class, so adding a second system of the same class overwrites the
		// earlier entry.
		systems[system::class] = system
	}

	fun <T : GameSystem> getSystem(type: KClass<T>): T? = systems[type] as T?

	fun update(delta: Float) = systems.values.forEach { it.update(delta) }
}
