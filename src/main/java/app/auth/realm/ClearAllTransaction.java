/*
 * A single shared, stateless transaction, reused through INSTANCE, that deletes every object in
 * the Realm it runs on.
 */
package app.auth.realm;

import io.realm.Realm;

final class ClearAllTransaction implements Realm.Transaction
{
    public static final ClearAllTransaction INSTANCE = new ClearAllTransaction();

    @Override
    public final void execute(Realm realm)
    {
        realm.deleteAll();
    }
}
