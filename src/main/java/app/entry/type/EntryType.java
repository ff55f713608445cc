package app.entry.type;

/**
 * The kinds of entry; entryId is the number passed in the "entryType" extra.
 */
public enum EntryType {
    CREDIT_CARD(0),
    PASSWORD_ENTRY(1),
    NOTES(2);

    private final int entryId;

    EntryType(int entryId) {
        this.entryId = entryId;
    }

    public int getEntryId() {
        return entryId;
    }
}
