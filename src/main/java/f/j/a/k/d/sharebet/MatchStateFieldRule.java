package f.j.a.k.d.sharebet;

import com.evtario.sportpesa.data.models.match.Match;

// Excludes the "state" field of Match.
public class MatchStateFieldRule implements f.g.c.b {
    @Override
    public boolean b(f.g.c.c_2 attributes) {
        // == on the class, so a "state" field on a Match subclass gives false.
        return attributes.a() == Match.class && attributes.b().equals("state");
    }

    @Override
    public boolean a(Class<?> cls) {
        return false;
    }
}
