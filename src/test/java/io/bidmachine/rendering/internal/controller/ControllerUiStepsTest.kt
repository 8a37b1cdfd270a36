/*
 * Checks that each controller UI step, built with a constructor reference over a recording
 * element, calls the expected element method when run. The run helper builds one element, runs the
 * steps in argument order and returns the call log, so each test compares both which methods ran
 * and in what sequence.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AdControllerState
import io.bidmachine.rendering.internal.Finishable
import io.bidmachine.rendering.internal.IndexReceiver
import io.bidmachine.rendering.internal.PlayableView
import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.internal.ValueReceiver
import io.bidmachine.rendering.utils.VisibilityChanger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ControllerUiStepsTest {

    /**
     * Implements all six element interfaces so that every step's cast succeeds; each method
     * appends one tag to calls.
     */
    private class RecordingElement :
        PlayableView, Finishable, AdControllerState, ValueReceiver, IndexReceiver, VisibilityChanger {
        val calls = mutableListOf<String>()
        override fun pause() { calls += "pause" }
        override fun resume() { calls += "resume" }
        override fun finish() { calls += "finish" }
        override fun reset() { calls += "reset" }
        override fun receiveValue(value: String) { calls += "value:$value" }
        override fun receiveIndex(index: Int?) { calls += "index:$index" }
        override fun setVisibility(visible: Boolean) { calls += "visible:$visible" }
        override fun unlockVisibility() { calls += "unlock" }
    }

    /**
     * A fresh element per call keeps the logs of different tests apart; each step is built and run
     * before the next one is built.
     */
    private fun run(vararg steps: (RecordingElement) -> UiTask): List<String> {
        val element = RecordingElement()
        steps.forEach { it(element).onRun() }
        return element.calls
    }

    @Test
    fun pauseStepsPauseTheElement() {
        // Four identical entries, one per step; a step that reached another method would add a
        // different tag.
        assertEquals(
            List(4) { "pause" },
            run(::PauseAdRunnable, ::PausePlaybackRunnable, ::PauseVideoRunnable, ::PauseViewRunnable),
        )
    }

    @Test
    fun resumeStepsResumeTheElement() {
        assertEquals(
            List(4) { "resume" },
            run(::ResumeAdRunnable, ::ResumePlaybackRunnable, ::ResumeVideoRunnable, ::ResumeViewRunnable),
        )
    }

    @Test
    fun finishStepsFinishTheElement() {
        assertEquals(
            List(4) { "finish" },
            run(::InvokeCloseRunnable, ::InvokeDismissRunnable, ::InvokeFinishRunnable, ::FinishTask),
        )
    }

    @Test
    fun resetStateTasksResetTheState() {
        assertEquals(
            List(4) { "reset" },
            run(::ResetStateTaskA, ::ResetStateTaskB, ::ResetStateTaskC, ::ResetStateTaskD),
        )
    }

    @Test
    fun visibilityStepsShowHideAndUnlock() {
        // Order matters here: reveal logs true, hide logs false, then unlock.
        assertEquals(
            listOf("visible:true", "visible:false", "unlock"),
            run(::RevealVisibilityTask, ::HideVisibilityTask, ::UnlockVisibilityRunnable),
        )
    }

    @Test
    fun valueAndIndexAreHandedOnAsGiven() {
        // The value keeps its spaces, and a null index is logged as "index:null" by the string
        // template.
        assertEquals(
            listOf("value: a b ", "index:3", "index:null"),
            run(
                { InvokeTargetWithValueRunnable(it, " a b ") },
                { InvokeWithIndexRunnable(it, 3) },
                { InvokeWithIndexRunnable(it, null) },
            ),
        )
    }

    /**
     * Constructing the step with Any succeeds; only onRun casts and throws.
     */
    @Test
    fun targetWithoutTheInterfaceFailsOnlyWhenTheStepRuns() {
        val step = PauseAdRunnable(Any())
        assertThrows(ClassCastException::class.java) { step.onRun() }
    }
}
