/*
 * Factory object; each invocation returns a new RvProPackMatSnAdapter backed by an empty list.
 */
package com.solteno.view.mainPage.workPage.packPage

import com.solteno.adapter.RvProPackMatSnAdapter

object ProPackAddActivityMMatAdapter : () -> RvProPackMatSnAdapter {
    override fun invoke(): RvProPackMatSnAdapter = RvProPackMatSnAdapter(mutableListOf())
}
