package com.evtario.sportpesa.data.models.watch_and_bet;

/**
 * The access the stream provider grants for one event's live stream; the stream page's player is
 * created from these values.
 */
public class QuareVikToken {

    private String assetId;
    private String uuid;
    private String tokenType;
    private String key;
    private String token;
    private String expiresIn;

    public String getAssetId() {
        return assetId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public String getExpiresIn() {
        return expiresIn;
    }
}
