package app.auth.realm;

import app.data.entity.ParentEntity;
import app.utils.TextUtils2;
import io.realm.Realm;

/**
 * Updates the parent's name and the linked password entry's username, password and website. Each
 * blank argument leaves its stored value as it was; the strength goes with the password.
 */
final class PasswordUpdate implements Realm.Transaction {

    final int parentId;
    final String name, username, password, website;
    final int strength;

    PasswordUpdate(int parentId, String name, String username, String password, String website, int strength) {
        this.parentId = parentId;
        this.name = name;
        this.username = username;
        this.password = password;
        this.website = website;
        this.strength = strength;
    }

    @Override
    public void execute(Realm realm) {
        ParentEntity parent = realm.where(ParentEntity.class).equalTo("id", parentId).findFirst();
        if (parent == null) {
            throw new NullPointerException();
        }

        //update parent details
        if (!TextUtils2.isBlank(name)) {
            parent.updateName(name);
        }

        //update password details
        if (!TextUtils2.isBlank(username)) {
            parent.getPasswordEntity().updateUsername(username);
        }
        if (!TextUtils2.isBlank(password)) {
            parent.getPasswordEntity().updatePassword(password);
            parent.getPasswordEntity().updateStrength(strength);
        }
        if (!TextUtils2.isBlank(website)) {
            // The website goes to the password entity, not to the parent's own website field.
            parent.getPasswordEntity().updateWebsite(website);
        }

        realm.copyToRealmOrUpdate(parent);
    }
}
