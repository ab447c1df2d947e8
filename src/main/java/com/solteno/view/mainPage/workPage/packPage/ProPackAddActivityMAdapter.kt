/*
 * Factory object; each invocation creates a new RvProPackSnAdapter with no initial data.
 */
package com.solteno.view.mainPage.workPage.packPage

import com.solteno.adapter.RvProPackSnAdapter

object ProPackAddActivityMAdapter : () -> RvProPackSnAdapter {
    override fun invoke(): RvProPackSnAdapter = RvProPackSnAdapter(null)
}
