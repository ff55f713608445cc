/*
 * Records a failed unlock attempt inside a Realm transaction. It works on the KeyEntity returned
 * by RealmAuthStore and reports the remaining tries through the given ResultModel.
 */
package app.auth.realm;

import app.data.entity.extra.KeyEntity;
import app.entry.model.ResultModel;
import app.utils.DateUtils;

import io.realm.Realm;

import java.util.Date;

final class IncrementAttemptsTransaction implements Realm.Transaction
{
    final RealmAuthStore authStore;
    final ResultModel result;

    IncrementAttemptsTransaction(RealmAuthStore authStore, ResultModel result)
    {
        this.authStore = authStore;
        this.result = result;
    }

    @Override
    public final void execute(Realm realm)
    {
        KeyEntity entity = authStore.getRecord(realm);
        // The type is computed from the count before it is incremented: with 3 stored attempts the
        // result is 2, and with 5 it is 0.
        result.setType(5 - entity.getAttempts());
        // At 5 or more attempts the record locks: lockCount goes up by one, attempts restarts at 1
        // rather than 0, and lockDate stores the current time with its zone offset.
        if (entity.getAttempts() >= 5)
        {
            entity.setLockCount(entity.getLockCount() + 1);
            entity.setAttempts(1);
            String now = DateUtils.format(new Date(), "yyyy-MM-dd'T'HH:mm:ssZ");
            entity.setLockDate(now);
        }
        else {
            entity.setAttempts(entity.getAttempts() + 1);
        }
    }
}
