/*
 * Shows two floating overlay windows and reads the screen colour under a movable pick point.
 * onCreate inflates a button window and a magnifier window, centres both on the screen and
 * attaches their click and touch handlers. onStartCommand turns the "code" and "data" extras into
 * a MediaProjection, mirrors the screen into an ImageReader through a VirtualDisplay, and
 * schedules ScreenPickerTask runs. sampleColor reads screenBitmap at pickX/pickY, broadcasts the
 * colour locally, refreshes the colour views and gives the magnifier a cropped patch. A
 * configuration change rebuilds the reader at the new size, and onDestroy tears the capture chain
 * down and clears running.
 */
package com.garlelor.colour.screen

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import apicompat.NotificationApi

import com.garlelor.colour.MainActivity
import com.garlelor.colour.R
import com.garlelor.colour.utils.ColorUtil

import notification.NotificationHelper

import kotlin.jvm.internal.Ref

import app.picker2.ScreenPickerClickListener
import app.picker2.ProjectionCallback
import app.picker2.TouchHandler
import app.picker2.ScreenPickerTask
import app.picker2.FloatingViewTouchListener

class ScreenPickerService : Service() {

    companion object {
        @JvmField
        var running = false
        @JvmField
        var lastColor = Color.WHITE
    }

    @JvmField
    var screenBitmap: Bitmap? = null
    var virtualDisplay: VirtualDisplay? = null
    var lastUpdateTime = 0L //方式采样颜色过快
    /**
     * 1000 / 20 = 50 ms, so sampleColor does real work at most 20 times a second; calls inside the
     * window are dropped, not deferred.
     */
    private val updateInterval = (1000 / 20) //采样颜色过快
    @JvmField
    var windowManager: WindowManager? = null
    var broadcastManager: LocalBroadcastManager? = null
    @JvmField
    var pickX = 0
    @JvmField
    var pickY = 0
    var viewWidth = 0

    var screenWidth = 0
    var screenHeight = 0
    var screenDensity = 0

    lateinit var btnView: View

    var colorText: TextView? = null
    var colorView: View? = null
    lateinit var pathView: PathView
    lateinit var rootView: View
    lateinit var circleImage: ImageView
    lateinit var screenText: TextPathView
    /**
     * Half the side of the magnifier crop in pixels, set in onCreate to 70 dp rounded.
     */
    var pickRadius = 0 //采样取色的区域大小
    var mediaProjection: MediaProjection? = null
    @JvmField
    var imageReader: ImageReader? = null
    /**
     * One Intent is reused for every broadcast, and its "screen_color" extra is overwritten on
     * each sample.
     */
    val broadcastIntent = Intent().apply {
        action = "screen_color_change"
    }
    val mainHandler = Handler(Looper.getMainLooper())

    //当前获得的颜色
    @JvmField
    var pickedColor = Color.WHITE
    /**
     * Both handlers run on the main looper: this one receives projection callbacks, and
     * mainHandler holds the delayed task that onDestroy removes.
     */
    val callbackHandler = Handler(Looper.getMainLooper())
    val projectionCallback = ProjectionCallback()

    /**
     * Throttles itself, reads one pixel, publishes it to the broadcast, the views and lastColor,
     * then crops a square around the point for pathView.
     */
    fun sampleColor() {

        val now = System.currentTimeMillis()
        if (now - lastUpdateTime < updateInterval) return
        lastUpdateTime = now
        val bitmap = screenBitmap
        // Without a usable frame, the views are repainted with the previous pickedColor and no
        // broadcast is sent.
        if (bitmap == null || bitmap.isRecycled) {
            screenText.setColor(pickedColor)
            circleImage.setColorFilter(pickedColor)
            return
        }

        // 确保坐标在范围内
        val ptx = pickX.coerceIn(0, bitmap.width - 1)
        val pty = pickY.coerceIn(0, bitmap.height - 1)
        pickedColor = bitmap.getPixel(ptx, pty)

        broadcastIntent.putExtra("screen_color", pickedColor)
        broadcastManager?.sendBroadcast(broadcastIntent)
        screenText.setColor(pickedColor)
        colorView?.setBackgroundColor(pickedColor)

        colorText?.text = ColorUtil.getHexCode(pickedColor)
        circleImage.setColorFilter(pickedColor)
        lastColor = pickedColor

        // 设置区域
        val half = pickRadius
        // Box of 2 × pickRadius around the point; with pickRadius 140 and ptx 500, the columns run
        // from 360 to 640.
        var left = ptx - half
        var top = pty - half
        var right = ptx + half
        var bottom = pty + half


        // 边界检查
        left = if (left < 0) 0 else if (left > bitmap.width) bitmap.width else left
        top = if (top < 0) 0 else if (top > bitmap.height) bitmap.height else top
        right = if (right < 0) 0 else if (right > bitmap.width) bitmap.width else right
        bottom = if (bottom < 0) 0 else if (bottom > bitmap.height) bitmap.height else bottom


        // 截取区域
        val newBitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        // Inside run, bare names resolve to pathView members first and only then to the service's
        // fields.
        pathView.run {

            // The previous patch is recycled before it is replaced, so each sample leaves at most
            // one patch held by the view.
            this.bitmap?.recycle()
            this.bitmap = newBitmap
            // The picked point lies radius (= pickRadius) into the patch: the magnifier's centre.
            offsetX = radius
            offsetY = radius
            viewWidth = width
            viewHeight = height
            pickX = ptx
            pickY = pty
            invalidate()
        }
    }

