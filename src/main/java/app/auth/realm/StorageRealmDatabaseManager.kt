package app.auth.realm

import android.content.Context
import app.common.StrengthScores
import app.data.entity.ParentEntity
import app.data.entity.PasswordEntity
import app.entry.model.PassScoreByType
import app.entry.model.EntityTabType
import app.entry.model.UiItem
import app.utils.DateUtils
import app.utils.PassStrengthType
import app.utils.random.KeyHasher
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.util.Date

/**
 * Realm-backed CRUDManager whose encrypted database file is chosen and unlocked by the security
 * key passed to the constructor.
 */
open class StorageRealmDatabaseManager : CRUDManager {
  private var mRealmConfiguration: RealmConfiguration? = null

  /**
   * Leaves the configuration null, so isKeyInstalledInDatabase reports false.
   */
  constructor() : super() {}

  constructor(context: Context, securityKey: String) : super() {
    Realm.init(context)
    // The text before the first "#" becomes the database file name. With no "#" the whole key is
    // used, so different keys open different files.
    val keyPhrase: String = securityKey.substringBefore("#")

    // INFO: Encryption key is the derived key repeated twice.
    val keyHash: String = KeyHasher.decode(securityKey)
    // Realm needs a 64-byte encryption key, so the decoded hash must be 32 bytes in UTF-8 for the
    // doubled string to fit.
    val key: String = keyHash + keyHash
    try {
      val builder: RealmConfiguration.Builder = RealmConfiguration.Builder()
      builder.name(keyPhrase)
      builder.schemaVersion(schemaVersion)
      builder.encryptionKey(key.toByteArray())
      this.mRealmConfiguration = builder.build()
    } catch (err: Exception) {
      err.printStackTrace()
    }

  }


  companion object {
    // INFO: Current schema version.
    private var schemaVersion: kotlin.Long = 1L
  }

  private fun createParentEntity(realm: Realm): ParentEntity {
    val entity: ParentEntity = ParentEntity()
    // The next id is one above the current maximum, e.g. a max of 7 gives 8, and an empty table
    // gives 1.
    val maxId: Number? = realm.where(ParentEntity::class.java).max("id")
    val nextId: kotlin.Int =
      if (maxId == null) {
        1
      } else {
        maxId.toInt() + 1
      }

    entity.updateId(nextId)
    // The category is stamped with the current time in ISO-8601 form.
    entity.updateCategory(DateUtils.formatIso8601(Date()))
    return entity
  }

  fun getRealmInstance(): Realm {
    val instance = Realm.getInstance(mRealmConfiguration)
    return instance
  }


