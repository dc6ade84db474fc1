package app.colour.sheet

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Views of layout dialog_spread_color as SpreadColorDialog looks them up: close button, palette
 * icon and title, the group list on the left and the colour grid on the right.
 */
class SpreadColorBinding(
    private val rootView: LinearLayout,
    @JvmField val spreadClose: MaterialButton,
    @JvmField val spreadIcon: AppCompatImageView,
    @JvmField val spreadLeftRecycler: RecyclerView,
    @JvmField val spreadRightRecycler: RecyclerView,
    @JvmField val spreadTitle: TextView
) : ViewBinding {
    /**
     * The root stays private and is reached only through getRoot; the other views are plain Java
     * fields through JvmField.
     */
    override fun getRoot(): View = rootView
}
