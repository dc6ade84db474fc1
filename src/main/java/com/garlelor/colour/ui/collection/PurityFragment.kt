/*
 * Shows collected single colours in a grid, grouped under time headers and paged from a Room DAO.
 * collectionBeans mixes header entries, built with CollectionColorBean(true) and a timeString,
 * with stored colour rows, and each entry's spanSize decides how wide it is drawn. Child taps on a
 * row collapse it, expand it, open ColorDetailActivity when already expanded, edit its comment, or
 * delete it after confirmation. Every removal raises deletedCount, which pulls the next page's
 * offset back so no stored rows are skipped. oldTime carries over between loads, so a page that
 * continues the previous time group adds no second header.
 */
package com.garlelor.colour.ui.collection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.garlelor.colour.R
import com.garlelor.colour.databinding.FragmentCollectionPurityBinding
import com.garlelor.colour.dialog.CustomDialog
import com.garlelor.colour.dialog.InputDialog
import com.garlelor.colour.ui.activity.ColorDetailActivity
import com.garlelor.colour.utils.TimeUtil
import com.garlelor.colour.zoom.CollectionColorBean
import com.garlelor.colour.zoom.CollectionColorDao
import com.garlelor.colour.zoom.CollectionColorZoom

/**
 * 纯色
 */
class PurityFragment : Fragment() {

    /**
     * Holds collectionBeans as its data list, so direct edits to that list are what the grid shows
     * after a notify call.
     */
    private val sectionAdapter = SectionAdapter()

    internal val collectionBeans: MutableList<CollectionColorBean> = mutableListOf()

    private var page: Int = 0
    private val pageSize = 10
    /**
     * Rows removed from the table while their page is loaded; each shifts the later rows one place
     * toward the start of the table.
     */
    private var deletedCount: Int = 0

    internal val collectionColorDao: CollectionColorDao by lazy {
        CollectionColorZoom.getInstance(context!!).collectionColorDao()
    }

    private var _binding: FragmentCollectionPurityBinding? = null
    private val binding
        get() = _binding!!

    private var clickId: Int = 0

    private val activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Result code 1007 only drops the row and counts it; no database call is made here.
        if (it.resultCode == 1007) {
            collectionBeans.removeAt(clickId)
            sectionAdapter.notifyItemRemoved(clickId)
            deletedCount++
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionPurityBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.purityRecycler.adapter = sectionAdapter

        sectionAdapter.setNewInstance(collectionBeans)
        sectionAdapter.setEmptyView(R.layout.empty_collection)

        // Returns each entry's own spanSize, so an expanded colour (4) takes a wider cell than a
        // collapsed one (1).
        sectionAdapter.setGridSpanSizeLookup { _, _, position ->
            collectionBeans[position].spanSize
        }

        loadData()

        sectionAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_coll_normal_zoom -> {
                    collectionBeans[position].isShowDetail = false
                    collectionBeans[position].spanSize = 1
                    sectionAdapter.notifyItemChanged(position)
                }

                R.id.item_coll_normal_hex -> {
                    // The first tap on the hex expands the cell; a tap on an already expanded cell
                    // opens the detail screen.
                    if (!collectionBeans[position].isShowDetail) {
                        collectionBeans[position].isShowDetail = true
                        collectionBeans[position].spanSize = 4
                        sectionAdapter.notifyItemChanged(position)
                    } else {
                        clickId = position
                        val intent = Intent(context, ColorDetailActivity::class.java)
                        val collectionBean = collectionBeans[position]
                        // Color.parseColor throws IllegalArgumentException if the stored hex
                        // cannot be parsed.
                        intent.putExtra("detail_color", Color.parseColor(collectionBean.colorHex))
                        intent.putExtra("color_name", collectionBean.name)
                        intent.putExtra("color_name2", collectionBean.name2)
                        activityResult.launch(intent)
                    }
                }
                R.id.item_coll_normal_info -> {
                    val collectionColorBean = collectionBeans[position]
                    InputDialog(context!!).setMyTitle(getString(R.string.edit_comment))
                        .setPositive(getString(R.string.button_update))
                        .setInputString(collectionColorBean.info)
                        .setOnClickBottomListener(object : InputDialog.OnClickBottomListener {
                            override fun onPositiveClick(inputDialog: InputDialog, string: String?) {
                                inputDialog.dismiss()
                                // The list entry and collectionColorBean are the same object, so
                                // the update below writes the new text.
                                collectionBeans[position].info = string
                                collectionColorDao.update(collectionColorBean)
                                adapter.notifyItemChanged(position)
                            }

                            override fun onCancelClick(inputDialog: InputDialog) {
                                inputDialog.dismiss()
                            }
                        }).show()
                }
                R.id.item_coll_normal_delete -> {
                    val collectionColorBean = collectionBeans[position]
                    CustomDialog(context!!).setMyTitle(getString(R.string.contacts_un_starred))
                        .setPositive(getString(R.string.remove_label))
                        .setPositiveColor(Color.RED)
                        .setMyMessage(String.format(getString(R.string.cd_phrasebook_remove_from_favorite), collectionColorBean.colorHex))
                        .setOnClickBottomListener(object : CustomDialog.OnClickBottomListener {
                            override fun onPositiveClick(customDialog: CustomDialog) {
                                customDialog.dismiss()
                                // The row is deleted from the table first, then counted so the
                                // paging offset stays aligned.
                                collectionColorDao.delete(collectionColorBean)
                                deletedCount++

                                collectionBeans.removeAt(position)
                                adapter.notifyItemRemoved(position)
                            }

                            override fun onNegativeClick(customDialog: CustomDialog) {
                                customDialog.dismiss()
                            }
                        }).show()
                }
            }
        }

        sectionAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        return root
    }

    /**
     * Time string of the last header added, shared across loads.
     */
    private var oldTime: String? = null
    private fun loadData() {
        // page is read before it is incremented: with 3 deletions the second call asks for 10 rows
        // from offset 1*10-3 = 7, since those 3 rows no longer exist in the table.
        val result = collectionColorDao.getCollectionColorPage(pageSize, page++ * pageSize - deletedCount)
        sectionAdapter.loadMoreModule.loadMoreComplete()
        // Fewer than 10 rows back means the table is exhausted, so load-more is ended.
        if (result.size < pageSize) {
            sectionAdapter.loadMoreModule.loadMoreEnd(false)
        }

        for (collectionColorBean in result) {
            val time = TimeUtil.getTimeString(context, collectionColorBean.time)
            // A header is inserted whenever the formatted time changes: rows formatting as A, A, B
            // give header A, two rows, header B, one row.
            if (oldTime != time) {
                collectionBeans.add(CollectionColorBean(true).also { it.timeString = time })
                oldTime = time
            }
            collectionBeans.add(collectionColorBean)
        }
        // Headers and rows go straight into the adapter's list without per-range notifications, so
        // the whole grid is refreshed.
        sectionAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view tree is not kept alive by the fragment.
        _binding = null
    }
}
