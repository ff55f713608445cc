/*
 * Provides an encrypted Realm store of parent entries, each holding a password, card or note. The
 * constructor derives the database name and encryption key from a single security key. Reads open
 * a Realm instance and leave it open, because the returned results are tied to it. Writes open an
 * instance, run one transaction object against it and close it. Strength queries group password
 * scores into four bands, and the band edges are the same in the list query and the count query.
 */
package app.auth.realm

import android.content.Context
import app.common.StrengthScores
import app.data.entity.ParentEntity
import app.data.entity.PasswordEntity
import app.entry.model.PassScore
import app.entry.model.TabType
import app.entry.model.UiItem
import app.utils.DateUtils
import app.utils.PasswordStrength
import app.utils.random.KeyHasher
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.util.Date

/**
 * Realm-backed EntryRepository whose encrypted database file is chosen and unlocked by the security
 * key passed to the constructor.
 */
open class StorageRealmDatabaseManager : EntryRepository {
  /**
   * Stays null when the no-argument constructor is used or when building the configuration throws,
   * and isOpen depends on that.
   */
  private var mRealmConfiguration: RealmConfiguration? = null

  /**
   * Leaves the configuration null, so isOpen reports false.
   */
  constructor() : super() {}

  /**
   * The security key selects the database file and also unlocks it, so a different key opens a
   * different file.
   */
  constructor(context: Context, securityKey: String) : super() {
    Realm.init(context)
    // Only the text before the first "#" names the file, so "vault#x" gives "vault". A key with no
    // "#" is used whole as the name.
    val databaseName: String = securityKey.substringBefore("#")

    // INFO: Encryption key is the derived key repeated twice.
    val keyHash: String = KeyHasher.md5Hex(securityKey)
    // Realm needs a 64-byte encryption key, so the hash must be 32 bytes in UTF-8 for the
    // doubled string to fit.
    val encryptionKey: String = keyHash + keyHash
    try {
      val builder: RealmConfiguration.Builder = RealmConfiguration.Builder()
      builder.name(databaseName)
      builder.schemaVersion(schemaVersion)
      // The key goes in as the UTF-8 bytes of the doubled text, not as decoded hex.
      builder.encryptionKey(encryptionKey.toByteArray())
      this.mRealmConfiguration = builder.build()
    } catch (err: Exception) {
      // A failure is only printed. The configuration stays null and construction still completes.
      err.printStackTrace()
    }

  }


  /**
   * Shared by every instance, so all databases opened by this class declare the same schema
   * version.
   */
  companion object {
    // INFO: Current schema version.
    private var schemaVersion: kotlin.Long = 1L
  }

  /**
   * Builds an unmanaged entity with the next id and a timestamp. It does not add the entity to the
   * Realm, so the caller must save it.
   */
  fun createParentEntity(realm: Realm): ParentEntity {
    val entity: ParentEntity = ParentEntity()
    // Reads the current largest id. The result is null when the table is empty.
    val maxId: Number? = realm.where(ParentEntity::class.java).max("id")
    val nextId: kotlin.Int =
      if (maxId == null) {
        1
      } else {
        // Ids continue from the current maximum, so a largest id of 7 gives 8. An empty table
        // starts at 1.
        maxId.toInt() + 1
      }

    entity.updateId(nextId)
    // The category field is filled with the creation time as ISO 8601 text.
    entity.updateCategory(DateUtils.formatIso8601(Date()))
    return entity
  }

  fun getRealmInstance(): Realm {
    // Each call returns an instance that the caller must close when it is done.
    return Realm.getInstance(mRealmConfiguration)
  }


