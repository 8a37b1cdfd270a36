/*
 * Single-method contract called by the finish, close and dismiss steps.
 */
package io.bidmachine.rendering.internal

interface Finishable {
    fun finish()
}
