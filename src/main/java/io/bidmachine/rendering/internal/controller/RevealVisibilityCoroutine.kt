/*
 * Shows one ad element. invoke looks up sectionKey in controller and reports a missing or
 * mismatched element. Otherwise it posts a RevealTask, which passes the element to
 * AdController.applyVisibility with targetController. The lookup controller and the controller
 * given to applyVisibility are separate fields and may differ. A RevealVisibilityTask is handed
 * along as the step that sets visibility to true.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, shows it on the UI thread.
internal class RevealVisibilityCoroutine(
    private val controller: AdController,
    private val sectionKey: String,
    private val action: String,
    private val expectedClass: Class<*>,
    private val expectedTypeName: String,
    private val targetController: AdController,
    private val defaultColor: Int?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The scope and continuation are unused, and returning Unit ends the block without suspending.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.findElement(sectionKey)
        if (element == null) {
            AdController.onElementNotFound(controller, action, sectionKey)
        } else if (expectedClass.isInstance(element)) {
            UiUtils.onUiThread(RevealTask(element, targetController, defaultColor))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class RevealTask(
        private val target: Any,
        private val controller: AdController,
        private val defaultColor: Int?,
    ) : UiTask {

        /**
         * The cast needs expectedClass to be VisibilityChanger or a subtype of it.
         */
        override fun onRun() {
            val visibilityChanger = target as VisibilityChanger
            // Only whether defaultColor is null reaches applyVisibility, never the colour itself.
            // For example, a value of 0 passes true and null passes false. true selects showing.
            AdController.applyVisibility(controller, visibilityChanger, true, defaultColor != null, RevealVisibilityTask(visibilityChanger))
        }
    }
}
