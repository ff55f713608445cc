package app.data.entity.extra;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The single lock record (primary key 0): failed attempts in the current cycle, how many times the
 * PIN was locked, and when the last lock started.
 */
public class KeyEntity extends RealmObject {

    /**
     * How long a lock lasts, in milliseconds.
     */
    public static final int LOCK_DURATION_MS = 90000;

    @PrimaryKey
    private int id;
    private int attempts;
    private int lockCount;
    private String lockDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public int getLockCount() {
        return lockCount;
    }

    public void setLockCount(int lockCount) {
        this.lockCount = lockCount;
    }

    public String getLockDate() {
        return lockDate;
    }

    public void setLockDate(String lockDate) {
        this.lockDate = lockDate;
    }
}
