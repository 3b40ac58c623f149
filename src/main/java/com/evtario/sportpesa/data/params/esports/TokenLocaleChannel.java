package com.evtario.sportpesa.data.params.esports;

/**
 * The body that asks for an eSports player token: the communication channel and the provider.
 */
public class TokenLocaleChannel {
    public final int communication_channel;
    public final String provider;

    public TokenLocaleChannel(int communicationChannel, String provider) {
        this.communication_channel = communicationChannel;
        this.provider = provider;
    }
}
