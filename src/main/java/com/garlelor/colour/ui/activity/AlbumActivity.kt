/*
 * Shows one image passed in the intent as an AlbumBean, with a bottom sheet of details about it.
 * onCreate loads the image twice with Glide, sets up the sheet, then fills the pie chart, file
 * info, EXIF info and palette swatches from the same bean. albumImg reports colours through
 * onColorChanged, which recolours the background and toolbar and stores the colour in mColor for
 * the detail menu action. When EXIF holds coordinates and a Geocoder is present, the address is
 * looked up off the main thread and shown later.
 */
package com.garlelor.colour.ui.activity

import android.content.Intent
import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.garlelor.colour.R
import com.garlelor.colour.databinding.ActivityAlbumBinding
import com.garlelor.colour.picker.ImagePicker2
import app.picker.ColorChangeListener
import com.garlelor.colour.ui.album.AlbumBean
import com.garlelor.colour.utils.ColorUtil
import com.garlelor.colour.utils.QMUIStatusBarHelper
import com.garlelor.colour.utils.SizeUtil
import com.garlelor.colour.utils.ToastUtil
import com.garlelor.colour.utils.ViewUtil
import com.garlelor.colour.view.AlbumPieChart.PieChartBean
import app.color.PaletteBean
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumActivity : AppCompatActivity(), ColorChangeListener {

    private lateinit var binding: ActivityAlbumBinding
    private lateinit var toolbar: Toolbar
    private lateinit var bg: CoordinatorLayout
    private lateinit var albumImg: ImagePicker2
    private var sureMenu: MenuItem? = null

    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null
    private var geocoder: Geocoder? = null

    /**
     * Every sheet state change clears the picker's zoomBitmap and forces a redraw without it;
     * sliding itself does nothing.
     */
    private val bottomSheetCallback = object : BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            albumImg.zoomBitmap = null
            albumImg.invalidate()
        }
    }

    /**
     * initData fills this with seven entries, one per swatch type, in a fixed order; only entries
     * with a positive population reach the chart.
     */
    private val pieChartBeans = mutableListOf<PieChartBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        QMUIStatusBarHelper.translucent(this)

        toolbar = binding.albumToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        bg = binding.albumBg

        albumImg = binding.albumImg
        albumImg.setChangeColorListener(this)

        // May be null if the extra is missing; Glide then gets a null path, and initPalette and
        // initData both return early.
        val data = intent.getSerializableExtra("album") as AlbumBean?

        Glide
            .with(this)
            .asBitmap()
            .load(data?.path)
            .into(albumImg)
        // The same path is loaded again into the centre image of the detail sheet.
        Glide
            .with(this)
            .asBitmap()
            .load(data?.path)
            .into(binding.albumDetail.albumCenterImg)

        // initPalette is a separate call, so its swatches still appear when initData stops early
        // on a missing file or missing location.
        initBottomSheet()
        initData(data)
        initPalette(data)
    }

    /**
     * Four of the bean's colours fill the swatches, but they map to PaletteBean slots in a
     * different order: dominant goes to color3, dark muted to color1, light muted to color2 and
     * dark vibrant to color4.
     */
    private fun initPalette(albumBean: AlbumBean?) {
        if (albumBean == null) return
        val paletteBean = PaletteBean()
        binding.albumDetail.itemColor1.setBackgroundColor(albumBean.dominantColor)
        paletteBean.color3 = ColorUtil.getHexCode(albumBean.dominantColor)
        binding.albumDetail.itemColor2.setBackgroundColor(albumBean.darkMutedColor)
        paletteBean.color1 = ColorUtil.getHexCode(albumBean.darkMutedColor)
        binding.albumDetail.itemColor3.setBackgroundColor(albumBean.lightMutedColor)
        paletteBean.color2 = ColorUtil.getHexCode(albumBean.lightMutedColor)
        binding.albumDetail.itemColor4.setBackgroundColor(albumBean.darkVibrantColor)
        paletteBean.color4 = ColorUtil.getHexCode(albumBean.darkVibrantColor)
        // The click listener captures this PaletteBean and sends it to PaletteActivity under the
        // key "palette".
        binding.albumDetail.albumPalette.setOnClickListener {
            val intent = Intent(this, PaletteActivity::class.java).apply {
                putExtra("palette", paletteBean as Serializable)
            }
            startActivity(intent)
        }
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.albumBottomSheet)
        // The expanded offset is the status bar height, which matters because onCreate made the
        // status bar translucent.
        bottomSheetBehavior?.expandedOffset = ViewUtil.getStatusBarHeight(this)
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    private fun initData(albumBean: AlbumBean?) {
        if (albumBean?.path == null) return
        // Adds the seven populations plus 6, so the divisor is never zero. With all counts at
        // zero, sum is 6 and every angle is 0. With dominant 300, muted 100 and the rest 0, sum is
        // 406, giving angles of about 266.0 and 88.7, so the slices total slightly under 360.
        val sum = (
            (albumBean.dominantPopulation + albumBean.darkMutedPopulation + albumBean.mutedPopulation) +
                (
                    albumBean.lightMutedPopulation + albumBean.darkVibrantPopulation +
                        albumBean.vibrantPopulation
                    ) + albumBean.lightVibrantPopulation + 3 + 3
            ).toFloat()
        pieChartBeans.add(
            PieChartBean(
                albumBean.dominantColor,
                albumBean.dominantPopulation,
                (albumBean.dominantPopulation * 360F / sum),
            ),
        )
        pieChartBeans.add(
            PieChartBean(
                albumBean.mutedColor,
                albumBean.mutedPopulation,
                (albumBean.mutedPopulation * 360F / sum),
            ),
        )
        pieChartBeans.add(
            PieChartBean(
                albumBean.darkMutedColor,
                albumBean.darkMutedPopulation,
                (albumBean.darkMutedPopulation * 360F / sum),
            ),
        )
        pieChartBeans.add(
            PieChartBean(
                albumBean.lightMutedColor,
                albumBean.lightMutedPopulation,
                (albumBean.lightMutedPopulation * 360F / sum),
            ),
        )
        pieChartBeans.add(
            PieChartBean(
                albumBean.vibrantColor,
                albumBean.vibrantPopulation,
                (albumBean.vibrantPopulation * 360F / sum),
            ),
        )
        pieChartBeans.add(
            PieChartBean(
                albumBean.darkVibrantColor,
                albumBean.darkVibrantPopulation,
                (albumBean.darkVibrantPopulation * 360F / sum),
            ),
        )
        pieChartBeans.add(
            PieChartBean(
                albumBean.lightVibrantColor,
                albumBean.lightVibrantPopulation,
                (albumBean.lightVibrantPopulation * 360F / sum),
            ),
        )
        // Drops empty swatches, then sorts by population from largest to smallest. The sort is
        // stable, so equal populations keep the order they were added in.
        val defaultChartBeans = mutableListOf<PieChartBean>()
        pieChartBeans.forEach {
            if (it.population > 0) defaultChartBeans.add(it)
        }
        if (defaultChartBeans.size > 1) {
            defaultChartBeans.sortByDescending { it.population }
        }
        binding.albumDetail.albumPieChart.setPieCharData(defaultChartBeans)

        binding.albumDetail.albumInfoPath.text = albumBean.path
        // HH gives a 24-hour clock with an AM/PM marker after it, and EEEE gives the full weekday
        // name in the device locale.
        val simpleDateFormat =
            SimpleDateFormat("yyyy/MM/dd HH:mm aa, EEEE", Locale.getDefault())
        binding.albumDetail.albumInfoTime.text = simpleDateFormat.format(albumBean.dataTime)
        // Megapixels are width times height divided by 1,000,000, so 4000×3000 shows as 12.0MP. A
        // null width or height counts as 0 in that product.
        binding.albumDetail.albumInfo.text =
            String.format(
                "%.1fMP     %d×%d     %s",
                ((albumBean.width ?: 0) * (albumBean.height ?: 0)) / 1000000F,
                albumBean.width,
                albumBean.height,
                SizeUtil.readableFileSize(albumBean.size),
            )

        // If the file is gone, a toast is shown and the EXIF and location fields are left
        // unfilled, while the path, time and size set above stay visible.
        if (!File(albumBean.path!!).exists()) {
            ToastUtil.showToast("File is no exist!")
            return
        }
        val exifInterface = ExifInterface(albumBean.path!!)
        // With no camera make tag, the whole device row rl2 is hidden.
        if (exifInterface.getAttribute(ExifInterface.TAG_MAKE) == null) {
            binding.albumDetail.rl2.visibility = View.GONE
        } else {
            binding.albumDetail.albumDevice.text =
                exifInterface.getAttribute(ExifInterface.TAG_MAKE).plus(
                    " ".plus(exifInterface.getAttribute(ExifInterface.TAG_MODEL)),
                )
            // The f-number and focal length fall back to 0.0 when the tags are absent; exposure
            // time and ISO are shown as the raw tag strings.
            binding.albumDetail.albumDeviceInfo.text = String.format(
                "ƒ/%.1f     %s    %.2fmm    ISO%s",
                exifInterface.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0.0),
                exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME),
                exifInterface.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0),
                exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS),
            )
        }

        // latLong is null when the image has no GPS tags, otherwise it holds latitude then
        // longitude; getOrNull also guards a short array.
        val latLng = exifInterface.latLong
        val albumInfoLocationLatLong = binding.albumDetail.albumInfoLocationLatlon
        if (latLng == null || latLng.isEmpty()) return
        val latitude = latLng.getOrNull(0)
        val longitude = latLng.getOrNull(1)
        if (latitude != null && longitude != null) {
            albumInfoLocationLatLong.visibility = View.VISIBLE
            albumInfoLocationLatLong.text =
                String.format("%.3f,%.3f", latitude, longitude)
            // The geocoder field stays null when no geocoding service is present, so only the
            // coordinates are shown.
            if (Geocoder.isPresent()) {
                geocoder = Geocoder(this)
            }
            if (geocoder == null) return

            val albumInfoLocation = binding.albumDetail.albumInfoLocation
            // Reverse-geocode on the IO dispatcher, then show the address on the main thread
            MainScope().launch {
                var address: String? = null
                withContext(Dispatchers.IO) {
                    // Any exception from getFromLocation is swallowed, so address stays null and
                    // the location row stays hidden.
                    runCatching {
                        address = geocoder!!.getFromLocation(latitude, longitude, 1)?.getOrNull(0)
                            ?.getAddressLine(0)
                    }
                }
                // This runs back on the main dispatcher of MainScope, so the view can be updated
                // here.
                address?.let {
                    albumInfoLocation.visibility = View.VISIBLE
                    albumInfoLocation.text = it
                }
            }
        }
    }

    /**
     * Light colours get black title, navigation icon and menu icon, dark colours get white.
     * sureMenu is null until onCreateOptionsMenu runs, and its tint is skipped until then.
     */
    override fun onColorChanged(color: Int) {
        mColor = color
        bg.setBackgroundColor(color)
        supportActionBar?.title = ColorUtil.getHexCode(color)
        if (ColorUtil.isLightColor(color)) {
            toolbar.setTitleTextColor(Color.BLACK)
            toolbar.navigationIcon?.setTint(Color.BLACK)
            sureMenu?.icon?.setTint(Color.BLACK)
        } else {
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.setTint(Color.WHITE)
            sureMenu?.icon?.setTint(Color.WHITE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback added in initBottomSheet.
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onBackPressed() {
        // Back collapses an expanded sheet instead of leaving. Any other state, including a null
        // behaviour, falls through to the default back handling.
        when (bottomSheetBehavior?.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> super.onBackPressed()
            BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior?.state =
                BottomSheetBehavior.STATE_COLLAPSED

            else -> super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_detail_menu, menu)
        // The first menu item is kept so onColorChanged can tint its icon to match the toolbar.
        sureMenu = menu.getItem(0)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the last reported colour, or black if none has been reported yet, under the key
        // "detail_color".
        if (item.itemId == R.id.action_detail) {
            val intent = Intent(this, ColorDetailActivity::class.java).apply {
                putExtra("detail_color", mColor)
            }
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Holds the latest colour from onColorChanged and starts as black.
     */
    private var mColor = Color.BLACK
}
