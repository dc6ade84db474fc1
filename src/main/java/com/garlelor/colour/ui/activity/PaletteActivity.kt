/*
 * Shows a four-colour palette passed in through the launching Intent, painting each swatch, the
 * collapsing toolbar, the status bar and the floating button from those colours, with black or
 * white text chosen per swatch for contrast. onCreate copies the incoming palette into a snapshot.
 * The save menu action writes to the database and then refreshes that snapshot, and
 * finishOrConfirmSave compares against it to decide whether to ask before leaving. The options
 * menu is built after onCreate, so it reads the palette loaded there. Clicks on swatches, the
 * divider, the button and navigation all go to PaletteClickListener with a per-view integer code.
 */
package com.garlelor.colour.ui.activity

import app.dialog.action.DialogAction
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.room.RoomDatabase
import com.garlelor.colour.databinding.ActivityPaletteBinding
import com.garlelor.colour.utils.ColorUtil
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garlelor.colour.R
import coroutines.jobs.AppContext
import ui.dialog.ActionDialog
import app.palette.listener.PaletteClickListener
import app.palette.listener.PaletteTintRunnable
import app.color.PaletteBean
import app.color.PaletteDaoHolder
import app.colour.sheet.ColorDaoInitializer
import app.coroutine.setSysStatusBar
import app.coroutine.setSysStatusBarTint
import java.io.Serializable

class PaletteActivity : AppCompatActivity() {

    lateinit var binding: ActivityPaletteBinding
    /**
     * The DAO is built only on first access, which happens in onOptionsItemSelected; onCreate
     * never touches it.
     */
    val paletteDaoLazy = lazy { ColorDaoInitializer(5, this).invoke() as PaletteDaoHolder }
    /**
     * Holds only id and color1 to color4, so toggling isLike never counts as an unsaved edit.
     */
    var savedPalette: PaletteBean? = null

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * This is the working copy read from the Intent; changes to its colours are what
     * finishOrConfirmSave detects against savedPalette.
     */
    lateinit var paletteBean: PaletteBean

    lateinit var darkPrimary: LinearLayout
    lateinit var darkPrimaryHex: TextView

    lateinit var lightPrimary: RelativeLayout
    lateinit var lightPrimaryHex: TextView

    lateinit var primary: RelativeLayout
    lateinit var primaryHex: TextView

    lateinit var textIcon: LinearLayoutCompat
    lateinit var textIconHex: TextView

    lateinit var accent: LinearLayoutCompat
    lateinit var accentHex: TextView

    lateinit var primaryText: RelativeLayout

    lateinit var primaryTextHex: TextView

    lateinit var secondary: RelativeLayout
    lateinit var secondaryTextHexView: TextView

    lateinit var toolbarLayout: CollapsingToolbarLayout
    lateinit var toolbar: Toolbar

    lateinit var paletteFab: FloatingActionButton
    /**
     * Stays null until onCreateOptionsMenu runs, and the ?. calls below skip silently before that.
     */
    var likeMenuItem: MenuItem? = null
    /**
     * Mirrors paletteBean.isLike: it is seeded in onCreateOptionsMenu and flipped by the
     * collection action.
     */
    var isFavorite = false
    var contrastMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaletteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置自定义 Toolbar 替换默认 ActionBar
        toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        
        // 启用 Toolbar 上的返回按钮
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 设置返回按钮点击监听器
        toolbar.setNavigationOnClickListener(PaletteClickListener(this, NO_VALUE))

        // If the "palette" extra is missing, both branches fail with an exception: the !! on API
        // 33 and up, and the cast to a non-null type below it.
        val serializable: Serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("palette", PaletteBean::class.java)!!
        else
            intent.getSerializableExtra("palette") as PaletteBean
        paletteBean = serializable as PaletteBean

        // A separate object, so later edits to paletteBean's colours leave this snapshot
        // unchanged.
        savedPalette = PaletteBean().apply {
            id = paletteBean.id
            color1 = paletteBean.color1
            color2 = paletteBean.color2
            color3 = paletteBean.color3
            color4 = paletteBean.color4
        }

        toolbarLayout = binding.toolbarLayout
        toolbar = binding.toolbar

        paletteFab = binding.paletteFab
        darkPrimary = binding.paletteDarkPrimary
        darkPrimaryHex = binding.paletteDarkPrimaryHex
        lightPrimary = binding.paletteLightPrimary
        lightPrimaryHex = binding.paletteLightPrimaryHex
        primary = binding.palettePrimary
        primaryHex = binding.palettePrimaryHex
        textIcon = binding.paletteTextIcon
        textIconHex = binding.paletteTextIconHex
        accent = binding.paletteAccent
        accentHex = binding.paletteAccentHex
        primaryText = binding.palettePrimaryText
        primaryTextHex = binding.palettePrimaryTextHex
        secondary = binding.paletteSecondaryText
        secondaryTextHexView = binding.paletteSecondaryTextHex

