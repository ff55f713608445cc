// Stand-in for the Realm library, in-memory, written for this app's calls only.
package io.realm;

import java.io.File;

/** Where a database lives (directory given to Realm.init plus name) and the key that opens it. */
public class RealmConfiguration {
    private static final int KEY_LENGTH = 64;

    private final String path;
    private final byte[] key;

    private RealmConfiguration(Builder builder) {
        this.path = builder.directory == null ? builder.name : new File(builder.directory, builder.name).getPath();
        this.key = builder.key;
    }

    String getPath() {
        return path;
    }

    byte[] getEncryptionKey() {
        return key == null ? null : key.clone();
    }

    /** Collects name and encryption key; a schema version is only checked, not kept. */
    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private byte[] key;

        /** Throws IllegalStateException when Realm.init(Context) has not run yet. */
        public Builder() {
            if (!Realm.initialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = Realm.defaultDirectory();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** The key must be exactly 64 bytes, else IllegalArgumentException. */
        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != KEY_LENGTH) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s",
                        KEY_LENGTH, key.length));
            }
            this.key = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
