/*
 * Turns stored ParentEntity records into UiItem view models. toEntry converts one record, and
 * toEntries calls toEntry for each element of a list. The class is a stateless singleton reached
 * through INSTANCE. The subtype of the result depends on which child entity the record carries,
 * and every branch copies the shared id, name and tag.
 */
package entries.convert;

import kotlin.jvm.internal.Intrinsics;

import app.data.entity.ParentEntity;
import app.entry.model.AccountEntry;
import app.entry.model.NoteEntry;
import app.entry.model.PasswordEntry;
import app.entry.model.UiItem;

import java.util.ArrayList;
import java.util.List;

public final class EntryConverter {
    public static final EntryConverter INSTANCE = new EntryConverter();

    private EntryConverter() {
    }

    /**
     * Branches are tried in the order card, password, note, so a record holding more than one
     * child becomes the card-based item. A record with no child, or a null record, yields null.
     * After each not-null check the child getter is called again rather than held in a local.
     */
    public final UiItem toEntry(ParentEntity entry) {
        if (entry == null) return null;
        UiItem item = null;
        if (entry.getCardEntity() != null) {
            // Card fields go into the PasswordEntry slots this way: number to username, holder to
            // password, pin to title, expiry date to url and cvv to notes.
            PasswordEntry card = new PasswordEntry();
            item = card;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            card.setUsername(entry.getCardEntity().getCardNumber());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            card.setPassword(entry.getCardEntity().getCardHolder());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            card.setTitle(entry.getCardEntity().getPin());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            card.setUrl(entry.getCardEntity().getExpiryDate());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            card.setNotes(entry.getCardEntity().getCvv());
        } else if (entry.getPasswordEntity() != null) {
            AccountEntry account = new AccountEntry();
            item = account;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            // The password entity's username becomes the title, and its password becomes the
            // username field.
            account.setTitle(entry.getPasswordEntity().getUsername());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            account.setUsername(entry.getPasswordEntity().getPassword());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            account.setWebsite(entry.getPasswordEntity().getWebsite());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            // A null strength cannot be unboxed, so converting that entity fails with an
            // exception.
            Integer strengthScore = entry.getPasswordEntity().getStrength();
            Intrinsics.checkExpressionValueIsNotNull(strengthScore, "entry.passwordEntity.strength");
            account.setScore(strengthScore.intValue());
        } else if (entry.getNoteEntity() != null) {
            NoteEntry note = new NoteEntry();
            item = note;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            Intrinsics.checkExpressionValueIsNotNull(entry.getNoteEntity(), "entry.noteEntity");
            note.setNote(entry.getNoteEntity().getTitle());
        }
        return item;
    }

    /**
     * The result has one slot per input element, with a null slot for each element toEntry cannot
     * map. A null list gives an empty list, not null.
     */
    public final List<UiItem> toEntries(List<? extends ParentEntity> entities) {
        ArrayList<UiItem> result = new ArrayList<>();
        if (entities != null) {
            for (ParentEntity parentEntity : entities) {
                result.add(toEntry(parentEntity));
            }
        }
        return result;
    }
}
