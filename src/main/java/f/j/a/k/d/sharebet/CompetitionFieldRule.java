package f.j.a.k.d.sharebet;

import com.evtario.sportpesa.data.models.match.Match;

// Excludes the "competition" field of Match.
public class CompetitionFieldRule implements f.g.c.b {
    @Override
    public boolean b(f.g.c.c_2 attributes) {
        // True only when attributes.a() is exactly Match.class, so a subclass never matches.
        return attributes.a() == Match.class && attributes.b().equals("competition");
    }

    @Override
    public boolean a(Class<?> cls) {
        return false;
    }
}
