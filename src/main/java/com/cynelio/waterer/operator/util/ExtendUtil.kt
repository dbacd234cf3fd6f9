/*
 * Converts amounts in fen to yuan text and back, epoch milliseconds and date strings to formatted
 * text across UTC+8 and local time, and millilitre counts to volume text. Money and date helpers
 * mostly forward to NumberUtil or UIUtil, while yuan2fenLong, the volume helpers and milli2Litre
 * compute here with BigDecimal and DecimalFormat. The plain functions at the end forward to the
 * extensions, so both forms give the same results.
 */
package com.cynelio.waterer.operator.util

import android.content.Context
import com.cynelio.waterer.operator.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** 分转元 **/
fun Int.fen2yuan(): String {
    return NumberUtil.fen2yuan(this)
}

/** 分转元 **/
fun Long.fen2yuan(): String {
    return NumberUtil.fen2yuan(this)
}

fun String.yuan2fen(): Int {
    return NumberUtil.yuan2fen(this)
}

/**
 * BigDecimal keeps the scaling exact, and toLong then drops any fraction left over, so "1.234"
 * becomes 123.4 and then 123.
 */
fun String.yuan2fenLong(): Long {
    // Empty text counts as zero, and a leading dot gets a zero in front, so ".5" is parsed as
    // "0.5" and gives 50.
    var yuanStr = if (isEmpty()) "0" else this
    if (yuanStr.startsWith(".")) {
        yuanStr = "0$yuanStr"
    }
    return BigDecimal(yuanStr).multiply(BigDecimal(100)).toLong()
}

fun Double.yuan2fen(): Int {
    return NumberUtil.yuan2fen(this)
}

/**毫秒转时间字符串**/
fun Long.millis2DateStr(): String {
    return UIUtil.millisToDataStr(this)
}

/**毫秒转年月日**/
fun Long.millis2YMD(): String {
    return UIUtil.millisToDataStr(this, "yyyy-MM-dd")
}

/**毫秒转年月日**/
fun Long.millis2YMD(
    pattern: String, isLocalPattern: Boolean = true,
): String {
    return UIUtil.millis2DateStr(this, pattern, isLocalPattern)
}

/**毫秒转年月日**/
fun Long.millis2YMD(
    pattern: String, isLocalPattern: Boolean = true,
    isUTC8: Boolean = !isLocalPattern,
): String {
    // isUTC8 defaults to the opposite of isLocalPattern unless it is passed.
    return UIUtil.millis2DateStr(this, pattern, isLocalPattern, isUTC8)
}

fun Long.millis2LocalFormatWithUTC8(pattern: String): String {
    return UIUtil.millis2DateStr(this, pattern, true, true)
}

/** UTC00 转 UT8 **/
fun Long.utc8(
    pattern: String = "yyyy/MM/dd HH:mm",
): String {
    return UIUtil.millis2UTC8(this, pattern)
}

/** UTC00 转 UT8 **/
fun String.utc8(
    pattern: String = "yyyy/MM/dd HH:mm",
): String {
    // With the default pattern, text of ten characters or fewer is taken as date-only and parsed
    // with "yyyy/MM/dd" instead.
    val aPattern = if (length <= 10 && pattern == "yyyy/MM/dd HH:mm") {
        "yyyy/MM/dd"
    } else {
        pattern
    }
    return UIUtil.dateStr2UTC8(this, aPattern)
}

/**UTC8  转  UTC00 再转当前所在时区对应的格式**/
fun String.utc82Local(pattern: String = "yyyy/MM/dd HH:mm"): String {
    val aPattern = if (length <= 10 && pattern == "yyyy/MM/dd HH:mm") {
        "yyyy/MM/dd"
    } else {
        pattern
    }
    // Parsing may use the shortened pattern, but formatting uses the caller's pattern, so
    // date-only input comes back with a time part.
    val millis = UIUtil.utc8Str2Date(this, aPattern).time
    return UIUtil.millisToDataStr(millis, pattern)
}

