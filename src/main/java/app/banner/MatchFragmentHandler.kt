/*
 * Connects MatchFragment's palette and gradient lists to their detail screens. A tap on an item
 * opens PaletteActivity or GradientActivity with the tapped bean as a serializable extra, launched
 * through one of the fragment's result launchers. When that screen returns the expected result
 * code, the edited bean is read back and its fields are copied onto every list entry with the same
 * id. The matching adapter is then refreshed. The constructor's kind picks the branch in both
 * callbacks, so each role needs its own instance, and all instances mutate the fragment's lists
 * and adapters directly.
 */
package app.banner

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlelor.colour.gradient.GradientActivity
import com.garlelor.colour.ui.activity.PaletteActivity
import com.garlelor.colour.ui.match.MatchFragment
import app.color.GradientBean
import app.color.PaletteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Item-click and activity-result handler for MatchFragment.
 * [kind] selects the behavior: palette click / palette result, gradient otherwise.
 */
internal class MatchFragmentHandler(private val fragment: MatchFragment, private val kind: Int) :
    OnItemClickListener, ActivityResultCallback<ActivityResult> {

    /**
     * Each callback checks for only one named kind and sends every other value to the gradient
     * branch; for example, a handler built with KIND_PAL_CLICK runs the gradient branch in
     * onActivityResult.
     */
    companion object {
        const val KIND_PAL_CLICK = 0
        const val KIND_PAL_RESULT = 1
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            KIND_PAL_CLICK -> {
                // This branch indexes and casts directly, so a position outside adapter.data
                // throws instead of returning like the gradient branch below.
                val item = adapter.data[position] as PaletteBean
                val intent = Intent(fragment.context, PaletteActivity::class.java)
                intent.putExtra("palette", item)
                // The returned palette is applied only if the callback behind firstResultLauncher
                // is a handler built with KIND_PAL_RESULT.
                fragment.firstResultLauncher.launch(intent)
            }
            else -> {
                // getOrNull turns an out-of-range position into a silent return, but a non-null
                // item that is not a GradientBean still fails the cast.
                val item = adapter.data.getOrNull(position) as GradientBean? ?: return
                val intent = Intent(fragment.context, GradientActivity::class.java)
                intent.putExtra("gradient", item)
                fragment.secondResultLauncher.launch(intent)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            KIND_PAL_RESULT -> {
                // Only result code 1005 is acted on, so any other code, including a cancelled
                // screen, leaves the list and the adapter untouched.
                if (result.resultCode == 1005) {
                    // From TIRAMISU the extra is read with its class; older releases fall
                    // back to the deprecated getSerializableExtra under the "result_palette" key.
                    val modifiedPalette: PaletteBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra("result_palette", PaletteBean::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("result_palette") as PaletteBean?
                    }
                    if (modifiedPalette != null) {
                        // Every entry whose a matches by id is updated in place, so duplicates all
                        // receive the new values and an unmatched palette changes nothing.
                        for (item in fragment.paletteList) {
                            if (item.id == modifiedPalette.id) {
                                item.isLike = modifiedPalette.isLike
                                item.color1 = modifiedPalette.color1
                                item.color2 = modifiedPalette.color2
                                item.color3 = modifiedPalette.color3
                                item.color4 = modifiedPalette.color4
                            }
                        }
                    }
                    // This refresh runs whenever the code matched, even when no palette extra came
                    // back.
                    fragment.paletteAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // The gradient path repeats the palette logic with code 1002 and the
                // "result_gradient" key, under the same release check.
                if (result.resultCode == 1002) {
                    val modifiedGradient: GradientBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra("result_gradient", GradientBean::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("result_gradient") as GradientBean?
                    }
                    if (modifiedGradient != null) {
                        // Entries are matched by id and mutated in place; the list object itself is
                        // never replaced.
                        for (item in fragment.gradientList) {
                            if (item.id == modifiedGradient.id) {
                                item.isLike = modifiedGradient.isLike
                                item.startColor = modifiedGradient.startColor
                                item.middleColor = modifiedGradient.middleColor
                                item.endColor = modifiedGradient.endColor
                                item.angle = modifiedGradient.angle
                            }
                        }
                    }
                    // The loop does not record which positions changed, so the whole adapter is
                    // notified rather than single items.
                    fragment.gradientAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