    fun hideView() {
        // Alpha 0 makes the magnifier invisible but keeps it attached; ScreenPickerTask mode 1
        // runs 100 ms later from pathView's queue.
        rootView.alpha = 0f
        pathView.postDelayed(ScreenPickerTask(this, 1), 100)
    }

    /**
     * Builds both overlay windows before any capture exists; later code relies on the lateinit
     * views assigned here.
     */
    override fun onCreate() {
        super.onCreate()
        broadcastManager =
            LocalBroadcastManager.getInstance(this.application)
        windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        rootView = LayoutInflater.from(this)
            .inflate(R.layout.screen_piker_view, null)
        // Measuring with UNSPECIFIED before the view is attached gives its natural width, which is
        // used to centre the magnifier.
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        viewWidth = rootView.measuredWidth

        try {
            val application = this.application
            val resourceId = application.resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )

            // getIdentifier returns 0 when the resource is absent, so the size lookup only runs
            // for a real id; any failure is dropped and creation continues.
            if (resourceId > 0) {
                application.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }

        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        screenDensity = dm.densityDpi
        // For example, on a 1080×2340 display the pick point starts at (540, 1170).
        pickX = screenWidth / 2
        pickY = screenHeight / 2
        btnView = LayoutInflater.from(this)
            .inflate(R.layout.screen_picker_btn, null)
        colorText = btnView.findViewById(R.id.btn_color_text)
        colorText!!.text = ColorUtil.getHexCode(pickedColor)
        colorView = btnView.findViewById(R.id.btn_color_view)
        colorView!!.setBackgroundColor(pickedColor)
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android 8.0; earlier releases fall
        // back to TYPE_PHONE.
        val type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
        // FLAG_NOT_FOCUSABLE keeps key focus away from it.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,  // 不获取焦点但可点击
            PixelFormat.TRANSLUCENT  // 支持透明背景和阴影
        )
        layoutParams.title = "my_screen_ui"
        btnView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val btnViewWidth = btnView.measuredWidth
        // Centres the button window horizontally on the pick point at the top edge; with a 400 px
        // width on a 1080 px screen, x = 540 − 200 = 340.
        layoutParams.x = pickX - btnViewWidth / 2
        layoutParams.y = 0
        // Replaces the TRANSLUCENT format passed to the constructor.
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.START or Gravity.TOP

        windowManager?.addView(btnView, layoutParams)
        btnView.findViewById<AppCompatImageView>(R.id.btn_copy)!!
            .setOnClickListener(ScreenPickerClickListener(this, 0))
        btnView.findViewById<ImageView>(R.id.btn_share)!!
            .setOnClickListener(ScreenPickerClickListener(this, 1))
        btnView.findViewById<ImageView>(R.id.btn_close)!!
            .setOnClickListener(ScreenPickerClickListener(this, 2))


        // These locals shadow the pickX/pickY fields for the rest of onCreate, which is why the
        // later lines write this.pickX.
        val pickX = Ref.IntRef()
        val pickY = Ref.IntRef()
        val dragInfo = Ref.LongRef()

