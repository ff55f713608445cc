/*
 * Holds the result of a PIN check in mutable fields, filled through setters and read by whatever
 * shows the outcome. Only enabled starts with a non-default value. Every other field stays zero,
 * null or false until a caller sets it.
 */
package app.entry.model;

/**
 * The outcome of a PIN check. It stays enabled (the PIN dialog stays open) unless the PIN
 * matched; errorRes and value are the message and its argument.
 */
public class ResultModel {

    private int code;
    private int errorRes;
    /**
     * Kept as a plain Object, so a reader must know which type the producer stored before casting.
     */
    private Object value;
    private int type;
    private String text;
    private String lockTime;
    private boolean hidden;
    /**
     * Starts true, so a freshly built result reports enabled unless a caller explicitly sets it to
     * false.
     */
    private boolean enabled = true;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
