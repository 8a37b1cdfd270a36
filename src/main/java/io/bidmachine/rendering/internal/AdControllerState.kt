/*
 * Contract that the reset tasks call, through a cast, when they run.
 */
package io.bidmachine.rendering.internal

interface AdControllerState {
    fun reset()
}
