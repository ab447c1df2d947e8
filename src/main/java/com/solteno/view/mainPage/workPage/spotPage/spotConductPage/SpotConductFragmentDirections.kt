/*
 * Supplies the argument-less NavDirections for the action_conduct_to_data navigation action.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotConductPage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solteno.R

class SpotConductFragmentDirections private constructor() {
  companion object {
    fun actionConductToData(): NavDirections = ActionOnlyNavDirections(R.id.action_conduct_to_data)
  }
}
