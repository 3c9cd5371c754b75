/*
 * Declares the Room operations on the UserEntity table: inserts replace any row with a clashing
 * key, the lookup filters on deviceId, and deletes and updates match by the _id primary key and
 * return how many rows they changed.
 */
package com.vellezo.glpet.mvp.view.activity.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 *
 * 数据库操作
 */
@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserEntity user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<UserEntity> list);

    @Query("select * from UserEntity")
    List<UserEntity> getAll();

    @Query("select * from UserEntity where deviceId=:mac")
    UserEntity queryUser(String mac);

    @Delete
    int deleteUser(UserEntity user);

    @Delete
    int deleteAll(List<UserEntity> user);

    @Update
    int updateUser(UserEntity user);

}
