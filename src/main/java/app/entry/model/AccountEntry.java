package app.entry.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A login. As EntryConverter fills it, the title holds the user name and username holds the
 * password.
 */
public class AccountEntry extends UiItem {

    public static final Parcelable.Creator<AccountEntry> CREATOR = new Parcelable.Creator<AccountEntry>() {
        @Override
        public AccountEntry createFromParcel(Parcel in) {
            return new AccountEntry(in);
        }

        @Override
        public AccountEntry[] newArray(int size) {
            return new AccountEntry[size];
        }
    };

    private String username;
    private String website;

    public AccountEntry() {
    }

    private AccountEntry(Parcel in) {
        super(in);
        username = in.readString();
        website = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(username);
        dest.writeString(website);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWebsite() {
        return website;
    }

    /** The website to open: an address without a scheme, such as "www.example.com", as http. */
    public Uri getWebsiteUri() {
        Uri uri = Uri.parse(website);
        return uri.getScheme() == null ? Uri.parse("http://" + website) : uri;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
