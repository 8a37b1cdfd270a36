/*
 * Forwards a progress update to one ad element. invoke looks up sectionKey, reports a missing or
 * mismatched element to AdController, and otherwise posts an ApplyProgressTask. offset, length and
 * scale are captured together at construction and never recomputed. Only the setProgress call is
 * deferred; the lookup and error reporting happen when invoke runs.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ProgressReceiver
import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, passes the progress to it on the UI thread.
internal class ApplyProgressCoroutine(
    private val controller: AdController,
    private val sectionKey: String,
    private val action: String,
    private val expectedClass: Class<*>,
    private val expectedTypeName: String,
    private val offset: Long,
    private val length: Long,
    private val scale: Float,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The scope and continuation go unused, and returning Unit completes the call without
     * suspending.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.findElement(sectionKey)
        if (element == null) {
            AdController.onElementNotFound(controller, action, sectionKey)
        } else if (expectedClass.isInstance(element)) {
            UiUtils.onUiThread(ApplyProgressTask(element, offset, length, scale))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class ApplyProgressTask(
        private val target: Any,
        private val offset: Long,
        private val length: Long,
        private val scale: Float,
    ) : UiTask {

        /**
         * The three values reach setProgress unchanged and in constructor order: offset, length,
         * scale. The cast needs expectedClass to be ProgressReceiver or a subtype of it.
         */
        override fun onRun() {
            (target as ProgressReceiver).setProgress(offset, length, scale)
        }
    }
}
