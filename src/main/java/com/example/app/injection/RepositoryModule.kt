/*
 * Builds the three level and collection repositories, each from the same context and the shared
 * Gson from AppModule. Every call constructs a new instance, so whether repositories are shared is
 * up to whatever calls these factories.
 */
package com.example.app.injection

import android.content.Context
import com.example.app.data.repositories.CollectionDetailsRepository
import com.example.app.data.repositories.LevelCollectionRepository
import com.example.app.data.repositories.LevelDetailsRepository
import com.example.app.data.repositories.impl.CollectionDetailsRepositoryImpl
import com.example.app.data.repositories.impl.LevelCollectionRepositoryImpl
import com.example.app.data.repositories.impl.MemoryLevelDetailsRepository
import com.google.gson.Gson

object RepositoryModule {

    fun provideCollectionDetailsRepository(
        context: Context,
        gson: Gson
    ): CollectionDetailsRepository {
        return CollectionDetailsRepositoryImpl(
            context = context,
            gson = gson
        )
    }

    fun provideLevelDetailsRepository(
        context: Context,
        gson: Gson
    ): LevelDetailsRepository {
        return MemoryLevelDetailsRepository(
            context = context,
            gson = gson
        )
    }

    fun provideLevelCollectionRepository(
        context: Context,
        gson: Gson
    ): LevelCollectionRepository {
        return LevelCollectionRepositoryImpl(
            context = context,
            gson = gson
        )
    }
}
