/*
 * Closes one ad element. invoke looks up sectionKey, reports a missing or mismatched element to
 * AdController, and otherwise posts an ExecuteCloseTask that calls close. Only the close call is
 * deferred; the lookup, type check and error reporting run on the invoking thread.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, closes it on the UI thread.
internal class ExecuteCloseCoroutine(
    private val controller: AdController,
    private val sectionKey: String,
    private val action: String,
    private val expectedClass: Class<*>,
    private val expectedTypeName: String,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Returning Unit finishes the block at once, and the scope and continuation are unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.findElement(sectionKey)
        if (element == null) {
            AdController.onElementNotFound(controller, action, sectionKey)
        } else if (expectedClass.isInstance(element)) {
            UiUtils.onUiThread(ExecuteCloseTask(element))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class ExecuteCloseTask(
        private val target: Any,
    ) : UiTask {

        /**
         * The cast assumes expectedClass is AdElement or a subtype of it. Otherwise it throws when
         * the task runs.
         */
        override fun onRun() {
            (target as AdElement).close()
        }
    }
}
