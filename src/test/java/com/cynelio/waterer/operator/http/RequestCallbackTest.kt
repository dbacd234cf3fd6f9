/*
 * Drives HttpManager against the Backend started per test and checks that the type argument of an
 * anonymous Kotlin RequestCallback decides what onSuccess receives. It logs in and stores the
 * returned token with HttpCfg for the requests that follow. It then fetches a page of devices and
 * checks its elements are Device objects. Last, it swaps in a token the backend does not know and
 * expects onFail. Each request is asynchronous, so every step waits with Screens.waitUntil until
 * its callback has filled a local variable.
 */
package com.cynelio.waterer.operator.http

import com.cynelio.waterer.operator.Screens
import com.cynelio.waterer.operator.model.Page
import com.cynelio.waterer.operator.model.account.PersonInfo
import com.cynelio.waterer.operator.model.device.Device
import com.cynelio.waterer.operator.util.MD5Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Backend

/** A reply reaches a Kotlin RequestCallback as its typed result, nested generics included. */
@RunWith(RobolectricTestRunner::class)
class RequestCallbackTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Screens.backend()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun typedRepliesAndFailures() {
        var person: PersonInfo? = null
        HttpManager.getInstance().post("/operator/user/login",
            hashMapOf("username" to "13800000000", "password" to MD5Util.encode("123456")),
            object : RequestCallback<PersonInfo>() {
                override fun onSuccess(result: PersonInfo?) {
                    person = result
                }

                override fun onFail(code: Int, result: ResponseResult<*>?) {}
            })
        Screens.waitUntil { person != null }
        // Must come after the wait: the token exists only once onSuccess has run, and the device
        // list request below needs it.
        HttpCfg.setToken(RuntimeEnvironment.getApplication(), person!!.token)

        var devices: Page<Device>? = null
        HttpManager.getInstance().get("/operator/device/list", HashMap(), object : RequestCallback<Page<Device>>() {
            override fun onSuccess(result: Page<Device>?) {
                devices = result
            }

            override fun onFail(code: Int, result: ResponseResult<*>?) {}
        })
        Screens.waitUntil { devices != null }
        // Checked on an element because generics are erased: if the nested type were misread, list
        // would hold other objects and this check would fail at run time.
        assertTrue(devices!!.list[0] is Device)
        // Holds only when the first page carries every device the backend has.
        assertEquals(devices!!.total, devices!!.list.size)

        var failure: ResponseResult<*>? = null
        // A token the backend does not know, so the next request is expected to end in onFail with
        // the backend's refusal code.
        HttpCfg.setToken(RuntimeEnvironment.getApplication(), "unknown")
        HttpManager.getInstance().get("/operator/user/get", HashMap(), object : RequestCallback<PersonInfo>() {
            override fun onSuccess(result: PersonInfo?) {}

            override fun onFail(code: Int, result: ResponseResult<*>?) {
                failure = result
            }
        })
        Screens.waitUntil { failure != null }
        assertEquals(3004, failure!!.code)
    }
}
