package com.evtario.sportpesa.data.models.rafiki;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the player's invited friends.
 */
public class RafikiSummary {

    private List<Rafiki> rafikis = new ArrayList<>();

    public List<Rafiki> getRafikis() {
        return rafikis;
    }
}
