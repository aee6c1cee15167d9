package com.zaldadex.core.base.utils.alipay

/**
 * The answer of PayTask.payV2; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<out String?, String?>) {
    /**
     * Both values are null when their key is missing.
     */
    val resultStatus = rawResult["resultStatus"]
    val result = rawResult["result"]
}
