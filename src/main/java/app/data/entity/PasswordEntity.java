package app.data.entity;

import io.realm.RealmObject;
import io.realm.aa;
import io.realm.internal.RealmObjectProxy;

/**
 * Credentials for one entry. Getters read through the accessors below: d the website, q strength,
 * u the password, v the username.
 */
public class PasswordEntity extends RealmObject implements aa {

    private String username;

    private String password;

    /**
     * Boxed Integer, so it stays null until set. Unboxing getStrength() into an int would then
     * throw.
     */
    private Integer strength;

    private String website;

    public PasswordEntity() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPassword() {
        return u();
    }

    public Integer getStrength() {
        return q();
    }

    public String getWebsite() {
        return d();
    }

    public String getUsername() {
        return v();
    }

    public void setStrength(Integer strength) {
        this.strength = strength;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Only strength, password, website and username have update methods, and each one just
     * delegates to its setter.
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
    public String d() {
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
    public Integer q() {
        return strength;
    }

    @Override
    public String u() {
        return password;
    }

    @Override
    public String v() {
        return username;
    }
}
