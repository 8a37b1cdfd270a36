package io.bidmachine.rendering.model;

import java.util.List;

/**
 * Parameters of an ad phase: the names of its state groups.
 */
public class AdPhaseParams {

    private final List<String> stateGroups;

    public AdPhaseParams(List<String> stateGroups) {
        this.stateGroups = stateGroups;
    }

    public List<String> getStateGroups() {
        return stateGroups;
    }
}
