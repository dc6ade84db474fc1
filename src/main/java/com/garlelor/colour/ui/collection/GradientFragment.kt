/*
 * Shows favourite gradients from a Room DAO in a paged list, reusing GradientMoreActivity's
 * adapter. gradientBeans is the list handed to the adapter, so the fragment's removals and the
 * adapter's additions change one list, and the notify calls keep the view in step. Pages of twelve
 * are fetched at an offset equal to the list size, and a short page ends load-more. Tapping a row
 * opens GradientActivity for a result and removes the row if the returned bean is no longer liked;
 * a long press confirms, then clears the like flag in the database and removes the row.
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
import com.garlelor.colour.databinding.FragmentCollectionGradientBinding
import com.garlelor.colour.dialog.CustomDialog
import com.garlelor.colour.ui.activity.GradientActivity
import com.garlelor.colour.ui.activity.GradientMoreActivity
import com.garlelor.colour.zoom.GradientBean
import com.garlelor.colour.zoom.GradientDao
import com.garlelor.colour.zoom.GradientRoom

import java.io.Serializable

class GradientFragment : Fragment() {
    private var _binding: FragmentCollectionGradientBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding !!
    private val gradientDao: GradientDao by lazy {
        // Lazy, so it must first be used while the fragment is attached, or context!! throws.
        GradientRoom.getInstance(context!!).gradientDao()
    }
    private val gradientAdapter = GradientMoreActivity.GradientAdapter()
    private var page = 0
    private val pageCount = 12
    /**
     * Holds the position of the last tapped row so the result callback knows which row to remove.
     */
    private var clickId = 0
    private val gradientBeans: MutableList<GradientBean> = mutableListOf()
    /**
     * Registered during construction, since result launchers must be registered before the
     * fragment is created.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only results with code 1002 are acted on; any other result leaves the list
            // unchanged.
            if (it.resultCode == 1002) {
                it?.data?.getSerializableExtra("result_gradient")?.let { result ->
                    (result as GradientBean). let { gradientBean ->
                        if (!gradientBean.isLike) {
                            //不喜欢了，删除
                            gradientBeans.removeAt(clickId)
                            gradientAdapter.notifyItemRemoved(clickId)
                        }

                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectionGradientBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.gradientRecycler.adapter = gradientAdapter
        gradientAdapter.setEmptyView(R.layout.empty_collection)
        // Gives the adapter this very list, so the fragment's removals from gradientBeans are what
        // the adapter displays.
        gradientAdapter.setNewInstance(gradientBeans)
        gradientAdapter.setOnItemClickListener { _, _, position ->
            clickId = position
            val gradientBean = gradientBeans[position]
            val intent = Intent(context, GradientActivity::class.java)
            // The cast selects the Serializable overload of putExtra.
            intent.putExtra("gradient", gradientBean as Serializable)
            activityResult.launch(intent)
        }
        //长按
        gradientAdapter.setOnItemLongClickListener { _, _, position ->
            val gradientBean: GradientBean = gradientBeans[position]
            CustomDialog(requireContext())
                .setMyTitle(getString(R.string.contacts_un_starred))
                .setPositive(getString(R.string.remove_label))
                .setPositiveColor(Color.RED)
                .setOnClickBottomListener(object : CustomDialog.OnClickBottomListener {
                    override fun onPositiveClick(customDialog: CustomDialog) {
                        customDialog.dismiss()
                        // The database row is un-liked first, then the row is removed from the
                        // list at the position captured when the long press fired.
                        gradientDao.updateById(gradientBean.id, false)
                        gradientBeans.removeAt(position)
                        gradientAdapter.notifyItemRemoved(position)
                    }

                    override fun onNegativeClick(customDialog: CustomDialog) {
                        customDialog.dismiss()
                    }
                }
                ).show()
            // Returning true consumes the long press.
            true
        }
        // The first page is loaded when the view is created, and later pages come from the
        // load-more callback.
        loadData()
        gradientAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        return root
    }

    /**
     * The offset is the list size, not page times twelve, so removed rows shift it back: after two
     * full pages and one removal, the size is 23, the query skips 23 rows, and no unseen row is
     * skipped.
     */
    private fun loadData() {
        // Offset is the number of rows already in the list.
        val collectionGradientColor: List<GradientBean> = gradientDao.getCollectionGradientColorLimit(pageCount, gradientBeans.size)
        this.page ++
        gradientAdapter.loadMoreModule.loadMoreComplete()
        // A page of 12 rows leaves load-more enabled, while a page of, say, 5 rows marks the end
        // so no further requests are made.
        if (collectionGradientColor.size < pageCount) {
            gradientAdapter.loadMoreModule.loadMoreEnd(false)
        }
        // The rows are added to the shared list through the adapter, which notifies the insertion.
        gradientAdapter.addData(collectionGradientColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so that the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
