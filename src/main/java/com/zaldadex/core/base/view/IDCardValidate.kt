package com.zaldadex.core.base.view

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object IDCardValidate {

    /**
     * Checks a resident ID number: 18 characters, a real birth date, and the last character
     * matching the ISO 7064 mod 11-2 check of the first 17. Returns the number itself when it
     * passes, otherwise the reason it fails.
     */
    fun validate_effective(idCard: String): String {
        if (!Regex("\\d{17}[\\dXx]").matches(idCard)) {
            return "身份证号码应为18位"
        }
        val format = SimpleDateFormat("yyyyMMdd")
        format.isLenient = false
        val birthday = try {
            // Non-lenient parsing rejects dates like 19990231 instead of rolling them over.
            format.parse(idCard.substring(6, 14))
        } catch (e: ParseException) {
            null
        }
        if (birthday == null || birthday.after(Date())) {
            return "身份证生日无效"
        }
        // The weight is 2^(17-i) mod 11, giving 7, 9, 10, 5 … 2; a sum with remainder 2 needs X.
        val sum = (0 until 17).sumOf { (idCard[it] - '0') * ((1 shl (17 - it)) % 11) }
        if ("10X98765432"[sum % 11] != idCard[17].uppercaseChar()) {
            return "身份证号码校验位错误"
        }
        return idCard
    }
}
