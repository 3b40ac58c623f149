package com.evtario.sportpesa.data.params.bet_spinner_share;

/**
 * The body that asks for a shareable bet spinner image: the multiplier won, the possible win, the
 * user, a time stamp and the language of the image.
 */
public class AlviZaParams {
    public String multiplier;
    public String possibleWin;
    public String username;
    public String timestamp;
    public String language;

    public AlviZaParams(String multiplier, String possibleWin, String username, String timestamp, String language) {
        this.multiplier = multiplier;
        this.possibleWin = possibleWin;
        this.username = username;
        this.timestamp = timestamp;
        this.language = language;
    }
}
