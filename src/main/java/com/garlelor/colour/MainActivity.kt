/*
 * Sets up the main screen. It inflates the layout and connects the toolbar, the side drawer and
 * the bottom navigation to one nav controller with four top-level destinations. It also fills in
 * the drawer's menu items from preferences, the current locale and the night mode.
 * setColorNameText reads two preference flags, stores the chosen color-naming mode in
 * ColorNames.palette, clears its cache and writes a label; onCreate calls it for the drawer label
 * and onNameMethodChanged repeats the same work. A receiver for "screen_color_change" is
 * registered on the activity's LocalBroadcastManager in onCreate and removed in onDestroy.
 */
package com.garlelor.colour

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.garlelor.colour.databinding.ActivityMainBinding
import app.ads.BaseActivity
import app.colorname.ColorNames
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.BackPressedHandler
import app.ui.handlers.SpreadItemClickListener
import app.color.adapter.NativeAdLoader
import locale.LocaleUtils
import app.coroutine.getPrefBoolean
import kotlin.jvm.internal.Ref
import app.colorname.ColorChangeReceiver

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var drawerLayout: DrawerLayout
    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Nullable, so the unregister in onDestroy is skipped if onCreate never reached the
     * assignment.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    val viewModel: MainViewModel by viewModels()

    /** Set by the first back press; a second press while it is set exits. */
    @JvmField
    var exitPending = false
    /**
     * The launchers are created as fields so they are registered during construction, before the
     * activity starts, which the Activity Result API requires. Each one pairs a contract with an
     * ActivityResultHandler given this activity and its own integer: 0, 1 or 2.
     */
    @Suppress("unused")
    @JvmField
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )
    @Suppress("unused")
    @JvmField
    val settingsActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )
    /**
     * GetContent takes a MIME type string as its launch input, which is why this launcher is typed
     * on String.
     */
    @Suppress("unused")
    @JvmField
    val contentPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
            ActivityResultHandler(this, 2)
        )

    /**
     * Built at construction but only registered with the broadcast manager later in onCreate.
     */
    val colorChangeReceiver = ColorChangeReceiver(2, this)

    /**
     * The flags map to modes as follows: system only gives 1, natural only 2, both 3, neither
     * 9999. With the defaults of true and false, a fresh install gets mode 1 and the system label.
     * A null v still sets the palette.
     */
    fun setColorNameText(v: TextView?) {
        val languageGeneralName = getPrefBoolean(this, "color_name_system", true)
        val languageNatural = getPrefBoolean(this, "color_name_natural", false)
        val mode: Int
        // 命名方式: 1 系统, 2 自然, 3 全部, 9999 不使用
        if (languageGeneralName && !languageNatural) {
            v?.setText(getString(R.string.color_name_method_system))
            ColorNames.palette = 1
        } else if (!languageGeneralName && languageNatural) {
            v?.setText(getString(R.string.color_name_method_natural))
            mode = 2
            ColorNames.palette = mode
        } else if (languageGeneralName) {
            v?.setText(getString(R.string.name_method_all))
            mode = 3
            ColorNames.palette = mode
        } else {
            v?.setText(getString(R.string.name_method_not_used))
            mode = 9999
            ColorNames.palette = mode
        }
        // Runs on every call, even when the mode did not change.
        ColorNames.clearCache()
    }

    /** NameMethodDialog's confirm: the new name method shows in the drawer label v. */
    fun onNameMethodChanged(v: TextView?) {
        setColorNameText(v)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be inflated and set as content first, because findNavController below
        // looks up the nav host fragment by its view id inside this layout.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 加载原生广告
        val nativeAdLoader = NativeAdLoader.getInstance()
        val tencentNativeId = getString(R.string.tencent_native1)
        getString(R.string.admob_native1)
        getString(R.string.yandex_native1)
        nativeAdLoader.loadAd(
            this,
            tencentNativeId
        )

        setSupportActionBar(binding.appBarMain.toolbar)
        drawerLayout = binding.drawerLayout
        val navView: BottomNavigationView = binding.appBarMain.bottomView

        // 设置底部导航图标颜色 自动随系统颜色变化 null
        navView.itemIconTintList = null

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main)

        // 配置导航
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home,
                R.id.navigation_tools,
                R.id.navigation_album,
                R.id.navigation_math
            ), drawerLayout
        )
        // The four destination ids count as top level, so they show no Up arrow. Passing
        // drawerLayout makes the toolbar show the drawer toggle on them instead.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // 注册返回键处理
        onBackPressedDispatcher.addCallback(
            onBackPressed = BackPressedHandler(0, drawerLayout, this)
        )

        // 显示与隐藏数字本地化菜单项
        val localeMenuItem = binding.navView.menu.findItem(R.id.nav_num_locale)
        val locale = LocaleUtils.getLocale(resources)
        val sampleNumber = String.format(locale, "%d", 1)
        // Formats the number 1 in the current locale. Any locale whose default digits are not the
        // ASCII "1" yields a different string, so the number-locale toggle is shown only there.
        val isArabicScript = sampleNumber != "1"
        localeMenuItem.isVisible = isArabicScript
        val switchCompat = localeMenuItem.actionView?.findViewById<SwitchMaterial>(R.id.main_switch)

        // A mutable box, so the item listener built below can read and change the same value after
        // onCreate returns. Its initial value defaults to true when the preference is unset.
        val state = Ref.BooleanRef()
        state.element = getPrefBoolean(this, "number_locale", true)
        LocaleUtils.numberLocale = state.element
        switchCompat?.isChecked = state.element


        val headerView = binding.navView
            .getHeaderView(0)
        val versionTextView = headerView.findViewById<TextView>(R.id.app_version)
        versionTextView?.text = "1.10.95"

        val vIPView = binding.navView.menu.findItem(R.id.nav_vip)
        vIPView.isVisible = false

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("screen_color_change")
        localBroadcastManager?.registerReceiver(colorChangeReceiver, intentFilter)

        // 设置菜单图标颜色 自动随系统颜色变化 null
        binding.navView.itemIconTintList = null

        // 隐藏隐私设置菜单项
        val privacyMenu = binding.navView.menu.findItem(R.id.nav_privacy_settings)
        privacyMenu.isVisible = false

        // 当前语言
        val languageMenuTextView = binding.navView.menu.findItem(R.id.nav_language)
        val languageText =
            languageMenuTextView.actionView?.findViewById<TextView>(R.id.menu_language_text)
        languageText?.text = locale.displayName

        // 深色模式
        val modeMenuTextView = binding.navView.menu.findItem(R.id.nav_mode)
        val modeText =
            modeMenuTextView.actionView?.findViewById<TextView>(R.id.menu_language_text)
        modeText?.let {
            val nightMode = AppCompatDelegate.getDefaultNightMode()
            // Any other night-mode value, such as unspecified, falls back to the auto label.
            val textResId = when (nightMode) {
                AppCompatDelegate.MODE_NIGHT_NO -> R.string.light_mode
                AppCompatDelegate.MODE_NIGHT_YES -> R.string.dark_mode
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> R.string.auto_mode
                else -> R.string.auto_mode
            }
            modeText.text = getString(textResId)
        }

        val recorderMenu = binding.navView.menu.findItem(R.id.nav_record)
        // Every comparison is between two literals that differ, so each one is false and the item
        // is always visible.
        val recorderEnable = !("vivo" == "google" || "vivo" == "samsung" ||
                "vivo" == "vip" || "vivo" == "xiaomihaiwai" || "vivo" == "web")
        recorderMenu.isVisible = recorderEnable

        val langMethodMenuTextView = binding.navView.menu.findItem(R.id.nav_color_name)
        val langMethodText =
            langMethodMenuTextView.actionView?.findViewById<TextView>(R.id.menu_language_text)
        // Fills the drawer's color-name label and also sets ColorNames.palette from the saved
        // flags during startup.
        setColorNameText(langMethodText)

        // The listener gets the shared state box, the number-locale switch and the color-name
        // label, so a drawer action can act on the same objects set up above.
        binding.navView.setNavigationItemSelectedListener(SpreadItemClickListener(
            this,
            state,
            switchCompat,
            langMethodText,
            0)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate. The broadcast manager would otherwise keep holding
        // the receiver, which holds this activity.
        localBroadcastManager?.unregisterReceiver(colorChangeReceiver)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
        // With appBarConfiguration, Up on a top-level destination opens the drawer; the super call
        // handles the case where the nav controller did not navigate.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {
        const val defaultState = 0
    }

}
