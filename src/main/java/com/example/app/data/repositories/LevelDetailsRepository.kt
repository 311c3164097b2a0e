/*
 * Contract for fetching one level's details by id; the result may be null.
 */
package com.example.app.data.repositories

import com.example.app.data.schemas.LevelDetails

interface LevelDetailsRepository {
	fun getLevelDetails(levelId: Int): LevelDetails?
}
