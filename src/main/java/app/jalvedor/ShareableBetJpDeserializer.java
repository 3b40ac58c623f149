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
public final class ShareableBetJpDeserializer implements f.g.c.w<ShareableBetJp> {
    public final ShareBetCodeSubscriber parent;

    public ShareableBetJpDeserializer(ShareBetCodeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final ShareableBetJp deserialize(f.g.c.x json, Type type, f.g.c.v context) {
        ShareableBetJp shareableBetJp = parent.presenter.jsonSerializer.b(json, 
                ShareableBetJp.class);
        f.g.c.z obj = json.a();

        if (obj.d("event")) {
            f.g.c.x eventField = obj.c("event");

            // An absent event, or one of type f.g.c.y, leaves both event fields as the first parse
            // set them.
            if (eventField != null && !(eventField instanceof f.g.c.y)) {
                // getJackpotType() must not be null here, since equals is called on it.
                if (shareableBetJp.getJackpotType().equals("multi")) {
                    Jp2020Match match = parent.presenter.jsonSerializer
                            .d(eventField.toString(), Jp2020Match.class);
                    shareableBetJp.eventJp2020 = match;
                }
                else {
                    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                    builder.c(new CompetitionFieldRule());
                    builder.k = false;
                    builder.h = "yyyy-MM-dd HH:mm:ss";
                    Match match = builder.a()
                            .d(eventField.toString(), Match.class);
                    shareableBetJp.eventJp = match;
                }
            }
        }

        return shareableBetJp;
    }
}
