/*
 * Runs a screen that shows a live CameraX preview and collects colours as dots. onCreate binds the
 * layout by hand, caches views in fields, wires listeners, creates the single-thread
 * cameraExecutor and then either checks the camera permission on API 23 and up or goes straight to
 * initCameraProvider, which obtains the ProcessCameraProvider asynchronously. startCamera picks a
 * lens, binds a Preview and an ImageAnalysis whose frames go to a ColorItem analyzer on
 * cameraExecutor, and stores the resulting CameraControl and CameraInfo. dotColors backs
 * dotAdapter, and updateBackgroundColor tints cameraBgButton with the average of those colours;
 * onDestroy shuts the executor down.
 */
package com.garlelor.colour.ui.activity;

import coroutines.jobs.AppContext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityCameraColorBinding;

import com.google.android.material.button.MaterialButton;
import com.google.common.util.concurrent.ListenableFuture;
import com.garlelor.colour.R;
import com.garlelor.colour.view.VerticalSlider;

import app.click.ClickHandler;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.coroutine.CoroutineHelpers;

import com.garlelor.colour.dialog.PermissionDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.palette.listener.ColorItem;
import app.palette.listener.ColorItemBase;
import app.palette.listener.RatioSeekBarListener;
import app.palette.listener.ActivityClickListener;

import app.picker2.TouchHandler;

import app.color.adapter.ColorListAdapter;

public final class CameraColorActivity extends AppCompatActivity {
   public static final int STABILITY;
   public ActivityCameraColorBinding binding;
   public ProcessCameraProvider cameraProvider;
   public ExecutorService cameraExecutor;
   public PreviewView previewView;
   public int defaultColor = Color.BLACK;
   /**
    * Holds the last mean of dotColors written by updateBackgroundColor; it starts black and is
    * left unchanged when the list becomes empty.
    */
   public int averageColor = Color.BLACK;
   /**
    * Comes from the next_detail intent extra, default true; when true cameraBgButton gets the
    * detail icon in onCreate.
    */
   public boolean nextDetail = true;
   public Toolbar toolbar;
   public MaterialButton cameraBgButton;
   public MaterialButton addDotButton;
   public MaterialButton flashButton;
   public MaterialButton lensButton;
   /**
    * Null until startCamera binds a camera, and null whenever binding produced no camera.
    */
   public CameraControl cameraControl;
   public CameraInfo cameraInfo;
   public final String cameraPermission;
   /**
    * Both launchers are registered in the constructor, which satisfies the rule that
    * registerForActivityResult be called before the activity is started.
    */
   public final ActivityResultLauncher permissionLauncher;
   public final ActivityResultLauncher activityLauncher;
   public final ColorListAdapter dotAdapter;
   /**
    * Raw list of colour ints; updateBackgroundColor reads each entry as a Number.
    */
   public final ArrayList dotColors;
   public TextView colorNameView;
   /**
    * Chooses which lens startCamera tries; starts on the back camera.
    */
   public boolean useBackCamera;
   public long lastDownTime;
   public long lastUpTime;

   static {
      STABILITY = 0;
   }

