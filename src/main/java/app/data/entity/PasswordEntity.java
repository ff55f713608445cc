/*
 * Realm model for the login part of an entry: a username, a password, a nullable Integer strength
 * and a website. PasswordUpdate edits it through the update methods, which only call the matching
 * setters. Getters read through the realmGet$ accessors.
 */
package app.data.entity;

import io.realm.RealmObject;
import io.realm.app_data_entity_PasswordEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Credentials for one entry. Getters read through the accessors below.
 */
public class PasswordEntity extends RealmObject implements app_data_entity_PasswordEntityRealmProxyInterface {

    private String username;

    private String password;

    /**
     * Boxed, so it is null if never set; getStrength then returns null, and unboxing that into an
     * int would throw.
     */
    private Integer strength;

    /**
     * Independent of ParentEntity's own website field; setting one leaves the other unchanged.
     */
    private String website;

    public PasswordEntity() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPassword() {
        return realmGet$password();
    }

    public Integer getStrength() {
        return realmGet$strength();
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setStrength(Integer strength) {
        this.strength = strength;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * PasswordUpdate calls this together with updatePassword, so strength is replaced only when a
     * new password is written.
     */
    public void updateStrength(Integer strength) {
        setStrength(strength);
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    public void updatePassword(String password) {
        setPassword(password);
    }

    public void updateWebsite(String website) {
        setWebsite(website);
    }

    public void updateUsername(String username) {
        setUsername(username);
    }

    @Override
    public Integer realmGet$strength() {
        return strength;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$username() {
        return username;
    }
}
