/*
 * Supplies one shared Map instance that holds no entries: each query reports absence, each write
 * is discarded, and the collection views return null instead of empty collections.
 * CountriesPresenter passes it to b_2.a when no game ids were joined for a market lookup.
 */
package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.data.models.Market;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the static field and has no instance state.
 */
public class EmptyMap {

    // Stub map that stores nothing; its entry, key and value views are null
    public static Map<Integer, List<Market>> emptyMarketMap = new Map<Integer, List<Market>>() {
        @Override
        public final void clear() {}

        @Override
        public final boolean containsKey(Object o) {
            return false;
        }

        @Override
        public final boolean containsValue(Object o) {
            return false;
        }

        @Override
        public final Set<Map.Entry<Integer, List<Market>>> entrySet() {
            return null;
        }

        @Override
        public final List<Market> get(Object o) {
            return null;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final Set<Integer> keySet() {
            return null;
        }

        @Override
        public final List<Market> put(Integer key, List<Market> value) {
            return null;
        }

        @Override
        public final void putAll(Map<? extends Integer, ? extends List<Market>> map) {}

        @Override
        public final List<Market> remove(Object o) {
            return null;
        }

        @Override
        public final int size() {
            return 0;
        }

        @Override
        public final Collection<List<Market>> values() {
            return null;
        }
    };

}
