/*
 * A Gson exclusion strategy that drops only the field named competition declared directly on
 * Match. It keeps same-named fields declared on any other class, and it never skips a whole class.
 */
package f.j.a.k.d.sharebet;

import com.evtario.sportpesa.data.models.match.Match;

// Excludes the "competition" field of Match.
public class CompetitionFieldRule implements com.google.gson.ExclusionStrategy {
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes attributes) {
        return attributes.getDeclaringClass() == Match.class && attributes.getName().equals("competition");
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }
}
