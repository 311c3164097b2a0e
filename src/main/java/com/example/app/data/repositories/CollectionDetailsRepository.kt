/*
 * Contract for looking up one collection's details by its integer id.
 */
package com.example.app.data.repositories

import com.example.app.data.schemas.CollectionDetails

interface CollectionDetailsRepository {
	fun getCollectionDetails(collectionId: Int): CollectionDetails
}
