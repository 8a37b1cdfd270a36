/*
 * When run, this task casts its target to AdControllerState and calls reset. A target of any other
 * type throws.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AdControllerState
import io.bidmachine.rendering.internal.UiTask

internal class ResetStateTaskC(
    private val target: Any,
) : UiTask {

    override fun onRun() {
        (target as AdControllerState).reset()
    }
}
