/*
 * Declares the session and PIN operations: reading the lock state, checking a PIN against stored
 * values, storing the key and the hint, and locking, unlocking and resetting.
 */
package app.auth.realm;

import app.entry.model.ResultModel;

public interface SessionStore {

    public ResultModel getLockState();

    public ResultModel verifyPin(String storedKey, String pin, String storedPin);

    public String getKey();

    public void setKey(String key);

    public String getHint();

    public void lock();

    void reset();

    void saveHint(String hint);

    void unlock();
}
