/*
 * Formats numbers with no grouping or trailing zeros and at most ten decimals; null or empty input
 * returns "0".
 */
package com.solteno.tool.util

import java.text.DecimalFormat

object ToolUtils {

    fun decimalNumber(number: String?): String {
        if (number == null || number.isEmpty()) return "0"
        val df = DecimalFormat("###################.##########")
        return df.format(number.toBigDecimal())
    }

    fun decimalNumber(number: Double?): String {
        if (number == null) return "0"
        val df = DecimalFormat("###################.##########")
        return df.format(number)
    }

}
