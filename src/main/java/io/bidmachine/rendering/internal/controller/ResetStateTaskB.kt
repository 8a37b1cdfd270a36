/*
 * Resets the target's state when run; the target is cast to AdControllerState only then.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AdControllerState
import io.bidmachine.rendering.internal.UiTask

internal class ResetStateTaskB(
    private val target: Any,
) : UiTask {

    override fun onRun() {
        (target as AdControllerState).reset()
    }
}
