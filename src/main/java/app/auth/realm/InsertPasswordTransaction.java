/*
 * Creates a password entry inside a Realm transaction. The owner supplies a ParentEntity named by
 * the title, a fresh PasswordEntity receives the username, password, website and strength level,
 * and copyToRealmOrUpdate writes both objects.
 */
package app.auth.realm;

import app.data.entity.ParentEntity;
import app.data.entity.PasswordEntity;

import io.realm.Realm;

final class InsertPasswordTransaction implements Realm.Transaction
{
    final StorageRealmDatabaseManager owner;
    final String title;
    final String username;
    final String password;
    final String website;
    /**
     * The strength score is passed straight to updateStrength without any range check.
     */
    final int level;

    InsertPasswordTransaction(StorageRealmDatabaseManager owner, String title, String username, String password, String website, int level)
    {
        this.owner = owner;
        this.title = title;
        this.username = username;
        this.password = password;
        this.website = website;
        this.level = level;
    }

    @Override
    public final void execute(Realm realm)
    {
        ParentEntity entity = owner.createParentEntity(realm);
        entity.updateName(title);
        // The password record has to be attached before the four setters, because each of them
        // reaches it through getPasswordEntity.
        entity.updatePasswordEntity(new PasswordEntity());
        entity.getPasswordEntity().updateUsername(username);
        entity.getPasswordEntity().updatePassword(password);
        entity.getPasswordEntity().updateWebsite(website);
        entity.getPasswordEntity().updateStrength(level);
        realm.copyToRealmOrUpdate(entity);
    }
}
