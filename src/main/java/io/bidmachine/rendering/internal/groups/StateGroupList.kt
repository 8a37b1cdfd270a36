package io.bidmachine.rendering.internal.groups

/**
 * A phase's own list of state groups: a copy of the list it is made from.
 */
internal class StateGroupList(stateGroups: List<String>) : ArrayList<String>(stateGroups)
