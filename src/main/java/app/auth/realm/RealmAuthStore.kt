package app.auth.realm

import android.content.Context
import app.common.Logger
import app.data.entity.extra.KeyEntity
import app.data.entity.extra.ExtraFieldEntity
import app.entry.model.ResultModel
import app.utils.TextUtils2
import app.utils.random.KeyHasher
import io.realm.Realm
import io.realm.RealmConfiguration
import storage.prefs.PrefRealmStorage
import solution.digital.creative.com.passwordmanager.free.R

/**
 * Keeps the lock record and stored settings in an encrypted Realm file named "data", opened
 * through the configuration built at construction.
 */
class RealmAuthStore(context: Context, prefToken: PrefRealmStorage) : SessionStore {

    private var realmConfig: RealmConfiguration? = null

    /**
     * Realm.init must run before any Realm configuration is built. Realm accepts only a 64-byte
     * encryption key, so the key is the 32-character hash of the stored token, repeated twice, as
     * StorageRealmDatabaseManager derives its own; an error is only logged and realmConfig stays null.
     */
    init {
        Realm.init(context)
        try {
            val keyHash: String = KeyHasher.md5Hex(prefToken.read())
            realmConfig = RealmConfiguration.Builder()
                    .name("data")
                    .encryptionKey((keyHash + keyHash).toByteArray())
                    .build()

        } catch (e: Exception) {
            Logger.log(e.message)
        }
    }

    /**
     * Treats the first KeyEntity as the single record, creating an empty one on first use.
     */
    fun getRecord(realm: Realm): KeyEntity {
        var keyEntity: KeyEntity? = realm.where(KeyEntity::class.java).findFirst()
        if (keyEntity == null) {
            // No record stored yet: create it, inside the caller's transaction when one is open
            if (realm.isInTransaction) keyEntity = realm.createObject(KeyEntity::class.java, 0)
            else realm.executeTransaction { keyEntity = it.createObject(KeyEntity::class.java, 0) }
        }
        return keyEntity!!
    }

    private fun findOrCreateSettings(realm: Realm): ExtraFieldEntity {
        val settings = realm.where(ExtraFieldEntity::class.java).findFirst()

        if (settings == null) {
            // createObject needs an open write transaction.
            realm.beginTransaction()

            val created = realm.createObject(ExtraFieldEntity::class.java)

            realm.commitTransaction()
            return created
        }

        return settings
    }

    private fun buildAuthState(): ResultModel {
        val realm = openRealm()

        val pinResult = ResultModel()
        // The transaction runs before the record is read, so the returned lock date and lock count
        // reflect its changes.
        realm.executeTransaction(IncrementAttemptsTransaction(this, pinResult))

        val pinRecord = getRecord(realm)
        pinResult.value = pinRecord.lockDate
        pinResult.text = pinRecord.lockDate
        pinResult.code = pinRecord.lockCount
        realm.close()
        return pinResult
    }

    private fun clearRecord() {
        val realm = openRealm()
        realm.beginTransaction()
        val pinRecord = getRecord(realm)
        pinRecord.lockCount = 0
        pinRecord.attempts = 0
        pinRecord.lockDate = ""
        realm.copyToRealmOrUpdate(pinRecord)
        realm.commitTransaction()
        realm.close()
    }

    fun openRealm(): Realm {
        return Realm.getInstance(realmConfig)

    }

    override fun getLockState(): ResultModel {
        val realm = openRealm()
        val pinRecord = getRecord(realm)
        val pinResult = ResultModel()
        pinResult.value = pinRecord.lockDate
        pinResult.type = pinRecord.attempts
        pinResult.text = pinRecord.lockDate
        pinResult.lockTime = pinRecord.lockDate
        realm.close()
        return pinResult
    }

    override fun saveHint(hint: String) {
        val realm = openRealm()
        realm.executeTransaction(KeyDbUpdateTransaction(hint))
        realm.close()
    }

    /**
     * A null storedKey returns a default result without touching the record.
     */
    override fun verifyPin(storedKey: String?, pin: String, storedPin: String): ResultModel {
        val pinResult = ResultModel()
        if (storedKey == null) {
            return pinResult
        }

        // On a match, lock count, attempts and lock date are all cleared. On a mismatch, the updated
        // attempt state is returned with an error message.
        if (pin == storedPin) {
            pinResult.isEnabled = false
            clearRecord()
        } else {
            val failedResult = buildAuthState()
            failedResult.errorRes = R.string.attemps_left_to_try
            failedResult.value = failedResult.type
            return failedResult
        }
        return pinResult
    }

    override fun reset() {
        val realm = openRealm()
        realm.executeTransaction(ClearAllTransaction.INSTANCE)
        realm.close()
    }

    override fun setKey(key: String) {
        val realm = openRealm()
        realm.executeTransaction(KeyDbInitTransaction(key))
        realm.close()
    }

    override fun getKey(): String? {
        val extraFieldEntity = findOrCreateSettings(openRealm())
        // Blank and empty keys both come back as null, so callers check one case.
        if (extraFieldEntity == null || TextUtils2.isBlank(extraFieldEntity.getKey())) {
            return null
        }
        return extraFieldEntity.getKey()
    }

    override fun getHint(): String? {
        val extraFieldEntity = findOrCreateSettings(openRealm())
        if (extraFieldEntity == null || TextUtils2.isBlank(extraFieldEntity.value)) {
            return null
        }
        return extraFieldEntity.value
    }

    override fun lock() {
        clearRecord()
    }

    /**
     * Unlike lock(), only attempts are reset; lock date and lock count are kept.
     */
    override fun unlock() {
        val realm = openRealm()
        realm.beginTransaction()
        val pinRecord = getRecord(realm)
        pinRecord.attempts = 0
        realm.copyToRealmOrUpdate(pinRecord)
        realm.commitTransaction()
        realm.close()
    }

}
