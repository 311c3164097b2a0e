/*
 * Id and name of one collection, as read from the collections JSON asset.
 */
package com.example.app.data.schemas

import androidx.annotation.Keep

@Keep
data class CollectionDetails(
	val id: Int,
	val name: String,
)
