package com.evtario.sportpesa.data.models.settings.self_exclussion;

/**
 * Answer to a self-exclusion request: when the exclusion ends.
 */
public class SelfExclussion {
    private String expire;

    public String getExpire() {
        return expire;
    }
}
