/*
 * Holds a fixed strength band and a count, and can be passed through a Parcel. The band travels as
 * its enum name and is turned back into a constant with valueOf, so the writer and the reader must
 * agree on the constant names.
 */
package app.entry.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.PasswordStrength;

/**
 * The number of stored logins in one strength band.
 */
public class PassScore implements Parcelable {

    public static final Parcelable.Creator<PassScore> CREATOR = new Parcelable.Creator<PassScore>() {
        @Override
        public PassScore createFromParcel(Parcel in) {
            // Reads the name and then the count, which is the order writeToParcel uses. An unknown
            // or null name makes valueOf throw.
            return new PassScore(PasswordStrength.valueOf(in.readString()), in.readLong());
        }

        @Override
        public PassScore[] newArray(int size) {
            return new PassScore[size];
        }
    };

    private final PasswordStrength passStrengthType;
    private final long count;

    public PassScore(PasswordStrength passStrengthType, long count) {
        this.passStrengthType = passStrengthType;
        this.count = count;
    }

    public PasswordStrength getPassStrengthType() {
        return passStrengthType;
    }

    public long getCount() {
        return count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name() is called on the band, so a null band throws here.
        dest.writeString(passStrengthType.name());
        dest.writeLong(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
