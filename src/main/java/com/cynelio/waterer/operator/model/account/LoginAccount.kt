package com.cynelio.waterer.operator.model.account

/**
 * Only mobile is lateinit, so reading it before assignment throws, unlike the nullable fields.
 */
class LoginAccount {

    var userName :String? = null
    lateinit var mobile :String
    var pwd :String?= null
}
