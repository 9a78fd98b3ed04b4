package com.zalrator.manhua.ui.fragment.homefind

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.base.BaseFragment
import com.zalrator.manhua.comic.utils.ConfigSharedPreUtils
import com.zalrator.manhua.enums.Sex
import com.zalrator.manhua.ui.fragment.HomeFindFragment
import com.hjq.toast.Toaster

class HomeFindViewModel : ViewModel() {
    private val homeFindRepository: HomeFindRepository
    /**
     * Filled only by HomeFindRepository.
     */
    val initFragmentData = MediatorLiveData<List<BaseFragment<out ViewDataBinding, out ViewModel>>>()
    val searchData = MediatorLiveData<Boolean>()
    val sexData = MediatorLiveData<Sex>()
    fun initFragments(context: HomeFindFragment) {
        homeFindRepository.initFragments(context)
    }

    /**
     * Toggles the stored "sex" preference and the application-wide sexData, not this model's own
     * sexData, then shows a toast naming the new channel. Any stored value other than the boy type
     * counts as girl, so the switch then goes to boy.
     */
    fun switchSex() {
        if (ConfigSharedPreUtils.getInstance().getString("sex", Sex.Boy.type) == Sex.Boy.type) {
            ConfigSharedPreUtils.getInstance().putString("sex", Sex.Girl.type)
            MyApp.getApplication().sexData.value = Sex.Girl
        } else {
            ConfigSharedPreUtils.getInstance().putString("sex", Sex.Boy.type)
            MyApp.getApplication().sexData.value = Sex.Boy
        }
        // The toast label reads the app-wide sexData set above.
        Toaster.show(String.format("已切换到%s频道", if (MyApp.getApplication().sexData.value == Sex.Boy) {
            "男生"
        } else {
            "女生"
        }))
    }

    fun startSearch() {
        // Only ever sets true. LiveData dispatches on every set, so each call reaches observers
        // again even though the value is unchanged.
        searchData.value = (true)
    }

    init {
        homeFindRepository = HomeFindRepository(this)
        // postValue delivers the value later on the main thread, so sexData has no value right
        // after construction. The stored preference defaults to boy when absent.
        sexData.postValue(
            if (ConfigSharedPreUtils.getInstance().getString("sex", Sex.Boy.type) == Sex.Boy.type) {
                Sex.Boy
            } else {
                Sex.Girl
            }
        )
    }
}
