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
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            detail.setUsername(entry.getCardEntity().getCardNumber());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            detail.setPassword(entry.getCardEntity().getCardHolder());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            detail.setTitle(entry.getCardEntity().getPin());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            detail.setUrl(entry.getCardEntity().getExpiryDate());
            Intrinsics.checkExpressionValueIsNotNull(entry.getCardEntity(), "entry.cardEntity");
            detail.setNotes(entry.getCardEntity().getCvv());
        } else if (entry.getPasswordEntity() != null) {
            AccountEntry detail1 = new AccountEntry();
            item = detail1;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            detail1.setTitle(entry.getPasswordEntity().getUsername());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            detail1.setUsername(entry.getPasswordEntity().getPassword());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            detail1.setWebsite(entry.getPasswordEntity().getWebsite());
            Intrinsics.checkExpressionValueIsNotNull(entry.getPasswordEntity(), "entry.passwordEntity");
            // A null strength cannot be unboxed, so converting that entity fails with an
            // exception.
            Integer strengthScore = entry.getPasswordEntity().getStrength();
            Intrinsics.checkExpressionValueIsNotNull(strengthScore, "entry.passwordEntity.strength");
            detail1.setScore(strengthScore.intValue());
        } else if (entry.getNoteEntity() != null) {
            NoteEntry detail2 = new NoteEntry();
            item = detail2;
            item.setId(entry.getId());
            item.setName(entry.getName());
            item.setTag(entry.getTag());
            Intrinsics.checkExpressionValueIsNotNull(entry.getNoteEntity(), "entry.noteEntity");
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
