/*
 * Forwards an index to one ad element. invoke looks up sectionKey, reports a missing or mismatched
 * element to AdController, and otherwise posts an ApplyIntegerTask that calls setIndex. The value
 * is fixed at construction and may be null. Only the setIndex call is deferred.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.IndexReceiver
import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, passes the value to it on the UI thread.
internal class ApplyIntegerCoroutine(
    private val controller: AdController,
    private val sectionKey: String,
    private val action: String,
    private val expectedClass: Class<*>,
    private val expectedTypeName: String,
    private val value: Int?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Returning Unit ends the block without suspending, and the scope and continuation are never
     * read.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.findElement(sectionKey)
        if (element == null) {
            AdController.onElementNotFound(controller, action, sectionKey)
        } else if (expectedClass.isInstance(element)) {
            UiUtils.onUiThread(ApplyIntegerTask(element, value))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class ApplyIntegerTask(
        private val target: Any,
        private val value: Int?,
    ) : UiTask {

        /**
         * A null value is handed to setIndex as null, with no default applied. The cast needs
         * expectedClass to be IndexReceiver or a subtype of it.
         */
        override fun onRun() {
            (target as IndexReceiver).setIndex(value)
        }
    }
}
