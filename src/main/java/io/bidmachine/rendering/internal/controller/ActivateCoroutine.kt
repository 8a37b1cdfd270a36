/*
 * Runs an activate command against one ad element. invoke looks up sectionKey through the
 * controller and reports a missing or wrongly typed element back to AdController. Otherwise it
 * posts an ActivateTask that calls activate. Only that final call is deferred: the lookup, the
 * type check and any error report run on whichever thread invokes the block.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Activatable
import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, activates it on the UI thread.
internal class ActivateCoroutine(
    private val controller: AdController,
    private val sectionKey: String,
    private val action: String,
    private val expectedClass: Class<*>,
    private val expectedTypeName: String,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The scope and continuation are unused, and returning Unit ends the call at once without
     * suspending. Exactly one of the three branches runs.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.findElement(sectionKey)
        if (element == null) {
            AdController.onElementNotFound(controller, action, sectionKey)
        } else if (expectedClass.isInstance(element)) {
            UiUtils.onUiThread(ActivateTask(element))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class ActivateTask(
        private val target: Any,
    ) : UiTask {

        /**
         * The cast assumes expectedClass is Activatable or a subtype of it. Otherwise this throws,
         * even though the isInstance check passed.
         */
        override fun onRun() {
            (target as Activatable).activate()
        }
    }
}
