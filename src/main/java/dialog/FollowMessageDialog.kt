/*
 * Shows a pop-up that cannot be cancelled and has no title, holding a user's avatar and name, an
 * image, a message and one button that closes it. The init block looks up the views in the base
 * class's view, fills in the user data and marks the button as the dialog's OK button. It then
 * builds an android.app.Dialog stretched to the screen width and hands it to the base class.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.dialogs.UserItem
import app.util2.AppUtils
import com.solvedor.com.R
import com.solvedor.com.data.model.user.User
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom
import defaults.Defaults
import app.css.SelectorMatcher

class FollowMessageDialog(activity: Activity, item: UserItem, name: String) : BaseDialog(activity) {
	lateinit var avatar: ImageView
	lateinit var name: TextView
	lateinit var followMessageBtn: AppCompatButtonCustom
	lateinit var image: ImageView
	lateinit var messageView: TextView

	var title: String? = null
	var message: String? = null

	/** The message image and text views under the names the follow-others screen uses. */
	@JvmField var imageViewIcon: ImageView? = null
	@JvmField var textViewMessage: TextView? = null
	/** Display options of the message image: kept in memory and on disk. */
	@JvmField val placeholder: com.nostra13.universalimageloader.core.DisplayImageOptions =
		com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build()

	init {
		// requireViewById throws if the layout lacks any of these ids.
		avatar = view.requireViewById<ImageView>( R.id.dialog_follow_message_iv_avatar )
		// The constructor parameter name shadows this property, so the TextView is reached through
		// this, while a bare name is the String.
		this.name = view.requireViewById<TextView>( R.id.dialog_follow_message_tv_name )
		this.followMessageBtn = view.requireViewById<AppCompatButtonCustom>( R.id.dialog_follow_message_btn )
		this.image = view.requireViewById<ImageView>( R.id.dialog_follow_message_iv_image )
		this.messageView = view.requireViewById<TextView>( R.id.dialog_follow_message_tv_message )
		imageViewIcon = image
		textViewMessage = messageView

		// Throws ClassCastException if the item is not a User.
		val user = item as User
		// Receives the name String here, not the TextView.
		AppUtils.loadProfileImage( user.hasAvatar, user.avatarUrl, avatar, name )

		this.name.setText( name )
		followMessageBtn.setOnClickListener {
			dismiss()
		}

		val button: View = followMessageBtn
		val r = Defaults.DEFAULT_VALUE

		// Tag the button as the dialog's OK button
		val attached = button.parent != null
		// Both tags are set whether or not the button is attached; only a button that already has
		// a parent is registered with SelectorMatcher.
		button.setTag( -2147483641, true )
		button.setTag( -2147483647, "DialogOkButton" )
		if ( attached ) {
			SelectorMatcher.register( button, true )
		}

		var dialog = Dialog( activity )
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE )
		// With cancelling off, a back press or a tap outside leaves the dialog open, so the button
		// is the way to close it.
		dialog.setCancelable( false )
		dialog?.window?.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )
		dialog?.window?.clearFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND )

		// The width is set to the full display width in pixels, for example 1080 on a 1080 by 1920
		// screen, and the window is centered.
		val lp = dialog.window!!.attributes
		val wm = activity.getSystemService( Context.WINDOW_SERVICE ) as WindowManager
		val display = wm.defaultDisplay
		val size = Point()
		display.getSize( size )
		lp.width = size.x
		lp.gravity = Gravity.CENTER
		dialog.setContentView( view )
		// Hands the built dialog to the base class through its dialog field.
		super.dialog = dialog
	}
}
