/*
 * Loads every collection's details once, at construction, from the JSON array in the "collections"
 * asset and indexes them by id in a map. Lookups then read only that map and throw
 * MissingResourceException for an unknown id. A failure to open or parse the asset propagates out
 * of the constructor.
 */
package com.example.app.data.repositories.impl

import android.content.Context
import com.example.app.data.repositories.CollectionDetailsRepository
import com.example.app.data.schemas.CollectionDetails
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import java.util.MissingResourceException

class CollectionDetailsRepositoryImpl(context: Context,
                                      gson: Gson
) : CollectionDetailsRepository {

	private val collectionDetailsById: MutableMap<Int, CollectionDetails> = mutableMapOf()

	init {
		val inputStream = context.assets.open("collections")

		val collectionDetailsList: Array<CollectionDetails> = inputStream.use { gson.fromJson(
			JsonReader(InputStreamReader(it)),
			Array<CollectionDetails>::class.java
		) }
		collectionDetailsById.clear()
		for (details in collectionDetailsList) {
			// A later entry with a repeated id overwrites an earlier one.
			collectionDetailsById[details.id] = details
		}
	}
	override fun getCollectionDetails(collectionId: Int): CollectionDetails {
		return collectionDetailsById[collectionId] ?: throw MissingResourceException("", CollectionDetailsRepositoryImpl::class.java.simpleName, collectionId.toString())
	}
}
