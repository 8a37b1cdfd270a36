/*
 * Pause and resume contract driven by the controller's pause and resume steps.
 */
package io.bidmachine.rendering.internal

interface PlayableView {
    fun pause()

    fun resume()
}
