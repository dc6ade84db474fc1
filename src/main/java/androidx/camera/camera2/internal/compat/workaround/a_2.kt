package androidx.camera.camera2.internal.compat.workaround

import android.app.ActivityOptions
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.google.common.util.concurrent.ListenableFuture
import com.garlelor.base.activity.LanguageActivity
import com.garlelor.base.activity.SuggestActivity
import com.garlelor.colour.colorName.ColorNameActivity
import com.garlelor.colour.ui.activity.ColorDetailActivity
import com.garlelor.colour.ui.colors.ChinaColorActivity
import com.garlelor.colour.ui.colors.JapanColorActivity
import com.garlelor.colour.ui.colors.MaterialActivity
import com.garlelor.colour.ui.colors.WebColorActivity

import res.LayoutIds
import adapter.ColorAdapter
import callback.Callback
import entity.ChinaColor
import entity.ColorEntity
import entity.JapanColor
import entity.MaterialColor
import entity.WebColor
import fragment.ColorListFragment
import listener.ItemClickListener
import listener.ItemLongClickListener
import navigation.NavItemSelectedListener
import app.colour.picker.ColorsChoiceDialog
import picker.DeleteColorListener
import popup.TipDismissListener
import sheet.ColorListItem
import sheet.ColorSheetFragment
import app.colour.sheet.SpreadColorDialog
import textfield.IconDelegate

/**
 * Shared callback object; [kind] selects which behaviour runs for [target].
 */
