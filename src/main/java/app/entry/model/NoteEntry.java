/*
 * Holds a note's body text on top of the shared entry fields and round-trips through a Parcel. The
 * CREATOR rebuilds it through the private Parcel constructor, which must read fields in the order
 * writeToParcel writes them.
 */
package app.entry.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A note: the name is its title.
 */
public class NoteEntry extends UiItem {

    public static final Parcelable.Creator<NoteEntry> CREATOR = new Parcelable.Creator<NoteEntry>() {
        @Override
        public NoteEntry createFromParcel(Parcel in) {
            return new NoteEntry(in);
        }

        @Override
        public NoteEntry[] newArray(int size) {
            return new NoteEntry[size];
        }
    };

    private String note;

    public NoteEntry() {
    }

    private NoteEntry(Parcel in) {
        super(in);
        // Read after the superclass has read the shared fields, which is the same position
        // writeToParcel puts it in.
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(note);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
