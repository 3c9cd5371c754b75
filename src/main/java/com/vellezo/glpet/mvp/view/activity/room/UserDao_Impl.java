/*
 * Carries out each UserDao operation over the RoomDatabase passed in. Writes go through three
 * statement adapters built once in the constructor: insert-or-replace, delete by _id and update by
 * _id. Each write runs in its own transaction, which commits only when the adapter call returns
 * normally. Reads take a pooled RoomSQLiteQuery, run it through DBUtil.query and map each cursor
 * row field by field into a new UserEntity, and they always close the cursor and release the
 * statement afterwards. The SQL and the binders list the fifteen columns in one fixed order, and
 * the placeholder positions 1 to 15 must match that order.
 */
package com.vellezo.glpet.mvp.view.activity.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by every method for transactions and queries, and handed to each adapter so that its
  // statements run against the same database.
  private final RoomDatabase __db;

  // Reused by insert and insertList; it binds all fifteen columns.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Binds only _id, so a delete ignores every other field of the entity it is given.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  // Binds all fifteen columns, then binds _id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Builds the three write adapters once per DAO instance; each later write reuses them.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so that SQLite assigns a new rowid. For
        // example, _id 0 inserts a new row, while _id 5 replaces the row that already has _id 5.
        // OR REPLACE removes the clashing row before inserting instead of failing.
        return "INSERT OR REPLACE INTO `UserEntity` (`_id`,`deviceId`,`deviceNo`,`deviceType`,`brhId`,`bindUser`,`deviceName`,`batchNo`,`crtTs`,`bindTs`,`area`,`version`,`bindKey`,`errorMsg`,`rowNum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Placeholder positions follow the column list above: 1 is _id, 2 is deviceId, and so on
        // up to 15 for rowNum. _id is a primitive long, so it needs no null check.
        stmt.bindLong(1, value._id);
        // bindString does not accept null, so each String field branches and a Java null is bound
        // as SQL NULL.
        if (value.deviceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceId);
        }
        if (value.deviceNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceNo);
        }
        if (value.deviceType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceType);
        }
        if (value.brhId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.brhId);
        }
        if (value.bindUser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bindUser);
        }
        if (value.deviceName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceName);
        }
        if (value.batchNo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.batchNo);
        }
        if (value.crtTs == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.crtTs);
        }
        if (value.bindTs == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bindTs);
        }
        if (value.area == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.area);
        }
        if (value.version == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.version);
        }
        if (value.bindKey == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.bindKey);
        }
        if (value.errorMsg == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.errorMsg);
        }
        if (value.rowNum == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.rowNum);
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on the primary key, so the row is removed even if its other columns differ
        // from the entity.
        return "DELETE FROM `UserEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement. The exception then skips
        // setTransactionSuccessful, so the surrounding transaction rolls back. An _id with no
        // matching row updates nothing, and the method reports 0.
        return "UPDATE OR ABORT `UserEntity` SET `_id` = ?,`deviceId` = ?,`deviceNo` = ?,`deviceType` = ?,`brhId` = ?,`bindUser` = ?,`deviceName` = ?,`batchNo` = ?,`crtTs` = ?,`bindTs` = ?,`area` = ?,`version` = ?,`bindKey` = ?,`errorMsg` = ?,`rowNum` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Positions 1 to 15 set the new values in the same order as the insert binder; _id is
        // written back onto itself.
        stmt.bindLong(1, value._id);
        if (value.deviceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceId);
        }
        if (value.deviceNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceNo);
        }
        if (value.deviceType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.deviceType);
        }
        if (value.brhId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.brhId);
        }
        if (value.bindUser == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bindUser);
        }
        if (value.deviceName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceName);
        }
        if (value.batchNo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.batchNo);
        }
        if (value.crtTs == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.crtTs);
        }
        if (value.bindTs == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bindTs);
        }
        if (value.area == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.area);
        }
        if (value.version == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.version);
        }
        if (value.bindKey == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.bindKey);
        }
        if (value.errorMsg == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.errorMsg);
        }
        if (value.rowNum == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.rowNum);
        }
        // Position 16 fills the WHERE _id = ? placeholder, so the row that changes is the one
        // whose primary key equals value._id.
        stmt.bindLong(16, value._id);
      }
    };
  }

  // Runs the single insert in a transaction; if the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back.
  @Override
  public void insert(final UserEntity studentEntity) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction; it
    // runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(studentEntity);
      // Marks success before endTransaction; without this call the finally block would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  // Inserts every row in the list inside one transaction, so if any row fails none of them are
  // kept. An empty list commits with nothing written.
  @Override
  public void insertList(final List<UserEntity> studentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row follows the same nullif and REPLACE rules as a single insert.
      __insertionAdapterOfUserEntity.insert(studentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when a row with that _id exists, otherwise 0, because
  // _id is the primary key.
  @Override
  public int deleteUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the delete statement for the one entity and returns how many rows it removed.
      _total +=__deletionAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block once the count is fixed, so
      // endTransaction commits before the caller gets the value.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by its _id in one transaction and returns the summed count. For example,
  // three entities of which two still exist give 2, and an empty list gives 0.
  @Override
  public int deleteAll(final List<UserEntity> userEntities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and adds up the rows removed.
      _total +=__deletionAdapterOfUserEntity.handleMultiple(userEntities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with value._id exists and 0 otherwise, and it never inserts. This is why
  // UserDBUtils copies the stored _id into the entity before calling it.
  @Override
  public int updateUser(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the update for the one entity and returns the number of rows changed.
      _total +=__updateAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row in a new list; an empty table gives an empty list, never null. The query has
  // no ORDER BY, so row order is not guaranteed.
  @Override
  public List<UserEntity> getAll() {
    final String _sql = "select * from UserEntity";
    // Takes a statement from Room's pool sized for zero arguments; it must be released in finally
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so the table and the entity must agree.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfBrhId = CursorUtil.getColumnIndexOrThrow(_cursor, "brhId");
      final int _cursorIndexOfBindUser = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUser");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNo");
      final int _cursorIndexOfCrtTs = CursorUtil.getColumnIndexOrThrow(_cursor, "crtTs");
      final int _cursorIndexOfBindTs = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTs");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfBindKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bindKey");
      final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      // Sized to the row count up front so the list does not need to grow while rows are added.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserEntity _item;
        _item = new UserEntity();
        // _id is read without a null check because the primary key column holds a value in every
        // row.
        _item._id = _cursor.getLong(_cursorIndexOfId);
        // isNull keeps a SQL NULL as a Java null. When the column is NULL, this also overwrites
        // deviceId's empty-string default with null.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceNo)) {
          _item.deviceNo = null;
        } else {
          _item.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _item.deviceType = null;
        } else {
          _item.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfBrhId)) {
          _item.brhId = null;
        } else {
          _item.brhId = _cursor.getString(_cursorIndexOfBrhId);
        }
        if (_cursor.isNull(_cursorIndexOfBindUser)) {
          _item.bindUser = null;
        } else {
          _item.bindUser = _cursor.getString(_cursorIndexOfBindUser);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfBatchNo)) {
          _item.batchNo = null;
        } else {
          _item.batchNo = _cursor.getString(_cursorIndexOfBatchNo);
        }
        if (_cursor.isNull(_cursorIndexOfCrtTs)) {
          _item.crtTs = null;
        } else {
          _item.crtTs = _cursor.getString(_cursorIndexOfCrtTs);
        }
        if (_cursor.isNull(_cursorIndexOfBindTs)) {
          _item.bindTs = null;
        } else {
          _item.bindTs = _cursor.getString(_cursorIndexOfBindTs);
        }
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _item.area = null;
        } else {
          _item.area = _cursor.getString(_cursorIndexOfArea);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfBindKey)) {
          _item.bindKey = null;
        } else {
          _item.bindKey = _cursor.getString(_cursorIndexOfBindKey);
        }
        if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
          _item.errorMsg = null;
        } else {
          _item.errorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        }
        if (_cursor.isNull(_cursorIndexOfRowNum)) {
          _item.rowNum = null;
        } else {
          _item.rowNum = _cursor.getString(_cursorIndexOfRowNum);
        }
        _result.add(_item);
      }
      // The list is complete once moveToNext returns false after the last row.
      return _result;
    } finally {
      // The cursor is closed and then the statement is released even when mapping throws, which
      // returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row whose deviceId equals mac, or null when no row matches.
  @Override
  public UserEntity queryUser(final String mac) {
    final String _sql = "select * from UserEntity where deviceId=?";
    // Pooled statement with one argument slot, filled below at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mac binds SQL NULL, and deviceId = NULL is never true in SQL, so a null mac always
    // returns null, even for rows whose deviceId is NULL.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfBrhId = CursorUtil.getColumnIndexOrThrow(_cursor, "brhId");
      final int _cursorIndexOfBindUser = CursorUtil.getColumnIndexOrThrow(_cursor, "bindUser");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNo");
      final int _cursorIndexOfCrtTs = CursorUtil.getColumnIndexOrThrow(_cursor, "crtTs");
      final int _cursorIndexOfBindTs = CursorUtil.getColumnIndexOrThrow(_cursor, "bindTs");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfBindKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bindKey");
      final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
      final int _cursorIndexOfRowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNum");
      final UserEntity _result;
      // Only the first row is mapped. If several rows share the deviceId, the rest are ignored,
      // and without ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result._id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.deviceId = null;
        } else {
          _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceNo)) {
          _result.deviceNo = null;
        } else {
          _result.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _result.deviceType = null;
        } else {
          _result.deviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        if (_cursor.isNull(_cursorIndexOfBrhId)) {
          _result.brhId = null;
        } else {
          _result.brhId = _cursor.getString(_cursorIndexOfBrhId);
        }
        if (_cursor.isNull(_cursorIndexOfBindUser)) {
          _result.bindUser = null;
        } else {
          _result.bindUser = _cursor.getString(_cursorIndexOfBindUser);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfBatchNo)) {
          _result.batchNo = null;
        } else {
          _result.batchNo = _cursor.getString(_cursorIndexOfBatchNo);
        }
        if (_cursor.isNull(_cursorIndexOfCrtTs)) {
          _result.crtTs = null;
        } else {
          _result.crtTs = _cursor.getString(_cursorIndexOfCrtTs);
        }
        if (_cursor.isNull(_cursorIndexOfBindTs)) {
          _result.bindTs = null;
        } else {
          _result.bindTs = _cursor.getString(_cursorIndexOfBindTs);
        }
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _result.area = null;
        } else {
          _result.area = _cursor.getString(_cursorIndexOfArea);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfBindKey)) {
          _result.bindKey = null;
        } else {
          _result.bindKey = _cursor.getString(_cursorIndexOfBindKey);
        }
        if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
          _result.errorMsg = null;
        } else {
          _result.errorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
        }
        if (_cursor.isNull(_cursorIndexOfRowNum)) {
          _result.rowNum = null;
        } else {
          _result.rowNum = _cursor.getString(_cursorIndexOfRowNum);
        }
      } else {
        // With no matching row the result is null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a long or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
