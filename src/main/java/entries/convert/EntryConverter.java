package entries.convert;

import e.f.b.j;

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
     * Returns null for a null entity, or for one with no card, password or note part. Parts are
     * checked in that order, so an entity with several parts becomes the type of the first match.
     */
    public final UiItem toEntry(ParentEntity entry) {
        if (entry == null) return null;
        UiItem item = null;
        if (entry.getCardEntity() != null) {
            PasswordEntry detail = new PasswordEntry();
            item = detail;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            j.a(entry.getCardEntity(), "entry.cardEntity");
            detail.setUsername(entry.getCardEntity().getCardNumber());
            j.a(entry.getCardEntity(), "entry.cardEntity");
            detail.setPassword(entry.getCardEntity().getCardHolder());
            j.a(entry.getCardEntity(), "entry.cardEntity");
            detail.setTitle(entry.getCardEntity().getPin());
            j.a(entry.getCardEntity(), "entry.cardEntity");
            detail.setUrl(entry.getCardEntity().getExpiryDate());
            j.a(entry.getCardEntity(), "entry.cardEntity");
            detail.setNotes(entry.getCardEntity().getCvv());
        } else if (entry.getPasswordEntity() != null) {
            AccountEntry detail1 = new AccountEntry();
            item = detail1;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            j.a(entry.getPasswordEntity(), "entry.passwordEntity");
            detail1.setTitle(entry.getPasswordEntity().getUsername());
            j.a(entry.getPasswordEntity(), "entry.passwordEntity");
            detail1.setUsername(entry.getPasswordEntity().getPassword());
            j.a(entry.getPasswordEntity(), "entry.passwordEntity");
            detail1.setWebsite(entry.getPasswordEntity().getWebsite());
            j.a(entry.getPasswordEntity(), "entry.passwordEntity");
            // A null strengthScore cannot be unboxed, so converting that entity fails with an
            // exception.
            Integer strengthScore = entry.getPasswordEntity().getStrengthScore();
            j.a(strengthScore, "entry.passwordEntity.strengthScore");
            detail1.setScore(strengthScore.intValue());
        } else if (entry.getNoteEntity() != null) {
            NoteEntry detail2 = new NoteEntry();
            item = detail2;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            j.a(entry.getNoteEntity(), "entry.noteEntity");
            detail2.setNote(entry.getNoteEntity().getTitle());
        }
        return item;
    }

    /**
     * A null list gives an empty result. Each entity yields exactly one element, so the result has
     * the input's size and may contain nulls.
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
