/*
 * A Gson exclusion strategy that drops only the field named state declared directly on Match.
 * Same-named fields declared on other classes are kept.
 */
package f.j.a.k.d.sharebet;

import com.evtario.sportpesa.data.models.match.Match;

// Excludes the "state" field of Match.
public class MatchStateFieldRule implements com.google.gson.ExclusionStrategy {
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes attributes) {
        return attributes.getDeclaringClass() == Match.class && attributes.getName().equals("state");
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }
}
