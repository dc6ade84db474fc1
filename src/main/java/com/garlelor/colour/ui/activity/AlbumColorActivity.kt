/*
 * Lets the user pick a colour from the image passed as the intent's data URI, then either return
 * that colour or open a detail screen with it. The picture view's listener stores each picked
 * colour and paints the background with it. It also shows the colour's hex code as the toolbar
 * title and retints the title, navigation icon and confirm menu icon black or white. The confirm
 * menu item then acts on the stored colour, and the next_detail extra read in onCreate decides
 * which action it takes.
 */
package com.garlelor.colour.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.garlelor.colour.R
import com.garlelor.colour.databinding.ActivityAlbumColorBinding
import app.picker.ColorChangeListener
import com.garlelor.colour.utils.ColorUtil
import com.garlelor.colour.utils.ToastUtil

class AlbumColorActivity : AppCompatActivity() {

    //锁定颜色
    private var myColor: Int? = null

    private lateinit var binding: ActivityAlbumColorBinding

    //确定菜单
    private var sureMenu: MenuItem? = null

    //跳转详情页
    private var isNextDetail = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumColorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.albumColorToolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.setNavigationOnClickListener { finish() }
        }
        // When true, confirming opens the detail screen instead of returning a result; an absent
        // extra means false.
        isNextDetail = intent.getBooleanExtra("next_detail", false)
        // Declared var because the listener below reassigns it on each colour change; it starts
        // white to match the initial toolbar tint.
        var titleColor = Color.WHITE
        binding.albumColorToolbar.apply {
            setTitleTextColor(titleColor)
            navigationIcon?.setTint(titleColor)
        }
        //改变toolbar颜色，保证可见性
        binding.albumColorPicture.setChangeColorListener(object : ColorChangeListener {
            override fun onColorChanged(color: Int) {
                myColor = color
                binding.albumColorBg.setBackgroundColor(color)
                supportActionBar?.title = ColorUtil.getHexCode(color)
                titleColor = if (ColorUtil.isLightColor(color)) {
                    Color.BLACK
                } else {
                    Color.WHITE
                }
                binding.albumColorToolbar.apply {
                    setTitleTextColor(titleColor)
                    navigationIcon?.setTint(titleColor)
                    // The safe calls skip the confirm icon while the menu has not been created yet
                    // and sureMenu is still null.
                    sureMenu?.icon?.setTint(titleColor)
                }
            }
        })
        binding.albumColorPicture.setImageURI(intent.data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_sure_menu, menu)
        sureMenu = menu.getItem(0)
        sureMenu?.icon?.setTint(Color.WHITE)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sure) {
            // myColor stays null until the picker reports a colour, so confirming before that only
            // shows a toast.
            if (myColor == null) {
                ToastUtil.showToast(getString(R.string.select_color_first))
            } else {
                if (isNextDetail) {
                    val intent = Intent(this@AlbumColorActivity, ColorDetailActivity::class.java)
                    intent.putExtra("detail_color", myColor)
                    startActivity(intent)
                } else {
                    val intent = Intent().apply { putExtra("result_color", myColor) }
                    setResult(1000, intent)
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
