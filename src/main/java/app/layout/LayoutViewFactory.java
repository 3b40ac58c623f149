package app.layout;

import app.di.registry.f_2;
import app.di.registry.j_2;

/**
 * Each call to a() returns a new LayoutViewProxy, never a shared instance.
 */
public class LayoutViewFactory extends j_2
{
    @Override
    public f.d.a.l.a<? extends f_2> a()
    {
        return new LayoutViewProxy();
    }
}