   /**
    * Must run after onCreate: it reads cameraExecutor, flashButton, lensButton and previewView,
    * each of which throws if still unset. Without a provider it only shows a toast through the
    * application context and returns.
    */
   public final void startCamera() {
      ProcessCameraProvider provider = this.cameraProvider;
      if (provider == null) {
         String message = this.getString(R.string.no_camera);
         Toast.makeText((Context)AppContext.application, message, Toast.LENGTH_LONG).show();
         return;
      }

      int lensFacing;
      // The labelled block either sets lensFacing and breaks out, or falls through to the failure
      // path: with useBackCamera true only the back camera is tried, with it false only the front,
      // and there is no fallback to the other lens.
      selectLens: {
         if (this.useBackCamera) {
            boolean hasBackCamera;
            // Only a failed lookup counts as a missing camera.
            try {
               provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
               hasBackCamera = true;
            } catch (CameraInfoUnavailableException e) {
               e.printStackTrace();
               hasBackCamera = false;
            }

            if (hasBackCamera) {
               // 1 is CameraSelector.LENS_FACING_BACK.
               lensFacing = 1;
               break selectLens;
            }
         }

         if (!this.useBackCamera) {
            ProcessCameraProvider frontProvider = this.cameraProvider;
            boolean hasFrontCamera;
            if (frontProvider == null) {
               hasFrontCamera = false;
            } else {
               try {
                  frontProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
                  hasFrontCamera = true;
               } catch (CameraInfoUnavailableException e) {
                  e.printStackTrace();
                  hasFrontCamera = false;
               }
            }

            if (hasFrontCamera) {
               MaterialButton flash = this.flashButton;
               if (flash == null) {
                  // throwUninitializedPropertyAccessException always throws, so flash is non-null
                  // past this check; the same pattern guards each lateinit-style field below.
                  Intrinsics.throwUninitializedPropertyAccessException("cameraFlash");
               }

               // Choosing the front lens deselects the flash button.
               flash.setSelected(false);
               // 0 is CameraSelector.LENS_FACING_FRONT.
               lensFacing = 0;
               break selectLens;
            }
         }

         // Reached when the chosen lens lookup failed: the lens button is hidden and no use cases
         // are bound.
         Toast.makeText(this, this.getString(R.string.no_camera), Toast.LENGTH_LONG).show();
         MaterialButton lens = this.lensButton;
         if (lens == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraLens");
         }

         lens.setVisibility(View.GONE);
         return;
      }

      CameraSelector cameraSelector = (new CameraSelector.Builder()).requireLensFacing(lensFacing).build();
      Intrinsics.checkNotNullExpressionValue(cameraSelector, "build(...)");
      // Preview and analysis both request aspect ratio 0 (AspectRatio.RATIO_4_3) and rotation 0
      // (Surface.ROTATION_0).
      Preview preview = (new Preview.Builder()).setTargetAspectRatio(0).setTargetRotation(0).build();
      Intrinsics.checkNotNullExpressionValue(preview, "build(...)");
      // Frames arrive as RGBA_8888 (format 2) with the keep-only-latest backpressure strategy (0),
      // so a slow analyzer drops frames instead of queueing them.
      ImageAnalysis imageAnalysis = (new ImageAnalysis.Builder()).setTargetAspectRatio(0).setTargetRotation(0).setOutputImageFormat(2).setBackpressureStrategy(0).build();
      ExecutorService executor = this.cameraExecutor;
      if (executor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
      }

      // The analyzer runs on cameraExecutor's single thread, not the main thread.
      imageAnalysis.setAnalyzer(executor, new ColorItem(this, 3));
      ProcessCameraProvider currentProvider;
      currentProvider = this.cameraProvider;
      if (currentProvider != null) {
         // Unbinding first means a repeated call replaces the earlier use cases instead of adding
         // to them.
         currentProvider.unbindAll();
      }

      try {
         currentProvider = this.cameraProvider;
         Camera camera = null;
         if (currentProvider != null) {
            // Binding to this activity makes CameraX open and close the camera with the activity's
            // lifecycle.
            camera = currentProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);
         }

         this.cameraControl = camera != null ? camera.getCameraControl() : null;
         this.cameraInfo = camera != null ? camera.getCameraInfo() : null;
         PreviewView previewTarget = this.previewView;
         if (previewTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
         }

         // The surface provider is attached after binding; any exception from binding or attaching
         // becomes a toast.
         preview.setSurfaceProvider(previewTarget.getSurfaceProvider());
      } catch (Exception e) {
         Toast.makeText(this, this.getString(R.string.Toast_EditNote_CamereUnable), Toast.LENGTH_LONG).show();
      }

   }

   public final void checkCameraPermission() {
      // 0 is PackageManager.PERMISSION_GRANTED: with the permission it goes straight to
      // initCameraProvider, otherwise it shows a PermissionDialog that cannot be cancelled and
      // whose button handling lives in ColorItem(this, 4).
      if (ContextCompat.checkSelfPermission((Context)this, this.cameraPermission) == 0) {
         this.initCameraProvider();
      } else {
         PermissionDialog dialog = new PermissionDialog((Context)this);
         dialog.setPermTitle(this.getString(R.string.web_camera_permission));
         dialog.setPermInfo(this.getString(R.string.camera_used_info));
         dialog.setPermCancelable(false);
         dialog.setOnClickBtnListener(new ColorItem(this, 4));
         dialog.show();
      }

   }

   public final void updateBackgroundColor() {
      // The empty branch hides sureName with INVISIBLE, keeping its layout space, and also avoids
      // dividing by a zero size below.
      if (this.dotColors.isEmpty()) {
         ActivityCameraColorBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ((AppCompatTextView)currentBinding.sureName).setVisibility(View.INVISIBLE);
      } else {
         ActivityCameraColorBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ((AppCompatTextView)currentBinding.sureName).setVisibility(View.VISIBLE);
         // Channel sums are averaged with integer division: (255,0,0) and (0,0,255) sum to
         // (255,0,255) and give (127,0,127); alpha is ignored and the result is opaque.
         int redSum = 0;
         int greenSum = 0;
         int blueSum = 0;
         for (Object item : this.dotColors) {
            int color = ((Number)item).intValue();
            redSum += Color.red(color);
            greenSum += Color.green(color);
            blueSum += Color.blue(color);
         }

         int average = Color.rgb(redSum / this.dotColors.size(), greenSum / this.dotColors.size(), blueSum / this.dotColors.size());
         this.averageColor = average;
         MaterialButton button = this.cameraBgButton;
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraBg");
         }

         button.setBackgroundTintList(ColorStateList.valueOf(average));
      }
   }

   public final void initCameraProvider() {
      // getInstance is asynchronous; ColorItemBase(this, 1, future) runs on the main executor once
      // the future completes and receives the future itself.
      ListenableFuture future = ProcessCameraProvider.getInstance((Context)this);
      Intrinsics.checkNotNullExpressionValue(future, "getInstance(...)");
      future.addListener(new ColorItemBase(this, 1, future), ContextCompat.getMainExecutor((Context)this));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent; each required child is then looked up by ID before the binding
      // object is built.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_camera_color, null, false);
      bound: {
         // id always holds the ID last looked up, so a null lookup breaks out with the ID of the
         // missing view for the error message.
         int id;
         missingView: {
            id = R.id.btn_add;
            MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
               break missingView;
            }

            id = R.id.btn_sure;
            MaterialButton btnSure = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
               break missingView;
            }

            id = R.id.camera_color_name;
            TextView cameraColorName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cameraColorName == null) {
               break missingView;
            }

            id = R.id.camera_flash;
            MaterialButton cameraFlash = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cameraFlash == null) {
               break missingView;
            }

            id = R.id.camera_lens;
            MaterialButton cameraLens = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cameraLens == null) {
               break missingView;
            }

            id = R.id.camera_preview;
            PreviewView cameraPreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
               break missingView;
            }

            id = R.id.camera_ratio;
            VerticalSlider cameraRatio = (VerticalSlider) ViewBindings.findChildViewById(rootView, id);
            if (cameraRatio == null) {
               break missingView;
            }

            id = R.id.camera_toolbar;
            Toolbar cameraToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (cameraToolbar == null) {
               break missingView;
            }

            id = R.id.center_image;
            AppCompatImageView centerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
               break missingView;
            }

            id = R.id.dot_recycler;
            RecyclerView dotRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dotRecycler == null) {
               break missingView;
            }

            id = R.id.sure_name;
            AppCompatTextView sureName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (sureName == null) {
               break missingView;
            }

            this.binding = new ActivityCameraColorBinding((CoordinatorLayout) rootView, btnAdd, btnSure,
                  cameraColorName, cameraFlash, cameraLens, cameraPreview, cameraRatio, cameraToolbar,
                  centerImage, dotRecycler, sureName);
            this.setContentView(this.binding.getRoot());
            break bound;
         }

         String resourceName = rootView.getResources().getResourceName(id);
         // Any missing view aborts onCreate with this exception, naming the resource.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      ActivityCameraColorBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      Toolbar toolbarView = (Toolbar) currentBinding.cameraToolbar;
      Intrinsics.checkNotNullExpressionValue(toolbarView, "cameraToolbar");
      this.toolbar = toolbarView;
      this.setSupportActionBar(toolbarView);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      Toolbar navigationToolbar = this.toolbar;
      if (navigationToolbar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toolbar");
      }

      navigationToolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
      // Read before cameraBgButton is set up, so its icon can depend on it.
      this.nextDetail = this.getIntent().getBooleanExtra("next_detail", true);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextView nameText = (TextView) currentBinding.cameraColorName;
      Intrinsics.checkNotNullExpressionValue(nameText, "cameraColorName");
      this.colorNameView = nameText;
      // The colour-name label is shown if either preference is on: color_name_system defaults to
      // true, color_name_natural to false.
      boolean showColorName = CoroutineHelpers.getPrefBoolean((Context)this, "color_name_system", true) || CoroutineHelpers.getPrefBoolean((Context)this, "color_name_natural", false);
      TextView nameView = this.colorNameView;
      if (nameView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorNameTextView");
      }

      int visibility;
      if (showColorName) {
         // 0 is View.VISIBLE and 8 is View.GONE.
         visibility = 0;
      } else {
         visibility = 8;
      }

      nameView.setVisibility(visibility);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      MaterialButton button = (MaterialButton) currentBinding.btnSure;
      Intrinsics.checkNotNullExpressionValue(button, "btnSure");
      this.cameraBgButton = button;
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      button = (MaterialButton) currentBinding.btnAdd;
      Intrinsics.checkNotNullExpressionValue(button, "btnAdd");
      this.addDotButton = button;
      if (this.nextDetail) {
         button = this.cameraBgButton;
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraBg");
         }

         button.setIconResource(R.drawable.ic_detail);
      }

      button = this.cameraBgButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraBg");
      }

      // post queues ColorItemBase(this, 0) to run on the UI thread after the current work, once
      // the button is attached.
      button.post(new ColorItemBase(this, 0));
      button = this.cameraBgButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraBg");
      }

      button.setOnClickListener(new ActivityClickListener(this, 1));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      PreviewView previewPane = (PreviewView) currentBinding.cameraPreview;
      Intrinsics.checkNotNullExpressionValue(previewPane, "cameraPreview");
      this.previewView = previewPane;
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      button = (MaterialButton) currentBinding.cameraFlash;
      Intrinsics.checkNotNullExpressionValue(button, "cameraFlash");
      this.flashButton = button;
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      button = (MaterialButton) currentBinding.cameraLens;
      Intrinsics.checkNotNullExpressionValue(button, "cameraLens");
      this.lensButton = button;
      button = this.flashButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraFlash");
      }

      button.setOnClickListener(new ActivityClickListener(this, 2));
      button = this.lensButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraLens");
      }

      button.setOnClickListener(new ActivityClickListener(this, 3));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      VerticalSlider ratioSlider = (VerticalSlider) currentBinding.cameraRatio;
      Intrinsics.checkNotNullExpressionValue(ratioSlider, "cameraRatio");
      // The same slider is also handed to the preview's TouchHandler at the end of onCreate.
      ratioSlider.setOnSeekBarChangeListener(new RatioSeekBarListener(this));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView recycler = (RecyclerView) currentBinding.dotRecycler;
      Intrinsics.checkNotNullExpressionValue(recycler, "dotRecycler");
      recycler.setAdapter(this.dotAdapter);
      // Item clicks go to ColorItem(this, 0); the add button's ClickHandler below is given the
      // recycler as well.
      this.dotAdapter.setOnItemClickListener(new ColorItem(this, 0));
      this.dotAdapter.setNewInstance(this.dotColors);
      button = this.addDotButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("addDotBtn");
      }

      button.setOnClickListener(new ClickHandler(5, this, recycler));
      // startCamera throws if cameraExecutor is unset, so it is created before any camera setup
      // starts below.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");
      this.cameraExecutor = executor;
      // Below API 23 the camera permission is granted at install time, so no runtime check is
      // made.
      if (Build.VERSION.SDK_INT >= 23) {
         this.checkCameraPermission();
      } else {
         this.initCameraProvider();
      }

      // A mutable double shared with the TouchHandler, alongside the slider, that persists across
      // touch events.
      Ref.DoubleRef distance = new Ref.DoubleRef();
      PreviewView touchTarget = this.previewView;
      if (touchTarget == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preview");
      }

      touchTarget.setOnTouchListener(new TouchHandler(1, ratioSlider, distance, this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ExecutorService executor = this.cameraExecutor;
      if (executor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
      }

      // shutdown stops the analysis thread from accepting new tasks; tasks already submitted may
      // still finish.
      executor.shutdown();
   }

   public CameraColorActivity() {
      this.cameraPermission = "android.permission.CAMERA";
      this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ColorItem(this, 1));
      this.activityLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ColorItem(this, 2));
      this.dotAdapter = new ColorListAdapter(8);
      this.dotColors = new ArrayList();
      this.useBackCamera = true;
   }

   public static double spacing(MotionEvent event) {
      // Returns the distance between the first two pointers, e.g. pointers at (0,0) and (3,4) give
      // 5; the event must carry at least two pointers or getX(1) throws.
      float x = event.getX(0) - event.getX(1);
      float y = event.getY(0) - event.getY(1);
      return Math.sqrt(x * x + y * y);
   }
}
