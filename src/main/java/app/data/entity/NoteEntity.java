/*
 * Realm model that holds a single string, title, for a note. Both setTitle and setContent write
 * that field. getTitle reads it back through realmGet$title, which a proxy subclass may override.
 */
package app.data.entity;

import io.realm.RealmObject;
import io.realm.app_data_entity_NoteEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NoteEntity extends RealmObject implements app_data_entity_NoteEntityRealmProxyInterface {

    private String title;

    public NoteEntity() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Title and content are one stored value, so writing either replaces the other.
     */
    public void setContent(String content) {
        setTitle(content);
    }

    @Override
    public String realmGet$title() {
        return title;
    }
}