/**UTC? -> UTC?**/
fun String.reFormatDateStr(pattern: String = "yyyy/MM/dd HH:mm"): String {
    val aPattern = if (length <= 10 && pattern == "yyyy/MM/dd HH:mm") {
        "yyyy/MM/dd"
    } else {
        pattern
    }
    // The text is parsed as local time, then formatted with both millis2DateStr flags set to
    // false.
    val millis = UIUtil.localStr2Date(this, aPattern).time
    return UIUtil.millis2DateStr(
        millis,
        pattern,
        false,
        false
    )
}

fun Int.volumeStr(context: Context): String {
    return toLong().volumeStr(context)
}

/**
 * Under 1000 the value stays an integer in millilitres; otherwise Double division turns 1500 into
 * "1.5" and 2000 into "2.0" before the litre unit.
 */
fun Long.volumeStr(context: Context): String {
    return if (this < 1000) {
        this.toString() + context.getString(R.string.unit_of_milliliter)
    } else {
        (this.toDouble() / 1000).toString() + context.getString(R.string.unit_of_litre)
    }
}

fun Int.milli2Litre(): String {
    return toLong().milli2Litre()
}

fun Long.milli2Litre(): String {
    val litre = BigDecimal(this).divide(BigDecimal(1000))
    // The format keeps up to three fraction digits and drops trailing zeros, and the China symbols
    // give a dot separator with no grouping: 1500 gives "1.5", 2000 gives "2", 5 gives "0.005".
    val decimalFormat = DecimalFormat("##################0.###", DecimalFormatSymbols.getInstance(Locale.CHINA))
    return decimalFormat.format(litre.toDouble())
}

// The same conversions called as plain functions; on the JVM they take other names beside the
// extensions above.

@JvmName("fen2yuanOf")
fun fen2yuan(fen: Int): String = fen.fen2yuan()

/**
 * An extension compiles to a static method that takes its receiver first, so these plain functions
 * would share its JVM signature; the distinct JVM name avoids that clash.
 */
@JvmName("fen2yuanOf")
fun fen2yuan(fen: Long): String = fen.fen2yuan()

@JvmName("yuan2fenOf")
fun yuan2fen(yuan: String): Int = yuan.yuan2fen()

@JvmName("yuan2fenOf")
fun yuan2fen(yuan: Double): Int = yuan.yuan2fen()

@JvmName("millis2DateStrOf")
fun millis2DateStr(millis: Long): String = millis.millis2DateStr()

@JvmName("millis2YMDOf")
fun millis2YMD(millis: Long): String = millis.millis2YMD()

@JvmName("millis2YMDOf")
fun millis2YMD(millis: Long, pattern: String, isLocalPattern: Boolean = true, isUTC8: Boolean = !isLocalPattern): String =
    millis.millis2YMD(pattern, isLocalPattern, isUTC8)

@JvmName("millis2LocalFormatWithUTC8Of")
fun millis2LocalFormatWithUTC8(millis: Long, pattern: String): String = millis.millis2LocalFormatWithUTC8(pattern)

@JvmName("utc8Of")
fun utc8(millis: Long, pattern: String = "yyyy/MM/dd HH:mm"): String = millis.utc8(pattern)

@JvmName("utc8Of")
fun utc8(date: String, pattern: String = "yyyy/MM/dd HH:mm"): String = date.utc8(pattern)

@JvmName("utc82LocalOf")
fun utc82Local(date: String, pattern: String = "yyyy/MM/dd HH:mm"): String = date.utc82Local(pattern)

@JvmName("reFormatDateStrOf")
fun reFormatDateStr(date: String, pattern: String = "yyyy/MM/dd HH:mm"): String = date.reFormatDateStr(pattern)

@JvmName("volumeStrOf")
fun volumeStr(volume: Int, context: Context): String = volume.volumeStr(context)

@JvmName("volumeStrOf")
fun volumeStr(volume: Long, context: Context): String = volume.volumeStr(context)

@JvmName("milli2LitreOf")
fun milli2Litre(volume: Int): String = volume.milli2Litre()

@JvmName("milli2LitreOf")
fun milli2Litre(volume: Long): String = volume.milli2Litre()
