/*
 * Shows the user's collected palettes as a paged list read from a Room DAO. paletteBeans is the
 * same list the adapter displays, so each removal from it is followed by notifyItemRemoved at the
 * same position to keep the recycler in step. Tapping a row stores its position in clickId and
 * opens PaletteActivity; result code 1005 with a palette that is no longer liked removes that row.
 * A long press asks for confirmation, then clears the flag in the database and drops the row.
 * Loading starts when the view is created and continues through the adapter's load-more callback.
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
import com.garlelor.colour.databinding.FragmentCollectionPaletteBinding
import com.garlelor.colour.dialog.CustomDialog
import com.garlelor.colour.ui.activity.PaletteActivity
import com.garlelor.colour.ui.activity.PaletteMoreActivity
import com.garlelor.colour.zoom.PaletteBean
import com.garlelor.colour.zoom.PaletteDao
import com.garlelor.colour.zoom.PaletteRoom
import java.io.Serializable

/**
 * 配色
 */
class PaletteFragment : Fragment() {

    internal val paletteAdapter = PaletteMoreActivity.PaletteAdapter()
    internal val paletteBeans: MutableList<PaletteBean> = mutableListOf()

    private var page: Int = 0
    private val pageCount = 20

    /**
     * Built on first use, which needs the fragment attached: context!! throws if it is not.
     */
    internal val paletteDao: PaletteDao by lazy {
        PaletteRoom.getInstance(context!!).paletteDao()
    }

    private var _binding: FragmentCollectionPaletteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    /**
     * Position of the last tapped row, read back by the result callback to know which row to drop.
     */
    private var clickId: Int = 0

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment is started.
     */
    private val paletteResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 1005) {
            val resultPaletteBean = it.data?.getSerializableExtra("result_palette") as PaletteBean?
            if (resultPaletteBean != null) {
                // A palette that comes back still liked leaves the list unchanged; only an unliked
                // one is removed.
                if (!resultPaletteBean.isLike) {
                    paletteBeans.removeAt(clickId)
                    paletteAdapter.notifyItemRemoved(clickId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionPaletteBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.paletteRecycler.adapter = paletteAdapter
        paletteAdapter.setEmptyView(R.layout.empty_collection)

        paletteAdapter.setNewInstance(paletteBeans)
        // The first page is read before the load-more listener exists, so the list is filled once
        // on view creation.
        loadData()
        paletteAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        paletteAdapter.setOnItemClickListener { _, _, position ->
            clickId = position
            val paletteBean = paletteBeans[position]
            val intent = Intent(context, PaletteActivity::class.java)
            intent.putExtra("palette", paletteBean as Serializable)
            paletteResult.launch(intent)
        }
        paletteAdapter.setOnItemLongClickListener { _, _, position ->
            val paletteBean = paletteBeans[position]
            CustomDialog(context!!).setMyTitle(getString(R.string.contacts_un_starred))
                .setPositive(getString(R.string.remove_label))
                .setPositiveColor(Color.RED)
                .setOnClickBottomListener(object : CustomDialog.OnClickBottomListener {
                    override fun onPositiveClick(customDialog: CustomDialog) {
                        customDialog.dismiss()
                        // The database flag is cleared first, then the row at the position
                        // captured when the long press began is removed.
                        paletteDao.updateById(paletteBean.id, false)
                        paletteBeans.removeAt(position)
                        paletteAdapter.notifyItemRemoved(position)
                    }

                    override fun onNegativeClick(customDialog: CustomDialog) {
                        customDialog.dismiss()
                    }
                }).show()
            // Returning true consumes the long press so the click does not also fire.
            true
        }

        return root
    }

    private fun loadData() {
        // Offset paging from the rows already held: the first read takes rows 0 to 19, the next
        // starts after the last held row; page is incremented even when the result is empty.
        page++
        val result = paletteDao.getCollectionPaletteColorLimit(pageCount, paletteBeans.size)
        paletteAdapter.loadMoreModule.loadMoreComplete()
        // A short page, for example 7 rows when 20 were asked for, marks the end, so no further
        // load-more calls follow.
        if (result.size < pageCount) {
            paletteAdapter.loadMoreModule.loadMoreEnd(false)
        }
        // Rows are appended through the adapter, which already holds this list and notifies
        // the recycler of the inserted range.
        paletteAdapter.addData(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be released while the fragment itself lives
        // on.
        _binding = null
    }
}
