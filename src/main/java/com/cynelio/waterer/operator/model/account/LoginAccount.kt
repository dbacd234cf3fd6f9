/*
 * Room entity for table accountInfo, keyed by mobile, which is lateinit and must be set before it
 * is read.
 */
package com.cynelio.waterer.operator.model.account

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accountInfo")
class LoginAccount {

    var userName :String? = null
    @PrimaryKey
    lateinit var mobile :String
    var pwd :String?= null
}
