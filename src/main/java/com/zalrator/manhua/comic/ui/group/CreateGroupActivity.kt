/*
 * Screen for creating a named comic group. Tapping done checks the text field and rejects empty
 * names and names already stored. It then inserts a new group stamped with the current time and
 * queries by name again to confirm the insert before closing. Cancel only closes.
 */
package com.zalrator.manhua.comic.ui.group

import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.dao.ComicGroupDao
import com.zalrator.manhua.dao.model.ComicGroup
import com.zalrator.manhua.ui.DefaultViewModel
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ActivityCreateGroupBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster

import org.apache.commons.lang3.StringUtils

class CreateGroupActivity : BaseActivity<ActivityCreateGroupBinding, DefaultViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_create_group
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        ImmersionBar.setTitleBar(this, mBinding.bar)

    }

    override fun initClick() {
        super.initClick()

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvDone.setOnClickListener {
            createGroup()
        }
    }

    private fun createGroup() {

        if (StringUtils.isEmpty(mBinding.etGroup.text.toString())) {
            Toaster.show("创建失败，分组名称不能为空")
            return
        }

        val name = mBinding.etGroup.text.toString()

        val comicGroupDao = MyApp.getApplication().getDaoSession().comicGroupDao

        // The duplicate check uses exact name equality, so a second group with an identical name
        // is refused here.
        val list = comicGroupDao.queryBuilder().where(ComicGroupDao.Properties.Name.eq(name)).list()
        if (list.size > 0) {
            Toaster.show("创建失败，该分组已存在")
            return
        }

        val time = System.currentTimeMillis()
        // A null id lets the database assign the key. The creation time also serves as the
        // ordering key that the group manager sorts on.
        val newGroup = ComicGroup(null, name, time)

        comicGroupDao.insert(newGroup)

        val list1 = comicGroupDao.queryBuilder().where(ComicGroupDao.Properties.Name.eq(name)).list()
        if (list1.size > 0) {
            Toaster.show("创建成功")
            finish()
        } else {
            Toaster.show("创建失败")
        }
    }

    override fun finish() {
        // The keyboard is hidden before finishing so it does not stay up over the previous screen.
        // Both cancel and successful creation pass through here, and the exit animation replaces
        // the default transition.
        val imm = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.root.windowToken, 0)
        super.finish()
        overridePendingTransition(0, R.anim.exit)
    }

    override fun bindViewModel() {

    }
}
