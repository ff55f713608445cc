/*
 * Decides whether fingerprint unlock can be offered on the PIN screen and, if so, starts a scan
 * right away. isAvailable checks device, permission, enrollment and lock-screen state, creates an
 * AES key in the Android keystore and builds a cipher from it. It then hands the cipher, wrapped
 * in a crypto object, to a new FingerprintCallback. createKey sets the keyStore field that
 * initCipher reads, so the two must run in that order. release cancels the scan started by the
 * latest successful isAvailable call.
 */
package solution.digital.creative.com.passwordmanager.app.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.common.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import solution.digital.creative.com.passwordmanager.app.accesspin.AccessPinCodeView;

public class FingerprintHelper implements FingerprintAuthenticator {
  private FingerprintManagerCompat fingerprintManager;
  private Cipher cipher;
  private KeyStore keyStore;
  private FingerprintCallback authCallback;
  private KeyguardManager keyguardManager;
  private AccessPinCodeView listener;

  /**
   * listener must be non-null, because its context is read at once for both system services.
   */
  public FingerprintHelper(AccessPinCodeView listener) {
    this.fingerprintManager = FingerprintManagerCompat.from(listener.context());
    this.keyguardManager = (KeyguardManager) listener.context().getSystemService(Context.KEYGUARD_SERVICE);
    this.listener = listener;

  }

  private boolean isFingerprintAvailable(Context context) {
    // The checks stop at the first false one: a null context or an API level below M returns false
    // before the manager is queried. The keyguard check requires a secure lock screen, such as a
    // PIN, pattern or password.
    return context != null &&
           Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
           fingerprintManager.isHardwareDetected() &&
           ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED &&
           fingerprintManager.hasEnrolledFingerprints() &&
           keyguardManager.isKeyguardSecure();

  }

  @TargetApi(Build.VERSION_CODES.M)
  private void createKey()
      throws KeyCreationException {
    try {
      keyStore = KeyStore.getInstance("AndroidKeyStore");
      KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
      // load(null) initialises the Android keystore, which has no input stream to read.
      keyStore.load(null);
      // Uses the same fixed alias that initCipher reads back. The key allows encryption and
      // decryption in CBC mode with PKCS7 padding, and it requires user authentication.
      keyGenerator.init(new KeyGenParameterSpec.Builder("PasswordManagerFingerprintKey",
              KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
              .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
              .setUserAuthenticationRequired(true)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
              .build());
      keyGenerator.generateKey();
    } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException |
             InvalidAlgorithmParameterException | CertificateException | IOException | RuntimeException exc) {
      exc.printStackTrace();
      // Every listed failure, runtime ones included, is wrapped so the caller handles a single
      // checked type.
      throw new KeyCreationException(exc);
    }
  }

  @TargetApi(Build.VERSION_CODES.M)
  private boolean initCipher() {
    try {
      // The transformation, AES/CBC/PKCS7Padding, matches the block mode and padding the key was
      // generated with.
      cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties
          .BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
      keyStore.load(null);
      SecretKey key = (SecretKey) keyStore.getKey("PasswordManagerFingerprintKey", null);
      cipher.init(Cipher.ENCRYPT_MODE, key);
      return true;
    } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException |
        InvalidKeyException | NoSuchPaddingException e) {
      // Any listed keystore or cipher exception ends here, and isAvailable then reports false.
      return false;
    }
  }

  /**
   * When this returns true, a fingerprint scan has already started. After release a later call
   * starts a new scan.
   */
  @Override
  public boolean isAvailable() {
    if (listener != null) {
      if (isFingerprintAvailable(listener.context())) {
        try {
          // A key failure is only logged, and initCipher alone decides whether a scan starts.
          createKey();
        } catch (KeyCreationException e) {
          Logger.logException(e);
        }
        if (initCipher()) {
          FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
          // A new callback is made on each successful call, and the field keeps only the latest
          // one, so release reaches only that scan.
          authCallback = new FingerprintCallback(listener);
          authCallback.startListening(fingerprintManager, cryptoObject);
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void release() {
    // There is nothing to cancel when no scan has started.
    if (authCallback != null) {
      authCallback.stopListening();
    }
  }

  /**
   * Inner class that wraps any key-generation failure, keeping it as the cause.
   */
  private class KeyCreationException extends Exception {
    public KeyCreationException(Exception exc) {
      super(exc);
    }
  }


}
