/*
 * Unlocks the target's visibility when run, casting the target from Any to VisibilityChanger
 * first.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiTask
import io.bidmachine.rendering.utils.VisibilityChanger

class UnlockVisibilityRunnable(private val target: Any) : UiTask {
    override fun onRun() {
        (target as VisibilityChanger).unlockVisibility()
    }
}
