/*
 * Holds a nullable, mutable unqualified count, reason and reason text.
 */
package com.solteno.bean

data class UnqualifiedReasonBean(
        var unqualifiedNumber: Int?, var unqualifiedReason: String?, var unqualifiedReasonText:String?
)
