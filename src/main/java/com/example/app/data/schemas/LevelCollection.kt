/*
 * Pairs a collection id with its level ids. equals and hashCode are overridden to compare the
 * array by contents, since an array's default equality is by identity.
 */
package com.example.app.data.schemas

import androidx.annotation.Keep

@Keep
data class LevelCollection(
	val collectionId: Int,
	val levelsIds: Array<Int>,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as LevelCollection

		if (collectionId != other.collectionId) return false
		if (!levelsIds.contentEquals(other.levelsIds)) return false

		return true
	}

	override fun hashCode(): Int {
		var result = collectionId
		result = 31 * result + levelsIds.contentHashCode()
		return result
	}
}
