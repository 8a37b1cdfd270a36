/*
 * When run, this task sets the wrapped changer's visibility to false; it holds no other state.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.VisibilityChanger

internal class HideVisibilityTask(
    private val visibilityChanger: VisibilityChanger,
) : UiTask {

    override fun onRun() {
        visibilityChanger.setVisibility(false)
    }
}
