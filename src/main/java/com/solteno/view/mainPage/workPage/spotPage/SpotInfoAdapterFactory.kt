/*
 * Supplies a new RvSpotTaskMultipleAdapter, built with a null argument, on each invocation.
 */
package com.solteno.view.mainPage.workPage.spotPage

import com.solteno.adapter.RvSpotTaskMultipleAdapter

internal object SpotInfoAdapterFactory : Function0<RvSpotTaskMultipleAdapter> {
    override fun invoke(): RvSpotTaskMultipleAdapter = RvSpotTaskMultipleAdapter(null)
}
