/*
 * Binds one comic group to a chip button in the group list. Tapping the chip publishes its
 * ComicGroup into the shared MediatorLiveData passed in by the creator. The selected flag in
 * GroupData decides whether the chip gets the highlighted or the plain text colour and background.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData

import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.dao.model.ComicGroup
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemLibraryComicGroupBinding

class GroupBean(
    comicData: GroupData,
    private val comicGroupData: MediatorLiveData<ComicGroup>
) :
    BaseBean<GroupData, GroupAdapter, GroupHolder>(comicData) {

    override fun getResId(): Int {
        return R.layout.item_library_comic_group
    }

    override fun onBindViewHolder(context: Context, adapter: GroupAdapter, holder: GroupHolder) {
        holder.binding.btn.text = mData.comicGroup.name
        holder.binding.btn.setOnClickListener {
            // Hands the tapped group to whoever observes comicGroupData.
            comicGroupData.value = mData.comicGroup
        }
        // Both branches set the colour and background, because holders are recycled and would
        // otherwise keep the previous chip's style.
        if (mData.selected) {
            holder.binding.btn.setTextColor(ContextCompat.getColor(context, R.color.main))
            holder.binding.btn.setBackgroundResource(R.drawable.shape_item_new_library_comic_group)
        } else {
            holder.binding.btn.setTextColor(ContextCompat.getColor(context, R.color.cd))
            holder.binding.btn.setBackgroundResource(R.drawable.shape_item_new_library_comic_group_un)

        }
    }
}
