/*
 * Static helpers that fetch the UserDao from UserDatabase.getDatabase(context) on each call and
 * forward to it, adding an insert-or-update step keyed on deviceId rather than on the primary key
 * _id.
 */
package com.vellezo.glpet.mvp.view.activity.room;

import android.content.Context;

import java.util.List;

public class UserDBUtils {
    public static List<UserEntity> getAll(Context context){
        return UserDatabase.getDatabase(context).getUserDao().getAll();
    }

    public static UserEntity get(Context context,String mac){
        return UserDatabase.getDatabase(context).getUserDao().queryUser(mac);
    }

    /**
     * Updates match rows by _id, so the stored row's _id is copied into the caller's object first;
     * e.g. a stored _id 7 for deviceId "A" turns an incoming _id 0 into 7 before updateUser runs.
     */
    public static void addOrUpdateUser(Context context,UserEntity userEntity){
        UserDao userDao = UserDatabase.getDatabase(context).getUserDao();
        UserEntity temp = userDao.queryUser(userEntity.deviceId);
        if(temp == null){//新增
            userDao.insert(userEntity);
        }else {//更新
            userEntity._id = temp._id;
            userDao.updateUser(userEntity);
       }
    }

    /**
     * Reads every row first, then deletes each one by its _id.
     */
    public static void deleteAll(Context context){
        List<UserEntity> list = getAll(context);
        UserDatabase.getDatabase(context).getUserDao().deleteAll(list);
    }

    public static int deleteUser(Context context, UserEntity user){
        return UserDatabase.getDatabase(context).getUserDao().deleteUser(user);
    }
}
