/*
 * Sort key by auditTypeSort; a null value becomes 99, placing it after smaller values.
 */
package com.solteno.view.mainPage.workPage.qualityPage

import com.solteno.bean.SpotAuditBean

private object SpotAuditTypeSortKey : (SpotAuditBean) -> Comparable<*> {
    override fun invoke(s: SpotAuditBean): Comparable<*> {
        return s.auditTypeSort  ?: 99
    }
}
