/*
 * Wraps another EntryRepository and gates each query and write on that repository reporting it is
 * open. Argument checks run before the gate, so a null argument throws even when the repository is
 * closed. The only state kept here is the delegate, and the gate is checked again on every call,
 * so the same wrapper forwards as soon as the delegate reports open.
 */
package vault;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import app.auth.realm.EntryRepository;
import app.data.entity.ParentEntity;
import app.entry.model.PassScore;
import app.entry.model.TabType;
import app.entry.model.UiItem;
import app.utils.PasswordStrength;

import java.util.ArrayList;
import java.util.List;

/**
 * Every EntryRepository call is forwarded only when delegate.isOpen() returns true. Otherwise
 * queries return a new empty list, false or null, and writes are dropped without any signal.
 */
public class GuardedDatabaseManager implements EntryRepository {

    /**
     * Receives every forwarded call and also answers the open check.
     */
    private final EntryRepository delegate;

    public GuardedDatabaseManager(EntryRepository databaseManager){
        // Rejects a null delegate at construction, so later calls never need to test for it.
        Intrinsics.checkParameterIsNotNull(databaseManager, "databaseManager");
        delegate = databaseManager;
    }

    @Override
    public List<ParentEntity> findByFilter(TabType entityTabType) {
        Intrinsics.checkParameterIsNotNull(entityTabType, "entityTabType");
        // The open check and the forwarded query are two separate delegate calls, so the state can
        // change between them.
        if (this.delegate.isOpen()) {
            return this.delegate.findByFilter(entityTabType);
        } else {
            // A new ArrayList is returned each time, so a caller may add to it without affecting
            // later results.
            return new ArrayList<>();
        }
    }

    @Override
    public List<ParentEntity> findByStrength(PasswordStrength passStrengthType) {
        Intrinsics.checkParameterIsNotNull(passStrengthType, "passStrengthType");
        if (this.delegate.isOpen()) {
            return this.delegate.findByStrength(passStrengthType);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void deleteAll() {
        // When the check does not pass, nothing is deleted and nothing reports it.
        if (this.delegate.isOpen()) this.delegate.deleteAll();
    }

    @Override
    public void updateTag(UiItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (this.delegate.isOpen()) this.delegate.updateTag(item);
    }

    @Override
    public void saveNote(String title, String note) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(note, "note");
        if (this.delegate.isOpen()) this.delegate.saveNote(title, note);
    }

    @Override
    public void updateNote(String title, String note, int id) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(note, "note");
        // The id is forwarded unchecked; its meaning is left to the delegate.
        if (this.delegate.isOpen()) this.delegate.updateNote(title, note, id);
    }

    @Override
    public void savePassword(String title, String username, String password, String siteurl, int strength) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(siteurl, "siteurl");
        // The strength int passes through without any range check.
        if (this.delegate.isOpen()) this.delegate.savePassword(title, username, password, siteurl, strength);
    }

    @Override
    public void updatePassword(String title, String username, String password, String siteurl, int strength, int id) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(siteurl, "siteurl");
        if (this.delegate.isOpen()) this.delegate.updatePassword(title, username, password, siteurl, strength, id);
    }

    @Override
    public void saveCard(String nameOnCard, String cardNumber, String cvv, String startDate, String expireDate) {
        Intrinsics.checkParameterIsNotNull(nameOnCard, "nameOnCard");
        Intrinsics.checkParameterIsNotNull(cardNumber, "cardNumber");
        Intrinsics.checkParameterIsNotNull(cvv, "cvv");
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(expireDate, "expireDate");
        // All five card strings must be non-null even though a closed repository discards them.
        if (this.delegate.isOpen()) this.delegate.saveCard(nameOnCard, cardNumber, cvv, startDate, expireDate);
    }

    @Override
    public void updateCard(String nameOnCard, String cardNumber, String cvv, String startDate, String expireDate, int id) {
        Intrinsics.checkParameterIsNotNull(nameOnCard, "nameOnCard");
        Intrinsics.checkParameterIsNotNull(cardNumber, "cardNumber");
        Intrinsics.checkParameterIsNotNull(cvv, "cvv");
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(expireDate, "expireDate");
        if (this.delegate.isOpen()) this.delegate.updateCard(nameOnCard, cardNumber, cvv, startDate, expireDate, id);
    }

    @Override
    public boolean deleteEntry(int id) {
        if (this.delegate.isOpen()) {
            // A false result can mean a closed repository or a false from the delegate, and
            // callers cannot tell the two apart.
            return this.delegate.deleteEntry(id);
        } else {
            return false;
        }
    }

    @Override
    public List<PassScore> getStrengthCounts() {
        if (this.delegate.isOpen()) {
            return this.delegate.getStrengthCounts();
        } else {
            // A closed repository returns the same empty list as a repository that has no scores.
            return new ArrayList<>();
        }
    }

    @Override
    public ParentEntity getLatest() {
        if (this.delegate.isOpen()) {
            return this.delegate.getLatest();
        } else {
            // EntryConverter.toEntry maps this null back to a null item.
            return null;
        }
    }

    @Override
    public boolean isOpen() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

}
