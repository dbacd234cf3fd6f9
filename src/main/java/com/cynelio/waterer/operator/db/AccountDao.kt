/*
 * Room data-access interface for the accountInfo table of LoginAccount rows. Queries come back as
 * RxJava Maybe, while inserts, updates and deletes run synchronously and return new row ids or
 * affected-row counts.
 */
package com.cynelio.waterer.operator.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.cynelio.waterer.operator.model.account.LoginAccount

import io.reactivex.Maybe

@Dao
interface AccountDao {

    /**
     * Despite its name, this overload applies no filter and returns every stored account.
     */
    @Query("SELECT * FROM accountInfo")
    fun queryOtherAccounts(): Maybe<List<LoginAccount>>

    /**
     * Returns every stored account except rows whose mobile equals the argument.
     */
    @Query("SELECT * FROM accountInfo WHERE mobile != :mobile")
    fun queryOtherAccounts(mobile: String): Maybe<List<LoginAccount>>

    @Insert
    fun insertUsers(vararg accounts: LoginAccount): LongArray

    @Insert
    fun insertUser(account: LoginAccount): Long

    @Update
    fun updateUser(account: LoginAccount): Int


    // 根据手机号修改密码

    @Query("UPDATE  accountInfo set pwd = :pwd WHERE mobile =  :mobile")
    fun updateAccountPwd(mobile: String, pwd: String): Int

    @Delete
    fun deleteAccount(account: LoginAccount): Int
}
