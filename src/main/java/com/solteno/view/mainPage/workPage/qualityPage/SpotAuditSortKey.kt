/*
 * Sort key by auditSort; a null value becomes 99, placing it after smaller values.
 */
package com.solteno.view.mainPage.workPage.qualityPage

import com.solteno.bean.SpotAuditBean

private object SpotAuditSortKey : (SpotAuditBean) -> Comparable<*> {
    override fun invoke(s: SpotAuditBean): Comparable<*> {
        return s.auditSort  ?: 99
    }
}
