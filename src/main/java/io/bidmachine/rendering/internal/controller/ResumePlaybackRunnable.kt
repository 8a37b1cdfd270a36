/*
 * Casts the target from Any to PlayableView and calls resume() when the task runs.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlayableView
import io.bidmachine.rendering.internal.UiTask

class ResumePlaybackRunnable(private val target: Any) : UiTask {
    override fun onRun() {
        (target as PlayableView).resume()
    }
}