  private fun getAllEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    // Entries come back in ascending id order.
    val results = query.findAll().sort("id")
    return results
  }

  private fun getCardEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()

    // INFO: Find entries
    val query = realm.where(ParentEntity::class.java)
    // RealmQuery filters change the query in place, so the returned value can be ignored.
    query.isNotNull("cardEntity")


    val results = query.findAll()
    val sorted = results.sort("id")
    return sorted

  }

  private fun getFavouritesEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()

    // INFO: Find entries
    val query = realm.where(ParentEntity::class.java)
    query.isNotNull("updateDateAsFavourite")

    val results = query.findAll()
    // Favourites are ordered by the time they were marked, oldest first.
    val sorted = results.sort("updateDateAsFavourite")
    return sorted
  }

  private fun getNoteEntries(): List<ParentEntity>? {

    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    query.isNotNull("noteEntity")

    val results = query.findAll()
    val sorted = results.sort("id")
    return sorted
  }

  private fun getPasswordEntries(): List<ParentEntity>? {
    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    query.isNotNull("passwordEntity")

    val results = query.findAll()
    val sorted = results.sort("id")
    return sorted
  }

  override fun getEntriesForTab(entityTabType: EntityTabType): List<ParentEntity>? {
    val table: List<ParentEntity>? =
      when (entityTabType) {
        EntityTabType.FAV -> getFavouritesEntries()
        EntityTabType.PASSWORD -> getPasswordEntries()
        EntityTabType.CARD -> getCardEntries()
        EntityTabType.NOTE -> getNoteEntries()
        EntityTabType.ALL -> getAllEntries()
        // NONE returns an empty list without opening the database.
        EntityTabType.NONE -> emptyList()
      }
    return table
  }

  override fun getPasswordsByType(passStrengthType: PassStrengthType): List<ParentEntity>? {

    // INFO: Get instance to perform realm calls
    val realm: Realm = getRealmInstance()
    val baseEntriesQuery = realm.where(ParentEntity::class.java)
    baseEntriesQuery.isNotNull("passwordEntity")

    val entries = baseEntriesQuery.findAll()
    val list = mutableListOf<ParentEntity>()

    for (parentDbEntity in entries) {
      when (passStrengthType) {
        PassStrengthType.SECURE -> {
          // The query kept only rows with a passwordEntity, so the non-null assertion holds. The
          // bands are half-open, so each score lands in exactly one type.
          if (parentDbEntity.passwordEntity!!.strength >= StrengthScores.STRONG_BOUNDARY) {
            list.add(parentDbEntity)

          }
        }
        PassStrengthType.STRONG -> {
          if (parentDbEntity.passwordEntity!!.strength >= StrengthScores.AVERAGE_BOUNDARY &&
            parentDbEntity.passwordEntity!!.strength < StrengthScores.STRONG_BOUNDARY
          ) {
            list.add(parentDbEntity)

          }
        }
        PassStrengthType.AVERAGE -> {
          if (parentDbEntity.passwordEntity!!.strength >= StrengthScores.WEAK_BOUNDARY &&
            parentDbEntity.passwordEntity!!.strength < StrengthScores.AVERAGE_BOUNDARY
          ) {
            list.add(parentDbEntity)

          }
        }
        PassStrengthType.WEAK -> {
          if (parentDbEntity.passwordEntity!!.strength < StrengthScores.WEAK_BOUNDARY) {
            list.add(parentDbEntity)

          }
        }
      }
    }

    return list
  }

  override fun clearData() {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(FlushTransaction())
  }

  /** ********************************************************************* */
  /** Update Operations                                                     */
  /** **********************************************************************  */
  override fun updateItemFavouriteState(item: UiItem) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(CardNameUpdate(this, realm, item))
  }

  override fun saveNoteEntry(title: String, note: String) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(InsertNoteTransaction(this, title, note))
  }

  override fun updateNoteEntry(title: String, note: String, parentId: Int) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(NoteUpdate(parentId, title, note))
  }

  override fun saveCreditCardEntry(cardIssuer: String, cardNumber: String, cvv: String, startDate: String, expireDate: String) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(InsertCardTransaction(this, cardIssuer, cardNumber, cvv, startDate, expireDate))
  }

  override fun savePasswordEntry(title: String, username: String, password: String, siteurl: String, strength: Int) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(InsertPasswordTransaction(this, title, username, password, siteurl, strength))
  }

  override fun updateCreditCardEntry(nameOnCard: String, cardNumber: String, cvv: String, startDate: String, expireDate: String, parentId: Int) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(CardUpdate(parentId, nameOnCard, cardNumber, cvv, startDate, expireDate))
  }

  override fun updatePasswordEntry(title: String, username: String, password: String, siteurl: String, strength: Int, parentId: Int) {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(PasswordUpdate(parentId, title, username, password, siteurl))
  }

  /** ********************************************************************* */
  /** Delete Operations                                                     */
  /** **********************************************************************  */
  override fun deleteEntry(entryId: Int): Boolean {
    val realm: Realm = getRealmInstance()
    realm.executeTransaction(DeleteEntryTransaction(this, realm, entryId))
    // Returns true whenever the transaction returns. Exceptions from the transaction propagate to
    // the caller.
    return true
  }


  override fun getAllPassScoresByType(): List<PassScoreByType> {

    val realm: Realm = getRealmInstance()

    val baseQuery = realm.where(PasswordEntity::class.java)
    baseQuery.isNotNull("strengthScore")
    // The four counts split strengthScore into weak below WEAK_BOUNDARY, average and strong, and
    // secure at STRONG_BOUNDARY or above.
    baseQuery.lessThan("strengthScore", StrengthScores.WEAK_BOUNDARY)
    val weakCount = baseQuery.count().toLong()

    val baseQuery1 = realm.where(PasswordEntity::class.java)
    baseQuery1.isNotNull("strengthScore")
    // between() includes both ends, so subtracting 1 from the upper bound gives the same half-open
    // band as getPasswordsByType for integer scores.
    baseQuery1.between("strengthScore", StrengthScores.WEAK_BOUNDARY,
      StrengthScores.AVERAGE_BOUNDARY - 1
    )
    val averageCount = baseQuery1.count().toLong()


    val baseQuery2 = realm.where(PasswordEntity::class.java)
    baseQuery2.isNotNull("strengthScore")
    baseQuery2.between("strengthScore", StrengthScores.AVERAGE_BOUNDARY,
      StrengthScores.STRONG_BOUNDARY - 1
    )
    val strongCount = baseQuery2.count().toLong()


    val baseQuery3 = realm.where(PasswordEntity::class.java)
    baseQuery3.isNotNull("strengthScore")
    baseQuery3.greaterThanOrEqualTo("strengthScore", StrengthScores.STRONG_BOUNDARY)
    val secureCount = baseQuery3.count().toLong()

    val weakPassScore =
      PassScoreByType(PassStrengthType.WEAK, weakCount)
    val averagePassScore =
      PassScoreByType(PassStrengthType.AVERAGE, averageCount)
    val strongPassScore =
      PassScoreByType(PassStrengthType.STRONG, strongCount)
    val securePassScore =
      PassScoreByType(PassStrengthType.SECURE, secureCount)

    // The result is always ordered weak, average, strong, secure.
    val list: MutableList<PassScoreByType> = mutableListOf()
    list.add(weakPassScore)
    list.add(averagePassScore)
    list.add(strongPassScore)
    list.add(securePassScore)
    return list
  }


  override fun getMaxIdEntry(): ParentEntity? {
    val realm: Realm = getRealmInstance()
    val query = realm.where(ParentEntity::class.java)
    // Sorting by id descending makes findFirst return the entry with the highest id, or null when
    // there are none.
    query.sort("id", Sort.DESCENDING)
    return query.findFirst()
  }

  override fun isKeyInstalledInDatabase(): Boolean {
    return mRealmConfiguration != null
  }
}
