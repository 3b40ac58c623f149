package app.ui.status;

import app.di.registry.f_2;
import app.di.registry.j_2;
import f.d.a.l.a;

public class LanguageViewStateProvider extends j_2 {
    @Override
    public a<? extends f_2> a() {
        return new LanguageView();
    }
}
