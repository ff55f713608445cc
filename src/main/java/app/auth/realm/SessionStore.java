package app.auth.realm;

import app.entry.model.ResultModel;

public interface SessionStore {

    public ResultModel getCounter();

    public ResultModel createCounter(String strength, String value, String hash);

    public String getKey();

    public void setKey(String key);

    public String getPassphrase();

    public void lock();

    void reset();

    void removeCounter(String id);

    void unlock();
}
