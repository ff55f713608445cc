package app.keystore;

/**
 * Describes a crypto service for encryption and decryption string values.
 */
public interface StringCipher {

    /**
     * Encrypts the given text and returns it in Base64 format.
     *
     * @param alias
     * @param text
     * @return
     */
    public String encrypt(String alias, String text);

    /**
     * Decrypts the given Base64 value.
     *
     * @param alias
     * @param value
     * @return
     */
    public String decrypt(String alias, String value);

}
