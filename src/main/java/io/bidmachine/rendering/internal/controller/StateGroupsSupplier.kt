package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.groups.StateGroupList
import io.bidmachine.rendering.model.AdPhaseParams

// Builds a fresh state group list from the phase parameters on each call.
internal class StateGroupsSupplier(private val params: AdPhaseParams) :
    (() -> StateGroupList) by { StateGroupList(params.getStateGroups()) }
