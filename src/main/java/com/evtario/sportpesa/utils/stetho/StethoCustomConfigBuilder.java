/*
 * Produces a Stetho initializer whose module list is made on demand by a lambda assigned to the
 * builder's c field. The list always holds seven fixed modules, two of which are given the
 * application. Two more modules, sharing one adapter around a document provider, are appended only
 * when the view hierarchy flag is true and the device runs API level 14 or above. The flag is set
 * through the chainable setter.
 */
package com.evtario.sportpesa.utils.stetho;

import android.app.Application;
import android.os.Build;

import com.facebook.a.c.b.a_2;
import com.facebook.a.c.f.a.b_2;
import com.facebook.a.c.f.a.d_2;
import com.facebook.a.c.f.a.e_2;
import com.facebook.a.c.f.a.f;
import com.facebook.a.c.f.a.g;
import com.facebook.a.c.f.a.h;
import com.facebook.a.c.f.a.i;
import com.facebook.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stetho config builder that registers the inspector modules and,
 * optionally, the view hierarchy inspection.
 */
public class StethoCustomConfigBuilder {
    private final Application context;
    /**
     * Defaults to true, so the two view hierarchy modules are added unless the setter turns this
     * off.
     */
    private boolean viewHierarchyInspectorEnabled = true;


    public StethoCustomConfigBuilder(Application context) {
        this.context = context;
    }

    /**
     * Control if the view hierarchy inspector should be enabled. Enabled by default.
     */
    public StethoCustomConfigBuilder viewHierarchyInspectorEnabled(boolean enabled) {
        this.viewHierarchyInspectorEnabled = enabled;
        return this;
    }

    public c_2.b_2 build() {
        final Application context = this.context;
        c_2.c_3 initializerBuilder = new c_2.c_3(context, (byte) 0);
        // The module list is built lazily, so the flag is read when Stetho asks for it
        initializerBuilder.c = () -> {
            List initializers = new ArrayList<>();
            Application appContext = context;

            initializers.add(new b_2());
            initializers.add(new d_2());
            initializers.add(new e_2());
            initializers.add(new f());
            initializers.add(new g(appContext));
            initializers.add(new h(appContext));
            initializers.add(new i());

            // The lambda reads the field through this builder, so a change made after build still
            // affects lists produced later.
            if (viewHierarchyInspectorEnabled) {
                com.facebook.a.c.b.b_2 documentProvider = resolveDocumentProvider(appContext);
                // Below API level 14 no provider exists, and the list keeps only the seven fixed
                // modules.
                if (documentProvider != null) {
                    a_2 documentProviderAdapter = new a_2(documentProvider);
                    initializers.add(new com.facebook.a.c.f.a.c_2(documentProviderAdapter));
                    initializers.add(new com.facebook.a.c.f.a.a_2(documentProviderAdapter));
                }
            }

            return initializers;
        };
        return new c_2.a_2(initializerBuilder, (byte) 0);
    }

    private static com.facebook.a.c.b.b_2 resolveDocumentProvider(Application context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new com.facebook.a.c.b.a.b_2(context);
        }

        return null;
    }
}
