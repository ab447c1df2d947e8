/*
 * Sort key function returning a SpotAuditBean's auditSort, or 99 when that is null.
 */
package com.solteno.view.mainPage.workPage.spotPage

import com.solteno.bean.SpotAuditBean

internal object SpotInfoAuditSortKey : Function1<SpotAuditBean, Comparable<*>?> {
    override fun invoke(it: SpotAuditBean): Comparable<*> = it.auditSort ?: 99
}
