/*
 * Checks that every call to the supplier returns a new list copied from the phase's state groups.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.model.AdPhaseParams
import org.junit.Assert.assertEquals
import org.junit.Test

class StateGroupsSupplierTest {

    @Test
    fun eachCallGivesAFreshCopyOfThePhaseGroups() {
        val params = AdPhaseParams(listOf("intro", "main", "end"))
        val supplier = StateGroupsSupplier(params)

        val first = supplier()
        // Changing the first copy must leave the second copy and the params list untouched.
        first.add("changed")
        val second = supplier()

        assertEquals(listOf("intro", "main", "end", "changed"), first)
        assertEquals(listOf("intro", "main", "end"), second)
        assertEquals(listOf("intro", "main", "end"), params.getStateGroups())
    }
}
