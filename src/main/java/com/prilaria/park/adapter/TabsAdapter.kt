/*
 * Supplies a ViewPager's pages and custom tab views: addFragment appends a fragment and its title
 * to two parallel lists, so one index picks both the page from getItem and the title used by
 * getTabView and getSelectedTabView. Only the current page is resumed
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
 */
package com.prilaria.park.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prilaria.park.R

class TabsAdapter(val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentList = ArrayList<Fragment>()
    val fragmentTitle = ArrayList<String>()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
       // No title is given here; tab text reaches the tabs through the views built below.
       return null
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitle.add(title)
    }

    fun getSelectedTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null)
        val tabTextView = view.findViewById<TextView>(R.id.tabTextView)
        tabTextView.text = fragmentTitle[position]
        // The selected variant differs only by colouring the text with colorPrimary.
        tabTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        return view
    }

    fun getTabView(position: Int) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null)
        view.findViewById<TextView>(R.id.tabTextView).text = fragmentTitle[position]
        return view
    }

}
