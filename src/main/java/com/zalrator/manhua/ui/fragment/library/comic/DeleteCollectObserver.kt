package com.zalrator.manhua.ui.fragment.library.comic

import com.zalrator.manhua.dao.model.Library
import com.zalrator.manhua.net.entity.DefaultMsgData
import com.zalrator.manhua.service.CollectionService
import com.hjq.toast.Toaster
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

/**
 * Answer of delete_collects for the selected comics. The server message is shown either way; only
 * status 0 removes the comics from the local library and refreshes the list.
 */
class DeleteCollectObserver(private val libraries: List<Library>) :
    BlockingBaseObserver<DefaultMsgData>() {
    override fun onNext(data: DefaultMsgData) {
        Toaster.show(data.msg)
        if (data.status != null && data.status == 0) {
            for (library in libraries) {
                CollectionService.getInstance().deleteByComicName(library.comicName)
            }
            ComicFragment.refreshContentData.value = true
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        Toaster.show("取消失败")
    }
}
