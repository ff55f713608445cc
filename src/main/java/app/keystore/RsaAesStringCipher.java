/*
 * Encrypts and decrypts strings with a 128-bit AES key that SharedPreferences holds only in
 * RSA-wrapped form, under encryptedKey. Each encrypt or decrypt first calls verifyKey for the
 * fixed entry secretKeyAlias. When that entry is missing or rejected, the base class calls
 * createKey, which generates an RSA pair in the AndroidKeyStore and then calls ensureKey, which
 * wraps a fresh random AES key with the public key and saves it. loadSecretKey then unwraps that
 * key with the private key for each operation. Exceptions are printed and turned into a null
 * result.
 */
package app.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Encrypts strings with an AES key that is stored in the shared preferences,
 * encrypted with an rsa key from the android key store.
 */
public class RsaAesStringCipher extends BaseKeyStore implements StringCipher {

    /**
     * The context is needed later by KeyPairGeneratorSpec.Builder, and the preferences store the
     * wrapped AES key.
     */
    public RsaAesStringCipher(
            Context context,
            SharedPreferences preferences
    ) {
        super(context, preferences);
    }

    @Override
    public String encrypt(String alias, String value) {
        try {
            // verifyKey may delete an incompatible entry together with the stored AES key and
            // create a new pair before the key is loaded.
            verifyKey("secretKeyAlias");
            // ECB mode uses no IV, so decrypt can rebuild the same cipher from the key alone.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, loadSecretKey("secretKeyAlias"));
            // PKCS7 always pads up to a multiple of 16 bytes. A 5-byte UTF-8 string becomes 16
            // bytes and a 16-byte string becomes 32, and the result is returned as Base64 DEFAULT
            // text, which ends with a line break.
            byte buffer[] = cipher.doFinal(value.getBytes("UTF-8"));
            return Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached only after an exception has been printed, so callers get null
        // instead of an exception.
        return null;
    }

    @Override
    public String decrypt(String alias, String value) {
        try {
            // The key is checked and loaded before the empty-input test below, so a key failure
            // returns null even when the text is empty.
            verifyKey("secretKeyAlias");
            // Input that is not valid Base64 throws here and ends in the catch-all, giving null.
            byte[] encryptedBytes = Base64.decode(value, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, loadSecretKey("secretKeyAlias"));
            // Input that decodes to no bytes returns an empty string without calling doFinal. A
            // wrong key or damaged ciphertext fails in doFinal and gives null.
            if (encryptedBytes != null && encryptedBytes.length != 0) {
                byte buffer[] = cipher.doFinal(encryptedBytes);
                return new String(buffer, "UTF-8");
            }
            return "";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void createKey(String alias) {
        // Generate a new rsa key pair for the key store
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Valid for 30 years
        endDate.add(Calendar.YEAR, 30);
        // Specifies the key pair specification
        final KeyPairGeneratorSpec keyPairGeneratorSpec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=" + alias))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(startDate.getTime())
                .setEndDate(endDate.getTime())
                .build();
        // Generates the rsa key pair using the spec
        try {
            final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            keyPairGenerator.initialize(keyPairGeneratorSpec);
            // The pair is saved in the AndroidKeyStore under the alias. The returned object is not
            // kept because later steps load the pair again by alias.
            keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        // This runs even if generation failed. In that case no entry is found, rsaEncrypt throws,
        // and the preference stays unset.
        ensureKey(alias);
    }

    /*
     * Generates a random AES key, encrypts it with the rsa key of the alias
     * and stores it, if no key is stored yet.
     */
    public void ensureKey(String alias) {
        // A stored value is never replaced here. Only clearStoredKey in the base class removes it,
        // which makes the next ensureKey create a new AES key.
        String encryptedKey = preferences.getString("encryptedKey", null);
        if (encryptedKey == null) {
            // Sixteen random bytes give an AES-128 key.
            byte[] key = new byte[16];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(key);
            byte[] encrypted = null;
            try {
                // The raw key exists only in this local array; only its RSA-wrapped Base64 form is
                // written to the preferences.
                encrypted = rsaEncrypt(key, alias);
                String value = Base64.encodeToString(encrypted, Base64.DEFAULT);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("encryptedKey", value);
                // commit writes synchronously, so the key is already stored when encrypt or
                // decrypt goes on to loadSecretKey.
                edit.commit();
            } catch (UnrecoverableEntryException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (NoSuchProviderException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private byte[] rsaEncrypt(byte[] secret, String alias) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException, InvalidKeyException, IOException, NoSuchProviderException, CertificateException {
        // get public key
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // The cast requires the alias to hold a private key pair. Encryption uses only the
        // certificate's public key.
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        // encrypt the value using a CipherOutputStream using android open ssl
        Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
        rsaCipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());
        // copy the encrypted value to the output stream
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(
                outputStream, rsaCipher);
        cipherOutputStream.write(secret);
        // close finishes the RSA cipher, and the ciphertext is complete in outputStream only after
        // that, which is why toByteArray comes next.
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }

    /**
     * Unwraps the key that ensureKey stored with the alias's private key. Because ensureKey stores
     * 16 bytes, the resulting spec is an AES-128 key.
     */
    private Key loadSecretKey(String alias)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, IOException, CertificateException, InvalidKeyException, NoSuchProviderException, NoSuchPaddingException {
        // fetch the encrypted key from shared preferences
        String encryptedKey = preferences.getString("encryptedKey", "");
        byte[] encryptedKeyAsBytes = Base64.decode(encryptedKey, Base64.DEFAULT);
        // decrypt the encrypted key
        byte[] decryptedKey = rsaDecrypt(alias, encryptedKeyAsBytes);
        // return the decrypted key
        return new SecretKeySpec(decryptedKey, "AES");
    }

    private byte[] rsaDecrypt(String alias, byte[] encryptedData) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException {
        // get the private key
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        // decrypt the value using a CipherInputStream
        Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
        rsaCipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
        CipherInputStream cipherInputStream = new CipherInputStream(
                new ByteArrayInputStream(encryptedData), rsaCipher);
        // CipherInputStream returns the plaintext one byte at a time until -1. The output length
        // is not known in advance, so the bytes are collected in a list and then copied into an
        // array.
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte) nextByte);
        }
        // copy the decrypted value to the byte array
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i).byteValue();
        }
        return bytes;
    }

}
