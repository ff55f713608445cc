/*
 * Coordinates PIN handling and vault entries. PIN setup and unlock go through the SessionStore and
 * the cipher. Entry reads and writes go through the EntryRepository, and EntryConverter turns the
 * results into UiItem lists. setPin hands the session store only the PIN encrypted under the fixed
 * key name "key", and unlock decrypts under that same name. Lock-out depends on a lock time string
 * held by the session store, which is parsed with the same date pattern in two places.
 */
package vault;

import kotlin.jvm.internal.Intrinsics;

import app.auth.realm.EntryRepository;
import app.auth.realm.SessionStore;
import app.data.entity.ParentEntity;
import app.data.entity.extra.KeyEntity;
import app.entry.model.PassScore;
import app.entry.model.ResultModel;
import app.entry.model.TabType;
import app.entry.model.UiItem;
import app.keystore.StringCipher;
import app.utils.DateUtils;
import app.utils.PasswordStrength;
import app.utils.PasswordStrengthChecker;
import app.utils.TextUtils2;
import entries.convert.EntryConverter;

import java.util.Date;
import java.util.List;

import solution.digital.creative.com.passwordmanager.free.R;

public final class VaultController {

    private EntryRepository database;
    private SessionStore keyManager;
    private StringCipher encryption;

    public VaultController(EntryRepository database, SessionStore keyManager, StringCipher encryption) {
        Intrinsics.checkParameterIsNotNull(keyManager, "keyManager");
        Intrinsics.checkParameterIsNotNull(encryption, "encryption");
        // Unlike the other two arguments, a null repository raises a NullPointerException through
        // throwNpe rather than through the parameter check.
        if (database == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.database = database;
        this.keyManager = keyManager;
        this.encryption = encryption;
    }

    // Minutes left until the lock after too many attempts runs out.
    private final int getRemainingLockMinutes() {
        Date date = DateUtils.parse(this.keyManager.getLockState().getLockTime(), "yyyy-MM-dd'T'HH:mm:ssZ");
        // Integer division turns the duration into whole minutes: a duration of 300000 ms gives 5,
        // and 2 minutes after the lock time the result is 3.
        return KeyEntity.LOCK_DURATION_MS / 60000 - DateUtils.minutesSince(date);
    }

    private final void resetAttempts() {
        this.keyManager.unlock();
    }

    public final ResultModel unlock(String pin) {
        Intrinsics.checkParameterIsNotNull(pin, "pin");
        ResultModel result = new ResultModel();
        if (this.isLockedOut()) {
            result.setErrorRes(R.string.too_many_attempts_time_locked);
            // Minutes are read before resetAttempts runs, so they come from the lock time as it
            // stood when the lock-out was detected.
            int minutes = this.getRemainingLockMinutes();
            // The attempt state is reset while the lock is still reported, and this call makes no
            // PIN check.
            this.resetAttempts();
            result.setValue(minutes);
        } else {
            String key = this.keyManager.getKey();
            // Decrypts the stored key under the same name setPin used; a null result throws at the
            // next line instead of reaching verifyPin.
            String storedPin = this.encryption.decrypt("key", key);
            Intrinsics.checkExpressionValueIsNotNull(storedPin, "encryptData");
            // The verifier's own ResultModel replaces the one built above; it is given the
            // encrypted key, the entered pin and the decrypted stored PIN.
            result = this.keyManager.verifyPin(key, pin, storedPin);
            // Code 5 is the only result that resets the session store and empties the repository
            // before the result is marked hidden.
            if (result.getCode() == 5) {
                this.keyManager.reset();
                this.database.deleteAll();
                result.setHidden(true);
            }
        }
        return result;
    }

    public final List<UiItem> getEntriesByTab(TabType tabType) {
        Intrinsics.checkParameterIsNotNull(tabType, "EntityTabType");
        // Elements the converter cannot map come back as null items in the list.
        return EntryConverter.INSTANCE.toEntries(this.database.findByFilter(tabType));
    }

    public final List<UiItem> getEntriesByStrength(PasswordStrength passStrengthType) {
        Intrinsics.checkParameterIsNotNull(passStrengthType, "passStrengthType");
        return EntryConverter.INSTANCE.toEntries(this.database.findByStrength(passStrengthType));
    }

    public final void lock() {
        this.keyManager.lock();
    }

    public final void setPin(String pin, String hint) {
        Intrinsics.checkParameterIsNotNull(pin, "pin");
        Intrinsics.checkParameterIsNotNull(hint, "hint");
        // A null encryption result throws at the next line, before anything is stored.
        String encryptedPin = this.encryption.encrypt("key", pin);
        Intrinsics.checkExpressionValueIsNotNull(encryptedPin, "encryptData");
        this.keyManager.setKey(encryptedPin);
        // A blank hint leaves the stored hint in place.
        if (!TextUtils2.isBlank(hint)) {
            this.keyManager.saveHint(hint);
        }
    }

    public final void addCard(String cardIssuer, String cardNumber, String cvv, String startDate, String expireDate, int id) {
        Intrinsics.checkParameterIsNotNull(cardIssuer, "cardIssuer");
        Intrinsics.checkParameterIsNotNull(cardNumber, "cardNumber");
        Intrinsics.checkParameterIsNotNull(cvv, "cvv");
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(expireDate, "expireDate");
        // An id of zero or below means a new card; a positive id updates that entry.
        if (id > 0) {
            this.database.updateCard(cardIssuer, cardNumber, cvv, startDate, expireDate, id);
        } else {
            this.database.saveCard(cardIssuer, cardNumber, cvv, startDate, expireDate);
        }
    }

    public final void addLogin(String title, String username, String password, String siteurl, int id) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(siteurl, "siteurl");
        // The strength is scored from the plain password and computed again on every update as
        // well as on every save.
        int strength = PasswordStrengthChecker.INSTANCE.getStrengthScore(password);
        if (id > 0) {
            this.database.updatePassword(title, username, password, siteurl, strength, id);
        } else {
            this.database.savePassword(title, username, password, siteurl, strength);
        }
    }

    public final void addNote(String title, String note, int id) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(note, "note");
        if (id > 0) {
            this.database.updateNote(title, note, id);
        } else {
            this.database.saveNote(title, note);
        }
    }

    public final void updateTag(UiItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.database.updateTag(item);
    }

    public final boolean deleteEntry(int id) {
        return this.database.deleteEntry(id);
    }

    public final List<PassScore> getStrengthCounts() {
        return this.database.getStrengthCounts();
    }

    public final UiItem getLatestEntry() {
        // A null latest entry gives a null UiItem.
        ParentEntity entry = this.database.getLatest();
        return EntryConverter.INSTANCE.toEntry(entry);
    }

    public final String getHint() {
        return this.keyManager.getHint();
    }

    public final boolean isLockedOut() {
        String lockTime = this.keyManager.getLockState().getLockTime();
        // A blank lock time means not locked; otherwise the lock holds until DateUtils.isExpired
        // reports the parsed time as expired.
        return !TextUtils2.isBlank(lockTime) && !DateUtils.isExpired(DateUtils.parse(lockTime, "yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    public final boolean hasKey() {
        // A non-blank stored key means a PIN has been set.
        return !TextUtils2.isBlank(this.keyManager.getKey());
    }
}
