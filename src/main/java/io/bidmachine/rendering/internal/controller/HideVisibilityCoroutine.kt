/*
 * Hides one ad element. invoke looks up sectionKey in controller and reports a missing or
 * mismatched element. Otherwise it posts a HideTask, which passes the element to
 * AdController.applyVisibility with targetController. The lookup controller and the controller
 * given to applyVisibility are separate fields and may differ. A HideVisibilityTask is handed
 * along as the step that actually sets visibility to false.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Looks up the element by key and, if it has the expected type, hides it on the UI thread.
internal class HideVisibilityCoroutine(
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
            UiUtils.onUiThread(HideTask(element, targetController, defaultColor))
        } else {
            AdController.onElementTypeMismatch(controller, action, sectionKey, expectedTypeName)
        }
        return Unit
    }

    private class HideTask(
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
            // For example, a value of 0 passes true and null passes false. false selects hiding.
            AdController.applyVisibility(controller, visibilityChanger, false, defaultColor != null, HideVisibilityTask(visibilityChanger))
        }
    }
}
