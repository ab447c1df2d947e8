/*
 * Supplies the argument-less NavDirections for the action_finish_to_data navigation action.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotFinishPage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solteno.R

class SpotFinishFragmentDirections private constructor() {
  companion object {
    fun actionFinishToData(): NavDirections = ActionOnlyNavDirections(R.id.action_finish_to_data)
  }
}
