package app.jalvedor;

import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableBetJp;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.match.Match;

import java.lang.reflect.Type;

import f.j.a.k.d.sharebet.CompetitionFieldRule;

/**
 * Parses a ShareableBetJp, then fills its event separately. Multi prisatia get a Jp2020Match.
 * Others get a Match parsed with CompetitionFieldRule and dates in yyyy-MM-dd HH:mm:ss form.
 */
public final class ShareableBetJpDeserializer implements com.google.gson.JsonDeserializer<ShareableBetJp> {
    public final ShareBetCodeSubscriber parent;

    public ShareableBetJpDeserializer(ShareBetCodeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final ShareableBetJp deserialize(com.google.gson.JsonElement json, Type type, com.google.gson.JsonDeserializationContext context) {
        ShareableBetJp shareableBetJp = parent.presenter.jsonSerializer.fromJson(json, 
                ShareableBetJp.class);
        com.google.gson.JsonObject obj = json.getAsJsonObject();

        if (obj.has("event")) {
            com.google.gson.JsonElement eventField = obj.get("event");

            // An absent event, or a JSON null, leaves both event fields as the first parse
            // set them.
            if (eventField != null && !(eventField instanceof com.google.gson.JsonNull)) {
                // getJackpotType() must not be null here, since equals is called on it.
                if (shareableBetJp.getJackpotType().equals("multi")) {
                    Jp2020Match match = parent.presenter.jsonSerializer
                            .fromJson(eventField.toString(), Jp2020Match.class);
                    shareableBetJp.eventJp2020 = match;
                }
                else {
                    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                    builder.setExclusionStrategies(new CompetitionFieldRule());
                    builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                    Match match = builder.create()
                            .fromJson(eventField.toString(), Match.class);
                    shareableBetJp.eventJp = match;
                }
            }
        }

        return shareableBetJp;
    }
}
