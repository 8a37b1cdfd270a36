/*
 * Forwards a delay value to one ad element. invoke looks up sectionKey, reports a missing or
 * mismatched element to AdController, and otherwise posts an ApplyDelayTask. The delay is fixed
 * when the command is built, so each instance applies one value. Only the setDelay call is
 * deferred; the lookup and error reporting happen at invoke time.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlayableView
import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, passes the delay to it on the UI thread.
internal class ApplyDelayCoroutine(
    private val controller: AdController,
    private val sectionKey: String,
    private val action: String,
    private val expectedClass: Class<*>,
    private val expectedTypeName: String,
    private val delay: Long,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Nothing here suspends or reads the scope or continuation, so returning Unit completes the
     * block immediately.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.findElement(sectionKey)
        if (element == null) {
            AdController.onElementNotFound(controller, action, sectionKey)
        } else if (expectedClass.isInstance(element)) {
            UiUtils.onUiThread(ApplyDelayTask(element, delay))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class ApplyDelayTask(
        private val target: Any,
        private val delay: Long,
    ) : UiTask {

        /**
         * The cast relies on expectedClass being PlayableView or a subtype of it. The delay is
         * passed exactly as captured.
         */
        override fun onRun() {
            (target as PlayableView).setDelay(delay)
        }
    }
}
