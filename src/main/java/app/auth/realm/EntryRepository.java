package app.auth.realm;

import app.data.entity.ParentEntity;
import app.entry.model.PassScore;
import app.entry.model.TabType;
import app.entry.model.UiItem;
import app.utils.PasswordStrength;

import java.util.List;

public interface EntryRepository {

    public void sync();

    public List<ParentEntity> findByStrength(PasswordStrength strength);

    public List<ParentEntity> findByFilter(TabType type);

    public void setListener(UiItem listener);

    public void savePassword(String name, String username, String password, String website, int strength);

    public void updateNote(String title, String content, int entityId);

    public void saveCard(String holder, String number, String expiry, String code, String notes);

    public void updateCard(String holder, String number, String expiry, String code, String notes, int entityId);

    public void saveNote(String title, String content);

    public void updatePassword(String name, String username, String password, String website, int strength, int entityId);

    public boolean isEmpty();

    public ParentEntity getSelected();

    public boolean deleteEntry(int entityId);

    public List<PassScore> getCategories();
}
