/*
 * Locks or unlocks the visibility of one ad element. invoke looks up sectionKey, reports a missing
 * or mismatched element to AdController, and otherwise posts a LockVisibilityTask. The locked flag
 * is fixed at construction, so separate instances are needed to lock and to unlock. Only the
 * lockVisibility call is deferred.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, locks or unlocks its visibility on the UI thread.
internal class LockVisibilityCoroutine(
    private val controller: AdController,
    private val sectionKey: String,
    private val action: String,
    private val expectedClass: Class<*>,
    private val expectedTypeName: String,
    private val locked: Boolean,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Returning Unit completes the call without suspending, and the scope and continuation are
     * never read.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.findElement(sectionKey)
        if (element == null) {
            AdController.onElementNotFound(controller, action, sectionKey)
        } else if (expectedClass.isInstance(element)) {
            UiUtils.onUiThread(LockVisibilityTask(element, locked))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class LockVisibilityTask(
        private val target: Any,
        private val locked: Boolean,
    ) : UiTask {

        /**
         * The flag is forwarded as is: true locks and false unlocks. The cast needs expectedClass
         * to be VisibilityChanger or a subtype of it.
         */
        override fun onRun() {
            (target as VisibilityChanger).lockVisibility(locked)
        }
    }
}
