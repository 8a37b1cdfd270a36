/*
 * Receives a string value from a step exactly as given, spaces included.
 */
package io.bidmachine.rendering.internal

interface ValueReceiver {
    fun receiveValue(value: String)
}
