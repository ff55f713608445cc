/*
 * Declares the storage operations for vault entries. They create and update password, card and
 * note records, delete one entry or all of them, query by tab filter, by password strength or for
 * the newest entry, tag a UI item, and summarise strength counts. The implementation decides how
 * each call behaves.
 */
package app.auth.realm;

import app.data.entity.ParentEntity;
import app.entry.model.PassScore;
import app.entry.model.TabType;
import app.entry.model.UiItem;
import app.utils.PasswordStrength;

import java.util.List;

public interface EntryRepository {

    public void deleteAll();

    public List<ParentEntity> findByStrength(PasswordStrength strength);

    public List<ParentEntity> findByFilter(TabType type);

    public void updateTag(UiItem item);

    /**
     * The strength is passed as a plain int, and this contract sets no range for it.
     */
    public void savePassword(String name, String username, String password, String website, int strength);

    public void updateNote(String title, String content, int entityId);

    public void saveCard(String cardIssuer, String cardNumber, String cvv, String startDate, String expireDate);

    public void updateCard(String cardIssuer, String cardNumber, String cvv, String startDate, String expireDate, int entityId);

    public void saveNote(String title, String content);

    public void updatePassword(String name, String username, String password, String website, int strength, int entityId);

    public boolean isOpen();

    public ParentEntity getLatest();

    /**
     * Returns a boolean outcome for removing the entry with the given id.
     */
    public boolean deleteEntry(int entityId);

    public List<PassScore> getStrengthCounts();
}
