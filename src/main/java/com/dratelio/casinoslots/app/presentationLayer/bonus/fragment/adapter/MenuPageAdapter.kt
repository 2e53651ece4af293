/*
 * Holds the MenuPage list for the menu recycler and creates a CardMenuViewHolder for every row.
 * Each bind passes the shared onRecyclerListener to the holder.
 */
package com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.adapter

import android.view.ViewGroup
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.ArrowState
import com.dratelio.casinoslots.app.presentationLayer.bonus.fragment.model.MenuPage
import com.dratelio.common.base.recycleAdapter.BaseAdapter
import com.dratelio.common.base.recycleAdapter.BaseHolder

class MenuPageAdapter : BaseAdapter<MenuPage>() {

    private var items: List<MenuPage> = listOf()

    override fun setItems(value: List<MenuPage>) {
        // The whole list is replaced and notifyDataSetChanged rebinds every visible card.
        items = value
        notifyDataSetChanged()
    }

    override fun getItems(): List<MenuPage> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<MenuPage> {
        return BaseCardMenuViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: BaseHolder<in MenuPage>, position: Int) {
        holder.bind(items[position], onRecyclerListener)
    }

    fun updateArrowState(arrowState: ArrowState){
        // Changes each MenuPage in place. A card shows the new arrow when bind next runs for it.
        items.forEach {
            it.arrowState = arrowState
        }
    }

}
