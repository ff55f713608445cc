/*
 * Realm model for one stored entry: an int id, a category, a tag and a name, plus links to card,
 * note and password entities. The auth.realm update transactions find a ParentEntity by its id
 * field and then edit it or its linked entities. Getters read through realmGet$ accessors that a
 * proxy subclass can override. Setters assign fields directly, and each update method just
 * delegates to its setter.
 */
package app.data.entity;

import io.realm.RealmObject;
import io.realm.app_data_entity_ParentEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ParentEntity extends RealmObject implements app_data_entity_ParentEntityRealmProxyInterface {

    /**
     * This is the lookup key: the transactions query equalTo("id", ...) on this field, and
     * findFirst returns only the first match if ids repeat.
     */
    private int id;
    private String category;
    private String tag;
    private String name;
    /**
     * Each link stays null until its setter runs; the update transactions call methods on the link
     * they edit, so that link must be set before they run.
     */
    private CardEntity cardEntity;
    private NoteEntity noteEntity;
    private PasswordEntity passwordEntity;
    /**
     * No setter writes this field. It is read only through realmGet$website() and is separate from the password
     * entity's website.
     */
    private String website;

    public ParentEntity() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CardEntity getCardEntity() {
        return realmGet$cardEntity();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getId() {
        return realmGet$id();
    }

    public NoteEntity getNoteEntity() {
        return realmGet$noteEntity();
    }

    public PasswordEntity getPasswordEntity() {
        return realmGet$passwordEntity();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCardEntity(CardEntity cardEntity) {
        this.cardEntity = cardEntity;
    }

    public void setNoteEntity(NoteEntity noteEntity) {
        this.noteEntity = noteEntity;
    }

    public void setPasswordEntity(PasswordEntity passwordEntity) {
        this.passwordEntity = passwordEntity;
    }

    /**
     * Category can be read only through realmGet$category(), since there is no getCategory.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void updateId(int id) {
        setId(id);
    }

    public void updateCardEntity(CardEntity cardEntity) {
        setCardEntity(cardEntity);
    }

    public void updateNoteEntity(NoteEntity noteEntity) {
        setNoteEntity(noteEntity);
    }

    public void updatePasswordEntity(PasswordEntity passwordEntity) {
        setPasswordEntity(passwordEntity);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void updateCategory(String category) {
        setCategory(category);
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    /**
     * NoteUpdate and PasswordUpdate call this only with non-blank names.
     */
    public void updateName(String name) {
        setName(name);
    }

    /**
     * CardNameUpdate calls this with the UI item's tag, and the tag is stored exactly as given,
     * including null.
     */
    public void updateTag(String tag) {
        setTag(tag);
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public PasswordEntity realmGet$passwordEntity() {
        return passwordEntity;
    }

    @Override
    public NoteEntity realmGet$noteEntity() {
        return noteEntity;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public CardEntity realmGet$cardEntity() {
        return cardEntity;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }
}
