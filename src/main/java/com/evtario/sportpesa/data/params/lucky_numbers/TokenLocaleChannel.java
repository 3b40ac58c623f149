package com.evtario.sportpesa.data.params.lucky_numbers;

/**
 * The body that asks for a widget player token (lucky numbers, virtuals): the site locale, the
 * communication channel and the player's identifier.
 */
public class TokenLocaleChannel {
    public final String site_locale;
    public final int communication_channel;
    public final String identifier;

    public TokenLocaleChannel(String siteLocale, int communicationChannel, String identifier) {
        this.site_locale = siteLocale;
        this.communication_channel = communicationChannel;
        this.identifier = identifier;
    }
}
