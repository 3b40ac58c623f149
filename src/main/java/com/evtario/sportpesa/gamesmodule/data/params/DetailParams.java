package com.evtario.sportpesa.gamesmodule.data.params;

/**
 * The message the app posts to the casino page about a game: the action (such as "launchGame")
 * and who plays it, where, and which game.
 */
public class DetailParams {
    public final String action;
    public final String username;
    public final String language;
    public final String currency;
    public final String country;
    public final String gameId;
    public final String token;
    public final String gameUrl;
    public final String category;

    public DetailParams(String action, String username, String language, String currency, String country,
                        String gameId, String token, String gameUrl, String category) {
        this.action = action;
        this.username = username;
        this.language = language;
        this.currency = currency;
        this.country = country;
        this.gameId = gameId;
        this.token = token;
        this.gameUrl = gameUrl;
        this.category = category;
    }
}