  private fun getAllEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    // The Realm is not closed here because the sorted results are read through it.
    return query.findAll().sort("id")
  }

  private fun getCardEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()

    // INFO: Find entries
    val query = realm.where(ParentEntity::class.java)
    // An entry counts as a card when its cardEntity link is set.
    query.isNotNull("cardEntity")


    val results = query.findAll()
    return results.sort("id")

  }

  private fun getFavouritesEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()

    // INFO: Find entries
    val query = realm.where(ParentEntity::class.java)
    query.isNotNull("tag")

    val results = query.findAll()
    // Favourites are the entries with a non-null tag, and they are sorted by tag rather than by
    // id.
    return results.sort("tag")
  }

  private fun getNoteEntries(): List<ParentEntity>? {

    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    query.isNotNull("noteEntity")

    val results = query.findAll()
    return results.sort("id")
  }

  private fun getPasswordEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    query.isNotNull("passwordEntity")

    val results = query.findAll()
    return results.sort("id")
  }

  override fun findByFilter(entityTabType: TabType): List<ParentEntity>? {
    val table: List<ParentEntity>? =
      when (entityTabType) {
        TabType.FAV -> getFavouritesEntries()
        TabType.PASSWORD -> getPasswordEntries()
        TabType.CARD -> getCardEntries()
        TabType.NOTE -> getNoteEntries()
        TabType.ALL -> getAllEntries()
        // NONE returns an empty list without opening Realm.
        TabType.NONE -> emptyList()
      }
    return table
  }

  override fun findByStrength(passStrengthType: PasswordStrength): List<ParentEntity>? {

    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val baseEntriesQuery = realm.where(ParentEntity::class.java)
    baseEntriesQuery.isNotNull("passwordEntity")

    val entries = baseEntriesQuery.findAll()
    val list = mutableListOf<ParentEntity>()

    // Every password entry is tested against the one band that was requested. Lower bounds are
    // inclusive and upper bounds are exclusive, so each score falls into exactly one band.
    for (parentDbEntity in entries) {
      when (passStrengthType) {
        PasswordStrength.SECURE -> {
          // The non-null assertion holds because the query above keeps only entries with a
          // passwordEntity.
          if (parentDbEntity.passwordEntity!!.strength >= StrengthScores.SCORE_STRONG) {
            list.add(parentDbEntity)

          }
        }
        PasswordStrength.STRONG -> {
          if (parentDbEntity.passwordEntity!!.strength >= StrengthScores.SCORE_GOOD &&
            parentDbEntity.passwordEntity!!.strength < StrengthScores.SCORE_STRONG
          ) {
            list.add(parentDbEntity)

          }
        }
        PasswordStrength.AVERAGE -> {
          if (parentDbEntity.passwordEntity!!.strength >= StrengthScores.SCORE_FAIR &&
            parentDbEntity.passwordEntity!!.strength < StrengthScores.SCORE_GOOD
          ) {
            list.add(parentDbEntity)

          }
        }
        PasswordStrength.WEAK -> {
          if (parentDbEntity.passwordEntity!!.strength < StrengthScores.SCORE_FAIR) {
            list.add(parentDbEntity)

          }
        }
        // These two types match no band, so the list comes back empty.
        PasswordStrength.WEAK_LENGTH, PasswordStrength.EMPTY -> {}
      }
    }

    // This is a plain list, but its elements are still managed objects of the Realm that was left
    // open.
    return list
  }

  override fun deleteAll() {
    val realm: Realm = getRealmInstance()
    // All writes follow this same order: open an instance, run one transaction object, then close.
    realm.executeTransaction(ClearAllTransaction.INSTANCE)
    realm.close()
  }

  /** ********************************************************************* */
  /** Update Operations                                                     */
  /** **********************************************************************  */
  override fun updateTag(item: UiItem) {
    val realm: Realm = getRealmInstance()
    // The open realm is passed into the transaction along with the item.
    realm.executeTransaction(CardNameUpdate(this, realm, item))
    realm.close()
  }

  override fun saveNote(title: String, note: String) {
    val realm: Realm = getRealmInstance()
    // The repository passes itself, presumably so the insert can use createParentEntity for the
    // new id.
    realm.executeTransaction(InsertNoteTransaction(this, title, note))
    realm.close()
  }

  override fun updateNote(title: String, note: String, parentId: Int) {
    val realm: Realm = getRealmInstance()
    // The update objects receive only the parent id and the new values, not the repository or the
    // realm.
    realm.executeTransaction(NoteUpdate(parentId, title, note))
    realm.close()
  }

  override fun saveCard(cardIssuer: String, cardNumber: String, cvv: String, startDate: String, expireDate: String) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(InsertCardTransaction(this, cardIssuer, cardNumber, cvv, startDate, expireDate))
    realm.close()
  }

  override fun savePassword(title: String, username: String, password: String, siteurl: String, strength: Int) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(InsertPasswordTransaction(this, title, username, password, siteurl, strength))
    realm.close()
  }

  override fun updateCard(nameOnCard: String, cardNumber: String, cvv: String, startDate: String, expireDate: String, parentId: Int) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(CardUpdate(parentId, nameOnCard, cardNumber, cvv, startDate, expireDate))
    realm.close()
  }

  override fun updatePassword(title: String, username: String, password: String, siteurl: String, strength: Int, parentId: Int) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(PasswordUpdate(parentId, title, username, password, siteurl, strength))
    realm.close()
  }

  /** ********************************************************************* */
  /** Delete Operations                                                     */
  /** **********************************************************************  */
  override fun deleteEntry(entryId: Int): Boolean {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(DeleteEntryTransaction(this, realm, entryId))
    realm.close()
    // The result is always true, whatever the transaction did.
    return true
  }


  override fun getStrengthCounts(): List<PassScore> {

    val realm: Realm = getRealmInstance()

    // The counts are taken over PasswordEntity directly, not over ParentEntity as findByStrength
    // does.
    val weakQuery = realm.where(PasswordEntity::class.java)
    weakQuery.isNotNull("strength")
    // The four counts split strength into weak below SCORE_FAIR, average and strong, and
    // secure at SCORE_STRONG or above.
    weakQuery.lessThan("strength", StrengthScores.SCORE_FAIR)
    val weakCount = weakQuery.count()

    val averageQuery = realm.where(PasswordEntity::class.java)
    averageQuery.isNotNull("strength")
    // between() includes both ends, so subtracting 1 from the upper bound gives the same half-open
    // band as findByStrength for integer scores.
    averageQuery.between("strength", StrengthScores.SCORE_FAIR,
      StrengthScores.SCORE_GOOD - 1
    )
    val averageCount = averageQuery.count()


    val strongQuery = realm.where(PasswordEntity::class.java)
    strongQuery.isNotNull("strength")
    // With integer scores this covers SCORE_GOOD up to SCORE_STRONG minus one, which matches the
    // STRONG band in findByStrength.
    strongQuery.between("strength", StrengthScores.SCORE_GOOD,
      StrengthScores.SCORE_STRONG - 1
    )
    val strongCount = strongQuery.count()


    val secureQuery = realm.where(PasswordEntity::class.java)
    secureQuery.isNotNull("strength")
    secureQuery.greaterThanOrEqualTo("strength", StrengthScores.SCORE_STRONG)
    val secureCount = secureQuery.count()
    // Closing is safe here because the counts are plain numbers already read.
    realm.close()

    val weakPassScore =
      PassScore(PasswordStrength.WEAK, weakCount)
    val averagePassScore =
      PassScore(PasswordStrength.AVERAGE, averageCount)
    val strongPassScore =
      PassScore(PasswordStrength.STRONG, strongCount)
    val securePassScore =
      PassScore(PasswordStrength.SECURE, secureCount)

    // The order is fixed as weak, average, strong, secure, so callers can rely on position.
    val list: MutableList<PassScore> = mutableListOf()
    list.add(weakPassScore)
    list.add(averagePassScore)
    list.add(strongPassScore)
    list.add(securePassScore)
    return list
  }


  override fun getLatest(): ParentEntity? {
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    // Sorting by descending id makes the first result the entry created most recently by
    // createParentEntity.
    query.sort("id", Sort.DESCENDING)
    // The result is null for an empty table. The Realm is left open because a managed object is
    // returned.
    return query.findFirst()
  }

  override fun isOpen(): Boolean {
    // This only checks whether a configuration was built. It does not open the file or check the
    // key.
    return mRealmConfiguration != null
  }
}
