/*
 * Forms the base of the parcelable entries by writing and reading the six shared fields. Each
 * subclass calls these from its own Parcel constructor and writeToParcel before handling its own
 * fields. A parcel carries no field names, so the read order here must match the write order
 * exactly.
 */
package app.entry.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stored entry as the screens show it. The tag holds the time the entry was marked as a
 * favourite, or null when it is not one.
 */
public abstract class UiItem implements Parcelable {

    private int id;
    private String name;
    private String tag;
    private String title;
    private int score;
    private boolean deleted;

    protected UiItem() {
    }

    /**
     * Reading starts at the parcel's current position, so a subclass must call this before it
     * reads its own fields.
     */
    protected UiItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        tag = in.readString();
        title = in.readString();
        score = in.readInt();
        // The flag travels as an int. writeToParcel writes 1 or 0, and any non-zero value reads
        // back as true.
        deleted = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(tag);
        dest.writeString(title);
        dest.writeInt(score);
        dest.writeInt(deleted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
