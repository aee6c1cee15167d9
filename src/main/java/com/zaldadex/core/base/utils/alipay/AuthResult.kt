package com.zaldadex.core.base.utils.alipay

/**
 * The answer of an Alipay authorisation; resultCode is the result_code inside its result text,
 * with the quotes around it removed when removeBrackets is set.
 */
class AuthResult(rawResult: Map<out String?, String?>, removeBrackets: Boolean) {
    val resultStatus = rawResult["resultStatus"]
    /**
     * From x=1&result_code="200" this gives 200 with removeBrackets set, "200" with quotes without
     * it, and null if the key is absent.
     */
    val resultCode = rawResult["result"]?.split("&")
        ?.find { it.startsWith("result_code=") }
        ?.removePrefix("result_code=")
        ?.let { if (removeBrackets) it.removeSurrounding("\"") else it }
}
