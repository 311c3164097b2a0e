/*
 * Provides the app-wide objects: the application context, a private preferences file, a Gson
 * instance and the file-backed persisters built on it. provideExclusionStrategy feeds provideGson,
 * and the storages and repositories take that Gson, so fields carrying FieldAnnotation are left
 * out of every JSON they write or read. Each persister serializes its whole value to JSON in one
 * private file on save, and parses it back on load through a TypeToken subclass that keeps the
 * generic type.
 */
package com.example.app.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.example.app.data.repositories.CompletedLevelsRepository
import com.example.app.io.FieldAnnotation
import com.example.app.io.Persister
import com.example.app.io.StreamUtils
import com.example.app.maze.MazeStyle
import com.example.app.resources.AndroidResourceProvider
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

object AppModule {

    /**
     * The application context lives as long as the process, so objects built from it can be held
     * without tying them to one Activity.
     */
    fun provideAppContext(application: Application): Context = application.applicationContext

    fun provideCompletedLevelsStorage(
        context: Context,
        gson: Gson
    ): Persister<Set<CompletedLevelsRepository.Data>> {
        return CompletedLevelsStorage(
            context = context,
            gson
        )
    }

    fun provideExclusionStrategy(): ExclusionStrategy {
        return AnnotationExclusion()
    }

    /**
     * Every caller that passes the same name gets the same preferences store, which only this app
     * can read.
     */
    fun providePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "game_configuration",
            Context.MODE_PRIVATE
        )
    }

    fun provideGson(exclusionStrategy: ExclusionStrategy): Gson {
        val builder = GsonBuilder()
        builder.setExclusionStrategies(exclusionStrategy)
        return builder.create()
    }

    fun provideResourceProvider(context: Context): MazeStyle {
        return AndroidResourceProvider(context)
    }

    fun provideUsageCounterStorage(
        context: Context,
        gson: Gson
    ): Persister<Map<Int, Int>> {
        return UsageCounterStorage(context, gson)
    }

    class UsageCounterStorage(
        private val context: Context,
        private val gson: Gson
    ): Persister<Map<Int,Int>> {
        /**
         * openFileOutput without MODE_APPEND replaces any earlier content, so each save writes the
         * complete map.
         */
        override fun save(data: Map<Int, Int>) {
            val file = context.openFileOutput(
                "usage_counter_state",
                Context.MODE_PRIVATE
            )
            val text = gson
                    .toJson(data)!!
            StreamUtils.copyStream(file, text.toByteArray())
        }

        /**
         * The subclass records Map<Int,Int>, which erasure would otherwise lose; Gson writes map
         * keys as JSON strings, and this type lets it turn them back into Int.
         */
        class UsageCounterTypeToken : TypeToken<Map<Int,Int>>()

        override fun load(): Map<Int, Int> {
            val type = UsageCounterTypeToken().type
            /**
             * openFileInput throws FileNotFoundException if save was never called; use closes the
             * stream even when parsing fails.
             */
            return context.openFileInput("usage_counter_state").use { gson.fromJson(
                JsonReader(
                    InputStreamReader(
                        it
                    )
                ), type) }
        }
    }

    class CompletedLevelsStorage(
        private val context: Context,
        private val gson: Gson
    ): Persister<Set<CompletedLevelsRepository.Data>> {
        override fun save(data: Set<CompletedLevelsRepository.Data>) {
            val file = context.openFileOutput(
                "completed_level_state",
                Context.MODE_PRIVATE
            )
            val text = gson
                    .toJson(data)!!
            StreamUtils.copyStream(file, text.toByteArray())
        }

        /**
         * Keeps the element type so Gson builds Data objects rather than generic maps.
         */
        class CompletedLevelsTypeToken : TypeToken<Set<CompletedLevelsRepository.Data>>()

        override fun load(): Set<CompletedLevelsRepository.Data> {
            val type = CompletedLevelsTypeToken().type
            return context.openFileInput("completed_level_state").use { gson.fromJson(
                JsonReader(
                    InputStreamReader(
                        it
                    )
                ), type) }
        }
    }

    class AnnotationExclusion : ExclusionStrategy {

        /**
         * Returning true drops the field from both serialization and deserialization.
         */
        override fun shouldSkipField(f: FieldAttributes): Boolean {
            return f.getAnnotation(FieldAnnotation::class.java) != null
        }

        /**
         * No whole class is excluded; filtering happens only per field.
         */
        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }

    }
}
