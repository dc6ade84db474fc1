/*
 * Shows a fixed list of three apps in a RecyclerView inside this ConstraintLayout. Tapping an item
 * tries to launch that app on the device and, if that fails, opens a web page for it instead. Both
 * constructors run the same setup: inflate the layout, attach the adapter, load the list and
 * register the click handler.
 */
package com.garlelor.colour.ad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlelor.colour.R

class MyAppRecommendView : ConstraintLayout {
    /**
     * name and logo are resource ids shown by the adapter. realPackage is used to launch the
     * installed app, and myPackage goes into the fallback web URL.
     */
    class MyAppBean(val name: Int, val myPackage: String, val logo: Int, val realPackage: String)

    /**
     * The order here is the order on screen, because the click handler uses the tapped position as
     * an index into this list.
     */
    private val apps = arrayListOf(
        MyAppBean(R.string.latlon_name, "latlon", R.drawable.logo_latlon, "com.p435465329.rxk"),
        MyAppBean(R.string.current_name, "current", R.drawable.logo_current, "com.garlelor.current"),
        MyAppBean(
            R.string.apkanaly_name,
            "apkanaly",
            R.drawable.logo_apkanaly,
            "com.garlelor.apkanaly"
        )
    )

    /**
     * Constructor for creating the view in code, as RecommendActivity does.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.recommend_my_app, this)
        val recyclerView: RecyclerView = findViewById(R.id.recommend_recycler)
        val myAdapter = MyAdapter()
        recyclerView.adapter = myAdapter
        myAdapter.setList(apps)
        myAdapter.setOnItemClickListener { _, _, position ->
            kotlin.runCatching {
                // Any exception thrown while resolving or starting the launch intent falls through
                // to onFailure below.
                val launchIntentForPackage: Intent? =
                    context.packageManager.getLaunchIntentForPackage(apps[position].realPackage)
                context.startActivity(launchIntentForPackage)
            }.onFailure {
                val intent = Intent(Intent.ACTION_VIEW)
                // The query uses myPackage, not realPackage. For example, the first entry yields
                // ...?package=latlon.
                intent.data =
                    Uri.parse("https://www.appsite.example/app?package=" + apps[position].myPackage)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Constructor used when the view is inflated from XML; it repeats the steps of the code
     * constructor.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        LayoutInflater.from(getContext()).inflate(R.layout.recommend_my_app, this)
        val recyclerView: RecyclerView = findViewById(R.id.recommend_recycler)
        val myAdapter = MyAdapter()
        recyclerView.adapter = myAdapter
        myAdapter.setList(apps)
        myAdapter.setOnItemClickListener { _, _, position ->
            kotlin.runCatching {
                val launchIntentForPackage: Intent? =
                    context.packageManager.getLaunchIntentForPackage(apps[position].realPackage)
                context.startActivity(launchIntentForPackage)
            }.onFailure {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://www.appsite.example/app?package=" + apps[position].myPackage)
                context.startActivity(intent)
            }
        }
    }

    class MyAdapter : BaseQuickAdapter<MyAppBean, BaseViewHolder>(R.layout.item_recommend_my) {
        /**
         * Called for each row, where it sets the title from the string resource and the image from
         * the drawable resource.
         */
        override fun convert(holder: BaseViewHolder, item: MyAppBean) {
            holder.setText(R.id.item_recommend_title, item.name)
            holder.setImageResource(R.id.item_recommend_img, item.logo)
        }
    }
}
