package app.auth.realm;

import app.data.entity.extra.KeyEntity;
import app.entry.model.ResultModel;
import app.utils.DateUtils;

import io.realm.Realm;

import java.util.Date;

final class IncrementAttemptsTransaction implements Realm.Transaction
{
    final RealmAuthStore session;
    final ResultModel counter;

    IncrementAttemptsTransaction(RealmAuthStore session, ResultModel counter)
    {
        this.session = session;
        this.counter = counter;
    }

    @Override
    public final void execute(Realm realm)
    {
        KeyEntity entity = session.getRecord(realm);
        counter.setType(5 - entity.getAttempts());
        if (entity.getAttempts() >= 5)
        {
            entity.setLockCount(entity.getLockCount() + 1);
            entity.setAttempts(1);
            String now = DateUtils.format2(new Date(), "yyyy-MM-dd'T'HH:mm:ssZ");
            entity.setLockDate(now);
        }
        else {
            entity.setAttempts(entity.getAttempts() + 1);
        }
    }
}
