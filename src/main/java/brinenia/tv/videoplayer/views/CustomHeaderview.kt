/*
 * Builds an app header as a RelativeLayout that, once inflated from XML, inflates its own header
 * layout and adds it as a child. Every constructor reads the remote config first, and
 * onFinishInflate uses its app-image flag to pick the logo source. After that, callers can show
 * the background image frame with a given drawable or hide it. Those calls need inflation to have
 * finished.
 */
package brinenia.tv.videoplayer.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.epic.tv.player.R

import brinenia.tv.videoplayer.MyApplication
import brinenia.tv.videoplayer.common.CommonMethods
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel

/**
 * This is custom header view.
 */
class CustomHeaderview : RelativeLayout, View.OnClickListener {

    /**
     * Set in every constructor with !!, so creating the view throws if the application has no
     * remote config yet.
     */
    var remoteConfigModel: RemoteConfigModel
    var header_title: TextView? = null
    var header_helper_view: View? = null

    var headerlogo: ImageView? = null
    var iv_backimage: ImageView? = null

    // user back button
    var header_btn_back: ImageView? = null

    // search btn when search view gone
    var header_search: ImageView? = null

    //  menu btn
    var header_menu: ImageView? = null

    // search btn when search view visible
    var header_btn_search_cancel: ImageView? = null
    var header_date: TextView? = null
    var header_time: TextView? = null

    // search view
    var header_iv_search_back: ImageView? = null
    var fltop: FrameLayout? = null

    // normal header lay
    var header_rl_normal_header: RelativeLayout? = null

    // search button view
    var header_rl_search_header: RelativeLayout? = null
    var header_pre_title: TextView? = null

    var header_ll_add_view: LinearLayout? = null
    var header_ll_add_view_text: TextView? = null

    var mContext: Context? = null

    constructor(context: Context) : super(context) {
        remoteConfigModel = MyApplication.getremoteconfig()!!
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        remoteConfigModel = MyApplication.getremoteconfig()!!
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        remoteConfigModel = MyApplication.getremoteconfig()!!
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        remoteConfigModel = MyApplication.getremoteconfig()!!
        mContext = context
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false and then attached by addView below, so the header child
        // views exist only after this runs; until then the view fields stay null.
        val menuItem = LayoutInflater.from(context).inflate(R.layout.headerview, this, false)
        header_title = menuItem.findViewById<View>(R.id.header_title) as TextView
        fltop = menuItem.findViewById(R.id.fltop)
        headerlogo = menuItem.findViewById(R.id.headerlogo)
        iv_backimage = menuItem.findViewById(R.id.iv_backimage)
        Log.e(TAG, "onFinishInflate: " + remoteConfigModel.isApp_img)
        // When the flag is set, the logo is loaded under the "app_logo" key with ic_headerlogo
        // passed as the fallback drawable; otherwise the bundled drawable is used directly.
        if (remoteConfigModel.isApp_img) {
            Log.e(TAG, "onFinishInflate: in if")
            CommonMethods.getBitmapFromDataBase(context, "app_logo", headerlogo, R.drawable.ic_headerlogo)
        } else {
            Log.e(TAG, "onFinishInflate: in else")
            headerlogo!!.setImageResource(R.drawable.ic_headerlogo)
        }
        addView(menuItem)
    }

    override fun onClick(v: View) {}
    /**
     * Shows the fltop frame and puts img into the background image view; throws if called before
     * onFinishInflate because of the !! on fltop.
     */
    fun enablebgimage(img: Int) {
        fltop!!.visibility = View.VISIBLE
        iv_backimage!!.setImageResource(img)
    }

    /**
     * GONE removes the frame from layout entirely; enablebgimage makes it visible again.
     */
    fun Disablebgimge() {
        fltop!!.visibility = View.GONE
    }

    companion object {
        private const val TAG = "CustomHeaderview"
    }
}
