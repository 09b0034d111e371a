package app.ui2

import android.animation.ValueAnimator
import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity

 /**
   * Handler of animator update.
   *
   * @param target is animation object
   * @param type is type of animation object
   */
 class AnimatorUpdateHandler2(val target: Any, val type: Int) :
     ValueAnimator.AnimatorUpdateListener {

   override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
     // Type 0 requires a SmartDeviceDimmer target; any other type requires a ContactsListActivity,
     // or the cast throws.
     when (type) {
       // Dimmer press animation
       0 -> {
         (target as SmartDeviceDimmer).pressProgress =
             valueAnimator.animatedValue as Float
         // Redraws so the new pressProgress is shown.
         target.invalidate()
       }
       // Contacts list FAB translation
       else -> {
         (target as ContactsListActivity).fab.translationY =
             valueAnimator.animatedValue as Float
       }
     }
   }
 }
