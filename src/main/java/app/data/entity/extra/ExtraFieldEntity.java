package app.data.entity.extra;

import io.realm.RealmObject;
import io.realm.app_data_entity_extra_ExtraFieldEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A single key/value pair stored as a Realm object. Neither part is checked for null or blank.
 */
public class ExtraFieldEntity extends RealmObject implements app_data_entity_extra_ExtraFieldEntityRealmProxyInterface {

    private String key;
    private String value;

    public ExtraFieldEntity() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The update methods delegate to the setters. realmGet$value() returns the value and realmGet$key() returns the key.
     */
    public void updateKey(String key) {
        setKey(key);
    }

    public void updateValue(String value) {
        setValue(value);
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public String realmGet$key() {
        return key;
    }
}
