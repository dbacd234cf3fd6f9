/*
 * Room database that holds only the LoginAccount entity at schema version 1. It is exposed as a
 * lazily built, process-wide singleton, and callers reach AccountDao through
 * getInstance(context).accountDao.
 */
package com.cynelio.waterer.operator.db

import android.content.Context
import android.text.TextUtils

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.cynelio.waterer.operator.model.account.LoginAccount

@Database(entities = arrayOf(LoginAccount::class), version = 1, exportSchema = false)
abstract class WatererDataBase : RoomDatabase() {

    abstract val accountDao: AccountDao

    companion object {

        private val DB_NAME = "waterer_operator.db"

        @Volatile
        private var instance: WatererDataBase? = null

        @Synchronized
        fun getInstance(context: Context): WatererDataBase {
            if (instance == null) {
                instance = create(context)
            }
            return instance!!
        }

        private fun create(context: Context): WatererDataBase {
            if (TextUtils.isEmpty(DB_NAME)) {
                throw RuntimeException("not init")
            }

            // fallbackToDestructiveMigration means that when the schema version changes without a
            // migration, the tables are dropped and recreated, so stored accounts are lost instead
            // of the open failing.
            return Room.databaseBuilder(context, WatererDataBase::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

}