        // The codes run 2 to 8 for the swatches, with 9 for the divider, 1 for the button and 0
        // for navigation. What each code does is decided inside PaletteClickListener.
        darkPrimary.setOnClickListener(PaletteClickListener(this, NO_VALUE + 2))
        lightPrimary.setOnClickListener(PaletteClickListener(this, NO_VALUE + 3))
        primary.setOnClickListener(PaletteClickListener(this, NO_VALUE + 4))
        accent.setOnClickListener(PaletteClickListener(this, NO_VALUE + 5))
        textIcon.setOnClickListener(PaletteClickListener(this, NO_VALUE + 6))
        primaryText.setOnClickListener(PaletteClickListener(this, NO_VALUE + 7))
        secondary.setOnClickListener(PaletteClickListener(this, NO_VALUE + 8))

        val listener = PaletteClickListener(this, NO_VALUE + 9)
        binding.paletteDivider.setOnClickListener(listener)

        // 处理返回键按下事件，更新返回结果
        onBackPressedDispatcher.addCallback {
            // Replaces the default back handling, so back only leaves the screen through
            // finishOrConfirmSave.
            finishOrConfirmSave()
        }

        // Color.parseColor throws IllegalArgumentException on strings it cannot parse, so each
        // colorN must be in a form such as "#RRGGBB".
        var intColor = Color.parseColor(paletteBean.color1)
        darkPrimary.setBackgroundColor(intColor)
        darkPrimaryHex.text = paletteBean.color1
        // The content scrim set here is overwritten with color3 further down, while the status bar
        // scrim keeps color1.
        toolbarLayout.setContentScrimColor(intColor)
        toolbarLayout.setStatusBarScrimColor(intColor)
        // The status bar style follows color1's lightness, not color3's.
        if (ColorUtil.isLightColor(intColor)) {
            darkPrimaryHex.setTextColor(Color.BLACK)
            binding.paletteDarkPrimaryT.setTextColor(Color.BLACK)
            setSysStatusBar(this)
        } else {
            darkPrimaryHex.setTextColor(Color.WHITE)
            binding.paletteDarkPrimaryT.setTextColor(Color.WHITE)
            setSysStatusBarTint(this)
        }
        intColor = Color.parseColor(paletteBean.color2)
        lightPrimary.setBackgroundColor(intColor)
        lightPrimaryHex.text = paletteBean.color2
        if (ColorUtil.isLightColor(intColor)) {
            lightPrimaryHex.setTextColor(Color.BLACK)
            binding.paletteLightPrimaryT.setTextColor(Color.BLACK)
        } else {
            lightPrimaryHex.setTextColor(Color.WHITE)
            binding.paletteLightPrimaryT.setTextColor(Color.WHITE)
        }
        intColor = Color.parseColor(paletteBean.color3)
        primary.setBackgroundColor(intColor)
        toolbarLayout.setContentScrimColor(intColor)
        toolbarLayout.setBackgroundColor(intColor)
        primaryHex.text = paletteBean.color3
        // color3 alone decides the toolbar title, navigation icon, button icon tint and text/icon
        // label, all black on a light colour and white on a dark one.
        if (ColorUtil.isLightColor(intColor)) {
            primaryHex.setTextColor(Color.BLACK)
            binding.palettePrimaryT.setTextColor(Color.BLACK)
            textIconHex.text = "#000000"
            paletteFab.setColorFilter(Color.BLACK)
            toolbarLayout.setExpandedTitleColor(Color.BLACK)
            toolbarLayout.setCollapsedTitleTextColor(Color.BLACK)
            toolbar.setTitleTextColor(Color.BLACK)
            toolbar.navigationIcon?.setTint(Color.BLACK)
            // Runs 100 ms later on the primary view's queue, with code 0 for a light color3 and 1
            // for a dark one.
            primary.postDelayed(PaletteTintRunnable(this,NO_VALUE),100)
        } else {
            primaryHex.setTextColor(Color.WHITE)
            binding.palettePrimaryT.setTextColor(Color.WHITE)
            textIconHex.text = "#ffffff"
            paletteFab.setColorFilter(Color.WHITE)
            toolbarLayout.setExpandedTitleColor(Color.WHITE)
            toolbarLayout.setCollapsedTitleTextColor(Color.WHITE)
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.setTint(Color.WHITE)
            primary.postDelayed(PaletteTintRunnable(this,NO_VALUE + 1),100)
        }
        intColor = Color.parseColor(paletteBean.color4)
        accent.setBackgroundColor(intColor)
        // The button background takes the accent color4, while its icon tint came from color3
        // above.
        paletteFab.backgroundTintList = ColorStateList.valueOf(intColor)
        accentHex.text = paletteBean.color4
        if (ColorUtil.isLightColor(intColor)) {
            accentHex.setTextColor(Color.BLACK)
            binding.paletteAccentT.setTextColor(Color.BLACK)
        } else {
            accentHex.setTextColor(Color.WHITE)
            binding.paletteAccentT.setTextColor(Color.WHITE)
        }
        val nightModeFlags: Int = resources.configuration.uiMode
        // The whole uiMode value is compared with 33 rather than masked bits, so any other value
        // shows "#212121".
        primaryTextHex.text = if (nightModeFlags == 33) "#FFFFFF" else "#212121"
        paletteFab.setOnClickListener(PaletteClickListener(this, NO_VALUE + 1))
    }

    fun finishOrConfirmSave() {
        val saved = savedPalette
        // Palettes with id -1 just finish, with no result set and no prompt.
        if (saved != null && paletteBean.id != -1) {
            // This is a plain string comparison, so "#FFFFFF" against "#ffffff" counts as
            // modified.
            val isModified = saved.color1 != paletteBean.color1 ||
                    saved.color2 != paletteBean.color2 || saved.color3 != paletteBean.color3 ||
                    saved.color4 != paletteBean.color4
            if (isModified) {
                ActionDialog(this).let {
                    it.title = getString(R.string.title_note)
                    it.message = getString(R.string.save_current_modify)
                    it.listener = DialogAction(this, 4)
                    // The activity stays open here; what follows depends on DialogAction with code
                    // 4.
                    it.show()
                }
            } else {
                val resultIntent = Intent()
                resultIntent.putExtra("result_palette", paletteBean)
                // Hands the current bean back under "result_palette" with result code 1005.
                setResult(1005, resultIntent)
                finish()
            }
            return
        }
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_gradient_menu, menu)
        // Relies on the menu resource order, with the contrast item at index 0 and the like item
        // at index 1.
        contrastMenuItem = menu.getItem(0)
        likeMenuItem = menu.getItem(1)
        isFavorite = paletteBean.isLike
        likeMenuItem?.setIcon(
            if (isFavorite) R.drawable.ic_like_red_new else R.drawable.ic_like_new
        )

        // 根据主色亮度设置图标颜色，透明度过低时按浅色处理
        var isLight = true

        val primaryColor = Color.parseColor(paletteBean.color3)

        // 如果颜色不透明，根据亮度判断
        if (Color.alpha(primaryColor) >= 50) { // 至少要有一些可见度
            // 使用标准灰度公式计算亮度
            val red = Color.red(primaryColor)
            val green = Color.green(primaryColor)
            val blue = Color.blue(primaryColor)
            // Example: #808080 gives 128 × (0.299 + 0.587 + 0.114) = 128, which is at least 127.5,
            // so the icon is black. #7F7F7F gives 127, so it is white.
            val brightness = 0.299 * red + 0.587 * green + 0.114 * blue
            isLight = brightness >= 127.5
        }

        // 亮背景用暗图标，暗背景用亮图标
        val iconColor = if (isLight) Color.BLACK else Color.WHITE
        
        // Only the contrast item's drawable is tinted; the like item keeps its own coloured
        // drawables.
        contrastMenuItem?.icon?.let { icon ->
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(iconColor))
        }

        // Returning false keeps the menu from showing, so palettes with id -1 get neither save nor
        // like.
        val shouldActive = paletteBean.id != -1
        return shouldActive
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val messageId: Int
        when (item.itemId) {
            R.id.action_save -> {
                val paletteDao = paletteDaoLazy.value
                val database: RoomDatabase = paletteDao.database
                // Room throws here if the call runs inside a suspending transaction, because this
                // blocking transaction would not nest with it.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                // If handle throws, the finally block ends the transaction without
                // setTransactionSuccessful, so the update rolls back and savedPalette is not
                // refreshed.
                try {
                    paletteDao.updateAdapter.handle(paletteBean)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Refreshed only after the commit, so a later back press finishes with a result
                // instead of prompting.
                savedPalette = PaletteBean().apply {
                    id = paletteBean.id
                    color1 = paletteBean.color1
                    color2 = paletteBean.color2
                    color3 = paletteBean.color3
                    color4 = paletteBean.color4
                }
                messageId = R.string.button_cropview_save
            }

            R.id.action_collection -> {
                // The new state is passed as !isFavorite before the local flag flips, keeping the
                // database, the field and the bean in step.
                paletteDaoLazy.value.setLike(paletteBean.id, !isFavorite)
                isFavorite = !isFavorite
                paletteBean.isLike = isFavorite
                likeMenuItem?.setIcon(
                    if (isFavorite) R.drawable.ic_like_red_new
                    else R.drawable.ic_like_new
                )
                messageId = if (isFavorite) R.string.contacts_favorite else R.string.contacts_un_starred
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Reached only by the two handled items, since the else branch returns early without a
        // toast.
        Toast.makeText(AppContext.application, getString(messageId), Toast.LENGTH_LONG).show()
        // Returns super's result rather than true, even after handling the item.
        return super.onOptionsItemSelected(item)
    }
}
