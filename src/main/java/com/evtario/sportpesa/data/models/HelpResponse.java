package com.evtario.sportpesa.data.models;

/**
 * The help text of a market, as HTML content.
 */
public class HelpResponse {

    private String content;

    public String getContent() {
        return content;
    }
}
