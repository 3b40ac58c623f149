package com.evtario.sportpesa.data.models.rafiki;

/**
 * A friend the player invited with the rafiki code, and the bonus earned for them (0 while none).
 */
public class Rafiki {

    private String name;
    private String userId;
    private double bonus;

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public double getBonus() {
        return bonus;
    }
}