class a_2(val kind: Int, val target: Any) :
    CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, Interpolator,
    InputConnectionCompat.OnCommitContentListener, FragmentResultListener,
    CancellationSignal.OnCancelListener, NavItemSelectedListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, SearchView.OnCloseListener,
    ActivityResultCallback<Any?>, ItemLongClickListener, ItemClickListener, Callback {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Navigation item selection hands the item to NavigationUI with the target controller.
        target as NavController
        return NavigationUI.onNavDestinationSelected(item, target)
    }

    override fun apply(t: Any?): Any? {
        target as Context
        val cameraX = t as CameraX
        // Fills the shared ProcessCameraProvider instance with the CameraX and the application
        // context, not the passed context, so an activity is not kept.
        return ProcessCameraProvider.h.apply {
            f = cameraX
            g = ContextUtil.getApplicationContext(target)
        }
    }

    override fun getInterpolation(x: Float): Float {
        // The target string names an easing curve; the float input is widened to double and the
        // result narrowed back.
        target as String
        return Easing.getInterpolator(target).get(x.toDouble()).toFloat()
    }

    /**
     * Each branch stores the completer where the target will later complete it, and returns a tag
     * used only to describe the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                target as WaitForRepeatingRequestStart
                target.d = completer
                return "WaitForRepeatingRequestStart[$target]"
            }

            1 -> {
                target as CameraRepository
                // Stored under the target's lock, the same lock guarding the fields its deinit
                // path reads.
                synchronized(target.a) { target.e = completer }
                return "CameraRepository-deinit"
            }

            2 -> {
                target as DeferrableSurface
                synchronized(target.a) { target.d = completer }
                return "DeferrableSurface-termination($target)"
            }

            3 -> {
                target as LiveDataObservable<*>
                val mainExecutor = CameraXExecutors.mainThreadExecutor()
                // The fetch itself runs on the main thread; this call only schedules it and
                // returns immediately.
                mainExecutor.execute(o_2(5, target, completer))
                // The uptime stamp makes the tag show when the fetch was requested.
                return "$target [fetch@${SystemClock.uptimeMillis()}]"
            }

            4 -> {
                target as ListenableFuture<Any?>
                // completes the completer with the future's result without passing cancellation back
                Futures.a(false, target, Futures.a, completer, CameraXExecutors.directExecutor())
                return "nonCancellationPropagating[$target]"
            }

            5 -> {
                target as YuvToJpegProcessor
                synchronized(target.b) { target.i = completer }
                return "YuvToJpegProcessor-close"
            }

            else -> {
                target as ExtensionsManager
                ExtensionsManager.a(target, completer)
                // No description tag is returned for this case.
                return null
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        target as SuggestActivity
        val uri = result as Uri?
        if (uri == null) return
        target.ivScreenCheck?.isEnabled = false
        // screen picks which of the three slots gets the image; values outside 0 to 2 leave every
        // slot unchanged, though the check button stays disabled.
        when (target.screen) {
            0 -> {
                target.ivBadDesign1?.setImageURI(uri)
                target.uriMap.put(0, uri)
            }

            1 -> {
                target.ivBadDesign2?.setImageURI(uri)
                target.uriMap.put(1, uri)
            }

            2 -> {
                target.ivBadDesign3?.setImageURI(uri)
                target.uriMap.put(2, uri)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        target as (String, Bundle) -> Unit
        target.invoke(requestKey, bundle)
    }

    override fun onCancel() {
        target as SpecialEffectsController.Operation
        target.cancel()
    }

    override fun onClose(): Boolean {
        return when (kind) {
            15 -> {
                target as LanguageActivity
                // Passing null clears the language filter when the search view closes; returning
                // false lets the view close normally.
                target.filter(null)
                false
            }

            else -> {
                target as ColorNameActivity
                // Restores the unfiltered list when the search view closes.
                target.adapter.setList(target.list)
                false
            }
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int, opts: Bundle?
    ): Boolean {
        target as View

        // When the IME asks for read permission, request it first and pass the
        // content info along in a copy of the extras.
        var opts = if (Build.VERSION.SDK_INT >= 25) {
            // The read grant must be taken before the content is handed on, or the receiver cannot
            // open the Uri.
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat", "Can't insert content from IME; requestPermission() failed",
                        /* throwable = */ e
                    )
                    // Returning false tells the IME the content was not accepted.
                    return false // abort
                }
                val inputContentInfoParcel = inputContentInfo.unwrap() as Parcelable
                // Copying keeps the caller's bundle unmodified.
                val extras = if (opts == null) Bundle() else Bundle(opts)
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoParcel)
                extras
            } else {
                opts
            }
        } else {
            opts
        }
        val clip = ClipData(
            inputContentInfo.description,
            ClipData.Item(inputContentInfo.contentUri)
        )
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(opts)
            .build()
        // performReceiveContent returns the part not consumed; null means everything was taken,
        // which counts as success.
        return ViewCompat.performReceiveContent(target, payload) == null
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        target as IconDelegate
        val editText = target.editText
        // Only applies when the edit text is not editable, inputType 0.
        if (editText != null && editText.inputType == 0) {
            // while touch exploration is on, the icon is hidden from accessibility
            ViewCompat.setImportantForAccessibility(target.iconView, if (enabled) 2 else 1)
        }
    }

    override fun onItemLongClick(adapter: ColorAdapter, view: View, position: Int): Boolean {
        target as ColorsChoiceDialog
        val context = target.context
        val deleteListener = DeleteColorListener(target, position)
        val window = PopupWindow(context)
        // -2 is WRAP_CONTENT in both directions.
        window.width = -2
        window.height = -2
        val tipView = LayoutInflater.from(context).inflate(LayoutIds.delete_tip_pop, null)
        window.contentView = tipView
        // A transparent background lets the popup draw only its layout content; focusable makes a
        // touch outside dismiss it.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = false
        window.isFocusable = true
        window.showAsDropDown(view)
        // Tapping the tip runs the delete for this position and closes the popup.
        tipView.setOnClickListener(TipDismissListener(2, window, deleteListener))
        return true
    }

    override fun onItemClick(adapter: ColorAdapter, view: View, position: Int) {
        when (kind) {
            18 -> {
                target as ColorSheetFragment
                // getOrNull and the null starter check make an out-of-range position or an
                // unattached sheet a no-op.
                target.colors.getOrNull(position)?.let { color ->
                    target.starter?.let { starter ->
                        val context = starter.context
                        val intent = Intent(context, ColorDetailActivity::class.java)
                        intent.putExtra("detail_color", color)
                        context.startActivity(intent)
                    }
                }
            }

            19 -> {
                target as SpreadColorDialog
                // Indexing throws for an out-of-range position; a null name skips the callback but
                // the selection still moves.
                val data = target.items[position] as ColorListItem
                data.name?.let {
                    target.callback?.onSelected(it)
                }
                target.selectedPosition = position
            }

            22 -> {
                target as ColorListFragment
                val color = adapter.data.getOrNull(position) as ColorEntity?
                color?.let {
                    val intent = Intent(
                        target.context,
                        ColorDetailActivity::class.java
                    )
                    intent.putExtra("detail_color", Color.parseColor(color.hex))
                    intent.putExtra("color_name", color.name)
                    target.startActivity(intent)
                }
            }

            24 -> {
                target as ChinaColorActivity
                // Unlike the other branches, an invalid position throws here.
                val color = adapter.data[position]
                target.showColor(color as ChinaColor)
            }

            25 -> {
                target as JapanColorActivity
                (adapter.data.getOrNull(position) as JapanColor?)?.let { entity ->
                    val context: Context = target
                    val intent = Intent(
                        context,
                        ColorDetailActivity::class.java
                    )
                    intent.putExtra("detail_color", Color.parseColor(entity.hex))
                    intent.putExtra("color_name", entity.name)
                    intent.putExtra("color_name2", entity.subName)
                    // The shared element name must match the one in the detail screen for the
                    // scene transition to animate.
                    context.startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            target,
                            view,
                            "color_detail_btn"
                        ).toBundle()
                    )
                }
            }

            26 -> {
                target as MaterialActivity
                val entity = target.colors[position] as MaterialColor
                // Header rows are section labels and do not open a detail screen.
                if (!entity.isHeader) {
                    val context: Context = target
                    val intent = Intent(
                        context,
                        ColorDetailActivity::class.java
                    )
                    intent.putExtra("detail_color", Color.parseColor(entity.hex))
                    intent.putExtra("color_name", entity.name)
                    intent.putExtra("color_name2", entity.subName)
                    context.startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            target,
                            view,
                            "color_detail_btn"
                        ).toBundle()
                    )
                }
            }

            else -> {
                target as WebColorActivity
                (adapter.data.getOrNull(position) as WebColor?)?.let { entity ->
                    val context: Context = target
                    val intent = Intent(
                        context,
                        ColorDetailActivity::class.java
                    )
                    // parseColor throws if hex is not a valid colour string.
                    intent.putExtra("detail_color", Color.parseColor(entity.hex))
                    context.startActivity(intent)
                }
            }
        }
    }
}
