/*
 * Derives two boolean LiveData flags from RxJava BehaviorSubjects: resumeAllowed needs the resume
 * and pause subjects both true, and aiAllowed needs resume and the AI toggle both true. resume(),
 * enableAi() and disableAi() push new values into the subjects, and combineLatest recomputes the
 * results, which reach observers as LiveData. The streams stay subscribed until onCleared disposes
 * them.
 */
package com.example.app.ui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GameFragmentViewModel : ViewModel() {
    private val subscriptions = CompositeDisposable()

    /**
     * Both subjects start false, so resumeAllowed starts false and stays false until each has
     * emitted true.
     */
    private val resumeSubject = BehaviorSubject.createDefault(false)
    private val pausedSubject = BehaviorSubject.createDefault(false)

    /**
     * combineLatest emits as soon as it is subscribed, because BehaviorSubjects replay their
     * latest value. The list order fixes the array indices that the combiner reads.
     */
    private val resumeAllowedStream = Observable.combineLatest(
        listOf(
            resumeSubject,
            pausedSubject.hide()
        ),
        PauseCombiner
    )

    /**
     * DROP discards items the LiveData bridge has not requested, so only values it can accept are
     * delivered.
     */
    private val resumeAllowedData: LiveData<Boolean> =
        resumeAllowedStream.toFlowable(BackpressureStrategy.DROP).toLiveData()

    val resumeAllowed: LiveData<Boolean>
        get() = resumeAllowedData

    fun resume() {
        resumeSubject.onNext(true)
    }

    private val aiActiveSubject = BehaviorSubject.createDefault(true)

    /**
     * Before resume() this yields false. After resume(), with the toggle at its default of true,
     * it yields true, and disableAi() turns it back to false.
     */
    private val aiAllowedStream = Observable.combineLatest(
        listOf(
            resumeSubject,
            aiActiveSubject.hide()
        ),
        ToggleCombiner
    )

    fun enableAi() {
        aiActiveSubject.onNext(true)
    }

    fun disableAi() {
        aiActiveSubject.onNext(false)
    }

    private val aiAllowedData: LiveData<Boolean> =
        aiAllowedStream.toFlowable(BackpressureStrategy.DROP).toLiveData()

    val aiAllowed: LiveData<Boolean>
        get() = aiAllowedData

    /**
     * This block must come after the property initializers above, because Kotlin runs them in
     * textual order; placed earlier, the streams would still be null. The empty subscriptions stay
     * active until onCleared.
     */
    init {
        subscriptions.add(resumeAllowedStream.subscribe())
        subscriptions.add(aiAllowedStream.subscribe())
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription and leaves the container reusable.
        subscriptions.clear()
    }

    private object PauseCombiner : Function<Array<Any>, Boolean> {
        override fun apply(objects: Array<Any>): Boolean {
            // objects[0] is the resume flag and objects[1] is the pause flag, matching the list
            // order; a non-Boolean value would fail the cast.
            val resumeAllowed = objects[0] as Boolean
            val pauseStateAllowed = objects[1] as Boolean

            return resumeAllowed && pauseStateAllowed
        }
    }

    private object ToggleCombiner : Function<Array<Any>, Boolean> {
        override fun apply(objects: Array<Any>): Boolean {
            val resumeAllowed = objects[0] as Boolean
            val aiToggleAllowed = objects[1] as Boolean

            return resumeAllowed && aiToggleAllowed
        }
    }
}
