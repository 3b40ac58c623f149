/*
 * Carries a bet-history query: user and token, a from/to range, count and offset for paging, and
 * status and section filter lists.
 */
package com.evtario.sportpesa.data.params.bet_history;

import java.util.List;

public class DraveNorData {
    private String usr;
    private String token;
    private Long from;
    private Long to;
    private int count;
    private int offset;
    private List<String> status;
    private List<String> section;

    /**
     * Takes section before status, the reverse of the field order, so positional callers must
     * follow this signature.
     */
    public DraveNorData(String usr, String token, Long from, Long to, int count, int offset, List<String> section, List<String> status) {
        this.usr = usr;
        this.token = token;
        this.from = from;
        this.to = to;
        this.count = count;
        this.offset = offset;
        this.status = status;
        this.section = section;
    }
}
