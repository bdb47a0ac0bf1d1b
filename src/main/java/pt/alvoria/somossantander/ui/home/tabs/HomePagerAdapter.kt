/*
 * Feeds the home view pager either two tabs (dashboard, then commercial) or only the commercial
 * tab, depending on the extended flag. setExtended changes the flag and notifies the pager.
 * Because getItemPosition returns POSITION_NONE, each notification discards the existing pages and
 * builds them again from getItem, so the pages match the new count. Live fragments are kept in a
 * SparseArray by position.
 */
package pt.alvoria.somossantander.ui.home.tabs

import android.content.res.Resources
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pt.alvoria.somossantander.R
import pt.alvoria.somossantander.ui.home.commercial.CommercialFragment
import pt.alvoria.somossantander.ui.home.dashboard.DashboardFragment

class HomePagerAdapter(fm: FragmentManager, private val resources: Resources)
	: FragmentStatePagerAdapter(fm) {
	/**
	 * Entries are added in instantiateItem and removed in destroyItem, so the array holds only
	 * attached pages; two is the largest possible count.
	 */
	private val fragments = SparseArray<Fragment>(2)

	private val dashboardTitle: String by lazy {
		resources.getString(R.string.dashboard)
	}

	private val homeTitle: String by lazy {
		resources.getString(R.string.home)
	}

	private var extended = false

	fun setExtended(extended: Boolean) {
		this.extended = extended
		notifyDataSetChanged()
	}

	override fun getItem(position: Int): Fragment {
		return if (extended) {
			when (position) {
				0 -> DashboardFragment.newInstance()
				1 -> CommercialFragment.newInstance()
				else -> throw IllegalArgumentException("Unknown position")
			}
		} else {
			CommercialFragment.newInstance()
		}
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val obj = super.instantiateItem(container, position)
		fragments.put(position, obj as Fragment)
		return obj
	}

	override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
		fragments.delete(position)
		super.destroyItem(container, position, fragment)
	}

	override fun getCount(): Int {
		return if (extended) {
			2
		} else {
			1
		}
	}

	override fun getItemPosition(`object`: Any): Int {
		// Without POSITION_NONE, toggling extended would leave position 0 showing the fragment
		// from the previous layout.
		return POSITION_NONE
	}

	/**
	 * Titles follow getItem: in extended mode, position 1 is the commercial fragment and shows the
	 * home title.
	 */
	override fun getPageTitle(position: Int): CharSequence {
		return when {
			extended -> when (position) {
				0 -> dashboardTitle
				1 -> homeTitle
				else -> throw IllegalArgumentException("Unknown position")
			}
			else -> homeTitle
		}
	}
}