        // The drag listener receives the fresh boxes (starting at 0) and the button window's
        // params, and can change that window's position through them.
        btnView.setOnTouchListener(FloatingViewTouchListener(dragInfo, pickX, pickY, layoutParams, this))
        val pickerType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE
        val pickerLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            pickerType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,  // 不获取焦点但可点击
            PixelFormat.TRANSLUCENT  // 支持透明背景和阴影
        )
        pickerLayoutParams.title = "my_screen_ui"
        // For example, a density of 2.75 gives 192.5 + 0.5 = 193 px.
        pickRadius = (70 * application.resources.displayMetrics.density + 0.5f).toInt()
        // Centres the magnifier on the pick point, using the measured width for both axes; a 300
        // px view on 1080×2340 goes to (390, 1020).
        pickerLayoutParams.x = this.pickX - viewWidth / 2
        pickerLayoutParams.y = this.pickY - viewWidth / 2
        pickerLayoutParams.format = PixelFormat.RGBA_8888
        pickerLayoutParams.gravity = Gravity.START or Gravity.TOP

        windowManager?.addView(rootView, pickerLayoutParams)
        pathView = rootView.findViewById(R.id.screen_picker_view)!!
        circleImage = rootView.findViewById(R.id.screen_color)!!
        screenText = rootView.findViewById(R.id.screen_text)!!
        val mainTouchLayout =
            rootView.findViewById<RelativeLayout>(R.id.screen_pick_root)!!

        // The magnifier's touch handler gets the window params, so it can move the window.
        mainTouchLayout.setOnTouchListener(TouchHandler(0, rootView, this, pickerLayoutParams))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Set before any extras are checked, so running is true even when no capture is started.
        running = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationApi.prepare()
            val notification = NotificationHelper.createBuilder(applicationContext)
                .setContentIntent(PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, MainActivity::class.java),
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        // Below Android 12 the intent is one-shot as well as immutable; from
                        // Android 12 on it is only immutable.
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_IMMUTABLE
                    }
                ))
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.logo)).setContentTitle(this.getString(
                    R.string.app_name)).setSmallIcon(R.drawable.logo).setContentText(this.getString(
                    R.string.take_screen_color)).setWhen(System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // for Android 8.0
                NotificationHelper.setChannelId(notification)
                val notificationManager =
                    this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                NotificationHelper.prepareChannel()
                notificationManager.createNotificationChannel(NotificationHelper.createChannel())
            }
            val holder = notification.build()
            // 1 is Notification.DEFAULT_SOUND.
            holder.defaults = 1
            // Foreground promotion with id 110 happens only on Android 8.0 and later.
            this.startForeground(110, holder)
        }
        // ResultCode is null only when the intent is null; a missing "code" extra gives -1.
        val ResultCode = intent?.getIntExtra("code", -1)
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (intent == null) {
                null
            } else {
                intent.getParcelableExtra("data", Intent::class.java)
            }
        } else if (intent == null) {
            null
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Intent>("data")
        }

        // hideView and the delayed task run whenever both extras exist, even if getMediaProjection
        // returns null.
        if (ResultCode != null && data != null) {
            mediaProjection = (getSystemService(
                MEDIA_PROJECTION_SERVICE
            ) as MediaProjectionManager?)?.getMediaProjection(
                ResultCode,
                data
            )

            mediaProjection?.let {
                // The reader holds one image at a time, matching the current screen size.
                imageReader = ImageReader.newInstance(
                    screenWidth,
                    screenHeight,
                    PixelFormat.RGBA_8888,
                    1
                )

                // From Android 14, a callback must be registered before createVirtualDisplay, so
                // this step precedes it.
                mediaProjection?.registerCallback(
                    projectionCallback,
                    callbackHandler
                )

                // Auto-mirror renders the default display into the reader's surface at the screen
                // size and density.
                virtualDisplay = mediaProjection?.createVirtualDisplay(
                    "ScreenCapture",
                    screenWidth, screenHeight, screenDensity,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader?.surface, null,
                    Handler(Looper.getMainLooper())
                )
            }
            hideView()

            // At 102 ms this runs after hideView's 100 ms task, since both are posted to the main
            // looper.
            mainHandler.postDelayed(
                ScreenPickerTask(this, 0),
                102
            )
        }
        // The default return value can restart the service with a null intent, and that intent
        // yields no projection above.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null makes the service start-only; it cannot be bound.
        return null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // 重新获取屏幕尺寸
        screenBitmap?.recycle()
        screenBitmap = null

        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        screenDensity = dm.densityDpi

        // 重新创建 ImageReader，并调整虚拟显示的 Surface
        imageReader = ImageReader.newInstance(
            screenWidth,
            screenHeight,
            PixelFormat.RGBA_8888,
            1
        )

        // 更新已存在的 VirtualDisplay 的的 Surface 和尺寸
        virtualDisplay?.apply {
            resize(
                screenWidth,
                screenHeight,
                screenDensity
            )

            // 更新 Surface 到新的 ImageReader
            setSurface(imageReader?.surface)
        }
    }

    /**
     * Stops the projection, recycles the frame, releases the display and closes the reader, then
     * clears mainHandler's pending tasks and the running flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaProjection?.stop()
        mediaProjection?.unregisterCallback(projectionCallback)
        screenBitmap?.recycle()
        virtualDisplay?.release()
        imageReader?.close()
        mainHandler.removeCallbacksAndMessages(null)
        running = false
    }
}
