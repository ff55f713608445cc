/*
 * Implements RxObservableFactory with the LATEST backpressure strategy. It keeps one thread-local
 * reference counter each for results, lists and single objects.
 */
package io.realm.rx;

import io.reactivex.BackpressureStrategy;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.IdentityHashMap;
import java.util.Map;

public class RealmObservableFactory implements RxObservableFactory {
    /**
     * LATEST keeps only the newest unconsumed item when a downstream consumer is slow.
     */
    private static final BackpressureStrategy BACK_PRESSURE_STRATEGY = BackpressureStrategy.LATEST;
    /**
     * ThreadLocal gives each thread its own counter, so counts on one thread never touch
     * another's. get() returns null on a thread until a value is set.
     */
    private ThreadLocal<StrongReferenceCounter<RealmResults>> resultsRefs = new ThreadLocal<>();
    private ThreadLocal<StrongReferenceCounter<RealmList>> listRefs = new ThreadLocal<>();
    private ThreadLocal<StrongReferenceCounter<RealmModel>> objectRefs = new ThreadLocal<>();

    /**
     * All instances are equal, and the constant hashCode agrees with that.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObservableFactory;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    static class StrongReferenceCounter<K> {
        /**
         * Keys are compared by identity, not equals.
         */
        private final Map<K, Integer> references = new IdentityHashMap<>();
    }
}
