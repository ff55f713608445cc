package app.data.entity;

import io.realm.RealmObject;
import io.realm.Y;
import io.realm.internal.RealmObjectProxy;

/**
 * The record the update transactions look up by its "id" field. It links at most one card, one
 * note and one password entity.
 */
public class ParentEntity extends RealmObject implements Y {

    private int id;
    private String category;
    private String tag;
    private String name;
    private CardEntity cardEntity;
    private NoteEntity noteEntity;
    private PasswordEntity passwordEntity;
    /**
     * No setter writes this field. It is read only through i() and is separate from the password
     * entity's website.
     */
    private String website;

    public ParentEntity() {
        // Realm proxy subclasses set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read through the accessor methods, so a subclass overriding those accessors decides
     * what the getters return.
     */
    public CardEntity getCardEntity() {
        return t();
    }

    public String getName() {
        return p();
    }

    public int getId() {
        return c();
    }

    public NoteEntity getNoteEntity() {
        return n();
    }

    public PasswordEntity getPasswordEntity() {
        return j();
    }

    public String getTag() {
        return w();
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
     * Category can be read only through e(), since there is no getCategory.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The update methods delegate straight to their setters with no checks.
     */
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
    public int c() {
        return id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void updateCategory(String category) {
        setCategory(category);
    }

    @Override
    public String e() {
        return category;
    }

    public void updateName(String name) {
        setName(name);
    }

    public void updateTag(String tag) {
        setTag(tag);
    }

    @Override
    public String i() {
        return website;
    }

    @Override
    public PasswordEntity j() {
        return passwordEntity;
    }

    @Override
    public NoteEntity n() {
        return noteEntity;
    }

    @Override
    public String p() {
        return name;
    }

    @Override
    public CardEntity t() {
        return cardEntity;
    }

    @Override
    public String w() {
        return tag;
    }
}
