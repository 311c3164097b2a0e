/*
 * Contract for listing collection ids and fetching one collection's level ids by collection id.
 */
package com.example.app.data.repositories

import com.example.app.data.schemas.LevelCollection

interface LevelCollectionRepository {
	fun getCollectionIds(): List<Int>
	fun getLevelCollection(collectionId: Int): LevelCollection
}
