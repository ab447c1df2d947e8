/*
 * Supplies a new RvSpotTaskMultipleAdapter, constructed with null, each time it is invoked.
 */
package com.solteno.view.mainPage.workPage.qualityPage

import com.solteno.adapter.RvSpotTaskMultipleAdapter

private object QualityInfoAdapterFactory : () -> RvSpotTaskMultipleAdapter {
    override fun invoke(): RvSpotTaskMultipleAdapter {
        return RvSpotTaskMultipleAdapter(null)
    }
}
