/*
 * Supplies a ViewPager with two fragment pages for one organic unit detail: a members page at
 * position 0 and an address page at position 1, each titled from a string resource. The page count
 * stays zero until setOrganicUnitDetail receives a non-null detail. Each call to
 * setOrganicUnitDetail triggers notifyDataSetChanged, so the pager re-reads the count and asks
 * getItemPosition where each existing fragment now belongs.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit

import android.content.res.Resources
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import pt.alvoria.somossantander.R
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.address.AddressFragment as OrganicUnitAddressFragment
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.members.OrganicUnitMembersFragment
import timber.log.Timber

class OrganicUnitPagerAdapter(fragmentManager: FragmentManager, resources: Resources) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var organicUnitDetail: OrganicUnitDetail? = null
    /**
     * Holds the fragments currently attached, keyed by pager position; instantiateItem fills it
     * and destroyItem empties it.
     */
    private val fragmentCache = SparseArray<Fragment>(2)

    private val elementsTitle by lazy {
        resources.getString(R.string.organic_unic_tab_elements)
    }

    private val addressTitle by lazy {
        resources.getString(R.string.organic_unic_tab_address)
    }

    fun setOrganicUnitDetail(organicUnitDetail: OrganicUnitDetail?) {
        this.organicUnitDetail = organicUnitDetail

        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // The detail is asserted non-null because the pager only requests items while getCount is
        // 2, which needs a detail. FragmentPagerAdapter calls getItem only when the
        // FragmentManager has no fragment for this position yet.
        val detail = organicUnitDetail!!
        return when (position) {
            0 -> OrganicUnitMembersFragment.newInstance(detail)
            1 -> OrganicUnitAddressFragment.newInstance(detail)
            else -> throw IllegalArgumentException("Unknown position")
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position) as Fragment
        fragmentCache.put(position, obj)
        return obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        fragmentCache.delete(position)
        super.destroyItem(container, position, fragment)
    }

    override fun getCount() = if (organicUnitDetail == null) 0 else 2

    override fun getPageTitle(position: Int) = when (position) {
        0 -> elementsTitle
        1 -> addressTitle
        else -> throw IllegalArgumentException("Unknown position")
    }

    /**
     * Each known fragment maps back to its fixed slot, so it is kept across notifyDataSetChanged.
     * Any other object gets POSITION_NONE and is removed from the pager.
     */
    override fun getItemPosition(
        obj: Any
    ) = when (obj) {
        is OrganicUnitMembersFragment -> 0
        is OrganicUnitAddressFragment -> 1
        else -> {
            Timber.d("Unknown object type")
            PagerAdapter.POSITION_NONE
        }
    }
}
