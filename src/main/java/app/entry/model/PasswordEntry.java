/*
 * Adds four text fields to the shared entry fields and round-trips through a Parcel. The Parcel
 * constructor lets the superclass read the shared fields first, then reads username, password, url
 * and notes, which is exactly the order writeToParcel writes them. A new field must go at the same
 * position in both methods, or every later field reads the wrong value.
 */
package app.entry.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A credit card. The title holds the card number, url the issuer, username the expiry date,
 * password the start date and notes the security code.
 */
public class PasswordEntry extends UiItem {

    public static final Parcelable.Creator<PasswordEntry> CREATOR = new Parcelable.Creator<PasswordEntry>() {
        @Override
        public PasswordEntry createFromParcel(Parcel in) {
            return new PasswordEntry(in);
        }

        @Override
        public PasswordEntry[] newArray(int size) {
            return new PasswordEntry[size];
        }
    };

    private String username;
    private String password;
    private String url;
    private String notes;

    public PasswordEntry() {
    }

    private PasswordEntry(Parcel in) {
        super(in);
        // Order must match writeToParcel: username, password, url, notes.
        username = in.readString();
        password = in.readString();
        url = in.readString();
        notes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so its fields come before these in the parcel, as the
        // reading constructor expects.
        super.writeToParcel(dest, flags);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(url);
        dest.writeString(notes);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
