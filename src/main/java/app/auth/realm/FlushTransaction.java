package app.auth.realm;

import io.realm.Realm;

final class FlushTransaction implements Realm.Transaction
{
    public static final FlushTransaction INSTANCE = new FlushTransaction();

    @Override
    public final void execute(Realm realm)
    {
        realm.deleteAll();
    }
}
