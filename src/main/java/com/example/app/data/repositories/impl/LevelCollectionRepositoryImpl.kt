/*
 * Reads the "levelscollections" asset, a JSON array of collections each listing its level ids,
 * once at construction and keys them by collectionId. Both lookups then only read that map, and an
 * unknown id throws MissingResourceException.
 */
package com.example.app.data.repositories.impl

import android.content.Context
import com.example.app.data.repositories.LevelCollectionRepository
import com.example.app.data.schemas.LevelCollection
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.util.MissingResourceException

class LevelCollectionRepositoryImpl(
	context: Context,
	gson: Gson
) : LevelCollectionRepository {

	private val levelCollectionsById: MutableMap<Int, LevelCollection> = mutableMapOf()

	init {
		val inputStream = context.assets.open("levelscollections")

		val levelCollections: Array<LevelCollection> = inputStream.use { gson.fromJson(
			JsonReader(InputStreamReader(it)),
			Array<LevelCollection>::class.java
		) }
		levelCollectionsById.clear()
		for (collection in levelCollections) {
			// A repeated collectionId keeps the last entry read.
			levelCollectionsById[collection.collectionId] = collection
		}
	}

	override fun getCollectionIds(): List<Int> {
		// Ids come back in the asset's first-occurrence order, since mutableMapOf keeps insertion
		// order.
		return levelCollectionsById.keys.toList()
	}

	override fun getLevelCollection(collectionId: Int): LevelCollection {
		return levelCollectionsById[collectionId] ?: throw MissingResourceException("", LevelCollectionRepositoryImpl::class.java.simpleName, collectionId.toString())
	}
}
