package io.realm.a;

import io.reactivex.BackpressureStrategy;
import io.realm.B;
import io.realm.D;
import io.realm.I;

import java.util.IdentityHashMap;
import java.util.Map;

public class d_2 implements e_2 {
    private static final BackpressureStrategy a = BackpressureStrategy.LATEST;
    private ThreadLocal<a_2<I>> b = new io.realm.a.a_2(this);
    private ThreadLocal<a_2<B>> c = new b_2(this);
    private ThreadLocal<a_2<D>> d = new c_2(this);

    /**
     * All instances are equal, and the constant hashCode agrees with that.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof d_2;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    static class a_2<K> {
        /**
         * Keys are compared by identity, not equals.
         */
        private final Map<K, Integer> a = new IdentityHashMap<>();
    }
}
